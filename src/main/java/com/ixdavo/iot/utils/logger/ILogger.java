/*
 * Writes messages to Android logcat when printing is on, and appends timestamped lines to one file
 * per day under a directory when saving is on. All state is static and set by the init overloads.
 * Each level method checks mPrintLog for logcat and then calls logFile, which checks mSave before
 * the public saveFile builds and appends the line. The three-argument init also prunes the
 * directory, keeping only the newest files. Level methods called before any init neither print nor
 * save, because both flags start false.
 */
package com.ixdavo.iot.utils.logger;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * @Description: 日志输出工具
 */

public class ILogger {
    public static final String TAG = "iHome";
    /**
     * Inserted into every saved file line between the level prefix and the message; it never
     * reaches logcat.
     */
    public static String msgTag = "";
    private static boolean mPrintLog;
    private static boolean mSave;
    /**
     * Joined to the file name with no separator added, so it must end with one; "/logs/" yields
     * files named like "/logs/smart_yyyyMMdd.log".
     */
    private static String mSavePath;
    /**
     * Number of directory entries clearLog keeps; a value of zero or below is raised to 1 there.
     */
    private static int mSaveLogNum = 30;

    public static void init(boolean print) {
        mPrintLog = print;
    }

    public static void init(boolean print, boolean save) {
        mPrintLog = print;
        mSave = save;
    }

    /**
     * Only this overload sets mSavePath, so file saving through the level methods needs it. The
     * path must be non-null because clearLog builds a File from it straight away.
     */
    public static void init(boolean print, boolean save, String savePath) {
        mPrintLog = print;
        mSave = save;
        mSavePath = savePath;
        clearLog();
    }

    public static void setMsgTag(String msgTag) {
        ILogger.msgTag = msgTag;
    }

    public static void i(String msg) {
        if (mPrintLog) {
            Log.i(TAG, msg == null ? "" : msg);
        }

        logFile("I", msg);
    }

    public static void e(String msg) {
        if (mPrintLog) {
            Log.e(TAG, msg == null ? "" : msg);
        }

        logFile("E", msg);
    }

    public static void w(String msg) {
        if (mPrintLog) {
            Log.w(TAG, msg == null ? "" : msg);
        }

        logFile("W", msg);
    }

    public static void d(String msg) {
        if (mPrintLog) {
            Log.d(TAG, msg == null ? "" : msg);
        }


        logFile("D", msg);
    }

    public static void v(String msg) {
        if (mPrintLog) {
            Log.v(TAG, msg == null ? "" : msg);
        }
        logFile("V", msg);
    }

    public static void i(String tag, String msg) {
        if (mPrintLog) {
            Log.i(tag, msg == null ? "" : msg);
        }

        logFile("I", tag, msg);
    }

    /**
     * Lets a caller keep a line out of the file; when save is true, the mSave check inside logFile
     * still applies.
     */
    public static void i(String tag, String msg, boolean save) {
        if (mPrintLog) {
            Log.i(tag, msg == null ? "" : msg);
        }

        if (save) {
            logFile("I", tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (mPrintLog) {
            Log.e(tag, msg == null ? "" : msg);
        }

        logFile("E", tag, msg);
    }

    /**
     * Forwards the localized message, or "" when it is absent, as the text. A null exception logs
     * nothing.
     */
    public static void e(String tag, Exception ex) {
        if (null != ex) {
            e(tag, ex.getLocalizedMessage() == null ? "" : ex.getLocalizedMessage(), ex
            );
        }
    }

    /**
     * Logcat gets the exception and prints its trace, while the file gets the text plus the trace
     * from getThrowableInfo. A null ex drops the text as well.
     */
    public static void e(String tag, String text, Exception ex) {
        if (null != ex) {
            if (mPrintLog) {
                Log.e(tag, text, ex);
            }

            logFile("E", tag, text + "\n" + getThrowableInfo(ex));
        }
    }

    public static void w(String tag, String msg) {
        if (mPrintLog) {
            Log.w(tag, msg == null ? "" : msg);
        }

        logFile("W", tag, msg);
    }

    public static void d(String tag, String msg) {
        if (mPrintLog) {
            Log.d(tag, msg == null ? "" : msg);
        }


        logFile("D", tag, msg);
    }

    public static void v(String tag, String msg) {
        if (mPrintLog) {
            Log.v(tag, msg == null ? "" : msg);
        }

        logFile("V", tag, msg);
    }

    /**
     * printStackTrace into the writer already includes the "Caused by" chain. The loop then prints
     * each cause to standard error, not into the returned string.
     */
    private static String getThrowableInfo(Throwable e) {
        StringBuilder info = new StringBuilder();

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);        //输出当前异常

        Throwable cause = e.getCause();   //获取原始异常
        while (cause != null) {
            cause.printStackTrace();
            cause = cause.getCause();
        }
        pw.close();

        info.append(sw);
        return info.toString();
    }

    /**
     * Returns "" when tr or any cause in its chain is an UnknownHostException; otherwise it
     * returns tr's full trace.
     */
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        Throwable throwable = tr;
        while (throwable != null) {
            if (throwable instanceof UnknownHostException) {
                return "";
            }
            throwable = throwable.getCause();
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Logcat receives this at info level although the file line is marked W. A missing message
     * reaches saveFile as null, which becomes "".
     */
    public static void w(String tag, Exception ex) {
        if (null != ex) {
            if (mPrintLog) {
                Log.i(tag, ex.getLocalizedMessage() == null ? "" : ex.getLocalizedMessage());
            }

            logFile("W", tag, ex.getLocalizedMessage());
        }
    }

    public static void d(String tag, Exception ex) {
        if (null != ex) {
            if (mPrintLog) {
                Log.d(tag, ex.getLocalizedMessage() == null ? "" : ex.getLocalizedMessage());
            }

            logFile("D", tag, ex.getLocalizedMessage());
        }
    }

    public static void v(String tag, Exception ex) {
        if (null != ex) {
            if (mPrintLog) {
                // Logged at info level in logcat while the file line is marked V.
                Log.i(tag, ex.getLocalizedMessage() == null ? "" : ex.getLocalizedMessage());
            }

            logFile("V", tag, ex.getLocalizedMessage());
        }
    }

    private static void logFile(String prefix, String msg) {
        if (mSave) {
            saveFile(prefix, TAG, msg, mSavePath);
        }
    }

    private static void logFile(String prefix, String tag, String msg) {
        if (mSave) {
            saveFile(prefix, tag, msg, mSavePath);
        }
    }

    public static void saveFile(String msg) {
        saveFile("", TAG, msg, mSavePath);
    }

    public static void saveFile(String tag, String msg) {
        saveFile("I", tag, msg, mSavePath);
    }

    public static void saveFile(String tag, String msg, String savePath) {
        saveFile("I", tag, msg, savePath);
    }

    /**
     * Nothing is written when savePath is empty. The tag is padded on the right with spaces, or
     * cut, to exactly 23 characters. An empty prefix becomes five spaces, keeping columns aligned;
     * any other prefix gets " —— " appended. For example, prefix "E" with tag "Net" gives "Net"
     * followed by 20 spaces, a space, then "E —— ".
     */
    public static void saveFile(String prefix, String tag, String msg, String savePath) {
        if (!TextUtils.isEmpty(savePath)) {
            tag = fixedLen(tag, " ", 23, true);
            if (TextUtils.isEmpty(prefix)) {
                prefix = "     ";
            } else {
                prefix += " —— ";
            }

            // The clock is read again for the file name, so a line written across midnight can
            // carry the earlier day's timestamp in the next day's file.
            String result = format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss SSS") + " —— " + tag + " " + prefix + msgTag + (msg == null ? "" : msg) + "\n";
            String fileName = "smart_" + format(System.currentTimeMillis(), "yyyyMMdd") + ".log";
            saveFile(savePath + fileName, result.getBytes(), true);
        }
    }

    /**
     * Creates the file, and its parent directories if needed, before appending. Any exception,
     * including a failed write, is sent to logcat and swallowed, so logging never throws to
     * callers.
     */
    private static void saveFile(String file, byte[] data, boolean append) {
        try {
            if (isFileExits(file) || createFile(file)) {
                FileOutputStream fos = new FileOutputStream(file, append);
                try {
                    fos.write(data);
                    fos.flush();
                } finally {
                    fos.close();
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "saveFile: " + e.getMessage());
        }
    }

    private static boolean isFileExits(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            return file.exists();
        }
        return false;
    }

    /**
     * Returns false for an empty path, a path with no parent, or a parent that cannot be made. An
     * IOException from createNewFile is printed and also yields false.
     */
    private static boolean createFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        try {
            File mFile = new File(filePath);
            if (mFile.exists()) {
                return true;
            }

            File dir = mFile.getParentFile();
            if (dir == null) {
                return false;
            } else if (dir.exists()) {
                return mFile.createNewFile();
            } else if (dir.mkdirs()) {
                return mFile.createNewFile();
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    private static String format(long time, String format) {
        // A fresh SimpleDateFormat per call avoids sharing that non-thread-safe class across
        // threads that log at once.
        return new SimpleDateFormat(format, Locale.getDefault()).format(time);
    }

    /**
     * With left true, shorter strings are padded after the text and longer ones keep their first
     * maxLen characters. With left false, padding goes before the text and the last maxLen
     * characters are kept. For example, "abcdef" with maxLen 4 gives "abcd" or "cdef".
     */
    public static String fixedLen(String s, String autoZoomStr, int maxLen, boolean left) {
        if (null == s) {
            return "";
        }
        int sLen = s.length();
        if (sLen < maxLen) {
            return fillString(s, autoZoomStr, maxLen, left);
        } else if (sLen > maxLen) {
            if (left) {
                return s.substring(0, maxLen);
            } else {
                return s.substring(sLen - maxLen, sLen);
            }
        } else {
            return s;
        }
    }

    /**
     * The filler is appended needLen times whatever its length, so a multi-character filler
     * overshoots: "ab", "xy", 4 with after gives "abxyxy".
     */
    public static String fillString(String s, String autoZoomStr, int maxLen, boolean after) {

        if (null == s) {
            return "";
        }
        int sLen = s.length();
        if (sLen < maxLen) {
            int needLen = maxLen - sLen;
            StringBuilder stringBuilder = new StringBuilder();
            if (!after) {
                for (int i = 0; i < needLen; i++) {
                    stringBuilder.append(autoZoomStr);
                }
                stringBuilder.append(s);
            } else {

                stringBuilder.append(s);
                for (int i = 0; i < needLen; i++) {
                    stringBuilder.append(autoZoomStr);
                }
            }

            s = stringBuilder.toString();
        }
        return s;
    }

    /**
     * Lists every entry in the directory, not only log files, sorts them oldest first and deletes
     * the surplus. For example, 35 entries with 30 kept deletes the 5 oldest. Failed deletes are
     * ignored.
     */
    private static void clearLog() {
        File file = new File(mSavePath);
        if (file.exists() == false) {
            return;
        }
        if (mSaveLogNum <= 0) {
            mSaveLogNum = 1;
        }
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return;
        }

        orderByTime(files);
        if (files.length > mSaveLogNum) {
            int cnt = files.length - mSaveLogNum;
            for (int i = 0; i < cnt; i++) {
                files[i].delete();
            }
        }
    }

    /**
     * Sorts ascending by lastModified, so the oldest entries come first. It returns only the sign
     * of the long difference, which avoids the overflow that casting that difference to int could
     * cause.
     */
    private static void orderByTime(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public boolean equals(Object obj) {
                return true;
            }

            @Override
            public int compare(File file1, File file2) {
                long diff = file1.lastModified() - file2.lastModified();
                if (diff > 0)
                    return 1;
                else if (diff == 0)
                    return 0;
                else
                    return -1;
            }
        });
    }
}
