/*
 * Builds Android intents that hand files to other apps. ACTION_VIEW opens a file with a given MIME
 * type, ACTION_GET_CONTENT behind a chooser picks a file, and ACTION_OPEN_DOCUMENT_TREE picks a
 * directory. Every path-based helper goes through getUri, which yields a FileProvider content URI
 * on Android 7.0 and newer, a file URI on older releases, and null when the path is empty or the
 * file does not exist. Read permission is granted only when a URI was produced. MimeTypeEnum
 * supplies the type strings. Only openFileManager catches launch exceptions and reports them as
 * false.
 */
package com.ixdavo.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ixdavo.iot.utils.logger.ILogger;

import java.io.File;

/**
 * 傻瓜型工具类，可以用来查看手机上存储的文件
 * <p>
 * 查看的效果跟系统有关，不能保证百分百成功
 */

public class FileManager {
    /**
     * Log tag for the ILogger output in openFileManager.
     */
    private static final String TAG = "FileManager";

    /**
     * 获取 FileProvider 授权地址
     */
    public static String getFileProviderAuthority(Activity activity) {
        // Must equal the authority declared for the FileProvider, formed as the package name plus
        // .FileProvider; FileProvider.getUriForFile throws IllegalArgumentException if no provider
        // matches it.
        return activity.getPackageName() + ".FileProvider";
    }

    public static boolean openFileDirectory(Activity activity, String path, int requestCode) {
        // Opens the system folder picker. On Android 8.0 and newer, an existing path's URI is
        // passed as the starting folder. The chosen tree arrives in onActivityResult under
        // requestCode, and true is returned whenever startActivityForResult does not throw.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        Uri uri = getUri(activity, path);
        if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        }
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }

    @Nullable
    public static Uri getUri(Activity activity, String path) {
        Uri uri = null;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                // From Android 7.0 on, handing a file URI to another app throws
                // FileUriExposedException, which is why this branch goes through FileProvider.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity, getFileProviderAuthority(activity), file);
                } else {
                    uri = Uri.fromFile(file);
                }
            }
        }
        return uri;
    }

    public static boolean openFileManager(Activity activity, int requestCode) {
        // Passes a null path, so getUri returns null and the picker intent carries only a MIME
        // type.
        return openFileManager(activity, null, requestCode);
    }

    // 使用系统自带的文件管理器
    public static boolean openFileManager(Activity activity, String path, int requestCode) {
        // Looks MIME_ALL up by name only to log its type and description; the same constant is
        // then passed on directly.
        String mime_all_type = MimeTypeEnum.valueOf("MIME_ALL").type;
        String describe = MimeTypeEnum.valueOf("MIME_ALL").describe;
        ILogger.i(TAG, "openFileManager: type = " + mime_all_type);
        ILogger.i(TAG, "openFileManager: describe = " + describe);
        return openFileManager(activity, path, MimeTypeEnum.MIME_ALL.type, requestCode);
    }

    public static boolean openFileManager(Activity activity, String path, String type, int requestCode) {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits choices to content that can be opened
        // as a stream; the picked item comes back to onActivityResult under requestCode.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Uri uri = getUri(activity, path);
        // With a null uri, setDataAndType sets only the type.
        intent.setDataAndType(uri, type);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // If some app resolves this custom PICK_DATA action, it becomes the chooser's main target
        // and the standard GET_CONTENT intent is offered as an extra initial choice. Otherwise the
        // chooser wraps only the standard intent.
        Intent pickDataIntent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        PackageManager packageManager = activity.getPackageManager();
        Intent chooserIntent;
        if (packageManager.resolveActivity(pickDataIntent, 0) != null) { // 说明系统中存在这个activity
            chooserIntent = Intent.createChooser(pickDataIntent, "请选择文件");
            Intent[] intentArray = {intent};
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        } else {
            chooserIntent = Intent.createChooser(intent, "请选择文件");
        }
        // Any exception from launching is caught, shown as a toast asking for a file manager to be
        // installed, and reported as false, so callers can branch on the return value.
        try {
            activity.startActivityForResult(chooserIntent, requestCode);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(activity, "请安装文件管理器", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public static void openApp(Activity activity, String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity, so the package must be launchable.
        activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    public static void openFile(Activity activity, String path, String type) {
        // With a missing file, the intent carries only the MIME type. FLAG_ACTIVITY_NEW_TASK
        // starts the viewer in its own task.
        Uri uri = getUri(activity, path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, type);
        activity.startActivity(intent);
    }

    /**
     * 按指定类型打开，不带文件路径
     */
    public static void openFile(Activity activity, String type) {
        // A null path makes getUri return null, so this offers any viewer for the type without a
        // data URI.
        openFile(activity, null, type);
    }

    public static void openAll(Activity activity, String path) {
        openFile(activity, path, MimeTypeEnum.MIME_ALL.type);
    }

    /**
     * 打开图片
     */
    public static void openImage(Activity activity, String path) {
        // The literal action and category strings are the values of Intent.ACTION_VIEW and
        // Intent.CATEGORY_DEFAULT.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addCategory("android.intent.category.DEFAULT");
        /* 设置intent的type和data属性，
        * 第一个参数想要显示的图片路径，第二个参数是需要显示的类型*/
        intent.setDataAndType(uri, MimeTypeEnum.MIME_IMAGE.type);
        activity.startActivity(intent);
    }

    /**
     * 打开声音文件
     */
    public static void openAudio(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses FLAG_ACTIVITY_CLEAR_TOP instead of NEW_TASK; launching from an Activity does not
        // need a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, MimeTypeEnum.MIME_AUDIO.type);
        // These two integer extras are sent to the receiving player with the value 0.
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        activity.startActivity(intent);
    }

    /**
     * 打开视频
     */
    public static void openVideo(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Same shape as openAudio; only the MIME type differs.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, MimeTypeEnum.MIME_VIDEO.type);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        activity.startActivity(intent);
    }

    /**
     * 查看Text文件
     */
    public static void openText(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(uri, MimeTypeEnum.MIME_TEXT.type);
        activity.startActivity(intent);
    }

    /**
     * 查看普通Text文件
     */
    public static void openTextPlain(Activity activity, String path) {
        // Same pattern as openText, narrowed to text/plain.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(uri, MimeTypeEnum.MIME_TEXT_PLAIN.type);
        activity.startActivity(intent);
    }

    /**
     * 查看HTML文件
     */
    public static void openTextHtml(Activity activity, String path) {
        // Same pattern as openText, narrowed to text/html.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(uri, MimeTypeEnum.MIME_TEXT_HTML.type);
        activity.startActivity(intent);
    }

    /**
     * 打开PDF文件
     */
    public static void openPDF(Activity activity, String path) {
        // Same view-intent pattern with the PDF MIME type from MimeTypeEnum.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(uri, MimeTypeEnum.MIME_PDF.type);
        activity.startActivity(intent);
    }

    /**
     * 打开PPT文件
     */
    public static void openPPT(Activity activity, String path) {
        // Same view-intent pattern with the MIME_PPT type.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(uri, MimeTypeEnum.MIME_PPT.type);
        activity.startActivity(intent);
    }

    /**
     * 打开Excel文件
     */
    public static void openExcel(Activity activity, String path) {
        // Same view-intent pattern with the MIME_EXCEL type.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(uri, MimeTypeEnum.MIME_EXCEL.type);
        activity.startActivity(intent);
    }

    /**
     * 打开Word文件
     */
    public static void openWord(Activity activity, String path) {
        // Same view-intent pattern with the MIME_WORD type.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(uri, MimeTypeEnum.MIME_WORD.type);
        activity.startActivity(intent);
    }

    /**
     * 打开CHM文件
     */
    public static void openCHM(Activity activity, String path) {
        // Same view-intent pattern with the MIME_CHM type.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = getUri(activity, path);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(uri, MimeTypeEnum.MIME_CHM.type);
        activity.startActivity(intent);
    }

    /**
     * 打开apk文件
     */
    public static void openApk(Activity activity, String path) {
        // Marks the file with the Android package-archive type, so the viewer reached is one
        // registered for APK files; it reads the file through the granted read permission.
        Uri uri = getUri(activity, path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, MimeTypeEnum.MIME_APK.type);
        activity.startActivity(intent);
    }

    public static void openHtml(Activity activity, String path) {
        // path is parsed as a URI string instead of going through getUri, so it suits web links or
        // already formed URIs, and no read permission is added.
        Uri uri = Uri.parse(path);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Pairs each MIME string used by the openers with a display description; the openers read only
     * type, and openFileManager logs describe.
     */
    public enum MimeTypeEnum {
        /**
         * 所有
         */
        MIME_ALL("*/*", "所有文件"),
        /**
         * 图片
         */
        MIME_IMAGE("image/*", "图片文件"),
        /**
         * 音频类型
         */
        MIME_AUDIO("audio/*", "音频文件"),
        /**
         * 视频类型
         */
        MIME_VIDEO("video/*", "视频文件"),
        MIME_TEXT("text/*", "文本文件"),
        MIME_TEXT_PLAIN("text/plain", "无格式文件"),
        MIME_TEXT_HTML("text/html", "HTML文件"),
        MIME_PDF("application/pdf", "PDF文件"),
        /**
         * ppt格式
         */
        MIME_PPT("application/vnd.ms-powerpoint", "PPT文件"),

        /**
         * excel 格式
         */
        MIME_EXCEL("application/vnd.ms-excel", "EXCEL文件"),

        /**
         * Word 格式
         */
        MIME_WORD("application/msword", "Word文件"),

        /**
         * chm 格式
         */
        MIME_CHM("application/x-chm", "CHM文件"),

        /**
         * APK 格式
         */
        MIME_APK("application/vnd.android.package-archive", "APK文件");

        private final String type;
        private final String describe;

        MimeTypeEnum(String type, String describe) {
            this.type = type;
            this.describe = describe;
        }
    }

}
