/*
 * Keeps the countdown and timing controls of the plug layout in step with a PlugViewModel. It
 * listens to three observables of the model, countdownInfo, timingEnable and supportCountdown,
 * registered as local fields 0, 1 and 2. Changes are marked as bits in mDirtyFlags: 0x1, 0x2 and
 * 0x4 for those fields, 0x8 for a new model and 0x10 for a full invalidate. setViewModel,
 * invalidateAll and the change handlers only set bits and ask for a rebind. executeBindings later
 * takes and clears the bits under the lock, re-reads just the affected values and writes them into
 * the views.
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

public class LayoutHoDevControlPlugBindingImpl extends LayoutHoDevControlPlugBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array (8
     * to 12); slots 0 to 7 hold the root and the seven views found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_countdown_arrow, 8);
        sViewsWithIds.put(R.id.tv_timing_value, 9);
        sViewsWithIds.put(R.id.tv_timing_name, 10);
        sViewsWithIds.put(R.id.tv_timing_tip, 11);
        sViewsWithIds.put(R.id.iv_timing_arrow, 12);
    }
    /**
     * The root ConstraintLayout from slot 0; it has no public field, so it is kept here so that
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHoDevControlPlugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: slots 0 to 7 plus one slot for each id-only view
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevControlPlugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the observable ids 0 to 2 used by updateRegistration. Each view is cast from
        // its slot, so the slot numbers, not the argument order, decide which view lands in which
        // field.
        super(bindingComponent, root, 3
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate the views with expressions,
        // leaving those tags empty.
        this.ivCountdown.setTag(null);
        this.ivTiming.setTag(null);
        this.llCountdown.setTag(null);
        this.llTiming.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountdownName.setTag(null);
        this.tvCountdownValue.setTag(null);
        this.tvItemTip.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the root
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10. Each group mask in executeBindings (0x19, 0x1a, 0x1c)
     * includes 0x10, so the next pass recomputes and rewrites all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any recorded change until executeBindings clears the flags.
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
     * Generic setter keyed by BR id, used when the variable type is not known statically. It
     * returns false for any id other than BR.viewModel, and a value that is not a PlugViewModel
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.plug.vm.PlugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three group masks, so the next pass re-reads and re-registers every
     * observable of the new model. With null, each registration is dropped and the views fall back
     * to the no-countdown state with both rows GONE.
     */
    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.plug.vm.PlugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration; a true return requests a rebind for this
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdownInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimingEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupportCountdown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which ObservableField sends on set, marks bit
     * 0x1; notifications for any other field id are ignored and return false.
     */
    private boolean onChangeViewModelCountdownInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for timingEnable, marking bit 0x2.
     */
    private boolean onChangeViewModelTimingEnable(androidx.databinding.ObservableBoolean ViewModelTimingEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for supportCountdown, marking bit 0x4.
     */
    private boolean onChangeViewModelSupportCountdown(androidx.databinding.ObservableBoolean ViewModelSupportCountdown, int fieldId) {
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
        // Taking and zeroing the flags inside the lock means that a change arriving during this
        // pass sets fresh bits and triggers another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountdownInfoNotEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelTimingEnable = null;
        // Read once into a local so the whole pass works on a single model.
        com.ixdavo.same.ui.device.plug.vm.PlugViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownInfo = null;
        java.lang.String viewModelCountdownInfoGet = null;
        java.lang.String viewModelCountdownNameString = null;
        int viewModelCountdownInfoNotEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelTimingEnableGet = false;
        boolean viewModelCountdownInfoNotEmpty = false;
        androidx.databinding.ObservableBoolean viewModelSupportCountdown = null;
        boolean viewModelSupportCountdownGet = false;
        int viewModelSupportCountdownViewGONEViewVISIBLE = 0;

        // 0x1f is the union of bits 0x1 to 0x10, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full invalidate, a new model, or a countdownInfo change.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.countdownInfo
                            viewModelCountdownInfo = viewModel.countdownInfo;
                        }
                        // Moves the id-0 listener onto the current countdownInfo object and drops
                        // the one on a previous model's field; with null it only unregisters.
                        updateRegistration(0, viewModelCountdownInfo);


                        // A null field, null text or empty text all count as no countdown. With
                        // empty text, the name uses plug_countdown, tvCountdownValue is GONE and
                        // tvItemTip is VISIBLE. With text such as 00:30, the name uses
                        // plug_tip_countdown_open, the value shows and the tip is GONE.
                        if (viewModelCountdownInfo != null) {
                            // read viewModel.countdownInfo.get()
                            viewModelCountdownInfoGet = viewModelCountdownInfo.get();
                        }


                        // read !TextUtils.isEmpty(viewModel.countdownInfo.get())
                        viewModelCountdownInfoNotEmpty = !android.text.TextUtils.isEmpty(viewModelCountdownInfoGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCountdownInfoNotEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                        // read countdown name text, depending on whether a countdown is set
                        viewModelCountdownNameString = ((tvCountdownName.getResources()).getString(((viewModelCountdownInfoNotEmpty) ? (com.ixdavo.base.R.string.plug_tip_countdown_open) : (com.ixdavo.base.R.string.plug_countdown))));
                        // read viewModelCountdownInfoNotEmpty?View.VISIBLE:View.GONE
                        viewModelCountdownInfoNotEmptyViewVISIBLEViewGONE = ((viewModelCountdownInfoNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModelCountdownInfoNotEmpty?View.GONE:View.VISIBLE
                        viewModelCountdownInfoNotEmptyViewGONEViewVISIBLE = ((viewModelCountdownInfoNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x1a is 0x10 | 0x8 | 0x2: a full invalidate, a new model, or a timingEnable change.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.timingEnable
                            viewModelTimingEnable = viewModel.timingEnable;
                        }
                        // Listener id 1 follows the current timingEnable object.
                        updateRegistration(1, viewModelTimingEnable);


                        // A missing field leaves the value false, so ivTiming is bound as
                        // unselected.
                        if (viewModelTimingEnable != null) {
                            // read viewModel.timingEnable.get()
                            viewModelTimingEnableGet = viewModelTimingEnable.get();
                        }
            }
            // 0x1c is 0x10 | 0x8 | 0x4: a full invalidate, a new model, or a supportCountdown
            // change.
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.supportCountdown
                            viewModelSupportCountdown = viewModel.supportCountdown;
                        }
                        // Listener id 2 follows the current supportCountdown object; a null field
                        // or a false value hides both rows.
                        updateRegistration(2, viewModelSupportCountdown);


                        if (viewModelSupportCountdown != null) {
                            // read viewModel.supportCountdown.get()
                            viewModelSupportCountdownGet = viewModelSupportCountdown.get();
                        }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSupportCountdownGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read viewModelSupportCountdown.get()?View.VISIBLE:View.GONE
                        viewModelSupportCountdownViewGONEViewVISIBLE = ((viewModelSupportCountdownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only for the groups whose bits were set, so a change to timingEnable
        // alone touches just ivTiming.
        if ((dirtyFlags & 0x19L) != 0) {

            // The countdown icon gets the same not-empty flag that picks the name text and the
            // visibilities below.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivCountdown, viewModelCountdownInfoNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownName, viewModelCountdownNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownValue, viewModelCountdownInfoGet);
            this.tvCountdownValue.setVisibility(viewModelCountdownInfoNotEmptyViewVISIBLEViewGONE);
            this.tvItemTip.setVisibility(viewModelCountdownInfoNotEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivTiming, viewModelTimingEnableGet);
        }
        // One value drives both rows: supportCountdown true shows the countdown and timing rows
        // together, and false hides both.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llCountdown.setVisibility(viewModelSupportCountdownViewGONEViewVISIBLE);
            this.llTiming.setVisibility(viewModelSupportCountdownViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
