/*
 * Abstract binding for layout_dev_body_fresh that holds three StateImageView references and the
 * @Bindable FreshViewModel, with static inflate and bind factories resolving to that layout id.
 * setViewModel is left to a subclass, which must keep the value in mViewModel for getViewModel to
 * return it.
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
import com.ixdavo.same.ui.device.fresh.vm.FreshViewModel;

public abstract class LayoutDevBodyFreshBinding extends ViewDataBinding {
    @NonNull
    public final com.ixdavo.widget.StateImageView ivSpeed1;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivSpeed2;
    @NonNull
    public final com.ixdavo.widget.StateImageView ivSpeed3;
    @Bindable
    protected FreshViewModel mViewModel;

    /**
     * Stores the three image views as given; _localFieldCount tells ViewDataBinding how many
     * observable slots the subclass uses.
     */
    protected LayoutDevBodyFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixdavo.widget.StateImageView ivSpeed1
        , com.ixdavo.widget.StateImageView ivSpeed2
        , com.ixdavo.widget.StateImageView ivSpeed3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSpeed1 = ivSpeed1;
        this.ivSpeed2 = ivSpeed2;
        this.ivSpeed3 = ivSpeed3;
    }

    public abstract void setViewModel(@Nullable com.ixdavo.same.ui.device.fresh.vm.FreshViewModel ViewModel);

    @Nullable
    public com.ixdavo.same.ui.device.fresh.vm.FreshViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant taking an explicit binding component; the shorter overloads pass the default one.
     */
    @NonNull
    @Deprecated
    public static LayoutDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyFreshBinding>inflateInternal(inflater, R.layout.layout_dev_body_fresh, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root is never attached and gets no container layout
     * params.
     */
    @NonNull
    @Deprecated
    public static LayoutDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyFreshBinding>inflateInternal(inflater, R.layout.layout_dev_body_fresh, null, false, component);
    }
    @NonNull
    public static LayoutDevBodyFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the binding created for the view's layout id is of this type.
     */
    @NonNull
    @Deprecated
    public static LayoutDevBodyFreshBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDevBodyFreshBinding)bind(component, view, R.layout.layout_dev_body_fresh);
    }
}
