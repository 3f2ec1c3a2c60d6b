/*
 * Lets the user pick a gateway from the view model's gateway list, split into a selectable list
 * and a disabled list. open() chooses one of two modes. A positive request code launches for a
 * result, and a title-bar confirm item returns the chosen udid and name. Otherwise tapping a
 * selectable item stores the choice in static BaseAddDeviceViewModel fields and moves on to
 * AutoAddDeviceActivity. initView builds both adapters and then calls discover(), which observes
 * discovery results, classifies each gateway and preselects the entry matching the udid passed in.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivitySelectGwBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.SelectGwListAdapter;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.ui.device.add.vm.SelectGwViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择网关
 */
public class SelectGwActivity extends MBaseActivity<ActivitySelectGwBinding, SelectGwViewModel> {
    /**
     * mAdapter lists the selectable entries and holds the current selection (position, udid,
     * name); mUnselectAdapter is built with false and only displays gateways that cannot be
     * chosen.
     */
    private SelectGwListAdapter mAdapter;
    private SelectGwListAdapter mUnselectAdapter;
    /**
     * 网关Udid
     */
    private String mGatewayUdid;
    /**
     *网关名称
     */
    private String mGatewayName;
    /**
     * 类型
     */
    private String mCategoryType;

    /**
     * True when opened without a request code, so a tap on an item goes straight to the next
     * screen; false means the confirm menu returns a result instead.
     */
    private boolean isClickNext = false;

    /**
     * A requestCode of 0 or below starts the screen normally with isClickNext true. For example, 5
     * starts it for a result with isClickNext false.
     */
    public static void open(Activity activity, String gatewayUdid, String categoryType, int requestCode) {
        Intent intent = new Intent(activity, SelectGwActivity.class);
        intent.putExtra(KeyConstant.KEY_GATEWAY_UDID, gatewayUdid);
        intent.putExtra("categoryType", categoryType);
        if (requestCode > 0) {
            intent.putExtra("isClickNext", false);
            activity.startActivityForResult(intent, requestCode);
        } else {
            intent.putExtra("isClickNext", true);
            activity.startActivity(intent);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_gw;
    }

    @Override
    public void initData() {
        super.initData();
        // Either extra may be null; a null or empty udid makes the list preselect position 0, and
        // a null category keeps the random-allocation entry.
        mGatewayUdid = getIntent().getStringExtra(KeyConstant.KEY_GATEWAY_UDID);
        mCategoryType = getIntent().getStringExtra("categoryType");
        isClickNext = getIntent().getBooleanExtra("isClickNext", false);
    }

    @Override
    public void initView() {
        // The confirm menu is only added in result mode; in click-next mode an item tap does the
        // work.
        if (!isClickNext) {
            initTitle();
        }

        mAdapter = new SelectGwListAdapter(true);
        mUnselectAdapter = new SelectGwListAdapter(false);
        binding.rvResult.setAdapter(mAdapter);

        binding.rvResultDisable.setAdapter(mUnselectAdapter);
        // Must run after both adapters exist, because discover() fills them from its observer and
        // sets the click callback on mAdapter.
        discover();
    }

    /**
     * 查找网关，并区分可选与不可选的网关
     */
    private void discover() {
        // The gateway list is read once here; every later discovery emission classifies this same
        // list.
        List<RealDeviceBean> gatewayList = viewModel.getGatewayList();
        viewModel.discover().observe(this, new Observer<List<DiscoverInfo>>() {
            @Override
            public void onChanged(List<DiscoverInfo> discoverInfoList) {
                List<RealDeviceBean> valid = new ArrayList<>();
                List<RealDeviceBean> invalid = new ArrayList<>();

                // A placeholder entry with an empty ieeeAddr is put first unless the category
                // starts with DNK_LOCK_WIFI. Because its address is empty, it never matches a
                // non-empty mGatewayUdid.
                if (mCategoryType == null || !mCategoryType.startsWith("DNK_LOCK_WIFI")) {
                    RealDeviceBean discoverBeanWait = new RealDeviceBean();
                    discoverBeanWait.setDevName(getString(com.ixdavo.base.R.string.random_allocation));
                    discoverBeanWait.setIeeeAddr("");
                    valid.add(discoverBeanWait);
                }

                for (RealDeviceBean discoverBean : gatewayList) {
                    String ieeeAddr = discoverBean.getIeeeAddr();
                    // A null lookup result means this gateway's ieeeAddr was not among the
                    // discovered ones, so it goes to the disabled list.
                    DiscoverInfo discover = viewModel.getDiscoverInfoList(discoverInfoList, ieeeAddr);
                    // 已被发现且不是授权集中面板网关的才可选
                    if (discover != null && !DeviceUtils.isAuthCentralPadGateway(discoverBean.getPadType())) {
                        valid.add(discoverBean);
                    } else {
                        invalid.add(discoverBean);
                    }
                }

                // valid is empty only when the placeholder was skipped and no gateway qualified.
                if (valid.size() <= 0) {
                    binding.rvResult.setVisibility(View.GONE);
                } else {
                    binding.rvResult.setVisibility(View.VISIBLE);
                    for (int i = 0; i < valid.size(); i++) {
                        // With no udid passed in, only the position is set to 0; the adapter's
                        // udid and name are left as they were.
                        if (TextUtils.isEmpty(mGatewayUdid)) {
                            // 未指定网关时默认选中第一项
                            mAdapter.setSelPosition(0);
                        } else {
                            // The match ignores case. For example, udid "abc" against a valid
                            // entry at index 2 with "ABC" selects position 2 and copies its
                            // address and name into the adapter. If several entries match, the
                            // last one wins.
                            if (mGatewayUdid.equalsIgnoreCase(valid.get(i).getIeeeAddr())) {
                                mAdapter.setSelPosition(i);
                                mAdapter.setGatewayUdid(valid.get(i).getIeeeAddr());
                                mAdapter.setGatewayName(valid.get(i).getDevName());
                            }
                        }
                    }
                    // The selection is set before the new list is handed over, so the first render
                    // already shows it.
                    mAdapter.setNewInstance(valid);
                }
                // Each list's view is shown or hidden on every emission, so a list that becomes
                // empty is hidden again.
                if (invalid.size() <= 0) {
                    binding.rvResultDisable.setVisibility(View.GONE);
                } else {
                    binding.rvResultDisable.setVisibility(View.VISIBLE);
                    mUnselectAdapter.setNewInstance(invalid);
                }
            }
        });

        // The callback reads udid and name from the adapter at tap time. Nothing happens here in
        // result mode, where the confirm menu reads them instead.
        mAdapter.setOnItemClickCallback(new SelectGwListAdapter.OnItemClickCallback() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (isClickNext) {
                    mGatewayUdid = mAdapter.getGatewayUdid();
                    mGatewayName = mAdapter.getGatewayName();
                    // The static fields carry the choice to the next add-device screen, which is
                    // opened without extras.
                    BaseAddDeviceViewModel.gwUdid = mAdapter.getGatewayUdid();
                    BaseAddDeviceViewModel.gwName = mAdapter.getGatewayName();
                    AutoAddDeviceActivity.open(SelectGwActivity.this);
                    // Finishing here means going back from the next screen does not return to this
                    // list.
                    finish();
                }
            }
        });
    }

    /**
     * 按网络列表区分可选与不可选的网关
     */
    private void readNetworkList() {
        // Classifies gateways by whether their udid appears in the network list the view model
        // reads. There is no central-pad check, and if that list is null, only the placeholder
        // ends up in valid.
        viewModel.readNetworkList().observe(this, new Observer<List<RealDeviceBean>>() {
            @Override
            public void onChanged(List<RealDeviceBean> realDeviceBeans) {
                List<RealDeviceBean> gatewayList = viewModel.getGatewayList();

                List<RealDeviceBean> valid = new ArrayList<>();
                List<RealDeviceBean> invalid = new ArrayList<>();

                if (mCategoryType == null || !mCategoryType.startsWith("DNK_LOCK_WIFI")) {
                    RealDeviceBean discoverBeanWait = new RealDeviceBean();
                    discoverBeanWait.setDevName(getString(com.ixdavo.base.R.string.random_allocation));
                    discoverBeanWait.setIeeeAddr("");
                    valid.add(discoverBeanWait);
                }
                // With a null list, no gateway is added to either list, so the disabled list is
                // hidden.
                if (realDeviceBeans != null) {
                    for (RealDeviceBean discoverBean : gatewayList) {
                        String ieeeAddr = discoverBean.getIeeeAddr();
                        RealDeviceBean device = viewModel.getRealDeviceBeanByUdid(realDeviceBeans, ieeeAddr);
                        if (device != null) {
                            valid.add(discoverBean);
                        } else {
                            invalid.add(discoverBean);
                        }
                    }
                }

                if (valid.size() <= 0) {
                    binding.rvResult.setVisibility(View.GONE);
                } else {
                    // Same preselection rule as in discover(): position 0 when no udid was given,
                    // otherwise the last case-insensitive address match.
                    for (int i = 0; i < valid.size(); i++) {
                        if (TextUtils.isEmpty(mGatewayUdid)) {
                            mAdapter.setSelPosition(0);
                        } else {
                            if (mGatewayUdid.equalsIgnoreCase(valid.get(i).getIeeeAddr())) {
                                mAdapter.setSelPosition(i);
                                mAdapter.setGatewayUdid(valid.get(i).getIeeeAddr());
                                mAdapter.setGatewayName(valid.get(i).getDevName());
                            }
                        }
                    }
                    mAdapter.setNewInstance(valid);
                }
                if (invalid.size() <= 0) {
                    binding.rvResultDisable.setVisibility(View.GONE);
                } else {
                    mUnselectAdapter.setNewInstance(invalid);

                }
            }
        });
    }

    /**
     * 添加确定按钮，返回所选网关
     */
    private void initTitle() {
        // Adds a confirm item to the title bar; its click copies the adapter's selection into the
        // result and closes the screen.
        TitleItem saveItem = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(saveItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before the intent is built, so the extras carry the adapter's current
                // selection and not the values read at startup.
                getGatewayInfo();

                Intent intent = new Intent();
                // The values are whatever the adapter holds and may be null if no entry ever set
                // them on the adapter.
                intent.putExtra(KeyConstant.KEY_GATEWAY_UDID, mGatewayUdid);
                intent.putExtra(KeyConstant.KEY_GATEWAY_NAME, mGatewayName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Copies the adapter's selected udid and name into this screen's fields and into the static
     * BaseAddDeviceViewModel fields used by later add-device screens.
     */
    private void getGatewayInfo() {
        mGatewayUdid = mAdapter.getGatewayUdid();
        mGatewayName = mAdapter.getGatewayName();
        BaseAddDeviceViewModel.gwUdid = mAdapter.getGatewayUdid();
        BaseAddDeviceViewModel.gwName = mAdapter.getGatewayName();
    }


    @Override
    public void finish() {
        super.finish();
    }
}
