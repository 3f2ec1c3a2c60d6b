/*
 * Developer menu screen. The layout comes from initContentView, and onClick maps the id of a
 * tapped form row to one of four manager screens, each opened through its own static open helper.
 * Taps on any other view only reach the base class handler.
 */
package com.ixdavo.same.developer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeveloperBinding;
import com.ixdavo.same.developer.crash.CrashManagerActivity;
import com.ixdavo.same.developer.iot.IotManagerActivity;
import com.ixdavo.same.developer.log.LogManagerActivity;
import com.ixdavo.same.developer.server.ServerManagerActivity;
import com.ixdavo.same.developer.vm.DeveloperViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;

public class DeveloperActivity extends MBaseActivity<ActivityDeveloperBinding, DeveloperViewModel> {
    /**
     * Launches the menu from the given context with no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, DeveloperActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_developer;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first; ids not listed below fall through with no
        // navigation.
        super.onClick(v);
        int view = v.getId();
        if (view == R.id.form_server) {
            ServerManagerActivity.open(this);
        } else if (view == R.id.form_iot) {
            IotManagerActivity.open(this);
        } else if (view == R.id.form_log) {
            LogManagerActivity.open(this);
        } else if (view == R.id.form_crash) {
            CrashManagerActivity.open(this);
        }
    }
}
