/*
 * Concrete binding for the not-disturb time layout. The static block maps seven view ids to slots
 * 1 to 7, and the public constructor has mapBindings fill an eight-slot array from the root. The
 * private constructor hands the slots to the superclass, passing the root LinearLayout in slot 0
 * up as llAll instead of keeping it in a private field. executeBindings only clears the dirty
 * flags, so the view model never changes any view.
 */
package com.ixdavo.same.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.NotDisturbTimeViewModel;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;

public class ActivityNotDisturbTimeBindingImpl extends ActivityNotDisturbTimeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
      sIncludes = null;
      // Each slot number must match the index the private constructor reads for that view; the
      // root uses slot 0 and is not listed.
      sViewsWithIds = new android.util.SparseIntArray();
      int _tmp = 1;
      sViewsWithIds.put(R.id.el_time_slot_in, _tmp);
      int _tmp2 = 2;
      sViewsWithIds.put(R.id.tv_start_in, _tmp2);
      _tmp = 3;
      sViewsWithIds.put(R.id.tpl_start_in, _tmp);
      _tmp2 = 4;
      sViewsWithIds.put(R.id.tv_end_in, _tmp2);
      _tmp = 5;
      sViewsWithIds.put(R.id.tpl_end_in, _tmp);
      _tmp2 = 6;
      sViewsWithIds.put(R.id.ll_repeat, _tmp2);
      _tmp = 7;
      sViewsWithIds.put(R.id.tv_repeat, _tmp);
    }

  private ActivityNotDisturbTimeBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  android.view.View root,  Object[] bindings) {
      // Slots follow the superclass parameter order: for example, bindings[6], from ll_repeat,
      // becomes llRepeat, and bindings[5], from tpl_end_in, becomes tplEndIn.
      super(bindingComponent, root, 0, (ExpandLayout) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[6], (TimePickLayout) bindings[5], (TimePickLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2]);
      mDirtyFlags = -1;
      // llAll is the root view, so its tag is cleared through the public field.
      llAll.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

    public ActivityNotDisturbTimeBindingImpl( androidx.databinding.DataBindingComponent bindingComponent,  android.view.View root) {
      // 8 is the root plus the seven mapped ids; this constructor delegates to the private one
      // above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() { 
        // Replaces any pending bits with 2 before asking for a rebind.
        synchronized ( this ){
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() { 
        
        synchronized ( this ){

            // True from construction until executeBindings resets the flags.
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
                // The cast throws if the value is not a NotDisturbTimeViewModel.
                setViewModel( ( NotDisturbTimeViewModel)variable );
                return true;
            default:
                return false;
        }
    }

    public void setViewModel( NotDisturbTimeViewModel ViewModel) { 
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
        // Always false, and the superclass was given zero local fields, so nothing observed can
        // trigger a rebind.
        return false;
    }
}
