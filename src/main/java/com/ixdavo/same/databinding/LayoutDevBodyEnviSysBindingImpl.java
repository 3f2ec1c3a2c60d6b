/*
 * Concrete binding for layout_dev_body_envi_sys that shows two observables of the model: pm25Int
 * sets the progress of a LinearGradientView and pm25Field the text of tvPm25. setViewModel and the
 * two change callbacks set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then re-reads only the observables whose bits are set, re-registers listeners on
 * them, and writes the two views.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyEnviSysBindingImpl extends LayoutDevBodyEnviSysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and placed at indices 3 to 7 of the binding array. The
        // root, lgvPmProgress and tvPm25 (indices 0 to 2) come from binding tags instead, which is
        // why only those three have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pm, 3);
        sViewsWithIds.put(R.id.tv_pm_grade, 4);
        sViewsWithIds.put(R.id.v_base_top, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rv_air_info, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevBodyEnviSysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the view array: three tagged views plus the five listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyEnviSysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching slots 0 and 1 in onFieldChange. The
        // casts place each array index into the base constructor's parameter order; for example,
        // index 1 is tvPm25 and index 7 is rvAirInfo.
        super(bindingComponent, root, 2
            , (com.ixdavo.same.widget.LinearGradientView) bindings[2]
            , (com.ixdavo.widget.list.RecycleView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.lgvPmProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPm25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, present in both masks tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Accepts only BR.viewModel and returns false for any other id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model (or null) re-reads both observables and moves
            // their listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is pm25Int and slot 1 is pm25Field, as registered in executeBindings; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPm25Int((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPm25Field((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPm25Int(androidx.databinding.ObservableInt ViewModelPm25Int, int fieldId) {
        // Only BR._all, the id sent when the observable's value is set, marks the flag; other ids
        // return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPm25Field(androidx.databinding.ObservableField<java.lang.String> ViewModelPm25Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel viewModel = mViewModel;
        java.lang.String viewModelPm25FieldGet = null;
        int viewModelPm25IntGet = 0;

        // 0xd = 0x8 | 0x4 | 0x1. Example: a pm25Field change alone sets 0x2, so this block and the
        // progress update are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.ObservableInt viewModelPm25Int = null;
                if (viewModel != null) {
                    // read viewModel.pm25Int
                    viewModelPm25Int = viewModel.pm25Int;
                }
                // Slot 0 is re-registered against the current observable, or released when there
                // is no model; the progress then falls back to 0.
                updateRegistration(0, viewModelPm25Int);

                if (viewModelPm25Int != null) {
                    // read viewModel.pm25Int.get()
                    viewModelPm25IntGet = viewModelPm25Int.get();
                }
        }
        // 0xe = 0x8 | 0x4 | 0x2; without a model or value, the text is set to null.
        if ((dirtyFlags & 0xeL) != 0) {


                androidx.databinding.ObservableField<java.lang.String> viewModelPm25Field = null;
                if (viewModel != null) {
                    // read viewModel.pm25Field
                    viewModelPm25Field = viewModel.pm25Field;
                }
                updateRegistration(1, viewModelPm25Field);

                if (viewModelPm25Field != null) {
                    viewModelPm25FieldGet = viewModelPm25Field.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ixdavo.same.widget.LinearGradientView.setProgress(this.lgvPmProgress, viewModelPm25IntGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPm25, viewModelPm25FieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pm25Int
        flag 1 (0x2L): viewModel.pm25Field
        flag 2 (0x4L): viewModel
    flag mapping end*/
}
