/*
 * Shows a focusable popup that listens to speech, dims the host Activity behind it, and shows live
 * and final recognition text. Each show call first closes any open popup, adds the dim overlay,
 * opens the window, then builds and starts a recognizer on a pool thread. The recognizer is seeded
 * with the current house's scene and device names. Final text goes to VoiceParser, whose outcome
 * is shown, passed to the listener with a status code and, except for actions, closes the popup
 * after two seconds. The dismiss listener undoes it all: it removes the overlay, cancels pending
 * closes and stops the recognizer under a lock shared with the worker thread.
 */
package com.ixdavo.ihome.voice.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.ihome.voice.VoiceParser;
import com.ixdavo.ihome.voice.VoiceRecognize;
import com.ixdavo.ihome.voice.VoiceRecognizeCallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.ResourceUtil;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class VoicePopupView {

    private static final String TAG = "VoicePopupView";
    private Context mContext;
    private TextView mTvNote;
    private TextView mTvContent;
    /**
     * Enables the dim overlay in setAlpha; the overlay also needs an Activity context.
     */
    private boolean isAlpha = true;
    private boolean isWakeUp;
    private PopupWindow popupWindow;
    private OnPopupViewListener mOnPopupViewListener;
    private VoiceParser mVoiceParser;
    /**
     * The black overlay laid over the Activity's decor view while the popup is open; null when no
     * overlay is attached.
     */
    private View alphaView;
    /**
     * Both defaults are replaced in the constructors by string resources before init writes them
     * into the text views.
     */
    private String waitContent = "Hi~有什么可以帮助您的吗？";
    private String voiceContent = "语音识别中...";
    private VoiceRecognize voiceRecognize;
    /**
     * Runs the delayed auto-dismiss on the main thread; the dismiss listener clears every pending
     * message so an old timer cannot close a later popup.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards voiceRecognize, which the worker thread sets and the dismiss listener stops and
     * clears.
     */
    private final Object mRecognizeLock = new Object();

    public interface OnPopupViewListener {
        void onShow();
        void onDismiss();
        void onResult(String result);
        void onFinalResult(String result);
        void onAction(String result, int status);// -1：动作 -2：无动作 1：成功 0：错误
    }

    public void setOnPopupViewListener(OnPopupViewListener  mOnPopupViewListener) {
        this.mOnPopupViewListener = mOnPopupViewListener;
    }
    /**
     * Only an Activity context gets the dim overlay and on-screen text updates, since both check
     * for an Activity at run time.
     */
    public VoicePopupView(Activity mContext, boolean isWakeUp) {
        this.mContext = mContext;
        this.isWakeUp = isWakeUp;
        waitContent = ResourceUtil.getString( R.string.voice_say_hello);
        voiceContent =  ResourceUtil.getString( R.string.speech_recognition);
        init();
    }
    public VoicePopupView(Context  mContext, boolean isWakeUp) {
        this.mContext = mContext;
        this.isWakeUp = isWakeUp;
        waitContent = ResourceUtil.getString( R.string.voice_say_hello);
        voiceContent =  ResourceUtil.getString( R.string.speech_recognition);
        init();
    }

    private void init() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(mContext)
                .inflate(com.ixdavo.ihome.R.layout.popup_voice_layout, null);

            mTvNote = view.findViewById(com.ixdavo.ihome.R.id.tv_voice_note);
            mTvContent = view.findViewById(com.ixdavo.ihome.R.id.tv_voice_content);

            mTvNote.setText(waitContent);
            mTvContent.setText(voiceContent);

            // The last argument makes the window focusable, so it takes input focus while shown.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(com.ixdavo.base.R.style.PopupAnimation_Bottom_Top);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Passing 1 has no effect of its own: setAlpha removes an attached overlay
                    // whatever value it gets.
                    setAlpha(1);
                    mHandler.removeCallbacksAndMessages(null);
                    // Stopping under the lock means a recognizer being started on the worker
                    // thread is either stopped here or, seeing the window closed, never started.
                    synchronized (mRecognizeLock) {
                        if (voiceRecognize != null) {
                            voiceRecognize.stop();
                            voiceRecognize = null;
                        }
                    }
                    if (mOnPopupViewListener != null) {
                        mOnPopupViewListener.onDismiss();
                    }
                }
            });
        }
    }

    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    public void show(View view, int yOffset) {
        showAtLocation(view, Gravity.BOTTOM, 0, yOffset);
    }
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Closing first runs the dismiss listener, which removes the old overlay and stops the old
        // recognizer; otherwise the next setAlpha call would remove the overlay instead of adding
        // it.
        dismiss();

        // With 0.5 the overlay is added at alpha 1 - 0.5 = 0.5, a half-black shade.
        setAlpha(0.5f);

        popupWindow.showAtLocation(parent, gravity, x, y);
        startRecognize();
    }
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        dismiss();

        setAlpha(0.5f);

        popupWindow.showAsDropDown(anchor, xoff, yoff);
        startRecognize();
    }
    public void showAsDropDown(View anchor) {
        dismiss();

        setAlpha(0.5f);

        popupWindow.showAsDropDown(anchor);
        startRecognize();
    }

    private void startRecognize() {
        // Building the recognizer and reading scene and device names from the repository run off
        // the calling thread.
        ThreadPoolBuilder.buildThreadPoolExecutor("start_recognize").execute(new Runnable() {
            @Override
            public void run() {
                setShowListener();
            }
        });
    }

    private void setShowListener() {
        final VoiceRecognize recognize = new VoiceRecognize(mContext, isWakeUp);
        // The offline engine is loaded with the names from getOfflineData, so commands can match
        // this house's scenes and devices.
        recognize.loadOfflineEngine(getOfflineData());
        recognize.setVoiceRecognizeCallback(new VoiceRecognizeCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                // When recognition ends the popup closes, which stops and clears the recognizer
                // through the dismiss listener.
                dismiss();
            }

            @Override
            public void onResult(String result) {
                updateVoiceContent(result);

                if (mOnPopupViewListener != null) {
                    mOnPopupViewListener.onResult(result);
                }
            }

            @Override
            public void onFinalResult(String result) {
                updateVoiceContent(result);

                if (mOnPopupViewListener != null) {
                    mOnPopupViewListener.onFinalResult(result);
                }

                // The listener still gets an empty final result; only parsing is skipped.
                if (TextUtils.isEmpty(result)) return;

                if (mVoiceParser == null) {
                    mVoiceParser = new VoiceParser();
                }
                // Status codes passed to onAction are -1 for an action, -2 for no action, 1 for
                // success and 0 for error; only the action case leaves the popup open.
                mVoiceParser.parser(result, new VoiceParser.OnParserCallback() {
                    @Override
                    public void onAction(String value) {
                        updateWaitContent(value);


                        if (mOnPopupViewListener != null) {
                            mOnPopupViewListener.onAction(value, -1);
                        }
                    }

                    @Override
                    public void onNoAction(String value) {
                        updateWaitContent(value);

                        if (mOnPopupViewListener != null) {
                            mOnPopupViewListener.onAction(value, -2);
                        }

                        // Removing before posting keeps one pending close, so the last outcome
                        // gets its full 2000 ms.
                        mHandler.removeCallbacks(delayDismissRun);
                        mHandler.postDelayed(delayDismissRun, 2000);
                    }

                    @Override
                    public void onSuccess(String value) {
                        updateWaitContent(value);


                        if (mOnPopupViewListener != null) {
                            mOnPopupViewListener.onAction(value, 1);
                        }

                        mHandler.removeCallbacks(delayDismissRun);
                        mHandler.postDelayed(delayDismissRun, 2000);
                    }

                    @Override
                    public void onError(String value) {
                        updateWaitContent(value);

                        if (mOnPopupViewListener != null) {
                            mOnPopupViewListener.onAction(value, 0);
                        }

                        mHandler.removeCallbacks(delayDismissRun);
                        mHandler.postDelayed(delayDismissRun, 2000);
                    }
                });
            }
        });
        // A non-null voiceRecognize means another start already won; the recognizer built here is
        // then dropped without ever starting.
        synchronized (mRecognizeLock) {
            // The popup may have been closed while the recognizer was being built.
            if (!popupWindow.isShowing() || voiceRecognize != null) {
                return;
            }
            voiceRecognize = recognize;
            voiceRecognize.start();
        }

        // This runs on the pool thread, so onShow is not called on the main thread, and only after
        // a recognizer has started.
        if (mOnPopupViewListener != null) {
            mOnPopupViewListener.onShow();
        }
    }

    /**
     * Posted two seconds after a no-action, success or error outcome; removed when the popup
     * closes.
     */
    public Runnable delayDismissRun = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    public VoicePopupView setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
        return this;
    }

    public VoicePopupView setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
        return this;
    }

    public VoicePopupView setWaitContent(String content) {
        waitContent = content;
        return this;
    }

    public VoicePopupView setVoiceContent(String content) {
        voiceContent = content;
        return this;
    }
    private void setAlpha(float alpha) {
        // The argument matters only when the overlay is added: the first call adds a black view
        // over the decor view at alpha 1 - alpha, and the next call removes it.
        if (mContext instanceof Activity && isAlpha) {
            final Activity activity = (Activity) mContext;
            if( alphaView == null){
                alphaView = new View(activity);
                alphaView.setBackgroundColor( Color.BLACK );
                alphaView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                viewGroup.addView( alphaView );

                alphaView.setAlpha(1 - alpha); // 设置透明度
            }else{
                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                viewGroup.removeView( alphaView );
                alphaView = null;
            }
        }
    }

    public void updateWaitContent(final String content) {
        ILogger.i(TAG,"updateVoiceContent: "+content );
        // The recognizer calls this from a non-UI thread, so the text is set through
        // runOnUiThread; with a plain Context nothing is shown.
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mTvNote != null) {
                        mTvNote.setText(content);
                    }
                }
            });
        }
    }

    public void updateVoiceContent(final String content) {
        // The field keeps the latest text even when the view cannot be updated because the context
        // is not an Activity.
        voiceContent = content;

        ILogger.i(TAG,"updateVoiceContent: "+content );
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mTvContent != null) {
                        mTvContent.setText(content);
                    }
                }
            });
        }
    }

    /**
     * Scene names come first, then device names; empty names are skipped and repeated names are
     * kept.
     */
    public List<String> getOfflineData() {
        List<String> contents = new ArrayList<>();

        LocalRepository repository = new LocalRepository();

        long houseId = AppPref_.getInstance().getHouseId();
        // A house id of zero or less yields an empty list and no repository queries.
        if (houseId > 0) {
            List<SceneBean> scenes = repository.getSceneList(houseId);
            if (scenes != null) {
                for (SceneBean scene : scenes) {
                    if (!TextUtils.isEmpty(scene.getSceneName())) {
                        contents.add(scene.getSceneName());
                    }
                }
            }

            List<DeviceBean> devices = repository.getDeviceList(houseId);
            if (devices != null) {
                for (DeviceBean device : devices) {
                    if (!TextUtils.isEmpty(device.getDevName())) {
                        contents.add(device.getDevName());
                    }
                }
            }
        }

        return contents;
    }
}
