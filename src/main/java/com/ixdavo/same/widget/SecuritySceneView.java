/*
 * Shows the security scene panel, with an edit entry and four scene rows inflated from a layout.
 * The edit row opens `SecuritySettingActivity` directly. Each scene row passes its own fixed
 * integer code to the registered `OnViewCallback`. The callback is invoked without a null check,
 * so `setOnViewCallback` has to run before any scene row is tapped.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.security.SecuritySettingActivity;

/**
 * @Description :安防场景
 */
public class SecuritySceneView extends ConstraintLayout {

    private LinearLayout llEdit;
    private OnViewCallback mOnViewCallback;

    public SecuritySceneView(@NonNull Context context) {
        this(context, null);
    }

    public SecuritySceneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecuritySceneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_security_scene, this);
        llEdit = findViewById(R.id.ll_edit);
        LinearLayout llLeaveHome = findViewById(R.id.ll_leave_home);
        LinearLayout llGoHome = findViewById(R.id.ll_go_home);
        LinearLayout llSleep = findViewById(R.id.ll_sleep);
        LinearLayout llUnDefend = findViewById(R.id.ll_un_defend);

        llEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SecuritySettingActivity.open(getContext());
            }
        });
        llLeaveHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row sends a distinct constant from 101 to 104, and the receiver tells
                // scenes apart by that value alone.
                mOnViewCallback.onClickScene(101);
            }
        });
        llGoHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnViewCallback.onClickScene(102);
            }
        });
        llSleep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnViewCallback.onClickScene(103);
            }
        });
        llUnDefend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnViewCallback.onClickScene(104);
            }
        });
    }

    public void setEditEnable(boolean enable) {
        // INVISIBLE hides the edit entry but keeps its space, so the layout does not shift.
        llEdit.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public interface OnViewCallback {
        void onClickScene(int sceneType);
    }

    public void setOnViewCallback(OnViewCallback onViewCallback) {
        this.mOnViewCallback = onViewCallback;
    }
}
