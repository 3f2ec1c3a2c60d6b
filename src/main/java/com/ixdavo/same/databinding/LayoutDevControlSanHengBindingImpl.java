/*
 * Concrete SanHeng binding. It keeps the temperature text and the two mode icons in step with the
 * view model. The view model exposes mRealTemp, an ObservableField<String>, and airMode, an
 * ObservableInt. Each is registered in its own local field slot, and each change sets its own
 * dirty bit. setViewModel and invalidateAll set further bits. Every pass of executeBindings takes
 * a snapshot of the bits, clears them and re-reads only the parts whose mask matches. An airMode
 * change alone therefore leaves the temperature text untouched. All reads and writes of
 * mDirtyFlags happen under this object's monitor.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevControlSanHengBindingImpl extends LayoutDevControlSanHengBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven id-only views take slots 4 to 10. Slots 1 to 3 are tvTemp, ivModeCold and
        // ivModeHot, which are found by their binding tags rather than by id. With the root in
        // slot 0 this gives 11 slots.
        sViewsWithIds.put(R.id.tv_air_title, 4);
        sViewsWithIds.put(R.id.view_indicator, 5);
        sViewsWithIds.put(R.id.iv_air_reduce, 6);
        sViewsWithIds.put(R.id.iv_air_add, 7);
        sViewsWithIds.put(R.id.tv_wind_valve, 8);
        sViewsWithIds.put(R.id.view_indicator3, 9);
        sViewsWithIds.put(R.id.rv_wind_valve, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevControlSanHengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlSanHengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is viewModel.mRealTemp and slot 1 is viewModel.airMode. These
        // match the onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.list.RecycleView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clears the marker tags on the three expression-driven views (slots 1 to 3) and the root
        // after mapping.
        this.ivModeCold.setTag(null);
        this.ivModeHot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It lies in both masks 0xd and 0xe, so a full
                // invalidation refreshes the temperature text and both mode icons.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.SanHengViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.SanHengViewModel ViewModel) {
        // Sets bit 0x4, which is in both masks, so a new view model re-reads both fields and moves
        // both listeners. notifyPropertyChanged tells this binding's own observers that
        // BR.viewModel changed.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRealTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAirMode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRealTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealTemp, int fieldId) {
        // Only a whole-object notification (BR._all) marks mRealTemp dirty; any other property id
        // is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirMode(androidx.databinding.ObservableInt ViewModelAirMode, int fieldId) {
        // Same rule as for mRealTemp, but it sets bit 0x2.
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
        // Copies the bits and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMRealTemp = null;
        com.ixdavo.same.ui.device.energy.vm.SanHengViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealTemp1 = null;
        int viewModelAirMode = 0;
        boolean airModeIsColdViewModelIsCold = false;
        boolean viewModelIsColdViewModelIsHot = false;
        android.text.Spanned tvTempJavaLangStringViewResourcesGetStringWuhengAirTempFormatViewModelMRealTemp = null;
        androidx.databinding.ObservableInt viewModelAirMode1 = null;

        // 0xf is any of the four bits, so nothing is recomputed when mDirtyFlags is 0.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8. The text is recomputed when mRealTemp changed, the view model was
            // replaced or all was invalidated. It is not recomputed when only airMode (0x2)
            // changed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRealTemp
                    viewModelMRealTemp1 = viewModel.mRealTemp;
                }
                // Moves the slot 0 listener to the current field. When the view model or its field
                // is null, passing null drops the earlier listener.
                updateRegistration(0, viewModelMRealTemp1);


                // When the view model or field is null, the value stays null and is still passed
                // to wuheng_air_temp_format. The formatted string goes through Html.fromHtml, so
                // markup in the resource shows as styled text.
                if (viewModelMRealTemp1 != null) {
                    // read viewModel.mRealTemp.get()
                    viewModelMRealTemp = viewModelMRealTemp1.get();
                }


                    // read wuheng_air_temp_format(viewModel.mRealTemp.get())
                    tvTempJavaLangStringViewResourcesGetStringWuhengAirTempFormatViewModelMRealTemp = android.text.Html.fromHtml(tvTemp.getResources().getString(com.ixdavo.base.R.string.wuheng_air_temp_format, viewModelMRealTemp));
            }
            // 0xe = 0x2|0x4|0x8, so the mode flags are re-read on an airMode change, a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.airMode
                    viewModelAirMode1 = viewModel.airMode;
                }
                // Moves the slot 1 listener to the current airMode, or drops it when that is null.
                updateRegistration(1, viewModelAirMode1);


                // A null airMode leaves the value at 0, so neither icon is selected. Value 3
                // selects the cold icon and 4 the hot one; for example, 4 gives cold false and hot
                // true. Any other value clears both.
                if (viewModelAirMode1 != null) {
                    // read viewModel.airMode.get()
                    viewModelAirMode = viewModelAirMode1.get();
                }


                    // read viewModel.airMode.get() == 3
                    airModeIsColdViewModelIsCold = (viewModelAirMode) == (3);
                    // read viewModel.airMode.get() == 4
                    viewModelIsColdViewModelIsHot = (viewModelAirMode) == (4);
            }
        }
        // Uses the same mask as the reads above, so the icons are written only when their flags
        // were recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            // ViewAdapter.isSelect takes the view and the computed flag; the cold and hot icons
            // each get their own flag.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivModeCold, airModeIsColdViewModelIsCold);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivModeHot, viewModelIsColdViewModelIsHot);
        }
        // Writes the text only when the 0xd branch built a new value, so that value is never stale
        // or unset here.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, tvTempJavaLangStringViewResourcesGetStringWuhengAirTempFormatViewModelMRealTemp);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRealTemp
        flag 1 (0x2L): viewModel.airMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
