/*
 * Owns a Dialog shown at the bottom at full width, inflates the subclass's layout into it, and
 * wires the title, cancel and submit views by fixed ids, so each layout passed in must contain
 * tv_picker_title, tv_cancel and tv_submit. Subclasses fill contentView with their own controls
 * and implement onSubmit. Touching outside closes the dialog without running the cancel listeners
 * or onSubmit.
 */
package com.ixdavo.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixdavo.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选择器对话框：标题栏（取消、标题、确定）加选择区域
 * Cancel runs the added cancel listeners and closes; submit hands the picked value on and closes.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected final View contentView;
    private final Dialog dialog;
    private final TextView tvCancel;
    private final List<View.OnClickListener> cancelListeners = new ArrayList<>();

    protected BasePickerView(Context context, String title, int layoutRes) {
        this.context = context;
        dialog = new Dialog(context, R.style.PickerDialogStyle);
        // Inflated with no parent; the dialog becomes its container through setContentView.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The window spans the screen width, and its height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) contentView.findViewById(R.id.tv_picker_title)).setText(title);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners run in the order they were added, before the dialog is dismissed.
                for (View.OnClickListener listener : cancelListeners) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSubmit runs before dismiss, while the subclass's views still hold the current
                // selection.
                onSubmit();
                dismiss();
            }
        });
    }

    /**
     * 确定时回调选中结果
     */
    protected abstract void onSubmit();

    void setCancelText(String text) {
        tvCancel.setText(text);
    }

    void addOnCancelClickListener(View.OnClickListener listener) {
        // Null is ignored; adding the same listener twice makes it run twice.
        if (listener != null) {
            cancelListeners.add(listener);
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
