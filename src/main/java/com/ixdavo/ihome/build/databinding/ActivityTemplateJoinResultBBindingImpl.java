/*
 * Keeps the join result screen's name and note texts in step with the view model's two
 * ObservableFields. A rebind is requested from three places, setViewModel, invalidateAll and
 * onFieldChange when a registered field reports a change, each adding its own dirty bit.
 * executeBindings then takes the flags, re-registers and reads only the fields whose masks match,
 * and writes only those texts, so one field changing never rewrites the other text.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;

/**
 * Dirty bits: 0x1 deviceNoteField, 0x2 deviceNameField, 0x4 view model, 0x8 full invalidate.
 */
public class ActivityTemplateJoinResultBBindingImpl extends ActivityTemplateJoinResultBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root and the two bound texts; the id-only views take slots 3 to 5.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_retry, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTemplateJoinResultBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the name and note texts at 1 and 2, and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateJoinResultBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 deviceNoteField, 1 deviceNameField.
        super(bindingComponent, root, 2
            , (com.ixdavo.widget.list.RecycleView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceNote.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings registers both fields and fills both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks 0xd and 0xe, so a full invalidate rewrites both texts.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.ihome.build.ui.template.vm.TemplateJoinResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.ihome.build.ui.template.vm.TemplateJoinResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so bits already pending for the fields are kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases 0 and 1 match the ids given to updateRegistration in executeBindings.
                return onChangeViewModelDeviceNoteField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNoteField(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceNoteField, int fieldId) {
        // Only a BR._all change counts, the id an ObservableField reports on set; true tells the
        // base class to schedule a rebind, false skips it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceNameField, int fieldId) {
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
        synchronized(this) {
            // Flags are taken and reset under the lock, so a change that lands while binding sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both blocks use the same view model.
        com.ixdavo.ihome.build.ui.template.vm.TemplateJoinResultViewModel viewModel = mViewModel;
        java.lang.String viewModelDeviceNoteFieldGet = null;
        java.lang.String viewModelDeviceNameFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is note, view model or full invalidate; for example a name-only change leaves
            // 0x2, and 0x2 & 0xd is 0, so the note is neither re-read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceNoteField = null;
                    if (viewModel != null) {
                        viewModelDeviceNoteField = viewModel.deviceNoteField;
                    }
                    // Re-registering on every pass moves the listener to the current view model's
                    // field; a null view model passes null, which drops the old listener.
                    updateRegistration(0, viewModelDeviceNoteField);

                    if (viewModelDeviceNoteField != null) {
                        // A null field or view model leaves the text value null.
                        viewModelDeviceNoteFieldGet = viewModelDeviceNoteField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceNameField = null;
                    if (viewModel != null) {
                        viewModelDeviceNameField = viewModel.deviceNameField;
                    }
                    updateRegistration(1, viewModelDeviceNameField);

                    if (viewModelDeviceNameField != null) {
                        viewModelDeviceNameFieldGet = viewModelDeviceNameField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewModelDeviceNameFieldGet);
        }
        // Skipped unless a note, view model or full bit was set, so a name-only change leaves
        // tvDeviceNote as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceNote, viewModelDeviceNoteFieldGet);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
