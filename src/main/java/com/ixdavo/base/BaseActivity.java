/*
 * Base activity that puts each screen's layout inside a shared frame, binds it with data binding
 * and attaches a view model. onCreate runs in a fixed order: window decoration, layout inflation
 * into the frame, view model creation and binding, then the subclass hooks initData, initView and
 * initObservable. The view model reaches the activity through its UiChangeEvent, which is
 * registered while the activity is resumed and released on pause. Helpers cover the title bar,
 * system bars, full screen, toasts, one reusable loading dialog and click throttling.
 */
package com.ixdavo.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixdavo.base.impl.IBaseView;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.hook.ActivityHook;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.PermissionActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.StatusBarUtils;
import com.ixdavo.utils.TextLayoutHelper;
import com.ixdavo.utils.Toast;
import com.ixdavo.utils.immersive.Immerse;
import com.ixdavo.widget.loading.LoadingDialog;
import com.ixdavo.widget.titlebar.TitleBar;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclasses supply the layout through initContentView and choose the title bar through
 * hasTitleBar; V is the generated binding type and VM is the view model.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends PermissionActivity
    implements IBaseView, HasDefaultViewModelProviderFactory, View.OnClickListener {

    /**
     * Uses the runtime subclass name, so every log line carries the concrete screen's name.
     */
    public final String TAG = this.getClass().getSimpleName();
    protected V binding;
    protected VM viewModel;
    protected Bundle mSavedInstanceState;
    protected LiveBus liveBus;
    /**
     * Time in milliseconds of the last click that doubleClick accepted; it starts at 0, so the
     * first check passes for any interval smaller than the current time.
     */
    private long lastTime = 0L;
    /**
     * One dialog per activity, created lazily by showLoading and set back to null by hideLoading.
     */
    private LoadingDialog loadingDialog;

    /**
     * Called from onCreate before super.onCreate, so the orientation hook and bar colours are in
     * place before any content is attached.
     */
    protected void setDecorView() {
        ActivityHook.hookOrientation(this);
        this.setDefaultStatusBarColor();
        this.setDefaultNavigationBarColor();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Used by createViewModel, so view models are built through their constructor that takes
        // the Application, as BaseViewModel's does.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication());
    }

    protected FrameLayout container;
    protected LinearLayout layoutBase;
    /**
     * Scans the generic arguments of the direct superclass and returns the first whose simple name
     * contains "ViewModel". For MainActivity extends BaseActivity<MainBinding, MainViewModel>,
     * MainBinding is skipped and MainViewModel is returned. If the subclass is not directly
     * parameterized, it falls back to BaseViewModel.class.
     */
    private Class getViewModelClass() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (int i = 0; i < types.length; i++) {
                Class<?> tempClass = (Class<?>) types[i];
                if (tempClass.getSimpleName().contains("ViewModel")) {
                    return tempClass;
                }
            }
        }
        return BaseViewModel.class;
    }

    public void updateLayoutDirection() {
        // 初始化rtl
        TextLayoutHelper.updateLayoutDirection(layoutBase);
    }

    /**
     * Scoped to this activity, so repeated calls with the same class return the same instance
     * while the activity's view model store lives.
     */
    public <T extends ViewModel> T createViewModel(Class<T> var) {
        return new ViewModelProvider(this).get(var);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setDecorView();
        super.onCreate(savedInstanceState);
        ILogger.i(TAG, "onCreate: savedInstanceState=" + savedInstanceState);
        if (this.isOpenWithAnim()) {
            this.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
        // liveBus is assigned before the init hooks, so they can use it; initData runs before
        // updateLayoutDirection and initView, and observers are set up last.
        liveBus = LiveBus.getInstance();
        this.initViewDataBinding(savedInstanceState);
        this.initData();
        this.updateLayoutDirection();
        this.initView();
        this.initObservable();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        ILogger.i(TAG, "onSaveInstanceState: ");
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ILogger.i(TAG, "onRestoreInstanceState: ");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ILogger.i(TAG, "onConfigurationChanged: ");
    }

    protected View linearView;

    @Override
    protected void onStart() {
        super.onStart();
        ILogger.i(TAG, "onStart: ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ILogger.i(TAG, "onRestart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ILogger.i(TAG, "onResume: ");
        // Lets the view model drive toasts, loading and navigation on this activity only while it
        // is in the foreground; viewModel is already set because onCreate created it.
        viewModel.getUiChangeEvent().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ILogger.i(TAG, "onPause: ");
        // Paired with the register call in onResume.
        viewModel.getUiChangeEvent().unregister();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ILogger.i(TAG, "onStop: ");
    }

    /**
     * When true, onCreate and finish play the left and right slide transitions; subclasses return
     * false to open and close without them.
     */
    protected boolean isOpenWithAnim() {
        return true;
    }

    @Override
    public void finish() {
        // Any loading dialog is dismissed on the way out, and the closing transition is requested
        // right after super.finish.
        super.finish();
        hideLoading();
        if (this.isOpenWithAnim()) {
            this.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    @Override
    protected void onDestroy() {
        // The binding is released only if initViewDataBinding got as far as creating it.
        super.onDestroy();
        ILogger.i(TAG, "onDestroy: ");
        hideLoading();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected TitleBar titleBar;
    /**
     * Sets one of two base layouts, with or without a title bar, and then moves the
     * android.R.id.content id from the window's own content view to the inner container. Because
     * of this swap, a later setContentView inflates the screen's layout into the container inside
     * the base layout instead of replacing it.
     */
    public void setChildContentView(int contentViewId) {
        if (hasTitleBar()) {
            setContentView(R.layout.activity_base_titlebar);
        }else {
            setContentView(R.layout.activity_base);
        }
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        // The old content view must lose the id first, or two views would carry
        // android.R.id.content.
        viewGroup.setId(View.NO_ID);
        layoutBase = findViewById(R.id.layout_base);
        container = findViewById(R.id.container_layout);
        container.setId(android.R.id.content);
        if (hasTitleBar()) {
            linearView = findViewById(R.id.linear_view);
            titleBar = findViewById(R.id.titleBar);
            String label = null;
            // The title comes from the activity's label resource if it has one, otherwise from its
            // loaded label; if the activity info cannot be found, the title is set to null.
            try {
                int labelRes = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).labelRes;
                if (labelRes > 0) {
                    label = getString(labelRes);
                }else {
                    label = getPackageManager().getActivityInfo(getComponentName(), 0).loadLabel(getPackageManager()).toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            titleBar.setTitle(label);
            TitleItem titleItem = new TitleItem(R.id.back, R.mipmap.ic_back);
            titleBar.addNavigation(titleItem);
            titleBar.setNavigationClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow acts like the system back key.
                    BaseActivity.this.onBackPressed();
                }
            });
        }

    }

    /**
     * Order matters: the base frame and the id swap from setChildContentView must be in place
     * before DataBindingUtil.setContentView inflates the layout into the container.
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        int layoutID = this.initContentView(savedInstanceState);
        setChildContentView(layoutID);
        // 初始化viewDataBinding
        try {
            binding = DataBindingUtil.setContentView(this, layoutID);
        } catch (Exception e) {
            binding = DataBindingUtil.setContentView(this, layoutID);
        }
        Class activeClass = this.providerViewModel();
        // providerViewModel takes priority; the generic type argument is used only when it returns
        // null.
        viewModel = (VM) this.createViewModel(activeClass != null ? activeClass : this.getViewModelClass());
        this.setViewModel(binding, viewModel);
        // Registering the activity as lifecycle owner lets LiveData in the layout update the
        // views.
        binding.setLifecycleOwner(this);
        // The view model also observes the activity's lifecycle, which drives its onStart,
        // onResume, onPause and onStop flags.
        getLifecycle().addObserver(viewModel);
    }

    private static final String SET_VIEW_MODEL_METHOD_NAME = "setViewModel";

    /**
     * Looks up setViewModel on the concrete binding class by name and calls each declared method
     * with that name, so layouts that declare a viewModel variable get it without a compile-time
     * type. If the binding has no such method nothing happens; exceptions from the call are caught
     * and printed.
     */
    protected <VDB extends ViewDataBinding, CVM extends BaseViewModel> void setViewModel(VDB binding, CVM viewModel) {
        try {
            Method[] methods = binding.getClass().getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                String name = methods[i].getName();
                if (SET_VIEW_MODEL_METHOD_NAME.equals(name)) {
                    methods[i].invoke(binding, viewModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Override to pick the view model class directly when the generic argument cannot be found by
     * name.
     */
    protected Class providerViewModel() {
        return null;
    }

    public void setLinearViewHeight(int height) {
        // The height is given in dp and converted to pixels; it needs the title bar layout, since
        // linearView is only set when hasTitleBar returns true.
        linearView.getLayoutParams().height = PixelUtils.dip2px(this, height);
    }

    public void showTitle() {
        // Like hideTitle, this needs hasTitleBar to be true, since both views are only looked up
        // then.
        titleBar.setVisibility(View.VISIBLE);
        linearView.setVisibility(View.VISIBLE);
    }

    public void hideTitle() {
        titleBar.setVisibility(View.GONE);
        linearView.setVisibility(View.GONE);
    }

    public void hideNavigation() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The flags replace any earlier systemUiVisibility value on the window rather than adding
        // to it.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.setAttributes(params);
    }

    public void setDefaultNavigationBarColor() {
        this.getWindow().setNavigationBarColor(Color.WHITE);
    }

    public void setNavigationBarColor(@ColorInt int color) {
        // The colour is applied only when the device shows a navigation bar.
        if (StatusBarUtils.hasNavBar(this)) {
            this.getWindow().setNavigationBarColor(color);
        }
    }

    public void setDefaultStatusBarColor() {
        this.setStatusBarColor(Color.TRANSPARENT);
    }

    public void setStatusBarColor(@ColorInt int color) {
        this.setStatusBarColor(color, true);
    }

    public void setStatusBarColor(@ColorInt int color, boolean dark) {
        // A dark value of true uses Immerse's dark-mode call, false its light-mode call; the
        // one-argument overload passes true.
        if (dark) {
            Immerse.setStatusBarDarkMode(this, color);
        } else {
            Immerse.setStatusBarLightMode(this, color);
        }
    }

    public abstract boolean hasTitleBar();

    public void setStatusBarFit(boolean status) {
        layoutBase.setFitsSystemWindows(status);
    }

    /**
     * true adds the full-screen and no-limits flags to the window; false clears both.
     */
    public void fullScreen(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public void finish(int resultCode, Bundle bundle) {
        // The result intent is sent even without extras, so the caller gets resultCode with an
        // empty intent when bundle is null.
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.setResult(resultCode, intent);
        this.finish();
    }

    public void showToast(String msg) {
        // The keyboard of the focused view is hidden before the toast appears.
        CommonUtils.hideKeyBoard(this.getCurrentFocus());
        Toast.showSafe(msg);
    }

    public void showLoading() {
        this.showLoading("", true, 0, false, null);
    }

    public void showLoading(boolean cancelable) {
        this.showLoading("", cancelable, 0, false, null);
    }

    public void showLoading(String msg) {
        this.showLoading(msg, true, 0, false, null);
    }

    public void showLoading(String msg, boolean cancelable) {
        this.showLoading(msg, cancelable, 0, false, null);
    }

    public void showLoading(String msg, boolean cancelable, long countTime) {
        this.showLoading(msg, cancelable, countTime, false, null);
    }

    public void showLoading(String msg, boolean cancelable, long countTime, boolean showCount) {
        this.showLoading(msg, cancelable, countTime, showCount, null);
    }

    /**
     * All shorter overloads end here with defaults: empty text, cancelable, no countdown, no count
     * display and no callback.
     */
    public void showLoading(String msg, boolean cancelable, long countTime, boolean showCount, LoadingDialog.OnLoadingDialogCallback callback) {
        if (loadingDialog == null) {
            // cancelable takes effect only when the dialog is created; a dialog that already
            // exists keeps its earlier setting until hideLoading clears it.
            loadingDialog = new LoadingDialog(this, cancelable);
        }
        // The count time is set on every call, but showCount and the callback are applied only
        // when countTime is above zero; with countTime 0 the callback is ignored.
        loadingDialog.setCountTime(countTime);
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
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Repeated calls reuse the visible dialog and only change its text.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setLoadText(msg);
    }

    public void hideLoading() {
        // Posted to the UI thread, so it may be called from background work; the field is cleared
        // after dismissing, so the next showLoading builds a new dialog.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void initObservable() {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns true and records the time only when more than interval ms have passed since the last
     * accepted call. With interval 500: a call at 1000 ms passes, 1300 ms fails because 300 is not
     * above 500, and 1600 ms passes because 600 is.
     */
    public boolean doubleClick(long interval) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - this.lastTime > interval) {
            this.lastTime = currentTime;
            return true;
        }
        return false;
    }
}
