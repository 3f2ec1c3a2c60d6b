/*
 * Holds typed references to the root ConstraintLayout and the RecycleView list of the
 * activity_heat_linkage layout, and offers static inflate and bind factories that return it. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take it,
 * which call ViewDataBinding.inflateInternal with this layout; bind wraps a view already inflated
 * from the same layout. The layout declares no variables, so there are no setters.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityHeatLinkageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.ixdavo.widget.list.RecycleView rvDevice;

    /**
     * The final fields are set once from views the subclass has already located; _localFieldCount
     * goes to the base class to size its table of observed fields.
     */
    protected ActivityHeatLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.ixdavo.widget.list.RecycleView rvDevice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.main = main;
        this.rvDevice = rvDevice;
    }

    @NonNull
    public static ActivityHeatLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeatLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated without being added to
        // any parent.
        return (ActivityHeatLinkageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_heat_linkage, null, false, component);
    }
    @NonNull
    public static ActivityHeatLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeatLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHeatLinkageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_heat_linkage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHeatLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHeatLinkageBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up or creates the binding for a view inflated from activity_heat_linkage,
        // checked against that layout id.
        return (ActivityHeatLinkageBinding)bind(component, view, R.layout.activity_heat_linkage);
    }
}
