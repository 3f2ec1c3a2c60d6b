/*
 * Binds a CurtainViewModel to the curtain control layout, keeping two tilt-angle labels, the lift
 * and tilt ProgressView bars and the progress container's visibility up to date. It observes five
 * observable fields of the view model. A change in any of them enters through onFieldChange, which
 * sets one bit in mDirtyFlags. Replacing the view model, or invalidating everything, sets bits
 * that every expression group checks. executeBindings takes and clears the flags under a lock,
 * then for each group it re-reads the field (also updating the listener registration) and computes
 * the value. It then applies only the view updates whose masks match.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevControlCurtainBindingImpl extends LayoutDevControlCurtainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 6 to 9; slots 1 to 5 are views with binding expressions,
        // which mapBindings finds by their binding tags rather than by id.
        sViewsWithIds.put(R.id.tv_action, 6);
        sViewsWithIds.put(R.id.iv_open, 7);
        sViewsWithIds.put(R.id.iv_pause, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutDevControlCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root at 0, five expression views at 1 to 5, four id-mapped views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registrations. The indices 0 to 4 are used by
        // updateRegistration and dispatched in onFieldChange as mTiltMin, mLevel, mTiltMax,
        // isDreamCurtain and mTilt.
        super(bindingComponent, root, 5
            , (com.ixdavo.widget.StateImageView) bindings[9]
            , (com.ixdavo.widget.StateImageView) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixdavo.widget.ProgressView) bindings[2]
            , (com.ixdavo.widget.ProgressView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on expression views are cleared after mapBindings has matched them. The views are
        // kept in fields and written to directly in executeBindings.
        this.llProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pvLiftPercent.setTag(null);
        this.pvTitlePercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. It is part of every group mask (0x61, 0x62,
                // 0x64, 0x68, 0x70), so the first pass evaluates and applies all five groups.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the view-model bit and also appears in every group mask. A new view model
            // therefore causes all five fields to be re-read and re-registered, including a null
            // view model, which resets values to 0 and false.
            mDirtyFlags |= 0x20L;
        }
        // Lets listeners on this binding's BR.viewModel property know it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index passed to updateRegistration, so each case casts to the
        // observable type registered at that index; an unknown index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTiltMin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMTiltMax((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsDreamCurtain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMTilt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTiltMin(androidx.databinding.ObservableInt ViewModelMTiltMin, int fieldId) {
        // ObservableInt and ObservableBoolean report changes with BR._all, so that id is the one
        // that marks the field dirty. Returning true tells the framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is picked up by the 0x61 group, which updates the minimum tilt label
                    // and the tilt bar's minimum.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLevel(androidx.databinding.ObservableInt ViewModelMLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is picked up by the 0x62 group, which updates the lift bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTiltMax(androidx.databinding.ObservableInt ViewModelMTiltMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is picked up by the 0x64 group, which updates the maximum tilt label
                    // and the tilt bar's maximum.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDreamCurtain(androidx.databinding.ObservableBoolean ViewModelIsDreamCurtain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is picked up by the 0x68 group, which controls the progress
                    // container's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTilt(androidx.databinding.ObservableInt ViewModelMTilt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is picked up by the 0x70 group, which updates the tilt bar's
                    // progress.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock. A field that changes while this
        // pass runs therefore sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel viewModel = mViewModel;
        java.lang.String viewModelMTiltMinMboundView4AndroidStringFormatCurtainTiltAngleViewModelMTiltMin = null;
        int viewModelMTiltMaxGetValue = 0;
        androidx.databinding.ObservableInt viewModelMLevel = null;
        int viewModelMLevelGetValue = 0;
        int viewModelMTiltGetValue = 0;
        androidx.databinding.ObservableInt viewModelMTilt = null;
        int viewModeliDreamViewLlProgressAndroidViewGONEVIEWGONE = 0;
        java.lang.String viewModelMTiltMaxMboundView5AndroidStringFormatCurtainTiltAngleViewModelMTiltMax = null;
        int viewModelMTiltMinGetValue = 0;
        androidx.databinding.ObservableInt viewModelMTiltMin = null;
        androidx.databinding.ObservableBoolean viewModelIsDreamCurtain = null;
        boolean viewModeliDreamCurtain = false;
        androidx.databinding.ObservableInt viewModelMTiltMax = null;

        // 0x7f covers bits 0 to 6: the five field bits, the view-model bit and the invalidate-all
        // bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is mTiltMin (0x1) plus view model (0x20) plus invalidate-all (0x40). For
            // example, when only mLevel changes, dirtyFlags is 0x2, this group is skipped and only
            // the 0x62 group runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTiltMin
                        viewModelMTiltMin = viewModel.mTiltMin;
                    }
                    // Re-registers index 0 against whatever ObservableInt is current. If the view
                    // model swapped in a different instance, the listener follows it, and a null
                    // field gets no listener.
                    updateRegistration(0, viewModelMTiltMin);


                    // If the view model or field is null, the value stays 0, so the label and bar
                    // minimum show 0.
                    if (viewModelMTiltMin != null) {
                        // read viewModel.mTiltMin.get()
                        viewModelMTiltMinGetValue = viewModelMTiltMin.get();
                    }


                    // read @string/format_curtain_tilt_angle
                    viewModelMTiltMinMboundView4AndroidStringFormatCurtainTiltAngleViewModelMTiltMin = mboundView4.getResources().getString(com.ixdavo.base.R.string.format_curtain_tilt_angle, viewModelMTiltMinGetValue);
            }
            // 0x62 is mLevel (0x2) with the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLevel
                        viewModelMLevel = viewModel.mLevel;
                    }
                    updateRegistration(1, viewModelMLevel);


                    // A missing field leaves the lift progress at 0.
                    if (viewModelMLevel != null) {
                        // read viewModel.mLevel.get()
                        viewModelMLevelGetValue = viewModelMLevel.get();
                    }
            }
            // 0x64 is mTiltMax (0x4) with the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTiltMax
                        viewModelMTiltMax = viewModel.mTiltMax;
                    }
                    updateRegistration(2, viewModelMTiltMax);


                    if (viewModelMTiltMax != null) {
                        // read viewModel.mTiltMax.get()
                        viewModelMTiltMaxGetValue = viewModelMTiltMax.get();
                    }


                    // read @string/format_curtain_tilt_angle
                    viewModelMTiltMaxMboundView5AndroidStringFormatCurtainTiltAngleViewModelMTiltMax = mboundView5.getResources().getString(com.ixdavo.base.R.string.format_curtain_tilt_angle, viewModelMTiltMaxGetValue);
            }
            // 0x68 is isDreamCurtain (0x8) with the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDreamCurtain
                        viewModelIsDreamCurtain = viewModel.isDreamCurtain;
                    }
                    updateRegistration(3, viewModelIsDreamCurtain);


                    // A null view model or field leaves the flag false, so the container becomes
                    // GONE.
                    if (viewModelIsDreamCurtain != null) {
                        // read viewModel.isDreamCurtain.get()
                        viewModeliDreamCurtain = viewModelIsDreamCurtain.get();
                    }
                // Records the chosen branch in the local copy only (0x100 for true, 0x80 for
                // false), and the copy is discarded when the method ends.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModeliDreamCurtain) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isDreamCurtain ? View.VISIBLE : View.GONE
                    viewModeliDreamViewLlProgressAndroidViewGONEVIEWGONE = ((viewModeliDreamCurtain) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 is mTilt (0x10) with the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTilt
                        viewModelMTilt = viewModel.mTilt;
                    }
                    updateRegistration(4, viewModelMTilt);


                    if (viewModelMTilt != null) {
                        // read viewModel.mTilt.get()
                        viewModelMTiltGetValue = viewModelMTilt.get();
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is written only when
        // the value it shows was recomputed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            this.llProgress.setVisibility(viewModeliDreamViewLlProgressAndroidViewGONEVIEWGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The minimum label and the tilt bar's lower bound both come from mTiltMin and are
            // updated together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMTiltMinMboundView4AndroidStringFormatCurtainTiltAngleViewModelMTiltMin);
            com.ixdavo.widget.ProgressView.setMin(this.pvTitlePercent, viewModelMTiltMinGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The maximum label and the tilt bar's upper bound both come from mTiltMax.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMTiltMaxMboundView5AndroidStringFormatCurtainTiltAngleViewModelMTiltMax);
            com.ixdavo.widget.ProgressView.setMax(this.pvTitlePercent, viewModelMTiltMaxGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The lift percent bar follows mLevel alone.
            com.ixdavo.widget.ProgressView.setProgress(this.pvLiftPercent, viewModelMLevelGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Tilt progress is set after min and max in the same pass. Within one pass, the bar's
            // bounds are therefore updated before its value.
            com.ixdavo.widget.ProgressView.setProgress(this.pvTitlePercent, viewModelMTiltGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTiltMin
        flag 1 (0x2L): viewModel.mLevel
        flag 2 (0x4L): viewModel.mTiltMax
        flag 3 (0x8L): viewModel.isDreamCurtain
        flag 4 (0x10L): viewModel.mTilt
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isDreamCurtain ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isDreamCurtain ? View.VISIBLE : View.GONE
    flag mapping end*/
}
