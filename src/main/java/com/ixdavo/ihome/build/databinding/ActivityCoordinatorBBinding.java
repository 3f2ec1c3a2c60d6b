/*
 * Typed access to the three text views of the activity_coordinator_b layout, together with a
 * CoordinatorViewModel. Every static factory goes through ViewDataBinding with that layout id:
 * inflate through inflateInternal and bind through the base bind lookup. Each uses
 * DataBindingUtil's default component when none is given. The model lives in mViewModel and is
 * returned by getViewModel, while setting it is left abstract for the concrete subclass.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.about.vm.CoordinatorViewModel;

public abstract class ActivityCoordinatorBBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCurrentVersion;
    @NonNull
    public final TextView tvUpdateConfirm;
    @NonNull
    public final TextView tvUpdateFile;
    /**
     * Holds the current view model; Java's default leaves it null until a subclass's setViewModel
     * stores one.
     */
    @Bindable
    protected CoordinatorViewModel mViewModel;

    /**
     * Keeps the three views handed over by the subclass as final fields and forwards the local
     * field count to ViewDataBinding.
     */
    protected ActivityCoordinatorBBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull TextView tvCurrentVersion,
            @NonNull TextView tvUpdateConfirm, @NonNull TextView tvUpdateFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvUpdateConfirm = tvUpdateConfirm;
        this.tvUpdateFile = tvUpdateFile;
    }

    public static ActivityCoordinatorBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoordinatorBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path yields this same layout.
        return ViewDataBinding.<ActivityCoordinatorBBinding>inflateInternal(inflater, R.layout.activity_coordinator_b, root, attachToRoot, component);
    }

    public static ActivityCoordinatorBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoordinatorBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent view is given, so the result is a standalone root.
        return ViewDataBinding.<ActivityCoordinatorBBinding>inflateInternal(inflater, R.layout.activity_coordinator_b, null, false, component);
    }

    public static ActivityCoordinatorBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoordinatorBBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the base result to this binding type for a view already inflated from the
        // layout.
        return (ActivityCoordinatorBBinding) bind(component, view, R.layout.activity_coordinator_b);
    }

    public abstract void setViewModel(@Nullable CoordinatorViewModel viewModel);

    @Nullable
    public CoordinatorViewModel getViewModel() {
        return mViewModel;
    }
}
