package com.ixdavo.same;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int anim_bottom_in = 0x7f01000c;
        public static int anim_bottom_out = 0x7f01000d;
        public static int anim_right_in = 0x7f010012;
        public static int anim_right_out = 0x7f010013;
        public static int anim_rotate_refresh = 0x7f010014;
        public static int anim_top_in = 0x7f010015;
        public static int anim_top_out = 0x7f010016;
    }

    public static final class array {
        private array() {}

        /**
         * 空气盒子颜色
         */
        public static int air_box_colors_default = 0x7f030000;
        /**
         * 圆弧seekbar默认颜色
         */
        public static int arc_colors_default = 0x7f030007;
        /**
         *亮度百分比颜色
         */
        public static int light_level_color = 0x7f03000b;
        /**
         * 色温百分比颜色
         */
        public static int light_temp_color = 0x7f03000c;
    }

    public static final class attr {
        private attr() {}

        /**
         * 灯光
         */
        public static int bulb_color = 0x7f04007a;
        public static int bulb_draw_bg = 0x7f04007b;
        public static int bulb_height = 0x7f04007c;
        public static int bulb_image = 0x7f04007d;
        public static int bulb_width = 0x7f04007e;
        public static int bv_battery_color = 0x7f04008d;
        public static int bv_battery_color_high = 0x7f04008e;
        public static int bv_battery_color_low = 0x7f04008f;
        public static int bv_battery_high = 0x7f040090;
        public static int bv_battery_low = 0x7f040091;
        public static int bv_battery_percent = 0x7f040092;
        public static int bv_battery_type = 0x7f040093;
        public static int bv_color_base = 0x7f040094;
        public static int bv_cur_battery = 0x7f040095;
        public static int bv_max_battery = 0x7f040096;
        public static int ccv_color = 0x7f0400ab;
        public static int ccv_selected = 0x7f0400ac;
        public static int ccv_spacing = 0x7f0400ad;
        public static int cpb_dash_off = 0x7f04014e;
        public static int cpb_dash_on = 0x7f04014f;
        public static int cpb_dash_width = 0x7f040150;
        public static int cpb_has_triangle = 0x7f040151;
        public static int cpb_indicator_color = 0x7f040152;
        public static int cpb_indicator_type = 0x7f040153;
        public static int cpb_max = 0x7f040154;
        public static int cpb_min = 0x7f040155;
        public static int cpb_progress = 0x7f040156;
        public static int cpb_progress_colors = 0x7f040157;
        public static int cpb_radius = 0x7f040158;
        public static int cpb_rate = 0x7f040159;
        public static int cpb_round_indicator_edge = 0x7f04015a;
        public static int cpb_round_indicator_radius = 0x7f04015b;
        public static int cpb_triangle_interval = 0x7f04015c;
        public static int cpb_triangle_side_length = 0x7f04015d;
        public static int cpiv_color_x = 0x7f04015e;
        public static int cpiv_color_y = 0x7f04015f;
        public static int cpiv_halo_board_color = 0x7f040160;
        public static int cpiv_halo_radius = 0x7f040161;
        public static int cpiv_halo_width = 0x7f040162;
        public static int cpiv_rate = 0x7f040163;
        public static int cpv_bg_color = 0x7f040164;
        public static int cpv_bg_colors = 0x7f040165;
        public static int cpv_border_color = 0x7f040166;
        public static int cpv_border_width = 0x7f040167;
        public static int cpv_color = 0x7f040168;
        public static int cpv_colors = 0x7f040169;
        public static int cpv_has_thumb = 0x7f04016a;
        public static int cpv_is_border_round = 0x7f04016b;
        public static int cpv_is_drag = 0x7f04016c;
        public static int cpv_is_single_layer = 0x7f04016d;
        public static int cpv_is_under_arc = 0x7f04016e;
        public static int cpv_max = 0x7f04016f;
        public static int cpv_min = 0x7f040170;
        public static int cpv_open_angle = 0x7f040171;
        public static int cpv_progress = 0x7f040172;
        public static int cpv_rotate_angle = 0x7f040173;
        public static int cpv_shadow_radius = 0x7f040174;
        public static int cpv_thumb_color = 0x7f040175;
        public static int cpv_thumb_mode = 0x7f040176;
        public static int cpv_thumb_radius = 0x7f040177;
        public static int cpv_thumb_shadow_color = 0x7f040178;
        public static int cpv_thumb_shadow_radius = 0x7f040179;
        public static int cpv_thumb_width = 0x7f04017a;
        public static int cpv_under_text = 0x7f04017b;
        public static int cpv_width = 0x7f04017c;
        public static int curtain_draw = 0x7f040180;
        public static int curtain_level = 0x7f040181;
        public static int curtain_open = 0x7f040182;
        public static int curtain_type = 0x7f040183;
        public static int cv_is_can_draw = 0x7f04018f;
        public static int cv_is_open = 0x7f040190;
        public static int cv_level = 0x7f040191;
        public static int dial_drag_color = 0x7f04019d;
        public static int dial_drag_radius = 0x7f04019e;
        public static int dial_progress_angle = 0x7f04019f;
        public static int dial_progress_color = 0x7f0401a0;
        public static int dial_progress_padding = 0x7f0401a1;
        public static int dial_progress_width = 0x7f0401a2;
        public static int dial_start_angle = 0x7f0401a3;
        public static int dial_sub_tick_count = 0x7f0401a4;
        public static int dial_sweep_angle = 0x7f0401a5;
        public static int dial_tick_color = 0x7f0401a6;
        public static int dial_tick_padding = 0x7f0401a7;
        public static int form_button_bg = 0x7f04022d;
        public static int form_button_text = 0x7f04022e;
        public static int form_checked = 0x7f04022f;
        public static int form_edit_item = 0x7f040230;
        public static int form_edit_max_length = 0x7f040231;
        public static int form_hint = 0x7f040232;
        public static int form_item = 0x7f040233;
        public static int form_item_text_color = 0x7f040234;
        public static int form_item_text_size = 0x7f040235;
        public static int form_line_space = 0x7f040236;
        public static int form_padding_horizontal = 0x7f040237;
        public static int form_padding_vertical = 0x7f040238;
        public static int form_save_edit = 0x7f040239;
        public static int form_separator_down = 0x7f04023a;
        public static int form_separator_up = 0x7f04023b;
        public static int form_single = 0x7f04023c;
        public static int form_special_item_left = 0x7f04023d;
        public static int form_special_item_right = 0x7f04023e;
        public static int form_sub_item = 0x7f04023f;
        public static int form_sub_item_text_color = 0x7f040240;
        public static int form_sub_item_text_size = 0x7f040241;
        public static int form_sub_right = 0x7f040242;
        public static int form_type = 0x7f040243;
        public static int fvp_touch_scroll = 0x7f040250;
        public static int lgv_color = 0x7f040308;
        public static int lgv_colors = 0x7f040309;
        public static int lgv_flip = 0x7f04030a;
        public static int lgv_max = 0x7f04030b;
        public static int lgv_min = 0x7f04030c;
        public static int lgv_orientation = 0x7f04030d;
        public static int lgv_progress = 0x7f04030e;
        public static int lock_arrow_color = 0x7f040324;
        public static int lock_arrow_count = 0x7f040325;
        public static int lock_arrow_height = 0x7f040326;
        public static int lock_arrow_image = 0x7f040327;
        public static int lock_arrow_offset = 0x7f040328;
        public static int lock_arrow_space = 0x7f040329;
        public static int lock_arrow_width = 0x7f04032a;
        public static int lock_drag_enable = 0x7f04032b;
        public static int lock_draw_arrow = 0x7f04032c;
        public static int lock_end_image = 0x7f04032d;
        public static int lock_image_height = 0x7f04032e;
        public static int lock_image_width = 0x7f04032f;
        public static int lock_start_image = 0x7f040330;
        public static int lock_text = 0x7f040331;
        public static int lock_text_color = 0x7f040332;
        public static int lock_text_offset = 0x7f040333;
        public static int lock_text_size = 0x7f040334;
        public static int password = 0x7f0403bb;
        public static int password_bg_color = 0x7f0403c1;
        public static int password_box_margin = 0x7f0403c2;
        public static int password_box_size = 0x7f0403c3;
        public static int password_edit = 0x7f0403c4;
        public static int password_length = 0x7f0403c5;
        public static int password_text_color = 0x7f0403c6;
        public static int password_text_size = 0x7f0403c7;
        public static int password_visible = 0x7f0403c8;
        public static int picker_color_image = 0x7f0403d0;
        public static int picker_has_saturation = 0x7f0403d1;
        public static int picker_hue_type = 0x7f0403d2;
        public static int picker_indicator_radius = 0x7f0403d3;
        public static int picker_type = 0x7f0403d4;
        public static int picker_use_image = 0x7f0403d5;
        public static int real_name = 0x7f040421;
        public static int real_zone = 0x7f040422;
        public static int sev_submit_hint = 0x7f04047c;
        public static int sev_submit_max_length = 0x7f04047d;
        public static int sev_submit_text = 0x7f04047e;
        public static int show_all_zone = 0x7f040499;
        public static int show_select_zone = 0x7f04049a;
        public static int sort_tab_filter_none = 0x7f0404a9;
        public static int sort_tab_type = 0x7f0404aa;
        public static int sv_has_step_point = 0x7f04051c;
        public static int sv_step = 0x7f04051d;
        public static int sv_step_gravity_center = 0x7f04051e;
        public static int sv_step_html = 0x7f04051f;
        public static int sv_text_color = 0x7f040520;
        public static int sv_text_size = 0x7f040521;
        public static int tab_layout_data_type = 0x7f040545;
        public static int tab_layout_menu_src = 0x7f040546;
        public static int tab_layout_tab_type = 0x7f040547;
        public static int text_unit = 0x7f04058d;
        public static int text_unit_color = 0x7f04058e;
        public static int text_unit_padding = 0x7f04058f;
        public static int text_unit_rate = 0x7f040590;
        public static int text_unit_size = 0x7f040591;
        public static int themeBackground = 0x7f040597;
        public static int themeBtnTextColor = 0x7f040598;
        public static int themeColor = 0x7f040599;
        public static int themeColorLight = 0x7f04059a;
        public static int themeLogo = 0x7f04059c;
        public static int themeSplash = 0x7f04059d;
        public static int tpb_indicator_width = 0x7f0405cd;
        public static int tpb_max = 0x7f0405ce;
        public static int tpb_min = 0x7f0405cf;
        public static int tpb_progress = 0x7f0405d0;
        public static int tpb_radius = 0x7f0405d1;
        public static int tpb_rate = 0x7f0405d2;
        public static int tvv_type = 0x7f0405ed;
        public static int tvv_value = 0x7f0405ee;
        public static int ty_lock_state = 0x7f0405ef;
        public static int wsv_color_base = 0x7f040616;
        public static int wsv_color_low = 0x7f040617;
        public static int wsv_color_signal = 0x7f040618;
        public static int wsv_current_signal = 0x7f040619;
        public static int wsv_max_signal = 0x7f04061a;
        public static int wsv_round_edge = 0x7f04061b;
        public static int wsv_signal_angle = 0x7f04061c;
        public static int wsv_signal_rate = 0x7f04061d;
    }

    public static final class color {
        private color() {}

        /**
         * 空气净化器拖动色调
         */
        public static int air_purifier_drag = 0x7f06001b;
        /**
         * 电池状态-颜色
         */
        public static int battery_color = 0x7f060023;
        /**
         * 电池状态-背景颜色
         */
        public static int battery_color_base = 0x7f060024;
        /**
         * 电池状态-低电量颜色
         */
        public static int battery_color_low = 0x7f060025;
        /**
         * 电池状态-中电量颜色
         */
        public static int battery_color_medium = 0x7f060026;
        public static int black = 0x7f060027;
        public static int blue = 0x7f060028;
        /**
         * 界面整体基础背景色调
         */
        public static int color_activity_base_bg = 0x7f060037;
        /**
         * 设备类界面-背景色调
         */
        public static int color_activity_device_base_bg = 0x7f060038;
        /**
         * AlertDialog背景色
         */
        public static int color_alarm_dialog = 0x7f060039;
        /**
         * 取消
         */
        public static int color_cancel = 0x7f06003a;
        /**
         * 空气盒子选中
         */
        public static int color_device_air_box_select = 0x7f06003b;
        /**
         * 设备详情背景渐变色-结束
         */
        public static int color_device_gradient_end = 0x7f06003c;
        /**
         * 设备详情背景渐变色-开始
         */
        public static int color_device_gradient_start = 0x7f06003d;
        /**
         * 设备选中默认色调
         */
        public static int color_device_select = 0x7f06003e;
        /**
         * 设备未选中色调
         */
        public static int color_device_unselect = 0x7f06003f;
        /**
         * 强调-蓝色
         */
        public static int color_emphasize_blue = 0x7f060040;
        /**
         * 强调-红色
         */
        public static int color_emphasize_red = 0x7f060041;
        /**
         * 颜色等级1
         */
        public static int color_grade1 = 0x7f060042;
        /**
         * 颜色等级2
         */
        public static int color_grade2 = 0x7f060043;
        /**
         * 颜色等级3
         */
        public static int color_grade3 = 0x7f060044;
        /**
         * 66%-B1B1B1
         */
        public static int color_gray_66B1B1B1 = 0x7f060045;
        /**
         * 灰色背景
         */
        public static int color_gray_bg = 0x7f060046;
        /**
         * 灰色按钮
         */
        public static int color_gray_btn = 0x7f060047;
        /**
         * 灰色item
         */
        public static int color_gray_item = 0x7f060048;
        /**
         * 浅灰
         */
        public static int color_gray_light = 0x7f060049;
        /**
         * 首页背景色调
         */
        public static int color_home_bg = 0x7f06004a;
        /**
         * 首页背景渐变色-结束
         */
        public static int color_home_bg_gradient_end = 0x7f06004b;
        /**
         * 主界面-navigation bar背景色调
         */
        public static int color_home_navigation_bar = 0x7f06004c;
        /**
         * 标签
         */
        public static int color_label_group = 0x7f06004d;
        /**
         * 登录-navigation bar背景色调
         */
        public static int color_login_navigation_bar = 0x7f06004e;
        /**
         * 二维码
         */
        public static int color_qr_code_bg = 0x7f06004f;
        /**
         * 注册-navigation bar背景色调
         */
        public static int color_register_navigation_bar = 0x7f060050;
        /**
         * 分隔线1
         */
        public static int color_separator_line1 = 0x7f060051;
        /**
         * 分隔线2
         */
        public static int color_separator_line2 = 0x7f060052;
        /**
         * 分隔线3
         */
        public static int color_separator_line3 = 0x7f060053;
        /**
         * 分隔线4
         */
        public static int color_separator_line4 = 0x7f060054;
        /**
         * 短信验证背景
         */
        public static int color_sms_gray = 0x7f060055;
        /**
         * 应用启动页背景色调
         */
        public static int color_splash_bar = 0x7f060056;
        /**
         * 提交
         */
        public static int color_submit = 0x7f060057;
        /**
         * 主题色调
         */
        public static int color_theme = 0x7f060058;
        /**
         * 主题浅色调
         */
        public static int color_theme_light = 0x7f060059;
        /**
         * 标题背景渐变色调
         */
        public static int color_title_linear = 0x7f06005a;
        /**
         * 解锁进度条背景色
         */
        public static int color_unlock_bg = 0x7f06005b;
        /**
         * 解锁后进度条色调
         */
        public static int color_unlock_pro = 0x7f06005c;
        /**
         * 解锁文字色调
         */
        public static int color_unlock_text = 0x7f06005d;
        /**
         * 已选中星期背景
         */
        public static int color_week_bg = 0x7f06005e;
        /**
         * 未选中星期按钮
         */
        public static int color_week_btn = 0x7f06005f;
        /**
         * 播放控制条背景
         */
        public static int color_ys_play_control_bg = 0x7f060061;
        /**
         * 网关item
         */
        public static int gateway_item_bg = 0x7f06009e;
        /**
         * 灰色
         */
        public static int gray = 0x7f06009f;
        /**
         * 绿色
         */
        public static int green = 0x7f0600a0;
        /**
         * 灯默认色调
         */
        public static int light_bulb_def = 0x7f0600a5;
        /**
         * 冷色调
         */
        public static int light_color_clod = 0x7f0600a6;
        /**
         * 渐变色-结束
         */
        public static int light_color_level_end = 0x7f0600a7;
        /**
         * 渐变色-开始
         */
        public static int light_color_level_start = 0x7f0600a8;
        /**
         * 暖色调
         */
        public static int light_color_warm = 0x7f0600a9;
        /**
         * 常用色1
         */
        public static int light_quick_color_1 = 0x7f0600aa;
        /**
         * 常用色2
         */
        public static int light_quick_color_2 = 0x7f0600ab;
        /**
         * 常用色3
         */
        public static int light_quick_color_3 = 0x7f0600ac;
        /**
         * 常用色4
         */
        public static int light_quick_color_4 = 0x7f0600ad;
        /**
         * 常用色5
         */
        public static int light_quick_color_5 = 0x7f0600ae;
        /**
         * 原色
         */
        public static int origin = 0x7f060283;
        public static int red = 0x7f060291;
        public static int red_light = 0x7f060292;
        /**
         * 蓝色背景白色文字
         */
        public static int selector_press_blue_white = 0x7f0602a4;
        /**
         * 按压 灰黑 白
         */
        public static int selector_press_text_level1_white = 0x7f0602a5;
        /**
         * 按压 灰 白
         */
        public static int selector_press_text_level3_white = 0x7f0602a6;
        /**
         * 灰黑 灰色
         */
        public static int selector_select_country_code = 0x7f0602a7;
        /**
         * 自动模式字体
         */
        public static int selector_text_air_mode_auto = 0x7f0602a8;
        /**
         * 灰黑 灰
         */
        public static int selector_text_level1_text_level3 = 0x7f0602a9;
        /**
         * 灰黑 浅灰
         */
        public static int selector_text_level1_text_level4 = 0x7f0602aa;
        /**
         * 灰 浅灰
         */
        public static int selector_text_level2_text_level3 = 0x7f0602ab;
        /**
         * 浅灰 白
         */
        public static int selector_text_level3_white = 0x7f0602ac;
        /**
         * spinner背景色调
         */
        public static int spinner_bg = 0x7f0602ad;
        /**
         * spinner item背景色调
         */
        public static int spinner_item_bg = 0x7f0602ae;
        /**
         * spinner item选中背景色调
         */
        public static int spinner_item_bg_select = 0x7f0602af;
        /**
         * 开关-back-关
         */
        public static int switch_button_back_check_false = 0x7f0602b0;
        /**
         * 开关-back-开
         */
        public static int switch_button_back_check_true = 0x7f0602b1;
        /**
         * 开关-thumb-关
         */
        public static int switch_button_thumb_check_false = 0x7f0602b2;
        /**
         * 黑色字体
         */
        public static int text_black = 0x7f0602be;
        /**
         * 第一层级文字
         */
        public static int text_level1 = 0x7f0602bf;
        /**
         * 第二层级-内容等
         */
        public static int text_level2 = 0x7f0602c0;
        /**
         * 第三层级文字
         */
        public static int text_level3 = 0x7f0602c1;
        /**
         * 第四层级文字
         */
        public static int text_level4 = 0x7f0602c2;
        /**
         * 情景插图颜色
         */
        public static int text_scene_img = 0x7f0602c3;
        /**
         * 白色
         */
        public static int white = 0x7f0602cd;
        public static int yellow = 0x7f0602ce;
    }

    public static final class dimen {
        private dimen() {}

        public static int device_body_height = 0x7f070092;
    }

    public static final class drawable {
        private drawable() {}

        public static int level_list_air = 0x7f080097;
        public static int level_list_air_switch = 0x7f080098;
        public static int level_list_clotheshorse = 0x7f080099;
        public static int level_list_dream_curtain = 0x7f08009a;
        public static int level_list_heat = 0x7f08009b;
        public static int level_list_light = 0x7f08009c;
        public static int level_list_pm_grade = 0x7f08009d;
        public static int level_list_pm_grade_detail = 0x7f08009e;
        public static int level_list_quality_grade = 0x7f08009f;
        public static int level_music_play_mode = 0x7f0800a0;
        public static int level_music_play_src = 0x7f0800a1;
        public static int level_ty_lock_battery = 0x7f0800a2;
        public static int select_clotheshorse_text = 0x7f0800df;
        public static int selector_agreement = 0x7f0800e0;
        public static int selector_air_mode = 0x7f0800e1;
        public static int selector_air_mode_auto = 0x7f0800e2;
        public static int selector_button_submit = 0x7f0800e3;
        public static int selector_check_box = 0x7f0800e4;
        public static int selector_circle_blue_white_btn = 0x7f0800e5;
        public static int selector_clotheshorse_blue_gray_btn = 0x7f0800e6;
        public static int selector_clotheshorse_blue_white_btn = 0x7f0800e7;
        public static int selector_device_switch = 0x7f0800e8;
        public static int selector_device_switch_music_off = 0x7f0800e9;
        public static int selector_device_switch_music_on = 0x7f0800ea;
        public static int selector_home_dev_airbox_item = 0x7f0800ec;
        public static int selector_home_dev_item = 0x7f0800ed;
        public static int selector_home_zone_blue_gray_btn = 0x7f0800ef;
        public static int selector_light_mode_left = 0x7f0800f1;
        public static int selector_light_mode_middle = 0x7f0800f2;
        public static int selector_light_mode_right = 0x7f0800f3;
        public static int selector_linkage_item = 0x7f0800f4;
        public static int selector_picker = 0x7f0800f7;
        public static int selector_picker_border = 0x7f0800f8;
        public static int selector_popup_item_country_code_bg = 0x7f0800fa;
        public static int selector_repeat = 0x7f0800fb;
        public static int selector_select_gray_green_point = 0x7f0800fc;
        public static int selector_shape_round_dash = 0x7f0800fe;
        public static int selector_show_password = 0x7f0800ff;
        public static int selector_sms = 0x7f080100;
        public static int selector_spinner_item_bg = 0x7f080101;
        public static int selector_spinner_item_bottom_bg = 0x7f080102;
        public static int selector_spinner_item_top_bg = 0x7f080103;
        public static int selector_switch_back = 0x7f080104;
        public static int selector_switch_thumb = 0x7f080105;
        public static int selector_week = 0x7f080106;
        public static int selector_zone_item = 0x7f080107;
        public static int shape_add_bg = 0x7f080108;
        /**
         * 学习按键
         */
        public static int shape_add_ir_study_key = 0x7f080109;
        public static int shape_add_zone_item = 0x7f08010a;
        public static int shape_button_cancel = 0x7f08010d;
        public static int shape_button_cancel_gray = 0x7f08010e;
        public static int shape_button_corners_5dp = 0x7f08010f;
        public static int shape_button_submit = 0x7f080110;
        public static int shape_button_submit_stroke = 0x7f080111;
        public static int shape_button_white_stroke = 0x7f080112;
        public static int shape_circle_blue = 0x7f080114;
        public static int shape_circle_gray = 0x7f080115;
        public static int shape_corners_10_origin = 0x7f080116;
        public static int shape_corners_10_red = 0x7f080117;
        public static int shape_corners_10_solid_white_stroke_linear_light = 0x7f080118;
        public static int shape_corners_10dp_gray_btn = 0x7f080119;
        public static int shape_corners_10dp_solid_gray_light = 0x7f08011b;
        public static int shape_corners_10dp_solid_red_light = 0x7f08011c;
        public static int shape_corners_10dp_solid_white_light = 0x7f08011e;
        public static int shape_corners_2_origin = 0x7f080120;
        public static int shape_corners_4dp_solid_red = 0x7f080121;
        public static int shape_corners_5dp_gray_btn = 0x7f080122;
        public static int shape_corners_t10dp_white_solid = 0x7f080129;
        public static int shape_dev_wuheng = 0x7f08012b;
        public static int shape_device_search_bg = 0x7f08012c;
        public static int shape_door_sensor_state = 0x7f08012e;
        public static int shape_edit = 0x7f080130;
        public static int shape_gateway_item = 0x7f080133;
        public static int shape_gradient_device_detail_bg = 0x7f080134;
        public static int shape_gray_circle_point_5pd = 0x7f080135;
        public static int shape_ir_remote = 0x7f08013c;
        public static int shape_ir_type_custom = 0x7f08013d;
        public static int shape_item_def_bg = 0x7f08013e;
        public static int shape_item_round_def_bg = 0x7f08013f;
        public static int shape_label_group_bg = 0x7f080140;
        /**
         * 智能联动-新增
         */
        public static int shape_linkage_add = 0x7f080141;
        /**
         * 登录背景
         */
        public static int shape_login_bg = 0x7f080142;
        public static int shape_login_edit = 0x7f080143;
        /**
         * 二维码扫描底色
         */
        public static int shape_qr_code_base = 0x7f080146;
        public static int shape_red_circle_point_5pd = 0x7f080147;
        public static int shape_register_bg = 0x7f080148;
        /**
         * 星期重复
         */
        public static int shape_repeat = 0x7f080149;
        public static int shape_round_air_auto_mode = 0x7f08014a;
        public static int shape_round_cancel = 0x7f08014b;
        public static int shape_round_cancel_gray = 0x7f08014c;
        public static int shape_round_device_setting_buoy = 0x7f08014d;
        /**
         * 圆角渐变色-背景
         */
        public static int shape_round_gradient = 0x7f08014e;
        public static int shape_round_green = 0x7f08014f;
        /**
         * 红外按键
         */
        public static int shape_round_ir_key = 0x7f080150;
        public static int shape_round_origin = 0x7f080151;
        public static int shape_round_red = 0x7f080152;
        public static int shape_round_submit = 0x7f080153;
        /**
         * 圆角-第三层级
         */
        public static int shape_round_text_level3 = 0x7f080154;
        public static int shape_round_white = 0x7f080155;
        /**
         * 渐变底边
         */
        public static int shape_solid_white_stroke_linear_light_bottom = 0x7f080158;
        /**
         * 渐变顶底边
         */
        public static int shape_solid_white_stroke_linear_light_top_bottom = 0x7f080159;
        public static int shape_spinner_bg = 0x7f08015a;
        public static int shape_stroke_linear_light_bottom = 0x7f08015b;
        /**
         * 二维码扫描边框错误
         */
        public static int shape_stroke_qr_code_error = 0x7f08015c;
        public static int shape_stroke_white_bottom = 0x7f08015d;
        public static int shape_swipe_delete_bg = 0x7f08015e;
        public static int shape_tab_indicator = 0x7f08015f;
        public static int shape_week_gray_bg = 0x7f080162;
        public static int shape_week_gray_btn = 0x7f080163;
        /**
         * 白色遮罩
         */
        public static int shape_white_mask = 0x7f080164;
        /**
         * 播放控制条-背景
         */
        public static int shape_ys_play_control_bg = 0x7f080165;
        /**
         * 播放时间-背景
         */
        public static int shape_ys_play_time_bg = 0x7f080166;
    }

    public static final class id {
        public static int FILL = 0x7f090008;
        public static int FILL_STROKE = 0x7f090009;
        public static int STROKE = 0x7f090014;

        public static int alarm_switch = 0x7f090056;
        public static int alpha_view = 0x7f09005e;
        public static int btn_all_close = 0x7f090084;
        public static int btn_all_open = 0x7f090085;
        /**
         * 检测网络
         */
        public static int btn_check_net = 0x7f090086;
        public static int btn_close = 0x7f090087;
        public static int btn_copy = 0x7f090088;
        public static int btn_crash_error_close = 0x7f09008a;
        public static int btn_crash_error_restart = 0x7f09008b;
        public static int btn_test = 0x7f09008e;
        public static int btn_test_crash1 = 0x7f09008f;
        public static int btn_test_crash2 = 0x7f090090;
        public static int btn_test_wifi = 0x7f090091;
        public static int bv_battery = 0x7f090094;
        public static int c_progress_view = 0x7f090097;
        public static int cb_remember_password = 0x7f09009e;
        public static int ccv_color_1 = 0x7f09009f;
        public static int ccv_color_2 = 0x7f0900a0;
        public static int ccv_color_3 = 0x7f0900a1;
        public static int ccv_color_4 = 0x7f0900a2;
        public static int ccv_color_5 = 0x7f0900a3;
        public static int cdv_curtain = 0x7f0900a4;
        public static int center = 0x7f0900a5;
        public static int center_point = 0x7f0900a7;
        /**
         * 频道显示
         */
        public static int channel_view = 0x7f0900ad;
        /**
         * 录制时间
         */
        public static int chronometer_record_time = 0x7f0900b7;
        public static int circle = 0x7f0900b8;
        public static int circleProgress = 0x7f0900b9;
        public static int cl_air_dry = 0x7f0900bc;
        public static int cl_air_info = 0x7f0900bd;
        public static int cl_authorization = 0x7f0900be;
        public static int cl_body = 0x7f0900bf;
        public static int cl_color_temp = 0x7f0900c2;
        public static int cl_content = 0x7f0900c3;
        public static int cl_count = 0x7f0900c4;
        public static int cl_delete = 0x7f0900c6;
        public static int cl_device = 0x7f0900c7;
        public static int cl_dialog = 0x7f0900c8;
        public static int cl_direction = 0x7f0900c9;
        public static int cl_disinfect = 0x7f0900ca;
        public static int cl_dry = 0x7f0900cb;
        public static int cl_edit = 0x7f0900cc;
        public static int cl_empty = 0x7f0900cd;
        public static int cl_filter = 0x7f0900ce;
        public static int cl_germ_light = 0x7f0900d0;
        public static int cl_illumination = 0x7f0900d2;
        public static int cl_item = 0x7f0900d4;
        public static int cl_level = 0x7f0900d5;
        public static int cl_link = 0x7f0900d6;
        public static int cl_measure = 0x7f0900d9;
        public static int cl_message = 0x7f0900db;
        public static int cl_mode = 0x7f0900dc;
    }
}
