/*
 * Shows the scene list screen: the activity puts a SceneFragment into its fl_content container and
 * adds an add button to the title bar. Tapping that button reads the stored IoT config. It opens
 * SaveSceneActivity only when a gateway is present; otherwise it shows a toast and stays on this
 * screen.
 */
package com.ixdavo.ihome.build.ui.scene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivitySmartBBinding;
import com.ixdavo.ihome.build.ui.scene.vm.SceneBuildViewModel;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.SaveSceneActivity;
import com.ixdavo.same.ui.smart.fragment.SceneFragment;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class SceneActivity extends MBaseActivity<ActivitySmartBBinding, SceneBuildViewModel> {
    /**
     * Starts this screen with no extras, so nothing in this class depends on intent data.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, SceneActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_smart_b;
    }

    @Override
    public void initView() {
        initTitle();
        Fragment fragment = SceneFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add, so if this ran again on the same container the old fragment
        // would be swapped out instead of stacked under the new one.
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }


    private void initTitle() {
        // The menu item reuses the shared save id but shows an add icon; the single menu click
        // listener below handles it.
        TitleItem saveMenu = new TitleItem(com.ixdavo.base.R.id.save, com.ixdavo.same.R.mipmap.ic_add);
        titleBar.addMenu(saveMenu);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IotConfigBean iotConfigBean = pref.getIotConfigBean();
                // A missing config is treated the same as a config without a gateway, so a user
                // who never set anything up also gets the toast and never reaches the save screen.
                if (iotConfigBean == null || !iotConfigBean.hasGateway()) {
                    showToast("请先添加网关");
                    return;
                }
                SaveSceneActivity.open(SceneActivity.this, null);
            }
        });
    }
}
