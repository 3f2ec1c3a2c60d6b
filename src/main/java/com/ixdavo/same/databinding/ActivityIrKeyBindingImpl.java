/*
 * Binds activity_ir_key and keeps irAirScreen's visibility in step with viewModel.isAirHasState:
 * VISIBLE when that ObservableBoolean holds true, GONE otherwise. setViewModel and change events
 * from the observable set bits in mDirtyFlags and ask for a rebind. executeBindings then takes the
 * mask, re-registers the observable in local field slot 0 and applies the visibility. The other
 * views are only looked up and exposed.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityIrKeyBindingImpl extends ActivityIrKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent from this table: mapBindings puts the root and irAirScreen
        // there, and the constructor clears both tags after lookup.
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.ll_tip, 3);
        sViewsWithIds.put(R.id.iv_close_tip, 4);
        sViewsWithIds.put(R.id.layout_tab, 5);
        sViewsWithIds.put(R.id.rv_key, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIrKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIrKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the isAirHasState observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.ixdavo.same.ui.device.ir.view.IrAirScreenView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixdavo.widget.list.RecycleView) bindings[6]
            );
        this.irAirScreen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call replaces it with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the 'null' flag; it falls inside the 0x7 mask that executeBindings tests,
                // so a full invalidate reapplies visibility.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread isAirHasState from the new model;
            // notifyPropertyChanged then informs listeners of the bindable viewModel property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelIsAirHasState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAirHasState(androidx.databinding.ObservableBoolean ViewModelIsAirHasState, int fieldId) {
        // Only BR._all is handled: it sets bit 0x1 and returns true so the base class schedules a
        // rebind; any other field id returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasStateViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasState = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasState1 = false;

        // 0x7 combines the three input bits: observable changed (0x1), new model (0x2), full
        // invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAirHasState
                    AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasState = viewModel.isAirHasState;
                }
                // Passing null when there is no model unregisters the previous observable, so a
                // replaced model's field stops triggering rebinds.
                updateRegistration(0, AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasState);


                // With no model or no observable the boolean stays false, so the view ends up
                // GONE.
                if (AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasState != null) {
                    // read viewModel.isAirHasState.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasState1 = AndroidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasState.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasState1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // E.g. isAirHasState.get() returning true gives View.VISIBLE; false, or a null
                // model, gives View.GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasStateViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when no input bit is dirty, leaving the current visibility as it is.
            this.irAirScreen.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAirHasStateViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAirHasState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAirHasState.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAirHasState.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
