/*
 * Connects the defense-zone settings binding to real views. mapBindings scans the root for the
 * sixteen ids listed in sViewsWithIds and returns them, with the root, in a seventeen-slot array.
 * The private constructor then casts each slot for the parent's matching parameter. The binding
 * evaluates no expressions, so its state is one dirty-flag word. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero, all under this object's lock.
 */
package com.ixdavo.ihome.build.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;

public class ActivityDefenseZoneSettingBBindingImpl extends ActivityDefenseZoneSettingBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root LinearLayout. Adding an id means using
        // the next slot, 17, and raising the 17 passed to mapBindings to 18.
        sViewsWithIds.put(R.id.tv_defense_human_type, 1);
        sViewsWithIds.put(R.id.tv_defense_human_condition, 2);
        sViewsWithIds.put(R.id.tv_defense_magnetism_type, 3);
        sViewsWithIds.put(R.id.tv_defense_magnetism_condition, 4);
        sViewsWithIds.put(R.id.tv_defense_smoke_type, 5);
        sViewsWithIds.put(R.id.tv_defense_smoke_condition, 6);
        sViewsWithIds.put(R.id.tv_defense_urgent_type, 7);
        sViewsWithIds.put(R.id.tv_defense_urgent_condition, 8);
        sViewsWithIds.put(R.id.tv_defense_water_type, 9);
        sViewsWithIds.put(R.id.tv_defense_water_condition, 10);
        sViewsWithIds.put(R.id.tv_defense_gas_type, 11);
        sViewsWithIds.put(R.id.tv_defense_gas_condition, 12);
        sViewsWithIds.put(R.id.tv_defense_switch_type, 13);
        sViewsWithIds.put(R.id.tv_defense_switch_condition, 14);
        sViewsWithIds.put(R.id.tv_defense_human_type2, 15);
        sViewsWithIds.put(R.id.tv_defense_human_condition2, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDefenseZoneSettingBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, so the returned array has room for the root in
        // slot 0 and for every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDefenseZoneSettingBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first,
        // tvDefenseGasCondition, is slot 12 (tv_defense_gas_condition), and the second,
        // tvDefenseGasType, is slot 11. Because all sixteen are cast to TextView, putting a slot
        // in the wrong position would place a view in the wrong field without any cast failing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any method here sets. executeBindings clears it and
                // hasPendingBindings tests for any bit, so the exact value does not matter to
                // either.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.ihome.build.ui.setting.vm.DefenseZoneSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.build.ui.setting.vm.DefenseZoneSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
