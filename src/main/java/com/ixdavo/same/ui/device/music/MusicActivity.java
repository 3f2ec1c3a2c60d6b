/*
 * Hosts the music device screen: it supplies layout ids for the menu, body, control and setting
 * areas and forwards user input to MusicViewModel. initView first has the view model read the
 * device profile, so later source and mode taps are checked against the device's own lists. Each
 * source, transport, play-mode and volume icon click maps to exactly one view-model call. The
 * volume slider sends its value only when the finger lifts.
 */
package com.ixdavo.same.ui.device.music;

import android.view.View;
import android.widget.CompoundButton;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyMusicBinding;
import com.ixdavo.same.databinding.LayoutDevControlMusicBinding;
import com.ixdavo.same.databinding.LayoutDevMenuMusicBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;
import com.ixdavo.widget.ProgressView;

public class MusicActivity extends DeviceActivity<MusicViewModel, LayoutDevMenuMusicBinding, LayoutDevBodyMusicBinding, LayoutDevControlMusicBinding,
        LayoutDevSettingBinding> {

    @Override
    public int providerMenu() {
        return R.layout.layout_dev_menu_music;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_music;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_music;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs before any listener is attached, so the support lists are already in place when
        // changeMusicSrc or changePlayMode first checks them.
        viewModel.setSupportConfig();
        // The switch is hidden, which matches loadBasicInfo clearing isSupportSwitch, but its
        // listener stays attached, so any checked change still reaches ctrlMusic.
        binding.sbSwitch.setVisibility(View.GONE);
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.ctrlMusic(isChecked);
            }
        });
        controlBinding.pvVolume.setOnProgressChangerListener(
                new ProgressView.OnProgressChangerListener() {
            @Override
            public void onStartTouch(ProgressView progressView) {

            }

            @Override
            public void onProgressChange(ProgressView progressView, int progress) {

            }

            @Override
            public void onStopTouch(ProgressView progressView) {
                // Only the release sends a command; onProgressChange is empty, so one drag
                // produces a single volume request carrying the final position.
                viewModel.changeVolume(progressView.getProgress());
            }

            @Override
            public void onTouchEnable(boolean enable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_usb) {
            viewModel.changeMusicSrc(MusicViewModel.MUSIC_SRC_USB);
        } else if (id == R.id.iv_sd) {
            viewModel.changeMusicSrc(MusicViewModel.MUSIC_SRC_SD);
        } else if (id == R.id.iv_radio) {
            viewModel.changeMusicSrc(MusicViewModel.MUSIC_SRC_RADIO);
        } else if (id == R.id.iv_aux) {
            viewModel.changeMusicSrc(MusicViewModel.MUSIC_SRC_AUX);
        } else if (id == R.id.iv_bluetooth) {
            // Bluetooth is the only source that shows a tip, and it does so before the request is
            // sent, whether or not the source turns out to be supported.
            showToast(getString(com.ixdavo.base.R.string.tip_music_ble));
            viewModel.changeMusicSrc(MusicViewModel.MUSIC_SRC_BLUETOOTH);
        } else if (id == R.id.iv_net) {
            viewModel.changeMusicSrc(MusicViewModel.MUSIC_SRC_NET);
        } else if (id == R.id.iv_play) {
            viewModel.play();
        } else if (id == R.id.iv_pre) {
            // The "pre" icon passes false, which next() sends as 0; the "pro" icon passes true,
            // sent as 1.
            viewModel.next(false);
        } else if (id == R.id.iv_pro) {
            viewModel.next(true);
        } else if (id == R.id.iv_cycle_single) {
            viewModel.changePlayMode(MusicViewModel.MUSIC_PLAY_MODE_SINGLE);
        } else if (id == R.id.iv_cycle_common) {
            viewModel.changePlayMode(MusicViewModel.MUSIC_PLAY_MODE_COMMON);
        } else if (id == R.id.iv_cycle_random) {
            viewModel.changePlayMode(MusicViewModel.MUSIC_PLAY_MODE_RANDOM);
        } else if (id == R.id.iv_volume) {
            // Toggles mute from the current flag. When not muted it sends setMute(1); when muted
            // it sends setMute(0).
            viewModel.setMute(!viewModel.mIsMute.get() ? 1 : 0);
        }
    }
}
