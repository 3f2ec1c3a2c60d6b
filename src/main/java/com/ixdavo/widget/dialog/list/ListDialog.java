/*
 * A bottom-anchored dialog that lists MenuItem rows, with an optional title and a cancel button;
 * each row is a single TextView, drawn bold when its item is selected. The constructor only
 * inflates the layout. Window size, title, cancel handler and adapter are set up in onCreate,
 * which runs when the dialog is first shown, so setHeight and the title take effect only if given
 * before show. The adapter and the click handler read the same list field, and a tap closes the
 * dialog before passing the position and item to the OnMenuClickListener.
 */
package com.ixdavo.widget.dialog.list;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.R;
import com.ixdavo.base.databinding.DialogListBinding;
import com.ixdavo.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

public class ListDialog<T> extends Dialog {

    private DialogListBinding binding;
    private String title;
    /**
     * Window height in pixels. onCreate applies only positive values, so the default MATCH_PARENT
     * and also WRAP_CONTENT leave the window's height as it is.
     */
    private int height;
    private LAdapter mAdapter;
    /**
     * Starts empty, so the adapter counts zero rows until setList is called. setList stores the
     * caller's own list object, not a copy.
     */
    private List<MenuItem<T>> list = new ArrayList<>();
    private OnMenuClickListener<T> onMenuClickListener;

    /**
     * @param context 上下文
     * @param title  标题
     */
    public ListDialog(Context context, String title) {
        super(context, R.style.RepeatDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_list, null, false);
        setContentView(binding.getRoot());
        this.title = title;
        height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public ListDialog(Context context) {
        this(context, "");
    }

    public ListDialog<T> setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = PixelUtils.getScreenWidth(getContext());
        if (height > 0) {
            layoutParams.height = height;
        }
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        // An empty or null title hides the title and its divider and gives the list a rounded
        // white background instead.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.viewTitleLine.setVisibility(View.GONE);
            binding.listView.setBackgroundResource(R.drawable.shape_corners_10dp_solid_white);
        } else {
            binding.tvTitle.setText(title);
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mAdapter = new LAdapter();
        binding.listView.setAdapter(mAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every tap closes the dialog, whether or not a listener is set. The item passed
                // on is read from the current list at the clicked position.
                dismiss();
                if (onMenuClickListener != null) {
                    onMenuClickListener.onClick(position, list.get(position));
                }
            }
        });
    }

    /**
     * Takes a list of items of any value type, so the dialog's own type argument need not be
     * spelled out: the listener given to setOnMenuClickListener decides it.
     */
    @SuppressWarnings("unchecked")
    public ListDialog<T> setList(List<? extends MenuItem> list) {
        this.list = (List<MenuItem<T>>) list;
        // Before the first show the adapter does not exist yet. The list is then only stored, and
        // the adapter built in onCreate reads it.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * The listener's value type becomes the dialog's, so a chain started with new ListDialog<>(...)
     * takes a listener of the items' value type.
     */
    @SuppressWarnings("unchecked")
    public <E> ListDialog<E> setOnMenuClickListener(OnMenuClickListener<E> onMenuClickListener) {
        // Unchecked cast of this same instance, so the items set earlier and this listener belong
        // to one dialog. Nothing checks the item values against E.
        ListDialog<E> dialog = (ListDialog<E>) this;
        dialog.onMenuClickListener = onMenuClickListener;
        return dialog;
    }

    public class LAdapter extends BaseAdapter {
        private LayoutInflater inflater = LayoutInflater.from(getContext());

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public MenuItem<T> getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                // Rows are recycled, and a new row is inflated only when no old view is offered.
                // The cast below needs the root of list_item_menu to be a TextView.
                convertView = inflater.inflate(R.layout.list_item_menu, null);
            }

            TextView textView = (TextView) convertView;
            textView.setText(list.get(position).text);
            // The style is set on every bind, not only for selected items, because a recycled row
            // may come from a bold one.
            textView.setTypeface(null, list.get(position).isSelect ? Typeface.BOLD : Typeface.NORMAL);

            return convertView;
        }
    }
}
