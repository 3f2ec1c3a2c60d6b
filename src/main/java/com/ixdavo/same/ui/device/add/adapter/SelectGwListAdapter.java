/*
 * Lists gateways for picking one. Each row shows the name alone, or the name, gateway kind and
 * IEEE address when an address is set. With isSelectable false, rows are dimmed and have no marker
 * or click handling. A click records the address and name, moves selPosition, rebinds the old row,
 * and reports the click through the base child-click path and the optional callback. The first row
 * is marked at the start, but gatewayUdid and gatewayName stay null until a click or their setters
 * set them.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.utils.DeviceUtils;

// 绑定网关列表
public class SelectGwListAdapter extends BaseAdapter<RealDeviceBean> {
    /**
     * Starts at 0, so the first row is marked before any click; setSelPosition stores the value
     * without rebinding.
     */
    private int selPosition = 0;
    /**
     * Holds the previous selection only long enough to rebind that row.
     */
    private int tempPosition = -1;
    private String gatewayUdid;
    private String gatewayName;
    private boolean isSelectable;

    private OnItemClickCallback mOnItemClickCallback;

    public SelectGwListAdapter(boolean isSelectable) {
        super(R.layout.list_item_select_gw);
        this.isSelectable = isSelectable;
        addChildClickViewIds(R.id.ll_content);
    }

    @Override
    public void onBindView(BaseViewHolder helper, RealDeviceBean item) {
        if (TextUtils.isEmpty(item.getIeeeAddr())){
            helper.setText(R.id.tv_gw_name, item.getDevName());
        }else {
            // （网关类型：主网关、授权网关、子网关）
            String gatewayType=item.getMain()==1?getString(com.ixdavo.base.R.string.master_gateway):DeviceUtils.isAuthCentralPadGateway(item.getPadType())?getString(com.ixdavo.base.R.string.auth_gateway):getString(com.ixdavo.base.R.string.child_gateway);
            String label=item.getDevName()+"("+gatewayType+")"+"("+item.getIeeeAddr()+")";
            helper.setText(R.id.tv_gw_name,label );
        }
        helper.getView(R.id.ll_content).setAlpha(isSelectable ? 1.0f : 0.5f);
        helper.setVisible(R.id.iv_gw, isSelectable);
        if (!isSelectable) return;

        helper.getView(R.id.iv_gw).setSelected(getItemPosition(item) == selPosition);
        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGatewayUdid(item.getIeeeAddr());
                setGatewayName(item.getDevName());
                // The clicked row is marked directly because only the previously selected row is
                // rebound.
                helper.getView(R.id.iv_gw).setSelected(true);
                tempPosition = selPosition;
                selPosition = getItemPosition(item);
                notifyItemChanged(tempPosition);
                setOnItemChildClick(v,selPosition );
                if (null != mOnItemClickCallback){
                    mOnItemClickCallback.onItemClick(SelectGwListAdapter.this, v, selPosition);
                }
            }
        });
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public String getGatewayUdid() {
        return gatewayUdid;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public void setGatewayUdid(String gatewayUdid) {
        this.gatewayUdid = gatewayUdid;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        mOnItemClickCallback = onItemClickCallback;
    }

    public interface OnItemClickCallback {

        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);

    }
}
