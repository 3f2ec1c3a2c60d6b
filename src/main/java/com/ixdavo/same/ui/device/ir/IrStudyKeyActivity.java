/*
 * Shows the learned keys of one IR device in a list, lets the user send or re-learn each key, and
 * saves them from the title bar. Key data lives in the shared IrStudyData.studyKeyList, which
 * learning screens and the view model fill and which finish() checks on exit. initData hands the
 * device to the view model before the list loads. The list is reloaded on every resume, so keys
 * learned on IrStudyActivity appear when the user comes back.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrStudyKeyBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrStudyKeyAdapter;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;
import com.ixdavo.same.ui.device.ir.vm.IrStudyKeyViewModel;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class IrStudyKeyActivity extends MBaseActivity<ActivityIrStudyKeyBinding, IrStudyKeyViewModel> {
    private IrStudyKeyAdapter mAdapter;
    /**
     * Set only by the exit dialog, so that the finish() call it triggers closes the screen instead
     * of showing the dialog again.
     */
    private boolean isFinishNoSave = false;

    /**
     * The study key is added only when non-null, so callers may pass null to open the screen
     * without one.
     */
    public static void open(Context context, DeviceBean deviceBean, IrStudyKeyBean studyKeyBean) {
        Intent intent = new Intent(context, IrStudyKeyActivity.class);
        intent.putExtra("device_bean", deviceBean);
        if (studyKeyBean != null) {
            intent.putExtra("study_key", studyKeyBean);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the first creation and on each return, so the adapter must already exist from
        // initView; the view model fills it with the current key list.
        viewModel.loadKeyList(mAdapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_study_key;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Only the device extra is read here; the view model keeps it as deviceBean for the click
        // handlers below.
        DeviceBean bean = intent.getParcelableExtra("device_bean");
        viewModel.loadData(bean);
    }

    @Override
    public void initView() {
        setLinearViewHeight(1);
        initTitle();
        mAdapter = new IrStudyKeyAdapter(false);
        binding.rvKey.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // An entry with no IR data is a placeholder, so a tap starts learning a new key; a
                // learned key is sent at once with its stored data and data type.
                IrStudyKeyBean bean = mAdapter.getItem(position);
                if (TextUtils.isEmpty(bean.getIrData())) {
                    IrStudyActivity.open(view.getContext(), viewModel.deviceBean);
                } else {
                    viewModel.ctrlIrStudyKey(bean.getIrData(), bean.getIrDataType());
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press on a learned key opens learning for that key. On an empty entry it
                // opens learning for a new key, as a tap does. Returning true
                // consumes the event.
                if (!TextUtils.isEmpty(mAdapter.getItem(position).getIrData())) {
                    IrStudyActivity.open(view.getContext(), viewModel.deviceBean, mAdapter.getItem(position));
                } else {
                    IrStudyActivity.open(view.getContext(), viewModel.deviceBean);
                }
                return true;
            }
        });
    }

    private void initTitle() {
        // The save item uses the shared base-module id and string, and its click listener hands
        // all saving to the view model.
        TitleItem saveTitle = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save));
        titleBar.addMenu(saveTitle);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.save();
            }
        });
    }

    /**
     * Leaving with learned keys still in the shared list asks first; for example, with two unsaved
     * keys a back press shows the dialog instead of closing. An empty list, or the flag set by the
     * dialog, closes at once.
     */
    @Override
    public void finish() {
        if (isFinishNoSave) {
            super.finish();
        } else if (IrStudyData.studyKeyList.size() > 0) {
            showDataSaveDialog();
        } else {
            super.finish();
        }
    }

    /**
     * The message asks whether to exit although the learned keys are not saved; only the exit
     * button is given, so dismissing the dialog keeps the screen open.
     */
    private void showDataSaveDialog() {
        new TipDialog(this)
                .setMessage("你学习的按键还未保存是否退出？")
                .setPositiveListener("退出", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        // The flag must be set before finish() is called again, or the override
                        // would go back into this dialog; clearing the shared data drops the
                        // unsaved keys.
                        isFinishNoSave = true;
                        IrStudyData.clear();
                        finish();
                    }
                }).show();
    }
}
