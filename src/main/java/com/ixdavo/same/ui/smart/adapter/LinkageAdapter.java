/*
 * Binds each saved linkage as a swipeable row showing its name, an error mark, an enable switch
 * and up to three task icons. Permission comes from setNormalMember: a normal member gets no edit
 * button, no swipe and a disabled switch, and the setter rebinds every row. Toggling the switch
 * goes straight to LinkageViewModel.setLinkageEnable. Taps on the content, edit and both delete
 * areas are delivered through the child-click ids registered in the constructor.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.LinkageViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.TextLayoutHelper;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;

import java.util.List;

public class LinkageAdapter extends BaseAdapter<LinkageBean> {

    private final LinkageViewModel viewModel;
    private final int roundingRadius;
    private boolean isNormalMember = false;
    private boolean isRtl;

    public LinkageAdapter(Context context, LinkageViewModel viewModel) {
        super(R.layout.list_item_linkage);
        this.viewModel = viewModel;
        // Corner radius for scene thumbnails, 8dp converted once to pixels for this context.
        roundingRadius = PixelUtils.dip2px(context, 8f);
        // Read once at construction, so a later change of layout direction is not picked up by
        // this adapter.
        isRtl =TextLayoutHelper.isRtlLayoutDirection();
        addChildClickViewIds(R.id.cl_content, R.id.ll_edit, R.id.ll_delete_left, R.id.ll_delete_right);
    }

    public void setNormalMember(boolean isNormal) {
        this.isNormalMember = isNormal;
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BaseViewHolder holder, LinkageBean item) {
        holder.setGone(R.id.ll_edit, isNormalMember);
        holder.setVisible(R.id.iv_error, item.isError());
        SwipeLayout layout = holder.getView(R.id.swipe_layout);
        // Only one swipe direction is ever enabled, and which one it is flips with the layout
        // direction; for normal members both are off.
        if (isRtl) {
            layout.setCanRightSwipe(!isNormalMember);
            layout.setCanLeftSwipe(false);
        } else {
            layout.setCanLeftSwipe(!isNormalMember);
            layout.setCanRightSwipe(false);
        }
        holder.setText(R.id.tv_linkage_name, item.getLinkageName());
        SwitchButton sbEnable = holder.getView(R.id.sb_enable);
        // The state is set without firing the old listener before the new one is attached, so
        // binding a recycled row never calls the view model.
        sbEnable.setCheckedImmediatelyNoEvent(item.isEnable());
        sbEnable.setEnabled(!isNormalMember);
        sbEnable.setOnCheckedChangeListener((view, isChecked) -> viewModel.setLinkageEnable(item, isChecked));
        List<LinkageTaskBean> list = item.getTaskList();
        // Clears all three task icons and returns when there is no task list.
        if (list == null) {
            this.loadTask(holder, R.id.iv_linkage_task1, null, null);
            this.loadTask(holder, R.id.iv_linkage_task2, null, null);
            this.loadTask(holder, R.id.iv_linkage_task3, null, null);
            return;
        }
        // Only the first three tasks are shown. With 1 task, slots 2 and 3 are cleared; with 5
        // tasks, tasks 4 and 5 are not shown.
        int size = list.size();
        if (size > 0) {
            LinkageTaskBean task = list.get(0);
            this.loadTask(holder, R.id.iv_linkage_task1, task.getDeviceTemp(), task.getSceneTemp());
        } else {
            this.loadTask(holder, R.id.iv_linkage_task1, null, null);
        }
        if (size > 1) {
            LinkageTaskBean task = list.get(1);
            this.loadTask(holder, R.id.iv_linkage_task2, task.getDeviceTemp(), task.getSceneTemp());
        } else {
            this.loadTask(holder, R.id.iv_linkage_task2, null, null);
        }
        if (size > 2) {
            LinkageTaskBean task = list.get(2);
            this.loadTask(holder, R.id.iv_linkage_task3, task.getDeviceTemp(), task.getSceneTemp());
        } else {
            this.loadTask(holder, R.id.iv_linkage_task3, null, null);
        }
    }

    /**
     * A device wins over a scene when a task carries both. Device icons are local resources at
     * wrap width and zero height. Scene icons are loaded with Glide as a fixed 46dp square,
     * center-cropped with rounded corners. An empty slot gets resource 0, which clears whatever
     * the recycled view showed.
     */
    public void loadTask(BaseViewHolder holder, @IdRes int resId, DeviceBean device, SceneBean scene) {
        ImageView imageView = holder.getView(resId);
        if (device != null) {
            imageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageView.getLayoutParams().height = 0;
            holder.setImageResource(resId, DeviceIconManager.getLinkageDeviceIcon(device.getDevType(), DeviceUtils.getCustomIcon(device)));
        } else if (scene != null) {
            imageView.getLayoutParams().width = PixelUtils.dip2px(getContext(), 46f);
            imageView.getLayoutParams().height = PixelUtils.dip2px(getContext(), 46f);
            int resource = DeviceIconManager.getHomeSceneIconByIdentifier(getContext(), scene.getSceneExtra().getImageType());
            Glide.with(getContext()).load(resource).apply(
                    new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(roundingRadius))
            ).into(imageView);
        } else {
            holder.setImageResource(resId, 0);
        }
    }
}
