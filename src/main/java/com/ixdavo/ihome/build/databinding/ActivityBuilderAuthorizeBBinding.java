/*
 * Typed access to the five views of the activity_builder_authorize_b layout, with no bindable
 * variable. The inflate overloads resolve to ViewDataBinding.inflateInternal with that layout id,
 * and the plain ones supply DataBindingUtil's default component. The bind overloads look up an
 * already inflated view through the base bind with the same id. The views are reached through the
 * public final fields.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;

public abstract class ActivityBuilderAuthorizeBBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvAuthorizeNote;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvRefresh;

    /**
     * Stores each view passed in by the subclass; the fields are final, so the references stay
     * fixed for the life of the binding.
     */
    protected ActivityBuilderAuthorizeBBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull ImageView ivQrCode, @NonNull TextView tvAuthorizeNote,
            @NonNull TextView tvBack, @NonNull TextView tvError, @NonNull TextView tvRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
        this.tvAuthorizeNote = tvAuthorizeNote;
        this.tvBack = tvBack;
        this.tvError = tvError;
        this.tvRefresh = tvRefresh;
    }

    public static ActivityBuilderAuthorizeBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuilderAuthorizeBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBuilderAuthorizeBBinding>inflateInternal(inflater, R.layout.activity_builder_authorize_b, root, attachToRoot, component);
    }

    public static ActivityBuilderAuthorizeBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuilderAuthorizeBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view is returned detached.
        return ViewDataBinding.<ActivityBuilderAuthorizeBBinding>inflateInternal(inflater, R.layout.activity_builder_authorize_b, null, false, component);
    }

    public static ActivityBuilderAuthorizeBBinding bind(@NonNull View view) {
        // Reuses the default component for the lookup on an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuilderAuthorizeBBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityBuilderAuthorizeBBinding) bind(component, view, R.layout.activity_builder_authorize_b);
    }
}
