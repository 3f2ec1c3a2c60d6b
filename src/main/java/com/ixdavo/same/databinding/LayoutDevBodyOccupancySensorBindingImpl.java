/*
 * Shows or hides two text views from an occupancy-sensor view model: the observable booleans
 * supportIllum and supportNoDisturb decide whether tvIllum and tvNotDisturbSet are VISIBLE or
 * GONE. setViewModel and the field-change callbacks each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * inputs whose bits are set, moves listener registrations to the current observables and writes
 * visibility. The bits are 0x1 for supportIllum, 0x2 for supportNoDisturb, 0x4 for the view model
 * and 0x8 for a full invalidation.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyOccupancySensorBindingImpl extends LayoutDevBodyOccupancySensorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 3 to 5 hold views that are only
        // looked up by id and take no model values. Slots 1 and 2 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_state, 3);
        sViewsWithIds.put(R.id.tv_occupancy, 4);
        sViewsWithIds.put(R.id.l_chart_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Staleness indicator
    private long mDirtyFlags = -1L;

    public LayoutDevBodyOccupancySensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array, with slot 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyOccupancySensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching registration ids 0 and 1 used
        // in executeBindings. The casts must follow the super constructor's parameter order:
        // chart, state layout, tvIllum, tvNotDisturbSet, tvOccupancy.
        super(bindingComponent, root, 2
            , (com.ixdavo.same.widget.chart.LinearChartView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIllum.setTag(null);
        this.tvNotDisturbSet.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass writes both
        // visibilities; with no view model both views end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in both masks 0xd (0x8|0x4|0x1) and 0xe (0x8|0x4|0x2), so a
                // full invalidation re-reads both fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by field callbacks that no binding
            // pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new or null model re-reads both fields and moves both
            // registrations to the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for supportIllum, 1 for
        // supportNoDisturb; unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportIllum((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSupportNoDisturb((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportIllum(androidx.databinding.ObservableBoolean ViewModelSupportIllum, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so only that id marks supportIllum dirty;
        // other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportNoDisturb(androidx.databinding.ObservableBoolean ViewModelSupportNoDisturb, int fieldId) {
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
        // Copy-and-clear under the lock means a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSupportIllumViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean viewModelSupportNoDisturb = null;
        int viewModelSupportNoDisturbViewGoneViewVisible = 0;
        boolean viewModelSupportIllumGet = false;
        boolean viewModelSupportNoDisturbGet = false;
        androidx.databinding.ObservableBoolean viewModelSupportIllum = null;
        com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: supportIllum becomes true, so dirty is 0x1; 0x1 & 0xd is nonzero and this
            // block runs, while 0x1 & 0xe is 0 and tvNotDisturbSet is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.supportIllum
                    viewModelSupportIllum = (viewModel != null) ? viewModel.supportIllum : null;
                    // Detaches the listener from the previously registered observable for id 0 and
                    // attaches it to this one; a null model or field just unregisters.
                    updateRegistration(0, viewModelSupportIllum);


                    // read viewModel.supportIllum.get()
                    viewModelSupportIllumGet = (viewModelSupportIllum != null) ? viewModelSupportIllum.get() : false;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSupportIllumGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read viewModel.supportIllum.get() ? View.VISIBLE : View.GONE
                        viewModelSupportIllumViewGoneViewVisible = ((viewModelSupportIllumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.supportNoDisturb
                    viewModelSupportNoDisturb = (viewModel != null) ? viewModel.supportNoDisturb : null;
                    updateRegistration(1, viewModelSupportNoDisturb);


                    // read viewModel.supportNoDisturb.get()
                    viewModelSupportNoDisturbGet = (viewModelSupportNoDisturb != null) ? viewModelSupportNoDisturb.get() : false;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSupportNoDisturbGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read viewModel.supportNoDisturb.get() ? View.VISIBLE : View.GONE
                        viewModelSupportNoDisturbViewGoneViewVisible = ((viewModelSupportNoDisturbGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same mask as the read above, so the visibility written is always the
            // one just computed.
            this.tvIllum.setVisibility(viewModelSupportIllumViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvNotDisturbSet.setVisibility(viewModelSupportNoDisturbViewGoneViewVisible);
        }
    }
}
