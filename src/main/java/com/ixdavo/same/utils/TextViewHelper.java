/*
 * Replaces a TextView's whole InputFilter array, dropping any filters set before: an empty array
 * removes all, one filter installs only that one, and setMaxLength installs a length limit or
 * clears filters for a negative length.
 */
package com.ixdavo.same.utils;

import android.text.InputFilter;
import android.widget.TextView;

public class TextViewHelper {

    public static void clearFilter(TextView textView) {
        InputFilter[] filters = new InputFilter[0];
        textView.setFilters(filters);
    }

    public static void setFilter(TextView textView, InputFilter inputFilter) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = inputFilter;
        textView.setFilters(filters);
    }

    public static void setMaxLength(TextView textView, int length) {
        if (length < 0) {
            clearFilter(textView);
            return;
        }
        InputFilter inputFilter = new InputFilter.LengthFilter(length);
        setFilter(textView, inputFilter);
    }
}
