/*
 * Builds and edits one channel card: a first row that picks the device type and action (for
 * security modules, the module and defence area type), followed by one input/output row per
 * command in the chosen action. setData reads the device info and channel beans into shared fields
 * (devType, moduleType, configCmd, configActions, the input/output lists), and setDataView or
 * updateDataView then rebuilds the rows inside ll_channel_param. Child 0 of that container is the
 * type row, and child i+1 is the row for configCmd[i]. The dialogs opened from the rows change
 * these fields and rows, then report to the parent through OnChannelCallback, asking for a merge
 * when too few leftover inputs or outputs remain. The parent supplies leftover channels and counts
 * through setLeaveChannel and setMaxChannelCount, and the getters read the rows back into
 * ChannelBeans.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.DeviceTypeInfoBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.ChannelHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通道配置，包括设备类型、动作配置、输入和输出
 *
 * -----------------------------------------
 * 通道 1    删除
 * 设备类型  动作
 * 输入      输出
 * -----------------------------------------
 *
 * 动作改变时，输入输出也会跟着改变
 */
public class ChannelTypeItemView extends LinearLayout {
    /**
     * Log tag passed to ILogger when an action or type cannot fit the leftover channels.
     */
    private static final String TAG = "ChannelTypeItemView";
    // 最大一路进出数量
    private int mMaxInoutCount;
    // 通道序列号
    private int mChannelIndex;
    // 配置通道号
    private int mDevCh;
    /**
     * Model id from the device info; ChannelHelper and DeviceUtils use it to choose model-specific
     * command, input and output lists.
     */
    private String modelId;
    /**
     * Beans passed to setData. When rows are not reset, row i takes its input and output from bean
     * i, and the beans' cmds form configCmd when no action index is given.
     */
    private List<ChannelBean> mChannelBeanList;
    /**
     * Set when the device type is RTU. While true, the type selector and every input/output row
     * are disabled. Nothing in this class sets it back to false.
     */
    private boolean isDisable = false;
    // 可配置的设备类型
    private List<Integer> configDevTypes;
    // 是否为三合一温控器
    private boolean isThermostatCb;
    // 是否为安防警报模块
    private boolean isAlarmModule;
    /**
     * moduleType is also passed to ChannelHelper as a device type id, so 1 matches the security
     * entry id used in moduleDevIdList.
     */
    private int moduleType;              // 0：普通设备，1：安防模块
    // 当前设备类型
    private int devType;
    /**
     * For an alarm module this comes from the WorkModelBean matching mDevCh, or 0 if none matches;
     * other security modules use 1. The work mode dialog updates it.
     */
    private int mWorkModel;              // 当前模块的工作模式
    private String devName;              // 设备类型名称
    private String moduleName;           // 模块名称
    private String configAction;         // 动作名称
    /**
     * Parallel to configActions by index. Each int[] is one action's command list, and each
     * command gets its own input/output row.
     */
    private List<int[]> configCMDs;      // cmd动作组
    /**
     * Its length decides how many input/output rows are built. For security modules it holds one
     * element, the work mode.
     */
    private int[] configCmd;             // 动作命令
    private List<String> configActions;  // 动作名称列表
    private List<Integer> moduleDevIdList;      // 设备列表
    private List<Integer> securityDevIdList;    // 安防模块类型列表
    private List<String> moduleDevNameList;     // 设备类型名称列表
    // 输入输出列表数据
    private List<Integer> mInputList;           // 可用输入方式列表
    /**
     * For security modules this is left as it was, because the output side shows work modes
     * instead of outputs.
     */
    private List<Integer> mOutputList;          // 可用输出方式列表
    private List<Integer> mLeaveInputs;         // 剩余可用输入方式
    private List<Integer> mLeaveOutputs;        // 剩余可用输出方式
    /**
     * Capped at mMaxInoutCount by setMaxChannelCount. When a count is 0 or less, only 0xFF can be
     * chosen for that side.
     */
    private int mLeaveInputCount;               // 可用输入总数
    private int mLeaveOutputCount;              // 可用输出总数
    // 设备类型对话框
    private ListDialog<String> mTypeListDialog;
    // 进出对话框
    private ListDialog<String> mInoutListDialog;
    // =================控件变量===========
    private Context mContext;
    /**
     * Shows the channel name set through setChannelName.
     */
    private TextView tv_channel;
    /**
     * Holds the type row at index 0, then one row per command.
     */
    private LinearLayout ll_channel_param;
    private TextView tv_delete;
    // ==========================================================

    private OnChannelCallback mOnChannelCallback;

    /**
     * Holds a single listener. Every call on it is null-checked, so it may stay unset.
     */
    public void setOnChannelCallback(OnChannelCallback OnChannelCallback) {
        mOnChannelCallback = OnChannelCallback;
    }

    public ChannelTypeItemView(Context context) {
        this(context, null);
    }

    public ChannelTypeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the card layout into this view and wires the delete label. The data rows appear
     * only after setData.
     */
    public ChannelTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.shape_corners_10_solid_white_stroke_linear_light);
        inflate(mContext, R.layout.layout_channel_item, this);
        tv_channel = findViewById(R.id.tv_channel);
        tv_delete = findViewById(R.id.tv_delete);
        ll_channel_param = findViewById(R.id.ll_channel_param);

        // 增加间距
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The margin is 10dp on every side, converted to pixels for the current screen density.
        params.setMargins(PixelUtils.dip2px(mContext, 10), PixelUtils.dip2px(mContext, 10), PixelUtils.dip2px(mContext, 10), PixelUtils.dip2px(mContext, 10));
        setLayoutParams(params);
        tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnChannelCallback != null) {
                    // Only reports the channel index; the parent decides whether and how to remove
                    // this card.
                    mOnChannelCallback.onDelete(mChannelIndex);
                }
            }
        });
    }
    // =======================数据解析============================

    /**
     * 设置数据（默认使用剩余通道）
     *
     * @param deviceTypeInfoBean
     * @param channelList
     * @param isUpdateChannel    是否只更新通道
     */
    public void setData(DeviceTypeInfoBean deviceTypeInfoBean, List<ChannelBean> channelList, boolean isUpdateChannel) {
        // The model-level fields are read before the empty check, so they are set even when no
        // beans are given.
        modelId = deviceTypeInfoBean.getModelId();
        isThermostatCb = DeviceUtils.isThermostat3IN1(modelId);
        isAlarmModule = DeviceUtils.isSecurityAlarmModel(modelId);
        mMaxInoutCount = deviceTypeInfoBean.getMaxInoutCount();
        configDevTypes = deviceTypeInfoBean.getConfigDeviceIds();

        mChannelBeanList = channelList;
        // With no beans there is nothing to show, so the rows are not rebuilt and the callback is
        // not notified.
        if (mChannelBeanList == null || mChannelBeanList.size() == 0) {
            return;
        }
        moduleDevIdList = ChannelHelper.getConfigDevTypes(configDevTypes);
        securityDevIdList = ChannelHelper.getSecurityDevTypes(configDevTypes);
        moduleDevNameList = new ArrayList<>();
        for (Integer devId : moduleDevIdList) {
            moduleDevNameList.add(ChannelHelper.getDeviceTypeName(devId));
        }
        // Only the first bean's type is read; it sets the type for the whole card.
        devType = mChannelBeanList.get(0).getDevType();
        // 判断模块类型：普通设备和安防设备
        moduleType = DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType)) ? 1 : 0;
        if (moduleType == 1) {    // 安防设备
            if (isAlarmModule) {    // 警报模块
                // When only the channel is being updated, an alarm module falls back to work mode
                // 0 instead of looking up its saved mode for mDevCh.
                mWorkModel = isUpdateChannel ? 0 : getWorkModel(deviceTypeInfoBean.getWorkModelList(), mDevCh);
            } else {                // 其他安防模块
                mWorkModel = 1;
            }
            setSecurityData();
        } else {
            // -1 keeps the commands and action name already stored in the beans.
            setDeviceData(-1);
            // 剩余可用进出方式
            setLeaveChannel(mInputList, mOutputList);
            setMaxChannelCount(mMaxInoutCount, mMaxInoutCount);
        }
        // Builds rows without resetting, so the inputs and outputs come from the beans, not from
        // the leftovers.
        setDataView(devType);
    }

    /**
     * 设置安防界面数据
     * 1、使用当前模块类型
     * 2、用当前输入输出
     */
    private void setSecurityData() {
        // 安防模块只有输入，用工作模式来对应所有通道
        devName = ChannelHelper.getDeviceTypeName(devType);
        // Passes moduleType (1 here) as a type id, so the left label shows the security module
        // entry's name.
        moduleName = ChannelHelper.getDeviceTypeName(moduleType);
        configCMDs = ChannelHelper.getWorkModeCmd(isAlarmModule);
        configActions = ChannelHelper.getWorkModeAction(isAlarmModule);
        // A single-element command array gives exactly one row, and its right label shows the name
        // of this work mode.
        configCmd = new int[]{mWorkModel};
        configAction = ChannelHelper.getWorkModeName(mWorkModel);
        // Only the input list is refreshed; the right side of a security row is driven by the work
        // mode actions.
        mInputList = ChannelHelper.getInputList(mMaxInoutCount, devType, modelId);
    }

    /**
     * 设置普通设备数据
     *
     * @param action 动作序号，小于0时使用当前通道配置的动作
     */
    private void setDeviceData(int action) {
        devName = ChannelHelper.getDeviceTypeName(devType);

        // configCMDs and configActions are indexed alike, so one action index selects both the
        // commands and their name.
        configCMDs = ChannelHelper.getConfigCMDs(devType, modelId);
        configActions = ChannelHelper.getConfigCmdActions(devType, modelId);
        if (action < 0) {
            // Rebuilt from the beans. For example, beans with cmds 1, 2 and 3 give configCmd {1,
            // 2, 3} and a comma-joined name of the three actions.
            configCmd = getConfigCmd();
            configAction = getConfigCmdName(devType);
        } else {
            // action must be a valid index into both lists; showTypeDialog gets it from
            // getSupportCmdIndex.
            configCmd = configCMDs.get(action);
            configAction = configActions.get(action);
        }

        mInputList = ChannelHelper.getInputList(mMaxInoutCount, devType, modelId);
        mOutputList = ChannelHelper.getOutputList(mMaxInoutCount, devType, modelId);
    }

    /**
     * Full rebuild with rows seeded from the beans, then tells the parent to recount its leftover
     * channels.
     */
    private void setDataView(int devType) {
        ll_channel_param.removeAllViews();
        // 1、首行，设备和动作
        setDeviceTypeView(devType);
        // 2、输入输出
        setInputOutputView(false, devType, configCmd);
        notifyUpdate(true);
    }

    /**
     * 重建界面，输入输出使用剩余通道
     */
    private void updateDataView(int devType) {
        // Same as setDataView, but the rows take defaults from the leftover lists; used after the
        // type or module changes.
        ll_channel_param.removeAllViews();
        // 1、首行，设备和动作
        setDeviceTypeView(devType);
        // 2、输入输出
        setInputOutputView(true, devType, configCmd);
        notifyUpdate(true);
    }

    // ===================UI控制===============================

    /**
     * 设置第1行（设备和动作）的显示
     */
    private void setDeviceTypeView(int devType) {
        String firstStr;
        String secondStr;
        // === 设置设备和动作名称 ===
        if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType))) {    // 安防模块设备
            // Both branches use the same left label; only the right label switches between defence
            // area type and action.
            firstStr = getContext().getString(com.ixdavo.base.R.string.device_type_key);
            secondStr = getContext().getString(com.ixdavo.base.R.string.defence_area_type_key);
        } else {                                                            // 其他普通设备
            firstStr = getContext().getString(com.ixdavo.base.R.string.device_type_key);
            secondStr = getContext().getString(com.ixdavo.base.R.string.action_key);
        }
        ChannelItemView channelItemView = new ChannelItemView(mContext, firstStr, secondStr);
        // The left side shows the security module name and the right side shows the security
        // device type. Each side is clickable only when there is more than one choice.
        if (moduleType == 1) {      // 安防模块
            channelItemView.setInput(moduleDevNameList != null && moduleDevNameList.size() > 1, moduleName);
            channelItemView.setOutput(securityDevIdList != null && securityDevIdList.size() > 1, devName);
        } else {
            // RTU模块不能点击
            if (DeviceUtils.isRTU(DeviceUtils.toHexDevType(devType))) {
                // RTU types lock the card: the type selector here and every input/output row in
                // setInputOutputView.
                isDisable = true;
            }
            channelItemView.setInput(moduleDevNameList != null && moduleDevNameList.size() > 1 && !isDisable, devName);
            channelItemView.setOutput(configActions != null && configActions.size() > 1, configAction);
        }

        // The left label opens the device type list; the right label opens the action list, or the
        // security type list for security modules.
        channelItemView.setOnItemClickCallback(new ChannelItemView.OnItemClickCallback() {
            @Override
            public void onLabelLeftClick(View container) {
                showTypeDialog(true);
            }

            @Override
            public void onLabelRightClick(View container) {
                showTypeDialog(false);
            }
        });
        ll_channel_param.addView(channelItemView);
    }

    /**
     * 创建输入输出行，每个动作命令一行
     */
    private void setInputOutputView(boolean isResetCount, int devType, int[] configCmds) {
        // 剩余进出通道
        List<Integer> modeInputs = ChannelHelper.getLeaveInputList(mLeaveInputs, devType, modelId);
        List<Integer> modeOutputs = ChannelHelper.getLeaveOutputList(mLeaveOutputs, devType, modelId);
        String firstStr;
        String secondStr;
        if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType))) {    // 安防模块设备
            firstStr = getContext().getString(com.ixdavo.base.R.string.input_key);
            secondStr = getContext().getString(com.ixdavo.base.R.string.work_mode_key);
        } else {                                                            // 其他普通设备
            firstStr = getContext().getString(com.ixdavo.base.R.string.input_key);
            secondStr = getContext().getString(com.ixdavo.base.R.string.output_key);
        }

        for (int i = 0; i < configCmds.length; i++) {
            // Clamps to the last leftover entry. For example, 3 commands with leftover inputs [a,
            // b] give rows a, b, b.
            int modeInputIndex = Math.min(i, modeInputs.size() - 1);
            int modeOutputIndex = Math.min(i, modeOutputs.size() - 1);
            ChannelItemView channelItemView = new ChannelItemView(mContext, firstStr, secondStr);
            // 1、设置输入和输出默认值
            int input;
            int output;
            if (isResetCount) {                     // 使用剩余通道作为默认值
                input = modeInputs.get(modeInputIndex);
                output = modeOutputs.get(modeOutputIndex);
            } else {
                // Rows past the bean count are skipped, so there can be fewer rows than commands.
                // Each remaining row i still lines up with configCmd[i].
                if (i < mChannelBeanList.size()) {  // 如果动作和进出改变了，一路会不再对应（即此处不一定能取到值）
                    ChannelBean channelBean = mChannelBeanList.get(i);
                    // 数据重新加载，默认使用选中值
                    input = channelBean.getInput();
                    output = channelBean.getOutput();
                } else {
                    continue;
                }
            }
            // The alarm branch and the other security branch set the rows the same way: the right
            // side holds 0xFF and shows the work mode name.
            if (isAlarmModule) {    // 警报模块
                channelItemView.setInput(mInputList.size() > 1, input, ChannelHelper.getInoutString(input));
                channelItemView.setOutput(configActions.size() > 1, 0xFF, ChannelHelper.getWorkModeName(configCmds[i]));
            } else {
                if (moduleType == 1) {      // 安防模块
                    channelItemView.setInput(mInputList.size() > 1, input, ChannelHelper.getInoutString(input));
                    channelItemView.setOutput(configActions.size() > 1, 0xFF, ChannelHelper.getWorkModeName(configCmds[i]));
                } else {
                    channelItemView.setInput(mInputList.size() > 1, input, ChannelHelper.getInoutString(input));
                    channelItemView.setOutput(mOutputList.size() > 1, output, ChannelHelper.getInoutString(output));
                }
            }
            // Captured for the dialog callback, which finds this row at child index + 1.
            final int index = i;
            channelItemView.setOnItemClickCallback(new ChannelItemView.OnItemClickCallback() {
                @Override
                public void onLabelLeftClick(View container) {
                    showInoutDialog(index, true);
                }

                @Override
                public void onLabelRightClick(View container) {
                    showInoutDialog(index, false);
                }
            });
            // Locked cards keep their rows visible but not clickable.
            if (isDisable) {
                channelItemView.setInputEnable(false);
                channelItemView.setOutputEnable(false);
            }
            ll_channel_param.addView(channelItemView);
        }
    }

    /**
     * Whatever isResetCount is, the rows are always rebuilt from the leftover channels; the flag
     * is only passed on to notifyUpdate.
     */
    private void updateInoutView(boolean isResetCount, int devType, int[] configCmds) {
        // Removes rows from the end, stopping before child 0, so the type row and its labels stay.
        for (int j = ll_channel_param.getChildCount() - 1; j > 0; j--) {
            ll_channel_param.removeViewAt(j);
        }
        setInputOutputView(true, devType, configCmds);
        notifyUpdate(isResetCount);
    }

    // ===================事件处理===============================

    /**
     * 通道设备类型和动作
     */
    private void showTypeDialog(boolean isDevType) {
        // Tapping while the dialog is open only closes it, so taps toggle the dialog.
        if (mTypeListDialog != null && mTypeListDialog.isShowing()) {
            mTypeListDialog.dismiss();
            return;
        }
        List<MenuItem<String>> data = new ArrayList<>();
        if (isDevType) {    // 获取设备类型列表
            for (Integer devId : moduleDevIdList) {
                data.add(new MenuItem<>(ChannelHelper.getDeviceTypeName(devId)));
            }
        } else {    // 获取动作列表
            if (moduleType == 1) {  // 安防模块动作类型（安防设备类型）
                for (Integer devId : securityDevIdList) {
                    data.add(new MenuItem<>(ChannelHelper.getDeviceTypeName(devId)));
                }
            } else {
                for (String actionName : configActions) {
                    data.add(new MenuItem<>(actionName));
                }
            }
        }
        mTypeListDialog = new ListDialog<>(mContext, "")
                .setList(data)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int index, MenuItem<String> item) {
                        // Child 0 is always the type row; only its labels are updated in place.
                        ChannelItemView deviceItemView = (ChannelItemView) ll_channel_param.getChildAt(0);
                        if (isDevType) { // 获取设备列表
                            // The dialog items were built from moduleDevIdList in the same order,
                            // so index maps straight to a type id.
                            int modeDevType = moduleDevIdList.get(index);
                            // 如果是新的类型
                            if (devType != modeDevType) {
                                // 设置安防数据
                                if (modeDevType == 1) {
                                    // 如果原来已经是安防模块，则跳出选择
                                    if (moduleType == 1) return;
                                    // Type id 1 switches to security mode, and nothing changes if
                                    // the card is already in it. The type becomes the first
                                    // security type, the work mode becomes 0 for an alarm module
                                    // or 1 otherwise, and the whole card is rebuilt.
                                    moduleType = 1;
                                    devType = securityDevIdList.get(0);
                                    mWorkModel = isAlarmModule ? 0 : 1;
                                    setSecurityData();
                                    updateDataView(devType);
                                    return;
                                } else {
                                    // Picks the first action of the new type whose command count
                                    // fits in the leftover channels, or -1 if none fits.
                                    int actionIndex = getSupportCmdIndex(modeDevType);
                                    if (actionIndex >= 0) {
                                        // Leaving security mode changes the type row's layout, so
                                        // the whole card is rebuilt. Otherwise only the labels
                                        // change and the input/output rows are rebuilt.
                                        boolean isReserve = moduleType != 0;
                                        moduleType = 0;
                                        devType = modeDevType;
                                        setDeviceData(actionIndex);
                                        if (isReserve) {
                                            updateDataView(devType);
                                        } else {
                                            // -1 is passed as the value and only the label text is
                                            // replaced.
                                            deviceItemView.setInput(-1, devName);
                                            deviceItemView.setOutput(configActions != null && configActions.size() > 1, -1, configAction);
                                            updateInoutView(true, devType, configCmd);
                                        }
                                    } else {
                                        // 通道数量不够，不可用
                                        ILogger.i(TAG, "onClick: 通道数不够");
                                        // No action of this type fits, so the parent is asked to
                                        // merge channels for the new type, with no command array.
                                        if (mOnChannelCallback != null) {
                                            mOnChannelCallback.onMergeChannel(mChannelIndex, modeDevType, null);
                                        }
                                    }
                                }
                            }
                        } else {    // 安防设备类型或动作
                            if (moduleType == 1) {  // 安防模块
                                // Changing the security device type only relabels the right side;
                                // the input rows stay, and false tells the parent not to recount.
                                devType = securityDevIdList.get(index);
                                devName = ChannelHelper.getDeviceTypeName(devType);
                                deviceItemView.setOutput(devType, devName);
                                notifyUpdate(false);
                            } else {
                                if (index < configCMDs.size()) {
                                    // The new action is accepted only if its command count fits
                                    // the leftover count from ChannelHelper. For example, an
                                    // action with 2 commands and 1 leftover is refused and its
                                    // commands go to onMergeChannel.
                                    int[] moduleConfigCmd = configCMDs.get(index);
                                    // 获取剩余可用进出数量
                                    int leaveInoutCount = ChannelHelper.getLeaveInoutCount(devType, modelId, mLeaveInputCount, mLeaveOutputCount);
                                    // 先判断剩余通道数，是否足够，如果不够则不允许修改
                                    if (moduleConfigCmd.length <= leaveInoutCount) {    // 足够时
                                        // 改变设备的cmd和action字段
                                        configCmd = configCMDs.get(index);
                                        // configCmd has just been replaced, so the rows rebuilt
                                        // next follow the new action's command count.
                                        configAction = configActions.get(index);
                                        deviceItemView.setOutput(-1, configAction);
                                        // Rebuilds the rows from the leftover channels but passes
                                        // false, so the parent does not recount.
                                        updateInoutView(false, devType, configCmd);
                                    } else {
                                        ILogger.i(TAG, "onClick: 通道数不够");
                                        if (mOnChannelCallback != null) {
                                            mOnChannelCallback.onMergeChannel(mChannelIndex, devType, moduleConfigCmd);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
        mTypeListDialog.show();
    }

    /**
     * 进出配置对话框
     */
    private void showInoutDialog(final int index, boolean isInput) {
        // Same toggle as the type dialog: a tap while it is open only dismisses it.
        if (mInoutListDialog != null && mInoutListDialog.isShowing()) {
            mInoutListDialog.dismiss();
            return;
        }
        List<MenuItem<String>> data = new ArrayList<>();
        if (isInput) {
            for (Integer input : mInputList) {
                data.add(new MenuItem<>(ChannelHelper.getInoutString(input)));
            }
        } else {        // 输出
            if (moduleType == 1) {
                for (String action : configActions) {
                    data.add(new MenuItem<>(action));
                }
            } else {
                for (Integer output : mOutputList) {
                    data.add(new MenuItem<>(ChannelHelper.getInoutString(output)));
                }
            }
        }
        mInoutListDialog = new ListDialog<>(mContext, "")
                .setList(data)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int which, MenuItem<String> item) {
                        // Skips the type row at child 0 to reach the row for this command.
                        ChannelItemView channelItemView = (ChannelItemView) ll_channel_param.getChildAt(index + 1);
                        if (isInput) {  // 输入事件
                            // 0xFF can always be chosen. With mLeaveInputCount at 0, any other
                            // input triggers onMergeChannel and returns before onChannelChanged.
                            int input = mInputList.get(which);
                            // 没有剩余输入且选择的不是0xFF默认值时，不能改变
                            if (mLeaveInputCount <= 0 && input != 0xFF) {
                                if (mOnChannelCallback != null) {
                                    mOnChannelCallback.onMergeChannel(mChannelIndex, devType, null);
                                }
                                return;
                            }
                            channelItemView.setInput(input, ChannelHelper.getInoutString(input));
                        } else {        // 输出事件
                            if (moduleType == 1) {
                                // For security modules, which indexes configCMDs, and the first
                                // command of that entry becomes the work mode returned by
                                // getWorkModel.
                                int[] workModeCmd = configCMDs.get(which);
                                mWorkModel = workModeCmd[0];
                                configAction = configActions.get(which);
                                channelItemView.setOutput(0xFF, configAction);
                            } else {
                                // Same rule as for inputs: with no leftover outputs, only 0xFF is
                                // accepted.
                                int output = mOutputList.get(which);
                                // 没有剩余输出且选择的不是0xFF默认值时，不能改变
                                if (mLeaveOutputCount <= 0 && output != 0xFF) {
                                    if (mOnChannelCallback != null) {
                                        mOnChannelCallback.onMergeChannel(mChannelIndex, devType, null);
                                    }
                                    return;
                                }
                                channelItemView.setOutput(output, ChannelHelper.getInoutString(output));
                            }
                        }
                        // Reached only after a change was accepted; every refused choice returned
                        // earlier.
                        if (mOnChannelCallback != null) {
                            mOnChannelCallback.onChannelChanged();
                        }
                    }
                });
        mInoutListDialog.show();
    }

    /**
     * 通知父容器更新
     *
     * @param isResetCount
     */
    private void notifyUpdate(boolean isResetCount) {
        // Forwards whether the parent should recount the leftover channels across cards.
        if (mOnChannelCallback != null) {
            mOnChannelCallback.onChannelTypeChanged(isResetCount);
        }
    }

    /**
     * 如果是安防模块，获取配置的工作模式，用于显示
     * <p>
     * 1、如果存在配置，直接返回配置值
     * 2、如果不存在，返回0
     *
     * @param workModels 当前的配置集合
     * @param devCh      设备通道
     */
    private int getWorkModel(List<DeviceTypeInfoBean.WorkModelBean> workModels, int devCh) {
        // Returns the first bean whose channel matches devCh. A null list or no match gives 0.
        if (workModels != null) {
            for (DeviceTypeInfoBean.WorkModelBean workModel : workModels) {
                if (workModel.getDevCh() == devCh) {
                    return workModel.getWorkModel();
                }
            }
        }
        return 0;
    }

    /**
     * 获取当前配置的cmd数据
     */
    private int[] getConfigCmd() {
        // One command per bean, in bean order, so row i lines up with bean i.
        int[] cmds = new int[mChannelBeanList.size()];
        for (int i = 0; i < mChannelBeanList.size(); i++) {
            cmds[i] = mChannelBeanList.get(i).getCmd();
        }
        return cmds;
    }

    /**
     * 获取配置的cmd的名称
     *
     * @return 如果是多个，以逗号分割
     */
    private String getConfigCmdName(int devType) {
        // For example, two beans whose cmds map to "A" and "B" give "A,B". An empty bean list
        // gives an empty string.
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < mChannelBeanList.size(); i++) {
            ChannelBean channelBean = mChannelBeanList.get(i);
            String devCmd = ChannelHelper.getCmdAction(channelBean.getCmd(), devType);
            if (i == 0) {
                name.append(devCmd);
            } else {
                name.append(",").append(devCmd);
            }
        }
        return name.toString();
    }

    /**
     * 获取某个设备类型支持的动作序号
     *
     * @param devType
     * @return -1则说明不够
     */
    private int getSupportCmdIndex(int devType) {
        // Returns the first action whose command count fits. For example, command lengths [3, 1]
        // with 2 leftover return index 1.
        int inoutCount = ChannelHelper.getLeaveInoutCount(devType, modelId, mLeaveInputCount, mLeaveOutputCount);
        List<int[]> devActionList = ChannelHelper.getConfigCMDs(devType, modelId);
        for (int i = 0; i < devActionList.size(); i++) {
            int[] configCmds = devActionList.get(i);
            if (configCmds.length <= inoutCount) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置通道显示名称
     */
    public void setChannelName(String channel) {
        tv_channel.setText(channel);
    }

    public String getChannelName() {
        return tv_channel.getText().toString();
    }

    /**
     * 设置最大可用数
     */
    public void setMaxChannelCount(int inputCount, int outputCount) {
        // Clamps to the device maximum read by setData. For example, a maximum of 4 with 6
        // requested gives 4.
        mLeaveInputCount = Math.min(mMaxInoutCount, inputCount);
        mLeaveOutputCount = Math.min(mMaxInoutCount, outputCount);
    }

    /**
     * 设置剩余通道
     *
     * @param leaveInputs  剩余输入集合
     * @param leaveOutputs 剩余输出集合
     */
    public void setLeaveChannel(List<Integer> leaveInputs, List<Integer> leaveOutputs) {
        // Keeps the list references as passed; setInputOutputView reads them on every rebuild.
        mLeaveInputs = leaveInputs;
        mLeaveOutputs = leaveOutputs;
    }

    /**
     * 设置通道序号
     */
    public void setChannelIndex(int index) {
        mChannelIndex = index;
        // mDevCh is 1-based. setData uses it to find an alarm module's work mode, so set it before
        // setData.
        mDevCh = index + 1;
    }

    /**
     * 获取通道序号
     */
    public int getChannelIndex() {
        return mChannelIndex;
    }

    /**
     * 获取设备类型
     */
    public int getDevType() {
        return devType;
    }

    /**
     * 获取设备动作命令
     */
    public int[] getActionCmd() {
        return configCmd;
    }

    /**
     * 获取工作模式
     */
    public int getWorkModel() {
        return mWorkModel;
    }

    /**
     * 获取所有已使用输入
     */
    public List<Integer> getUseInputs() {
        List<Integer> inputs = new ArrayList<>();
        int count = ll_channel_param.getChildCount();
        // 第一行为设备类型，index从1开始
        for (int i = 1; i < count; i++) {
            ChannelItemView itemView = (ChannelItemView) ll_channel_param.getChildAt(i);
            if (itemView != null) {
                int input = itemView.getInput();
                // 安防设备保留所有输入，非安防只保留非默认值
                if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType))) {
                    inputs.add(input);
                } else {
                    if (input != 0 && input != 0xFF) {
                        inputs.add(input);
                    }
                }
            }
        }
        return inputs;
    }

    /**
     * 获取所有已使用输出
     */
    public List<Integer> getUseOutputs() {
        List<Integer> outputs = new ArrayList<>();
        int count = ll_channel_param.getChildCount();
        // Skips the type row the same way; security types keep every output value, while other
        // types drop 0 and 0xFF.
        for (int i = 1; i < count; i++) {
            ChannelItemView itemView = (ChannelItemView) ll_channel_param.getChildAt(i);
            if (itemView != null) {
                int output = itemView.getOutput();
                // 安防设备保留所有输出，非安防只保留非默认值
                if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType))) {
                    outputs.add(output);
                } else {
                    if (output != 0 && output != 0xFF) {
                        outputs.add(output);
                    }
                }
            }
        }
        return outputs;
    }

    /**
     * 获取某一类型设备的通道配置列表
     */
    public List<ChannelBean> getChannelBeanList() {
        // Builds one bean per row, all with the card's current devType and a 1-based channel
        // number.
        List<ChannelBean> channelBeans = new ArrayList<>();
        boolean isSecurityDevice = DeviceUtils.isSecurity(DeviceUtils.toHexDevType(devType));
        int count = ll_channel_param.getChildCount();
        // 第一行为设备类型，index从1开始
        for (int i = 1; i < count; i++) {
            ChannelItemView itemView = (ChannelItemView) ll_channel_param.getChildAt(i);
            if (itemView != null) {
                ChannelBean innerChannelBean = new ChannelBean();
                innerChannelBean.setDevType(devType);
                innerChannelBean.setDevCh(mChannelIndex + 1);
                innerChannelBean.setInput(itemView.getInput());
                if (isSecurityDevice) {
                    // Security rows store 0xFF for both output and cmd; the work mode is read
                    // separately through getWorkModel.
                    innerChannelBean.setOutput(0xFF);
                    innerChannelBean.setCmd(0xFF);
                } else {
                    innerChannelBean.setOutput(itemView.getOutput());
                    // 非安防设备动作可以修改
                    if (configCmd != null) {
                        // Row i was built for configCmd[i - 1], so the command lines up with its
                        // own row.
                        innerChannelBean.setCmd(configCmd[i - 1]);
                    } else {
                        innerChannelBean.setCmd(0xFF);
                    }
                }
                channelBeans.add(innerChannelBean);
            }
        }
        return channelBeans;
    }

    /**
     * 点击事件回调
     */
    public interface OnChannelCallback {
        // 删除
        void onDelete(int index);

        /**
         * 合并通道
         *
         * @param index
         * @param modelDevType
         * @param moduleConfigCmd
         */
        void onMergeChannel(int index, int modelDevType, int[] moduleConfigCmd);

        // 选中项改变
        void onChannelChanged();

        // 改变了设备类型和动作
        void onChannelTypeChanged(boolean isResetCount);
    }
}
