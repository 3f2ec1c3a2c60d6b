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

    public static final class mipmap {
        public static int ic_wuheng_germ_light = 2131559246;
        public static int ic_wuheng_germ_light_def = 2131559247;
        public static int ic_wuheng_ptc_heat = 2131559248;
        public static int ic_wuheng_ptc_heat_def = 2131559249;
        public static int icon_crash_error = 2131559250;
        public static int icon_unlock_bg = 2131559251;
        public static int img_lock_scan_tip = 2131559252;
        public static int iv_change_type = 2131559253;
        public static int logo_loading_1 = 2131559254;
        public static int logo_loading_2 = 2131559255;
        public static int logo_loading_3 = 2131559256;
        public static int logo_loading_4 = 2131559257;

        private mipmap() {
        }
    }

    public static final class style {
        public static int AppThemeDef = 2131820552;
        public static int BaseSplashTheme = 2131820818;
        public static int BaseTheme = 2131820819;
        public static int BottomInAndOutStyle = 2131820821;
        public static int DetailSwitchButtonStyle = 2131820826;
        public static int DeviceSettingStyle = 2131820827;
        public static int EditChangeImageStyle = 2131820829;
        public static int EditChangeTextStyle = 2131820830;
        public static int EditTextItemStyle = 2131820831;
        public static int EditTextStyle = 2131820832;
        public static int EditTitleStyle = 2131820833;
        public static int FloatTheme = 2131820835;
        public static int FormItemStyle = 2131820836;
        public static int FormItemTextStyle = 2131820837;
        public static int FormSubItemStyle = 2131820838;
        public static int FormSubItemTextStyle = 2131820839;
        public static int HomeSwitchButtonStyle = 2131820840;
        public static int IrItemStyle = 2131820842;
        public static int LoginBtnStyle = 2131820845;
        public static int LoginLinearStyle = 2131820846;
        public static int NegativeButtonGrayStyle = 2131820867;
        public static int NegativeButtonStyle = 2131820868;
        public static int PositiveButtonStyle = 2131820888;
        public static int RightInAndOutStyle = 2131820891;
        public static int SecuritySwitchButtonStyle = 2131820910;
        public static int SplashThemeDef = 2131820946;
        public static int StrokeButtonStyle = 2131820947;
        public static int SubmitButtonStyle = 2131820948;
        public static int SwitchButtonStyle = 2131820949;

        private style() {
        }
    }

    public static final class styleable {
        public static int BatteryView_bv_battery_color = 0;
        public static int BatteryView_bv_battery_color_high = 0x1;
        public static int BatteryView_bv_battery_color_low = 0x2;
        public static int BatteryView_bv_battery_high = 0x3;
        public static int BatteryView_bv_battery_low = 0x4;
        public static int BatteryView_bv_battery_percent = 0x5;
        public static int BatteryView_bv_battery_type = 0x6;
        public static int BatteryView_bv_color_base = 0x7;
        public static int BatteryView_bv_cur_battery = 0x8;
        public static int BatteryView_bv_max_battery = 0x9;
        public static int CProgressView_cpv_bg_color = 0;
        public static int CProgressView_cpv_bg_colors = 0x1;
        public static int CProgressView_cpv_border_color = 0x2;
        public static int CProgressView_cpv_border_width = 0x3;
        public static int CProgressView_cpv_color = 0x4;
        public static int CProgressView_cpv_colors = 0x5;
        public static int CProgressView_cpv_has_thumb = 0x6;
        public static int CProgressView_cpv_is_border_round = 0x7;
        public static int CProgressView_cpv_is_drag = 0x8;
        public static int CProgressView_cpv_is_single_layer = 0x9;
        public static int CProgressView_cpv_is_under_arc = 0xa;
        public static int CProgressView_cpv_max = 0xb;
        public static int CProgressView_cpv_min = 0xc;
        public static int CProgressView_cpv_open_angle = 0xd;
        public static int CProgressView_cpv_progress = 0xe;
        public static int CProgressView_cpv_rotate_angle = 0xf;
        public static int CProgressView_cpv_shadow_radius = 0x10;
        public static int CProgressView_cpv_thumb_color = 0x11;
        public static int CProgressView_cpv_thumb_mode = 0x12;
        public static int CProgressView_cpv_thumb_radius = 0x13;
        public static int CProgressView_cpv_thumb_shadow_color = 0x14;
        public static int CProgressView_cpv_thumb_shadow_radius = 0x15;
        public static int CProgressView_cpv_thumb_width = 0x16;
        public static int CProgressView_cpv_under_text = 0x17;
        public static int CProgressView_cpv_width = 0x18;
        public static int CircleColorView_ccv_color = 0;
        public static int CircleColorView_ccv_selected = 0x1;
        public static int CircleColorView_ccv_spacing = 0x2;
        public static int ColorPickImageView_cpiv_color_x = 0;
        public static int ColorPickImageView_cpiv_color_y = 0x1;
        public static int ColorPickImageView_cpiv_halo_board_color = 0x2;
        public static int ColorPickImageView_cpiv_halo_radius = 0x3;
        public static int ColorPickImageView_cpiv_halo_width = 0x4;
        public static int ColorPickImageView_cpiv_rate = 0x5;
        public static int ColorPickerView_picker_color_image = 0;
        public static int ColorPickerView_picker_has_saturation = 0x1;
        public static int ColorPickerView_picker_hue_type = 0x2;
        public static int ColorPickerView_picker_indicator_radius = 0x3;
        public static int ColorPickerView_picker_type = 0x4;
        public static int ColorPickerView_picker_use_image = 0x5;
        public static int ColorProgressBar_cpb_dash_off = 0;
        public static int ColorProgressBar_cpb_dash_on = 0x1;
        public static int ColorProgressBar_cpb_dash_width = 0x2;
        public static int ColorProgressBar_cpb_has_triangle = 0x3;
        public static int ColorProgressBar_cpb_indicator_color = 0x4;
        public static int ColorProgressBar_cpb_indicator_type = 0x5;
        public static int ColorProgressBar_cpb_max = 0x6;
        public static int ColorProgressBar_cpb_min = 0x7;
        public static int ColorProgressBar_cpb_progress = 0x8;
        public static int ColorProgressBar_cpb_progress_colors = 0x9;
        public static int ColorProgressBar_cpb_radius = 0xa;
        public static int ColorProgressBar_cpb_rate = 0xb;
        public static int ColorProgressBar_cpb_round_indicator_edge = 0xc;
        public static int ColorProgressBar_cpb_round_indicator_radius = 0xd;
        public static int ColorProgressBar_cpb_triangle_interval = 0xe;
        public static int ColorProgressBar_cpb_triangle_side_length = 0xf;
        public static int CurtainView_cv_is_can_draw = 0;
        public static int CurtainView_cv_is_open = 0x1;
        public static int CurtainView_cv_level = 0x2;
        public static int DialView_dial_drag_color = 0;
        public static int DialView_dial_drag_radius = 0x1;
        public static int DialView_dial_progress_angle = 0x2;
        public static int DialView_dial_progress_color = 0x3;
        public static int DialView_dial_progress_padding = 0x4;
        public static int DialView_dial_progress_width = 0x5;
        public static int DialView_dial_start_angle = 0x6;
        public static int DialView_dial_sub_tick_count = 0x7;
        public static int DialView_dial_sweep_angle = 0x8;
        public static int DialView_dial_tick_color = 0x9;
        public static int DialView_dial_tick_padding = 0xa;
        public static int FormItemView_form_button_bg = 0;
        public static int FormItemView_form_button_text = 0x1;
        public static int FormItemView_form_checked = 0x2;
        public static int FormItemView_form_edit_item = 0x3;
        public static int FormItemView_form_edit_max_length = 0x4;
        public static int FormItemView_form_hint = 0x5;
        public static int FormItemView_form_item = 0x6;
        public static int FormItemView_form_item_text_color = 0x7;
        public static int FormItemView_form_item_text_size = 0x8;
        public static int FormItemView_form_line_space = 0x9;
        public static int FormItemView_form_padding_horizontal = 0xa;
        public static int FormItemView_form_padding_vertical = 0xb;
        public static int FormItemView_form_save_edit = 0xc;
        public static int FormItemView_form_separator_down = 0xd;
        public static int FormItemView_form_separator_up = 0xe;
        public static int FormItemView_form_single = 0xf;
        public static int FormItemView_form_special_item_left = 0x10;
        public static int FormItemView_form_special_item_right = 0x11;
        public static int FormItemView_form_sub_item = 0x12;
        public static int FormItemView_form_sub_item_text_color = 0x13;
        public static int FormItemView_form_sub_item_text_size = 0x14;
        public static int FormItemView_form_sub_right = 0x15;
        public static int FormItemView_form_type = 0x16;
        public static int FragmentViewPager_fvp_touch_scroll = 0;
        public static int LightBulbView_bulb_color = 0;
        public static int LightBulbView_bulb_draw_bg = 0x1;
        public static int LightBulbView_bulb_height = 0x2;
        public static int LightBulbView_bulb_image = 0x3;
        public static int LightBulbView_bulb_width = 0x4;
        public static int LinearGradientView_lgv_color = 0;
        public static int LinearGradientView_lgv_colors = 0x1;
        public static int LinearGradientView_lgv_flip = 0x2;
        public static int LinearGradientView_lgv_max = 0x3;
        public static int LinearGradientView_lgv_min = 0x4;
        public static int LinearGradientView_lgv_orientation = 0x5;
        public static int LinearGradientView_lgv_progress = 0x6;
        public static int LockUnlockView_lock_arrow_color = 0;
        public static int LockUnlockView_lock_arrow_count = 0x1;
        public static int LockUnlockView_lock_arrow_height = 0x2;
        public static int LockUnlockView_lock_arrow_image = 0x3;
        public static int LockUnlockView_lock_arrow_offset = 0x4;
        public static int LockUnlockView_lock_arrow_space = 0x5;
        public static int LockUnlockView_lock_arrow_width = 0x6;
        public static int LockUnlockView_lock_drag_enable = 0x7;
        public static int LockUnlockView_lock_draw_arrow = 0x8;
        public static int LockUnlockView_lock_end_image = 0x9;
        public static int LockUnlockView_lock_image_height = 0xa;
        public static int LockUnlockView_lock_image_width = 0xb;
        public static int LockUnlockView_lock_start_image = 0xc;
        public static int LockUnlockView_lock_text = 0xd;
        public static int LockUnlockView_lock_text_color = 0xe;
        public static int LockUnlockView_lock_text_offset = 0xf;
        public static int LockUnlockView_lock_text_size = 0x10;
        public static int PasswordView_password = 0;
        public static int PasswordView_password_bg_color = 0x1;
        public static int PasswordView_password_box_margin = 0x2;
        public static int PasswordView_password_box_size = 0x3;
        public static int PasswordView_password_edit = 0x4;
        public static int PasswordView_password_length = 0x5;
        public static int PasswordView_password_text_color = 0x6;
        public static int PasswordView_password_text_size = 0x7;
        public static int PasswordView_password_visible = 0x8;
        public static int RealDeviceView_real_name = 0;
        public static int RealDeviceView_real_zone = 0x1;
        public static int SmartCurtainView_curtain_draw = 0;
        public static int SmartCurtainView_curtain_level = 0x1;
        public static int SmartCurtainView_curtain_open = 0x2;
        public static int SmartCurtainView_curtain_type = 0x3;
        public static int SortTabLayout_tab_layout_data_type = 0;
        public static int SortTabLayout_tab_layout_menu_src = 0x1;
        public static int SortTabLayout_tab_layout_tab_type = 0x2;
        public static int SortTabView_show_all_zone = 0;
        public static int SortTabView_show_select_zone = 0x1;
        public static int SortTabView_sort_tab_filter_none = 0x2;
        public static int SortTabView_sort_tab_type = 0x3;
        public static int StepView_sv_has_step_point = 0;
        public static int StepView_sv_step = 0x1;
        public static int StepView_sv_step_gravity_center = 0x2;
        public static int StepView_sv_step_html = 0x3;
        public static int StepView_sv_text_color = 0x4;
        public static int StepView_sv_text_size = 0x5;
        public static int SubmitEditView_sev_submit_hint = 0;
        public static int SubmitEditView_sev_submit_max_length = 0x1;
        public static int SubmitEditView_sev_submit_text = 0x2;
        public static int TempProgressBar_tpb_indicator_width = 0;
        public static int TempProgressBar_tpb_max = 0x1;
        public static int TempProgressBar_tpb_min = 0x2;
        public static int TempProgressBar_tpb_progress = 0x3;
        public static int TempProgressBar_tpb_radius = 0x4;
        public static int TempProgressBar_tpb_rate = 0x5;
        public static int TextViewWidthUnit_text_unit = 0;
        public static int TextViewWidthUnit_text_unit_color = 0x1;
        public static int TextViewWidthUnit_text_unit_padding = 0x2;
        public static int TextViewWidthUnit_text_unit_rate = 0x3;
        public static int TextViewWidthUnit_text_unit_size = 0x4;
        public static int TuYaLockView_ty_lock_state = 0;
        public static int TypeValueView_tvv_type = 0;
        public static int TypeValueView_tvv_value = 0x1;
        public static int WifiSignalView_wsv_color_base = 0;
        public static int WifiSignalView_wsv_color_low = 0x1;
        public static int WifiSignalView_wsv_color_signal = 0x2;
        public static int WifiSignalView_wsv_current_signal = 0x3;
        public static int WifiSignalView_wsv_max_signal = 0x4;
        public static int WifiSignalView_wsv_round_edge = 0x5;
        public static int WifiSignalView_wsv_signal_angle = 0x6;
        public static int WifiSignalView_wsv_signal_rate = 0x7;
        public static int[] BatteryView = {2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726};
        public static int[] CProgressView = {2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956};
        public static int[] CircleColorView = {2130968747, 2130968748, 2130968749};
        public static int[] ColorPickImageView = {2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931};
        public static int[] ColorPickerView = {2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557};
        public static int[] ColorProgressBar = {2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925};
        public static int[] CurtainView = {2130968975, 2130968976, 2130968977};
        public static int[] DialView = {2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999};
        public static int[] FormItemView = {2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155};
        public static int[] FragmentViewPager = {2130969168};
        public static int[] LightBulbView = {2130968698, 2130968699, 2130968700, 2130968701, 2130968702};
        public static int[] LinearGradientView = {2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358};
        public static int[] LockUnlockView = {2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396};
        public static int[] PasswordView = {2130969531, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544};
        public static int[] RealDeviceView = {2130969633, 2130969634};
        public static int[] SmartCurtainView = {2130968960, 2130968961, 2130968962, 2130968963};
        public static int[] SortTabLayout = {2130969925, 2130969926, 2130969927};
        public static int[] SortTabView = {2130969753, 2130969754, 2130969769, 2130969770};
        public static int[] StepView = {2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889};
        public static int[] SubmitEditView = {2130969724, 2130969725, 2130969726};
        public static int[] TempProgressBar = {2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066};
        public static int[] TextViewWidthUnit = {2130969997, 2130969998, 2130969999, 2130970000, 2130970001};
        public static int[] TuYaLockView = {2130970095};
        public static int[] TypeValueView = {2130970093, 2130970094};
        public static int[] WifiSignalView = {2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140, 2130970141};

        private styleable() {
        }
    }

    public static final class xml {
        public static int provider_paths = 2131951619;
        public static int scene_action_curtain = 2131951620;
        public static int scene_add_scene_device_tip = 2131951621;
        public static int scene_dev_control_air = 2131951623;
        public static int scene_dev_control_light = 2131951624;
        public static int scene_device_list_delete = 2131951625;
        public static int scene_ir_study = 2131951626;
        public static int scene_lock_record = 2131951628;
        public static int scene_login = 2131951629;
        public static int scene_message = 2131951630;
        public static int scene_search_gateway = 2131951631;

        private xml() {
        }
    }
}
