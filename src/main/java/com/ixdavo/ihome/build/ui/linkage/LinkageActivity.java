/*
 * Shows the linkage list by placing LinkageFragment into the fl_content container and adds an add
 * button to the title bar. The button opens SaveLinkageActivity with a null argument only when the
 * stored IoT config reports a gateway. Otherwise it shows a toast asking the user to add a gateway
 * first.
 */
package com.ixdavo.ihome.build.ui.linkage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivitySmartBBinding;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.SaveLinkageActivity;
import com.ixdavo.same.ui.smart.fragment.LinkageFragment;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class LinkageActivity extends MBaseActivity<ActivitySmartBBinding, MBaseViewModel> {

    public static void open(Context context) {
        context.startActivity(new Intent(context, LinkageActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_smart_b;
    }

    @Override
    public void initView() {
        initTitle();
        LinkageFragment fragment = LinkageFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment the container already holds, so only this one
        // remains.
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }

    private void initTitle() {
        // The menu item reuses the shared save id with an add icon; the single click listener
        // below does not check which item was pressed.
        TitleItem addMenu = new TitleItem(com.ixdavo.base.R.id.save, com.ixdavo.same.R.mipmap.ic_add);
        titleBar.addMenu(addMenu);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IotConfigBean iotConfigBean = pref.getIotConfigBean();
                // A missing config is treated the same as a config without a gateway.
                if (iotConfigBean == null || !iotConfigBean.hasGateway()) {
                    showToast("请先添加网关");
                    return;
                }
                SaveLinkageActivity.open(LinkageActivity.this, null);
            }
        });
    }
}
