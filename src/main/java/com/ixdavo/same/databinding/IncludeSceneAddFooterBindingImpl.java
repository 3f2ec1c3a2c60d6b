/*
 * Binds the add-scene footer. It watches two ObservableBoolean fields of a SaveSceneViewModel and
 * sets llAddScene to alpha 0.6 when either one is true, or to 1.0 when both are false.
 * setViewModel and the two observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and recomputes the alpha.
 * Observable slot 0 is isOverCount and slot 1 is isReSaveTask, which matches the local field count
 * of 2 passed to the superclass.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;

public class IncludeSceneAddFooterBindingImpl extends IncludeSceneAddFooterBinding {

    /**
     * Both tables are null, so mapBindings gets no include or id table. It fills the two-slot
     * array with the root LinearLayout at index 0 and llAddScene at index 1, as the private
     * constructor's casts expect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IncludeSceneAddFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 must match the highest slot read in the private constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeSceneAddFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            );
        this.llAddScene.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 3 dirty so the first executeBindings pass computes the alpha even with no
        // view model set. Both booleans then stay false, and llAddScene gets alpha 1.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because flag 3 alone falls inside the 0xf mask, and
                // that is enough to recompute everything on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SaveSceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SaveSceneViewModel ViewModel) {
        // The field is stored before flag 2 is set, so the pass scheduled by requestRebind reads
        // the new view model. notifyPropertyChanged tells observers of this binding that viewModel
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration in executeBindings. Ids other than 0
        // and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOverCount((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsReSaveTask((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOverCount(ObservableBoolean ViewModelIsOverCount, int fieldId) {
        // Only a whole-object change reported as BR._all sets flag 0. Any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReSaveTask(ObservableBoolean ViewModelIsReSaveTask, int fieldId) {
        // Same rule as for isOverCount, but it sets flag 1.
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
            // Snapshots and clears the flags under the lock. A change that arrives during this
            // pass then sets fresh bits for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaveSceneViewModel viewModel = mViewModel;
        ObservableBoolean observableField1 = null;
        boolean isOverCountGet = false;
        ObservableBoolean observableField2 = null;
        boolean isReSaveTaskGet = false;
        boolean isOverCountGetBooleanTrueIsReSaveTaskGet = false;
        float viewModelIsReSaveTaskITEM_DISABLE_ALPHAViewModelIsReSaveTaskITEM_NORMAL_ALPHA = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOverCount
                    observableField1 = viewModel.isOverCount;
                }
            // Registers whatever sits at slot 0, which is null when viewModel is null. This keeps
            // the observed object in step with the current view model.
            updateRegistration(0, observableField1);

                if (observableField1 != null) {
                    // read viewModel.isOverCount.get()
                    isOverCountGet = observableField1.get();
                }
            if((dirtyFlags & 0xfL) != 0) {
                // When isOverCount is true the footer is already disabled, so only 0x20 is set and
                // isReSaveTask is neither read nor registered in this pass.
                if(isOverCountGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        // viewModel.isReSaveTask is only needed when not over count
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Reached only when isOverCount was false. isReSaveTask is then read and registered at
        // slot 1.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReSaveTask
                    observableField2 = viewModel.isReSaveTask;
                }
            updateRegistration(1, observableField2);

                if (observableField2 != null) {
                    // read viewModel.isReSaveTask.get()
                    isReSaveTaskGet = observableField2.get();
                }
        }

        // Worked cases: isOverCount true gives disabled and alpha 0.6 whatever isReSaveTask is.
        // isOverCount false with isReSaveTask true gives 0.6. Both false give 1.0.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isOverCount.get() ? true : viewModel.isReSaveTask.get()
                isOverCountGetBooleanTrueIsReSaveTaskGet = isOverCountGet ? true : isReSaveTaskGet;
            if((dirtyFlags & 0xfL) != 0) {
                if(isOverCountGetBooleanTrueIsReSaveTaskGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // disabled items are drawn at 0.6f, normal ones at 1.0f
                viewModelIsReSaveTaskITEM_DISABLE_ALPHAViewModelIsReSaveTaskITEM_NORMAL_ALPHA = isOverCountGetBooleanTrueIsReSaveTaskGet ? 0.6f : 1.0f;
        }
        // The alpha is applied only when flags 0 to 3 recorded a change and getBuildSdkInt()
        // reports 11 or higher. Below that, llAddScene keeps whatever alpha it had.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {
                this.llAddScene.setAlpha(viewModelIsReSaveTaskITEM_DISABLE_ALPHAViewModelIsReSaveTaskITEM_NORMAL_ALPHA);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOverCount
        flag 1 (0x2L): viewModel.isReSaveTask
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isOverCount.get() ? true : viewModel.isReSaveTask.get()
        flag 5 (0x20L): viewModel.isOverCount.get() ? true : viewModel.isReSaveTask.get()
        flag 6 (0x40L): disabled ? 0.6f : 1.0f
        flag 7 (0x80L): disabled ? 0.6f : 1.0f
    flag mapping end*/
}
