/*
 * Binds a PlugViewModel to a plug panel layout: the usage text, the power text and whether the
 * measuring block shows. A bit set records what is stale: 0x1 usageValue, 0x2 powerValue, 0x4
 * supportMeasure, 0x8 a new view model and 0x10 a full refresh. Setters and observable callbacks
 * set bits and request a rebind. executeBindings later reads the bits, refreshes only the matching
 * views and re-registers the observables it read.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutHoDevBodyPlugBindingImpl extends LayoutHoDevBodyPlugBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views get ids but no bound expressions; their indexes 4 to 6 in the bindings array
        // follow the bound views 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 4);
        sViewsWithIds.put(R.id.tv_usage_title, 5);
        sViewsWithIds.put(R.id.tv_power_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Staleness indicator
    private long mDirtyFlags = -1L;

    public LayoutHoDevBodyPlugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views: bound views by their layout tags, and the id-only
        // views by the indexes in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevBodyPlugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables watched, matching the local field ids 0 to 2 handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The layout's binding tags are cleared once the views are found.
        this.clMeasure.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPower.setTag(null);
        this.tvUsage.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask tested in executeBindings, so the first pass sets all
                // three views.
                mDirtyFlags = 0x10L;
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
        // Only viewModel is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.plug.vm.PlugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.plug.vm.PlugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also falls inside all three masks, so a new model re-reads usage, power and
            // supportMeasure and moves their listeners to the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 usage, 1 power, 2 supportMeasure.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsageValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPowerValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSupportMeasure((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsageValue(androidx.databinding.ObservableField<java.lang.String> ViewModelUsageValue, int fieldId) {
        // Observable fields report a set value with BR._all; only that marks the value stale.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerValue(androidx.databinding.ObservableField<java.lang.String> ViewModelPowerValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportMeasure(androidx.databinding.ObservableBoolean ViewModelSupportMeasure, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsageValueGet = null;
        java.lang.String viewModelPowerValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPowerValue = null;
        int viewModelSupportMeasureViewGoneViewVisible = 0;
        boolean viewModelSupportMeasureGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsageValue = null;
        com.ixdavo.same.ui.device.plug.vm.PlugViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSupportMeasure = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. If only powerValue changed, the flags are 0x2, so only
            // the 0x1a branch runs and just tvPower is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.usageValue
                    viewModelUsageValue = (viewModel != null) ? viewModel.usageValue : null;
                    // Registers a listener on the current usageValue for id 0; with no view model
                    // it gets null and usage text is cleared.
                    updateRegistration(0, viewModelUsageValue);


                    // read viewModel.usageValue.get()
                    viewModelUsageValueGet = (viewModelUsageValue != null) ? viewModelUsageValue.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.powerValue
                    viewModelPowerValue = (viewModel != null) ? viewModel.powerValue : null;
                    updateRegistration(1, viewModelPowerValue);


                    // read viewModel.powerValue.get()
                    viewModelPowerValueGet = (viewModelPowerValue != null) ? viewModelPowerValue.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.supportMeasure
                    viewModelSupportMeasure = (viewModel != null) ? viewModel.supportMeasure : null;
                    updateRegistration(2, viewModelSupportMeasure);


                    // read viewModel.supportMeasure.get()
                    viewModelSupportMeasureGet = (viewModelSupportMeasure != null) ? viewModelSupportMeasure.get() : false;
                // Bit 0x40 records the true branch of the visibility choice and 0x20 the false
                // one.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSupportMeasureGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read viewModel.supportMeasure.get() ? View.VISIBLE : View.GONE
                        viewModelSupportMeasureViewGoneViewVisible = ((viewModelSupportMeasureGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all values are read, each guarded by the same mask as the
        // read that produced its value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clMeasure.setVisibility(viewModelSupportMeasureViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPower, viewModelPowerValueGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsage, viewModelUsageValueGet);
        }
    }
}
