/*
 * Fills the parent's view fields from the inflated layout and keeps four views in step with
 * observable values of a WuHengViewModel. A 64-bit dirty mask records what has changed. Bits 0 to
 * 3 are set when the germ light, real temperature, wind show or PTC heat observable notifies, bit
 * 4 when the view model is replaced, and bit 5 by invalidateAll. Every change sets bits and asks
 * for a rebind. executeBindings then takes and clears the mask under the instance lock, reads only
 * the marked observables, moves its listeners onto them, and updates ivGermLight, ivPtcHeat,
 * tvTemp and tvWindSpeed.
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

public class LayoutDevControlWuHengBindingImpl extends LayoutDevControlWuHengBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array. Slots 0 to 4 are left out here because the
     * root and the four bound views are found through their binding tags, which the constructor
     * clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sb_air_switch, 5);
        sViewsWithIds.put(R.id.view_indicator, 6);
        sViewsWithIds.put(R.id.iv_air_reduce, 7);
        sViewsWithIds.put(R.id.iv_air_add, 8);
        sViewsWithIds.put(R.id.cl_mode, 9);
        sViewsWithIds.put(R.id.iv_mode, 10);
        sViewsWithIds.put(R.id.tv_mode, 11);
        sViewsWithIds.put(R.id.cl_speed, 12);
        sViewsWithIds.put(R.id.tv_speed, 13);
        sViewsWithIds.put(R.id.tv_speed_name, 14);
        sViewsWithIds.put(R.id.sb_fresh_switch, 15);
        sViewsWithIds.put(R.id.view_fresh_indicator, 16);
        sViewsWithIds.put(R.id.iv_fresh_reduce, 17);
        sViewsWithIds.put(R.id.iv_fresh_add, 18);
        sViewsWithIds.put(R.id.cl_germ_light, 19);
        sViewsWithIds.put(R.id.cl_ptc_heat, 20);
        sViewsWithIds.put(R.id.ll_wind_mode, 21);
        sViewsWithIds.put(R.id.tv_wind_mode, 22);
        sViewsWithIds.put(R.id.ll_cyc_pattern, 23);
        sViewsWithIds.put(R.id.tv_cyc_pattern, 24);
        sViewsWithIds.put(R.id.tv_wind_valve, 25);
        sViewsWithIds.put(R.id.view_indicator3, 26);
        sViewsWithIds.put(R.id.rv_wind_valve, 27);
    }
    /**
     * Root LinearLayout from slot 0; it is held here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills an array of 28 slots, index 0 to 27, which is one more
     * than the highest slot in sViewsWithIds.
     */
    public LayoutDevControlWuHengBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * 4 is the local field count: one listener slot for each observable registered in
     * executeBindings, IDs 0 to 3. The casts decide which slot feeds which parent field; for
     * example, slot 19 becomes clGermLight and slot 1 becomes tvTemp.
     */
    private LayoutDevControlWuHengBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[18]
            , (com.ixdavo.widget.StateImageView) bindings[17]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.RateImageView) bindings[10]
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.ixdavo.widget.list.RecycleView) bindings[27]
            , (com.ixdavo.widget.SwitchButton) bindings[5]
            , (com.ixdavo.widget.SwitchButton) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[26]
            );
        // Clears the binding tags that mapBindings used to find the slot 0 to 4 views.
        this.ivGermLight.setTag(null);
        this.ivPtcHeat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTemp.setTag(null);
        this.tvWindSpeed.setTag(null);
        // setRootTag links the root view to this binding so that it can be found from the view
        // later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is part of each of the masks 0x31, 0x32, 0x34 and 0x38, so every value is
                // re-read. Assigning instead of OR-ing drops nothing, because those four masks
                // already cover all pending work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work; this binding has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other ID returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.WuHengViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.WuHengViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in all four masks used by executeBindings, so a new view model makes every
            // observable be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateRegistration, so these
        // case numbers must stay matched to those calls; returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMGermLight((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMRealTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMWindShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMPTCHeat((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMGermLight(androidx.databinding.ObservableInt ViewModelMGermLight, int fieldId) {
        // Only BR._all is handled; a single-value observable such as ObservableInt sends it when
        // its value is set, and any other property ID is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRealTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 is only in mask 0x32, so a new temperature rebuilds tvTemp's text and
                    // leaves the other views alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWindShow(androidx.databinding.ObservableInt ViewModelMWindShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 is only in mask 0x34, which refreshes tvWindSpeed alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPTCHeat(androidx.databinding.ObservableBoolean ViewModelMPTCHeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 is only in mask 0x38, which refreshes only the selected state of
                    // ivPtcHeat.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so a change that arrives while the views
        // are being updated sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMGermLightGet = 0;
        boolean viewModelMPTCHeatGet = false;
        boolean androidxDatabindingViewAdapterViewViewAdapterIsSelectViewModelMGermLightGetInt1 = false;
        androidx.databinding.ObservableInt viewModelMGermLight = null;
        java.lang.String viewModelMRealTempGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealTemp = null;
        android.text.Spanned viewModelMRealTemptoStringTvTempAndroidStringWuhengAirTempFormatFromHtml = null;
        com.ixdavo.same.ui.device.energy.vm.WuHengViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMWindShowInt1 = null;
        androidx.databinding.ObservableBoolean viewModelMPTCHeat1 = null;
        android.text.Spanned viewModelMWindShowInt1TvWindSpeedAndroidStringWuhengFreshWindFormatFromHtml = null;
        int viewModelMWindShowGet = 0;

        // 0x3f covers bits 0 to 5; when none is set, no value is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5: germ light changed, the view model was replaced, or
            // everything was invalidated. Example: after setViewModel the mask is 0x10, and 0x10 &
            // 0x31 = 0x10 is non-zero, so this block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mGermLight
                        viewModelMGermLight = viewModel.mGermLight;
                    }
                    // Moves the listener for local field 0 to the current observable and drops the
                    // one on the previous view model's field; with no view model it passes null,
                    // so the old listener is only removed.
                    updateRegistration(0, viewModelMGermLight);


                    // With a null view model or field the value stays 0, so the comparison with 1
                    // gives false and the germ light icon is unselected; any value other than 1,
                    // such as 2, also gives false.
                    if (viewModelMGermLight != null) {
                        // read viewModel.mGermLight.get()
                        viewModelMGermLightGet = viewModelMGermLight.get();
                    }


                    // read viewModel.mGermLight.get() == 1
                    androidxDatabindingViewAdapterViewViewAdapterIsSelectViewModelMGermLightGetInt1 = (viewModelMGermLightGet) == (1);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRealTemp
                        viewModelMRealTemp = viewModel.mRealTemp;
                    }
                    updateRegistration(1, viewModelMRealTemp);


                    if (viewModelMRealTemp != null) {
                        // read viewModel.mRealTemp.get()
                        viewModelMRealTempGet = viewModelMRealTemp.get();
                    }


                    // The temperature string, or null when it cannot be read, fills the format
                    // resource, and the result is parsed as HTML so that markup in the resource
                    // becomes styled spans.
                    viewModelMRealTemptoStringTvTempAndroidStringWuhengAirTempFormatFromHtml = android.text.Html.fromHtml(tvTemp.getResources().getString(com.ixdavo.base.R.string.wuheng_air_temp_format, viewModelMRealTempGet));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mWindShow
                        viewModelMWindShowInt1 = viewModel.mWindShow;
                    }
                    updateRegistration(2, viewModelMWindShowInt1);


                    if (viewModelMWindShowInt1 != null) {
                        // read viewModel.mWindShow.get()
                        viewModelMWindShowGet = viewModelMWindShowInt1.get();
                    }


                    // getString takes Object varargs, so the int is boxed; with no view model the
                    // number formatted is 0.
                    viewModelMWindShowInt1TvWindSpeedAndroidStringWuhengFreshWindFormatFromHtml = android.text.Html.fromHtml(tvWindSpeed.getResources().getString(com.ixdavo.base.R.string.wuheng_fresh_wind_format, Integer.valueOf(viewModelMWindShowGet)));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPTCHeat
                        viewModelMPTCHeat1 = viewModel.mPTCHeat;
                    }
                    // Registered as local field 3; when the view model or its field is missing,
                    // the value stays false.
                    updateRegistration(3, viewModelMPTCHeat1);


                    if (viewModelMPTCHeat1 != null) {
                        // read viewModel.mPTCHeat.get()
                        viewModelMPTCHeatGet = viewModelMPTCHeat1.get();
                    }
            }
        }
        // Views are updated only after all values are read, and each update uses the same mask as
        // its value, so a view whose input did not change is not touched.
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the result of germ light == 1 to the isSelect adapter for ivGermLight.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivGermLight, androidxDatabindingViewAdapterViewViewAdapterIsSelectViewModelMGermLightGetInt1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivPtcHeat, viewModelMPTCHeatGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // tvTemp gets the Spanned built above, so its styling comes from the resource markup.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, viewModelMRealTemptoStringTvTempAndroidStringWuhengAirTempFormatFromHtml);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindSpeed, viewModelMWindShowInt1TvWindSpeedAndroidStringWuhengFreshWindFormatFromHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mGermLight
        flag 1 (0x2L): viewModel.mRealTemp
        flag 2 (0x4L): viewModel.mWindShow
        flag 3 (0x8L): viewModel.mPTCHeat
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
