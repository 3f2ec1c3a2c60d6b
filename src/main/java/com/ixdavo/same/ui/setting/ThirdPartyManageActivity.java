/*
 * Lets the user switch two third-party services on or off and save the choice. Taps on the two
 * icons flip the view model's selectALI and selectJD flags, and the single Save menu item sends
 * the current selection through viewModel.setGwService.
 */
package com.ixdavo.same.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityThirdPartyManageBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.vm.ThirdPartyManageViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class ThirdPartyManageActivity extends MBaseActivity<ActivityThirdPartyManageBinding, ThirdPartyManageViewModel> {

    public static void open(Context context) {
        Intent intent = new Intent(context, ThirdPartyManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_third_party_manage;
    }

    @Override
    public void initView() {
        initTitle();
        // This icon is disabled, so its option cannot be toggled from this screen.
        binding.ivSelectIxdavo.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each tap inverts the current flag value, so two taps return it to its starting state.
        // Nothing is saved until Save is pressed.
        if (view.getId() == R.id.iv_ali) {
            viewModel.selectALI.set(!viewModel.selectALI.get());
        } else if (view.getId() == R.id.iv_jd) {
            viewModel.selectJD.set(!viewModel.selectJD.get());
        }
    }

    private void initTitle() {
        TitleItem saveItem = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save));
        titleBar.addMenu(saveItem);
        // Save is the only menu item added here, so the listener does not check which view was
        // clicked.
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setGwService();
            }
        });
    }

}
