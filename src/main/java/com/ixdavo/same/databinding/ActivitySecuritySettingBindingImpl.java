/*
 * Binds a LinearLayout root with four form-item views and one variable, viewModel. The constructor
 * maps the view tree, hands the views to the base class, tags the root and marks the binding
 * dirty. setVariable routes the viewModel id to setViewModel. executeBindings takes and clears the
 * flags under the lock without touching any view.
 */
package com.ixdavo.same.databinding;
import com.ixdavo.same.R;
import com.ixdavo.same.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySecuritySettingBindingImpl extends ActivitySecuritySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_defend_out, 1);
        sViewsWithIds.put(R.id.form_defend_home, 2);
        sViewsWithIds.put(R.id.form_defend_sleep, 3);
        // Slot order here differs from the base constructor's order: form_defend_out is slot 1,
        // but its field is the second argument.
        sViewsWithIds.put(R.id.form_un_defend, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySecuritySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySecuritySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // formDefendHome reads bindings[2] and formDefendOut reads bindings[1], matching the slots
        // in sViewsWithIds rather than the argument order.
        super(bindingComponent, root, 0
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (com.ixdavo.same.widget.FormItemView) bindings[3]
            , (com.ixdavo.same.widget.FormItemView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In the flag table below, 0x1L belongs to viewModel and 0x2L is the entry listed
                // as null. Invalidation sets only 0x2L, and hasPendingBindings stays true until
                // the next pass.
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
        // Only the BR.viewModel id is accepted. A null variable passes the cast, while an object
        // of another type throws ClassCastException. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.security.vm.SecuritySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.security.vm.SecuritySettingViewModel ViewModel) {
        // Only assigns the field inherited from the base class, which getViewModel then returns.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
