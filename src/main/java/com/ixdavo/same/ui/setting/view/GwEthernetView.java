/*
 * Card view for editing a gateway's wired network settings: a DHCP switch, IP, gateway and DNS
 * text fields, and a subnet mask picked from a dialog. The caller passes the current
 * GwEthernetInfo to setData, which fills the widgets and keeps a separate snapshot. getData later
 * validates the widgets, writes them back into that same object and sets isUpdate by comparing
 * with the snapshot, so isUpdate reflects the widgets only after getData has run.
 */
package com.ixdavo.same.ui.setting.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixdavo.iot.bean.gwrepsonse.GwEthernetInfo;
import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;

import java.util.ArrayList;
import java.util.List;

public class GwEthernetView extends CardView {
    private GwEthernetInfo mGwEthernetInfo;
    private SwitchButton mSwitchButton;
    private EditText mEtIp, mEtGateway, mEtDns;
    private TextView mTvMask;
    private ImageView mIvMoreMask;

    /**
     * Copy taken in setData, kept apart from mGwEthernetInfo because getData overwrites that
     * object; it stays null until setData receives a non-null bean.
     */
    private GwEthernetInfo oldInfo; // 旧的数据
    private boolean isUpdate; // 有修改

    public GwEthernetView(Context context) {
        this(context, null);
    }

    public GwEthernetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GwEthernetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setRadius(PixelUtils.dp2px(context, 10));
        setElevation(PixelUtils.dp2px(context, 10));
        inflate(context, R.layout.layout_gw_ethernet, this);
        mSwitchButton = findViewById(R.id.sb_dhcp);
        mEtIp = findViewById(R.id.et_ip);
        mEtGateway = findViewById(R.id.et_gateway);
        mTvMask = findViewById(R.id.tv_mask);
        mIvMoreMask = findViewById(R.id.iv_more_mask);
        mEtDns = findViewById(R.id.et_dns);

        mSwitchButton.setChecked(false);
        mEtIp.setText("");
        mEtGateway.setText("");
        mTvMask.setText("");
        mEtDns.setText("");

        // Both the mask label and its arrow icon open the same picker, since the mask is chosen
        // from a list rather than typed.
        mTvMask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showMaskDialog();
            }
        });
        mIvMoreMask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showMaskDialog();
            }
        });

        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

            }
        });
    }

    /**
     * A null bean leaves the widgets and any earlier snapshot untouched; otherwise the snapshot is
     * copied field by field so later writes to the caller's object do not change it.
     */
    public void setData(GwEthernetInfo bean) {
        mGwEthernetInfo = bean;
        if (mGwEthernetInfo != null) {
            oldInfo = new GwEthernetInfo();
            oldInfo.setDhcp(mGwEthernetInfo.getDhcp());
            oldInfo.setDns(mGwEthernetInfo.getDns());
            oldInfo.setGateway(mGwEthernetInfo.getGateway());
            oldInfo.setIp(mGwEthernetInfo.getIp());
            oldInfo.setMask(mGwEthernetInfo.getMask());

            // DHCP is stored as an int where 1 means on; any other value shows the switch off.
            mSwitchButton.setChecked(mGwEthernetInfo.getDhcp() == 1);
            mEtIp.setText(mGwEthernetInfo.getIp());
            mEtGateway.setText(mGwEthernetInfo.getGateway());
            mTvMask.setText(mGwEthernetInfo.getMask());
            mEtDns.setText(mGwEthernetInfo.getDns());
        }
    }

    public GwEthernetInfo getData() {
        if (mGwEthernetInfo == null) {
            mGwEthernetInfo = new GwEthernetInfo();
        }

        int dhcp = mSwitchButton.isChecked() ? 1 : 0;
        String ip = mEtIp.getText().toString().trim();
        String gateway = mEtGateway.getText().toString().trim();
        String mask = mTvMask.getText().toString().trim();
        String dns = mEtDns.getText().toString().trim();
        // Addresses are required only when DHCP is off; the first empty field shows a toast and
        // returns null, leaving the data object and isUpdate as they were. With DHCP on, empty
        // fields pass.
        if (dhcp == 0) {
            if (TextUtils.isEmpty(ip)) {
                Toast.showSafe("请设置以太网IP地址");
                return null;
            }
            if (TextUtils.isEmpty(gateway)) {
                Toast.showSafe("请设置网关地址");
                return null;
            }
            if (TextUtils.isEmpty(mask)) {
                Toast.showSafe("请设置子网掩码");
                return null;
            }
            if (TextUtils.isEmpty(dns)) {
                Toast.showSafe("请设置域名地址");
                return null;
            }
        }
        // With no snapshot every result counts as a change; otherwise any field differing from it
        // does, and a null snapshot value always differs because equals on a non-null string
        // returns false for null.
        isUpdate = true;
        if (oldInfo != null) {
            isUpdate = dhcp != oldInfo.getDhcp() ||
                    !ip.equals(oldInfo.getIp()) ||
                    !gateway.equals(oldInfo.getGateway()) ||
                    !mask.equals(oldInfo.getMask()) ||
                    !dns.equals(oldInfo.getDns());
        }
        // The values go into the object given to setData, so the caller's instance is modified and
        // returned rather than a new one.
        mGwEthernetInfo.setDhcp(dhcp);
        mGwEthernetInfo.setIp(ip);
        mGwEthernetInfo.setGateway(gateway);
        mGwEthernetInfo.setMask(mask);
        mGwEthernetInfo.setDns(dns);
        return mGwEthernetInfo;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    private void showMaskDialog() {
        List<MenuItem<String>> list = new ArrayList<>();
        list.add(new MenuItem<>("255.255.255.0"));
        list.add(new MenuItem<>("255.255.0.0"));
        list.add(new MenuItem<>("255.0.0.0"));
        new ListDialog<String>(getContext(), "子网掩码")
                .setList(list)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int i, MenuItem<String> item) {
                        // Marks a change right away, but the next getData recomputes isUpdate from
                        // the snapshot, so picking the original mask again counts as no change.
                        isUpdate = true;
                        mTvMask.setText(item.text);
                    }
                })
                .show();
    }
}
