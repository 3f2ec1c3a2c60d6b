/*
 * Binds each cat-eye snapshot record to a timeline row showing the device name with the event
 * label, the date, the year and the time. When the record has an image URL, Glide loads it at
 * screen width, fits it to centre and rotates it by the record's orientation. Tapping the image
 * opens a full preview with the same URL and rotation. The date and year are hidden whenever the
 * previous record falls on the same formatted date and year, so each day's group shows its header
 * once.
 */
package com.ixdavo.same.ui.device.lock.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.media.ui.ImagePreviewActivity;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.bean.LockCatEyeBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.LockHelper;
import com.ixdavo.utils.PixelUtils;

import java.security.MessageDigest;

public class LockCatEyeRecordAdapter extends BaseAdapter<LockCatEyeBean> {
    /**
     * Screen width in pixels, fetched on the first bind that has an image and reused by every
     * later bind; 0 means not yet read.
     */
    private int screenWidth;

    public LockCatEyeRecordAdapter() {
        super(R.layout.list_item_lock_cat_eye_record);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LockCatEyeBean item) {
        long createTime = item.getCreateTime();
        String houseId = item.getHouseId();
        String deviceName = item.getDeviceName();
        String ieeeAddr = item.getIeeeAddr();
        final String url = item.getImg();
        LockCatEyeBean.CatEyeInfo info = item.getCatEyeInfo();
        String event_type = "";
        // Stays 0, meaning no rotation, when the record has no cat-eye info or its orientation
        // text cannot be parsed.
        int orientation = 0;
        if (info != null) {
            event_type = info.getEvent_type();
            try {
                // Integer.parseInt also throws NumberFormatException for null, so a missing
                // orientation is caught here and leaves the value at 0.
                orientation = Integer.parseInt(info.getOrientation());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The event label comes from both the record's own event type and the cat-eye info's
        // event_type, which is an empty string when the info is absent.
        String sUnlockInfo = getString(com.ixdavo.base.R.string.format_cat_eye_snap, deviceName, LockHelper.getCatEyeEventTypeName(item.getEventType(), event_type));
        String sDate = DateUtils.formatDate(createTime);
        String sYear = DateUtils.formatYear(createTime);
        String sTime = DateUtils.formatHms(createTime);
        holder.setText(R.id.tv_date, sDate);
        holder.setText(R.id.tv_year, sYear);
        holder.setText(R.id.tv_time, sTime);
        holder.setText(R.id.tv_unlock_info, sUnlockInfo);
        ImageView ivCatEyeSnap = holder.getView(R.id.iv_cat_eye_snap);
        if (TextUtils.isEmpty(url)) {
            ivCatEyeSnap.setVisibility(View.GONE);
        } else {
            ivCatEyeSnap.setVisibility(View.VISIBLE);
            // Read once and cached in the field, so later rows skip the lookup.
            if (screenWidth == 0) {
                screenWidth = PixelUtils.getScreenWidth(getContext());
            }
            final int finalOrientation = orientation;
            // override with a single size requests a square target of screenWidth on each side;
            // fitCenter scales into it before the custom transform rotates the result.
            Glide.with(getContext()).load(url).override(screenWidth)
                    .fitCenter().transform(new BitmapTransformation() {

                        @Override
                        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                            //旋转图片
                            Matrix m = new Matrix();
                            // Degrees of rotation; for example 90 turns a 640x480 snapshot into a
                            // 480x640 bitmap, because createBitmap sizes the output to the rotated
                            // bounds, and the final true turns on filtering while scaling.
                            m.postRotate(finalOrientation);
                            return Bitmap
                                    .createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), m, true);
                        }

                        @Override
                        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

                        }
                    }).into(ivCatEyeSnap);
        }
        // The listener is attached even when the image view is GONE; a GONE view takes no clicks,
        // so it only fires for rows with an image.
        final int finalOrientation = orientation;
        ivCatEyeSnap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 大图查看
                ImagePreviewActivity.open(getContext(), url, finalOrientation);
            }
        });
        // Date and year headers depend on the neighbouring record, so each row compares itself
        // with the one before it in the adapter's data; the divider line v_line stays visible in
        // every case.
        int position = getItemPosition(item);
        if (position == 0) {
            holder.setGone(R.id.tv_date, false);
            holder.setGone(R.id.tv_year, false);
            holder.setGone(R.id.v_line, false);
        } else if (position == getData().size() - 1) {
            // The last row follows the same rule as a middle row: hide the date and year when the
            // previous record shares both formatted strings.
            String sLastDate = DateUtils.formatDate(getData().get(position - 1).getCreateTime());
            String sLastYear = DateUtils.formatYear(getData().get(position - 1).getCreateTime());
            if (sDate.equals(sLastDate) && sLastYear.equals(sYear)) {
                holder.setGone(R.id.tv_date, true);
                holder.setGone(R.id.tv_year, true);
                holder.setGone(R.id.v_line, false);
            } else {
                holder.setGone(R.id.tv_date, false);
                holder.setGone(R.id.tv_year, false);
                holder.setGone(R.id.v_line, false);
            }
        } else {
            String sLastDate = DateUtils.formatDate(getData().get(position - 1).getCreateTime());
            String sLastYear = DateUtils.formatYear(getData().get(position - 1).getCreateTime());
            if (sDate.equals(sLastDate) && sLastYear.equals(sYear)) {
                holder.setGone(R.id.tv_date, true);
                holder.setGone(R.id.tv_year, true);
                holder.setGone(R.id.v_line, false);
            } else {
                holder.setGone(R.id.tv_date, false);
                holder.setGone(R.id.tv_year, false);
                holder.setGone(R.id.v_line, false);
            }
        }
    }
}
