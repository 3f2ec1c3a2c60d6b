/*
 * Wraps one inflated sub-gateway list row whose root is a CardView and keeps direct references to
 * its five child views, so callers avoid repeated id lookups. Both inflate overloads end in bind,
 * which resolves every required child by id and builds the instance through the private
 * constructor. bind can also be called on its own for a view inflated elsewhere. The first missing
 * id stops the lookup and becomes an exception naming that resource.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ListItemSubGatewayBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, so the ViewBinding contract returns the CardView
     * type instead of a plain View.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivEditName;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSubGatewayName;

    @NonNull
    public final TextView tvSubUdid;

    /**
     * Private so instances come only from bind, which has already checked every argument; the
     * fields are final and never reassigned.
     */
    private ListItemSubGatewayBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clContent,
                                      @NonNull ImageView ivEditName, @NonNull TextView tvDelete,
                                      @NonNull TextView tvSubGatewayName, @NonNull TextView tvSubUdid) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivEditName = ivEditName;
        this.tvDelete = tvDelete;
        this.tvSubGatewayName = tvSubGatewayName;
        this.tvSubUdid = tvSubUdid;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSubGatewayBinding inflate(@NonNull LayoutInflater inflater) {
        // Form with no parent: the row gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSubGatewayBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view below lets the parent supply
        // layout params while the caller's flag decides attachment; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_sub_gateway, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSubGatewayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks to one shared error path, with id still holding the id that
        // failed; for example, if tv_delete is absent, clContent and ivEditName resolve, id stays
        // R.id.tv_delete, and the exception names that resource.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_edit_name;
            ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
            if (ivEditName == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_sub_gateway_name;
            TextView tvSubGatewayName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubGatewayName == null) {
                break missingId;
            }

            id = R.id.tv_sub_udid;
            TextView tvSubUdid = ViewBindings.findChildViewById(rootView, id);
            if (tvSubUdid == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root type throws
            // ClassCastException here.
            return new ListItemSubGatewayBinding((CardView) rootView, clContent, ivEditName, tvDelete,
                    tvSubGatewayName, tvSubUdid);
        }
        // Reached only through a break, so id is the first required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
