/*
 * Binds the house-location layout to a SetHouseLocViewModel, showing its location, sun-time and
 * season-month strings in three text views. setViewModel and the field-change callbacks record
 * what changed as bits in mDirtyFlags under the object lock. executeBindings later takes and
 * clears those bits, re-reads only the fields whose bits are set, re-registers listeners on them
 * and pushes their strings into the matching text views. Bits 0x1, 0x2 and 0x4 track the three
 * fields, 0x8 the view model and 0x10 a full refresh.
 */
package com.ixdavo.same.databinding;
import com.ixdavo.same.R;
import com.ixdavo.same.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySetHouseLocBindingImpl extends ActivitySetHouseLocBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow the order listed here. The constructor below passes them to the
        // parent grouped by view type rather than by slot, so a new entry needs a matching
        // argument there too.
        sViewsWithIds.put(R.id.ll_location, 1);
        sViewsWithIds.put(R.id.tv_location, 2);
        sViewsWithIds.put(R.id.iv_arrow_location, 3);
        sViewsWithIds.put(R.id.ll_sun_work, 4);
        sViewsWithIds.put(R.id.tv_sun_time, 5);
        sViewsWithIds.put(R.id.iv_arrow_sun_time, 6);
        sViewsWithIds.put(R.id.ll_season, 7);
        sViewsWithIds.put(R.id.tv_season, 8);
        sViewsWithIds.put(R.id.iv_arrow_season, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySetHouseLocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: slot 0 is the root LinearLayout and 1 to 10 are the views
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySetHouseLocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields watched, matching the local ids 0 to 2 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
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
                // 0x10 is the full-refresh bit, and every text view's mask includes it, so the
                // next pass reloads all three fields.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, so a caller setting variables generically can tell that this
        // layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.house.vm.SetHouseLocViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.house.vm.SetHouseLocViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model makes the next
            // pass re-read and re-register all three fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable viewModel property, then schedules the pass that
        // applies the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSunTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSeasonMonthField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationField(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationField, int fieldId) {
        // Only BR._all, which ObservableField reports when its value is set, marks the location
        // text dirty. Any other property id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSunTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelSunTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeasonMonthField(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonMonthField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        java.lang.String viewModelLocationFieldGet = null;
        java.lang.String viewModelSunTimeFieldGet = null;
        java.lang.String viewModelSeasonMonthFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSunTimeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonMonthField = null;
        com.ixdavo.same.ui.house.vm.SetHouseLocViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so the block is skipped only when nothing changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines 0x10, 0x8 and 0x1, so the location field is re-read after a full
            // refresh, a new view model, or a change to that field. For example, if only
            // sunTimeField changed, the flags are 0x2. This block and the one for the season are
            // then skipped, and only tvSunTime is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationField
                        viewModelLocationField = viewModel.locationField;
                    }
                    // Registering under id 0 moves the listener to the field the view model now
                    // holds. A null field, as when the view model is null, leaves no listener on
                    // id 0, and null is passed to setText below.
                    updateRegistration(0, viewModelLocationField);


                    if (viewModelLocationField != null) {
                        // read viewModel.locationField.get()
                        viewModelLocationFieldGet = viewModelLocationField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sunTimeField
                        viewModelSunTimeField = viewModel.sunTimeField;
                    }
                    updateRegistration(1, viewModelSunTimeField);


                    if (viewModelSunTimeField != null) {
                        // read viewModel.sunTimeField.get()
                        viewModelSunTimeFieldGet = viewModelSunTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seasonMonthField
                        viewModelSeasonMonthField = viewModel.seasonMonthField;
                    }
                    updateRegistration(2, viewModelSeasonMonthField);


                    if (viewModelSeasonMonthField != null) {
                        // read viewModel.seasonMonthField.get()
                        viewModelSeasonMonthFieldGet = viewModelSeasonMonthField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelLocationFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeason, viewModelSeasonMonthFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSunTime, viewModelSunTimeFieldGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationField
        flag 1 (0x2L): viewModel.sunTimeField
        flag 2 (0x4L): viewModel.seasonMonthField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
