/*
 * Learns one infrared key for a device, or edits a key already learned. The two open overloads
 * differ only in the study_key extra; initData passes it with the device bean to loadData, and a
 * non-null studyKey in the view model puts the screen in edit mode, adding a delete menu and
 * prefilling the name. The buttons start learning, test the learned key, discard it, or save it
 * under the typed name.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrStudyBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;
import com.ixdavo.same.ui.device.ir.vm.IrStudyViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class IrStudyActivity extends MBaseActivity<ActivityIrStudyBinding, IrStudyViewModel> {

    public static void open(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, IrStudyActivity.class);
        intent.putExtra("device_bean", bean);
        context.startActivity(intent);
    }

    public static void open(Context context, DeviceBean bean, IrStudyKeyBean studyKeyBean) {
        Intent intent = new Intent(context, IrStudyActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("study_key", studyKeyBean);
        context.startActivity(intent);
    }

    /**
     * Guards the one-time name fill in onResume, so later resumes leave the user's typing in
     * place.
     */
    private boolean keyNameFilled;

    @Override
    protected void onResume() {
        super.onResume();
        // The name field is filled on the first resume only: the key's name when editing, empty
        // otherwise.
        if (keyNameFilled) {
            return;
        }
        keyNameFilled = true;
        if (viewModel.studyKey != null) {
            binding.etKeyName.setText(viewModel.studyKey.getKeyName());
        } else {
            binding.etKeyName.setText("");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_study;
    }

    @Override
    public void initData() {
        super.initData();
        DeviceBean bean = getIntent().getParcelableExtra("device_bean");
        // Null when the screen was opened for a new key.
        IrStudyKeyBean keyBean = getIntent().getParcelableExtra("study_key");
        viewModel.loadData(bean, keyBean);
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        // Edit mode adds a delete menu that removes the key from IrStudyData and closes the
        // screen; a new key gets no menu at all.
        if (viewModel.studyKey != null) {
            TitleItem item = new TitleItem(com.ixdavo.base.R.id.delete, "删除");
            item.setMenuTextColor(getResources().getColor(R.color.color_cancel));
            titleBar.addMenu(item);
            titleBar.setMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 删除
                    IrStudyData.removeKey(viewModel.studyKey);
                    finish();
                }
            });
        } else {
            titleBar.clearMenu();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_study) {
            // The learning and discard calls take the study layout view along with the request.
            viewModel.irStudy(binding.mlStudy);
        } else if (id == R.id.iv_test) {
            viewModel.ctrlIrStudyKey();
        } else if (id == R.id.tv_no_save) {
            viewModel.noSave(binding.mlStudy);
        } else if (id == R.id.tv_save) {
            // The name is passed as typed, so an empty field reaches save as an empty string.
            viewModel.save(binding.etKeyName.getText().toString());
        }
    }

}
