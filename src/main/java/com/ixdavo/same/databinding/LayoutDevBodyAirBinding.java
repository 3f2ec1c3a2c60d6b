/*
 * Declares the typed handle for the layout_dev_body_air layout. The static inflate and bind
 * overloads build an instance from that resource through ViewDataBinding. The public final fields
 * give direct access to the five views, and mViewModel holds the AirViewModel that a concrete
 * subclass binds through the abstract setViewModel. The overloads without a component argument
 * delegate to the deprecated ones, passing DataBindingUtil's default component.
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
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.device.air.vm.AirViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyAirBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTempRoom;
    @NonNull
    public final StateImageView ivReduce;
    @NonNull
    public final TempProgressBar tempProgress;
    @NonNull
    public final StateImageView ivAdd;
    @NonNull
    public final TextView tvTemp;
    @Bindable
    protected AirViewModel mViewModel;

    /**
     * Receives views that the subclass has already located and keeps them as final fields.
     * _localFieldCount sizes the base class's table of observable listener slots.
     */
    protected LayoutDevBodyAirBinding(Object _bindingComponent, View _root, int _localFieldCount, StateImageView ivAdd, StateImageView ivReduce, TempProgressBar tempProgress, TextView tvTemp, TextView tvTempRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.tempProgress = tempProgress;
        this.tvTemp = tvTemp;
        this.tvTempRoom = tvTempRoom;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    public static LayoutDevBodyAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDevBodyAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyAirBinding>inflateInternal(inflater, R.layout.layout_dev_body_air, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDevBodyAirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDevBodyAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutDevBodyAirBinding>inflateInternal(inflater, R.layout.layout_dev_body_air, null, false, component);
    }

    /**
     * Expects the root of a view tree inflated from layout_dev_body_air, and casts the result to
     * this type.
     */
    public static LayoutDevBodyAirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDevBodyAirBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDevBodyAirBinding)bind(component, view, R.layout.layout_dev_body_air);
    }

    @Nullable
    public AirViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AirViewModel air);
}
