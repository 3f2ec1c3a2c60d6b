/*
 * Defines the binding type for the lock device settings layout: an included routine binding, the
 * itemSetWifi and itemUserManager FormItemView rows, and a LockViewModel variable. The protected
 * constructor stores the views supplied by a subclass, and that subclass must also implement
 * setViewModel. The static inflate and bind methods get that subclass from the data binding
 * runtime for layout_dev_setting_lock. The shorter overloads use DataBindingUtil's default
 * component.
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
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class LayoutDevSettingLockBinding extends ViewDataBinding {
    @NonNull
    public final IncludeDeviceSettingRoutineBinding includeRoutine;
    @NonNull
    public final FormItemView itemSetWifi;
    @NonNull
    public final FormItemView itemUserManager;
    @Bindable
    protected LockViewModel mViewModel;

    protected LayoutDevSettingLockBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludeDeviceSettingRoutineBinding includeRoutine,
        FormItemView itemSetWifi, FormItemView itemUserManager) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRoutine = includeRoutine;
        this.itemSetWifi = itemSetWifi;
        this.itemUserManager = itemUserManager;
    }

    public abstract void setViewModel(@Nullable LockViewModel viewModel);

    @Nullable
    public LockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevSettingLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevSettingLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevSettingLockBinding>inflateInternal(inflater, R.layout.layout_dev_setting_lock, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDevSettingLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDevSettingLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached, so the caller
        // adds it where needed.
        return ViewDataBinding.<LayoutDevSettingLockBinding>inflateInternal(inflater, R.layout.layout_dev_setting_lock, null, false, component);
    }

    public static LayoutDevSettingLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDevSettingLockBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding class to create for the view, and the cast
        // assumes the view is the root of layout_dev_setting_lock.
        return (LayoutDevSettingLockBinding)bind(component, view, R.layout.layout_dev_setting_lock);
    }
}
