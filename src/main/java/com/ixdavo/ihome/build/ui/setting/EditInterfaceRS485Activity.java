/*
 * Shows an RS485 interface form filled from the serializable "interface" extra: baud rate, data
 * bit, check bit, stop bit and working mode. Each selector picks from a fixed list. onClick
 * chooses the option array by the tapped view's id and hands it, with the view, to showPopup.
 * showPopup hides the keyboard, shows the list anchored at that view and writes the pick back into
 * it. The device type and floor/room selectors have option lists but get no starting value from
 * the bean.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.bean.InterfaceBean;
import com.ixdavo.ihome.build.databinding.ActivityEditInterfaceRs485BBinding;
import com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceRS485ViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class EditInterfaceRS485Activity extends MBaseActivity<ActivityEditInterfaceRs485BBinding, EditInterfaceRS485ViewModel> {
    public static void open(Context context, InterfaceBean interfaceBean) {
        Intent intent = new Intent(context, EditInterfaceRS485Activity.class);
        intent.putExtra("interface", interfaceBean);
        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_interface_rs485_b;
    }

    @Override
    public void initView() {
        initTitle();
        initDate();
    }

    private void initDate() {
        InterfaceBean interfaceBean = (InterfaceBean) getIntent().getSerializableExtra("interface");
        // Appending "" makes the numeric fields text, so setText takes the CharSequence overload
        // and not the resource-id one.
        binding.tvBaudRateSelectRs485.setText(interfaceBean.getBaudRate() + "");
        binding.tvDateBitSelect.setText(interfaceBean.getDataBit() + "");
        binding.tvCheckBitSelect.setText(interfaceBean.getCheckBit());
        binding.tvStopBitSelect.setText(interfaceBean.getStopBit() + "");
        binding.tvWorkingModeSelect.setText(interfaceBean.getWorkingMode());

    }

    private void initTitle() {
        TitleItem saveMenu = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save));
        titleBar.addMenu(saveMenu);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // Each branch only chooses the option array, and all of them share showPopup; an id not
        // listed here gets no popup.
        if (viewId == R.id.tv_device_type_select) {
            // Five device types: the RS485 bus device and four background music devices.
            String[] deviceTypes = new String[]{"485总线设备", "天籁背景音乐", "典声背景音乐", "亿佳音背景音乐", "声必可背景音乐"};
            showPopup(v, deviceTypes);
        } else if (viewId == R.id.tv_floor_room_select) {
            String[] floorRoom = new String[]{"8", "9"};
            showPopup(v, floorRoom);
        } else if (viewId == R.id.tv_baud_rate_select_rs485) {
            // Baud rates are strings, so the shown value is the chosen text with no numeric check.
            String[] deviceTypes = new String[]{"115200", "2400", "4800", "9600", "14400", "19200", "38400", "57600"};
            showPopup(v, deviceTypes);
        } else if (viewId == R.id.tv_date_bit_select) {
            String[] deviceTypes = new String[]{"8", "9"};
            showPopup(v, deviceTypes);
        } else if (viewId == R.id.tv_check_bit_select) {
            // Check bit choices are none, odd and even.
            String[] deviceTypes = new String[]{"无", "奇检验位", "偶校验位"};
            showPopup(v, deviceTypes);
        } else if (viewId == R.id.tv_stop_bit_select) {
            String[] deviceTypes = new String[]{"1", "2"};
            showPopup(v, deviceTypes);
        } else if (viewId == R.id.tv_working_mode_select) {
            // Working mode options are shown in the same form that initDate writes from the bean.
            String[] deviceTypes = new String[]{"passby", "zigbee", "loop"};
            showPopup(v, deviceTypes);
        }

    }

    /**
     * Shared by every selector: the anchor view is both where the list appears and where the
     * chosen text is written.
     */
    private void showPopup(View view, String[] arrays) {
        // The soft keyboard is hidden before the list appears, since the form also has fields that
        // can hold focus.
        CommonUtils.hideKeyBoard(view);
        List<PopupBean> dataList = new ArrayList<>();
        // One PopupBean per string, in array order, so a click position indexes straight back into
        // dataList.
        for (String s : arrays) {
            dataList.add(new PopupBean(s));
        }
        PopupListView popupListView = new PopupListView(getApplicationContext());
        popupListView.setData(dataList)
                .isMarch(true)
                .setListBg(R.drawable.shape_solid_white_stroke_1dp)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {
                        // Activity-level lookup by the anchor's id returns the first view in the
                        // layout with that id, which is the anchor as long as the ids are unique.
                        TextView textView = findViewById(view.getId());
                        textView.setText(dataList.get(position).getName());
                    }
                })
                .show(view);
    }

}
