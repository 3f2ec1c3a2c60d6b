/*
 * Concrete binding for layout_param_real_device, whose content has several root views. The
 * constructor fills twelve slots, eleven by id and one tagged text view, passes the id views to
 * the parent class and tags every root. There are no variables or observables, so the dirty-flag
 * methods keep only the ViewDataBinding contract. A pass clears one flag and updates no view.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class LayoutParamRealDeviceBindingImpl extends LayoutParamRealDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are the id-mapped views. Slot 0 is reserved for the tagged text view in
        // mboundView0.
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.ll_zone, 2);
        sViewsWithIds.put(R.id.tv_zone, 3);
        sViewsWithIds.put(R.id.tv_select_bus_tips, 4);
        sViewsWithIds.put(R.id.ll_select_bus, 5);
        sViewsWithIds.put(R.id.tv_bus, 6);
        sViewsWithIds.put(R.id.tv_set_title, 7);
        sViewsWithIds.put(R.id.ll_set, 8);
        sViewsWithIds.put(R.id.ll_child_list, 9);
        sViewsWithIds.put(R.id.tv_test_tip, 10);
        sViewsWithIds.put(R.id.view_indicator, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public LayoutParamRealDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 slots in all: the tagged view plus eleven id-mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private LayoutParamRealDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding root, and the count of 0 means no observed fields. Slot 11 is
        // cast to a plain View because the indicator is used only as a View.
        super(bindingComponent, roots[0], 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the binding tag that identified this text view.
        this.mboundView0.setTag(null);
        // Tags all roots in the array with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 stands only for a pending full pass, since no data is bound.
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
        // Returns true for any id, although no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and reset under the lock; the pass then ends without touching views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
