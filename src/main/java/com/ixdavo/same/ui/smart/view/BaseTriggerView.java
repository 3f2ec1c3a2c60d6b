/*
 * Abstract vertical layout for editing a trigger condition, full width with wrap-content height.
 * It keeps the raw config string, posts loadView to run after 300 ms, and getCondition returns the
 * edited condition.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixdavo.bean.db.condition.BaseDevCondition;

/**
 * 编辑添加条件时的view
 */
public abstract class BaseTriggerView extends LinearLayout {

    protected String config;


    public BaseTriggerView(Context context, String config) {
        super(context);
        this.config = config;
        setOrientation(VERTICAL);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));

        postDelayed(new Runnable() {
            @Override
            public void run() {
                loadView();
            }
        }, 300);
    }

    public abstract void loadView();

    public abstract BaseDevCondition getCondition();
}
