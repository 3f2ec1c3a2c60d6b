/*
 * Draws a transparent background, a white rounded panel, and a voice icon centred at the bottom
 * with its middle on the panel's lower edge. All geometry is worked out in onMeasure from the
 * measured size, padding, a fixed inset and a 25 dp icon radius, and onDraw only paints those
 * stored rectangles. Unless the parent gives an exact size, it measures at screen width by half
 * that height.
 */
package com.ixdavo.ihome.voice.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.ixdavo.ihome.R;

public class VoiceView extends View {
    private Paint mBackgroundPaint;
    private Paint mContentPaint;
    private PorterDuffXfermode mXfermode;
    private Paint mTransparentPaint;
    private Paint mTitlePaint;
    private Paint mTextPaint;

    private Bitmap voiceBitmap;
    private Bitmap voiceBitmap1;
    private RectF voiceRect;

    private int voiceCenterX, voiceCenterY;

    private int contentStartX, contentStartY;
    private int contentEndX, contentEndY;

    /**
     * Corner radius of the panel and inset from the padded edges, both in raw pixels, not dp.
     */
    private int round = 30;
    /**
     * Set to 25 dp in pixels at init; for example density 3 gives 75.
     */
    private int voiceRadius;
    private int bgSpace = 10;

    private int screenWidth;

    public VoiceView(Context context) {
        this(context, null);
    }
    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display  = wm.getDefaultDisplay();
        display.getMetrics(dm);
        // The default display's width is the fallback measured width when the spec is not EXACTLY.
        screenWidth = dm.widthPixels;

        voiceRadius = dp2px(context, 25);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias( true );
        mBackgroundPaint.setColor( Color.TRANSPARENT );
        mBackgroundPaint.setStrokeWidth( 1 );
        mBackgroundPaint.setStyle( Paint.Style.FILL_AND_STROKE );

        mTransparentPaint = new Paint();
        mTransparentPaint.setAntiAlias(true);
        mTransparentPaint.setAlpha(0);
        mTransparentPaint.setStrokeCap(Paint.Cap.ROUND);
        mTransparentPaint.setStrokeJoin(Paint.Join.ROUND);
        mTransparentPaint.setColor(Color.TRANSPARENT);
        mTransparentPaint.setStrokeWidth(10);
        mTransparentPaint.setStyle(Paint.Style.STROKE);
        mXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        mTransparentPaint.setXfermode( mXfermode );

        mContentPaint = new Paint();
        mContentPaint.setAntiAlias( true );
        mContentPaint.setColor(Color.WHITE);
        mContentPaint.setStrokeWidth( 1 );
        mContentPaint.setStyle( Paint.Style.FILL_AND_STROKE );

        mTitlePaint = new Paint();
        mTitlePaint.setAntiAlias( true );
        mTitlePaint.setStyle( Paint.Style.FILL );
        mTitlePaint.setStrokeWidth( 1 );
        mTitlePaint.setColor( Color.BLACK );
        mTitlePaint.setTextSize( sp2px( context,14 ) );
        mTitlePaint.setTextAlign( Paint.Align.CENTER );

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias( true );
        mTextPaint.setStyle( Paint.Style.FILL );
        mTextPaint.setStrokeWidth( 1 );
        mTextPaint.setColor( Color.GRAY );
        mTextPaint.setTextSize( sp2px( context,12 ) );
        mTextPaint.setTextAlign( Paint.Align.CENTER );

        voiceBitmap = BitmapFactory.decodeResource( getResources(), R.mipmap.ic_home_nav_butt_voice_def );

        voiceRect = new RectF();
    }

    /**
     * The result is truncated, not rounded: 25 dp at density 2.625 is 65.625, giving 65.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }
    /**
     * Unlike dp2px this keeps the fraction, since text sizes take a float.
     */
    public static float sp2px(Context context, float spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (spValue * scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // The view takes, and positions are laid out on, a default of full screen width and half
        // that height. For example, 1080 gives 540. Each is replaced only by an EXACTLY spec.
        int measureWidth = screenWidth;
        int measureHeight = screenWidth/2;
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(measureWidth, measureHeight);

        // With a 75 px radius, a 540 px height and no padding, the icon centre is 540 - 75 - 10 =
        // 455, its rectangle spans 380 to 530, and the panel bottom is also 455, so the icon
        // straddles the panel's lower edge.
        int voiceDiameter = 0;
        // Without a bitmap the diameter stays 0, so the panel extends to the bottom inset and
        // voiceRect keeps its previous values.
        if (voiceBitmap != null) {
            voiceDiameter = voiceRadius * 2;
            voiceCenterX = measureWidth / 2;
            voiceCenterY = measureHeight - getPaddingBottom() - voiceDiameter / 2 - bgSpace;
            voiceRect.left = voiceCenterX - voiceDiameter / 2;
            voiceRect.top = voiceCenterY - voiceDiameter / 2;
            voiceRect.right = voiceCenterX + voiceDiameter / 2;
            voiceRect.bottom = voiceCenterY + voiceDiameter / 2;
        }

        // Start and end padding follow layout direction, so the inset panel is correct in
        // right-to-left layouts.
        contentStartX = getPaddingStart() + bgSpace;
        contentStartY = getPaddingTop() + bgSpace;
        contentEndX = measureWidth - getPaddingEnd() - bgSpace;
        contentEndY = measureHeight - getPaddingBottom()- voiceDiameter/2 - bgSpace;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background paint is fully transparent, so this rectangle leaves whatever lies behind
        // the view visible.
        canvas.drawRect(0, 0, getWidth(), getHeight(), mBackgroundPaint);

        canvas.drawRoundRect(contentStartX, contentStartY, contentEndX, contentEndY, round, round, mContentPaint);

        // A null source rectangle scales the whole bitmap into voiceRect, so the icon is always
        // drawn at 2 × voiceRadius whatever its pixel size.
        canvas.drawBitmap( voiceBitmap, null, voiceRect, null );
    }
}
