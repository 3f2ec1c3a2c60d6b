/*
 * Draws a line chart with one shared x axis of text labels and up to two value axes, left and
 * right, each carrying a list of series from a ChartOptions model. onMeasure fixes the plot box in
 * startX, endX, startY (the bottom edge) and endY (the top edge) from the view size, the margins
 * and the title and legend bands. onDraw then paints background, axes, ticks and grid, series
 * lines, the selection and finally the title and legend. The tick passes store gridXSpace and
 * gridYSpace, which calculateXY, drawTouch and getSelectXIndex read afterwards to turn a label and
 * value into a pixel position, or a touch back into a label index. Touches update selectXIndex and
 * trigger a redraw, while setChartModel and showChart recompute which sides have data and clear
 * the selection.
 */
package com.ixdavo.same.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 线性图
 */
public class LinearChartView extends View {
    private static final String TAG = "LinearChartView";

    //间距设置
    private int edgeSpace = 60;//边距值dp-左右各4个文字宽度的空间
    /**
     * These start as dp-like defaults, but the constructor's init replaces topEdgeSpace,
     * titleHeight, labelHeight and pointRadius (and edgeSpace above) through initMetrics, and
     * arrowLength and pointTextSpace through dp2px, so after construction every one of them holds
     * pixels.
     */
    private int topEdgeSpace = 40;//顶部距离dp-
    private int arrowLength = 30;//三角箭头长度,屏幕宽,左右箭头长度
    private int pointRadius = 5;//连接点半径dp
    private int pointTextSpace = 20;//点与值的距离dp
    private int titleHeight = 20;//标题部分高度dp
    private int labelHeight = 20;//标签高度dp

    /**
     * Read by onMeasure as the fallback width when the width spec is not EXACTLY, and three
     * quarters of it as the fallback height.
     */
    private int screenWidth;//当前屏幕宽度
    private ChartOptions mChartOptions;

    /**
     * Plot box corners in pixels. Canvas y grows downward, so startY is the bottom edge and endY
     * the top edge, and startY is normally larger than endY; every draw method measures from
     * these.
     */
    private int startX;/*设置控件的开始点坐标X*/
    private int startY;/*设置控件的开始点坐标Y*/
    private int endX;/*设置控件的结束点坐标X*/
    private int endY;/*设置控件的结束点坐标Y*/
    /**
     * Both are zero until the first onDraw, where drawXAxisSerial and drawYAxisSerial set them;
     * calculateXY, drawTouch and getSelectXIndex only give sensible positions after that pass.
     */
    private float gridXSpace;/*X轴刻度间距*/
    private float gridYSpace;/*Y轴刻度间距*/

    /**
     * Set by showChart from the option data lists; they gate the y tick labels, the y axis names
     * and the legend layout, but not the series lines themselves.
     */
    private boolean hasLYAxis, hasRYAxis;//左右Y轴是否有数据

    /*****画笔*****/
    private Paint backgroundPaint, axisPaint, gridPaint, axisTextPaint, pointPaint, pointTextPaint;
    private Paint selectLinePaint, selectTextPaint, labelPaint, titlePaint;
    /**
     * Rebuilt on every draw by calculateLinePath with one paint per series, index k matching
     * series k and colour k; restore sets both to null so drawLinePath skips a side that the
     * current model does not rebuild.
     */
    private Paint[] mLPaints, mRPaints;//左Y曲线画笔,右Y曲线画笔
    /**
     * One path per series, parallel to the paint arrays of the same side.
     */
    private Path[] mLPath, mRPath;
    /**
     * Filled at the end of each series pass in calculateLinePath from the finished path, without
     * closing it.
     */
    private PathMeasure mLPathMeasure[], mRPathMeasure[];

    /**
     * 选中点，默认没有选中点，值为数组对应索引
     */
    private int selectXIndex = -1;

    public LinearChartView(final Context context) {
        this(context, null);
    }

    public LinearChartView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain into this one, so init runs once for every instance
     * whichever constructor is used.
     */
    public LinearChartView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 包括空余边距、顶部边距、标题高度、标签高度、点标记半径等数据
     *
     * @param edge
     * @param topEdge
     * @param title
     * @param label
     * @param pointRadius
     */
    public void initMetrics(float edge, float topEdge, float title, float label, float pointRadius) {
        // Each value is in dp and goes through dp2px, which truncates to whole pixels. Only fields
        // change here; the plot box is computed in onMeasure, so new metrics take effect on the
        // next layout pass, for example after showChart.
        this.edgeSpace = dp2px(getContext(), edge);
        this.topEdgeSpace = dp2px(getContext(), topEdge);
        this.titleHeight = dp2px(getContext(), title);
        this.labelHeight = dp2px(getContext(), label);
        this.pointRadius = dp2px(getContext(), pointRadius);
    }

    /**
     * 画笔初始化
     *
     * @param context
     */
    private void init(final Context context) {
        // The screen width is taken from the window's default display, not from the parent,
        // because it is only a fallback size for onMeasure.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Arrow length also serves as the vertical step between stacked values in drawTouch and
        // the offset of the axis name.
        arrowLength = dp2px(context, 10);
        pointTextSpace = dp2px(context, 10);

        // Example at density 2.0: edge 80 px, top edge 40, title band 60, legend band 30 and point
        // radius 6.
        initMetrics(40, 20, 30, 15, 3);

        backgroundPaint = new Paint();/*图标背景画笔*/
        backgroundPaint.setAntiAlias(true);/*设置画笔抗锯齿*/
        backgroundPaint.setColor(Color.WHITE);/*设置画笔颜色*/
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        axisPaint = new Paint();/*坐标轴画笔*/
        axisPaint.setAntiAlias(true);
        axisPaint.setColor(Color.BLACK);
        // Stroke widths in this method are raw pixels, unlike the spacing fields, so axes do not
        // scale with density.
        axisPaint.setStrokeWidth(2);/*设置粗细*/
        axisPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        gridPaint = new Paint();/*辅助线画笔*/
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(0x44444444);
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        axisTextPaint = new Paint();/*坐标轴文本画笔*/
        axisTextPaint.setAntiAlias(true);
        axisTextPaint.setStyle(Paint.Style.FILL);
        axisTextPaint.setStrokeWidth(1);
        axisTextPaint.setColor(Color.GRAY);
        // Text sizes go through sp2px, so all chart text follows the user's font scale as well as
        // density.
        axisTextPaint.setTextSize(sp2px(context, 10));
        // With CENTER alignment the x passed to drawText is the middle of the label, which is why
        // tick labels are placed directly at tick positions.
        axisTextPaint.setTextAlign(Align.CENTER);

        pointPaint = new Paint();/*连接点画笔*/
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(Color.BLACK);
        pointPaint.setStrokeWidth(1);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        pointTextPaint = new Paint();/*点上的值显示*/
        pointTextPaint.setAntiAlias(true);
        pointTextPaint.setColor(Color.BLACK);
        pointTextPaint.setStrokeWidth(1);
        pointTextPaint.setStyle(Paint.Style.FILL);
        pointTextPaint.setTextAlign(Align.CENTER);
        pointTextPaint.setTextSize(sp2px(context, 10));

        selectLinePaint = new Paint();/*选择线画笔*/
        selectLinePaint.setAntiAlias(true);
        selectLinePaint.setColor(Color.BLUE);/*设置画笔颜色*/
        selectLinePaint.setStrokeWidth(1);/*设置粗细*/
        selectLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Dash pattern of 30 px drawn and 10 px skipped, started 10 px into the pattern, for the
        // vertical selection line.
        DashPathEffect effects = new DashPathEffect(new float[]{30, 10}, 10);
        selectLinePaint.setPathEffect(effects);

        selectTextPaint = new Paint();/*选中后数值*/
        selectTextPaint.setAntiAlias(true);
        selectTextPaint.setColor(Color.BLUE);/*设置画笔颜色*/
        selectTextPaint.setStrokeWidth(1);/*设置粗细*/
        selectTextPaint.setStyle(Paint.Style.FILL);
        // drawTouch switches this alignment per value, so this RIGHT setting only holds until the
        // first selection is drawn.
        selectTextPaint.setTextAlign(Align.RIGHT);
        selectTextPaint.setTextSize(sp2px(context, 12));

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setStrokeWidth(2);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTextAlign(Align.CENTER);
        titlePaint.setTextSize(sp2px(context, 20));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setStrokeWidth(1);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(sp2px(context, 12));
        // labelPaint is switched to LEFT alignment by drawTitleLabel before it draws legend text.
        labelPaint.setTextAlign(Align.CENTER);
    }

    /**
     * 测试数据
     */
    private void testData() {
        /**左边的数据集*/
        List<List<ChartDataBean>> lyDataList = new ArrayList<>();
        // Builds sample data: two left series sharing eleven labels and one right series with null
        // entries at both ends; formatPoint drops those nulls, so they only affect the x labels
        // built below.
        List<List<ChartDataBean>> ryDataList = new ArrayList<>();

        ArrayList<ChartDataBean> mLYDataSeries1 = new ArrayList<>();
        mLYDataSeries1.add(new ChartDataBean("12:15", 15.2f));
        mLYDataSeries1.add(new ChartDataBean("13:15", 13.2f));
        mLYDataSeries1.add(new ChartDataBean("14:15", 17.2f));
        mLYDataSeries1.add(new ChartDataBean("15:15", 47.2f));
        mLYDataSeries1.add(new ChartDataBean("16:15", 15.2f));
        mLYDataSeries1.add(new ChartDataBean("17:15", -13.2f));
        mLYDataSeries1.add(new ChartDataBean("18:15", -19.2f));
        mLYDataSeries1.add(new ChartDataBean("19:15", 19.2f));
        mLYDataSeries1.add(new ChartDataBean("20:15", 19.2f));
        mLYDataSeries1.add(new ChartDataBean("21:15", -19.2f));
        mLYDataSeries1.add(new ChartDataBean("22:15", 19.2f));

        ArrayList<ChartDataBean> mLYDataSeries2 = new ArrayList<>();
        mLYDataSeries2.add(new ChartDataBean("12:15", 11.2f));
        mLYDataSeries2.add(new ChartDataBean("13:15", 14.2f));
        mLYDataSeries2.add(new ChartDataBean("14:15", 11.2f));
        mLYDataSeries2.add(new ChartDataBean("15:15", 16.2f));
        mLYDataSeries2.add(new ChartDataBean("16:15", 25.2f));
        mLYDataSeries2.add(new ChartDataBean("17:15", 33.2f));
        mLYDataSeries2.add(new ChartDataBean("18:15", 29.2f));
        mLYDataSeries2.add(new ChartDataBean("19:15", 19.2f));
        mLYDataSeries2.add(new ChartDataBean("20:15", 12.2f));
        mLYDataSeries2.add(new ChartDataBean("21:15", 42.2f));
        mLYDataSeries2.add(new ChartDataBean("22:15", 6.2f));

        ArrayList<ChartDataBean> mRYDataSeries1 = new ArrayList<>();
        // Null entries keep list positions only; calculateXY returns null for them and no point is
        // plotted.
        mRYDataSeries1.add(null);
        mRYDataSeries1.add(null);
        mRYDataSeries1.add(null);
        mRYDataSeries1.add(new ChartDataBean("12:15", 87.f));
        mRYDataSeries1.add(new ChartDataBean("13:15", 55.f));
        mRYDataSeries1.add(new ChartDataBean("14:15", 72.f));
        mRYDataSeries1.add(new ChartDataBean("15:15", 65.f));
        mRYDataSeries1.add(new ChartDataBean("16:15", 90.f));
        mRYDataSeries1.add(new ChartDataBean("17:15", 53.f));
        mRYDataSeries1.add(new ChartDataBean("18:15", 60.f));
        mRYDataSeries1.add(new ChartDataBean("19:15", 77.6f));
        mRYDataSeries1.add(new ChartDataBean("20:15", 89.2f));
        mRYDataSeries1.add(new ChartDataBean("21:15", 59.8f));
        mRYDataSeries1.add(new ChartDataBean("22:15", 69.2f));
        mRYDataSeries1.add(null);
        mRYDataSeries1.add(null);

        // The x axis is built from the right series, one label per entry, so it has as many slots
        // as that list, nulls included.
        String[] strings = new String[mRYDataSeries1.size()];
        for (int i = 0; i < mRYDataSeries1.size(); i++) {
            if (mRYDataSeries1.get(i) == null) {
                // Each null entry gets the same placeholder label; because calculateXY stops at
                // the first matching label, a bean with that label would always plot at the first
                // of these slots.
                strings[i] = "11:00";
            } else {
                strings[i] = mRYDataSeries1.get(i).getPointX();
            }
        }
        lyDataList.add(mLYDataSeries1);
        lyDataList.add(mLYDataSeries2);
        ryDataList.add(mRYDataSeries1);

        mChartOptions = new ChartOptions();
        mChartOptions.setDrawXCenter(true);
        mChartOptions.setShowLYAxis(true);//显示左侧轴
        mChartOptions.setShowRYAxis(true);//显示右侧轴
        mChartOptions.setShowXAxis(true);//显示x轴底部轴
        mChartOptions.setShowTitle(true);//显示标题
        // The later setShowLabelCard(true) overrides this, so the sample ends up showing the
        // legend.
        mChartOptions.setShowLabelCard(false);//显示底部图例标签
        mChartOptions.setTitle("温湿度曲线图");
        // Ten segments: the left range of 100 gives 10 per segment and the right range of 50 gives
        // 5, both whole numbers so the integer division in the draw code loses nothing.
        mChartOptions.setyAxisLines(10);//10段
        mChartOptions.setlAxisRange(new int[]{-50, 50});//左侧范围
        mChartOptions.setrAxisRange(new int[]{50, 100});//右侧范围
        mChartOptions.setxAxisName("时间");//x轴名称
        mChartOptions.setRyAxisName("湿度");//右侧名称
        mChartOptions.setLyAxisName("温度");//左侧名称
        mChartOptions.setLyDataList(lyDataList);//左侧数据
        mChartOptions.setRyDataList(ryDataList);//右侧数据
        mChartOptions.setxAxisSerial(strings);//x轴数据
        mChartOptions.setShowLabelCard(true);

        // Mirrors what showChart computes, as this method sets mChartOptions directly instead of
        // going through setChartModel.
        hasLYAxis = lyDataList != null && lyDataList.size() > 0;//左侧Y轴数据
        hasRYAxis = ryDataList != null && ryDataList.size() > 0;//右侧Y轴数据
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        final int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST and UNSPECIFIED both fall back to the screen width, so a wrap_content chart can
        // be wider than its parent allows.
        int width = MeasureSpec.EXACTLY == modeWidth ? MeasureSpec.getSize(widthMeasureSpec) : screenWidth;
        // Example: a 1080 px fallback width gives a height of 810.
        int height = MeasureSpec.EXACTLY == modeHeight ? MeasureSpec.getSize(heightMeasureSpec) : screenWidth * 3 / 4;//4:3采用宽度4,高度3

        int titleSpace = 0;//标题高度
        int labelSpace = 0;//标签高度
        // Without options no title or legend band is reserved; after setChartModel, showChart
        // calls requestLayout so these bands are recomputed.
        if (mChartOptions != null) {
            if (mChartOptions.isShowTitle()) {
                titleSpace = titleHeight;
            }
            if (mChartOptions.isShowLabelCard()) {
                labelSpace = labelHeight;
            }
        }

        // Example with width 1080, height 810, edge 80, legend 30, title 60, top edge 40, arrow 20
        // and no padding: startX 80, endX 1000, startY 700, endY 120.
        startX = edgeSpace + getPaddingStart();
        endX = width - edgeSpace - getPaddingEnd();
        startY = height - edgeSpace - labelSpace - getPaddingBottom();
        endY = topEdgeSpace + arrowLength + titleSpace + getPaddingTop();
        Log.i(TAG, "onMeasure: startX=" + startX + ";endX=" + endX + ";startY=" + startY + ";endY=" + endY);
        // The plot box fields are set here rather than in onSizeChanged, so they exist only after
        // a measure pass.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // A default model keeps every draw method free of a null check on mChartOptions itself.
        if (mChartOptions == null) {
            mChartOptions = new ChartOptions();
        }
        // Order matters: drawXAxisSerial sets gridXSpace and drawYAxisSerial sets gridYSpace, and
        // calculateXY reads both when drawLinePath runs, so the serial passes must come before the
        // lines. drawTouch and drawTitleLabel take the series colours from the options, as the
        // paints drawLinePath rebuilds are missing for a side it skips.
        drawChartBackground(canvas);
        drawXAxis(canvas);
        drawYAxis(canvas);
        drawXAxisSerial(canvas);
        drawYAxisSerial(canvas);

        // Lines come after the grid and tick labels so they paint over them, and the selection and
        // title come last to stay on top.
        drawLinePath(canvas);
        drawTouch(canvas);
        drawTitleLabel(canvas);
    }

    /**
     * 画图标背景颜色
     *
     * @param canvas
     */
    private void drawChartBackground(final Canvas canvas) {
        // Zero is treated as no background colour, and the fill covers only the plot box, not the
        // margins.
        if (mChartOptions.getBackgroundColor() != 0) {
            backgroundPaint.setColor(mChartOptions.getBackgroundColor());
            // drawRect takes left, top, right, bottom, which is why endY (the top) comes before
            // startY (the bottom).
            canvas.drawRect(startX, endY, endX, startY, backgroundPaint);
        }
    }

    /**
     * 绘制x轴
     *
     * @param canvas
     */
    private void drawXAxis(final Canvas canvas) {
        // The axis runs along startY and grows by twice the arrow length on the arrow side.
        // Example with arrowLength 20 and a right arrow: the line ends at endX + 40 and the two
        // wings run from endX + 20, 10 px above and below the axis, to that tip.
        if (mChartOptions.isShowXAxis()) {
            /**x轴是否从y轴起始坐标分界点开始,箭头方向,开始点坐标x*/
            if (mChartOptions.isXLeftArrow()) {/*左箭头*/
                /**x轴,底部*/
                canvas.drawLine(startX - arrowLength * 2, startY, endX, startY, axisPaint);
                /**x轴左箭头*/
                canvas.drawLine(startX - arrowLength * 2,
                        startY,
                        startX - arrowLength,
                        startY - arrowLength / 2.f,
                        axisPaint);
                /**x轴左箭头*/
                canvas.drawLine(startX - arrowLength * 2,
                        startY,
                        startX - arrowLength,
                        startY + arrowLength / 2.f,
                        axisPaint);
            } else {
                /**x轴,底部*/
                canvas.drawLine(startX, startY, endX + arrowLength * 2f, startY, axisPaint);
                /**x轴右箭头*/
                canvas.drawLine(endX + arrowLength,
                        startY - arrowLength / 2.f,
                        endX + arrowLength * 2,
                        startY,
                        axisPaint);
                /**x轴右箭头*/
                canvas.drawLine(endX + arrowLength,
                        startY + arrowLength / 2.f,
                        endX + arrowLength * 2,
                        startY,
                        axisPaint);
            }
        }
    }

    /**
     * 绘制左右Y轴
     *
     * @param canvas
     */
    private void drawYAxis(final Canvas canvas) {
        // The solid axis reaches endY - arrowLength, the arrow tip; the wings start half an arrow
        // length either side of the axis at endY and meet at that tip.
        if (mChartOptions.isShowLYAxis()) {
            /**y轴,左*/
            canvas.drawLine(startX, startY, startX, endY - arrowLength, axisPaint);
            // Overlays the same span with the lighter grid paint, up to the top edge of the plot
            // box.
            canvas.drawLine(startX, startY, startX, endY, gridPaint);
            /**y轴左箭头*/
            canvas.drawLine(startX - arrowLength / 2.f,
                    endY,
                    startX,
                    endY - arrowLength,
                    axisPaint);
            /**y轴左箭头*/
            canvas.drawLine(startX + arrowLength / 2.f,
                    endY,
                    startX,
                    endY - arrowLength,
                    axisPaint);
        }
        // Same construction as the left axis, mirrored at endX.
        if (mChartOptions.isShowRYAxis()) {
            /**y轴,右*/
            canvas.drawLine(endX, startY, endX, endY - arrowLength, axisPaint);
            canvas.drawLine(endX, startY, endX, endY, gridPaint);
            /**y轴右箭头*/
            canvas.drawLine(endX - arrowLength / 2.f,
                    endY,
                    endX,
                    endY - arrowLength,
                    axisPaint);
            /**y轴右箭头*/
            canvas.drawLine(endX + arrowLength / 2.f,
                    endY,
                    endX,
                    endY - arrowLength,
                    axisPaint);
        }
    }

    /**
     * 绘制X轴刻度线及网格及时间段
     *
     * @param canvas
     */
    private void drawXAxisSerial(final Canvas canvas) {
        // With no labels the method returns before setting gridXSpace, so the spacing from an
        // earlier draw, or zero, stays; formatPoint returns no points in that case either.
        String[] xAxisSerial = mChartOptions.getxAxisSerial();
        if (xAxisSerial == null || xAxisSerial.length <= 0) {
            return;
        }
        // top is negative and bottom positive in font metrics, so subtracting half of each centres
        // the text on a given y.
        Paint.FontMetrics baseline = axisTextPaint.getFontMetrics();
        float top = baseline.top;
        float bottom = baseline.bottom;
        // Example with edgeSpace 80, startY 700, top -20 and bottom 5: 700 + 40 + 10 - 2.5
        // truncates to 747, centring labels halfway down the bottom margin.
        int textCenterY = (int) (startY + edgeSpace / 2 - top / 2 - bottom / 2);
        boolean isShowXName = mChartOptions.isShowXName();

        /**根据不同情况计算出X轴刻度间距*/
        if (mChartOptions.isDrawXCenter()) {//刻度信息位于坐标中间
            // Centre mode uses one more slot than labels, so labels sit at steps 1 to n with a
            // free slot at each end. Example: width 920 and 16 labels give about 54.1 px per slot.
            gridXSpace = Math.abs((endX - startX) * 1.f / (xAxisSerial.length + 1));
        } else {
            if (!isShowXName && xAxisSerial.length > 1) {//不显示名称
                // Without an x name and with more than one label, the first label sits on startX
                // and the last on endX.
                gridXSpace = Math.abs((endX - startX) * 1.f / (xAxisSerial.length - 1));
            } else {//显示名称单位
                // Otherwise n slots; with a right arrow the labels use steps 0 to n-1 and the last
                // slot stays free, while with a left arrow they use steps 1 to n.
                gridXSpace = Math.abs((endX - startX) * 1.f / xAxisSerial.length);
            }
        }
        // Offset of the axis name beyond the plot edge; the loop overwrites it on each pass, so
        // its final value depends only on the shift mode.
        int rangeWidth = arrowLength;//用于计算X轴的右侧显示空间
        /**绘制X轴刻度线*/
        int step = 0;//x轴从第几个分界点为起点
        // The step rule here (shift by one when the arrow is on the left or ticks are centred)
        // must stay the same as in calculateXY, drawTouch and getSelectXIndex, or points,
        // selection and labels drift apart.
        for (int i = 0; i < xAxisSerial.length; i++) {
            if (mChartOptions.isXLeftArrow() || mChartOptions.isDrawXCenter()) {///水平箭头朝左或刻度线在坐标中点位置
                step = i + 1;
                rangeWidth = arrowLength;
            } else {
                step = i;
                rangeWidth = arrowLength * 2;
            }
            if (mChartOptions.isShowXGrid()) {
                canvas.drawLine(startX + gridXSpace * step, startY, startX + gridXSpace * step, endY, gridPaint);
            }
            if (mChartOptions.isXTextItalics()) {
                // save and restore keep the rotation to this one label, so later labels and all
                // other drawing use the unrotated canvas.
                canvas.save();
                canvas.rotate(-45, startX + gridXSpace * step, textCenterY);//如果需要斜体标注,此处可以旋转画布
                canvas.drawText(xAxisSerial[i], startX + gridXSpace * step, textCenterY, axisTextPaint);
                canvas.restore();//旋转回正方向
            } else {
                canvas.drawText(xAxisSerial[i], startX + gridXSpace * step, textCenterY, axisTextPaint);
            }
        }
        // The name sits on the arrow side, past the plot edge, on the same baseline as the tick
        // labels.
        if (isShowXName && !TextUtils.isEmpty(mChartOptions.getxAxisName())) {
            if (mChartOptions.isXLeftArrow()) {
                canvas.drawText(mChartOptions.getxAxisName(), startX - rangeWidth, textCenterY, axisTextPaint);
            } else {
                canvas.drawText(mChartOptions.getxAxisName(), endX + rangeWidth, textCenterY, axisTextPaint);
            }
        }
    }

    /**
     * 绘制左右轴分层刻度线及名称单位,left,right
     *
     * @param canvas
     */
    private void drawYAxisSerial(final Canvas canvas) {
        Paint.FontMetrics baseline = axisTextPaint.getFontMetrics();
        float top = baseline.top;
        float bottom = baseline.bottom;
        // splitLines must be positive, since it is an integer divisor in the next lines.
        int splitLines = mChartOptions.getyAxisLines();
        int[] lrange = mChartOptions.getlAxisRange();
        int[] rrange = mChartOptions.getrAxisRange();
        String ltext = mChartOptions.getLyAxisUnit();
        String rtext = mChartOptions.getRyAxisUnit();
        boolean isShowXName = mChartOptions.isShowYName();
        // Integer division truncates the value per segment. Example: range 0 to 25 with 10
        // segments gives 2, so the top tick reads 20, and a range narrower than splitLines gives
        // 0, which hides this side's labels and lines.
        int lineRangeWidth = (lrange[1] - lrange[0]) / splitLines;
        int rineRangeWidth = (rrange[1] - rrange[0]) / splitLines;
        List<Integer> stringListLeft = new ArrayList<>();
        List<Integer> stringListRight = new ArrayList<>();
        // Tick values run from the range start upward; for -50 to 50 in 10 segments they are -50,
        // -40, up to 50.
        for (int i = 0; i <= splitLines; i++) {
            /**数值计算*/
            stringListLeft.add(lrange[0] + lineRangeWidth * i);
            stringListRight.add(rrange[0] + rineRangeWidth * i);
        }
        /**根据Y轴分段计算每段刻度实际页面显示距离*/
        gridYSpace = Math.abs((startY - endY) * 1.f / splitLines);
        /**从下往上绘制刻度线及刻度值*/
        for (int i = 0; i <= splitLines; i++) {
            /**画横网格线*/
            if (mChartOptions.isShowYGrid()) {
                canvas.drawLine(startX, startY - gridYSpace * i, endX, startY - gridYSpace * i, gridPaint);
            }
            // Baseline chosen so each label is vertically centred on its grid line.
            int textPointY = (int) (startY - gridYSpace * i - top / 2 - bottom / 2);
            // Every tick below the top gets its number, while the top tick shows the unit text
            // instead of a value.
            if (i < splitLines) {
                if (hasLYAxis && lineRangeWidth > 0) {
                    // When the x axis is shown with its arrow on the left, the left value at the
                    // bottom tick (i == 0) is skipped, next to where the x axis runs out.
                    if (mChartOptions.isShowXAxis() && mChartOptions.isXLeftArrow()) {//显示轴且的箭头位于左侧，0为y轴坐标原点
                        if (i > 0) {
                            canvas.drawText(stringListLeft.get(i) + "", startX - edgeSpace / 2.f, textPointY, axisTextPaint);
                        }
                    } else {
                        canvas.drawText(stringListLeft.get(i) + "", startX - edgeSpace / 2.f, textPointY, axisTextPaint);
                    }
                }
                if (hasRYAxis && rineRangeWidth > 0) {
                    // The right side mirrors this: with the arrow on the right its bottom value is
                    // skipped.
                    if (mChartOptions.isShowXAxis() && !mChartOptions.isXLeftArrow()) {//显示轴且的箭头位于右侧，0为y轴坐标原点
                        if (i > 0) {
                            canvas.drawText(stringListRight.get(i) + "", endX + edgeSpace / 2.f, textPointY, axisTextPaint);
                        }
                    } else {
                        canvas.drawText(stringListRight.get(i) + "", endX + edgeSpace / 2.f, textPointY, axisTextPaint);
                    }
                }
            } else {
                if (hasLYAxis && lineRangeWidth > 0) {
                    canvas.drawText(ltext, startX - edgeSpace / 2.f, textPointY, axisTextPaint);
                }
                if (hasRYAxis && rineRangeWidth > 0) {
                    canvas.drawText(rtext, endX + edgeSpace / 2.f, textPointY, axisTextPaint);
                }
            }
        }
        // The flag read into isShowXName is the options' y-name setting; names are centred on the
        // arrow tip height, above the top tick.
        if (isShowXName) {
            int yNamePointY = (int) (endY - arrowLength - top / 2 - bottom / 2);
            if (hasLYAxis && !TextUtils.isEmpty(mChartOptions.getLyAxisName())) {
                canvas.drawText(mChartOptions.getLyAxisName(), startX - edgeSpace / 2.f, yNamePointY, axisTextPaint);
            }
            if (hasRYAxis && !TextUtils.isEmpty(mChartOptions.getRyAxisName())) {
                canvas.drawText(mChartOptions.getRyAxisName(), endX + edgeSpace / 2.f, yNamePointY, axisTextPaint);
            }
        }
    }

    /**
     * 画点及折线路线图
     *
     * @param canvas
     */
    private void drawLinePath(final Canvas canvas) {
        /**计算画笔,路径描绘,路径测量实例*/
        calculateLinePath(canvas);

        /**画点及路线*/
        if (mLPaints != null && mLPaints.length > 0) {
            // Paint and path arrays of a side are allocated together with the same length, so
            // indexing both by k stays in range.
            for (int k = 0; k < mLPaints.length; k++) {
                canvas.drawPath(mLPath[k], mLPaints[k]);
            }
        }
        // When calculateLinePath skips a side, arrays left from an earlier draw are stroked again
        // unless restore has cleared them.
        if (mRPaints != null && mRPaints.length > 0) {
            for (int k = 0; k < mRPaints.length; k++) {
                canvas.drawPath(mRPath[k], mRPaints[k]);
            }
        }
    }

    /**
     * 计算点与点之间的关系，组装路径
     *
     * @param canvas
     */
    private void calculateLinePath(final Canvas canvas) {
        List<List<ChartDataBean>> lyDataList = mChartOptions.getLyDataList();//左侧数据集
        List<List<ChartDataBean>> ryDataList = mChartOptions.getRyDataList();//右侧数据集
        int splitLines = mChartOptions.getyAxisLines();//左右轴等分段数
        int[] lrange = mChartOptions.getlAxisRange();//左侧范围
        int[] rrange = mChartOptions.getrAxisRange();//右侧范围
        // Same truncated step as drawYAxisSerial, so plotted points line up with the printed tick
        // values.
        int lineRangeWidth = (lrange[1] - lrange[0]) / splitLines;
        int rineRangeWidth = (rrange[1] - rrange[0]) / splitLines;

        // A side is skipped when its list is null or its step is zero or negative, as with an
        // inverted range or one narrower than splitLines.
        if (lyDataList != null && lineRangeWidth > 0) {
            /**曲线画笔初始化,一条曲线对应一种颜色*/
            int size = lyDataList.size();
            mLPaints = new Paint[size];
            mLPath = new Path[size];
            mLPathMeasure = new PathMeasure[size];
            for (int k = 0; k < mLPaints.length; k++) {
                mLPaints[k] = new Paint();
                mLPaints[k].setAntiAlias(true);//消除锯齿
                // The colour array must have at least as many entries as there are series on this
                // side.
                mLPaints[k].setColor(mChartOptions.getLyColors()[k]);//设置颜色
                mLPaints[k].setStrokeWidth(3);//设置线的宽度
                mLPaints[k].setStyle(Paint.Style.STROKE);//设置样式
                mLPaints[k].setStrokeCap(Paint.Cap.ROUND);//设置图形端点为圆形
            }
            for (int k = 0; k < mLPath.length; k++) {
                mLPath[k] = new Path();
                mLPath[k].reset();
                List<ChartDataBean> dataBeanList = new ArrayList<>();
                /**计算坐标点数据*/
                List<PointF> pointFS = formatPoint(lyDataList.get(k), lineRangeWidth, lrange, dataBeanList);
                /**点文本和点圆距离画笔字高计算*/
                Paint.FontMetrics baseline = pointPaint.getFontMetrics();
                float top = baseline.top;
                float bottom = baseline.bottom;
                /**点颜色*/
                pointTextPaint.setColor(mLPaints[k].getColor());
                pointPaint.setColor(mLPaints[k].getColor());

                int len = 0;
                List<ControlPoint> controlPoints = new ArrayList<>();
                // Two points or fewer are joined by straight lines; with more, each gap becomes a
                // cubic curve, and since the loop reads pointFS at i + 1 the control list must be
                // shorter than the point list.
                if (pointFS.size() <= 2) {
                    len = pointFS.size();
                } else {
                    controlPoints = ControlPoint.getControlPointList(pointFS);//添加控制点
                    len = controlPoints.size();
                }

                // Example with 3 points and a control list of 2 entries: i = 0 moves to p0, draws
                // it and curves to p1; i = 1 curves to p2 and draws it. Each dot after the first
                // is drawn once, at the end of its segment.
                for (int i = 0; i < len; i++) {
                    if (i == 0) {//不绘制连接线
                        int textPointY = (int) (pointFS.get(i).y - top / 2 - bottom / 2) - pointTextSpace;
                        mLPath[k].moveTo(pointFS.get(i).x, pointFS.get(i).y);
                        /**画点*/
                        canvas.drawCircle(pointFS.get(i).x, pointFS.get(i).y, pointRadius, pointPaint);
                        // dataBeanList holds the beans formatPoint kept, so it is indexed by the
                        // same position as pointFS even when null or unmatched entries were dropped.
                        if (dataBeanList.get(i) != null) {
                            /**画点顶端的文字*/
                            canvas.drawText(dataBeanList.get(i).getPointYValue() + "", pointFS.get(i).x, textPointY, pointTextPaint);
                        }
                    }
                    // In the straight-line case the first pass calls lineTo on the starting point
                    // itself, a zero-length segment, and redraws that dot; the second pass draws
                    // the real line.
                    int pos = i;//在画点的时候Y轴的值坐标偏移
                    if (pointFS.size() <= 2) {
                        mLPath[k].lineTo(pointFS.get(i).x, pointFS.get(i).y);//两点之间画直线
                    } else {
                        pos = i + 1;
                        mLPath[k].cubicTo(controlPoints.get(i).getConPoint1().x,
                                controlPoints.get(i).getConPoint1().y,
                                controlPoints.get(i).getConPoint2().x,
                                controlPoints.get(i).getConPoint2().y,
                                pointFS.get(pos).x,
                                pointFS.get(pos).y);
                    }
                    int textPointY = (int) (pointFS.get(pos).y - top / 2 - bottom / 2) - pointTextSpace;
                    canvas.drawCircle(pointFS.get(pos).x, pointFS.get(pos).y, pointRadius, pointPaint);
                    if (dataBeanList.get(pos) != null) {
                        canvas.drawText(dataBeanList.get(pos).getPointYValue() + "", pointFS.get(pos).x, textPointY, pointTextPaint);
                    }
                }
                // forceClosed false keeps the measured length to the open line, without a closing
                // segment back to the start.
                mLPathMeasure[k] = new PathMeasure(mLPath[k], false);//路径测量
            }
        }

        // Right side repeats the left side's steps with its own range, colours and arrays; its
        // strokes have no round cap.
        if (ryDataList != null && rineRangeWidth > 0) {
            /**曲线画笔初始化,一条曲线对应一种颜色*/
            int m = ryDataList.size();
            mRPaints = new Paint[m];
            mRPath = new Path[m];
            mRPathMeasure = new PathMeasure[m];
            for (int k = 0; k < mRPaints.length; k++) {
                mRPaints[k] = new Paint();
                mRPaints[k].setAntiAlias(true);//消除锯齿
                // Needs at least as many right colours as right series.
                mRPaints[k].setColor(mChartOptions.getRyColors()[k]);//设置颜色
                mRPaints[k].setStrokeWidth(3);//设置线的宽度
                mRPaints[k].setStyle(Paint.Style.STROKE);//设置样式
            }
            for (int k = 0; k < mRPath.length; k++) {
                mRPath[k] = new Path();
                mRPath[k].reset();
                List<ChartDataBean> dataBeanList = new ArrayList<>();
                /**计算坐标点数据*/
                List<PointF> pointFS = formatPoint(ryDataList.get(k), rineRangeWidth, rrange, dataBeanList);
                /**点文本和点圆距离画笔字高计算*/
                Paint.FontMetrics baseline = pointPaint.getFontMetrics();
                float top = baseline.top;
                float bottom = baseline.bottom;
                /**点颜色*/
                pointTextPaint.setColor(mRPaints[k].getColor());
                pointPaint.setColor(mRPaints[k].getColor());

                int len = 0;
                List<ControlPoint> controlPoints = new ArrayList<>();
                if (pointFS.size() <= 2) {
                    len = pointFS.size();
                } else {
                    // The same rule as on the left holds: the loop reads pointFS at i + 1.
                    controlPoints = ControlPoint.getControlPointList(pointFS);//添加控制点
                    len = controlPoints.size();
                }

                for (int i = 0; i < len; i++) {
                    // Declared before the first-point block here, but it is set the same way as on
                    // the left.
                    int pos = i;
                    if (i == 0) {//不绘制连接线
                        int textPointY = (int) (pointFS.get(i).y - top / 2 - bottom / 2) - pointTextSpace;
                        mRPath[k].moveTo(pointFS.get(i).x, pointFS.get(i).y);
                        /**画点*/
                        canvas.drawCircle(pointFS.get(i).x, pointFS.get(i).y, pointRadius, pointPaint);
                        if (dataBeanList.get(i) != null) {
                            /**画点顶端的文字*/
                            canvas.drawText(dataBeanList.get(i).getPointYValue() + "", pointFS.get(i).x, textPointY, pointTextPaint);
                        }
                    }

                    if (pointFS.size() <= 2) {
                        mRPath[k].lineTo(pointFS.get(i).x, pointFS.get(i).y);//两点之间画直线
                    } else {
                        pos = i + 1;
                        mRPath[k].cubicTo(controlPoints.get(i).getConPoint1().x,
                                controlPoints.get(i).getConPoint1().y,
                                controlPoints.get(i).getConPoint2().x,
                                controlPoints.get(i).getConPoint2().y,
                                pointFS.get(pos).x,
                                pointFS.get(pos).y);
                    }
                    int textPointY = (int) (pointFS.get(pos).y - top / 2 - bottom / 2) - pointTextSpace;
                    canvas.drawCircle(pointFS.get(pos).x, pointFS.get(pos).y, pointRadius, pointPaint);
                    if (dataBeanList.get(pos) != null) {
                        canvas.drawText(dataBeanList.get(pos).getPointYValue() + "", pointFS.get(pos).x, textPointY, pointTextPaint);
                    }
                }
                // As on the left, built once the path for this series is complete.
                mRPathMeasure[k] = new PathMeasure(mRPath[k], false);//路径测量
            }
        }
    }

    /**
     * 选择画线及值
     *
     * @param canvas
     */
    private void drawTouch(final Canvas canvas) {
        if (selectXIndex > -1) {
            // The selected label sits one slot further right when ticks are shifted, as in
            // drawXAxisSerial.
            int step = mChartOptions.isXLeftArrow() || mChartOptions.isDrawXCenter() ? selectXIndex + 1 : selectXIndex;
            // Same x as the selected tick label, so the line passes through every point plotted at
            // that label.
            float selectedX = startX + gridXSpace * step;
            /**选选择线*/
            canvas.drawLine(selectedX, startY, selectedX, endY - 10, selectLinePaint);
            /**选择选中线上的值*/
            String[] xAxisSerials = mChartOptions.getxAxisSerial();
            if (xAxisSerials != null) {
                // selectXIndex comes from getSelectXIndex on the current label array, and
                // showChart resets it to -1 whenever the model changes.
                String key = xAxisSerials[selectXIndex];
                List<List<ChartDataBean>> mLBeans = mChartOptions.getLyDataList();//左侧数据集
                List<List<ChartDataBean>> mRBeans = mChartOptions.getRyDataList();//右侧数据集
                /**画笔字高*/
                Paint.FontMetrics baseline = selectTextPaint.getFontMetrics();
                float top = baseline.top;
                float bottom = baseline.bottom;
                // Counts series, not matches: with one series in total the value is centred above
                // the plot, otherwise values are stacked beside the line.
                int total = (mLBeans != null ? mLBeans.size() : 0) + (mRBeans != null ? mRBeans.size() : 0);
                /**画左值*/
                if (mLBeans != null && mLBeans.size() > 0) {
                    for (int i = 0; i < mLBeans.size(); i++) {
                        // getValue returns the first non-null bean with this label, compared
                        // without case, or null when this series has no value there, in which case
                        // nothing is drawn for it.
                        Float value = getValue(mLBeans.get(i), key);
                        if (value != null) {
                            // The option colour, as mLPaints is null when drawLinePath
                            // skipped this side.
                            selectTextPaint.setColor(mChartOptions.getLyColors()[i]);
                            if (total == 1) {
                                selectTextPaint.setTextAlign(Align.CENTER);
                                // 30 px above the plot top, centred on the selection line.
                                int textY = (int) (endY - 30 - top / 2 - bottom / 2);
                                canvas.drawText(value.toString(), selectedX, textY, selectTextPaint);
                            } else {
                                selectTextPaint.setTextAlign(Align.RIGHT);
                                // Row i sits arrowLength * i below endY + 10; example with
                                // arrowLength 20: rows at endY + 10, + 30, + 50. Left and right
                                // series with the same index share a row, on opposite sides of the
                                // line.
                                int textY = (int) (endY + 10 + (arrowLength * i) - top / 2 - bottom / 2);
                                canvas.drawText(value.toString(), selectedX - 5, textY, selectTextPaint);
                            }
                        }
                    }
                }
                /**画右值*/
                if (mRBeans != null && mRBeans.size() > 0) {
                    for (int i = 0; i < mRBeans.size(); i++) {
                        Float value = getValue(mRBeans.get(i), key);
                        if (value != null) {
                            // Right values use the right colour array by series index.
                            selectTextPaint.setColor(mChartOptions.getRyColors()[i]);
                            if (total == 1) {
                                selectTextPaint.setTextAlign(Align.CENTER);
                                int textY = (int) (endY - 30 - top / 2 - bottom / 2);
                                canvas.drawText(value.toString(), selectedX, textY, selectTextPaint);
                            } else {
                                // Left alignment 5 px right of the line, mirroring the left values
                                // that end 5 px to its left.
                                selectTextPaint.setTextAlign(Align.LEFT);
                                int textY = (int) (endY + 10 + (arrowLength * i) - top / 2 - bottom / 2);
                                canvas.drawText(value.toString(), selectedX + 5, textY, selectTextPaint);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 画标题名称
     *
     * @param canvas
     */
    private void drawTitleLabel(final Canvas canvas) {
        // The title paint's metrics are used for both the title and the legend text, although the
        // legend draws with labelPaint.
        Paint.FontMetrics baseline = titlePaint.getFontMetrics();
        float top = baseline.top;
        float bottom = baseline.bottom;
        if (mChartOptions.isShowTitle()) {
            // Centred in the band above the arrow tip. Example: endY 120 and arrowLength 20 put
            // the text centre at y 50, horizontally midway between the two axes.
            int textPointY = (int) ((endY - arrowLength) / 2 - top / 2 - bottom / 2);
            canvas.drawText(mChartOptions.getTitle(), (endX + startX) / 2.f, textPointY, titlePaint);
        }
        if (mChartOptions.isShowLabelCard()) {
            // Legend row sits at startY + edgeSpace, below the x tick labels that are centred at
            // half the margin; midY falls between that line and topY and places the dots.
            int topY = (int) (startY + edgeSpace - top / 2 - bottom / 2);
            int midY = (startY + edgeSpace + topY) / 2;
            // Example: name "Temp" with unit "C" gives "Temp(C)"; an empty name with a unit gives
            // "(C)".
            String mLabelTxt = !TextUtils.isEmpty(mChartOptions.getLyAxisName()) ? mChartOptions.getLyAxisName() : "";
            if (!TextUtils.isEmpty(mChartOptions.getLyAxisUnit())) {
                mLabelTxt += "(" + mChartOptions.getLyAxisUnit() + ")";
            }
            String mRLabelTxt = !TextUtils.isEmpty(mChartOptions.getRyAxisName()) ? mChartOptions.getRyAxisName() : "";
            if (!TextUtils.isEmpty(mChartOptions.getRyAxisUnit())) {
                mRLabelTxt += "(" + mChartOptions.getRyAxisUnit() + ")";
            }
            List<List<ChartDataBean>> mLBeans = mChartOptions.getLyDataList();
            List<List<ChartDataBean>> mRBeans = mChartOptions.getRyDataList();
            float mStartX = 0, mEndX = 0;
            // With both sides present the left block starts a fifth of the way across the plot and
            // the right block three fifths; a single side starts at one third.
            if (hasLYAxis && hasRYAxis) {//同时有左右
                if (mLBeans != null && mLBeans.size() > 0) {
                    mStartX = startX + (endX - startX) / 5.f;//left
                    for (int i = 0; i < mLBeans.size(); i++) {
                        // Uses the option colours, as a side skipped by calculateLinePath has no
                        // paints.
                        pointPaint.setColor(mChartOptions.getLyColors()[i]);
                        // Dots are three radii apart and the text starts two radii past the last
                        // dot. Example with radius 6 and two series: dots at +0 and +18, text at
                        // +30.
                        mEndX = mStartX + pointRadius * 3 * i;
                        canvas.drawCircle(mEndX, midY, pointRadius, pointPaint);//带颜色点
                    }
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(mLabelTxt, mEndX + pointRadius * 2, topY, labelPaint);
                }
                if (mRBeans != null && mRBeans.size() > 0) {
                    mStartX = startX + (endX - startX) * 3 / 5.f;//right
                    for (int i = 0; i < mRBeans.size(); i++) {
                        pointPaint.setColor(mChartOptions.getRyColors()[i]);
                        mEndX = mStartX + pointRadius * 3 * i;
                        canvas.drawCircle(mEndX, midY, pointRadius, pointPaint);
                    }
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(mRLabelTxt, mEndX + pointRadius * 2, topY, labelPaint);
                }
            } else {
                if (hasLYAxis) {//只有左
                    if (mLBeans != null && mLBeans.size() > 0) {
                        mStartX = startX + (endX - startX) / 3.f;
                        for (int i = 0; i < mLBeans.size(); i++) {
                            pointPaint.setColor(mChartOptions.getLyColors()[i]);
                            mEndX = mStartX + pointRadius * 3 * i;
                            canvas.drawCircle(mEndX, midY, pointRadius, pointPaint);
                        }
                        labelPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(mLabelTxt, mEndX + pointRadius * 2, topY, labelPaint);
                    }
                } else if (hasRYAxis) {//只有右
                    if (mRBeans != null && mRBeans.size() > 0) {
                        mStartX = startX + (endX - startX) / 3.f;
                        for (int i = 0; i < mRBeans.size(); i++) {
                            pointPaint.setColor(mChartOptions.getRyColors()[i]);
                            mEndX = mStartX + pointRadius * 3 * i;
                            canvas.drawCircle(mEndX, midY, pointRadius, pointPaint);
                        }
                        labelPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(mRLabelTxt, mEndX + pointRadius * 2, topY, labelPaint);
                    }
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returning true even when touch is off means this view keeps consuming the gesture, but
        // the selection is not changed.
        if (mChartOptions == null || !mChartOptions.isTouchEnable()) {
            return true;
        }
        final float x = event.getX();
        final float y = event.getY();
        // Only DOWN and MOVE pick an index, so the selection stays visible after the finger lifts;
        // every event that reaches this point still redraws.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // During a drag the parent is asked not to intercept, so a scrolling container
                // does not take over while the selection follows the finger.
                getParent().requestDisallowInterceptTouchEvent(true);
                selectXIndex = getSelectXIndex(x, y);
                break;
            case MotionEvent.ACTION_DOWN:
                selectXIndex = getSelectXIndex(x, y);
                break;
        }

        invalidate();
        return true;
    }

    /**
     * 算坐标点
     *
     * @param xyDatas 点的xy数据
     * @param speed   每格刻度代表的数值
     * @param range   int[]{0,30},
     * @param pointBeans 收集与返回点一一对应的数据
     * @return
     */
    private List<PointF> formatPoint(final List<ChartDataBean> xyDatas, final int speed, final int[] range, final List<ChartDataBean> pointBeans) {
        // Null beans and beans whose label is not on the x axis are dropped, so the result can be
        // shorter than the input. The kept beans go to pointBeans in the same order.
        List<PointF> pointFS = new ArrayList<>();
        // With no labels the result stays empty and pointBeans is left untouched.
        String[] xaxisSer = mChartOptions.getxAxisSerial();
        if (xyDatas != null && xaxisSer != null && xaxisSer.length > 0) {
            for (ChartDataBean dataBean : xyDatas) {
                // calculateXY returns null both for a null bean and for a label that matches no
                // tick.
                PointF pointF = calculateXY(dataBean, speed, range);
                if (pointF != null) {
                    pointFS.add(pointF);
                    pointBeans.add(dataBean);
                }
            }
        }
        return pointFS;
    }

    /**
     * 计算给定的点xy坐标
     *
     * @param chartDataBean 单点数据
     * @param speed         刻度线精度，即每格代表多少实际值
     * @param range         点值的范围，int[]{0,30}=0-30
     * @return
     */
    private PointF calculateXY(final ChartDataBean chartDataBean, final int speed, final int[] range) {
        String[] xaxisSer = mChartOptions.getxAxisSerial();
        boolean drawXCenter = mChartOptions.isDrawXCenter();//刻度线在坐标中点位置
        boolean isLeftArrow = mChartOptions.isXLeftArrow();//箭头位于左侧
        PointF pointF = new PointF();
        int length = xaxisSer.length;
        // formatPoint only calls this after checking the label array, so reading its length above
        // is safe to do first.
        if (chartDataBean == null) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            // Labels match without case and the first matching tick wins, so duplicate labels on
            // the axis all resolve to the earliest one.
            if (chartDataBean.getPointX().equalsIgnoreCase(xaxisSer[i])) {
                int k = i;
                // Shift rule shared with drawXAxisSerial, so a point sits on its label's tick.
                if (isLeftArrow || drawXCenter) {
                    k = i + 1;
                }
                /**计算出实际点的x坐标*/
                pointF.x = startX + gridXSpace * k;
                /**计算出实际点的y坐标*/
                float fDifY = (chartDataBean.getPointYValue() - range[0]) * 1.f / speed;
                pointF.y = startY - gridYSpace * fDifY;
                return pointF;
            }
        }
        return null;
    }

    /**
     * Expects a non-null list; null beans inside it are skipped, and the first match wins.
     */
    private Float getValue(final List<ChartDataBean> chartDataBeans, final String key) {
        for (ChartDataBean dataBean : chartDataBeans) {
            if (dataBean != null && key.equalsIgnoreCase(dataBean.getPointX())) {
                return dataBean.getPointYValue();
            }
        }
        return null;
    }

    private int getSelectXIndex(final float x, final float y) {
        // A touch outside the plot box clears the selection.
        if (x < startX || x > endX || x > endX || y > startY || y < endY) {
            return -1;
        }
        float diff = x - startX;
        String[] xaxisSers = mChartOptions.getxAxisSerial();
        if (xaxisSers != null) {
            for (int i = 0; i < xaxisSers.length; i++) {
                // Each index owns a window of half a slot on either side of its tick, which is one
                // slot further right when ticks are shifted, as in drawXAxisSerial. Example with
                // gridXSpace 80 and no shift: diff 30 gives 0, diff 50 gives 1, and exactly 40
                // falls in neither window, so it returns -1.
                int step = mChartOptions.isXLeftArrow() || mChartOptions.isDrawXCenter() ? i + 1 : i;
                if (diff > step * gridXSpace - gridXSpace / 2.f && diff < step * gridXSpace + gridXSpace / 2.f) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Truncates toward zero; example: 3 dp at density 2.75 gives 8.25 and returns 8.
     */
    public static int dp2px(final Context context, final float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, and keeps the fractional result
     * for text sizes.
     */
    public static float sp2px(final Context context, final float sp) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (sp * scale);
    }

    /**
     * 设置xy数据
     *
     * @param lcb 线条图所有数据
     */
    public void setChartModel(final ChartOptions lcb) {
        // Replaces the whole model; showChart then refreshes the side flags, clears the selection
        // and triggers layout and redraw.
        this.mChartOptions = lcb;
        showChart();
    }

    /**
     * Only stores the title, creating an empty model if there is none; it triggers no redraw and
     * returns this for chaining.
     */
    public LinearChartView setTitle(final String title) {
        if (mChartOptions == null) {
            mChartOptions = new ChartOptions();
        }
        mChartOptions.setTitle(title);
        return this;
    }

    /**
     * 显示图
     */
    public void showChart() {
        if (mChartOptions != null) {
            List<List<ChartDataBean>> mLBeans = mChartOptions.getLyDataList();
            List<List<ChartDataBean>> mRBeans = mChartOptions.getRyDataList();
            // These flags are only refreshed here, so a list changed inside the same options
            // object needs another showChart call.
            hasLYAxis = mLBeans != null && mLBeans.size() > 0;
            hasRYAxis = mRBeans != null && mRBeans.size() > 0;
        }
        /**每次showChart()都要恢复一些数据成未选状态*/
        restore();
        // Layout is requested because the title and legend flags change the plot box computed in
        // onMeasure.
        requestLayout();
        invalidate();
    }

    /**
     * 恢复一些数据成未选状态
     */
    private void restore() {
        // Clearing the paints keeps drawLinePath from stroking paths of a previous model when the
        // new one skips a side, and the selection is cleared because its index may not exist in
        // the new label array.
        mLPaints = null;
        mRPaints = null;
        selectXIndex = -1;
    }
}
