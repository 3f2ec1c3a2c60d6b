/*
 * Lets the user pick a local device to pair with a template device passed in through open. The
 * intent extras supply the template device and a linkage flag, and initView uses them to build the
 * device-type list for the SortTabView tab bar. The tab bar's selection callback fills the
 * TemplateDeviceAdapter list. Tapping a row's pair button opens TempAddDeviceActivity in
 * MATCH_SELECT mode with the template and the chosen device, then finishes this screen.
 */
package com.ixdavo.ihome.build.ui.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityTemplateSelectDevBBinding;
import com.ixdavo.ihome.build.ui.template.adapter.TemplateDeviceAdapter;
import com.ixdavo.ihome.build.ui.template.vm.TempAddDeviceViewModel;
import com.ixdavo.ihome.build.ui.template.vm.TemplateSelectDevViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.widget.SortTabView;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class TemplateSelectDevActivity extends MBaseActivity<ActivityTemplateSelectDevBBinding, TemplateSelectDevViewModel> {

    private RealDeviceBean mTemplateRealDevice;
    private boolean isLinkage = false;
    private TemplateDeviceAdapter mAdapter;

    /**
     * The extra keys here must match the ones read in initView; the template device travels as a
     * Parcelable.
     */
    public static void open(Activity activity, RealDeviceBean templateRealDevice, boolean isLinkage) {
        Intent intent = new Intent(activity, TemplateSelectDevActivity.class);
        intent.putExtra("template_real", templateRealDevice);
        intent.putExtra("is_linkage", isLinkage);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_select_dev_b;
    }

    @Override
    public void initView() {
        mTemplateRealDevice = getIntent().getParcelableExtra("template_real");
        isLinkage = getIntent().getBooleanExtra("is_linkage", false);
        // viewModel.localModel is given to the adapter as the LocalRepository it uses to look up
        // zone text.
        mAdapter = new TemplateDeviceAdapter(viewModel.localModel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_pair) {
                    TempAddDeviceActivity.open(TemplateSelectDevActivity.this, mTemplateRealDevice, mAdapter.getItem(position), TempAddDeviceViewModel.MATCH_SELECT);
                    // Finishing here means going back from TempAddDeviceActivity skips this
                    // selection list.
                    finish();
                }
            }
        });
        binding.rvDevice.setAdapter(mAdapter);
        // The template device is read without a null check, so starting this screen needs the
        // template_real extra; isGateway is handed to the tab bar below.
        boolean isGateway = DeviceUtils.isGateway(mTemplateRealDevice.getDevType());
        //初始化tab相关
        List<String> dataTypeList = new ArrayList<>();
        // Tab types are the template's own type, then the first channel's type if it has channels,
        // then the linkage types when isLinkage is set; for example, a template with channels and
        // isLinkage false gives two entries.
        dataTypeList.add(mTemplateRealDevice.getDevType());
        List<DeviceBean> list = mTemplateRealDevice.getDeviceList();
        if(list !=null && list.size()>0) {
            dataTypeList.add(list.get(0).getDevType());
        }
        if(isLinkage) {
            dataTypeList.addAll(DeviceUtils.getLinkageDevTypeList());
        }

        binding.tabDevice.setHouseId(pref.getHouseId());
        binding.tabDevice.setDataTypeList(dataTypeList, -1);
        binding.tabDevice.setSubGateway(isGateway);
        // The selected tab's devices fill the list.
        binding.tabDevice.setOnTabSelectListener(new SortTabView.OnTabSelectListener<RealDeviceBean>() {
            @Override
            public void onTabSelected(List<RealDeviceBean> tabList) {
                mAdapter.setNewInstance(tabList);
            }
        });
        // refresh is called last, once the house id, type list, gateway flag and listener are all
        // set on the tab bar.
        binding.tabDevice.refresh();
    }
}
