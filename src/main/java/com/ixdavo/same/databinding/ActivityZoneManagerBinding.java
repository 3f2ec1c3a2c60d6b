/*
 * Declares the zone manager layout's binding: one view field for the floor list and a bindable
 * view-model reference. Static inflate overloads create activity_zone_manager, with or without a
 * parent, and use the default component when none is given. The bind overloads wrap an existing
 * view tree. The subclass supplies setViewModel, which writes mViewModel, and getViewModel reads
 * it back unchanged.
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
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityZoneManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecycleView rvFloor;
    /**
     * Null until setViewModel stores a model; getViewModel returns it as-is.
     */
    @Bindable
    protected ZoneViewModel mViewModel;

    protected ActivityZoneManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecycleView rvFloor
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFloor = rvFloor;
    }
    /**
     * The shown subclass stores the reference here, and its setVariable also lands here for the
     * viewModel id.
     */
    public abstract void setViewModel(@Nullable ZoneViewModel viewModel);

    @Nullable
    public ZoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityZoneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZoneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates against root for layout parameters and adds the view to it only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityZoneManagerBinding>inflateInternal(inflater, R.layout.activity_zone_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityZoneManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZoneManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityZoneManagerBinding>inflateInternal(inflater, R.layout.activity_zone_manager, null, false, bindingComponent);
    }
    public static ActivityZoneManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZoneManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects view to be this layout's root; the library's result is cast to this type.
        return (ActivityZoneManagerBinding)bind(bindingComponent, view, R.layout.activity_zone_manager);
    }

}
