/*
 * Edits one linkage: the view model loads it by the uid in the launching intent, its conditions
 * and tasks fill two swipeable lists, and the save menu passes the typed name and both lists to
 * viewModel.saveLinkage. Adding or editing an item launches another activity under one of four
 * request codes, and onActivityResult merges the returned bean into the matching adapter. The
 * current lists go to the static LinkageSaveData holder before picker screens open, and onDestroy
 * resets it. Every edit sets viewModel.isUpdateGwData, and viewModel.triggerMode holds the
 * condition relation: 0xFF for all, 0 for any one.
 */
package com.ixdavo.same.ui.smart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivitySaveLinkageBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.smart.adapter.LinkageConditionAdapter;
import com.ixdavo.same.ui.smart.adapter.LinkageTaskAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.same.ui.smart.vm.SaveLinkageViewModel;
import com.ixdavo.same.ui.smart.vm.builder.SaveLinkageBuilderViewModel;
import com.ixdavo.same.ui.smart.vm.user.SaveLinkageUserViewModel;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.utils.VersionUtils;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.picker.TimePickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SaveLinkageActivity extends MBaseActivity<ActivitySaveLinkageBinding, SaveLinkageViewModel> {

    /**
     * 判断条件请求码
     */
    public static final int SELECT_CONDITION_CODE = 0x110;
    /**
     * 任务请求码
     */
    public static final int SELECT_TASK_CODE = 0x111;
    /**
     * 设置条件请求码
     */
    public static final int SET_TRIGGER_CODE = 0x112;
    /**
     * 设置动作请求码
     */
    public static final int SET_ACTION_CODE = 0x113;

    /**
     * Both adapters are created in initView, and the observer, click handlers and onActivityResult
     * change their data lists directly, so none of them may run before initView.
     */
    private LinkageConditionAdapter mConditionAdapter;
    private LinkageTaskAdapter mTaskAdapter;
    /**
     * Position of the task row last opened for editing, -1 until a task row is tapped;
     * onActivityResult sets it from the uid match rather than trusting the tapped position.
     */
    private int editTaskIndex = -1;

    /**
     * The linkage_uid key must match the one initData reads before calling viewModel.loadLinkage.
     */
    public static void open(Context ctx, String linkageUid) {
        Intent intent = new Intent(ctx, SaveLinkageActivity.class);

        intent.putExtra("linkage_uid", linkageUid);
        ctx.startActivity(intent);
    }

    @Override
    protected Class providerViewModel() {
        // SameConfig.IS_BUILD selects the builder view model class, otherwise the user one; the
        // rest of this screen is the same for both.
        if (SameConfig.IS_BUILD) {
            return SaveLinkageBuilderViewModel.class;
        }

        return SaveLinkageUserViewModel.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Resets LinkageSaveData, the static holder that setSelectConditionList and
        // setSelectSceneList fill before the picker screens open, once this editing session ends.
        LinkageSaveData.reset();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_linkage;
    }

    @Override
    public void initData() {
        super.initData();

        String linkageUid = getIntent().getStringExtra("linkage_uid");

        viewModel.loadLinkage(linkageUid);
    }

    @Override
    public void initObservable() {
        super.initObservable();

        // When the view model reports failed tasks, both adapters switch to re-save mode and each
        // bean in failList moves to the top: removeAll drops it first so addAll(0, ...) does not
        // duplicate it, e.g. [A, B, C] with failList [C] becomes [C, A, B].
        viewModel.reSaveTask.observe(SaveLinkageActivity.this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                mConditionAdapter.setReSaveTask(true);
                mTaskAdapter.setReSaveTask(true);

                mTaskAdapter.getData().removeAll(viewModel.failList);
                mTaskAdapter.getData().addAll(0, viewModel.failList);

                mTaskAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        initTitle();
        // When isLowerSdkVersion3_0_5 is true for the bound gateway SDK version, the relation is
        // fixed to all conditions: the arrow is hidden and onClick ignores ll_condition.
        if (VersionUtils.isLowerSdkVersion3_0_5(GatewayBindData.sdkVersion)) {
            binding.ivConditionArrow.setVisibility(View.GONE);
            binding.tvCondition.setText(getString(com.ixdavo.base.R.string.if_meet_all_condition));
        } else {
            binding.ivConditionArrow.setVisibility(View.VISIBLE);

            // Otherwise the label follows triggerMode; a value other than 0xFF or 0 leaves the
            // text as it is.
            if (viewModel.triggerMode == 0XFF) {
                binding.tvCondition.setText(getString(com.ixdavo.base.R.string.if_meet_all));
            } else if (viewModel.triggerMode == 0) {
                binding.tvCondition.setText(getString(com.ixdavo.base.R.string.if_meet_any_one));
            }
        }

        mConditionAdapter = new LinkageConditionAdapter(viewModel, viewModel.localModel);
        binding.rvCondition.setAdapter(mConditionAdapter);
        mConditionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (viewModel.isReSaveTask.get()) {
                    return;
                }

                int id = view.getId();
                if (id == R.id.cl_content) {
                    SwipeLayout swipeLayout;
                    // The content view sits either directly or one level deeper inside the
                    // SwipeLayout; a failed cast falls back to the grandparent.
                    try {
                        swipeLayout = (SwipeLayout) view.getParent();
                    } catch (Exception e) {
                        swipeLayout = (SwipeLayout) view.getParent().getParent();
                    }

                    // state 2: the item is swiped open, so close it instead of editing
                    if (swipeLayout.getStateCache() == 2) {
                        swipeLayout.resetStatus();
                        return;
                    }

                    LinkageConditionBean conditionBean = mConditionAdapter.getItem(position);
                    // Type 0 rows carry a device and open SetTriggerActivity only when the config
                    // is not switch-only and the device state is 0 or 1, so other device rows do
                    // nothing on tap; any other type opens TimeConditionActivity with the current
                    // triggerMode.
                    if (conditionBean.getConditionType() == 0) {
                        DeviceBean deviceBean = conditionBean.getDeviceTemp();
                        if (deviceBean != null) {
                            boolean isSwitch = LinkageHelper.isSwitchOnly(conditionBean.getConfigJson());
                            int devState = LinkageHelper.getDevConditionState(deviceBean, conditionBean.getConfigJson());
                            boolean isScene = devState == 0 || devState == 1;

                            if (!isSwitch && isScene) {
                                SetTriggerActivity.open(SaveLinkageActivity.this, conditionBean, SET_TRIGGER_CODE);
                            }
                        }
                    } else {
                        TimeConditionActivity.open(SaveLinkageActivity.this, conditionBean,
                                viewModel.triggerMode, SET_TRIGGER_CODE);
                    }
                } else if (id == R.id.ll_delete) {
                    LinkageConditionBean conditionBean = mConditionAdapter.getData().get(position);

                    // Deleting a lock device condition clears isLockCondition and rewrites every
                    // security-device task's config with state 1, parsing it as BaseDevTask and
                    // serialising it back; the adapter refreshes after each rewrite.
                    if (conditionBean.getDeviceTemp() != null && DeviceUtils.isLock(conditionBean.getDeviceTemp().getDevType())) {
                        viewModel.isLockCondition.set(false);
                        for (LinkageTaskBean bean : mTaskAdapter.getData()) {
                            if (bean.getDeviceTemp() != null && DeviceUtils.isSecurity(bean.getDeviceTemp().getDevType())) {
                                BaseDevTask task = JSON.parseObject(bean.getConfigJson(), BaseDevTask.class);
                                task.setState(1);
                                bean.setConfigJson(task.toJson());

                                mTaskAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    viewModel.isUpdateGwData = true;
                    // Unlike the content tap, the delete path casts the direct parent only, and
                    // closes the row without animation before removing its data.
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    swipeLayout.resetStatusNoAnim();
                    mConditionAdapter.getData().remove(position);
                    mConditionAdapter.notifyDataSetChanged();
                    // Recounts after removal, refreshing isConditionOverCount, which
                    // tv_add_condition checks before allowing more.
                    viewModel.loadConditionOverCount(mConditionAdapter);
                }
            }
        });
        // Both list loads read viewModel.linkageBean, so loadLinkage must have set it before
        // initView runs.
        viewModel.getLinkageConditionList(mConditionAdapter, viewModel.linkageBean.getLinkageUid());

        mTaskAdapter = new LinkageTaskAdapter(viewModel.localModel);
        binding.rvTask.setAdapter(mTaskAdapter);
        mTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LinkageTaskBean taskBean = mTaskAdapter.getItem(position);

                // Task rows ignore taps in re-save mode and on beans marked failed.
                if (viewModel.isReSaveTask.get() || taskBean.isFail()) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.tv_preview) {
                    viewModel.preview(taskBean);
                } else if (id == R.id.cl_content) {
                    // Recorded before the swipe check, so a tap that only closes an open row still
                    // updates it.
                    editTaskIndex = position;
                    SwipeLayout swipeLayout;
                    try {
                        swipeLayout = (SwipeLayout) view.getParent();
                    } catch (Exception e) {
                        swipeLayout = (SwipeLayout) view.getParent().getParent();
                    }

                    // state 2: the item is swiped open, so close it instead of editing
                    if (swipeLayout.getStateCache() == 2) {
                        swipeLayout.resetStatus();
                        return;
                    }

                    // Only type 0 tasks with a device open SetActionActivity, which also receives
                    // whether a lock condition is present.
                    if (taskBean.getTaskType() == 0 && taskBean.getDeviceTemp() != null) {
                        SetActionActivity.open(SaveLinkageActivity.this, mTaskAdapter.getItem(position), viewModel.isLockCondition.get(), SET_ACTION_CODE);
                    }
                } else if (id == R.id.ll_delete) {
                    viewModel.isUpdateGwData = true;
                    SwipeLayout swipeLayout = (SwipeLayout) view.getParent();
                    swipeLayout.resetStatusNoAnim();
                    mTaskAdapter.getData().remove(position);
                    mTaskAdapter.notifyDataSetChanged();
                    viewModel.loadTaskOverCount(mTaskAdapter);
                } else if (id == R.id.tv_time) {
                    // The picker is prefilled with the task's current delay in seconds.
                    int originDelayTime = LinkageHelper.getSceneTaskTime(taskBean.getConfigJson());
                    showTimeDialog(originDelayTime, mTaskAdapter.getItem(position), position);
                }
            }
        });

        // Input filters also apply to setText, so an existing name longer than max_len_scene_name
        // gets a LengthFilter of its own length before being set; e.g. a 40-character name keeps
        // all 40 characters and typing is then capped at 40.
        if (!TextUtils.isEmpty(viewModel.originLinkageName)){
            int originNameLen = viewModel.originLinkageName.length();
            if (originNameLen > getResources().getInteger(R.integer.max_len_scene_name)){
                binding.etLinkageName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(originNameLen)});
            }
        }
        binding.etLinkageName.setText(viewModel.originLinkageName);
        viewModel.getLinkageTaskList(mTaskAdapter, viewModel.linkageBean.getLinkageUid());
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save)));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.hideKeyBoard(v);
                // Hides the keyboard first, then passes the typed name and the adapters' own data
                // lists to saveLinkage.
                viewModel.saveLinkage(binding.etLinkageName.getText().toString(), mConditionAdapter.getData(), mTaskAdapter.getData());
            }
        });
    }

    private void selectConditionType() {
        // Nothing is shown while any condition has item type 1, so the relation cannot be changed
        // then.
        if (hasTimeCondition()) {
            return;
        }

        List<MenuItem<String>> list = new ArrayList<>();
        list.add(new MenuItem<>(getString(com.ixdavo.base.R.string.if_meet_all)));
        list.add(new MenuItem<>(getString(com.ixdavo.base.R.string.if_meet_any_one)));

        new ListDialog<String>(this, getString(com.ixdavo.base.R.string.please_select_multi_condition_relation))
                .setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int position, MenuItem<String> item) {
                        // Position 0 sets triggerMode to 0xFF (all), position 1 sets it to 0 (any
                        // one), and the label is updated to match.
                        if (position == 0) {
                            binding.tvCondition.setText(SaveLinkageActivity.this.getString(com.ixdavo.base.R.string.if_meet_all));
                            viewModel.triggerMode = 0XFF;
                        } else if (position == 1) {
                            binding.tvCondition.setText(SaveLinkageActivity.this.getString(com.ixdavo.base.R.string.if_meet_any_one));
                            viewModel.triggerMode = 0;
                        }
                    }
                }).show();
    }

    private boolean hasTimeCondition() {
        List<LinkageConditionBean> conditionList = mConditionAdapter.getData();
        // Returns false for an empty list, otherwise stops at the first item whose getItemType()
        // is 1.
        if (CollectionUtil.isEmpty(conditionList)) {
            return false;
        }

        LinkageConditionBean conditionTemp;
        Iterator<LinkageConditionBean> iterator = conditionList.iterator();
        while (iterator.hasNext()) {
            conditionTemp = iterator.next();
            if (conditionTemp.getItemType() == 1) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        String newName = binding.etLinkageName.getText().toString();
        // When checkUpdate(newName) is true, leaving needs confirmation: only the quit button
        // calls super.onBackPressed, and cancel has a null callback, so the screen stays.
        if (viewModel.checkUpdate(newName)) {
            DialogHelper.getInstance().showTipDialog(this,
                    getString(com.ixdavo.base.R.string.dialog_sure_quit_title),
                    getString(com.ixdavo.base.R.string.dialog_quit_edit_msg),
                    true,
                    false,
                    getString(com.ixdavo.base.R.string.quit),
                    new DialogHelper.OnDialogCallback() {
                        @Override
                        public void onClick() {
                            SaveLinkageActivity.super.onBackPressed();
                        }
                    }, getString(com.ixdavo.base.R.string.cancel), null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.tv_add_condition) {
            // isConditionOverCount and isTaskOverCount come from loadConditionOverCount and
            // loadTaskOverCount.
            if (viewModel.isConditionOverCount.get()) {
                showToast(getString(com.ixdavo.base.R.string.conditions_limit_reached));
                return;
            }
            // With triggerMode still -1 on a gateway SDK where isLowerSdkVersion3_0_5 is false,
            // this tap opens the relation dialog instead of the condition picker.
            if (viewModel.triggerMode == -1 && !VersionUtils.isLowerSdkVersion3_0_5(GatewayBindData.sdkVersion)) {
                selectConditionType();
            } else {
                // The current conditions go to LinkageSaveData before ConditionTypeActivity opens;
                // new ones return under SELECT_CONDITION_CODE.
                LinkageSaveData.setSelectConditionList(mConditionAdapter.getData());
                ConditionTypeActivity.open(this, viewModel.triggerMode, SELECT_CONDITION_CODE);
            }
        } else if (id == R.id.tv_add_task) {
            if (viewModel.isTaskOverCount.get()) {
                showToast(getString(com.ixdavo.base.R.string.tasks_limit_reached));
                return;
            }

            // The current tasks go to LinkageSaveData before TaskTypeActivity opens; new ones
            // return under SELECT_TASK_CODE.
            LinkageSaveData.setSelectSceneList(mTaskAdapter.getData());
            TaskTypeActivity.open(this, viewModel.isLockCondition.get(), SELECT_TASK_CODE);
        } else if (id == R.id.ll_condition) {
            if (VersionUtils.isLowerSdkVersion3_0_5(GatewayBindData.sdkVersion)) {
                return;
            }

            selectConditionType();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a non-null Intent is handled, and isUpdateGwData is set for any such
        // result before the request code is checked.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                viewModel.isUpdateGwData = true;
                switch (requestCode) {
                    case SELECT_CONDITION_CODE:
                        LinkageConditionBean condition = data.getParcelableExtra("linkage_condition");
                        ArrayList<LinkageConditionBean> conditionList = data.getParcelableArrayListExtra("condition_ist");
                        // A single bean under linkage_condition takes priority over the list under
                        // condition_ist; either goes to buildLinkageConditionList as a list.
                        if (condition != null) {
                            List<LinkageConditionBean> list = new ArrayList<>();
                            list.add(condition);
                            viewModel.buildLinkageConditionList(mConditionAdapter, list);
                        } else if (conditionList != null) {
                            viewModel.buildLinkageConditionList(mConditionAdapter, conditionList);
                        }
                        break;
                    case SELECT_TASK_CODE:
                        ArrayList<LinkageTaskBean> taskList = data.getParcelableArrayListExtra("task_list");
                        viewModel.addLinkageTaskList(mTaskAdapter, taskList);
                        break;
                    case SET_TRIGGER_CODE:
                        LinkageConditionBean conditionBean = data.getParcelableExtra("linkage_condition");
                        // The returned condition replaces only the config JSON of the row with the
                        // same uid; the row's other fields stay.
                        for (int i = 0; i < mConditionAdapter.getData().size(); i++) {
                            LinkageConditionBean rowConditionBean = mConditionAdapter.getItem(i);
                            if (rowConditionBean.getUid().equals(conditionBean.getUid())) {
                                rowConditionBean.setConfigJson(conditionBean.getConfigJson());
                                mConditionAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        break;
                    case SET_ACTION_CODE:
                        LinkageTaskBean taskBean = data.getParcelableExtra("linkage_task");
                        for (int i = 0; i < mTaskAdapter.getData().size(); i++) {
                            LinkageTaskBean rowTaskBean = mTaskAdapter.getItem(i);
                            if (rowTaskBean.getUid().equals(taskBean.getUid())) {
                                editTaskIndex = i;
                                int originDelayTime = LinkageHelper.getDevTaskTime(rowTaskBean.getConfigJson());
                                int newDelayTime = LinkageHelper.getDevTaskTime(taskBean.getConfigJson());
                                rowTaskBean.setConfigJson(taskBean.getConfigJson());

                                // A changed delay rebuilds the whole task list through
                                // buildLinkageTaskList, so the edited row is found again by uid
                                // and scrolled to with offset 200; an unchanged delay refreshes
                                // only that row.
                                if (originDelayTime != newDelayTime) {
                                    viewModel.buildLinkageTaskList(mTaskAdapter, mTaskAdapter.getData());
                                    for (int j = 0; j < mTaskAdapter.getData().size(); j++) {
                                        if (rowTaskBean.getUid().equals(mTaskAdapter.getData().get(j).getUid())) {
                                            editTaskIndex = j;
                                            binding.rvTask.scrollToPositionWithOffset(editTaskIndex, 200);
                                            break;
                                        }
                                    }
                                } else {
                                    mTaskAdapter.notifyItemChanged(editTaskIndex);
                                }
                                break;
                            }
                        }
                        break;
                }
            }
        }
    }

    private void showTimeDialog(int originDelayTime, LinkageTaskBean taskBean, int position) {
        // Only the last two of the six type flags are enabled, matching the minute and second
        // fields read back in onTimePick.
        TimePickerDialog pickerDialog = new TimePickerDialog(this, getString(com.ixdavo.base.R.string.delay_time));
        pickerDialog.getBuilder().setType(new boolean[]{false, false, false, false, true, true});
        // The cancel button is relabelled as executing at once and sets the task's delay to 0.
        pickerDialog.getBuilder().setCancelText(getString(com.ixdavo.base.R.string.execute_in_no_time));
        pickerDialog.getBuilder().addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.isUpdateGwData = true;
                mTaskAdapter.setTaskDelayTime(taskBean, 0);
                mTaskAdapter.notifyItemChanged(position);
            }
        });

        pickerDialog.getBuilder().build();

        // build() runs before getPicker() is used to preset the date.
        Calendar calendar = Calendar.getInstance();
        // The seconds are split into the minute and second fields, e.g. 125 becomes 2 minutes 5
        // seconds; the other fields keep the current time.
        calendar.set(Calendar.MINUTE, originDelayTime / 60);
        calendar.set(Calendar.SECOND, originDelayTime % 60);
        pickerDialog.getPicker().setDate(calendar);

        pickerDialog.setOnTimePickListener(new TimePickerDialog.OnTimePickListener() {
            @Override
            public void onTimePick(Date date) {
                viewModel.isUpdateGwData = true;

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date.getTime());
                // Only minute and second are read back, so the delay lies in 0..3599; picking 3
                // minutes 20 seconds gives 200.
                int delayTime = calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);

                mTaskAdapter.setTaskDelayTime(taskBean, delayTime);
                mTaskAdapter.notifyItemChanged(position);
            }
        });

        pickerDialog.show();
    }
}
