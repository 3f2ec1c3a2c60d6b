/*
 * Final screen of gateway binding: it shows the configured success icon and sends the user on. The
 * title-bar confirm item, the back key and both buttons all open the main page. The add-zone
 * button then opens zone management for the stored house, and the import-template button opens
 * template management; each button also finishes this screen.
 */
package com.ixdavo.ihome.build.ui.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityBindGatewayCompleteBBinding;
import com.ixdavo.ihome.build.ui.bind.vm.BindGatewayCompleteViewModel;
import com.ixdavo.ihome.build.ui.template.TemplateManageActivity;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.zone.ZoneManagerActivity;
import com.ixdavo.utils.Router;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class BindGatewayCompleteActivity extends MBaseActivity<ActivityBindGatewayCompleteBBinding, BindGatewayCompleteViewModel> {
    public static void open(Context context){
        Intent intent = new Intent(context, BindGatewayCompleteActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_gateway_complete_b;
    }

    @Override
    public void initView() {
        initTitle();
        binding.ivSuccess.setImageResource(ConfigManager.getDefaultSuccessIcon());
    }

    private void initTitle() {
        // Navigation is cleared and one confirm item is added. The listener does not check the
        // view id, so any menu tap opens the main page without finishing this screen.
        titleBar.clearNavigation();
        TitleItem confirm = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(confirm);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.openActivity(BindGatewayCompleteActivity.this, JumpPageHelper.PagePath.getMainAcClassName());
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_add_zone) {
            // 添加区域 add zone
            Router.openActivity(this, JumpPageHelper.PagePath.getMainAcClassName());
            ZoneManagerActivity.open(this, pref.getHouseId(), false);
            finish();
        } else if (id == R.id.tv_import_template) {
            // 导入模板 Import Template
            Router.openActivity(this, JumpPageHelper.PagePath.getMainAcClassName());
            TemplateManageActivity.open(this);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first, then the main page is opened, so leaving by back
        // always ends on the main page.
        super.onBackPressed();
        Router.openActivity(this, JumpPageHelper.PagePath.getMainAcClassName());
    }
}
