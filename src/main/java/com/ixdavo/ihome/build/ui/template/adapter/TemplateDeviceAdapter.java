/*
 * Binds template devices (RealDeviceBean) as list rows, each of which may hold a nested channel
 * list shown by TemplateChannelAdapter. onBindView picks the name, type and device-number texts
 * based on whether the device has channels and whether it is a gateway. bindRow then fills the
 * texts shared by every row and the match-state colour. The pair button, the row and the arrow are
 * registered as child-click views for the owning screen to handle, and tapping a channel in match
 * state 2 opens TemplateJoinResultActivity. The remaining helpers measure a view and animate its
 * layout height or its appear and disappear rotation.
 */
package com.ixdavo.ihome.build.ui.template.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.template.TemplateJoinResultActivity;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public class TemplateDeviceAdapter extends BaseAdapter<RealDeviceBean> {

    private static final boolean isAnimal = false;
    /**
     * Used only to look up zone text in bindRow.
     */
    private LocalRepository repository;

    public TemplateDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_template_device_b);
        this.repository = repository;
        // These ids are sent to the owner's OnItemChildClickListener; TemplateSelectDevActivity
        // acts only on tv_pair.
        addChildClickViewIds(R.id.tv_pair, R.id.ll_channel_item, R.id.iv_arrow);
    }

    @Override
    public void onBindView(BaseViewHolder holder, RealDeviceBean realDeviceBean) {
        List<DeviceBean> deviceBeanList = realDeviceBean.getDeviceList();
        // Rows with no channels bind only the basic text and colour, and skip the child-list binding below.
        if (deviceBeanList == null || deviceBeanList.size() <= 0) {
            holder.setGone(R.id.ll_expand, true);
            holder.setGone(R.id.tv_udid, true);
            holder.setGone(R.id.tv_dev_no, true);
            bindRow(holder, realDeviceBean, realDeviceBean.getDevName(), "");
        } else {
            String name, type, godNo;
            if (DeviceUtils.isGateway(realDeviceBean.getDevType())) {
                holder.setGone(R.id.ll_expand, true);
                // When parsing yields no GatewayExtra, the type falls back to the generic gateway
                // label.
                GatewayExtra gatewayExtra = JSONObject.parseObject(realDeviceBean.getExtraJson(), GatewayExtra.class);
                type = gatewayExtra != null ? DeviceUtils.getGatewayModelName(gatewayExtra.getType()) : "网关";
                // Gateway names get a second line in parentheses: getMain() equal to 1 shows the
                // master-gateway text, and any other value shows the child-gateway text.
                name = realDeviceBean.getDevName() + "\n(" +
                        (realDeviceBean.getMain() == 1 ? getString(com.ixdavo.base.R.string.master_gateway) : getString(com.ixdavo.base.R.string.child_gateway)) +
                        ")";
                holder.setGone(R.id.tv_udid, false);
                holder.setGone(R.id.tv_dev_no, true);
                holder.setText(R.id.tv_udid, realDeviceBean.getIeeeAddr());
            } else {
                holder.setGone(R.id.ll_expand, false);
                name = realDeviceBean.getDevName();
                holder.setGone(R.id.tv_udid, true);
                holder.setGone(R.id.tv_dev_no, false);
                // Only the first channel's gateway info is used for the whole row.
                GatewayDeviceInfo deviceInfo = deviceBeanList.get(0).getGatewayDeviceInfo();
                if (deviceInfo != null) {
                    int dev_no = deviceInfo.getDevNo();
                    int dec_ch = deviceInfo.getDevCh();
                    // The text is dev_no / 65536, then dev_no, then the channel, plus "(485)" when
                    // a bus uid is present; for example, dev_no 131077 on channel 3 with no bus
                    // uid gives "2-131077-3".
                    godNo = (dev_no / 65536) + "-" + dev_no + "-" + dec_ch + (!TextUtils.isEmpty(deviceInfo.getBusUid()) ? "(485)" : "");
                    if (realDeviceBean.getDevType().equals("DNK_PANEL")) {
                        type = "控制面板";
                    } else {
                        type = DeviceUtils.getDeviceName(deviceBeanList.get(0).getDevType(), deviceInfo.getProductId());
                    }
                } else {
                    // A first channel with no gateway info is shown as WiFi; cameras recognised by
                    // isYsCamera get their own model name, and all others get a generic
                    // WiFi-device label.
                    godNo = "WiFi";
                    if (DeviceUtils.isYsCamera(deviceBeanList.get(0).getDevType())) {
                        type = DeviceUtils.getYsDeviceName(deviceBeanList.get(0).getDevType());
                    } else {
                        type = "WiFi设备";
                    }
                }
                holder.setText(R.id.tv_dev_no, godNo);
            }
            bindRow(holder, realDeviceBean, name, type);

            RecyclerView recyclerView = holder.getView(R.id.recycler_view_child);
            // A new layout manager is set on every bind, while the child adapter is reused if the
            // recycled holder already carries one.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            TemplateChannelAdapter adapterChild = (TemplateChannelAdapter) recyclerView.getAdapter();
            if (adapterChild == null) {
                adapterChild = new TemplateChannelAdapter();
            }
            // Error mark on and error icon off, so each channel's colour follows its match state
            // as TemplateChannelAdapter defines.
            adapterChild.setErrorIcon(false);
            adapterChild.setErrorMark(true);
            recyclerView.setAdapter(adapterChild);
            adapterChild.setNewInstance(deviceBeanList);
            View imgArrow = holder.getView(R.id.iv_arrow);
            // Expansion is stored on the bean and applied on every bind, so a recycled row shows
            // its current device's state; the arrow turns to 180 degrees when expanded.
            recyclerView.setVisibility(realDeviceBean.isExpand() ? View.VISIBLE : View.GONE);
            imgArrow.setRotation(realDeviceBean.isExpand() ? 180 : 0);
            // A new listener is set on each bind; only channels in match state 2 open the join
            // result screen, and the context is cast to Activity, so this adapter needs an
            // Activity context.
            adapterChild.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    DeviceBean data = ((TemplateChannelAdapter) adapter).getItem(position);
                    if (data.getMatchState() == 2) {
                        TemplateJoinResultActivity.open((Activity) getContext(), null, null, data, 2);
                    }
                }
            });
        }
    }

    /**
     * Name, type, zone, pair text and row colour, bound for every row.
     */
    private void bindRow(BaseViewHolder holder, RealDeviceBean realDeviceBean, String name, String type) {
        // A null or empty zone text is replaced by a zone-error label below.
        String zoneInfo = repository.getZoneInfo(realDeviceBean.getHouseId(), realDeviceBean.getZoneUid());
        holder.setText(R.id.tv_type, type);
        holder.setText(R.id.tv_name, name);
        holder.setText(R.id.tv_zone, TextUtils.isEmpty(zoneInfo) ? "区域异常" : zoneInfo);


        LinearLayout itemLayout = holder.getView(R.id.ll_channel_item);

        // State 2 gives yellow with re-pair text, 1 gives white with re-pair text, and any other
        // value gives light gray with pair text.
        int state = realDeviceBean.getMatchState();
        if (state == 2) {
            holder.setText(R.id.tv_pair, "重新配对");
            itemLayout.setBackgroundResource(com.ixdavo.base.R.drawable.shape_corners_10dp_solid_yellow);
        } else if (state == 1) {
            itemLayout.setBackgroundResource(com.ixdavo.base.R.drawable.shape_corners_10dp_solid_white);
            holder.setText(R.id.tv_pair, "重新配对");
        } else {
            itemLayout.setBackgroundResource(com.ixdavo.same.R.drawable.shape_corners_10dp_solid_gray_light);
            holder.setText(R.id.tv_pair, "配对");
        }
    }

    /**
     * Keeps an APPEARING animator that is already set; only when there is none does it install a
     * rotation from 90 to 0 degrees using the transition's own duration.
     */
    private void getAppearAnim(LayoutTransition transition) {
        Animator animator = transition.getAnimator(LayoutTransition.APPEARING);
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(null, "rotation", 90f, 0f)
                    .setDuration(transition.getDuration(LayoutTransition.APPEARING));
        }
        transition.setAnimator(LayoutTransition.APPEARING, animator);
    }

    /**
     * Mirror of getAppearAnim for DISAPPEARING, rotating from 0 to 90 degrees when no animator is
     * already set.
     */
    private void getDisappearAnim(LayoutTransition transition) {
        Animator disAnim = transition.getAnimator(LayoutTransition.DISAPPEARING);
        if (disAnim == null) {
            disAnim = ObjectAnimator.ofFloat(null, "rotation", 0f, 90f)
                    .setDuration(transition.getDuration(LayoutTransition.DISAPPEARING));
        }
        transition.setAnimator(LayoutTransition.DISAPPEARING, disAnim);
    }

    /**
     * 获得未展示的view尺寸大小
     */
    public int[] unDisplayViewSize(View target) {
        // UNSPECIFIED specs let the view measure to its natural content size even while it has no
        // laid-out height, such as when it is GONE.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        target.measure(widthSpec, heightSpec);
        return new int[]{target.getMeasuredWidth(), target.getMeasuredHeight()};
    }

    /**
     * 控制View动画
     */
    private void startAnimal(View target, boolean isShow, int height) {
        // Animates only on a real change: opening a view that is already visible, or closing one
        // that is already gone, does nothing.
        if (isShow) {
            if (target.getVisibility() != View.VISIBLE) {
                openAnimal(target, height);
            }
        } else {
            if (target.getVisibility() != View.GONE) {
                closeAnimal(target, height);
            }
        }
    }

    /**
     * 打开动画
     */
    private void openAnimal(View target, int height) {
        // The view is made visible first so it takes part in layout while its height grows from 0
        // to the measured content height.
        target.setVisibility(View.VISIBLE);

        int initHeight = 0;
        int heightSize = unDisplayViewSize(target)[1];
        ValueAnimator valueAnimator = createDropAnimator(target, initHeight, heightSize);
        valueAnimator.start();
    }

    /**
     * 关闭动画
     */
    private void closeAnimal(View target, int height) {

        // Starts from the current laid-out height; GONE is set only in onAnimationEnd, so the view
        // stays visible while it shrinks to 0.
        int originHeight = target.getHeight();
        //执行关闭动画
        ValueAnimator valueAnimator = createDropAnimator(target, originHeight, 0);
        //动画监听
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                target.setVisibility(View.GONE);
            }
        });
        valueAnimator.start();
    }

    private ValueAnimator createDropAnimator(View target, int start, int end) {
        // Each frame writes the animated int into layoutParams.height and sets the params again to
        // request a new layout, over 500 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                layoutParams.height = value;
                target.setLayoutParams(layoutParams);
            }
        });
        return valueAnimator;
    }

    public void open(){

    }

}
