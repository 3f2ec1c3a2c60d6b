/*
 * Binds LightViewModel.hasColor to three visibilities in the light body layout. setViewModel and
 * the hasColor listener set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots the bits, re-reads the model, moves the listener to the current hasColor and writes
 * the visibilities. The colour picker and the quick-colour row share one visibility, and the bulb
 * always gets the opposite one. The constructor ends with invalidateAll, so the first pass runs
 * even if no model is ever set.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutHoDevBodyLightBindingImpl extends LayoutHoDevBodyLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five colour circles are found by id into slots 4 to 8. Slots 0 to 3 hold the root,
        // bulb, picker and quick-colour row, which are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ccv_color_1, 4);
        sViewsWithIds.put(R.id.ccv_color_2, 5);
        sViewsWithIds.put(R.id.ccv_color_3, 6);
        sViewsWithIds.put(R.id.ccv_color_4, 7);
        sViewsWithIds.put(R.id.ccv_color_5, 8);
    }

    public LayoutHoDevBodyLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevBodyLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, for viewModel.hasColor. The views follow field order,
        // so slot 2 (colorPick) is passed before slot 1 (lightBulbView).
        super(bindingComponent, root, 1
            , (com.talnevik.same.widget.CircleColorView) bindings[4]
            , (com.talnevik.same.widget.CircleColorView) bindings[5]
            , (com.talnevik.same.widget.CircleColorView) bindings[6]
            , (com.talnevik.same.widget.CircleColorView) bindings[7]
            , (com.talnevik.same.widget.CircleColorView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talnevik.same.widget.ColorPickerView) bindings[2]
            , (com.talnevik.same.widget.LightBulbView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.clBody.setTag(null);
        this.colorPick.setTag(null);
        this.lightBulbView.setTag(null);
        this.llQuickColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in the 0x7 mask, so one pass rewrites all three visibilities.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // for that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.light.vm.LightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.LightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read hasColor from the new model and move the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasColor((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasColor(androidx.databinding.ObservableBoolean ViewModelHasColor, int fieldId) {
        // Only BR._all marks the bit, which is the id ObservableBoolean.set reports. Returning
        // true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change made during the pass sets
            // a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.light.vm.LightViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasColor = null;
        boolean viewModelHasColorGet = false;
        int viewModelHasColorViewVISIBLEViewGONE = 0;
        int viewModelHasColorViewGONEViewVISIBLE = 0;

        // Mask 0x7 covers all three bits, so a hasColor change, a new model or a full invalidation
        // each recompute every visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasColor
                    viewModelHasColor = viewModel.hasColor;
                }
                // Moves slot 0's listener to the current hasColor field, or drops the listener
                // when the model is null.
                updateRegistration(0, viewModelHasColor);


                if (viewModelHasColor != null) {
                    // read viewModel.hasColor.get()
                    viewModelHasColorGet = viewModelHasColor.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasColorGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.hasColor.get() ? View.VISIBLE : View.GONE
                viewModelHasColorViewVISIBLEViewGONE = ((viewModelHasColorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasColor.get() ? View.GONE : View.VISIBLE
                viewModelHasColorViewGONEViewVISIBLE = ((viewModelHasColorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // then batch executes
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.colorPick.setVisibility(viewModelHasColorViewVISIBLEViewGONE);
            // With hasColor true, the picker and quick-colour row become VISIBLE and the bulb
            // GONE. A null model or null field reads as false and gives the reverse.
            this.lightBulbView.setVisibility(viewModelHasColorViewGONEViewVISIBLE);
            this.llQuickColor.setVisibility(viewModelHasColorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasColor.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.hasColor.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasColor.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.hasColor.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
