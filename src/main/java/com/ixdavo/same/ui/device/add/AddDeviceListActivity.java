/*
 * Shows devices found while adding to a gateway, lets the user edit or delete each one, and saves
 * the resulting list. open packs a gateway bean, a device list and an is_read flag into the
 * Intent, and initData copies them into the view model. On the is_read path the radar spins until
 * discovery and a gateway pull finish, and loadGwData then asks the view model to fill the
 * adapter; otherwise the adapter is filled at once. Edits come back through onActivityResult and
 * replace the matching item, and tvSave sends the adapter's current data to the view model.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivityAddDeviceListBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.AddDeviceListAdapter;
import com.ixdavo.same.ui.device.add.vm.AddDeviceListViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：添加设备发现列表的页面
 */
public class AddDeviceListActivity extends MBaseActivity<ActivityAddDeviceListBinding, AddDeviceListViewModel> {

    /**
     * Built in initView and spins the small radar icon while discovery is pending; loadGwData
     * clears it.
     */
    private RotateAnimation smallRadarAnim;  //发现动画

    private AddDeviceListAdapter mAdapter;
    private TipDialog mTipDialog;

    /**
     * Passed to every save screen so that onActivityResult acts only on results coming back from
     * them.
     */
    private final int REQUEST_CODE = 0x110;

    /**
     * Opens the list with is_read false, so initView packs the passed data straight away instead
     * of running discovery first.
     */
    public static void open(Context context, RealDeviceBean bean, List<RealDeviceBean> list) {
        open(context, bean, list, false);
    }

    public static void open(Context context, RealDeviceBean bean, List<RealDeviceBean> list, boolean isRead) {
        Intent intent = new Intent(context, AddDeviceListActivity.class);
        intent.putExtra("real_device", bean);
        // The list is cast to ArrayList, so callers must pass an ArrayList or null, or the cast
        // throws ClassCastException.
        intent.putParcelableArrayListExtra("real_device_list", (ArrayList<? extends Parcelable>) list);
        intent.putExtra("is_read", isRead);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_device_list;
    }

    @Override
    public void initData() {
        super.initData();
        // Copies the three extras written by open into the view model; the gateway bean may be
        // null, which initTitle treats as not binding a gateway.
        viewModel.mGatewayRealDevice = getIntent().getParcelableExtra("real_device");
        viewModel.mRealDeviceBeanList = getIntent().getParcelableArrayListExtra("real_device_list");
        viewModel.isRead = getIntent().getBooleanExtra("is_read", false);
    }

    @Override
    public void initView() {
        // One full turn around the view centre every 3000 ms at constant speed, repeated until
        // cleared, so 20 turns per minute.
        smallRadarAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        smallRadarAnim.setInterpolator(new LinearInterpolator());//匀速
        smallRadarAnim.setDuration(3000);
        smallRadarAnim.setRepeatCount(Animation.INFINITE);
        mAdapter = new AddDeviceListAdapter();
        binding.rvResult.setAdapter(mAdapter);
        binding.tvSave.setVisibility(View.GONE); //默认隐藏
        initTitle();
        // With is_read the radar spins and the view model checks discovery; the list is filled
        // only after mDiscoverLiveData fires and the pull finishes (see initObservable and
        // pullData). Without it the passed data is packed at once.
        if (viewModel.isRead) {
            binding.ivSmallRadar.startAnimation(smallRadarAnim);
            viewModel.checkDiscoverCan();
        } else {
            loadGwData();
        }
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.ll_content) {
                    // The tapped item's device type picks the editor: gateway first, then Wi-Fi
                    // device, else the generic one; each is opened with false and REQUEST_CODE and
                    // reports back through onActivityResult.
                    if (DeviceUtils.isGateway(mAdapter.getItem(position).getDevType())) {
                        SaveGatewayActivity.open(AddDeviceListActivity.this, mAdapter.getItem(position), false, REQUEST_CODE);
                    } else if (DeviceUtils.isWifiDevice(mAdapter.getItem(position).getDevType())) {
                        SaveWifiDeviceActivity.open(AddDeviceListActivity.this, mAdapter.getItem(position), false, REQUEST_CODE);
                    } else {
                        SaveDeviceActivity.open(AddDeviceListActivity.this, mAdapter.getItem(position), false, REQUEST_CODE);
                    }
                } else if (viewId == R.id.ll_delete) {
                    // The delete button's parent is the SwipeLayout row, which is closed without
                    // animation before the item leaves the adapter.
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    swipeLayout.resetStatusNoAnim();
                    // The count, the view model delete and the adapter removal all use the same
                    // position, so getItem must run before removeAt.
                    viewModel.deviceCount.set(viewModel.deviceCount.get() - 1);
                    viewModel.deleteDevice(mAdapter.getItem(position));
                    mAdapter.removeAt(position);
                }
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving uses the adapter's current data, which already reflects swipe deletions
                // and items replaced in onActivityResult.
                viewModel.mRealDeviceBeanList = mAdapter.getData();
                viewModel.save(viewModel.mRealDeviceBeanList);
            }
        });

    }

    private void initTitle() {
        // A null gateway bean means no gateway binding: isBindGw false and the button reads sure;
        // otherwise isBindGw true with sure_add.
        if (viewModel.mGatewayRealDevice == null) {
            viewModel.isBindGw = false;
            binding.tvSave.setText(getString(com.ixdavo.base.R.string.sure));
        } else {
            viewModel.isBindGw = true;
            binding.tvSave.setText(getString(com.ixdavo.base.R.string.sure_add));
        }
    }

    private void pullData() {
        // Every emission of the pull result reloads the list, whatever the Boolean value.
        viewModel.pullGwDevice().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loadGwData();
            }
        });
    }

    private void loadGwData() {
        // Stops the radar, shows the save button hidden in initView, and lets the view model fill
        // the adapter.
        binding.ivSmallRadar.clearAnimation();
        binding.tvSave.setVisibility(View.VISIBLE);
        viewModel.packGwDeviceList(mAdapter);
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Second stage of the is_read path: a discovery signal starts the gateway pull.
        viewModel.mDiscoverLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                pullData();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When IS_BUILD is false and isBindSuccess returns true, back opens a confirm dialog
        // instead of leaving; in every other case the screen closes normally.
        if (!SameConfig.IS_BUILD) {
            //只有编译模式下，才可直接返回
            if (viewModel.isBindSuccess()) {
                showBindErrorDialog();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with data from the save screens are applied; the returned bean
        // replaces the first list item with the same IEEE address at the same index, and if that
        // address is the gateway's, the gateway bean is replaced too.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            RealDeviceBean realDevice = data.getParcelableExtra("real_device");
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getItem(i).getIeeeAddr().equals(realDevice.getIeeeAddr())) {
                    //找到对应的设备
                    if (viewModel.mGatewayRealDevice != null && viewModel.mGatewayRealDevice.getIeeeAddr().equals(realDevice.getIeeeAddr())) {
                        viewModel.mGatewayRealDevice = realDevice;
                    }
                    mAdapter.getData().remove(i);
                    mAdapter.getData().add(i, realDevice);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 显示点击返回按钮的绑定错误Dialog
     */
    private void showBindErrorDialog() {
        // A back press while the dialog is open dismisses it instead of opening a second one.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
            return;
        }
        mTipDialog = new TipDialog(this)
                .setMessage(getString(com.ixdavo.base.R.string.dialog_bind_gateway_back_msg))
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        mTipDialog.dismiss();
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.back), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... msg) {
                        // Confirming hands the current gateway bean to interruptBack; this class
                        // does not finish the screen itself here.
                        viewModel.interruptBack(viewModel.mGatewayRealDevice);
                    }
                });
        mTipDialog.show();
    }
}
