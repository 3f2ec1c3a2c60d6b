/*
 * Shows a progress bar with a "progress/total KB" label in a dialog that touches outside it do not
 * cancel. The base dialog takes the layout from setLayout and binds the views in initView.
 */
package com.ixdavo.same.widget.dialog;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdavo.same.R;
import com.ixdavo.widget.dialog.BaseCustomDialog;

public class ProgressBarDialog extends BaseCustomDialog {
    private ProgressBar mProgressBar;
    private TextView tv_progress;

    public ProgressBarDialog(Context context) {
        super(context);
    }

    public ProgressBarDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int setLayout() {
        return R.layout.layout_progress_bar;
    }

    @Override
    protected void initView() {
        mProgressBar = findViewById(R.id.pg_download);
        tv_progress = findViewById(R.id.tv_progress);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Uses the views bound in initView, so initView must have run first. The bar gets int casts of
     * the values, which overflow above Integer.MAX_VALUE, while the label shows the original
     * longs.
     */
    public void setProgress(long progress, long total) {
        mProgressBar.setMax((int) total);
        mProgressBar.setProgress((int) progress);
        tv_progress.setText(progress + "/" + total + " KB");
    }
}
