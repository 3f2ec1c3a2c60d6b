/*
 * Binds fragment_smart_ho to a SmartFragment so the add button and both tab labels forward clicks
 * to the fragment's onClick. setFragment sets bit 0x1 and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under the lock and, when either bit is set, installs one shared
 * listener on the three views. No observable field is registered, so onFieldChange has nothing to
 * handle.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class FragmentSmartHoBindingImpl extends FragmentSmartHoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views tagged in the layout take slots 0 to 3 (root, tvTab1, tvTab2, ivAdd). These four
        // are found by id in slots 4 to 7, so mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.view_indicator, 5);
        sViewsWithIds.put(R.id.view_linear, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl fragmentOnClickListenerImpl;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSmartHoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSmartHoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable field is watched for changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            , (com.ixdavo.widget.RateImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.ixdavo.widget.NoScrollViewPager) bindings[7]
            );
        // Clears the tags of the views found by tag; the root is tagged again by setRootTag.
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab1.setTag(null);
        this.tvTab2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x5, which executeBindings tests, so the listener block runs on
                // the next pass.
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
        // Id 3 goes to the fragment and id 9 to the view model; any other id returns false.
        if (3 == variableId) {
            setFragment((com.talnevik.ihome.ui.home.fragment.SmartFragment) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.home.vm.SmartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.talnevik.ihome.ui.home.fragment.SmartFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is the other half of mask 0x5, so the listeners are rebuilt for the new
            // fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.home.vm.SmartViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setFragment that lands during binding queues a new
            // pass.
            mDirtyFlags = 0;
        }
        com.talnevik.ihome.ui.home.fragment.SmartFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null fragment leaves the listener null, which removes any listener from the
                // three views.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentClickListener = ((fragmentOnClickListenerImpl == null) ? (fragmentOnClickListenerImpl = new OnClickListenerImpl()) : fragmentOnClickListenerImpl).setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The fragment's onClick gets the clicked view and has to tell ivAdd, tvTab1 and
            // tvTab2 apart by it.
            this.ivAdd.setOnClickListener(fragmentClickListener);
            this.tvTab1.setOnClickListener(fragmentClickListener);
            this.tvTab2.setOnClickListener(fragmentClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnevik.ihome.ui.home.fragment.SmartFragment value;
        public OnClickListenerImpl setValue(com.talnevik.ihome.ui.home.fragment.SmartFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps a listener with no target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
