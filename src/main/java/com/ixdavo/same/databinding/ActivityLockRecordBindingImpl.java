/*
 * Concrete binding for the lock record screen: it pulls the views out of the inflated layout,
 * watches two ObservableBoolean fields of LockRecordViewModel, and shows or hides views from them.
 * Changes arrive through setViewModel or, once updateRegistration has registered an observable,
 * through onFieldChange. Both paths only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and recomputes only the visibilities whose
 * inputs are dirty. All reads and writes of mDirtyFlags happen under the instance lock, so a
 * change that lands during a pass sets bits for the next pass instead of being wiped.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.LockRecordViewModel;
import com.ixdavo.widget.NoScrollViewPager;

public class ActivityLockRecordBindingImpl extends ActivityLockRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id get slots 5 to 7 of the bindings array. Slots 0 to 4 hold the root and
        // the four views whose visibility is bound, and mapBindings finds those by their layout
        // tags instead.
        sViewsWithIds.put(R.id.cl_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // 0x1: supportUnlockBool, 0x2: supportSnapBool, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLockRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: one slot for each index used in sViewsWithIds plus
        // the tag-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLockRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields: id 0 is supportUnlockBool and id 1 is
        // supportSnapBool, matching the ids passed to updateRegistration and handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (MotionLayout) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (NoScrollViewPager) bindings[7]
            );
        // Clears the lookup tags mapBindings used to find the bound views now that each view is
        // held in a field.
        this.ivChoose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecordLockSnap.setTag(null);
        this.tvRecordUnlock.setTag(null);
        this.viewIndicator.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every bound view, because no model or
        // observable has been seen yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes every mask in
                // executeBindings and other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit set in the constructor, means
            // executeBindings has not yet caught up.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LockRecordViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of all three masks, 0xd, 0xe and 0xf, so a new model refreshes every
            // bound view.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches on the local field id given to updateRegistration. An unknown id
                // returns false, so nothing is marked dirty.
                return onChangeViewModelSupportUnlockBool((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSupportSnapBool((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportUnlockBool(ObservableBoolean ViewModelSupportUnlockBool, int fieldId) {
        // Only a whole-object notification, the kind ObservableBoolean.set sends, counts as a
        // change. Returning true makes the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportSnapBool(ObservableBoolean ViewModelSupportSnapBool, int fieldId) {
        // Follows the same rule as the unlock handler, but marks bit 0x2 so that only the views
        // that depend on the snapshot flag are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives mid-pass
            // sets fresh bits for another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSupportUnlockBoolGet = false;
        boolean viewModelSupportSnapBoolGet = false;
        // With a null model, every observable stays null and every get stays false, so each view
        // updated in this pass is set to GONE.
        LockRecordViewModel viewModel = mViewModel;
        boolean viewModelSupportSnapBoolGetViewModelSupportUnlockBoolGetBooleanFalse = false;
        ObservableBoolean viewModelSupportUnlockBool = null;
        int viewModelSupportUnlockBoolViewVISIBLEViewGONE = 0;
        int viewModelSupportSnapBoolViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelSupportSnapBool = null;
        int viewModelSupportSnapBoolGetViewModelSupportUnlockBoolGetBooleanFalseViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is supportUnlockBool, viewModel and full rebind together. The unlock-driven
                // views need recomputing only when one of these is dirty.
                if((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.supportUnlockBool
                        viewModelSupportUnlockBool = viewModel.supportUnlockBool;
                    }
                    // Points local field 0 at the current model's observable, so its later set
                    // calls reach onChangeViewModelSupportUnlockBool. Redoing this on each model
                    // change moves the watch to the new model's field.
                    updateRegistration(0, viewModelSupportUnlockBool);

                    if (viewModelSupportUnlockBool != null) {
                        // read viewModel.supportUnlockBool.get()
                        viewModelSupportUnlockBoolGet = viewModelSupportUnlockBool.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelSupportUnlockBoolGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read viewModel.supportUnlockBool.get() ? View.VISIBLE : View.GONE
                    viewModelSupportUnlockBoolViewVISIBLEViewGONE = ((viewModelSupportUnlockBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The snapshot flag is read whenever any bit is dirty, because the indicator needs
                // it even when only supportUnlockBool changed.
                if (viewModel != null) {
                    // read viewModel.supportSnapBool
                    viewModelSupportSnapBool = viewModel.supportSnapBool;
                }
                updateRegistration(1, viewModelSupportSnapBool);

                if (viewModelSupportSnapBool != null) {
                    // read viewModel.supportSnapBool.get()
                    viewModelSupportSnapBoolGet = viewModelSupportSnapBool.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSupportSnapBoolGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Bit 0x800 records that snapshots are supported in this pass. The block below
                // uses it to fetch supportUnlockBool when the 0xd block above was skipped.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelSupportSnapBoolGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.supportSnapBool.get() ? View.VISIBLE : View.GONE
                        viewModelSupportSnapBoolViewVISIBLEViewGONE = ((viewModelSupportSnapBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // the unlock flag is only read for the indicator when snapshots are supported
        if ((dirtyFlags & 0x800L) != 0) {
                // Example: only supportSnapBool changes to true, so dirtyFlags is 0x2. The 0xd
                // block is skipped and 0x800 is set above. Here supportUnlockBool is read, so if
                // it is true the indicator becomes VISIBLE, while ivChoose and tvRecordUnlock are
                // left alone.
                if (viewModel != null) {
                    // read viewModel.supportUnlockBool
                    viewModelSupportUnlockBool = viewModel.supportUnlockBool;
                }
                // Registering again keeps the watch on supportUnlockBool even in passes where only
                // the snapshot side was dirty.
                updateRegistration(0, viewModelSupportUnlockBool);

                if (viewModelSupportUnlockBool != null) {
                    // read viewModel.supportUnlockBool.get()
                    viewModelSupportUnlockBoolGet = viewModelSupportUnlockBool.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSupportUnlockBoolGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }

        // The indicator shows only when both flags are true. A false snapshot flag yields false
        // without looking at the unlock value.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.supportSnapBool.get() ? viewModel.supportUnlockBool.get() : false
                viewModelSupportSnapBoolGetViewModelSupportUnlockBoolGetBooleanFalse = ((viewModelSupportSnapBoolGet) ? (viewModelSupportUnlockBoolGet) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSupportSnapBoolGetViewModelSupportUnlockBoolGetBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (viewModel.supportSnapBool.get() ? viewModel.supportUnlockBool.get() : false) ? View.VISIBLE : View.GONE
                viewModelSupportSnapBoolGetViewModelSupportUnlockBoolGetBooleanFalseViewVISIBLEViewGONE = ((viewModelSupportSnapBoolGetViewModelSupportUnlockBoolGetBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only views whose inputs were dirty are touched. ivChoose and tvRecordUnlock share the
        // unlock flag, tvRecordLockSnap follows the snapshot flag alone, and viewIndicator needs
        // both flags.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivChoose.setVisibility(viewModelSupportUnlockBoolViewVISIBLEViewGONE);
            this.tvRecordUnlock.setVisibility(viewModelSupportUnlockBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvRecordLockSnap.setVisibility(viewModelSupportSnapBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.viewIndicator.setVisibility(viewModelSupportSnapBoolGetViewModelSupportUnlockBoolGetBooleanFalseViewVISIBLEViewGONE);
        }
    }
}
