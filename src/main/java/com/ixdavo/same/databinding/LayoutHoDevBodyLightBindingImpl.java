package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class LayoutHoDevBodyLightBindingImpl extends LayoutHoDevBodyLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.light_bulb_view, 1);
        sViewsWithIds.put(R.id.color_pick, 2);
        sViewsWithIds.put(R.id.ll_quick_color, 3);
        sViewsWithIds.put(R.id.ccv_color_1, 4);
        sViewsWithIds.put(R.id.ccv_color_2, 5);
        sViewsWithIds.put(R.id.ccv_color_3, 6);
        sViewsWithIds.put(R.id.ccv_color_4, 7);
        sViewsWithIds.put(R.id.ccv_color_5, 8);
    }

    public LayoutHoDevBodyLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevBodyLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talnevik.same.widget.CircleColorView) bindings[4]
            , (com.talnevik.same.widget.CircleColorView) bindings[5]
            , (com.talnevik.same.widget.CircleColorView) bindings[6]
            , (com.talnevik.same.widget.CircleColorView) bindings[7]
            , (com.talnevik.same.widget.CircleColorView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talnevik.same.widget.ColorPickerView) bindings[2]
            , (com.talnevik.same.widget.LightBulbView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.clBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
