/*
 * Concrete binding for layout_dev_body_security that keeps tvNote in step with the view model's
 * defenceNoteField. Setting the model raises bit 0x2. A change to the observed field raises 0x1
 * through onFieldChange. invalidateAll raises 0x4. Any of these bits leads executeBindings to read
 * the field again and set the note text. Each rebind also moves the slot 0 registration onto
 * whichever field the current model holds, so the binding follows the model it currently has.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

/**
 * Dirty bits: 0x1 defenceNoteField, 0x2 the view model, 0x4 a full invalidation. Mask 0x7 covers
 * all three.
 */
public class LayoutDevBodySecurityBindingImpl extends LayoutDevBodySecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged note; the image is found by id in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevBodySecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three entries: the root, the tagged note in slot 1 and the id-mapped
        // image in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodySecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, watches defenceNoteField.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The note is one of the views with a binding tag, so its tag is cleared like the root's.
        this.tvNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is left set, replacing the all-ones starting mask
                // before the first rebind.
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
        // Routes a generic set of the viewModel variable through setViewModel, so it raises the
        // same dirty bit and rebind.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.security.vm.BaseSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.security.vm.BaseSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 0x2 under the lock so a rebind running at the same moment either sees it or
        // leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells any listeners on this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made by updateRegistration(0, …) in
                // executeBindings.
                return onChangeViewModelDefenceNoteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDefenceNoteField(androidx.databinding.ObservableField<java.lang.String> ViewModelDefenceNoteField, int fieldId) {
        // ObservableField announces set() with BR._all. Returning true makes the base class
        // request a rebind with 0x1 set. Any other property id is ignored.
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
            // Takes a snapshot and resets the mask in one lock, so changes arriving during the
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDefenceNoteField = null;
        java.lang.String viewModelDefenceNoteFieldGet = null;
        // Reads the model field once, so this pass uses a single model even if setViewModel runs
        // meanwhile.
        com.ixdavo.same.ui.device.security.vm.BaseSecurityViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, setViewModel(vm) makes the mask 0x2, and 0x2 &
        // 0x7 is not zero, so the field is read and the text set.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.defenceNoteField
                        viewModelDefenceNoteField = viewModel.defenceNoteField;
                    }
                    // Moves slot 0's listener to the current field, or drops it when the model or
                    // its field is null. Without this, a new model's field changes would not reach
                    // onFieldChange.
                    updateRegistration(0, viewModelDefenceNoteField);


                    // With no model or field, the text stays null, and the note shows empty.
                    if (viewModelDefenceNoteField != null) {
                        // read viewModel.defenceNoteField.get()
                        viewModelDefenceNoteFieldGet = viewModelDefenceNoteField.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelDefenceNoteFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.defenceNoteField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
