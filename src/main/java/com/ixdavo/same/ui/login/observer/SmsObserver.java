/*
 * Watches SMS content changes and, on each change other than the raw SMS URI, reads the newest
 * inbox message and takes its first run of six digits as a verification code. The code goes to the
 * callback set through setOnSmsCallback; with no callback set, the match is dropped.
 */
package com.ixdavo.same.ui.login.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsObserver extends ContentObserver {

    private Context mContext;
    private OnSmsCallback onSmsCallback;

    public SmsObserver(Context context) {
        // Change events arrive through a Handler on the main looper, so onChange and the callback
        // run on the main thread.
        super(new Handler(Looper.getMainLooper()));
        mContext = context;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // 读取收件箱短信
        if (uri == null || uri.toString().equals("content://sms/raw")) {
            return;
        }
        Uri inbox = Uri.parse("content://sms/inbox");
        // Sorting by date descending puts the newest message in the first row, and only that row
        // is read.
        Cursor cr = mContext.getContentResolver().query(inbox, null, null, null, "date desc");
        if (cr != null) {
            if (cr.moveToFirst()) {
                String smsBody = cr.getString(cr.getColumnIndex("body"));

                //提取短信内容的验证码
                Pattern pattern = Pattern.compile("(\\d{6})");
                // find returns the first six digits in a row, so a body of "code 1234567" yields
                // "123456".
                Matcher matcher = pattern.matcher(smsBody);

                if (matcher.find()) {
                    String verificationCode = matcher.group(0);
                    if (onSmsCallback != null) {
                        onSmsCallback.callback(verificationCode);
                    }
                }
            }
            cr.close();
        }
    }

    public void setOnSmsCallback(OnSmsCallback callback) {
        onSmsCallback = callback;
    }

    public interface OnSmsCallback {
        void callback(String code);
    }

}
