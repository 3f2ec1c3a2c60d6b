/*
 * Presents a picker of air modes as tappable tiles; a tap reports that tile's mode code to the
 * registered ModeCallback and then closes the dialog, while the close icon closes it without
 * reporting anything. The caller builds the dialog, registers a callback with setModeCallback,
 * which returns the dialog so the calls can chain, and then shows it. The bypass and force cool
 * tiles only take part when the constructor is told bypass is supported.
 */
package com.ixdavo.same.ui.device.energy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdavo.base.R;

public class AirModeDialog extends Dialog {
    private ConstraintLayout clModeCold;
    private ConstraintLayout clModeHot;
    private ConstraintLayout clModeWet;
    private ConstraintLayout clModeWind;
    private ConstraintLayout clModeAuto;
    private ConstraintLayout clModeByPass;
    private ConstraintLayout clModeForceCool;
    private ImageView ivClose;
    private ModeCallback modeCallback;

    public AirModeDialog(Context context, int currentMode, boolean isSupportBypass) {
        // The dialog style comes from the base module's R, while layouts and ids are qualified
        // with this module's R, so both resource classes are in use.
        super(context, R.style.DialogStyle);

        // Inflating with a null root gives the view no parent layout params; setContentView then
        // attaches it to the dialog.
        View contentView = LayoutInflater.from(context).inflate(com.ixdavo.same.R.layout.dialog_air_mode, null, false);
        setContentView(contentView);

        clModeCold = contentView.findViewById(com.ixdavo.same.R.id.cl_mode_cold);
        clModeCold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile reports a fixed code: cold 3, hot 4, wet 8, wind 7, auto 1, bypass 6,
                // force cool 10; the listener calls the callback without a null check, so
                // setModeCallback must be called before any tile is tapped.
                modeCallback.callback(3);
                dismiss();
            }
        });

        clModeHot = contentView.findViewById(com.ixdavo.same.R.id.cl_mode_hot);
        clModeHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeCallback.callback(4);
                dismiss();
            }
        });

        clModeWet = contentView.findViewById(com.ixdavo.same.R.id.cl_mode_wet);
        clModeWet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeCallback.callback(8);
                dismiss();
            }
        });

        clModeWind = contentView.findViewById(com.ixdavo.same.R.id.cl_mode_wind);
        clModeWind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeCallback.callback(7);
                dismiss();
            }
        });

        clModeAuto = contentView.findViewById(com.ixdavo.same.R.id.cl_mode_auto);
        clModeAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modeCallback.callback(1);
                dismiss();
            }
        });

        // Only when bypass is supported are these two tiles made visible and given listeners;
        // otherwise they are left as the layout defines them.
        if (isSupportBypass) {
            clModeByPass = contentView.findViewById(com.ixdavo.same.R.id.cl_mode_by_pass);
            clModeByPass.setVisibility(View.VISIBLE);
            clModeByPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modeCallback.callback(6);
                    dismiss();
                }
            });

            clModeForceCool = contentView.findViewById(com.ixdavo.same.R.id.cl_mode_force_cool);
            clModeForceCool.setVisibility(View.VISIBLE);
            clModeForceCool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modeCallback.callback(10);
                    dismiss();
                }
            });
        }

        ivClose = contentView.findViewById(com.ixdavo.same.R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public AirModeDialog setModeCallback(ModeCallback modeCallback) {
        this.modeCallback = modeCallback;
        return this;
    }

    public interface ModeCallback {
        void callback(int mode);
    }
}
