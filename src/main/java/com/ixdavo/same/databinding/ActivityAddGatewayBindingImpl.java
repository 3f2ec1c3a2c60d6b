/*
 * Holds the views of a LinearLayout root with six LinearLayouts, each paired with an ImageView and
 * a TextView, plus a reset TextView, and declares no bindable variables. The public constructor
 * asks mapBindings to collect twenty views into an array, with slot 0 the root and slots 1 to 19
 * found through sViewsWithIds, then hands them to the base class. One dirty bit in mDirtyFlags
 * tracks whether a bind pass is pending, and executeBindings only clears it, so no view is ever
 * written from here.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class ActivityAddGatewayBindingImpl extends ActivityAddGatewayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, which mapBindings uses to place
        // views found by id. Slots run 1 to 18 in groups of three (layout, image, text), then
        // tv_reset takes 19. These numbers must stay in step with the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_discover, 1);
        sViewsWithIds.put(R.id.iv_discover, 2);
        sViewsWithIds.put(R.id.tv_discover, 3);
        sViewsWithIds.put(R.id.ll_match, 4);
        sViewsWithIds.put(R.id.iv_match, 5);
        sViewsWithIds.put(R.id.tv_match, 6);
        sViewsWithIds.put(R.id.ll_add_sub, 7);
        sViewsWithIds.put(R.id.iv_add_sub, 8);
        sViewsWithIds.put(R.id.tv_add_sub, 9);
        sViewsWithIds.put(R.id.ll_pull_data, 10);
        sViewsWithIds.put(R.id.iv_pull_data, 11);
        sViewsWithIds.put(R.id.tv_pull_data, 12);
        sViewsWithIds.put(R.id.ll_set_wifi, 13);
        sViewsWithIds.put(R.id.iv_set_wifi, 14);
        sViewsWithIds.put(R.id.tv_set_wifi, 15);
        sViewsWithIds.put(R.id.ll_check_net, 16);
        sViewsWithIds.put(R.id.iv_check_net, 17);
        sViewsWithIds.put(R.id.tv_check_net, 18);
        sViewsWithIds.put(R.id.tv_reset, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddGatewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, slot 0 for the root plus the 19 mapped ids, so it must exceed
        // every slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddGatewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, then the views in the order the base constructor declares
        // them, which is not slot order; for example slot 8 goes first and slot 1 ninth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root view so the
        // binding can be looked up from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this narrows mDirtyFlags to the single full-rebind
        // bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed; once executeBindings has run the value
            // is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever sets a bit.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so a bit set by another thread mid-pass is
        // kept for the next pass; nothing follows because no view takes data.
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
