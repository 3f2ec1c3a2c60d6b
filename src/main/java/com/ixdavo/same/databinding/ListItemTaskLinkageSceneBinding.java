/*
 * Binds a swipeable linkage-scene list row whose root is a SwipeLayout, exposing eleven child
 * views for the scene image, name, zone, time, error state and delete area. The inflate overloads
 * create the view tree and pass it to bind. bind looks up ten ids in a fixed order, takes slItem
 * directly from the root, and builds the instance through the private constructor. A missing id
 * stops the lookup and throws an exception naming that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.RadiusImageView;
import com.ixdavo.widget.SwipeLayout;

public final class ListItemTaskLinkageSceneBinding implements ViewBinding {
    /**
     * Same object as slItem; kept so getRoot can satisfy ViewBinding with the SwipeLayout type.
     */
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivError;

    /**
     * Typed as the project's RadiusImageView, so iv_scene in the layout must be that class or a
     * subclass.
     */
    @NonNull
    public final RadiusImageView ivScene;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final SwipeLayout slItem;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvName;

    /**
     * Bound as an ImageView, so the view with id tv_preview must be an ImageView despite the
     * field's prefix.
     */
    @NonNull
    public final ImageView tvPreview;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvZone;

    /**
     * Receives only views that bind has already resolved, so each final field is non-null once the
     * binding exists.
     */
    private ListItemTaskLinkageSceneBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout clContent,
                                            @NonNull ImageView ivError, @NonNull RadiusImageView ivScene,
                                            @NonNull LinearLayout llDelete, @NonNull SwipeLayout slItem,
                                            @NonNull TextView tvDelete, @NonNull TextView tvError,
                                            @NonNull TextView tvName, @NonNull ImageView tvPreview,
                                            @NonNull TextView tvTime, @NonNull TextView tvZone) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivError = ivError;
        this.ivScene = ivScene;
        this.llDelete = llDelete;
        this.slItem = slItem;
        this.tvDelete = tvDelete;
        this.tvError = tvError;
        this.tvName = tvName;
        this.tvPreview = tvPreview;
        this.tvTime = tvTime;
        this.tvZone = tvZone;
    }

    @NonNull
    @Override
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTaskLinkageSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row's layout params are not resolved against any container
        // and it is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTaskLinkageSceneBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params during inflation; attachment happens through
        // addView below, and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_task_linkage_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTaskLinkageSceneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // All ten lookups share one failure exit; because id is set before each lookup, a break
        // carries the failing id to the code after the block.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.iv_scene;
            // Assignment to RadiusImageView means a plain ImageView under iv_scene throws
            // ClassCastException rather than taking the missing-id path.
            RadiusImageView ivScene = ViewBindings.findChildViewById(rootView, id);
            if (ivScene == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            // The root fills the sl_item role without a lookup; a root that is not a SwipeLayout
            // throws ClassCastException here.
            SwipeLayout slItem = (SwipeLayout) rootView;

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // Checked before tv_preview, tv_time and tv_zone, so if tv_name and tv_zone are both
            // absent the error names tv_name.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            ImageView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_zone;
            TextView tvZone = ViewBindings.findChildViewById(rootView, id);
            if (tvZone == null) {
                break missingId;
            }

            // The root appears twice in the arguments, as rootView and as slItem.
            return new ListItemTaskLinkageSceneBinding((SwipeLayout) rootView, clContent, ivError,
                    ivScene, llDelete, slItem, tvDelete, tvError, tvName, tvPreview, tvTime, tvZone);
        }
        // Only reachable through a break, so id always names the first failed lookup in check
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
