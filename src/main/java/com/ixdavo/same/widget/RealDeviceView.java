/*
 * Displays one physical device as a name and a zone label, inflated from a layout. The initial
 * text comes from XML attributes. `setData` replaces it with the bean's name and a zone string
 * looked up through the view's own `LocalRepository`.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;

/**
 * @Description :设备实体
 */
public class RealDeviceView extends FrameLayout {

    private RealDeviceBean mRealDeviceBean;
    private String name, zone;
    private final TextView tv_name, tv_zone;
    /**
     * Each view creates its own repository. Because the field is public, it can be swapped before
     * `setData` is called.
     */
    public LocalRepository localModel;

    public RealDeviceView(@NonNull Context context) {
        this(context, null);
    }

    public RealDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealDeviceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealDeviceView);
        name = a.getString(R.styleable.RealDeviceView_real_name);
        zone = a.getString(R.styleable.RealDeviceView_real_zone);
        a.recycle();

        inflate(context, R.layout.layout_real_device, this);
        tv_name = findViewById(R.id.tv_name);
        tv_zone = findViewById(R.id.tv_zone);

        tv_name.setText(name);
        tv_zone.setText(zone);

        localModel = new LocalRepository();
    }

    public RealDeviceBean getData() {
        return mRealDeviceBean;
    }

    /**
     * The bean is kept for `getData`. The zone is resolved by the bean's house id and zone uid,
     * not read from the bean directly.
     */
    public void setData(@NonNull RealDeviceBean realDeviceBean) {
        this.mRealDeviceBean = realDeviceBean;
        setName(mRealDeviceBean.getDevName());
        setZone(localModel.getZoneInfo(mRealDeviceBean.getHouseId(), mRealDeviceBean.getZoneUid()));
    }

    public void setName(final String name) {
        this.name = name;
        tv_name.setText(name);
    }

    public void setZone(final String zone) {
        this.zone = zone;
        tv_zone.setText(zone);
    }
}
