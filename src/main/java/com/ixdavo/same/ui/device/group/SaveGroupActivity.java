/*
 * Edits a group's name and location, then saves it. open packs the group bean, its member device
 * list and an edit flag into the intent. initData moves them into the view model and fills the
 * name and zone fields. After that, typing writes the name straight into viewModel.groupBean, and
 * the floor/room picker writes the chosen zone uid into it. Save calls viewModel.addGroup once the
 * name field is non-empty, so groupBean is the single state that all these steps share.
 */
package com.ixdavo.same.ui.device.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySaveGroupBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.group.vm.SaveGroupViewModel;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.widget.picker.PickerDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class SaveGroupActivity extends MBaseActivity<ActivitySaveGroupBinding, SaveGroupViewModel> {

    /**
     * Created in the constructor and used only for the zone label in initData; showZoneDialog
     * makes its own instance.
     */
    private LocalRepository repository;

    public static void open(Activity context, @NonNull DeviceBean deviceBean, @NonNull List<DevInfo> deviceList, boolean isEdit) {
        Intent intent = new Intent(context, SaveGroupActivity.class);
        intent.putExtra("device_bean", deviceBean);
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra("device_list", (ArrayList<? extends Parcelable>) deviceList);
        intent.putExtra("is_edit", isEdit);
        context.startActivity(intent);
    }

    public SaveGroupActivity() {
        repository = new LocalRepository();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_group;
    }

    @Override
    public void initData() {
        super.initData();
        // These keys must match the ones written in open.
        viewModel.groupBean = getIntent().getParcelableExtra("device_bean");
        viewModel.groupDevInfoList = getIntent().getParcelableArrayListExtra("device_list");
        viewModel.isEdit = getIntent().getBooleanExtra("is_edit", false);
        // groupBean is dereferenced without a null check, so the activity must be started with the
        // device_bean extra, as open does.
        binding.etName.setText(viewModel.groupBean.getDevName());
        binding.tvZone.setText(repository.getZoneInfo(viewModel.groupBean.getHouseId(), viewModel.groupBean.getZoneUid()));
    }

    @Override
    public void initView() {

        initTitle();
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke updates groupBean, so addGroup sees the current name without
                // reading the view.
                viewModel.groupBean.setDevName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.llZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showZoneDialog(v);
            }
        });
    }

    private void initTitle() {
        TitleItem save = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save));
        titleBar.addMenu(save);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only empty text; a name made of spaces passes.
                if (TextUtils.isEmpty(binding.etName.getText())) {
                    showToast("请输入群组名称");
                    return;
                }
                viewModel.addGroup();
            }
        });
    }

    /**
     * 显示位置对话框（楼层，房间）
     */
    public void showZoneDialog(View v) {
        // Hides the keyboard before the picker opens.
        CommonUtils.hideKeyBoard(v);
        LocalRepository localRepository = new LocalRepository();
        // Floors come from the house stored in AppPref, while the preselected zone below is looked
        // up with groupBean's house id.
        List<FloorBean> floorList = localRepository.getFloorList(AppPref_.getInstance().getHouseId());
        ZoneBean zoneBean = null;
        List<FloorBean> list = new ArrayList<>();
        List<List<ZoneBean>> zoneBeanLists = new ArrayList<>();
        List<String> floorNameList = new ArrayList<>();
        List<List<String>> zoneNameLists = new ArrayList<>();
        if (!TextUtils.isEmpty(viewModel.groupBean.getZoneUid())) {
            // Without a zone uid, zoneBean stays null and both default indices remain 0.
            zoneBean = localRepository.getZone(viewModel.groupBean.getHouseId(), viewModel.groupBean.getZoneUid());
        }

        for (int i = 0; i < floorList.size(); i++) {
            FloorBean floor = floorList.get(i);
            List<ZoneBean> floorZones = localRepository.getZoneList(floor.getHouseId(), floor.getFloorUid());
            // Floors without zones are skipped, and list and zoneBeanLists grow together, so index
            // i means the same floor in both. Example: floors A (2 zones), B (0), C (1) give list
            // [A, C] and zone lists of sizes [2, 1].
            if (floorZones.size() > 0) {
                list.add(floor);
                zoneBeanLists.add(floorZones);
            }
        }
        // If no floor has any zone, only a toast appears and no dialog opens.
        if (list.size() <= 0) {
            showToast(getString(com.ixdavo.base.R.string.no_select_position));
            return;
        }
        int floorDefaultIndex = 0, zoneDefaultIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            FloorBean floorBean = list.get(i);
            List<ZoneBean> zoneBeans = zoneBeanLists.get(i);
            floorNameList.add(floorBean.getFloorName());
            if (zoneBean != null && zoneBean.getFloorUid() != null && zoneBean.getFloorUid().equals(floorBean.getFloorUid())) {
                // The index is taken from the filtered list; in the example, a zone on floor C
                // gives floorDefaultIndex 1, not 2.
                floorDefaultIndex = i;
            }
            List<String> zoneNames = new ArrayList<>();
            for (int j = 0; j < zoneBeans.size(); j++) {
                ZoneBean bean = zoneBeans.get(j);
                if (zoneBean != null && zoneBean.getZoneUid() != null && zoneBean.getZoneUid().equals(bean.getZoneUid())) {
                    // Position within that floor's zone list, which is the second wheel's index.
                    zoneDefaultIndex = j;
                }
                zoneNames.add(bean.getZoneName());
            }
            zoneNameLists.add(zoneNames);
        }
        PickerDialog<String> dialog = new PickerDialog<>(this, getString(com.ixdavo.base.R.string.select_position));
        dialog.getBuilder().build();
        // A two-level picker: the second wheel shows zoneNameLists.get(floor index) for the chosen
        // floor.
        dialog.getPicker().setPicker(floorNameList, zoneNameLists);
        dialog.getPicker().setSelectOptions(floorDefaultIndex, zoneDefaultIndex);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int mFloor, int mZone, int options2) {
                // mFloor and mZone index the filtered, parallel lists, so the same pair gives the
                // floor name, the zone name and the ZoneBean; options2 is not used.
                String floor = floorNameList.get(mFloor);
                String zone = zoneNameLists.get(mFloor).get(mZone);
                binding.tvZone.setText(getString(com.ixdavo.base.R.string.format_floor_room, floor, zone));
                // Only groupBean's zone uid changes here; it is stored by the next Save press
                // through addGroup.
                viewModel.groupBean.setZoneUid(zoneBeanLists.get(mFloor).get(mZone).getZoneUid());
            }
        }).show();
    }
}
