/*
 * Screen for adding a floor to a house or editing an existing one. `open()` passes the house id
 * and an optional `FloorBean`, and `initData` copies them into the view model, turning on edit
 * mode when a floor was given. `initView` and `initTitle` then adapt the hint, the name field and
 * the title bar to that mode. Saving and deleting are handed to the view model's `saveFloor` and
 * `deleteFloor`, with this activity as argument. Zone names chosen in `AddZoneDialog` or returned
 * from `AddZoneActivity` replace `viewModel.zoneList`, and the zone label is redrawn from that
 * list after each change.
 */
package com.ixdavo.same.ui.zone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityAddFloorBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.zone.dialog.AddZoneDialog;
import com.ixdavo.same.ui.zone.vm.AddFloorViewModel;
import com.ixdavo.same.ui.zone.vm.builder.AddFloorBuilderViewModel;
import com.ixdavo.same.ui.zone.vm.user.AddFloorUserViewModel;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class AddFloorActivity extends MBaseActivity<ActivityAddFloorBinding, AddFloorViewModel> {
    /**
     * Request code used when `AddZoneActivity` is started from the dialog's custom-add path;
     * `onActivityResult` only reads a returned zone list when the result carries this code.
     */
    public static final int ADD_ZONE_REQUEST_CODE = 0x111;

    /**
     * 启动添加楼层页面
     *
     * @param activity Activity
     * @param houseId  房屋标识
     * @param floorBean 楼层
     * @param requestCode 请求码
     */
    public static void open(Activity activity, long houseId, FloorBean floorBean, int requestCode) {
        Intent intent = new Intent(activity, AddFloorActivity.class);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        intent.putExtra(KeyConstant.KEY_FLOOR_BEAN, floorBean);
        // Started for result, so the caller's `onActivityResult` receives `requestCode` back;
        // `ZoneManagerActivity` uses this to reload its floor list.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Class providerViewModel() {
        // The build flag picks the view model subclass, and the rest of this class uses it only
        // through the `AddFloorViewModel` type.
        return SameConfig.IS_BUILD ? AddFloorBuilderViewModel.class : AddFloorUserViewModel.class;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_floor;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing house id reads as 0.
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
        viewModel.floorBean = getIntent().getParcelableExtra(KeyConstant.KEY_FLOOR_BEAN);
        // A null floor means add mode. `initTitle` reads this flag, so it has to be set before the
        // title is built.
        viewModel.isEditBool.set(viewModel.floorBean != null);
    }


    @Override
    public void initView() {
        initTitle();
        int maxLen = getResources().getInteger(R.integer.max_len_floor_name);
        // The hint states the naming rule with the length limit from resources; a limit of 10
        // fills 10 into the format string.
        binding.etFloorName.setHint(ResourceUtil.getString(com.ixdavo.base.R.string.input_rules_floor_name_format, maxLen));
        if (viewModel.floorBean != null) {
            binding.etFloorName.setText(viewModel.floorBean.getFloorName());
        }
    }

    private void initTitle(){
        titleBar.setTitle(getString(viewModel.isEditBool.get() ?com.ixdavo.base.R.string.edit_floor : com.ixdavo.base.R.string.add_floor));
        if (viewModel.isEditBool.get()) {
            // The delete entry exists only in edit mode, so adding a floor offers nothing to
            // delete.
            TitleItem titleItem = new TitleItem(com.ixdavo.base.R.id.add,getString(com.ixdavo.base.R.string.delete));
            titleItem.setMenuTextColor(getResources().getColor(R.color.color_cancel));
            titleBar.addMenu(titleItem);
            titleBar.setMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDeleteDialog();
                }
            });
        }
    }


    private void showDeleteDialog() {
        new TipDialog(this)
                .setMessage(getString(com.ixdavo.base.R.string.dialog_if_delete_floor_msg))
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... args) {
                        // The view model deletes only after the user confirms in the dialog.
                        viewModel.deleteFloor(AddFloorActivity.this);
                    }
                }).show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_save) {//完成
            // The name is read from the field at the moment of the click, so the view model gets
            // exactly what is typed.
            viewModel.saveFloor(AddFloorActivity.this,binding.etFloorName.getText().toString());
        } else if (v.getId() == R.id.ll_zone) {//区域列表
            showAddZoneDialog();
        }
    }



    private void showAddZoneDialog() {
        // The dialog is seeded with the view model's common zone list.
        new AddZoneDialog(this,true).setData(this.viewModel.getCommonZoneList())
                .setOnAddCallback(new AddZoneDialog.OnAddCallback() {

                    @Override
                    public void callback(List<ZoneNameBean> list) {
                        // The chosen list replaces the earlier one instead of merging with it:
                        // picking two zones after three had been chosen leaves two.
                        viewModel.zoneList.clear();
                        for (ZoneNameBean zoneNameBean : list) {
                            viewModel.zoneList.add(zoneNameBean.getZoneName());
                        }
                        binding.tvZone.setText(viewModel.getZoneName());
                        // Selected state marks the label as holding zones, and it is false when
                        // the list is empty.
                        binding.tvZone.setSelected(viewModel.zoneList.size() > 0);
                    }

                    @Override
                    public void addCustom(List<String> commonZoneList) {
                        // Null floor uid and zone bean open `AddZoneActivity` in add mode, with
                        // the dialog's list passed as its zone name list.
                        AddZoneActivity.open(AddFloorActivity.this,viewModel.mHouseId,null,null,
                                commonZoneList, ADD_ZONE_REQUEST_CODE);
                    }
                }).show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_ZONE_REQUEST_CODE) {
                // Without result data the current zone list is kept; with data but no list under
                // the key, the zone list ends up empty.
                if (data != null) {
                    viewModel.zoneList.clear();
                    // This is the same key that `AddZoneActivity.open` uses for its incoming list.
                    ArrayList<String> list = data.getStringArrayListExtra("zoneNameList");
                    if (list != null) {
                        viewModel.zoneList.addAll(list);
                    }
                    binding.tvZone.setText(viewModel.getZoneName());
                    binding.tvZone.setSelected(viewModel.zoneList.size() > 0);
                }
            }
        }
    }
}
