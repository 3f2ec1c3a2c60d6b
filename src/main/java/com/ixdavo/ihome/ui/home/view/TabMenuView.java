/*
 * Builds a tab bar from a list of `MenuBean`s: `setMenuList` creates one `ConstraintLayout` child
 * per entry, with an icon, a label when the name is non-empty, and a hidden count badge. Child
 * index equals list index, and `refreshStatus`, `refreshText`, `setCurrentTab` and `setTabCount`
 * all rely on this to find an item with `getChildAt`. Selection is drawn by `setCurrentTab`, which
 * first repaints every item in its normal icon and colour and then applies the selected icon and
 * `selectColor` to one position. A click only reports the index to `OnTabSelectListener`.
 */
package com.ixdavo.ihome.ui.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;

import java.util.ArrayList;
import java.util.List;

public class TabMenuView extends LinearLayout {
    private static final String TAG = "TabMenuView";
    /**
     * Selected index, -1 when nothing is selected; `setMenuList` resets it to -1.
     */
    private int mPosition = -1;
    private List<MenuBean> mMenuList;
    public OnTabSelectListener mListener;
    private Context context;
    private LinearLayout.LayoutParams layoutParams;

    private int defaultColor = 0xFF9C9C9C; // 默认颜色
    private int selectColor = 0xFF71BAF7; // 选中颜色

    private int textSizeUnit = TypedValue.COMPLEX_UNIT_SP;
    private float defaultTextSize = 10;

    /**
     * Set in `onMeasure` only when the parent gives an exact height; otherwise the previous value
     * (initially 0) stays.
     */
    private int mHeight; // view高度

    public TabMenuView(Context context) {
        this(context, null);
    }

    public TabMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        mMenuList = new ArrayList<>();
        setVerticalGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (modeHeight == MeasureSpec.EXACTLY) {
            mHeight = sizeHeight;
        }
    }

    /**
     * Rebuilds all children from the new list; a null or empty list leaves the bar empty with no
     * selection. Call `setCurrentTab` afterwards to draw a selection.
     */
    public void setMenuList(List<MenuBean> menuList) {
        mMenuList = menuList;
        removeAllViews();
        mPosition = -1;
        if (mMenuList == null || mMenuList.size() == 0) {
            return;
        }

        //根据布局的方向设置各元素的布局大小
        if (getOrientation() == LinearLayout.VERTICAL) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1);
        } else {
            layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        }

        for (int i = 0; i < mMenuList.size(); i++) {
            ConstraintLayout item = createItem(mMenuList.get(i), i);
            // Hidden entries are still added, as `GONE`, so child indexes keep matching list
            // positions.
            if (mMenuList.get(i).isHide()) {
                item.setVisibility(GONE);
            } else {
                item.setVisibility(VISIBLE);
            }
            addView(item);
        }
    }

    /**
     * Builds one tab item. The ids set below are the same for every item, so lookups elsewhere are
     * always made through the item's own `findViewById`.
     */
    private ConstraintLayout createItem(MenuBean menu, final int position) {
        int padding2 = PixelUtils.dip2px(getContext(), 2);
        int padding5 = PixelUtils.dip2px(getContext(), 5);
        PixelUtils.dip2px(getContext(), 10);
        PixelUtils.dip2px(getContext(), 12);
        int padding15 = PixelUtils.dip2px(getContext(), 15);

        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = new ConstraintLayout(context);
        constraintLayout.setId(R.id.layout_tab);
        constraintLayout.setLayoutParams(layoutParams);
        // A non-empty name gives icon plus label stacked vertically. An empty or null name gives
        // an icon-only item with 5 dp padding. An icon of 0 leaves the image unset in both cases.
        if (!TextUtils.isEmpty(menu.getName())) {
            ImageView imageView = new ImageView(context);
            imageView.setId(com.ixdavo.ihome.R.id.tm_image);
            imageView.setPadding(0, 0, 0, 0);

            if (menu.getNormalIcon() != 0) {
                imageView.setImageResource(menu.getNormalIcon());
            }
            constraintLayout.addView(imageView);

            TextView textView = new TextView(context);
            textView.setId(com.ixdavo.ihome.R.id.tm_text);
            textView.setText(menu.getName());
            textView.setTextSize(textSizeUnit, defaultTextSize);
            textView.setTextColor(defaultColor);
            textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            textView.setPadding(0, padding2, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(params);
            constraintLayout.addView(textView);

            TextView countText = new TextView(context);
            countText.setId(com.ixdavo.ihome.R.id.tm_count);
            countText.setTextSize(10);
            countText.setTextColor(Color.WHITE);
            countText.setGravity(Gravity.CENTER);
            countText.setBackgroundResource(R.drawable.shape_round_red);
            countText.setLayoutParams(new ConstraintLayout.LayoutParams(padding15, padding15));
            countText.setVisibility(GONE);
            constraintLayout.addView(countText);

            // The set is cloned after the children are added so it knows their ids; the
            // connections only take effect at `applyTo`.
            constraintSet.clone(constraintLayout);
            constraintSet.connect(imageView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(imageView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(imageView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

            constraintSet.connect(textView.getId(), ConstraintSet.TOP, imageView.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(textView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(textView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

            //count
            constraintSet.connect(countText.getId(), ConstraintSet.TOP, imageView.getId(), ConstraintSet.TOP);
            constraintSet.connect(countText.getId(), ConstraintSet.BOTTOM, imageView.getId(), ConstraintSet.TOP);
            constraintSet.connect(countText.getId(), ConstraintSet.START, imageView.getId(), ConstraintSet.END);
            constraintSet.connect(countText.getId(), ConstraintSet.END, imageView.getId(), ConstraintSet.END);
        } else {
            ImageView imageView = new ImageView(context);
            imageView.setId(com.ixdavo.ihome.R.id.tm_image);
            imageView.setPadding(padding5, padding5, padding5, padding5);

            if (menu.getNormalIcon() != 0) {
                imageView.setImageResource(menu.getNormalIcon());
            }
            constraintLayout.addView(imageView);

            TextView countText = new TextView(context);
            countText.setId(com.ixdavo.ihome.R.id.tm_count);
            countText.setTextSize(10);
            countText.setTextColor(Color.WHITE);
            countText.setGravity(Gravity.CENTER);
            countText.setBackgroundResource(R.drawable.shape_round_red);
            countText.setLayoutParams(new ConstraintLayout.LayoutParams(padding15, padding15));
            countText.setVisibility(GONE);
            constraintLayout.addView(countText);

            constraintSet.clone(constraintLayout);
            constraintSet.connect(imageView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(imageView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            constraintSet.connect(imageView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            // In the icon-only layout the icon is pinned to all four parent edges, so it sits
            // centred in the item.
            constraintSet.connect(imageView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

            //count
            constraintSet.connect(countText.getId(), ConstraintSet.TOP, imageView.getId(), ConstraintSet.TOP);
            constraintSet.connect(countText.getId(), ConstraintSet.BOTTOM, imageView.getId(), ConstraintSet.TOP);
            constraintSet.connect(countText.getId(), ConstraintSet.START, imageView.getId(), ConstraintSet.END);
            constraintSet.connect(countText.getId(), ConstraintSet.END, imageView.getId(), ConstraintSet.END);
        }
        constraintSet.applyTo(constraintLayout);

        // The click only notifies the listener; the visuals change only if the listener then calls
        // `setCurrentTab`.
        constraintLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            }
        });
        return constraintLayout;
    }

    public void setTextSize(float textSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Stores the unit and size for later-built labels and reapplies them at once through
     * `refreshText`, which keeps the selected label's colour.
     */
    public void setTextSize(int unit, float size) {
        textSizeUnit = unit;
        defaultTextSize = size;
        refreshText();
    }

    /**
     * Repaints through `refreshStatus`, which also draws the selected item in normal icon and
     * colour until `setCurrentTab` is called again.
     */
    public void setColor(int color) {
        defaultColor = color;
        if (mMenuList == null || mMenuList.size() == 0) {
            return;
        }
        refreshStatus();
    }

    /**
     * Only stored; it is seen the next time `setCurrentTab` or `refreshText` paints.
     */
    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    /**
     * 刷新状态
     */
    public void refreshStatus() {
        // Resets every item to its normal icon and default text colour and size, ignoring
        // `mPosition`. Icon-only items have no label, hence the null check.
        if (mMenuList == null || mMenuList.size() == 0) {
            return;
        }
        int count = mMenuList.size();
        for (int i = 0; i < count; i++) {
            ConstraintLayout item = (ConstraintLayout) getChildAt(i);

            ImageView itemImage = item.findViewById(com.ixdavo.ihome.R.id.tm_image);
            itemImage.setImageResource(mMenuList.get(i).getNormalIcon());

            TextView itemText = item.findViewById(com.ixdavo.ihome.R.id.tm_text);
            if (itemText != null) {
                itemText.setTextColor(defaultColor);
                itemText.setTextSize(textSizeUnit, defaultTextSize);
                itemText.setText(mMenuList.get(i).getName());
            }
        }
    }

    /**
     * 刷新文字
     */
    public void refreshText() {
        // Unlike `refreshStatus`, keeps `selectColor` on the item at `mPosition` and leaves icons
        // untouched.
        if (mMenuList == null || mMenuList.size() == 0) {
            return;
        }
        int count = mMenuList.size();
        for (int i = 0; i < count; i++) {
            ConstraintLayout item = (ConstraintLayout) getChildAt(i);
            TextView itemText = item.findViewById(com.ixdavo.ihome.R.id.tm_text);
            if (itemText != null) {
                itemText.setTextColor(i == mPosition ? selectColor : defaultColor);
                itemText.setTextSize(textSizeUnit, defaultTextSize);
                itemText.setText(mMenuList.get(i).getName());
            }
        }
    }

    /**
     * Clears the previous selection first. For an out-of-range or negative position the bar is
     * left all-normal while `mPosition` keeps its old value.
     */
    public void setCurrentTab(int position) {
        refreshStatus();
        if (mMenuList == null || position < 0 || position >= mMenuList.size()) {
            return;
        }
        mPosition = position;
        ConstraintLayout item = (ConstraintLayout) getChildAt(position);
        ImageView itemImage = item.findViewById(com.ixdavo.ihome.R.id.tm_image);
        itemImage.setImageResource(mMenuList.get(position).getSelectIcon());
        TextView itemText = item.findViewById(com.ixdavo.ihome.R.id.tm_text);
        if (itemText != null) {
            itemText.setTextColor(selectColor);
            itemText.setText(mMenuList.get(position).getName());
        }
    }

    /**
     * Counts above 99 show "···" (e.g. 150); 1–99 show the number; zero or negative hides the
     * badge.
     */
    public void setTabCount(int position, int count) {
        ConstraintLayout item = (ConstraintLayout) getChildAt(position);
        TextView countText = item.findViewById(com.ixdavo.ihome.R.id.tm_count);
        if (count > 0) {
            countText.setText(count > 99 ? "···" : String.valueOf(count));
            countText.setVisibility(VISIBLE);
        } else {
            countText.setVisibility(GONE);
        }
    }

    public int getCurrentPosition() {
        return mPosition;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * `SRC_IN` keeps the input's alpha shape and fills it with `tintColor`, producing a new bitmap
     * of the same size and config. A null input returns null.
     */
    public static Bitmap makeTintBitmap(Bitmap inputBitmap, int tintColor) {
        if (inputBitmap == null) {
            return null;
        }
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), inputBitmap.getConfig());
        final Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        PorterDuffColorFilter filter = new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        canvas.drawBitmap(inputBitmap, 0, 0, paint);
        return outputBitmap;
    }

    // 菜单Bean类，存储图标和标题
    public static class MenuBean {
        private String name;
        private int icon;
        private int normalIcon;
        private int selectIcon;
        private boolean hide;

        /**
         * With this constructor the normal and selected icons are the same resource, so selection
         * changes only the text colour. The other constructors leave `icon` at 0 and `hide`
         * defaults to false.
         */
        public MenuBean(String name, int icon) {
            this.name = name;
            this.icon = icon;
            this.normalIcon = icon;
            this.selectIcon = icon;
        }

        public MenuBean(String name, int normalIcon, int selectIcon) {
            this.name = name;
            this.normalIcon = normalIcon;
            this.selectIcon = selectIcon;
        }

        public MenuBean(String name, int normalIcon, int selectIcon, boolean hide) {
            this.name = name;
            this.normalIcon = normalIcon;
            this.selectIcon = selectIcon;
            this.hide = hide;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public int getNormalIcon() {
            return normalIcon;
        }

        public void setNormalIcon(int normalIcon) {
            this.normalIcon = normalIcon;
        }

        public int getSelectIcon() {
            return selectIcon;
        }

        public void setSelectIcon(int selectIcon) {
            this.selectIcon = selectIcon;
        }

        public boolean isHide() {
            return hide;
        }

        public void setHide(boolean hide) {
            this.hide = hide;
        }
    }

    public interface OnTabSelectListener {
        public void onTabSelect(int position);
    }
}
