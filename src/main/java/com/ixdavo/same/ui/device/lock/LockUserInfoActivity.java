/*
 * Shows one lock user passed in by the caller, lets the user edit its fields, and hands the edited
 * user back on back press. initView reads the device and lock user extras and fills the form. Each
 * edit handler sets isChanged and passes the new value to a view model save method. Validity edits
 * go out to LockTimeLimitActivity and come back through onActivityResult. Member choice uses a
 * picker built from the view model's member lists, which requestHouseUser fills. onBackPressed
 * returns RESULT_OK with the device and lock user only when isChanged is set.
 */
package com.ixdavo.same.ui.device.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityLockUserInfoBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.lock.vm.LockUserInfoViewModel;
import com.ixdavo.same.widget.FormItemView;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.List;

public class LockUserInfoActivity extends MBaseActivity<ActivityLockUserInfoBinding, LockUserInfoViewModel> {
    /**
     * Request code for LockTimeLimitActivity; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_CODE = 102;

    /**
     * The caller picks requestCode, so the RESULT_OK intent set in onBackPressed reaches the
     * caller's onActivityResult under that code.
     */
    public static void open(Activity activity, DeviceBean deviceBean, LockUserBean lockUserBean, int requestCode) {
        Intent intent = new Intent(activity, LockUserInfoActivity.class);
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, deviceBean);
        intent.putExtra(KeyConstant.KEY_LOCK_USER, lockUserBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Set by every edit handler. Opening the validity screen also sets it, before any result comes
     * back. onBackPressed uses it to choose between returning a result and a plain back.
     */
    private boolean isChanged;

    private PickerDialog<String> mMemberDialog;
    /**
     * Stays 0 when no lock user extra is given, so the validity row then ignores clicks, the same
     * as for ids 1 and 2.
     */
    private int mUserId;
    /**
     * Used only to find the matching member name once the house user list arrives; it is not
     * updated when a member is picked in the dialog.
     */
    private String mAppUserId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lock_user_info;
    }

    @Override
    public void initView() {
        DeviceBean deviceBean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        viewModel.setDeviceBean(deviceBean);

        // Kept on the view model so that later save calls, the time-limit screen and the result
        // intent all work on the same object.
        viewModel.mLockUserBean = getIntent().getParcelableExtra(KeyConstant.KEY_LOCK_USER);
        if (viewModel.mLockUserBean != null) {
            mUserId = viewModel.mLockUserBean.getUserId();
            mAppUserId = viewModel.mLockUserBean.getAppUserId();
            binding.formUserName.setEditText(viewModel.mLockUserBean.getUserName());
            binding.formMobile.setEditText(viewModel.mLockUserBean.getMobile());
            // The switch is on for any status other than 1; for example, status 0 shows checked
            // and status 1 shows unchecked.
            binding.formEnable.setChecked(viewModel.mLockUserBean.getUserStatus() != 1);
            List<String> types = viewModel.mLockUserBean.getUserOp();
            // Type matching is exact and case-sensitive, so "finger" would not match "Finger".
            // Rows for types that are not present keep the visibility set in the layout.
            if (types != null && types.size() > 0) {
                if (types.contains("Finger")) {
                    binding.formFingerprint.setHint(getString(com.ixdavo.base.R.string.added));
                    binding.formFingerprint.setVisibility(View.VISIBLE);
                }
                // Both "password" and "secret" show the single password row.
                if (types.contains("password") || types.contains("secret")) {
                    binding.formPassword.setHint(getString(com.ixdavo.base.R.string.added));
                    binding.formPassword.setVisibility(View.VISIBLE);
                }
                if (types.contains("card")) {
                    binding.formCard.setHint(getString(com.ixdavo.base.R.string.added));
                    binding.formCard.setVisibility(View.VISIBLE);
                }
                if (types.contains("face")) {
                    binding.formFace.setHint(getString(com.ixdavo.base.R.string.added));
                    binding.formFace.setVisibility(View.VISIBLE);
                }
                if (types.contains("PalmVein")) {
                    binding.formPalmVein.setHint(getString(com.ixdavo.base.R.string.added));
                    binding.formPalmVein.setVisibility(View.VISIBLE);
                }
            }
            // User ids 0, 1 and 2 have full permission and cannot be disabled
            if (mUserId == 0 || mUserId == 1 || mUserId == 2) {
                // Full-permission users get a fixed validity text instead of a time-limit string.
                binding.formValidity.setType(0);
                binding.formValidity.setSubItemText(getString(com.ixdavo.base.R.string.all_permission));
                binding.formEnable.setVisibility(View.GONE);
            } else {
                // Other users see their time limit as text built by the view model. The same
                // string is rebuilt in onActivityResult after the limit screen returns.
                LockUserBean.UserLimitBean timeLimit = viewModel.mLockUserBean.getTimeLimit();
                String timeLimitStr = viewModel.getTimeLimitStr(timeLimit);
                binding.formValidity.setSubItemText(timeLimitStr);
            }
        }
        // Each saved edit marks the form as changed before handing the text to the view model.
        binding.formUserName.setOnEditCallback(new FormItemView.OnEditCallback() {
            @Override
            public void onEditSave(String editText) {
                isChanged = true;
                viewModel.saveUserName(editText);
            }
        });
        binding.formMobile.setOnEditCallback(new FormItemView.OnEditCallback() {
            @Override
            public void onEditSave(String editText) {
                isChanged = true;
                viewModel.saveMobile(editText);
            }
        });
        binding.formMember.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMemberDialog();
            }
        });
        binding.formValidity.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the id check from initView, so ids 0, 1 and 2 never reach the limit
                // screen.
                if (mUserId != 0 && mUserId != 1 && mUserId != 2) {
                    isChanged = true;
                    LockTimeLimitActivity.open(LockUserInfoActivity.this, viewModel.devNo, viewModel.devCh, viewModel.mLockUserBean, REQUEST_CODE);
                }
            }
        });
        // This listener is attached after setChecked in initView, so the initial state does not
        // set isChanged or trigger a save.
        binding.formEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isChanged = true;
                viewModel.saveUserStatus(isChecked);
            }
        });

        // On each emission, scans mMemberList for the first member whose app user id equals
        // mAppUserId, ignoring case. If mAppUserId is empty or nothing matches, the member row
        // keeps its current text.
        viewModel.requestHouseUser().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                for (HouseUserBean bean : viewModel.mMemberList) {
                    if (!TextUtils.isEmpty(mAppUserId) && mAppUserId.equalsIgnoreCase(bean.getAppUserId())) {
                        binding.formMember.setSubItemText(bean.getMemberName());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The launching intent is reused, so its extras are overwritten with the view model's
        // current device and lock user before it is returned.
        if (isChanged) {
            Intent intent = getIntent();
            intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, viewModel.mDeviceBean);
            intent.putExtra(KeyConstant.KEY_LOCK_USER, viewModel.mLockUserBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves both the display and the view model unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        if (requestCode == REQUEST_CODE) {
            // The returned lock user replaces the view model's copy as a whole; its time limit is
            // then shown and saved.
            viewModel.mLockUserBean = data.getParcelableExtra(KeyConstant.KEY_LOCK_USER);
            String timeLimitStr = viewModel.getTimeLimitStr(viewModel.mLockUserBean.getTimeLimit());
            binding.formValidity.setSubItemText(timeLimitStr);
            viewModel.saveTimeLimit(viewModel.mLockUserBean.getTimeLimit());
        }
    }

    private void showMemberDialog() {
        // Any open picker is dismissed, and a new one is built on every click, so the list always
        // reflects the current mMemberNameList.
        if (mMemberDialog != null && mMemberDialog.getPicker().isShowing()) {
            mMemberDialog.getPicker().dismiss();
        }
        mMemberDialog = new PickerDialog<>(this, getString(com.ixdavo.base.R.string.family_members));
        mMemberDialog.getBuilder().setItemVisibleCount(3);

        // The cancel button is relabelled as delete. Pressing it clears the member row and saves
        // an empty app user id.
        mMemberDialog.getBuilder()
                .setCancelText(getString(com.ixdavo.base.R.string.delete))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isChanged = true;
                        binding.formMember.setSubItemText("");
                        viewModel.saveAppUserId("");
                    }
                });
        mMemberDialog.getBuilder().build();
        mMemberDialog.getPicker().setPicker(viewModel.mMemberNameList);
        // The picker always starts on the first member, whatever member is currently linked.
        mMemberDialog.getPicker().setSelectOptions(0);
        mMemberDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                isChanged = true;
                // option1 indexes both mMemberNameList and mMemberList, so the two lists must have
                // the same length and order.
                binding.formMember.setSubItemText(viewModel.mMemberNameList.get(option1));
                viewModel.saveAppUserId(viewModel.mMemberList.get(option1).getAppUserId());
            }
        });
        mMemberDialog.show();
    }
}
