/*
 * Builds popups anchored to a view. There are spinners for choosing a house, an account type or a
 * country code, plus a plain PopupWindow variant of the country list. The spinner methods create a
 * PopupSpinnerView with a row layout and an OnBindDataListener that fills each row. They then
 * chain size, offset, triangle and listener setters and call show. The PopupWindow variant dims
 * the host Activity's window while it is open and restores it on dismiss.
 */
package com.ixdavo.same.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.CountryCodeBean;
import com.ixdavo.same.widget.dialog.PopupSpinnerView;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.TextLayoutHelper;
import com.ixdavo.widget.popup.PopupBean;

import java.util.List;

/**
 * 弹窗辅助类
 */
public class PopupWindowHelper {

    private static final String TAG = "PopupWindowHelper";

    public static void showHomeFamilySpinner(View view, List<HouseBean> houseList, PopupSpinnerView.OnItemSelectedListener<HouseBean> onItemSelectedListener) {
        // The 10dp value is used both as the horizontal offset and as the top padding.
        int offsetY = PixelUtils.dip2px(view.getContext(), 10);
        PopupSpinnerView popupSpinnerView = new PopupSpinnerView<>(view.getContext(), houseList, R.layout.spinner_item_select_family, new PopupSpinnerView.OnBindDataListener<HouseBean>() {
            @Override
            public void onBind(PopupSpinnerView.ViewHolder holder, HouseBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getHouseName());
                // The dot appears only for a house whose default flag is exactly 1.
                holder.getView(R.id.v_point_select).setVisibility(bean.getDefaultFlag() == 1 ? View.VISIBLE : View.GONE);
                // Compares against the captured houseList, so the divider logic assumes the
                // spinner shows that same list.
                holder.getView(R.id.v_divider).setVisibility(position == houseList.size() - 1 ? View.GONE : View.VISIBLE);
            }
        });
        popupSpinnerView.setWidth(view.getWidth())
                .setOffsetX(offsetY)
                .setPadding(1, offsetY, 1, 1)
                .setBackgroundAlpha(0.7f)
                .setTriangle(true, Gravity.START, 40)
                .addMenu(new PopupSpinnerView.MenuViewOption(R.layout.spinner_item_menu, new PopupSpinnerView.MenuData(R.mipmap.ic_setting, view.getContext().getString(com.ixdavo.base.R.string.family_management)), 10, 0xFFD9D9D9))
                .setOnItemSelectedListener(onItemSelectedListener);
        popupSpinnerView.show(view);
    }

    /**
     * Width is twice the anchor's width. In left-to-right layouts the popup shifts 40dp left; in
     * right-to-left layouts it has no shift.
     */
    public static void showAccountTypeSpinner(View view, List<PopupBean> list, PopupSpinnerView.OnItemSelectedListener<PopupBean> onItemSelectedListener) {
        int spinnerWidth = PixelUtils.dip2px(view.getContext(), 250);
        int offsetX = PixelUtils.dip2px(view.getContext(), 40);
        new PopupSpinnerView<>(view.getContext(), list, R.layout.spinner_item_select_account, new PopupSpinnerView.OnBindDataListener<PopupBean>() {
            @Override
            public void onBind(PopupSpinnerView.ViewHolder holder, PopupBean bean, int position) {
                holder.setText(R.id.tv_type, bean.getName());
                // First row gets the top background and last row the bottom one; with a single
                // item the first branch wins, so it gets the top background.
                if (position == 0) {
                    holder.getView(R.id.ll_item).setBackgroundResource(R.drawable.selector_spinner_item_top_bg);
                } else if (position == list.size() - 1) {
                    holder.getView(R.id.ll_item).setBackgroundResource(R.drawable.selector_spinner_item_bottom_bg);
                } else {
                    holder.getView(R.id.ll_item).setBackgroundResource(R.drawable.selector_spinner_item_bg);
                }
                TextView textView = (TextView) holder.getView(R.id.tv_type);
                // Selected rows use the submit colour; the rest use the primary text colour.
                textView.setTextColor(ContextCompat.getColor(view.getContext(), bean.isSelected() ? R.color.color_submit : R.color.text_level1));
            }
        }).setWidth(view.getWidth() * 2)
                .setOffsetX(-(TextLayoutHelper.isRtlLayoutDirection() ? 0 : offsetX))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOffsetY(2)
                .setTriangle(false, Gravity.START, 20)
                .setOnItemSelectedListener(onItemSelectedListener)
                .show(view);
    }

    /**
     * 获取国家的区号
     */
    public static PopupSpinnerView<CountryCodeBean> showCountryPopupWindow(View view, List<CountryCodeBean> countryList, String currCode, PopupSpinnerView.OnItemSelectedListener<CountryCodeBean> onItemSelectedListener) {
        // A null list shows nothing and returns null, so callers must check the result.
        if (countryList == null) return null;

        // 国家选中的下标
        int index = 0;
        // 遍历查询选中的国家
        if (!TextUtils.isEmpty(currCode)) {
            for (int i = 0; i < countryList.size(); i++) {
                if (currCode.equals(countryList.get(i).getCode())) {
                    index = i;
                    break;
                }
            }
        }

        int triangleOffsetX = PixelUtils.dip2px(view.getContext(), 40);
        // 选中的下标变量
        int finalIndex = index;
        PopupSpinnerView<CountryCodeBean> popupSpinnerView = new PopupSpinnerView<>(view.getContext(), countryList, R.layout.popup_item_country_code, new PopupSpinnerView.OnBindDataListener<CountryCodeBean>() {
            @Override
            public void onBind(PopupSpinnerView.ViewHolder holder, CountryCodeBean bean, int position) {
                holder.setText(R.id.tv_flag, bean.getFlag());
                holder.setText(R.id.tv_country_name, bean.getName());
                holder.setText(R.id.tv_dial_code, bean.getDial_code());
                holder.getView(R.id.ll_recycler_view).setBackgroundResource(R.drawable.selector_popup_item_country_code_bg);
                // All three views are marked selected only on the pre-selected row, which drives
                // the selector backgrounds and colours.
                holder.getView(R.id.tv_country_name).setSelected(finalIndex == position);
                holder.getView(R.id.tv_dial_code).setSelected(finalIndex == position);
                holder.getView(R.id.ll_recycler_view).setSelected(finalIndex == position);
            }
        });
        popupSpinnerView
                .setSelectIndex(index)
                .setBackgroundAlpha(0.7f)
                .setTriangle(true, Gravity.START, triangleOffsetX)
                .setOnItemSelectedListener(onItemSelectedListener);
        popupSpinnerView.show(view);
        // Returned so the caller can keep a handle to the open spinner.
        return popupSpinnerView;
    }

    /**
     * 获取国家的区号
     */
    public static void showCountryPopupWindow(View view) {
        // Inflates the country row layout as the content of a plain PopupWindow that is full
        // screen width and 8/9 of the screen height.
        Context context = view.getContext();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;

        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.popup_item_country_code, null);
        // Multiplying before dividing keeps precision in integer maths: a 1920 px screen gives
        // 1920*8/9 = 1706 px.
        PopupWindow popupWindow = new PopupWindow(contentView, width, height * 8 / 9);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        // 点击外部时取消，需要设置BackgroundDrawable
        popupWindow.setOutsideTouchable(true);
        // Not focusable, so touches outside reach the outside-touch handling, which dismisses the
        // window because a background drawable is set.
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(com.ixdavo.base.R.style.PopupAnimation_Bottom_Top);
        // 设置popup dismiss 监听事件，一般动态设置view alpha 的时候使用
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.7 dim applied before showing, but only when the context is an
                // Activity, matching the dimming branch.
                if (context instanceof Activity) {
                    WindowManager.LayoutParams lp1 = ((Activity) context).getWindow().getAttributes();
                    lp1.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(lp1);
                }
            }
        });

        // Dims the whole host window to 0.7 alpha while the popup is open.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.7f;
            ((Activity) context).getWindow().setAttributes(lp);
        }

        if (!popupWindow.isShowing()) {
            // Positioned from the top-start corner with a y offset equal to the full display
            // height, pushing it toward the bottom of the screen; the bottom-to-top animation
            // style sets how it appears.
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, 0, height);
        }
    }

}
