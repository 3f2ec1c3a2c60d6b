/*
 * Concrete binding for activity_main_b. The static table assigns each of sixteen view ids a slot
 * from 1 to 16. mapBindings walks the inflated tree once and fills a seventeen-element array, with
 * slot 0 holding the ScrollView root. The private constructor then casts each slot and passes them
 * in the parent's field order, which differs from slot order. The view model is stored but never
 * pushed into views: executeBindings only clears the dirty flags, and onFieldChange reports no
 * handled change. invalidateAll ends construction by marking a rebind as pending and requesting
 * one.
 */
package com.ixdavo.ihome.build.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;

public class ActivityMainBBindingImpl extends ActivityMainBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the bindings index cast in the private constructor. For
        // example, fl_about maps to 16, and bindings[16] becomes the first argument, flAbout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home, 1);
        sViewsWithIds.put(R.id.iv_house, 2);
        sViewsWithIds.put(R.id.tv_house_name, 3);
        sViewsWithIds.put(R.id.tv_hello, 4);
        sViewsWithIds.put(R.id.ll_authorize, 5);
        sViewsWithIds.put(R.id.iv_authorize, 6);
        sViewsWithIds.put(R.id.tv_authorize, 7);
        sViewsWithIds.put(R.id.ll_gateway_option, 8);
        sViewsWithIds.put(R.id.iv_gateway_option, 9);
        sViewsWithIds.put(R.id.tv_gateway_option, 10);
        sViewsWithIds.put(R.id.fl_device, 11);
        sViewsWithIds.put(R.id.fl_zone, 12);
        sViewsWithIds.put(R.id.fl_scene, 13);
        sViewsWithIds.put(R.id.fl_linkage, 14);
        sViewsWithIds.put(R.id.fl_setting, 15);
        sViewsWithIds.put(R.id.fl_about, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityMainBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 17: the root at slot 0 plus sixteen id views, so the array covers the
        // highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order. Taking the first three as a worked
        // example, they use slots 16, 11 and 14, which are fl_about, fl_device and fl_linkage.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.ixdavo.widget.RateImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The cast requires the layout's top element to be a ScrollView; any other type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings sets the
                // flags back to 0.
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
        // Returns false for every variable id except BR.viewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.ihome.build.ui.home.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.build.ui.home.vm.MainViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the views
        // are unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a rebind is clearing the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
