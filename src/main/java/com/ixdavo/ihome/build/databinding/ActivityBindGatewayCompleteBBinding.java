/*
 * Typed holder for the three views of the activity_bind_gateway_complete_b layout, plus a slot for
 * a BindGatewayCompleteViewModel. Every inflate overload resolves to inflateInternal with that
 * layout id and either the supplied component or DataBindingUtil's default one. Both bind
 * overloads cast the result of the base bind lookup. The model is kept in mViewModel and read
 * through getViewModel, while assignment is left to the abstract setViewModel in a subclass.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.bind.vm.BindGatewayCompleteViewModel;

public abstract class ActivityBindGatewayCompleteBBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSuccess;
    @NonNull
    public final TextView tvAddZone;
    @NonNull
    public final TextView tvImportTemplate;
    /**
     * Starts as null; getViewModel returns null until a model has been set.
     */
    @Bindable
    protected BindGatewayCompleteViewModel mViewModel;

    /**
     * The views arrive already resolved and are fixed as final fields; the local field count goes
     * straight to the base class.
     */
    protected ActivityBindGatewayCompleteBBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull ImageView ivSuccess, @NonNull TextView tvAddZone,
            @NonNull TextView tvImportTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuccess = ivSuccess;
        this.tvAddZone = tvAddZone;
        this.tvImportTemplate = tvImportTemplate;
    }

    public static ActivityBindGatewayCompleteBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindGatewayCompleteBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindGatewayCompleteBBinding>inflateInternal(inflater, R.layout.activity_bind_gateway_complete_b, root, attachToRoot, component);
    }

    public static ActivityBindGatewayCompleteBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindGatewayCompleteBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view.
        return ViewDataBinding.<ActivityBindGatewayCompleteBBinding>inflateInternal(inflater, R.layout.activity_bind_gateway_complete_b, null, false, component);
    }

    public static ActivityBindGatewayCompleteBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindGatewayCompleteBBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Goes through the base bind lookup keyed by the layout id; the cast narrows the result to
        // this type.
        return (ActivityBindGatewayCompleteBBinding) bind(component, view, R.layout.activity_bind_gateway_complete_b);
    }

    public abstract void setViewModel(@Nullable BindGatewayCompleteViewModel viewModel);

    @Nullable
    public BindGatewayCompleteViewModel getViewModel() {
        return mViewModel;
    }
}
