/*
 * Binds an AirBoxViewModel to the layout_dev_body_air_box views, controlling visibility only. The
 * chart and the environment row swap depending on whether bodyTypeIndex is 0, and the
 * temperature-humidity text shows when isTempHumBool is true. Changes set bits in mDirtyFlags
 * under the object's lock. executeBindings snapshots and clears those bits, reads the observables
 * the set bits name, and re-registers listener slots 0 and 1 on them. It then applies View.VISIBLE
 * (0) or View.GONE (8).
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyAirBoxBindingImpl extends LayoutDevBodyAirBoxBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pm25, 4);
        sViewsWithIds.put(R.id.tv_pm, 5);
        sViewsWithIds.put(R.id.tv_pm_grade, 6);
        sViewsWithIds.put(R.id.v_base_top, 7);
        sViewsWithIds.put(R.id.tv_temp, 8);
        sViewsWithIds.put(R.id.tv_humidity, 9);
        sViewsWithIds.put(R.id.lgv_pm_progress, 10);
        sViewsWithIds.put(R.id.cl_air_info, 11);
        sViewsWithIds.put(R.id.rv_air_info, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The bits are 0x1 isTempHumBool, 0x2 bodyTypeIndex, 0x4 the view model reference and 0x8 a
     * full invalidation. The constructor's invalidateAll call replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public LayoutDevBodyAirBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the listener slot count, matching the two cases in onFieldChange, while
     * mapBindings filled 13 view slots. Each cast picks its view out by slot number.
     */
    private LayoutDevBodyAirBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ixdavo.same.widget.chart.LinearChartView) bindings[1]
            , (com.ixdavo.same.widget.LinearGradientView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixdavo.widget.list.RecycleView) bindings[12]
            , (com.ixdavo.same.widget.TypeValueView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ixdavo.widget.AutoSizeTextView) bindings[6]
            , (com.ixdavo.same.widget.TypeValueView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the lookup tags only on the root and on the three views whose visibility changes.
        this.lChartView.setTag(null);
        this.llEnvironment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTempHumi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of both masks tested in executeBindings, 0xd and 0xe, so the next pass rewrites
     * all three visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only the viewModel id is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which lies in both masks, so both observables are re-read and re-registered on the
     * new model. With null, isTempHumBool reads as false and bodyTypeIndex as 0. That hides
     * tvTempHumi and the chart and shows the environment row.
     */
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is isTempHumBool and slot 1 is bodyTypeIndex, the same numbers used in
     * updateRegistration. Only a BR._all notification marks a bit; any other unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTempHumBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBodyTypeIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTempHumBool(androidx.databinding.ObservableBoolean ViewModelIsTempHumBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyTypeIndex(androidx.databinding.ObservableInt ViewModelBodyTypeIndex, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes made during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBodyTypeIndexInt0ViewGoneViewVisible = 0;
        int viewModelBodyTypeIndexInt0ViewVisibleViewGone = 0;
        int viewModelIsTempHumBoolViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean viewModelIsTempHumBool = null;
        androidx.databinding.ObservableInt viewModelBodyTypeIndex = null;
        int viewModelBodyTypeIndexGet = 0;
        boolean viewModelBodyTypeIndexInt0 = false;
        com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel viewModel = mViewModel;
        boolean viewModelIsTempHumBoolGet = false;

        // 0xd means isTempHumBool, the view model or a full invalidation. 0xe means bodyTypeIndex,
        // the view model or a full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTempHumBool
                        viewModelIsTempHumBool = viewModel.isTempHumBool;
                    }
                    // Moves listener slot 0 to the current isTempHumBool, so its later changes
                    // reach onFieldChange.
                    updateRegistration(0, viewModelIsTempHumBool);


                    if (viewModelIsTempHumBool != null) {
                        // read viewModel.isTempHumBool.get()
                        viewModelIsTempHumBoolGet = viewModelIsTempHumBool.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsTempHumBoolGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.isTempHumBool.get() ? 0 : 8
                viewModelIsTempHumBoolViewVisibleViewGone = ((viewModelIsTempHumBoolGet) ? 0 : 8);
            }
            // Example: bodyTypeIndex 3 makes the comparison false, so lChartView gets 0 (visible)
            // and llEnvironment gets 8 (gone). Index 0 gives the reverse, and any non-zero value,
            // negative ones included, behaves like 3.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bodyTypeIndex
                        viewModelBodyTypeIndex = viewModel.bodyTypeIndex;
                    }
                    updateRegistration(1, viewModelBodyTypeIndex);


                    if (viewModelBodyTypeIndex != null) {
                        // read viewModel.bodyTypeIndex.get()
                        viewModelBodyTypeIndexGet = viewModelBodyTypeIndex.get();
                    }


                    // read (viewModel.bodyTypeIndex.get() == 0)
                    viewModelBodyTypeIndexInt0 = viewModelBodyTypeIndexGet == 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelBodyTypeIndexInt0) {
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }
                // read (viewModel.bodyTypeIndex.get() == 0) ? 8 : 0
                viewModelBodyTypeIndexInt0ViewGoneViewVisible = ((viewModelBodyTypeIndexInt0) ? 8 : 0);
                // read (viewModel.bodyTypeIndex.get() == 0) ? 0 : 8
                viewModelBodyTypeIndexInt0ViewVisibleViewGone = ((viewModelBodyTypeIndexInt0) ? 0 : 8);
            }
        }
        // The two views always receive opposite values, so exactly one of the chart and the
        // environment row is visible after each pass that touches them.
        if ((dirtyFlags & 0xeL) != 0) {
            this.lChartView.setVisibility(viewModelBodyTypeIndexInt0ViewGoneViewVisible);
            this.llEnvironment.setVisibility(viewModelBodyTypeIndexInt0ViewVisibleViewGone);
        }
        // tvTempHumi is set only when a 0xd bit was dirty, so a change to bodyTypeIndex alone
        // leaves it as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvTempHumi.setVisibility(viewModelIsTempHumBoolViewVisibleViewGone);
        }
    }
}
