/*
 * Screen for an environment condition type. The type is an int passed in at start and stored on
 * the view model. It is opened with plain startActivity, so nothing is returned to the caller.
 */
package com.ixdavo.same.ui.smart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySetEnvironmentBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.vm.SetEnvironmentViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class SetEnvironmentActivity extends MBaseActivity<ActivitySetEnvironmentBinding, SetEnvironmentViewModel> {

    /**
     * Callers pass ordinal() of these constants as the int type, so reordering them changes which
     * type a given int means.
     */
    public enum EnvironmentType {
        TEMP,
        HUMI,
        PM25,
        AIR,
        WEATHER,
        SUN,
        SEASON,
        WIND
    }

    public static void open(Context context, int type) {
        Intent intent = new Intent(context, SetEnvironmentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_environment;
    }

    @Override
    public void initData() {
        super.initData();
        // When no extra is present, the type falls back to TEMP's ordinal, which is 0.
        viewModel.type = getIntent().getIntExtra("type", EnvironmentType.TEMP.ordinal());
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        // The menu item reuses the save id but shows the confirm text instead of the save text.
        TitleItem item = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
