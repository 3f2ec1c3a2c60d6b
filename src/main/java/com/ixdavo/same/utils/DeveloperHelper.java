/*
 * Decides whether the stored user is a developer by matching their mobile number against a fixed
 * test-account list, and checks a developer password built from that list and today's date.
 * initDeveloper must run first, since it fills the list and sets IS_DEVELOPER.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.UserBean;
import com.norlelin.AppPref_;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeveloperHelper {
  private final static String TAG = "DeveloperHelper";

  /**
   * Set only by initDeveloper, so it does not follow a later login until that runs again.
   */
  public static boolean IS_DEVELOPER = false;

  private final static List<String> testAccountList = new ArrayList<>();

  public static void initDeveloper() {
    // Clearing first stops repeated calls from adding duplicates.
    testAccountList.clear();

    testAccountList.add("10000000001");//测试账号
    testAccountList.add("10000000002");//测试账号
    testAccountList.add("10000000003");
    IS_DEVELOPER = isDeveloper();
  }

  private static boolean isDeveloper() {
    UserBean userBean = AppPref_.getInstance().getUserBean();
    return isDeveloper(userBean != null ? userBean.getMobile() : "");
  }

  private static boolean isDeveloper(String account) {
    return !TextUtils.isEmpty(account) && testAccountList.contains(account);
  }

  // Password: last four digits of a test account followed by today's date as ddMM
  public static boolean checkDeveloperPassword(String password) {
    if (TextUtils.isEmpty(password) || password.length() != 8) {
      return false;
    }

    ILogger.i(TAG, "checkDeveloperPassword");

    final String p1 = password.substring(0, 4);
    final String p2 = password.substring(4, 8);

    boolean isMatch = false;
    // An empty list, as before initDeveloper, matches nothing, so the check fails.
    for (String account : testAccountList) {
      if (account.endsWith(p1)) {
        isMatch = true;
        break;
      }
    }
    if (!isMatch) {
      return false;
    }

    // Uses the device clock and default time zone: on 7 March the last four characters must be
    // 0703.
    final String now = new SimpleDateFormat("ddMM", Locale.getDefault()).format(new Date());
    ILogger.i(TAG, "checkDeveloperPassword: " + now);
    if (p2.equalsIgnoreCase(now)) {
      return true;
    }

    return false;
  }
}
