/*
 * Hosts the app's main screen: a four-page ViewPager of home, smart, security and mine fragments
 * kept in step with a bottom tab menu, a start-side drawer listing houses, and voice entry.
 * initView builds the views, reuses or creates the fragments, wires the listeners and starts the
 * permission prompts, while initObservable reacts to house changes and scan results. Lifecycle
 * callbacks come in pairs: onResume starts wake-up listening and onPause puts it to sleep, and
 * initView starts the IoT service and screen receiver that onDestroy stops and releases. Back
 * presses close the drawer first, then return to the first page, then need a second press within
 * two seconds to exit.
 */
package com.talnevik.ihome.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.adapter.FGPagerAdapter;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityMainHoBinding;
import com.ixdavo.ihome.ui.home.adapter.HomeHouseAdapter;
import com.ixdavo.ihome.ui.home.view.TabMenuView;
import com.ixdavo.ihome.ui.home.vm.MainViewModel;
import com.ixdavo.ihome.ui.mine.HouseManagerActivity;
import com.ixdavo.ihome.voice.VoiceRecognize;
import com.ixdavo.ihome.voice.VoiceWakeUpCallback;
import com.ixdavo.ihome.voice.view.VoicePopupView;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.bean.NavigationBean;
import com.ixdavo.same.compoment.event.ScanEvent;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.push.PushManager;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.scan.ScanType;
import com.ixdavo.same.ui.device.add.vm.SaveCompleteViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.RingHelper;
import com.ixdavo.same.utils.ScreenHelper;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.StatusBarUtils;
import com.talnevik.ihome.ui.home.fragment.HomeFragment;
import com.talnevik.ihome.ui.home.fragment.MineFragment;
import com.talnevik.ihome.ui.home.fragment.SecurityFragment;
import com.talnevik.ihome.ui.home.fragment.SmartFragment;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ScanEnableActivity<ActivityMainHoBinding, MainViewModel> {

    /**
     * Margin in dp shared by the voice button's bottom margin and the voice popup's offset, so the
     * popup lines up with the button.
     */
    private final int ivVoiceMarginBottom = 30;

    /**
     * Launches with a plain intent and no flags, so task and launch behaviour come only from the
     * manifest.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_ho;
    }

    /**
     * 初始化View控件
     */
    @Override
    public void initView() {
        // The IoT service started here is stopped in onDestroy.
        viewModel.startIotService();
        // The screen helper created here is released in onDestroy through
        // unregisterScreenReceiver.
        registerScreenReceiver();
        setStatusBarFit(false);
        setNavigationBarColor(ContextCompat.getColor(this, com.ixdavo.same.R.color.color_home_navigation_bar));
        DeveloperHelper.initDeveloper();
        int screenWidth = PixelUtils.getScreenWidth(this);
        // The drawer's house panel gets two thirds of the screen width; multiplying first keeps
        // integer precision, e.g. 1080 px gives 1080 * 2 / 3 = 720 px.
        binding.llHouse.getLayoutParams().width = screenWidth * 2 / 3;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivVoice.getLayoutParams();
        // Converts the 30 dp margin to pixels for the current screen density.
        layoutParams.bottomMargin = PixelUtils.dip2px(this, ivVoiceMarginBottom);

        HomeHouseAdapter mHouseAdapter = new HomeHouseAdapter();
        binding.rvHouse.setAdapter(mHouseAdapter);
        viewModel.loadHouseList(mHouseAdapter);

        FGPagerAdapter pagerAdapter = new FGPagerAdapter(getSupportFragmentManager());
        // On a fresh start new fragments are made; after recreation the fragment manager has
        // already restored the old ones, so those instances are picked out by type and reused
        // instead of creating a second set.
        if (mSavedInstanceState == null) {
            mHomeFragment = HomeFragment.newInstance();
            mSmartFragment = SmartFragment.newInstance();
            mSecurityFragment = SecurityFragment.newInstance();
            mMineFragment = MineFragment.newInstance();
        } else {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof HomeFragment) {
                    mHomeFragment = (HomeFragment) fragment;
                } else if (fragment instanceof SmartFragment) {
                    mSmartFragment = (SmartFragment) fragment;
                } else if (fragment instanceof SecurityFragment) {
                    mSecurityFragment = (SecurityFragment) fragment;
                } else if (fragment instanceof MineFragment) {
                    mMineFragment = (MineFragment) fragment;
                }
            }
        }
        // This order fixes the page indexes 0 to 3, which the tab positions and the back-press
        // logic rely on.
        pagerAdapter.setFragments(mHomeFragment, mSmartFragment, mSecurityFragment, mMineFragment);
        // A limit of 4 keeps every page's fragment alive while the other pages are shown.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int currentPosition = binding.tabMenu.getCurrentPosition();
                ILogger.i(TAG, "onPageSelected: position=" + position + ";currentPosition=" + currentPosition);
                // Both this listener and onTabSelect update the other side only when positions
                // differ, so a change made on one side does not bounce back and forth.
                if (currentPosition != position) {
                    binding.tabMenu.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The voice entry inside the home fragment goes through the same permission flow as the
        // floating voice button.
        mHomeFragment.setOnFragmentClickCallback(new HomeFragment.OnFragmentClickCallback() {
            @Override
            public void onClickVoice() {
                requestVoicePermission(binding.ivVoice);
            }
        });

        mHouseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Maps the tapped row to its house id; once the switch completes,
                // changeHouseLiveData fires and closes the drawer.
                viewModel.changeDefaultHouse(mHouseAdapter, mHouseAdapter.getItem(position).getHouseId());
            }
        });

        binding.dlHome.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Reloads the house list every time the drawer opens, so it shows current data.
                viewModel.requestHouseList(mHouseAdapter, false);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                ILogger.i(TAG, "onDrawerClosed: mHomeFragment=" + mHomeFragment);
                // Refreshes the home page whenever the drawer closes, which picks up any house
                // switched while it was open.
                mHomeFragment.refresh();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        boolean isDeveloper = DeveloperHelper.IS_DEVELOPER;
        viewModel.checkUpdate(this);
        initMenuView();
        requestLogPermission();
        requestNotificationPermission();
    }

    private void requestNotificationPermission() {
        // The stored flag is written before the request, so the notification prompt appears at
        // most once per stored preference, whatever the user answers.
        boolean isNotRemindNotification = AppPref_.getInstance().getIsNotRemindNotification();
        if (isNotRemindNotification) {
            return;
        }
        AppPref_.getInstance().putIsNotRemindNotification(true);
        PushManager.getInstance().requestNotificationPermission(this);
    }

    private void initMenuView() {
        List<TabMenuView.MenuBean> list = new ArrayList<>();
        // Tabs come from the configured navigation list in order, with each entry's hide flag
        // passed along; tab positions are used directly as pager positions.
        List<NavigationBean> homeNavList = ConfigManager.getHomeNavList();
        for (NavigationBean bean : homeNavList) {
            list.add(new TabMenuView.MenuBean(bean.getName(),
                    bean.getUnselectIcon(), bean.getSelectIcon(), bean.isHide()));
        }
        binding.tabMenu.setMenuList(list);
        // Starts on tab 0 to match the pager's first page.
        binding.tabMenu.setCurrentTab(0);
        binding.tabMenu.setOnTabSelectListener(new TabMenuView.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                int currentPosition = binding.tabMenu.getCurrentPosition();
                ILogger.i(TAG, "onTabSelect: position=" + position + ";currentPosition=" + currentPosition);
                if (currentPosition != position) {
                    binding.tabMenu.setCurrentTab(position);
                    // Passing false switches pages without the smooth-scroll animation; the
                    // resulting onPageSelected sees matching positions and does nothing.
                    binding.viewPager.setCurrentItem(position, false);
                }
            }
        });
    }

    /**
     * 日志调试模式下单独申请存储管理权限
     */
    private void requestLogPermission() {
        // Only in log-debug mode; the null callback means the result is not acted on.
        if (BaseApplication.isLogDebug) {
            new SuperPermission(this).requestStoreManagerPermission(null);
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.changeHouseLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Closing the drawer also fires onDrawerClosed, which refreshes the home fragment
                // for the newly chosen house.
                closeDrawer();
            }
        });
        ScanHandlerFactory.getInstance().observe(this, new Observer<ScanEvent>() {
            @Override
            public void onChanged(ScanEvent scanEvent) {
                // Only successful share-home scans act; the home page refreshes whenever the
                // default-house LiveData emits, and each such scan adds another observer bound to
                // this activity's lifecycle.
                if (scanEvent.isSuccess()) {
                    if (scanEvent.getScanType() == ScanType.SCAN_SHARE_HOME) {
                        viewModel.getDefaultHouse().observe(MainActivity.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean aBoolean) {
                                mHomeFragment.refresh();
                            }
                        });
                    }
                }
            }
        });
    }

    public void openDrawer() {
        binding.dlHome.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        closeDrawer(true);
    }

    public void closeDrawer(boolean animated) {
        // Checking first makes the call a no-op when the drawer is already closed.
        if (binding.dlHome.isDrawerOpen(GravityCompat.START)) {
            binding.dlHome.closeDrawer(GravityCompat.START, animated);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Switch-house opens house management; the voice button goes through the microphone
        // permission check.
        if (id == R.id.cl_change_house) {
            HouseManagerActivity.open(MainActivity.this);
        } else if (id == R.id.iv_voice) {
            requestVoicePermission(v);
        }
    }

    /**
     * Re-syncs the tab highlight to the pager's current page, used on every resume.
     */
    private void updateBottomIndex() {
        int currentItem = binding.viewPager.getCurrentItem();
        Log.i(TAG, "updateBottomIndex: currentItem=" + currentItem);
        binding.tabMenu.setCurrentTab(currentItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets these shared static values each time this screen returns to the foreground.
        SaveCompleteViewModel.setAddMethod(0);
        LoginHelper.isLogout = false;
        // A new VoiceRecognize is created on every resume and put to sleep in onPause.
        startVoice();

        //处理之前收到的推送
        viewModel.dealLastIotPush();
        // Keeps the tab bar consistent with the pager after returning from another screen.
        updateBottomIndex();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes without animation so the activity comes back with the drawer already shut.
        closeDrawer(false);
    }

    public void requestVoicePermission(View view) {
        // Does nothing when speech is not supported by configuration; otherwise asks for the
        // microphone with a rationale and opens the voice popup, anchored to the given view, only
        // if the permission is granted.
        if (!ConfigManager.isSupportSpeech(this)) {
            return;
        }
        new SuperPermission(this).request(Manifest.permission.RECORD_AUDIO,
                getString(com.ixdavo.base.R.string.request_microphone_permission_for_wake_up), new OnRequestPermissionCallback() {
                    @Override
                    public void callback(boolean success) {
                        Log.i(TAG, "callback: " + success);
                        if (success) {
                            startVoiceRecognize(view, false);
                        }
                    }
                });
    }

    private void startVoice() {
        if (!ConfigManager.isSupportSpeech(this)) {
            return;
        }
        // Replaces the previous instance on each resume; wakeUp starts listening and a wake-up
        // opens the voice popup anchored to the voice button.
        mVoiceRecognize = new VoiceRecognize(this, true);
        mVoiceRecognize.setVoiceWakeUpCallback(new VoiceWakeUpCallback() {
            @Override
            public void onWakeUp() {
                startVoiceRecognize(binding.ivVoice, false);
            }

            @Override
            public void onEnd() {

            }
        });
        mVoiceRecognize.wakeUp();
    }

    private void stopVoice() {
        // Null before the first resume, or whenever speech is unsupported, since startVoice then
        // returns before creating it.
        if (mVoiceRecognize != null) {
            mVoiceRecognize.sleepy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopVoice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the service start and receiver registration made in initView.
        viewModel.stopIotService();
        unregisterScreenReceiver();
    }


    @Override
    public void onBackPressed() {
        // Order of handling: open drawer, then any page but the first, then the double-press exit.
        // Example: on page 0 a press at time t shows the toast and stores t; a press at t+1500 ms
        // exits since 1500 is not above 2000, while one at t+2500 ms shows the toast again.
        // lastExitTime starts at 0, so the first press always toasts.
        if (binding.dlHome.isDrawerOpen(GravityCompat.START)) {
            binding.dlHome.closeDrawer(GravityCompat.START);
        } else {
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.tabMenu.setCurrentTab(0);
                binding.viewPager.setCurrentItem(0, false);
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastExitTime > 2000) {
                showToast(getString(com.ixdavo.base.R.string.click_again_exit_app));
                lastExitTime = currentTimeMillis;
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Fragment references set in initView and used by the drawer, scan and voice callbacks.
     */
    private HomeFragment mHomeFragment;
    private SmartFragment mSmartFragment;
    private SecurityFragment mSecurityFragment;
    private MineFragment mMineFragment;
    /**
     * Voice engine and its popup; the popup is replaced on each recognition start.
     */
    private VoiceRecognize mVoiceRecognize;
    private VoicePopupView mVoicePopupView;
    private ScreenHelper mScreenHelper;
    /**
     * Time of the last exit-hint toast in milliseconds, compared against the 2000 ms window.
     */
    private long lastExitTime;

    private void startVoiceRecognize(View view, boolean isByText) {
        // Dismisses a popup still showing before creating a new one, so at most one voice popup is
        // shown at a time.
        if (mVoicePopupView != null && mVoicePopupView.isShowing()) {
            mVoicePopupView.dismiss();
        }
        mVoicePopupView = new VoicePopupView(this, isByText);
        mVoicePopupView.setOnPopupViewListener(new VoicePopupView.OnPopupViewListener() {
            @Override
            public void onShow() {
                Log.i(TAG, "onShow: ");
            }

            @Override
            public void onDismiss() {
                Log.i(TAG, "onDismiss: ");
            }

            @Override
            public void onResult(String result) {
                Log.i(TAG, "onResult: " + result);
            }

            @Override
            public void onFinalResult(String result) {
                Log.i(TAG, "onFinalResult: " + result);
            }

            @Override
            public void onAction(String result, int res) {
                Log.i(TAG, "onAction: result=" + result + ";res=" + res);
            }
        });
        // The offset adds the navigation bar height to the button's bottom margin; e.g. a 126 px
        // bar plus 30 dp at density 3.0 (90 px) gives 216 px.
        mVoicePopupView.show(view, StatusBarUtils.getNavigationBarHeight(this) + PixelUtils.dip2px(this, ivVoiceMarginBottom));
    }

    public void registerScreenReceiver() {
        // Uses the application context so the helper does not keep a reference to this activity.
        mScreenHelper = new ScreenHelper(getApplicationContext());
        mScreenHelper.setOnScreenStateListener(new ScreenHelper.OnScreenStateListener() {
            @Override
            public void onUserPresent() {
                // Unlocking the device stops any ringing from RingHelper.
                RingHelper.getInstance().stop();
            }

            @Override
            public void onScreenOff() {

            }

            @Override
            public void onScreenOn() {

            }
        });
    }

    public void unregisterScreenReceiver() {
        if (mScreenHelper != null) {
            mScreenHelper.release();
        }
    }

    @Override
    public boolean hasTitleBar() {
        // Tells the base activity not to set up a title bar for this screen.
        return false;
    }
}
