/*
 * Binds the security screen's views to a SecurityFragment and a SecurityViewModel. The constructor
 * maps the view tree into a 12-slot array, passes the views to FragmentSecurityBinding and
 * requests a full bind. In mDirtyFlags, bits 0x1 and 0x2 track the view model's device-size text
 * and security-scene flag, 0x4 the fragment, 0x8 the view model and 0x10 a full invalidation.
 * Setters and observable callbacks set these bits. executeBindings consumes them to update the
 * message icon's click listener, the scene view's visibility and the device count text.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class FragmentSecurityBindingImpl extends FragmentSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views with an id but no binding expression slots 4 to 11; slots 0 to 3 hold the root
     * and the three bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.tv_security_title, 5);
        sViewsWithIds.put(R.id.tv_message_count, 6);
        sViewsWithIds.put(R.id.view_linear, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.tab_device, 9);
        sViewsWithIds.put(R.id.rv_security, 10);
        sViewsWithIds.put(R.id.footer, 11);
    }

    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 12-element array, indices 0 to 11, matching the highest slot used by the
     * private constructor.
     */
    public FragmentSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 2 observable slots, matching localFieldId 0 and 1 in onFieldChange. Slot 0 is the
     * SmartRefreshLayout, which is both the root and srlContent.
     */
    private FragmentSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (com.scwang.smart.refresh.footer.BallPulseFooter) bindings[11]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
                , (com.ixdavo.widget.StateImageView) bindings[1]
                , (com.ixdavo.same.widget.SecuritySceneView) bindings[2]
                , (com.ixdavo.widget.list.RecycleView) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        // Clears the tags mapBindings used to find the bound views, the root included.
        this.ivMessage.setTag(null);
        this.llSecurityScene.setTag(null);
        this.srlContent.setTag(null);
        this.tvDeviceCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 lies in every mask executeBindings tests (0x14, 0x19, 0x1a), so setting it alone forces
     * every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 routes to setFragment and 9 to setViewModel, the same ids the setters pass to
     * notifyPropertyChanged; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((com.ixdavo.ihome.ui.home.fragment.SecurityFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 reruns only the listener blocks guarded by mask 0x14.
     */
    public void setFragment(@Nullable com.ixdavo.ihome.ui.home.fragment.SecurityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reruns both observable blocks, so a new view model's fields are read and
     * re-registered.
     */
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Slot 0 is the view model's allDeviceSizeField and slot 1 its hasSecuritySceneBool, as
     * registered in executeBindings; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllDeviceSizeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSecuritySceneBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind. The scene handler below does the same
     * with 0x2.
     */
    private boolean onChangeViewModelAllDeviceSizeField(androidx.databinding.ObservableField<java.lang.String> ViewModelAllDeviceSizeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSecuritySceneBool(androidx.databinding.ObservableBoolean ViewModelHasSecuritySceneBool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so changes made during binding set fresh bits and
        // schedule another pass. For example, toggling hasSecuritySceneBool sets 0x2, which only
        // mask 0x1a matches, so only llSecurityScene's visibility is rewritten.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.ihome.ui.home.fragment.SecurityFragment fragment = mFragment;
        com.ixdavo.ihome.ui.home.vm.SecurityViewModel viewModel = mViewModel;
        java.lang.String viewModelAllDeviceSizeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllDeviceSizeField = null;
        boolean viewModelHasSecuritySceneBoolGet = false;
        androidx.databinding.ObservableBoolean viewModelHasSecuritySceneBool = null;
        int viewModelHasSecuritySceneBoolViewVISIBLEViewGONE = 0;
        OnClickListenerImpl fragmentOnClickViewOnClickListener = null;

        // With no fragment the listener stays null, and ivMessage's click listener is cleared
        // below.
        if ((dirtyFlags & 0x14L) != 0) {

                if (fragment != null) {
                    // reuse the cached listener, bound to the current fragment
                    if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    fragmentOnClickViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // Mask 0x19 is full invalidation, a new view model or a text change. A null view model or
        // field leaves the text null, and that null is passed on to setText.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allDeviceSizeField
                    viewModelAllDeviceSizeField = viewModel.allDeviceSizeField;
                }
                updateRegistration(0, viewModelAllDeviceSizeField);

                if (viewModelAllDeviceSizeField != null) {
                    // read viewModel.allDeviceSizeField.get()
                    viewModelAllDeviceSizeFieldGet = viewModelAllDeviceSizeField.get();
                }
        }
        // A missing view model or observable leaves the flag false, so the scene view is set to
        // GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasSecuritySceneBool
                    viewModelHasSecuritySceneBool = viewModel.hasSecuritySceneBool;
                }
                updateRegistration(1, viewModelHasSecuritySceneBool);

                if (viewModelHasSecuritySceneBool != null) {
                    // read viewModel.hasSecuritySceneBool.get()
                    viewModelHasSecuritySceneBoolGet = viewModelHasSecuritySceneBool.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelHasSecuritySceneBoolGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.hasSecuritySceneBool.get() ? View.VISIBLE : View.GONE
                viewModelHasSecuritySceneBoolViewVISIBLEViewGONE = ((viewModelHasSecuritySceneBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are updated only after every value is computed, each under the mask of the block
        // that produced its value.
        if ((dirtyFlags & 0x14L) != 0) {

                    this.ivMessage.setOnClickListener(fragmentOnClickViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llSecurityScene.setVisibility(viewModelHasSecuritySceneBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceCount, viewModelAllDeviceSizeFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ixdavo.ihome.ui.home.fragment.SecurityFragment value;
        /**
         * Returns this for a non-null fragment and null otherwise, so a cleared fragment yields no
         * listener.
         */
        public OnClickListenerImpl setValue(com.ixdavo.ihome.ui.home.fragment.SecurityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to SecurityFragment.onClick.
            this.value.onClick(arg0); 
        }
    }
}
