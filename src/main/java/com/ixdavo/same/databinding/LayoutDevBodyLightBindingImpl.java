/*
 * Drives the light device body layout from a LightViewModel, whose hasColor observable decides
 * whether the device image or the color panel in the inner ConstraintLayout is shown. setViewModel
 * and each hasColor change set a bit in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the flags and clears them, registers hasColor again as local field 0, reads its
 * value and applies both visibilities. The constructor runs invalidateAll so that the first pass
 * sets visibility even before a view model is set.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyLightBindingImpl extends LayoutDevBodyLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_color is found by id (slot 3). Slots 0 to 2, the two ConstraintLayouts and
        // ivDevice, are found by their layout tags.
        sViewsWithIds.put(R.id.iv_color, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 means hasColor changed, 0x2 means the view model was replaced, 0x4 means
     * invalidateAll. All bits start set, so pending bindings are reported at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDevBodyLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDevBodyLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the hasColor observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (com.ixdavo.same.ui.device.light.view.ColorPickImageView) bindings[3]
                , (com.ixdavo.widget.RateImageView) bindings[2]
        );
        // Clears the layout tags mapBindings used to find these views, before the root gets its
        // binding tag.
        this.ivDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.light.vm.LightViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.LightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Uses the same lock under which executeBindings takes and resets the flags, so this bit
        // lands either in the current snapshot or in the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the @Bindable viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the hasColor observable registered by updateRegistration(0,
                // ...); no other slot is observed.
                return onChangeViewModelHasColor((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasColor(androidx.databinding.ObservableBoolean ViewModelHasColor, int fieldId) {
        // An ObservableBoolean reports its change with BR._all, so only that id is acted on.
        // Returning true tells the base class a rebind is needed.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes the snapshot and clears the flags under the lock, so a change that arrives
            // during this pass sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        int ivDeviceVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelHasColor = null;
        int colorPanelVisibility = 0;
        boolean viewModelHasColorGet = false;
        com.ixdavo.same.ui.device.light.vm.LightViewModel viewModel = mViewModel;

        // 0x7 covers all three causes, so a setter call, an observable change or an invalidation
        // each reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasColor
                    viewModelHasColor = viewModel.hasColor;
                }
                // Registers again on every pass, so the listener follows whichever hasColor the
                // current view model holds.
                updateRegistration(0, viewModelHasColor);

                // With a null view model or a null hasColor, the value stays false, which gives
                // ivDevice VISIBLE and the panel GONE.
                if (viewModelHasColor != null) {
                    // read viewModel.hasColor.get()
                    viewModelHasColorGet = viewModelHasColor.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasColorGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                }

                // the device image and the color panel are shown alternately
                ivDeviceVisibility = viewModelHasColorGet ? View.GONE : View.VISIBLE;
                // For example, hasColor true gives ivDevice GONE and mboundView1 VISIBLE; false
                // gives the reverse.
                colorPanelVisibility = viewModelHasColorGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both visibilities are set in the same pass, so the image and the panel are never
            // both visible after a rebind.
            this.ivDevice.setVisibility(ivDeviceVisibility);
            this.mboundView1.setVisibility(colorPanelVisibility);
        }
    }
}
