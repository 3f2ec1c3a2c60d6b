/*
 * Concrete header binding that owns a nested group header binding and keeps it in step.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own flags and then pass through to includeHeader. It evaluates no expressions of its
 * own; its work is mapping seven view slots and coordinating the child binding.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.widget.RateImageView;

public class IncludeSceneAddHeaderBindingImpl extends IncludeSceneAddHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root at 0, the included group header at 1, and the five
        // id-mapped views at 2 to 6. setIncludes on index 0 places the include directly under the
        // root with its binding stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_scene_add_group_header"},
            new int[] {1},
            new int[] {R.layout.include_scene_add_group_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_scene, 2);
        sViewsWithIds.put(R.id.tv_scene_img_name, 3);
        sViewsWithIds.put(R.id.et_scene_name, 4);
        sViewsWithIds.put(R.id.ll_zone, 5);
        sViewsWithIds.put(R.id.tv_scene_zone, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public IncludeSceneAddHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeSceneAddHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (IncludeSceneAddGroupHeaderBinding) bindings[1]
            , (RateImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links includeHeader to this binding as its contained child, the object that
        // onFieldChange receives as local field 0.
        setContainedBinding(this.includeHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind both layouts, not just this
        // one.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so both bindings share one lifecycle owner.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((IncludeSceneAddGroupHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(IncludeSceneAddGroupHeaderBinding IncludeHeader, int fieldId) {
        // Only a whole-object change reported as BR._all marks flag 0. Other field ids return
        // false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then runs the child's pending bindings within this same
        // pass.
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
