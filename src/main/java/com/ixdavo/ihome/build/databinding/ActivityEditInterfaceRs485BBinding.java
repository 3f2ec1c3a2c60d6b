/*
 * Holds typed references to the 23 id-bearing views of the activity_edit_interface_rs485_b layout,
 * plus a view-model slot. These are one text-entry field, seven image views and fifteen text
 * views. The inflate and bind factories go through ViewDataBinding with this layout id, and
 * ViewDataBinding constructs the subclass that fills the fields. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and end in the deprecated forms. setViewModel is
 * left to the subclass, and getViewModel returns whatever it stored.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceRS485ViewModel;

/**
 * Abstract with a protected constructor, so instances come only from the static factories.
 */
public abstract class ActivityEditInterfaceRs485BBinding extends ViewDataBinding {
    @Bindable
    protected EditInterfaceRS485ViewModel mViewModel;
    /**
     * This is the only editable view; the other fields are image views and plain text views.
     */
    @NonNull
    public final EditText etDeviceName;
    /**
     * Each view field is final and assigned once in the constructor, so callers may cache the
     * reference for the life of this binding.
     */
    @NonNull
    public final ImageView ivBaudRate;
    @NonNull
    public final ImageView ivCheckBit;
    @NonNull
    public final ImageView ivDateBit;
    @NonNull
    public final ImageView ivDeviceType;
    @NonNull
    public final ImageView ivFloorRoom;
    @NonNull
    public final ImageView ivStopBit;
    @NonNull
    public final ImageView ivWorkingMode;
    @NonNull
    public final TextView tvBaudRate;
    @NonNull
    public final TextView tvBaudRateSelectRs485;
    @NonNull
    public final TextView tvCheckBit;
    @NonNull
    public final TextView tvCheckBitSelect;
    @NonNull
    public final TextView tvDateBit;
    @NonNull
    public final TextView tvDateBitSelect;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDeviceType;
    @NonNull
    public final TextView tvDeviceTypeSelect;
    @NonNull
    public final TextView tvFloorRoom;
    @NonNull
    public final TextView tvFloorRoomSelect;
    @NonNull
    public final TextView tvStopBit;
    @NonNull
    public final TextView tvStopBitSelect;
    @NonNull
    public final TextView tvWorkingMode;
    @NonNull
    public final TextView tvWorkingModeSelect;
    /**
     * The constructor takes twenty-three view parameters in alphabetical field order, and the
     * subclass passes its mapped slots in exactly this sequence. If two slots were swapped, two
     * views of the same type would silently land in each other's fields. If the types differ, such
     * as an ImageView slot given where the EditText is expected, the subclass's cast throws
     * ClassCastException.
     */
    protected ActivityEditInterfaceRs485BBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 EditText etDeviceName, ImageView ivBaudRate, ImageView ivCheckBit, ImageView ivDateBit, ImageView ivDeviceType,
                                                 ImageView ivFloorRoom, ImageView ivStopBit, ImageView ivWorkingMode,
                                                 TextView tvBaudRate, TextView tvBaudRateSelectRs485, TextView tvCheckBit, TextView tvCheckBitSelect,
                                                 TextView tvDateBit, TextView tvDateBitSelect, TextView tvDeviceName, TextView tvDeviceType, TextView tvDeviceTypeSelect,
                                                 TextView tvFloorRoom, TextView tvFloorRoomSelect, TextView tvStopBit, TextView tvStopBitSelect, TextView tvWorkingMode,
                                                 TextView tvWorkingModeSelect) {
        super(_bindingComponent,_root,_localFieldCount);
        this.etDeviceName = etDeviceName;
        this.ivBaudRate = ivBaudRate;
        this.ivCheckBit = ivCheckBit;
        this.ivDateBit = ivDateBit;
        this.ivDeviceType = ivDeviceType;
        this.ivFloorRoom = ivFloorRoom;
        this.ivStopBit = ivStopBit;
        this.ivWorkingMode = ivWorkingMode;
        this.tvBaudRate = tvBaudRate;
        this.tvBaudRateSelectRs485 = tvBaudRateSelectRs485;
        this.tvCheckBit = tvCheckBit;
        this.tvCheckBitSelect = tvCheckBitSelect;
        this.tvDateBit = tvDateBit;
        this.tvDateBitSelect = tvDateBitSelect;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceType = tvDeviceType;
        this.tvDeviceTypeSelect = tvDeviceTypeSelect;
        this.tvFloorRoom = tvFloorRoom;
        this.tvFloorRoomSelect = tvFloorRoomSelect;
        this.tvStopBit = tvStopBit;
        this.tvStopBitSelect = tvStopBitSelect;
        this.tvWorkingMode = tvWorkingMode;
        this.tvWorkingModeSelect = tvWorkingModeSelect;
    }

    /**
     * When attachToRoot is false, a non-null root only supplies layout parameters, and the generic
     * call casts the result to this type.
     */
    @Deprecated
    public static ActivityEditInterfaceRs485BBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditInterfaceRs485BBinding>inflateInternal(inflater, R.layout.activity_edit_interface_rs485_b, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent through the two-argument overload, using the default component.
     */
    @NonNull
    public static ActivityEditInterfaceRs485BBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with the default component; use it when a parent's layout
     * parameters are needed.
     */
    @NonNull
    public static ActivityEditInterfaceRs485BBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the root has no parent layout parameters
     * until it is added.
     */
    @Deprecated
    public static ActivityEditInterfaceRs485BBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityEditInterfaceRs485BBinding>inflateInternal(inflater,R.layout.activity_edit_interface_rs485_b,null,false,component);
    }
    /**
     * Wraps a tree already inflated from activity_edit_interface_rs485_b, using the default
     * component.
     */
    public static ActivityEditInterfaceRs485BBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditInterfaceRs485BBinding bind(View view,Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding class registered for this
        // layout id.
        return (ActivityEditInterfaceRs485BBinding)bind(component, view, R.layout.activity_edit_interface_rs485_b);
    }

    /**
     * Returns the model last stored by setViewModel, or null before any call.
     */
    @Nullable
    public EditInterfaceRS485ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass implements this by storing the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable EditInterfaceRS485ViewModel viewModel);
}
