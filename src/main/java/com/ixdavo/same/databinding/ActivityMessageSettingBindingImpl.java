/*
 * Concrete data binding for the message settings layout, built from the root view of an inflated
 * layout. The static block maps eight view ids to slots 1 to 8, and the public constructor has
 * mapBindings fill a nine-slot array from the root. The private constructor passes those slots to
 * the superclass as the switches and text views, and keeps slot 0 as the root LinearLayout.
 * executeBindings only clears the dirty flags, so setting the view model never updates any view.
 * invalidateAll marks the binding dirty and requests a rebind, and hasPendingBindings reports true
 * until executeBindings has run.
 */
package com.ixdavo.same.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.message.vm.MessageSettingViewModel;
import com.ixdavo.widget.SwitchButton;

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding  {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final android.widget.LinearLayout mboundView0;

    static {
      sIncludes = null;
      // Each slot number must match an index the private constructor reads; slot 0 is the root and
      // has no entry here.
      sViewsWithIds = new android.util.SparseIntArray();
      int _tmp = 1;
      sViewsWithIds.put(R.id.tv_push_message, _tmp);
      int _tmp2 = 2;
      sViewsWithIds.put(R.id.sb_push_message, _tmp2);
      _tmp = 3;
      sViewsWithIds.put(R.id.tv_system_message, _tmp);
      _tmp2 = 4;
      sViewsWithIds.put(R.id.sb_system_message, _tmp2);
      _tmp = 5;
      sViewsWithIds.put(R.id.tv_voice, _tmp);
      _tmp2 = 6;
      sViewsWithIds.put(R.id.sb_voice, _tmp2);
      _tmp = 7;
      sViewsWithIds.put(R.id.tv_vibration, _tmp);
      _tmp2 = 8;
      sViewsWithIds.put(R.id.sb_vibration, _tmp2);
    }

  public ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
      // The count 9 covers the root in slot 0 plus the eight mapped ids; a smaller count would
      // leave the constructor reading past the end of the array.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
      // Slots are passed in this call's parameter order, not in slot order: bindings[2], mapped
      // from sb_push_message, comes first, and bindings[1], mapped from tv_push_message, comes
      // fifth.
      super(bindingComponent, root, 0, (SwitchButton) bindings[2], (SwitchButton) bindings[4], (SwitchButton) bindings[8], (SwitchButton) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5]);
      // -1 sets every bit, so the binding counts as dirty from the start; invalidateAll below then
      // replaces the value with 2.
      mDirtyFlags = -1;
      mboundView0 = (LinearLayout) bindings[0];
      // Clears the root's tag once mapBindings has located the views.
      mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

    public void invalidateAll() { 
        synchronized ( this ){
            // Assigns 2 rather than adding a bit to the flags, so any other pending bits are
            // replaced.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() { 
        
        synchronized ( this ){

            // True from construction until executeBindings resets the flags to 0.
            if ( mDirtyFlags != 0 )
            {
                return true;
            }
            return false;
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
     * The cast throws if the value is not a MessageSettingViewModel.
     */
    public boolean setVariable(int variableId,  Object variable)  {
        switch(variableId) {
            case BR.viewModel:
                setViewModel( ( MessageSettingViewModel)variable );
                return true;
            default:
                return false;
        }
    }

    /**
     * Only stores the model; it does not request a rebind, and executeBindings would not read the
     * model anyway.
     */
    public void setViewModel( MessageSettingViewModel ViewModel) { 
        this.mViewModel = ViewModel;
    }

    protected void executeBindings() { 
        
        synchronized ( this ){
            // No view is written here, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId,  Object object,  int fieldId) { 
        // Always false, so no observed change triggers a rebind; the superclass is also given zero
        // local fields to observe.
        return false;
    }
}
