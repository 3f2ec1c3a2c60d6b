/*
 * Gives typed access to the views of the activity_about_b layout and carries an AboutViewModel for
 * it. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that one layout id, so each returns a binding whose view fields are already resolved. The
 * overloads without a component pass DataBindingUtil's default component. The view model is held
 * in mViewModel, but assigning it is left to the abstract setViewModel, so the concrete subclass
 * decides what happens on assignment.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.about.vm.AboutViewModel;

public abstract class ActivityAboutBBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGatewayInfo;
    @NonNull
    public final TextView ivUpdate;
    @NonNull
    public final TextView tvApp;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final TextView tvVersion;
    /**
     * Backing field read by getViewModel; it stays null until setViewModel or setVariable assigns
     * it.
     */
    @Bindable
    protected AboutViewModel mViewModel;

    /**
     * Receives the views already located by the subclass and stores them as final fields, so they
     * cannot be swapped after construction.
     */
    protected ActivityAboutBBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull ConstraintLayout clGatewayInfo, @NonNull TextView ivUpdate,
            @NonNull TextView tvApp, @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGatewayInfo = clGatewayInfo;
        this.ivUpdate = ivUpdate;
        this.tvApp = tvApp;
        this.tvUpdate = tvUpdate;
        this.tvVersion = tvVersion;
    }

    public static ActivityAboutBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the returned view is not added to root, though the inflater can
        // still use root's layout parameters.
        return ViewDataBinding.<ActivityAboutBBinding>inflateInternal(inflater, R.layout.activity_about_b, root, attachToRoot, component);
    }

    public static ActivityAboutBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view comes back unattached.
        return ViewDataBinding.<ActivityAboutBBinding>inflateInternal(inflater, R.layout.activity_about_b, null, false, component);
    }

    public static ActivityAboutBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout id, and the cast narrows the result to this binding
        // type.
        return (ActivityAboutBBinding) bind(component, view, R.layout.activity_about_b);
    }

    public abstract void setViewModel(@Nullable AboutViewModel viewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }
}
