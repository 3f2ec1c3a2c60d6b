/*
 * Concrete binding for activity_helper_and_setting: it maps the three form rows by id into the
 * bindings array, passes them to the base class and clears the tag of the root LinearLayout. No
 * variables or observed fields exist, so the only dirty state is whether the initial bind has run,
 * and executeBindings just clears that flag without touching any view.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class ActivityHelperAndSettingBindingImpl extends ActivityHelperAndSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 sync-to-gateway, 2 help, 3 language; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_sync_to_gateway, 1);
        sViewsWithIds.put(R.id.form_help, 2);
        sViewsWithIds.put(R.id.form_language, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHelperAndSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHelperAndSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes help, language, sync in that order, so the slots passed are
        // 2, 3, 1, not 1, 2, 3; changing the id map above must keep these casts in step.
        super(bindingComponent, root, 0
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.widget.FormItemView) bindings[3]
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            );
        // The root LinearLayout in slot 0 is kept only to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag and marks a full refresh as pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind pass; hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
