/*
 * Pushes WuHengViewModel values into the settings rows: the CO2 scale integer is shown as decimal
 * text on formCo2, the temperature compensation string is shown on formTempCompensation, and the
 * model itself is handed to the included panel routine binding. The setters and observable
 * callbacks mark bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * then takes and clears those bits, reads and registers the observables whose bits are set, and
 * updates only the matching rows. Invalidation, pending-work checks, the lifecycle owner and
 * binding execution are all passed on to the include.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

public class LayoutDevSettingWuHengBindingImpl extends LayoutDevSettingWuHengBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots; the include sits in the root (slot 0), and its binding is slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_panel_routine"},
            new int[] {3},
            new int[] {com.ixdavo.same.R.layout.include_device_setting_panel_routine});
        // formElectricQuantity is found by id into slot 4, while slots 1 and 2 come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixdavo.same.R.id.form_electric_quantity, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevSettingWuHengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingWuHengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the onFieldChange ids: 0 is the include, 1 is calTempFiled and 2 is
        // mConcnCO2Scale.
        super(bindingComponent, root, 3
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (com.ixdavo.same.widget.FormItemView) bindings[4]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[3]
            );
        // Only the views that were found by tag have the tag reset; formElectricQuantity was found
        // by id and is left alone.
        this.formCo2.setTag(null);
        this.formTempCompensation.setTag(null);
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the invalidate bit, so the first pass fills
        // both rows and hands the model to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests (0x1e, 0x1a, 0x1c and
                // 0x18), so this alone forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        includeRoutine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRoutine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.WuHengViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.WuHengViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new model re-reads both observables and is
            // passed to the include on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The slot numbers here differ from the sound-light binding: 0 is the include. A true
        // result reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCalTempFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMConcnCO2Scale((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding IncludeRoutine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Accepts only BR._all, the id that an ObservableField or ObservableInt sends when it is set;
     * other ids return false.
     */
    private boolean onChangeViewModelCalTempFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelCalTempFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMConcnCO2Scale(androidx.databinding.ObservableInt ViewModelMConcnCO2Scale, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelMConcnCO2ScaleGet = null;
        java.lang.String viewModelCalTempFiledGet = null;
        int viewModelMConcnCO2ScaleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCalTempFiled = null;
        androidx.databinding.ObservableInt viewModelMConcnCO2Scale = null;
        com.ixdavo.same.ui.device.energy.vm.WuHengViewModel viewModel = mViewModel;

        // 0x1e covers every bit except 0x1, so a change reported only by the include skips these
        // reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a combines calTempFiled (0x2), the view model (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calTempFiled
                        viewModelCalTempFiled = viewModel.calTempFiled;
                    }
                    updateRegistration(1, viewModelCalTempFiled);


                    // A null model or field leaves the text null, and that null is passed to
                    // setSubItemText as it is.
                    if (viewModelCalTempFiled != null) {
                        // read viewModel.calTempFiled.get()
                        viewModelCalTempFiledGet = viewModelCalTempFiled.get();
                    }
            }
            // 0x1c combines mConcnCO2Scale (0x4), the view model (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mConcnCO2Scale
                        viewModelMConcnCO2Scale = viewModel.mConcnCO2Scale;
                    }
                    updateRegistration(2, viewModelMConcnCO2Scale);


                    // When the model or field is missing, the int stays 0, so formCo2 shows "0"
                    // rather than empty text; a scale of 400 would be shown as "400".
                    if (viewModelMConcnCO2Scale != null) {
                        // read viewModel.mConcnCO2Scale.get()
                        viewModelMConcnCO2ScaleGet = viewModelMConcnCO2Scale.get();
                    }


                    // read String.valueOf(viewModel.mConcnCO2Scale.get())
                    stringValueOfViewModelMConcnCO2ScaleGet = java.lang.String.valueOf(viewModelMConcnCO2ScaleGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // setSubItemText is a static method of FormItemView that takes the target row and the
            // text.
            com.ixdavo.same.widget.FormItemView.setSubItemText(this.formCo2, stringValueOfViewModelMConcnCO2ScaleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ixdavo.same.widget.FormItemView.setSubItemText(this.formTempCompensation, viewModelCalTempFiledGet);
        }
        // With mask 0x18, only a new model or a full invalidate passes the model to the include
        // again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        // The include's bindings run after this layout's rows, within the same pass.
        executeBindingsOn(includeRoutine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRoutine
        flag 1 (0x2L): viewModel.calTempFiled
        flag 2 (0x4L): viewModel.mConcnCO2Scale
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
