/*
 * Builds a bottom-sheet or side-panel dialog with a title, a note, a close button and a direction
 * pad, choosing window size, gravity, animation, colors and header layout from the landscape flag
 * given at construction. In landscape it takes a third of the screen width and the full height,
 * slides in from the right, and shows white text on the play-control background. Otherwise it
 * takes half the screen height, rises from the bottom, and shows a white background with rounded
 * top corners. The direction area and up arrow are assigned only in initView, so their getters
 * return null until that has run.
 */
package com.ixdavo.same.ui.device.ys.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ixdavo.base.R;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.dialog.BaseCustomDialog;

public class YsCloudOperateDialog extends BaseCustomDialog {
    /**
     * Stays false with the one-argument constructor, which gives the portrait layout and the base
     * class's default style.
     */
    private boolean isLandscape = false;
    private ConstraintLayout mDirection;
    private ImageView mIvUp;

    public YsCloudOperateDialog(@NonNull Context context) {
        super(context);
    }

    public YsCloudOperateDialog(@NonNull Context context, boolean isLandscape) {
        super(context, R.style.YsDialogStyle);
        this.isLandscape = isLandscape;
    }

    @Override
    protected int setLayout() {
        return com.ixdavo.same.R.layout.layout_ys_cloud_operate_dialog;
    }

    @Override
    protected void initView() {
        ConstraintLayout content = findViewById(com.ixdavo.same.R.id.cl_content);
        TextView mTvTitle = findViewById(com.ixdavo.same.R.id.tv_title);
        TextView mTvNote = findViewById(com.ixdavo.same.R.id.tv_note);
        ImageView mIvClose = findViewById(com.ixdavo.same.R.id.iv_close);
        // These casts need the close icon and title to sit in a RelativeLayout, whose rules are
        // rearranged below.
        RelativeLayout.LayoutParams close_lp = (RelativeLayout.LayoutParams) mIvClose.getLayoutParams();
        RelativeLayout.LayoutParams title_lp = (RelativeLayout.LayoutParams) mTvTitle.getLayoutParams();
        if (isLandscape) {
            setWidth(PixelUtils.getScreenWidth(getContext()) / 3);
            setHeight(PixelUtils.getScreenHeight(getContext()));
            setGravity(Gravity.END);
            setWindowAnimations(com.ixdavo.same.R.style.RightInAndOutStyle);

            mTvTitle.setTextColor(Color.WHITE);
            mTvNote.setTextColor(Color.WHITE);
            content.setBackgroundColor(ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.color_ys_play_control_bg));

            mIvClose.setImageResource(com.ixdavo.same.R.mipmap.ic_back_white);
            // Clearing the end alignment first stops it from competing with the left alignment,
            // and the close icon then serves as a back arrow.
            close_lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            close_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            // Centering is dropped so the title can follow the close icon instead.
            title_lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
            title_lp.addRule(RelativeLayout.END_OF, com.ixdavo.same.R.id.iv_close);
        } else {
            // The 30 is in raw pixels: on a 1080-pixel-wide screen the sheet is 1050 wide.
            setWidth(PixelUtils.getScreenWidth(getContext()) - 30);
            setHeight(PixelUtils.getScreenHeight(getContext()) / 2);
            setGravity(Gravity.BOTTOM);
            setWindowAnimations(com.ixdavo.same.R.style.BottomInAndOutStyle);

            mTvTitle.setTextColor(ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.text_level1));
            mTvNote.setTextColor(ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.text_level2));
            content.setBackgroundResource(R.drawable.shape_corners_top_10dp_solid_white);

            mIvClose.setImageResource(com.ixdavo.same.R.mipmap.ic_arrow_down);
            title_lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            close_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        // Reassigning the params applies the changed rules to the views.
        mIvClose.setLayoutParams(close_lp);
        mTvTitle.setLayoutParams(title_lp);

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // These are kept in fields so the caller can attach direction-control handlers through the
        // getters.
        mDirection = findViewById(com.ixdavo.same.R.id.cl_direction);
        mIvUp = findViewById(com.ixdavo.same.R.id.iv_up);
    }

    public ConstraintLayout getDirection() {
        return mDirection;
    }

    public ImageView getIvUp() {
        return mIvUp;
    }
}
