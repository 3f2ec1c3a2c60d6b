/*
 * Binds an occupancy-sensor settings screen: a LinearLayout root with seven FormItemView rows and
 * an included routine binding, all fed from one OccupancySensorViewModel. Setting the view model,
 * or a change in one of its observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and recomputes only the
 * texts and visibilities whose bits are set. Each observable read during a pass is registered in a
 * numbered slot, and that number comes back as the localFieldId in onFieldChange, so the slot
 * numbers in updateRegistration and onFieldChange must stay paired. The included binding gets the
 * same view model and lifecycle owner, and its own pending work runs at the end of each pass.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Keeps the row views as fields of the parent binding type and holds its own root view; the parent
 * is given 16 as the local field count, which matches the slot ids 0 to 15 handled in
 * onFieldChange.
 */
public class LayoutDevSettingOccupancySensorBindingImpl extends LayoutDevSettingOccupancySensorBinding {

    /**
     * Describes the one included layout: it sits inside the view at binding slot 0 (the root), and
     * its binding lands in slot 8 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only through their binding tags and the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 9 slots passed to mapBindings in the public constructor; adding a
        // bound view means changing both numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_device_setting_routine"}, new int[]{8}, new int[]{R.layout.include_device_setting_routine});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 9-element array: the root LinearLayout at index 0,
     * the seven FormItemView rows at 1 to 7 and the included binding at 8; the private constructor
     * then unpacks it.
     */
    public LayoutDevSettingOccupancySensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingOccupancySensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 16 observable slots and the cast slots to the parent type; a slot holding a view
        // of another type throws ClassCastException at its cast.
        super(bindingComponent, root, 16
            , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[8]
            , (com.ixdavo.same.widget.FormItemView) bindings[7]
            , (com.ixdavo.same.widget.FormItemView) bindings[6]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.widget.FormItemView) bindings[4]
            , (com.ixdavo.same.widget.FormItemView) bindings[3]
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (com.ixdavo.same.widget.FormItemView) bindings[5]
            );
        // Marks the included binding as contained in this one, so its rebind requests run through
        // this binding's pass, which ends with executeBindingsOn(includeRoutine).
        setContainedBinding(this.includeRoutine);
        // Clears the binding tags that mapBindings used to find each row; the views are reached
        // through fields from here on.
        this.itemBindLight.setTag(null);
        this.itemDelayTime.setTag(null);
        this.itemDetectionArea.setTag(null);
        this.itemIllumDiff.setTag(null);
        this.itemIllumThreshold.setTag(null);
        this.itemLedFlash.setTag(null);
        this.itemNotDisturbSet.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones initial value of mDirtyFlags
        // with bit 17 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 0x20000 is in the outer mask of executeBindings
                // and in each per-field and per-view mask, so it alone forces every value to be
                // recomputed and every row to be set.
                mDirtyFlags = 0x20000L;
        }
        // The included binding is invalidated too, so its views are rebuilt in the same pass.
        includeRoutine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and change handlers use when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's pass is the one
        // that runs it.
        if (includeRoutine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable was ignored. A value that is not an OccupancySensorViewModel throws
        // ClassCastException at the cast, while null is accepted and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is in every per-field mask of executeBindings, so a new view model, or
            // null, re-reads every field and moves each observer registration to the new object's
            // observables.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both bindings observe under one lifecycle.
        includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: for example slot 0 is
        // differenceValue, 4 is the included binding and 9 is bindListSize. A true result makes
        // the caller queue a rebind; an unknown slot returns false and nothing is queued.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDifferenceValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIllumThreshold((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLedflashEnable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSupportDetectionArea((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDetectionArea((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSupportDelayTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDelayField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSupportLink((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelBindListSize((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelIsNotDisturb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelSupportNoDisturb((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelSupportDifference((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIsBind((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelSupportLedFlash((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelSupportIllumThreshold((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDifferenceValue(androidx.databinding.ObservableInt ViewModelDifferenceValue, int fieldId) {
        // Each handler marks only its own bit and returns true. It counts only BR._all, the id an
        // observable wrapper such as ObservableInt sends when its value is set; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIllumThreshold(androidx.databinding.ObservableInt ViewModelIllumThreshold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLedflashEnable(androidx.databinding.ObservableInt ViewModelLedflashEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportDetectionArea(androidx.databinding.ObservableBoolean ViewModelSupportDetectionArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x10 is the one bit left out of the outer mask 0x3ffef in executeBindings,
                // so this mark computes no values here; the pass still runs executeBindingsOn for
                // the included binding.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetectionArea(androidx.databinding.ObservableInt ViewModelDetectionArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportDelayTime(androidx.databinding.ObservableBoolean ViewModelSupportDelayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayField(androidx.databinding.ObservableField<java.lang.String> ViewModelDelayField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportLink(androidx.databinding.ObservableBoolean ViewModelSupportLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindListSize(androidx.databinding.ObservableInt ViewModelBindListSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x200 belongs to the mask 0x32200 of the isBind step, so a new light count
                // re-runs that step, and that step then decides whether the count is read at all.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotDisturb(androidx.databinding.ObservableBoolean ViewModelIsNotDisturb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportNoDisturb(androidx.databinding.ObservableBoolean ViewModelSupportNoDisturb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportDifference(androidx.databinding.ObservableBoolean ViewModelSupportDifference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBind(androidx.databinding.ObservableBoolean ViewModelIsBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Shares the mask 0x32200 with the light count, so a change to either one rebuilds
                // the bound-light text.
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportLedFlash(androidx.databinding.ObservableBoolean ViewModelSupportLedFlash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportIllumThreshold(androidx.databinding.ObservableBoolean ViewModelSupportIllumThreshold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; a change reported while this pass runs
            // sets fresh bits, and a later pass picks it up instead of it being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step in this pass uses the same view model even if setViewModel runs
        // meanwhile.
        com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel viewModel = mViewModel;
        // Defaults for a skipped step or a null view model: texts stay null, visibilities stay 0
        // (View.VISIBLE) and the bound flag stays false. The default of a skipped step is never
        // written, because each view setter below is gated by the same mask as the step that
        // computes its value.
        java.lang.String differenceValueText = null;
        java.lang.String illumThresholdText = null;
        java.lang.String ledFlashText = null;
        int detectionAreaVisibility = 0;
        java.lang.String detectionAreaText = null;
        int delayTimeVisibility = 0;
        java.lang.String delayFieldValue = null;
        int bindLightVisibility = 0;
        java.lang.String notDisturbText = null;
        int notDisturbVisibility = 0;
        int illumDiffVisibility = 0;
        boolean viewModelIsBindGet = false;
        int ledFlashVisibility = 0;
        int illumThresholdVisibility = 0;
        java.lang.String bindListSizeText = null;
        java.lang.String bindLightText = null;

        // 0x3ffef covers bits 0 to 3 and 5 to 17: every view model field, the view model itself
        // and the invalidate-all bit, but not bit 4 of the included binding.
        if ((dirtyFlags & 0x3ffefL) != 0) {

                // Each step tests its field bit together with 0x30000 (view model replaced, or
                // invalidate-all). For example, a differenceValue change sets 0x1, and 0x1 &
                // 0x30001 is nonzero, so only this step and the illumDiff text setter run.
                if ((dirtyFlags & 0x30001L) != 0) {
                        androidx.databinding.ObservableInt viewModelDifferenceValue;
                        int viewModelDifferenceValueGet = 0;
                        if (viewModel != null) {
                            viewModelDifferenceValue = viewModel.differenceValue;
                        }
                        else {
                            viewModelDifferenceValue = null;
                        }
                        // Moves listener slot 0 to the current observable and drops the one from
                        // any earlier view model; with null the slot is just emptied, so nothing
                        // is observed here.
                        updateRegistration(0, viewModelDifferenceValue);

                        if (viewModelDifferenceValue != null) {
                            viewModelDifferenceValueGet = viewModelDifferenceValue.get();
                        }
                        // With a null view model or field, the text is formatted from 0 rather
                        // than left null.
                        differenceValueText = itemIllumDiff.getResources().getString(com.ixdavo.base.R.string.format_unit_lux_int, viewModelDifferenceValueGet);
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                        androidx.databinding.ObservableInt viewModelIllumThreshold;
                        int viewModelIllumThresholdGet = 0;
                        if (viewModel != null) {
                            viewModelIllumThreshold = viewModel.illumThreshold;
                        }
                        else {
                            viewModelIllumThreshold = null;
                        }
                        updateRegistration(1, viewModelIllumThreshold);

                        if (viewModelIllumThreshold != null) {
                            viewModelIllumThresholdGet = viewModelIllumThreshold.get();
                        }
                        illumThresholdText = itemIllumThreshold.getResources().getString(com.ixdavo.base.R.string.format_unit_lux_int, viewModelIllumThresholdGet);
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                        androidx.databinding.ObservableInt viewModelLedflashEnable;
                        int viewModelLedflashEnableGet = 0;
                        if (viewModel != null) {
                            viewModelLedflashEnable = viewModel.ledflashEnable;
                        }
                        else {
                            viewModelLedflashEnable = null;
                        }
                        updateRegistration(2, viewModelLedflashEnable);

                        if (viewModelLedflashEnable != null) {
                            viewModelLedflashEnableGet = viewModelLedflashEnable.get();
                        }
                        // Only exactly 1 counts as on; 0, a missing view model or any other value,
                        // such as 2, picks the close string.
                        boolean ledFlashOn = (viewModelLedflashEnableGet == 1);
                        if((dirtyFlags & 0x30004L) != 0) {
                            if(ledFlashOn) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        ledFlashText = itemLedFlash.getResources().getString(ledFlashOn ? com.calverex.libalgorithm.R.string.open : com.calverex.libalgorithm.R.string.close);
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelSupportDetectionArea;
                        boolean viewModelSupportDetectionAreaGet = false;
                        if (viewModel != null) {
                            viewModelSupportDetectionArea = viewModel.supportDetectionArea;
                        }
                        else {
                            viewModelSupportDetectionArea = null;
                        }
                        updateRegistration(3, viewModelSupportDetectionArea);

                        if (viewModelSupportDetectionArea != null) {
                            viewModelSupportDetectionAreaGet = viewModelSupportDetectionArea.get();
                        }
                        if((dirtyFlags & 0x30008L) != 0) {
                            if(viewModelSupportDetectionAreaGet) {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }
                        // 0 is View.VISIBLE and 8 is View.GONE, so the row for an unsupported
                        // feature takes no space; a null view model hides it as well.
                        detectionAreaVisibility = viewModelSupportDetectionAreaGet ? 0 : 8;
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                        androidx.databinding.ObservableInt viewModelDetectionArea;
                        int viewModelDetectionAreaGet = 0;
                        if (viewModel != null) {
                            viewModelDetectionArea = viewModel.detectionArea;
                        }
                        else {
                            viewModelDetectionArea = null;
                        }
                        updateRegistration(5, viewModelDetectionArea);

                        if (viewModelDetectionArea != null) {
                            viewModelDetectionAreaGet = viewModelDetectionArea.get();
                        }
                        // Formats the detection area as an integer percent: a value of 75 is
                        // passed to the format string as 75, with no scaling in this code.
                        detectionAreaText = itemDetectionArea.getResources().getString(com.ixdavo.base.R.string.format_percent_int, viewModelDetectionAreaGet);
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelSupportDelayTime;
                        boolean viewModelSupportDelayTimeGet = false;
                        if (viewModel != null) {
                            viewModelSupportDelayTime = viewModel.supportDelayTime;
                        }
                        else {
                            viewModelSupportDelayTime = null;
                        }
                        updateRegistration(6, viewModelSupportDelayTime);

                        if (viewModelSupportDelayTime != null) {
                            viewModelSupportDelayTimeGet = viewModelSupportDelayTime.get();
                        }
                        if((dirtyFlags & 0x30040L) != 0) {
                            if(viewModelSupportDelayTimeGet) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }
                        delayTimeVisibility = viewModelSupportDelayTimeGet ? 0 : 8;
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelDelayField;
                        if (viewModel != null) {
                            viewModelDelayField = viewModel.DelayField;
                        }
                        else {
                            viewModelDelayField = null;
                        }
                        updateRegistration(7, viewModelDelayField);

                        if (viewModelDelayField != null) {
                            // The string is used as is; with a null view model or field it stays
                            // null, and that null is passed on to setSubItemText.
                            delayFieldValue = viewModelDelayField.get();
                        }
                }
                // supportLink only decides whether the bound-light row is shown; that row's text
                // comes from the isBind step.
                if ((dirtyFlags & 0x30100L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelSupportLink;
                        boolean viewModelSupportLinkGet = false;
                        if (viewModel != null) {
                            viewModelSupportLink = viewModel.supportLink;
                        }
                        else {
                            viewModelSupportLink = null;
                        }
                        updateRegistration(8, viewModelSupportLink);

                        if (viewModelSupportLink != null) {
                            viewModelSupportLinkGet = viewModelSupportLink.get();
                        }
                        if((dirtyFlags & 0x30100L) != 0) {
                            if(viewModelSupportLinkGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        bindLightVisibility = viewModelSupportLinkGet ? 0 : 8;
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsNotDisturb;
                        boolean viewModelIsNotDisturbGet = false;
                        if (viewModel != null) {
                            viewModelIsNotDisturb = viewModel.isNotDisturb;
                        }
                        else {
                            viewModelIsNotDisturb = null;
                        }
                        updateRegistration(10, viewModelIsNotDisturb);

                        if (viewModelIsNotDisturb != null) {
                            viewModelIsNotDisturbGet = viewModelIsNotDisturb.get();
                        }
                        if((dirtyFlags & 0x30400L) != 0) {
                            if(viewModelIsNotDisturbGet) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        // Gives the on/off text of the do-not-disturb row; the row's visibility
                        // comes from supportNoDisturb in the next step, so the two change
                        // independently.
                        notDisturbText = itemNotDisturbSet.getResources().getString(viewModelIsNotDisturbGet ? com.calverex.libalgorithm.R.string.open : com.calverex.libalgorithm.R.string.close);
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelSupportNoDisturb;
                        boolean viewModelSupportNoDisturbGet = false;
                        if (viewModel != null) {
                            viewModelSupportNoDisturb = viewModel.supportNoDisturb;
                        }
                        else {
                            viewModelSupportNoDisturb = null;
                        }
                        updateRegistration(11, viewModelSupportNoDisturb);

                        if (viewModelSupportNoDisturb != null) {
                            viewModelSupportNoDisturbGet = viewModelSupportNoDisturb.get();
                        }
                        if((dirtyFlags & 0x30800L) != 0) {
                            if(viewModelSupportNoDisturbGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        notDisturbVisibility = viewModelSupportNoDisturbGet ? 0 : 8;
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelSupportDifference;
                        boolean viewModelSupportDifferenceGet = false;
                        if (viewModel != null) {
                            viewModelSupportDifference = viewModel.supportDifference;
                        }
                        else {
                            viewModelSupportDifference = null;
                        }
                        updateRegistration(12, viewModelSupportDifference);

                        if (viewModelSupportDifference != null) {
                            viewModelSupportDifferenceGet = viewModelSupportDifference.get();
                        }
                        illumDiffVisibility = viewModelSupportDifferenceGet ? 0 : 8;
                        if((dirtyFlags & 0x31000L) != 0) {
                            if(viewModelSupportDifferenceGet) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }
                }
                // Runs when isBind (0x2000) or the light count (0x200) changes. viewModelIsBindGet
                // is declared outside the block because it later picks the row text.
                if ((dirtyFlags & 0x32200L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelIsBind;
                        if (viewModel != null) {
                            viewModelIsBind = viewModel.isBind;
                        }
                        else {
                            viewModelIsBind = null;
                        }
                        updateRegistration(13, viewModelIsBind);

                        if (viewModelIsBind != null) {
                            viewModelIsBindGet = viewModelIsBind.get();
                        }
                        if((dirtyFlags & 0x32200L) != 0) {
                            if(viewModelIsBindGet) {
                                    // Bit 0x200000 is set only here, in the local copy, and it is
                                    // the one derived bit read later, at the light-count step.
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelSupportLedFlash;
                        boolean viewModelSupportLedFlashGet = false;
                        if (viewModel != null) {
                            viewModelSupportLedFlash = viewModel.supportLedFlash;
                        }
                        else {
                            viewModelSupportLedFlash = null;
                        }
                        updateRegistration(14, viewModelSupportLedFlash);

                        if (viewModelSupportLedFlash != null) {
                            viewModelSupportLedFlashGet = viewModelSupportLedFlash.get();
                        }
                        ledFlashVisibility = viewModelSupportLedFlashGet ? 0 : 8;
                        if((dirtyFlags & 0x34000L) != 0) {
                            if(viewModelSupportLedFlashGet) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelSupportIllumThreshold;
                        boolean viewModelSupportIllumThresholdGet = false;
                        if (viewModel != null) {
                            viewModelSupportIllumThreshold = viewModel.supportIllumThreshold;
                        }
                        else {
                            viewModelSupportIllumThreshold = null;
                        }
                        updateRegistration(15, viewModelSupportIllumThreshold);

                        if (viewModelSupportIllumThreshold != null) {
                            viewModelSupportIllumThresholdGet = viewModelSupportIllumThreshold.get();
                        }
                        if((dirtyFlags & 0x38000L) != 0) {
                            if(viewModelSupportIllumThresholdGet) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }
                        illumThresholdVisibility = viewModelSupportIllumThresholdGet ? 0 : 8;
                }
        }
        // the bound light count is only read while a light is bound
        if ((dirtyFlags & 0x200000L) != 0) {
                // Slot 9 is registered only on this path, so the count is observed only while
                // bound. Example: with isBind true and a count of 3, the bit above is set, this
                // step formats 3 with format_bind_light_count, and the next step uses that text.
                androidx.databinding.ObservableInt viewModelBindListSize;
                int viewModelBindListSizeGet = 0;
                if (viewModel != null) {
                    viewModelBindListSize = viewModel.bindListSize;
                }
                else {
                    viewModelBindListSize = null;
                }
                updateRegistration(9, viewModelBindListSize);

                if (viewModelBindListSize != null) {
                    viewModelBindListSizeGet = viewModelBindListSize.get();
                }
                bindListSizeText = itemBindLight.getResources().getString(com.ixdavo.base.R.string.format_bind_light_count, viewModelBindListSizeGet);
        }
        if ((dirtyFlags & 0x32200L) != 0) {
                // Bound picks the formatted count and unbound picks the unbound string, so the
                // null count text of the unbound case is never shown.
                bindLightText = viewModelIsBindGet ? bindListSizeText : itemBindLight.getResources().getString(com.ixdavo.base.R.string.unbound);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // The included binding receives the view model only when the view model itself is
            // replaced or everything is invalidated, not on single field changes.
            this.includeRoutine.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // Each view update below is gated by the mask of the step that computed its value, so
            // a row is touched only when its input changed; a row's visibility and text use
            // different masks.
            this.itemBindLight.setVisibility(bindLightVisibility);
        }
        if ((dirtyFlags & 0x32200L) != 0) {
            // Text goes through the static FormItemView.setSubItemText, with a null text passed on
            // unchanged.
            com.ixdavo.same.widget.FormItemView.setSubItemText(this.itemBindLight, bindLightText);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.itemDelayTime.setVisibility(delayTimeVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            com.ixdavo.same.widget.FormItemView.setSubItemText(this.itemDelayTime, delayFieldValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.itemDetectionArea.setVisibility(detectionAreaVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            com.ixdavo.same.widget.FormItemView.setSubItemText(this.itemDetectionArea, detectionAreaText);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.itemIllumDiff.setVisibility(illumDiffVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            com.ixdavo.same.widget.FormItemView.setSubItemText(this.itemIllumDiff, differenceValueText);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.itemIllumThreshold.setVisibility(illumThresholdVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            com.ixdavo.same.widget.FormItemView.setSubItemText(this.itemIllumThreshold, illumThresholdText);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.itemLedFlash.setVisibility(ledFlashVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            com.ixdavo.same.widget.FormItemView.setSubItemText(this.itemLedFlash, ledFlashText);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.itemNotDisturbSet.setVisibility(notDisturbVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            com.ixdavo.same.widget.FormItemView.setSubItemText(this.itemNotDisturbSet, notDisturbText);
        }
        // Runs last, so the included binding binds after it has been handed the current view model
        // above.
        executeBindingsOn(includeRoutine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.differenceValue
        flag 1 (0x2L): viewModel.illumThreshold
        flag 2 (0x4L): viewModel.ledflashEnable
        flag 3 (0x8L): viewModel.supportDetectionArea
        flag 4 (0x10L): includeRoutine
        flag 5 (0x20L): viewModel.detectionArea
        flag 6 (0x40L): viewModel.supportDelayTime
        flag 7 (0x80L): viewModel.DelayField
        flag 8 (0x100L): viewModel.supportLink
        flag 9 (0x200L): viewModel.bindListSize
        flag 10 (0x400L): viewModel.isNotDisturb
        flag 11 (0x800L): viewModel.supportNoDisturb
        flag 12 (0x1000L): viewModel.supportDifference
        flag 13 (0x2000L): viewModel.isBind
        flag 14 (0x4000L): viewModel.supportLedFlash
        flag 15 (0x8000L): viewModel.supportIllumThreshold
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewModel.supportLink ? 0 : 8
        flag 19 (0x80000L): viewModel.supportLink ? 0 : 8
        flag 20 (0x100000L): viewModel.isBind ? bound light count : unbound
        flag 21 (0x200000L): viewModel.isBind ? bound light count : unbound
        flag 22 (0x400000L): viewModel.supportNoDisturb ? 0 : 8
        flag 23 (0x800000L): viewModel.supportNoDisturb ? 0 : 8
        flag 24 (0x1000000L): viewModel.isNotDisturb ? open : close
        flag 25 (0x2000000L): viewModel.isNotDisturb ? open : close
        flag 26 (0x4000000L): viewModel.ledflashEnable == 1 ? open : close
        flag 27 (0x8000000L): viewModel.ledflashEnable == 1 ? open : close
        flag 28 (0x10000000L): viewModel.supportLedFlash ? 0 : 8
        flag 29 (0x20000000L): viewModel.supportLedFlash ? 0 : 8
        flag 30 (0x40000000L): viewModel.supportDifference ? 0 : 8
        flag 31 (0x80000000L): viewModel.supportDifference ? 0 : 8
        flag 32 (0x100000000L): viewModel.supportDelayTime ? 0 : 8
        flag 33 (0x200000000L): viewModel.supportDelayTime ? 0 : 8
        flag 34 (0x400000000L): viewModel.supportIllumThreshold ? 0 : 8
        flag 35 (0x800000000L): viewModel.supportIllumThreshold ? 0 : 8
        flag 36 (0x1000000000L): viewModel.supportDetectionArea ? 0 : 8
        flag 37 (0x2000000000L): viewModel.supportDetectionArea ? 0 : 8
    flag mapping end*/
}
