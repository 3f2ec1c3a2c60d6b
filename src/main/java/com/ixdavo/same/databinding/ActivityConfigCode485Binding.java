/*
 * Declares the typed handle for the activity_config_code485 layout and exposes its
 * Code485ConfigView and ScrollView as final fields. Every static inflate and bind overload funnels
 * into ViewDataBinding for that one layout id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.view.Code485ConfigView;

public abstract class ActivityConfigCode485Binding extends ViewDataBinding {
    @NonNull
    public final Code485ConfigView codeConfig;
    @NonNull
    public final ScrollView scrollView;

    /**
     * The fields are set once here; the concrete subclass takes the views out of its mapped array
     * and passes them in.
     */
    protected ActivityConfigCode485Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Code485ConfigView codeConfig, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeConfig = codeConfig;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ActivityConfigCode485Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so that all inflation paths share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigCode485Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded, so with a non-null root and true the inflated view is added
        // to that root.
        return ViewDataBinding.<ActivityConfigCode485Binding>inflateInternal(inflater, R.layout.activity_config_code485, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConfigCode485Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigCode485Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned binding's root stays
        // detached.
        return ViewDataBinding.<ActivityConfigCode485Binding>inflateInternal(inflater, R.layout.activity_config_code485, null, false, component);
    }
    public static ActivityConfigCode485Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfigCode485Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and narrows it to this type.
        return (ActivityConfigCode485Binding)bind(component, view, R.layout.activity_config_code485);
    }
}
