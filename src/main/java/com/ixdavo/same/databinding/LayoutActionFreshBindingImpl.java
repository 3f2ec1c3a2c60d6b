/*
 * Binds a fresh action view object to three speed icons. Four observables on the view each own a
 * dirty bit: the selected speed and one support flag per icon. setView and invalidateAll own two
 * more bits. executeBindings re-reads only the values whose masks are hit: the speed decides which
 * icon is selected, each support flag sets its icon's visibility, and the view itself supplies one
 * shared click listener. Observable changes reach this class through the registrations made in
 * executeBindings and come back via onFieldChange.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;

public class LayoutActionFreshBindingImpl extends LayoutActionFreshBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every slot of the bindings array is a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public LayoutActionFreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 slots: the root LinearLayout at 0 and the three icons at 1 to 3.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutActionFreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Here 4 is the observable count, matching local field ids 0 to 3 in onFieldChange, not
        // the slot count.
        super(bindingComponent, roots[0], 4
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[3]
            );
        this.ivSpeed1.setTag(null);
        this.ivSpeed2.setTag(null);
        this.ivSpeed3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings uses (0x30, 0x31, 0x32, 0x34, 0x38),
                // so all values are recomputed.
                mDirtyFlags = 0x20L;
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
        // Any other variable id returns false and leaves the state as it was.
        if (BR.view == variableId) {
            setView((com.ixdavo.same.ui.smart.view.FreshActionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixdavo.same.ui.smart.view.FreshActionView View) {
        this.mView = View;
        synchronized(this) {
            // Flag 4 (0x10) is in every mask, so a new view re-reads the speed, all three support
            // flags and the listener target.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 speed, 1 supportSpeed1, 2 supportSpeed3, 3
        // supportSpeed2. Slots 2 and 3 are not in icon order, so the bit for supportSpeed2 is 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewSupportSpeed1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewSupportSpeed3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewSupportSpeed2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMSpeed(androidx.databinding.ObservableInt ViewMSpeed, int fieldId) {
        // Only BR._all, which these observables send when set, marks the field dirty; returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportSpeed1(androidx.databinding.ObservableBoolean ViewSupportSpeed1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportSpeed3(androidx.databinding.ObservableBoolean ViewSupportSpeed3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSupportSpeed2(androidx.databinding.ObservableBoolean ViewSupportSpeed2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during the pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewMSpeed = null;
        androidx.databinding.ObservableBoolean viewSupportSpeed1 = null;
        OnClickListenerImpl viewViewOnClickAndroidViewViewOnClickListenerSetValueView = null;
        com.ixdavo.same.ui.smart.view.FreshActionView view = mView;
        androidx.databinding.ObservableBoolean viewSupportSpeed3 = null;
        boolean viewMSpeedInt0Eq1 = false;
        boolean viewMSpeedInt0Eq2 = false;
        boolean viewMSpeedInt0Eq3 = false;
        java.lang.Boolean viewViewSupportSpeed122 = null;
        java.lang.Boolean viewViewSupportSpeed322 = null;
        java.lang.Boolean viewViewSupportSpeed222 = null;
        boolean viewViewSupportSpeed122Boolean21 = false;
        boolean viewViewSupportSpeed322Boolean21 = false;
        boolean viewViewSupportSpeed222Boolean21 = false;
        androidx.databinding.ObservableBoolean viewSupportSpeed2 = null;

        int viewSupportSpeed1View8 = 0;
        int viewMSpeedInt = 0;
        int viewSupportSpeed3View8 = 0;
        int viewSupportSpeed2View8 = 0;

        // 0x31 is the speed (0x1), the view (0x10) and a full refresh (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


                if (view != null) {
                    // read view.mSpeed
                    viewMSpeed = view.mSpeed;
                }
                // Moves the slot-0 listener to the current speed observable and drops any
                // registration on a previous view's one.
                updateRegistration(0, viewMSpeed);


                // With no view or observable the speed stays 0, so none of the three tests holds
                // and no icon is selected. Example: a speed of 2 gives false, true, false, so only
                // ivSpeed2 is selected; any speed outside 1 to 3 selects none.
                if (viewMSpeed != null) {
                    // read view.mSpeed.get()
                    viewMSpeedInt = viewMSpeed.get();
                }


                // read view.mSpeed.get() == 1
                viewMSpeedInt0Eq1 = (viewMSpeedInt) == (1);
                // read view.mSpeed.get() == 2
                viewMSpeedInt0Eq2 = (viewMSpeedInt) == (2);
                // read view.mSpeed.get() == 3
                viewMSpeedInt0Eq3 = (viewMSpeedInt) == (3);
        }
        // 0x32 is supportSpeed1 (0x2), the view and a full refresh. Each support flag has its own
        // mask, so a change to one flag touches only its own icon.
        if ((dirtyFlags & 0x32L) != 0) {


            
                if (view != null) {
                    // read view.supportSpeed1
                    viewSupportSpeed1 = view.supportSpeed1;
                }
                updateRegistration(1, viewSupportSpeed1);


                // With no view or observable the Boolean stays null and safeUnbox yields false, so
                // the icon is set to GONE, which also takes it out of the layout.
                if (viewSupportSpeed1 != null) {
                    // read view.supportSpeed1.get()
                    viewViewSupportSpeed122 = viewSupportSpeed1.get();
                }
                // read view.supportSpeed1.get()
                viewViewSupportSpeed122Boolean21 = androidx.databinding.ViewDataBinding.safeUnbox(viewViewSupportSpeed122);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewViewSupportSpeed122Boolean21) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read view.supportSpeed1.get() ? View.VISIBLE : View.GONE
                viewSupportSpeed1View8 = ((viewViewSupportSpeed122Boolean21) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x34 is supportSpeed3 (0x4) together with the view and full-refresh bits.
        if ((dirtyFlags & 0x34L) != 0) {


                if (view != null) {
                    // read view.supportSpeed3
                    viewSupportSpeed3 = view.supportSpeed3;
                }
                updateRegistration(2, viewSupportSpeed3);


                if (viewSupportSpeed3 != null) {
                    // read view.supportSpeed3.get()
                    viewViewSupportSpeed322 = viewSupportSpeed3.get();
                }
                // read view.supportSpeed3.get()
                viewViewSupportSpeed322Boolean21 = androidx.databinding.ViewDataBinding.safeUnbox(viewViewSupportSpeed322);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewViewSupportSpeed322Boolean21) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read view.supportSpeed3.get() ? View.VISIBLE : View.GONE
                viewSupportSpeed3View8 = ((viewViewSupportSpeed322Boolean21) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x38 is supportSpeed2 (0x8) together with the view and full-refresh bits.
        if ((dirtyFlags & 0x38L) != 0) {


                if (view != null) {
                    // read view.supportSpeed2
                    viewSupportSpeed2 = view.supportSpeed2;
                }
                updateRegistration(3, viewSupportSpeed2);


                if (viewSupportSpeed2 != null) {
                    // read view.supportSpeed2.get()
                    viewViewSupportSpeed222 = viewSupportSpeed2.get();
                }
                // read view.supportSpeed2.get()
                viewViewSupportSpeed222Boolean21 = androidx.databinding.ViewDataBinding.safeUnbox(viewViewSupportSpeed222);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewViewSupportSpeed222Boolean21) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read view.supportSpeed2.get() ? View.VISIBLE : View.GONE
                viewSupportSpeed2View8 = ((viewViewSupportSpeed222Boolean21) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener depends only on which view is bound, so only the view or full-refresh bits
        // (0x30) rebuild it; observable changes do not.
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view the local stays null, so the icons below get a null listener and no
            // clicks are delivered.
            if (view != null) {
                // read view::onClick, reusing the cached listener
                viewViewOnClickAndroidViewViewOnClickListenerSetValueView = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All three icons share one listener; the clicked icon is passed to the view's onClick
            // as its argument.
            this.ivSpeed1.setOnClickListener(viewViewOnClickAndroidViewViewOnClickListenerSetValueView);
            this.ivSpeed2.setOnClickListener(viewViewOnClickAndroidViewViewOnClickListenerSetValueView);
            this.ivSpeed3.setOnClickListener(viewViewOnClickAndroidViewViewOnClickListenerSetValueView);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.ivSpeed1.setVisibility(viewSupportSpeed1View8);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // All three selections are recomputed together because they depend on the one speed
            // value.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed1, viewMSpeedInt0Eq1);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed2, viewMSpeedInt0Eq2);
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivSpeed3, viewMSpeedInt0Eq3);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivSpeed2.setVisibility(viewSupportSpeed2View8);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivSpeed3.setVisibility(viewSupportSpeed3View8);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixdavo.same.ui.smart.view.FreshActionView value;
        /**
         * Returns null for a null value, so passing the result to setOnClickListener removes the
         * listener.
         */
        public OnClickListenerImpl setValue(com.ixdavo.same.ui.smart.view.FreshActionView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the icon that was clicked, to the bound view.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.mSpeed
        flag 1 (0x2L): view.supportSpeed1
        flag 2 (0x4L): view.supportSpeed3
        flag 3 (0x8L): view.supportSpeed2
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
