/*
 * Concrete binding for the not-disturb list layout, where the root view is itself the RecycleView.
 * No ids are mapped, so mapBindings fills a one-slot array with just the root, and that slot is
 * passed up as rvTime. executeBindings only clears the dirty flags, and setViewModel stores the
 * model without requesting a rebind.
 */
package com.ixdavo.same.databinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.ui.device.sensor.vm.NotDisturbListViewModel;
import com.ixdavo.widget.list.RecycleView;

public class ActivityNotDisturbListBindingImpl extends ActivityNotDisturbListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
      sIncludes = null;
      // Null because the only bound view is the root, which needs no id mapping.
      sViewsWithIds = null;
    }

  public ActivityNotDisturbListBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  android.view.View root) {
      // A count of 1 holds only the root in slot 0.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivityNotDisturbListBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  android.view.View root,  Object[] bindings) {
      // bindings[0] is the root, so the cast throws if the layout's root is not a RecycleView.
      super(bindingComponent, root, 0, (RecycleView) bindings[0]);
      mDirtyFlags = -1;
      // rvTime is the root here, so the root's tag is cleared through this field.
      rvTime.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

    public void invalidateAll() { 
        synchronized ( this ){
            // Replaces any pending bits with 2 and then asks for a rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() { 
        
        synchronized ( this ){

            // Stays true after construction until executeBindings runs.
            if ( mDirtyFlags != 0 )
            {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable( int variableId,  Object variable)  {
        
        switch(variableId) {
            case BR.viewModel:
                // The cast throws if the value is not a NotDisturbListViewModel.
                setViewModel( ( NotDisturbListViewModel)variable );
                return true;
            default:
                return false;
        }
    }

    public void setViewModel( NotDisturbListViewModel ViewModel) { 
        this.mViewModel = ViewModel;
    }

    protected void executeBindings() { 
        
        synchronized ( this ){
            // Nothing reads mViewModel, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId,  Object object,  int fieldId) { 
        // Always false; with zero local fields, no observed change can trigger a rebind.
        return false;
    }
}
