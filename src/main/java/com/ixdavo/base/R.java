package com.ixdavo.base;

public final class R {
	private R() {
	}

	public static final class anim {
		private anim() {
		}

		public static int anim_popup_hide = 2130771982;

		public static int anim_popup_in = 2130771983;

		public static int anim_popup_out = 2130771984;

		public static int anim_popup_show = 2130771985;

		public static int item_animation_fall_down = 2130772010;

		public static int layout_animation_fall_down = 2130772011;

		public static int left_in = 2130772012;

		public static int left_out = 2130772013;

		public static int pickerview_dialog_scale_in = 2130772017;

		public static int pickerview_dialog_scale_out = 2130772018;

		public static int pickerview_slide_in_bottom = 2130772019;

		public static int pickerview_slide_out_bottom = 2130772020;

		public static int right_in = 2130772021;

		public static int right_out = 2130772022;
	}

	public static final class array {
		private array() {
		}

		public static int air_co2 = 2130903041;

		public static int air_hcho = 2130903042;

		public static int air_illumination = 2130903043;

		public static int air_noise = 2130903044;

		public static int air_pm25 = 2130903045;

		public static int air_tvoc = 2130903046;

		public static int icon_curtain_name = 2130903048;

		public static int icon_light_name = 2130903049;

		public static int icon_plug_name = 2130903050;

		public static int scene_mode = 2130903053;

		public static int sensor_illumination = 2130903054;

		public static int zone_name = 2130903055;
	}

	public static final class attr {
		private attr() {
		}

		public static int RadiusImageViewStyle = 2130968576;

		public static int as_auto_size = 2130968632;

		public static int as_max_text_size = 2130968633;

		public static int as_min_text_size = 2130968634;

		public static int backgroundColor = 2130968645;

		public static int canLeftSwipe = 2130968727;

		public static int canRightSwipe = 2130968728;

		public static int contentView = 2130968882;

		public static int cornerRadius = 2130968892;

		public static int cornerRadiusBL = 2130968893;

		public static int cornerRadiusBR = 2130968894;

		public static int cornerRadiusTL = 2130968895;

		public static int cornerRadiusTR = 2130968896;

		public static int dev_state = 2130968988;

		public static int el_is_expand = 2130969035;

		public static int foregroundColor = 2130969131;

		public static int fraction = 2130969156;

		public static int gtv_end_color = 2130969174;

		public static int gtv_start_color = 2130969175;

		public static int image_level = 2130969217;

		public static int layout_gravity = 2130969340;

		public static int leftMenuView = 2130969351;

		public static int pv_bg_color = 2130969575;

		public static int pv_bg_colors = 2130969576;

		public static int pv_is_drag = 2130969577;

		public static int pv_is_thumb = 2130969578;

		public static int pv_max = 2130969579;

		public static int pv_min = 2130969580;

		public static int pv_progress = 2130969581;

		public static int pv_progress_color = 2130969582;

		public static int pv_progress_colors = 2130969583;

		public static int pv_progress_width = 2130969584;

		public static int pv_thumb_size = 2130969585;

		public static int pv_thumb_src = 2130969586;

		public static int rightMenuView = 2130969641;

		public static int riv_border_color = 2130969643;

		public static int riv_border_width = 2130969644;

		public static int riv_corner_radius = 2130969645;

		public static int riv_is_auto_rate = 2130969646;

		public static int riv_is_circle = 2130969647;

		public static int riv_is_oval = 2130969648;

		public static int riv_is_touch_select_mode_enabled = 2130969649;

		public static int riv_is_width_rate = 2130969650;

		public static int riv_rate = 2130969651;

		public static int riv_selected_border_color = 2130969652;

		public static int riv_selected_border_width = 2130969653;

		public static int riv_selected_mask_color = 2130969654;

		public static int rv_empty_show = 2130969658;

		public static int rv_empty_type = 2130969659;

		public static int rv_layout_manager = 2130969660;

		public static int rv_load_more = 2130969661;

		public static int rv_orientation = 2130969662;

		public static int rv_refresh = 2130969663;

		public static int rv_span_count = 2130969664;

		public static int sb_animation_duration = 2130969666;

		public static int sb_back_color = 2130969667;

		public static int sb_back_drawable = 2130969668;

		public static int sb_back_radius = 2130969669;

		public static int sb_fade_back = 2130969670;

		public static int sb_text_adjust = 2130969671;

		public static int sb_text_extra = 2130969672;

		public static int sb_text_off = 2130969673;

		public static int sb_text_on = 2130969674;

		public static int sb_text_thumb_inset = 2130969675;

		public static int sb_thumb_color = 2130969676;

		public static int sb_thumb_drawable = 2130969677;

		public static int sb_thumb_height = 2130969678;

		public static int sb_thumb_margin = 2130969679;

		public static int sb_thumb_margin_bottom = 2130969680;

		public static int sb_thumb_margin_left = 2130969681;

		public static int sb_thumb_margin_right = 2130969682;

		public static int sb_thumb_margin_top = 2130969683;

		public static int sb_thumb_radius = 2130969684;

		public static int sb_thumb_range_ratio = 2130969685;

		public static int sb_thumb_width = 2130969686;

		public static int sb_tint_color = 2130969687;

		public static int shadowColor = 2130969727;

		public static int shadowDx = 2130969728;

		public static int shadowDy = 2130969729;

		public static int shadowMargin = 2130969730;

		public static int shadowMarginBottom = 2130969731;

		public static int shadowMarginLeft = 2130969732;

		public static int shadowMarginRight = 2130969733;

		public static int shadowMarginTop = 2130969734;

		public static int shadowRadius = 2130969735;

		public static int siv_default = 2130969759;

		public static int siv_is_use_enable = 2130969760;

		public static int siv_is_use_press = 2130969761;

		public static int siv_is_use_select = 2130969762;

		public static int siv_select = 2130969763;

		public static int stv_default = 2130969864;

		public static int stv_is_use_enable = 2130969865;

		public static int stv_is_use_press = 2130969866;

		public static int stv_is_use_select = 2130969867;

		public static int stv_select = 2130969868;

		public static int tab_corner_radius = 2130969922;

		public static int tab_image_size = 2130969923;

		public static int tab_interval = 2130969924;

		public static int tab_src = 2130969928;

		public static int tab_text = 2130969929;

		public static int tab_text_color = 2130969930;

		public static int tab_text_size = 2130969931;

		public static int title_bar_background = 2130970046;

		public static int title_color = 2130970047;

		public static int title_size = 2130970048;

		public static int tpl_line_space = 2130970067;

		public static int wheelview_dividerColor = 2130970116;

		public static int wheelview_dividerWidth = 2130970117;

		public static int wheelview_gravity = 2130970118;

		public static int wheelview_labelTextSize = 2130970119;

		public static int wheelview_lineSpacingMultiplier = 2130970120;

		public static int wheelview_textColorCenter = 2130970121;

		public static int wheelview_textColorOut = 2130970122;

		public static int wheelview_textSize = 2130970123;
	}

	public static final class color {
		private color() {
		}

		public static int black = 2131099687;

		public static int blue = 2131099688;

		public static int color_activity_base_bg = 2131099703;

		public static int color_activity_device_base_bg = 2131099704;

		public static int color_alarm_dialog = 2131099705;

		public static int color_cancel = 2131099706;

		public static int color_emphasize_blue = 2131099712;

		public static int color_emphasize_red = 2131099713;

		public static int color_grade1 = 2131099714;

		public static int color_grade2 = 2131099715;

		public static int color_grade3 = 2131099716;

		public static int color_gray_bg = 2131099718;

		public static int color_gray_btn = 2131099719;

		public static int color_gray_item = 2131099720;

		public static int color_gray_light = 2131099721;

		public static int color_separator_line1 = 2131099729;

		public static int color_separator_line2 = 2131099730;

		public static int color_separator_line3 = 2131099731;

		public static int color_separator_line4 = 2131099732;

		public static int color_submit = 2131099735;

		public static int color_theme = 2131099736;

		public static int color_theme_light = 2131099737;

		public static int color_title_linear = 2131099738;

		public static int gray = 2131099807;

		public static int green = 2131099808;

		public static int origin = 2131100291;

		public static int red = 2131100305;

		public static int red_light = 2131100306;

		public static int text_black = 2131100350;

		public static int text_level1 = 2131100351;

		public static int text_level2 = 2131100352;

		public static int text_level3 = 2131100353;

		public static int text_level4 = 2131100354;

		public static int transparent = 2131100359;

		public static int white = 2131100365;

		public static int yellow = 2131100366;
	}

	public static final class dimen {
		private dimen() {
		}

		public static int home_device_name_size = 2131165346;

		public static int home_zone_name_size = 2131165347;

		public static int title_line_height = 2131165770;
	}

	public static final class drawable {
		private drawable() {
		}

		public static int loading_bg = 2131230883;

		public static int shape_button_cancel = 2131230989;

		public static int shape_button_submit = 2131230992;

		public static int shape_corners_10dp_solid_blue = 2131231002;

		public static int shape_corners_10dp_solid_white = 2131231005;

		public static int shape_corners_10dp_solid_yellow = 2131231007;

		public static int shape_corners_5dp_solid_white = 2131231011;

		public static int shape_corners_bottom_10dp_solid_white = 2131231014;

		public static int shape_corners_button_submit = 2131231015;

		public static int shape_corners_round_solid_white = 2131231016;

		public static int shape_corners_top_10dp_solid_white = 2131231018;

		public static int shape_dialog_sheet_bg = 2131231021;

		public static int shape_tip_dialog_input = 2131231072;

		public static int shape_toast = 2131231073;
	}

	public static final class id {
		private id() {
		}

		public static int add = 2131296339;

		public static int all = 2131296348;

		public static int back = 2131296365;

		public static int cancel = 2131296411;

		public static int center = 2131296421;

		public static int choose = 2131296437;

		public static int cl_parent = 2131296487;

		public static int complete = 2131296536;

		public static int container_layout = 2131296541;

		public static int content_container = 2131296544;

		public static int day = 2131296566;

		public static int delete = 2131296571;

		public static int dialog_view = 2131296585;

		public static int et_input = 2131296641;

		public static int fl_container = 2131296684;

		public static int footer = 2131296701;

		public static int header = 2131296797;

		public static int helper = 2131296799;

		public static int hour = 2131296807;

		public static int interval_view = 2131296829;

		public static int iv_clear = 2131296901;

		public static int iv_close = 2131296904;

		public static int iv_empty = 2131296943;

		public static int iv_message = 2131296996;

		public static int iv_top = 2131297110;

		public static int layout_base = 2131297147;

		public static int layout_empty = 2131297151;

		public static int layout_menu = 2131297154;

		public static int layout_navigation = 2131297155;

		public static int layout_title_bar = 2131297160;

		public static int left = 2131297163;

		public static int linear_view = 2131297179;

		public static int list_view = 2131297182;

		public static int ll_button = 2131297204;

		public static int ll_list = 2131297274;

		public static int ll_popup = 2131297301;

		public static int loadingView = 2131297370;

		public static int manage = 2131297377;

		public static int min = 2131297404;

		public static int month = 2131297413;

		public static int next = 2131297456;

		public static int options1 = 2131297472;

		public static int options2 = 2131297473;

		public static int options3 = 2131297474;

		public static int optionspicker = 2131297475;

		public static int outmost_container = 2131297478;

		public static int progress = 2131297498;

		public static int recyclerView = 2131297546;

		public static int refresh = 2131297551;

		public static int right = 2131297554;

		public static int save = 2131297612;

		public static int scan = 2131297628;

		public static int second = 2131297655;

		public static int skip = 2131297667;

		public static int srl_content = 2131297695;

		public static int sync = 2131297722;

		public static int timepicker = 2131297778;

		public static int titleBar = 2131297780;

		public static int toast_message = 2131297787;

		public static int tv_cancel = 2131297854;

		public static int tv_empty = 2131297941;

		public static int tv_empty_do = 2131297942;

		public static int tv_menu = 2131298042;

		public static int tv_message = 2131298043;

		public static int tv_negative = 2131298068;

		public static int tv_picker_title = 2131298099;

		public static int tv_positive = 2131298108;

		public static int tv_sheet = 2131298167;

		public static int tv_submit = 2131298193;

		public static int tv_title = 2131298222;

		public static int v_line = 2131298313;

		public static int view_line1 = 2131298335;

		public static int view_line2 = 2131298336;

		public static int view_title_line = 2131298345;

		public static int year = 2131298368;
	}

	public static final class integer {
		private integer() {
		}

		public static int animation_default_duration = 2131361794;
	}

	public static final class layout {
		private layout() {
		}

		public static int activity_base = 2131492910;

		public static int activity_base_titlebar = 2131492911;

		public static int dialog_list = 2131493093;

		public static int dialog_loading_view = 2131493094;

		public static int dialog_picker_layout = 2131493096;

		public static int dialog_sheet = 2131493100;

		public static int dialog_time_picker_layout = 2131493101;

		public static int dialog_tip = 2131493102;

		public static int include_dialog_common = 2131493122;

		public static int include_dialog_image = 2131493123;

		public static int include_dialog_input = 2131493124;

		public static int layout_basepickerview = 2131493149;

		public static int layout_empty = 2131493220;

		public static int layout_recycle_refresh_view = 2131493269;

		public static int layout_recycle_view = 2131493270;

		public static int layout_time_pick = 2131493279;

		public static int layout_title_bar = 2131493280;

		public static int layout_toast = 2131493281;

		public static int list_item_menu = 2131493335;

		public static int list_item_sheet = 2131493355;

		public static int popup_list_layout = 2131493428;
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static int ic_back = 2131558449;

		public static int ic_clear = 2131558494;

		public static int ic_dialog_close = 2131558717;

		public static int ic_empty_default = 2131558723;

		public static int ic_empty_ixdavo = 2131558724;

		public static int ic_empty_ho = 2131558725;

		public static int ic_empty_xunfei = 2131558726;

		public static int ic_flashlight = 2131558743;

		public static int ic_left_back_white = 2131558912;

		public static int ic_scanline = 2131559152;

		public static int ic_top_triangle = 2131559225;
	}

	public static final class string {
		private string() {
		}

		public static int abnormal_devices_in_scene = 2131755035;

		public static int about_gateway_ip = 2131755036;

		public static int about_version = 2131755037;

		public static int account = 2131755038;

		public static int account_force_to_offline = 2131755039;

		public static int account_unregister = 2131755040;

		public static int action = 2131755041;

		public static int action_key = 2131755042;

		public static int add = 2131755043;

		public static int add_condition = 2131755044;

		public static int add_dev_help = 2131755045;

		public static int add_dev_not_connect_tip = 2131755046;

		public static int add_device = 2131755047;

		public static int add_device_failed = 2131755048;

		public static int add_device_success = 2131755049;

		public static int add_family = 2131755050;

		public static int add_floor = 2131755051;

		public static int add_member = 2131755052;

		public static int add_new_member = 2131755053;

		public static int add_no_disturb_period = 2131755054;

		public static int add_room = 2131755055;

		public static int add_success = 2131755056;

		public static int add_task = 2131755057;

		public static int add_timing = 2131755058;

		public static int add_to_home = 2131755059;

		public static int add_type_gw_device = 2131755060;

		public static int add_type_no_device = 2131755061;

		public static int add_type_wifi_device = 2131755062;

		public static int added = 2131755063;

		public static int adding_device = 2131755064;

		public static int advanced_settings = 2131755065;

		public static int affiliated_device = 2131755066;

		public static int agree = 2131755067;

		public static int air_air_mode = 2131755068;

		public static int air_air_volume = 2131755069;

		public static int air_co2_range = 2131755070;

		public static int air_dry = 2131755071;

		public static int air_fresh_air_wind_speed = 2131755072;

		public static int air_mode_recycler = 2131755073;

		public static int air_mode_wind = 2131755074;

		public static int air_purifier_current_speed = 2131755075;

		public static int air_purifier_filter_info = 2131755076;

		public static int air_purifier_filter_leave = 2131755077;

		public static int air_purifier_filter_name = 2131755078;

		public static int air_purifier_speed_unit = 2131755079;

		public static int air_purifier_title = 2131755080;

		public static int air_quality = 2131755081;

		public static int air_switch_clear_electrical = 2131755082;

		public static int air_switch_close = 2131755083;

		public static int air_switch_close_all = 2131755084;

		public static int air_switch_current = 2131755085;

		public static int air_switch_device_status = 2131755086;

		public static int air_switch_electricity = 2131755087;

		public static int air_switch_leakage_current = 2131755088;

		public static int air_switch_leakage_protection = 2131755089;

		public static int air_switch_num_format = 2131755090;

		public static int air_switch_one_close = 2131755091;

		public static int air_switch_one_open = 2131755092;

		public static int air_switch_open = 2131755093;

		public static int air_switch_open_all = 2131755094;

		public static int air_switch_operate_0 = 2131755095;

		public static int air_switch_operate_1 = 2131755096;

		public static int air_switch_operate_2 = 2131755097;

		public static int air_switch_operate_3 = 2131755098;

		public static int air_switch_over_power_protection = 2131755099;

		public static int air_switch_over_voltage_protection = 2131755100;

		public static int air_switch_overload_protection = 2131755101;

		public static int air_switch_power = 2131755102;

		public static int air_switch_power_limit = 2131755103;

		public static int air_switch_power_limit_format = 2131755104;

		public static int air_switch_protection_current = 2131755105;

		public static int air_switch_protection_current_format = 2131755106;

		public static int air_switch_protection_setting = 2131755107;

		public static int air_switch_rated_current = 2131755108;

		public static int air_switch_rated_power = 2131755109;

		public static int air_switch_select_power_limit = 2131755110;

		public static int air_switch_select_protection_current = 2131755111;

		public static int air_switch_smart_ctrl = 2131755112;

		public static int air_switch_temperature_protection = 2131755113;

		public static int air_switch_timing = 2131755114;

		public static int air_switch_timing_close = 2131755115;

		public static int air_switch_timing_open = 2131755116;

		public static int air_switch_under_voltage_protection = 2131755117;

		public static int air_switch_voltage = 2131755118;

		public static int air_temp_compensation = 2131755119;

		public static int air_valve_name = 2131755120;

		public static int air_wind_adjust = 2131755121;

		public static int air_wind_speed = 2131755122;

		public static int airswitch_status = 2131755123;

		public static int alarm = 2131755124;

		public static int alarm_duration = 2131755125;

		public static int alarm_electric_leakage = 2131755126;

		public static int alarm_generic = 2131755127;

		public static int alarm_lamp = 2131755128;

		public static int alarm_lock_8d = 2131755129;

		public static int alarm_lock_8e = 2131755130;

		public static int alarm_lock_8f = 2131755131;

		public static int alarm_lock_90 = 2131755132;

		public static int alarm_lock_91 = 2131755133;

		public static int alarm_lock_92 = 2131755134;

		public static int alarm_lock_bolt_stuck = 2131755135;

		public static int alarm_lock_card_error = 2131755136;

		public static int alarm_lock_duress_fingerprint = 2131755137;

		public static int alarm_lock_face_error = 2131755138;

		public static int alarm_lock_fingerprint_error = 2131755139;

		public static int alarm_lock_general = 2131755140;

		public static int alarm_lock_long_open = 2131755141;

		public static int alarm_lock_mixed_error = 2131755142;

		public static int alarm_lock_password_error = 2131755143;

		public static int alarm_lock_prying = 2131755144;

		public static int alarm_lock_qr_code_error = 2131755145;

		public static int alarm_lock_reset = 2131755146;

		public static int alarm_lock_rf_module_power_cycle = 2131755147;

		public static int alarm_lock_tamper = 2131755148;

		public static int alarm_lock_undefined = 2131755149;

		public static int alarm_lock_vein_error = 2131755150;

		public static int alarm_low_electric = 2131755151;

		public static int alarm_message = 2131755152;

		public static int alarm_other = 2131755153;

		public static int alarm_overload = 2131755154;

		public static int alarm_overpower = 2131755155;

		public static int alarm_overvoltage = 2131755156;

		public static int alarm_tamper = 2131755157;

		public static int alarm_temperature = 2131755158;

		public static int alarm_undervoltage = 2131755159;

		public static int alarm_unknown = 2131755160;

		public static int all = 2131755162;

		public static int all_permission = 2131755163;

		public static int all_select = 2131755164;

		public static int already_agree = 2131755165;

		public static int already_confirm_the_operate = 2131755166;

		public static int already_in_current_family = 2131755167;

		public static int already_refuse = 2131755168;

		public static int app_version = 2131755173;

		public static int area_manager = 2131755175;

		public static int at_least_select_one_light = 2131755176;

		public static int attribute_settings = 2131755177;

		public static int auth_central_pad = 2131755178;

		public static int auth_failed = 2131755179;

		public static int auth_gateway = 2131755180;

		public static int auth_success = 2131755181;

		public static int auto = 2131755182;

		public static int automation = 2131755183;

		public static int autumn = 2131755184;

		public static int back = 2131755185;

		public static int backlight_brightness = 2131755186;

		public static int backup_data_failed = 2131755187;

		public static int balance_mode = 2131755188;

		public static int battery_charging = 2131755189;

		public static int battery_statistics = 2131755190;

		public static int baud_rate = 2131755191;

		public static int bind = 2131755192;

		public static int bind_account = 2131755193;

		public static int bind_control_screen = 2131755194;

		public static int bind_email = 2131755195;

		public static int bind_gateway = 2131755196;

		public static int bind_light = 2131755197;

		public static int bind_phone_number = 2131755198;

		public static int bind_success = 2131755199;

		public static int blade_angle_and_open_close_cannot_set_together = 2131755200;

		public static int brightest_calibrate = 2131755203;

		public static int brightness = 2131755204;

		public static int build_not_support_search_data = 2131755209;

		public static int bus_485_setting = 2131755210;

		public static int camera_ptz = 2131755212;

		public static int can_change_device_type = 2131755213;

		public static int can_not_same_password = 2131755214;

		public static int cancel = 2131755215;

		public static int cancel_authorization = 2131755216;

		public static int cancel_pair = 2131755217;

		public static int cannot_have_same_delay_time = 2131755218;

		public static int capture_records = 2131755220;

		public static int cascade = 2131755221;

		public static int cascade_gateway = 2131755222;

		public static int cascade_gateway_failed = 2131755223;

		public static int cascade_gateway_success = 2131755224;

		public static int cat_eye_get_uid_error = 2131755225;

		public static int change = 2131755226;

		public static int change_account = 2131755227;

		public static int change_bus = 2131755228;

		public static int change_email = 2131755229;

		public static int change_failed = 2131755230;

		public static int change_family_name = 2131755231;

		public static int change_icon = 2131755232;

		public static int change_password = 2131755233;

		public static int change_password_success_to_login = 2131755234;

		public static int change_phone_number = 2131755235;

		public static int change_success = 2131755236;

		public static int channel = 2131755237;

		public static int channel_show_to_user = 2131755238;

		public static int check_bits = 2131755242;

		public static int check_bits_even = 2131755243;

		public static int check_bits_none = 2131755244;

		public static int check_bits_odd = 2131755245;

		public static int check_hotspot_existence = 2131755246;

		public static int check_mqtt_link = 2131755247;

		public static int check_mqtt_link_failed = 2131755248;

		public static int check_network = 2131755249;

		public static int check_new_version = 2131755250;

		public static int check_updates = 2131755251;

		public static int check_wifi_hotspot_if_exit = 2131755252;

		public static int check_wifi_if_exit = 2131755253;

		public static int child_gateway = 2131755254;

		public static int child_lock = 2131755255;

		public static int child_lock_tip = 2131755256;

		public static int clear = 2131755258;

		public static int clear_track_record = 2131755260;

		public static int clear_track_tip1 = 2131755261;

		public static int clear_track_tip2 = 2131755262;

		public static int click_again_exit_app = 2131755263;

		public static int click_set_family_location = 2131755264;

		public static int click_to_add_room = 2131755265;

		public static int click_to_rotate_camera = 2131755266;

		public static int close = 2131755267;

		public static int close_air_dry = 2131755268;

		public static int close_alarm = 2131755269;

		public static int close_alert_sound = 2131755270;

		public static int close_countdown = 2131755271;

		public static int close_disinfect = 2131755272;

		public static int close_dry = 2131755273;

		public static int close_illumination = 2131755274;

		public static int close_terminal_binding_in_ezviz_client = 2131755275;

		public static int co2 = 2131755276;

		public static int code_can_not_repeat = 2131755277;

		public static int color_temperature = 2131755278;

		public static int common_gateway = 2131755279;

		public static int common_permission_1 = 2131755296;

		public static int complete = 2131755299;

		public static int conditions_limit_reached = 2131755300;

		public static int config_cat_wifi_tip = 2131755301;

		public static int config_failed = 2131755302;

		public static int config_failed_retry = 2131755303;

		public static int config_network_failed = 2131755304;

		public static int config_network_success = 2131755305;

		public static int config_pad_all_to_central_pad = 2131755306;

		public static int config_pad_no_central_pad = 2131755307;

		public static int config_pad_no_house = 2131755308;

		public static int config_pad_select_central_pad = 2131755309;

		public static int config_pad_success = 2131755310;

		public static int config_pad_to_central_pad = 2131755311;

		public static int config_success = 2131755312;

		public static int config_timeout_retry = 2131755313;

		public static int config_wifi = 2131755314;

		public static int config_wifi_failed = 2131755315;

		public static int config_wifi_failed_tip = 2131755316;

		public static int configuring_wifi = 2131755317;

		public static int confirm = 2131755318;

		public static int confirm_bind = 2131755319;

		public static int confirm_changes = 2131755320;

		public static int confirm_disbanding_group = 2131755321;

		public static int confirm_format_sd_card = 2131755322;

		public static int confirm_mirror_flip = 2131755323;

		public static int confirm_unregister = 2131755324;

		public static int connect_device_failed = 2131755325;

		public static int connecting_to_wifi = 2131755326;

		public static int connecting_wifi_hotspot = 2131755327;

		public static int connection_failed = 2131755328;

		public static int connection_success = 2131755329;

		public static int connection_to_wifi_rejected = 2131755330;

		public static int continue_add = 2131755331;

		public static int continue_search = 2131755332;

		public static int control_failed = 2131755333;

		public static int control_smart_device = 2131755334;

		public static int control_success = 2131755335;

		public static int coordinator_version = 2131755336;

		public static int copy_success = 2131755337;

		public static int crash_info_simple = 2131755338;

		public static int crash_info_title = 2131755339;

		public static int crash_toast = 2131755340;

		public static int create_group = 2131755341;

		public static int create_qrcode_failed = 2131755342;

		public static int current_gateway_join = 2131755348;

		public static int current_house_no_gateway_device = 2131755349;

		public static int current_is_newest_version = 2131755350;

		public static int current_mobile_no_connect_wifi = 2131755351;

		public static int current_no_relate_device = 2131755352;

		public static int current_no_share_house = 2131755353;

		public static int current_no_support_change_address = 2131755354;

		public static int current_no_supported = 2131755355;

		public static int current_not_room = 2131755356;

		public static int current_select = 2131755357;

		public static int curtain_track_measure = 2131755358;

		public static int curve_co2 = 2131755359;

		public static int curve_formaldehyde = 2131755360;

		public static int curve_humidity = 2131755361;

		public static int curve_pm10 = 2131755362;

		public static int curve_pm1_0 = 2131755363;

		public static int curve_pm2_5 = 2131755364;

		public static int curve_temperature = 2131755365;

		public static int curve_temperature_humidity = 2131755366;

		public static int curve_tvoc = 2131755367;

		public static int custom = 2131755368;

		public static int custom_add_room = 2131755369;

		public static int darkest_calibrate = 2131755370;

		public static int darkest_less_than_brightest = 2131755371;

		public static int data_abnormal = 2131755372;

		public static int data_bits = 2131755373;

		public static int data_check_success = 2131755374;

		public static int data_syncing_wait = 2131755375;

		public static int data_syncing_wait_for_retry = 2131755376;

		public static int day = 2131755377;

		public static int day_abbr = 2131755378;

		public static int default_floor = 2131755379;

		public static int default_house_get_failed = 2131755380;

		public static int default_setting = 2131755381;

		public static int defence_area = 2131755382;

		public static int defence_area_type_key = 2131755383;

		public static int defense_off_with_human = 2131755384;

		public static int defense_on_with_human = 2131755385;

		public static int delay_time = 2131755386;

		public static int delete = 2131755387;

		public static int delete_default_house = 2131755388;

		public static int delete_failed = 2131755389;

		public static int delete_family = 2131755390;

		public static int delete_gateway = 2131755391;

		public static int delete_success = 2131755392;

		public static int delete_vertical = 2131755393;

		public static int detection_reminder_settings = 2131755394;

		public static int dev_air_box = 2131755395;

		public static int dev_air_conditioner = 2131755396;

		public static int dev_air_conditioner_format = 2131755397;

		public static int dev_air_conditioner_gateway = 2131755398;

		public static int dev_air_conditioner_gateway_daikin = 2131755399;

		public static int dev_air_conditioner_gateway_samsung = 2131755400;

		public static int dev_air_conditioner_gateway_zhonghong = 2131755401;

		public static int dev_air_conditioner_linkage = 2131755402;

		public static int dev_air_conditioner_linkage_format = 2131755403;

		public static int dev_air_conditioner_unknown_format = 2131755404;

		public static int dev_air_switch = 2131755405;

		public static int dev_air_switch_gateway = 2131755406;

		public static int dev_bedhead_button = 2131755407;

		public static int dev_brand_daikin = 2131755408;

		public static int dev_brand_fujitsu = 2131755409;

		public static int dev_brand_gree = 2131755410;

		public static int dev_brand_haier = 2131755411;

		public static int dev_brand_hisense = 2131755412;

		public static int dev_brand_hitachi = 2131755413;

		public static int dev_brand_midea = 2131755414;

		public static int dev_brand_mitsubishi = 2131755415;

		public static int dev_brand_panasonic = 2131755416;

		public static int dev_brand_samsung = 2131755417;

		public static int dev_brand_toshiba = 2131755418;

		public static int dev_brand_trane = 2131755419;

		public static int dev_brand_zhonghong = 2131755420;

		public static int dev_bus_expand_module = 2131755421;

		public static int dev_bus_expansion_module = 2131755422;

		public static int dev_camera = 2131755423;

		public static int dev_camera_card = 2131755424;

		public static int dev_camera_cylindrical = 2131755425;

		public static int dev_camera_hemisphere = 2131755426;

		public static int dev_camera_ptz = 2131755427;

		public static int dev_camera_smart_cat_eye = 2131755428;

		public static int dev_camera_ys = 2131755429;

		public static int dev_can_bus = 2131755430;

		public static int dev_can_coordinator = 2131755431;

		public static int dev_clotheshorse = 2131755432;

		public static int dev_color_light = 2131755433;

		public static int dev_color_temp_light = 2131755434;

		public static int dev_color_temp_light_linkage = 2131755435;

		public static int dev_curtain = 2131755436;

		public static int dev_curtain_change_direction_failed = 2131755437;

		public static int dev_curtain_change_direction_success = 2131755438;

		public static int dev_curtain_direction_0 = 2131755439;

		public static int dev_curtain_direction_1 = 2131755440;

		public static int dev_curtain_linkage = 2131755441;

		public static int dev_curtain_measure1 = 2131755442;

		public static int dev_curtain_measure1_tip1 = 2131755443;

		public static int dev_curtain_measure1_tip2 = 2131755444;

		public static int dev_curtain_measure1_tip3 = 2131755445;

		public static int dev_curtain_measure2 = 2131755446;

		public static int dev_curtain_measure2_tip1 = 2131755447;

		public static int dev_curtain_measure2_tip2 = 2131755448;

		public static int dev_curtain_measure3 = 2131755449;

		public static int dev_curtain_measure3_tip1 = 2131755450;

		public static int dev_curtain_measure3_tip2 = 2131755451;

		public static int dev_curtain_motor_direction = 2131755452;

		public static int dev_curtain_unknown_format = 2131755453;

		public static int dev_dimmer_light = 2131755454;

		public static int dev_dimmer_light_linkage = 2131755455;

		public static int dev_door_lock = 2131755456;

		public static int dev_door_lock_huaxi = 2131755457;

		public static int dev_door_lock_mixi = 2131755458;

		public static int dev_door_lock_taixi = 2131755459;

		public static int dev_door_magnet_sensor = 2131755460;

		public static int dev_doorbell = 2131755461;

		public static int dev_dual_color_temp_light = 2131755462;

		public static int dev_emergency_button = 2131755463;

		public static int dev_emergency_rope = 2131755464;

		public static int dev_envi_sys_landsea = 2131755465;

		public static int dev_extension = 2131755466;

		public static int dev_extension_280 = 2131755467;

		public static int dev_extension_902 = 2131755468;

		public static int dev_extension_xwrj = 2131755469;

		public static int dev_fresh_air = 2131755470;

		public static int dev_fresh_air_linkage = 2131755471;

		public static int dev_fresh_air_unknown_format = 2131755472;

		public static int dev_gas_manipulator = 2131755473;

		public static int dev_gas_sensor = 2131755474;

		public static int dev_gateway = 2131755475;

		public static int dev_gateway_10_1_inch = 2131755476;

		public static int dev_gateway_12_3_inch = 2131755477;

		public static int dev_gateway_4inch = 2131755478;

		public static int dev_gateway_6inch = 2131755479;

		public static int dev_gateway_7_8inch = 2131755480;

		public static int dev_gateway_7inch = 2131755481;

		public static int dev_gateway_linux = 2131755482;

		public static int dev_gateway_newtang = 2131755483;

		public static int dev_gateway_standard = 2131755484;

		public static int dev_group_air_conditioner = 2131755485;

		public static int dev_group_curtain = 2131755486;

		public static int dev_group_fresh_air = 2131755487;

		public static int dev_group_heating = 2131755488;

		public static int dev_group_light = 2131755489;

		public static int dev_group_plug = 2131755490;

		public static int dev_heat_dev_has_bound = 2131755491;

		public static int dev_heat_unbind_other = 2131755492;

		public static int dev_heat_valve_link = 2131755493;

		public static int dev_heating = 2131755494;

		public static int dev_heating_linkage = 2131755495;

		public static int dev_heating_unknown_format = 2131755496;

		public static int dev_human_brightness_threshold = 2131755497;

		public static int dev_human_close = 2131755498;

		public static int dev_human_illum_diff = 2131755499;

		public static int dev_human_indicator_lights = 2131755500;

		public static int dev_human_no = 2131755501;

		public static int dev_human_no_disturb_set = 2131755502;

		public static int dev_human_open = 2131755503;

		public static int dev_human_second_format = 2131755504;

		public static int dev_human_sensitivity = 2131755505;

		public static int dev_human_unoccupied_delaytime = 2131755506;

		public static int dev_human_yes = 2131755507;

		public static int dev_icon_curtain_0 = 2131755508;

		public static int dev_icon_curtain_1 = 2131755509;

		public static int dev_icon_curtain_2 = 2131755510;

		public static int dev_icon_light_0 = 2131755511;

		public static int dev_icon_light_1 = 2131755512;

		public static int dev_icon_light_10 = 2131755513;

		public static int dev_icon_light_11 = 2131755514;

		public static int dev_icon_light_2 = 2131755515;

		public static int dev_icon_light_3 = 2131755516;

		public static int dev_icon_light_4 = 2131755517;

		public static int dev_icon_light_5 = 2131755518;

		public static int dev_icon_light_6 = 2131755519;

		public static int dev_icon_light_7 = 2131755520;

		public static int dev_icon_light_8 = 2131755521;

		public static int dev_icon_light_9 = 2131755522;

		public static int dev_icon_plug_0 = 2131755523;

		public static int dev_icon_plug_1 = 2131755524;

		public static int dev_icon_plug_2 = 2131755525;

		public static int dev_icon_plug_3 = 2131755526;

		public static int dev_icon_plug_4 = 2131755527;

		public static int dev_ir = 2131755528;

		public static int dev_ir_air = 2131755529;

		public static int dev_ir_box = 2131755530;

		public static int dev_ir_curtain = 2131755531;

		public static int dev_ir_device = 2131755532;

		public static int dev_ir_dvd = 2131755533;

		public static int dev_ir_ir_air = 2131755534;

		public static int dev_ir_ir_box = 2131755535;

		public static int dev_ir_ir_dvd = 2131755536;

		public static int dev_ir_ir_tv = 2131755537;

		public static int dev_ir_light_sensor = 2131755538;

		public static int dev_ir_remote_ctrl = 2131755539;

		public static int dev_ir_remote_ctrl_air = 2131755540;

		public static int dev_ir_remote_ctrl_box = 2131755541;

		public static int dev_ir_remote_ctrl_dvd = 2131755542;

		public static int dev_ir_remote_ctrl_study = 2131755543;

		public static int dev_ir_remote_ctrl_tv = 2131755544;

		public static int dev_ir_sensor = 2131755545;

		public static int dev_ir_study = 2131755546;

		public static int dev_ir_tv = 2131755547;

		public static int dev_light = 2131755548;

		public static int dev_light_linkage = 2131755549;

		public static int dev_light_unknown_format = 2131755550;

		public static int dev_liuheng_air_conditioner = 2131755551;

		public static int dev_mcu_coordinator = 2131755552;

		public static int dev_music = 2131755553;

		public static int dev_music_box = 2131755554;

		public static int dev_music_not_support_mode = 2131755555;

		public static int dev_music_not_support_src = 2131755556;

		public static int dev_network = 2131755557;

		public static int dev_one_key_switch = 2131755558;

		public static int dev_other = 2131755559;

		public static int dev_panel_air_conditioner = 2131755560;

		public static int dev_panel_air_conditioner_linkage = 2131755561;

		public static int dev_panel_alarm_module = 2131755562;

		public static int dev_panel_channel_format = 2131755563;

		public static int dev_panel_color_screen = 2131755564;

		public static int dev_panel_color_temp_light_linkage = 2131755565;

		public static int dev_panel_control = 2131755566;

		public static int dev_panel_curtain = 2131755567;

		public static int dev_panel_curtain_linkage = 2131755568;

		public static int dev_panel_defence_area_module = 2131755569;

		public static int dev_panel_dimmer_light = 2131755570;

		public static int dev_panel_dimmer_light_linkage = 2131755571;

		public static int dev_panel_fresh_air = 2131755572;

		public static int dev_panel_fresh_air_linkage = 2131755573;

		public static int dev_panel_heating = 2131755574;

		public static int dev_panel_heating_linkage = 2131755575;

		public static int dev_panel_light = 2131755576;

		public static int dev_panel_light_linkage = 2131755577;

		public static int dev_panel_scene = 2131755578;

		public static int dev_panel_thermostat = 2131755579;

		public static int dev_plug = 2131755580;

		public static int dev_plug_unknown_format = 2131755581;

		public static int dev_plug_with_measure = 2131755582;

		public static int dev_rgb_color_light = 2131755583;

		public static int dev_rtu_module = 2131755584;

		public static int dev_sanheng_air_conditioner = 2131755585;

		public static int dev_scene_panel = 2131755586;

		public static int dev_security = 2131755587;

		public static int dev_security_unknown_format = 2131755588;

		public static int dev_sensor = 2131755589;

		public static int dev_smart_air_switch = 2131755590;

		public static int dev_smart_clotheshorse = 2131755591;

		public static int dev_smoke_sensor = 2131755592;

		public static int dev_sound_light_alarm = 2131755593;

		public static int dev_switch = 2131755594;

		public static int dev_switch_input_module = 2131755595;

		public static int dev_temp_humi_display_panel = 2131755596;

		public static int dev_temp_humi_sensor = 2131755597;

		public static int dev_thermostat = 2131755598;

		public static int dev_ty_air_touch = 2131755599;

		public static int dev_ty_smart_lock = 2131755600;

		public static int dev_type_wuheng = 2131755601;

		public static int dev_voice_module = 2131755602;

		public static int dev_water_immersion_sensor = 2131755603;

		public static int dev_window_magnet_sensor = 2131755604;

		public static int dev_wuheng_air_conditioner = 2131755605;

		public static int dev_wuheng_filter_screen = 2131755606;

		public static int dev_wuheng_valve = 2131755607;

		public static int dev_zig_bee = 2131755608;

		public static int dev_zigbee_coordinator = 2131755609;

		public static int device = 2131755610;

		public static int device_abnormal = 2131755611;

		public static int device_added_by_other_offline = 2131755612;

		public static int device_added_by_other_online = 2131755613;

		public static int device_added_checking_data = 2131755614;

		public static int device_added_offline = 2131755615;

		public static int device_added_online = 2131755616;

		public static int device_alarm = 2131755617;

		public static int device_already_exists = 2131755618;

		public static int device_bind_failed = 2131755619;

		public static int device_condition_count_exceeds_limit = 2131755620;

		public static int device_connect_network = 2131755621;

		public static int device_connecting_to_platform = 2131755622;

		public static int device_data_abnormal = 2131755623;

		public static int device_data_abnormal_delete = 2131755624;

		public static int device_does_not_support_intercom = 2131755625;

		public static int device_envi_sys_fault_1 = 2131755626;

		public static int device_envi_sys_fault_2 = 2131755627;

		public static int device_envi_sys_fault_3 = 2131755628;

		public static int device_envi_sys_fault_4 = 2131755629;

		public static int device_fault = 2131755630;

		public static int device_is_added = 2131755631;

		public static int device_is_deleted = 2131755632;

		public static int device_list_manager = 2131755633;

		public static int device_lock_error_re_networking = 2131755634;

		public static int device_management = 2131755635;

		public static int device_name = 2131755636;

		public static int device_no = 2131755637;

		public static int device_not_exist_not_added = 2131755638;

		public static int device_not_exit = 2131755639;

		public static int device_not_support_direction_control = 2131755640;

		public static int device_not_support_screen_flip = 2131755641;

		public static int device_offline = 2131755642;

		public static int device_offline_not_added = 2131755643;

		public static int device_requires_physical_confirmation = 2131755644;

		public static int device_response_timeout = 2131755645;

		public static int device_status_abnormal = 2131755646;

		public static int device_task_count_exceeds_limit = 2131755647;

		public static int device_type = 2131755648;

		public static int device_type_abnormal = 2131755649;

		public static int device_type_key = 2131755650;

		public static int dialog_account_unregister_msg = 2131755651;

		public static int dialog_bind_gateway_back_msg = 2131755652;

		public static int dialog_bind_mobile_first_msg = 2131755653;

		public static int dialog_close_air_switch_note = 2131755654;

		public static int dialog_close_all_air_switch_note = 2131755655;

		public static int dialog_delete_device_in_group_msg = 2131755656;

		public static int dialog_delete_device_in_link_msg = 2131755657;

		public static int dialog_delete_device_msg = 2131755658;

		public static int dialog_delete_family_msg = 2131755659;

		public static int dialog_delete_family_title = 2131755660;

		public static int dialog_delete_offline_gateway_msg = 2131755661;

		public static int dialog_format_if_unbind = 2131755662;

		public static int dialog_format_if_unbind_family = 2131755663;

		public static int dialog_if_cancel_match_msg = 2131755664;

		public static int dialog_if_delete_floor_msg = 2131755665;

		public static int dialog_if_delete_gateway_msg = 2131755666;

		public static int dialog_if_delete_linkage_msg = 2131755667;

		public static int dialog_if_delete_room_msg = 2131755668;

		public static int dialog_if_delete_scene_msg = 2131755669;

		public static int dialog_if_join_house_msg = 2131755670;

		public static int dialog_if_unbind_msg = 2131755671;

		public static int dialog_open_air_switch_note = 2131755672;

		public static int dialog_open_all_air_switch_note = 2131755673;

		public static int dialog_quit_edit_msg = 2131755674;

		public static int dialog_reboot_gateway_msg = 2131755675;

		public static int dialog_receive_invite_msg = 2131755676;

		public static int dialog_scene_no_device_retry_msg = 2131755677;

		public static int dialog_search_mount_dev_error = 2131755678;

		public static int dialog_search_mount_dev_not_match_msg = 2131755679;

		public static int dialog_sure_quit_title = 2131755680;

		public static int dialog_switch_family_msg = 2131755681;

		public static int dimming_calibrate_range = 2131755682;

		public static int disable = 2131755683;

		public static int disconnect_ble = 2131755684;

		public static int disinfect = 2131755685;

		public static int dissolve_group = 2131755686;

		public static int dissolve_group_success = 2131755687;

		public static int door_card = 2131755688;

		public static int door_sensor_is_close = 2131755689;

		public static int door_sensor_is_open = 2131755690;

		public static int dry = 2131755691;

		public static int during_time = 2131755692;

		public static int edit = 2131755693;

		public static int edit_floor = 2131755694;

		public static int edit_room = 2131755695;

		public static int email_address = 2131755696;

		public static int email_not_bound = 2131755697;

		public static int empty_note = 2131755698;

		public static int empty_note_device = 2131755699;

		public static int empty_note_net = 2131755700;

		public static int empty_note_time = 2131755701;

		public static int enable = 2131755703;

		public static int enable_add_device = 2131755704;

		public static int enable_switch_family = 2131755705;

		public static int end_time = 2131755706;

		public static int engineer_cascade_settings = 2131755707;

		public static int engineer_function = 2131755708;

		public static int engineer_input_password = 2131755709;

		public static int engineer_pull_gw_device = 2131755710;

		public static int engineer_third_mgr = 2131755711;

		public static int engineer_upgrade_device = 2131755712;

		public static int ensure_phone_volume_on = 2131755713;

		public static int environmental_data = 2131755714;

		public static int everyday = 2131755743;

		public static int example_arrival_time = 2131755744;

		public static int example_execute_go_home_scene = 2131755745;

		public static int example_linkage_name = 2131755746;

		public static int example_open_light = 2131755747;

		public static int example_scene_device_trigger = 2131755748;

		public static int example_scene_name = 2131755749;

		public static int execute_failed = 2131755750;

		public static int execute_in_no_time = 2131755751;

		public static int execute_smart_task = 2131755752;

		public static int execute_success = 2131755753;

		public static int face = 2131755757;

		public static int failed_to_connect_to_hotspot = 2131755758;

		public static int failed_to_get_device_info = 2131755759;

		public static int failed_to_retrieve_device_config = 2131755760;

		public static int failed_to_set_account_permissions = 2131755761;

		public static int failed_to_turn_on_sound = 2131755762;

		public static int family_info = 2131755763;

		public static int family_location = 2131755764;

		public static int family_management = 2131755765;

		public static int family_members = 2131755766;

		public static int family_name = 2131755767;

		public static int feedback = 2131755769;

		public static int filter_floor = 2131755770;

		public static int find_phone = 2131755771;

		public static int fingerprint = 2131755772;

		public static int first_step = 2131755773;

		public static int flip = 2131755774;

		public static int floor_name = 2131755775;

		public static int floor_room = 2131755776;

		public static int forever = 2131755777;

		public static int formaldehyde = 2131755778;

		public static int format_485_address_range = 2131755779;

		public static int format_add_device_note = 2131755780;

		public static int format_added_to_house = 2131755781;

		public static int format_alarm_event = 2131755782;

		public static int format_alarm_info = 2131755783;

		public static int format_alarm_info_undefine = 2131755784;

		public static int format_all_device_count = 2131755785;

		public static int format_authorize_tip = 2131755786;

		public static int format_authorized_offline_login = 2131755787;

		public static int format_authorized_online_login = 2131755788;

		public static int format_battery_percent = 2131755789;

		public static int format_bind_control_screen_count = 2131755790;

		public static int format_bind_device_count = 2131755791;

		public static int format_bind_light_count = 2131755792;

		public static int format_brightness_percent = 2131755793;

		public static int format_cat_eye_snap = 2131755794;

		public static int format_change_mode_for_save = 2131755795;

		public static int format_channel_no = 2131755796;

		public static int format_code_range = 2131755797;

		public static int format_config_wifi = 2131755798;

		public static int format_connecting_to_hotspot = 2131755799;

		public static int format_coordinator_version = 2131755800;

		public static int format_current_indoor_temp = 2131755801;

		public static int format_current_language = 2131755802;

		public static int format_current_temp_humi = 2131755803;

		public static int format_curtain_lift_progress = 2131755804;

		public static int format_curtain_tilt_angle = 2131755805;

		public static int format_curtain_tilt_progress = 2131755806;

		public static int format_date_time = 2131755807;

		public static int format_day_d = 2131755808;

		public static int format_delay_minute_second = 2131755809;

		public static int format_delay_time = 2131755810;

		public static int format_delete_from_house = 2131755811;

		public static int format_dev_ip_address = 2131755812;

		public static int format_device = 2131755813;

		public static int format_device_removed = 2131755814;

		public static int format_device_serial_no = 2131755815;

		public static int format_engineer_exit_house = 2131755816;

		public static int format_engineer_join_house = 2131755817;

		public static int format_error_channel_repeat = 2131755818;

		public static int format_error_ieeeaddr_repeat = 2131755819;

		public static int format_error_other_channel_repeat = 2131755820;

		public static int format_error_other_ieeeaddr_repeat = 2131755821;

		public static int format_failed = 2131755822;

		public static int format_floor_room = 2131755823;

		public static int format_gateway_iot = 2131755824;

		public static int format_gateway_version = 2131755825;

		public static int format_gear_int = 2131755826;

		public static int format_group_child_count = 2131755827;

		public static int format_gw_bind_in_house = 2131755828;

		public static int format_hh_mm_ss_s = 2131755829;

		public static int format_hour_minute_d = 2131755830;

		public static int format_hours_d = 2131755831;

		public static int format_house_permission_changed = 2131755832;

		public static int format_humi_range = 2131755833;

		public static int format_if_error_reload = 2131755834;

		public static int format_if_reload_device_info = 2131755835;

		public static int format_illumination = 2131755836;

		public static int format_info_info = 2131755837;

		public static int format_inner_code_range = 2131755838;

		public static int format_inner_dev = 2131755839;

		public static int format_invite_name = 2131755840;

		public static int format_language = 2131755841;

		public static int format_linkage_set_time = 2131755842;

		public static int format_linkage_set_time_in = 2131755843;

		public static int format_linkage_set_time_out = 2131755844;

		public static int format_locale_month_day_s = 2131755845;

		public static int format_lock_snap = 2131755846;

		public static int format_minute_d = 2131755847;

		public static int format_minute_s = 2131755848;

		public static int format_minute_second_d = 2131755849;

		public static int format_month_d = 2131755850;

		public static int format_month_no = 2131755851;

		public static int format_not_disturb_mode = 2131755852;

		public static int format_occupation_status = 2131755853;

		public static int format_out_code_range = 2131755854;

		public static int format_panel_unbind_group = 2131755855;

		public static int format_percent_int = 2131755856;

		public static int format_plug_countdown = 2131755857;

		public static int format_press_house_doorbell = 2131755858;

		public static int format_qrcode_expiry = 2131755859;

		public static int format_re_get_code = 2131755860;

		public static int format_room_count_device_count = 2131755861;

		public static int format_search_device_count = 2131755862;

		public static int format_search_mount_device = 2131755863;

		public static int format_second_d = 2131755864;

		public static int format_second_s = 2131755865;

		public static int format_security_device_count = 2131755866;

		public static int format_set_wifi_tip = 2131755867;

		public static int format_share_name = 2131755868;

		public static int format_success = 2131755869;

		public static int format_temp_password_validity_minute = 2131755870;

		public static int format_temp_password_validity_term = 2131755871;

		public static int format_temp_range = 2131755872;

		public static int format_temperature = 2131755873;

		public static int format_tip_24h_security_device = 2131755874;

		public static int format_total_room_count = 2131755875;

		public static int format_trigger_co2 = 2131755876;

		public static int format_trigger_hcho = 2131755877;

		public static int format_trigger_humi = 2131755878;

		public static int format_trigger_noise = 2131755879;

		public static int format_trigger_pm2_5 = 2131755880;

		public static int format_trigger_temp = 2131755881;

		public static int format_trigger_tvoc = 2131755882;

		public static int format_unbind_first = 2131755883;

		public static int format_unit_lux_int = 2131755884;

		public static int format_unlock_type = 2131755885;

		public static int format_update_size = 2131755886;

		public static int format_update_time = 2131755887;

		public static int format_update_version = 2131755888;

		public static int format_use_user_scan_tip = 2131755889;

		public static int format_user_iot = 2131755890;

		public static int format_version_describe = 2131755891;

		public static int format_volume = 2131755892;

		public static int format_welcome_main = 2131755893;

		public static int format_wind_speed = 2131755894;

		public static int format_year_d = 2131755895;

		public static int format_year_s = 2131755896;

		public static int fri = 2131755897;

		public static int friday = 2131755898;

		public static int gateway_config = 2131755899;

		public static int gateway_connect_failed = 2131755900;

		public static int gateway_data_abnormal = 2131755901;

		public static int gateway_device = 2131755902;

		public static int gateway_device_add_failed = 2131755903;

		public static int gateway_pairing_failed = 2131755904;

		public static int gateway_pairing_failed_retry = 2131755905;

		public static int gateway_pairing_success = 2131755906;

		public static int gateway_read_account_list_failed = 2131755907;

		public static int gateway_udid_empty = 2131755908;

		public static int gateway_version = 2131755909;

		public static int gear_1 = 2131755911;

		public static int gear_2 = 2131755912;

		public static int gear_3 = 2131755913;

		public static int gear_4 = 2131755914;

		public static int gear_5 = 2131755915;

		public static int gear_6 = 2131755916;

		public static int gear_7 = 2131755917;

		public static int get_device_failed = 2131755918;

		public static int get_device_info = 2131755919;

		public static int get_device_info_failed = 2131755920;

		public static int get_gateway_info_failed = 2131755921;

		public static int get_gateway_info_success = 2131755922;

		public static int get_linkage_failed = 2131755923;

		public static int get_scene_failed = 2131755924;

		public static int get_token = 2131755925;

		public static int get_token_failed = 2131755926;

		public static int get_user_token = 2131755927;

		public static int get_user_token_failed = 2131755928;

		public static int go_to = 2131755929;

		public static int go_to_family_management = 2131755930;

		public static int got_it = 2131755934;

		public static int grade_excellent = 2131755935;

		public static int grade_good = 2131755936;

		public static int grade_high = 2131755937;

		public static int grade_low = 2131755938;

		public static int grade_medium = 2131755939;

		public static int grade_poor = 2131755940;

		public static int grade_serious = 2131755941;

		public static int grade_speed_high = 2131755942;

		public static int grade_speed_low = 2131755943;

		public static int grade_speed_medium = 2131755944;

		public static int grade_strong = 2131755945;

		public static int grade_very_poor = 2131755946;

		public static int grade_weak = 2131755947;

		public static int grant_wifi_permission = 2131755948;

		public static int group = 2131755949;

		public static int group_device = 2131755950;

		public static int gw_bind_gateway = 2131755951;

		public static int gw_create_family = 2131755952;

		public static int gw_gateway_name = 2131755953;

		public static int gw_ip_address = 2131755954;

		public static int gw_research = 2131755955;

		public static int gw_tip_network_connection = 2131755956;

		public static int gw_tip_scan_gateway = 2131755957;

		public static int gw_tip_searching_gateway = 2131755958;

		public static int has_bind_this_email = 2131755959;

		public static int has_bind_this_phone_number = 2131755960;

		public static int has_bound = 2131755961;

		public static int has_search_the_result = 2131755962;

		public static int help_set_config_pad_data = 2131755963;

		public static int help_set_help_center = 2131755964;

		public static int help_set_language = 2131755965;

		public static int help_set_sync_to_gateway = 2131755966;

		public static int help_settings = 2131755967;

		public static int high_definition = 2131755969;

		public static int hint_season = 2131755970;

		public static int hint_sun_time = 2131755971;

		public static int history_records = 2131755972;

		public static int hold_to_talk = 2131755980;

		public static int home_navigation_house = 2131755981;

		public static int home_navigation_mine = 2131755982;

		public static int home_navigation_security = 2131755983;

		public static int home_navigation_smart = 2131755984;

		public static int hotspot_connection_failed = 2131755986;

		public static int hours = 2131755987;

		public static int hours_abbr = 2131755988;

		public static int house_info_get_failed = 2131755989;

		public static int house_invite = 2131755990;

		public static int house_iot_msg_del_def_format = 2131755991;

		public static int house_iot_msg_del_house_format = 2131755992;

		public static int house_iot_msg_house_add_format = 2131755993;

		public static int house_iot_msg_role_type_change_format = 2131755994;

		public static int house_is_deleted = 2131755995;

		public static int human_sensory_state = 2131755996;

		public static int humidity = 2131755997;

		public static int humidity_range_configuration_error = 2131755998;

		public static int icon = 2131755999;

		public static int if_delete_timing = 2131756001;

		public static int if_forbidden = 2131756002;

		public static int if_meet_all = 2131756003;

		public static int if_meet_all_condition = 2131756004;

		public static int if_meet_any_one = 2131756005;

		public static int illumination = 2131756006;

		public static int in_no_time = 2131756007;

		public static int indicator_light = 2131756008;

		public static int indicator_light_tip = 2131756009;

		public static int initialization_failed = 2131756010;

		public static int initiate_intercom_please_wait = 2131756011;

		public static int inner_code = 2131756012;

		public static int input_key = 2131756013;

		public static int input_rules_floor_name_format = 2131756014;

		public static int input_rules_house_name_format = 2131756015;

		public static int input_rules_nickname_format = 2131756016;

		public static int input_rules_room_name_format = 2131756017;

		public static int intercom_in_progress_sound_off = 2131756018;

		public static int interface_settings = 2131756019;

		public static int internal_param_error = 2131756020;

		public static int invalid = 2131756021;

		public static int invite_me = 2131756022;

		public static int iot_message = 2131756026;

		public static int ip_address = 2131756029;

		public static int ir_add_method_search_brand = 2131756030;

		public static int ir_add_method_search_model = 2131756031;

		public static int ir_add_method_smart_match = 2131756032;

		public static int ir_add_remote_ctrl = 2131756033;

		public static int ir_air_info_format = 2131756034;

		public static int ir_air_screen = 2131756035;

		public static int ir_air_temp_format = 2131756036;

		public static int ir_common_brands = 2131756037;

		public static int ir_custom_add = 2131756038;

		public static int ir_delete_remote_ctrl = 2131756039;

		public static int ir_dialog_delete_hint_msg = 2131756040;

		public static int ir_distance = 2131756041;

		public static int ir_download_code_failed = 2131756042;

		public static int ir_get_remote_ctrl_key_failed = 2131756044;

		public static int ir_hint_enter_key_name = 2131756045;

		public static int ir_hint_enter_model = 2131756046;

		public static int ir_hint_get_keylist_none = 2131756047;

		public static int ir_hint_model_not_paring = 2131756048;

		public static int ir_hint_search_brand = 2131756049;

		public static int ir_hint_test_remote_ctrl_1 = 2131756050;

		public static int ir_hint_test_remote_ctrl_2 = 2131756051;

		public static int ir_hint_test_remote_ctrl_3 = 2131756052;

		public static int ir_key_name = 2131756053;

		public static int ir_match_tip1 = 2131756054;

		public static int ir_match_tip2 = 2131756055;

		public static int ir_match_tip3 = 2131756056;

		public static int ir_model_discover = 2131756057;

		public static int ir_pre_click_power = 2131756058;

		public static int ir_search = 2131756059;

		public static int ir_select_ir_type = 2131756060;

		public static int ir_start_pairing = 2131756061;

		public static int ir_study = 2131756062;

		public static int ir_study_tip1 = 2131756063;

		public static int ir_tag = 2131756064;

		public static int ir_upload_failed = 2131756065;

		public static int ir_upload_success = 2131756066;

		public static int join = 2131756072;

		public static int key_485_address = 2131756073;

		public static int key_backlight_brightness = 2131756074;

		public static int key_baud_rate = 2131756075;

		public static int key_check_bits = 2131756076;

		public static int key_code = 2131756077;

		public static int key_data_bits = 2131756078;

		public static int key_ip_address = 2131756079;

		public static int key_ir_distance = 2131756080;

		public static int key_port = 2131756081;

		public static int key_set_brightness_by_hand = 2131756082;

		public static int key_set_color_temp_by_hand = 2131756083;

		public static int key_stop_bits = 2131756084;

		public static int key_subnet_mask = 2131756085;

		public static int key_touch_key_type = 2131756086;

		public static int key_transmit_power = 2131756087;

		public static int lamp_illumination = 2131756088;

		public static int language_follow_system = 2131756089;

		public static int language_manually_select = 2131756090;

		public static int last_status = 2131756091;

		public static int leave_family = 2131756092;

		public static int lift_progress = 2131756093;

		public static int light_calibrate = 2131756094;

		public static int light_gradient_time = 2131756095;

		public static int light_illumination = 2131756096;

		public static int light_mode = 2131756097;

		public static int light_mode_0 = 2131756098;

		public static int light_mode_1 = 2131756099;

		public static int light_mode_2 = 2131756100;

		public static int light_mode_3 = 2131756101;

		public static int light_select = 2131756102;

		public static int limit_time = 2131756103;

		public static int link_illumination = 2131756104;

		public static int linkage = 2131756105;

		public static int linkage_auto_name = 2131756106;

		public static int linkage_if = 2131756107;

		public static int linkage_perform_following_task = 2131756108;

		public static int linkage_save_failed = 2131756109;

		public static int linkage_save_successful = 2131756110;

		public static int load_error_retry = 2131756111;

		public static int local_weather = 2131756112;

		public static int location_permission_not_enabled = 2131756113;

		public static int lock_and_time_cannot_be_simultaneous_conditions = 2131756114;

		public static int lock_backup_fingerprint = 2131756115;

		public static int lock_closed = 2131756116;

		public static int lock_duress_fingerprint = 2131756117;

		public static int lock_duress_password = 2131756118;

		public static int lock_engineering_card = 2131756119;

		public static int lock_engineering_password = 2131756120;

		public static int lock_event_activity_alarm = 2131756121;

		public static int lock_event_battery_alert = 2131756122;

		public static int lock_event_device_offline = 2131756123;

		public static int lock_event_device_online = 2131756124;

		public static int lock_event_doorbell_call = 2131756125;

		public static int lock_event_timeout_linger = 2131756126;

		public static int lock_event_transparent_data = 2131756127;

		public static int lock_event_unbind_device = 2131756128;

		public static int lock_help_center = 2131756129;

		public static int lock_info_activity_alarm = 2131756130;

		public static int lock_info_add_user = 2131756131;

		public static int lock_info_card_frozen = 2131756132;

		public static int lock_info_clear_users = 2131756133;

		public static int lock_info_delete_user = 2131756134;

		public static int lock_info_deploy_alarm = 2131756135;

		public static int lock_info_door_locked_inside = 2131756136;

		public static int lock_info_door_not_locked = 2131756137;

		public static int lock_info_door_not_locked_well = 2131756138;

		public static int lock_info_face_frozen = 2131756139;

		public static int lock_info_fingerprint_frozen = 2131756140;

		public static int lock_info_fingerprint_unlock_freeze = 2131756141;

		public static int lock_info_forced_unlock = 2131756142;

		public static int lock_info_gas_leak = 2131756143;

		public static int lock_info_hijack_alarm = 2131756144;

		public static int lock_info_key_forgotten = 2131756145;

		public static int lock_info_key_frozen = 2131756146;

		public static int lock_info_knock_on_door = 2131756147;

		public static int lock_info_lock_info_change = 2131756148;

		public static int lock_info_lock_malfunction = 2131756149;

		public static int lock_info_lock_picked = 2131756150;

		public static int lock_info_locked = 2131756151;

		public static int lock_info_low_battery = 2131756152;

		public static int lock_info_master_key = 2131756153;

		public static int lock_info_palm_frozen = 2131756154;

		public static int lock_info_password_frozen = 2131756155;

		public static int lock_info_remote_frozen = 2131756156;

		public static int lock_info_remote_lock = 2131756157;

		public static int lock_info_remove_alarm = 2131756158;

		public static int lock_info_smoke_alarm = 2131756159;

		public static int lock_info_sos = 2131756160;

		public static int lock_info_timeout_peeping = 2131756161;

		public static int lock_info_unlocked = 2131756162;

		public static int lock_info_window_magnet_alarm = 2131756163;

		public static int lock_management_card = 2131756164;

		public static int lock_master_card = 2131756165;

		public static int lock_normal_card = 2131756166;

		public static int lock_normal_password = 2131756167;

		public static int lock_offline_password = 2131756168;

		public static int lock_regular_fingerprint = 2131756169;

		public static int lock_temp_key = 2131756170;

		public static int lock_temporary_password = 2131756171;

		public static int lock_user_common = 2131756172;

		public static int lock_user_manager = 2131756173;

		public static int lock_user_super_manager = 2131756174;

		public static int login_account = 2131756175;

		public static int login_account_login = 2131756176;

		public static int login_agree_agreement = 2131756177;

		public static int login_agree_agreement_format = 2131756178;

		public static int login_btn = 2131756179;

		public static int login_dialog_agreement_1 = 2131756180;

		public static int login_dialog_agreement_2_format = 2131756181;

		public static int login_dialog_privacy_agreement = 2131756182;

		public static int login_forget_password = 2131756183;

		public static int login_get_verification_code = 2131756184;

		public static int login_hint_enter_email = 2131756185;

		public static int login_hint_enter_new_email = 2131756186;

		public static int login_hint_enter_new_password = 2131756187;

		public static int login_hint_enter_new_phone = 2131756188;

		public static int login_hint_enter_old_password = 2131756189;

		public static int login_hint_enter_password = 2131756190;

		public static int login_hint_enter_password_again = 2131756191;

		public static int login_hint_enter_phone = 2131756192;

		public static int login_hint_enter_phone_or_email = 2131756193;

		public static int login_hint_enter_verification_code = 2131756194;

		public static int login_input_rules_password = 2131756195;

		public static int login_logout_btn = 2131756196;

		public static int login_password = 2131756197;

		public static int login_please_check_user_privacy = 2131756198;

		public static int login_privacy_policy = 2131756199;

		public static int login_privacy_policy_char = 2131756200;

		public static int login_quick_login = 2131756201;

		public static int login_register_account = 2131756202;

		public static int login_remember_password = 2131756203;

		public static int login_tip_confirm_password = 2131756204;

		public static int login_tip_confirm_same_password = 2131756205;

		public static int login_tip_enter_correct_email = 2131756206;

		public static int login_tip_enter_correct_phone = 2131756207;

		public static int login_tip_enter_correct_phone_or_email = 2131756208;

		public static int login_tip_enter_correct_verification_code = 2131756209;

		public static int login_tip_enter_email = 2131756210;

		public static int login_tip_enter_new_email = 2131756211;

		public static int login_tip_enter_new_phone = 2131756212;

		public static int login_tip_enter_password = 2131756213;

		public static int login_tip_enter_phone = 2131756214;

		public static int login_tip_enter_phone_or_email = 2131756215;

		public static int login_tip_enter_verification_code = 2131756216;

		public static int login_user_agreement = 2131756217;

		public static int login_user_agreement_and_privacy_policy = 2131756218;

		public static int login_user_agreement_char = 2131756219;

		public static int login_user_agreement_format = 2131756220;

		public static int login_verification_code = 2131756221;

		public static int long_press_save_to_album = 2131756222;

		public static int look_device = 2131756223;

		public static int look_help = 2131756224;

		public static int manager_permission_1 = 2131756250;

		public static int manager_permission_2 = 2131756251;

		public static int manual_add = 2131756252;

		public static int mark_name = 2131756253;

		public static int master_gateway = 2131756254;

		public static int match_failed = 2131756255;

		public static int match_success = 2131756256;

		public static int measure_curtain_tracks = 2131756277;

		public static int member_edit = 2131756278;

		public static int message_notification = 2131756279;

		public static int minutes = 2131756280;

		public static int minutes_abbr = 2131756281;

		public static int mode = 2131756282;

		public static int mode_by_pass = 2131756283;

		public static int mode_change_air = 2131756284;

		public static int mode_cold = 2131756285;

		public static int mode_cold_strong = 2131756286;

		public static int mode_cool_dry = 2131756287;

		public static int mode_energy_saving = 2131756288;

		public static int mode_force_cool = 2131756289;

		public static int mode_full_heat = 2131756290;

		public static int mode_heater = 2131756291;

		public static int mode_heating = 2131756292;

		public static int mode_hot = 2131756293;

		public static int mode_hot_dry = 2131756294;

		public static int mode_select = 2131756295;

		public static int mode_smart = 2131756296;

		public static int mode_wet = 2131756297;

		public static int mode_wind = 2131756298;

		public static int mon = 2131756299;

		public static int monday = 2131756300;

		public static int month = 2131756301;

		public static int month_abbr = 2131756302;

		public static int more = 2131756303;

		public static int move_detected = 2131756304;

		public static int move_down = 2131756305;

		public static int move_none = 2131756306;

		public static int move_up = 2131756307;

		public static int mute = 2131756344;

		public static int my_house = 2131756345;

		public static int my_scene = 2131756346;

		public static int my_share = 2131756347;

		public static int myself = 2131756348;

		public static int name = 2131756349;

		public static int net_error = 2131756350;

		public static int net_error_and_check = 2131756351;

		public static int network_connect_abnormal = 2131756352;

		public static int network_connect_normal = 2131756353;

		public static int network_unavailable = 2131756354;

		public static int never = 2131756355;

		public static int new_auto_link = 2131756356;

		public static int new_device = 2131756357;

		public static int new_floor = 2131756358;

		public static int new_room = 2131756359;

		public static int new_scene = 2131756360;

		public static int next = 2131756361;

		public static int next_again = 2131756362;

		public static int next_song = 2131756363;

		public static int nickname = 2131756364;

		public static int no = 2131756365;

		public static int no_and_back = 2131756366;

		public static int no_config_485_device_type = 2131756367;

		public static int no_config_device_productId = 2131756368;

		public static int no_default_house = 2131756369;

		public static int no_find_sub_device = 2131756370;

		public static int no_house_info = 2131756371;

		public static int no_linkage_conditions_added = 2131756372;

		public static int no_linkage_tasks_added = 2131756373;

		public static int no_more_option = 2131756374;

		public static int no_operate_permission = 2131756375;

		public static int no_operation_permission = 2131756376;

		public static int no_permission = 2131756377;

		public static int no_select_position = 2131756378;

		public static int noise = 2131756379;

		public static int not_added = 2131756380;

		public static int not_get_temp_password = 2131756381;

		public static int not_open_defence_on = 2131756382;

		public static int not_set_family_info = 2131756383;

		public static int not_support_the_device = 2131756384;

		public static int not_support_the_function = 2131756385;

		public static int note_bind_data_error = 2131756386;

		public static int note_cascade_disable = 2131756387;

		public static int note_config_rs485 = 2131756388;

		public static int note_gateway_ip_error = 2131756389;

		public static int note_gateway_match = 2131756390;

		public static int note_gateway_match_1 = 2131756391;

		public static int note_gateway_match_2 = 2131756392;

		public static int note_gateway_match_3 = 2131756393;

		public static int note_main_gateway_not_use = 2131756394;

		public static int note_slave_gateway_not_use = 2131756395;

		public static int note_wifi_5g_answer_1 = 2131756396;

		public static int note_wifi_5g_answer_2 = 2131756397;

		public static int note_ys_add_1 = 2131756398;

		public static int note_ys_add_2 = 2131756399;

		public static int now_auto_scan_nearby_device = 2131756400;

		public static int now_cascade_gateway = 2131756401;

		public static int now_check_mobile_network = 2131756402;

		public static int now_config_network = 2131756403;

		public static int now_gateway_pairing = 2131756404;

		public static int now_get_gateway_info = 2131756405;

		public static int now_is_update = 2131756406;

		public static int now_pull_gateway_data = 2131756407;

		public static int now_search_can_device = 2131756408;

		public static int now_search_device_info = 2131756409;

		public static int now_search_gateway_info = 2131756410;

		public static int one_key_read_all = 2131756411;

		public static int only_add_two_period = 2131756412;

		public static int only_onetime = 2131756413;

		public static int open = 2131756414;

		public static int open_alert_sound = 2131756415;

		public static int opened_defence_on = 2131756416;

		public static int operate_failed = 2131756417;

		public static int operate_success = 2131756418;

		public static int other_login_type = 2131756419;

		public static int out_code = 2131756420;

		public static int outdoor_humidity = 2131756421;

		public static int outdoor_pm2_5 = 2131756422;

		public static int outdoor_temp = 2131756423;

		public static int output_key = 2131756424;

		public static int outside_time = 2131756425;

		public static int pair = 2131756426;

		public static int palm_vein = 2131756427;

		public static int param_confirm = 2131756428;

		public static int partial_devices_save_failed = 2131756429;

		public static int password = 2131756430;

		public static int password_can_not_empty = 2131756431;

		public static int password_error = 2131756432;

		public static int password_no_match_rules = 2131756433;

		public static int performing_ap_networking = 2131756439;

		public static int performing_sonic_networking = 2131756440;

		public static int performing_wifi_networking = 2131756441;

		public static int permission_setting = 2131756442;

		public static int permission_type = 2131756443;

		public static int phone_not_bound = 2131756444;

		public static int phone_not_connected_to_target_wifi = 2131756445;

		public static int phone_not_connected_to_valid_internet_wifi = 2131756446;

		public static int phone_number = 2131756447;

		public static int play_failed_device_connection_abnormal = 2131756448;

		public static int please_add_by_hand_or_scan = 2131756449;

		public static int please_add_device_first = 2131756450;

		public static int please_add_family_first = 2131756451;

		public static int please_add_floor_first = 2131756452;

		public static int please_add_for_not_set_member = 2131756453;

		public static int please_add_gateway_first = 2131756454;

		public static int please_add_house_first = 2131756455;

		public static int please_add_room = 2131756456;

		public static int please_add_room_first = 2131756457;

		public static int please_add_room_info = 2131756458;

		public static int please_bind_gateway_first = 2131756459;

		public static int please_bind_phone = 2131756460;

		public static int please_calibrate = 2131756461;

		public static int please_config_code = 2131756462;

		public static int please_config_code_range = 2131756463;

		public static int please_config_correct_code = 2131756464;

		public static int please_config_inner_code = 2131756465;

		public static int please_config_out_code = 2131756466;

		public static int please_confirm_operate = 2131756467;

		public static int please_enter_floor_name = 2131756468;

		public static int please_enter_room_name = 2131756469;

		public static int please_grant_file_permission = 2131756470;

		public static int please_input_485_address = 2131756471;

		public static int please_input_add_member_account = 2131756472;

		public static int please_input_code = 2131756473;

		public static int please_input_device_name = 2131756474;

		public static int please_input_feedback_question = 2131756475;

		public static int please_input_gateway_name = 2131756476;

		public static int please_input_house_name = 2131756477;

		public static int please_input_linkage_name = 2131756478;

		public static int please_input_login_password = 2131756479;

		public static int please_input_mark_info = 2131756480;

		public static int please_input_mark_name = 2131756481;

		public static int please_input_nickname = 2131756482;

		public static int please_input_panel_name = 2131756483;

		public static int please_input_scene_name = 2131756484;

		public static int please_input_username = 2131756485;

		public static int please_install_wechat = 2131756486;

		public static int please_maintain_mobile_net_connect = 2131756487;

		public static int please_open_air_or_fresh = 2131756488;

		public static int please_open_air_switch = 2131756489;

		public static int please_open_device = 2131756490;

		public static int please_open_device_switch = 2131756491;

		public static int please_open_floor_heat = 2131756492;

		public static int please_open_fresh = 2131756493;

		public static int please_remove_devices_from_floor = 2131756494;

		public static int please_remove_devices_from_room = 2131756495;

		public static int please_scan_correct_qrcode = 2131756496;

		public static int please_select = 2131756497;

		public static int please_select_add_room = 2131756498;

		public static int please_select_device = 2131756499;

		public static int please_select_family_location = 2131756500;

		public static int please_select_multi_condition_relation = 2131756501;

		public static int please_select_save_device = 2131756502;

		public static int please_set_cycle = 2131756503;

		public static int please_set_lock_user_first = 2131756504;

		public static int please_set_username_first = 2131756505;

		public static int please_turn_on_wifi = 2131756506;

		public static int please_unlock_within_lan = 2131756507;

		public static int plug_add_countdown_failed = 2131756508;

		public static int plug_add_countdown_success = 2131756509;

		public static int plug_cancel_countdown_dialog_msg = 2131756510;

		public static int plug_countdown = 2131756511;

		public static int plug_delete_countdown_failed = 2131756512;

		public static int plug_delete_countdown_success = 2131756513;

		public static int plug_plug_countdown_format = 2131756514;

		public static int plug_status = 2131756515;

		public static int plug_timing = 2131756516;

		public static int plug_tip_countdown = 2131756517;

		public static int plug_tip_countdown_open = 2131756518;

		public static int plug_tip_timing = 2131756519;

		public static int pm10 = 2131756520;

		public static int pm1_0 = 2131756521;

		public static int pm2_5 = 2131756522;

		public static int port = 2131756523;

		public static int position = 2131756524;

		public static int power = 2131756525;

		public static int power_on_status = 2131756526;

		public static int power_outage_memory = 2131756527;

		public static int power_outage_memory_tip = 2131756528;

		public static int power_switch = 2131756529;

		public static int pre_song = 2131756530;

		public static int preview_success = 2131756531;

		public static int problem_description = 2131756532;

		public static int prompt = 2131756534;

		public static int pull_gateway_data = 2131756535;

		public static int pull_gateway_data_failed = 2131756536;

		public static int pull_gateway_data_success = 2131756537;

		public static int qrcode_param_error = 2131756540;

		public static int question_feedback = 2131756541;

		public static int quick_tool_tips_1 = 2131756542;

		public static int quick_tool_tips_2 = 2131756543;

		public static int quick_tool_tips_3 = 2131756544;

		public static int quit = 2131756545;

		public static int random_allocation = 2131756546;

		public static int random_gateway = 2131756547;

		public static int random_select_gateway_join = 2131756548;

		public static int reach_max_add_count = 2131756549;

		public static int real_time_power = 2131756550;

		public static int reboot = 2131756551;

		public static int reboot_gateway = 2131756552;

		public static int reboot_success = 2131756553;

		public static int refuse = 2131756554;

		public static int refuse_authorization = 2131756555;

		public static int register = 2131756556;

		public static int repeat = 2131756557;

		public static int repeat_set = 2131756558;

		public static int replace = 2131756559;

		public static int request_ble_permission_for_add_device = 2131756560;

		public static int request_camera_permission_for_scan = 2131756561;

		public static int request_location_permission_for_location = 2131756562;

		public static int request_location_permission_for_weather = 2131756563;

		public static int request_location_permission_for_wifi_info = 2131756564;

		public static int request_location_wifi_permissions = 2131756565;

		public static int request_microphone_permission_for_recording = 2131756566;

		public static int request_microphone_permission_for_talk = 2131756567;

		public static int request_microphone_permission_for_wake_up = 2131756568;

		public static int request_no_permissions = 2131756569;

		public static int request_notification_permission = 2131756570;

		public static int request_notification_permission_for_update_bar = 2131756571;

		public static int request_permissions_instructions = 2131756572;

		public static int request_permissions_not_remind = 2131756573;

		public static int request_permissions_notification_msg = 2131756574;

		public static int request_permissions_notification_title = 2131756575;

		public static int request_permissions_refused = 2131756576;

		public static int request_permissions_to_set = 2131756577;

		public static int request_storage_permission_for_avatar = 2131756578;

		public static int request_storage_permission_for_file = 2131756579;

		public static int request_storage_permission_for_save_audio = 2131756580;

		public static int request_storage_permission_for_save_screenshot = 2131756581;

		public static int request_storage_permission_for_update = 2131756582;

		public static int request_timeout_retry = 2131756583;

		public static int reset = 2131756584;

		public static int reset_password = 2131756585;

		public static int retrieving_device_config_info = 2131756586;

		public static int retry = 2131756587;

		public static int role_type_common = 2131756588;

		public static int role_type_engineer = 2131756589;

		public static int role_type_manager = 2131756590;

		public static int role_type_super_manager = 2131756591;

		public static int room = 2131756592;

		public static int room_balcony = 2131756593;

		public static int room_bathroom = 2131756594;

		public static int room_children = 2131756595;

		public static int room_dining = 2131756596;

		public static int room_elderly = 2131756597;

		public static int room_floor_drag_sort = 2131756598;

		public static int room_kitchen = 2131756599;

		public static int room_living = 2131756600;

		public static int room_master_bedroom = 2131756601;

		public static int room_name = 2131756602;

		public static int room_name_already_exists = 2131756603;

		public static int room_secondary_bedroom = 2131756604;

		public static int room_study = 2131756605;

		public static int rooms_management = 2131756606;

		public static int sat = 2131756607;

		public static int saturday = 2131756608;

		public static int save = 2131756609;

		public static int save_failed = 2131756610;

		public static int save_success = 2131756611;

		public static int scan = 2131756612;

		public static int scan_add = 2131756613;

		public static int scan_device_empty_tip_1 = 2131756614;

		public static int scan_device_empty_tip_2 = 2131756615;

		public static int scan_device_result_format = 2131756616;

		public static int scan_no_device_tip = 2131756617;

		public static int scan_result = 2131756618;

		public static int scene = 2131756627;

		public static int scene_execute_failed = 2131756628;

		public static int scene_execute_success = 2131756629;

		public static int scene_go_home = 2131756630;

		public static int scene_has_no_control_devices = 2131756631;

		public static int scene_mode = 2131756632;

		public static int scene_mode_all_off = 2131756633;

		public static int scene_mode_all_on = 2131756634;

		public static int scene_mode_bright = 2131756635;

		public static int scene_mode_common_1 = 2131756636;

		public static int scene_mode_common_2 = 2131756637;

		public static int scene_mode_common_3 = 2131756638;

		public static int scene_mode_dining = 2131756639;

		public static int scene_mode_entertainment = 2131756640;

		public static int scene_mode_going_to_bed = 2131756641;

		public static int scene_mode_guest = 2131756642;

		public static int scene_mode_home_coming = 2131756643;

		public static int scene_mode_leaving_home = 2131756644;

		public static int scene_mode_leisure = 2131756645;

		public static int scene_mode_movie_viewing = 2131756646;

		public static int scene_mode_reading = 2131756647;

		public static int scene_mode_soft = 2131756648;

		public static int scene_mode_sport = 2131756649;

		public static int scene_mode_waking_up = 2131756650;

		public static int scene_name = 2131756651;

		public static int scene_no_config = 2131756652;

		public static int scene_not_configured = 2131756653;

		public static int scene_not_exit = 2131756654;

		public static int scene_picture = 2131756655;

		public static int scene_position = 2131756656;

		public static int scene_save_failed = 2131756657;

		public static int scene_save_successful = 2131756658;

		public static int scene_smart_device_trigger = 2131756659;

		public static int screen_brightness = 2131756660;

		public static int screen_flip = 2131756661;

		public static int screen_timeout = 2131756662;

		public static int screenshot_failed_storage_full = 2131756663;

		public static int search_can_device_failed = 2131756664;

		public static int search_can_device_success = 2131756665;

		public static int search_device_info_failed = 2131756666;

		public static int search_device_info_success = 2131756667;

		public static int search_failed = 2131756668;

		public static int search_gateway_info_failed = 2131756669;

		public static int search_gateway_info_failed_for_lan = 2131756670;

		public static int search_gateway_info_failed_for_null = 2131756671;

		public static int search_gateway_info_success = 2131756672;

		public static int search_mount_device_none = 2131756674;

		public static int searching_mount_device = 2131756675;

		public static int searching_wifi_hotspot = 2131756676;

		public static int season = 2131756677;

		public static int season_change = 2131756678;

		public static int second_step = 2131756679;

		public static int seconds = 2131756680;

		public static int seconds_abbr = 2131756681;

		public static int security_defense_on_off = 2131756682;

		public static int security_device = 2131756683;

		public static int security_disarm = 2131756684;

		public static int security_home = 2131756685;

		public static int security_open_close = 2131756686;

		public static int security_outdoor = 2131756687;

		public static int security_sleep = 2131756688;

		public static int select_bus = 2131756689;

		public static int select_floor = 2131756690;

		public static int select_gradient_time = 2131756691;

		public static int select_gw_disable = 2131756692;

		public static int select_gw_tip = 2131756693;

		public static int select_position = 2131756694;

		public static int select_power_on_status = 2131756695;

		public static int select_time = 2131756696;

		public static int select_unbind_gateway = 2131756697;

		public static int service_exception = 2131756698;

		public static int set = 2131756699;

		public static int set_action_3c = 2131756700;

		public static int set_action_bright = 2131756701;

		public static int set_action_dim = 2131756702;

		public static int set_action_dim_left = 2131756703;

		public static int set_action_dim_right = 2131756704;

		public static int set_action_dimming = 2131756705;

		public static int set_action_high = 2131756706;

		public static int set_action_invert = 2131756707;

		public static int set_action_low = 2131756708;

		public static int set_action_medium = 2131756709;

		public static int set_action_nc = 2131756710;

		public static int set_action_no = 2131756711;

		public static int set_action_off = 2131756712;

		public static int set_action_on = 2131756713;

		public static int set_action_on_off = 2131756714;

		public static int set_action_scene = 2131756715;

		public static int set_action_stop = 2131756716;

		public static int set_cascade_add_failed = 2131756717;

		public static int set_cascade_add_success = 2131756718;

		public static int set_cascade_reuse_delay = 2131756719;

		public static int set_channel_merge = 2131756720;

		public static int set_cmd_bright_dim = 2131756721;

		public static int set_cmd_dimming = 2131756722;

		public static int set_cmd_low_high = 2131756723;

		public static int set_cmd_low_high_off = 2131756724;

		public static int set_cmd_low_medium_high = 2131756725;

		public static int set_cmd_on_comma_off = 2131756726;

		public static int set_cmd_on_off = 2131756727;

		public static int set_cmd_on_off_dim_left_right = 2131756728;

		public static int set_cmd_on_off_low_high = 2131756729;

		public static int set_confirm_delete_cascade = 2131756730;

		public static int set_current_channel = 2131756731;

		public static int set_detected_abnormal_gw = 2131756732;

		public static int set_device_channel_not_empty = 2131756733;

		public static int set_different_input_channels = 2131756734;

		public static int set_different_output_channels = 2131756735;

		public static int set_different_type_channels = 2131756736;

		public static int set_failed = 2131756737;

		public static int set_gateway_missing_data = 2131756738;

		public static int set_has_link_by_device = 2131756739;

		public static int set_has_link_other_device = 2131756740;

		public static int set_has_linkage_device = 2131756741;

		public static int set_has_scene_device = 2131756742;

		public static int set_light_mode = 2131756743;

		public static int set_local_missing_data = 2131756744;

		public static int set_no_configurable_type = 2131756745;

		public static int set_no_remaining_channel = 2131756746;

		public static int set_no_remaining_input_channel = 2131756747;

		public static int set_no_remaining_io_channel = 2131756748;

		public static int set_only_one_output_channel = 2131756749;

		public static int set_rename = 2131756750;

		public static int set_revoke_authorization = 2131756751;

		public static int set_select_other_channel = 2131756752;

		public static int set_success = 2131756753;

		public static int set_wifi_name_password = 2131756754;

		public static int setting_account_permissions = 2131756755;

		public static int share_family_qrcode = 2131756756;

		public static int share_management = 2131756757;

		public static int skip = 2131756758;

		public static int slave_device_serial_no_format = 2131756759;

		public static int slave_gateway = 2131756760;

		public static int slave_gateway_list = 2131756761;

		public static int slave_gateway_missing = 2131756762;

		public static int slave_gw_pull_failed = 2131756763;

		public static int slave_gw_template_no_match = 2131756764;

		public static int slave_gw_type_format = 2131756765;

		public static int slave_iot_account_format = 2131756766;

		public static int slave_ip_address_format = 2131756767;

		public static int slave_local_missing = 2131756768;

		public static int slave_select_slave_gw = 2131756769;

		public static int slide_to_monitor = 2131756770;

		public static int slide_to_unlock = 2131756771;

		public static int smart_central_pad = 2131756772;

		public static int smart_switch = 2131756773;

		public static int smooth_mode = 2131756774;

		public static int sound = 2131756775;

		public static int specific_time_and_period = 2131756776;

		public static int speech_recognition = 2131756777;

		public static int spring = 2131756778;

		public static int start_add = 2131756796;

		public static int start_air_dry = 2131756797;

		public static int start_alarm = 2131756798;

		public static int start_auth = 2131756799;

		public static int start_disinfect = 2131756800;

		public static int start_dry = 2131756801;

		public static int start_illumination = 2131756802;

		public static int start_match = 2131756803;

		public static int start_measure = 2131756804;

		public static int start_play = 2131756805;

		public static int start_recording = 2131756806;

		public static int start_search_ble = 2131756807;

		public static int start_smart_life = 2131756808;

		public static int start_time = 2131756809;

		public static int start_to_sync_data = 2131756810;

		public static int start_up = 2131756811;

		public static int state_already_cancel_defense = 2131756812;

		public static int state_already_defense = 2131756813;

		public static int state_already_delete = 2131756814;

		public static int state_close = 2131756815;

		public static int state_close_door_sensor = 2131756816;

		public static int state_defense_off = 2131756817;

		public static int state_defense_on = 2131756818;

		public static int state_hang = 2131756819;

		public static int state_is_to_bottom = 2131756820;

		public static int state_is_to_top = 2131756821;

		public static int state_offline = 2131756822;

		public static int state_online = 2131756823;

		public static int state_open = 2131756824;

		public static int state_open_close_level = 2131756825;

		public static int state_open_door_sensor = 2131756826;

		public static int state_pause = 2131756827;

		public static int state_play = 2131756828;

		public static int state_power_off = 2131756829;

		public static int state_power_on = 2131756830;

		public static int status = 2131756831;

		public static int stop_bits = 2131756833;

		public static int storage_card_not_available = 2131756834;

		public static int storage_card_unavailable = 2131756835;

		public static int str_reset_switch = 2131756836;

		public static int str_toggle_switch = 2131756837;

		public static int sub_account_or_user_no_permission = 2131756838;

		public static int submit = 2131756839;

		public static int submit_feedback = 2131756840;

		public static int subnet_mask = 2131756841;

		public static int summer = 2131756842;

		public static int sun = 2131756843;

		public static int sunday = 2131756844;

		public static int sunrise = 2131756845;

		public static int sunrise_and_sunset = 2131756846;

		public static int sunrise_time = 2131756847;

		public static int sunset = 2131756848;

		public static int sunset_time = 2131756849;

		public static int super_definition = 2131756850;

		public static int sure = 2131756851;

		public static int sure_add = 2131756852;

		public static int switch_family = 2131756853;

		public static int switch_push_message = 2131756854;

		public static int sync = 2131756855;

		public static int sync_abnormal_condition_in_linkage_format = 2131756856;

		public static int sync_abnormal_dev_condition_in_linkage_format = 2131756857;

		public static int sync_abnormal_dev_task_in_linkage_format = 2131756858;

		public static int sync_abnormal_devices_in_scene_format = 2131756859;

		public static int sync_abnormal_linkage_format = 2131756860;

		public static int sync_abnormal_scene_format = 2131756861;

		public static int sync_abnormal_scene_task_in_linkage_format = 2131756862;

		public static int sync_abnormal_task_in_linkage_format = 2131756863;

		public static int sync_channel_device_devuid_null_format = 2131756864;

		public static int sync_channel_device_gateway_uid_null_format = 2131756865;

		public static int sync_channel_device_ieeeaddr_null_format = 2131756866;

		public static int sync_channel_device_type_null_format = 2131756867;

		public static int sync_channel_device_uid_null_format = 2131756868;

		public static int sync_channel_uid_or_addr_null_format = 2131756869;

		public static int sync_data_abnormal = 2131756870;

		public static int sync_data_by_build = 2131756871;

		public static int sync_data_null = 2131756872;

		public static int sync_data_select_house = 2131756873;

		public static int sync_device_abnormal_format = 2131756874;

		public static int sync_device_data = 2131756875;

		public static int sync_device_error_ieeeaddr = 2131756876;

		public static int sync_device_failed = 2131756877;

		public static int sync_device_repeat_devno_format = 2131756878;

		public static int sync_device_repeat_devuid = 2131756879;

		public static int sync_device_repeat_groupno_format = 2131756880;

		public static int sync_device_repeat_ieeeaddr = 2131756881;

		public static int sync_device_room_no_exist_format = 2131756882;

		public static int sync_devices_uid_null_in_scene_format = 2131756883;

		public static int sync_exit_channel_name_null_format = 2131756884;

		public static int sync_exit_linkage_name_null = 2131756885;

		public static int sync_exit_scene_name_null = 2131756886;

		public static int sync_failed = 2131756887;

		public static int sync_floor_data = 2131756888;

		public static int sync_floor_failed = 2131756889;

		public static int sync_floor_info_null = 2131756890;

		public static int sync_floor_name_null = 2131756891;

		public static int sync_house_device_null = 2131756892;

		public static int sync_house_id_null = 2131756893;

		public static int sync_house_no_gateway_info_null = 2131756894;

		public static int sync_ir_device_study_data_null_format = 2131756895;

		public static int sync_no_condition_in_linkage_format = 2131756896;

		public static int sync_no_device_in_scene_format = 2131756897;

		public static int sync_no_task_in_linkage_format = 2131756898;

		public static int sync_real_device_ieeeaddr_null_format = 2131756899;

		public static int sync_real_device_type_null_format = 2131756900;

		public static int sync_room_data = 2131756901;

		public static int sync_room_failed = 2131756902;

		public static int sync_scene_data = 2131756903;

		public static int sync_scene_failed = 2131756904;

		public static int sync_success = 2131756905;

		public static int sync_zone_name_null = 2131756906;

		public static int system_message = 2131756907;

		public static int talk = 2131756908;

		public static int talk_failed = 2131756909;

		public static int talking_now = 2131756910;

		public static int tamper_alarm = 2131756911;

		public static int tasks_limit_reached = 2131756912;

		public static int temp_password = 2131756913;

		public static int temp_password_validity = 2131756914;

		public static int temp_simple = 2131756915;

		public static int temperature = 2131756916;

		public static int temperature_range_configuration_error = 2131756917;

		public static int temporarily_not_used = 2131756918;

		public static int test_alarm = 2131756919;

		public static int test_device_set_info = 2131756920;

		public static int the_perform_device = 2131756921;

		public static int third_aliyun = 2131756922;

		public static int third_ixdavo = 2131756923;

		public static int third_jingdong = 2131756924;

		public static int thu = 2131756925;

		public static int thursday = 2131756926;

		public static int tilt_progress = 2131756927;

		public static int time_period_cannot_be_sole_condition = 2131756928;

		public static int time_point = 2131756929;

		public static int time_validity = 2131756930;

		public static int tip = 2131756931;

		public static int tip_account_unregister = 2131756932;

		public static int tip_bind_gateway_match = 2131756933;

		public static int tip_bind_gw_local_network = 2131756934;

		public static int tip_cascade_gateway_match = 2131756935;

		public static int tip_check_gateway_power_net = 2131756936;

		public static int tip_confirm_485_same_param = 2131756937;

		public static int tip_confirm_phone_device_same_network = 2131756938;

		public static int tip_confirm_phone_network_normal_and_retry = 2131756939;

		public static int tip_create_group = 2131756940;

		public static int tip_delete_scene_builder = 2131756941;

		public static int tip_delete_scene_user = 2131756942;

		public static int tip_device_already_added = 2131756943;

		public static int tip_empty_alarm_msg = 2131756944;

		public static int tip_empty_system_msg = 2131756945;

		public static int tip_error_bind_builder = 2131756946;

		public static int tip_error_bind_user = 2131756947;

		public static int tip_gateway_abnormal_to_rebind = 2131756948;

		public static int tip_help_add_bus_2 = 2131756949;

		public static int tip_help_add_network_dev_1 = 2131756950;

		public static int tip_help_add_network_dev_2 = 2131756951;

		public static int tip_help_add_network_dev_3 = 2131756952;

		public static int tip_help_add_zigbee_1 = 2131756953;

		public static int tip_help_add_zigbee_2 = 2131756954;

		public static int tip_help_how_to_use_scan_quickly_add = 2131756955;

		public static int tip_help_other = 2131756956;

		public static int tip_home_no_default_family = 2131756957;

		public static int tip_home_no_device = 2131756958;

		public static int tip_if_delete_channel_device = 2131756959;

		public static int tip_if_delete_the_group = 2131756960;

		public static int tip_interface_settings = 2131756961;

		public static int tip_look_alarm_msg = 2131756962;

		public static int tip_look_system_msg = 2131756963;

		public static int tip_music_ble = 2131756964;

		public static int tip_no_see_temp_password_to_bind = 2131756965;

		public static int tip_not_support_bind_1 = 2131756966;

		public static int tip_not_support_bind_2 = 2131756967;

		public static int tip_notify_permission_open = 2131756968;

		public static int tip_only_manager_set_permission = 2131756969;

		public static int tip_only_super_manager_add_manager = 2131756970;

		public static int tip_phone_email_register_to_login = 2131756971;

		public static int tip_please_open_wifi = 2131756972;

		public static int tip_re_scan_code = 2131756973;

		public static int tip_reboot_device = 2131756974;

		public static int tip_reboot_gateway_wait_msg = 2131756975;

		public static int tip_select_location_for_sun_work = 2131756976;

		public static int tip_unable_unbind_due_to_authorized = 2131756977;

		public static int tip_use_notify_permission = 2131756978;

		public static int tip_wireless_network = 2131756979;

		public static int title_about = 2131756980;

		public static int title_about_version = 2131756981;

		public static int title_add_camera = 2131756982;

		public static int title_add_condition = 2131756983;

		public static int title_add_device = 2131756984;

		public static int title_add_device_list = 2131756985;

		public static int title_add_family = 2131756986;

		public static int title_add_floor = 2131756987;

		public static int title_add_group = 2131756988;

		public static int title_add_guidance = 2131756989;

		public static int title_add_instructions = 2131756990;

		public static int title_add_remote_control = 2131756991;

		public static int title_add_room = 2131756992;

		public static int title_add_slave_gateway = 2131756993;

		public static int title_add_success = 2131756994;

		public static int title_add_task = 2131756995;

		public static int title_advanced_settings = 2131756996;

		public static int title_air_box = 2131756997;

		public static int title_air_conditioner_details = 2131756998;

		public static int title_air_switch_gateway = 2131756999;

		public static int title_air_valve = 2131757000;

		public static int title_air_wuheng = 2131757001;

		public static int title_all_devices = 2131757002;

		public static int title_attribute_settings = 2131757003;

		public static int title_auto_search = 2131757004;

		public static int title_battery_statistics = 2131757005;

		public static int title_bind_account = 2131757006;

		public static int title_bind_device = 2131757007;

		public static int title_bind_gateway = 2131757008;

		public static int title_bind_list = 2131757009;

		public static int title_bind_success = 2131757010;

		public static int title_brand_selection = 2131757011;

		public static int title_camera = 2131757012;

		public static int title_can_info = 2131757013;

		public static int title_cascade_settings = 2131757014;

		public static int title_change_account = 2131757015;

		public static int title_change_icon = 2131757016;

		public static int title_change_password = 2131757017;

		public static int title_common_setting = 2131757018;

		public static int title_configuration_management = 2131757019;

		public static int title_configure_indoor_unit = 2131757020;

		public static int title_coordinator_version = 2131757021;

		public static int title_curtain_details = 2131757022;

		public static int title_custom_remote_control_add = 2131757023;

		public static int title_defence_area_settings = 2131757024;

		public static int title_developer_management = 2131757025;

		public static int title_device_list = 2131757026;

		public static int title_device_type = 2131757027;

		public static int title_device_upgrade = 2131757028;

		public static int title_dimming_range_calibration = 2131757029;

		public static int title_do_not_disturb_period = 2131757030;

		public static int title_edit_profile = 2131757031;

		public static int title_engineer = 2131757032;

		public static int title_envi_sys_landsea = 2131757033;

		public static int title_envi_sys_valve = 2131757034;

		public static int title_environment_changes = 2131757035;

		public static int title_ethernet_info = 2131757036;

		public static int title_exception_catch_management = 2131757037;

		public static int title_family_info_settings = 2131757038;

		public static int title_family_management = 2131757039;

		public static int title_family_settings = 2131757040;

		public static int title_feedback = 2131757041;

		public static int title_find_phone = 2131757042;

		public static int title_floor_heating_details = 2131757043;

		public static int title_forget_password = 2131757044;

		public static int title_fresh_air_details = 2131757045;

		public static int title_gas_manipulator = 2131757046;

		public static int title_gateway_addition = 2131757047;

		public static int title_gateway_info = 2131757048;

		public static int title_gateway_info_settings = 2131757049;

		public static int title_gateway_logs = 2131757050;

		public static int title_gateway_upgrade = 2131757051;

		public static int title_group_management = 2131757052;

		public static int title_guide = 2131757053;

		public static int title_heat_linkage_bind = 2131757054;

		public static int title_help_center = 2131757055;

		public static int title_help_settings = 2131757056;

		public static int title_history_records = 2131757057;

		public static int title_home = 2131757058;

		public static int title_human_presence_sensor = 2131757059;

		public static int title_human_presence_sensor_records = 2131757060;

		public static int title_infrared_air_conditioner = 2131757061;

		public static int title_infrared_dvd = 2131757062;

		public static int title_infrared_learning_device = 2131757063;

		public static int title_infrared_repeater = 2131757064;

		public static int title_infrared_sensor = 2131757065;

		public static int title_infrared_set_top_box = 2131757066;

		public static int title_infrared_tv = 2131757067;

		public static int title_intelligent_matching = 2131757068;

		public static int title_interface_settings = 2131757069;

		public static int title_iot_management = 2131757070;

		public static int title_language = 2131757071;

		public static int title_light_details = 2131757072;

		public static int title_light_mode = 2131757073;

		public static int title_linkage = 2131757074;

		public static int title_linkage_pairing = 2131757075;

		public static int title_linkage_settings = 2131757076;

		public static int title_lock_monitor = 2131757077;

		public static int title_lock_qrcode = 2131757078;

		public static int title_log_management = 2131757079;

		public static int title_login = 2131757080;

		public static int title_member_edit = 2131757081;

		public static int title_member_management = 2131757082;

		public static int title_message_settings = 2131757083;

		public static int title_messages = 2131757084;

		public static int title_music_details = 2131757085;

		public static int title_network_connection = 2131757086;

		public static int title_new_automation = 2131757087;

		public static int title_new_scene = 2131757088;

		public static int title_one_key_switch = 2131757089;

		public static int title_other_devices = 2131757090;

		public static int title_parameter_configuration = 2131757091;

		public static int title_plug_details = 2131757092;

		public static int title_privacy_agreement = 2131757093;

		public static int title_project_authorization = 2131757094;

		public static int title_quick_networking_tool = 2131757095;

		public static int title_register = 2131757096;

		public static int title_remote_control = 2131757097;

		public static int title_remote_control_selection = 2131757098;

		public static int title_restore_factory_settings = 2131757099;

		public static int title_rgbcw_module_selection = 2131757100;

		public static int title_room_management = 2131757101;

		public static int title_router_band_description = 2131757102;

		public static int title_rs485_info = 2131757103;

		public static int title_rtu_module = 2131757104;

		public static int title_scene = 2131757105;

		public static int title_scene_pairing = 2131757106;

		public static int title_season_settings = 2131757107;

		public static int title_security_devices = 2131757108;

		public static int title_security_scene = 2131757109;

		public static int title_select_bus = 2131757110;

		public static int title_select_config_data = 2131757111;

		public static int title_select_device = 2131757112;

		public static int title_select_display_devices = 2131757113;

		public static int title_select_image = 2131757114;

		public static int title_select_network_gateway = 2131757115;

		public static int title_select_router_wifi = 2131757116;

		public static int title_select_saved_channel = 2131757117;

		public static int title_select_scene = 2131757118;

		public static int title_server_management = 2131757119;

		public static int title_set_environment_changes = 2131757120;

		public static int title_set_execution_action = 2131757121;

		public static int title_set_password = 2131757122;

		public static int title_set_trigger_action = 2131757123;

		public static int title_settings = 2131757124;

		public static int title_share_management = 2131757125;

		public static int title_six_air_machine = 2131757126;

		public static int title_smart_air_switch = 2131757127;

		public static int title_smart_clothes_drying_rack = 2131757128;

		public static int title_smart_door_lock = 2131757129;

		public static int title_sound_light_alarm = 2131757130;

		public static int title_specific_time_and_period = 2131757131;

		public static int title_specific_time_period = 2131757132;

		public static int title_switch_bus = 2131757133;

		public static int title_sync_data_to_cloud = 2131757134;

		public static int title_template_device_list = 2131757135;

		public static int title_template_matching = 2131757136;

		public static int title_test = 2131757137;

		public static int title_thermostat = 2131757138;

		public static int title_third_party_management = 2131757139;

		public static int title_three_air_machine = 2131757140;

		public static int title_time_settings = 2131757141;

		public static int title_time_validity_settings = 2131757142;

		public static int title_timing = 2131757143;

		public static int title_timing_settings = 2131757144;

		public static int title_track_measurement = 2131757145;

		public static int title_unlock_records = 2131757146;

		public static int title_upgrade_progress = 2131757147;

		public static int title_user_information = 2131757148;

		public static int title_user_management = 2131757149;

		public static int title_zone_settings = 2131757150;

		public static int to_bind = 2131757151;

		public static int to_connect = 2131757152;

		public static int to_login = 2131757153;

		public static int toast_has_engineer = 2131757154;

		public static int today = 2131757155;

		public static int token_expired = 2131757156;

		public static int too_many_device_connections = 2131757157;

		public static int touch_key_type = 2131757158;

		public static int track_measure = 2131757159;

		public static int track_measure_tip1 = 2131757160;

		public static int track_measure_tip2 = 2131757161;

		public static int track_measurement = 2131757162;

		public static int transfer_ownership = 2131757163;

		public static int transfer_to = 2131757164;

		public static int transmit_power = 2131757165;

		public static int tue = 2131757166;

		public static int tuesday = 2131757167;

		public static int tuya_lock_close = 2131757168;

		public static int tuya_lock_open = 2131757169;

		public static int tuya_lock_opening = 2131757170;

		public static int tuya_lock_title = 2131757171;

		public static int tuya_lock_unlocked = 2131757172;

		public static int tuya_lock_unlocked_disable_tip = 2131757173;

		public static int tuya_lock_unlocked_remote_format = 2131757174;

		public static int tuya_lock_unlocked_tip = 2131757175;

		public static int tvoc = 2131757176;

		public static int type_card = 2131757177;

		public static int type_combination = 2131757178;

		public static int type_door_key = 2131757179;

		public static int type_face = 2131757180;

		public static int type_fake_password = 2131757181;

		public static int type_finger_vein = 2131757182;

		public static int type_fingerprint = 2131757183;

		public static int type_indoor = 2131757184;

		public static int type_machinery = 2131757185;

		public static int type_palm_print = 2131757186;

		public static int type_palm_vein = 2131757187;

		public static int type_password = 2131757188;

		public static int type_pupil = 2131757189;

		public static int type_remote_ctrl = 2131757190;

		public static int type_temporary_password = 2131757191;

		public static int un_handler = 2131757192;

		public static int unable_process_the_qrcode = 2131757193;

		public static int unbind = 2131757194;

		public static int unbind_action = 2131757195;

		public static int unbind_family = 2131757196;

		public static int unbind_success = 2131757197;

		public static int unbound = 2131757198;

		public static int undefined = 2131757199;

		public static int unknown = 2131757200;

		public static int unknown_floor = 2131757201;

		public static int unknown_zone = 2131757202;

		public static int unlock_method = 2131757203;

		public static int unlock_records = 2131757204;

		public static int unlock_type_card = 2131757205;

		public static int unlock_type_face = 2131757206;

		public static int unlock_type_fingerprint = 2131757207;

		public static int unlock_type_key = 2131757208;

		public static int unlock_type_palm_vein = 2131757209;

		public static int unlock_type_password = 2131757210;

		public static int unlock_type_remote = 2131757211;

		public static int unlock_type_unknown = 2131757212;

		public static int unlock_user = 2131757213;

		public static int unregister = 2131757214;

		public static int unregister_success = 2131757215;

		public static int unset = 2131757216;

		public static int unsupported = 2131757217;

		public static int update_immediate = 2131757218;

		public static int upgrade = 2131757219;

		public static int upgrade_cancel_all = 2131757220;

		public static int upgrade_cancel_check_version = 2131757221;

		public static int upgrade_cancel_failed = 2131757222;

		public static int upgrade_cancel_success = 2131757223;

		public static int upgrade_concurrency = 2131757224;

		public static int upgrade_dialog_tip = 2131757225;

		public static int upgrade_failed_data_abnormal = 2131757226;

		public static int upgrade_file_error = 2131757227;

		public static int upgrade_file_no_exist = 2131757228;

		public static int upgrade_firmware_exist = 2131757229;

		public static int upgrade_input_integer = 2131757230;

		public static int upgrade_is_cancel_all = 2131757231;

		public static int upgrade_manual = 2131757232;

		public static int upgrade_no_device_match = 2131757233;

		public static int upgrade_online = 2131757234;

		public static int upgrade_phase_1 = 2131757235;

		public static int upgrade_phase_2 = 2131757236;

		public static int upgrade_phase_2_wait = 2131757237;

		public static int upgrade_progress = 2131757238;

		public static int upgrade_re_upload = 2131757239;

		public static int upgrade_select_device = 2131757240;

		public static int upgrade_set_max_concurrency = 2131757241;

		public static int upgrade_version_error = 2131757242;

		public static int user_account = 2131757243;

		public static int user_has_no_permission = 2131757244;

		public static int user_info_get_failed = 2131757245;

		public static int user_management = 2131757246;

		public static int user_management_tip = 2131757247;

		public static int username = 2131757248;

		public static int valid = 2131757249;

		public static int verification_code_error = 2131757250;

		public static int verification_code_error_re_networking = 2131757251;

		public static int vibration = 2131757252;

		public static int video_clarity = 2131757253;

		public static int video_init = 2131757254;

		public static int video_playback_failed = 2131757255;

		public static int video_recording_failed = 2131757256;

		public static int video_recording_stopped_storage_full = 2131757257;

		public static int video_recording_success = 2131757258;

		public static int video_screenshot_failed = 2131757259;

		public static int video_screenshot_success = 2131757260;

		public static int voice_say_hello = 2131757261;

		public static int volume_size = 2131757262;

		public static int warn = 2131757263;

		public static int wechat = 2131757264;

		public static int wechat_not_bound = 2131757265;

		public static int wed = 2131757266;

		public static int wed_mode_not_adjust_wind_speed = 2131757267;

		public static int wednesday = 2131757268;

		public static int week = 2131757269;

		public static int week_abbr = 2131757270;

		public static int week_day = 2131757271;

		public static int week_five = 2131757272;

		public static int week_four = 2131757273;

		public static int week_one = 2131757274;

		public static int week_six = 2131757275;

		public static int week_three = 2131757276;

		public static int week_two = 2131757277;

		public static int weekday = 2131757278;

		public static int weekend = 2131757279;

		public static int what_is_5G_wifi = 2131757280;

		public static int when_has_human = 2131757281;

		public static int when_no_human = 2131757282;

		public static int when_sun_rise_in_the_city = 2131757283;

		public static int when_sun_sets_in_the_city = 2131757284;

		public static int when_trigger = 2131757285;

		public static int whole_house = 2131757286;

		public static int wifi_config_connect_wifi_tip = 2131757287;

		public static int wifi_config_input_wifi_name_tip = 2131757288;

		public static int wifi_config_input_wifi_psw_tip = 2131757289;

		public static int wifi_config_location_service = 2131757290;

		public static int wifi_config_name_different = 2131757291;

		public static int wifi_config_password_limit_tip = 2131757292;

		public static int wifi_config_set_name_and_password = 2131757293;

		public static int wifi_config_tip1 = 2131757294;

		public static int wifi_config_tip1_char = 2131757295;

		public static int wifi_config_tip1_format = 2131757296;

		public static int wifi_config_tip2 = 2131757297;

		public static int wifi_config_tip2_char = 2131757298;

		public static int wifi_config_tip2_format = 2131757299;

		public static int wifi_configuration_failed = 2131757300;

		public static int wifi_configured_successfully = 2131757301;

		public static int wifi_connect_failed = 2131757302;

		public static int wifi_connect_success = 2131757303;

		public static int wifi_connected = 2131757304;

		public static int wifi_match = 2131757305;

		public static int wifi_name_example = 2131757306;

		public static int wifi_name_example_2_4g = 2131757307;

		public static int wifi_name_example_5g = 2131757308;

		public static int wifi_unconnected = 2131757309;

		public static int wind_direction = 2131757310;

		public static int wind_mode_not_adjust_temp = 2131757311;

		public static int wind_power = 2131757312;

		public static int wind_speed = 2131757313;

		public static int wind_speed_select = 2131757314;

		public static int wind_speed_strong = 2131757315;

		public static int winter = 2131757316;

		public static int wireless_network = 2131757317;

		public static int work_mode = 2131757318;

		public static int work_mode_key = 2131757319;

		public static int wuheng_air_temp_format = 2131757320;

		public static int wuheng_fresh_wind_format = 2131757321;

		public static int year = 2131757322;

		public static int year_abbr = 2131757323;

		public static int yes = 2131757324;

		public static int yes_and_save = 2131757325;

		public static int your_feedback_is_submit = 2131757326;

		public static int ys_date_filter = 2131757327;

		public static int ys_detection_reminder_settings = 2131757328;

		public static int ys_doorbell_settings = 2131757329;

		public static int ys_format_sd_card = 2131757330;

		public static int ys_image_clarity = 2131757331;

		public static int ys_liveness_detection_switch = 2131757332;

		public static int ys_screen_brightness = 2131757333;

		public static int ys_screen_flip = 2131757334;

		public static int ys_screen_timeout = 2131757335;

		public static int zone_device_count = 2131757336;
	}

	public static final class style {
		private style() {
		}

		public static int DialogStyle = 2131820828;

		public static int FloatTheme = 2131820835;

		public static int LoadDialogStyle = 2131820844;

		public static int PickerDialogStyle = 2131820869;

		public static int PickerViewScaleAnim = 2131820870;

		public static int PickerViewSlideAnim = 2131820871;

		public static int PopupAnimation = 2131820886;

		public static int PopupAnimation_Bottom_Top = 2131820887;

		public static int RepeatAnim = 2131820889;

		public static int RepeatDialogStyle = 2131820890;

		public static int SplashTheme = 2131820945;

		public static int TabWidget = 2131820950;

		public static int Theme_IHome = 2131821092;

		public static int YsDialogStyle = 2131821611;
	}

	public static final class styleable {
		private styleable() {
		}

		public static int[] AutoSizeTextView = new int[] { 2130968632, 2130968633, 2130968634 };

		public static int AutoSizeTextView_as_auto_size = 0;

		public static int AutoSizeTextView_as_max_text_size = 1;

		public static int AutoSizeTextView_as_min_text_size = 2;

		public static int[] ExpandLayout = new int[] { 2130969035 };

		public static int ExpandLayout_el_is_expand = 0;

		public static int[] GradientTextView = new int[] { 2130969174, 2130969175 };

		public static int GradientTextView_gtv_end_color = 0;

		public static int GradientTextView_gtv_start_color = 1;

		public static int[] ProgressView = new int[] { 2130969575, 2130969576, 2130969577, 2130969578, 2130969579,
				2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586 };

		public static int ProgressView_pv_bg_color = 0;

		public static int ProgressView_pv_bg_colors = 1;

		public static int ProgressView_pv_is_drag = 2;

		public static int ProgressView_pv_is_thumb = 3;

		public static int ProgressView_pv_max = 4;

		public static int ProgressView_pv_min = 5;

		public static int ProgressView_pv_progress = 6;

		public static int ProgressView_pv_progress_color = 7;

		public static int ProgressView_pv_progress_colors = 8;

		public static int ProgressView_pv_progress_width = 9;

		public static int ProgressView_pv_thumb_size = 10;

		public static int ProgressView_pv_thumb_src = 11;

		public static int[] RadiusImageView = new int[] { 2130969643, 2130969644, 2130969645, 2130969647, 2130969648,
				2130969649, 2130969652, 2130969653, 2130969654 };

		public static int RadiusImageView_riv_border_color = 0;

		public static int RadiusImageView_riv_border_width = 1;

		public static int RadiusImageView_riv_corner_radius = 2;

		public static int RadiusImageView_riv_is_circle = 3;

		public static int RadiusImageView_riv_is_oval = 4;

		public static int RadiusImageView_riv_is_touch_select_mode_enabled = 5;

		public static int RadiusImageView_riv_selected_border_color = 6;

		public static int RadiusImageView_riv_selected_border_width = 7;

		public static int RadiusImageView_riv_selected_mask_color = 8;

		public static int[] RateImageView = new int[] { 2130969646, 2130969650, 2130969651 };

		public static int RateImageView_riv_is_auto_rate = 0;

		public static int RateImageView_riv_is_width_rate = 1;

		public static int RateImageView_riv_rate = 2;

		public static int[] RecycleView = new int[] { 2130969658, 2130969659, 2130969660, 2130969661, 2130969662,
				2130969663, 2130969664 };

		public static int RecycleView_rv_empty_show = 0;

		public static int RecycleView_rv_empty_type = 1;

		public static int RecycleView_rv_layout_manager = 2;

		public static int RecycleView_rv_load_more = 3;

		public static int RecycleView_rv_orientation = 4;

		public static int RecycleView_rv_refresh = 5;

		public static int RecycleView_rv_span_count = 6;

		public static int[] ShadowView = new int[] { 16843017, 2130968645, 2130968892, 2130968893, 2130968894,
				2130968895, 2130968896, 2130969131, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731,
				2130969732, 2130969733, 2130969734, 2130969735 };

		public static int[] ShadowView_Layout = new int[] { 2130969340 };

		public static int ShadowView_Layout_layout_gravity = 0;

		public static int ShadowView_android_foreground = 0;

		public static int ShadowView_backgroundColor = 1;

		public static int ShadowView_cornerRadius = 2;

		public static int ShadowView_cornerRadiusBL = 3;

		public static int ShadowView_cornerRadiusBR = 4;

		public static int ShadowView_cornerRadiusTL = 5;

		public static int ShadowView_cornerRadiusTR = 6;

		public static int ShadowView_foregroundColor = 7;

		public static int ShadowView_shadowColor = 8;

		public static int ShadowView_shadowDx = 9;

		public static int ShadowView_shadowDy = 10;

		public static int ShadowView_shadowMargin = 11;

		public static int ShadowView_shadowMarginBottom = 12;

		public static int ShadowView_shadowMarginLeft = 13;

		public static int ShadowView_shadowMarginRight = 14;

		public static int ShadowView_shadowMarginTop = 15;

		public static int ShadowView_shadowRadius = 16;

		public static int[] StateImageView = new int[] { 2130969759, 2130969760, 2130969761, 2130969762, 2130969763 };

		public static int StateImageView_siv_default = 0;

		public static int StateImageView_siv_is_use_enable = 1;

		public static int StateImageView_siv_is_use_press = 2;

		public static int StateImageView_siv_is_use_select = 3;

		public static int StateImageView_siv_select = 4;

		public static int[] StateTextView = new int[] { 2130969864, 2130969865, 2130969866, 2130969867, 2130969868 };

		public static int StateTextView_stv_default = 0;

		public static int StateTextView_stv_is_use_enable = 1;

		public static int StateTextView_stv_is_use_press = 2;

		public static int StateTextView_stv_is_use_select = 3;

		public static int StateTextView_stv_select = 4;

		public static int[] SwipeLayout = new int[] { 2130968727, 2130968728, 2130968882, 2130969156, 2130969351,
				2130969641 };

		public static int SwipeLayout_canLeftSwipe = 0;

		public static int SwipeLayout_canRightSwipe = 1;

		public static int SwipeLayout_contentView = 2;

		public static int SwipeLayout_fraction = 3;

		public static int SwipeLayout_leftMenuView = 4;

		public static int SwipeLayout_rightMenuView = 5;

		public static int[] SwitchButton = new int[] { 2130969666, 2130969667, 2130969668, 2130969669, 2130969670,
				2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678,
				2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686,
				2130969687 };

		public static int SwitchButton_sb_animation_duration = 0;

		public static int SwitchButton_sb_back_color = 1;

		public static int SwitchButton_sb_back_drawable = 2;

		public static int SwitchButton_sb_back_radius = 3;

		public static int SwitchButton_sb_fade_back = 4;

		public static int SwitchButton_sb_text_adjust = 5;

		public static int SwitchButton_sb_text_extra = 6;

		public static int SwitchButton_sb_text_off = 7;

		public static int SwitchButton_sb_text_on = 8;

		public static int SwitchButton_sb_text_thumb_inset = 9;

		public static int SwitchButton_sb_thumb_color = 10;

		public static int SwitchButton_sb_thumb_drawable = 11;

		public static int SwitchButton_sb_thumb_height = 12;

		public static int SwitchButton_sb_thumb_margin = 13;

		public static int SwitchButton_sb_thumb_margin_bottom = 14;

		public static int SwitchButton_sb_thumb_margin_left = 15;

		public static int SwitchButton_sb_thumb_margin_right = 16;

		public static int SwitchButton_sb_thumb_margin_top = 17;

		public static int SwitchButton_sb_thumb_radius = 18;

		public static int SwitchButton_sb_thumb_range_ratio = 19;

		public static int SwitchButton_sb_thumb_width = 20;

		public static int SwitchButton_sb_tint_color = 21;

		public static int[] TabView = new int[] { 2130969922, 2130969923, 2130969924, 2130969928, 2130969929,
				2130969930, 2130969931 };

		public static int TabView_tab_corner_radius = 0;

		public static int TabView_tab_image_size = 1;

		public static int TabView_tab_interval = 2;

		public static int TabView_tab_src = 3;

		public static int TabView_tab_text = 4;

		public static int TabView_tab_text_color = 5;

		public static int TabView_tab_text_size = 6;

		public static int[] TimePickLayout = new int[] { 2130970067 };

		public static int TimePickLayout_tpl_line_space = 0;

		public static int[] TitleBar = new int[] { 2130970046, 2130970047, 2130970048 };

		public static int TitleBar_title_bar_background = 0;

		public static int TitleBar_title_color = 1;

		public static int TitleBar_title_size = 2;

		public static int[] WheelView = new int[] { 2130970116, 2130970117, 2130970118, 2130970119, 2130970120,
				2130970121, 2130970122, 2130970123 };

		public static int WheelView_wheelview_dividerColor = 0;

		public static int WheelView_wheelview_dividerWidth = 1;

		public static int WheelView_wheelview_gravity = 2;

		public static int WheelView_wheelview_labelTextSize = 3;

		public static int WheelView_wheelview_lineSpacingMultiplier = 4;

		public static int WheelView_wheelview_textColorCenter = 5;

		public static int WheelView_wheelview_textColorOut = 6;

		public static int WheelView_wheelview_textSize = 7;
	}

	public static final class xml {
		private xml() {
		}

		public static int network_security_config = 2131951618;
	}
}
