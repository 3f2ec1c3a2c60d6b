/*
 * Presents a picker of fan speeds as tappable tiles; a tap passes that tile's level to the
 * registered SpeedCallback and closes the dialog, and the close icon closes it without passing a
 * level. setSpeedCallback returns the dialog for chaining and has to be called before the dialog
 * is shown, since the tile listeners use the callback directly.
 */
package com.ixdavo.same.ui.device.energy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdavo.base.R;

public class AirWindSpeedDialog extends Dialog {
    private ConstraintLayout clWindSpeed1;
    private ConstraintLayout clWindSpeed2;
    private ConstraintLayout clWindSpeed3;
    private ConstraintLayout clWindSpeed4;
    private ConstraintLayout clWindSpeed5;
    private ConstraintLayout clWindSpeedStrong;
    private ConstraintLayout clWindSpeedAuto;
    private ImageView ivClose;
    private SpeedCallback speedCallback;

    public AirWindSpeedDialog(Context context, int currentMode) {
        // The style is taken from the base module's R; the layout and view ids come from this
        // module's R.
        super(context, R.style.DialogStyle);

        View contentView = LayoutInflater.from(context).inflate(com.ixdavo.same.R.layout.dialog_air_wind_speed, null, false);
        setContentView(contentView);

        // Tiles 1 to 5 report their own number as the level, so the second tile sends 2.
        clWindSpeed1 = contentView.findViewById(com.ixdavo.same.R.id.cl_wind_speed1);
        clWindSpeed1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it is called while the dialog is still
                // showing.
                speedCallback.callback(1);
                dismiss();
            }
        });

        clWindSpeed2 = contentView.findViewById(com.ixdavo.same.R.id.cl_wind_speed2);
        clWindSpeed2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedCallback.callback(2);
                dismiss();
            }
        });

        clWindSpeed3 = contentView.findViewById(com.ixdavo.same.R.id.cl_wind_speed3);
        clWindSpeed3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedCallback.callback(3);
                dismiss();
            }
        });

        clWindSpeed4 = contentView.findViewById(com.ixdavo.same.R.id.cl_wind_speed4);
        clWindSpeed4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedCallback.callback(4);
                dismiss();
            }
        });

        clWindSpeed5 = contentView.findViewById(com.ixdavo.same.R.id.cl_wind_speed5);
        clWindSpeed5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedCallback.callback(5);
                dismiss();
            }
        });

        // The strong tile reports 6, one above the numbered speeds.
        clWindSpeedStrong = contentView.findViewById(com.ixdavo.same.R.id.cl_wind_speed_strong);
        clWindSpeedStrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedCallback.callback(6);
                dismiss();
            }
        });

        // The auto tile reports 8, so levels 1 to 6 are fixed speeds and 8 means auto; no tile
        // sends 7.
        clWindSpeedAuto = contentView.findViewById(com.ixdavo.same.R.id.cl_wind_auto);
        clWindSpeedAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedCallback.callback(8);
                dismiss();
            }
        });

        // The close icon dismisses without touching speedCallback, so it works even when no
        // callback was set.
        ivClose = contentView.findViewById(com.ixdavo.same.R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier callback; returning this lets a caller chain the setter with show().
     */
    public AirWindSpeedDialog setSpeedCallback(SpeedCallback speedCallback) {
        this.speedCallback = speedCallback;
        return this;
    }

    public interface SpeedCallback {
        void callback(int level);
    }
}
