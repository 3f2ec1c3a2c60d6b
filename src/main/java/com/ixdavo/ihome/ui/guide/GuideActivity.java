/*
 * Shows a swipeable onboarding screen of full-screen images with a row of indicator dots, and
 * sends the user to the login screen when they skip or tap login on the last page. initView builds
 * the image views first, then one dot per image, then attaches the pager adapter and registers
 * this activity as the page listener. onPageSelected keeps the dot highlight and the login
 * button's visibility in step with the current page. Both buttons go through openLogin, which
 * stores the used-app flag before opening login and finishing, and back press only exits on a
 * second press within two seconds.
 */
package com.ixdavo.ihome.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityGuideBindingImpl;
import com.ixdavo.ihome.ui.guide.adapter.GuideAdapter;
import com.ixdavo.ihome.ui.guide.vm.GuideViewModel;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.utils.LoginHelper;

import java.util.ArrayList;

public class GuideActivity extends MBaseActivity<ActivityGuideBindingImpl, GuideViewModel>
        implements ViewPager.OnPageChangeListener {
    //保存滑动页面的图片
    private static int[] imgs = new int[]{
            R.mipmap.ic_guide_page1,
            R.mipmap.ic_guide_page2,
            R.mipmap.ic_guide_page3
    };
    //保存要添加的图片控件
    private ArrayList<ImageView> imageViews;
    //保存引导页小圆点
    private ImageView[] dotViews;

    // 启动这个Activity的Intent
    public static void open(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        setStatusBarFit(false);
        // initImages must run before initDots, because initDots loops over imageViews.size() and
        // would hit a null list otherwise.
        initImages();
        initDots();
        GuideAdapter pageAdapter = new GuideAdapter(imageViews);
        binding.guideViewPager.setAdapter(pageAdapter);
        binding.guideViewPager.addOnPageChangeListener(GuideActivity.this);
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ILogger.i(TAG, "onClick: 点击跳过");
                openLogin();
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ILogger.i(TAG, "onClick: 进入登录页");
                openLogin();
            }
        });
        // Hidden at start because page 0 is not the last page; onPageSelected shows it once the
        // last page is reached.
        binding.tvLogin.setVisibility(View.GONE);
    }


    private void openLogin() {
        Log.i(TAG, "openLogin: ");
        // 已经使用过，一定要这个字段
        pref.putIsUseApp(true);
        // Passes the application object as the context rather than this activity, which is
        // finished on the next line.
        LoginHelper.openLoginActivity(BaseApplication.getInstance());
        finish();
    }

    //初始化要显示的图片
    private void initImages() {
        // One LayoutParams instance is shared by every page image view.
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        imageViews = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(imgs[i]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);
        }
    }

    //初始化要显示的小圆圈
    private void initDots() {
        //设置小圆点上下之间的间隔
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
        // The 20 x 20 size and 10 margins are raw pixels, so the dots look smaller on denser
        // screens.
        layoutParams.setMargins(0, 10, 0, 10);
        //创建一个点
        dotViews = new ImageView[imgs.length];
        //循环取得小点图片
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView dotView = new ImageView(this);
            dotView.setLayoutParams(layoutParams);
            //只有第一个点设置为选中状态
            dotView.setImageResource(R.drawable.shape_dotselector);
            dotView.setSelected(i == 0);
            dotViews[i] = dotView;

            //添加到布局里面显示
            binding.dotLayout.addView(dotViews[i]);
        }
    }

    /**
     * 页面滑动状态 0停止滑动 1开始滑动 2滑动结束
     *
     * @param state 状态值
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 当页面滚动时
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    /**
     * 当页面用户操作页面时
     *
     * @param position 选中的页面位置
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotViews.length; i++) {
            //把当前选中的点给置亮
            if (position == i) {
                dotViews[i].setSelected(true);
            } else {
                //把其他的点给置灰
                dotViews[i].setSelected(false);
            }

            // The login button shows only for the last index: with three images, position 2 shows
            // it and positions 0 and 1 hide it.
            if (position == dotViews.length - 1) {
                binding.tvLogin.setVisibility(View.VISIBLE);
            } else {
                binding.tvLogin.setVisibility(View.GONE);
            }
        }
    }

    private long lastExitTime;

    @Override
    public void onBackPressed() {
        // 双击退出App
        long currentTimeMillis = System.currentTimeMillis();
        // Suppose the first press is at t = 10000; the toast shows and 10000 is stored. A press at
        // 11500 (1500 ms later) exits, but a press at 12500 (2500 ms later) only shows the toast
        // again and resets the time.
        if ((currentTimeMillis - lastExitTime) > 2000) {
            showToast(getString(com.ixdavo.base.R.string.click_again_exit_app));
            lastExitTime = currentTimeMillis;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }
}
