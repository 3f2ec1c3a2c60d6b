/*
 * Lists scenes and binds the tapped scene to the device passed in the intent. The target device
 * and the do_bind flag come from the extras in initData. initView attaches the scene adapter,
 * sends taps on each row's content area to the view model's bind call, and asks the view model to
 * load the scenes into that adapter.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectBindSceneBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.vm.SelectBindSceneViewModel;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;

/**
 * 绑定联动页面
 */
public class SelectBindSceneActivity extends
        MBaseActivity<ActivitySelectBindSceneBinding, SelectBindSceneViewModel> {
    private DeviceBean targetBean;
    private SceneAdapter mAdapter;
    /**
     * False unless the overload taking doCmd was used, because the other open never puts do_bind.
     */
    private boolean doBind;

    public static void open(Activity context, DeviceBean deviceBean, int reqCode) {
        Intent mIntent = new Intent(context, SelectBindSceneActivity.class);
        mIntent.putExtra("device_bean", deviceBean);
        context.startActivityForResult(mIntent, reqCode);
    }

    public static void open(Activity context, DeviceBean deviceBean, boolean doCmd, int reqCode) {
        Intent mIntent = new Intent(context, SelectBindSceneActivity.class);
        mIntent.putExtra("device_bean", deviceBean);
        mIntent.putExtra("do_bind", doCmd);
        context.startActivityForResult(mIntent, reqCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_bind_scene;
    }

    @Override
    public void initData() {
        super.initData();
        targetBean = getIntent().getParcelableExtra("device_bean");
        doBind = getIntent().getBooleanExtra("do_bind", false);
    }

    @Override
    public void initView() {
        mAdapter = new SceneAdapter(viewModel.localModel, true);
        binding.rvScene.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                         int position) {
                int id = view.getId();
                // Only a tap on the row's content view binds; other child views in the row do
                // nothing here.
                if (id == R.id.cl_content) {
                    SceneBean sceneBean = mAdapter.getItem(position);
                    viewModel.bind(targetBean, sceneBean, doBind);
                }
            }
        });
        // The view model fills the same adapter that the click listener reads items from, so a
        // tapped position maps to a loaded scene.
        viewModel.getSceneList(mAdapter);
    }
}
