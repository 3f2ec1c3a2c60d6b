/*
 * Keeps a curtain device body in step with a CurtainViewModel. Six observable properties of the
 * model drive a SmartCurtainView, an image view, two text views and a container's visibility.
 * Setting the model, or setting any watched observable, marks bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes those bits, re-reads only the properties whose bits (or the
 * model or full-refresh bits) are set, re-registers listeners on them, and pushes the results into
 * the views. mDirtyFlags is shared by the setters, the change callbacks and the binding pass, so
 * every read and write of it is done under the object's lock.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;
import com.ixdavo.same.BR;

/**
 * Concrete binding whose base class supplies scvCurtain and mViewModel; this class owns the other
 * bound views and the dirty-flag bookkeeping.
 */
public class LayoutDevBodyCurtainBindingImpl extends LayoutDevBodyCurtainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no views located by id, so
        // mapBindings fills all six slots from the views' binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bound views taken from the mapBindings array: index 0 is the root layout, and 2 to 5 are the
     * image, a container and two text views; index 1 goes to the base class as scvCurtain.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixdavo.widget.RateImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutDevBodyCurtainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the six-slot view array from the inflated root, then hands it to the private
        // constructor that unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyCurtainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the count of observable slots (0 to 5) used by updateRegistration and
        // onFieldChange, not the number of views.
        super(bindingComponent, root, 6
            , (com.ixdavo.same.ui.device.curtain.view.SmartCurtainView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its binding tag cleared so it no longer carries the layout
        // marker; the root instead gets this binding attached through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixdavo.widget.RateImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scvCurtain.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass reads and applies every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so each block runs; it replaces the flags rather than ORing
                // because it covers all the others.
                mDirtyFlags = 0x80L;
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

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask in executeBindings, so a new model (or null) makes all six
            // properties be re-read and their listeners moved to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOpenState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHasLiftPercent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsDreamCurtain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelMTilt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableInt or ObservableBoolean reports
     * when its value is set; any other id returns false and leaves the flags alone. A true result
     * is what makes the base class request a rebind.
     */
    private boolean onChangeViewModelDeviceIcon(androidx.databinding.ObservableInt ViewModelDeviceIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenState(androidx.databinding.ObservableBoolean ViewModelOpenState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLevel(androidx.databinding.ObservableInt ViewModelMLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLiftPercent(androidx.databinding.ObservableBoolean ViewModelHasLiftPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDreamCurtain(androidx.databinding.ObservableBoolean ViewModelIsDreamCurtain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, so on the next pass only the tilt read and the tilt text update run (mask 0xe0 =
     * 0x20 | 0x40 | 0x80).
     */
    private boolean onChangeViewModelMTilt(androidx.databinding.ObservableInt ViewModelMTilt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDeviceIcon1 = 0;
        boolean viewModelOpenState = false;
        int viewModelMLevel = 0;
        java.lang.String viewModelMLevelText = null;
        com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel viewModel = mViewModel;
        boolean viewModelIsDreamCurtain = false;
        int boxingViewForImgSrc = 0;
        int viewModelGoneScvCurtain = 0;
        int viewModelVisibleScvCurtain = 0;
        boolean viewModelHasLiftPercent = false;
        int viewModelMTilt = 0;
        java.lang.String viewModelMTiltText = null;

        // 0xc1 = 0x80 | 0x40 | 0x1. Example: if only mTilt changed (0x20), this test fails and the
        // curtain type is not re-read.
        if ((dirtyFlags & 0xc1L) != 0) {

                androidx.databinding.ObservableInt viewModelDeviceIcon = null;
                if (viewModel != null) {
                    // read viewModel.deviceIcon
                    viewModelDeviceIcon = viewModel.deviceIcon;
                }
                // Registering slot 0 with the current observable (or null when there is no model)
                // moves the change listener to it, so later sets on deviceIcon reach
                // onChangeViewModelDeviceIcon.
                updateRegistration(0, viewModelDeviceIcon);

                // With no model or no observable, the default 0 is used as the curtain type.
                if (viewModelDeviceIcon != null) {
                    viewModelDeviceIcon1 = viewModelDeviceIcon.get();
                }
        }
        // Mask 0xc4 covers mLevel (0x4); this one read feeds the image level, the lift text and
        // the curtain level.
        if ((dirtyFlags & 0xc4L) != 0) {


                androidx.databinding.ObservableInt viewModelMLevelField = null;
                if (viewModel != null) {
                    // read viewModel.mLevel
                    viewModelMLevelField = viewModel.mLevel;
                }
                updateRegistration(2, viewModelMLevelField);

                if (viewModelMLevelField != null) {
                    viewModelMLevel = viewModelMLevelField.get();
                }


                // read viewModel.mLevel == 0
                boolean viewModelMLevel0 = (viewModelMLevel) == (0);
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelMLevel0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.mLevel == 0 ? 1 : 2
                boxingViewForImgSrc = ((viewModelMLevel0) ? (1) : (2));
                // read mboundView4.getResources().getString(R.string.format_curtain_lift_progress, viewModel.mLevel)
                viewModelMLevelText = mboundView4.getResources().getString(R.string.format_curtain_lift_progress, viewModelMLevel);
        }
        // Mask 0xd0 covers isDreamCurtain (0x10) and yields two opposite visibilities. Example:
        // true gives VISIBLE for the image and container and GONE for scvCurtain; false, or no
        // model, gives the reverse.
        if ((dirtyFlags & 0xd0L) != 0) {


                androidx.databinding.ObservableBoolean viewModelIsDreamCurtainField = null;
                if (viewModel != null) {
                    // read viewModel.isDreamCurtain
                    viewModelIsDreamCurtainField = viewModel.isDreamCurtain;
                }
                updateRegistration(4, viewModelIsDreamCurtainField);

                if (viewModelIsDreamCurtainField != null) {
                    viewModelIsDreamCurtain = viewModelIsDreamCurtainField.get();
                }
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelIsDreamCurtain) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.isDreamCurtain ? View.GONE : View.VISIBLE
                viewModelGoneScvCurtain = ((viewModelIsDreamCurtain) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isDreamCurtain ? View.VISIBLE : View.GONE
                viewModelVisibleScvCurtain = ((viewModelIsDreamCurtain) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc2 covers openState; with no model the curtain is bound as not open (false).
        if ((dirtyFlags & 0xc2L) != 0) {


                androidx.databinding.ObservableBoolean viewModelOpenStateField = null;
                if (viewModel != null) {
                    // read viewModel.openState
                    viewModelOpenStateField = viewModel.openState;
                }
                updateRegistration(1, viewModelOpenStateField);

                if (viewModelOpenStateField != null) {
                    viewModelOpenState = viewModelOpenStateField.get();
                }
        }
        // Mask 0xc8 covers hasLiftPercent; a missing model yields false.
        if ((dirtyFlags & 0xc8L) != 0) {


                androidx.databinding.ObservableBoolean viewModelHasLiftPercentField = null;
                if (viewModel != null) {
                    // read viewModel.hasLiftPercent
                    viewModelHasLiftPercentField = viewModel.hasLiftPercent;
                }
                updateRegistration(3, viewModelHasLiftPercentField);

                if (viewModelHasLiftPercentField != null) {
                    viewModelHasLiftPercent = viewModelHasLiftPercentField.get();
                }
        }
        // Mask 0xe0 covers mTilt; the tilt text is still formatted when there is no model, using
        // 0.
        if ((dirtyFlags & 0xe0L) != 0) {


                androidx.databinding.ObservableInt viewModelMTiltField = null;
                if (viewModel != null) {
                    // read viewModel.mTilt
                    viewModelMTiltField = viewModel.mTilt;
                }
                updateRegistration(5, viewModelMTiltField);

                if (viewModelMTiltField != null) {
                    viewModelMTilt = viewModelMTiltField.get();
                }


                // read mboundView5.getResources().getString(R.string.format_curtain_tilt_progress, viewModel.mTilt)
                viewModelMTiltText = mboundView5.getResources().getString(R.string.format_curtain_tilt_progress, viewModelMTilt);
        }
        // Views are written only after all reads, using the same masks, so each view gets values
        // computed in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView2.setVisibility(viewModelVisibleScvCurtain);
            this.mboundView3.setVisibility(viewModelVisibleScvCurtain);
            this.scvCurtain.setVisibility(viewModelGoneScvCurtain);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The image level is 1 when the lift level is 0 and 2 for any other value: level 0
            // gives 1, while level 45, or a negative level, gives 2.
            com.ixdavo.viewadapter.view.ViewAdapter.setImageLevel(this.mboundView2, (boxingViewForImgSrc));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMLevelText);
            com.ixdavo.same.ui.device.curtain.view.SmartCurtainView.setLevel(this.scvCurtain, (viewModelMLevel));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMTiltText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.ixdavo.same.ui.device.curtain.view.SmartCurtainView.setCanDraw(this.scvCurtain, (viewModelHasLiftPercent));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.ixdavo.same.ui.device.curtain.view.SmartCurtainView.setOpen(this.scvCurtain, (viewModelOpenState));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ixdavo.same.ui.device.curtain.view.SmartCurtainView.setCurtainType(this.scvCurtain, (viewModelDeviceIcon1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceIcon
        flag 1 (0x2L): viewModel.openState
        flag 2 (0x4L): viewModel.mLevel
        flag 3 (0x8L): viewModel.hasLiftPercent
        flag 4 (0x10L): viewModel.isDreamCurtain
        flag 5 (0x20L): viewModel.mTilt
        flag 6 (0x40L): viewModel
    flag mapping end*/
}
