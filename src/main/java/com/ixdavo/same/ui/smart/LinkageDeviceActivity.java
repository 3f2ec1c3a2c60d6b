/*
 * Lets the user pick devices for a scene, a linkage task, a trigger condition or a security scene;
 * the mode comes from Intent flags that initData copies into LinkageDeviceViewModel. initView
 * picks one of three adapters for the mode. The tab view supplies the device list, the view model
 * packs it and the adapter shows it. Tapping a row opens a child screen, and its result replaces
 * that device's temp bean and marks the device selected. The complete menu runs save, which
 * gathers the selected devices' temp beans for the mode, checks the count limit and returns them
 * as a parcelable list.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityLinkageDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.adapter.ConditionDeviceAdapter;
import com.ixdavo.same.ui.smart.adapter.LinkageDeviceAdapter;
import com.ixdavo.same.ui.smart.adapter.SecuritySceneDeviceAdapter;
import com.ixdavo.same.ui.smart.adapter.TaskDeviceAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.same.ui.smart.vm.LinkageDeviceViewModel;
import com.ixdavo.same.widget.SortTabView;
import com.ixdavo.widget.picker.TimePickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 关联设备
 */
public class LinkageDeviceActivity extends MBaseActivity<ActivityLinkageDeviceBinding, LinkageDeviceViewModel> {

    /**
     * The three request codes tell onActivityResult which extra key and bean type to read.
     */
    private static final int SCENE_ACTION_REQUEST_CODE = 272;
    private static final int TASK_ACTION_REQUEST_CODE = 273;
    private static final int CONDITION_TRIGGER_REQUEST_CODE = 274;

    private LinkageDeviceAdapter mAdapter;

    /**
     * General entry, which ConditionTypeActivity uses with isCondition set; isScene and isTask
     * decide which list save returns.
     */
    public static void open(Activity activity, boolean isScene, boolean isCondition,
                            boolean isTask, boolean isLockCondition,
                            int triggerMode, int requestCode) {
        Intent intent = new Intent(activity, LinkageDeviceActivity.class);
        intent.putExtra("is_scene", isScene);
        intent.putExtra("is_task", isTask);
        intent.putExtra("is_condition", isCondition);
        intent.putExtra("is_lock_condition", isLockCondition);
        intent.putExtra("trigger_mode", triggerMode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Security scene entry; every other flag falls back to false, and triggerMode falls back to 1,
     * in initData.
     */
    public static void open(Activity activity, boolean isSecurityScene,
                            int securitySceneNo, int requestCode) {
        Intent intent = new Intent(activity, LinkageDeviceActivity.class);
        intent.putExtra("is_security_scene", isSecurityScene);
        intent.putExtra("security_scene_no", securitySceneNo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_linkage_device;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.isScene = getIntent().getBooleanExtra("is_scene", false);
        viewModel.isTask = getIntent().getBooleanExtra("is_task", false);
        viewModel.isCondition = getIntent().getBooleanExtra("is_condition", false);
        viewModel.isSecurityScene = getIntent().getBooleanExtra("is_security_scene", false);
        viewModel.securitySceneNo = getIntent().getIntExtra("security_scene_no", 0);
        viewModel.isLockCondition = getIntent().getBooleanExtra("is_lock_condition", false);
        viewModel.triggerMode = getIntent().getIntExtra("trigger_mode", 1);
        viewModel.localModel.clearDaoSession();
    }

    @Override
    public void initView() {
        initTitle();

        // The listener looks up mAdapter only when the switch is toggled, so it can be attached
        // before the adapter below is created.
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mAdapter.setOpenAll(isChecked);
            }
        });

        // Security scene mode takes precedence over condition mode, which takes precedence over
        // the task and scene list.
        if (viewModel.isSecurityScene) {
            // 安防模式
            mAdapter = new SecuritySceneDeviceAdapter(viewModel.localModel);
            ((SecuritySceneDeviceAdapter) mAdapter).setDefenceOffScene(viewModel.isDefenceOffScene());
            // A defence-off scene hides the open-all switch, and the tabs are limited to zones.
            binding.sbSwitch.setVisibility(viewModel.isDefenceOffScene() ? View.GONE : View.VISIBLE);
            binding.tabDevice.setOnlyShowZone();

        } else if (viewModel.isCondition) {
            // 触发条件
            binding.llAll.setVisibility(View.GONE);
            // Condition mode hides the select-all row, and the adapter reports the per-device
            // state used to decide whether trigger editing opens.
            mAdapter = new ConditionDeviceAdapter(viewModel.localModel);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    ConditionDeviceAdapter conditionAdapter = (ConditionDeviceAdapter) mAdapter;
                    DeviceBean deviceBean = conditionAdapter.getItem(position);
                    boolean isSwitch = conditionAdapter.isSwitchOnly(deviceBean);
                    int state = conditionAdapter.getState(deviceBean);
                    // Example: a device that is not switch-only, with state 0 or 1, opens
                    // SetTriggerActivity; a switch-only device, or one with state 2, is ignored.
                    boolean isMin = state == 0;
                    boolean isMax = state == 1;
                    // 仅在状态为 0 或 1 且非纯开关设备时进入触发设置
                    if (isSwitch || !(isMin || isMax))
                        return;
                    SetTriggerActivity.open(LinkageDeviceActivity.this,
                            mAdapter.getItem(position).getConditionTemp(), CONDITION_TRIGGER_REQUEST_CODE);
                }
            });

        } else {
            // 联动动作
            mAdapter = new TaskDeviceAdapter(viewModel.localModel);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    DeviceBean deviceBean = mAdapter.getItem(position);
                    // Scene mode edits the scene temp bean; otherwise the task temp bean is edited
                    // and the lock-condition flag is passed through.
                    if (viewModel.isScene)
                        SetActionActivity.open(LinkageDeviceActivity.this,
                                deviceBean.getSceneTemp(), SCENE_ACTION_REQUEST_CODE);
                    else
                        SetActionActivity.open(LinkageDeviceActivity.this,
                                deviceBean.getTaskTemp(), viewModel.isLockCondition, TASK_ACTION_REQUEST_CODE);
                }
            });
            // A row's child view opens the delay picker, seeded with the device's current delay.
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    TaskDeviceAdapter taskAdapter = ((TaskDeviceAdapter) mAdapter);
                    DeviceBean deviceBean = mAdapter.getItem(position);
                    int delayTime = taskAdapter.getDelayTime(deviceBean);
                    showTimeDialog(delayTime, position);
                }
            });
        }
        binding.rvDevice.setAdapter(mAdapter);
        // The adapter reports back so that the select-all icon and the open-all switch follow its
        // checked state.
        mAdapter.setOnCheckAllListener(new LinkageDeviceAdapter.OnCheckAllListener() {
            @Override
            public void selectCallback(boolean isChecked) {
                binding.ivSelectAll.setSelected(isChecked);
            }

            @Override
            public void openCallback(boolean isChecked) {
                binding.sbSwitch.setCheckedNoEvent(isChecked);
            }
        });

        // Mode flags and the select listener are set on the tab view before refresh is called at
        // the end.
        binding.tabDevice.setCondition(viewModel.isCondition);
        binding.tabDevice.setSecurity(viewModel.isSecurityScene);
        binding.tabDevice.setOnTabSelectListener(new SortTabView.OnTabSelectListener<DeviceBean>() {
            @Override
            public void onTabSelected(List<DeviceBean> data) {
                // Each tab change rebuilds the rows through the view model, replaces the adapter
                // data and then runs checkAll on the new rows.
                List<DeviceBean> deviceBeans = viewModel.packDeviceList(data);
                mAdapter.setNewInstance(deviceBeans);
                mAdapter.checkAll();
            }
        });
        // Called last, so the adapter and the tab listener already exist when the first list
        // arrives.
        binding.tabDevice.refresh();
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.complete, getString(com.ixdavo.base.R.string.complete)));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The complete menu is the only path in this screen that returns a result.
                save();
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.reSaveTask.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Marks each selected device whose UID appears in failList as an error and moves
                // those rows to the top.
                mAdapter.setReSaveTask(true);
                List<DeviceBean> selectList = viewModel.getSelectList();
                List<DeviceBean> error = new ArrayList<>();
                // Entries with an empty UID are skipped because they cannot be matched.
                for (SceneDeviceBean sceneDevice : viewModel.failList) {
                    String devUid = sceneDevice.getDevUid();
                    if (TextUtils.isEmpty(devUid))
                        continue;
                    for (DeviceBean deviceBean : selectList) {
                        if (devUid.equals(deviceBean.getDevUid())) {
                            deviceBean.setError(true);
                            error.add(deviceBean);
                        }
                    }
                }
                // removeAll followed by addAll at index 0 moves the error rows to the front in
                // failList order, e.g. rows [A, B, C] with C failing become [C, A, B].
                mAdapter.getData().removeAll(error);
                mAdapter.getData().addAll(0, error);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 保存添加到列表中
     */
    private void save() {
        // 设备 保存结构体
        List<SceneDeviceBean> scenes = new ArrayList<>();
        List<LinkageTaskBean> tasks = new ArrayList<>();
        List<LinkageConditionBean> conditions = new ArrayList<>();

        int count = 0;
        List<DeviceBean> select = viewModel.getSelectList();
        // The select list is filtered again by isSelect, so only devices still ticked are counted
        // and collected.
        for (DeviceBean deviceBean : select) {
            if (deviceBean.isSelect()) {
                count++;
                // Routing: when neither scene flag is set, isTask gives a task list and otherwise
                // a condition list; both kinds of scene return scene beans.
                if (!viewModel.isScene && !viewModel.isSecurityScene) {
                    if (viewModel.isTask) {
                        tasks.add(deviceBean.getTaskTemp());
                    } else {
                        conditions.add(deviceBean.getConditionTemp());
                    }
                } else {
                    scenes.add(deviceBean.getSceneTemp());
                }
            }
        }

        // Condition mode uses the condition limit and every other mode uses the task limit; e.g.
        // with a limit of 10, selecting 11 devices shows a toast and keeps the screen open.
        int canCount = viewModel.isCondition ? LinkageSaveData.CAN_ADD_CONDITION_COUNT : LinkageSaveData.CAN_ADD_TASK_COUNT;
        int failResId = viewModel.isCondition ? com.ixdavo.base.R.string.device_condition_count_exceeds_limit : com.ixdavo.base.R.string.device_task_count_exceeds_limit;
        if (canCount < count) {
            showToast(getString(failResId));
            return;
        }

        Intent intent = new Intent();
        if (!viewModel.isScene && !viewModel.isSecurityScene) {
            if (viewModel.isTask) {
                // The lists were created as ArrayList, so these casts hold.
                intent.putParcelableArrayListExtra("task_list", (ArrayList<? extends Parcelable>) tasks);
            } else {
                intent.putParcelableArrayListExtra("condition_ist", (ArrayList<? extends Parcelable>) conditions);
            }
        } else {
            intent.putParcelableArrayListExtra("scene_device_list", (ArrayList<? extends Parcelable>) scenes);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.iv_select_all) {
            // Toggles the icon first, then applies its new state to every row through the adapter.
            view.setSelected(!view.isSelected());
            mAdapter.setSelectAll(view.isSelected());
        }
    }

    /**
     * 设置时间
     *
     * @param time 延时秒数
     */
    private void showTimeDialog(int time, int position) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, getString(com.ixdavo.base.R.string.delay_time));
        // Only the last two picker columns are enabled; below they are read and written as minutes
        // and seconds.
        timePickerDialog.getBuilder().setType(new boolean[]{false, false, false, false, true, true});
        timePickerDialog.getBuilder().setCancelText(getString(com.ixdavo.base.R.string.execute_in_no_time));
        // The cancel button means run immediately and stores a delay of 0 for this row.
        timePickerDialog.getBuilder().addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TaskDeviceAdapter) mAdapter).setDelayTime(mAdapter.getItem(position), 0);
                mAdapter.notifyItemChanged(position);
            }
        });
        timePickerDialog.getBuilder().build();
        Calendar calendar = Calendar.getInstance();
        // Seeds the picker from seconds, e.g. 125 becomes 2 minutes 5 seconds; only minute and
        // second are read back, so a picked delay stays within 0 to 3599.
        calendar.set(Calendar.MINUTE, time / 60);
        calendar.set(Calendar.SECOND, time % 60);
        timePickerDialog.getPicker().setDate(calendar);
        timePickerDialog.setOnTimePickListener(new TimePickerDialog.OnTimePickListener() {
            @Override
            public void onTimePick(Date date) {
                Calendar tempCalendar = Calendar.getInstance();
                tempCalendar.setTimeInMillis(date.getTime());
                int minute = tempCalendar.get(Calendar.MINUTE);
                int second = tempCalendar.get(Calendar.SECOND);
                // Converts the pick back to seconds, e.g. 1 minute 30 seconds gives 90.
                int tempTime = minute * 60 + second;
                ((TaskDeviceAdapter) mAdapter).setDelayTime(mAdapter.getItem(position), tempTime);
                mAdapter.notifyItemChanged(position);
            }
        });
        timePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Only the bean for the matching request code is read; the other two stay null.
            String devUid = null;
            SceneDeviceBean setScene = null;
            LinkageTaskBean setAction = null;
            LinkageConditionBean setTrigger = null;
            switch (requestCode) {
                case SCENE_ACTION_REQUEST_CODE:
                    setScene = data.getParcelableExtra("scene_device");
                    devUid = setScene.getDevUid();
                    break;
                case TASK_ACTION_REQUEST_CODE:
                    setAction = data.getParcelableExtra("linkage_task");
                    devUid = setAction.getDevUid();
                    break;
                case CONDITION_TRIGGER_REQUEST_CODE:
                    setTrigger = data.getParcelableExtra("linkage_condition");
                    devUid = setTrigger.getDevUid();
                    break;
            }
            // Finds the first row with the returned UID, marks it selected, stores the bean in the
            // field for the current mode and stops. An unknown request code leaves devUid null, so
            // no row matches.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                DeviceBean deviceBean = mAdapter.getItem(i);
                if (deviceBean.getDevUid().equals(devUid)) {
                    deviceBean.setSelect(true);
                    if (viewModel.isScene) {
                        deviceBean.setSceneTemp(setScene);
                    } else if (viewModel.isTask) {
                        deviceBean.setTaskTemp(setAction);
                    } else if (viewModel.isCondition) {
                        deviceBean.setConditionTemp(setTrigger);
                    }
                    mAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }
}
