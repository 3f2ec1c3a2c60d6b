/*
 * Shows a list of environment rows and, when one is tapped, opens SetEnvironmentActivity with the
 * ordinal of the SetEnvironmentActivity.EnvironmentType constant that matches the tapped row's id.
 */
package com.ixdavo.same.ui.smart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityLinkageEnvironmentBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class LinkageEnvironmentActivity extends MBaseActivity<ActivityLinkageEnvironmentBinding, MBaseViewModel> {
    /**
     * Starts this screen from any Context with no extras and without asking for a result.
     */
    public static void open(Context ctx) {
        Intent intent = new Intent(ctx, LinkageEnvironmentActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_linkage_environment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // eType starts at 0, so a view id matched by none of the branches below still opens
        // SetEnvironmentActivity with ordinal 0, the first declared EnvironmentType constant.
        int eType = 0;
        int iId = v.getId();
        if (iId == R.id.ll_temp) {
            // The type travels as an int ordinal, so reordering the EnvironmentType constants
            // changes which type each row opens.
            eType = SetEnvironmentActivity.EnvironmentType.TEMP.ordinal();
        } else if (iId == R.id.ll_humi) {
            eType = SetEnvironmentActivity.EnvironmentType.HUMI.ordinal();
        } else if (iId == R.id.ll_pm25) {
            eType = SetEnvironmentActivity.EnvironmentType.PM25.ordinal();
        } else if (iId == R.id.ll_air) {
            eType = SetEnvironmentActivity.EnvironmentType.AIR.ordinal();
        } else if (iId == R.id.ll_weather) {
            eType = SetEnvironmentActivity.EnvironmentType.WEATHER.ordinal();
        } else if (iId == R.id.ll_sun) {
            eType = SetEnvironmentActivity.EnvironmentType.SUN.ordinal();
        } else if (iId == R.id.ll_season) {
            eType = SetEnvironmentActivity.EnvironmentType.SEASON.ordinal();
        } else if (iId == R.id.ll_wind) {
            eType = SetEnvironmentActivity.EnvironmentType.WIND.ordinal();
        }

        SetEnvironmentActivity.open(this, eType);
    }
}
