/*
 * Common base for device list rows: subclasses build their own layout, fill it from a DeviceBean
 * and the repository in loadData, and report state changes through the public onStateListener.
 */
package com.ixdavo.ihome.build.ui.device.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;

public abstract class BaseItemView extends LinearLayout {
    public OnStateListener onStateListener;

    public BaseItemView(Context context) {
        super(context);
    }

    public BaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void loadData(LocalRepository repository, DeviceBean deviceBean, boolean isLoad);

    public interface OnStateListener {
        void listener();
    }
}
