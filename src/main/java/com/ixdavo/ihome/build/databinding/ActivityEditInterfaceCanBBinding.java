/*
 * Holds typed references to one image view and four text views of the
 * activity_edit_interface_can_b layout, together with a view-model slot. The inflate overloads
 * create a new view tree from that layout, and the bind overloads wrap an existing one. All of
 * them go through ViewDataBinding, which builds the concrete subclass that fills the fields. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and end in the
 * deprecated forms. The subclass implements setViewModel, and getViewModel reads back what it
 * stored.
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
import com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceCanViewModel;

/**
 * Abstract with a protected constructor, so instances come only from the factories below.
 */
public abstract class ActivityEditInterfaceCanBBinding extends ViewDataBinding {
    @Bindable
    protected EditInterfaceCanViewModel mViewModel;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvBaudRateSelect;
    @NonNull
    public final TextView tvBaudRateTip;
    @NonNull
    public final TextView tvPort;
    @NonNull
    public final TextView tvPortTip;
    /**
     * The parameters follow alphabetical field order, so the subclass must pass its mapped slots
     * in exactly this sequence.
     */
    protected ActivityEditInterfaceCanBBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView ivMore, TextView tvBaudRateSelect, TextView tvBaudRateTip, TextView tvPort, TextView tvPortTip) {
        super(_bindingComponent,_root,_localFieldCount);
        this.ivMore = ivMore;
        this.tvBaudRateSelect = tvBaudRateSelect;
        this.tvBaudRateTip = tvBaudRateTip;
        this.tvPort = tvPort;
        this.tvPortTip = tvPortTip;
    }

    /**
     * When attachToRoot is false, a non-null root only lends layout parameters to the inflated
     * view.
     */
    @Deprecated
    public static ActivityEditInterfaceCanBBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot,@Nullable Object component) {
        return ViewDataBinding.<ActivityEditInterfaceCanBBinding>inflateInternal(inflater,R.layout.activity_edit_interface_can_b, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, going through the two-argument overload with the default component.
     */
    @NonNull
    public static ActivityEditInterfaceCanBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditInterfaceCanBBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root,boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditInterfaceCanBBinding inflate(LayoutInflater inflater,Object component) {
        // Passes no parent, so the root has no parent layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<ActivityEditInterfaceCanBBinding>inflateInternal(inflater,R.layout.activity_edit_interface_can_b,null,false,component);
    }
    /**
     * Wraps a view tree already inflated from activity_edit_interface_can_b, using the default
     * component.
     */
    public static ActivityEditInterfaceCanBBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditInterfaceCanBBinding bind(View view,Object component) {
        // The cast relies on ViewDataBinding.bind producing the binding class registered for this
        // layout id.
        return (ActivityEditInterfaceCanBBinding)bind(component, view, R.layout.activity_edit_interface_can_b);
    }

    @Nullable
    public EditInterfaceCanViewModel getViewModel() {
        // Null until the subclass stores a model.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable EditInterfaceCanViewModel viewModel);
}
