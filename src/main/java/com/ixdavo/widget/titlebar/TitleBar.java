/*
 * Builds a screen header from a data-bound layout: the constructor inflates it and applies
 * background, title colour and title size from XML attributes or defaults, and addNavigation and
 * addMenu turn each TitleItem into a TextView or an ImageView in the matching container. Each
 * button's click goes through one of two dispatchers, which prefer a listener stored for that
 * button's id and otherwise use the group listener current at click time, so listeners can be set
 * before or after buttons are added. Clearing a group removes its views but keeps the listeners.
 */
package com.ixdavo.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.R;
import com.ixdavo.base.databinding.LayoutTitleBarBinding;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;

/**
 * Screen title bar: navigation buttons at the start, the title in the middle and menu buttons at
 * the end. Buttons are TitleItems; a click reaches the navigation or menu listener with the
 * button view, whose id is the item's id.
 */
public class TitleBar extends FrameLayout {

    private final LayoutTitleBarBinding binding;
    private int titleColor;
    private float titleSize;
    private OnClickListener navigationClickListener;
    private OnClickListener menuClickListener;
    /**
     * Listeners of single buttons, which take precedence over the navigation or menu listener.
     */
    private final SparseArray<OnClickListener> itemClickListeners = new SparseArray<>();
    /**
     * Reads navigationClickListener at click time, so a listener set after buttons were added
     * still reaches them.
     */
    private final OnClickListener navigationDispatcher = new OnClickListener() {
        @Override
        public void onClick(View v) {
            dispatchClick(v, navigationClickListener);
        }
    };
    private final OnClickListener menuDispatcher = new OnClickListener() {
        @Override
        public void onClick(View v) {
            dispatchClick(v, menuClickListener);
        }
    };

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates straight into this view (attach true), so the bar's children come from the
        // layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_title_bar, this, true);
        titleColor = context.getResources().getColor(R.color.text_level1, context.getTheme());
        // The default is converted to pixels here so that it and the XML dimension share one unit.
        titleSize = PixelUtils.sp2px(context, 17);
        int background = Color.TRANSPARENT;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            background = typedArray.getColor(R.styleable.TitleBar_title_bar_background, background);
            titleColor = typedArray.getColor(R.styleable.TitleBar_title_color, titleColor);
            titleSize = typedArray.getDimension(R.styleable.TitleBar_title_size, titleSize);
            typedArray.recycle();
        }
        setBackgroundColor(background);
        binding.tvTitle.setTextColor(titleColor);
        // PX because titleSize already holds pixels from sp2px or getDimension; SP would scale it
        // a second time.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void addNavigation(TitleItem item) {
        binding.layoutNavigation.addView(createItemView(item, item.getNavigationTextColor(), navigationDispatcher));
    }

    public void addMenu(TitleItem item) {
        binding.layoutMenu.addView(createItemView(item, item.getMenuTextColor(), menuDispatcher));
    }

    public void clearNavigation() {
        binding.layoutNavigation.removeAllViews();
    }

    public void clearMenu() {
        binding.layoutMenu.removeAllViews();
    }

    /**
     * Applies to the navigation buttons added so far and to later ones.
     */
    public void setNavigationClickListener(OnClickListener listener) {
        navigationClickListener = listener;
    }

    /**
     * Applies to the navigation button with this item id only, instead of the navigation listener.
     */
    public void setNavigationClickListener(int id, OnClickListener listener) {
        // Stored in the per-id map that dispatchClick consults for navigation and menu buttons
        // alike.
        itemClickListeners.put(id, listener);
    }

    /**
     * Applies to the menu buttons added so far and to later ones.
     */
    public void setMenuClickListener(OnClickListener listener) {
        menuClickListener = listener;
    }

    /**
     * Shows or hides (gone) the button with this item id; an unknown id changes nothing.
     */
    public void setVisible(int id, boolean visible) {
        // Navigation is searched first, so if both groups hold the id, only the navigation button
        // changes.
        View view = binding.layoutNavigation.findViewById(id);
        if (view == null) {
            view = binding.layoutMenu.findViewById(id);
        }
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void dispatchClick(View v, OnClickListener groupListener) {
        // A listener stored for the view's id wins; any id without one gets groupListener.
        OnClickListener listener = itemClickListeners.get(v.getId(), groupListener);
        // Neither listener set: the click is dropped.
        if (listener != null) {
            listener.onClick(v);
        }
    }

    private View createItemView(TitleItem item, int textColor, OnClickListener listener) {
        Context context = getContext();
        View view;
        if (item.isText()) {
            TextView textView = new TextView(context);
            textView.setText(item.getText());
            // 0 means the item left the colour unset, so the bar's title colour is used.
            textView.setTextColor(textColor != 0 ? textColor : titleColor);
            // Text buttons use a fixed 15 sp, independent of the title size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setGravity(Gravity.CENTER);
            view = textView;
        } else {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(item.getIconRes());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            view = imageView;
        }
        // The item id becomes the view id, which setVisible and the per-id listeners look up.
        view.setId(item.getId());
        // Relative padding: the item's left and right become start and end, so they swap in
        // right-to-left layouts; values are converted from dp.
        view.setPaddingRelative(PixelUtils.dip2px(context, item.getPaddingLeft()), PixelUtils.dip2px(context, item.getPaddingTop()),
                PixelUtils.dip2px(context, item.getPaddingRight()), PixelUtils.dip2px(context, item.getPaddingBottom()));
        // Wrap width and full height, so the tap area spans the bar.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(listener);
        return view;
    }
}
