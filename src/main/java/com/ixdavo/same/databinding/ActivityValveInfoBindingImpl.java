/*
 * Shows on tvWindSpeed either the set temperature or the wind speed of a ValveInfoViewModel, and
 * keeps that text current as the model's observable fields change. setViewModel and the three
 * onChange handlers only set dirty bits and ask for a rebind. executeBindings later reads and
 * clears those bits, re-registers listeners on the current model's isTempControl, mRealTemp and
 * mWindSpeed, and writes one string. The other seven views are mapped and handed to the parent
 * constructor but are never written here.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Binds tvWindSpeed, the value the minus and plus buttons change: the set temperature under
 * temperature control, the wind speed otherwise. mDirtyFlags bits: 0x1 isTempControl, 0x2
 * mRealTemp, 0x4 mWindSpeed, 0x8 view model replaced, 0x10 full refresh.
 */
public class ActivityValveInfoBindingImpl extends ActivityValveInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is missing from this table; tvWindSpeed, the one view with bound text, fills
        // that slot, as the constructor's cast of bindings[1] shows.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.sb_air_switch, 3);
        sViewsWithIds.put(R.id.ll_wind_mode, 4);
        sViewsWithIds.put(R.id.tv_wind_mode, 5);
        sViewsWithIds.put(R.id.iv_wind_reduce, 6);
        sViewsWithIds.put(R.id.iv_wind_add, 7);
        sViewsWithIds.put(R.id.rv_air_info, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityValveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, tvWindSpeed at 1 and the seven id-bearing views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityValveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per watched observable: 0 isTempControl, 1 mRealTemp, 2
        // mWindSpeed, matching the onFieldChange cases and the updateRegistration slots.
        super(bindingComponent, root, 3
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixdavo.widget.list.RecycleView) bindings[8]
            , (com.ixdavo.widget.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared like the root's tag, since tvWindSpeed is the only other view not found through
        // sViewsWithIds.
        this.tvWindSpeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x10 is set, replacing the all-ones starting value;
                // because executeBindings tests the 0x1f mask, this bit alone is enough to
                // recompute the text.
                mDirtyFlags = 0x10L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.ValveInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.ValveInfoViewModel ViewModel) {
        // Storing the model is not enough on its own. Bit 0x8 marks the change for
        // executeBindings, notifyPropertyChanged informs listeners on this binding, and
        // requestRebind schedules the pass that registers the new model's fields. A null model is
        // allowed; the next pass then drops all three listeners and shows "0".
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTempControl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMRealTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMWindSpeed((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTempControl(androidx.databinding.ObservableBoolean ViewModelIsTempControl, int fieldId) {
        // Only BR._all counts as a change; the new value is read again in executeBindings, and
        // returning true tells the caller to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRealTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealTemp, int fieldId) {
        // Sets bit 0x2 under the same rule; the text shows mRealTemp only while isTempControl is
        // true, but the pass recomputes the text either way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWindSpeed(androidx.databinding.ObservableInt ViewModelMWindSpeed, int fieldId) {
        // Sets bit 0x4 for mWindSpeed; like the other two bits, it leads to a full recomputation
        // of the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a bit set by a callback during this pass
            // is kept for the next pass rather than erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsTempControl = null;
        boolean viewModelIsTempControlGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealTemp = null;
        java.lang.String viewModelMRealTempGet = null;
        androidx.databinding.ObservableInt viewModelMWindSpeed = null;
        int viewModelMWindSpeedGet = 0;
        java.lang.String viewModelIsTempControlViewModelMRealTempStringValueOfViewModelMWindSpeed = null;
        // The model is read once into a local, so the whole pass works with one reference even if
        // setViewModel runs at the same time.
        com.ixdavo.same.ui.device.energy.vm.ValveInfoViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so any change, even one to a field the chosen branch ignores,
        // recomputes the text.
        if ((dirtyFlags & 0x1fL) != 0) {

                // With a null model, all three observables stay null, and the null checks below
                // turn them into the defaults false, null and 0.
                if (viewModel != null) {
                    // read viewModel.isTempControl
                    viewModelIsTempControl = viewModel.isTempControl;
                    // read viewModel.mRealTemp
                    viewModelMRealTemp = viewModel.mRealTemp;
                    // read viewModel.mWindSpeed
                    viewModelMWindSpeed = viewModel.mWindSpeed;
                }
                // Registering again on each pass moves the listeners to the current model's
                // fields; a null argument drops the listener in that slot.
                updateRegistration(0, viewModelIsTempControl);
                updateRegistration(1, viewModelMRealTemp);
                updateRegistration(2, viewModelMWindSpeed);


                // Example: isTempControl true with mRealTemp "26" gives "26"; isTempControl false
                // with mWindSpeed 3 gives "3", whatever mRealTemp holds.
                if (viewModelIsTempControl != null) {
                    // read viewModel.isTempControl.get()
                    viewModelIsTempControlGet = viewModelIsTempControl.get();
                }
                if (viewModelMRealTemp != null) {
                    // read viewModel.mRealTemp.get()
                    viewModelMRealTempGet = viewModelMRealTemp.get();
                }
                if (viewModelMWindSpeed != null) {
                    // read viewModel.mWindSpeed.get()
                    viewModelMWindSpeedGet = viewModelMWindSpeed.get();
                }


                // read viewModel.isTempControl.get() ? viewModel.mRealTemp.get() : String.valueOf(viewModel.mWindSpeed.get())
                viewModelIsTempControlViewModelMRealTempStringValueOfViewModelMWindSpeed = ((viewModelIsTempControlGet) ? (viewModelMRealTempGet) : (java.lang.String.valueOf(viewModelMWindSpeedGet)));
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {
            // This uses the same mask as the computation, so the text is written only in a pass
            // that has just computed the string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindSpeed, viewModelIsTempControlViewModelMRealTempStringValueOfViewModelMWindSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
