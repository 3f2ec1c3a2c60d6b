/*
 * Lists one day's SD-card recordings for a camera device and plays the chosen file through a
 * player held by the view model. initView first hands the device bean to the view model and
 * initializes it. It then wires the surface, sizes it, builds the list, gives the player mHandler,
 * and loads today's list. Player results come back through mHandler, which updates the playing
 * flags, the highlighted row and the error text; handlerError turns error codes into a message and
 * stops playback. Orientation changes resize the surface and hide or show the portrait-only views.
 */
package com.ixdavo.same.ui.device.ys;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityYsHistoryBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ys.adapter.YsHistoryAdapter;
import com.ixdavo.same.ui.device.ys.vm.YsHistoryViewModel;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.ProgressView;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YsHistoryActivity extends MBaseActivity<ActivityYsHistoryBinding, YsHistoryViewModel> {

    /**
     * Index of the row last clicked; the play-success branch of mHandler reapplies it as the
     * highlighted row.
     */
    private int mPosition;
    private DatePickerDialog mDatePickerDialog;
    private YsHistoryAdapter mAdapter;
    private SurfaceHolder surfaceHolder;
    /**
     * Updated only in onConfigurationChanged and starts as portrait. It decides the surface size,
     * which way the rotate button turns, and whether finish really closes the screen.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Puts the device bean under "device_bean", the key initView reads back.
     */
    public static void open(Context mContext, DeviceBean bean) {
        Intent intent = new Intent(mContext, YsHistoryActivity.class);
        intent.putExtra("device_bean", bean);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_history;
    }

    @Override
    public void initView() {
        // The adapter is created in initRecycler before loadHistory runs, which matters because
        // the list observer writes straight into mAdapter.
        viewModel.mDeviceBean = getIntent().getParcelableExtra("device_bean");
        viewModel.init();
        initSurfaceHolder();
        updateSurfaceView();
        initRecycler();
        viewModel.intiEZPlayer(mHandler);
        loadHistory();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Touching the bar sets the drag flag and calls setPlayBack, the same call the play button
        // makes. Releasing it clears the flag and seeks to the bar's progress value.
        binding.progressPlay.setOnProgressChangerListener(new ProgressView.OnProgressChangerListener() {
            @Override
            public void onStartTouch(ProgressView progressView) {
                viewModel.isDragProgress = true;
                viewModel.setPlayBack();
            }

            @Override
            public void onStopTouch(ProgressView progressView) {
                viewModel.isDragProgress = false;
                viewModel.seekPlayback(progressView.getProgress());
            }

            @Override
            public void onProgressChange(ProgressView p, int progress) {

            }

            @Override
            public void onTouchEnable(boolean enable) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_reload) {
            viewModel.startSdCardPlayBack();
        } else if (v.getId() == R.id.iv_play) {
            viewModel.setPlayBack();
        } else if (v.getId() == R.id.iv_landscape) {
            // This only requests a rotation; mOrientation and the layout change later, when the
            // system calls onConfigurationChanged.
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                //横向
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                //竖向
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (v.getId() == R.id.tv_date_select || v.getId() == R.id.iv_date_select) {
            //选择日期
            showDatePickerDialog();
        }
    }

    /**
     * 选择日期
     */
    private void showDatePickerDialog() {
        // A dialog that is still showing is dismissed before the field is replaced by a new one.
        if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
            mDatePickerDialog.dismiss();
        }
        // The DatePickerDialog(Context) constructor exists from API 24, so on older versions a tap
        // on the date controls shows nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mDatePickerDialog = new DatePickerDialog(this);
            mDatePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The range covers the whole picked day: choosing month 4 (zero-based, as
                    // Calendar expects), day 3 gives 00:00:00 to 23:59:59 on that date.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, dayOfMonth, 0, 0, 0);
                    Date startTime = calendar.getTime();
                    calendar.set(year, month, dayOfMonth, 23, 59, 59);
                    Date endTime = calendar.getTime();
                    loadHistory(startTime, endTime);
                }
            });
            mDatePickerDialog.show();
        }
    }

    @Override
    public void finish() {
        // In landscape, finishing only rotates back to portrait, so the back button shown in
        // landscape leaves fullscreen, and a second finish closes the screen.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            super.finish();
        } else {
            //竖向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }

    /**
     * 初始化SurfaceHolder
     */
    private void initSurfaceHolder() {

        // Without camera data no surface callback is registered, so the view model never receives
        // a holder.
        if (!viewModel.hasCameraData.get()) {
            return;
        }

        surfaceHolder = binding.surfaceView.getHolder();
        // The holder is passed on when the surface is created and on every size change, and it is
        // set to null when the surface is destroyed.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                viewModel.setSurfaceHolder(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                surfaceHolder = holder;
                viewModel.setSurfaceHolder(surfaceHolder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                viewModel.setSurfaceHolder(null);
            }
        });
    }

    /**
     * 根据屏幕方向，刷新SurfaceView
     */
    private void updateSurfaceView() {
        binding.surfaceView.setLayoutParams(YsCameraHelper.getSurfaceViewParam(this, mOrientation));
    }

    private void initRecycler() {
        mAdapter = new YsHistoryAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        // A click stores the position, highlights the row at once and starts playback of that
        // record file; a null item is ignored.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                EZDeviceRecordFile ezDeviceRecordFile = (EZDeviceRecordFile) adapter.getData().get(position);
                if (ezDeviceRecordFile != null) {
                    mPosition = position;
                    mAdapter.setPlayIndex(mPosition);
                    //播放录像
                    viewModel.startSdCardPlayBack(ezDeviceRecordFile);
                }
            }
        });
    }

    /**
     * 加载历史列表
     */
    private void loadHistory() {
        // The default load uses the current time as both start and end. The label shows today's
        // date as eight digits in yyyyMMdd form.
        showLoading();
        Date startTime = new Date(System.currentTimeMillis());
        Date endTime = new Date(System.currentTimeMillis());
        String sp = DateUtils.format(startTime.getTime(), "yyyyMMdd");
        binding.tvDateRange.setText(sp);
        // Each call observes a new LiveData from getSdCardVideoList with this activity as owner.
        // Unlike the date-picked load, this one keeps the current play index.
        viewModel.getSdCardVideoList(startTime, endTime).observe(this, new Observer<List<EZDeviceRecordFile>>() {
            @Override
            public void onChanged(List<EZDeviceRecordFile> ezDeviceRecordFiles) {
                hideLoading();
                mAdapter.setNewInstance(ezDeviceRecordFiles);
            }
        });
    }

    /**
     * 加载历史列表
     */
    private void loadHistory(Date startTime, Date endTime) {
        showLoading();
        String sp = DateUtils.format(startTime.getTime(), "yyyyMMdd");
        binding.tvDateRange.setText(sp);
        viewModel.getSdCardVideoList(startTime, endTime).observe(this, new Observer<List<EZDeviceRecordFile>>() {
            @Override
            public void onChanged(List<EZDeviceRecordFile> ezDeviceRecordFiles) {
                hideLoading();
                // The highlight is cleared so no row of the newly loaded day appears to be
                // playing.
                mAdapter.setPlayIndex(-1);
                mAdapter.setNewInstance(ezDeviceRecordFiles);
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The field is set before setOrientationUI, which reads it.
        mOrientation = newConfig.orientation;
        //修改SurfaceView尺寸
        setOrientationUI();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Portrait shows the title bar, linear view, date selector and list, and hides the back icon.
     * Landscape reverses all of these and goes fullscreen.
     */
    private void setOrientationUI() {
        updateSurfaceView();
        fullScreen(mOrientation == Configuration.ORIENTATION_LANDSCAPE);
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            viewModel.isLandscapeMode.set(false);
            titleBar.setVisibility(View.VISIBLE);
            linearView.setVisibility(View.VISIBLE);
            binding.llDateSelect.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.GONE);
        } else {
            viewModel.isLandscapeMode.set(true);
            titleBar.setVisibility(View.GONE);
            linearView.setVisibility(View.GONE);
            binding.llDateSelect.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.VISIBLE);
        }
    }

    private void setErrorMessage(String mErrorMessage) {
        binding.setErrorMessage(mErrorMessage);
    }


    /**
     * Created without a Looper, so it binds to the thread that constructs the activity. Each
     * message first clears the error text, then branches on msg.what.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //如果Activity正在结束，就不处理消息
            if (isFinishing()) {
                return;
            }
            setErrorMessage("");
            ILogger.i(TAG, "handleMessage: msg.what=" + msg.what);
            switch (msg.what) {
                case 205://播放成功
                    viewModel.isLoading.set(false);
                    ILogger.i(TAG, "handleMessage: \u64ad\u653e\u6210\u529f");
                    viewModel.openSound();
                    viewModel.isPlaying.set(true);
                    // Re-highlights the clicked row once playback has actually started.
                    mAdapter.setPlayIndex(mPosition);
                    viewModel.pickProgressHandler();
                    break;
                case 206://播放失败
                    viewModel.isLoading.set(false);
                    viewModel.isPlaying.set(false);
                    ILogger.i(TAG, "handleMessage: \u64ad\u653e\u5931\u8d25");
                    handlerError(msg);
                    break;
                case 221://停止播放
                    ILogger.i(TAG, "handleMessage: \u505c\u6b62\u64ad\u653e");
                    viewModel.isPlaying.set(false);
                    mAdapter.setPlayIndex(-1);
                    break;
                default:
                    // Any other code goes to handlerError, which acts only if msg.obj is an
                    // ErrorInfo.
                    handlerError(msg);
                    break;
            }
        }
    };

    /**
     * A non-ErrorInfo object does nothing here, so playback is not stopped and the error text
     * stays cleared. A non-empty description from the player is kept; otherwise a localized string
     * is chosen by code, for example 400901 with an empty description shows device_offline.
     * Unknown codes fall back to video_playback_failed. After that the message is shown, playback
     * stops and the highlight is cleared.
     */
    private void handlerError(Message msg) {
        if (msg.obj instanceof ErrorInfo) {
            ErrorInfo errorInfo = (ErrorInfo) msg.obj;
            String description = errorInfo.description;
            ILogger.i(TAG, "handlerError: errorInfo.errorCode=" + errorInfo.errorCode);
            switch (errorInfo.errorCode) {
                case 400034:
                    //设备连接异常
                    if (TextUtils.isEmpty(description)) {
                        description = getString(com.ixdavo.base.R.string.play_failed_device_connection_abnormal);
                    }
                    break;
                case 400035:
                case 400036:
                    //验证码错误
                    if (TextUtils.isEmpty(description)) {
                        description = getString(com.ixdavo.base.R.string.verification_code_error_re_networking);
                    }
                    break;
                case 400901:
                    //设备不在线
                    if (TextUtils.isEmpty(description)) {
                        description = getString(com.ixdavo.base.R.string.device_offline);
                    }
                    break;
                case 400902:
                    //accessToken失效
                    ILogger.i(TAG, "handlerError: accessToken\u5931\u6548");
                    if (TextUtils.isEmpty(description)) {
                        description = getString(com.ixdavo.base.R.string.token_expired);
                    }
                    break;
                case 400903:
                    //关闭终端绑定
                    if (TextUtils.isEmpty(description)) {
                        description = getString(com.ixdavo.base.R.string.close_terminal_binding_in_ezviz_client);
                    }
                    break;
                case 110031:
                    //用户没有该设备权限
                    if (TextUtils.isEmpty(description)) {
                        description = getString(com.ixdavo.base.R.string.user_has_no_permission);
                    }
                    break;
                case 380045:
                    //过多设备连接
                    if (TextUtils.isEmpty(description)) {
                        description = getString(com.ixdavo.base.R.string.too_many_device_connections);
                    }
                    break;
                default:
                    if (TextUtils.isEmpty(description)) {
                        description = getString(com.ixdavo.base.R.string.video_playback_failed);
                    }
                    break;
            }
            ILogger.i(TAG, "handlerError: " + description);
            setErrorMessage(description);
            viewModel.stopPlayBack();
            mAdapter.setPlayIndex(-1);
        }
    }
}
