/*
 * Connects the IotManager layout's views without evaluating any expressions. `mapBindings` puts
 * the form item and info text into slots 1 and 2 by id and the root `LinearLayout` into slot 0 by
 * tag. The constructor hands slots 1 and 2 to the base, keeps the root itself, and schedules a
 * pass. `executeBindings` only clears the dirty flags, and `onFieldChange` never marks anything.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class ActivityIotManagerBindingImpl extends ActivityIotManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 1 and 2 follow the tagged root in slot 0, so 3 slots are passed to `mapBindings`.
        sViewsWithIds.put(R.id.form_select_iot, 1);
        sViewsWithIds.put(R.id.tv_iot_info, 2);
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public ActivityIotManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIotManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the layout observes nothing and no slot is ever registered.
        super(bindingComponent, root, 0
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the id-based views have none to remove.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 marks a pending pass; no other flag is ever set.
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

    // The layout declares no variables, so every variable is reported as accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes `hasPendingBindings` return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
