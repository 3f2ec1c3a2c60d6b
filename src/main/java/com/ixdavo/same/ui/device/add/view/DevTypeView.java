/*
 * A bare FrameLayout with a single Context constructor and no content.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.widget.FrameLayout;

public class DevTypeView extends FrameLayout {
    public DevTypeView(Context context) {
        super(context);


    }
}
