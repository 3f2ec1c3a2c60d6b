/*
 * A bottom-anchored sheet dialog that lists MenuItem texts, with a divider under every row but the
 * last, an optional title and a close icon. Unlike ListDialog, it sets up window size, click
 * handlers and adapter in the constructor. So setList can be called at any time and refreshes the
 * rows at once. The adapter and the click handler share one list field, and a tap closes the sheet
 * and then passes the position and item to the OnMenuClickListener.
 */
package com.ixdavo.widget.dialog.list;

import android.app.Dialog;
import android.content.Context;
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
import com.ixdavo.base.databinding.DialogSheetBinding;
import com.ixdavo.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

public class SheetDialog<T> extends Dialog {

    private DialogSheetBinding binding;
    private LAdapter mAdapter;
    private List<MenuItem<T>> list = new ArrayList<>();
    private OnMenuClickListener<T> onMenuClickListener;

    public SheetDialog(Context context, String title) {
        super(context, R.style.RepeatDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sheet, null, false);
        setContentView(binding.getRoot());
        // The window is sized to the screen width and pinned to the bottom edge here, before show,
        // so no onCreate override is needed.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = PixelUtils.getScreenWidth(getContext());
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        // With an empty or null title the title view keeps the text the layout gives it. It is not
        // hidden as in ListDialog.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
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
                // Every tap closes the sheet, whether or not a listener is set. The item comes
                // from the current list at the clicked position.
                dismiss();
                if (onMenuClickListener != null) {
                    onMenuClickListener.onClick(position, list.get(position));
                }
            }
        });
    }

    public SheetDialog(Context context) {
        this(context, "");
    }

    /**
     * Takes a list of items of any value type, so the dialog's own type argument need not be
     * spelled out: the listener given to setOnMenuClickListener decides it.
     */
    @SuppressWarnings("unchecked")
    public SheetDialog<T> setList(List<? extends MenuItem> list) {
        // Stores the caller's list object itself, so later changes to it appear after the next
        // notify. The adapter always exists by now, so the refresh runs at once.
        this.list = (List<MenuItem<T>>) list;
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * The listener's value type becomes the dialog's, so a chain started with new SheetDialog<>(...)
     * takes a listener of the items' value type.
     */
    @SuppressWarnings("unchecked")
    public <E> SheetDialog<E> setOnMenuClickListener(OnMenuClickListener<E> onMenuClickListener) {
        SheetDialog<E> dialog = (SheetDialog<E>) this;
        dialog.onMenuClickListener = onMenuClickListener;
        return dialog;
    }

    public class LAdapter extends BaseAdapter {
        private final LayoutInflater inflater = LayoutInflater.from(getContext());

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
            // A freshly inflated row gets a new holder stored as its tag, and a recycled row reads
            // its holder back from the tag. findViewById therefore runs once per inflated row.
            ViewHolder holder = null;
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.list_item_sheet, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            if (holder == null) {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvSheet.setText(list.get(position).text);
            // Only the last row hides its divider, and INVISIBLE keeps the line's space in the
            // layout. With 3 items, position 2 hides it while positions 0 and 1 show it.
            boolean isLastItem = position == list.size() - 1;
            holder.vLine.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
            return convertView;
        }

        /**
         * Caches the text view and the divider of one list_item_sheet row.
         */
        public class ViewHolder {
            public TextView tvSheet;
            public View vLine;

            public ViewHolder(View view) {
                tvSheet = view.findViewById(R.id.tv_sheet);
                vLine = view.findViewById(R.id.v_line);
            }
        }
    }
}
