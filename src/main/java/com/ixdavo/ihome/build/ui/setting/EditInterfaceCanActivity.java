/*
 * Shows an interface form filled from the serializable "interface" extra, displaying its port and
 * baud rate. The user can choose another baud rate from a fixed drop-down list. A pick writes the
 * value straight into the baud rate text view, while the port stays as received.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.bean.InterfaceBean;
import com.ixdavo.ihome.build.databinding.ActivityEditInterfaceCanBBinding;
import com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceCanViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class EditInterfaceCanActivity extends MBaseActivity<ActivityEditInterfaceCanBBinding, EditInterfaceCanViewModel> {

    /**
     * Same extra key as the other interface edit screens, so initDate here reads it back with
     * "interface".
     */
    public static void open(Context context, InterfaceBean interfaceBean) {
        Intent intent = new Intent(context, EditInterfaceCanActivity.class);
        intent.putExtra("interface", interfaceBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_interface_can_b;
    }

    @Override
    public void initView() {
        initTitle();
        initDate();
    }

    private void initDate() {
        InterfaceBean interfaceBean = (InterfaceBean) getIntent().getSerializableExtra("interface");
        // Prefixing "" turns the numbers into text, so setText takes the CharSequence overload
        // instead of treating the int as a resource id.
        binding.tvPort.setText("" + interfaceBean.getPort());
        binding.tvBaudRateSelect.setText("" + interfaceBean.getBaudRate());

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
        if (viewId == R.id.tv_baud_rate_select) {
            // Only the baud rate view opens a popup; other clicks go no further than the base
            // class.
            showBaudRatePopup(v);
        }
    }

    /**
     * The nine options are plain strings kept in this order; the chosen text is shown as-is, with
     * no conversion back to a number here.
     */
    private void showBaudRatePopup(View view) {
        List<PopupBean> dataList = new ArrayList<>();
        dataList.add(new PopupBean("50"));
        dataList.add(new PopupBean("10"));
        dataList.add(new PopupBean("20"));
        dataList.add(new PopupBean("40"));
        dataList.add(new PopupBean("80"));
        dataList.add(new PopupBean("100"));
        dataList.add(new PopupBean("125"));
        dataList.add(new PopupBean("200"));
        dataList.add(new PopupBean("250"));

        PopupListView popupListView = new PopupListView(getApplicationContext());
        popupListView.setData(dataList)
                .isMarch(true)
                .setListBg(R.drawable.shape_solid_white_stroke_1dp)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {
                        // Writes to the binding field instead of the anchor view, so this popup
                        // always updates the baud rate text whatever view it was shown from.
                        binding.tvBaudRateSelect.setText(dataList.get(position).getName());
                    }
                })
                .show(view);
    }
}
