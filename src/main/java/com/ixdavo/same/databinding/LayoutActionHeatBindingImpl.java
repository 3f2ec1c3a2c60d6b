/*
 * Keeps a heat action layout in step with a view object. The view supplies an observable
 * temperature string, an observable progress integer, and plain min and max limits that are read
 * straight from it. Each observable and the view variable owns a dirty bit, and executeBindings
 * splits its work by mask: a text change only reformats the label, and a progress change only
 * moves the bar. The limits are not observable, so they refresh only when setView or invalidateAll
 * runs.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.base.R;
import com.ixdavo.same.BR;

public class LayoutActionHeatBindingImpl extends LayoutActionHeatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all three slots are bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutActionHeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutActionHeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 2 observables: slot 0 is the temperature string and slot 1 the progress. The bar sits at
        // binding index 2 and the text view at index 1.
        super(bindingComponent, roots[0], 2
            , (com.ixdavo.same.ui.device.air.view.TempProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tempProgress.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask below (0xf, 0xd, 0xc, 0xe), which forces a full
                // recompute.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.view == variableId) {
            setView((com.ixdavo.same.ui.smart.view.HeatActionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixdavo.same.ui.smart.view.HeatActionView View) {
        this.mView = View;
        synchronized(this) {
            // Flag 2 (0x4) is in every mask, so a new view re-reads the text, the limits and the
            // progress and moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration calls: 0 for the temperature text, 1 for the
        // progress.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMRealTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewMTempProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMRealTemp(androidx.databinding.ObservableField<java.lang.String> ViewMRealTemp, int fieldId) {
        // Only BR._all, which these observables send when set, marks the field dirty; returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMTempProgress(androidx.databinding.ObservableInt ViewMTempProgress, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change made during the pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewMRealTemp = null;
        androidx.databinding.ObservableInt viewMTempProgress = null;
        java.lang.String viewMRealTempJavaLangStringTvTempAndroidStringFormatTemperature = null;
        int viewSupportMinTemp = 0;
        int viewSupportMaxTemp = 0;
        int viewMTempProgressInt = 0;
        com.ixdavo.same.ui.smart.view.HeatActionView view = mView;
        java.lang.String viewMRealTempJavaLangString = null;

        // 0xf covers every bit; the inner masks decide what is actually read.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (view != null) {
                            // read view.mRealTemp
                            viewMRealTemp = view.mRealTemp;
                        }
                        updateRegistration(0, viewMRealTemp);


                        // With no view or observable the string stays null and is still passed as
                        // the argument to format_temperature.
                        if (viewMRealTemp != null) {
                            // read view.mRealTemp.get()
                            viewMRealTempJavaLangString = viewMRealTemp.get();
                        }


                        // read @string/format_temperature
                        viewMRealTempJavaLangStringTvTempAndroidStringFormatTemperature = this.tvTemp.getResources().getString(R.string.format_temperature, viewMRealTempJavaLangString);
                }
                // 0xc is only the view and full-refresh bits. min and max are plain fields, so a
                // change to them on the same view object is picked up only on setView or
                // invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

                        // A null view leaves both limits at 0.
                        if (view != null) {
                            // read view.supportMinTemp
                            viewSupportMinTemp = view.supportMinTemp;
                            // read view.supportMaxTemp
                            viewSupportMaxTemp = view.supportMaxTemp;
                        }
                }
            if ((dirtyFlags & 0xeL) != 0) {



                        if (view != null) {
                            // read view.mTempProgress
                            viewMTempProgress = view.mTempProgress;
                        }
                        updateRegistration(1, viewMTempProgress);


                        // With no view or observable the progress stays 0.
                        if (viewMTempProgress != null) {
                            // read view.mTempProgress.get()
                            viewMTempProgressInt = viewMTempProgress.get();
                        }
            }
        }
        // The range is written before the progress. Whenever 0xc bits are set, the 0xe block below
        // also runs, because 0xe contains them.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMax(this.tempProgress, viewSupportMaxTemp);
            com.ixdavo.same.ui.device.air.view.TempProgressBar.setMin(this.tempProgress, viewSupportMinTemp);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixdavo.same.ui.device.air.view.TempProgressBar.setProgress(this.tempProgress, viewMTempProgressInt);
        }
        // The label is rewritten only for a text, view or full-refresh change (0xd), not for a
        // progress-only change.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, viewMRealTempJavaLangStringTvTempAndroidStringFormatTemperature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.mRealTemp
        flag 1 (0x2L): view.mTempProgress
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
