/*
 * Lets the user set a detector type and a contact condition for each defense zone row in the
 * layout, using drop-down lists. onClick sorts the tapped view into one of two groups by id. The
 * eight type text views open a list of seven detector kinds, and the eight condition text views
 * open an NO/NC list. A pick writes the chosen name back into the view that was tapped, so the
 * choices live in those text views.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityDefenseZoneSettingBBinding;
import com.ixdavo.ihome.build.ui.setting.vm.DefenseZoneSettingViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class DefenseZoneSettingActivity extends MBaseActivity<ActivityDefenseZoneSettingBBinding, DefenseZoneSettingViewModel> {

    public static void open(Context context) {
        Intent intent = new Intent(context, DefenseZoneSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_defense_zone_setting_b;
    }

    @Override
    public void initView() {
        initTitle();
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
        // Every zone row has one type view and one condition view; a new row needs its two ids
        // added to these checks, or taps on it open nothing.
        if (viewId == R.id.tv_defense_human_type || viewId == R.id.tv_defense_magnetism_type || viewId == R.id.tv_defense_smoke_type ||
                viewId == R.id.tv_defense_urgent_type || viewId == R.id.tv_defense_water_type || viewId == R.id.tv_defense_gas_type
                || viewId == R.id.tv_defense_switch_type || viewId == R.id.tv_defense_human_type2) {
            showDefenseTypePopup(v);
        } else if (viewId == R.id.tv_defense_human_condition || viewId == R.id.tv_defense_magnetism_condition || viewId == R.id.tv_defense_smoke_condition ||
                viewId == R.id.tv_defense_urgent_condition || viewId == R.id.tv_defense_water_condition || viewId == R.id.tv_defense_gas_condition
                || viewId == R.id.tv_defense_switch_condition || viewId == R.id.tv_defense_human_condition2) {
            showDefenseConditionPopup(v);
        }

    }

    /**
     * The list is rebuilt each time the popup opens: human body, door magnet, smoke, emergency
     * button, water leak, gas, and switch input.
     */
    private void showDefenseTypePopup(View view) {
        List<PopupBean> dataList = new ArrayList<>();
        dataList.add(new PopupBean("人体探测"));
        dataList.add(new PopupBean("门磁探测"));
        dataList.add(new PopupBean("烟雾探测"));
        dataList.add(new PopupBean("紧急按钮"));
        dataList.add(new PopupBean("水浸探测"));
        dataList.add(new PopupBean("燃气探测"));
        dataList.add(new PopupBean("开关输入"));
        PopupListView popupListView = new PopupListView(getApplicationContext());
        popupListView.setData(dataList)
                .isMarch(true)
                .setListBg(R.drawable.shape_solid_white_stroke_1dp)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {
                        // findViewById called on a view with its own id returns that same view, so
                        // the text lands in whichever type view was tapped.
                        TextView textView = view.findViewById(view.getId());
                        // Taking the name from dataList by position yields the same entry as bean.
                        textView.setText(dataList.get(position).getName());
                    }
                }).show(view);
    }

    /**
     * Same flow as the type popup, with the two contact conditions NO and NC as the options.
     */
    private void showDefenseConditionPopup(View view) {
        List<PopupBean> dataList = new ArrayList<>();
        dataList.add(new PopupBean("NO"));
        dataList.add(new PopupBean("NC"));
        PopupListView popupListView = new PopupListView(getApplicationContext());
        popupListView.setData(dataList)
                .isMarch(true)
                .setListBg(R.drawable.shape_solid_white_stroke_1dp)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {
                        // Writes into the tapped condition view itself, found through its own id.
                        TextView textView = view.findViewById(view.getId());
                        textView.setText(dataList.get(position).getName());
                    }
                }).show(view);
    }

}
