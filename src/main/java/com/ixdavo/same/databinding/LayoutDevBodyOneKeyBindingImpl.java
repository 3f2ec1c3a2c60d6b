/*
 * Reflects one observable boolean, viewModel.isOpen, onto ivDevice through ViewAdapter.isSelect.
 * setViewModel and the isOpen callback OR bits into mDirtyFlags (0x1 isOpen, 0x2 view model, 0x4
 * full invalidation) and request a rebind. executeBindings then takes and clears the bits,
 * re-registers the isOpen listener, reads its value and pushes it to the image.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

public class LayoutDevBodyOneKeyBindingImpl extends LayoutDevBodyOneKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone, so mapBindings fills only slot 0 (root) and slot 1
     * (ivDevice).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Staleness indicator
    private long mDirtyFlags = -1L;

    public LayoutDevBodyOneKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyOneKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration id 0 used for isOpen.
        super(bindingComponent, root, 1
            , (com.ixdavo.widget.StateImageView) bindings[1]
            );
        this.ivDevice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass after construction calls
                // isSelect with false when no model is set yet.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.onekey.vm.OneKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.onekey.vm.OneKeyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model bit so the next pass re-reads isOpen from the new model and moves
            // the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 (isOpen) is known; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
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
        // Taking and zeroing the flags together means a change that lands mid-pass triggers a
        // later pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsOpenGet = false;
        com.ixdavo.same.ui.device.onekey.vm.OneKeyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;

        // All three bits share mask 0x7, so any change re-reads isOpen. Example: a new model whose
        // isOpen is true gives dirty 0x2, the registration moves to the new field and
        // isSelect(ivDevice, true) runs.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.isOpen
                    viewModelIsOpen = (viewModel != null) ? viewModel.isOpen : null;
                    // With a null model or null isOpen, id 0 is unregistered and the value falls
                    // back to false.
                    updateRegistration(0, viewModelIsOpen);


                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = (viewModelIsOpen != null) ? viewModelIsOpen.get() : false;


        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDevice, viewModelIsOpenGet);
        }
    }
}
