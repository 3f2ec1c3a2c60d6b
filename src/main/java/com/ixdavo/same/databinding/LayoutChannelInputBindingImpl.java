/*
 * Concrete binding for the channel input layout, which declares no variables or expressions, so
 * binding reduces to dirty-flag bookkeeping. The constructor resolves six views through
 * mapBindings, passes them to the base class, clears their tags and marks the binding dirty. The
 * rebind it requests ends in executeBindings, which only clears the flag.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

// 实现类
public class LayoutChannelInputBindingImpl extends LayoutChannelInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_input and tv_output are located by id into slots 4 and 5; slots 0 to 3 are not listed
        // here and are filled by mapBindings through the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_input, 4);
        sViewsWithIds.put(R.id.tv_output, 5);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the single bit
     * 0x1, the only one in use since there are no variables.
     */
    private long mDirtyFlags = -1L;

    public LayoutChannelInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private LayoutChannelInputBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: tvInputKey is slot 0, rlInput slot 1,
        // tvOutputKey slot 2 and rlOutput slot 3.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixdavo.same.widget.AlignTextView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.ixdavo.same.widget.AlignTextView) bindings[2]
            );
        // Clears the tags mapBindings read, so the mapped views no longer carry binding markers.
        this.rlInput.setTag(null);
        this.rlOutput.setTag(null);
        this.tvInputKey.setTag(null);
        this.tvOutputKey.setTag(null);
        // Records this binding on the root views so the library can find the existing binding for
        // them later.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the binding's own lock because executeBindings resets the same field.
        synchronized(this) {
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

    /**
     * No variables exist, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
