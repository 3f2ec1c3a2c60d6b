package com.ixdavo.ihome;

public final class R {

    private R() {}

    public static final class attr {
        private attr() {}
        public static int mine_item_icon = 0x7f040375;
        public static int mine_item_name = 0x7f040376;
        public static int mine_item_name_sub = 0x7f040377;
    }

    public static final class color {
        private color() {}
        public static int invite_item = 0x7f0600a3;
        public static int invite_item_text = 0x7f0600a4;
        public static int selector_invite_item_text = 0x7f0602a1;
        public static int selector_member_permission_text_color_level1 = 0x7f0602a2;
        public static int selector_member_permission_text_color_level2 = 0x7f0602a3;
    }

    public static final class dimen {
        private dimen() {}
        public static int title_line_height = 0x7f07024a;
    }

    public static final class drawable {
        private drawable() {}
        public static int selector_home_scene_bg = 0x7f0800ee;
        public static int selector_invite_item = 0x7f0800f0;
        public static int selector_member_name_bg = 0x7f0800f5;
        public static int selector_member_permission = 0x7f0800f6;
        public static int selector_select_home_scene_indicator = 0x7f0800fd;
        public static int shape_avatar_mask = 0x7f08010c;
        public static int shape_corners_t10dp_white_solid = 0x7f080129;
        public static int shape_dotselector = 0x7f08012f;
        public static int shape_focus_nomal = 0x7f080131;
        public static int shape_focus_on = 0x7f080132;
        public static int shape_guide_bt = 0x7f080136;
        public static int shape_home_bg = 0x7f080137;
        public static int shape_home_bottom_bg = 0x7f080139;
        public static int shape_home_scene_more = 0x7f08013a;
        public static int shape_home_tab = 0x7f08013b;
        public static int shape_mine_bg = 0x7f080144;
        public static int shape_mine_manager_shadow = 0x7f080145;
    }

    public static final class id {
        private id() {}
        public static int app_bar_layout = 0x7f090064;
        public static int cl_bottom = 0x7f0900c0;
        public static int cl_change_house = 0x7f0900c1;
        public static int cl_content = 0x7f0900c3;
        public static int cl_device = 0x7f0900c7;
        public static int cl_house_member = 0x7f0900d1;
        public static int cl_manager = 0x7f0900d8;
        public static int cl_member = 0x7f0900da;
        public static int cl_nick_name = 0x7f0900e4;
        public static int cl_title = 0x7f0900fd;
        public static int cl_top = 0x7f0900fe;
        public static int dl_home = 0x7f090151;
        public static int dot_layout = 0x7f090152;
        public static int end = 0x7f090170;
        public static int et_account = 0x7f090175;
        public static int et_code = 0x7f090176;
        public static int et_feedback = 0x7f09017b;
        public static int et_house_name = 0x7f09017f;
        public static int et_mark_name = 0x7f090187;
        public static int et_new_account = 0x7f090189;
        public static int et_nick_name = 0x7f09018a;
        public static int et_password = 0x7f09018e;
        public static int et_password_new = 0x7f090190;
        public static int expand_layout = 0x7f09019f;
        public static int fl_content = 0x7f0901ad;
        public static int footer = 0x7f0901bd;
        public static int guide_view_pager = 0x7f09021b;
        public static int header = 0x7f09021d;
        public static int home_scene = 0x7f090223;
        public static int include_add = 0x7f090238;
        public static int ivHouse = 0x7f090255;
        public static int iv_about = 0x7f090257;
        public static int iv_add = 0x7f090259;
        public static int iv_arrow = 0x7f090265;
        public static int iv_avatar = 0x7f09026c;
        public static int iv_back = 0x7f09026d;
        public static int iv_box = 0x7f090272;
        public static int iv_change_email = 0x7f090278;
        public static int iv_change_password = 0x7f090279;
        public static int iv_change_phone = 0x7f09027a;
        public static int iv_change_wechat = 0x7f09027b;
        public static int iv_content = 0x7f090295;
        public static int iv_device = 0x7f0902a3;
        public static int iv_device_manager = 0x7f0902a5;
        public static int iv_edit = 0x7f0902ad;
        public static int iv_gateway = 0x7f0902ba;
        public static int iv_header_bg = 0x7f0902bf;
        public static int iv_house = 0x7f0902c3;
        public static int iv_house_manager = 0x7f0902c4;
        public static int iv_item = 0x7f0902cc;
        public static int iv_mask = 0x7f0902e0;
        public static int iv_member_more = 0x7f0902e2;
        public static int iv_message = 0x7f0902e4;
        public static int iv_mine_device = 0x7f0902e5;
        public static int iv_mine_room = 0x7f0902e6;
        public static int iv_more = 0x7f0902f0;
        public static int iv_nav_bar = 0x7f0902f5;
        public static int iv_scan = 0x7f09031c;
        public static int iv_scene = 0x7f09031d;
        public static int iv_share_manager = 0x7f09032e;
        public static int iv_show_password = 0x7f090330;
        public static int iv_show_password_new = 0x7f090332;
        public static int iv_smart = 0x7f090335;
        public static int iv_splash = 0x7f09033e;
        public static int iv_switch = 0x7f090346;
        public static int iv_voice = 0x7f09035f;
        public static int linear_view = 0x7f09039b;
        public static int ll_about = 0x7f09039f;
        public static int ll_add_house = 0x7f0903a3;
        public static int ll_agreement = 0x7f0903a6;
        public static int ll_area_code = 0x7f0903ac;
        public static int ll_central_pad = 0x7f0903b6;
        public static int ll_change_email = 0x7f0903b7;
        public static int ll_change_password = 0x7f0903b8;
        public static int ll_change_phone = 0x7f0903b9;
        public static int ll_change_wechat = 0x7f0903ba;
        public static int ll_code = 0x7f0903c4;
        public static int ll_current_house = 0x7f0903cb;
        public static int ll_delete = 0x7f0903d3;
        public static int ll_device_manager = 0x7f0903d7;
        public static int ll_engineer = 0x7f0903db;
        public static int ll_feedback = 0x7f0903e1;
        public static int ll_go_home = 0x7f0903e6;
        public static int ll_help_setting = 0x7f0903ea;
        public static int ll_house = 0x7f0903eb;
        public static int ll_house_manager = 0x7f0903ec;
        public static int ll_house_name = 0x7f0903ed;
        public static int ll_indicator = 0x7f0903f3;
        public static int ll_location = 0x7f0903fb;
        public static int ll_main = 0x7f0903fd;
        public static int ll_more = 0x7f090402;
        public static int ll_new_account = 0x7f090405;
        public static int ll_password = 0x7f09040e;
        public static int ll_password_new = 0x7f090410;
        public static int ll_permission = 0x7f090411;
        public static int ll_personal = 0x7f090412;
        public static int ll_popup = 0x7f090415;
        public static int ll_role = 0x7f090422;
        public static int ll_search_phone = 0x7f090425;
        public static int ll_security_scene = 0x7f090427;
        public static int ll_share_manager = 0x7f09042e;
        public static int ll_transfer = 0x7f090446;
        public static int ll_zone_manager = 0x7f090455;
        public static int rl_avatar = 0x7f090517;
        public static int rv_device = 0x7f090528;
        public static int rv_home_scene = 0x7f09052d;
        public static int rv_house = 0x7f09052e;
        public static int rv_list = 0x7f090533;
        public static int rv_member = 0x7f090534;
        public static int rv_real_device = 0x7f090538;
        public static int rv_result = 0x7f09053a;
        public static int rv_scene = 0x7f090540;
        public static int rv_security = 0x7f090542;
        public static int sb_switch = 0x7f090557;
        public static int srl_content = 0x7f09059f;
        public static int start = 0x7f0905a3;
        public static int sunriseTimePicker = 0x7f0905b0;
        public static int sunsetTimePicker = 0x7f0905b1;
        public static int swipe_layout = 0x7f0905b9;
        public static int tab_device = 0x7f0905bd;
        public static int tab_member1 = 0x7f0905bf;
        public static int tab_member2 = 0x7f0905c0;
        public static int tab_member_add = 0x7f0905c1;
        public static int tab_menu = 0x7f0905c2;
        public static int tm_count = 0x7f0905f8;
        public static int tm_image = 0x7f0905f9;
        public static int tm_text = 0x7f0905fa;
        public static int tv_about_version = 0x7f090611;
        public static int tv_add_member = 0x7f090617;
        public static int tv_agree = 0x7f09061d;
        public static int tv_agreed = 0x7f09061e;
        public static int tv_agreement = 0x7f09061f;
        public static int tv_app = 0x7f09062a;
        public static int tv_area_code = 0x7f09062b;
        public static int tv_area_flag = 0x7f09062c;
        public static int tv_bind_pad = 0x7f090637;
        public static int tv_cancel = 0x7f09063e;
        public static int tv_change_email = 0x7f090641;
        public static int tv_change_phone = 0x7f090642;
        public static int tv_change_wechat = 0x7f090643;
        public static int tv_check_update = 0x7f090649;
        public static int tv_count = 0x7f090659;
        public static int tv_delete_house = 0x7f09067e;
        public static int tv_dev_name = 0x7f090680;
        public static int tv_device = 0x7f090683;
        public static int tv_device_count = 0x7f090684;
        public static int tv_device_manager = 0x7f090685;
        public static int tv_device_manager_count = 0x7f090686;
        public static int tv_device_name = 0x7f090687;
        public static int tv_dialog_cancel = 0x7f09068d;
        public static int tv_dialog_submit = 0x7f09068e;
        public static int tv_email = 0x7f090694;
        public static int tv_feedback = 0x7f09069f;
        public static int tv_get_code = 0x7f0906ab;
        public static int tv_grade = 0x7f0906ac;
        public static int tv_house = 0x7f0906b8;
        public static int tv_house_manager = 0x7f0906b9;
        public static int tv_house_manager_count = 0x7f0906ba;
        public static int tv_house_name = 0x7f0906bb;
        public static int tv_house_title = 0x7f0906bc;
        public static int tv_item = 0x7f0906d1;
        public static int tv_item_name = 0x7f0906d8;
        public static int tv_level = 0x7f0906df;
        public static int tv_location = 0x7f0906e5;
        public static int tv_login = 0x7f0906eb;
        public static int tv_logout = 0x7f0906ec;
        public static int tv_manager = 0x7f0906f0;
        public static int tv_member = 0x7f0906f9;
        public static int tv_message_count = 0x7f0906fc;
        public static int tv_name = 0x7f090710;
        public static int tv_pad_name = 0x7f090727;
        public static int tv_password_rule = 0x7f09072c;
        public static int tv_permission = 0x7f09072d;
        public static int tv_permission1 = 0x7f09072e;
        public static int tv_permission2 = 0x7f09072f;
        public static int tv_personal_info = 0x7f090730;
        public static int tv_phone = 0x7f090731;
        public static int tv_phone_model = 0x7f090732;
        public static int tv_picker_title = 0x7f090733;
        public static int tv_refuse = 0x7f090750;
        public static int tv_role = 0x7f09075a;
        public static int tv_save = 0x7f09075e;
        public static int tv_scene = 0x7f09075f;
        public static int tv_scene_name = 0x7f090761;
        public static int tv_sdk_version = 0x7f090763;
        public static int tv_security_title = 0x7f09076a;
        public static int tv_share_code = 0x7f090774;
        public static int tv_share_man = 0x7f090775;
        public static int tv_share_manager = 0x7f090776;
        public static int tv_skip = 0x7f090779;
        public static int tv_state = 0x7f090780;
        public static int tv_sub_item = 0x7f09078b;
        public static int tv_submit = 0x7f090791;
        public static int tv_tab1 = 0x7f090797;
        public static int tv_tab2 = 0x7f090798;
        public static int tv_tag_state = 0x7f090799;
        public static int tv_tip = 0x7f0907aa;
        public static int tv_title = 0x7f0907ae;
        public static int tv_unbind_pad = 0x7f0907ba;
        public static int tv_unregister = 0x7f0907bd;
        public static int tv_update = 0x7f0907be;
        public static int tv_user_privacy = 0x7f0907c4;
        public static int tv_value_humi = 0x7f0907c8;
        public static int tv_value_pm = 0x7f0907c9;
        public static int tv_voice_content = 0x7f0907d0;
        public static int tv_voice_note = 0x7f0907d1;
        public static int tv_wechat = 0x7f0907d3;
        public static int tv_zone = 0x7f0907ed;
        public static int tv_zone_count = 0x7f0907ee;
        public static int tv_zone_info = 0x7f0907ef;
        public static int v_box_baseline = 0x7f0907fe;
        public static int v_point = 0x7f09080c;
        public static int v_separator_down = 0x7f090811;
        public static int view_indicator = 0x7f09081b;
        public static int view_linear = 0x7f090824;
        public static int view_pager = 0x7f090826;
        public static int view_point = 0x7f090827;
    }

    public static final class layout {
        private layout() {}
        public static int activity_about = 0x7f0c001c;
        public static int activity_change_account = 0x7f0c0036;
        public static int activity_change_password = 0x7f0c0037;
        public static int activity_feedback = 0x7f0c004d;
        public static int activity_find_phone = 0x7f0c004e;
        public static int activity_find_phone_detail = 0x7f0c004f;
        public static int activity_guide = 0x7f0c0056;
        public static int activity_house_detail = 0x7f0c005c;
        public static int activity_house_manager = 0x7f0c005d;
        public static int activity_house_season = 0x7f0c005f;
        public static int activity_main = 0x7f0c0078;
        public static int activity_main_ho = 0x7f0c007a;
        public static int activity_member = 0x7f0c007b;
        public static int activity_personal_info = 0x7f0c0083;
        public static int activity_push = 0x7f0c0086;
        public static int activity_real_device_list = 0x7f0c0088;
        public static int activity_save_member = 0x7f0c0093;
        public static int activity_share_manager = 0x7f0c00ad;
        public static int activity_splash = 0x7f0c00b1;
        public static int dialog_agreement_layout = 0x7f0c00e0;
        public static int dialog_member_permission = 0x7f0c00e7;
        public static int dialog_wheelview_sun_time_layout = 0x7f0c00ef;
        public static int fragment_home = 0x7f0c00f0;
        public static int fragment_home_ho = 0x7f0c00f1;
        public static int fragment_home_scene = 0x7f0c00f2;
        public static int fragment_mine = 0x7f0c00f6;
        public static int fragment_mine_ho = 0x7f0c00f7;
        public static int fragment_security = 0x7f0c00f9;
        public static int fragment_security_ho = 0x7f0c00fa;
        public static int fragment_share_invite = 0x7f0c00fb;
        public static int fragment_smart = 0x7f0c00fc;
        public static int fragment_smart_ho = 0x7f0c00fd;
        public static int include_house_footer = 0x7f0c0105;
        public static int include_member_footer = 0x7f0c0106;
        public static int include_pad_footer = 0x7f0c0107;
        public static int layout_home_scene = 0x7f0c0187;
        public static int layout_home_scene_view = 0x7f0c0188;
        public static int layout_mine_item_view = 0x7f0c018b;
        public static int list_item_find_phone = 0x7f0c01bc;
        public static int list_item_home_device = 0x7f0c01c1;
        public static int list_item_home_device_airbox = 0x7f0c01c2;
        public static int list_item_home_device_curtain = 0x7f0c01c3;
        public static int list_item_home_device_humidity = 0x7f0c01c4;
        public static int list_item_home_scene = 0x7f0c01c6;
        public static int list_item_home_scene_ho = 0x7f0c01c7;
        public static int list_item_house = 0x7f0c01c8;
        public static int list_item_invite = 0x7f0c01cb;
        public static int list_item_member = 0x7f0c01d6;
        public static int list_item_real_device = 0x7f0c01dd;
        public static int list_item_security_device = 0x7f0c01e2;
        public static int list_item_share = 0x7f0c01ea;
        public static int popup_voice_layout = 0x7f0c0236;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_avatar_mask = 0x7f0d002f;
        public static int ic_avatar_photo = 0x7f0d0030;
        public static int ic_guide_page1 = 0x7f0d015c;
        public static int ic_guide_page2 = 0x7f0d015d;
        public static int ic_guide_page3 = 0x7f0d015e;
        public static int ic_home_add = 0x7f0d0163;
        public static int ic_home_device_bg = 0x7f0d01c2;
        public static int ic_home_left_nav_add = 0x7f0d01cb;
        public static int ic_home_message = 0x7f0d01cd;
        public static int ic_home_nav_butt_voice_def = 0x7f0d01cf;
        public static int ic_home_scan = 0x7f0d01dc;
        public static int ic_launcher = 0x7f0d01fe;
        public static int ic_logo = 0x7f0d024f;
        public static int ic_mine_bg = 0x7f0d0251;
        public static int ic_mine_device = 0x7f0d0252;
        public static int ic_mine_manager_bg = 0x7f0d0253;
        public static int ic_mine_room = 0x7f0d0254;
        public static int ic_mine_top_bg = 0x7f0d0255;
        public static int ic_mine_top_box = 0x7f0d0256;
        public static int ic_per_family_permissions_pop_select = 0x7f0d0273;
        public static int ic_per_family_permissions_share_bg = 0x7f0d0274;
        public static int ic_personal_about = 0x7f0d0276;
        public static int ic_personal_bg = 0x7f0d0277;
        public static int ic_personal_device_manager = 0x7f0d0278;
        public static int ic_personal_feedback = 0x7f0d0279;
        public static int ic_personal_helper = 0x7f0d027a;
        public static int ic_personal_house_manager = 0x7f0d027b;
        public static int ic_personal_look_phone = 0x7f0d027c;
        public static int ic_personal_none_bg = 0x7f0d027d;
        public static int ic_personal_share = 0x7f0d027e;
        public static int ic_splash = 0x7f0d0326;
        public static int ic_voice = 0x7f0d033c;
        public static int ic_voice_bg = 0x7f0d033d;
    }

    public static final class raw {
        private raw() {}
        public static int bdspeech_recognition_cancel = 0x7f0f0001;
        public static int bdspeech_recognition_error = 0x7f0f0002;
        public static int bdspeech_recognition_start = 0x7f0f0003;
        public static int bdspeech_recognition_success = 0x7f0f0004;
        public static int bdspeech_speech_end = 0x7f0f0005;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f1000a2;
        public static int app_name_builder = 0x7f1000a3;
        public static int app_name_user = 0x7f1000a4;
        public static int gcm_defaultSenderId = 0x7f100386;
        public static int google_api_key = 0x7f10039b;
        public static int google_app_id = 0x7f10039c;
        public static int google_crash_reporting_api_key = 0x7f10039d;
        public static int my_scene = 0x7f10053a;
        public static int project_id = 0x7f1005f5;
        public static int state_close = 0x7f10070f;
        public static int state_open = 0x7f100718;
        public static int state_power_off = 0x7f10071d;
        public static int state_power_on = 0x7f10071e;
    }

    public static final class styleable {
        private styleable() {}
        public static int[] MineItemView = { 0x7f040375, 0x7f040376, 0x7f040377 };
        public static int MineItemView_mine_item_icon = 0;
        public static int MineItemView_mine_item_name = 1;
        public static int MineItemView_mine_item_name_sub = 2;
    }

    public static final class xml {
        private xml() {}
        public static int scene_both_tab = 0x7f130006;
        public static int scene_linkage_both_tab = 0x7f13000b;
    }
}
