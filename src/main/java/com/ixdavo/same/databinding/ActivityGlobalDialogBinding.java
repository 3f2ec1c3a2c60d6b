/*
 * Holds typed references to the views of the activity_global_dialog layout. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ActivityGlobalDialogBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; it is the same object stored in clParent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDialog;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final View intervalView;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    private ActivityGlobalDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clParent,
            @NonNull FrameLayout flContainer, @NonNull View intervalView,
            @NonNull LinearLayout llButton, @NonNull TextView tvNegative,
            @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clDialog = clDialog;
        this.clParent = clParent;
        this.flContainer = flContainer;
        this.intervalView = intervalView;
        this.llButton = llButton;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given a parent's layout params.
     */
    @NonNull
    public static ActivityGlobalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root takes parent's layout params, then
     * adds it by hand only when asked. Passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityGlobalDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_global_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching. Breaking out of the missingId block therefore
     * leaves id set to the first missing view, and the exception message uses that view's full
     * resource name.
     */
    @NonNull
    public static ActivityGlobalDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_dialog;
            ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
            if (clDialog == null) {
                break missingId;
            }

            // Not looked up: clParent is the root itself, so the root must be a ConstraintLayout
            // or this cast throws ClassCastException.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.interval_view;
            View intervalView = ViewBindings.findChildViewById(rootView, id);
            if (intervalView == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.tv_negative;
            TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityGlobalDialogBinding((ConstraintLayout) rootView, clDialog, clParent,
                    flContainer, intervalView, llButton, tvNegative, tvPositive, tvTitle);
        }
        // Reached only through a break, with id still holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
