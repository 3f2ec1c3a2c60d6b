/*
 * Lets the user pick what kind of appliance an IR device will control and how to add its remote. A
 * tap on a type row first asks for storage permission, then offers three ways to add: smart match,
 * brand list or model search. The chosen type code and the device from the intent go to whichever
 * screen or dialog is picked. The custom row skips the menu, clears the shared learning data and
 * opens key learning.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.databinding.ActivityIrTypeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;
import com.ixdavo.same.ui.device.ir.dialog.RemoteSearchDialog;
import com.ixdavo.same.ui.device.ir.vm.IrTypeViewModel;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.dialog.list.SheetDialog;

import java.util.ArrayList;
import java.util.List;

public class IrTypeActivity extends MBaseActivity<ActivityIrTypeBinding, IrTypeViewModel> {

    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, IrTypeActivity.class);
        intent.putExtra("device_bean", deviceBean);
        context.startActivity(intent);
    }

    /**
     * Read from the intent in initData and needed by initView and every click, so the screen
     * relies on the caller passing it through open().
     */
    private DeviceBean deviceBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_type;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    public void initView() {
        titleBar.setTitle(getString(com.ixdavo.base.R.string.ir_select_ir_type));
        setLinearViewHeight(1);
        // Set after the generic title, so the device name is the title that shows.
        titleBar.setTitle(deviceBean.getDevName());
        // In this configuration the TV, box, DVD and custom rows are hidden, so among these rows
        // only the air conditioner stays.
        if (ConfigManager.isXunFeiVersion()) {
            binding.llTv.setVisibility(View.GONE);
            binding.llBox.setVisibility(View.GONE);
            binding.llDvd.setVisibility(View.GONE);
            binding.llCustom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The permission request wraps every click, so the type branches run only inside its
        // callback.
        new SuperPermission(this).requestStoreManagerPermission(getString(com.ixdavo.base.R.string.request_storage_permission_for_file),
                new OnRequestPermissionCallback() {
                    @Override
                    public void callback(boolean isAllowed) {
                        if (view.getId() == R.id.ll_air) {
                            // Type codes as the key and save screens read them: 1 air
                            // conditioner, 2 TV, 3 DVD, 4 box. The chosen code is passed
                            // unchanged to the match, brand and search screens.
                            showAddDialog(1);
                        } else if (view.getId() == R.id.ll_tv) {
                            showAddDialog(2);
                        } else if (view.getId() == R.id.ll_box) {
                            showAddDialog(4);
                        } else if (view.getId() == R.id.ll_dvd) {
                            showAddDialog(3);
                        } else if (view.getId() == R.id.ll_custom) {
                            // Cleared first so that learning for a custom remote starts from an
                            // empty shared key list.
                            IrStudyData.clear();
                            IrStudyActivity.open(IrTypeActivity.this, deviceBean);
                        }
                    }
                });
    }

    /**
     * The type is captured by the menu listener and passed unchanged to the next screen; for
     * example, the box row leads here with 4.
     */
    public void showAddDialog(int type) {
        List<MenuItem> list = new ArrayList<>();
        list.add(new MenuItem(getString(com.ixdavo.base.R.string.ir_add_method_smart_match)));
        list.add(new MenuItem(getString(com.ixdavo.base.R.string.ir_add_method_search_brand)));
        list.add(new MenuItem(getString(com.ixdavo.base.R.string.ir_add_method_search_model)));

        new SheetDialog<>(this, getString(com.ixdavo.base.R.string.ir_add_remote_ctrl))
                .setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<Object>() {
                    @Override
                    public void onClick(int position, MenuItem<Object> item) {
                        // The order of the list above sets the positions: 0 smart match, 1 brand
                        // search, and any other position (here only 2, model search) opens the
                        // search dialog.
                        switch (position) {
                            case 0:
                                IrMatchActivity.open(IrTypeActivity.this, deviceBean, type);
                                break;
                            case 1:
                                IrBrandActivity.open(IrTypeActivity.this, deviceBean, type);
                                break;
                            default:
                                new RemoteSearchDialog(IrTypeActivity.this, deviceBean, type).show();
                                break;
                        }
                    }
                }).show();
    }
}
