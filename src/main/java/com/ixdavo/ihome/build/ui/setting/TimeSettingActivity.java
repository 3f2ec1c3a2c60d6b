/*
 * Screen for setting a device's clock: it shows an RTC time, lets the user pick a new one in
 * DateSettingActivity, toggles and edits an NTP server address and port, picks a time zone from a
 * popup, and saves the NTP values through TimeSettingViewModel. initView seeds the RTC label with
 * the phone's current time and fills the NTP fields once readNtcServer emits. The RTC value lives
 * in rtcTime, which both the date picker launch and its result read and write. The title bar's
 * save menu sends the trimmed address and port text to setNtpServer.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityTimeSettingBBinding;
import com.ixdavo.ihome.build.ui.setting.vm.TimeSettingViewModel;
import com.ixdavo.iot.bean.gwrepsonse.NtpServerInfo;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingActivity extends MBaseActivity<ActivityTimeSettingBBinding,TimeSettingViewModel> {

    /**
     * Request code for the date picker; onActivityResult accepts a result only when it carries
     * this code.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Starts the screen with startActivity, not for a result, so the caller gets nothing back.
     */
    public static void open(Context context){
        context.startActivity(new Intent(context,TimeSettingActivity.class));
    }

    /**
     * RTC time in epoch milliseconds shown in tvRtcTimeSelect; it is passed to the date picker as
     * its start value and replaced by the value the picker returns.
     */
    private long rtcTime = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_time_setting_b;
    }

    @Override
    public void initView() {
        initTitle();
        // Until the user picks a date, the RTC shown is the phone's own current time, not one read
        // from the device.
        rtcTime = System.currentTimeMillis();
        setRtcTime(rtcTime);
        // Observed with this activity's lifecycle; each emitted NtpServerInfo overwrites whatever
        // the user has typed into the two fields.
        viewModel.readNtcServer().observe(this, new Observer<NtpServerInfo>() {
            @Override
            public void onChanged(NtpServerInfo ntpServerInfo) {
                binding.etNtpServerAddress.setText(ntpServerInfo.getNtpServer());
                binding.etNtpServerPort.setText(ntpServerInfo.getNtpPort());
            }
        });
    }

    private void initTitle() {
        TitleItem saveItem = new TitleItem(com.ixdavo.base.R.id.save,getString(com.ixdavo.base.R.string.save));
        titleBar.addMenu(saveItem);

        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current text whether or not the NTP fields are enabled; trim drops
                // surrounding blanks, such as a trailing space in the port.
                viewModel.setNtpServer(binding.etNtpServerAddress.getText().toString().trim(),
                        binding.etNtpServerPort.getText().toString().trim());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the ids below are the RTC label, the NTP
        // toggle and the time zone label.
        super.onClick(v);
        int id = v.getId();
        if(id == R.id.tv_rtc_time_select){
            DateSettingActivity.open(this,rtcTime,REQUEST_CODE);
        }else if(id == R.id.iv_select_ntp){
            // The selected state acts as the NTP switch: each tap flips it and both fields follow,
            // so they are editable only while the toggle is selected.
            v.setSelected(!v.isSelected());
            binding.etNtpServerAddress.setEnabled(v.isSelected());
            binding.etNtpServerPort.setEnabled(v.isSelected());
        }else if(id == R.id.tv_select_time_zone){
            showTimeZonePopup(v);
        }
    }

    private void showTimeZonePopup(View parent){
        // Hides the keyboard first so it does not cover the popup anchored to the tapped view.
        CommonUtils.hideKeyBoard(parent);
        // Eight fixed zone labels in order; the position the popup reports indexes this list, so
        // the label shown is the text of the tapped entry.
        List<PopupBean> dataSource = new ArrayList<>();
        dataSource.add(new PopupBean("东一区"));
        dataSource.add(new PopupBean("东二区"));
        dataSource.add(new PopupBean("东三区"));
        dataSource.add(new PopupBean("东四区"));
        dataSource.add(new PopupBean("东五区"));
        dataSource.add(new PopupBean("东六区"));
        dataSource.add(new PopupBean("东七区"));
        dataSource.add(new PopupBean("东八区"));

        new PopupListView(getApplicationContext())
                .setData(dataSource)
                .isMarch(true)
                .setListBg(R.drawable.shape_solid_white_stroke_1dp)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {

                        // Only the label text changes; no zone value is sent anywhere from here.
                        binding.tvSelectTimeZone.setText(dataSource.get(position).getName());
                    }
                }).show(parent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null Intent leaves rtcTime unchanged.
        if (resultCode == RESULT_OK && null != data){
            if (requestCode == REQUEST_CODE){//日期settingActivity返回
                // A missing extra yields 0, which is then stored and formatted like any other
                // value.
                rtcTime = data.getLongExtra(KeyConstant.KEY_TIME_MILLS,0);
                setRtcTime(rtcTime);
            }
        }
    }

    private void setRtcTime(long milli){
        // The pattern stops at minutes, so seconds in milli are not shown.
        binding.tvRtcTimeSelect.setText(DateUtils.format(milli,"yyyy-MM-dd HH:mm"));
    }
}
