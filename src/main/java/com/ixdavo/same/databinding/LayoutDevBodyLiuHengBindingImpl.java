/*
 * Maps the LiuHeng device body layout's views into the base class fields. mapBindings fills a
 * 9-slot array: the root ConstraintLayout at index 0, found by tag, and eight views at 1 to 8,
 * found by id. No expression binds data, so setViewModel only stores the reference and
 * executeBindings only clears the flags set by invalidateAll.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyLiuHengBindingImpl extends LayoutDevBodyLiuHengBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers must match the indices read in the private constructor; for example,
        // tv_pm at 3 becomes tvPm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_environment, 1);
        sViewsWithIds.put(R.id.tv_pm25, 2);
        sViewsWithIds.put(R.id.tv_pm, 3);
        sViewsWithIds.put(R.id.tv_pm_grade, 4);
        sViewsWithIds.put(R.id.v_base_top, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.lgv_pm_progress, 7);
        sViewsWithIds.put(R.id.rv_air_info, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at the start, so hasPendingBindings is true before invalidateAll narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDevBodyLiuHengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutDevBodyLiuHengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are registered, hence a local field count of 0. The views follow the
        // superclass parameter order, so slot 7 (lgv_pm_progress) goes first.
        super(bindingComponent, root, 0
                , (com.ixdavo.same.widget.LinearGradientView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (com.ixdavo.widget.list.RecycleView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work; 0x2 is the only bit this binding uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.LiuHengViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.LiuHengViewModel ViewModel) {
        // Stores the reference without setting a flag or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Setting the flags to zero ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
