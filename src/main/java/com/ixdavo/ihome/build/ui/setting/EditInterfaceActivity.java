/*
 * Shows an editable network interface form, filled from an InterfaceBean passed as the
 * serializable "interface" extra. The IP address, default gateway and domain name address go into
 * their edit texts. The dynamic-IP and WLAN switches flip their selected state on each tap; that
 * selected state is their only record of the choice.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.bean.InterfaceBean;
import com.ixdavo.ihome.build.databinding.ActivityEditInterfaceBBinding;
import com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class EditInterfaceActivity extends MBaseActivity<ActivityEditInterfaceBBinding, EditInterfaceViewModel> {

    /**
     * InterfaceBean travels as a Serializable extra under "interface"; initDate casts it back
     * using the same key.
     */
    public static void open(Context context, InterfaceBean interfaceBean) {
        Intent intent = new Intent(context, EditInterfaceActivity.class);
        intent.putExtra("interface", interfaceBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_interface_b;
    }

    @Override
    public void initView() {
        initTitle();
        initDate();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.iv_dynamic_ip_enable) {
            // Each tap flips the selected state, e.g. off, then on, then off again.
            v.setSelected(!v.isSelected());
        } else if (viewId == R.id.iv_wlan_enable) {
            v.setSelected(!v.isSelected());
        }
    }

    private void initDate() {
        // Precondition: the screen must be started through open with a non-null bean, because the
        // bean is used straight away on the next lines.
        InterfaceBean interfaceBean = (InterfaceBean) getIntent().getSerializableExtra("interface");
        binding.etIp.setText(interfaceBean.getIpAddress());
        binding.etGatewayAddress.setText(interfaceBean.getDefaultGateway());
        binding.etDomain.setText(interfaceBean.getDomainNameAddress());

    }

    private void initTitle() {
        TitleItem saveMenu = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save));
        titleBar.addMenu(saveMenu);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
