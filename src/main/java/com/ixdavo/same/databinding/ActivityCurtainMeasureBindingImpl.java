/*
 * Drives the curtain measurement screen from a CurtainMeasureViewModel: the three StepViews show
 * step1 to step3 and are hidden when their text is empty, and both TextViews show measure. Each of
 * the four ObservableFields is registered as a local field. A change to one sets its own dirty bit
 * through onFieldChange, replacing the model sets 0x10, and invalidateAll sets 0x20.
 * executeBindings snapshots and clears the dirty word under the lock, recomputes only the groups
 * whose masks meet it, re-registers the fields it read, and then writes the views.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

public class ActivityCurtainMeasureBindingImpl extends ActivityCurtainMeasureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the views are found by their binding markers rather than by id; slot 0 is the
     * root and slots 1 to 5 are the bound children.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCurtainMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCurtainMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match step1, step2, step3 and measure, numbered 0 to 3 in
        // onFieldChange. The slots are passed as 2, 3, 4, 5, 1, so tvMeasureTitle sits at slot 1.
        super(bindingComponent, root, 4
            , (com.ixdavo.same.widget.StepView) bindings[2]
            , (com.ixdavo.same.widget.StepView) bindings[3]
            , (com.ixdavo.same.widget.StepView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child's tag is cleared once it has been mapped, just as the root's is.
        this.step1.setTag(null);
        this.step2.setTag(null);
        this.step3.setTag(null);
        this.tvMeasure.setTag(null);
        this.tvMeasureTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every group mask below (0x31, 0x32, 0x34, 0x38)
                // includes it, so setting it alone refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.curtain.vm.CurtainMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.curtain.vm.CurtainMeasureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself and is part of every group mask, so a new model causes
            // all four fields to be read again.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners that the viewModel property changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration: 0 is step1, 1
        // is step2, 2 is step3 and 3 is measure; any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStep1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStep2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStep3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMeasure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStep1(androidx.databinding.ObservableField<java.lang.String> ViewModelStep1, int fieldId) {
        // ObservableField reports a set value with BR._all, so only that id marks step1's bit 0x1;
        // any other id leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep2(androidx.databinding.ObservableField<java.lang.String> ViewModelStep2, int fieldId) {
        // Same rule as step1, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep3(androidx.databinding.ObservableField<java.lang.String> ViewModelStep3, int fieldId) {
        // Same rule as step1, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasure(androidx.databinding.ObservableField<java.lang.String> ViewModelMeasure, int fieldId) {
        // Same rule as step1, using bit 0x8, which feeds both TextViews.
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
        // The copy and the reset happen in one synchronized block, so a change that arrives during
        // this pass sets a fresh bit for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStep1Get = null;
        java.lang.String viewModelStep2Get = null;
        java.lang.String viewModelStep3Get = null;
        java.lang.String viewModelMeasureGet = null;
        // The visibility values default to 0 (View.VISIBLE); the ternaries below use 8 for
        // View.GONE.
        int viewModelStep1EmptyVisibility = 0;
        int viewModelStep2EmptyVisibility = 0;
        int viewModelStep3EmptyVisibility = 0;
        com.ixdavo.same.ui.device.curtain.vm.CurtainMeasureViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5: the four field bits, the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is step1's 0x1 plus the model bit 0x10 plus the full bit 0x20. For example,
            // after step1.set("x") only 0x1 is set; 0x1 & 0x32, 0x34 and 0x38 are all 0, so only
            // step1 is recomputed.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStep1 = null;
                if (viewModel != null) {
                    // read viewModel.step1
                    viewModelStep1 = viewModel.step1;
                }
                // Re-registering moves the listener from any previous step1 field to the current
                // one, or drops it when there is no model; local field 0 maps back to bit 0x1.
                updateRegistration(0, viewModelStep1);
                // With no model or no field, viewModelStep1Get stays null; TextUtils.isEmpty
                // treats null as empty, so the step is hidden.
                if (viewModelStep1 != null) {
                    // read viewModel.step1.get()
                    viewModelStep1Get = viewModelStep1.get();
                }
                // read TextUtils.isEmpty(viewModel.step1.get())
                boolean viewModelStep1Empty = android.text.TextUtils.isEmpty(viewModelStep1Get);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStep1Empty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read (TextUtils.isEmpty(viewModel.step1.get())) ? View.GONE : View.VISIBLE
                viewModelStep1EmptyVisibility = ((viewModelStep1Empty) ? (8) : (0));
            }
            // 0x32 is step2's 0x2 plus 0x10 plus 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStep2 = null;
                if (viewModel != null) {
                    // read viewModel.step2
                    viewModelStep2 = viewModel.step2;
                }
                // Local field 1 maps back to bit 0x2, so later sets on this field reach
                // onChangeViewModelStep2.
                updateRegistration(1, viewModelStep2);
                if (viewModelStep2 != null) {
                    // read viewModel.step2.get()
                    viewModelStep2Get = viewModelStep2.get();
                }
                // read TextUtils.isEmpty(viewModel.step2.get())
                boolean viewModelStep2Empty = android.text.TextUtils.isEmpty(viewModelStep2Get);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelStep2Empty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read (TextUtils.isEmpty(viewModel.step2.get())) ? View.GONE : View.VISIBLE
                viewModelStep2EmptyVisibility = ((viewModelStep2Empty) ? (8) : (0));
            }
            // 0x34 is step3's 0x4 plus 0x10 plus 0x20.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStep3 = null;
                if (viewModel != null) {
                    // read viewModel.step3
                    viewModelStep3 = viewModel.step3;
                }
                // Local field 2 maps back to bit 0x4; the visibility rule is the same as for
                // step1.
                updateRegistration(2, viewModelStep3);
                if (viewModelStep3 != null) {
                    // read viewModel.step3.get()
                    viewModelStep3Get = viewModelStep3.get();
                }
                // read TextUtils.isEmpty(viewModel.step3.get())
                boolean viewModelStep3Empty = android.text.TextUtils.isEmpty(viewModelStep3Get);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelStep3Empty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (TextUtils.isEmpty(viewModel.step3.get())) ? View.GONE : View.VISIBLE
                viewModelStep3EmptyVisibility = ((viewModelStep3Empty) ? (8) : (0));
            }
            // 0x38 is measure's 0x8 plus 0x10 plus 0x20; measure gets no emptiness test because it
            // only supplies text.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMeasure = null;
                if (viewModel != null) {
                    // read viewModel.measure
                    viewModelMeasure = viewModel.measure;
                }
                // Local field 3 maps back to bit 0x8; a null model or field leaves
                // viewModelMeasureGet null.
                updateRegistration(3, viewModelMeasure);
                if (viewModelMeasure != null) {
                    // read viewModel.measure.get()
                    viewModelMeasureGet = viewModelMeasure.get();
                }
            }
        }
        // The view writes reuse the recompute masks, so each view is touched only when its value
        // was recomputed above; visibility is set before the step text.
        if ((dirtyFlags & 0x31L) != 0) {
            this.step1.setVisibility(viewModelStep1EmptyVisibility);
            // StepView.setStep is called as a static helper that takes the view and its text; null
            // is passed through when the field is empty or absent.
            com.ixdavo.same.widget.StepView.setStep(this.step1, viewModelStep1Get);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.step2.setVisibility(viewModelStep2EmptyVisibility);
            com.ixdavo.same.widget.StepView.setStep(this.step2, viewModelStep2Get);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.step3.setVisibility(viewModelStep3EmptyVisibility);
            com.ixdavo.same.widget.StepView.setStep(this.step3, viewModelStep3Get);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Both TextViews show the same measure string; TextViewBindingAdapter.setText skips
            // the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasure, viewModelMeasureGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasureTitle, viewModelMeasureGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.step1
        flag 1 (0x2L): viewModel.step2
        flag 2 (0x4L): viewModel.step3
        flag 3 (0x8L): viewModel.measure
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): (TextUtils.isEmpty(viewModel.step3.get())) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (TextUtils.isEmpty(viewModel.step3.get())) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (TextUtils.isEmpty(viewModel.step2.get())) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (TextUtils.isEmpty(viewModel.step2.get())) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): (TextUtils.isEmpty(viewModel.step1.get())) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): (TextUtils.isEmpty(viewModel.step1.get())) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
