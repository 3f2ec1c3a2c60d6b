/*
 * Downloads a file for the update flow as a started service, shows its progress in a notification,
 * and on completion either offers the APK for installation or reports the finished file.
 * onStartCommand reads the URL, save path and version from the intent and hands them to
 * downloadApk. There, a response body is saved to disk through the callback's saveFile, and the
 * callback's result methods finish the flow. Progress counts written by the callback are kept in
 * two fields, which updateRun reads on the main looper once per second to refresh the shared
 * notification builder. Success and error both stop that refresh and clear UpdateApkManager's
 * updating flag.
 */
package com.ixdavo.same.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.callback.DownloadCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.ThemeManager;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.utils.RxUtils;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.Locale;

import okhttp3.ResponseBody;

public class DownloadService extends Service {
    private static final String TAG = "DownloadService";

    /**
     * The download channel is created in onCreate; the install channel is created only just before
     * the install notification is posted.
     */
    private static final String CHANNEL_ID_DOWNLOAD = "iHomeDownload";
    private static final String CHANNEL_ID_INSTALL = "iHomeInstall";

    private static final String CHANNEL_NAME_DOWNLOAD = "下载通知";
    private static final String CHANNEL_NAME_INSTALL = "安装通知";

    /**
     * One builder is reused for every update under NOTIFICATION_ID, so text, progress and
     * auto-cancel settings carry over from one notify call to the next.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    /**
     * Separate IDs let the install notification sit beside the download notification instead of
     * replacing it.
     */
    private static final int NOTIFICATION_ID = 11;
    private static final int NOTIFICATION_ID_INSTALL = 12;

    /**
     * Written by the callback's onDownloadProgress and read by updateRun on the main looper.
     */
    private long totalProgress;
    private long currentProgress;

    /**
     * Not reassigned in this class, so only the app-background check decides whether installation
     * starts automatically.
     */
    private boolean isInstallAfterDownload = true;

    private HttpRepository httpModel;

    @Override
    public void onCreate() {
        super.onCreate();
        ILogger.i(TAG, "onCreate: ");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android O a channel must exist before a notification posted on its ID can be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID_DOWNLOAD, CHANNEL_NAME_DOWNLOAD, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // setOnlyAlertOnce keeps the once-per-second progress updates from alerting again each
        // time.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID_DOWNLOAD)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("下载 APK")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        // 当 Android 大于 O 时，必须调用 startForeground() 方法，否则会报错
        Notification notification = notificationBuilder.build();
        // Below O the service runs as a plain started service without a foreground notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new repository is created for every start command.
        httpModel = new HttpRepository();
        String downloadUrl = intent.getStringExtra("download_url");
        String savePath = intent.getStringExtra("save_path");
        String version = intent.getStringExtra("version");
        Log.i(TAG, "onStartCommand: " + downloadUrl);

        // 开始下载
        downloadApk(downloadUrl, savePath, version);

        // START_NOT_STICKY: if the process is killed, the service is not recreated, so an
        // interrupted download is not resumed.
        return START_NOT_STICKY;
    }

    private void downloadApk(String downloadUrl, String savePath, String version) {
        DownloadCallback<File> callback = new DownloadCallback<File>() {
            @Override
            public void onDownloadSuccess(File file) {
                ILogger.i(TAG, "onDownloadSuccess: " + file.getPath());
                // The refresh is stopped first so that a pending tick cannot overwrite the final
                // notification text.
                mHandler.removeCallbacks(updateRun);
                UpdateApkManager.getInstance().setUpdating(false);
                // The check is a substring match on the whole path, so both "/d/app.apk" and
                // "/d/app.apk.part" take the APK branch.
                if (file.getPath().contains(".apk")) {// apk 文件
                    // This posts the install notification and calls stopSelf, but installApk below
                    // still runs because stopSelf does not interrupt the current method.
                    showNotificationAndInstall(file.getPath(), version);
                    // Installation starts automatically only while the app is in the foreground;
                    // otherwise the user taps the install notification.
                    if (isInstallAfterDownload && !BaseApplication.isAppBackground) {// 判断在下载后是否需要安装
                        installApk(file.getPath());
                    }
                } else {
                    downloadSuccess(file);
                }
            }

            @Override
            public void onDownloadError(Throwable throwable) {
                ILogger.i(TAG, "onDownloadError: " + throwable.getMessage());
                mHandler.removeCallbacks(updateRun);
                UpdateApkManager.getInstance().setUpdating(false);
                notificationBuilder.setContentText("下载失败，" + throwable.getMessage())
                        .setAutoCancel(true);
                notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                stopSelf();
            }

            @Override
            public void onDownloadProgress(long currentProgress, long totalProgress) {
                // Only stores the counts; drawing them is left to updateRun.
                DownloadService.this.currentProgress = currentProgress;
                DownloadService.this.totalProgress = totalProgress;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ILogger.i(TAG, "onComplete: 更新结束");
            }
        };
        // The refresh starts before the download subscription and then repeats every 1000 ms until
        // one of the callback's result methods removes it.
        mHandler.post(updateRun);
        // The response body is turned into a File by callback.saveFile writing to savePath, and
        // the same callback subscribes so it receives success or error.
        httpModel.downloadFile(downloadUrl)
                .compose(RxUtils.io2io())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        return callback.saveFile(responseBody, savePath);
                    }
                })
                .subscribe(callback);
        httpModel.addCallback(callback);
    }

    /**
     * For example, current 512 and total 2048 give 100f*512/2048 = 25.0, shown as "25.00%". The
     * default locale may use a comma as the decimal separator.
     */
    private void updateProgress(long currentProgress, long totalProgress) {
        // Both counts are cast to int for the progress bar.
        notificationBuilder.setProgress((int) totalProgress, (int) currentProgress, false);
        String progress = String.format(Locale.getDefault(), "%.2f", 100f * currentProgress / totalProgress);
        notificationBuilder.setContentText(progress + "%");
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * A null or empty version gives the generic text; a version such as "2.1.0" is inserted into
     * the message.
     */
    private void downloadApkSuccess(String version){
        String newApkDownload= TextUtils.isEmpty(version)?"下载完成，点击进行安装":
                "已下载新版本"+version+"，点击安装";
        notificationBuilder.setContentTitle(ConfigManager.getAppName(DownloadService.this))
                .setContentText(newApkDownload)
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
    }

    /**
     * Used for files whose path does not contain ".apk"; the service stops once the notification
     * is posted.
     */
    private void downloadSuccess(File file){
        notificationBuilder.setContentText("下载完成：" + file.getName())
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        stopSelf();
    }

    /**
     * 显示安装通知并安装
     *
     * @param apkFilePath 本地 apk 路径
     */
    private void showNotificationAndInstall(String apkFilePath, String version) {
        Intent intent = UpdateApkManager.getInstance().getInstallIntent(this, apkFilePath);
        // 设置点击通知事件
        PendingIntent pendingIntent;
        // From Android S a PendingIntent must declare its mutability. Below S, FLAG_UPDATE_CURRENT
        // replaces the extras of an existing PendingIntent with the same request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        String newApkDownload=TextUtils.isEmpty(version)?"下载完成，点击进行安装":
                "已下载新版本"+version+"，点击安装";
        // A separate builder on the install channel leaves the shared progress builder untouched.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID_INSTALL)
                .setContentTitle(ConfigManager.getAppName(DownloadService.this))
                .setContentText(newApkDownload)
                .setSmallIcon(ThemeManager.getThemeLogo(this))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Creating a channel whose ID already exists does not add a duplicate, so repeating this
        // on every install is harmless.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            NotificationChannel channels = new NotificationChannel(CHANNEL_ID_INSTALL,CHANNEL_NAME_INSTALL,NotificationManager.IMPORTANCE_DEFAULT);
            // This local variable shadows the field but refers to the same system service.
            NotificationManager notificationManager=getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channels);
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        manager.notify(NOTIFICATION_ID_INSTALL, builder.build());
        // 停止当前 Service
        stopSelf();
    }

    private void installApk(String apkFilePath) {
        ILogger.i(TAG, "installApk: apkFilePath=" + apkFilePath);
        Intent intent = UpdateApkManager.getInstance().getInstallIntent(this, apkFilePath);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Reposts itself after each run, so it keeps running until removeCallbacks is called.
     */
    private final Runnable updateRun = new Runnable() {
        @Override
        public void run() {
            updateProgress(currentProgress, totalProgress);
            mHandler.postDelayed(updateRun, 1000);// 每 1s 更新一次
        }
    };
    /**
     * Declared after updateRun, which only reads mHandler when it runs, by which time this field
     * has been set.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Simulates a download on a background thread: ten steps from 10 to 100 in steps of 10, one
     * per second, then a completion message and stopSelf. It mutates the shared builder.
     */
    private void downloadTest() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "run: start");
                // 模拟文件下载任务
                for (int i = 10; i <= 100; i += 10) {
                    // 更新通知栏进度条
                    notificationBuilder.setProgress(100, i, false);
                    notificationBuilder.setContentText("Progress: " + i + "%");
                    notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

                    try {
                        Thread.sleep(1000); // 模拟下载间隔
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // 下载完成后取消通知栏进度条
                notificationBuilder.setContentText("下载完成，点击进行安装")
                        .setProgress(0, 0, false)
                        .setOngoing(true)
                        .setAutoCancel(true);
                // setProgress(0, 0, false) removes the progress bar from the notification.
                notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

                // 停止当前 Service
                Log.i(TAG, "run: stopSelf");
                stopSelf();
            }
        }).start();
    }

}
