/*
 * Edits a device's channel layout as a vertical list of ChannelTypeItemView rows followed by one
 * add button, which stays the last child, so every loop stops at getChildCount() - 1. setData
 * rebuilds the rows from the bean's device list, and addChannel, delete and merge change them.
 * After each change, updateItem renumbers the rows and gives each row the inputs and outputs that
 * the other rows leave free. Two dirty flags record type or wiring edits until resetUpdate clears
 * them. getConfigChannel checks the rows and flattens them into the list to save, filling the
 * alarm signal map as it goes.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixdavo.base.R;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.DeviceTypeInfoBean;
import com.ixdavo.same.utils.ChannelHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelParamView extends LinearLayout {
    private DeviceTypeInfoBean mDeviceTypeInfoBean;

    /**
     * Cap on the number of rows; addChannel refuses once the row count reaches it.
     */
    private int maxChannelCount;
    /**
     * Number of input terminals and of output terminals, numbered 1 to maxInoutCount; the
     * free-count and free-channel calculations both start from it.
     */
    private int maxInoutCount;

    /**
     * Dirty flags set by row edits and cleared only by resetUpdate: isUpdateType by adds, deletes
     * and type changes, isUpdateChannel by adds, merges and wiring changes.
     */
    private boolean isUpdateType, isUpdateChannel;

    private List<DeviceTypeInfoBean.WorkModelBean> zoneAlarmSignalList;

    private boolean isThermostatCb;
    private boolean isAlarmModule;
    /**
     * Kept so that a second merge request while the dialog is showing only dismisses it.
     */
    private ListDialog<Integer> mChannelListDialog;
    private String modelId;
    /**
     * Row count that getConfigChannel pads up to with reset channels.
     */
    private int currentCount;

    /**
     * Rebuilt by each getConfigChannel call, mapping the 1-based channel number to the row's work
     * model.
     */
    private Map<Integer, Integer> alarmSignalMap = new HashMap<>();

    public ChannelParamView(Context context) {
        this(context, null);
    }

    public ChannelParamView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bound to the main looper so the delayed scroll after an append runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Must be called before any other method, since it sets the bean, the limits and the model id
     * that everything else reads.
     */
    public void setData(DeviceTypeInfoBean deviceTypeInfoBean) {
        removeAllViews();
        mDeviceTypeInfoBean = deviceTypeInfoBean;
        modelId = deviceTypeInfoBean.getModelId();
        isThermostatCb = DeviceUtils.isThermostat3IN1(modelId);
        isAlarmModule = DeviceUtils.isSecurityAlarmModel(modelId);
        maxChannelCount = deviceTypeInfoBean.getMaxCh();
        zoneAlarmSignalList = deviceTypeInfoBean.getWorkModelList();
        currentCount = deviceTypeInfoBean.getCurrentCount();
        maxInoutCount = deviceTypeInfoBean.getMaxInoutCount();
        // Only a null list is replaced with the model's defaults; an empty list is kept, and
        // addChannel then refuses every add.
        if (mDeviceTypeInfoBean.getConfigDeviceIds() == null) {
            List<Integer> defaultConfigDev = ChannelHelper.getDefaultConfigDev(modelId);
            mDeviceTypeInfoBean.setConfigDeviceIds(defaultConfigDev);
        }

        Map<Integer, List<ChannelBean>> map = new HashMap<>();

        List<ChannelBean> channelList = mDeviceTypeInfoBean.getDevList();
        // Groups the device list by devCh, so all beans sharing a channel number become one row;
        // for example devCh values 2, 1, 2 give two groups.
        for (int i = 0; i < channelList.size(); i++) {
            int devCh = channelList.get(i).getDevCh();
            List<ChannelBean> beanList = map.get(devCh);
            if (beanList == null) {
                beanList = new ArrayList<>();
                beanList.add(channelList.get(i));
                map.put(devCh, beanList);
            } else {
                beanList.add(channelList.get(i));
            }
        }
        List<Integer> keys = new ArrayList<>(map.keySet());
        // Sorts ascending so rows appear in devCh order whatever order the device list had; rows
        // are then numbered 1, 2, … by position, not by devCh.
        Collections.sort(keys, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1 - o2;
            }
        });

        // With no cap from the bean, the local cap becomes 4, while the bean's own maxCh is set to
        // the number of groups just found.
        if (maxChannelCount <= 0) {
            maxChannelCount = 4;
            mDeviceTypeInfoBean.setMaxCh(keys.size());
        }

        for (int i = 0; i < keys.size(); i++) {
            List<ChannelBean> beans = map.get(keys.get(i));
            ChannelTypeItemView itemView = new ChannelTypeItemView(getContext());
            itemView.setChannelIndex(i);
            itemView.setChannelName(getString(R.string.format_channel_no, (i + 1)));
            itemView.setData(mDeviceTypeInfoBean, beans, false);
            addView(itemView);
        }

        // The add button is appended after the rows so it remains the last child; later inserts go
        // in front of it.
        setAddView();
        updateItem();
    }

    private void setAddView() {
        TextView textView = new TextView(getContext());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtils.dip2px(getContext(), 46));
        layoutParams.setMargins(PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 60));
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(com.ixdavo.same.R.drawable.shape_button_submit);
        textView.setText(getContext().getString(R.string.add));
        textView.setTextSize(15);
        textView.setTextColor(0xFFFFFFFF);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addChannel(-1, -1, null);
            }
        });
        addView(textView);
    }

    /**
     * index is the child position to insert at (-1 appends before the add button), and devType and
     * subCmd are the preferred type and wiring (-1 and null mean none). The limits are checked
     * before anything is built, and any failure shows a toast and adds nothing.
     */
    private void addChannel(int index, int devType, int[] subCmd) {
        List<Integer> configDeviceIds = mDeviceTypeInfoBean.getConfigDeviceIds();
        if (configDeviceIds == null || configDeviceIds.size() == 0) {
            Toast.showSafe(getString(R.string.set_no_configurable_type));
            return;
        }
        // getChildCount() - 1 counts only rows, because the add button is the last child.
        if (getChildCount() - 1 >= maxChannelCount) {
            Toast.showSafe(getString(R.string.set_no_remaining_channel));
            return;
        }
        // -1 matches no row, so these are the input and output counts left after every row.
        int[] count = getLeaveInoutCount(-1);

        List<ChannelBean> list = new ArrayList<>();

        List<Integer> securityDevTypes = ChannelHelper.getSecurityDevTypes(configDeviceIds);
        boolean hasSecurityDevTypes = securityDevTypes.size() > 0;

        int selectedType = devType;
        if (devType < 0) {
            // With no requested type, the first security type is preferred, then the first
            // configurable type.
            selectedType = hasSecurityDevTypes ? securityDevTypes.get(0) : configDeviceIds.get(0);
        }

        // Element 0 holds the free input numbers and element 1 the free output numbers.
        List<List<Integer>> leaveChannel = getLeaveChannelList(-1);
        List<Integer> leaveInputList = ChannelHelper.getLeaveInputList(leaveChannel.get(0), devType, modelId);
        List<Integer> leaveOutputList = ChannelHelper.getLeaveOutputList(leaveChannel.get(1), devType, modelId);
        boolean isSecurity = DeviceUtils.isSecurity(DeviceUtils.toHexDevType(selectedType));
        if (isSecurity) {
            if (leaveInputList.size() == 0) {
                Toast.showSafe(getString(R.string.set_no_remaining_input_channel));
                return;
            }
            ChannelBean channelBean = new ChannelBean();
            channelBean.setDevType(selectedType);
            // A security row gets one bean on the first free input, with 255 as both command and
            // output; getConfigChannel leaves 255 out of its uniqueness checks.
            channelBean.setCmd(255);
            channelBean.setInput(leaveInputList.get(0));
            channelBean.setOutput(255);
            list.add(channelBean);
        } else {
            // A requested wiring is kept only when its length does not exceed the helper's limit.
            // Otherwise the first fitting wiring is taken for devType, then for each configurable
            // type in turn.
            if (devType >= 0 && subCmd != null) {
                int maxValue = ChannelHelper.getLeaveInoutCount(devType, modelId, count[0], count[1]);
                if (subCmd.length > maxValue) subCmd = null;
            } else {
                subCmd = null;
            }
            if (subCmd == null) {
                if (devType >= 0) subCmd = getSupportCmd(devType, count[0], count[1]);
                if (subCmd == null) {
                    for (int i = 0; i < configDeviceIds.size(); i++) {
                        // The loop overwrites devType, so the beans below take the type whose
                        // wiring fit, which can differ from selectedType.
                        devType = configDeviceIds.get(i);
                        subCmd = getSupportCmd(devType, count[0], count[1]);
                        if (subCmd != null) break;
                    }
                }
            }

            if (subCmd == null || subCmd.length == 0) {
                Toast.showSafe(getString(R.string.set_no_remaining_io_channel));
                return;
            }

            // One bean per wiring entry.
            for (int j = 0; j < subCmd.length; j++) {
                ChannelBean channelBean = new ChannelBean();
                channelBean.setDevType(devType);
                channelBean.setCmd(subCmd[j]);
                // Entry j takes the j-th free input, and the last one once the list runs out; for
                // example, free inputs [2, 5] and three entries give inputs 2, 5, 5.
                int minInputIndex = Math.min(j, leaveInputList.size() - 1);
                channelBean.setInput(leaveInputList.get(minInputIndex));
                // Uses the output with the same number as the input when that output is free, and
                // otherwise the j-th free output, capped the same way.
                if (leaveOutputList.contains(leaveInputList.get(minInputIndex))) {
                    channelBean.setOutput(leaveInputList.get(minInputIndex));
                } else {
                    channelBean.setOutput(leaveOutputList.get(Math.min(j, leaveOutputList.size() - 1)));
                }
                list.add(channelBean);
            }
        }

        ChannelTypeItemView itemView = new ChannelTypeItemView(getContext());
        // Taken before the insert, getChildCount() - 1 equals the row count, which is the new
        // row's position when appending; updateItem renumbers every row afterwards.
        itemView.setChannelIndex(getChildCount() - 1);
        itemView.setChannelName(getString(R.string.format_channel_no, getChildCount()));
        itemView.setData(mDeviceTypeInfoBean, list, true);
        boolean isAppend = index == -1;
        if (index == -1) {
            index = getChildCount() - 1;
        }
        // When index is -1 it becomes the add button's position, so the new row lands just in
        // front of the button.
        addView(itemView, index);

        isUpdateType = true;
        isUpdateChannel = true;
        updateItem();

        ViewParent parent = getParent();
        if (parent != null && isAppend) {
            try {
                // Expects the parent's parent to be a ScrollView; if the cast fails, the exception
                // is caught and no scroll happens.
                final ScrollView scrollView = (ScrollView) parent.getParent();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rows are renumbered by position, so after a delete or insert the names and indexes follow
     * the new order.
     */
    private void updateItem() {
        for (int i = 0; i < getChildCount() - 1; i++) {
            ChannelTypeItemView typeItemView = (ChannelTypeItemView) getChildAt(i);
            typeItemView.setChannelIndex(i);
            typeItemView.setChannelName(getString(R.string.format_channel_no, (i + 1)));
            // The limits passed to row i leave out row i's own use, so a row can reassign the
            // terminals it already holds.
            typeItemView.setMaxChannelCount(getLeaveInoutCount(i)[0], getLeaveInoutCount(i)[1]);
            typeItemView.setLeaveChannel(getLeaveChannelList(i).get(0), getLeaveChannelList(i).get(1));
            // A new callback is attached on every pass; the row reports its own index, which
            // matches the child position after renumbering.
            typeItemView.setOnChannelCallback(new ChannelTypeItemView.OnChannelCallback() {
                @Override
                public void onDelete(int index) {
                    isUpdateType = true;
                    // The row at index is removed and the remaining rows are recomputed, so the
                    // freed terminals become available to the others.
                    removeViewAt(index);
                    updateItem();
                }

                @Override
                public void onMergeChannel(int index, int devType, int[] subCmd) {
                    showMergeDialog(index, devType, subCmd);
                }

                @Override
                public void onChannelTypeChanged(boolean typeChanged) {
                    if (typeChanged) {
                        isUpdateType = true;
                    } else {
                        isUpdateChannel = true;
                    }
                    updateItem();
                }

                @Override
                public void onChannelChanged() {
                    // Only marks the change; free channels are not recomputed here.
                    isUpdateChannel = true;
                }
            });
        }
    }


    /**
     * 显示合并布线区域的弹窗
     */
    private void showMergeDialog(final int index, final int devType, final int[] subCmd) {
        // A second request while the dialog is showing only dismisses it.
        if (mChannelListDialog != null && mChannelListDialog.isShowing()) {
            mChannelListDialog.dismiss();
            return;
        }
        List<MenuItem<Integer>> list = new ArrayList<>();
        // One entry per row, in child order, so the clicked position equals that row's child
        // index; the requesting row is marked as current.
        for (int i = 0; i < getChildCount() - 1; i++) {
            ChannelTypeItemView typeItemView = (ChannelTypeItemView) getChildAt(i);

            if (i == index) {
                list.add(new MenuItem<>(typeItemView.getChannelName() + getString(R.string.set_current_channel)));
            } else {
                list.add(new MenuItem<>(typeItemView.getChannelName()));
            }
        }
        mChannelListDialog = new ListDialog<Integer>(getContext(), getString(R.string.set_channel_merge)).setList(list).setOnMenuClickListener(new OnMenuClickListener<Integer>() {
            @Override
            public void onClick(int position, MenuItem<Integer> item) {
                if (position == index) {
                    Toast.showSafe(getString(R.string.set_select_other_channel));
                } else {
                    isUpdateChannel = true;
                    int addIndex = index;
                    // The higher index is removed first so the lower one still points at the same
                    // row. Example: index 3, position 1 leaves rows 0, 2, 4, and the merged row is
                    // inserted at 2, between 2 and 4; index 1, position 3 leaves 0, 2, 4 and
                    // inserts at 1.
                    if (position > index) {
                        removeViewAt(position);
                        removeViewAt(index);
                    } else {
                        removeViewAt(index);
                        removeViewAt(position);
                        addIndex = index - 1;
                    }
                    // Both rows are removed before addChannel runs, so their terminals count as
                    // free when the merged wiring is checked against the remaining counts.
                    addChannel(addIndex, devType, subCmd);
                }
            }
        });
        mChannelListDialog.show();
    }

    public void resetUpdate() {
        isUpdateType = false;
        isUpdateChannel = false;
    }

    public boolean isUpdateType() {
        return isUpdateType;
    }

    public boolean isUpdateChannel() {
        return isUpdateChannel;
    }

    /**
     * Returns null, after showing a toast, when the rows are empty or fail a check; otherwise it
     * returns every row's beans in row order.
     */
    public List<ChannelBean> getConfigChannel() {
        List<ChannelBean> list = new ArrayList<>();
        alarmSignalMap.clear();

        int count = getChildCount() - 1;
        for (int i = 0; i < count; i++) {
            ChannelTypeItemView typeItemView = (ChannelTypeItemView) getChildAt(i);
            list.addAll(typeItemView.getChannelBeanList());
            // The key is the 1-based channel number; the map is filled even when a later check
            // returns null.
            alarmSignalMap.put((typeItemView.getChannelIndex() + 1), typeItemView.getWorkModel());
        }

        //通道配置列表为空
        if (list.size() == 0) {
            Toast.showSafe(getString(R.string.set_device_channel_not_empty));
            return null;
        }

        // Each of heat, air and fresh may appear on at most one bean, and at most one bean may be
        // a control type.
        if (isThermostatCb) {
            //空调地暖新风三合一检查当前配置是否符合
            int heatCount = 0, airCount = 0, freshCount = 0, controlCount = 0;
            for (ChannelBean bean : list) {
                int devType = bean.getDevType();
                if (DeviceUtils.isHeat(DeviceUtils.toHexDevType(devType))) {
                    heatCount++;
                } else if (DeviceUtils.isAir(DeviceUtils.toHexDevType(devType))) {
                    airCount++;
                } else if (DeviceUtils.isFresh(DeviceUtils.toHexDevType(devType))) {
                    freshCount++;
                }
                if (DeviceUtils.isHeatControl(DeviceUtils.toHexDevType(devType)) ||
                        DeviceUtils.isFreshControl(DeviceUtils.toHexDevType(devType)) ||
                        DeviceUtils.isAirControl(DeviceUtils.toHexDevType(devType))) {
                    controlCount++;
                }

            }
            if (heatCount > 1 || airCount > 1 || freshCount > 1) {
                Toast.showSafe(getString(R.string.set_different_type_channels));
                return null;
            }

            if (controlCount > 1) {
                Toast.showSafe(getString(R.string.set_only_one_output_channel));
                return null;
            }
        }

        if (!isAlarmModule) {
            //非报警模块
            List<Integer> inputs = new ArrayList<>();
            List<Integer> outpts = new ArrayList<>();
            for (ChannelBean inputChannel : list) {
                int input = inputChannel.getInput();
                // Inputs and outputs of 0 or 255 are left out, and every other number may appear
                // only once across all beans.
                if (input != 0 && input != 255) {
                    if (inputs.contains(input)) {
                        Toast.showSafe(getString(R.string.set_different_input_channels));
                        return null;
                    } else {
                        inputs.add(input);
                    }
                }
                int output = inputChannel.getOutput();
                if (output != 0 && output != 255) {
                    if (outpts.contains(output)) {
                        Toast.showSafe(getString(R.string.set_different_output_channels));
                        return null;
                    } else {
                        outpts.add(output);
                    }
                }
            }

            //当已配置的通道小于该设备之前设置的通道时，补齐通道
            if (count < currentCount) {
                while (count < currentCount) {
                    count++;
                    list.add(ChannelHelper.getResetChannel(count));
                }
            }
        }

        return list;
    }


    public Map<Integer, Integer> getAlarmSignalMap() {
        return alarmSignalMap;
    }


    /**
     * Returns {free inputs, free outputs}: maxInoutCount minus the terminals used by every row
     * except index. For example, with 8 terminals and other rows using 3 and 2 inputs, the free
     * input count is 3.
     */
    private int[] getLeaveInoutCount(int index) {
        int totalInput = 0, totalOutput = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            if (i == index) {
                continue;
            }
            ChannelTypeItemView typeItemView = (ChannelTypeItemView) getChildAt(i);
            List<Integer> useInputs = typeItemView.getUseInputs();
            List<Integer> useOutputs = typeItemView.getUseOutputs();
            totalInput += useInputs.size();
            totalOutput += useOutputs.size();
        }
        int inputMaxCount = this.maxInoutCount - totalInput;
        int outputMaxCount = this.maxInoutCount - totalOutput;

        return new int[]{inputMaxCount, outputMaxCount};
    }

    /**
     * 获取空闲通道
     */
    private List<List<Integer>> getLeaveChannelList(int index) {
        List<List<Integer>> list = new ArrayList<>();
        List<Integer> inputLeaveChannels = new ArrayList<>();
        List<Integer> outputLeaveChannels = new ArrayList<>();
        List<Integer> allInput = new ArrayList<>();
        List<Integer> allOutput = new ArrayList<>();
        for (int i = 0; i < getChildCount() - 1; i++) {
            if (i == index) continue;
            ChannelTypeItemView typeItemView = (ChannelTypeItemView) getChildAt(i);
            List<Integer> inputs = typeItemView.getUseInputs();
            List<Integer> outputs = typeItemView.getUseOutputs();
            allInput.addAll(inputs);
            allOutput.addAll(outputs);
        }
        for (int i = 1; i <= maxInoutCount; i++) {
            if (!allInput.contains(i)) {
                inputLeaveChannels.add(i);
            }
            if (!allOutput.contains(i)) {
                outputLeaveChannels.add(i);
            }
        }

        list.add(inputLeaveChannels);
        list.add(outputLeaveChannels);
        return list;
    }


    /**
     * 获取支持的IO接线
     */
    private int[] getSupportCmd(int devType, int inputLeaveCount, int outputLeaveCount) {
        // Returns the first wiring, in the helper's list order, whose length fits the helper's
        // limit for this type and these free counts, or null if none fits.
        int leaveInoutCount = ChannelHelper.getLeaveInoutCount(devType, modelId, inputLeaveCount, outputLeaveCount);
        List<int[]> configCMDs = ChannelHelper.getConfigCMDs(devType, modelId);
        for (int i = 0; i < configCMDs.size(); i++) {
            int[] cmds = configCMDs.get(i);
            if (cmds.length <= leaveInoutCount) {
                return cmds;
            }
        }
        return null;
    }

    /**
     * 获取支持的布线工作模式
     */
    private int[] getSupportWorkMode(boolean isAv, int inputLeaveCount, int outputLeaveCount) {
        // A wiring needs both an input and an output, so the limit is the smaller free count; at 0
        // or below nothing fits. Otherwise it returns the first work mode no longer than that
        // limit.
        int min = Math.min(inputLeaveCount, outputLeaveCount);
        if (min <= 0) {
            return null;
        }
        List<int[]> workModeCMD = ChannelHelper.getWorkModeCmd(isAv);
        for (int i = 0; i < workModeCMD.size(); i++) {
            int[] cmds = workModeCMD.get(i);
            if (cmds.length <= min) {
                return cmds;
            }
        }
        return null;
    }

    public static String getString(int id, Object... args) {
        return ResourceUtil.getString(id, args);
    }
}
