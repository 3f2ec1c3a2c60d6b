package com.ixdavo.same.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.databinding.ActivityMessageSettingBinding;
import com.ixdavo.same.push.PushManager;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.message.vm.MessageSettingViewModel;
import com.ixdavo.widget.SwitchButton;

/**
 * The four switches mirror flags on viewModel.mUserBean. Each change writes the flag and calls
 * updateUserInfo.
 */
public class MessageSettingActivity extends MBaseActivity<ActivityMessageSettingBinding, MessageSettingViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, MessageSettingActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_setting;
    }

    @Override
    public void initView() {
        // A null switch means only load the settings into the switches, with no pending change to
        // apply.
        getUserInfo(null, false);
        binding.sbPushMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isOn) {
                // If settings aren't loaded yet, the tap is replayed once they arrive, so it isn't
                // lost or saved onto a null bean.
                if (viewModel.mUserBean == null) {
                    getUserInfo(binding.sbPushMessage, isOn);
                } else {
                    viewModel.mUserBean.setSwitchPushMessage(isOn);
                    viewModel.updateUserInfo();
                    // Notification permission is asked only when push is switched on, after the
                    // change is saved.
                    if (isOn) PushManager.getInstance().requestNotificationPermission(MessageSettingActivity.this);
                }
            }
        });
        binding.sbSystemMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton view, boolean isOn) {
                if (viewModel.mUserBean == null) {
                    getUserInfo(binding.sbSystemMessage, isOn);
                } else {
                    viewModel.mUserBean.setSwitchPushSysMessage(isOn);
                    viewModel.updateUserInfo();
                }
            }
        });
        binding.sbVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton view, boolean isOn) {
                if (viewModel.mUserBean == null) {
                    getUserInfo(binding.sbVoice, isOn);
                } else {
                    viewModel.mUserBean.setSwitchVoice(isOn);
                    viewModel.updateUserInfo();
                }
            }
        });
        binding.sbVibration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isOn) {
                if (viewModel.mUserBean == null) {
                    getUserInfo(binding.sbVibration, isOn);
                } else {
                    viewModel.mUserBean.setSwitchShock(isOn);
                    viewModel.updateUserInfo();
                }
            }
        });
    }

    /**
     * sb and isOn describe a pending toggle to apply after loading. Each call registers another
     * observer, bound to this activity's lifecycle.
     */
    private void getUserInfo(final SwitchButton sb, final boolean isOn) {
        viewModel.getUserInfo().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(final UserBean userBean) {
                if (userBean != null) {
                    // Loaded values go in through setCheckedNoEvent, not through the listeners,
                    // which would call updateUserInfo again.
                    binding.sbPushMessage.setCheckedNoEvent(userBean.isSwitchPushMessage());
                    binding.sbSystemMessage.setCheckedNoEvent(userBean.isSwitchPushSysMessage());
                    binding.sbVoice.setCheckedNoEvent(userBean.isSwitchVoice());
                    binding.sbVibration.setCheckedNoEvent(userBean.isSwitchShock());
                    if (sb != null) {
                        // The tag picks the flag: "0" push, "1" system, "2" voice, "3" vibration.
                        // A tag outside these only moves the switch and saves nothing; a null tag
                        // makes the switch throw.
                        String tag = (String) sb.getTag();
                        // The pending toggle is reapplied after the loaded values, so it wins for
                        // that switch.
                        sb.setCheckedNoEvent(isOn);
                        switch (tag) {
                            case "0":
                                // Writes to viewModel.mUserBean, not to the observed userBean.
                                viewModel.mUserBean.setSwitchPushMessage(isOn);
                                viewModel.updateUserInfo();
                                break;
                            case "1":
                                viewModel.mUserBean.setSwitchPushSysMessage(isOn);
                                viewModel.updateUserInfo();
                                break;
                            case "2":
                                viewModel.mUserBean.setSwitchVoice(isOn);
                                viewModel.updateUserInfo();
                                break;
                            case "3":
                                viewModel.mUserBean.setSwitchShock(isOn);
                                viewModel.updateUserInfo();
                                break;
                        }
                    }
                } else {
                    // Loading failed, so the switch goes back to the state it had before the tap.
                    if (sb != null) sb.setCheckedNoEvent(!isOn);
                }
            }
        });
    }
}
