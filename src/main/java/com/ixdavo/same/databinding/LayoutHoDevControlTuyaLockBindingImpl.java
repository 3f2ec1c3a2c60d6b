/*
 * Shows or hides three parts of the lock screen according to flags of a TuYaLockViewModel:
 * supportUnlockRecordBool controls clUnlockRecord, supportHelpBool controls llHelpCenter and
 * supportUnlockBool controls lockUnlock. The three ObservableBooleans are registered as local
 * fields 0, 1 and 2. They report changes as bits 0x1, 0x2 and 0x4 in mDirtyFlags, alongside 0x8
 * for a new model and 0x10 for a full invalidate. Setters and handlers only set bits and request a
 * rebind; executeBindings takes the bits under the lock and updates only the affected views.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutHoDevControlTuyaLockBindingImpl extends LayoutHoDevControlTuyaLockBinding {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no expression to bindings slots 4 to 10; slots 0 to 3 hold
     * the root and the three views whose visibility is bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_unlock_record, 4);
        sViewsWithIds.put(R.id.v_divider, 5);
        sViewsWithIds.put(R.id.ll_date, 6);
        sViewsWithIds.put(R.id.v_point, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_week, 9);
        sViewsWithIds.put(R.id.rv_unlock_record, 10);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHoDevControlTuyaLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the four tagged views plus the seven id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevControlTuyaLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 equals the number of observable ids (0 to 2) passed to updateRegistration. Each view
        // is cast from its slot, so llUnlockRecord, which has an id but no expression, comes from
        // slot 4, while clUnlockRecord comes from slot 3.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talnevik.same.widget.LockUnlockView) bindings[1]
            , (com.ixdavo.widget.list.RecycleView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the views whose visibility is
        // bound.
        this.clUnlockRecord.setTag(null);
        this.llHelpCenter.setTag(null);
        this.lockUnlock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding so the library can look up the binding from that view.
        setRootTag(root);
        // Schedules the first full pass.
        invalidateAll();
    }

    /**
     * Sets only 0x10, which every group mask in executeBindings contains, so all three
     * visibilities are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True between any recorded change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id; a value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talnevik.same.ui.device.tuya.vm.TuYaLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all three masks, so the next pass re-reads and re-registers each flag of
     * the new model; with null, all three views become GONE.
     */
    @Override
    public void setViewModel(@Nullable com.talnevik.same.ui.device.tuya.vm.TuYaLockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a notification from a registered ObservableBoolean by its updateRegistration id; a
     * true result requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportUnlockRecordBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSupportHelpBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupportUnlockBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notification (BR._all), as ObservableBoolean sends on set, marks bit 0x1;
     * notifications for other field ids are ignored.
     */
    private boolean onChangeViewModelSupportUnlockRecordBool(androidx.databinding.ObservableBoolean ViewModelSupportUnlockRecordBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for supportHelpBool, marking bit 0x2.
     */
    private boolean onChangeViewModelSupportHelpBool(androidx.databinding.ObservableBoolean ViewModelSupportHelpBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for supportUnlockBool, marking bit 0x4.
     */
    private boolean onChangeViewModelSupportUnlockBool(androidx.databinding.ObservableBoolean ViewModelSupportUnlockBool, int fieldId) {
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
        // Zeroing the flags inside the lock lets a change arriving mid-pass set new bits and
        // trigger another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelSupportHelpBool = null;
        // Reads mViewModel once so the whole pass works on a single model.
        com.talnevik.same.ui.device.tuya.vm.TuYaLockViewModel viewModel = mViewModel;
        boolean viewModelSupportUnlockRecordBoolViewModelSupportUnlockRecordBoolGet = false;
        int viewModelSupportUnlockRecordBoolViewVISIBLEViewGONE = 0;
        boolean viewModelSupportHelpBoolViewModelSupportHelpBoolGet = false;
        int viewModelSupportHelpBoolViewVISIBLEViewGONE = 0;
        int viewModelSupportUnlockBoolViewVISIBLEViewGONE = 0;
        boolean viewModelSupportUnlockBoolViewModelSupportUnlockBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelSupportUnlockRecordBool = null;
        androidx.databinding.ObservableBoolean viewModelSupportUnlockBool = null;

        // 0x1f covers bits 0x1 to 0x10, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new model, or a
            // supportUnlockRecordBool change.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.supportUnlockRecordBool
                            viewModelSupportUnlockRecordBool = viewModel.supportUnlockRecordBool;
                        }
                        // Moves the id-0 listener to the current supportUnlockRecordBool and drops
                        // any listener on a previous model; with null it only unregisters.
                        updateRegistration(0, viewModelSupportUnlockRecordBool);


                        // A null model or field leaves the value false, which maps to GONE below.
                        if (viewModelSupportUnlockRecordBool != null) {
                            // read viewModel.supportUnlockRecordBool.get()
                            viewModelSupportUnlockRecordBoolViewModelSupportUnlockRecordBoolGet = viewModelSupportUnlockRecordBool.get();
                        }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSupportUnlockRecordBoolViewModelSupportUnlockRecordBoolGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read (viewModel.supportUnlockRecordBool.get()) ? (View.VISIBLE) : (View.GONE)
                        viewModelSupportUnlockRecordBoolViewVISIBLEViewGONE = ((viewModelSupportUnlockRecordBoolViewModelSupportUnlockRecordBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a is 0x10 | 0x8 | 0x2: a full invalidate, a new model, or a supportHelpBool
            // change.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.supportHelpBool
                            viewModelSupportHelpBool = viewModel.supportHelpBool;
                        }
                        // Listener id 1 follows the current supportHelpBool.
                        updateRegistration(1, viewModelSupportHelpBool);


                        // For example, supportHelpBool holding true gives llHelpCenter VISIBLE;
                        // false or a missing field gives GONE.
                        if (viewModelSupportHelpBool != null) {
                            // read viewModel.supportHelpBool.get()
                            viewModelSupportHelpBoolViewModelSupportHelpBoolGet = viewModelSupportHelpBool.get();
                        }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSupportHelpBoolViewModelSupportHelpBoolGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read (viewModel.supportHelpBool.get()) ? (View.VISIBLE) : (View.GONE)
                        viewModelSupportHelpBoolViewVISIBLEViewGONE = ((viewModelSupportHelpBoolViewModelSupportHelpBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is 0x10 | 0x8 | 0x4: a full invalidate, a new model, or a supportUnlockBool
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.supportUnlockBool
                            viewModelSupportUnlockBool = viewModel.supportUnlockBool;
                        }
                        // Listener id 2 follows the current supportUnlockBool.
                        updateRegistration(2, viewModelSupportUnlockBool);


                        if (viewModelSupportUnlockBool != null) {
                            // read viewModel.supportUnlockBool.get()
                            viewModelSupportUnlockBoolViewModelSupportUnlockBoolGet = viewModelSupportUnlockBool.get();
                        }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSupportUnlockBoolViewModelSupportUnlockBoolGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read (viewModel.supportUnlockBool.get()) ? (View.VISIBLE) : (View.GONE)
                        viewModelSupportUnlockBoolViewVISIBLEViewGONE = ((viewModelSupportUnlockBoolViewModelSupportUnlockBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its own group bits are set, so a change to one flag
        // leaves the other two views untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.clUnlockRecord.setVisibility(viewModelSupportUnlockRecordBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llHelpCenter.setVisibility(viewModelSupportHelpBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.lockUnlock.setVisibility(viewModelSupportUnlockBoolViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
