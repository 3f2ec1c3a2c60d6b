/*
 * Binds a password screen layout to a PasswordViewModel, turning four of the view model's
 * observables into view visibility, one label's text and the account field's hint. Changes come in
 * through setViewModel, invalidateAll or the observable listeners registered in executeBindings.
 * Each of these only ORs a bit into mDirtyFlags under the object lock and then asks for a rebind.
 * executeBindings takes and clears those bits, reads only the view model fields whose bits are
 * set, registers listeners again on the observables it read, and writes just the views those bits
 * affect. Bits 0x1 to 0x8 stand for the four observables, 0x10 for a new view model and 0x20 for a
 * full refresh.
 */
package com.ixdavo.same.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.login.vm.PasswordViewModel;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    /**
     * Null means the layout has no included layouts with bindings of their own, so mapBindings
     * handles every view in this layout directly.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 through 26 of the bindings array, so mapBindings also captures
        // views that have an id but no binding expression; slots 0 to 11 are the views carrying
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_phone, 14);
        sViewsWithIds.put(R.id.tv_area_flag, 15);
        sViewsWithIds.put(R.id.tv_area_code, 16);
        sViewsWithIds.put(R.id.ll_code, 17);
        sViewsWithIds.put(R.id.et_code, 18);
        sViewsWithIds.put(R.id.tv_get_code, 19);
        sViewsWithIds.put(R.id.et_password, 20);
        sViewsWithIds.put(R.id.iv_show_password, 21);
        sViewsWithIds.put(R.id.et_password_again, 22);
        sViewsWithIds.put(R.id.iv_show_password_again, 23);
        sViewsWithIds.put(R.id.iv_agreement, 24);
        sViewsWithIds.put(R.id.tv_user_privacy, 25);
        sViewsWithIds.put(R.id.tv_submit, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views that have binding expressions but no id, named by their
     * bindings-array slot: 0 is the root, 1 and 3 are text views, 2 is a row and 5 is an image.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * Sizes the bindings array at 27, one slot for each index 0 to 26 used below, and lets
     * mapBindings fill it from the root view before the private constructor reads it.
     */
    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one slot per observable handled in onFieldChange (ids 0
        // to 3). The casts take views from the bindings array by the slot numbers above, so a slot
        // holding another view type would throw ClassCastException here.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.ixdavo.same.widget.SmsTextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            );
        // Bound views carry tag markers that mapBindings used to find them; each tag is reset to
        // null once the view is held in a field.
        this.etAccount.setTag(null);
        this.ivAccountType.setTag(null);
        this.llAgreement.setTag(null);
        this.llAreaCode.setTag(null);
        this.llPassword.setTag(null);
        this.llPasswordAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPasswordRule.setTag(null);
        // setRootTag marks the root view with this binding, so a later DataBindingUtil lookup on
        // that view can return it.
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the initial, possibly null, view
        // model once executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigning 0x20 instead of OR-ing is enough, because 0x20 lies inside every mask
     * executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x38, 0x3c). Every view group is therefore
     * rewritten and all four observables are read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains in mDirtyFlags; executeBindings zeroes it, so this is
     * false only between a finished pass and the next change.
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
     * Accepts only BR.viewModel; any other id leaves the binding untouched and returns false,
     * which tells the caller that the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.login.vm.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every block in executeBindings tests, so a new or null view model makes
     * all four observables be read and registered again. notifyPropertyChanged then informs
     * listeners of the bindable viewModel property before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.login.vm.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps the local field id passed to updateRegistration back to its observable: 0 is
     * isThirdParty, 1 isRegisterBool, 2 supportAccountType and 3 accountTypeInt. Unknown ids
     * return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsThirdParty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsRegisterBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupportAccountType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAccountTypeInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which is what ObservableBoolean.set reports) marks bit
     * 0x1. Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelIsThirdParty(androidx.databinding.ObservableBoolean ViewModelIsThirdParty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x2, which in executeBindings drives only the agreement row.
     */
    private boolean onChangeViewModelIsRegisterBool(androidx.databinding.ObservableBoolean ViewModelIsRegisterBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4; that bit lies in masks 0x34 and 0x3c, so it refreshes the account-type views,
     * mboundView1 and the account hint.
     */
    private boolean onChangeViewModelSupportAccountType(androidx.databinding.ObservableBoolean ViewModelSupportAccountType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8; that bit lies in masks 0x38 and 0x3c, so it refreshes the area-code row,
     * mboundView3 and the account hint.
     */
    private boolean onChangeViewModelAccountTypeInt(androidx.databinding.ObservableInt ViewModelAccountTypeInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags inside the lock, so a change that arrives while views are
     * being written sets fresh bits for the next pass instead of being lost. The local copy also
     * records which branch each condition took, in bits above 0x3f.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps every block on the same instance even if setViewModel runs
        // during the pass.
        PasswordViewModel viewModel = mViewModel;
        // These defaults hold whenever the view model or an observable is null: flags read as
        // false and the account type as 0. That result shows the password rows and the area-code
        // row, hides the agreement row, and picks the combined phone-or-email hint.
        int viewModelIsThirdPartyViewGONEViewVISIBLE = 0;
        int viewModelIsRegisterBoolViewVISIBLEViewGONE = 0;
        boolean viewModelSupportAccountTypeGet = false;
        int viewModelSupportAccountTypeViewGONEViewVISIBLE = 0;
        int viewModelSupportAccountTypeViewVISIBLEViewGONE = 0;
        ObservableInt viewModelAccountTypeInt = null;
        int viewModelAccountTypeIntGet = 0;
        int viewModelAccountTypeIntInt0ViewVISIBLEViewGONE = 0;
        int viewModelAccountTypeIntInt1ViewVISIBLEViewGONE = 0;
        String viewModelAccountTypeIntInt0MboundView3PhoneNumberEmailAddress = null;
        String viewModelAccountTypeIntInt0EtAccountLoginHintEnterPhoneEnterEmail = null;
        String viewModelSupportAccountTypeEtAccountHint = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is isThirdParty (0x1) plus a new view model (0x10) plus a full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableBoolean viewModelIsThirdParty = null;
                    boolean viewModelIsThirdPartyGet = false;
                    if (viewModel != null) {
                        // read viewModel.isThirdParty
                        viewModelIsThirdParty = viewModel.isThirdParty;
                    }
                    // Moves the listener in slot 0 to the observable just read, or drops it when
                    // that observable is null, so later set calls on the current view model come
                    // back through onFieldChange with id 0.
                    updateRegistration(0, viewModelIsThirdParty);

                    if (viewModelIsThirdParty != null) {
                        // read viewModel.isThirdParty.get()
                        viewModelIsThirdPartyGet = viewModelIsThirdParty.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsThirdPartyGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // A true isThirdParty hides the password rows and the rule text; false or
                    // missing shows them.
                    viewModelIsThirdPartyViewGONEViewVISIBLE = ((viewModelIsThirdPartyGet) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x32 is isRegisterBool (0x2) plus 0x10 and 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableBoolean viewModelIsRegisterBool = null;
                    boolean viewModelIsRegisterBoolGet = false;
                    if (viewModel != null) {
                        // read viewModel.isRegisterBool
                        viewModelIsRegisterBool = viewModel.isRegisterBool;
                    }
                    updateRegistration(1, viewModelIsRegisterBool);

                    if (viewModelIsRegisterBool != null) {
                        // read viewModel.isRegisterBool.get()
                        viewModelIsRegisterBoolGet = viewModelIsRegisterBool.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsRegisterBoolGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // The agreement row is shown only when isRegisterBool is true.
                    viewModelIsRegisterBoolViewVISIBLEViewGONE = ((viewModelIsRegisterBoolGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x3c runs when either supportAccountType or accountTypeInt changed, because the hint
            // written at the end depends on both.
            if ((dirtyFlags & 0x3cL) != 0) {
                    ObservableBoolean viewModelSupportAccountType = null;
                    if (viewModel != null) {
                        // read viewModel.supportAccountType
                        viewModelSupportAccountType = viewModel.supportAccountType;
                    }
                    updateRegistration(2, viewModelSupportAccountType);

                    if (viewModelSupportAccountType != null) {
                        // read viewModel.supportAccountType.get()
                        viewModelSupportAccountTypeGet = viewModelSupportAccountType.get();
                    }

                // 0x34 limits the visibility values to changes of supportAccountType itself, a new
                // view model or a full refresh.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSupportAccountTypeGet) {
                            dirtyFlags |= 0x8200L;
                    }
                    else {
                            dirtyFlags |= 0x4100L;
                    }
                }
                // Bit 0x80000 is set only when supportAccountType is true; the later hint step
                // tests it to decide whether the per-type hint is needed at all.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelSupportAccountTypeGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                if ((dirtyFlags & 0x34L) != 0) {
                        // When supported, ivAccountType, mboundView2 and mboundView5 are shown and
                        // mboundView1 is hidden; otherwise the reverse.
                        viewModelSupportAccountTypeViewGONEViewVISIBLE = ((viewModelSupportAccountTypeGet) ? (View.GONE) : (View.VISIBLE));
                        viewModelSupportAccountTypeViewVISIBLEViewGONE = ((viewModelSupportAccountTypeGet) ? (View.VISIBLE) : (View.GONE));
                }
            }

            // 0x38 is accountTypeInt (0x8) plus 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountTypeInt
                        viewModelAccountTypeInt = viewModel.accountTypeInt;
                    }
                    updateRegistration(3, viewModelAccountTypeInt);

                    if (viewModelAccountTypeInt != null) {
                        // read viewModel.accountTypeInt.get()
                        viewModelAccountTypeIntGet = viewModelAccountTypeInt.get();
                    }

                    // read viewModel.accountTypeInt.get() == 1
                    boolean viewModelAccountTypeIntInt1 = viewModelAccountTypeIntGet == 1;
                    // read viewModel.accountTypeInt.get() == 0
                    boolean viewModelAccountTypeIntInt0 = viewModelAccountTypeIntGet == 0;

                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelAccountTypeIntInt1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    if(viewModelAccountTypeIntInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelAccountTypeIntInt0) {
                            dirtyFlags |= 0x20800L;
                    }
                    else {
                            dirtyFlags |= 0x10400L;
                    }
                }

                    // Only the value 1 shows mboundView3.
                    viewModelAccountTypeIntInt1ViewVISIBLEViewGONE = ((viewModelAccountTypeIntInt1) ? (View.VISIBLE) : (View.GONE));

                // A value of 0 picks the phone_number text and any other value picks
                // email_address. For example, 2 gives email_address with both mboundView3 and the
                // area-code row hidden.
                if (viewModelAccountTypeIntInt0) {
                    // read mboundView3.getResources()
                    Resources mboundView3Resources = mboundView3.getResources();
                    // read mboundView3.getResources().getString(R.string.phone_number)
                    viewModelAccountTypeIntInt0MboundView3PhoneNumberEmailAddress = mboundView3Resources.getString(com.calverex.libalgorithm.R.string.phone_number);
                }
                else {
                    // read mboundView3.getResources()
                    Resources mboundView3Resources = mboundView3.getResources();
                    // read mboundView3.getResources().getString(R.string.email_address)
                    viewModelAccountTypeIntInt0MboundView3PhoneNumberEmailAddress = mboundView3Resources.getString(com.ixdavo.base.R.string.email_address);
                }

                    // The area-code row is visible only for value 0. For example, 1 hides it and
                    // shows mboundView3 with the email_address text.
                    viewModelAccountTypeIntInt0ViewVISIBLEViewGONE = ((viewModelAccountTypeIntInt0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs only when supportAccountType is true, even if accountTypeInt itself did not change,
        // so the hint follows the current account type. For that reason it reads accountTypeInt
        // and registers it in slot 3 again.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountTypeInt
                    viewModelAccountTypeInt = viewModel.accountTypeInt;
                }
                updateRegistration(3, viewModelAccountTypeInt);

                if (viewModelAccountTypeInt != null) {
                    // read viewModel.accountTypeInt.get()
                    viewModelAccountTypeIntGet = viewModelAccountTypeInt.get();
                }

                // read viewModel.accountTypeInt.get() == 0
                boolean viewModelAccountTypeIntInt0 = viewModelAccountTypeIntGet == 0;

            if((dirtyFlags & 0x80000L) != 0) {
                if(viewModelAccountTypeIntInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelAccountTypeIntInt0) {
                        dirtyFlags |= 0x20800L;
                }
                else {
                        dirtyFlags |= 0x10400L;
                }
            }

            // Account type 0 gives the phone-entry hint; any other value gives the email-entry
            // hint.
            if (viewModelAccountTypeIntInt0) {
                // read etAccount.getResources()
                Resources etAccountResources = etAccount.getResources();
                // read etAccount.getResources().getString(R.string.login_hint_enter_phone)
                viewModelAccountTypeIntInt0EtAccountLoginHintEnterPhoneEnterEmail = etAccountResources.getString(com.ixdavo.base.R.string.login_hint_enter_phone);
            }
            else {
                // read etAccount.getResources()
                Resources etAccountResources = etAccount.getResources();
                // read etAccount.getResources().getString(R.string.login_hint_enter_email)
                viewModelAccountTypeIntInt0EtAccountLoginHintEnterPhoneEnterEmail = etAccountResources.getString(com.ixdavo.base.R.string.login_hint_enter_email);
            }
        }
        // For example, supportAccountType true with accountTypeInt 1 gives login_hint_enter_email,
        // while supportAccountType false gives login_hint_enter_phone_or_email whatever the
        // account type.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read viewModel.supportAccountType.get() ? (phone or email hint by account type) : etAccount.getResources().getString(R.string.login_hint_enter_phone_or_email)
                viewModelSupportAccountTypeEtAccountHint = ((viewModelSupportAccountTypeGet) ? (viewModelAccountTypeIntInt0EtAccountLoginHintEnterPhoneEnterEmail) : (etAccount.getResources().getString(com.ixdavo.base.R.string.login_hint_enter_phone_or_email)));
        }
        // Each write below is guarded by the same mask that computed its value, so views whose
        // inputs did not change keep their state and are never set from untouched defaults.
        if ((dirtyFlags & 0x3cL) != 0) {
            this.etAccount.setHint(viewModelSupportAccountTypeEtAccountHint);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivAccountType.setVisibility(viewModelSupportAccountTypeViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelSupportAccountTypeViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelSupportAccountTypeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelSupportAccountTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.llAreaCode.setVisibility(viewModelAccountTypeIntInt0ViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so repeated passes don't reset the label.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountTypeIntInt0MboundView3PhoneNumberEmailAddress);
            this.mboundView3.setVisibility(viewModelAccountTypeIntInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.llPassword.setVisibility(viewModelIsThirdPartyViewGONEViewVISIBLE);
            this.llPasswordAgain.setVisibility(viewModelIsThirdPartyViewGONEViewVISIBLE);
            this.tvPasswordRule.setVisibility(viewModelIsThirdPartyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.llAgreement.setVisibility(viewModelIsRegisterBoolViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
