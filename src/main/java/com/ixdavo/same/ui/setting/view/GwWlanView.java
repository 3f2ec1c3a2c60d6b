/*
 * Card view for a gateway's Wi-Fi client settings: an enable switch, network name and password
 * labels, a refresh icon and an IP row. setData shows the given GwWlanInfo, reveals its IP and
 * keeps a snapshot. setWifiName lets the caller change the network name, and the refresh icon only
 * forwards to OnGwWlanCallback. getData validates the labels, writes them back into the same
 * object and sets isUpdate by comparing with the snapshot.
 */
package com.ixdavo.same.ui.setting.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixdavo.iot.bean.gwrepsonse.GwWlanInfo;
import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.SwitchButton;

public class GwWlanView extends CardView {
    private GwWlanInfo mGwWlanInfo;
    private SwitchButton mSwitchButton;
    private ImageView mIvRefresh;
    private TextView mTvWifiName, mTvWifiPass;
    private OnGwWlanCallback mOnGwWlanCallback;
    /**
     * Separate copy of enable, essid and psk, so that setWifiName and getData changing mGwWlanInfo
     * do not alter the baseline.
     */
    private GwWlanInfo oldInfo; // 旧的数据
    private boolean isUpdate; // 有修改
    private TextView tv_item_ip, tv_ip;
    private View v_ip;

    public GwWlanView(Context context) {
        this(context, null);
    }

    public GwWlanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GwWlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setRadius(PixelUtils.dp2px(context, 10));
        setElevation(PixelUtils.dp2px(context, 10));
        inflate(context, R.layout.layout_gw_wlan, this);
        mSwitchButton = findViewById(R.id.sb_enable);
        mTvWifiName = findViewById(R.id.tv_wifi_name);
        mTvWifiPass = findViewById(R.id.tv_wifi_pass);
        mIvRefresh = findViewById(R.id.iv_refresh);

        tv_item_ip = findViewById(R.id.tv_item_ip);
        tv_ip = findViewById(R.id.tv_ip);
        v_ip = findViewById(R.id.v_ip);

        mSwitchButton.setChecked(false);
        mTvWifiName.setText("");
        mTvWifiPass.setText("");

        mIvRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnGwWlanCallback != null) {
                    mOnGwWlanCallback.onRefreshWifi();
                }
            }
        });
    }

    /**
     * The IP row's three views are shown or hidden together; the text is set even when they are
     * hidden.
     */
    private void showIp(GwWlanInfo bean, boolean enable) {
        tv_item_ip.setVisibility(enable ? VISIBLE : GONE);
        tv_ip.setVisibility(enable ? VISIBLE : GONE);
        v_ip.setVisibility(enable ? VISIBLE : GONE);
        tv_ip.setText(bean.getIp());
    }

    public void setData(GwWlanInfo bean) {
        mGwWlanInfo = bean;
        if (mGwWlanInfo != null) {
            oldInfo = new GwWlanInfo();
            oldInfo.setEnable(mGwWlanInfo.getEnable());
            oldInfo.setEssid(mGwWlanInfo.getEssid());
            oldInfo.setPsk(mGwWlanInfo.getPsk());

            mSwitchButton.setChecked(mGwWlanInfo.getEnable() == 1);
            mTvWifiName.setText(mGwWlanInfo.getEssid());
            mTvWifiPass.setText(mGwWlanInfo.getPsk());


            // Passing true here means the IP row becomes visible once data has been set.
            showIp(mGwWlanInfo, true);
        }
    }

    /**
     * Ignored until setData has received a non-null bean; otherwise the model and label both
     * change while the snapshot keeps the old name, so getData then reports an update.
     */
    public void setWifiName(String name) {
        if (mGwWlanInfo != null) {
            mGwWlanInfo.setEssid(name);
            mTvWifiName.setText(name);
        }
    }

    public GwWlanInfo getData() {
        if (mGwWlanInfo == null) {
            mGwWlanInfo = new GwWlanInfo();
        }
        int enable = mSwitchButton.isChecked() ? 1 : 0;
        String essid = mTvWifiName.getText().toString().trim();
        String psk = mTvWifiPass.getText().toString().trim();
        // Checks run only when enabled, in the order name, password, length; the password is
        // trimmed first, so " 1234567 " has 7 characters and is rejected.
        if (enable == 1) {
            if (TextUtils.isEmpty(essid)) {
                Toast.showSafe("请设置WiFi名称");
                return null;
            }
            if (TextUtils.isEmpty(psk)) {
                Toast.showSafe("请设置WiFi密码");
                return null;
            }
            if (psk.length() < 8) {
                Toast.showSafe("WiFi密码长度不足8位");
                return null;
            }
        }
        // Without a snapshot any valid result counts as a change; a failed check returns null and
        // leaves isUpdate unchanged.
        isUpdate = true;
        if (oldInfo != null) {
            isUpdate = enable != oldInfo.getEnable() ||
                    !essid.equals(oldInfo.getEssid()) ||
                    !psk.equals(oldInfo.getPsk());
        }
        // The caller's object from setData is modified in place and returned.
        mGwWlanInfo.setEnable(enable);
        mGwWlanInfo.setEssid(essid);
        mGwWlanInfo.setPsk(psk);
        return mGwWlanInfo;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setOnGwWlanCallback(OnGwWlanCallback listener) {
        this.mOnGwWlanCallback = listener;
    }

    public interface OnGwWlanCallback {
        void onRefreshWifi();
    }
}
