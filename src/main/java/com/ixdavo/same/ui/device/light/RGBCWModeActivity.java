/*
 * Lets the user turn an RGB light and a color-temperature light on or off, kept as a bitmask: 1
 * for RGB, 2 for temperature, 3 for both. The starting mask comes from the intent, and initView
 * marks the matching rows as selected. Each row click toggles that row's selection and adds or
 * removes its bit value. Confirming returns the mask and the view model's devCh, but a mask of 0
 * is refused with a toast.
 */
package com.ixdavo.same.ui.device.light;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityRgbModeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.light.vm.RGBCWModeViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class RGBCWModeActivity extends MBaseActivity<ActivityRgbModeBinding, RGBCWModeViewModel> {

    private int mRGBCWMode;//位掩码

    /**
     * The mask is passed in as rgbcwMode and sent back under the same key on confirm.
     */
    public static void open(Activity activity, DeviceBean bean, int rgbcwMode, int requestCode) {
        Intent intent = new Intent(activity, RGBCWModeActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("rgbcw_mode", rgbcwMode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rgb_mode;
    }

    @Override
    public void initData() {
        super.initData();
        DeviceBean bean = (DeviceBean) getIntent().getParcelableExtra("device_bean");
        // An absent extra means both lights are on.
        mRGBCWMode = getIntent().getIntExtra("rgbcw_mode", 3);
        viewModel.loadData(bean);
    }

    @Override
    public void initView() {
        initTitle();
        // Any value other than 1, 2 or 3 leaves both rows unselected.
        if (mRGBCWMode == 1) {
            binding.llRgb.setSelected(true);
        } else if (mRGBCWMode == 2) {
            binding.llTempLight.setSelected(true);
        } else if (mRGBCWMode == 3) {
            binding.llRgb.setSelected(true);
            binding.llTempLight.setSelected(true);
        }
    }

    private void initTitle() {
        TitleItem menuSave = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(menuSave);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means neither row is selected, so nothing is returned and the screen stays
                // open.
                if (mRGBCWMode == 0) {
                    showToast(getString(com.ixdavo.base.R.string.at_least_select_one_light));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("rgbcw_mode", mRGBCWMode);
                    intent.putExtra("dev_ch", viewModel.devCh);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_rgb) {
            // Plain addition and subtraction work as a bit toggle because the row's value is only
            // added when it becomes selected and only removed when it is deselected. This holds as
            // long as the starting selection matches the mask. For example, with mask 3,
            // deselecting RGB gives 2.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                mRGBCWMode++;
            } else {
                mRGBCWMode--;
            }
        } else if (id == R.id.ll_tempLight) {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                mRGBCWMode += 2;
            } else {
                mRGBCWMode -= 2;
            }
        }

    }

    @Override
    public void finish() {
        super.finish();
    }
}
