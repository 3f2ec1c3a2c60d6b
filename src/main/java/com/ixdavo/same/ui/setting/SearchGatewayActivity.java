/*
 * Finds gateways through the view model and lists them; tapping one starts binding it. A search
 * calls viewModel.discover with the adapter and plays a six-second progress animation. When the
 * animation ends, the MotionLayout moves to its end state, and an empty list brings up a failure
 * dialog. Moving the layout back to its start state, through the dialog's retry button or
 * tv_search, fires onTransitionCompleted, which starts the next search, so every repeat search
 * goes through that transition. The title bar's scan item opens scanning and closes this screen.
 */
package com.ixdavo.same.ui.setting;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySearchGatewayBinding;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.scan.ScanType;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.ui.setting.adapter.GatewayAdapter;
import com.ixdavo.same.ui.setting.vm.SearchGatewayViewModel;
import com.ixdavo.same.widget.dialog.ImageTipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class SearchGatewayActivity
    extends ScanEnableActivity<ActivitySearchGatewayBinding, SearchGatewayViewModel> {

    private GatewayAdapter mAdapter;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, SearchGatewayActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_gateway;
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new GatewayAdapter();
        binding.rvGateway.setAdapter(mAdapter);

        // GatewayBindData is static state shared with the bind flow; it is reset, and then the
        // tapped gateway's udid, limit and mode are copied in before the DiscoverInfo, with its
        // udid as the result, goes to ScanHandlerFactory as a SEARCH_GATEWAY scan.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter,
                                    View view,
                                    int position) {

                GatewayBindData.reset();

                DiscoverInfo discoverInfo = mAdapter.getItem(position);
                GatewayBindData.udid = discoverInfo.getUdid();
                GatewayBindData.limit = discoverInfo.getLimit();
                GatewayBindData.mode = discoverInfo.getMode();

                ScanBean scanBean = new ScanBean();
                scanBean.setDiscoverInfo(discoverInfo);

                scanBean.setResult(discoverInfo.getUdid());
                ScanHandlerFactory.getInstance()
                                  .handle(SearchGatewayActivity.this,
                                          ScanType.SEARCH_GATEWAY,
                                          scanBean,
                                          null);
            }
        });
        // Reaching the start state launches a new search; reaching any other state sets the
        // progress bar back to 0.
        binding.mlSearch.addTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {}

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {}

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                if (i == R.id.start) {
                    search();
                } else {
                    binding.progressView.setProgress(0);
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {}
        });

        // The first search runs directly, since no transition has completed yet.
        search();
    }

    private void initTitle() {
        TitleItem scanItem = new TitleItem(com.ixdavo.base.R.id.scan, R.mipmap.ic_scan_blue);
        titleBar.addMenu(scanItem);
        // This listener serves every title-bar menu item, and only the scan item is added, so any
        // menu tap starts scanning and then finishes this activity.
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan(true);
                finish();
            }
        });
    }

    private void search() {
        viewModel.discover(mAdapter);
        searchLoading();
    }

    /**
     * Progress is not tied to discovery: values from 0 to 5000 are fed to the progress view over
     * 6000 ms under ValueAnimator's default ease-in-out interpolation, and the end is judged on
     * whatever the adapter holds at that moment.
     */
    private void searchLoading() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 5000);
        valueAnimator.setDuration(6000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                binding.progressView.setProgress(value);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Skipped once the activity is finishing, e.g. after the scan menu closed it
                // mid-animation, so the layout and dialog are left alone.
                if (!isFinishing()) {
                    binding.mlSearch.transitionToEnd();

                    // An adapter that is still empty after the animation counts as a failed
                    // search.
                    if (mAdapter.getData().size() == 0) {
                        showSearchErrorDialog();
                    }
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Reached only with an empty adapter; the title depends on whether the view model's
     * discoverList is also empty, while the message and retry button are the same in both cases,
     * and retry returns the layout to start, which searches again.
     */
    private void showSearchErrorDialog() {
        if (viewModel.discoverList.size() == 0) {
            new ImageTipDialog(this, true).setSrc(R.mipmap.ic_tip_error)
                                          .setTitle("网关查找失败")
                                          .setSubTitle("失败原因")
                                          .setMessage("1、请确保网关上电；\n"
                                              + "2、请确保网关已连接网络；\n"
                                              + "3、请确保手机与网关处于同一局域网。")
                                          .setPositiveListener("重新查找", new ImageTipDialog.OnPositiveClickListener() {
                                              @Override
                                              public void onClick() {
                                                  binding.mlSearch.transitionToStart();
                                              }
                                          })
                                          .show();
        } else {
            new ImageTipDialog(this, true).setSrc(R.mipmap.ic_tip_error)
                                          .setTitle("没有搜索到其他网关")
                                          .setSubTitle("失败原因")
                                          .setMessage("1、请确保网关上电；\n"
                                              + "2、请确保网关已连接网络；\n"
                                              + "3、请确保手机与网关处于同一局域网。")
                                          .setPositiveListener("重新查找", new ImageTipDialog.OnPositiveClickListener() {
                                              @Override
                                              public void onClick() {
                                                  binding.mlSearch.transitionToStart();
                                              }
                                          })
                                          .show();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // tv_search restarts a search the same way the dialog's retry button does.
        if (v.getId() == R.id.tv_search) {
            binding.mlSearch.transitionToStart();
        }
    }
}
