package com.ixdavo.scankit;

public final class R {
  private R() {}

  public static final class attr {
    public static int cornerColor = 2130968886;

    public static int cornerRectHeight = 2130968897;

    public static int cornerRectWidth = 2130968898;

    public static int frameColor = 2130969157;

    public static int frameGravity = 2130969158;

    public static int frameHeight = 2130969159;

    public static int frameLineWidth = 2130969160;

    public static int framePaddingBottom = 2130969161;

    public static int framePaddingLeft = 2130969162;

    public static int framePaddingRight = 2130969163;

    public static int framePaddingTop = 2130969164;

    public static int frameRatio = 2130969166;

    public static int frameWidth = 2130969167;

    public static int gridColumn = 2130969172;

    public static int gridHeight = 2130969173;

    public static int labelText = 2130969265;

    public static int labelTextColor = 2130969266;

    public static int labelTextLocation = 2130969267;

    public static int labelTextPadding = 2130969268;

    public static int labelTextSize = 2130969269;

    public static int labelTextWidth = 2130969270;

    public static int laserColor = 2130969272;

    public static int laserStyle = 2130969273;

    public static int maskColor = 2130969400;

    public static int qrcv_animTime = 2130969587;

    public static int qrcv_barCodeTipText = 2130969588;

    public static int qrcv_barcodeRectHeight = 2130969589;

    public static int qrcv_borderColor = 2130969590;

    public static int qrcv_borderSize = 2130969591;

    public static int qrcv_cornerColor = 2130969592;

    public static int qrcv_cornerLength = 2130969593;

    public static int qrcv_cornerSize = 2130969594;

    public static int qrcv_customGridScanLineDrawable = 2130969595;

    public static int qrcv_customScanLineDrawable = 2130969596;

    public static int qrcv_isBarcode = 2130969597;

    public static int qrcv_isCenterVertical = 2130969598;

    public static int qrcv_isOnlyDecodeScanBoxArea = 2130969599;

    public static int qrcv_isScanLineReverse = 2130969600;

    public static int qrcv_isShowDefaultGridScanLineDrawable = 2130969601;

    public static int qrcv_isShowDefaultScanLineDrawable = 2130969602;

    public static int qrcv_isShowTipBackground = 2130969603;

    public static int qrcv_isShowTipTextAsSingleLine = 2130969604;

    public static int qrcv_isTipTextBelowRect = 2130969605;

    public static int qrcv_maskColor = 2130969606;

    public static int qrcv_qrCodeTipText = 2130969607;

    public static int qrcv_rectWidth = 2130969608;

    public static int qrcv_scanLineColor = 2130969609;

    public static int qrcv_scanLineMargin = 2130969610;

    public static int qrcv_scanLineSize = 2130969611;

    public static int qrcv_tipBackgroundColor = 2130969612;

    public static int qrcv_tipTextColor = 2130969613;

    public static int qrcv_tipTextMargin = 2130969614;

    public static int qrcv_tipTextSize = 2130969615;

    public static int qrcv_toolbarHeight = 2130969616;

    public static int qrcv_topOffset = 2130969617;

    public static int scannerAnimationDelay = 2130969708;

    public static int scannerLineHeight = 2130969709;

    public static int scannerLineMoveDistance = 2130969710;

    private attr() {}
  }

  public static final class color {
    public static int black = 2131099687;

    public static int color_yellow = 2131099744;

    public static int purple_200 = 2131100301;

    public static int purple_500 = 2131100302;

    public static int purple_700 = 2131100303;

    public static int teal_200 = 2131100345;

    public static int teal_700 = 2131100346;

    public static int transparent = 2131100359;

    public static int viewfinder_corner = 2131100360;

    public static int viewfinder_frame = 2131100361;

    public static int viewfinder_laser = 2131100362;

    public static int viewfinder_mask = 2131100363;

    public static int viewfinder_text_color = 2131100364;

    public static int white = 2131100365;

    private color() {}
  }

  public static final class id {
    public static int bottom = 2131296383;

    public static int center = 2131296421;

    public static int fl_rim = 2131296690;

    public static int grid = 2131296790;

    public static int iv_back = 2131296877;

    public static int iv_flash = 2131296949;

    public static int iv_picture = 2131297021;

    public static int iv_search = 2131297061;

    public static int left = 2131297163;

    public static int line = 2131297174;

    public static int none = 2131297459;

    public static int right = 2131297554;

    public static int top = 2131297789;

    public static int tv_title = 2131298222;

    public static int viewfinderView = 2131298351;

    private id() {}
  }

  public static final class layout {
    public static int activity_scan = 2131493016;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_arrow_white = 2131558445;

    public static int ic_back_white = 2131558450;

    public static int ic_back_white_scan = 2131558451;

    public static int ic_flashlight = 2131558743;

    public static int ic_launcher = 2131558910;

    public static int ic_launcher_round = 2131558911;

    public static int ic_search_white = 2131559173;

    public static int qrcode_default_grid_scan_line = 2131559258;

    public static int qrcode_default_scan_line = 2131559259;

    public static int scankit_ic_photo = 2131559260;

    private mipmap() {}
  }

  public static final class string {
    public static int capture_flashlight = 2131755219;

    public static int home_scan = 2131755985;

    private string() {}
  }

  public static final class styleable {
    public static int[] QRCodeView;

    public static int QRCodeView_qrcv_animTime;

    public static int QRCodeView_qrcv_barCodeTipText;

    public static int QRCodeView_qrcv_barcodeRectHeight;

    public static int QRCodeView_qrcv_borderColor;

    public static int QRCodeView_qrcv_borderSize;

    public static int QRCodeView_qrcv_cornerColor;

    public static int QRCodeView_qrcv_cornerLength;

    public static int QRCodeView_qrcv_cornerSize;

    public static int QRCodeView_qrcv_customGridScanLineDrawable;

    public static int QRCodeView_qrcv_customScanLineDrawable;

    public static int QRCodeView_qrcv_isBarcode;

    public static int QRCodeView_qrcv_isCenterVertical;

    public static int QRCodeView_qrcv_isOnlyDecodeScanBoxArea;

    public static int QRCodeView_qrcv_isScanLineReverse;

    public static int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable;

    public static int QRCodeView_qrcv_isShowDefaultScanLineDrawable;

    public static int QRCodeView_qrcv_isShowTipBackground;

    public static int QRCodeView_qrcv_isShowTipTextAsSingleLine;

    public static int QRCodeView_qrcv_isTipTextBelowRect;

    public static int QRCodeView_qrcv_maskColor;

    public static int QRCodeView_qrcv_qrCodeTipText;

    public static int QRCodeView_qrcv_rectWidth;

    public static int QRCodeView_qrcv_scanLineColor;

    public static int QRCodeView_qrcv_scanLineMargin;

    public static int QRCodeView_qrcv_scanLineSize;

    public static int QRCodeView_qrcv_tipBackgroundColor;

    public static int QRCodeView_qrcv_tipTextColor;

    public static int QRCodeView_qrcv_tipTextMargin;

    public static int QRCodeView_qrcv_tipTextSize;

    public static int QRCodeView_qrcv_toolbarHeight;

    public static int QRCodeView_qrcv_topOffset;

    public static int[] ViewfinderView;

    public static int ViewfinderView_cornerColor;

    public static int ViewfinderView_cornerRectHeight;

    public static int ViewfinderView_cornerRectWidth;

    public static int ViewfinderView_frameColor;

    public static int ViewfinderView_frameGravity;

    public static int ViewfinderView_frameHeight;

    public static int ViewfinderView_frameLineWidth;

    public static int ViewfinderView_framePaddingBottom;

    public static int ViewfinderView_framePaddingLeft;

    public static int ViewfinderView_framePaddingRight;

    public static int ViewfinderView_framePaddingTop;

    public static int ViewfinderView_frameRatio;

    public static int ViewfinderView_frameWidth;

    public static int ViewfinderView_gridColumn;

    public static int ViewfinderView_gridHeight;

    public static int ViewfinderView_labelText;

    public static int ViewfinderView_labelTextColor;

    public static int ViewfinderView_labelTextLocation;

    public static int ViewfinderView_labelTextPadding;

    public static int ViewfinderView_labelTextSize;

    public static int ViewfinderView_labelTextWidth;

    public static int ViewfinderView_laserColor;

    public static int ViewfinderView_laserStyle;

    public static int ViewfinderView_maskColor;

    public static int ViewfinderView_scankit_cornerColor;

    public static int ViewfinderView_scankit_frameColor;

    public static int ViewfinderView_scankit_frameHeight;

    public static int ViewfinderView_scankit_frameWidth;

    public static int ViewfinderView_scankit_gridColumn;

    public static int ViewfinderView_scankit_gridHeight;

    public static int ViewfinderView_scankit_labelText;

    public static int ViewfinderView_scankit_labelTextColor;

    public static int ViewfinderView_scankit_labelTextLocation;

    public static int ViewfinderView_scankit_labelTextPadding;

    public static int ViewfinderView_scankit_labelTextSize;

    public static int ViewfinderView_scankit_laserColor;

    public static int ViewfinderView_scankit_laserStyle;

    public static int ViewfinderView_scankit_line_anim;

    public static int ViewfinderView_scankit_maskColor;

    public static int ViewfinderView_scankit_resultPointColor;

    public static int ViewfinderView_scankit_showResultPoint;

    public static int ViewfinderView_scankit_titleColor;

    public static int ViewfinderView_scankit_titleSize;

    public static int ViewfinderView_scannerAnimationDelay;

    public static int ViewfinderView_scannerLineHeight;

    public static int ViewfinderView_scannerLineMoveDistance;

    static {
      QRCodeView_qrcv_animTime = 0;
      QRCodeView_qrcv_barCodeTipText = 1;
      QRCodeView_qrcv_barcodeRectHeight = 2;
      QRCodeView_qrcv_borderColor = 3;
      QRCodeView_qrcv_borderSize = 4;
      QRCodeView_qrcv_cornerColor = 5;
      QRCodeView_qrcv_cornerLength = 6;
      QRCodeView_qrcv_cornerSize = 7;
      QRCodeView_qrcv_customGridScanLineDrawable = 8;
      QRCodeView_qrcv_customScanLineDrawable = 9;
      QRCodeView_qrcv_isBarcode = 10;
      QRCodeView_qrcv_isCenterVertical = 11;
      QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 12;
      QRCodeView_qrcv_isScanLineReverse = 13;
      QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 14;
      QRCodeView_qrcv_isShowDefaultScanLineDrawable = 15;
      QRCodeView_qrcv_isShowTipBackground = 16;
      QRCodeView_qrcv_isShowTipTextAsSingleLine = 17;
      QRCodeView_qrcv_isTipTextBelowRect = 18;
      QRCodeView_qrcv_maskColor = 19;
      QRCodeView_qrcv_qrCodeTipText = 20;
      QRCodeView_qrcv_rectWidth = 21;
      QRCodeView_qrcv_scanLineColor = 22;
      QRCodeView_qrcv_scanLineMargin = 23;
      QRCodeView_qrcv_scanLineSize = 24;
      QRCodeView_qrcv_tipBackgroundColor = 25;
      QRCodeView_qrcv_tipTextColor = 26;
      QRCodeView_qrcv_tipTextMargin = 27;
      QRCodeView_qrcv_tipTextSize = 28;
      QRCodeView_qrcv_toolbarHeight = 29;
      QRCodeView_qrcv_topOffset = 30;
      QRCodeView = new int[] {
        2130969587,
        2130969588,
        2130969589,
        2130969590,
        2130969591,
        2130969592,
        2130969593,
        2130969594,
        2130969595,
        2130969596,
        2130969597,
        2130969598,
        2130969599,
        2130969600,
        2130969601,
        2130969602,
        2130969603,
        2130969604,
        2130969605,
        2130969606,
        2130969607,
        2130969608,
        2130969609,
        2130969610,
        2130969611,
        2130969612,
        2130969613,
        2130969614,
        2130969615,
        2130969616,
        2130969617
      };
      ViewfinderView_cornerColor = 0;
      ViewfinderView_cornerRectHeight = 1;
      ViewfinderView_cornerRectWidth = 2;
      ViewfinderView_frameColor = 3;
      ViewfinderView_frameGravity = 4;
      ViewfinderView_frameHeight = 5;
      ViewfinderView_frameLineWidth = 6;
      ViewfinderView_framePaddingBottom = 7;
      ViewfinderView_framePaddingLeft = 8;
      ViewfinderView_framePaddingRight = 9;
      ViewfinderView_framePaddingTop = 10;
      ViewfinderView_frameRatio = 11;
      ViewfinderView_frameWidth = 12;
      ViewfinderView_gridColumn = 13;
      ViewfinderView_gridHeight = 14;
      ViewfinderView_labelText = 15;
      ViewfinderView_labelTextColor = 16;
      ViewfinderView_labelTextLocation = 17;
      ViewfinderView_labelTextPadding = 18;
      ViewfinderView_labelTextSize = 19;
      ViewfinderView_labelTextWidth = 20;
      ViewfinderView_laserColor = 21;
      ViewfinderView_laserStyle = 22;
      ViewfinderView_maskColor = 23;
      ViewfinderView_scankit_cornerColor = 24;
      ViewfinderView_scankit_frameColor = 25;
      ViewfinderView_scankit_frameHeight = 26;
      ViewfinderView_scankit_frameWidth = 27;
      ViewfinderView_scankit_gridColumn = 28;
      ViewfinderView_scankit_gridHeight = 29;
      ViewfinderView_scankit_labelText = 30;
      ViewfinderView_scankit_labelTextColor = 31;
      ViewfinderView_scankit_labelTextLocation = 32;
      ViewfinderView_scankit_labelTextPadding = 33;
      ViewfinderView_scankit_labelTextSize = 34;
      ViewfinderView_scankit_laserColor = 35;
      ViewfinderView_scankit_laserStyle = 36;
      ViewfinderView_scankit_line_anim = 37;
      ViewfinderView_scankit_maskColor = 38;
      ViewfinderView_scankit_resultPointColor = 39;
      ViewfinderView_scankit_showResultPoint = 40;
      ViewfinderView_scankit_titleColor = 41;
      ViewfinderView_scankit_titleSize = 42;
      ViewfinderView_scannerAnimationDelay = 43;
      ViewfinderView_scannerLineHeight = 44;
      ViewfinderView_scannerLineMoveDistance = 45;
      ViewfinderView = new int[] {
        2130968886,
        2130968897,
        2130968898,
        2130969157,
        2130969158,
        2130969159,
        2130969160,
        2130969161,
        2130969162,
        2130969163,
        2130969164,
        2130969166,
        2130969167,
        2130969172,
        2130969173,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969272,
        2130969273,
        2130969400,
        2130969689,
        2130969690,
        2130969691,
        2130969692,
        2130969693,
        2130969694,
        2130969695,
        2130969696,
        2130969697,
        2130969698,
        2130969699,
        2130969700,
        2130969701,
        2130969702,
        2130969703,
        2130969704,
        2130969705,
        2130969706,
        2130969707,
        2130969708,
        2130969709,
        2130969710
      };
    }

    private styleable() {}
  }

  public static final class xml {
    public static int file_paths_public = 2131951616;

    private xml() {}
  }
}
