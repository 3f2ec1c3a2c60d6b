/*
 * Holds typed references to nine views of the activity_ho_base_device layout (two FrameLayouts,
 * three ImageViews, two LinearLayouts, a RelativeLayout and a ScrollView) together with a bindable
 * DeviceViewModel. setViewModel is abstract, so a concrete subclass decides how a new model is
 * stored and bound, while getViewModel only returns the protected mViewModel field. Static inflate
 * and bind factories create the binding from that layout; the overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityHoBaseDeviceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flBody;
    @NonNull
    public final android.widget.FrameLayout flControl;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSetting;
    @NonNull
    public final android.widget.ImageView ivSwitch;
    @NonNull
    public final android.widget.LinearLayout llBase;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.RelativeLayout rlMenu;
    @NonNull
    public final android.widget.ScrollView svContent;
    @Bindable
    protected com.ixdavo.same.ui.device.base.DeviceViewModel mViewModel;

    /**
     * Each view arrives already located by the subclass and is stored once in a final field;
     * _localFieldCount goes to the base class to size its table of observed fields.
     */
    protected ActivityHoBaseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flBody
        , android.widget.FrameLayout flControl
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivSetting
        , android.widget.ImageView ivSwitch
        , android.widget.LinearLayout llBase
        , android.widget.LinearLayout llTitle
        , android.widget.RelativeLayout rlMenu
        , android.widget.ScrollView svContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBody = flBody;
        this.flControl = flControl;
        this.ivBack = ivBack;
        this.ivSetting = ivSetting;
        this.ivSwitch = ivSwitch;
        this.llBase = llBase;
        this.llTitle = llTitle;
        this.rlMenu = rlMenu;
        this.svContent = svContent;
    }

    /**
     * Abstract so the subclass can record the change and schedule a rebind; getViewModel reads
     * whatever the subclass has stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.ixdavo.same.ui.device.base.DeviceViewModel ViewModel);
    @Nullable
    public com.ixdavo.same.ui.device.base.DeviceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHoBaseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHoBaseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout without attaching it anywhere.
        return (ActivityHoBaseDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ho_base_device, null, false, component);
    }
    @NonNull
    public static ActivityHoBaseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHoBaseDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHoBaseDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ho_base_device, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHoBaseDeviceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_ho_base_device, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHoBaseDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHoBaseDeviceBinding)bind(component, view, R.layout.activity_ho_base_device);
    }
}
