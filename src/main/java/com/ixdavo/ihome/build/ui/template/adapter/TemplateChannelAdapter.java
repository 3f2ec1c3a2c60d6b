/*
 * Binds each DeviceBean channel to a TemplateChannelView and picks its background from three flags
 * that the owning adapter sets before binding. With the error mark on, the channel's match state
 * chooses the colour. With single select on, a selected channel turns blue, which overrides that
 * choice.
 */
package com.ixdavo.ihome.build.ui.template.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.template.view.TemplateChannelView;

public class TemplateChannelAdapter extends BaseAdapter<DeviceBean> {

    /**
     * The flags are read on every bind, so changing them affects rows bound afterwards but not
     * rows already on screen.
     */
    private boolean isErrorMark;
    private boolean isErrorIcon;
    private boolean isSingleSelect;

    public TemplateChannelAdapter() {
        super(R.layout.list_item_template_channel_b);
    }

    public void setErrorIcon(boolean isShow) {
        this.isErrorIcon = isShow;
    }

    public void setErrorMark(boolean isShow) {
        this.isErrorMark = isShow;
    }

    public void setSingleSelect(boolean isSingleSelect) {
        this.isSingleSelect = isSingleSelect;
    }

    @Override
    public void onBindView(BaseViewHolder holder, DeviceBean deviceBean) {
        TemplateChannelView view = holder.getView(R.id.template_channel_view);
        view.setShowErrorIcon(isErrorIcon);
        int drawableId = com.ixdavo.same.R.drawable.shape_corners_10dp_solid_gray_light;
        // Match state 2 gives yellow, 1 gives light white, and any other value the default light
        // gray; without the error mark every row stays gray.
        if (isErrorMark) {
            int state = deviceBean.getMatchState();
            if (state == 2) {
                drawableId = com.ixdavo.base.R.drawable.shape_corners_10dp_solid_yellow;
            } else {
                drawableId = state == 1 ? com.ixdavo.same.R.drawable.shape_corners_10dp_solid_white_light :
                        com.ixdavo.same.R.drawable.shape_corners_10dp_solid_gray_light;
            }
        }
        view.setBackgroundResource(drawableId);
        // Selection overrides the colour above only for selected items; unselected ones get the
        // same drawable applied again.
        if (isSingleSelect) {
            if (deviceBean.isSelect()) {
                drawableId = com.ixdavo.base.R.drawable.shape_corners_10dp_solid_blue;
            }
            view.setBackgroundResource(drawableId);
        }
        view.loadData(deviceBean);
    }
}
