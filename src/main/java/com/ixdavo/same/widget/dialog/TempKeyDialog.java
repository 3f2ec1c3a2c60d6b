/*
 * Dialog showing a temporary password with a title and a note, on top of BaseCustomDialog, which
 * takes its layout from setLayout. The chained setters only store the title, password and note,
 * and initView copies them into the views. After that, the update methods change both the field
 * and the view. The shown password is read back from PasswordView, and copy and paste share a
 * clipboard manager fetched on first use.
 */
package com.ixdavo.same.widget.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.PasswordView;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.BaseCustomDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TempKeyDialog extends BaseCustomDialog {

    private String title;
    private String password;
    private String note;

    private TextView tv_title;
    private TextView tv_note;
    private Button btn_copy;
    private PasswordView password_view;

    /**
     * Fetched lazily by copyPassword or pastePassword and shared by both.
     */
    private ClipboardManager mClipboardManager;

    public TempKeyDialog(Context context) {
        super(context);
    }

    public TempKeyDialog(Context context, int themeResId, int style) {
        super(context, themeResId, style);
    }

    @Override
    protected int setLayout() {
        return R.layout.layout_temp_key;
    }

    @Override
    protected void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_note = findViewById(R.id.tv_note);
        btn_copy = findViewById(R.id.btn_copy);
        password_view = findViewById(R.id.password_view);

        // Only values given to the setters before this point appear here; later changes need the
        // update methods.
        tv_title.setText(title);
        tv_note.setText(note);
        password_view.setPassword(password);

        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the dialog and the clicked button on; nothing is copied here unless the
                // listener does it.
                if (TempKeyDialog.this.mOnDialogClickListener != null) {
                    TempKeyDialog.this.mOnDialogClickListener.onClick(TempKeyDialog.this, view);
                }
            }
        });
    }

    public TempKeyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TempKeyDialog setPassword(String password) {
        this.password = password;
        return this;
    }

    public TempKeyDialog setNote(String note) {
        this.note = note;
        return this;
    }

    /**
     * Formats both epoch-millisecond times with the resource date-time pattern in the default
     * locale and builds the note. Only the field changes, so use updateTermOfValidity once the
     * views exist.
     */
    public void setTermOfValidity(long beginTime, long endTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(ResourceUtil.getString(com.ixdavo.base.R.string.format_date_time), Locale.getDefault());
        note = ResourceUtil.getString(com.ixdavo.base.R.string.format_temp_password_validity_term, dateFormat.format(new Date(beginTime)), dateFormat.format(new Date(endTime)));
    }

    /**
     * Like the other overload, this only replaces the note field; the shown view is not refreshed.
     */
    public void setTermOfValidity(int minute) {
        note = ResourceUtil.getString(com.ixdavo.base.R.string.format_temp_password_validity_minute, minute);
    }

    /**
     * The field is always updated, the view only once initView has bound it.
     */
    public void updatePassword(String password) {
        setPassword(password);
        if (password_view != null) {
            password_view.setPassword(password);
        }
    }

    public void updateTermOfValidity(long beginTime, long endTime) {
        setTermOfValidity(beginTime, endTime);
        if (tv_note != null) {
            tv_note.setText(note);
        }
    }

    /**
     * Reads the view rather than the stored field, and gives an empty string before initView has
     * run.
     */
    public String getPassword() {
        if (password_view != null) {
            return password_view.getPassword();
        }
        return "";
    }

    public void setPasswordVisible(boolean visible) {
        if (password_view != null) {
            password_view.setPasswordVisible(visible);
        }
    }

    public void toggleVisible() {
        if (password_view != null) {
            password_view.toggleVisible();
        }
    }

    public void copyPassword() {
        if (mClipboardManager == null) {
            mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // The clip label is fixed; the text is whatever the password view holds at this moment.
        ClipData clipData = ClipData.newPlainText("tempKey", getPassword());
        mClipboardManager.setPrimaryClip(clipData);
        Toast.showSafe(getContext().getString(com.ixdavo.base.R.string.copy_success));
    }

    public String pastePassword() {
        if (mClipboardManager == null) {
            mClipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        }
        ClipData clipData = mClipboardManager.getPrimaryClip();
        // Only the first clip item is read; a missing clip, no items or an item without text all
        // give an empty string.
        if (clipData != null && clipData.getItemCount() > 0) {
            CharSequence text = clipData.getItemAt(0).getText();
            return text != null ? text.toString() : "";
        }
        return "";
    }
}
