/*
 * Edits an action for a device with dry, air-dry, illumination and disinfect functions plus an up,
 * pause and down motor. The constructor parses the task JSON, reads which optional functions the
 * device reports, and registers every selectable control so they can be cleared together.
 * loadViewDelay copies the stored task into the observable fields and marks the matching controls
 * selected. onClick lets the user pick one function or one motor direction at a time, and getTask
 * turns the current selection back into the same task object. getTask reads the selected state of
 * the registered views first and falls back to the observables.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.ClotheshorseTask;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionClotheshorseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 晾衣架
 */
public class ClotheshorseActionView extends BaseActionView {


    private LayoutActionClotheshorseBinding binding;

    /**
     * Parsed once in the constructor; getTask changes and returns this same instance.
     */
    private ClotheshorseTask task;

    /**
     * Holds every container, icon, label and motor button, so hideAll can clear them all in one
     * pass.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Set from the device's reports list, and left false when that list is null.
     */
    public ObservableBoolean hasDry = new ObservableBoolean();
    public ObservableBoolean hasAirDry = new ObservableBoolean();
    public ObservableBoolean hasDisinfect = new ObservableBoolean();

    /**
     * Per-function state: 1 means on, 0 means switched off by a tap, and MODE_NONE (-1) means the
     * function is not part of the action.
     */
    public ObservableInt mDrySet = new ObservableInt(MODE_NONE);
    public ObservableInt mAirDrySet = new ObservableInt(MODE_NONE);
    public ObservableInt mIlluminationSet = new ObservableInt(MODE_NONE);
    public ObservableInt mDisinfectSet = new ObservableInt(MODE_NONE);
    public ObservableInt mMotor = new ObservableInt(MODE_NONE);

    /**
     * Written into every task field the action leaves out; onClick treats it like off, so the next
     * tap turns that function on.
     */
    public static final int MODE_NONE = -1;  //  主电机的不更改
    public static final int MODE_OPEN = 1;//  其他电机的打开


    public ObservableInt mPos = new ObservableInt(MODE_NONE);


    /**
     * Values for the motor field, matched against task.getMotor(); MOVE_UP shares the value 1 with
     * MODE_OPEN but is used for a different field.
     */
    public static final int MOVE_STOP = 0;
    public static final int MOVE_UP = 1;
    public static final int MOVE_DOWN = 2;

    public ObservableBoolean isIllumination = new ObservableBoolean();

    public ClotheshorseActionView(Context context, DeviceBean bean, String task) {
        super(context, task);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_clotheshorse, this, true);
        binding.setView(this);
        this.task = JSON.parseObject(task, ClotheshorseTask.class);
        List<String> reports = bean.getReports();
        // With a null reports list, all three flags stay false.
        if (reports != null) {
            hasDry.set(reports.contains("dryer"));
            hasAirDry.set(reports.contains("airDryer"));
            hasDisinfect.set(reports.contains("disinfect"));
        }

        views.add(binding.clDry);
        views.add(binding.ivDry);
        views.add(binding.tvDry);
        views.add(binding.clAirDry);
        views.add(binding.ivAirDry);
        views.add(binding.tvAirDry);
        views.add(binding.clIllumination);
        views.add(binding.ivIllumination);
        views.add(binding.tvIllumination);
        views.add(binding.clDisinfect);
        views.add(binding.ivDisinfect);
        views.add(binding.tvDisinfect);
        views.add(binding.ivUp);
        views.add(binding.ivPause);
        views.add(binding.ivDown);
    }


    @Override
    public void loadViewDelay() {
        // The observables start from the saved task, so getTask's fallback branch returns the
        // stored values when nothing is selected.
        mDrySet.set(this.task.getDry());
        mAirDrySet.set(this.task.getAirDry());
        mIlluminationSet.set(this.task.getIllumination());
        mDisinfectSet.set(this.task.getDisinfect());
        mMotor.set(this.task.getMotor());

        // Each function stored as 1 selects its container, icon and label; if the stored task has
        // more than one function on, they all show as selected.
        if (this.task.getDry() == MODE_OPEN) {//烘干
            binding.clDry.setSelected(true);
            binding.ivDry.setSelected(true);
            binding.tvDry.setSelected(true);
        }
        if (this.task.getAirDry() == MODE_OPEN) {//风干
            binding.clAirDry.setSelected(true);
            binding.ivAirDry.setSelected(true);
            binding.tvAirDry.setSelected(true);
        }
        if (this.task.getIllumination() == MODE_OPEN) {//照明
            binding.clIllumination.setSelected(true);
            binding.ivIllumination.setSelected(true);
            binding.tvIllumination.setSelected(true);
        }
        if (this.task.getDisinfect() == MODE_OPEN) {//消毒
            binding.clDisinfect.setSelected(true);
            binding.ivDisinfect.setSelected(true);
            binding.tvDisinfect.setSelected(true);
        }
        // One motor button is chosen by value; -1 or any other value selects none.
        if (this.task.getMotor() == MOVE_UP) {//上升
            binding.ivUp.setSelected(true);
        } else if (this.task.getMotor() == MOVE_DOWN) {//下降
            binding.ivDown.setSelected(true);
        } else if (this.task.getMotor() == MOVE_STOP) {//暂停
            binding.ivPause.setSelected(true);
        }

    }

    @Override
    public BaseDevTask getTask() {
        // Checked in this fixed order, and the first selected control wins: its field gets the
        // active value and all other fields become MODE_NONE. Example: after a stored dry-on task
        // loads, ivDry is selected, so the result is dry 1 and the other four fields -1.
        if (binding.ivDry.isSelected()) {//烘干
            task.setDry(MODE_OPEN);
            task.setAirDry(MODE_NONE);
            task.setIllumination(MODE_NONE);
            task.setDisinfect(MODE_NONE);
            task.setMotor(MODE_NONE);
        } else if (binding.ivAirDry.isSelected()) {//风干
            task.setDry(MODE_NONE);
            task.setAirDry(MODE_OPEN);
            task.setIllumination(MODE_NONE);
            task.setDisinfect(MODE_NONE);
            task.setMotor(MODE_NONE);
        } else if (binding.ivIllumination.isSelected()) {//照明
            task.setDry(MODE_NONE);
            task.setAirDry(MODE_NONE);
            task.setIllumination(MODE_OPEN);
            task.setDisinfect(MODE_NONE);
            task.setMotor(MODE_NONE);
        } else if (binding.ivDisinfect.isSelected()) {//消毒
            task.setDry(MODE_NONE);
            task.setAirDry(MODE_NONE);
            task.setIllumination(MODE_NONE);
            task.setDisinfect(MODE_OPEN);
            task.setMotor(MODE_NONE);
        } else if (binding.ivUp.isSelected()) {//上升
            task.setDry(MODE_NONE);
            task.setAirDry(MODE_NONE);
            task.setIllumination(MODE_NONE);
            task.setDisinfect(MODE_NONE);
            task.setMotor(MOVE_UP);
        } else if (binding.ivPause.isSelected()) {//暂停
            task.setDry(MODE_NONE);
            task.setAirDry(MODE_NONE);
            task.setIllumination(MODE_NONE);
            task.setDisinfect(MODE_NONE);
            task.setMotor(MOVE_STOP);
        } else if (binding.ivDown.isSelected()) {//下降
            task.setDry(MODE_NONE);
            task.setAirDry(MODE_NONE);
            task.setIllumination(MODE_NONE);
            task.setDisinfect(MODE_NONE);
            task.setMotor(MOVE_DOWN);
        } else {
            task.setDry(mDrySet.get());
            task.setAirDry(mAirDrySet.get());
            task.setIllumination(mIlluminationSet.get());
            task.setDisinfect(mDisinfectSet.get());
            task.setMotor(MODE_NONE);
        }

        return task;
    }

    /**
     * Deselects every registered view, so each tap in onClick starts from a blank selection.
     */
    private void hideAll() {
        for (View view : views) {
            view.setSelected(false);
        }
    }


    public void onClick(View view) {
        // Each function branch clears the selection, toggles its own observable and resets the
        // other three to MODE_NONE, so the action holds at most one function.
        if (view.getId() == R.id.cl_dry) {
            hideAll();
            // 1 becomes 0 (off); -1 or 0 becomes 1 (on).
            mDrySet.set(mDrySet.get() == MODE_OPEN ? 0 : MODE_OPEN);
            // Sets the opposite of the wanted state, because the flip at the end inverts it.
            // Example: mDrySet now 1 gives false here and true after the flip.
            view.setSelected(mDrySet.get() == 0);
            mAirDrySet.set(MODE_NONE);
            mIlluminationSet.set(MODE_NONE);
            mDisinfectSet.set(MODE_NONE);
        } else if (view.getId() == R.id.cl_air_dry) {
            hideAll();
            mAirDrySet.set(mAirDrySet.get() == MODE_OPEN ? 0 : MODE_OPEN);
            view.setSelected(mAirDrySet.get() == 0);
            mDrySet.set(MODE_NONE);
            mIlluminationSet.set(MODE_NONE);
            mDisinfectSet.set(MODE_NONE);
        } else if (view.getId() == R.id.cl_illumination) {
            hideAll();
            mIlluminationSet.set(mIlluminationSet.get() == MODE_OPEN ? 0 : MODE_OPEN);
            view.setSelected(mIlluminationSet.get() == 0);
            mDrySet.set(MODE_NONE);
            mAirDrySet.set(MODE_NONE);
            mDisinfectSet.set(MODE_NONE);
        } else if (view.getId() == R.id.cl_disinfect) {
            hideAll();
            mDisinfectSet.set(mDisinfectSet.get() == MODE_OPEN ? 0 : MODE_OPEN);
            view.setSelected(mDisinfectSet.get() == 0);
            mDrySet.set(MODE_NONE);
            mAirDrySet.set(MODE_NONE);
            mIlluminationSet.set(MODE_NONE);
        } else if (view.getId() == R.id.iv_up) {//上升
            hideAll();
        } else if (view.getId() == R.id.iv_pause) {//暂停
            hideAll();
        } else if (view.getId() == R.id.iv_down) {//下降
            hideAll();
        }
        // This leaves the tapped view selected, unless its function was just switched off.
        view.setSelected(!view.isSelected());
    }

}
