/*
 * Screen for adding a room (zone) or editing an existing one. One `open` overload passes only a
 * prefilled name; the other passes the house id, floor uid, an optional `ZoneBean` and a list of
 * zone names. `initData` copies these into the view model, sets `isEdit` only when a `ZoneBean`
 * arrived, and fills the name and hint. In edit mode, `initView` then replaces the name with the
 * bean's own name. Saving and deleting are handed to the view model with this activity as
 * argument.
 */
package com.ixdavo.same.ui.zone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivityAddZoneBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.zone.vm.AddZoneViewModel;
import com.ixdavo.same.ui.zone.vm.builder.AddZoneBuilderViewModel;
import com.ixdavo.same.ui.zone.vm.user.AddZoneUserViewModel;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class AddZoneActivity extends MBaseActivity<ActivityAddZoneBinding, AddZoneViewModel> {

    public static void open(Activity activity, String roomName,int request) {
        Intent intent = new Intent(activity, AddZoneActivity.class);
        intent.putExtra("zone_name", roomName);
        // This overload sets no house id, floor uid or zone bean, so `initData` reads 0 and nulls
        // and the screen opens in add mode.
        activity.startActivityForResult(intent, request);
    }

    /**
     * 启动添加区域页面
     *
     * @param activity Activity
     * @param houseId  房屋标识
     * @param floorUid 楼层uid
     * @param zoneBean 区域
     * @param request  请求码
     */
    public static void open(Activity activity, long houseId, String floorUid, ZoneBean zoneBean, List<String> list, int request) {
        Intent intent = new Intent(activity, AddZoneActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("floor_uid", floorUid);
        intent.putExtra("zone_bean", zoneBean);
        // The cast requires the list to be an `ArrayList` or null; any other `List` type throws
        // `ClassCastException` here.
        intent.putStringArrayListExtra("zoneNameList", (ArrayList<String>) list);
        activity.startActivityForResult(intent, request);
    }

    @Override
    protected Class providerViewModel() {
        return SameConfig.IS_BUILD ? AddZoneBuilderViewModel.class : AddZoneUserViewModel.class;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_zone;
    }

    @Override
    public void initData() {
        super.initData();
        // Present only when launched through the name-only overload; otherwise null.
        String roomName = getIntent().getStringExtra("zone_name");
        viewModel.mHouseId = getIntent().getLongExtra("houseId", 0);
        viewModel.floorUid = getIntent().getStringExtra("floor_uid");
        viewModel.zoneBean = getIntent().getParcelableExtra("zone_bean");
        // Stored for the view model, and it may be null when the name-only overload was used.
        viewModel.selectZoneNameList = getIntent().getStringArrayListExtra("zoneNameList");
        // Edit mode depends only on whether a zone bean was passed, not on the floor uid or the
        // name.
        viewModel.isEdit = viewModel.zoneBean != null;
        binding.etZoneName.setText(roomName);
        int maxLen = getResources().getInteger(R.integer.max_len_zone_name);
        // The hint shows the room naming rule with the maximum length from resources.
        binding.etZoneName.setHint(ResourceUtil.getString(com.ixdavo.base.R.string.input_rules_room_name_format, maxLen));
    }


    @Override
    public void initView() {
        initTitle();
        if (viewModel.zoneBean != null) {
            // In edit mode, the bean's name overwrites whatever `initData` put into the field from
            // the "zone_name" extra.
            binding.etZoneName.setText(viewModel.zoneBean.getZoneName());
        }
    }

    private void initTitle(){
        // The title and the delete menu both follow `isEdit`, which `initData` sets before this
        // runs.
        titleBar.setTitle(getString(viewModel.isEdit ? com.ixdavo.base.R.string.edit_room : com.ixdavo.base.R.string.add_room));
        if (viewModel.isEdit) {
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_save) {//完成
            // The name is read at click time and passed as typed.
            viewModel.saveZone(AddZoneActivity.this,binding.etZoneName.getText().toString());
        }
    }

    private void showDeleteDialog() {
        new TipDialog(this)
                .setMessage(getString(com.ixdavo.base.R.string.dialog_if_delete_room_msg))
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... args) {
                        // Deletion runs only after the user confirms in the dialog.
                        viewModel.deleteZone(AddZoneActivity.this);
                    }
                }).show();
    }

}
