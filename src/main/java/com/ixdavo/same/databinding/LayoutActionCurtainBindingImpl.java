/*
 * Keeps a curtain action layout in step with a view object's two observable integers: the lift
 * level and the tilt percent. Calling setView or changing either observable sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose masks are hit, and pushes them into an image level, a progress view and
 * two formatted text views. Each pass also re-registers listeners on the observables the current
 * view holds, so later changes come back through onFieldChange.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutActionCurtainBindingImpl extends LayoutActionCurtainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings puts each one at the given
        // index of the array, after the bound views at indices 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_progress_level, 7);
        sViewsWithIds.put(R.id.tv_progress_tilt, 8);
        sViewsWithIds.put(R.id.view_indicator, 9);
        sViewsWithIds.put(R.id.ll_number, 10);
        sViewsWithIds.put(R.id.tv_progress_min, 11);
        sViewsWithIds.put(R.id.tv_progress_max, 12);
    }

    public LayoutActionCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 is the array size for mapBindings, indices 0 to 12, which covers the highest index in
        // sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private LayoutActionCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is how many observables this binding may watch, matching local field ids 0 and 1
        // in onFieldChange. Each cast assumes its slot holds that view type, so a change to the
        // layout shifts these indices.
        super(bindingComponent, roots[0], 2
            , (com.ixdavo.same.ui.device.curtain.view.SmartCurtainView) bindings[0]
            , (com.ixdavo.widget.RateImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (com.ixdavo.widget.ProgressView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.cdvCurtain.setTag(null);
        this.ivCurtain.setTag(null);
        this.llContent.setTag(null);
        this.mlContent.setTag(null);
        this.pvLiftPercent.setTag(null);
        this.tvLevel.setTag(null);
        this.tvTilt.setTag(null);
        setRootTag(roots);
        // Starts with every expression pending, so the first executeBindings fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone forces a full refresh because both evaluation masks, 0xd and 0xe,
                // include 0x8. It replaces any pending bits rather than adding to them.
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
        // Only the view variable is handled; any other id returns false and changes nothing. A
        // value of the wrong type for BR.view throws ClassCastException at the cast.
        if (BR.view == variableId) {
            setView((com.ixdavo.same.ui.smart.view.CurtainActionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixdavo.same.ui.smart.view.CurtainActionView View) {
        this.mView = View;
        synchronized(this) {
            // Flag 2 (0x4) is in both masks, so a new view re-reads the level and the tilt and
            // moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's own view property about the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the level, 1 for the tilt
        // percent. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewMTiltPercent((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMLevel(androidx.databinding.ObservableInt ViewMLevel, int fieldId) {
        // An ObservableInt reports a new value with BR._all, so only that id marks the level
        // dirty; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMTiltPercent(androidx.databinding.ObservableInt ViewMTiltPercent, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewMLevelInt = 0;
        boolean viewMLevelInt0Eq0 = false;
        androidx.databinding.ObservableInt viewMLevel = null;
        int viewMTiltPercentInt = 0;
        androidx.databinding.ObservableInt viewMTiltPercent = null;
        java.lang.String tvTiltAndroidStringFormatCurtainTiltProgressViewMTiltPercentInt = null;
        java.lang.String mViewMLevelIntJavaLangStringTvLevelAndroidStringFormatCurtainLiftProgressViewMLevelInt = null;
        int ivCurtainAndroidIntDrawableLevelsViewViewMLevelInt0Eq0Boolean21 = 0;
        com.ixdavo.same.ui.smart.view.CurtainActionView view = mView;

        // 0xd is the level (0x1), the view (0x4) and a full refresh (0x8). A change to the tilt
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {


                if (view != null) {
                    // read view.mLevel
                    viewMLevel = view.mLevel;
                }
                // Moves the slot-0 listener to the current level observable and drops the one on a
                // previous view's level; a null view leaves nothing registered.
                updateRegistration(0, viewMLevel);


                // With no view or no observable the level stays 0, so the text is formatted with 0
                // and the image gets level 1. Example: a level of 40 fails the zero test, giving
                // image level 2, progress 40 and text formatted with 40.
                if (viewMLevel != null) {
                    // read view.mLevel.get()
                    viewMLevelInt = viewMLevel.get();
                }


                // read @string/format_curtain_lift_progress
                mViewMLevelIntJavaLangStringTvLevelAndroidStringFormatCurtainLiftProgressViewMLevelInt = this.tvLevel.getResources().getString(com.ixdavo.base.R.string.format_curtain_lift_progress, viewMLevelInt);


                // read view.mLevel.get() == 0
                viewMLevelInt0Eq0 = (viewMLevelInt) == (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewMLevelInt0Eq0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // image level 1 for lift 0, otherwise 2
                ivCurtainAndroidIntDrawableLevelsViewViewMLevelInt0Eq0Boolean21 = ((viewMLevelInt0Eq0) ? (1) : (2));
        }

        // 0xe is the tilt (0x2), the view and a full refresh, so a change to the level alone skips
        // the tilt read.
        if ((dirtyFlags & 0xeL) != 0) {


                if (view != null) {
                    // read view.mTiltPercent
                    viewMTiltPercent = view.mTiltPercent;
                }
                updateRegistration(1, viewMTiltPercent);


                if (viewMTiltPercent != null) {
                    // read view.mTiltPercent.get()
                    viewMTiltPercentInt = viewMTiltPercent.get();
                }


                // read @string/format_curtain_tilt_progress
                tvTiltAndroidStringFormatCurtainTiltProgressViewMTiltPercentInt = this.tvTilt.getResources().getString(com.ixdavo.base.R.string.format_curtain_tilt_progress, viewMTiltPercentInt);
        }
        // Views are written only after every value is computed, and under the same masks, so a
        // view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.setImageLevel(this.ivCurtain, ivCurtainAndroidIntDrawableLevelsViewViewMLevelInt0Eq0Boolean21);
            // The raw level is passed to the progress view unchanged.
            this.pvLiftPercent.setProgress(viewMLevelInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, mViewMLevelIntJavaLangStringTvLevelAndroidStringFormatCurtainLiftProgressViewMLevelInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTilt, tvTiltAndroidStringFormatCurtainTiltProgressViewMTiltPercentInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.mLevel
        flag 1 (0x2L): view.mTiltPercent
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
