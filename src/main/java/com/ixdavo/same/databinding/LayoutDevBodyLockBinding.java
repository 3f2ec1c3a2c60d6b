/*
 * Exposes the lock device body layout's BatteryView, StateImageView, three TextViews and
 * WifiSignalView as public final fields, together with a LockViewModel slot. Static factories
 * inflate R.layout.layout_dev_body_lock or bind a view that is already inflated. The subclass
 * passes every view to the protected constructor and defines setViewModel, including whether
 * setting it causes a rebind.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.same.widget.BatteryView;
import com.ixdavo.same.widget.WifiSignalView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyLockBinding extends ViewDataBinding {
    @NonNull
    public final BatteryView bvBattery;
    @NonNull
    public final StateImageView ivDevice;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvTempKey;
    @NonNull
    public final TextView tvWifi;
    @NonNull
    public final WifiSignalView wsvSignal;
    /**
     * Null until set; read back through getViewModel.
     */
    @Bindable
    protected LockViewModel mViewModel;
    /**
     * Each view argument is kept as it is in its field. _localFieldCount goes to ViewDataBinding
     * as the number of observables the subclass tracks.
     */
    protected LayoutDevBodyLockBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BatteryView bvBattery
            , StateImageView ivDevice
            , TextView tvBattery
            , TextView tvTempKey
            , TextView tvWifi
            , WifiSignalView wsvSignal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bvBattery = bvBattery;
        this.ivDevice = ivDevice;
        this.tvBattery = tvBattery;
        this.tvTempKey = tvTempKey;
        this.tvWifi = tvWifi;
        this.wsvSignal = wsvSignal;
    }
    public abstract void setViewModel(@Nullable LockViewModel viewModel);
    @Nullable
    public LockViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutDevBodyLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the deprecated overloads take an explicit
        // component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyLockBinding>inflateInternal(inflater, R.layout.layout_dev_body_lock, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevBodyLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller adds the root view to a
        // parent.
        return ViewDataBinding.<LayoutDevBodyLockBinding>inflateInternal(inflater, R.layout.layout_dev_body_lock, null, false, component);
    }
    @NonNull
    public static LayoutDevBodyLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevBodyLockBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of R.layout.layout_dev_body_lock for the cast to hold.
        return (LayoutDevBodyLockBinding)bind(component, view, R.layout.layout_dev_body_lock);
    }
}
