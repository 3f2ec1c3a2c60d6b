/*
 * Keeps the sound-and-light settings views in step with SoundLightViewModel by tracking, in one
 * bit mask, which inputs changed and redrawing only the views that read them. setViewModel,
 * invalidateAll and the onChange handlers set bits under the object lock and request a rebind;
 * executeBindings later takes and clears the mask, reads each affected ObservableBoolean of the
 * model and registers a listener on it, then turns true into View.VISIBLE and false or missing
 * into View.GONE for one form row or the volume block. The included routine binding shares the
 * view model and lifecycle owner, and it is invalidated, queried and executed together with this
 * one.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

public class LayoutDevSettingSoundLightBindingImpl extends LayoutDevSettingSoundLightBinding {

    /**
     * Describes where the routine layout is spliced in: there are 17 binding slots in all, the
     * include sits inside slot 1 (the LinearLayout), and its binding lands in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_device_setting_routine"},
            new int[] {7},
            new int[] {com.ixdavo.same.R.layout.include_device_setting_routine});
        // These views are located by resource id rather than by a binding tag and go into slots 8
        // to 16; the constructor casts the same slot numbers back out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixdavo.same.R.id.form_alarm_switch, 8);
        sViewsWithIds.put(com.ixdavo.same.R.id.tv_volume, 9);
        sViewsWithIds.put(com.ixdavo.same.R.id.pv_volume, 10);
        sViewsWithIds.put(com.ixdavo.same.R.id.ll_volume, 11);
        sViewsWithIds.put(com.ixdavo.same.R.id.tv_mute, 12);
        sViewsWithIds.put(com.ixdavo.same.R.id.tv_low, 13);
        sViewsWithIds.put(com.ixdavo.same.R.id.tv_center, 14);
        sViewsWithIds.put(com.ixdavo.same.R.id.tv_height, 15);
        sViewsWithIds.put(com.ixdavo.same.R.id.tv_stop_alarm, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 6 is the container whose visibility follows hasVolumeBool; it is kept private and is
     * not the public llVolume field, which is slot 11.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * mapBindings walks the inflated tree once and returns the 17-slot array that the private
     * constructor unpacks.
     */
    public LayoutDevSettingSoundLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingSoundLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 gives one observable slot for each updateRegistration and onFieldChange id
        // from 0 to 5. The casts rely on the slot numbers fixed above; for example,
        // formAlarmDuration is slot 5 and formAlarmSwitch is slot 8.
        super(bindingComponent, root, 6
            , (com.ixdavo.same.widget.FormItemView) bindings[5]
            , (com.ixdavo.same.widget.FormItemView) bindings[4]
            , (com.ixdavo.same.widget.FormItemView) bindings[8]
            , (com.ixdavo.same.widget.FormItemView) bindings[3]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ixdavo.widget.ProgressView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // Views that were found by binding tag have the tag reset to null once they are captured;
        // the views in slots 8 to 16 were found by id and keep their tags.
        this.formAlarmDuration.setTag(null);
        this.formAlarmLight.setTag(null);
        this.formSound.setTag(null);
        this.formTamperAlarm.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the invalidate bit, so the first
        // executeBindings sets every visibility and hands the view model to the include.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because bit 0x80 alone is enough: every mask that executeBindings
     * tests (0xc1, 0xc2, 0xc4, 0xd0, 0xe0 and 0xc0) contains it. The include is invalidated as
     * well, so both redraw on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeRoutine.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or when the include reports pending work;
     * the lock guards mDirtyFlags against the setters and the change handlers.
     */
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

    /**
     * Only BR.viewModel is accepted; any other id leaves the state untouched and returns false. A
     * value of the wrong type for that id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.security.vm.SoundLightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.security.vm.SoundLightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included layout observes with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration, and slot 3 is the included
     * binding; a true result reports that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasWarningModeBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasVolumeBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasLightBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHasAlarmBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHasAlarmDurationBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) counts, which is what an ObservableBoolean sends
     * when its value is set; any other field id is ignored and returns false. The same rule holds
     * for the handlers below, each with its own bit.
     */
    private boolean onChangeViewModelHasWarningModeBool(androidx.databinding.ObservableBoolean ViewModelHasWarningModeBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasVolumeBool(androidx.databinding.ObservableBoolean ViewModelHasVolumeBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLightBool(androidx.databinding.ObservableBoolean ViewModelHasLightBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAlarmBool(androidx.databinding.ObservableBoolean ViewModelHasAlarmBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAlarmDurationBool(androidx.databinding.ObservableBoolean ViewModelHasAlarmDurationBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so any change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves each Get value false, and the ternaries below turn false into
        // View.GONE, so a missing model hides every optional row.
        int viewModelHasWarningModeBoolViewVisibleViewGone = 0;
        boolean viewModelHasWarningModeBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelHasWarningModeBool = null;
        int viewModelHasVolumeBoolViewVisibleViewGone = 0;
        boolean viewModelHasVolumeBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelHasVolumeBool = null;
        int viewModelHasLightBoolViewVisibleViewGone = 0;
        boolean viewModelHasLightBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelHasLightBool = null;
        com.ixdavo.same.ui.device.security.vm.SoundLightViewModel viewModel = mViewModel;
        int viewModelHasAlarmBoolViewVisibleViewGone = 0;
        boolean viewModelHasAlarmBoolGet = false;
        int viewModelHasAlarmDurationBoolViewVisibleViewGone = 0;
        boolean viewModelHasAlarmDurationBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelHasAlarmDurationBool = null;
        androidx.databinding.ObservableBoolean viewModelHasAlarmBool = null;

        // 0xf7 holds every input bit except 0x8 (the include), so a change reported only by the
        // include skips all the reads below.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0xc1 is the hasWarningModeBool bit plus the view-model and invalidate bits. For
            // example, after setViewModel the mask is 0x40, and 0x40 & 0xc1 is nonzero, so this
            // branch re-reads the flag.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasWarningModeBool
                        viewModelHasWarningModeBool = viewModel.hasWarningModeBool;
                    }
                    // updateRegistration moves slot 0's listener onto the current observable, or
                    // drops it when the model or field is null, so later calls to set reach
                    // onChangeViewModelHasWarningModeBool.
                    updateRegistration(0, viewModelHasWarningModeBool);


                    if (viewModelHasWarningModeBool != null) {
                        // read viewModel.hasWarningModeBool.get()
                        viewModelHasWarningModeBoolGet = viewModelHasWarningModeBool.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelHasWarningModeBoolGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.hasWarningModeBool.get() ? View.VISIBLE : View.GONE
                    viewModelHasWarningModeBoolViewVisibleViewGone = (viewModelHasWarningModeBoolGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The same pattern applies to hasVolumeBool in slot 1; its result drives mboundView6,
            // the volume container.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasVolumeBool
                        viewModelHasVolumeBool = viewModel.hasVolumeBool;
                    }
                    updateRegistration(1, viewModelHasVolumeBool);


                    if (viewModelHasVolumeBool != null) {
                        // read viewModel.hasVolumeBool.get()
                        viewModelHasVolumeBoolGet = viewModelHasVolumeBool.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelHasVolumeBoolGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.hasVolumeBool.get() ? View.VISIBLE : View.GONE
                    viewModelHasVolumeBoolViewVisibleViewGone = (viewModelHasVolumeBoolGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // hasLightBool uses slot 2, and its result drives formAlarmLight.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasLightBool
                        viewModelHasLightBool = viewModel.hasLightBool;
                    }
                    updateRegistration(2, viewModelHasLightBool);


                    if (viewModelHasLightBool != null) {
                        // read viewModel.hasLightBool.get()
                        viewModelHasLightBoolGet = viewModelHasLightBool.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelHasLightBoolGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.hasLightBool.get() ? View.VISIBLE : View.GONE
                    viewModelHasLightBoolViewVisibleViewGone = (viewModelHasLightBoolGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // hasAlarmBool uses slot 4, because slot 3 belongs to the include; its result drives
            // formTamperAlarm.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAlarmBool
                        viewModelHasAlarmBool = viewModel.hasAlarmBool;
                    }
                    updateRegistration(4, viewModelHasAlarmBool);


                    if (viewModelHasAlarmBool != null) {
                        // read viewModel.hasAlarmBool.get()
                        viewModelHasAlarmBoolGet = viewModelHasAlarmBool.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelHasAlarmBoolGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.hasAlarmBool.get() ? View.VISIBLE : View.GONE
                    viewModelHasAlarmBoolViewVisibleViewGone = (viewModelHasAlarmBoolGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // hasAlarmDurationBool uses slot 5, and its result drives formAlarmDuration.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAlarmDurationBool
                        viewModelHasAlarmDurationBool = viewModel.hasAlarmDurationBool;
                    }
                    updateRegistration(5, viewModelHasAlarmDurationBool);


                    if (viewModelHasAlarmDurationBool != null) {
                        // read viewModel.hasAlarmDurationBool.get()
                        viewModelHasAlarmDurationBoolGet = viewModelHasAlarmDurationBool.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelHasAlarmDurationBoolGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasAlarmDurationBool.get() ? View.VISIBLE : View.GONE
                    viewModelHasAlarmDurationBoolViewVisibleViewGone = (viewModelHasAlarmDurationBoolGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Each view is touched only when its own mask matched, so setting one flag leaves the
            // other rows as they are; for example, a change to hasLightBool (0x4) updates only
            // formAlarmLight.
            this.formAlarmDuration.setVisibility(viewModelHasAlarmDurationBoolViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.formAlarmLight.setVisibility(viewModelHasLightBoolViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // formSound follows hasWarningModeBool.
            this.formSound.setVisibility(viewModelHasWarningModeBoolViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.formTamperAlarm.setVisibility(viewModelHasAlarmBoolViewVisibleViewGone);
        }
        // With mask 0xc0, only a new model or a full invalidate passes the model to the include; a
        // change to one of the flags does not.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView6.setVisibility(viewModelHasVolumeBoolViewVisibleViewGone);
        }
        // The include's pending bindings run after this layout's views, within the same pass.
        executeBindingsOn(includeRoutine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasWarningModeBool
        flag 1 (0x2L): viewModel.hasVolumeBool
        flag 2 (0x4L): viewModel.hasLightBool
        flag 3 (0x8L): includeRoutine
        flag 4 (0x10L): viewModel.hasAlarmBool
        flag 5 (0x20L): viewModel.hasAlarmDurationBool
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.hasAlarmDurationBool ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hasAlarmDurationBool ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.hasWarningModeBool ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.hasWarningModeBool ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.hasAlarmBool ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.hasAlarmBool ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.hasVolumeBool ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.hasVolumeBool ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.hasLightBool.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.hasLightBool.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
