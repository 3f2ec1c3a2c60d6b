/*
 * Binds a ClotheshorseActionView's observable fields to a layout of rows, icons and labels. Each
 * observable boolean switches a row between VISIBLE and GONE. Each observable int compared with 1
 * (or with 0, 1 and 2 for the motor) drives ViewAdapter.isSelect, and isIllumination picks an
 * image level of 2 or 1. Changes flow through the shared bit mask mDirtyFlags: setView,
 * invalidateAll and the onChange handlers set bits under the object lock and request a rebind, and
 * executeBindings later takes and clears the mask and updates only the views whose bits are set.
 * One cached OnClickListenerImpl forwards clicks from seven views to the bound view object.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutActionClotheshorseBindingImpl extends LayoutActionClotheshorseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry an id but no binding expression. They take slots 17 and 18 of the
        // bindings array, after the bound views in slots 0..16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_mode, 17);
        sViewsWithIds.put(R.id.tv_action, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    /**
     * The 19 passed to mapBindings is the size of the bindings array, one slot for each index
     * 0..18 that the private constructor reads.
     */
    public LayoutActionClotheshorseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The mapped views are handed to the parent in the order its constructor declares, so each
     * cast index must match the view it stands for. The 9 is the number of observable slots,
     * matching localFieldId 0..8 in onFieldChange.
     */
    private LayoutActionClotheshorseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 9
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.ixdavo.widget.RateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[6]
            , (com.ixdavo.widget.StateImageView) bindings[12]
            , (com.ixdavo.widget.StateImageView) bindings[16]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[9]
            , (com.ixdavo.widget.StateImageView) bindings[15]
            , (com.ixdavo.widget.StateImageView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[7]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[13]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[4]
            , (com.ixdavo.same.widget.CountTimeTextView) bindings[10]
            );
        this.clAirDry.setTag(null);
        this.clDisinfect.setTag(null);
        this.clDry.setTag(null);
        this.clIllumination.setTag(null);
        this.clotheshorse.setTag(null);
        this.ivAirDry.setTag(null);
        this.ivDisinfect.setTag(null);
        this.ivDown.setTag(null);
        this.ivDry.setTag(null);
        this.ivIllumination.setTag(null);
        this.ivPause.setTag(null);
        this.ivUp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAirDry.setTag(tvAirDry.getResources().getString(com.ixdavo.base.R.string.air_dry));
        this.tvDisinfect.setTag(tvDisinfect.getResources().getString(com.ixdavo.base.R.string.disinfect));
        this.tvDry.setTag(tvDry.getResources().getString(com.ixdavo.base.R.string.dry));
        this.tvIllumination.setTag(tvIllumination.getResources().getString(com.ixdavo.base.R.string.lamp_illumination));
        // setRootTag ties the root views to this binding. invalidateAll then sets flag 0x400, so
        // the first executeBindings pass updates every view.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing is enough here. Every branch in executeBindings tests a mask
     * that contains 0x400 (0x600 plus one field bit), so 0x400 alone refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that clears the mask.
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
     * Only BR.view is accepted; any other id returns false and changes nothing. A non-null
     * variable of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixdavo.same.ui.smart.view.ClotheshorseActionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x200. By the masks in executeBindings, this rereads every field of the new view,
     * re-registers all nine observables and reassigns the click listener. notifyPropertyChanged
     * then tells observers of this binding that getView has changed.
     */
    @Override
    public void setView(@Nullable com.ixdavo.same.ui.smart.view.ClotheshorseActionView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Runs when an observable registered through updateRegistration changes. localFieldId is the
     * slot it was registered under, from 0 (hasDisinfect) to 8 (mAirDrySet). Returns true only
     * when a handler marks a bit, which signals that a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHasDisinfect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewHasDry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewMDrySet((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewHasAirDry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewIsIllumination((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewMDisinfectSet((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewMMotor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewMIlluminationSet((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewMAirDrySet((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableBoolean and ObservableInt send when set, marks
     * the field dirty; other field ids are ignored. The eight handlers below follow the same
     * pattern with bits 0x2 through 0x100.
     */
    private boolean onChangeViewHasDisinfect(androidx.databinding.ObservableBoolean ViewHasDisinfect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHasDry(androidx.databinding.ObservableBoolean ViewHasDry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMDrySet(androidx.databinding.ObservableInt ViewMDrySet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHasAirDry(androidx.databinding.ObservableBoolean ViewHasAirDry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsIllumination(androidx.databinding.ObservableBoolean ViewIsIllumination, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMDisinfectSet(androidx.databinding.ObservableInt ViewMDisinfectSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMMotor(androidx.databinding.ObservableInt ViewMMotor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMIlluminationSet(androidx.databinding.ObservableInt ViewMIlluminationSet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMAirDrySet(androidx.databinding.ObservableInt ViewMAirDrySet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being updated then sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewHasDisinfect = null;
        boolean viewHasDisinfectGet = false;
        int viewHasDisinfectViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewHasDry = null;
        boolean viewHasDryGet = false;
        int viewHasDryViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewMDrySet = null;
        boolean viewMDrySetInt1 = false;
        androidx.databinding.ObservableBoolean viewHasAirDry = null;
        boolean viewHasAirDryGet = false;
        int viewHasAirDryViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewIsIllumination = null;
        boolean viewIsIlluminationGet = false;
        int viewIsIlluminationInt2Int1 = 0;
        androidx.databinding.ObservableInt viewMDisinfectSet = null;
        boolean viewMDisinfectSetInt1 = false;
        androidx.databinding.ObservableInt viewMMotor = null;
        int viewMMotorGet = 0;
        boolean viewMMotorInt0 = false;
        boolean viewMMotorInt1 = false;
        boolean viewMMotorInt2 = false;
        androidx.databinding.ObservableInt viewMIlluminationSet = null;
        boolean viewMIlluminationSetInt1 = false;
        androidx.databinding.ObservableInt viewMAirDrySet = null;
        boolean viewMAirDrySetInt1 = false;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;
        // The view is read once per pass. If it is null, every observable stays null, so
        // updateRegistration drops the old subscriptions and the views fall back to defaults:
        // GONE, unselected, image level 1 and no click listener.
        com.ixdavo.same.ui.smart.view.ClotheshorseActionView view = mView;

        // 0x7ff covers flags 0..10. When none of the field, view or invalidate bits is set,
        // nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Only a view change or invalidateAll touches the listener. With a null view the local
            // listener stays null, which later removes the click listeners.
            if ((dirtyFlags & 0x600L) != 0) {
                if (view != null) {
                    // reuse the cached listener, pointing it at the current view
                    if (mViewOnClickAndroidViewViewOnClickListener == null) {
                        mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewOnClickAndroidViewViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (view != null) {
                    // read view.hasDisinfect
                    viewHasDisinfect = view.hasDisinfect;
                }
                // The registration happens even when the observable is null, so a replaced or
                // missing view stops feeding slot 0. Slots 1..8 below do the same.
                updateRegistration(0, viewHasDisinfect);
                if (viewHasDisinfect != null) {
                    viewHasDisinfectGet = viewHasDisinfect.get();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewHasDisinfectGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // true gives VISIBLE; false, or an absent observable, gives GONE.
                viewHasDisinfectViewVISIBLEViewGONE = (viewHasDisinfectGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (view != null) {
                    // read view.hasDry
                    viewHasDry = view.hasDry;
                }
                updateRegistration(1, viewHasDry);
                if (viewHasDry != null) {
                    viewHasDryGet = viewHasDry.get();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewHasDryGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                viewHasDryViewVISIBLEViewGONE = (viewHasDryGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (view != null) {
                    // read view.mDrySet
                    viewMDrySet = view.mDrySet;
                }
                updateRegistration(2, viewMDrySet);
                // A missing observable counts as 0, so dry is selected only when mDrySet holds
                // exactly 1. For example, a value of 2 gives false, and so does a null view.
                viewMDrySetInt1 = (viewMDrySet != null ? viewMDrySet.get() : 0) == 1;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (view != null) {
                    // read view.hasAirDry
                    viewHasAirDry = view.hasAirDry;
                }
                updateRegistration(3, viewHasAirDry);
                if (viewHasAirDry != null) {
                    viewHasAirDryGet = viewHasAirDry.get();
                }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewHasAirDryGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewHasAirDryViewVISIBLEViewGONE = (viewHasAirDryGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (view != null) {
                    // read view.isIllumination
                    viewIsIllumination = view.isIllumination;
                }
                updateRegistration(4, viewIsIllumination);
                if (viewIsIllumination != null) {
                    viewIsIlluminationGet = viewIsIllumination.get();
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewIsIlluminationGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The image level is 2 when the illumination flag is true and 1 otherwise,
                // including when isIllumination is null.
                viewIsIlluminationInt2Int1 = (viewIsIlluminationGet) ? (2) : (1);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (view != null) {
                    // read view.mDisinfectSet
                    viewMDisinfectSet = view.mDisinfectSet;
                }
                updateRegistration(5, viewMDisinfectSet);
                viewMDisinfectSetInt1 = (viewMDisinfectSet != null ? viewMDisinfectSet.get() : 0) == 1;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (view != null) {
                    // read view.mMotor
                    viewMMotor = view.mMotor;
                }
                updateRegistration(6, viewMMotor);
                if (viewMMotor != null) {
                    viewMMotorGet = viewMMotor.get();
                }
                // At most one of the three flags is true. For example, mMotor = 1 makes only
                // viewMMotorInt1 true, and a value such as 3 leaves all three false, so no motor
                // button is selected.
                viewMMotorInt0 = (viewMMotorGet) == (0);
                viewMMotorInt1 = (viewMMotorGet) == (1);
                viewMMotorInt2 = (viewMMotorGet) == (2);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (view != null) {
                    // read view.mIlluminationSet
                    viewMIlluminationSet = view.mIlluminationSet;
                }
                updateRegistration(7, viewMIlluminationSet);
                viewMIlluminationSetInt1 = (viewMIlluminationSet != null ? viewMIlluminationSet.get() : 0) == 1;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (view != null) {
                    // read view.mAirDrySet
                    viewMAirDrySet = view.mAirDrySet;
                }
                updateRegistration(8, viewMAirDrySet);
                viewMAirDrySetInt1 = (viewMAirDrySet != null ? viewMAirDrySet.get() : 0) == 1;
            }
        }
        // The seven click targets share one listener instance, or null when there is no view.
        if ((dirtyFlags & 0x600L) != 0) {

            this.clAirDry.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.clDisinfect.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.clDry.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.clIllumination.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivDown.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivPause.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.ivUp.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.clAirDry.setVisibility(viewHasAirDryViewVISIBLEViewGONE);
        }
        // Each function's container, icon and label take the same boolean, so the three always
        // show the same selection state.
        if ((dirtyFlags & 0x700L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clAirDry, viewMAirDrySetInt1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivAirDry, viewMAirDrySetInt1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvAirDry, viewMAirDrySetInt1);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.clDisinfect.setVisibility(viewHasDisinfectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clDisinfect, viewMDisinfectSetInt1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDisinfect, viewMDisinfectSetInt1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvDisinfect, viewMDisinfectSetInt1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.clDry.setVisibility(viewHasDryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clDry, viewMDrySetInt1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDry, viewMDrySetInt1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvDry, viewMDrySetInt1);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.clIllumination, viewMIlluminationSetInt1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivIllumination, viewMIlluminationSetInt1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tvIllumination, viewMIlluminationSetInt1);
        }
        // The clotheshorse image gets level 2 or 1 from the isIllumination branch above.
        if ((dirtyFlags & 0x610L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.setImageLevel(this.clotheshorse, viewIsIlluminationInt2Int1);
        }
        // For example, when mMotor is set to 2, bit 0x40 is marked and the 0x640 branch reads 2.
        // ivDown is then selected, while ivPause and ivUp are deselected.
        if ((dirtyFlags & 0x640L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDown, viewMMotorInt2);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivPause, viewMMotorInt0);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivUp, viewMMotorInt1);
        }
    }
    /**
     * A static holder lets the binding keep one listener and swap its target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixdavo.same.ui.smart.view.ClotheshorseActionView value;
        /**
         * Returns null for a null value, so the caller receives no listener rather than one with
         * no target.
         */
        public OnClickListenerImpl setValue(com.ixdavo.same.ui.smart.view.ClotheshorseActionView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the stored ClotheshorseActionView's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.hasDisinfect
        flag 1 (0x2L): view.hasDry
        flag 2 (0x4L): view.mDrySet
        flag 3 (0x8L): view.hasAirDry
        flag 4 (0x10L): view.isIllumination
        flag 5 (0x20L): view.mDisinfectSet
        flag 6 (0x40L): view.mMotor
        flag 7 (0x80L): view.mIlluminationSet
        flag 8 (0x100L): view.mAirDrySet
        flag 9 (0x200L): view
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): view.hasDry.get() == false
        flag 12 (0x1000L): view.hasDry.get() == true
        flag 13 (0x2000L): view.hasDisinfect.get() == false
        flag 14 (0x4000L): view.hasDisinfect.get() == true
        flag 15 (0x8000L): view.hasAirDry.get() == false
        flag 16 (0x10000L): view.hasAirDry.get() == true
        flag 17 (0x20000L): view.isIllumination.get() == false
        flag 18 (0x40000L): view.isIllumination.get() == true
    flag mapping end*/
}
