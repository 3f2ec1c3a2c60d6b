/*
 * A button-like text view that asks the server for a verification code for an account and then
 * counts down 60 seconds before a new code can be requested. init(type) picks which HttpRepository
 * request sendSms makes. The view disables itself while the request runs. On success it posts
 * countRunnable to a main-thread handler, which updates the label once a second until reset
 * re-enables the view. On failure it re-enables at once and shows either a go-to-login dialog or
 * the server message. An optional OnSmsSendCallback hears before the request starts and gets the
 * result.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.constant.HttpCode;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.utils.RegexUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.TipDialog;

import io.reactivex.Observable;

/**
 * 获取短信验证码
 */
public class SmsTextView extends AppCompatTextView {
    /**注册*/
    public static final int TYPE_OF_REGISTER = 1;
    /**登录*/
    public static final int TYPE_OF_LOGIN = 2;
    /**忘记密码*/
    public static final int TYPE_OF_FORGET = 3;
    /**更换手机号*/
    public static final int TYPE_OF_CHANGE_MOBILE = 4;
    /**绑定邮箱*/
    public static final int TYPE_OF_CHANGE_EMAIL = 5;
    /**注册第三方账号*/
    public static final int TYPE_OF_REGISTER_THIRD = 6;
    /**
     * Stays 0 until init is called, and 0 matches no case in sendSms, so nothing is sent before
     * init.
     */
    private int type;
    /**
     * Bound to the main looper, so countdown updates run on the UI thread that owns this view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds elapsed in the countdown, from 0 to 60; reset sets it back to 0.
     */
    private int count;
    /**
     * The first run comes straight from handler.post and shows 59; each later run is 1000 ms
     * apart. After the run that shows 0 (count 60), the next run calls reset, roughly 60 seconds
     * after success.
     */
    private final Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            if (count < 60) {
                count++;
                setText(ResourceUtil.getString(R.string.format_re_get_code, 60 - count));
                handler.postDelayed(this, 1000);
            } else {
                reset();
            }
        }
    };
    /**
     * Optional; every use checks it for null, so passing null simply turns notifications off.
     */
    private OnSmsSendCallback mOnSmsSendCallback;

    public interface OnSmsSendCallback {
        /**发送验证码前回调*/
        void onStart();

        /**发送验证码结果回调
         * @param isSuccess - true:成功，false:失败*/
        void onResult(boolean isSuccess);
    }

    /**
     * Style is set in code: centered white 12sp text on the sms selector background, with the "get
     * code" label.
     */
    public SmsTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundResource(com.ixdavo.same.R.drawable.selector_sms);
        setTextColor(Color.WHITE);
        setTextSize(12F);
        setText(getContext().getString(R.string.login_get_verification_code));
    }

    /**
     * @param type - 短信类型，1:注册，2:登录，3:忘记密码，4:更换手机号，5:绑定邮箱，{@link #TYPE_OF_REGISTER}、{@link #TYPE_OF_LOGIN}
     * {@link #TYPE_OF_FORGET}、{@link #TYPE_OF_CHANGE_MOBILE}、{@link #TYPE_OF_CHANGE_EMAIL}、{@link #TYPE_OF_REGISTER_THIRD}
     */
    public void init(int type) {
        this.type = type;
    }

    /**
     * Removing the callbacks stops any pending tick, so calling reset mid-countdown ends it right
     * away and leaves the view clickable.
     */
    public void reset() {
        count = 0;
        setText(getContext().getString(R.string.login_get_verification_code));
        setEnabled(true);
        handler.removeCallbacks(countRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    /**
     * 发送验证码
     * @param account 手机号或邮箱号
     */
    public void sendSms(String account) {
        // An empty account returns without a request, a callback or a message.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        Observable codeRequest = null;
        // A new HttpRepository is made for each request; an unknown type leaves codeRequest null.
        switch (type) {
            case TYPE_OF_REGISTER:// 注册
                codeRequest = new HttpRepository().sendRegisterCode(account);
                break;
            case TYPE_OF_LOGIN:// 登录
                codeRequest = new HttpRepository().sendLoginCode(account);
                break;
            case TYPE_OF_FORGET:// 忘记密码
                codeRequest = new HttpRepository().sendForgetPasswordCode(account);
                break;
            case TYPE_OF_CHANGE_MOBILE:// 更换手机号
                codeRequest = new HttpRepository().sendChangeMobileCode(account);
                break;
            case TYPE_OF_CHANGE_EMAIL:// 绑定邮箱
                codeRequest = new HttpRepository().sendEmailBindCode(account);
                break;
            case TYPE_OF_REGISTER_THIRD://第三方账号注册
                codeRequest = new HttpRepository().sendThirdRegisterCode(account);
                break;
            default:
                break;
        }
        if (codeRequest != null) {
            if (mOnSmsSendCallback != null) {
                mOnSmsSendCallback.onStart();
            }
            // Disabled before subscribing, so taps while the request is in flight send no second
            // code.
            setEnabled(false);
            codeRequest.compose(RxUtils.io2main()).subscribe(new ObserverCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse object) {
                    // Stays disabled while the countdown runs; reset re-enables it after 60
                    // seconds.
                    setEnabled(false);
                    handler.post(countRunnable);
                    if (mOnSmsSendCallback != null) {
                        mOnSmsSendCallback.onResult(true);
                    }
                }

                @Override
                public void onFail(String code, String msg) {
                    // Re-enabled right away so the user can try again without waiting.
                    setEnabled(true);
                    // 账号已注册，提示去登录
                    if (HttpCode.CODE_USER_EXIST.equals(code)) {
                        showGoToLoginDialog();
                    } else {
                        Toast.show(msg);
                    }
                    if (mOnSmsSendCallback != null) {
                        mOnSmsSendCallback.onResult(false);
                    }
                }
            });
        }
    }

    /**
     * 检查输入的账号是否有效
     *
     * @param account 手机号或邮箱号
     * @param type    2:login 、1:注册、3:忘记密码、4:更换手机号，5绑定邮箱，6注册第三方账号
     *                {@link #TYPE_OF_REGISTER}、{@link #TYPE_OF_LOGIN}
     *                {@link #TYPE_OF_FORGET}、{@link #TYPE_OF_CHANGE_MOBILE}、{@link #TYPE_OF_CHANGE_EMAIL}、{@link #TYPE_OF_REGISTER_THIRD}
     * @return true-有效 false-无效
     */
    private boolean checkAccount(String account, int type) {
        // Register, login, forget and third-party register accept a phone number or an email;
        // change-mobile needs a phone and change-email needs an email. Only the first failing
        // check is toasted, and unknown types pass.
        switch (type) {
            case TYPE_OF_REGISTER:
            case TYPE_OF_LOGIN:
            case TYPE_OF_FORGET:
            case TYPE_OF_REGISTER_THIRD:
                if (TextUtils.isEmpty(account)) {
                    Toast.show(ResourceUtil.getString(R.string.login_tip_enter_phone_or_email));
                    return false;
                }
                boolean isMobile = RegexUtils.isMatchPhone(account);
                boolean isEmail = RegexUtils.isMatchEmail(account);
                if (!isMobile && !isEmail) {
                    Toast.show(ResourceUtil.getString(R.string.login_tip_enter_correct_phone_or_email));
                    return false;
                }
                break;
            case TYPE_OF_CHANGE_MOBILE:
                if (TextUtils.isEmpty(account)) {
                    Toast.show(ResourceUtil.getString(R.string.login_tip_enter_phone));
                    return false;
                }
                if (!RegexUtils.isMatchPhone(account)) {
                    Toast.show(ResourceUtil.getString(R.string.login_tip_enter_correct_phone));
                    return false;
                }
                break;
            case TYPE_OF_CHANGE_EMAIL:
                if (TextUtils.isEmpty(account)) {
                    Toast.show(ResourceUtil.getString(R.string.login_tip_enter_email));
                    return false;
                }
                if (!RegexUtils.isMatchEmail(account)) {
                    Toast.show(ResourceUtil.getString(R.string.login_tip_enter_correct_email));
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The positive button opens LoginActivity with FLAG_ACTIVITY_NEW_TASK, which Android needs
     * when an activity is started from a context that is not an Activity. The negative listener
     * does nothing itself.
     */
    private void showGoToLoginDialog() {// 去登录提示弹窗
        new TipDialog(getContext(), TipDialog.DialogModel.COMMON)
                .setTitle(getContext().getString(R.string.prompt))
                .setTitleColor(com.ixdavo.same.R.color.black)
                .setMessage(getContext().getString(R.string.tip_phone_email_register_to_login))
                .setPositiveListener(getContext().getString(R.string.to_login), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... args) {// 去登录
                        LoginActivity.open(getContext(), Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                })
                .setNegativeListener(getContext().getString(R.string.change), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {// 更换账号
                    }
                }).show();
    }

    /**
     * Replaces any earlier callback; null turns the notifications off.
     */
    public void setOnSmsSendCallback(OnSmsSendCallback onSmsSendCallback) {
        mOnSmsSendCallback = onSmsSendCallback;
    }
}
