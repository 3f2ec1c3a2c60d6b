/*
 * Abstract vertical, horizontally centred layout for editing a task action that fills its parent's
 * width. It keeps the raw config string and posts loadViewDelay to run after 300 ms, once subclass
 * constructors have finished; getTask returns the edited task.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixdavo.bean.db.task.BaseDevTask;

/**
 * 编辑添加任务动作时的view控件
 */
public abstract class BaseActionView extends LinearLayout {

    protected String config;


    public BaseActionView(Context context, String config) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.config = config;
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));

        postDelayed(new Runnable() {
            @Override
            public void run() {
                loadViewDelay();
            }
        }, 300);
    }

    public abstract void loadViewDelay();

    /**
     * 获取当前任务
     */
    public abstract BaseDevTask getTask();
}
