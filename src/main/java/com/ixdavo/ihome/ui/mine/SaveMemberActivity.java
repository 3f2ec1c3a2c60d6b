/*
 * Adds or edits a member of a house. open passes the caller's role type, the house id and an
 * optional member bean; initData copies them into the view model, and a non-null bean switches the
 * screen to edit mode. initView fills the account, mark name, role label and title. What the
 * caller may change comes from comparing the caller's role type with the member's, where a smaller
 * number ranks higher (1 is titled super manager, 2 manager, 3 common). The save button passes the
 * trimmed fields to the view model. The delete menu and the permission dialog also act through the
 * view model.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivitySaveMemberBinding;
import com.ixdavo.ihome.ui.mine.dialog.MemberPermissionDialog;
import com.ixdavo.ihome.ui.mine.vm.SaveMemberViewModel;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.utils.UserRoleTypeManager;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.norlelin.AppPref_;

public class SaveMemberActivity extends MBaseActivity<ActivitySaveMemberBinding, SaveMemberViewModel> {

    /**
     * Callers pass one of these as requestCode to open, so the result they get back tells an add
     * apart from an edit.
     */
    public static final int REQUEST_CODE_MEMBER=0X100;//add
    public static final int REQUEST_CODE_MEMBER_EDIT=0X101;//edit


    /**
     * Pass null for houseUserBean to add a new member; any bean switches the screen to edit mode.
     */
    public static void open(Activity context,long houseId,int roleType,HouseUserBean houseUserBean,int requestCode) {
        Intent intent = new Intent(context, SaveMemberActivity.class);
        intent.putExtra(KeyConstant.KEY_ROLE_TYPE, roleType);
        intent.putExtra(KeyConstant.KEY_HOUSE_ID, houseId);
        intent.putExtra(KeyConstant.KEY_HOUSE_USER_BEAN, houseUserBean);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_member;
    }


    @Override
    public void initData() {
        super.initData();
        // Missing extras fall back to 0 for both the role type and the house id.
        viewModel.mRoleType = getIntent().getIntExtra(KeyConstant.KEY_ROLE_TYPE,0);
        viewModel.mHouseId = getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0);
        viewModel.mHouseUserBean = getIntent().getParcelableExtra(KeyConstant.KEY_HOUSE_USER_BEAN);
        viewModel.isEdit = viewModel.mHouseUserBean != null;
    }

    @Override
    public void initView() {
        if (viewModel.mHouseUserBean != null) {
            // This holds the mobile number first, then the email, then the app
            // user id, each used only when the previous one is empty.
            String account = viewModel. mHouseUserBean.getMobile();
            if (TextUtils.isEmpty(account)){
                account = viewModel. mHouseUserBean.getEmail();
                if (TextUtils.isEmpty(account)){
                    account = viewModel. mHouseUserBean.getAppUserId();
                }
            }
            String markName = viewModel. mHouseUserBean.getMarkName();
            String appUserId = AppPref_.getInstance().getAppUserId();
            // For the logged-in user's own entry, a "myself" label is appended in brackets, so
            // nickname N shows as N(myself) in the hint.
            boolean isSelf = appUserId.equals(viewModel.mHouseUserBean.getAppUserId());
            String nickName = viewModel.mHouseUserBean.getNickName();
            if (isSelf) {
                nickName = nickName + "(" + getString(com.ixdavo.base.R.string.myself) + ")";
            }

            // The nickname is only the hint, so it shows whenever no mark name has been set.
            binding.etMarkName.setHint(nickName);
            binding.etMarkName.setText(markName);
            binding.etAccount.setText(account);
            // In edit mode the member's own role replaces houseRoleType; in add mode the field
            // keeps the value the view model started with.
            viewModel.houseRoleType = viewModel.mHouseUserBean.getRoleType();
        }

        binding.tvSave.setText(getString(viewModel.isEdit ? com.ixdavo.base.R.string.save : com.ixdavo.base.R.string.add_member));

        binding.tvPermission.setText(UserRoleTypeManager.getInstance().getRoleTypeName(viewModel.houseRoleType));
        binding.tvPermission.setSelected(true);
        // The account is fixed once editing, and also for role type 1 even in add mode.
        binding.etAccount.setEnabled(!viewModel.isEdit);
        if (viewModel.houseRoleType == 1) {
            binding.etAccount.setEnabled(false);
        }
        // The arrow shows only when the caller's role number is lower than the member's, the same
        // test showPermissionDialog uses to allow a change.
        binding.ivArrow.setVisibility(viewModel.mRoleType >= viewModel.houseRoleType ? View.INVISIBLE : View.VISIBLE);
        initTitle();
    }

    private void initTitle() {
        // A super manager (role 1) always gets its own title; otherwise the title depends on edit
        // or add mode.
        titleBar.setTitle(getString(viewModel.houseRoleType == 1 ? com.ixdavo.base.R.string.role_type_super_manager : (viewModel.isEdit ? com.ixdavo.base.R.string.member_edit : com.ixdavo.base.R.string.add_member)));
        // Delete is offered only in edit mode, and only when the caller outranks the member or the
        // member's role type is 0.
        if ((viewModel.mRoleType < viewModel.houseRoleType || viewModel.houseRoleType == 0) && viewModel.isEdit) {

            TitleItem titleItem = new TitleItem(com.ixdavo.base.R.id.add, getString(com.ixdavo.base.R.string.delete));
            titleItem.setMenuTextColor(getResources().getColor(com.ixdavo.same.R.color.color_cancel));
            titleBar.addMenu(titleItem);
            titleBar.setMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.deleteMember(SaveMemberActivity.this);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_permission) {
            showPermissionDialog();
        } else if (id == R.id.tv_save) {
            // Both inputs are trimmed, so text made only of spaces reaches saveMember as an empty
            // string.
            viewModel.saveMember(this,binding.etAccount.getText().toString().trim(),binding.etMarkName.getText().toString().trim());
        }
    }


    private void showPermissionDialog() {
        // The dialog never opens for a super manager, or when the caller does not outrank the
        // member (for example caller 2, member 2).
        if (viewModel.houseRoleType == 1) return;
        if (viewModel.mRoleType >= viewModel.houseRoleType) return;
        // The last argument tells the dialog whether the member is currently a manager (role 2).
        MemberPermissionDialog dialog = new MemberPermissionDialog(this, viewModel.mRoleType, viewModel.houseRoleType == 2);
        dialog.setPermissionCallback(new MemberPermissionDialog.PermissionCallback() {
            @Override
            public void callback(boolean isHouseManager) {
                // The dialog's choice maps only to 2 or 3; here just the view model field and the
                // label change.
                viewModel.houseRoleType = isHouseManager ? 2 : 3;
                binding.tvPermission.setText(getString(isHouseManager ? com.ixdavo.base.R.string.role_type_manager : com.ixdavo.base.R.string.role_type_common));
            }

            @Override
            public void onPermission(int type) {
                // Type 2 and type 3 refusals get their own toasts; any other type shows nothing.
                if (type == 2) {
                    showToast(getString(com.ixdavo.base.R.string.tip_only_super_manager_add_manager));
                } else if (type == 3) {
                    showToast(getString(com.ixdavo.base.R.string.tip_only_manager_set_permission));
                }
            }
        });
        dialog.show();
    }


}
