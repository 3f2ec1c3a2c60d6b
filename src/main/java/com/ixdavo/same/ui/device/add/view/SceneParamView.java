/*
 * Shows one scene binding for a gateway device channel. When bound, it shows the scene name and an
 * unbind button; when not, it shows the channel number and a bind button. The inherited bindBean
 * holds the current choice. preBindBean holds the scene found in the gateway's bind list the first
 * time refreshUI runs with nothing bound. setBind and unBind rewrite that bind list and redraw.
 * getChangeCommand asks hasChangeBind whether the choice differs from preBindBean and only then
 * builds one config command for the gateway.
 */
package com.ixdavo.same.ui.device.add.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.bean.gwrepsonse.ConfigSceneInfo;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutParamSceneBinding;
import com.ixdavo.same.ui.device.add.SelectBindSceneActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.ResourceUtil;

public class SceneParamView extends BindParamView<SceneBean> {

    private LayoutParamSceneBinding binding;

    public SceneParamView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_param_scene, this, true);

        binding.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context given to the constructor must be an Activity, or this cast fails
                // when the button is tapped.
                SelectBindSceneActivity.open((Activity) context, data, 0x101);
            }
        });

        binding.tvUnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unBind();
            }
        });
    }

    @Override
    public void refreshUI() {
        //未绑定时从网关信息的绑定列表中取值
        if (bindBean == null) {
            // Only the first id in the gateway's bind list is looked up. preBindBean is set here
            // so that later edits are compared against the scene that was bound on load.
            GatewayDeviceInfo gInfo = data.getGatewayDeviceInfo();
            if (gInfo != null) {
                String bindIds = gInfo.getBindList();
                if (bindIds != null) {
                    String[] bindIdArr = CommonUtils.getSeparatorArr(bindIds);
                    if (bindIdArr.length > 0 && !TextUtils.isEmpty(bindIdArr[0])) {
                        bindBean = new LocalRepository().getScene(data.getHouseId(), bindIdArr[0]);
                        preBindBean = bindBean;
                    }
                }
            }
        }
        if (bindBean != null) {
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvUnBind.setVisibility(View.VISIBLE);

            binding.tvChannel.setVisibility(View.GONE);
            binding.tvBind.setVisibility(View.GONE);

            binding.tvName.setText(bindBean.getSceneName());
        } else {
            binding.tvName.setVisibility(View.GONE);
            binding.tvUnBind.setVisibility(View.GONE);

            binding.tvChannel.setVisibility(View.VISIBLE);
            binding.tvBind.setVisibility(View.VISIBLE);

            GatewayDeviceInfo gInfo = data.getGatewayDeviceInfo();
            // Without gateway info the label reads channel 0.
            String name = ResourceUtil.getString(com.ixdavo.base.R.string.format_channel_no, gInfo != null ? gInfo.getDevCh() : 0);
            binding.tvChannel.setText(name);
        }
    }

    @Override
    public void setBind(SceneBean sceneBean, String name) {
        // sceneBean must not be null, because its uid is read below. The bind list is replaced by
        // this single uid.
        bindBean = sceneBean;
        if (data.getGatewayDeviceInfo() != null) {
            data.getGatewayDeviceInfo().setBindList(sceneBean.getSceneUid());
        }
        refreshUI();
    }

    @Override
    public void unBind() {
        bindBean = null;
        if (data.getGatewayDeviceInfo() != null) {
            // Clearing the bind list keeps refreshUI from reloading the old scene, since it reads
            // that list whenever bindBean is null.
            data.getGatewayDeviceInfo().setBindList(null);
        }
        refreshUI();
    }

    @Override
    protected boolean hasChangeBind() {
        // The cases are: nothing then nothing gives false, nothing then a scene gives true, a
        // scene then nothing gives true, and two scenes count as changed only when their uids
        // differ.
        if (preBindBean == null) {
            return bindBean != null;
        }
        if (bindBean == null) {
            return true;
        }
        return !preBindBean.getSceneUid().equals(bindBean.getSceneUid());
    }

    @Override
    public JSONArray getChangeCommand() {
        JSONArray array = new JSONArray();
        if (hasChangeBind()) {

            ConfigSceneInfo sceneInfo = new ConfigSceneInfo();
            // A bound scene is sent as its scene number with group 0; an unbound one is sent as
            // scene 0 with group 65528.
            if(bindBean!=null){
                sceneInfo.setSceneId(bindBean.getSceneNo());
                sceneInfo.setGroupId(0);
            }else {
                sceneInfo.setSceneId(0);
                sceneInfo.setGroupId(65528);
            }

            GatewayDeviceInfo gInfo = data.getGatewayDeviceInfo();
            // Without gateway info the array stays empty, even when the binding changed.
            if (gInfo != null) {
                array.add(CommandCreator.setConfig(gInfo.getDevNo() , gInfo.getDevCh(), sceneInfo));
            }
        }

        return array;
    }

    public void updateRtuConfig(DeviceBean rtu) {
        // Takes the config and report profiles and the bus uid from the given device. The bus uid
        // is copied only when both sides have gateway info.
        data.setConfigsProfiles(rtu.getConfigsProfiles());
        data.setReportsProfiles(rtu.getReportsProfiles());

        GatewayDeviceInfo gInfo = rtu.getGatewayDeviceInfo();
        if (gInfo != null) {
            String busId = gInfo.getBusUid();
            GatewayDeviceInfo myDeviceInfo = data.getGatewayDeviceInfo();
            if (myDeviceInfo != null) {
                myDeviceInfo.setBusUid(busId);
            }
        }
    }

    public void syncName(String name) {
        data.setDevName(name);
        // This replaces the label text until the next refreshUI sets it back to the scene name.
        binding.tvName.setText(name);
    }

    public void syncZone(FloorBean floorBean, ZoneBean zoneBean) {
        // Only the zone uid is stored; floorBean is not read.
        data.setZoneUid(zoneBean.getZoneUid());
    }
}
