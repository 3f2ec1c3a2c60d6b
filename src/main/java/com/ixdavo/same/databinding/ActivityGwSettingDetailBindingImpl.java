/*
 * Binds a settings detail screen to a GwSettingDetailViewModel. Three observable booleans switch
 * the ethernet, WLAN and RS-485 panels between VISIBLE and GONE, and an observable string fills
 * the note text view. Changes are recorded as bits in mDirtyFlags by setViewModel, by
 * onFieldChange when a registered observable fires, and by invalidateAll, and each of these leads
 * to a rebind request. executeBindings then takes and clears the flags under the object's lock,
 * re-reads only the observables whose bits are set, re-registers them under local field ids 0 to
 * 3, and pushes the results into the views.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityGwSettingDetailBindingImpl extends ActivityGwSettingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the R.id.ll_net view to slot 5 of the bindings array so mapBindings can place it by id;
     * slots 0 to 4 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_net, 5);
    }
    /**
     * Root ScrollView from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityGwSettingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested because the highest index read from the array is bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGwSettingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 in onFieldChange and
        // updateRegistration; the casts fix the slot layout: 1 ethernet, 3 RS-485, 2 WLAN, 5
        // ll_net, 4 note.
        super(bindingComponent, root, 4
            , (com.ixdavo.same.ui.setting.view.GwEthernetView) bindings[1]
            , (com.ixdavo.same.ui.setting.view.GwRs485View) bindings[3]
            , (com.ixdavo.same.ui.setting.view.GwWlanView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags used while mapping leaves no mapping marker on the views once binding
        // is set up.
        this.layoutEthernet.setTag(null);
        this.layoutRs485.setTag(null);
        this.layoutWlan.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNote.setTag(null);
        // setRootTag ties the root view to this binding, then invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every per-view mask (0x31, 0x32, 0x34, 0x38) contains it, so
                // one pass refreshes all four views; assigning instead of OR-ing replaces the
                // all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a fresh object holds
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false so the caller knows this binding
        // has no such variable, and a wrong object type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every per-view mask, so a new view model, or null, refreshes all
            // four views on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding's viewModel property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 ethernet, 1
        // note, 2 WLAN, 3 RS-485; returning true tells the library the binding is dirty and needs
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEthernetBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNoteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsWlanBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsRS485Bool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEthernetBool(androidx.databinding.ObservableBoolean ViewModelIsEthernetBool, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableBoolean reports on set,
        // marks bit 0x1; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteField(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteField, int fieldId) {
        // Same rule for the note field: a BR._all change marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWlanBool(androidx.databinding.ObservableBoolean ViewModelIsWlanBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRS485Bool(androidx.databinding.ObservableBoolean ViewModelIsRS485Bool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsEthernetBool = null;
        java.lang.String viewModelNoteFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelIsWlanBool = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteField = null;
        androidx.databinding.ObservableBoolean viewModelIsRS485Bool = null;
        boolean viewModelIsEthernetBoolGet = false;
        boolean viewModelIsWlanBoolGet = false;
        boolean viewModelIsRS485BoolGet = false;
        int viewModelIsEthernetBoolViewVISIBLEViewGONE = 0;
        int viewModelIsRS485BoolViewVISIBLEViewGONE = 0;
        int viewModelIsWlanBoolViewVISIBLEViewGONE = 0;
        // The view model is read once so every block below works from the same object.
        com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel ViewModel = mViewModel;

        // 0x3f covers flags 0 to 5; the higher bits are only set in the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is ethernet 0x1 plus view model 0x10 plus full refresh 0x20. Example: a
            // set on isEthernetBool alone gives dirtyFlags 0x1, so 0x1 & 0x31 is nonzero while 0x1
            // & 0x32, 0x34 and 0x38 are all zero, and only the ethernet panel is touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isEthernetBool
                        viewModelIsEthernetBool = ViewModel.isEthernetBool;
                    }
                    // Listens to the current observable under id 0 and drops the previous one if
                    // the view model swapped it; a null view model passes null, which removes the
                    // listener.
                    updateRegistration(0, viewModelIsEthernetBool);


                    // If the view model or its field is null, the default false stands and the
                    // panel ends up GONE.
                    if (viewModelIsEthernetBool != null) {
                        // read ViewModel.isEthernetBool.get()
                        viewModelIsEthernetBoolGet = viewModelIsEthernetBool.get();
                    }
                // Bits 0x800 and 0x400 record which branch was taken; they live only in the local
                // copy and no later check reads them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsEthernetBoolGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.isEthernetBool.get() ? View.VISIBLE : View.GONE
                    viewModelIsEthernetBoolViewVISIBLEViewGONE = ((viewModelIsEthernetBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x32 is the note bit 0x2 plus 0x30; a null view model or noteField leaves the
            // text null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.noteField
                        viewModelNoteField = ViewModel.noteField;
                    }
                    updateRegistration(1, viewModelNoteField);


                    if (viewModelNoteField != null) {
                        // read ViewModel.noteField.get()
                        viewModelNoteFieldGet = viewModelNoteField.get();
                    }
            }
            // Mask 0x34 is the WLAN bit 0x4 plus 0x30; bits 0x200 and 0x100 record the branch as
            // above.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isWlanBool
                        viewModelIsWlanBool = ViewModel.isWlanBool;
                    }
                    updateRegistration(2, viewModelIsWlanBool);


                    if (viewModelIsWlanBool != null) {
                        // read ViewModel.isWlanBool.get()
                        viewModelIsWlanBoolGet = viewModelIsWlanBool.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsWlanBoolGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.isWlanBool.get() ? View.VISIBLE : View.GONE
                    viewModelIsWlanBoolViewVISIBLEViewGONE = ((viewModelIsWlanBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x38 is the RS-485 bit 0x8 plus 0x30; bits 0x80 and 0x40 record the branch as
            // above.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isRS485Bool
                        viewModelIsRS485Bool = ViewModel.isRS485Bool;
                    }
                    updateRegistration(3, viewModelIsRS485Bool);


                    if (viewModelIsRS485Bool != null) {
                        // read ViewModel.isRS485Bool.get()
                        viewModelIsRS485BoolGet = viewModelIsRS485Bool.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsRS485BoolGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.isRS485Bool.get() ? View.VISIBLE : View.GONE
                    viewModelIsRS485BoolViewVISIBLEViewGONE = ((viewModelIsRS485BoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes come after all reads and use the same masks as the read blocks, so a view is
        // written only when its own source, the view model or the full-refresh bit changed.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutEthernet.setVisibility(viewModelIsEthernetBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.layoutRs485.setVisibility(viewModelIsRS485BoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.layoutWlan.setVisibility(viewModelIsWlanBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged note causes no text reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelNoteFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEthernetBool
        flag 1 (0x2L): viewModel.noteField
        flag 2 (0x4L): viewModel.isWlanBool
        flag 3 (0x8L): viewModel.isRS485Bool
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isRS485Bool.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isRS485Bool.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isWlanBool.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isWlanBool.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isEthernetBool.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isEthernetBool.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
