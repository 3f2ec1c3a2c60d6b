/*
 * Base for parameter views that edit a DeviceBean and bind it to an item of type T, stored in
 * bindBean and preBindBean. getPreBindBean only returns preBindBean and never sets it, so
 * subclasses assign both fields. Subclasses also implement the binding changes, the change check
 * and the JSON change command.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.ixdavo.bean.db.DeviceBean;

public abstract class BindParamView<T> extends BaseParamView<DeviceBean> {

    protected T bindBean;
    protected T preBindBean;

    public BindParamView(Context context) {
        super(context);
    }

    protected abstract boolean hasChangeBind();

    /**
     * 获取之前绑定的数据
     */
    public T getPreBindBean() {
        return preBindBean;
    }

    /**
     * 设置绑定数据
     *
     * @param bean     绑定的设备/子系统/其他
     * @param showName 显示的名字(如设备名或子系统名)
     */
    public abstract void setBind(T bean, String showName);

    /**
     * 设置未绑定
     */
    public abstract void unBind();

    /**
     * 获取变化设置
     */
    public abstract JSONArray getChangeCommand();

}
