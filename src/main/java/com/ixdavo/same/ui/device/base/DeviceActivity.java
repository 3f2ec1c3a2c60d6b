/*
 * Base screen for one device. It inflates up to four layouts supplied by the subclass (menu, body,
 * control and setting) into fixed slots of a shared device layout, and binds each one to the same
 * view model. The view model holds the device bean read from the intent; the setting page's name
 * editor changes that bean and saves it, and every onResume reads the device again. A subclass may
 * supply its own status view, which takes the place of the default switch. A log dialog can be
 * opened by tapping the device name repeatedly, but only with the developer flag on and after a
 * password check.
 */
package com.ixdavo.same.ui.device.base;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.utils.UserRoleTypeManager;
import com.ixdavo.same.widget.FormItemView;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.CustomDialog;

/**
 * VM is the shared view model; MB, BB, CB and SB are the binding types of the menu, body, control
 * and setting pages, in that order.
 */
public abstract class DeviceActivity<
        VM extends DeviceViewModel,
        MB extends ViewDataBinding,
        BB extends ViewDataBinding,
        CB extends ViewDataBinding,
        SB extends ViewDataBinding
        > extends MBaseActivity<ActivityDeviceBinding, VM> {

    /**
     * Each page binding stays null when its provider returns 0, and menuBinding also stays null
     * when no view stub is available.
     */
    protected MB menuBinding;
    protected BB bodyBinding;
    protected CB controlBinding;
    protected SB settingBinding;

    /**
     * A custom status view shown in flSwitch in place of sbSwitch; null means the default switch
     * is used.
     */
    protected View flStatusView;

    /**
     * return the layout id of the menu page
     *
     * @return int
     */
    @LayoutRes
    public abstract int providerMenu();

    /**
     * return the layout id of the body page
     *
     * @return int
     */
    @LayoutRes
    public abstract int providerBody();

    /**
     * return the layout id of the control page
     *
     * @return int
     */
    @LayoutRes
    public abstract int providerControl();

    /**
     * return the layout id of the setting page
     *
     * @return int
     */
    @LayoutRes
    public abstract int providerSetting();

    /**
     * Hook for subclasses: returning a view makes initView show it instead of sbSwitch, while the
     * default null keeps the switch.
     */
    public View statusView() {
        return null;
    }

    @Override
    public void setDefaultNavigationBarColor() {
        setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Whether to show the title bar
     *
     * @return boolean
     */
    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device;
    }

    @Override
    public void initData() {
        super.initData();
        // The bean must be set on the view model before loadBasicInfo runs, because that call
        // works on it.
        viewModel.bean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        viewModel.loadBasicInfo();
    }

    @Override
    public void initView() {
        if (layoutBase != null) {
            layoutBase.setBackgroundColor(ContextCompat.getColor(this, R.color.color_activity_device_base_bg));
        }

        // A provider that returns 0 means the page does not exist. Its binding stays null and, for
        // the body, control and setting pages, the slot is hidden.
        int menuId = providerMenu();
        int bodyId = providerBody();
        int controlId = providerControl();
        int settingId = providerSetting();

        if (menuId != 0) {
            // The menu goes through a ViewStubProxy, whose getViewStub can return null. In that
            // case nothing is inflated and menuBinding is left unchanged.
            ViewStub vtMenu = binding.vtMenu.getViewStub();
            if (vtMenu != null) {
                vtMenu.setLayoutResource(menuId);
                menuBinding = DataBindingUtil.getBinding(vtMenu.inflate());
                setViewModel(menuBinding, viewModel);
            }
        }

        if (bodyId != 0) {
            // Inflated with attachToRoot set to true, so the page becomes a child of flBody and
            // the binding covers that inflated layout.
            bodyBinding = DataBindingUtil.inflate(LayoutInflater.from(this), bodyId, binding.flBody, true);
            setViewModel(bodyBinding, viewModel);
        } else {
            binding.flBody.setVisibility(View.GONE);
        }

        if (controlId != 0) {
            controlBinding = DataBindingUtil.inflate(LayoutInflater.from(this), controlId, binding.flControl, true);
            setViewModel(controlBinding, viewModel);
        } else {
            binding.flControl.setVisibility(View.GONE);
        }

        if (settingId != 0) {
            settingBinding = DataBindingUtil.inflate(LayoutInflater.from(this), settingId, binding.flSetting, true);
            setViewModel(settingBinding, viewModel);

            // The setting layout must contain a FormItemView with id form_name. Otherwise
            // findViewById returns null and the next line throws.
            FormItemView formDeviceName = settingBinding.getRoot().findViewById(R.id.form_name);
            formDeviceName.setOnEditCallback(new FormItemView.OnEditCallback() {
                @Override
                public void onEditSave(String text) {
                    CommonUtils.hideKeyBoard(formDeviceName);

                    // An empty name is rejected and the field is reset to the stored name. An
                    // unchanged name skips updateDevice, so only a real rename reaches the view
                    // model; with "Lamp" stored, saving "Lamp" does nothing, while saving "Hall"
                    // sets the new name and updates the device.
                    if (TextUtils.isEmpty(text)) {
                        showToast(getString(com.ixdavo.base.R.string.please_input_device_name));
                        formDeviceName.setEditText(viewModel.bean.getDevName());
                        return;
                    }

                    if (!text.equals(viewModel.bean.getDevName())) {
                        viewModel.bean.setDevName(text);
                        viewModel.updateDevice();
                    }
                }
            });
        } else {
            binding.flSetting.setVisibility(View.GONE);
        }

        // Normal members never see the setting slot, even when a setting page was inflated. This
        // check runs after the one above, so it overrides it.
        if (UserRoleTypeManager.getInstance().isNormalMember()) {
            binding.flSetting.setVisibility(View.GONE);
        }

        // Exactly one of the custom status view and sbSwitch ends up visible.
        flStatusView = statusView();
        if (flStatusView != null) {
            binding.flSwitch.setVisibility(View.VISIBLE);
            binding.sbSwitch.setVisibility(View.GONE);
            binding.flSwitch.removeAllViews();
            binding.flSwitch.addView(flStatusView);
        } else {
            binding.flSwitch.setVisibility(View.GONE);
            binding.sbSwitch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The device is read again on every resume, so its state refreshes after the user returns
        // from another screen.
        viewModel.readDevice();
    }

    /**
     * Lets a subclass put in a status view after initView has run. A null view is ignored, and
     * unlike initView this method never switches back to sbSwitch.
     */
    public void setStatusView(View statusView) {
        if (statusView != null) {
            flStatusView = statusView;
            binding.flSwitch.setVisibility(View.VISIBLE);
            binding.sbSwitch.setVisibility(View.GONE);
            binding.flSwitch.removeAllViews();
            binding.flSwitch.addView(flStatusView);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId()==R.id.iv_back){
            finish();
        } else if (view.getId() == R.id.form_zone) {
            viewModel.showZoneDialog(this, view);
        } else if (view.getId() == R.id.tv_device_name) {
            // Both checks must pass: multiClicks must report the required burst of taps, and the
            // developer flag must be on.
            if (multiClicks(2000, 10) && DeveloperHelper.IS_DEVELOPER) {
                showDebugDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog helper singleton and dismisses the log dialog, so neither outlives
        // the activity, and then lets the view model release its handle.
        DialogHelper.getInstance().release();
        if (mDebugLogDialog != null) {
            mDebugLogDialog.dismiss();
        }

        viewModel.releaseHandle();
    }

    /**
     * Kept so that onDestroy and the close button can dismiss it; it is null until the log dialog
     * is first shown.
     */
    private CustomDialog mDebugLogDialog;

    private void showDebugDialog() {
        DialogHelper.getInstance().showInputPasswordDialog(this, "请输入工程密码", "请输入工程密码", "",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                new DialogHelper.OnDialogInputCallback() {
                    @Override
                    public boolean onCheck(String result) {
                        // Returning false keeps the password dialog open, so only a non-empty
                        // password that passes checkDeveloperPassword reaches onResult.
                        if (TextUtils.isEmpty(result)) {
                            showToast(getString(com.ixdavo.base.R.string.login_tip_enter_password));
                            return false;
                        }
                        if (!DeveloperHelper.checkDeveloperPassword(result)) {
                            showToast(getString(com.ixdavo.base.R.string.password_error));
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onResult(Dialog dialog, String result) {
                        dialog.dismiss();
                        showDebugLogDialog();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void showDebugLogDialog() {
        mDebugLogDialog = new CustomDialog.CustomDialogBuilder(com.ixdavo.base.R.style.DialogStyle)
                .setView(R.layout.dialog_debug_log)
                .size(-1, -1)
                .setGravity(Gravity.CENTER)
                .setCanceledOnTouchOutside(false)
                .setAutoDismiss(false, 10_000)
                .create(this)
                .show();
        View contentView = mDebugLogDialog.getContentView();
        TextView tvLog = contentView.findViewById(R.id.tv_log);
        // The log is read once when the dialog opens, while the copy button reads it again. The
        // clipboard can therefore hold newer lines than the text view shows.
        tvLog.setText(viewModel.getDebugLog());
        Button btnCopy = contentView.findViewById(R.id.btn_copy);
        Button btnClose = contentView.findViewById(R.id.btn_close);
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("debug_log", viewModel.getDebugLog());
                clipboardManager.setPrimaryClip(clip);
                Toast.showSafe("复制成功");
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDebugLogDialog.dismiss();
            }
        });
    }

    /**
     * setCompoundDrawables draws a drawable at its bounds, so each non-null drawable is first
     * given bounds of its own intrinsic width and height. Null sides stay empty, and the padding
     * is fixed at 10 pixels.
     */
    protected void setTextViewIcon(TextView textView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        if (start != null) {
            start.setBounds(0, 0, start.getIntrinsicWidth(), start.getIntrinsicHeight());
        }
        if (top != null) {
            top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
        }
        if (end != null) {
            end.setBounds(0, 0, end.getIntrinsicWidth(), end.getIntrinsicHeight());
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, bottom.getIntrinsicWidth(), bottom.getIntrinsicHeight());
        }

        textView.setCompoundDrawablePadding(10);

        textView.setCompoundDrawables(start, top, end, bottom);
    }
}
