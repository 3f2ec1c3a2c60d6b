/*
 * Wires one shared click listener, which forwards to the bound SceneFragment, onto the edit icon
 * and four scene rows. The constructor locates the views once through mapBindings into an
 * eight-slot array and hands them to the superclass. Setting the fragment or calling invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and reattaches the listeners if either bit was set. llSecurityScene
 * and rvList get no listener here.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class FragmentSceneBindingImpl extends FragmentSceneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and the value is their slot in the
        // bindings array, so llSecurityScene lands in slot 6 and rvList in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_security_scene, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: slot 0 holds the root layout, slots 1 to 5 hold the views with
        // click expressions, and slots 6 and 7 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: slot 2 is llGoHome and slot 1 is llLeaveHome. Each cast
        // must match the view type in its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixdavo.widget.list.RecycleView) bindings[7]
            );
        // Clears the lookup tags on the mapped views once references to them are held.
        this.ivEdit.setTag(null);
        this.llGoHome.setTag(null);
        this.llLeaveHome.setTag(null);
        this.llSleep.setTag(null);
        this.llUnDefend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding so that a later bind on the same view returns this instance.
        setRootTag(root);
        // Schedules a first pass so that listeners are set, or cleared, before any fragment is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, leaving only the full-refresh bit 0x2;
                // the 0x3 mask in executeBindings still covers the fragment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value that exists
            // before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.ixdavo.same.ui.smart.fragment.SceneFragment) variable);
        }
        else {
            // An unknown id returns false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixdavo.same.ui.smart.fragment.SceneFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the fragment property are told first, and then the view update is
        // scheduled.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, which matches the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.smart.fragment.SceneFragment Fragment = mFragment;
        OnClickListenerImpl FragmentOnClickAndroidViewViewOnClickListener = null;

        // After setFragment alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the block runs; after
        // invalidateAll it is 0x2, and 0x2 & 0x3 is 2, so it runs too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, and the views below lose any click
                // handler.
                if (Fragment != null) {
                    // read Fragment::onClick
                    FragmentOnClickAndroidViewViewOnClickListener = (mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener;
                    // setValue returns the cached instance, now aimed at this fragment; it returns
                    // null only for a null target.
                    FragmentOnClickAndroidViewViewOnClickListener = FragmentOnClickAndroidViewViewOnClickListener.setValue(Fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener, so SceneFragment.onClick must tell them apart by
            // the view it receives.
            this.ivEdit.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.llGoHome.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.llLeaveHome.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.llSleep.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.llUnDefend.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixdavo.same.ui.smart.fragment.SceneFragment value;
        public OnClickListenerImpl setValue(com.ixdavo.same.ui.smart.fragment.SceneFragment value) {
            this.value = value;
            // Returning null for a null target lets the caller clear click handling instead of
            // installing a listener with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
