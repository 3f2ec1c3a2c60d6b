/*
 * Implements the personal-info binding: it collects the layout's views in one pass, records
 * changed inputs in the bitmask mDirtyFlags, and on rebind shows or hides two views according to
 * viewModel.isSupportWechatBool. Calling setViewModel or changing the observed ObservableBoolean
 * sets a bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock, reads the value, moves the observer to whatever observable the current model
 * holds, and applies the visibility. Bit 0x1 marks the observable, 0x2 the model and 0x4 a full
 * invalidation, so mask 0x7 matches any of them.
 */
package com.ixdavo.ihome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because
     * mapBindings finds those views by their layout tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_mask, 5);
        sViewsWithIds.put(R.id.et_nick_name, 6);
        sViewsWithIds.put(R.id.ll_change_phone, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_change_phone, 9);
        sViewsWithIds.put(R.id.iv_change_phone, 10);
        sViewsWithIds.put(R.id.ll_change_email, 11);
        sViewsWithIds.put(R.id.tv_email, 12);
        sViewsWithIds.put(R.id.tv_change_email, 13);
        sViewsWithIds.put(R.id.iv_change_email, 14);
        sViewsWithIds.put(R.id.tv_wechat, 15);
        sViewsWithIds.put(R.id.tv_change_wechat, 16);
        sViewsWithIds.put(R.id.iv_change_wechat, 17);
        sViewsWithIds.put(R.id.ll_change_password, 18);
        sViewsWithIds.put(R.id.iv_change_password, 19);
        sViewsWithIds.put(R.id.tv_unregister, 20);
        sViewsWithIds.put(R.id.tv_logout, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * 22 is the slot count: slots run from 0, the root ScrollView, to 21.
     */
    public ActivityPersonalInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up means one observable field is tracked, isSupportWechatBool at local id 0.
     * invalidateAll comes last so the first pass binds everything.
     */
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixdavo.same.widget.SubmitEditView) bindings[6]
            , (com.ixdavo.widget.RadiusImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tag by which mapBindings found this view. Slots 0 and 1 are treated
        // the same way below.
        this.llChangeWechat.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 instead of OR-ing it in, which also overwrites the
     * initial -1. Because 0x4 lies inside mask 0x7, the next pass reapplies the visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the initial all-ones value, means a binding pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, cast to PersonalInfoViewModel. Any other id changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.ixdavo.ihome.ui.mine.vm.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 under the lock, notifies property 9 and requests a rebind, so the visibility is
     * recomputed for the new model, null included.
     */
    public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSupportWechatBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification, sets bit 0x1. It returns true so that the
     * base class schedules a rebind.
     */
    private boolean onChangeViewModelIsSupportWechatBool(androidx.databinding.ObservableBoolean ViewModelIsSupportWechatBool, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.ihome.ui.mine.vm.PersonalInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSupportWechatBool = null;
        boolean viewModelIsSupportWechatBoolGet = false;
        int viewModelIsSupportWechatBoolVisibility = 0;

        // Trace: with viewModel null, the observable stays null, get yields false and both views
        // become GONE. After isSupportWechatBool.set(true), bit 0x1 is set, get yields true and
        // both become VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSupportWechatBool
                    viewModelIsSupportWechatBool = viewModel.isSupportWechatBool;
                }
                // Runs even when the observable is null, so the listener leaves a previous model's
                // observable.
                updateRegistration(0, viewModelIsSupportWechatBool);

                if (viewModelIsSupportWechatBool != null) {
                    // read viewModel.isSupportWechatBool.get()
                    viewModelIsSupportWechatBoolGet = viewModelIsSupportWechatBool.get();
                }
            // Records the chosen branch in bit 0x10 or 0x8 of the local copy only. mDirtyFlags is
            // left untouched.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSupportWechatBoolGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // wechat rows are only shown when wechat is supported
                viewModelIsSupportWechatBoolVisibility = viewModelIsSupportWechatBoolGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both views receive the same value, so they always appear and disappear together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.llChangeWechat.setVisibility(viewModelIsSupportWechatBoolVisibility);
            this.mboundView1.setVisibility(viewModelIsSupportWechatBoolVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSupportWechatBool
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSupportWechatBool.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isSupportWechatBool.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
