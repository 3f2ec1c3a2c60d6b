/*
 * Holds typed references to the views of one gateway-info list row whose root is a LinearLayout.
 * Rows are built by the inflate overloads or by bind on an already inflated view, and both paths
 * converge in bind. bind looks up six children by id in a fixed order and fails on the first one
 * absent. llContent is not looked up at all: it is the root view itself, so it and getRoot return
 * the same object.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ListItemSubGatewayInfoBinding implements ViewBinding {
    /**
     * Same object as llContent; kept separately so getRoot can satisfy the ViewBinding interface
     * with a LinearLayout return type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llGatewayInfo;

    @NonNull
    public final TextView tvGwIotName;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvUdid;

    /**
     * Only bind calls this, after each lookup has succeeded, so no argument is null.
     */
    private ListItemSubGatewayInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
                                          @NonNull LinearLayout llContent, @NonNull LinearLayout llGatewayInfo,
                                          @NonNull TextView tvGwIotName, @NonNull TextView tvIp,
                                          @NonNull TextView tvModel, @NonNull TextView tvUdid) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.llContent = llContent;
        this.llGatewayInfo = llGatewayInfo;
        this.tvGwIotName = tvGwIotName;
        this.tvIp = tvIp;
        this.tvModel = tvModel;
        this.tvUdid = tvUdid;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSubGatewayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSubGatewayInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; attaching happens only through addView below, and a null
        // parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_sub_gateway_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSubGatewayInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup so that a break leaves it naming the view that failed;
        // if tv_ip and tv_udid were both missing, tv_ip is checked first and is the one reported.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // The root itself fills the ll_content slot, so it is cast instead of searched for and
            // has no missing-id check; a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.ll_gateway_info;
            LinearLayout llGatewayInfo = ViewBindings.findChildViewById(rootView, id);
            if (llGatewayInfo == null) {
                break missingId;
            }

            id = R.id.tv_gw_iot_name;
            TextView tvGwIotName = ViewBindings.findChildViewById(rootView, id);
            if (tvGwIotName == null) {
                break missingId;
            }

            id = R.id.tv_ip;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_udid;
            TextView tvUdid = ViewBindings.findChildViewById(rootView, id);
            if (tvUdid == null) {
                break missingId;
            }

            return new ListItemSubGatewayInfoBinding((LinearLayout) rootView, ivSelect, llContent,
                    llGatewayInfo, tvGwIotName, tvIp, tvModel, tvUdid);
        }
        // Only reachable through a break, so id always refers to a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
