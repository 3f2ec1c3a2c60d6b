/*
 * Builds the editor for a music-player action: play, pause, previous, next, or set volume. The
 * constructor parses the action JSON into a MusicTask and reads the device's supported volume
 * range. loadViewDelay marks the options stored in the task. Clicks on the five option views go
 * through onClick, which keeps a single option selected. getTask then writes the selected option
 * back, setting every other field to -1.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.MusicTask;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionMusicBinding;

import java.util.ArrayList;
import java.util.List;

public class MusicActionView extends BaseActionView {
    private static final String TAG = "MusicActionView";
    /**
     * PAUSE and PRE share 0, and PLAY and NEXT share 1. The field being set tells them apart, and
     * -1 marks a field as unused.
     */
    private final int NONE = -1;
    private final int PAUSE = 0;
    private final int PLAY = 1;
    private final int PRE = 0;
    private final int NEXT = 1;
    private LayoutActionMusicBinding binding;
    private MusicTask task;
    private List<View> views = new ArrayList<>();
    /**
     * Defaults to 0–100. setDeviceSupport narrows these from the device profile; they are public
     * fields of this view, which the layout receives through setView.
     */
    public int supportMinVolume = 0;
    public int supportMaxVolume = 100;

    public MusicActionView(Context context, DeviceBean deviceBean, String action) {
        super(context, action);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_music, this, true);
        // The view itself is bound to the layout.
        binding.setView(this);
        task = JSON.parseObject(action, MusicTask.class);
        setDeviceSupport(deviceBean);
        views.add(binding.ivPlayerSelect);
        views.add(binding.ivPauseSelect);
        views.add(binding.ivPreSelect);
        views.add(binding.ivProSelect);
        views.add(binding.ivVolumeSelect);
    }

    /**
     * Takes the first and last entries of the profile's volume array as the minimum and maximum.
     * For example, [10, 50, 90] gives 10 and 90. Arrays shorter than two entries, empty JSON and
     * parse errors all leave the 0–100 defaults.
     */
    public void setDeviceSupport(DeviceBean deviceBean) {
        if (deviceBean != null) {
            String reportsProfilesJson = deviceBean.getReportsProfiles();
            ILogger.i(TAG, "setDeviceSupport: reportsProfilesJson=" + reportsProfilesJson);
            if (!TextUtils.isEmpty(reportsProfilesJson)) {
                try {
                    JoinInfo.ReportsProfileInfo info = JSONObject.parseObject(reportsProfilesJson, JoinInfo.ReportsProfileInfo.class);
                    if (info != null) {
                        int[] volume = info.getVolume();
                        if (volume != null && volume.length >= 2) {
                            supportMinVolume = volume[0];
                            supportMaxVolume = volume[volume.length - 1];
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void loadViewDelay() {
        // A task with several fields set can select several views here. getTask then resolves them
        // with later checks winning.
        if (task.getPlay() == 1) {
            binding.ivPlayerSelect.setSelected(true);
        }
        if (task.getPlay() == 0) {
            binding.ivPauseSelect.setSelected(true);
        }
        if (task.getNext() == 0) {
            binding.ivPreSelect.setSelected(true);
        }
        if (task.getNext() == 1) {
            binding.ivProSelect.setSelected(true);
        }
        // Volume -1 means no volume action. Any other value selects the volume option and moves
        // the slider to it.
        if (task.getVolume() != -1) {
            binding.ivVolumeSelect.setSelected(true);
            binding.pvVolume.setProgress(task.getVolume());
        }
    }

    /**
     * When several options are selected, later checks override earlier ones, so volume beats
     * next/previous and those beat play/pause. With nothing selected, the task is returned as
     * parsed from the action JSON.
     */
    @Override
    public BaseDevTask getTask() {
        if (binding.ivPlayerSelect.isSelected()) {
            task.setPlay(PLAY);
            task.setNext(NONE);
            task.setVolume(NONE);
        }
        if (binding.ivPauseSelect.isSelected()) {
            task.setPlay(PAUSE);
            task.setNext(NONE);
            task.setVolume(NONE);
        }
        if (binding.ivPreSelect.isSelected()) {
            task.setPlay(NONE);
            task.setNext(PRE);
            task.setVolume(NONE);
        }
        if (binding.ivProSelect.isSelected()) {
            task.setPlay(NONE);
            task.setNext(NEXT);
            task.setVolume(NONE);
        }
        if (binding.ivVolumeSelect.isSelected()) {
            task.setPlay(NONE);
            task.setNext(NONE);
            task.setVolume(binding.pvVolume.getProgress());
        }
        return task;
    }

    private void hideAll() {
        for (View view : views) {
            view.setSelected(false);
        }
    }

    /**
     * For the five option ids, every option is cleared first and the toggle then always turns the
     * clicked one on. Tapping a selected option therefore keeps it selected rather than turning it
     * off. A view with any other id is simply toggled.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_player_select) {
            hideAll();
        }
        if (view.getId() == R.id.iv_pause_select) {
            hideAll();
        }
        if (view.getId() == R.id.iv_pre_select) {
            hideAll();
        }
        if (view.getId() == R.id.iv_pro_select) {
            hideAll();
        }
        if (view.getId() == R.id.iv_volume_select) {
            hideAll();
        }
        view.setSelected(!view.isSelected());

    }
}
