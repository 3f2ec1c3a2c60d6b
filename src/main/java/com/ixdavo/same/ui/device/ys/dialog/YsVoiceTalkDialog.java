/*
 * Builds a voice-talk dialog with a title, a talk icon, a note line and a close button, choosing
 * window size, gravity, animation, colors and header layout from the landscape flag given at
 * construction. In landscape it takes a third of the screen width and the full height, slides in
 * from the right, and uses white text on the play-control background. Otherwise it takes a third
 * of the screen height, rises from the bottom, and uses a white background with rounded top
 * corners. The talk icon and note fields are filled in initView, so the getters return null until
 * then, and setNote does nothing before that.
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

public class YsVoiceTalkDialog extends BaseCustomDialog {
    /**
     * Stays false with the one-argument constructor, giving the portrait sheet and the base
     * class's default style.
     */
    private boolean isLandscape = false;
    private ImageView mIvTalk;
    private TextView mTvNote;

    public YsVoiceTalkDialog(@NonNull Context context) {
        super(context);
    }

    public YsVoiceTalkDialog(@NonNull Context context, boolean isLandscape) {
        super(context, R.style.YsDialogStyle);
        this.isLandscape = isLandscape;
    }

    @Override
    protected int setLayout() {
        return com.ixdavo.same.R.layout.layout_ys_talk_dialog;
    }

    @Override
    protected void initView() {
        ConstraintLayout content = findViewById(com.ixdavo.same.R.id.cl_content);
        mIvTalk = findViewById(com.ixdavo.same.R.id.iv_talk);
        mTvNote = findViewById(com.ixdavo.same.R.id.tv_note);
        TextView mTvTitle = findViewById(com.ixdavo.same.R.id.tv_title);
        ImageView mIvClose = findViewById(com.ixdavo.same.R.id.iv_close);
        // These casts need the close icon and title to be children of a RelativeLayout, whose
        // rules are rearranged below.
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
            // The end alignment is removed before the left alignment is added, so the two do not
            // conflict and the icon sits at the left as a back arrow.
            close_lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            close_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            // Centering is cleared so the title sits right after the close icon.
            title_lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
            title_lp.addRule(RelativeLayout.END_OF, com.ixdavo.same.R.id.iv_close);
        } else {
            // The 30 is raw pixels: on a 1080-pixel-wide screen the sheet is 1050 wide, and the
            // height is a third of the screen, unlike the half-height cloud dialog.
            setWidth(PixelUtils.getScreenWidth(getContext()) - 30);
            setHeight(PixelUtils.getScreenHeight(getContext()) / 3);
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
    }

    /**
     * The caller uses this to attach its own talk press handling.
     */
    public ImageView getIvTalk() {
        return mIvTalk;
    }

    public TextView getTvNote() {
        return mTvNote;
    }

    public void setNote(String note) {
        // The null check lets callers set the note before initView has assigned the view, and in
        // that case the text is dropped.
        if (mTvNote != null) mTvNote.setText(note);
    }
}
