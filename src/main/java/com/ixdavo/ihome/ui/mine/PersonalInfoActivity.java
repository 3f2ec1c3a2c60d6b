/*
 * Profile screen for a user: it shows avatar, nickname, phone, email and WeChat binding, and sends
 * each row's tap to the matching edit flow. The UserBean passed to open() is stored in the view
 * model, and the LiveData from getUserInfo redraws the screen through setHouseInfo. An avatar
 * change runs in steps: storage permission, then the Matisse image picker, then Crop. Each step's
 * result arrives in onActivityResult. Phone and email changes return from ChangeAccountActivity,
 * update the bean and call the view model's logout. WeChat bind and unbind share one lazily
 * created WechatLogin and one callback that redraws the binding row.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityPersonalInfoBinding;
import com.ixdavo.ihome.ui.mine.vm.PersonalInfoViewModel;
import com.ixdavo.media.Matisse;
import com.ixdavo.media.MimeType;
import com.ixdavo.media.SelectionCreator;
import com.ixdavo.media.crop.Crop;
import com.ixdavo.media.engine.impl.GlideEngine;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.login.third.ThirdPartyLoginFactory;
import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.factory.LoginCallback;
import com.ixdavo.same.ui.login.third.factory.LoginType;
import com.ixdavo.same.ui.login.third.factory.WechatLogin;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;

import java.io.File;

public class PersonalInfoActivity extends MBaseActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel> {

    /**
     * Each flow started for a result gets its own code so onActivityResult can tell the picker,
     * the phone change and the email change apart.
     */
    private static final int SELECT_PHOTO_REQUEST_CODE = 0x110;
    private static final int REQUEST_CODE_MOBILE = 0x111;
    private static final int REQUEST_CODE_EMAIL = 0x112;

    /**
     * Created on the first bind or unbind and reused afterwards. If the factory returns null, the
     * field stays null and every attempt shows a not-supported toast.
     */
    private WechatLogin mWechatLogin;
    /**
     * Kept as fields so a dialog that is still showing can be dismissed before a new one replaces
     * it, and so each dialog's listeners can dismiss it.
     */
    private TipDialog unbindDialog, deleteUserDialog;

    public static void open(Context context, UserBean userBean) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        // Read back in initData with getParcelableExtra under the same "user_bean" key.
        intent.putExtra("user_bean", userBean);

        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.userBean = getIntent().getParcelableExtra("user_bean");
    }

    @Override
    public void initView() {
        // The maximum nickname length from resources is formatted into the hint, so changing that
        // integer resource also changes the hint text.
        int len = getResources().getInteger(com.ixdavo.same.R.integer.max_len_nick_name);
        binding.etNickName.setHint(ResourceUtil.getString(com.ixdavo.base.R.string.input_rules_nickname_format, len));

        viewModel.getUserInfo().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                setHouseInfo(userBean);
            }
        });

        binding.etNickName.setOnSaveCallback(new SubmitEditView.OnSaveCallback() {
            @Override
            public void callback(String content) {
                viewModel.modifyNickName(content);
            }
        });

        // Reset to false first and set to true only if LOGIN_WECHAT appears among the supported
        // types; a null or empty array returns early and leaves it false.
        viewModel.isSupportWechatBool.set(false);
        LoginType[] types = ConfigManager.getSupportThirdLoginType();
        if (types == null || types.length <= 0) {
            return;
        }

        for (LoginType item : types) {
            if (item == LoginType.LOGIN_WECHAT) {
                viewModel.isSupportWechatBool.set(true);
            }
        }
    }

    public void requestPermission() {
        new SuperPermission(this).requestStoreManagerPermission(getString(com.ixdavo.base.R.string.request_storage_permission_for_avatar), new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isGranted) {
                if (isGranted) {
                    // The picker is limited to images and a single media type; the chosen path
                    // comes back under SELECT_PHOTO_REQUEST_CODE.
                    SelectionCreator creator = Matisse.from(PersonalInfoActivity.this)
                            .choose(MimeType.ofImage());

                    creator.showSingleMediaType(true);
                    creator.forResult(SELECT_PHOTO_REQUEST_CODE);
                }
            }
        });
    }

    private void setHouseInfo(UserBean userBean) {
        // A null user leaves everything on screen unchanged.
        if (userBean == null) return;

        if (TextUtils.isEmpty(userBean.getProfilePicture())) {
            binding.ivAvatar.setImageResource(ConfigManager.getDefaultHeadIcon());
        } else {
            new GlideEngine().loadImage(getApplication(), binding.ivAvatar, userBean.getProfilePicture());
        }

        binding.etNickName.setText(userBean.getNickName());

        binding.tvPhone.setText(userBean.getMobile());
        // For phone and email, a stored value marks the text as selected, shows the change button
        // and hides the icon. An empty value does the reverse, e.g. an empty mobile gives tvPhone
        // unselected, tvChangePhone GONE and ivChangePhone VISIBLE.
        binding.tvPhone.setSelected(!TextUtils.isEmpty(userBean.getMobile()));
        binding.tvChangePhone.setVisibility(TextUtils.isEmpty(userBean.getMobile()) ? View.GONE : View.VISIBLE);
        binding.ivChangePhone.setVisibility(TextUtils.isEmpty(userBean.getMobile()) ? View.VISIBLE : View.GONE);

        binding.tvEmail.setText(userBean.getEmail());
        binding.tvEmail.setSelected(!TextUtils.isEmpty(userBean.getEmail()));
        binding.tvChangeEmail.setVisibility(TextUtils.isEmpty(userBean.getEmail()) ? View.GONE : View.VISIBLE);
        binding.ivChangeEmail.setVisibility(TextUtils.isEmpty(userBean.getEmail()) ? View.VISIBLE : View.GONE);

        // Missing third-party info becomes an empty union id, which updateWechatUi shows as not
        // bound.
        String unionId = userBean.getThirdUserBean() != null? userBean.getThirdUserBean().getUnionid(): "";
        updateWechatUi(unionId);
    }

    private void updateWechatUi(String unionid) {
        // The bound flag depends only on whether the union id is empty, and the text and views
        // below all read it back, so they stay consistent with one another.
        viewModel.isBindWechatBool.set(!TextUtils.isEmpty(unionid));
        binding.tvWechat.setText(getString(viewModel.isBindWechatBool.get() ? com.ixdavo.base.R.string.has_bound : com.ixdavo.base.R.string.wechat_not_bound));
        binding.tvWechat.setSelected(viewModel.isBindWechatBool.get());
        binding.tvChangeWechat.setVisibility(viewModel.isBindWechatBool.get() ? View.VISIBLE : View.GONE);
        binding.ivChangeWechat.setVisibility(viewModel.isBindWechatBool.get() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.rl_avatar) {
            requestPermission();
        } else if (viewId == R.id.ll_change_phone) {
            // The whole row opens the change screen only while no mobile is stored; once one
            // exists, only tv_change_phone opens it. Mode 0 is passed for phone and 1 for email.
            if (TextUtils.isEmpty(viewModel.userBean.getMobile())) {
                ChangeAccountActivity.open(this, 0, binding.tvPhone.getText().toString(), REQUEST_CODE_MOBILE);
            }
        } else if (viewId == R.id.tv_change_phone) {
            ChangeAccountActivity.open(this, 0, binding.tvPhone.getText().toString(), REQUEST_CODE_MOBILE);
        } else if (viewId == R.id.ll_change_email) {
            if (TextUtils.isEmpty(viewModel.userBean.getEmail())) {
                ChangeAccountActivity.open(this, 1, binding.tvEmail.getText().toString(), REQUEST_CODE_EMAIL);
            }
        } else if (viewId == R.id.tv_change_email) {
            ChangeAccountActivity.open(this, 1, binding.tvEmail.getText().toString(), REQUEST_CODE_EMAIL);
        } else if (viewId == R.id.ll_change_wechat) {
            if (!viewModel.isBindWechatBool.get()) {
                if (viewModel.isBindWechatBool.get()) {
                    showUnbindDialog();
                } else {
                    bindWechat();
                }
            }
        } else if (viewId == R.id.tv_change_wechat) {
            // When bound, a confirmation dialog comes before unbinding; otherwise binding starts
            // directly.
            if (viewModel.isBindWechatBool.get()) {
                showUnbindDialog();
            } else {
                bindWechat();
            }
        } else if (viewId == R.id.ll_change_password) {
            ChangePasswordActivity.open(this);
        } else if (viewId == R.id.tv_unregister) {
            showDeleteUserDialog();
        } else if (viewId == R.id.tv_logout) {
            viewModel.logoutRequest(this);
        }
    }

    /**
     * Used by both bindWechat and unbindWechat, so every bind or unbind outcome redraws the WeChat
     * row here.
     */
    private final LoginCallback mLoginCallback = new LoginCallback() {
        @Override
        public void onLoginSuccess(ThirdUserBean userBean) {

        }

        @Override
        public void onBindSuccess(ThirdUserBean userBean) {
            viewModel.isBindWechatBool.set(true);
            // A null result still passes the non-empty placeholder "unionid", so the row is drawn
            // as bound.
            String unionid = userBean != null ? userBean.getWeChatUserBean().getUnionid() :"unionid";
            updateWechatUi(unionid);
        }

        @Override
        public void onUnBindSuccess() {
            viewModel.isBindWechatBool.set(false);
            // An empty id makes updateWechatUi show the not-bound state.
            updateWechatUi("");
        }
    };

    private void unbindWechat() {
        if (mWechatLogin == null) {
            mWechatLogin = ThirdPartyLoginFactory.create(WechatLogin.class);
        }
        if (mWechatLogin == null) {
            showToast(getString(com.ixdavo.base.R.string.current_no_supported));
            return;
        }
        mWechatLogin.unbind(this, mLoginCallback);
    }


    private void bindWechat() {
        if (mWechatLogin == null) {
            mWechatLogin = ThirdPartyLoginFactory.create(WechatLogin.class);
        }
        if (mWechatLogin == null) {
            showToast(getString(com.ixdavo.base.R.string.current_no_supported));
            return;
        }
        mWechatLogin.bind(this, mLoginCallback);
    }

    private void showUnbindDialog() {
        // A dialog that is still showing is dismissed before the field is replaced, so it is not
        // left on screen without a reference.
        if (unbindDialog != null && unbindDialog.isShowing()) {
            unbindDialog.dismiss();
        }
        unbindDialog = new TipDialog(this)
                .setMessage(getString(com.ixdavo.base.R.string.dialog_if_unbind_msg))
                .setNegativeListener(new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        unbindDialog.dismiss();
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.unbind), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... args) {
                        unbindDialog.dismiss();
                        // Dismisses first, then starts the unbind; the row changes only when
                        // onUnBindSuccess fires.
                        unbindWechat();
                    }
                });
        unbindDialog.show();
    }

    private void showDeleteUserDialog() {
        if (deleteUserDialog != null && deleteUserDialog.isShowing()) {
            deleteUserDialog.dismiss();
        }
        deleteUserDialog = new TipDialog(this).setMessage(getString(com.ixdavo.base.R.string.dialog_account_unregister_msg))
                .setNegativeListener(new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        deleteUserDialog.dismiss();
                    }
                })
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... args) {
                        deleteUserDialog.dismiss();
                        // The view model's account deletion runs only after the positive button is
                        // tapped.
                        viewModel.deleteAppUser();
                    }
                });
        deleteUserDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PHOTO_REQUEST_CODE) {
                if (data != null) {
                    // The picked image is cropped into a new file named after the current time in
                    // milliseconds plus ".jpg" under StorageHelper's image path, at most 800x800.
                    // Its result comes back under Crop.REQUEST_CROP.
                    String result = Matisse.obtainPathResult(data);
                    String output = StorageHelper.getImagePath(System.currentTimeMillis() + ".jpg");
                    Crop.of(Uri.fromFile(new File(result)), Uri.fromFile(new File(output)))
                            .withMaxSize(800, 800)
                            .start(this);
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                // result of the crop screen started above
                if (data != null) {
                    Uri result = Crop.getOutput(data);
                    String imagePath = result.getPath();
                    // The cropped file is shown in the avatar view before its path is handed to
                    // modifyAvatar.
                    new GlideEngine().loadImage(getApplication(), binding.ivAvatar, imagePath);

                    viewModel.modifyAvatar(imagePath);
                }
            } else if (requestCode == REQUEST_CODE_MOBILE) {
                if (data != null) {
                    // The new value comes back under the "account" extra. It is written into the
                    // bean and the screen is redrawn before viewModel.logout is called.
                    String account = data.getStringExtra("account");
                    viewModel.userBean.setMobile(account);
                    setHouseInfo(viewModel.userBean);
                    viewModel.logout(this);
                }
            } else if (requestCode == REQUEST_CODE_EMAIL) {
                if (data != null) {
                    String account = data.getStringExtra("account");
                    // Same steps as the phone branch, applied to the email.
                    viewModel.userBean.setEmail(account);
                    setHouseInfo(viewModel.userBean);
                    viewModel.logout(this);
                }
            }
        }
    }
}
