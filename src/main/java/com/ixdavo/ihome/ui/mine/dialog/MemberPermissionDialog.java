/*
 * Dialog for choosing whether a member is a manager or an ordinary member. The caller's role type
 * decides which choice is allowed: role 1 may pick either, role 2 only member, and higher roles
 * neither. An allowed pick updates the highlight, reports it through PermissionCallback.callback
 * and closes the dialog. A refused pick reports the blocked role number through onPermission and
 * leaves the dialog open.
 */
package com.ixdavo.ihome.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdavo.base.R;

public class MemberPermissionDialog extends Dialog {
    private ConstraintLayout clManager;
    private ConstraintLayout clMember;
    private PermissionCallback permissionCallback;
    /**
     * Role of the user opening the dialog; smaller numbers allow more choices (1 both, 2 member
     * only, 3 or more none).
     */
    private int mRoleType;

    public MemberPermissionDialog(Context context, int roleType, boolean isAdmin) {
        super(context, R.style.DialogStyle);

        mRoleType = roleType;
        View contentView = LayoutInflater.from(context).inflate(com.ixdavo.ihome.R.layout.dialog_member_permission, null);
        setContentView(contentView);
        clManager = contentView.findViewById(com.ixdavo.ihome.R.id.cl_manager);
        // This listener reads clMember, which is only assigned further down. That works because
        // clicks can only arrive after the constructor has finished.
        clManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRoleType == 1) {
                    clManager.setSelected(true);
                    clMember.setSelected(false);
                    if (null != permissionCallback) {
                        permissionCallback.callback(true);
                    }
                    dismiss();
                } else {
                    if (null != permissionCallback) {
                        permissionCallback.onPermission(2);
                    }
                }
            }
        });
        clMember = contentView.findViewById(com.ixdavo.ihome.R.id.cl_member);
        clMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRoleType <= 2) {
                    clManager.setSelected(false);
                    clMember.setSelected(true);
                    if (null != permissionCallback) {
                        permissionCallback.callback(false);
                    }
                    dismiss();
                } else {
                    if (null != permissionCallback) {
                        permissionCallback.onPermission(3);
                    }
                }
            }
        });

        // The initial highlight comes from isAdmin, the member's current state, and is independent
        // of the role check.
        clManager.setSelected(isAdmin);
        clMember.setSelected(!isAdmin);
    }

    /**
     * Returns this for chaining. Until a callback is set, allowed clicks still change the
     * highlight and dismiss, but nothing is reported.
     */
    public MemberPermissionDialog setPermissionCallback(PermissionCallback callback) {
        permissionCallback = callback;
        return this;
    }

    public interface PermissionCallback {
        void callback(boolean isAdmin);

        void onPermission(int role);
    }
}
