/*
 * Keeps the quick-tools screen in step with the view model's isConnected flag. Setting the view
 * model, or any change to its observable isConnected, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits and re-registers the observable in slot
 * 0. From its value it picks the search view's text and background and shows or hides the
 * add-device view. Flags are read and written under this object's lock, so a change that arrives
 * during a pass leaves bits for the next pass.
 */
package com.ixdavo.ihome.build.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;
import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.ui.setting.vm.QuickToolsViewModel;

public class ActivityQuickToolsBBindingImpl extends ActivityQuickToolsBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null because every view held here is located by the binding tag the
        // layout gives it, not by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuickToolsBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root LinearLayout, and 1 and 2 for the two tagged text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityQuickToolsBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which executeBindings points at viewModel.isConnected; array
        // index 2 becomes tvAddDevice and index 1 becomes tvSearch.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are captured, since they served only to locate them.
        this.mboundView0.setTag(null);
        this.tvAddDevice.setTag(null);
        this.tvSearch.setTag(null);
        // Stores this binding on the root so that a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass so the views show a state even before a view model is set; with
        // none, executeBindings takes the disconnected branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which lies inside the 0x7 mask that executeBindings tests, so
                // the next pass recomputes every bound view.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is recognised; any other id returns false and changes nothing. A value
        // that is not a QuickToolsViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((QuickToolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuickToolsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass read isConnected from the new model and move the slot-0
            // listener to that model's observable.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the @Bindable property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other index is ignored and returns
                // false.
                return onChangeViewModelIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConnected(androidx.databinding.ObservableBoolean ViewModelIsConnected, int fieldId) {
        // Only an all-properties notification marks flag 0. Returning true makes the base class
        // schedule a rebind; returning false drops the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock: bits set by another thread during this pass
            // survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsConnectedTvSearchAndroidStringDisconnectBleViewModelIsConnectedTvSearchAndroidStringStartSearchBle = null;
        android.graphics.drawable.Drawable viewModelIsConnectedTvSearchContextGetDrawableViewModelIsConnectedComIxdavoSameDrawableShapeButtonCancelComIxdavoSameDrawableShapeButtonSubmit = null;
        int viewModelIsConnectedVisibleGone = 0;
        com.ixdavo.ihome.build.ui.setting.vm.QuickToolsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsConnected = null;
        boolean viewModelIsConnectedGet = false;

        // The 0x7 mask covers flags 0 to 2: a changed isConnected, a new view model, or
        // invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isConnected
                    viewModelIsConnected = viewModel.isConnected;
                }
                // Called even when the observable is null, so a listener left on a previous
                // model's observable is released and slot 0 always follows the current model.
                updateRegistration(0, viewModelIsConnected);


                // A null model or observable leaves the value false, which selects the
                // start_search_ble text, the submit background and GONE.
                if (viewModelIsConnected != null) {
                    // read viewModel.isConnected.get()
                    viewModelIsConnectedGet = viewModelIsConnected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsConnectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0xa8L;
                }
            }


                // read viewModelIsConnectedGet ? @string/disconnect_ble : @string/start_search_ble
                viewModelIsConnectedTvSearchAndroidStringDisconnectBleViewModelIsConnectedTvSearchAndroidStringStartSearchBle = ((viewModelIsConnectedGet) ? (tvSearch.getResources().getString(R.string.disconnect_ble)) : (tvSearch.getResources().getString(R.string.start_search_ble)));
                // read viewModelIsConnectedGet ? @drawable/shape_button_cancel : @drawable/shape_button_submit
                viewModelIsConnectedTvSearchContextGetDrawableViewModelIsConnectedComIxdavoSameDrawableShapeButtonCancelComIxdavoSameDrawableShapeButtonSubmit = ((viewModelIsConnectedGet) ? (AppCompatResources.getDrawable(tvSearch.getContext(), com.ixdavo.same.R.drawable.shape_button_cancel)) : (AppCompatResources.getDrawable(tvSearch.getContext(), com.ixdavo.same.R.drawable.shape_button_submit)));
                // read viewModelIsConnectedGet ? View.VISIBLE : View.GONE
                viewModelIsConnectedVisibleGone = ((viewModelIsConnectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isConnected true gives tvAddDevice VISIBLE and gives tvSearch the cancel
            // background and the disconnect_ble text; false gives GONE, the submit background and
            // start_search_ble. Strings come from com.ixdavo.base.R and drawables from
            // com.ixdavo.same.R.
            this.tvAddDevice.setVisibility(viewModelIsConnectedVisibleGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSearch, viewModelIsConnectedTvSearchContextGetDrawableViewModelIsConnectedComIxdavoSameDrawableShapeButtonCancelComIxdavoSameDrawableShapeButtonSubmit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, viewModelIsConnectedTvSearchAndroidStringDisconnectBleViewModelIsConnectedTvSearchAndroidStringStartSearchBle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isConnected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isConnected ? @string/disconnect_ble : @string/start_search_ble
        flag 4 (0x10L): viewModel.isConnected ? @string/disconnect_ble : @string/start_search_ble
        flag 5 (0x20L): viewModel.isConnected ? @drawable/shape_button_cancel : @drawable/shape_button_submit
        flag 6 (0x40L): viewModel.isConnected ? @drawable/shape_button_cancel : @drawable/shape_button_submit
        flag 7 (0x80L): viewModel.isConnected ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isConnected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
