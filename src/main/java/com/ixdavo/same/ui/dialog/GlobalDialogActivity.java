/*
 * Opens a ready-made dialog screen from anywhere. open stores the callback in the shared static
 * field and passes a DialogBean as the "dialogBean" extra. The base class then calls initData to
 * read the bean and initDialogParam to fix the settings. After that, initView fills in the title
 * and button text, falling back to defaults, and inflates a message or image body based on the
 * dialog type. The negative button notifies the callback and closes. The positive button only
 * notifies, leaving the close to the callback.
 */
package com.ixdavo.same.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixdavo.manager.AppManager;
import com.ixdavo.same.R;

public class GlobalDialogActivity extends DialogActivity {

    private DialogBean mDialogBean;

    private FrameLayout fl_container;
    private TextView tvTitle;
    private TextView tvPositive;
    private TextView tvNegative;
    private View interval_view;

    /**
     * @param context 上下文对象
     * @param dialogBean 弹窗实体类对象
     * @param callback 监听回调
     */
    public static void open(Context context, DialogBean dialogBean, OnDialogCallback callback) {
        // The callback is static, so a second open before this dialog closes replaces it for both.
        setOnDialogCallback(callback);
        Intent intent = new Intent(context, GlobalDialogActivity.class);
        // The stack holds this app's activities. When it is empty, TASK_ON_HOME makes leaving the
        // new task return to the home screen. NEW_TASK lets a non-activity context start the
        // screen.
        if (AppManager.getActivityStack().size() > 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION
                    | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        }
        intent.putExtra("dialogBean", dialogBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_global_dialog;
    }

    @Override
    public ViewGroup parentLayout() {
        // The full-screen backdrop, whose taps close the dialog.
        return findViewById(R.id.cl_parent);
    }

    @Override
    public ViewGroup dialogLayout() {
        return findViewById(R.id.cl_dialog);
    }

    @Override
    public void initData(Intent intent) {
        // Can be null if the extra is missing; later steps check for that.
        mDialogBean = intent.getParcelableExtra("dialogBean");
    }

    @Override
    public void initDialogParam() {
        setLocation(DialogActivity.Location.CENTER); //默认弹窗居中显示
        setCancelable(false); //禁用后退键
        setCanceledOnTouchOutside(true); //是否允许点击空白退出弹窗
        setGravity(Gravity.CENTER); //默认弹窗布局居中显示
        setDuration(300L);
        setAlpha(127);

        // This runs after initData, so the bean is already loaded. Image dialogs (type 2) get a
        // width of MATCH_PARENT, which is nonzero, so the base class applies it.
        if (mDialogBean != null) {
            // 图片弹窗占满宽度
            if (mDialogBean.getDialogType() == 2) {
                setDialogWidth(MATCH_PARENT);
            }
        }
    }

    @Override
    public void initView() {
        fl_container = findViewById(R.id.fl_container);
        tvTitle = findViewById(R.id.tv_title);
        tvPositive = findViewById(R.id.tv_positive);
        tvNegative = findViewById(R.id.tv_negative);
        interval_view = findViewById(R.id.interval_view);

        fl_container.setVisibility(View.VISIBLE);

        if (mDialogBean != null) {
            int dialogType = mDialogBean.getDialogType();
            String title = mDialogBean.getTitle();
            String positive = mDialogBean.getPositive();
            String negative = mDialogBean.getNegative();
            // Empty or null text falls back to the shared default strings.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            } else {
                tvTitle.setText(getString(com.ixdavo.base.R.string.prompt));
            }
            if (!TextUtils.isEmpty(positive)) {
                tvPositive.setText(positive);
            } else {
                tvPositive.setText(getString(com.ixdavo.base.R.string.sure));
            }
            if (!TextUtils.isEmpty(negative)) {
                tvNegative.setText(negative);
            } else {
                tvNegative.setText(getString(com.ixdavo.base.R.string.cancel));
            }

            LayoutInflater inflater = LayoutInflater.from(this);
            // Type 0 shows both buttons and a message aligned by gravity. Type 1 shows only the
            // positive button and the message. Type 2 shows an image. For any other type, no body
            // is added and the buttons keep their layout visibility.
            switch (dialogType) {
                case 0:
                    tvNegative.setVisibility(View.VISIBLE);
                    interval_view.setVisibility(View.VISIBLE);
                    tvPositive.setVisibility(View.VISIBLE);
                    // With attachToRoot true, inflate returns fl_container, so the lookup searches
                    // the new child inside it.
                    TextView tvMessage = inflater.inflate(com.ixdavo.base.R.layout.include_dialog_common, fl_container,
                            true).findViewById(R.id.tv_message);
                    tvMessage.setGravity(gravity);
                    tvMessage.setText(mDialogBean.getMessage());
                    break;
                case 1:
                    tvNegative.setVisibility(View.GONE);
                    interval_view.setVisibility(View.GONE);
                    tvPositive.setVisibility(View.VISIBLE);
                    TextView tv_message = inflater.inflate(com.ixdavo.base.R.layout.include_dialog_common, fl_container,
                            true).findViewById(R.id.tv_message);
                    tv_message.setText(mDialogBean.getMessage());
                    break;
                case 2:
                    // Only image dialogs replace the default title, and only when the bean gave no
                    // title.
                    if (TextUtils.isEmpty(title)) {
                        tvTitle.setText("图片");
                    }
                    tvNegative.setVisibility(View.GONE);
                    interval_view.setVisibility(View.GONE);
                    tvPositive.setVisibility(View.VISIBLE);
                    ImageView iv_message = inflater.inflate(com.ixdavo.base.R.layout.include_dialog_image, fl_container,
                            true).findViewById(R.id.iv_message);
                    int src = mDialogBean.getSrc();
                    String srcUrl = mDialogBean.getSrcUrl();
                    // A URL, loaded with Glide, wins over a resource id. With no URL and an id of
                    // 0 or less, the image stays empty.
                    if (!TextUtils.isEmpty(srcUrl)) {
                        Glide.with(this).load(srcUrl).into(iv_message);
                    } else if (src > 0) {
                        iv_message.setImageResource(src);
                    }
                    break;
            }
        }

        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogCallback != null) {
                    mOnDialogCallback.onNegativeClick();
                }
                // Calls the animated finish after notifying the callback.
                finish();
            }
        });

        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogCallback != null) {
                    // Does not close the dialog; the callback receives the activity to finish it
                    // when it chooses.
                    mOnDialogCallback.onPositiveClick(GlobalDialogActivity.this);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The lifecycle overrides only log and then defer to the superclass.
        Log.i(TAG, "onStart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
    }

}
