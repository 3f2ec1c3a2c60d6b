/*
 * Binds the PM2.5 value text of the air purifier body layout to viewModel.pmValue, an
 * ObservableField of String. Setting the view model, a pmValue change or invalidateAll each set
 * one bit in mDirtyFlags and request a rebind. executeBindings then reads the current string and
 * writes it to tvPm25Value. The other five views are only looked up here and are never written.
 * The flag map at the end of the class names each bit.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutHoDevBodyAirPurifierBindingImpl extends LayoutHoDevBodyAirPurifierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Five views are found by id, and slot 5, the value text,
        // is found by its binding tag, which the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dial_bg, 1);
        sViewsWithIds.put(R.id.v_dial_fg, 2);
        sViewsWithIds.put(R.id.dial_view, 3);
        sViewsWithIds.put(R.id.tv_pm25, 4);
        sViewsWithIds.put(R.id.tv_grade, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHoDevBodyAirPurifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, and 1 to 6 are the views passed to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevBodyAirPurifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which holds the registration on pmValue.
        super(bindingComponent, root, 1
            , (com.ixdavo.same.widget.DialView) bindings[3]
            , (com.ixdavo.widget.AutoSizeTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ixdavo.same.widget.TextViewWidthUnit) bindings[5]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPm25Value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies mask 0x7, so the next pass re-reads pmValue and rewrites
                // the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no child binding, so only this binding's own flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Null is accepted. An object of another type throws ClassCastException here.
            setViewModel((com.talnevik.same.ui.device.tuya.vm.AirPurifierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnevik.same.ui.device.tuya.vm.AirPurifierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read pmValue from the new model and move the
            // registration to that model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast assumes field 0 was registered with pmValue, since that is the only
                // updateRegistration call in executeBindings.
                return onChangeViewModelPmValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPmValue(androidx.databinding.ObservableField<java.lang.String> ViewModelPmValue, int fieldId) {
        // Only BR._all is marked, with bit 0x1. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps changes that arrive during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnevik.same.ui.device.tuya.vm.AirPurifierViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPmValue = null;
        java.lang.String viewModelPmValueGet = null;

        // Each of the three bits leads to the same read and write, so the mask is simply 0x7.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves both the observable and the string null, and that null is
                // the text written to the view.
                if (viewModel != null) {
                    // read viewModel.pmValue
                    viewModelPmValue = viewModel.pmValue;
                }
                // Ties local field 0 to the current pmValue, so later set calls on it reach
                // onFieldChange as id 0.
                updateRegistration(0, viewModelPmValue);


                // The string is read once here and written to tvPm25Value through
                // TextViewBindingAdapter.setText under the same 0x7 mask.
                if (viewModelPmValue != null) {
                    // read viewModel.pmValue.get()
                    viewModelPmValueGet = viewModelPmValue.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPm25Value, viewModelPmValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pmValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
