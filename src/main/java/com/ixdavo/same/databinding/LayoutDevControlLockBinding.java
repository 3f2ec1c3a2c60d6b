/*
 * Declares the abstract binding for the lock control layout. It exposes three StateImageView
 * fields and the ConstraintLayout container as public final references, keeps the bindable
 * LockViewModel, and offers static inflate and bind factories. Every factory resolves
 * layout_dev_control_lock through ViewDataBinding, which returns the concrete subclass that
 * implements setViewModel.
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

public abstract class LayoutDevControlLockBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final com.ixdavo.widget.StateImageView ivMonitor;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivPassManager;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivUnlockRecord;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mlControl;

    // variables
    @Bindable
    protected LockViewModel mViewModel;

    // methods
    protected LayoutDevControlLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdavo.widget.StateImageView ivMonitor, com.ixdavo.widget.StateImageView ivPassManager, com.ixdavo.widget.StateImageView ivUnlockRecord
        , androidx.constraintlayout.widget.ConstraintLayout mlControl
    ) {
        // The subclass passes the number of observable slots it will register. The view references
        // are assigned only here and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMonitor = ivMonitor;
        this.ivPassManager = ivPassManager;
        this.ivUnlockRecord = ivUnlockRecord;
        this.mlControl = mlControl;
    }
    // getters
    public LockViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }
    // setters
    public abstract void setViewModel(@Nullable LockViewModel viewModel);
    /**
     * The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
     * ones, which do the actual work.
     */
    public static LayoutDevControlLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated view, and when attachToRoot is true the
        // view is also added to root.
        return ViewDataBinding.<LayoutDevControlLockBinding>inflateInternal(inflater, R.layout.layout_dev_control_lock, root, attachToRoot, component);
    }
    public static LayoutDevControlLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDevControlLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<LayoutDevControlLockBinding>inflateInternal(inflater, R.layout.layout_dev_control_lock, null, false, component);
    }
    public static LayoutDevControlLockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDevControlLockBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast relies on the view having come from
        // layout_dev_control_lock.
        return (LayoutDevControlLockBinding)bind(component, view, R.layout.layout_dev_control_lock);
    }
}
