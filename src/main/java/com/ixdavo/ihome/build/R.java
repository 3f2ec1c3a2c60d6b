package com.ixdavo.ihome.build;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_rotate_refresh = 2130771988;
        public static int item_animation_fall_down = 2130772010;
        public static int layout_animation_fall_down = 2130772011;

        private anim() {
        }
    }

    public static final class attr {
        public static int ttv_hint = 2130970087;
        public static int ttv_input_text = 2130970088;
        public static int ttv_input_text_color = 2130970089;
        public static int ttv_input_text_size = 2130970090;
        public static int ttv_tip_text_color = 2130970091;
        public static int ttv_tip_text_size = 2130970092;

        private attr() {
        }
    }

    public static final class color {
        public static int channel_item_bg = 2131099701;
        public static int gateway_item_bg = 2131099806;

        private color() {
        }
    }

    public static final class dimen {
        public static int title_line_height = 2131165770;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int selector_gateway_option = 2131230955;
        public static int selector_picker_delete = 2131230969;
        public static int shape_channel_item = 2131230995;
        public static int shape_circle_blue = 2131230996;
        public static int shape_circle_gray = 2131230997;
        public static int shape_corners_4dp_solid_red = 2131231009;
        public static int shape_corners_8dp_solid_blue = 2131231012;
        public static int shape_corners_8dp_solid_gray = 2131231013;
        public static int shape_gateway_item = 2131231027;
        public static int shape_home_bg_b = 2131231032;
        public static int shape_solid_gray_stroke_05dp = 2131231062;
        public static int shape_solid_white_stroke_1dp = 2131231063;

        private drawable() {
        }
    }

    public static final class id {
        public static int calendarView = 2131296409;
        public static int cl_add_note = 2131296443;
        public static int cl_content = 2131296451;
        public static int cl_defense_area = 2131296453;
        public static int cl_delete = 2131296454;
        public static int cl_empty = 2131296461;
        public static int cl_gateway_info = 2131296463;
        public static int cl_interface = 2131296467;
        public static int cl_link = 2131296470;
        public static int cl_log = 2131296471;
        public static int cl_pull_gw_device = 2131296490;
        public static int cl_quick_add = 2131296491;
        public static int cl_real_device_item = 2131296492;
        public static int cl_reset = 2131296493;
        public static int cl_scan = 2131296495;
        public static int cl_search_tip = 2131296496;
        public static int cl_searched = 2131296497;
        public static int cl_searching = 2131296498;
        public static int cl_sync_from_service = 2131296502;
        public static int cl_sync_gw = 2131296503;
        public static int cl_sync_gw_backup = 2131296504;
        public static int cl_sync_to_service = 2131296505;
        public static int cl_template = 2131296506;
        public static int cl_third = 2131296507;
        public static int cl_time = 2131296508;
        public static int cl_upgrade = 2131296512;
        public static int device_item = 2131296580;
        public static int end = 2131296624;
        public static int et_device_name = 2131296632;
        public static int et_domain = 2131296634;
        public static int et_gateway_address = 2131296638;
        public static int et_ip = 2131296642;
        public static int et_ntp_server_address = 2131296651;
        public static int et_ntp_server_port = 2131296652;
        public static int et_subnet_mask = 2131296660;
        public static int et_wifi_name = 2131296661;
        public static int et_wifi_password = 2131296663;
        public static int et_wlan_domain = 2131296664;
        public static int et_wlan_gateway_address = 2131296665;
        public static int et_wlan_ip = 2131296666;
        public static int et_wlan_subnet_mask = 2131296667;
        public static int expand_layout = 2131296671;
        public static int fl_about = 2131296680;
        public static int fl_content = 2131296685;
        public static int fl_device = 2131296687;
        public static int fl_linkage = 2131296689;
        public static int fl_scene = 2131296691;
        public static int fl_setting = 2131296692;
        public static int fl_zone = 2131296695;
        public static int form_export = 2131296725;
        public static int form_import = 2131296734;
        public static int form_pull_gw_backup = 2131296757;
        public static int form_use_import = 2131296776;
        public static int iv_arrow = 2131296869;
        public static int iv_authorize = 2131296873;
        public static int iv_baud_rate = 2131296878;
        public static int iv_check_bit = 2131296895;
        public static int iv_date_bit = 2131296927;
        public static int iv_device_type = 2131296934;
        public static int iv_dynamic_ip_enable = 2131296940;
        public static int iv_edit_name = 2131296942;
        public static int iv_error = 2131296944;
        public static int iv_file_down = 2131296947;
        public static int iv_floor_room = 2131296950;
        public static int iv_gateway_option = 2131296955;
        public static int iv_home = 2131296961;
        public static int iv_house = 2131296963;
        public static int iv_logo = 2131296990;
        public static int iv_more = 2131297008;
        public static int iv_qr_code = 2131297037;
        public static int iv_radar = 2131297038;
        public static int iv_radar_center = 2131297039;
        public static int iv_radar_pointer = 2131297040;
        public static int iv_select = 2131297062;
        public static int iv_select_ntp = 2131297065;
        public static int iv_splash = 2131297086;
        public static int iv_stop_bit = 2131297089;
        public static int iv_success = 2131297090;
        public static int iv_update = 2131297116;
        public static int iv_wlan_enable = 2131297130;
        public static int iv_working_mode = 2131297131;
        public static int ll_authorize = 2131297197;
        public static int ll_bottom = 2131297202;
        public static int ll_channel_item = 2131297212;
        public static int ll_child = 2131297217;
        public static int ll_date = 2131297232;
        public static int ll_day = 2131297234;
        public static int ll_expand = 2131297247;
        public static int ll_gateway_option = 2131297253;
        public static int ll_result = 2131297311;
        public static int ll_select_all = 2131297320;
        public static int ml_delete = 2131297408;
        public static int month_view = 2131297420;
        public static int progressView = 2131297499;
        public static int real_device_item = 2131297543;
        public static int recycler_view = 2131297547;
        public static int recycler_view_child = 2131297548;
        public static int rl_year_month = 2131297566;
        public static int rv_device = 2131297576;
        public static int rv_gw_interface = 2131297580;
        public static int rv_result = 2131297594;
        public static int sb_switch = 2131297623;
        public static int start = 2131297699;
        public static int tab_device = 2131297725;
        public static int template_channel_view = 2131297752;
        public static int timePickLayout = 2131297777;
        public static int tp_year_month = 2131297792;
        public static int tv_add_device = 2131297813;
        public static int tv_add_manual = 2131297814;
        public static int tv_add_scan = 2131297816;
        public static int tv_add_zone = 2131297820;
        public static int tv_app = 2131297834;
        public static int tv_authorize = 2131297838;
        public static int tv_authorize_note = 2131297839;
        public static int tv_back = 2131297840;
        public static int tv_baud_rate = 2131297842;
        public static int tv_baud_rate_select = 2131297843;
        public static int tv_baud_rate_select_rs485 = 2131297844;
        public static int tv_baud_rate_tip = 2131297845;
        public static int tv_bind = 2131297846;
        public static int tv_channel = 2131297860;
        public static int tv_check_bit = 2131297861;
        public static int tv_check_bit_select = 2131297862;
        public static int tv_coordinator_version = 2131297879;
        public static int tv_coordinator_version_info = 2131297880;
        public static int tv_current_version = 2131297890;
        public static int tv_date = 2131297895;
        public static int tv_date_bit = 2131297896;
        public static int tv_date_bit_select = 2131297897;
        public static int tv_defense_gas_condition = 2131297901;
        public static int tv_defense_gas_type = 2131297902;
        public static int tv_defense_human_condition = 2131297903;
        public static int tv_defense_human_condition2 = 2131297904;
        public static int tv_defense_human_type = 2131297905;
        public static int tv_defense_human_type2 = 2131297906;
        public static int tv_defense_magnetism_condition = 2131297907;
        public static int tv_defense_magnetism_type = 2131297908;
        public static int tv_defense_smoke_condition = 2131297909;
        public static int tv_defense_smoke_type = 2131297910;
        public static int tv_defense_switch_condition = 2131297911;
        public static int tv_defense_switch_type = 2131297912;
        public static int tv_defense_urgent_condition = 2131297913;
        public static int tv_defense_urgent_type = 2131297914;
        public static int tv_defense_water_condition = 2131297915;
        public static int tv_defense_water_type = 2131297916;
        public static int tv_delete = 2131297917;
        public static int tv_dev_no = 2131297921;
        public static int tv_device_name = 2131297927;
        public static int tv_device_serial_number_info = 2131297929;
        public static int tv_device_type = 2131297930;
        public static int tv_device_type_select = 2131297931;
        public static int tv_empty_tip1 = 2131297943;
        public static int tv_empty_tip2 = 2131297944;
        public static int tv_error = 2131297947;
        public static int tv_floor_room = 2131297957;
        public static int tv_floor_room_select = 2131297958;
        public static int tv_gateway_option = 2131297962;
        public static int tv_gw_ip = 2131297967;
        public static int tv_gw_ip_info = 2131297968;
        public static int tv_gw_model = 2131297969;
        public static int tv_gw_model_name = 2131297970;
        public static int tv_hello = 2131297974;
        public static int tv_house_name = 2131297979;
        public static int tv_import_template = 2131297989;
        public static int tv_iot_gateway_account = 2131297995;
        public static int tv_iot_gateway_account_info = 2131297996;
        public static int tv_iot_user_account = 2131297998;
        public static int tv_iot_user_account_info = 2131297999;
        public static int tv_label = 2131298013;
        public static int tv_local_ip = 2131298019;
        public static int tv_local_ip_info = 2131298020;
        public static int tv_logout = 2131298028;
        public static int tv_look_helper = 2131298030;
        public static int tv_match_name = 2131298035;
        public static int tv_mcu_version = 2131298037;
        public static int tv_mcu_version_info = 2131298038;
        public static int tv_mismatch = 2131298048;
        public static int tv_name = 2131298064;
        public static int tv_note = 2131298076;
        public static int tv_ntp_client = 2131298079;
        public static int tv_ntp_server_address = 2131298080;
        public static int tv_ntp_server_port = 2131298081;
        public static int tv_pair = 2131298088;
        public static int tv_port = 2131298104;
        public static int tv_port_tip = 2131298105;
        public static int tv_progress = 2131298113;
        public static int tv_reboot = 2131298124;
        public static int tv_refresh = 2131298127;
        public static int tv_rescan1 = 2131298133;
        public static int tv_reset = 2131298135;
        public static int tv_retry = 2131298136;
        public static int tv_rtc_time = 2131298140;
        public static int tv_rtc_time_select = 2131298141;
        public static int tv_save = 2131298142;
        public static int tv_search = 2131298148;
        public static int tv_search_tip1 = 2131298149;
        public static int tv_search_tip3 = 2131298150;
        public static int tv_select_time_zone = 2131298160;
        public static int tv_stop_bit = 2131298182;
        public static int tv_stop_bit_select = 2131298183;
        public static int tv_sync_time = 2131298195;
        public static int tv_system_version = 2131298197;
        public static int tv_system_version_info = 2131298198;
        public static int tv_time_setting = 2131298213;
        public static int tv_time_zone = 2131298214;
        public static int tv_type = 2131298230;
        public static int tv_udid = 2131298231;
        public static int tv_unbind = 2131298233;
        public static int tv_update = 2131298238;
        public static int tv_update_confirm = 2131298239;
        public static int tv_update_file = 2131298240;
        public static int tv_version = 2131298253;
        public static int tv_working_mode = 2131298282;
        public static int tv_working_mode_select = 2131298283;
        public static int tv_zone = 2131298285;
        public static int view_line = 2131298334;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_b = 2131492893;
        public static int activity_bind_gateway_complete_b = 2131492912;
        public static int activity_builder_authorize_b = 2131492914;
        public static int activity_coordinator_b = 2131492922;
        public static int activity_date_setting_b = 2131492926;
        public static int activity_defense_zone_setting_b = 2131492927;
        public static int activity_device_list_b = 2131492933;
        public static int activity_edit_interface_b = 2131492934;
        public static int activity_edit_interface_can_b = 2131492935;
        public static int activity_edit_interface_rs485_b = 2131492936;
        public static int activity_gateway_info_b = 2131492945;
        public static int activity_gateway_log_b = 2131492946;
        public static int activity_house_manager_b = 2131492958;
        public static int activity_house_sync_b = 2131492960;
        public static int activity_interface_settings_b = 2131492962;
        public static int activity_main_b = 2131492985;
        public static int activity_quick_tools_b = 2131492999;
        public static int activity_reset_b = 2131493001;
        public static int activity_setting_b = 2131493036;
        public static int activity_smart_b = 2131493038;
        public static int activity_splash_b = 2131493042;
        public static int activity_temp_add_device_b = 2131493044;
        public static int activity_template_device_b = 2131493046;
        public static int activity_template_join_result_b = 2131493047;
        public static int activity_template_manage_b = 2131493048;
        public static int activity_template_select_dev_b = 2131493049;
        public static int activity_time_setting_b = 2131493053;
        public static int layout_bind_item_b = 2131493150;
        public static int layout_calendar_b = 2131493151;
        public static int layout_device_item_b = 2131493218;
        public static int layout_real_device_item_b = 2131493268;
        public static int layout_template_channel_b = 2131493278;
        public static int list_item_device_b = 2131493302;
        public static int list_item_home_house_b = 2131493317;
        public static int list_item_house_b = 2131493321;
        public static int list_item_sync_house_b = 2131493358;
        public static int list_item_template_channel_b = 2131493363;
        public static int list_item_template_device_b = 2131493364;
        public static int list_item_template_gateway_b = 2131493365;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_add_zone = 2131558407;
        public static int ic_arrow = 2131558443;
        public static int ic_authorize = 2131558446;
        public static int ic_calendar = 2131558455;
        public static int ic_delete = 2131558522;
        public static int ic_device_add = 2131558710;
        public static int ic_device_delete = 2131558712;
        public static int ic_device_more = 2131558715;
        public static int ic_edit = 2131558720;
        public static int ic_edit_black = 2131558721;
        public static int ic_file = 2131558740;
        public static int ic_file_down = 2131558741;
        public static int ic_file_downloading = 2131558742;
        public static int ic_gateway_add = 2131558745;
        public static int ic_gateway_unbind = 2131558746;
        public static int ic_group_manage = 2131558747;
        public static int ic_home_about = 2131558754;
        public static int ic_home_bg = 2131558756;
        public static int ic_home_device = 2131558849;
        public static int ic_home_left_nav = 2131558858;
        public static int ic_home_linkage = 2131558860;
        public static int ic_home_scene = 2131558877;
        public static int ic_home_setting = 2131558897;
        public static int ic_home_zone = 2131558898;
        public static int ic_launcher = 2131558910;
        public static int ic_logo = 2131558991;
        public static int ic_search = 2131559172;
        public static int ic_select_delete = 2131559195;
        public static int ic_setting_more = 2131559200;
        public static int ic_splash = 2131559206;
        public static int ic_splash_space = 2131559207;
        public static int ic_splash_welcome = 2131559208;
        public static int ic_splash_xunfei = 2131559209;
        public static int ic_template_error = 2131559215;
        public static int ic_template_error_def = 2131559216;
        public static int ic_tip_delete = 2131559217;
        public static int ic_tip_error = 2131559218;
        public static int ic_tip_logout = 2131559219;
        public static int ic_tip_not_wifi = 2131559220;
        public static int ic_tip_reset = 2131559221;
        public static int ic_tip_right = 2131559222;
        public static int ic_tip_unbind = 2131559223;
        public static int ic_tip_warn = 2131559224;
        public static int ic_unselect_delete = 2131559227;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755170;
        public static int app_name_builder = 2131755171;
        public static int app_name_user = 2131755172;

        private string() {
        }
    }

    public static final class styleable {
        public static int TipTextView_ttv_hint = 0;
        public static int[] TipTextView = {2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092};
        public static int TipTextView_ttv_input_text = 1;
        public static int TipTextView_ttv_input_text_color = 2;
        public static int TipTextView_ttv_input_text_size = 3;
        public static int TipTextView_ttv_tip_text_color = 4;
        public static int TipTextView_ttv_tip_text_size = 5;

        private styleable() {
        }
    }

    public static final class xml {
        public static int provider_paths = 2131951619;
        public static int scene_device_list_delete = 2131951625;
        public static int scene_search_gateway = 2131951631;

        private xml() {
        }
    }
}
