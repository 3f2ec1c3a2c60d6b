/*
 * Restricts EditText input in two ways. The setFilter-based methods install an InputFilter that
 * checks each inserted chunk, and each call replaces every existing filter: for example,
 * setMaxLength after setFilterNotSpace drops the space filter. The setInput methods add a
 * TextWatcher that rewrites the whole text after each change; watchers accumulate rather than
 * replace one another. setFilterAllCaps changes only how the text is shown and leaves the filters
 * alone.
 */
package com.ixdavo.same.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextHelper {

    /**
     *  清除所有输入框输入限制
     */
    public static void clearFilter(EditText editText) {
        // An empty array removes every filter, including any length limit.
        editText.setFilters(new InputFilter[] {});
    }

    /**
     * 设置自定义输入过滤
     */
    public static void setFilter(EditText editText, InputFilter inputFilter) {
        // Installs this filter as the only one on the view.
        editText.setFilters(new InputFilter[] {inputFilter});
    }

    /**
     * 设置输入框可输入最大长度
     */
    public static void setMaxLength(EditText editText, int length) {
        // A negative length removes all limits. A length of 0 installs a filter that accepts no
        // characters.
        if (length < 0) {
            clearFilter(editText);
            return;
        }

        setFilter(editText, new InputFilter.LengthFilter(length));
    }

    /**
     * 是否只能输入大写字符
     */
    public static void setFilterAllCaps(EditText editText, boolean isAllCaps) {
        // setAllCaps applies a display transformation, so the stored text keeps its original case
        // and the installed filters are not affected.
        editText.setAllCaps(isAllCaps);
    }

    /**
     * 只允许输入字母，输入内容含非字母时整段拦截
     */
    public static void setFilterAllLetter(EditText editText) {
        setFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" rejects the whole inserted chunk and returning null keeps it
                // unchanged. Pasting "ab1", for example, inserts nothing, because a single
                // non-letter rejects the whole paste.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetter(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        });
    }

    /**
     * 完全禁止输入空格
     */
    public static void setFilterNotSpace(EditText editText) {
        // Only spaces are removed; the other characters in a chunk are kept. Like the other filter
        // methods, this replaces any existing filters.
        setFilterDisallowed(editText, " ");
    }

    /**
     * 输入字符过滤， 按允许输入字符过滤
     *
     * @param allowedChars 允许英文字符
     */
    public static void setFilterAllowed(EditText editText, final String allowedChars) {
        // An empty allowedChars installs nothing and leaves any existing filters in place.
        if (TextUtils.isEmpty(allowedChars)) {
            return;
        }
        setFilter(editText, new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Keeps only the allowed characters from the inserted range. With allowed "abc",
                // inserting "a1b" gives "ab", and inserting "12" gives "", so nothing is inserted.
                StringBuilder filtered = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char index = source.charAt(i);
                    if (allowedChars.indexOf(index) >= 0) {
                        filtered.append(index);
                    }
                }

                if (filtered.length() == 0) {
                    return "";
                }

                // 若无需屏蔽字符直接返回null
                if (filtered.toString().equals(source.subSequence(start, end).toString())) {
                    return null;
                }

                return filtered.toString();
            }
        });
    }

    /**
     * 输入字符过滤， 按禁止输入字符过滤
     *
     * @param disallowedChars 禁止英文字符
     */
    public static void setFilterDisallowed(EditText editText, final String disallowedChars) {
        // An empty disallowedChars installs nothing and leaves any existing filters in place.
        if (TextUtils.isEmpty(disallowedChars)) {
            return;
        }

        setFilter(editText, new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Drops each disallowed character. With disallowed " -", inserting "a b-c" gives
                // "abc", and inserting "  " gives "".
                StringBuilder filtered = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char index = source.charAt(i);
                    if (disallowedChars.indexOf(index) < 0) {
                        filtered.append(index);
                    }
                }

                if (filtered.length() == 0) {
                    return "";
                }

                // 若无需屏蔽字符直接返回null
                if (filtered.toString().equals(source.subSequence(start, end).toString())) {
                    return null;
                }

                return filtered.toString();
            }
        });
    }

    /**
     * 输入文本过滤， 输入时立即替换不合法字符，按允许字符过滤，
     * allowedChars 中的每个字符逐个匹配，不支持区间写法
     **/
    public static void setInputAllowed(final EditText editText, final String allowedChars) {

        editText.addTextChangedListener(new TextWatcher() {
            // Holds the filtered version of the full text, computed in onTextChanged and compared
            // in afterTextChanged.
            private String tempText = "";
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
            }
            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {
                StringBuilder filtered = new StringBuilder();
                // Scans the whole text, not only the changed range. With an empty allowedChars
                // every character is removed.
                for (int idx = 0; idx < text.length(); idx++) {
                    char index = text.charAt(idx);
                    if (allowedChars.indexOf(index) >= 0) {
                        filtered.append(index);
                    }
                }

                tempText = filtered.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText fires this watcher again, but on that second pass the text already
                // equals tempText, so nothing is rewritten and the loop ends. The cursor is moved
                // to the end even when the edit was made mid-text.
                if (!s.toString().equals(tempText)) {
                    editText.setText(tempText);
                    editText.setSelection(tempText.length());
                }
            }
        });
    }

    /**
     * 输入文本过滤， 输入时立即替换不合法字符，按不允许字符过滤，
     * disallowedChars 中的每个字符逐个匹配，不支持区间写法
     **/
    public static void setInputDisallowed(final EditText editText, final String disallowedChars) {

        editText.addTextChangedListener(new TextWatcher() {
            // Holds the full text without the disallowed characters, computed on every change.
            private String tempText = "";
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
            }
            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {
                StringBuilder filtered = new StringBuilder();
                // Checks every character of the current text against disallowedChars, one
                // character at a time.
                for (int idx = 0; idx < text.length(); idx++) {
                    char index = text.charAt(idx);
                    if (disallowedChars.indexOf(index) < 0) {
                        filtered.append(index);
                    }
                }

                tempText = filtered.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites the text only when something was removed; the re-entrant call then
                // finds the text equal to tempText and stops. The cursor is placed at the end.
                if (!s.toString().equals(tempText)) {
                    editText.setText(tempText);
                    editText.setSelection(tempText.length());
                }
            }
        });
    }
}
