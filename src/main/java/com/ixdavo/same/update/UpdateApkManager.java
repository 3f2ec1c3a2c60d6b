/*
 * Checks a server for a newer app build, asks the user about it, downloads the package and opens
 * the system installer. Each public check goes through the delayed checkUpdate, which queries
 * HttpRepository and reports either an UpdateBean or an info text to an OnUpdateCallback.
 * Accepting the prompt runs storage permission, then notification permission, then download, then
 * MD5 check, then install. The singleton's flags (isUpdating, isForceUpdate, isForegroundUpdate)
 * and dialog fields are shared across these steps and decide whether the download runs in-process
 * with a progress dialog or in DownloadService.
 */
package com.ixdavo.same.update;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.content.FileProvider;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.bean.UpdateBean;
import com.ixdavo.same.callback.DownloadCallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.same.widget.dialog.ProgressBarDialog;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.utils.VersionUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.loading.LoadingDialog;
import com.norlelin.AppPref_;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * apk更新管理类
 */
public class UpdateApkManager {

    private static final String TAG = "UpdateApkManager";

    private final String MODEL_BUILDER = "Android_iHome_Builder";
    private final String MODEL_USER = "Android_iHome_User";
    private final String MODEL_USER_ALPHA = "Android_iHome_User_Alpha";

    /**
     * Created lazily by showLoading and set back to null by hideLoading, so the next show builds a
     * new dialog for whichever activity is passed then.
     */
    private LoadingDialog loadingDialog;

    /**
     * Built on the first progress report and set to null on cancel or hide, so each download gets
     * a new dialog.
     */
    private ProgressBarDialog mProgressBarDialog;
    /**
     * Kept so a new prompt can dismiss one that is still showing.
     */
    private TipDialog noteDialog;

    /**
     * Taken from the bean of the last prompt shown; it forces the in-process download path and
     * makes the progress dialog non-cancelable.
     */
    private boolean isForceUpdate;

    /**
     * True from the prompt's positive click until permission denial, MD5 failure, install,
     * download error or progress cancel; the manual check refuses to start while it is set.
     */
    private boolean isUpdating;

    /**
     * Set only by the manual check and by a denied notification permission, so its value carries
     * over into later automatic prompts on this singleton.
     */
    private boolean isForegroundUpdate;

    /**
     * Bound to the main looper so delayed checks, callbacks and dialogs run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final HttpRepository httpModel;

    private UpdateApkManager() {
        httpModel = new HttpRepository();
    }

    public static UpdateApkManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder-class idiom: the instance is created when getInstance first touches this class, and
     * class loading makes that thread-safe.
     */
    private static final class InstanceHolder {
        static final UpdateApkManager instance = new UpdateApkManager();
    }

    /**
     * Public way to change the in-progress flag; on the DownloadService path nothing in this class
     * clears it once the service is started.
     */
    public void setUpdating(boolean updating) {
        isUpdating = updating;
    }

    //检查版本（延时后检查，结果通过回调返回）
    public void checkUpdate(Activity activity, long delay, OnUpdateCallback callback) {
        //不支持在线更新
        if (!ConfigManager.supportUpdateApkOnline()) {
            // Without online update support it still answers "newest version", but after a fixed
            // 1000 ms and ignoring the delay argument.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onCheckInfo(activity.getString(R.string.current_is_newest_version));
                    }
                }
            }, 1000);
            return;
        }

        // The whole request is deferred by delay milliseconds on the main-thread handler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The installed version name is read once here and later compared with the
                // server's version in onSuccess.
                String version = VersionUtils.getVersionName(activity);
                String model = ConfigManager.getOnlineUpdateModel();
                ILogger.i(TAG, "checkUpdate: model = " + model);
                ObserverCallback<BaseResponse<UpdateBean>> observer = httpModel.checkUpdate(model, version)
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<BaseResponse<UpdateBean>>() {

                            @Override
                            public void onSuccess(BaseResponse<UpdateBean> data) {
                                // Dismisses any loading dialog for every caller, including callers
                                // that never showed one.
                                hideLoading();
                                UpdateBean updateBean = data.getData();
                                if (updateBean != null) {
                                    String downloadUrl = updateBean.getDownloadUrl();
                                    boolean isNeedUpdate = VersionUtils.compareVersion(version, updateBean.getVersion()) > 0;
                                    // A null bean, an empty URL or a version that is not newer all
                                    // fall through to the "newest version" message below.
                                    if (!TextUtils.isEmpty(downloadUrl) && isNeedUpdate) {
                                        if (callback != null)
                                            callback.onUpdate(updateBean);
                                        return;
                                    }
                                }
                                //提示当前已是最新版本
                                if (callback != null)
                                    callback.onCheckInfo(activity.getString(R.string.current_is_newest_version));
                            }

                            @Override
                            public void onFail(String errorCode, String message) {
                                // The server's failure message goes to onCheckInfo as is, so the
                                // manual check shows it as a toast.
                                if (callback != null)
                                    callback.onCheckInfo(message);
                            }
                        });
                // Registers the observer with the same repository whose onCleared is called when
                // the progress dialog is cancelled.
                httpModel.addCallback(observer);
            }
        }, delay);
    }

    /**
     * 检查更新（关于页面，强制更新时弹框）
     */
    public void checkUpdate(Activity activity, OnUpdateCallback callback) {
        //不支持更新
        if (!ConfigManager.supportUpdateApkOnline()) {
            // Returns without any callback, unlike the manual variant, which toasts.
            return;
        }
        ILogger.i(TAG, "checkUpdate: 关于页面检查并更新ui");
        // Runs with no delay; the caller always gets the bean, and a forced update also opens the
        // prompt here.
        checkUpdate(activity, 0, new OnUpdateCallback() {
            @Override
            public void onUpdate(UpdateBean updateBean) {
                if (callback != null)
                    callback.onUpdate(updateBean);
                if (updateBean.isForceUpdate()) {
                    showUpdateNoteDialog(activity, updateBean);
                }
            }

            @Override
            public void onCheckInfo(String info) {
                if (callback != null)
                    callback.onCheckInfo(info);
            }
        });
    }

    /**
     * 首页自动检查更新（非强制更新每天只提示一次）
     */
    public void checkUpdateTask(Activity activity) {
        //不支持更新
        if (!ConfigManager.supportUpdateApkOnline()) {
            return;
        }
        ILogger.i(TAG, "checkUpdateTask: 首页自动检查更新");
        // Waits 1000 ms before checking.
        checkUpdate(activity, 1000, new OnUpdateCallback() {
            @Override
            public void onUpdate(UpdateBean updateBean) {
                // A forced update prompts on every check, with no once-per-day limit.
                if (updateBean.isForceUpdate()) {//如果是强制更新
                    showUpdateNoteDialog(activity, updateBean);
                } else {
                    //同一天内已提示过则不再提示
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    //当前存储的时间
                    long checkTime = AppPref_.getInstance().getCheckUpdateTime();
                    //获取当前时间毫秒值
                    long currentTime = System.currentTimeMillis();
                    //将时间存储的时间转化为简短时间格式 yyyy-MM-dd
                    String durableTime = simpleDateFormat.format(new Date(checkTime));
                    //将当前时间转化为简短时间格式 yyyy-MM-dd
                    String currentDate = simpleDateFormat.format(new Date(currentTime));

                    // Compares day strings in the default locale and time zone, so the limit is
                    // one prompt per calendar day, not per 24 hours. For example, a prompt at
                    // 23:59 and a check at 00:01 the next day prompts again.
                    if (durableTime.equals(currentDate)) return;

                    //更新本地时间
                    AppPref_.getInstance().putCheckUpdateTime(currentTime);
                    // The timestamp is saved before the dialog shows, so even a prompt the user
                    // ignores counts for that day.
                    showUpdateNoteDialog(activity, updateBean);
                }
            }

            // The automatic check stays silent for both "newest version" and failures.
            @Override
            public void onCheckInfo(String info) {

            }
        });
    }

    //检查更新（用户手动点击按钮检查，同关于页面有界面）
    public void checkUpdate(Activity activity, boolean isForeground) {
        //不支持更新
        if (!ConfigManager.supportUpdateApkOnline()) {
            // Without online update support the user gets the "newest version" toast at once.
            showToast(activity.getString(R.string.current_is_newest_version));
            return;
        }
        ILogger.i(TAG, "checkUpdate: 点击按钮检查更新 isUpdating = " + isUpdating);
        //正在更新中
        if (isUpdating) {
            // Blocks a second check while an accepted update is still in its permission or
            // download steps.
            showToast(activity.getString(R.string.now_is_update));
            return;
        }

        // Stored on the singleton; it decides the download path for the prompt about to be shown.
        isForegroundUpdate = isForeground;
        // The loading dialog is dismissed by the base check's onSuccess or by the callbacks below,
        // whichever runs first.
        showLoading(activity);
        checkUpdate(activity, 0, new OnUpdateCallback() {
            @Override
            public void onUpdate(UpdateBean updateBean) {
                hideLoading();
                showUpdateNoteDialog(activity, updateBean);
            }

            @Override
            public void onCheckInfo(String info) {
                hideLoading();
                showToast(info);
            }
        });
    }

    //更新提示弹框
    private void showUpdateNoteDialog(Activity activity, UpdateBean updateBean) {
        // 弹框去重
        if (noteDialog != null && noteDialog.isShowing()) {
            // Closes an earlier prompt so only one is on screen.
            noteDialog.dismiss();
        }

        Long fileSize = updateBean.getFileSize();
        // Converts bytes to MB with one decimal, for example 5242880 bytes gives 5242880 / 1024 /
        // 1024 = 5.0 MB.
        String updateTime = activity.getString(R.string.format_update_version, updateBean.getVersion()) +
                "\n" + activity.getString(R.string.format_update_size, String.format(Locale.getDefault(), "%.1f", fileSize / 1024f / 1024f)) + " MB" +
                "\n" + activity.getString(R.string.format_update_time, updateBean.getUpdateTime()) +
                "\n" + activity.getString(R.string.format_version_describe, updateBean.getDescription()) +
                "\n";
        ILogger.i(TAG, "showUpdateNoteDialog: message = " + updateTime);
        // Written here because later steps (download path choice, progress dialog cancelability)
        // read it.
        isForceUpdate = updateBean.isForceUpdate();
        // A forced update uses the SINGLE model and passes false to cancelable; otherwise COMMON
        // and true.
        noteDialog = new TipDialog(activity, isForceUpdate ? TipDialog.DialogModel.SINGLE : TipDialog.DialogModel.COMMON)
                .cancelable(!isForceUpdate)
                .messageAlign(Gravity.START)
                .canceledOnTouchOutside(false)
                .setWidth(PixelUtils.dip2px(activity, 260))
                .setTitle(activity.getString(R.string.check_new_version))
                .setMessage(updateTime)
                .setPositiveListener(activity.getString(R.string.update_immediate), new TipDialog.OnPositiveClickListener() {
                    // isUpdating is set before the permission requests, so a manual check during
                    // them is refused.
                    @Override
                    public void onClick(String... values) {
                        //设置可升级
                        isUpdating = true;
                        //检查存储权限
                        checkStoreManagerPermission(activity, updateBean);
                    }
                })
                .setNegativeListener(activity.getString(R.string.next_again), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        // "Next time" just clears the flag; nothing is stored.
                        isUpdating = false;
                    }
                });
        noteDialog.show();

    }

    //检查存储权限
    private void checkStoreManagerPermission(Activity activity, UpdateBean updateBean) {
        // On denial the flag is cleared and a toast asks for file permission, so the flow ends
        // here.
        SuperPermission superPermission = new SuperPermission(activity);
        String message = activity.getString(R.string.request_storage_permission_for_update);
        superPermission.requestStoreManagerPermission(message, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isGranted) {
                if (isGranted) {
                    //检查通知栏权限
                    checkNotificationPermission(activity, updateBean);
                } else {
                    isUpdating = false;
                    showToast(activity.getString(R.string.please_grant_file_permission));
                }
            }
        });
    }

    //检查通知权限
    private void checkNotificationPermission(Activity activity, UpdateBean updateBean) {
        //前台下载
        if (isForegroundUpdate) {
            // A foreground download skips the notification permission entirely.
            downloadApk(activity, updateBean);
        } else {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older
            // versions go straight to download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                SuperPermission superPermission = new SuperPermission(activity);
                String message = activity.getString(R.string.request_notification_permission_for_update_bar);
                superPermission.request(Manifest.permission.POST_NOTIFICATIONS, message, new OnRequestPermissionCallback() {
                    @Override
                    public void callback(boolean isGranted) {
                        if (!isGranted) {//没有权限前台下载
                            // The download proceeds either way; denial only switches it to the
                            // in-process path with a progress dialog.
                            isForegroundUpdate = true;
                        }
                        downloadApk(activity, updateBean);
                    }
                });
            } else {
                downloadApk(activity, updateBean);
            }
        }

    }

    /**
     * 更新下载
     */
    private void downloadApk(Activity activity, UpdateBean updateBean) {
        // This callback receives results only from the in-process download or from a reused cached
        // file; on the service path it is never invoked.
        downloadApkFile(activity, updateBean, new DownloadCallback<File>() {

            @Override
            public void onDownloadSuccess(File file) {
                ILogger.i(TAG, "onDownloadSuccess: " + file.getPath());
                hideProgressDialog(activity);
                String path = file.getPath();
                //校验文件md5
                String expectedMd5 = updateBean.getFileMd5();
                // An empty expected MD5 skips verification. A null hash from calculateMd5 never
                // matches, so the file is deleted and nothing is installed.
                if (!TextUtils.isEmpty(expectedMd5) && !expectedMd5.equalsIgnoreCase(calculateMd5(file))) {
                    ILogger.e(TAG, "onDownloadSuccess: md5 mismatch " + path);
                    FileUtils.deleteFile(path);
                    //重置更新标志
                    isUpdating = false;
                    return;
                }
                //安装
                installApk(activity, path);
                //重置更新标志
                isUpdating = false;
            }

            @Override
            public void onDownloadError(Throwable throwable) {
                ILogger.e(TAG, "onDownloadError: " + throwable.getMessage());
                hideProgressDialog(activity);
                //重置更新标志
                isUpdating = false;
            }

            @Override
            public void onDownloadProgress(long progress, long total) {
                // Bytes are shown as whole KB by integer division, for example 1536000 / 1024 =
                // 1500.
                showProgressDialog(activity, progress / 1024, total / 1024);
            }
        });
    }

    /**
     * 下载文件
     */
    private void downloadApkFile(Activity activity, UpdateBean updateBean, DownloadCallback<File> callback) {
        //获取保存路径以及名字
        String downloadUrl = updateBean.getDownloadUrl();
        // Keeps the leading slash: a URL ending in /app.apk gives "/app.apk", which
        // StorageHelper.getUpgrade turns into the save path.
        String name = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        String path = StorageHelper.getUpgrade(name);
        // 如果文件存在
        if (FileUtils.isFileExits(path)) {
            File file = new File(path);
            String localMd5 = calculateMd5(file);
            String updateMd5 = updateBean.getFileMd5();
            // A cached file is reused only when both hashes are non-empty and equal as exact
            // strings; otherwise it is deleted and downloaded again.
            if (!TextUtils.isEmpty(localMd5) && !TextUtils.isEmpty(updateMd5) && localMd5.equals(updateMd5)) {
                // Goes straight to the success handler, which hashes the file again and installs
                // it without any progress dialog.
                callback.onDownloadSuccess(file);
                return;
            } else {
                FileUtils.deleteFile(path);
            }
        }

        //开始下载新文件
        showToast("开始下载");
        //前台下载
        if (isForegroundUpdate || isForceUpdate) {
            //下载文件
            httpModel.downloadFile(updateBean.getDownloadUrl())
                    .compose(RxUtils.io2io())
                    .map(new Function<ResponseBody, File>() {
                        @Override
                        public File apply(ResponseBody responseBody) throws Exception {
                            // The response body is written to path by the callback's saveFile, so
                            // the subscriber receives the saved File.
                            return callback.saveFile(responseBody, path);
                        }
                    })
                    .subscribe(callback);
            // Registered so the progress dialog's cancel, through onCleared, can reach this
            // download.
            httpModel.addCallback(callback);
        } else {
            // The service receives the URL, path and version; this class's progress and success
            // handling are not used.
            startDownloadService(activity, updateBean.getDownloadUrl(), path, updateBean.getVersion());
        }
    }

    /**
     * 开启下载服务
     */
    private void startDownloadService(Activity activity, String downloadUrl, String savePath, String version) {
        Intent intent = new Intent(activity, DownloadService.class);
        // These extra keys must match the ones DownloadService reads.
        intent.putExtra("download_url", downloadUrl);
        intent.putExtra("save_path", savePath);
        intent.putExtra("version", version);
        activity.startService(intent);
    }

    /**
     * 安装apk
     */
    private void installApk(Activity activity, String path) {
        activity.startActivity(getInstallIntent(activity, path));
    }

    /**
     * 获取安装意图
     */
    public Intent getInstallIntent(Context context, String path) {
        // The authority is the package name plus ".FileProvider" and must match the manifest
        // provider, whose paths must cover the upgrade directory.
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        // Without this grant the installer cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * 计算文件md5
     */
    private String calculateMd5(File file) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            try (FileInputStream fis = new FileInputStream(file)) {
                // Reading in 8192-byte chunks keeps memory use constant whatever the APK size.
                byte[] buffer = new byte[8192];
                int length;
                while ((length = fis.read(buffer)) != -1) {
                    md.update(buffer, 0, length);
                }
            }
            byte[] digest = md.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned: -1 becomes "ff", and 10 becomes "a",
                // which gets padded to "0a".
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        }
        // A null result counts as a mismatch in both callers: it blocks cache reuse and fails
        // verification.
        return null;
    }

    /**
     * 显示进度Dialog
     */
    private void showProgressDialog(final Activity activity, final long progress, final long total) {

        // Dialog work is posted to the UI thread, whatever thread reports the progress.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressBarDialog == null) {
                    mProgressBarDialog = new ProgressBarDialog(activity);
                    mProgressBarDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling calls the repository's onCleared, clears the flag and
                            // drops the dialog, so a later report would build a new one.
                            httpModel.onCleared();
                            isUpdating = false;
                            mProgressBarDialog = null;
                        }
                    });
                }
                mProgressBarDialog.setCanceledOnTouchOutside(false);
                //强制更新的时候不能取消
                mProgressBarDialog.setCancelable(!isForceUpdate);

                if (!mProgressBarDialog.isShowing())
                    mProgressBarDialog.show();

                // Receives values already in KB from downloadApk.
                mProgressBarDialog.setProgress(progress, total);
            }
        });
    }

    /**
     * 关闭进度Dialog
     */
    private void hideProgressDialog(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressBarDialog != null && mProgressBarDialog.isShowing())
                    mProgressBarDialog.dismiss();
                // Always set to null, even if not showing, so the next download starts with a new
                // dialog.
                mProgressBarDialog = null;
            }
        });
    }

    private void showToast(String text) {
        Toast.showSafe(text);
    }

    protected void showLoading(Activity activity) {
        // Empty text, cancelable, and no countdown.
        this.showLoading(activity, "", true, 0, false, null);
    }

    protected void showLoading(Activity activity, String text, final boolean cancelable, final long countTime, final boolean showCount, final LoadingDialog.OnLoadingDialogCallback callback) {
        // cancelable takes effect only when the dialog is created; a reused dialog keeps its
        // earlier setting.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, cancelable);
        }
        loadingDialog.setCountTime(countTime);
        // The count display and tick callback are set only for a positive countdown.
        if (countTime > 0) {
            loadingDialog.setShowCount(showCount);
            if (callback != null) {
                loadingDialog.setCallback(new LoadingDialog.OnLoadingDialogCallback() {
                    @Override
                    public void onCountTick(int time) {
                        callback.onCountTick(time);
                    }
                });
            }
        }
        // Replaces any earlier dismiss listener with one that does nothing.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        if (!loadingDialog.isShowing())
            loadingDialog.show();

        loadingDialog.setLoadText(text);
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when nothing was showing, so the next showLoading creates a dialog for the
        // new activity.
        loadingDialog = null;
    }

    /**
     * onUpdate gets a newer version that has a download URL; onCheckInfo gets "newest version" or
     * a failure message.
     */
    public interface OnUpdateCallback {

        void onUpdate(UpdateBean updateBean);

        void onCheckInfo(String info);
    }
}
