package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Vertical form for the parameters of one bean. setData stores the bean and refreshes the views
 * from it; edits in the views are written back into the same bean, which getData returns.
 */
public abstract class BaseParamView<T> extends LinearLayout {

    protected Context context;
    protected T data;

    public BaseParamView(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        refreshUI();
    }

    /**
     * Shows the current data in the views.
     */
    public abstract void refreshUI();
}
