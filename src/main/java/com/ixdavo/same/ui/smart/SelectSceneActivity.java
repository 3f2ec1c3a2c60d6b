/*
 * Lets the user pick scenes from a list, give each picked scene a delay, and send the picked
 * scenes' task templates back to the caller. initView builds the adapter over the view model's
 * local model, wires the clicks on each row's child views, and then asks the view model to load
 * the list into that same adapter. Tapping the select icon flips the bean's selection flag.
 * Tapping the time text opens a minute/second picker that starts on the stored delay. The save
 * menu collects the task template of every selected bean into the "task_list" extra and finishes
 * with RESULT_OK.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectSceneBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.adapter.SelectSceneAdapter;
import com.ixdavo.same.ui.smart.vm.SelectSceneViewModel;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.picker.TimePickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SelectSceneActivity extends MBaseActivity<ActivitySelectSceneBinding, SelectSceneViewModel> {

    private SelectSceneAdapter mAdapter;

    /**
     * Started for a result, so the caller receives the picked task list in onActivityResult under
     * the given request code.
     */
    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectSceneActivity.class), requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_scene;
    }

    @Override
    public void initView() {
        initTitle();

        // The adapter is built on the view model's local model, and loadSceneList is handed this
        // same adapter, so the adapter must exist and be attached before loading starts.
        mAdapter = new SelectSceneAdapter(viewModel.localModel);
        binding.rvScene.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_select) {
                    SceneBean item = mAdapter.getItem(position);
                    // Selection is kept on the bean, not the view, so it survives row recycling
                    // and is what the save menu reads; the view is then set to match.
                    item.setSelect(!item.isSelect());
                    view.setSelected(item.isSelect());
                } else if (id == R.id.tv_time) {
                    // The current delay is read back from the task template's config JSON so the
                    // picker opens on the stored value; for example, 90 seconds opens as 1 minute
                    // 30 seconds.
                    int delayTime = LinkageHelper.getSceneTaskTime(mAdapter.getItem(position).getTaskTemp().getConfigJson());
                    showTimeDialog(delayTime, position);
                }
            }
        });

        viewModel.loadSceneList(mAdapter);
    }

    private void initTitle() {
        TitleItem saveItem = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save));
        titleBar.addMenu(saveItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A raw list is used so it can be passed to putParcelableArrayListExtra; it holds
                // only selected beans, in adapter order, and is empty if none are selected.
                ArrayList list = new ArrayList<>();
                for (SceneBean sceneBean : mAdapter.getData()) {
                    if (sceneBean.isSelect()) {
                        list.add(sceneBean.getTaskTemp());
                    }
                }

                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("task_list", list);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void showTimeDialog(int delayTime, int position) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, getString(com.ixdavo.base.R.string.delay_time));
        // Only the last two columns are enabled, matching the minute and second fields that
        // onTimePick reads back.
        timePickerDialog.getBuilder().setType(new boolean[]{false, false, false, false, true, true});
        timePickerDialog.getBuilder().setCancelText(getString(com.ixdavo.base.R.string.execute_in_no_time));
        timePickerDialog.getBuilder().addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button is relabelled as run without delay, so cancelling stores a
                // delay of 0 instead of keeping the old value.
                mAdapter.setDelayTime(mAdapter.getItem(position), 0);
                mAdapter.notifyItemChanged(position);
            }
        });
        timePickerDialog.getBuilder().build();

        Calendar calendar = Calendar.getInstance();
        // Total seconds are split into minute and second fields; 125 gives minute 2 and second 5.
        // Values of 3600 or more roll over into the hour field, which the picker does not show.
        calendar.set(Calendar.MINUTE, delayTime / 60);
        calendar.set(Calendar.SECOND, delayTime % 60);
        timePickerDialog.getPicker().setDate(calendar);

        timePickerDialog.setOnTimePickListener(new TimePickerDialog.OnTimePickListener() {
            @Override
            public void onTimePick(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date.getTime());
                // The picked time is turned back into total seconds, so 2 minutes 5 seconds gives
                // 125; the hour and larger fields are ignored.
                int delayTime = calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
                mAdapter.setDelayTime(mAdapter.getItem(position), delayTime);
                // Only the changed row is rebound, so its delay text refreshes without redrawing
                // the whole list.
                mAdapter.notifyItemChanged(position);
            }
        });
        timePickerDialog.show();
    }
}
