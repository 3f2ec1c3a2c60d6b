/*
 * Binds the home screen layout to a HomeFragment and a HomeViewModel. The setters and the observed
 * message count set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose bits are set. The
 * fragment feeds one shared click listener for five header views, and the view model's
 * messageCountInt feeds the text and visibility of the message badge. The constructor ends with
 * invalidateAll so the first pass writes every view.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.fragment.HomeFragment;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slots 0 to 6 are found through
        // view tags, which the constructor clears, and slots 7 to 13 have ids only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.tv_house, 8);
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.tab_device, 10);
        sViewsWithIds.put(R.id.home_scene, 11);
        sViewsWithIds.put(R.id.rv_device, 12);
        sViewsWithIds.put(R.id.footer, 13);
    }
    // listeners
    private OnClickListenerImpl fragmentOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count and must be the highest slot used below plus one (13 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot of bindings is cast to the view type the parent constructor expects. The 1 is the
     * number of observable fields this binding tracks: messageCountInt, at local field 0.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.scwang.smart.refresh.footer.BallPulseFooter) bindings[13]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (com.ixdavo.ihome.ui.home.view.HomeSceneView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixdavo.widget.list.RecycleView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.ixdavo.same.widget.HomeTabLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the tags through which mapBindings found slots 0 to 6; the root then gets its
        // own tag from setRootTag.
        this.ivAdd.setTag(null);
        this.ivHouse.setTag(null);
        this.ivMessage.setTag(null);
        this.ivVoice.setTag(null);
        this.llHouseName.setTag(null);
        this.srlContent.setTag(null);
        this.tvMessageCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the listeners, the badge text
        // and the badge visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies in both masks that executeBindings tests
                // (0xa and 0xd), so every binding block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter, the message count or invalidateAll, means
            // a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 9 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller that no variable here took the value.
        if (3 == variableId) {
            setFragment((HomeFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new fragment redoes the click listeners without
            // touching the badge.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so a new view model re-reads messageCountInt and moves
            // the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableInt registered in executeBindings; no other local
                // field is observed.
                return onChangeViewModelMessageCountInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageCountInt(androidx.databinding.ObservableInt ViewModelMessageCountInt, int fieldId) {
        // Field id 0 is the catch-all change notice from the ObservableInt. Setting 0x1 and
        // returning true lets the base class schedule a rebind of the badge.
        if (fieldId == 0) {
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
        // Snapshot, then reset under the lock: a setter or count change that arrives while views
        // are being written sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelMessageCountInt = null;
        HomeFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickListenerValue = null;
        int viewModelMessageCountIntTestViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMessageCountIntToString = null;
        com.ixdavo.ihome.ui.home.vm.HomeViewModel viewModel = mViewModel;
        int viewModelMessageCountIntGet = 0;
        boolean viewModelMessageCountIntGet0EqualsOne = false;

        // Mask 0xa means fragment changed (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                if (fragment != null) {
                    // read fragment::onClick
                    if (fragmentOnClickListener == null) {
                        fragmentOnClickListener = new OnClickListenerImpl();
                    }
                    // The one listener object is reused across rebinds and only its target
                    // fragment is replaced; with a null fragment the value stays null and the
                    // views lose their listener.
                    fragmentOnClickListenerValue = fragmentOnClickListener.setValue(fragment);
                }
        }
        // Mask 0xd means count changed (0x1), view model changed (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageCountInt
                    viewModelMessageCountInt = viewModel.messageCountInt;
                }
                // Ties local field 0 to the ObservableInt just read, so later set() calls on it
                // come back through onFieldChange as bit 0x1.
                updateRegistration(0, viewModelMessageCountInt);


                if (viewModelMessageCountInt != null) {
                    // read viewModel.messageCountInt.get()
                    viewModelMessageCountIntGet = viewModelMessageCountInt.get();
                }


                // read viewModel.messageCountInt.get() == 0
                viewModelMessageCountIntGet0EqualsOne = ((viewModelMessageCountIntGet) == (0));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelMessageCountIntGet0EqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.messageCountInt.get() == 0 ? View.GONE : View.VISIBLE
                viewModelMessageCountIntTestViewGONEViewVISIBLE = (((viewModelMessageCountIntGet0EqualsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));


                // read viewModel.messageCountInt.get() + ""
                viewModelMessageCountIntToString = (viewModelMessageCountIntGet) + ("");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All five views share the fragment's onClick, which has to tell them apart by the
            // view it receives.
            this.ivAdd.setOnClickListener(fragmentOnClickListenerValue);
            this.ivHouse.setOnClickListener(fragmentOnClickListenerValue);
            this.ivMessage.setOnClickListener(fragmentOnClickListenerValue);
            this.ivVoice.setOnClickListener(fragmentOnClickListenerValue);
            this.llHouseName.setOnClickListener(fragmentOnClickListenerValue);
        }
        // Example: a count of 5 gives text "5" and VISIBLE. A count of 0, or a null view model or
        // ObservableInt that leaves the default 0, gives text "0" and GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageCount, viewModelMessageCountIntToString);
            this.tvMessageCount.setVisibility(viewModelMessageCountIntTestViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeFragment value;
        /**
         * Returning null for a null fragment lets the result go straight to setOnClickListener,
         * clearing the listener.
         */
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageCountInt
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.messageCountInt.get() == 0 ? View.GONE : View.VISIBLE
            : View.VISIBLE
        flag 5 (0x20L): viewModel.messageCountInt.get() == 0 ? View.GONE : View.VISIBLE
            ? View.GONE
    flag mapping end*/
}
