/*
 * Builds a popup menu on each show(anchor): inflates a layout, fills its list container with one
 * TextView per PopupBean, optionally puts a triangle view above it, and shows it in a focusable
 * PopupWindow below the anchor. Setters only store options, so they must come before show() to
 * affect it; dismiss() and isShowing() act on the last window shown. A row click closes the window
 * and then reports the row's position and bean.
 */
package com.ixdavo.widget.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdavo.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 锚点下方弹出的列表菜单
 * A tap on a row reports its position and bean, then closes the list. isMarch makes the list as
 * wide as the anchor; otherwise its right edge lines up with the anchor's, moved left by the
 * offset (dp). isHorn draws a small arrow pointing up at the anchor.
 */
public class PopupListView {

    public interface OnPopupItemClickListener {
        void onItemClick(int position, PopupBean bean);
    }

    private final Context context;
    /**
     * setData copies the given entries, so later changes to the caller's list do not change the
     * rows.
     */
    private final List<PopupBean> data = new ArrayList<>();
    private OnPopupItemClickListener onPopupItemClickListener;
    private PopupWindow popupWindow;
    /**
     * Measured in dp and converted to pixels inside show().
     */
    private int offset;
    private boolean march;
    private boolean horn = true;
    /**
     * Drawable resource id for the list background; 0 means plain white.
     */
    private int listBg;

    public PopupListView(Context context) {
        this.context = context;
    }

    public PopupListView setData(List<PopupBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        return this;
    }

    public PopupListView setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public PopupListView isMarch(boolean march) {
        this.march = march;
        return this;
    }

    public PopupListView isHorn(boolean horn) {
        this.horn = horn;
        return this;
    }

    public PopupListView setListBg(int listBg) {
        this.listBg = listBg;
        return this;
    }

    public PopupListView setOnPopupItemClickListener(OnPopupItemClickListener listener) {
        this.onPopupItemClickListener = listener;
        return this;
    }

    public void show(View anchor) {
        // A new view is inflated on every show; its root must be a LinearLayout, since the horn is
        // inserted into it by a cast.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_list_layout, null);
        LinearLayout llPopup = contentView.findViewById(R.id.ll_popup);
        if (listBg != 0) {
            llPopup.setBackgroundResource(listBg);
        } else {
            llPopup.setBackgroundColor(Color.WHITE);
        }
        // 12 dp on every side of each row; icons get half that as their gap.
        int padding = dp(12);
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final PopupBean bean = data.get(i);
            TextView item = new TextView(context);
            item.setText(bean.getName());
            // Selected rows get a different text colour and the selected state.
            item.setTextColor(bean.isSelected() ? 0xFF1E88E5 : 0xFF333333);
            item.setSelected(bean.isSelected());
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding, padding);
            if (bean.getIcon() != 0) {
                // The icon goes on the left side of the text.
                item.setCompoundDrawablesWithIntrinsicBounds(bean.getIcon(), 0, 0, 0);
                item.setCompoundDrawablePadding(padding / 2);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The window closes before the listener runs, so the listener sees isShowing()
                    // as false.
                    dismiss();
                    if (onPopupItemClickListener != null) {
                        onPopupItemClickListener.onItemClick(position, bean);
                    }
                }
            });
            llPopup.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (horn) {
            // A 12 by 6 dp triangle inserted at index 0, above the list.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(12), dp(6));
            // Centred when the list matches the anchor's width; otherwise at the right end, 12 dp
            // in.
            params.gravity = march ? Gravity.CENTER_HORIZONTAL : Gravity.END;
            params.rightMargin = march ? 0 : dp(12);
            ((LinearLayout) contentView).addView(new HornView(context), 0, params);
        }

        int width = march ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Focusable window; a transparent background with outside touches allowed lets a tap
        // outside close it.
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (march) {
            popupWindow.showAsDropDown(anchor, 0, 0);
        } else {
            // Width is WRAP_CONTENT, so the content is measured first to know its size. Example:
            // anchor 300 px, content 200 px, offset 10 dp at density 2 gives xOff 300 - 200 - 20 =
            // 80, leaving the right edge 20 px inside the anchor's.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int xOff = anchor.getWidth() - contentView.getMeasuredWidth() - dp(offset);
            popupWindow.showAsDropDown(anchor, xOff, 0);
        }
    }

    public boolean isShowing() {
        // False before the first show().
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private int dp(float value) {
        // Pixels from dp, truncated toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * 指向锚点的小三角
     */
    private static class HornView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HornView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The path is rebuilt on each draw from the current size: apex at the top middle, base
            // along the bottom.
            path.reset();
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
