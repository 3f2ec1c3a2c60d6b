/*
 * Concrete binding for activity_temp_add_device_b that keeps five views in step with a
 * TempAddDeviceViewModel. The view model's observable fields are registered in four local slots. A
 * change to one of them, a new view model or invalidateAll sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the flags under the lock, rereads only the fields
 * whose bits are set and updates the views that depend on them. Bits 0x1 to 0x8 are state,
 * addDeviceInfo, hasResult and addDeviceNote; 0x10 is the view model itself and 0x20 is
 * invalidateAll.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;

public class ActivityTempAddDeviceBBindingImpl extends ActivityTempAddDeviceBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 6 to 20. Slots 1 to 5 hold the views that carry expressions, and these
        // are found through their tags rather than this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_add_note, 6);
        sViewsWithIds.put(R.id.cl_scan, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.iv_radar, 9);
        sViewsWithIds.put(R.id.iv_radar_pointer, 10);
        sViewsWithIds.put(R.id.iv_radar_center, 11);
        sViewsWithIds.put(R.id.tv_search_tip3, 12);
        sViewsWithIds.put(R.id.tv_empty_tip1, 13);
        sViewsWithIds.put(R.id.tv_empty_tip2, 14);
        sViewsWithIds.put(R.id.tv_look_helper, 15);
        sViewsWithIds.put(R.id.tv_rescan1, 16);
        sViewsWithIds.put(R.id.tv_mismatch, 17);
        sViewsWithIds.put(R.id.rv_result, 18);
        sViewsWithIds.put(R.id.tv_add_manual, 19);
        sViewsWithIds.put(R.id.tv_add_scan, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTempAddDeviceBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0, the five expression views at 1 to 5 and the fifteen ids above
        // at 6 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTempAddDeviceBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, used by updateRegistration. The casts
        // follow the parent's alphabetical parameter order, so the slot numbers jump around:
        // clAddNote is slot 6, clEmpty slot 4 and clScan slot 7.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixdavo.widget.RateImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.ixdavo.widget.RateImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixdavo.widget.list.RecycleView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Once located, the five expression views and the root have their binding tags cleared.
        this.clEmpty.setTag(null);
        this.clSearchTip.setTag(null);
        this.llResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNote.setTag(null);
        this.tvSearchTip1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask that executeBindings tests, so the next pass
                // recomputes all five views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between a change that sets a bit and the executeBindings pass that consumes it.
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
            setViewModel((com.ixdavo.ihome.build.ui.template.vm.TempAddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.ihome.build.ui.template.vm.TempAddDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every source mask. A new view model, null included, therefore makes
            // the next pass reread its fields and move the listeners onto its observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding's viewModel property about the change, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is state, 1 addDeviceInfo, 2
        // hasResult and 3 addDeviceNote.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelAddDeviceInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAddDeviceNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        // The observable field types notify with BR._all, so only that id marks the bit. Returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddDeviceInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelAddDeviceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResult(androidx.databinding.ObservableBoolean ViewModelHasResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddDeviceNote(androidx.databinding.ObservableField<java.lang.String> ViewModelAddDeviceNote, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.ihome.build.ui.template.vm.TempAddDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelAddDeviceInfoGetValue = null;
        java.lang.String viewModelAddDeviceNoteGet = null;
        boolean viewModelHasResultGet = false;
        int viewModelHasResultGetViewVISIBLEViewGONE = 0;
        boolean viewModelStateGet1 = false;
        boolean viewModelStateGet2 = false;
        int clSearchTipVisibility = 0;
        int clEmptyVisibility = 0;

        // 0x3f covers all six source bits, and the nested masks below select the views that depend
        // on each bit.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs for 0x2, 0x10 or 0x20: a change to addDeviceInfo, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddDeviceInfo = null;
                    if (viewModel != null) {
                        viewModelAddDeviceInfo = viewModel.addDeviceInfo;
                    }
                    // Moves slot 1's listener to the current field. With a null field the slot
                    // ends up unregistered.
                    updateRegistration(1, viewModelAddDeviceInfo);

                    if (viewModelAddDeviceInfo != null) {
                        viewModelAddDeviceInfoGetValue = viewModelAddDeviceInfo.get();
                    }
                // The formatting runs even when the view model or the field is null, passing null
                // as the argument.
                viewModelAddDeviceInfoGetValue = tvNote.getResources().getString(com.ixdavo.base.R.string.format_add_device_note, viewModelAddDeviceInfoGetValue);
            }
            // 0x35 covers hasResult, state, the view model and a full refresh. hasResult is read
            // even when only state changed, because both visibility flags below need it.
            if ((dirtyFlags & 0x35L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelHasResult = null;
                    if (viewModel != null) {
                        viewModelHasResult = viewModel.hasResult;
                    }
                    updateRegistration(2, viewModelHasResult);

                    if (viewModelHasResult != null) {
                        viewModelHasResultGet = viewModelHasResult.get();
                    }
                // llResult depends on hasResult alone, so a change to state only (0x1) leaves it
                // untouched.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelHasResultGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // the result list is shown only when there are results
                    viewModelHasResultGetViewVISIBLEViewGONE = viewModelHasResultGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            // These derived bits steer the next block. 0x2800 (no results) makes it read state;
            // 0x1400 (results) skips state, so both flags stay false.
            if((dirtyFlags & 0x35L) != 0) {
                if(viewModelHasResultGet) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAddDeviceNote = null;
                    if (viewModel != null) {
                        viewModelAddDeviceNote = viewModel.addDeviceNote;
                    }
                    updateRegistration(3, viewModelAddDeviceNote);

                    if (viewModelAddDeviceNote != null) {
                        viewModelAddDeviceNoteGet = viewModelAddDeviceNote.get();
                    }
            }
        }

        // the state is only read while there are no results
        if ((dirtyFlags & 0x2800L) != 0) {
                androidx.databinding.ObservableInt viewModelState = null;
                int viewModelStateGet = 0;
            if (viewModel != null) {
                viewModelState = viewModel.state;
            }
            updateRegistration(0, viewModelState);

            if (viewModelState != null) {
                viewModelStateGet = viewModelState.get();
            }
            // 0x800 and 0x2000 are always set together as 0x2800, so whenever state is read both
            // comparisons run.
            if ((dirtyFlags & 0x800L) != 0) {
                viewModelStateGet1 = viewModelStateGet == 1;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                viewModelStateGet2 = viewModelStateGet == 2;
            }
        }

        // Worked case: a new view model with hasResult false and state 2 sets 0x2800 and makes
        // viewModelStateGet2 true, so clEmpty is VISIBLE while clSearchTip and llResult are GONE.
        // With hasResult true, both flags are false whatever the state.
        if ((dirtyFlags & 0x35L) != 0) {
                // search tip for state 1, empty hint for state 2, both hidden once there are results
                boolean showSearchTip = !viewModelHasResultGet && viewModelStateGet1;
                boolean showEmpty = !viewModelHasResultGet && viewModelStateGet2;
            if(showSearchTip) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(showEmpty) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
                clSearchTipVisibility = showSearchTip ? android.view.View.VISIBLE : android.view.View.GONE;
                clEmptyVisibility = showEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Both ConstraintLayouts are refreshed together because they depend on the same inputs.
        if ((dirtyFlags & 0x35L) != 0) {
            this.clEmpty.setVisibility(clEmptyVisibility);
            this.clSearchTip.setVisibility(clSearchTipVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.llResult.setVisibility(viewModelHasResultGetViewVISIBLEViewGONE);
        }
        // tvNote and tvSearchTip1 are written only when their own field, the view model or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelAddDeviceInfoGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchTip1, viewModelAddDeviceNoteGet);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
