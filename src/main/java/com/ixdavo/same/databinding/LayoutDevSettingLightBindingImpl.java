/*
 * Keeps the light device setting rows in step with a LightViewModel. It shows or hides four form
 * rows, fills the startup and transition time sub-texts, and forwards the model to an included
 * panel routine layout. Each observable field of the model is registered under a local field id
 * from 0 to 7, and its change handler sets one dirty bit. executeBindings takes the bits under the
 * lock and reads only the fields whose masks are hit. It turns the boolean results into branch
 * bits and updates only the views those bits reach.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

public class LayoutDevSettingLightBindingImpl extends LayoutDevSettingLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 to 4 are the form rows, and 5 receives the
        // included panel routine binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_panel_routine"},
            new int[] {5},
            new int[] {com.ixdavo.same.R.layout.include_device_setting_panel_routine});
        // Every view this class uses is found through its binding tag, so no id-only lookups are
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevSettingLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 matches the eight local field ids handled in onFieldChange; note the slot order,
        // where slot 1 is color mode and slot 2 is calibration.
        super(bindingComponent, root, 8
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (com.ixdavo.same.widget.FormItemView) bindings[3]
            , (com.ixdavo.same.widget.FormItemView) bindings[4]
            , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[5]
            );
        this.formCalibration.setTag(null);
        this.formColorMode.setTag(null);
        this.formStartup.setTag(null);
        this.formTransitionTime.setTag(null);
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask that guards a view update, so the next pass re-reads
                // every field and sets every row.
                mDirtyFlags = 0x200L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.light.vm.LightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.LightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in the same masks as 0x200, so a new model has all its fields re-read and
            // registered and is handed to the include.
            mDirtyFlags |= 0x100L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler ORs in one bit equal to 1 shifted left by its id, for example id 5 gives
        // 0x20 for transitionTimeField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasTransitionTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStartupOnOffField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) object, fieldId);
            case 3 :
                return onChangeViewModelHasStartupOnOff((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTransitionTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasColor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHasCalibration((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasTransitionTime(androidx.databinding.ObservableBoolean ViewModelHasTransitionTime, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartupOnOffField(androidx.databinding.ObservableField<java.lang.String> ViewModelStartupOnOffField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding IncludeRoutine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change inside the include sets 0x4, which no mask in executeBindings
                    // tests, so only executeBindingsOn(includeRoutine) acts on it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasStartupOnOff(androidx.databinding.ObservableBoolean ViewModelHasStartupOnOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGroup(androidx.databinding.ObservableBoolean ViewModelIsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The isGroup bit is part of the transition time, startup and calibration
                    // masks (0x311, 0x318, 0x390), so those three flags are re-read and can lead
                    // to isGroup being read again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransitionTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTransitionTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasColor(androidx.databinding.ObservableBoolean ViewModelHasColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCalibration(androidx.databinding.ObservableBoolean ViewModelHasCalibration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Copying and clearing inside the lock means a field change during this pass sets
            // fresh bits for the next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        // These locals start at 0, null or false, which is what a null viewModel or null field
        // leaves in place; a visibility int of 0 equals View.VISIBLE, but each one is applied only
        // under the same mask that assigns it.
        int viewModelHasCalibrationViewModelIsGroupViewGONEViewVISIBLEViewGONE = 0;
        int viewModelHasStartupOnOffViewModelIsGroupViewGONEViewVISIBLEViewGONE = 0;
        int viewModelHasTransitionTimeViewModelIsGroupViewGONEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasTransitionTime = null;
        androidx.databinding.ObservableBoolean viewModelIsGroup = null;
        int viewModelHasColorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTransitionTimeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartupOnOffField = null;
        boolean viewModelHasTransitionTime1 = false;
        java.lang.String viewModelStartupOnOffField1 = null;
        java.lang.String viewModelTransitionTimeField1 = null;
        com.ixdavo.same.ui.device.light.vm.LightViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasStartupOnOff = null;
        boolean viewModelHasStartupOnOff1 = false;
        androidx.databinding.ObservableBoolean viewModelHasColor = null;
        boolean viewModelHasColor1 = false;
        boolean viewModelHasCalibration1 = false;
        androidx.databinding.ObservableBoolean viewModelHasCalibration = null;
        boolean viewModelIsGroup1 = false;

        // 0x3fb covers bits 0 to 9 except the include bit 0x4, so when only the include changed,
        // every field read is skipped.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // 0x311 is hasTransitionTime 0x1 plus isGroup 0x10, viewModel 0x100 and invalidate
            // 0x200; isGroup is included because the transition time row's visibility depends on
            // it.
            if ((dirtyFlags & 0x311L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasTransitionTime
                        viewModelHasTransitionTime = viewModel.hasTransitionTime;
                    }
                    // updateRegistration is called even when the field is null, so id 0 follows
                    // the field of the current model.
                    updateRegistration(0, viewModelHasTransitionTime);


                    if (viewModelHasTransitionTime != null) {
                        // read viewModel.hasTransitionTime.get()
                        viewModelHasTransitionTime1 = viewModelHasTransitionTime.get();
                    }
                // The result picks a branch bit, 0x800 for true or 0x400 for false, and 0x800 is
                // one of the bits that later lets isGroup be read.
                if((dirtyFlags & 0x311L) != 0) {
                    if(viewModelHasTransitionTime1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startupOnOffField
                        viewModelStartupOnOffField = viewModel.startupOnOffField;
                    }
                    // A null model or field leaves viewModelStartupOnOffField1 null, and
                    // setSubItemText later receives that null.
                    updateRegistration(1, viewModelStartupOnOffField);


                    if (viewModelStartupOnOffField != null) {
                        // read viewModel.startupOnOffField.get()
                        viewModelStartupOnOffField1 = viewModelStartupOnOffField.get();
                    }
            }

            if ((dirtyFlags & 0x318L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasStartupOnOff
                        viewModelHasStartupOnOff = viewModel.hasStartupOnOff;
                    }
                    updateRegistration(3, viewModelHasStartupOnOff);


                    if (viewModelHasStartupOnOff != null) {
                        // read viewModel.hasStartupOnOff.get()
                        viewModelHasStartupOnOff1 = viewModelHasStartupOnOff.get();
                    }
                // 0x20000 marks hasStartupOnOff as true and is one of the three bits in the
                // 0x28800 mask that gates the isGroup read.
                if((dirtyFlags & 0x318L) != 0) {
                    if(viewModelHasStartupOnOff1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transitionTimeField
                        viewModelTransitionTimeField = viewModel.transitionTimeField;
                    }
                    updateRegistration(5, viewModelTransitionTimeField);


                    if (viewModelTransitionTimeField != null) {
                        // read viewModel.transitionTimeField.get()
                        viewModelTransitionTimeField1 = viewModelTransitionTimeField.get();
                    }
            }

            // Color mode visibility depends on hasColor alone, with no isGroup check: true gives
            // VISIBLE, while false or a null model gives GONE.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasColor
                        viewModelHasColor = viewModel.hasColor;
                    }
                    updateRegistration(6, viewModelHasColor);


                    if (viewModelHasColor != null) {
                        // read viewModel.hasColor.get()
                        viewModelHasColor1 = viewModelHasColor.get();
                    }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelHasColor1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModelHasColor1 ? View.VISIBLE : View.GONE
                    viewModelHasColorViewVISIBLEViewGONE = ((viewModelHasColor1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x390L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCalibration
                        viewModelHasCalibration = viewModel.hasCalibration;
                    }
                    updateRegistration(7, viewModelHasCalibration);


                    if (viewModelHasCalibration != null) {
                        // read viewModel.hasCalibration.get()
                        viewModelHasCalibration1 = viewModelHasCalibration.get();
                    }
                // 0x8000, hasCalibration true, is the third bit of the 0x28800 gate, alongside
                // 0x800 and 0x20000.
                if((dirtyFlags & 0x390L) != 0) {
                    if(viewModelHasCalibration1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Stays 0 (View.VISIBLE) when isGroup is not read, but in that case each row that would
        // use it has a false capability flag and takes GONE instead.
        int viewModelIsGroupViewGONEViewVISIBLE = 0;

        // isGroup is only read when one of the visibility conditions above is true
        if ((dirtyFlags & 0x28800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGroup
                        viewModelIsGroup = viewModel.isGroup;
                    }
                    // isGroup is registered only on this path, so it can go unobserved while all
                    // three capability flags are false; a flag turning true sets its branch bit,
                    // re-enters this block and registers it.
                    updateRegistration(4, viewModelIsGroup);


                    if (viewModelIsGroup != null) {
                        // read viewModel.isGroup.get()
                        viewModelIsGroup1 = viewModelIsGroup.get();
                    }
                if((dirtyFlags & 0x28800L) != 0) {
                    if(viewModelIsGroup1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModelIsGroup1 ? View.GONE : View.VISIBLE
                    viewModelIsGroupViewGONEViewVISIBLE = ((viewModelIsGroup1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked case: hasTransitionTime true with isGroup false gives VISIBLE, true with isGroup
        // true gives GONE, and false gives GONE whatever isGroup holds.
        if ((dirtyFlags & 0x311L) != 0) {

                // read viewModelHasTransitionTime1 ? (viewModelIsGroup1 ? View.GONE : View.VISIBLE) : View.GONE
                viewModelHasTransitionTimeViewModelIsGroupViewGONEViewVISIBLEViewGONE = ((viewModelHasTransitionTime1) ? (viewModelIsGroupViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x390L) != 0) {

                // read viewModelHasCalibration1 ? (viewModelIsGroup1 ? View.GONE : View.VISIBLE) : View.GONE
                viewModelHasCalibrationViewModelIsGroupViewGONEViewVISIBLEViewGONE = ((viewModelHasCalibration1) ? (viewModelIsGroupViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x318L) != 0) {

                // read viewModelHasStartupOnOff1 ? (viewModelIsGroup1 ? View.GONE : View.VISIBLE) : View.GONE
                viewModelHasStartupOnOffViewModelIsGroupViewGONEViewVISIBLEViewGONE = ((viewModelHasStartupOnOff1) ? (viewModelIsGroupViewGONEViewVISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x390L) != 0) {

            this.formCalibration.setVisibility(viewModelHasCalibrationViewModelIsGroupViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.formColorMode.setVisibility(viewModelHasColorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            this.formStartup.setVisibility(viewModelHasStartupOnOffViewModelIsGroupViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // setSubItemText is a static FormItemView method that takes the row and the string,
            // which may be null.
            com.ixdavo.same.widget.FormItemView.setSubItemText(this.formStartup, viewModelStartupOnOffField1);
        }
        if ((dirtyFlags & 0x311L) != 0) {

            this.formTransitionTime.setVisibility(viewModelHasTransitionTimeViewModelIsGroupViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.ixdavo.same.widget.FormItemView.setSubItemText(this.formTransitionTime, viewModelTransitionTimeField1);
        }
        // Only a new model (0x100) or invalidateAll (0x200) hits 0x300, so field changes alone do
        // not pass the model to the include again.
        if ((dirtyFlags & 0x300L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        // Runs on every pass so the include's own pending bindings execute in the same pass.
        executeBindingsOn(includeRoutine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasTransitionTime
        flag 1 (0x2L): viewModel.startupOnOffField
        flag 2 (0x4L): includeRoutine
        flag 3 (0x8L): viewModel.hasStartupOnOff
        flag 4 (0x10L): viewModel.isGroup
        flag 5 (0x20L): viewModel.transitionTimeField
        flag 6 (0x40L): viewModel.hasColor
        flag 7 (0x80L): viewModel.hasCalibration
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.hasTransitionTime is false
        flag 11 (0x800L): viewModel.hasTransitionTime is true
        flag 12 (0x1000L): viewModel.hasColor is false
        flag 13 (0x2000L): viewModel.hasColor is true
        flag 14 (0x4000L): viewModel.hasCalibration is false
        flag 15 (0x8000L): viewModel.hasCalibration is true
        flag 16 (0x10000L): viewModel.hasStartupOnOff is false
        flag 17 (0x20000L): viewModel.hasStartupOnOff is true
        flag 18 (0x40000L): viewModel.isGroup is false
        flag 19 (0x80000L): viewModel.isGroup is true
    flag mapping end*/
}
