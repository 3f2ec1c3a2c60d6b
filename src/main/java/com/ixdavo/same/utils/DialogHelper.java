/*
 * Keeps one shared helper that shows dialogs in two ways. Activity-bound dialogs (tip, message and
 * input) all go through a single TipDialog field: each show call first dismisses the current one
 * with release(), then builds, stores and shows a new one, which getTipDialog() exposes so callers
 * can adjust it afterwards. The shorter overloads only fill in default titles, button labels and
 * cancel flags before delegating to the full showTipDialog or showInputDialog. The "global"
 * methods instead wrap their data in a DialogBean and open an activity-based dialog, whose
 * positive button finishes that activity. A separate AlertDialog field backs showGlobeDialog.
 */
package com.ixdavo.same.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.dialog.DialogActivity;
import com.ixdavo.same.ui.dialog.DialogBean;
import com.ixdavo.same.ui.dialog.GlobalDialogActivity;
import com.ixdavo.same.ui.dialog.UnlockDialogActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

import java.util.List;

public class DialogHelper {
    /**
     * The TipDialog built by the latest local show call. Each call replaces it, and release() only
     * dismisses it without clearing the field.
     */
    private TipDialog mTipDialog;
    /**
     * Used only by showGlobeDialog, which dismisses the previous dialog if it is still showing
     * before it builds a new one.
     */
    private AlertDialog alertDialog;
    /**
     * Private so that getInstance() is the only way to reach the helper and its shared dialog
     * fields.
     */
    private DialogHelper() {
        // nothing
    }

    /**
     * The JVM loads and initializes this holder class once, on the first getInstance() call, so
     * the instance is created lazily and concurrent first calls still get the same object.
     */
    private static final class InstanceHolder {
        static final DialogHelper instance = new DialogHelper();
    }

    public static DialogHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 通用提示对话框( 非全局 )
     */
    public void showTipDialog(Activity activity, String title, String message, boolean cancelable, boolean outside,
                              String btn1Txt, final OnDialogCallback btn1Callback,
                              String btn2Txt, final OnDialogCallback btn2Callback) {
        // Dismisses any dialog this helper is still showing, so the new dialog does not stack on
        // top of an older one whose reference is about to be overwritten.
        release();

        mTipDialog = new TipDialog(activity);
        mTipDialog.setTitle(title)
                .setMessage(message);
        mTipDialog.setCancelable(cancelable);
        mTipDialog.setCanceledOnTouchOutside(outside);

        // A button is wired only when its callback is non-null; otherwise its text is never passed
        // to TipDialog. For example, the three-argument overload passes "" and null, so only the
        // positive listener is set.
        if (btn1Callback != null) {
            // Any input strings TipDialog passes are ignored; the plain callback takes no
            // arguments.
            mTipDialog.setPositiveListener(btn1Txt, new TipDialog.OnPositiveClickListener() {
                @Override
                public void onClick(String... inputs) {
                    btn1Callback.onClick();
                }
            });
        }

        if (btn2Callback != null) {
            mTipDialog.setNegativeListener(btn2Txt, new TipDialog.OnNegativeClickListener() {
                @Override
                public void onClick() {
                    btn2Callback.onClick();
                }
            });
        }

        mTipDialog.show();
    }

    /**
     * 通用提示对话框( 非全局 )
     */
    public void showTipDialog(Activity activity, String message,
                              final OnDialogCallback btn1Callback,
                              final OnDialogCallback btn2Callback) {
        // Defaults: the "prompt" title, "sure" and "cancel" labels, and cancelable by back press
        // and by touching outside.
        showTipDialog(activity, activity.getString(R.string.prompt), message, true, true,
                activity.getString(R.string.sure), btn1Callback,
                activity.getString(R.string.cancel), btn2Callback);
    }
    /**
     * 通用提示对话框( 非全局 )
     */
    public void showTipDialog(Activity activity, String message, final OnDialogCallback btn1Callback) {
        // Passes a null second callback, so no negative listener is registered.
        showTipDialog(activity, activity.getString(R.string.prompt), message, true, true,
                activity.getString(R.string.sure), btn1Callback,
                "", null);
    }

    /**
     * 通用提示对话框( 非全局 )
     */
    public void showTipDialog(Activity activity,
                              String title, String message,
                              String sureBtn, final OnDialogCallback btn1Callback) {
        // The negative callback is null, so the cancel label is not applied and only the positive
        // button gets a listener.
        showTipDialog(activity, title, message, true, true, sureBtn, btn1Callback,
                activity.getString(R.string.cancel), null);

    }

    /**
     * 通用提示对话框( 非全局 )
     */
    public void showTipDialog(Activity activity,
                              String title, String message,
                              String sureBtn, final OnDialogCallback btn1Callback,
                              String cancelBtn, final OnDialogCallback btn2Callback) {
        // Keeps the caller's labels and both callbacks, with both cancel flags set to true.
        showTipDialog(activity, title, message, true, true, sureBtn, btn1Callback, cancelBtn, btn2Callback);
    }
    /**
     * 提示信息对话框( 非全局 )
     */
    public void showTipMessageDialog(Activity activity, String message, boolean cancelable) {
        release();

        mTipDialog = new TipDialog(activity, TipDialog.DialogModel.SINGLE);
        mTipDialog.setMessage(message)
                .setCancelable(cancelable);

        mTipDialog.show();
    }

    /**
     * Leaves the cancel behaviour at whatever TipDialog uses by default.
     */
    public void showTipMessageDialog(Activity activity, String message) {
        release();

        mTipDialog = new TipDialog(activity, TipDialog.DialogModel.SINGLE);
        mTipDialog.setMessage(message)
                .show();
    }
    /**
     * The same as the message-only variant, but with a title set.
     */
    public void showTipMessageDialog(Activity activity, String title, String message) {
        release();

        mTipDialog = new TipDialog(activity, TipDialog.DialogModel.SINGLE);
        mTipDialog.setTitle(title);
        mTipDialog.setMessage(message)
                .show();
    }

    /**
     * 通用输入对话框( 非全局 )
     */
    public void showInputDialog(Activity activity,
                                String title, String hint, String defaultStr, int inputType,
                                boolean cancelable, boolean outside,
                                String sureBtn, String cancelBtn,
                                final OnDialogInputCallback callback) {
        // As in showTipDialog, any earlier helper dialog is dismissed before mTipDialog is
        // replaced.
        release();

        mTipDialog = new TipDialog(activity, TipDialog.DialogModel.INPUT);
        mTipDialog.setCancelable(cancelable);
        mTipDialog.setCanceledOnTouchOutside(outside);
        // Sets the hint, default text and input type, then wires the check, positive and negative
        // listeners to the optional callback before showing the dialog.
        mTipDialog.setTitle(title)
                .setInputHint(hint)  // 输入提示
                .setInputText(defaultStr) // 输入默认值
                .setInputType(inputType)
                .setInputCheckListener(new TipDialog.OnInputCheckListener() {
                    // 输入合法性检查
                    @Override
                    public boolean check(String text) {
                        // With no callback every input passes. Otherwise the callback's onCheck
                        // decides, and a false result blocks the input.
                        if (callback != null) {
                            // 返回值false则拦截
                            return callback.onCheck(text);
                        }

                        return true;
                    }
                })
                .setPositiveListener(sureBtn, new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... inputs) {
                        // Hides the soft keyboard from the input field before reporting the
                        // result.
                        CommonUtils.hideKeyBoard(mTipDialog.getEtInput());
                        // Only the first input string is used as the result.
                        String text = inputs[0];
                        if (callback != null) {
                            // The callback receives the dialog together with the text, so closing
                            // it after a result is left to the callback.
                            callback.onResult(mTipDialog, text);
                        }
                    }
                })
                .setNegativeListener(cancelBtn, new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                })
                .show();

    }

    /**
     * Uses the "sure" and "cancel" labels and makes the dialog cancelable by back press and by
     * touching outside.
     */
    public void showInputDialog(Activity activity, String title, String hint, String defaultStr, int inputType,
                                final OnDialogInputCallback callback) {
        showInputDialog(activity, title, hint, defaultStr, inputType,
                true, true,
                ResourceUtil.getString(R.string.sure), ResourceUtil.getString(R.string.cancel), callback);
    }


    /**
     * Uses a "confirm" label and then turns off long-click on the input field, which blocks the
     * long-press copy and paste menu. This works because showInputDialog has just stored the new
     * dialog in mTipDialog.
     */
    public void showInputPasswordDialog(Activity activity,
                                        String title, String hint, String defaultStr, int inputType,
                                        boolean cancelable, boolean outside,
                                        final OnDialogInputCallback callback) {
        showInputDialog(activity, title, hint, defaultStr, inputType,
                        cancelable, outside,
                        ResourceUtil.getString(R.string.confirm), ResourceUtil.getString(R.string.cancel), callback);
        // The null check covers a TipDialog that provides no input field.
        if (getTipDialog().getEtInput() != null) {
            getTipDialog().getEtInput().setLongClickable(false);
        }
    }
    /**
     * The same as above, with both cancel flags forced to true.
     */
    public void showInputPasswordDialog(Activity activity,
                                        String title, String hint, String defaultStr, int inputType,
                                        final OnDialogInputCallback callback) {
        showInputDialog(activity, title, hint, defaultStr, inputType,
                true, true,
                ResourceUtil.getString(R.string.confirm), ResourceUtil.getString(R.string.cancel), callback);
        if (getTipDialog().getEtInput() != null) {
            getTipDialog().getEtInput().setLongClickable(false);
        }
    }


    /**
     * 全局图片弹窗
     */
    public void showGlobalImageDialog(Context context, String title, String imgUrl) {
        // Builds the bean from the title, the launcher icon and the image URL, then opens it
        // through GlobalDialogActivity instead of a dialog attached to the caller's activity.
        DialogBean dialogBean = new DialogBean(title, com.ixdavo.same.R.mipmap.ic_launcher, imgUrl);
        // The positive button closes the dialog activity; the negative button does nothing here.
        GlobalDialogActivity.open(context, dialogBean, new DialogActivity.OnDialogCallback() {
            @Override
            public void onPositiveClick(Activity dialogActivity) {
                if (dialogActivity != null) {
                    dialogActivity.finish();
                }
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * 全局普通对话框
     */
    public void showGlobalCommonDialog(Context context, String title, String message) {
        // A text-only bean, opened and closed the same way as the image dialog.
        DialogBean dialogBean = new DialogBean(title, message);
        GlobalDialogActivity.open(context, dialogBean, new DialogActivity.OnDialogCallback() {
            @Override
            public void onPositiveClick(Activity dialogActivity) {
                if (dialogActivity != null) {
                    dialogActivity.finish();
                }
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * 全局消息框
     *
     * @param context
     * @param param
     * @param message
     */
    public void showGlobalMessageDialog(Context context, String param, String message) {
        // The same activity-based flow, with a bean built from the int constructor, param and
        // message.
        DialogBean dialogBean =
                new DialogBean(1, param, message);
        GlobalDialogActivity.open(context, dialogBean, new DialogActivity.OnDialogCallback() {
            @Override
            public void onPositiveClick(Activity dialogActivity) {
                if (dialogActivity != null) {
                    dialogActivity.finish();
                }
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }




    /**
     * 门锁 门铃开锁开锁提示框
     */
    public void showLockDoorbellRingDialog(Context context, String param, CloudDataBean.NotifyData notifyData) {
        // Shows the unlock dialog for a doorbell or lock notification. It reads the image URL and
        // calling time, takes the rotation from the JSON in info, and looks up the local device by
        // house id and IEEE address.
        String imgUrl = notifyData.getImg();
        CloudDataBean.CatEyeInfo eyeInfo = null;
        String info = notifyData.getInfo();
        long callingTime = notifyData.getCallingTime();
        ILogger.i("DialogHelper", "showLockDoorbellRingDialog: callingTime=" + callingTime);
        // If info is missing or cannot be parsed as CatEyeInfo, the exception is printed and
        // eyeInfo stays null.
        try {
            eyeInfo = JSONObject.parseObject(info, CloudDataBean.CatEyeInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The rotation stays 0 unless CatEyeInfo was parsed and supplies an orientation.
        int rotate = 0;
        if (eyeInfo != null) {
            rotate = eyeInfo.getOrientation();
        }
        LocalRepository localRepository = new LocalRepository();
        // Only the first device that matches the house id and IEEE address is used; a null or
        // empty list leaves device null.
        List<DeviceBean> deviceBeans = localRepository.getDeviceListByIeee(notifyData.getHouseId(), notifyData.getIeeeAddr());
        DeviceBean device = null;
        if (deviceBeans != null && deviceBeans.size() > 0) {
            device = deviceBeans.get(0);
        }
        // The dialog is opened only when there is an image URL, a matching device, or both. With
        // neither, the method returns without showing anything.
        if (TextUtils.isEmpty(imgUrl) && device == null) {
            //没有设备，也没有对讲图片
        } else {
            // Removes the cloud data bean saved in preferences before the unlock dialog opens.
            AppPref_.getInstance().removeCloudDataBean();
            DialogBean dialogBean = new DialogBean(param, com.ixdavo.same.R.mipmap.ic_launcher, imgUrl, callingTime);
            // Passes the bean, the matched device (possibly null), the rotation and the flag true
            // to UnlockDialogActivity. The positive button closes that activity.
            UnlockDialogActivity.open(context, dialogBean, device, rotate, true, new DialogActivity.OnDialogCallback() {
                @Override
                public void onPositiveClick(Activity dialogActivity) {
                    if (dialogActivity != null) {
                        dialogActivity.finish();
                    }
                }

                @Override
                public void onNegativeClick() {
                }
            });
        }

    }

    /**
     * 通用提示对话框( 非全局 )
     */
    public void showGlobeDialog(Context context, String message) {
        // Only one AlertDialog is kept: a previous one that is still visible is dismissed before
        // the new one is built.
        if (alertDialog != null && alertDialog.isShowing()){
            alertDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //设置Dialog的标题
        builder.setTitle(context.getString(R.string.sure));
        //设置Dialog的内容
        builder.setMessage(message);
        // The listener is empty; AlertDialog's own button handling still dismisses the dialog when
        // the button is clicked.
        builder.setPositiveButton(context.getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击确定按钮响应事件
            }
        });
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * Adds a TextView straight to the WindowManager as an overlay window. TYPE_APPLICATION_OVERLAY
     * requires API 26 or higher and the overlay permission.
     */
    private void showGlobePopupWindow(Context context, String message) {
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; //设置window type
        // FLAG_NOT_FOCUSABLE keeps key input going to the window underneath, so the overlay does
        // not take focus.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE //不能获得按键输入焦点
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        wmParams.format = PixelFormat.TRANSLUCENT; //设置图片格式，效果为背景透明
        wmParams.gravity = Gravity.CENTER; //悬浮窗居中显示

        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        TextView textView = new TextView(context);
        textView.setText(message);
        // Without a unit argument the size is in scaled pixels (sp).
        textView.setTextSize(100);
        wm.addView(textView,wmParams);
    }

    /**
     * Dismisses the current TipDialog only if it is showing. The reference is kept, so
     * getTipDialog() still returns it.
     */
    public void release() {
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }


    /**
     * Returns null before any local dialog has been shown. After that it returns the most recent
     * dialog, even if it has been dismissed.
     */
    public TipDialog getTipDialog() {
        return mTipDialog;
    }


    /**
     * 通用对话框回调
     */
    public interface OnDialogCallback {
        /**
         * 点击回调
         */
        void onClick();
    }

    /**
     * 通用输入对话框回调
     */
    public interface OnDialogInputCallback {
        /**
         * 点击回调
         *
         * @param dialog
         */
        void onResult(Dialog dialog, String inputStr);

        /**
         * Called only from the negative button listener in showInputDialog.
         */
        void onCancel();

        /**
         * Runs from the dialog's input check listener; returning false stops the input from being
         * accepted.
         */
        boolean onCheck(String inputStr);
    }
}
