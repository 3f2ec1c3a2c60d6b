/*
 * Shows the device categories as two linked lists, a parent list of top-level categories and a
 * grid of child entries, plus a search result list, and sends the chosen entry on to the
 * add-device flow. initView sets up the three adapters and then asks the view model to fill the
 * parent and child adapters. Clicking a parent scrolls the grid to that parent's section, and user
 * scrolling of the grid moves the parent selection back in step. The isNeedChange flag keeps these
 * two directions from driving each other. The search list overlays the grid, and finish closes
 * that overlay before it leaves the screen.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityDeviceCategoryBinding;
import com.ixdavo.same.ui.device.add.adapter.DeviceChildAdapter;
import com.ixdavo.same.ui.device.add.adapter.DeviceParentAdapter;
import com.ixdavo.same.ui.device.add.adapter.DeviceSearchAdapter;
import com.ixdavo.same.ui.device.add.vm.DeviceCategoryViewModel;
import com.ixdavo.same.ui.device.add.vm.SaveCompleteViewModel;
import com.ixdavo.same.ui.device.add.vm.builder.DeviceCategoryBuilderViewModel;
import com.ixdavo.same.ui.device.add.vm.user.DeviceCategoryUserViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:设备分类、设备配网添加入口
 */
public class DeviceCategoryActivity extends ScanEnableActivity<ActivityDeviceCategoryBinding, DeviceCategoryViewModel> {

    /**
     * Holds the icon of the entry most recently passed to goToNext; it is public and static, so
     * its value outlives this activity instance.
     */
    public static String URL_ADD_DEVICE_ICON = "";
    private DeviceParentAdapter mParentAdapter;
    private DeviceChildAdapter mChildAdapter;
    private DeviceSearchAdapter mSearchAdapter;
    /**
     * A parent click clears it, so the smooth scroll that click starts does not rewrite the parent
     * selection. The grid going idle sets it again, after which scrolling drives the parent list.
     */
    private boolean isNeedChange = false;//标识来自点击还是滑动，true为滑动，false为点击
    private LinearSmoothScroller smoothScroller;

    /**
     * Opens the category list with no gateway extras.
     */
    public static void open(Context context) {
        Intent i = new Intent(context, DeviceCategoryActivity.class);
        context.startActivity(i);
    }

    /**
     * Same as open(Context), but adds the gateway id and name as intent extras under the
     * KeyConstant keys.
     */
    public static void open(Context context, String gatewayUdid, String gatewayName) {
        Intent i = new Intent(context, DeviceCategoryActivity.class);
        i.putExtra(KeyConstant.KEY_GATEWAY_UDID, gatewayUdid);
        i.putExtra(KeyConstant.KEY_GATEWAY_NAME, gatewayName);
        context.startActivity(i);
    }

    @Override
    protected Class providerViewModel() {
        // Build configurations get the builder view model and all others get the user one; the
        // rest of this class uses both only through the DeviceCategoryViewModel type.
        if (SameConfig.IS_BUILD) {
            return DeviceCategoryBuilderViewModel.class;
        } else {
            return DeviceCategoryUserViewModel.class;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, it hides the soft keyboard from the search
        // box and records add method 1.
        CommonUtils.hideKeyBoard(binding.etSearch);
        SaveCompleteViewModel.setAddMethod(1);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_category;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        //一级类目的适配
        mParentAdapter = new DeviceParentAdapter();
        binding.rvParent.setAdapter(mParentAdapter);
        mParentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Parent rows are 0-based while child entries store a 1-based parent position, hence
            // position + 1: tapping parent row 2 looks up the child index for parent position 3
            // and smooth-scrolls the grid there.
            isNeedChange = false;
            mParentAdapter.setSelectPos(position);
            int childPos = viewModel.getChildPos(mChildAdapter.getData(), position + 1);
            scrollPosition(binding.rvChild.getRecyclerView(), childPos);
        });
        //二级类目的适配
        mChildAdapter = new DeviceChildAdapter();
        binding.rvChild.setAdapter(mChildAdapter);
        mChildAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            // Child entries with parent position 0 take one grid span and all others take two, so
            // the two kinds are laid out at different widths.
            if (mChildAdapter.getItem(position).getParentPosition() == 0) {
                return 1;
            } else {
                return 2;
            }
        });
        mChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            DeviceCategoryBean item = mChildAdapter.getItem(position);
            goToNext(item);
        });
        //搜索结果类目的适配
        mSearchAdapter = new DeviceSearchAdapter();
        binding.rvSearch.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Hides the result overlay before moving on, so the grid is what shows on return.
            binding.rvSearch.setVisibility(View.GONE);
            DeviceCategoryBean item = mSearchAdapter.getItem(position);
            goToNext(item);
        });

        binding.rvChild.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only runs for scrolls that were not started by a parent click. It maps the first
                // visible child back to its parent row, e.g. a child with parent position 3
                // selects and reveals parent row 2.
                if (isNeedChange) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (mChildAdapter.getData().size() > 0 && mChildAdapter.getItem(firstVisibleItemPosition) != null) {
                        int parentPosition = mChildAdapter.getItem(firstVisibleItemPosition).getParentPosition();
                        if (parentPosition != 0) {//如果这个位置在0之前，就不再继续，会导致数组下标越界
                            mParentAdapter.setSelectPos(parentPosition - 1);
                            binding.rvParent.getRecyclerView().scrollToPosition(parentPosition - 1);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching idle ends any click-started smooth scroll, so later scrolls may update
                // the parent list again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isNeedChange = true;
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false leaves other editor actions
                // to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyBoard(binding.etSearch);
                    // Searches within the child adapter's current data, so results depend on
                    // loadCategory having filled it. The observer shows the overlay even for an
                    // empty result and then sets the no-related-device text.
                    viewModel.search(binding.etSearch.getText().toString(), mChildAdapter.getData()).observe(DeviceCategoryActivity.this, new Observer<List<DeviceCategoryBean>>() {
                        @Override
                        public void onChanged(List<DeviceCategoryBean> deviceCategoryBeans) {
                            binding.rvSearch.setVisibility(View.VISIBLE);
                            mSearchAdapter.setNewInstance(deviceCategoryBeans);
                            if (deviceCategoryBeans.size() == 0) {
                                binding.rvSearch.setEmptyText(getString(com.ixdavo.base.R.string.current_no_relate_device));
                            }
                        }
                    });
                    return true;
                }
                return false;
            }
        });

        // Fills both adapters; the child grid's data is what parent clicks, scroll syncing and
        // search all read.
        viewModel.loadCategory(mParentAdapter, mChildAdapter);
    }

    private void scrollPosition(RecyclerView recyclerView, int toPos) {
        // The scroller is built once and reused across clicks; SNAP_TO_START puts the target item
        // at the top of the grid rather than just anywhere in view.
        if (null == smoothScroller) {
            smoothScroller = new LinearSmoothScroller(this) {
                @Override
                protected int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
        }
        smoothScroller.setTargetPosition(toPos);
        // If starting the custom scroller throws, falls back to the RecyclerView's own smooth
        // scroll, which does not force top alignment.
        try {
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        } catch (Exception e) {
            recyclerView.smoothScrollToPosition(toPos);
        }
    }

    public void goToNext(DeviceCategoryBean item) {
        String realDevType = item.getDevType();
        // The icon is stored before the device-type check, so it changes even for entries that are
        // rejected.
        URL_ADD_DEVICE_ICON = item.getIcon();
        ILogger.i(TAG, "goToNext: typeName=" + item.getTypeName() + ";realDevType=" + realDevType + ";addWay=" + item.getAddWay());
        // An entry without a device type stops here with a toast; otherwise the whole entry is
        // handed to AddDeviceActivity.
        if (realDevType == null) {
            showToast(getString(com.ixdavo.base.R.string.device_type_abnormal));
            return;
        } else {
            ILogger.i(TAG, "goToNext: TypeLimit = " + item.getTypeLimitList());
        }
        AddDeviceActivity.open(this, item);
    }

    private List<String> buildSecurityAlarmProducts() {
        // 安防主机（4D01--4D0B）
        List<String> productTypes = new ArrayList<>();
        productTypes.add("4D01");
        productTypes.add("4D02");
        productTypes.add("4D03");
        productTypes.add("4D04");
        productTypes.add("4D05");
        productTypes.add("4D06");
        productTypes.add("4D07");
        productTypes.add("4D08");
        productTypes.add("4D09");
        productTypes.add("4D0A");
        productTypes.add("4D0B");

        productTypes.add("4D07");
        productTypes.add("4D07");
        productTypes.add("4D07");
        productTypes.add("4D07");
        productTypes.add("4D07");
        return productTypes;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_scan) {
            scan();
        } else if (v.getId() == R.id.iv_auto) {
            // The auto-add button calls finish before navigating. With the search overlay open,
            // that call only hides the overlay, so this screen stays on the back stack.
            finish();
            toAutoAddDevice();
        }
    }

    private void toAutoAddDevice() {
        // Engineer accounts with a sub-gateway pick a gateway first, opened with empty strings and
        // -1; all others go straight to automatic adding.
        if (ConfigManager.isHasEngineer() && viewModel.hasSubGateway()) {
            SelectGwActivity.open(this, "", "", -1);
        } else {
            AutoAddDeviceActivity.open(this);
        }
    }

    @Override
    public void finish() {
        // While search results are showing, finish and anything that calls it only hide the
        // overlay; a second call then closes the screen.
        if (binding.rvSearch.getVisibility() == View.VISIBLE) {
            binding.rvSearch.setVisibility(View.GONE);
        } else {
            super.finish();
        }
    }
}
