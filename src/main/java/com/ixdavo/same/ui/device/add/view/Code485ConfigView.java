/*
 * Holds a vertical, growing list of Code485ConfigItemView rows, each with a device channel, and
 * keeps an add button as the last child. Rows are inserted just before that button, so children 0
 * to getChildCount() - 2 are the rows and mDevChs holds their channels at the same positions.
 * Pressing the button checks the row count against mMaxDevCount, picks the lowest free channel and
 * reports through OnItemCallback. Deleting a row removes its view and channel and renumbers the
 * rows that remain. getConfigList collects each row's CodeConfigBean in display order.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

public class Code485ConfigView extends LinearLayout {

    private boolean isSetOutCode;
    /**
     * Defaults to 0, so every press of the add button reports the limit error until setMaxDevCount
     * is given a positive value.
     */
    private int mMaxDevCount = 0;
    private int mMinDevCh = 2;
    private boolean isSetInCode = true;
    private boolean isAddEnable = true;
    private OnItemCallback mOnItemCallback;
    /**
     * Channel of each row, held at the same index as that row's child view; every add and delete
     * must keep the two in step.
     */
    private final List<Integer> mDevChs = new ArrayList<>();


    public void setOnItemCallback(OnItemCallback onItemCallback) {
        mOnItemCallback = onItemCallback;
    }

    public Code485ConfigView(Context context) {
        this(context, null);
    }

    public Code485ConfigView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Code485ConfigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setAddView();
    }

    /**
     * Only rows created after this call pick up these flags; rows already shown keep the ones they
     * were built with.
     */
    public void setCodeEnable(boolean isSetInCode, boolean isSetOutCode) {
        this.isSetInCode = isSetInCode;
        this.isSetOutCode = isSetOutCode;
    }

    public void setAddEnable(boolean isAddEnable) {
        this.isAddEnable = isAddEnable;
        if (!isAddEnable) {
            // The last child is the add button; INVISIBLE hides it but keeps its space in the
            // layout.
            getChildAt(getChildCount() - 1).setVisibility(INVISIBLE);
        }
    }

    public void setMaxDevCount(int maxDevCount) {
        mMaxDevCount = maxDevCount;
    }

    public void setMinDevCh(int minDevCh) {
        mMinDevCh = minDevCh;
    }

    private void setAddView() {
        TextView button = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtils.dip2px(getContext(), 46));
        layoutParams.setMargins(PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 60), PixelUtils.dip2px(getContext(), 100));
        button.setLayoutParams(layoutParams);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.drawable.shape_button_submit);
        button.setText(getContext().getString(com.ixdavo.base.R.string.new_device));
        button.setTextSize(15);
        button.setTextColor(Color.WHITE);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getChildCount() - 1 is the number of rows, because the button is also a child.
                // With mMaxDevCount 3 and 3 rows, a press only reports the error.
                if (getChildCount() - 1 >= mMaxDevCount) {
                    if (mOnItemCallback != null) {
                        mOnItemCallback.onError(getContext().getString(com.ixdavo.base.R.string.reach_max_add_count));
                    }
                    return;
                }
                addConfig();
                if (mOnItemCallback != null) {
                    mOnItemCallback.onAdd(v);
                }
            }
        });
        addView(button);
    }

    /**
     * The channel is the lowest one from mMinDevCh that no item holds. For example, with 2 items on
     * channels 2 and 3 and mMinDevCh 2, the new item gets channel 4.
     */
    public void addConfig() {
        int devCh = mMinDevCh;
        while (mDevChs.contains(devCh)) {
            devCh++;
        }
        addConfig(devCh);
    }

    public void addConfig(int devCh) {
        int count = getChildCount();
        Code485ConfigItemView configView = new Code485ConfigItemView(getContext());
        configView.setCodeEnable(isSetInCode, isSetOutCode);
        // count - 1 is both the new row's position, just before the button, and its index; with 2
        // rows present, count is 3 and the row goes in at 2.
        configView.setIndex(count - 1);
        configView.setDevCh(devCh);
        configView.setCode(count - 1, count - 1);
        configView.setOnItemDeleteCallback(new Code485ConfigItemView.OnItemDeleteCallback() {
            @Override
            public void onDelete(View view) {
                // The index is read at delete time because updateIndex may have changed it since
                // this row was created.
                int index = configView.getIndex();
                removeViewAt(index);
                // index is an int, so this removes by position rather than by value, keeping
                // mDevChs aligned with the views.
                mDevChs.remove(index);
                updateIndex();
            }
        });
        mDevChs.add(count - 1, devCh);
        addView(configView, count - 1);
    }

    private void updateIndex() {
        if (getChildCount() > 1) {
            // Stops before the last child so the button is never cast to an item view.
            for (int i = 0; i < getChildCount() - 1; i++) {
                try {
                    Code485ConfigItemView itemView = (Code485ConfigItemView) getChildAt(i);
                    itemView.setIndex(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public List<CodeConfigBean> getConfigList() {
        int count = getChildCount();
        // Only the button is present, so the result is null rather than an empty list.
        if (count <= 1) {
            return null;
        }
        List<CodeConfigBean> list = new ArrayList<>();
        for (int i = 0; i < count - 1; i++) {
            Code485ConfigItemView itemView = (Code485ConfigItemView) getChildAt(i);
            list.add(itemView.getCodeConfigBean());
        }
        return list;
    }

    public interface OnItemCallback {
        void onError(String errMsg);

        void onAdd(View view);
    }

}
