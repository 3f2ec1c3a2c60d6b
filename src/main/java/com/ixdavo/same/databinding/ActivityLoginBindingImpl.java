/*
 * Connects the login screen layout to a LoginViewModel: it finds the layout's views once, then
 * keeps a bit mask of what changed and rewrites only the affected views on each binding pass. Four
 * observables on the model (supportAccountType, accountTypeInt, hasOtherLogin, isPasswordLogin)
 * are registered as local fields 0 to 3. Their change callbacks, setViewModel and invalidateAll
 * each OR a bit into mDirtyFlags, and a rebind follows. executeBindings takes and clears that mask
 * under the object lock, then recomputes visibilities, the account label and the account hint, and
 * applies only those whose input bits are set.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.login.vm.LoginViewModel;
import com.ixdavo.same.widget.SmsTextView;
import com.ixdavo.viewadapter.view.ViewAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 10 to 35 of the bindings array; slots 0 to 9 hold the views the
        // layout marks for binding, which is why only those get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_test1, 10);
        sViewsWithIds.put(R.id.iv_setting, 11);
        sViewsWithIds.put(R.id.iv_login_bg, 12);
        sViewsWithIds.put(R.id.tv_password_login, 13);
        sViewsWithIds.put(R.id.view_linear, 14);
        sViewsWithIds.put(R.id.tv_code_login, 15);
        sViewsWithIds.put(R.id.ll_account, 16);
        sViewsWithIds.put(R.id.tv_area_flag, 17);
        sViewsWithIds.put(R.id.tv_area_code, 18);
        sViewsWithIds.put(R.id.ll_code, 19);
        sViewsWithIds.put(R.id.et_code, 20);
        sViewsWithIds.put(R.id.tv_get_code, 21);
        sViewsWithIds.put(R.id.ll_password, 22);
        sViewsWithIds.put(R.id.et_password, 23);
        sViewsWithIds.put(R.id.iv_show_password, 24);
        sViewsWithIds.put(R.id.cb_remember_password, 25);
        sViewsWithIds.put(R.id.iv_agreement, 26);
        sViewsWithIds.put(R.id.tv_user_privacy, 27);
        sViewsWithIds.put(R.id.iv_login, 28);
        sViewsWithIds.put(R.id.tv_register, 29);
        sViewsWithIds.put(R.id.tv_forget, 30);
        sViewsWithIds.put(R.id.tv_other, 31);
        sViewsWithIds.put(R.id.v_left, 32);
        sViewsWithIds.put(R.id.v_right, 33);
        sViewsWithIds.put(R.id.iv_wechat_login, 34);
        sViewsWithIds.put(R.id.iv_qq_login, 35);
    }

    /**
     * Views that take bound values but have no id, reachable only through their bindings slots 2,
     * 3, 5 and 1.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x20. Bits
     * 0x1 to 0x8 follow the four observables, 0x10 a new view model and 0x20 a full refresh.
     * Larger bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 36 slots, one past the highest index in the id table, so every index the
        // private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable local fields; it has to match ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (CheckBox) bindings[25]
                , (ConstraintLayout) bindings[9]
                , (AutoCompleteTextView) bindings[6]
                , (EditText) bindings[20]
                , (EditText) bindings[23]
                , (ImageView) bindings[7]
                , (ImageView) bindings[26]
                , (TextView) bindings[28]
                , (ImageView) bindings[12]
                , (ImageView) bindings[35]
                , (ImageView) bindings[11]
                , (ImageView) bindings[24]
                , (ImageView) bindings[34]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[22]
                , (MotionLayout) bindings[0]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[30]
                , (SmsTextView) bindings[21]
                , (TextView) bindings[31]
                , (TextView) bindings[13]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (View) bindings[32]
                , (View) bindings[33]
                , (View) bindings[10]
                , (View) bindings[14]
        );
        this.clOtherLogin.setTag(null);
        this.etAccount.setTag(null);
        this.ivAccountType.setTag(null);
        this.llAgreement.setTag(null);
        this.llAreaCode.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mlLogin.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll forces the first
        // pass to set every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings, so
            // this one bit makes all branches run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The model is stored before 0x10 is flagged, so the next executeBindings reads the new
        // one and re-registers all four observables from it. A null model binds every view as if
        // all observables held false or 0.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 3 match the local field ids passed to updateRegistration; an unknown id
        // returns false and dirties nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSupportAccountType((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelAccountTypeInt((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelHasOtherLogin((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsPasswordLogin((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSupportAccountType(ObservableBoolean ViewModelSupportAccountType, int fieldId) {
        // Only a change reported with fieldId BR._all sets the bit; for any other fieldId the
        // method returns false and the mask is untouched. The three handlers below follow the same
        // rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountTypeInt(ObservableInt ViewModelAccountTypeInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasOtherLogin(ObservableBoolean ViewModelHasOtherLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPasswordLogin(ObservableBoolean ViewModelIsPasswordLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        ObservableBoolean viewModelSupportAccountType = null;
        boolean viewModelSupportAccountTypeGet = false;
        ObservableInt viewModelAccountTypeInt = null;
        int viewModelAccountTypeIntValue = 0;
        ObservableBoolean viewModelHasOtherLogin = null;
        boolean viewModelHasOtherLoginGet = false;
        ObservableBoolean viewModelIsPasswordLogin = null;
        boolean viewModelIsPasswordLoginGet = false;
        boolean accountTypeIsPhone = false;
        boolean accountTypeIsEmail = false;
        int supportAccountTypeGoneVisibility = 0;
        int supportAccountTypeVisibleVisibility = 0;
        int accountTypeEmailVisibility = 0;
        String accountLabel = null;
        int llAreaCodeVisibility = 0;
        int clOtherLoginVisibility = 0;
        String accountTypeHint = null;
        String accountHint = null;

        // 0x3f covers the six bits mDirtyFlags can hold. Each inner mask is 0x30 (new model or
        // full refresh) plus the bits of the observables that branch reads, e.g. 0x33 for
        // supportAccountType and accountTypeInt.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Also runs when only accountTypeInt changed (0x2 is in 0x33), because the hint chosen
            // later depends on both values.
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    viewModelSupportAccountType = viewModel.supportAccountType;
                }
                // Re-registers slot 0 against the current model's observable so later changes to
                // it reach onChangeViewModelSupportAccountType.
                updateRegistration(0, viewModelSupportAccountType);

                if (viewModelSupportAccountType != null) {
                    viewModelSupportAccountTypeGet = viewModelSupportAccountType.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelSupportAccountTypeGet) {
                        dirtyFlags |= 0x2200L;
                    } else {
                        dirtyFlags |= 0x1100L;
                    }
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelSupportAccountTypeGet) {
                        // Setting 0x80000 on the local copy hands the true case to the hint block
                        // after the outer if.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // These two are opposites: e.g. supportAccountType true gives GONE for
                    // mboundView1 and VISIBLE for ivAccountType, mboundView2 and mboundView5.
                    supportAccountTypeGoneVisibility = ((viewModelSupportAccountTypeGet) ? (View.GONE) : (View.VISIBLE));
                    supportAccountTypeVisibleVisibility = ((viewModelSupportAccountTypeGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelAccountTypeInt = viewModel.accountTypeInt;
                }
                updateRegistration(1, viewModelAccountTypeInt);

                if (viewModelAccountTypeInt != null) {
                    viewModelAccountTypeIntValue = viewModelAccountTypeInt.get();
                }
                // account type 0 is phone, 1 is e-mail
                accountTypeIsEmail = viewModelAccountTypeIntValue == 1;
                accountTypeIsPhone = viewModelAccountTypeIntValue == 0;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (accountTypeIsEmail) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // 0x80000 can already be set here because the supportAccountType branch above ran
                // first in the same pass.
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (accountTypeIsPhone) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (accountTypeIsPhone) {
                        dirtyFlags |= 0x8800L;
                    } else {
                        dirtyFlags |= 0x4400L;
                    }
                }
                // Example: accountTypeInt 1 shows mboundView3 with the email label and hides
                // llAreaCode; 0 or a null model hides mboundView3 and shows llAreaCode; any other
                // value, say 2, hides both and picks the email label.
                accountTypeEmailVisibility = ((accountTypeIsEmail) ? (View.VISIBLE) : (View.GONE));
                accountLabel = ((accountTypeIsPhone) ? (mboundView3.getResources().getString(com.calverex.libalgorithm.R.string.phone_number)) : (mboundView3.getResources().getString(com.ixdavo.base.R.string.email_address)));
                llAreaCodeVisibility = ((accountTypeIsPhone) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelHasOtherLogin = viewModel.hasOtherLogin;
                }
                updateRegistration(2, viewModelHasOtherLogin);

                if (viewModelHasOtherLogin != null) {
                    viewModelHasOtherLoginGet = viewModelHasOtherLogin.get();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelHasOtherLoginGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // A null model or observable leaves the value false, so clOtherLogin is hidden.
                clOtherLoginVisibility = ((viewModelHasOtherLoginGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelIsPasswordLogin = viewModel.isPasswordLogin;
                }
                updateRegistration(3, viewModelIsPasswordLogin);

                if (viewModelIsPasswordLogin != null) {
                    viewModelIsPasswordLoginGet = viewModelIsPasswordLogin.get();
                }
            }
        }
        // the account type specific hint is only needed when account types are supported
        if ((dirtyFlags & 0x80000L) != 0) {
            // Reads accountTypeInt again because this block can run when the 0x32 branch did not,
            // for example when only supportAccountType changed (0x1) to true.
            if (viewModel != null) {
                viewModelAccountTypeInt = viewModel.accountTypeInt;
            }
            updateRegistration(1, viewModelAccountTypeInt);

            if (viewModelAccountTypeInt != null) {
                viewModelAccountTypeIntValue = viewModelAccountTypeInt.get();
            }
            accountTypeIsPhone = viewModelAccountTypeIntValue == 0;
            if ((dirtyFlags & 0x80000L) != 0) {
                if (accountTypeIsPhone) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (accountTypeIsPhone) {
                    dirtyFlags |= 0x8800L;
                } else {
                    dirtyFlags |= 0x4400L;
                }
            }
            // accountTypeHint stays null whenever this block is skipped; it is used only when
            // supportAccountType is true, which is exactly when 0x80000 was set.
            accountTypeHint = ((accountTypeIsPhone) ? (etAccount.getResources().getString(com.ixdavo.base.R.string.login_hint_enter_phone)) : (etAccount.getResources().getString(com.ixdavo.base.R.string.login_hint_enter_email)));
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Example: with supportAccountType false the hint is the combined phone-or-email
            // string whatever accountTypeInt holds; with true it is the phone hint for 0 and the
            // email hint for any other value.
            accountHint = ((viewModelSupportAccountTypeGet) ? (accountTypeHint) : (etAccount.getResources().getString(com.ixdavo.base.R.string.login_hint_enter_phone_or_email)));
        }
        // Each view is written only when one of its input bits is in this pass, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x34L) != 0) {
            this.clOtherLogin.setVisibility(clOtherLoginVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.etAccount.setHint(accountHint);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivAccountType.setVisibility(supportAccountTypeVisibleVisibility);
            this.mboundView1.setVisibility(supportAccountTypeGoneVisibility);
            this.mboundView2.setVisibility(supportAccountTypeVisibleVisibility);
            this.mboundView5.setVisibility(supportAccountTypeVisibleVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // llAgreement's enabled state follows isPasswordLogin, and is false when the model or
            // observable is null.
            ViewAdapter.setEnabled(this.llAgreement, viewModelIsPasswordLoginGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.llAreaCode.setVisibility(llAreaCodeVisibility);
            // The label text and its visibility both come from accountTypeInt, so they are applied
            // together under 0x32.
            TextViewBindingAdapter.setText(this.mboundView3, accountLabel);
            this.mboundView3.setVisibility(accountTypeEmailVisibility);
        }
    }
}
