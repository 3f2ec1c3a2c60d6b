/*
 * Backs the "mine" page: the user header, the about row's update badge, the language label and a
 * click router to the account screens. On each resume, onResume observes the user info from
 * MineViewModel to fill the name and avatar. It also asks the view model for house and manager
 * info, runs an update check and sets the language label. onClick opens the activity for the
 * tapped row. Rows that need loaded user data check viewModel.userBean and, when it is null, hand
 * the view id to reGetUserInfo, which fetches it under a loading indicator and finishes the same
 * action. IotCloudEvent role or engineer changes call updateRoleType.
 */
package com.talnevik.ihome.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.ixdavo.base.BaseFragment;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentMineHoBinding;
import com.ixdavo.ihome.ui.home.vm.MineViewModel;
import com.ixdavo.ihome.ui.mine.AboutActivity;
import com.ixdavo.ihome.ui.mine.EngineerActivity;
import com.ixdavo.ihome.ui.mine.FeedbackActivity;
import com.ixdavo.ihome.ui.mine.FindPhoneActivity;
import com.ixdavo.ihome.ui.mine.HelperAndSettingActivity;
import com.ixdavo.ihome.ui.mine.HouseManagerActivity;
import com.ixdavo.ihome.ui.mine.PersonalInfoActivity;
import com.ixdavo.ihome.ui.mine.RealDeviceListActivity;
import com.ixdavo.ihome.ui.mine.ShareManagerActivity;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.media.engine.impl.GlideEngine;
import com.ixdavo.media.ui.ImagePreviewActivity;
import com.ixdavo.same.bean.LanguageBean;
import com.ixdavo.same.bean.UpdateBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.language.LanguageHelper;
import com.ixdavo.same.update.UpdateApkManager;
import com.ixdavo.widget.dialog.TipDialog;

public class MineFragment extends BaseFragment<FragmentMineHoBinding, MineViewModel> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_ho;
    }

    @Override
    public void initView() {
        binding.setFragment(this);

        binding.llAbout.setSubItemName("V1.0.1.250418");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new observer is registered on every resume, so the header is rebuilt from the latest
        // user info each time the page returns.
        viewModel.getUserInfo().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                if (userBean != null) {
                    String nickName = userBean.getNickName();
                    String mobile = userBean.getMobile();
                    String email = userBean.getEmail();
                    String appUserId = userBean.getAppUserId();
                    // The display name falls back in order: nickname, then mobile, then email,
                    // then appUserId. For example, an empty nickname and mobile with a set email
                    // shows the email.
                    if (TextUtils.isEmpty(nickName)) {
                        if (!TextUtils.isEmpty(mobile)) { // 手机优先
                            nickName = userBean.getMobile();
                        } else if (!TextUtils.isEmpty(email)) { // 邮箱次之
                            nickName = userBean.getEmail();
                        } else {
                            nickName = appUserId;
                        }
                    }
                    binding.tvName.setText(nickName);
                    String profilePicture = userBean.getProfilePicture();
                    // An empty or null picture URL shows the configured default head icon;
                    // otherwise GlideEngine loads the URL into the avatar view.
                    if (TextUtils.isEmpty(profilePicture)) {
                        binding.ivAvatar.setImageResource(ConfigManager.getDefaultHeadIcon());
                    } else {
                        new GlideEngine().loadImage(getActivity(), binding.ivAvatar, userBean.getProfilePicture());
                    }
                } else {
                    // With no user, the header is reset to the default icon and a blank name
                    // instead of keeping stale values.
                    binding.ivAvatar.setImageResource(ConfigManager.getDefaultHeadIcon());
                    binding.tvName.setText("");
                }
            }
        });
        viewModel.getHouseInfo();
        viewModel.getManagerInfo();

        // The badge is cleared before each check, so it shows only when this check's onUpdate
        // fires; onCheckInfo leaves it as is.
        binding.llAbout.setUpdate(false);
        UpdateApkManager.getInstance().checkUpdate(getActivity(), new UpdateApkManager.OnUpdateCallback() {
            @Override
            public void onCheckInfo(String msg) {

            }

            @Override
            public void onUpdate(UpdateBean updateBean) {
                binding.llAbout.setUpdate(true);

            }
        });
        updateRoleType();

        // The current language tag is resolved to a LanguageBean so the help-and-setting row shows
        // that language's display name.
        String cur_language = LanguageHelper.getLanguageTag();
        LanguageBean lan = LanguageHelper.getLanguage(getActivity(), cur_language);
        binding.llHelpSetting.setSubItemName(lan.getLanguage());
    }

    @Override
    public void initObservable() {
        super.initObservable();
        /**
         * 主要是用于更新用户角色/工程商状态
         */
        LiveBus.getInstance().with(IotCloudEvent.EVENT, IotCloudEvent.class).observe(this, new Observer<IotCloudEvent>() {
            @Override
            public void onChanged(IotCloudEvent iotCloudEvent) {
                CloudDataBean cloudDataBean = iotCloudEvent.getCloudDataBean();
                // Events without cloud data are ignored. Only a role type change or an engineer
                // being added or removed refreshes the role.
                if (cloudDataBean != null) {
                    if (cloudDataBean.isRoleTypeChange() || cloudDataBean.isEngineerAdd() || cloudDataBean.isEngineerDelete()) {
                        updateRoleType();
                    }
                }
            }
        });
    }

    private void updateRoleType() {
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Avatar, personal info and find-phone need loaded user data. If it is missing, it is fetched first and
        // the action continues in reGetUserInfo.
        if (id == R.id.iv_avatar || id == R.id.tv_personal_info || id == R.id.iv_more) {
            if (viewModel.userBean == null) {
                reGetUserInfo(v.getId());
                return;
            } else {
                // With user data loaded, the avatar, personal info and more views all open
                // PersonalInfoActivity. Only the reGetUserInfo path opens the picture preview for
                // the avatar.
                PersonalInfoActivity.open(requireContext(), viewModel.userBean);
            }
        } else if (id == R.id.ll_house_manager) {
            HouseManagerActivity.open(requireContext());
        } else if (id == R.id.ll_share_manager) {
            ShareManagerActivity.open(requireContext());
        } else if (id == R.id.ll_device_manager) {
            RealDeviceListActivity.open(requireContext());
        } else if (id == R.id.ll_search_phone) {
            if (viewModel.userBean == null) {
                reGetUserInfo(v.getId());
                return;
            } else {
                // A null or empty mobile asks the user to bind a phone before opening
                // FindPhoneActivity.
                if (TextUtils.isEmpty(viewModel.userBean.getMobile())) {
                    showBindPhoneDialog();
                    return;
                }
                FindPhoneActivity.open(requireContext());
            }
        } else if (id == R.id.ll_feedback) {
            FeedbackActivity.open(requireContext());
        } else if (id == R.id.ll_help_setting) {
            HelperAndSettingActivity.open(requireContext());
        } else if (id == R.id.ll_about) {
            AboutActivity.open(requireContext());
        } else if (id == R.id.ll_engineer) {
            // The engineer entry needs a bound gateway; without one, a toast asks the user to bind
            // it first and nothing opens.
            if(!viewModel.hasGateway()){
                showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
                return;
            }
            // EngineerActivity opens only from the dialog's positive callback, so dismissing the
            // password dialog leaves the page as it is.
            ConfigManager.showEngineerPasswordDialog(requireActivity(), new TipDialog.OnPositiveClickListener() {
                @Override
                public void onClick(String... content) {
                    EngineerActivity.open(requireContext());
                }
            });
        }
    }

    /**
     * Finishes a click that needed user data. It shows the loading indicator, observes a fresh
     * user info request and, on the first value, runs the action for the captured view id.
     */
    private void reGetUserInfo(int id) {
        showLoading();
        viewModel.getUserInfo().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                // The loading indicator is hidden on every emission, including a null user, in
                // which case no action follows.
                hideLoading();
                if (userBean != null) {
                    // Tapping the avatar previews the picture only when the user has one;
                    // otherwise nothing opens.
                    if (id == R.id.iv_avatar) {
                        if (!TextUtils.isEmpty(userBean.getProfilePicture()))
                            ImagePreviewActivity.open(requireContext(), userBean.getProfilePicture());
                    } else if (id == R.id.tv_personal_info || id == R.id.iv_more) {
                        PersonalInfoActivity.open(requireContext(), userBean);
                    } else if (id == R.id.ll_search_phone) {
                        // This repeats the bind-phone check from onClick, so find-phone never
                        // opens without a mobile number.
                        if (TextUtils.isEmpty(userBean.getMobile())) {
                            showBindPhoneDialog();
                            return;
                        }
                        FindPhoneActivity.open(requireContext());
                    }
                }
            }
        });
    }


    /**
     * A cancelable prompt: the negative button only closes it, and the positive button opens
     * PersonalInfoActivity so the user can add a mobile number.
     */
    private void showBindPhoneDialog() {
        TipDialog tipDialog = new TipDialog(requireContext());
        tipDialog.cancelable(true)
                .setMessage(getString(com.ixdavo.base.R.string.dialog_bind_mobile_first_msg))
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... content) {
                        PersonalInfoActivity.open(requireContext(), viewModel.userBean);
                    }
                }).show();

    }

}
