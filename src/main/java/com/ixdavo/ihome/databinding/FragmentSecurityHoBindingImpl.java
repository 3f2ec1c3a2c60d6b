/*
 * Keeps the security fragment layout in step with its view model and fragment. Setters and
 * observable callbacks set bits in a dirty-flag mask and request a rebind, and executeBindings
 * later reads that mask to update only the views affected. Bit 0x1 marks a change of
 * securitySizeField, 0x2 a change of hasSecuritySceneBool, 0x4 a new fragment, 0x8 a new view
 * model and 0x10 a full invalidation. The flags are read and cleared while holding a lock on this
 * instance, so changes from other threads merge into the next pass. One reusable click listener
 * forwards message-icon clicks to the fragment.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class FragmentSecurityHoBindingImpl extends FragmentSecurityHoBinding {

    /**
     * No layouts are included, so sIncludes is null. sViewsWithIds gives each view found by its id
     * a slot in the bindings array that mapBindings fills. Slots 0 to 3 are not listed here; they
     * are the root, ivMessage, llSecurityScene and mboundView3, whose tags the constructor clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_security_title, 4);
        sViewsWithIds.put(R.id.tv_message_count, 5);
        sViewsWithIds.put(R.id.view_linear, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.tab_device, 8);
        sViewsWithIds.put(R.id.tv_device_count, 9);
        sViewsWithIds.put(R.id.rv_security, 10);
    }
    /**
     * mboundView0 is the root LinearLayout and mboundView3 is the text view that shows
     * securitySizeField. Neither is exposed as a public field by the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created on the first pass that has a non-null fragment, then reused with its target
     * replaced.
     */
    @Nullable
    private OnClickListenerImpl fragmentOnClickListenerImpl;
    /**
     * Starts with every bit set, but the constructor calls invalidateAll, which narrows the mask
     * to 0x10 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSecurityHoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, indexes 0 through 10, which covers the highest slot
        // number used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityHoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two observable registrations made in executeBindings:
        // slot 0 for securitySizeField and slot 1 for hasSecuritySceneBool.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.same.widget.SecuritySceneView) bindings[2]
            , (com.ixdavo.widget.list.RecycleView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.ivMessage.setTag(null);
        this.llSecurityScene.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ends construction by scheduling a full first pass, so every bound view receives its
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in. Every mask tested in executeBindings
                // (0x14, 0x19, 0x1a) contains 0x10, so the next pass rewrites all three bound
                // views whatever other bits were set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set; executeBindings clears all of them
            // at the start of its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the variable by its numeric id: 3 goes to setFragment and 9 to setViewModel. Any
        // other id returns false, so the caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setFragment((com.talnevik.ihome.ui.home.fragment.SecurityFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talnevik.ihome.ui.home.fragment.SecurityFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks only the fragment bit, so the next pass replaces the click listener without
            // re-reading the view model fields. notifyPropertyChanged uses the same id 3 that
            // setVariable routes to the fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.SecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x19 and 0x1a, so a new view model re-registers and
            // re-reads both observable fields. For example, a new view model whose
            // hasSecuritySceneBool holds true makes llSecurityScene visible on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration reports a change.
        // localFieldId is the registration slot chosen in executeBindings, and a true result makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecuritySizeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSecuritySceneBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecuritySizeField(androidx.databinding.ObservableField<java.lang.String> ViewModelSecuritySizeField, int fieldId) {
        // Only fieldId 0 counts. A change reported under any other property id returns false and
        // marks nothing dirty.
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
        // Copying and zeroing the flags inside the lock gives this pass a fixed snapshot, while
        // changes arriving during the pass set fresh bits for the following one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnevik.ihome.ui.home.fragment.SecurityFragment fragment = mFragment;
        com.ixdavo.ihome.ui.home.vm.SecurityViewModel viewModel = mViewModel;
        java.lang.String viewModelSecuritySizeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecuritySizeField = null;
        androidx.databinding.ObservableBoolean viewModelHasSecuritySceneBool = null;
        android.view.View.OnClickListener fragmentClickListener = null;
        int viewModelHasSecuritySceneBoolViewVISIBLEViewGONE = 0;

        // Mask 0x14 covers a new fragment or a full invalidation. With a null fragment the
        // listener stays null and the message icon ends up with no click handler.
        if ((dirtyFlags & 0x14L) != 0) {
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentClickListener = ((fragmentOnClickListenerImpl == null) ? (fragmentOnClickListenerImpl = new OnClickListenerImpl()) : fragmentOnClickListenerImpl).setValue(fragment);
                }
        }
        // 0x1b combines the view model bit, both observable bits and the invalidation bit, which
        // are all the cases in which a view model field has to be read.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.securitySizeField
                        viewModelSecuritySizeField = (viewModel != null) ? viewModel.securitySizeField : null;
                        // Registering slot 0 with the current field, or with null when there is no
                        // view model, moves change tracking onto the field now in use. Later set
                        // calls on that field then mark bit 0x1.
                        updateRegistration(0, viewModelSecuritySizeField);
                        if (viewModelSecuritySizeField != null) {
                            // read viewModel.securitySizeField.get()
                            viewModelSecuritySizeFieldGet = viewModelSecuritySizeField.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.hasSecuritySceneBool
                        viewModelHasSecuritySceneBool = (viewModel != null) ? viewModel.hasSecuritySceneBool : null;
                        // Same re-registration for slot 1, so changes to the current
                        // hasSecuritySceneBool mark bit 0x2.
                        updateRegistration(1, viewModelHasSecuritySceneBool);


                        // A missing view model or field counts as false, so the scene view is
                        // hidden with GONE.
                        boolean viewModelHasSecuritySceneBoolGet = false;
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
        }
        // All values are collected before any view is written. Each view is then updated once per
        // pass, and only when its own mask matches.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivMessage.setOnClickListener(fragmentClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llSecurityScene.setVisibility(viewModelHasSecuritySceneBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing view model or field passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSecuritySizeFieldGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnevik.ihome.ui.home.fragment.SecurityFragment value;
        public OnClickListenerImpl setValue(com.talnevik.ihome.ui.home.fragment.SecurityFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
