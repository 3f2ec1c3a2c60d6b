/*
 * Concrete binding for the occupancy record layout. The static block maps the list view's id to
 * slot 1, and the public constructor has mapBindings fill a two-slot array. The private
 * constructor passes slot 1 up as rvOccupancyRecord and keeps the root ConstraintLayout from slot
 * 0 in a private field. executeBindings only clears the dirty flags, so the view model never
 * changes any view.
 */
package com.ixdavo.same.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.OccupancyRecordViewModel;
import com.ixdavo.widget.list.RecycleView;

public class ActivityOccupancyRecordBindingImpl extends ActivityOccupancyRecordBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Root view from slot 0; it is only used to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
      sIncludes = null;
      // Slot 1 is the only mapped id; the root takes slot 0 without an entry.
      sViewsWithIds = new android.util.SparseIntArray();
      int _tmp = 1;
      sViewsWithIds.put(R.id.rv_occupancy_record, _tmp);
    }

  public ActivityOccupancyRecordBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  android.view.View root) {
      // A count of 2 holds the root in slot 0 and the list in slot 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityOccupancyRecordBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  android.view.View root,  Object[] bindings) {
      // The cast throws if the view with id rv_occupancy_record is not a RecycleView.
      super(bindingComponent, root, 0, (RecycleView) bindings[1]);
      mDirtyFlags = -1;
      // The cast throws if the layout's root is not a ConstraintLayout.
      mboundView0 = (ConstraintLayout) bindings[0];
      mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

    public void invalidateAll() { 
        synchronized ( this ){
            // Replaces any pending bits with 2, then requests a rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() { 
        
        synchronized ( this ){

            // True from construction until executeBindings runs.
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
                // Only BR.viewModel is accepted; the cast throws if the value is not an
                // OccupancyRecordViewModel.
                setViewModel( ( OccupancyRecordViewModel)variable );
                return true;
            default:
                return false;
        }
    }

    public void setViewModel( OccupancyRecordViewModel ViewModel) { 
        // Stores the model without requesting a rebind.
        this.mViewModel = ViewModel;
    }

    protected void executeBindings() { 
        
        synchronized ( this ){
            // No view is written, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId,  Object object,  int fieldId) { 
        // Always false; with zero local fields, nothing observed can trigger a rebind.
        return false;
    }
}
