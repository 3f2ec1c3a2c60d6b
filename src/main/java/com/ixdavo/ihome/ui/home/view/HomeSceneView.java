/*
 * Shows the home screen's scene shortcuts for one zone and runs a scene when it is tapped.
 * `refreshScene` calls `refreshData`, which loads the current house's scenes from
 * `LocalRepository` and keeps those flagged for home, optionally only for one zone, into
 * `mSceneList`. It then fills the adapter and, unless `ConfigManager.isXunFeiVersion()` is true,
 * sizes the two-column grid through `open`, which measures a laid-out item after the adapter
 * refresh. Tapping the arrow reruns the same path with the expand state flipped. `ctrlScene`
 * blocks further taps through a `LiveBus` event until the IoT callback answers.
 */
package com.ixdavo.ihome.ui.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.LayoutHomeSceneBinding;
import com.ixdavo.ihome.ui.home.adapter.HomeSceneAdapter;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.compoment.event.CtrlSceneEvent;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.ExpandLayout;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class HomeSceneView extends LinearLayout {
    private static final String TAG = "HomeSceneView";

    private LayoutHomeSceneBinding binding;
    private HomeSceneAdapter mAdapter;
    public LocalRepository localModel;
    /**
     * Scenes shown for the current zone; when collapsed `refreshScene` replaces it with a view of
     * its first four entries, so its size is the count actually displayed.
     */
    private List<SceneBean> mSceneList;
    /**
     * Last zone passed to `refreshData`; an empty or null value means scenes from every zone. The
     * arrow reuses it so toggling keeps the same zone.
     */
    private String zoneUid = "";
    // 记录item行高
    private int rowHeight = 0;

    public HomeSceneView(Context context) {
        this(context, null);
    }

    public HomeSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        localModel = new LocalRepository();
        // 加载布局
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_scene, this, true);
        // Toggles between collapsed and expanded by passing the opposite of the expand layout's
        // current state, which also reloads the scene data.
        binding.ivArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshScene(zoneUid, !binding.expandLayout.isExpand());
            }
        });
        mAdapter = new HomeSceneAdapter(localModel);
        binding.rvHomeScene.setAdapter(mAdapter);
        // When there are no scenes the adapter holds one blank `SceneBean` placeholder, so a tap
        // on it also reaches `ctrlScene` with that empty bean.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SceneBean scene = mAdapter.getItem(position);
                ctrlScene(scene);
            }
        });
        ILogger.i(TAG, "HomeSceneView: 创建场景view");
        // The first load uses the empty `zoneUid`, so every home-flagged scene of the house is
        // listed.
        refreshScene(zoneUid);
    }

    public void refreshScene(String zoneUid) {
        refreshScene(zoneUid, false);
    }

    private void refreshData(String zoneUid) {
        ILogger.i(TAG, "refreshData: zoneUid=" + zoneUid);
        this.zoneUid = zoneUid;
        // A new repository is queried by the saved house id; a null or empty result leaves
        // `mSceneList` empty. A scene is kept only when its extra is non-null and `isToHome()` is
        // true, and for a named zone its zone uid must also match.
        List<SceneBean> sceneList = new LocalRepository().getSceneList(AppPref_.getInstance().getHouseId());
        mSceneList = new ArrayList<>();
        if (sceneList != null && sceneList.size() > 0) {
            if (zoneUid == null || zoneUid.equals("")) {
                for (SceneBean scene : sceneList) {
                    SceneExtra extra = scene.getSceneExtra();
                    if (extra != null && extra.isToHome()) {
                        mSceneList.add(scene);
                    }
                }
            } else {
                for (SceneBean scene : sceneList) {
                    SceneExtra extra = scene.getSceneExtra();
                    if (scene.getZoneUid() != null && scene.getZoneUid().equals(zoneUid) && extra != null && extra.isToHome()) {
                        mSceneList.add(scene);
                    }
                }
            }
        }
    }

    private void refreshScene(String zoneUid, boolean expand) {
        refreshData(zoneUid);
        // In this mode the grid scrolls horizontally in two rows, the arrow is hidden, every scene
        // is shown and no height is set through `open`.
        if (ConfigManager.isXunFeiVersion()) {
            binding.rvHomeScene.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false));
            binding.ivArrow.setVisibility(GONE);
            mAdapter.setNewInstance(mSceneList);
        } else {
            binding.rvHomeScene.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
            // The arrow appears only when there is something to expand: 4 scenes hide it, 5 show
            // it.
            if (mSceneList.size() <= 4) {
                binding.ivArrow.setVisibility(GONE);
            } else {
                binding.ivArrow.setVisibility(VISIBLE);
            }
            // Collapsed view keeps two rows of two. For example, 7 scenes become the first 4; with
            // 3 nothing is cut.
            if (!expand) {
                if (mSceneList.size() >= 4) {
                    mSceneList = mSceneList.subList(0, 4);
                }
            }
            ILogger.i(TAG, "refreshScene: sceneList.size() = " + mSceneList.size());
            // 当场景没有数据时，增加一条空场景数据用来占位
            if (mSceneList.size() == 0) {
                // `rows` below is still computed from the empty `mSceneList`, so the placeholder
                // gets zero height from `open`.
                List<SceneBean> dataList = new ArrayList<>();
                dataList.add(new SceneBean());
                mAdapter.setNewInstance(dataList);
            } else {
                mAdapter.setNewInstance(mSceneList);
            }
            int rows = 0;
            if (mSceneList.size() > 0) {
                // Two scenes per row, rounded up: 5 scenes give ceil(2.5) = 3 rows, 4 give 2.
                rows = (int) Math.ceil(mSceneList.size() / 2.0);
            }
            open(binding.expandLayout, binding.ivArrow, rows, expand);
        }
    }

    public void ctrlScene(SceneBean sceneBean) {
        List<SceneDeviceBean> sceneDeviceBeanList = new LocalRepository().getSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid());
        int timeout = 6;
        // Worked values: 20 devices give max(6, 10) = 10; 8 devices give max(6, 4) = 6; no devices
        // keep the default 6.
        if (sceneDeviceBeanList != null && sceneDeviceBeanList.size() > 0) {
            // 执行一个设备预算0.5秒，最小6秒
            timeout = (int) Math.max(6.0f, sceneDeviceBeanList.size() * 0.5f);
        }
        int sceneNo = sceneBean.getSceneNo();
        ILogger.i(TAG, "ctrlScene: 执行场景 SceneName = " + sceneBean.getSceneName() + " ;getSceneNo = " + sceneNo);
        // 阻止点击
        LiveBus.getInstance().post(CtrlSceneEvent.EVENT, new CtrlSceneEvent(true));
        // Both callbacks post `CtrlSceneEvent(false)` so taps are released whether the scene
        // succeeds or fails; only the toast text differs.
        IotHelper.getInstance().setTimeout(timeout).ctrlScene(this, sceneNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                ILogger.i(TAG, "ctrlScene onSuccess: 场景执行成功 sceneNo = " + sceneNo);
                // 不阻止点击
                LiveBus.getInstance().post(CtrlSceneEvent.EVENT, new CtrlSceneEvent(false));
                String message = getContext().getString(com.ixdavo.base.R.string.scene_execute_success);
                Toast.showSafe(message);
            }

            @Override
            public void onError(JSONObject result, String msgId, int errCode) {
                ILogger.i(TAG, "ctrlScene onError: 场景执行失败， 场景执行成功 sceneNo = " + sceneNo + " ;" + ErrorCode.errorCodeMsg(errCode));
                // 不阻止点击
                LiveBus.getInstance().post(CtrlSceneEvent.EVENT, new CtrlSceneEvent(false));
                String message = getContext().getString(com.ixdavo.base.R.string.scene_execute_failed);
                Toast.showSafe(message);
            }
        });
    }

    /**
     * Returns without resizing if the list has no layout params yet. The work is posted so it runs
     * after the new adapter data has been laid out, letting the first child be measured.
     */
    private void open(ExpandLayout expandLayout, View arrowView, int rows, boolean expand) {
        ILogger.i(TAG, "open: rows=" + rows + "; isExpand=" + expand);
        ViewGroup.LayoutParams layoutParams = binding.rvHomeScene.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        binding.rvHomeScene.post(new Runnable() {
            @Override
            public void run() {
                ILogger.i(TAG, "open run: childCount=" + binding.rvHomeScene.getRecyclerView().getChildCount());
                View firstItemView = binding.rvHomeScene.getRecyclerView().getChildAt(0);
                ILogger.i(TAG, "open run: firstItemView=" + firstItemView);
                // If no child exists yet, the `rowHeight` from an earlier call is reused, and it
                // starts at 0. The 20 dp is added to the measured item height for each row.
                if (firstItemView != null) {
                    // 获得第一个item的高度，实际测量出的
                    rowHeight = firstItemView.getHeight() + PixelUtils.dip2px(getContext(), 20.0f);
                }
                ILogger.i(TAG, "open run: rowHeight=" + rowHeight);
                // Collapsed height is `rowHeight` × `rows` (e.g. 2 rows of 100 px → 200 px).
                // Expanded height is always 3 rows of `rowHeight`, whatever the scene count. Zero
                // rows give zero height in both cases.
                int height = rows > 0 ? rowHeight : 0;
                if (!expand) {
                    rotate(arrowView, false);
                    // 闭合
                    expandLayout.close();
                    layoutParams.height = height * rows;
                } else {
                    rotate(arrowView, true);
                    // 展开
                    expandLayout.open();
                    layoutParams.height = height * 3;
                }
                ILogger.i(TAG, "open run: height=" + height);
                ILogger.i(TAG, "open run: layoutParams.height=" + layoutParams.height);
                binding.rvHomeScene.setLayoutParams(layoutParams);
            }
        });
    }

    // 箭头旋转动画
    private void rotate(View view, boolean isExpand) {
        // A collapse is skipped when the arrow is already at 0°. Otherwise the animation always
        // runs from a fixed start angle (0→180 to expand, 180→0 to collapse) rather than from the
        // current rotation.
        final float rotation = view.getRotation();
        if (!isExpand && rotation == 0.0) {
            return;
        }
        ValueAnimator animator;
        if (isExpand) {
            animator = ValueAnimator.ofInt(0, 180);
        } else {
            animator = ValueAnimator.ofInt(180, 0);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当前旋转角度
                int currentValue = (Integer) animation.getAnimatedValue();
                view.setRotation(currentValue);
            }

        });
        animator.start();
    }
}
