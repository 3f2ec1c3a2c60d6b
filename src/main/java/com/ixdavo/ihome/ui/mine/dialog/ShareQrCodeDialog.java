/*
 * Shows a share QR code for one house at a time, paging through the houses passed to setHouseList.
 * initView builds one ImageView page per house and starts on the house whose id matches the one
 * stored in AppPref_. The left and right arrows move currentIndex, and each move calls
 * changeQrcode, which updates arrow visibility and the pager page, then requests a fresh invite
 * code from the server. The response is drawn as a QR bitmap into that house's page, along with
 * its validity text.
 */
package com.ixdavo.ihome.ui.mine.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.HouseQrCodeBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.QRCodeHelper;
import com.ixdavo.scankit.ScanKitHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.SmartViewPager;
import com.ixdavo.widget.dialog.BaseCustomDialog;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class ShareQrCodeDialog extends BaseCustomDialog {
    private static final String TAG = "ShareQrCodeDialog";
    private SmartViewPager smart_viewpager;
    private ImageView iv_left, iv_right;
    private TextView tv_title, tv_validity;
    /**
     * Index into both houseList and dialogViewList for the house on screen; the two lists share
     * positions.
     */
    private int currentIndex;
    /**
     * Must be set through setHouseList before initView runs, since initView and every request
     * index into it.
     */
    private List<HouseBean> houseList;
    private List<View> dialogViewList;
    private HttpRepository mHttpRepository;

    public ShareQrCodeDialog(Context context) {
        super(context);
    }

    public ShareQrCodeDialog(Context context, int themeResId, int dialogStyleRoot) {
        super(context, themeResId, dialogStyleRoot);
    }

    @Override
    protected int setLayout() {
        return R.layout.layout_share_qrcode;
    }

    @Override
    protected void initView() {
        mHttpRepository = new HttpRepository();
        tv_title = findViewById(R.id.tv_title);
        tv_validity = findViewById(R.id.tv_validity);
        smart_viewpager = findViewById(R.id.smart_viewpager);
        iv_left = findViewById(R.id.iv_left);
        iv_right = findViewById(R.id.iv_right);
        dialogViewList = new ArrayList<>();

        AppPref_ pref_ = AppPref_.getInstance();
        long houseId = pref_.getHouseId();
        // If no house matches the stored id, currentIndex keeps its current value, which is 0 on a
        // new dialog.
        for (int i = 0; i < houseList.size(); i++) {
            if (houseId == houseList.get(i).getHouseId()) {
                currentIndex = i;
                break;
            }
        }

        smart_viewpager.setCurrentItem(currentIndex);
        // Swiping is turned off, so the arrow buttons are the only way to change page.
        smart_viewpager.setEdgeScroll(false);
        smart_viewpager.setScrollable(false);
        // One blank ImageView per house; a page's QR bitmap is filled in later, when that house's
        // request succeeds.
        for (int i = 0; i < houseList.size(); i++) {
            ImageView iv_1 = new ImageView(getContext());
            dialogViewList.add(iv_1);
        }
        QrCodeAdapter qrCodeAdapter = new QrCodeAdapter(dialogViewList);
        smart_viewpager.setAdapter(qrCodeAdapter);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex > 0) {
                    currentIndex--;
                    changeQrcode();
                }
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex < (houseList.size() - 1)) {
                    currentIndex++;
                    changeQrcode();
                }
            }
        });
        smart_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Loads the first code and sets arrow visibility for the starting index.
        changeQrcode();
    }

    /**
     * Returns this so the list can be chained in before the dialog is shown.
     */
    public ShareQrCodeDialog setHouseList(List<HouseBean> list) {
        this.houseList = list;
        return this;
    }

    private void changeQrcode() {
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        // Arrows at an end are made INVISIBLE, which keeps their space in the layout. For example,
        // with 3 houses, index 0 hides the left arrow, index 2 hides the right arrow, and a single
        // house hides both.
        if (currentIndex <= 0) {
            iv_left.setVisibility(View.INVISIBLE);
        }
        if (currentIndex >= houseList.size() - 1) {
            iv_right.setVisibility(View.INVISIBLE);
        }
        smart_viewpager.setCurrentItem(currentIndex);
        requestQrCodeNew(currentIndex);
    }

    private void requestQrCodeNew(int index) {
        tv_title.setText(houseList.get(index).getHouseName());
        // Runs before each new request; the new subscription is then registered through
        // addCallback at the end of this method.
        mHttpRepository.onCleared();
        ObserverCallback<BaseResponse<HouseQrCodeBean>> qrCodeCallback = new ObserverCallback<BaseResponse<HouseQrCodeBean>>() {
            @Override
            public void onSuccess(BaseResponse<HouseQrCodeBean> data) {
                HouseQrCodeBean qrBean = data.getData();
                String qrCode = qrBean.getQrCode();
                // The index is captured from the call, so the bitmap goes to the page of the house
                // that was requested, even if the user has since moved to another house.
                ImageView dialog_view = (ImageView) dialogViewList.get(index);
                int expireTime = qrBean.getExpireTime();

                // An empty code shows the failure text and clears that page's image. Otherwise the
                // expiry seconds are formatted by DateUtils, and the code is wrapped by
                // QRCodeHelper before ScanKitHelper renders it as a bitmap.
                if (TextUtils.isEmpty(qrCode)) {
                    tv_validity.setText(getContext().getString(com.ixdavo.base.R.string.create_qrcode_failed));
                    dialog_view.setImageBitmap(null);
                } else {
                    String expireTimeNew = DateUtils.formatSecondToString(expireTime);
                    tv_validity.setText(getContext().getString(com.ixdavo.base.R.string.format_qrcode_expiry, expireTimeNew));
                    Bitmap bitmap = ScanKitHelper.createQRCode(QRCodeHelper.createShareHomeCode(qrCode));
                    dialog_view.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // A failure only shows the server message; the page image and validity text keep
                // their previous content.
                Toast.showSafe(msg);
            }
        };
        mHttpRepository.addCallback(mHttpRepository.createInviteQrCode(houseList.get(index).getHouseId(), 3)
                .compose(RxUtils.io2main())
                .subscribeWith(qrCodeCallback));
    }

    /**
     * Pager adapter over a fixed list of prebuilt views. Pages are never created here, only
     * attached to and removed from the container, and a page is matched to its object by identity.
     */
    public static class QrCodeAdapter extends PagerAdapter {
        private List<View> mDataList;

        public QrCodeAdapter(List<View> dataList) {
            mDataList = dataList;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View child = mDataList.get(position);
            // The long-click listener returns false, so long presses are not consumed.
            child.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
            container.addView(child);
            return child;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
