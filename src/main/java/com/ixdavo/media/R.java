package com.ixdavo.media;

public final class R {
    private R() {}

    public static final class anim {
        public static int bottom_in = 2130771991;
        public static int bottom_out = 2130771992;
        public static int top_in = 2130772023;
        public static int top_out = 2130772024;

        private anim() {}
    }

    public static final class attr {
        public static int cropImageStyle = 2130968957;
        public static int highlightColor = 2130969189;
        public static int showCircle = 2130969744;
        public static int showHandles = 2130969747;
        public static int showThirds = 2130969751;

        private attr() {}
    }

    public static final class color {
        public static int albums_bg = 2131099676;
        public static int preview_bg = 2131100292;
        public static int title_bg = 2131100356;

        private color() {}
    }

    public static final class dimen {
        public static int crop__bar_height = 2131165278;
        public static int media_grid_size = 2131165544;
        public static int media_grid_spacing = 2131165545;

        private dimen() {}
    }

    public static final class drawable {
        public static int crop__divider = 2131230836;
        public static int crop__ic_cancel = 2131230837;
        public static int crop__ic_done = 2131230838;
        public static int crop__texture = 2131230839;
        public static int crop__tile = 2131230840;
        public static int shape_albums_bg = 2131230987;

        private drawable() {}
    }

    public static final class id {
        public static int album_cover = 2131296343;
        public static int album_media_count = 2131296344;
        public static int album_name = 2131296345;
        public static int alpha_view = 2131296350;
        public static int always = 2131296351;
        public static int changing = 2131296428;
        public static int cl_content = 2131296451;
        public static int crop_image = 2131296557;
        public static int empty_view = 2131296621;
        public static int empty_view_content = 2131296622;
        public static int iv_arrow = 2131296869;
        public static int iv_cancel = 2131296884;
        public static int iv_close = 2131296904;
        public static int iv_done = 2131296937;
        public static int iv_image = 2131296967;
        public static int ll_albums = 2131297194;
        public static int ll_title = 2131297347;
        public static int media_thumbnail = 2131297401;
        public static int never = 2131297453;
        public static int recyclerview = 2131297550;
        public static int root = 2131297568;
        public static int tv_albums = 2131297830;

        private id() {}
    }

    public static final class layout {
        public static int activity_image_preview = 2131492961;
        public static int activity_select_image = 2131493026;
        public static int crop__activity_crop = 2131493070;
        public static int layout_media_grid = 2131493258;
        public static int list_item_album = 2131493296;
        public static int list_item_media_grid = 2131493333;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_arrow = 2131558443;
        public static int ic_close_white = 2131558495;

        private mipmap() {}
    }

    public static final class string {
        public static int album_name_all = 2131755161;
        public static int button_ok = 2131755211;
        public static int crop__cancel = 2131755343;
        public static int crop__done = 2131755344;
        public static int crop__pick_error = 2131755345;
        public static int crop__saving = 2131755346;
        public static int crop__wait = 2131755347;
        public static int empty_text = 2131755702;

        private string() {}
    }

    public static final class style {
        public static int Crop = 2131820825;
        public static int ImagePreviewTheme = 2131820841;
        public static int SelectImageTheme = 2131820911;

        private style() {}
    }

    public static final class styleable {
        public static int[] CropImageView = {2130969189, 2130969744, 2130969747, 2130969751};
        public static int CropImageView_highlightColor;
        public static int CropImageView_showCircle = 1;
        public static int CropImageView_showHandles = 2;
        public static int CropImageView_showThirds = 3;

        private styleable() {}
    }

    public static final class xml {
        public static int provider_paths = 2131951619;

        private xml() {}
    }
}
