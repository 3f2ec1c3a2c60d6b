/*
 * Concrete binding for the air switch body. It finds the root LinearLayout, the title and the list
 * in one pass over the view tree and keeps a dirty-flag mask guarded by synchronized(this). The
 * constructor marks the mask dirty and requests a rebind. executeBindings only clears the mask,
 * because no view reads the variables. The setters just store values and schedule nothing.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchViewModel;

public class LayoutDevBodyAirSwitchBindingImpl extends LayoutDevBodyAirSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slot 1 holds the title and slot 2 the
        // list, while slot 0 is left for the untagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dev_status_title, 1);
        sViewsWithIds.put(R.id.recycler_view_status, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevBodyAirSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 3-slot array; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyAirSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange never handling a field, since no observable is
        // registered.
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.list.RecycleView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag and then records this binding on the root, so a later bind on
        // the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // Returns false for ids this layout doesn't declare; a value of the wrong type throws
        // ClassCastException from the cast instead.
        boolean variableSet = true;
        if (BR.isMainAccount == variableId) {
            setIsMainAccount((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AirSwitchViewModel) variable);
        }
        else if (BR.isWorker == variableId) {
            setIsWorker((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMainAccount(@Nullable Boolean IsMainAccount) {
        // Only stores the value: no dirty bit or rebind is requested, so views stay unchanged when
        // this is called.
        this.mIsMainAccount = IsMainAccount;
    }
    @Override
    public void setViewModel(@Nullable AirSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setIsWorker(@Nullable Boolean IsWorker) {
        this.mIsWorker = IsWorker;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
