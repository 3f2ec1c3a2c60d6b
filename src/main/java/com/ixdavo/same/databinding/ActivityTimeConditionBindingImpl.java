/*
 * Maps the views of the time-condition layout into the fields declared by
 * ActivityTimeConditionBinding and tracks a single dirty bit. The layout binds no expressions to
 * the view model. As a result, setViewModel only stores the reference, onFieldChange ignores every
 * change, and executeBindings just clears the pending flag without touching any view. Views are
 * found by id through sViewsWithIds, with the root LinearLayout in slot 0.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityTimeConditionBindingImpl extends ActivityTimeConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 22 are looked up by resource id, and mapBindings places each view it finds at
        // its slot; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.el_time, 1);
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.iv_time, 3);
        sViewsWithIds.put(R.id.tpl_time, 4);
        sViewsWithIds.put(R.id.el_time_slot_in, 5);
        sViewsWithIds.put(R.id.ll_time_slot_in, 6);
        sViewsWithIds.put(R.id.iv_time_slot_in, 7);
        sViewsWithIds.put(R.id.tv_start_in, 8);
        sViewsWithIds.put(R.id.tpl_start_in, 9);
        sViewsWithIds.put(R.id.tv_end_in, 10);
        sViewsWithIds.put(R.id.tpl_end_in, 11);
        sViewsWithIds.put(R.id.el_time_slot_out, 12);
        sViewsWithIds.put(R.id.ll_time_slot_out, 13);
        sViewsWithIds.put(R.id.iv_time_slot_out, 14);
        sViewsWithIds.put(R.id.tv_start_out, 15);
        sViewsWithIds.put(R.id.tpl_start_out, 16);
        sViewsWithIds.put(R.id.tv_end_out, 17);
        sViewsWithIds.put(R.id.tpl_end_out, 18);
        sViewsWithIds.put(R.id.iv_sunrise, 19);
        sViewsWithIds.put(R.id.iv_sunset, 20);
        sViewsWithIds.put(R.id.ll_repeat, 21);
        sViewsWithIds.put(R.id.tv_repeat, 22);
    }

    public ActivityTimeConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTimeConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so no registrations are ever made. The slot indices must match
        // sViewsWithIds; for example, slot 1 is el_time and slot 22 is tv_repeat.
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.ExpandLayout) bindings[1]
            , (com.ixdavo.widget.ExpandLayout) bindings[5]
            , (com.ixdavo.widget.ExpandLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixdavo.widget.picker.TimePickLayout) bindings[11]
            , (com.ixdavo.widget.picker.TimePickLayout) bindings[18]
            , (com.ixdavo.widget.picker.TimePickLayout) bindings[9]
            , (com.ixdavo.widget.picker.TimePickLayout) bindings[16]
            , (com.ixdavo.widget.picker.TimePickLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Only the root carried a binding tag, and it is cleared before the root gets the
        // binding's own tag.
        this.llAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // The cast throws ClassCastException if the object given for the viewModel id is not a
        // TimeConditionViewModel; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.smart.vm.TimeConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.smart.vm.TimeConditionViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, since no view reads from the view model.
        mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
