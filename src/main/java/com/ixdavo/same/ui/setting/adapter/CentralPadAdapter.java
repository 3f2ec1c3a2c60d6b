/*
 * Binds one row per central pad device record: an icon chosen from the gateway type in the
 * record's extra JSON, the device name, zone text looked up through a repository, and an online or
 * offline label colored by the record's state.
 */
package com.ixdavo.same.ui.setting.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;

public class CentralPadAdapter extends BaseAdapter<RealDeviceBean> {
    private LocalRepository mLocalRepository = new LocalRepository();

    public CentralPadAdapter() {
        super(R.layout.list_item_central_pad);
    }

    @Override
    public void onBindView(BaseViewHolder helper, RealDeviceBean item) {
        // The extra JSON is parsed with fastjson; when the parse yields null, the type stays 0 and
        // the icon for type 0 is used.
        GatewayExtra padExtra = JSONObject.parseObject(item.getExtraJson(), GatewayExtra.class);
        int padType = 0;
        if (padExtra != null) {
            padType = padExtra.getType();
        }
        helper.setImageResource(R.id.iv_avatar, DeviceIconManager.getGatewayIcon(padType));
        helper.setText(R.id.tv_pad_name, item.getDevName());
        helper.setText(R.id.tv_zone_info, mLocalRepository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        int state = item.getState();
        TextView textView = helper.getView(R.id.tv_state);
        // A state of zero or below counts as offline; both branches set text and color so a
        // recycled row never keeps the other state's color.
        if (state <= 0) {
            helper.setText(R.id.tv_state, getString(com.ixdavo.base.R.string.state_offline));
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        } else {
            helper.setText(R.id.tv_state, getString(com.ixdavo.base.R.string.state_online));
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
        }
    }
}
