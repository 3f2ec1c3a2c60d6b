/*
 * Binds the electric-quantity screen to ElectricQuantityViewModel, whose single observable
 * timeTypeInt decides which of three labels is highlighted: 0 colors tvDate black, 2 colors
 * tvMonth black, 3 colors tvYear black, and every label that does not match is gray. Dirty bits
 * record what changed: 0x1 from a timeTypeInt change through onFieldChange, 0x2 from setViewModel,
 * 0x4 from invalidateAll. When any of these is set, executeBindings takes and clears the bits
 * under the lock, then re-registers and reads timeTypeInt. It then resolves the three colors from
 * resources and sets all three text colors together.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityElectricQuantityBindingImpl extends ActivityElectricQuantityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the time container and the chart have ids here, in slots 4 and 5; the root and the
        // three labels in slots 0 to 3 are found by their tags.
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.l_chart_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityElectricQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one for each index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityElectricQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: timeTypeInt, registered as id 0. Slots 1, 2 and 3 are the date, month and
        // year labels, in that argument order.
        super(bindingComponent, root, 1
                , (com.ixdavo.same.widget.chart.LinearChartView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the labels' mapping tags; the root tag is then set to this binding.
        this.tvDate.setTag(null);
        this.tvMonth.setTag(null);
        this.tvYear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies inside the 0x7 mask, so the first pass recolors all three labels.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.ElectricQuantityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 forces timeTypeInt to be re-read and re-registered from the new model, including
     * when the new model is null.
     */
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.ElectricQuantityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeTypeInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, which ObservableInt sends on set, marks the value dirty.
     */
    private boolean onChangeViewModelTimeTypeInt(androidx.databinding.ObservableInt ViewModelTimeTypeInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so changes made during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTimeTypeIntIntGetValue1 = false;
        boolean viewModelTimeTypeIntIntGetValue2 = false;
        int viewModelTimeTypeIntInt = 0;
        boolean viewModelTimeTypeIntIntGetValue = false;
        com.ixdavo.same.ui.device.energy.vm.ElectricQuantityViewModel viewModel = mViewModel;
        int viewModelTimeTypeIntInt1GetColorFromTvDateViewModelTimeTypeIntInt1TvYearViewModelTimeTypeIntInt1TvMonthViewModelTimeTypeIntInt1Ta = 0;
        int viewModelTimeTypeIntInt1GetColorFromTvDateViewModelTimeTypeIntInt1TvYearViewModelTimeTypeIntInt1TvMonthViewModelTimeTypeIntInt1Tb = 0;
        androidx.databinding.ObservableInt viewModelTimeTypeInt = null;
        int viewModelTimeTypeIntInt1GetColorFromTvDateViewModelTimeTypeIntInt1TvYearViewModelTimeTypeIntInt1TvMonthViewModelTimeTypeIntInt1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Same mask as the enclosing test: every bit reaches this block, because any change
            // may alter all three colors.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeTypeInt
                        viewModelTimeTypeInt = viewModel.timeTypeInt;
                    }
                    // Keeps the slot 0 listener on the current ObservableInt; with a null model
                    // the listener is removed.
                    updateRegistration(0, viewModelTimeTypeInt);


                    // A null model or field leaves the value at 0, so tvDate is black and tvMonth
                    // and tvYear are gray.
                    if (viewModelTimeTypeInt != null) {
                        // read viewModel.timeTypeInt.get()
                        viewModelTimeTypeIntInt = viewModelTimeTypeInt.get();
                    }


                    // read viewModel.timeTypeInt.get() == 0
                    viewModelTimeTypeIntIntGetValue = (viewModelTimeTypeIntInt) == (0);
                    // read viewModel.timeTypeInt.get() == 3
                    viewModelTimeTypeIntIntGetValue1 = (viewModelTimeTypeIntInt) == (3);
                    // read viewModel.timeTypeInt.get() == 2
                    viewModelTimeTypeIntIntGetValue2 = (viewModelTimeTypeIntInt) == (2);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTimeTypeIntIntGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTimeTypeIntIntGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Next, each label's color is looked up through getColorFromResource, with that
                // label as the view. Example: timeTypeInt 2 gives tvMonth black and tvDate and
                // tvYear gray; 1, or any value other than 0, 2 and 3, leaves all three gray.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTimeTypeIntIntGetValue2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.timeTypeInt.get() == 0 ? @android:color/black : @android:color/gray
                    viewModelTimeTypeIntInt1GetColorFromTvDateViewModelTimeTypeIntInt1TvYearViewModelTimeTypeIntInt1TvMonthViewModelTimeTypeIntInt1Ta = ((viewModelTimeTypeIntIntGetValue) ? (getColorFromResource(tvDate, R.color.black)) : (getColorFromResource(tvDate, R.color.gray)));
                    // read viewModel.timeTypeInt.get() == 3 ? @android:color/black : @android:color/gray
                    viewModelTimeTypeIntInt1GetColorFromTvDateViewModelTimeTypeIntInt1TvYearViewModelTimeTypeIntInt1TvMonthViewModelTimeTypeIntInt1Tb = ((viewModelTimeTypeIntIntGetValue1) ? (getColorFromResource(tvYear, R.color.black)) : (getColorFromResource(tvYear, R.color.gray)));
                    // read viewModel.timeTypeInt.get() == 2 ? @android:color/black : @android:color/gray
                    viewModelTimeTypeIntInt1GetColorFromTvDateViewModelTimeTypeIntInt1TvYearViewModelTimeTypeIntInt1TvMonthViewModelTimeTypeIntInt1 = ((viewModelTimeTypeIntIntGetValue2) ? (getColorFromResource(tvMonth, R.color.black)) : (getColorFromResource(tvMonth, R.color.gray)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.tvDate.setTextColor(viewModelTimeTypeIntInt1GetColorFromTvDateViewModelTimeTypeIntInt1TvYearViewModelTimeTypeIntInt1TvMonthViewModelTimeTypeIntInt1Ta);
            // Month uses the == 2 result and year the == 3 result; the three colors are always
            // applied together, so any one bit updates every label.
            this.tvMonth.setTextColor(viewModelTimeTypeIntInt1GetColorFromTvDateViewModelTimeTypeIntInt1TvYearViewModelTimeTypeIntInt1TvMonthViewModelTimeTypeIntInt1);
            this.tvYear.setTextColor(viewModelTimeTypeIntInt1GetColorFromTvDateViewModelTimeTypeIntInt1TvYearViewModelTimeTypeIntInt1TvMonthViewModelTimeTypeIntInt1Tb);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.timeTypeInt
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.timeTypeInt.get() == 0 ? @android:color/black : @android:color/gray
        flag 4 (0x10L): viewModel.timeTypeInt.get() == 0 ? @android:color/black : @android:color/gray
        flag 5 (0x20L): viewModel.timeTypeInt.get() == 2 ? @android:color/black : @android:color/gray
        flag 6 (0x40L): viewModel.timeTypeInt.get() == 2 ? @android:color/black : @android:color/gray
        flag 7 (0x80L): viewModel.timeTypeInt.get() == 3 ? @android:color/black : @android:color/gray
        flag 8 (0x100L): viewModel.timeTypeInt.get() == 3 ? @android:color/black : @android:color/gray
    flag mapping end*/
}
