/*
 * Shows the signed-in user's profile screen: avatar, display name, a coloured count from the view
 * model, the update marker, the current language, and rows that open related screens. Each
 * onResume and each pull-to-refresh runs refreshData. refreshData observes the view model's user
 * info and find-phone count, asks it for house info and starts an update check. onClick handles
 * taps. An action that needs the user calls reGetUserInfo when viewModel.userBean is null, and
 * that method replays the action for the tapped view id. Cloud events about roles or engineers
 * call updateRoleType.
 */
package com.ixdavo.ihome.ui.home.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixdavo.base.BaseFragment;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentMineBinding;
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
import com.ixdavo.same.ui.setting.SmartPadListActivity;
import com.ixdavo.same.update.UpdateApkManager;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // Gives the layout binding this fragment, so binding expressions in fragment_mine can
        // refer to it.
        binding.setFragment(this);

        // Pull-to-refresh reruns refreshData. The spinner is stopped inside the user-info
        // observer, not here.
        binding.srlContent.setEnableRefresh(true);
        binding.srlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        /** 设置 APP 版本号 */
        binding.llAbout.setSubItemName("V1.0.1.250418");

        // 个人信息背景图片适配
        if (ConfigManager.isStandardVersion()) {
            // Standard builds get the personal background image; every other variant gets the
            // plain one.
            binding.ivHeaderBg.setBackgroundResource(R.mipmap.ic_personal_bg);
        } else {
            binding.ivHeaderBg.setBackgroundResource(R.mipmap.ic_personal_none_bg);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the data each time the user comes back from a screen
        // opened here.
        refreshData();
    }

    /**
     * Reloads what the screen shows. User info and the find-phone count arrive through LiveData
     * observers tied to this fragment's lifecycle, house info is only requested, and the update
     * check answers through a callback.
     */
    private void refreshData() {
        viewModel.getUserInfo().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean bean) {
                // Stops the pull-to-refresh animation whatever the result is, including a null
                // user.
                binding.srlContent.finishRefresh();
                // A null user resets the avatar to the configured default head icon and blanks the
                // name.
                if (bean == null) {
                    binding.ivAvatar.setImageResource(ConfigManager.getDefaultHeadIcon());
                    binding.tvName.setText("");
                } else {

                    String name = bean.getNickName();
                    String phone = bean.getMobile();
                    String email = bean.getEmail();
                    String appUserId = bean.getAppUserId();

                    // 统一展示这三个字段之一
                    if (TextUtils.isEmpty(name)) {
                        if (!TextUtils.isEmpty(phone)) {
                            name = phone;
                        } else if (!TextUtils.isEmpty(email)) {
                            name = email;
                        } else {
                            name = appUserId;
                        }
                    }

                    binding.tvName.setText(name);
                    // Without a profile picture URL the default head icon is used; otherwise
                    // GlideEngine loads the URL into the avatar.
                    if (TextUtils.isEmpty(bean.getProfilePicture())) {
                        binding.ivAvatar.setImageResource(ConfigManager.getDefaultHeadIcon());
                    } else {
                        new GlideEngine().loadImage(getActivity(), binding.ivAvatar, bean.getProfilePicture());
                    }
                }
            }
        });
        viewModel.getHouseInfo();
        viewModel.getFindPhoneInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer padCount) {
                // The highlight range comes from the unformatted string. index1 is where %d sits,
                // and index2 adds the digit count of padCount. With an example format "Bound %d
                // screens" and padCount 12, index1 is 6 and index2 is 8, so exactly "12" turns
                // blue. The range lines up only when the text before %d is the same after
                // formatting. If the string has no %d, the row text is left unchanged.
                String countFormat = ResourceUtil.getString(com.ixdavo.base.R.string.format_bind_control_screen_count);
                if (countFormat.contains("%d")) {
                    int index1 = countFormat.indexOf("%d");
                    int index2 = index1 + String.valueOf(padCount).length();
                    SpannableStringBuilder countSpan = new SpannableStringBuilder();
                    countSpan.append(ResourceUtil.getString(com.ixdavo.base.R.string.format_bind_control_screen_count, padCount));
                    countSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), com.ixdavo.base.R.color.color_emphasize_blue)),
                            index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.llSearchPhone.getSubItemView().setText(countSpan);
                }
            }
        });
        // Cleared before each check so an earlier marker doesn't linger; it is set again only if
        // the check calls onUpdate, and onCheckInfo messages are ignored.
        binding.llAbout.setUpdate(false);
        UpdateApkManager.getInstance().checkUpdate(getActivity(), new UpdateApkManager.OnUpdateCallback() {
            @Override
            public void onCheckInfo(String msg) {
            }

            @Override
            public void onUpdate(UpdateBean bean) {
                binding.llAbout.setUpdate(true);
            }
        });

        updateRoleType();

        // Shows the current language name under the help-and-setting row, looked up from the
        // locale tag, in every variant except the one this ConfigManager check excludes.
        if (!ConfigManager.isXunFeiVersion()) {
            String languageCountry = LanguageHelper.getLanguageTag();
            LanguageBean languageBean = LanguageHelper.getLanguage(getActivity(), languageCountry);
            binding.llHelpSetting.setSubItemName(languageBean.getLanguage());
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Reacts only to role changes and to engineer additions or removals; other cloud events
        // and events without cloud data are ignored.
        LiveBus.getInstance().with(IotCloudEvent.EVENT, IotCloudEvent.class).observe(this, new Observer<IotCloudEvent>() {
            @Override
            public void onChanged(IotCloudEvent event) {
                // 角色类型变化
                CloudDataBean cloudDataBean = event.getCloudDataBean();
                if (cloudDataBean != null && (cloudDataBean.isRoleTypeChange()
                        || cloudDataBean.isEngineerAdd() || cloudDataBean.isEngineerDelete())) {
                    updateRoleType();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // In the two build variants checked here, the avatar opens personal info like the personal
        // row does; elsewhere it previews the profile picture.
        if (id == R.id.iv_avatar) {
            if (ConfigManager.isXunFeiVersion() || ConfigManager.isHoneywellVersion()) {
                clickPersonal(v);
            } else {
                clickAvatar(v);
            }
        } else if (id == R.id.ll_personal) {
            clickPersonal(v);

        } else if (id == R.id.ll_house_manager) {
            HouseManagerActivity.open(requireContext());

        } else if (id == R.id.ll_share_manager) {
            ShareManagerActivity.open(requireContext());

        } else if (id == R.id.ll_device_manager) {
            RealDeviceListActivity.open(requireContext());
        } else if (id == R.id.ll_search_phone) {
            // With no cached user the info is fetched first, and reGetUserInfo then makes the same
            // bind-phone or find-phone choice.
            if (viewModel.userBean == null) {
                reGetUserInfo(v.getId());
            } else {
                // A null or empty mobile leads to the bind-phone prompt. Any other value opens the
                // find-phone screen.
                if (TextUtils.isEmpty(viewModel.userBean.getMobile())) {
                    showBindPhoneDialog();
                } else {
                    FindPhoneActivity.open(requireContext());
                }
            }
        } else if (id == R.id.ll_central_pad) {
            SmartPadListActivity.open(requireContext());
        } else if (id == R.id.ll_feedback) {
            FeedbackActivity.open(requireContext());
        } else if (id == R.id.ll_help_setting) {
            HelperAndSettingActivity.open(requireContext());
        } else if (id == R.id.ll_about) {
            AboutActivity.open(requireContext());
        } else if (id == R.id.ll_engineer) {
            // The engineer screen needs a bound gateway and then the engineer password from
            // ConfigManager's dialog; only the positive button opens it. Without a gateway, a
            // toast asks the user to bind one first.
            boolean hasGateway = viewModel.hasGateway();
            if (hasGateway) {
                ConfigManager.showEngineerPasswordDialog(requireActivity(), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... msg) {
                        EngineerActivity.open(requireContext());
                    }
                });
            } else {
                showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
            }
        }
    }

    /**
     * Opens personal info with the cached user, or refetches the user first when none is cached.
     */
    private void clickPersonal(View v) {
        if (viewModel.userBean == null) {
            reGetUserInfo(v.getId());
        } else {
            PersonalInfoActivity.open(requireContext(), viewModel.userBean);
        }
    }


    /**
     * Previews the cached profile picture. An empty picture URL makes the tap do nothing, and a
     * missing user triggers a refetch.
     */
    private void clickAvatar(View v) {
        if (viewModel.userBean == null) {
            reGetUserInfo(v.getId());
        } else {
            if (TextUtils.isEmpty(viewModel.userBean.getProfilePicture())) {
                return;
            }
            ImagePreviewActivity.open(requireContext(), viewModel.userBean.getProfilePicture());
        }

    }

    /**
     * 重新获取用户信息
     *
     * @param id view id
     */
    private void reGetUserInfo(int id) {
        // The loading indicator stays up until the fetch answers, and then the tap is replayed for
        // the given view id. A null result only hides the loading and drops the tap. The branches
        // mirror the avatar, personal and find-phone cases in onClick.
        showLoading();
        viewModel.getUserInfo().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                hideLoading();
                if (userBean == null) {
                    return;
                }
                if (id == R.id.iv_avatar) {
                    if (!TextUtils.isEmpty(userBean.getProfilePicture())) {
                        ImagePreviewActivity.open(requireContext(), userBean.getProfilePicture());
                    }
                } else if (id == R.id.ll_personal) {
                    PersonalInfoActivity.open(requireContext(), userBean);
                } else if (id == R.id.ll_search_phone) {
                    if (TextUtils.isEmpty(userBean.getMobile())) {
                        showBindPhoneDialog();
                    } else {
                        FindPhoneActivity.open(requireContext());
                    }
                }
            }
        });
    }

    private void updateRoleType() {
    }

    /**
     * Asks the user to bind a mobile number. Cancel only closes the dialog; confirm opens personal
     * info with the cached user.
     */
    private void showBindPhoneDialog() {
        new TipDialog(requireContext())
                .cancelable(true)
                .setMessage(getString(com.ixdavo.base.R.string.dialog_bind_mobile_first_msg))
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                }).setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... msg) {
                        PersonalInfoActivity.open(requireContext(), viewModel.userBean);
                    }
                })
                .show();
    }
}
