/*
 * Holds typed references to the ten text-entry fields and two image views of the
 * activity_edit_interface_b layout, plus a slot for the screen's view model, so calling code
 * reaches these views without lookups. The static inflate overloads build a new view tree from
 * that layout, and the bind overloads wrap a tree that is already inflated. Both go through
 * ViewDataBinding, which returns the concrete subclass that fills these fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and end in the
 * deprecated forms. Only the subclass writes the view-model slot, through setViewModel, and
 * getViewModel reads it back.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceViewModel;

/**
 * Abstract so that the subclass decides what happens with the view model; the constructor is
 * protected, so instances come only from the static factories.
 */
public abstract class ActivityEditInterfaceBBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a reference that callers
     * cache stays valid for the life of this binding.
     */
    @NonNull
    public final EditText etDomain;
    @NonNull
    public final EditText etGatewayAddress;
    @NonNull
    public final EditText etIp;
    @NonNull
    public final EditText etSubnetMask;
    @NonNull
    public final EditText etWifiName;
    @NonNull
    public final EditText etWifiPassword;
    @NonNull
    public final EditText etWlanDomain;
    @NonNull
    public final EditText etWlanGatewayAddress;
    @NonNull
    public final EditText etWlanIp;
    @NonNull
    public final EditText etWlanSubnetMask;
    @NonNull
    public final ImageView ivDynamicIpEnable;
    @NonNull
    public final ImageView ivWlanEnable;
    @Bindable
    protected EditInterfaceViewModel mViewModel;

    /**
     * The parameters follow alphabetical field order, not layout order, and the subclass reorders
     * its mapped view array to fit. Adding or removing a view means changing this list and the
     * subclass call together.
     */
    protected ActivityEditInterfaceBBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText etDomain, EditText etGatewayAddress, EditText etIp, EditText etSubnetMask, EditText etWifiName,
                                            EditText etWifiPassword, EditText etWlanDomain, EditText etWlanGatewayAddress, EditText etWlanIp, EditText etWlanSubnetMask,
                                            ImageView ivDynamicIpEnable, ImageView ivWlanEnable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDomain = etDomain;
        this.etGatewayAddress = etGatewayAddress;
        this.etIp = etIp;
        this.etSubnetMask = etSubnetMask;
        this.etWifiName = etWifiName;
        this.etWifiPassword = etWifiPassword;
        this.etWlanDomain = etWlanDomain;
        this.etWlanGatewayAddress = etWlanGatewayAddress;
        this.etWlanIp = etWlanIp;
        this.etWlanSubnetMask = etWlanSubnetMask;
        this.ivDynamicIpEnable = ivDynamicIpEnable;
        this.ivWlanEnable = ivWlanEnable;
    }

    /**
     * Inflates into root's context; when attachToRoot is false, a non-null root only lends layout
     * parameters, and the generic call casts the result to this type.
     */
    @Deprecated
    public static ActivityEditInterfaceBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInterfaceBBinding>inflateInternal(inflater, R.layout.activity_edit_interface_b, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by delegating to the two-argument overload with the default
     * component.
     */
    @NonNull
    public static ActivityEditInterfaceBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with the default component; use it when a parent's layout
     * parameters are wanted.
     */
    @NonNull
    public static ActivityEditInterfaceBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the root view gets no parent layout
     * parameters until it is added somewhere.
     */
    @Deprecated
    public static ActivityEditInterfaceBBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityEditInterfaceBBinding>inflateInternal(inflater, R.layout.activity_edit_interface_b, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_edit_interface_b, using the default
     * component.
     */
    public static ActivityEditInterfaceBBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditInterfaceBBinding bind(View view, Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding class registered for this
        // layout id.
        return (ActivityEditInterfaceBBinding) bind(component, view, R.layout.activity_edit_interface_b);
    }

    /**
     * Returns the model last stored by setViewModel, or null if none has been set.
     */
    @Nullable
    public EditInterfaceViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EditInterfaceViewModel viewModel);
}
