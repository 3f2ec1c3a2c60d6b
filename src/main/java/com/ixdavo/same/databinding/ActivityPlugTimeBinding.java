/*
 * Declares the binding for the plug-time layout, exposing the RecycleView rvTime and a
 * PlugTimeViewModel reference. Its static inflate and bind methods all load or attach layout
 * activity_plug_time through ViewDataBinding, with an explicit binding component or
 * DataBindingUtil's default. A concrete subclass supplies setViewModel and the rebinding logic.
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

import com.ixdavo.same.ui.device.plug.vm.PlugTimeViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityPlugTimeBinding extends ViewDataBinding {
    @NonNull
    public final RecycleView rvTime;

    @Bindable
    protected PlugTimeViewModel mViewModel;

    /**
     * The local field count tells the base class how many observables the subclass will register.
     */
    protected ActivityPlugTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecycleView rvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTime = rvTime;
    }
    public abstract void setViewModel(@Nullable PlugTimeViewModel viewModel);
    @Nullable
    public PlugTimeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static ActivityPlugTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlugTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlugTimeBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.activity_plug_time, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPlugTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlugTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ActivityPlugTimeBinding>inflateInternal(inflater, com.ixdavo.same.R.layout.activity_plug_time, null, false, component);
    }
    @NonNull
    public static ActivityPlugTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlugTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_plug_time instead of inflating a new one.
        return (ActivityPlugTimeBinding)bind(component, view, com.ixdavo.same.R.layout.activity_plug_time);
    }
}
