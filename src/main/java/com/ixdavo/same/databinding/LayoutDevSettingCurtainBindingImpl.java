/*
 * Binds the curtain settings layout to a CurtainViewModel. The root LinearLayout holds a
 * FormItemView measure row and an included routine panel. setViewModel, invalidateAll and the
 * onChange handlers record work as bits in mDirtyFlags and request a rebind. executeBindings then
 * consumes the bits, reads the hasMeasure and isGroup observables, sets the measure row's
 * visibility and hands the view model to the panel. The panel is also invalidated, given the
 * lifecycle owner and flushed together with this binding.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;

public class LayoutDevSettingCurtainBindingImpl extends LayoutDevSettingCurtainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root layout, 1 the measure row and 2 the
        // included panel. The include is declared inside the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_panel_routine"},
            new int[] {2},
            new int[] {com.ixdavo.same.R.layout.include_device_setting_panel_routine});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The bits are 0x1 for a panel change, 0x2 for isGroup, 0x4 for hasMeasure, 0x8 for a replaced
     * view model and 0x10 for a full refresh. 0x20 to 0x100 are set only on the local copy in
     * executeBindings. The all-ones start value is overwritten by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDevSettingCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the panel, 1 isGroup and 2 hasMeasure.
        super(bindingComponent, root, 3
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[2]
            );
        this.formMeasure.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.includeRoutine);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the
                // full-refresh bit 0x10, which every top-level mask in executeBindings contains.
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
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of the bindable property first, then schedules a pass that will see bit
        // 0x8.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the panel observes with the same lifecycle.
        includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index; 1 and 2 come from updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasMeasure((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding IncludeRoutine, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. Bit 0x1 is in no mask of
        // executeBindings, so it only makes a pass run that ends by flushing the panel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGroup(androidx.databinding.ObservableBoolean ViewModelIsGroup, int fieldId) {
        // Same rule for isGroup: BR._all sets 0x2, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMeasure(androidx.databinding.ObservableBoolean ViewModelHasMeasure, int fieldId) {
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
        // Takes a snapshot and clears the shared flags under the lock, so changes that arrive
        // while views are being set wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelHasMeasureJavaLangObjectNull = false;
        boolean viewModelHasMeasureGet = false;
        boolean viewModelIsGroupGet = false;
        com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasMeasure = null;
        java.lang.Boolean viewModelIsGroupJavaLangObjectNull = null;
        int formMeasureVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelIsGroup = null;
        int viewModelIsGroupViewGONEViewVISIBLE = 0;

        // Mask 0x1e covers isGroup, hasMeasure, a replaced view model and a full refresh. Any of
        // these re-reads hasMeasure and re-registers it as slot 2. A null view model or field
        // leaves hasMeasure false.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasMeasure
                    viewModelHasMeasure = viewModel.hasMeasure;
                }
                updateRegistration(2, viewModelHasMeasure);


                if (viewModelHasMeasure != null) {
                    // read viewModel.hasMeasure.get()
                    viewModelHasMeasureGet = viewModelHasMeasure.get();
                }
                // read (viewModel.hasMeasure.get())
                viewModelHasMeasureJavaLangObjectNull = (viewModelHasMeasureGet);
            if((dirtyFlags & 0x1eL) != 0) {
                // Sets 0x40 when hasMeasure is true and 0x20 when it is false; only 0x40 leads on
                // to reading isGroup.
                if(viewModelHasMeasureJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // isGroup is read and registered as slot 1 only when hasMeasure is true. Example:
        // hasMeasure true and isGroup false set 0x40, then 0x80, and give VISIBLE; hasMeasure true
        // and isGroup true give GONE.
        if ((dirtyFlags & 0x40L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isGroup
                    viewModelIsGroup = viewModel.isGroup;
                }
                updateRegistration(1, viewModelIsGroup);


                if (viewModelIsGroup != null) {
                    // read viewModel.isGroup.get()
                    viewModelIsGroupGet = viewModelIsGroup.get();
                }
                // read (viewModel.isGroup.get())
                viewModelIsGroupJavaLangObjectNull = (viewModelIsGroupGet);
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelIsGroupJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (viewModel.isGroup.get()) ? View.GONE : View.VISIBLE
                viewModelIsGroupViewGONEViewVISIBLE = ((viewModelIsGroupJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When hasMeasure is false, the row is GONE and the isGroup result is never consulted.
        if ((dirtyFlags & 0x1eL) != 0) {
            // shown only when the device has a measure and is not a group
            formMeasureVisibility = ((viewModelHasMeasureJavaLangObjectNull) ? (viewModelIsGroupViewGONEViewVISIBLE) : (android.view.View.GONE));

            this.formMeasure.setVisibility(formMeasureVisibility);
        }
        // Mask 0x18: the panel gets the view model only when it was replaced or everything was
        // invalidated, not on observable changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        // Flushes the panel's pending bindings on every pass, after this layout's own views are
        // set.
        executeBindingsOn(includeRoutine);
    }
}
