/*
 * Hosts the main screen: a four-page fragment pager tied to a bottom tab menu, a start-side drawer
 * listing houses, voice wake-up with a voice popup, and a screen-state listener. initView starts
 * the IoT service through the view model, sizes views, creates or recovers the four fragments, and
 * wires the pager, tab menu, drawer and house list so that tab and pager follow each other. Voice
 * wake-up is started in onResume and put to sleep in onPause, while the screen listener is set up
 * in initView and released in onDestroy. Back press closes the drawer first, then returns to the
 * first tab, and only then needs a second press within two seconds to exit.
 */
package com.ixdavo.ihome.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.adapter.FGPagerAdapter;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityMainBinding;
import com.ixdavo.ihome.ui.home.adapter.HomeHouseAdapter;
import com.ixdavo.ihome.ui.home.fragment.HomeFragment;
import com.ixdavo.ihome.ui.home.fragment.MineFragment;
import com.ixdavo.ihome.ui.home.fragment.SecurityFragment;
import com.ixdavo.ihome.ui.home.fragment.SmartFragment;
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
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ScanEnableActivity<ActivityMainBinding, MainViewModel> {

    private long lastExitTime;

    private VoiceRecognize mVoiceRecognize;
    private VoicePopupView mVoicePopupView;

    private TipDialog pushTipDialog;

    public static void open(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }
    //声音识别底部边距
    private final int ivVoiceMarginBottom = 30;

    @Override
    public void initView() {
        viewModel.startIotService();
        registerScreenReceiver();
        setStatusBarFit(false);
        // 设置导航颜色
        setNavigationBarColor(ContextCompat.getColor(this, com.ixdavo.same.R.color.color_home_navigation_bar));
        DeveloperHelper.initDeveloper();

        int width = PixelUtils.getScreenWidth(this);
        // The drawer's house panel takes two thirds of the screen width; for example, 1080 px
        // becomes 720 px, with integer division rounding down.
        binding.llHouse.getLayoutParams().width = width * 2 / 3;
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.ivVoice.getLayoutParams();
        // The margin is converted from dp to pixels; at a density of 3, 30 dp becomes 90 px.
        params1.bottomMargin = PixelUtils.dip2px(this, ivVoiceMarginBottom);

        //初始化数据
        HomeHouseAdapter mHouseAdapter = new HomeHouseAdapter();
        binding.rvHouse.setAdapter(mHouseAdapter);

        FGPagerAdapter fragmentAdapter = new FGPagerAdapter(getSupportFragmentManager());
        // A fresh start creates all four fragments. After recreation, the fragment manager already
        // holds the old instances, so each one is matched by its type, and the order of the list
        // does not matter.
        if (mSavedInstanceState == null) {
            mHomeFragment = HomeFragment.newInstance();
            mSmartFragment = SmartFragment.newInstance();
            mSecurityFragment = SecurityFragment.newInstance();
            mMineFragment = MineFragment.newInstance();
        } else {
            // 重启 activity 恢复 fragment 内容，避免 fragment 重叠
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
        // The order passed here fixes pager positions 0 to 3. Both listeners treat the tab index
        // and the pager index as the same number, so this order has to match the menu list built
        // in initMenuView.
        fragmentAdapter.setFragments(mHomeFragment, mSmartFragment, mSecurityFragment, mMineFragment);
        // 设置缓存fragment的数量
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int currentPosition = binding.tabMenu.getCurrentPosition();
                ILogger.i(TAG, "onPageSelected: position=" + position + ";currentPosition=" + currentPosition);
                // Both this listener and the tab listener act only when the two positions differ,
                // which stops a pager change and a tab change from driving each other again.
                if (currentPosition != position) {
                    binding.tabMenu.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A voice tap inside the home fragment goes through the same permission check as the voice
        // icon.
        mHomeFragment.setOnFragmentClickCallback(new HomeFragment.OnFragmentClickCallback() {
            @Override
            public void onClickVoice() {
                requestVoicePermission(binding.ivVoice);
            }
        });

        mHouseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the house id of the tapped row is passed on; closing the drawer afterwards
                // is left to the changeHouseLiveData observer in initObservable.
                viewModel.changeDefaultHouse(mHouseAdapter, mHouseAdapter.getItem(position).getHouseId());
            }
        });
        binding.dlHome.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // The house list is requested again every time the drawer opens, so it reflects
                // changes made elsewhere.
                viewModel.requestHouseList(mHouseAdapter, false);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                ILogger.i(TAG, "onDrawerClosed: mHomeFragment=" + mHomeFragment);
                // The home fragment is refreshed on every close, whether or not a different house
                // was picked.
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
        //请求通知权限
        requestNotificationPermission();
    }

    /**
     * The flag is stored before the request is made, so later launches return early and the
     * request is only made on the first launch that reaches this point.
     */
    private void requestNotificationPermission() {
        //  是否勾选了不再提醒
        boolean isNotRemindNotification =
                AppPref_.getInstance().getIsNotRemindNotification();
        if (isNotRemindNotification) {
            return;
        }
        //  永久
        AppPref_.getInstance().putIsNotRemindNotification(true);

        PushManager.getInstance().requestNotificationPermission(MainActivity.this);
    }

    private void initMenuView() {
        List<TabMenuView.MenuBean> menuList = new ArrayList<>();
        // Each navigation entry from ConfigManager becomes one tab carrying its name, both icons
        // and its hide flag.
        for (NavigationBean item : ConfigManager.getHomeNavList()) {
            menuList.add(new TabMenuView.MenuBean(item.getName(), item.getUnselectIcon(), item.getSelectIcon(), item.isHide()));
        }
        binding.tabMenu.setMenuList(menuList);
        // Tab 0 is selected to match the pager, which starts at item 0.
        binding.tabMenu.setCurrentTab(0);
        binding.tabMenu.setOnTabSelectListener(new TabMenuView.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                int currentPosition = binding.tabMenu.getCurrentPosition();
                ILogger.i(TAG, "onTabSelect: position=" + position + ";currentPosition=" + currentPosition);
                if (currentPosition != position) {
                    binding.tabMenu.setCurrentTab(position);
                    // Passing false switches pages without the smooth-scroll animation.
                    binding.viewPager.setCurrentItem(position, false);
                }
            }
        });
    }

    private void requestLogPermission() {
        // The storage-manager permission is only requested when log debugging is on, and no
        // callback is attached.
        if (BaseApplication.isLogDebug) {
            new SuperPermission(this).requestStoreManagerPermission(null);
        }
    }

    private HomeFragment mHomeFragment;
    private SmartFragment mSmartFragment;
    private SecurityFragment mSecurityFragment;
    private MineFragment mMineFragment;


    @Override
    public void initObservable() {
        super.initObservable();
        // Each emission closes the drawer, which is how a house picked in the drawer list ends up
        // closing it.
        viewModel.changeHouseLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                closeDrawer();
            }
        });
        // Monitor scanning of shared houses
        ScanHandlerFactory.getInstance().observe(this, new Observer<ScanEvent>() {
            @Override
            public void onChanged(ScanEvent scanEvent) {
                // Only successful scans of the share-home type are acted on; other scan events are
                // ignored.
                if (scanEvent.isSuccess() && scanEvent.getScanType() == ScanType.SCAN_SHARE_HOME) {
                    // 切换家庭
                    viewModel.getDefaultHouse().observe(MainActivity.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            mHomeFragment.refresh();
                        }
                    });
                }
            }
        });
    }

    public void openDrawer() {
        binding.dlHome.openDrawer(Gravity.START);
    }


    public void closeDrawer() {
        closeDrawer(true);
    }

    public void closeDrawer(boolean animation) {
        // The close call only runs when the drawer is open; the flag chooses whether the close is
        // animated.
        if (binding.dlHome.isDrawerOpen(Gravity.START)) {
            binding.dlHome.closeDrawer(Gravity.START, animation);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and then only the change-house row and the voice
        // icon are handled here by view id.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.cl_change_house) {
            HouseManagerActivity.open(this);
        } else if (id == R.id.iv_voice) {
            requestVoicePermission(v);
        }
    }

    /**
     * Switch the active icon at the bottom, remain highlighted when returning
     */

    private void updateBottomIndex() {
        hideAll();
        int currentItem = binding.viewPager.getCurrentItem();
        Log.i(TAG, "updateBottomIndex: currentItem=" + currentItem);
        // On return, the tab highlight is reset to match the pager's current item.
        binding.tabMenu.setCurrentTab(currentItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SaveCompleteViewModel.setAddMethod(0);
        // This could have been set to true by logout
        LoginHelper.isLogout = false;
        // A new recognizer is created on each resume, which pairs with stopVoice in onPause.
        startVoice();
        viewModel.dealLastIotPush();
        updateBottomIndex();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The drawer is closed without animation on stop, so it is already closed when the screen
        // is shown again.
        closeDrawer(false);
    }

    /**
     * 请求录音权限
     */
    public void requestVoicePermission(View v) {
        if (!ConfigManager.isSupportSpeech(this)) {
            return;// 不支持语音不请求权限
        }
        // The microphone permission is requested with an explanatory message, and the voice popup
        // opens only if the callback reports the permission as granted.
        new SuperPermission(this).request(Manifest.permission.RECORD_AUDIO,
                getString(com.ixdavo.base.R.string.request_microphone_permission_for_wake_up),
                new OnRequestPermissionCallback() {
                    @Override
                    public void callback(boolean result) {
                        Log.i(TAG, "callback: " + result);
                        if (result) {
                            startVoiceRecognize(v, false);
                        }
                    }
                });
    }

    private void startVoice() {
        if (!ConfigManager.isSupportSpeech(this)) {
            return;// 不支持语音不启动唤醒
        }
        // Any recognizer from an earlier resume is replaced here; onPause has already put it to
        // sleep through stopVoice.
        mVoiceRecognize = new VoiceRecognize(this, true);
        mVoiceRecognize.setVoiceWakeUpCallback(new VoiceWakeUpCallback() {
            @Override
            public void onWakeUp() {
                // A wake-word hit opens the same popup as a tap, anchored on the voice icon.
                startVoiceRecognize(binding.ivVoice, false);
            }

            @Override
            public void onEnd() {
            }
        });
        mVoiceRecognize.wakeUp();
    }

    private void stopVoice() {
        // The null check is needed because startVoice returns early when speech is not supported,
        // leaving the field null.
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
        unregisterScreenReceiver();

    }

    @Override
    public void onBackPressed() {
        // Back press works in three stages: an open drawer is closed, a page other than the first
        // returns to tab 0, and only on the first page does the two-second double-press exit
        // apply.
        if (binding.dlHome.isDrawerOpen(Gravity.START)) {
            binding.dlHome.closeDrawer(Gravity.START);
        } else {
            if (binding.viewPager.getCurrentItem() != 0) {
                hideAll();
                binding.tabMenu.setCurrentTab(0);
                binding.viewPager.setCurrentItem(0, false);
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                // For example, a press at 5000 ms shows the toast; a second press at 6200 ms
                // exits, but one at 7100 ms only shows the toast again.
                if ((currentTimeMillis - lastExitTime) > 2000) {
                    showToast(getString(com.ixdavo.base.R.string.click_again_exit_app));
                    lastExitTime = currentTimeMillis;
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    private void startVoiceRecognize(View view, boolean showWakeUpTip) {
        // Any popup still showing is dismissed before it is replaced, so only one is on screen at
        // a time.
        if (mVoicePopupView != null && mVoicePopupView.isShowing()) {
            mVoicePopupView.dismiss();
        }

        mVoicePopupView = new VoicePopupView(MainActivity.this, showWakeUpTip);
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
            public void onAction(String result, int action) {
                Log.i(TAG, "onAction: result=" + result + ";res=" + action);
            }
        });
        // 在底部中间显示
        int y = StatusBarUtils.getNavigationBarHeight(MainActivity.this) +
                PixelUtils.dip2px(this, ivVoiceMarginBottom);
        // The offset is the navigation bar height plus the icon's margin in pixels; for example,
        // 126 px plus 90 px (30 dp at a density of 3) gives 216 px.
        mVoicePopupView.show(view, y);
    }

    private void showPushDialog(String title, String content, String positiveText,
                                TipDialog.OnPositiveClickListener positiveClickListener,
                                String negativeText,
                                TipDialog.OnNegativeClickListener negativeClickListener) {
        // Any dialog still showing is dismissed first, and the new one cannot be cancelled by back
        // press or an outside tap.
        if (pushTipDialog != null && pushTipDialog.isShowing()) {
            pushTipDialog.dismiss();
        }
        pushTipDialog = new TipDialog(this)
                .cancelable(false)
                .setTitle(title)
                .setMessage(content)
                .setPositiveListener(positiveText, positiveClickListener)
                .setNegativeListener(negativeText, negativeClickListener);
        pushTipDialog.show();
    }

    private ScreenHelper mScreenHelper;

    public void registerScreenReceiver() {
        // The helper is built on the application context; of its three callbacks, only the
        // user-present event does any work.
        mScreenHelper = new ScreenHelper(getApplicationContext());
        mScreenHelper.setOnScreenStateListener(new ScreenHelper.OnScreenStateListener() {

            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {

            }

            @Override
            public void onUserPresent() {
                // Unlocking the device stops any ringing started through RingHelper.
                RingHelper.getInstance().stop();
            }
        });
    }

    public void unregisterScreenReceiver() {
        // Guards against a helper that was never created before releasing it.
        if (mScreenHelper != null) {
            mScreenHelper.release();
        }
    }

    private void hideAll() {

    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }
}
