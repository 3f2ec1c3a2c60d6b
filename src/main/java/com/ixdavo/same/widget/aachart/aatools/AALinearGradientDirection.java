/*
 * Names the eight directions a linear gradient can run toward.
 */
package com.ixdavo.same.widget.aachart.aatools;

public enum AALinearGradientDirection {
    ToTop,
    ToBottom,
    ToLeft,
    ToRight,
    ToTopLeft,
    ToTopRight,
    ToBottomLeft,
    ToBottomRight
}
