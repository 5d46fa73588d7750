/*
 * Lists integer ids of Android string resources as public static final int constants, one per
 * string name. Names are in alphabetical order, and values rise strictly down the list. Code
 * passes these ids to Resources.getString, as PhoneBindDialog does with bind_phone, bind_wechat
 * and submit_text, so each number must name an entry in the app's packaged resource table. The
 * class holds constants only; nothing here computes or changes them.
 */
package app.login;

/**
 * Each field has a constant initializer, so javac copies its number into every class that reads
 * it. Editing a value here reaches a caller only once that caller is recompiled; an already
 * compiled caller keeps the old number.
 */
public final class StringIds {

    /**
     * Every id here is a plain int, so getString accepts any of them with no compile-time check.
     * An id that names no string resource makes getString throw Resources.NotFoundException at run
     * time.
     */
    public static final int abc_action_bar_home_description = 2131623936;

    public static final int abc_action_bar_up_description = 2131623937;

    public static final int abc_action_menu_overflow_description = 2131623938;

    public static final int abc_action_mode_done = 2131623939;

    public static final int abc_activity_chooser_view_see_all = 2131623940;

    public static final int abc_activitychooserview_choose_application = 2131623941;

    public static final int abc_capital_off = 2131623942;

    public static final int abc_capital_on = 2131623943;

    public static final int abc_menu_alt_shortcut_label = 2131623944;

    public static final int abc_menu_ctrl_shortcut_label = 2131623945;

    public static final int abc_menu_delete_shortcut_label = 2131623946;

    public static final int abc_menu_enter_shortcut_label = 2131623947;

    public static final int abc_menu_function_shortcut_label = 2131623948;

    public static final int abc_menu_meta_shortcut_label = 2131623949;

    public static final int abc_menu_shift_shortcut_label = 2131623950;

    public static final int abc_menu_space_shortcut_label = 2131623951;

    public static final int abc_menu_sym_shortcut_label = 2131623952;

    public static final int abc_prepend_shortcut_label = 2131623953;

    public static final int abc_search_hint = 2131623954;

    public static final int abc_searchview_description_clear = 2131623955;

    public static final int abc_searchview_description_query = 2131623956;

    public static final int abc_searchview_description_search = 2131623957;

    public static final int abc_searchview_description_submit = 2131623958;

    public static final int abc_searchview_description_voice = 2131623959;

    public static final int abc_shareactionprovider_share_with = 2131623960;

    public static final int abc_shareactionprovider_share_with_application = 2131623961;

    public static final int abc_toolbar_collapse_description = 2131623962;

    /**
     * Lookup is by number alone, and field names play no part at run time, so renaming a field
     * here leaves getString results unchanged for callers built against the new name.
     */
    public static final int app_name = 2131623963;

    public static final int appbar_scrolling_view_behavior = 2131623964;

    public static final int appdownloader_button_cancel_download = 2131623965;

    public static final int appdownloader_button_queue_for_wifi = 2131623966;

    public static final int appdownloader_button_start_now = 2131623967;

    public static final int appdownloader_download_percent = 2131623968;

    public static final int appdownloader_download_remaining = 2131623969;

    public static final int appdownloader_download_unknown_title = 2131623970;

    public static final int appdownloader_duration_hours = 2131623971;

    public static final int appdownloader_duration_minutes = 2131623972;

    public static final int appdownloader_duration_seconds = 2131623973;

    public static final int appdownloader_label_cancel = 2131623974;

    public static final int appdownloader_label_ok = 2131623975;

    public static final int appdownloader_notification_download = 2131623976;

    public static final int appdownloader_notification_download_complete_open = 2131623977;

    public static final int appdownloader_notification_download_complete_with_install = 2131623978;

    public static final int appdownloader_notification_download_complete_without_install = 2131623979;

    public static final int appdownloader_notification_download_delete = 2131623980;

    public static final int appdownloader_notification_download_failed = 2131623981;

    public static final int appdownloader_notification_download_install = 2131623982;

    public static final int appdownloader_notification_download_open = 2131623983;

    public static final int appdownloader_notification_download_pause = 2131623984;

    public static final int appdownloader_notification_download_restart = 2131623985;

    public static final int appdownloader_notification_download_resume = 2131623986;

    public static final int appdownloader_notification_download_space_failed = 2131623987;

    public static final int appdownloader_notification_downloading = 2131623988;

    public static final int appdownloader_notification_need_wifi_for_size = 2131623989;

    public static final int appdownloader_notification_paused_in_background = 2131623990;

    public static final int appdownloader_notification_prepare = 2131623991;

    public static final int appdownloader_tip = 2131623992;

    public static final int appdownloader_wifi_recommended_body = 2131623993;

    public static final int appdownloader_wifi_recommended_title = 2131623994;

    public static final int appdownloader_wifi_required_body = 2131623995;

    public static final int appdownloader_wifi_required_title = 2131623996;

    /**
     * setupViews reads this when bindType is 1 and puts the text into bind_hint_content; without
     * an attached context the hint is left null and the view shows empty text.
     */
    public static final int bind_phone = 2131623997;

    /**
     * Read instead of bind_phone when bindType is 2. It is the next value up, 2131623998 against
     * 2131623997, but the dialog picks between them by bindType, not by arithmetic on the ids.
     */
    public static final int bind_wechat = 2131623998;

    public static final int bottom_sheet_behavior = 2131623999;

    public static final int character_counter_content_description = 2131624000;

    public static final int character_counter_pattern = 2131624001;

    public static final int fab_transformation_scrim_behavior = 2131624002;

    public static final int fab_transformation_sheet_behavior = 2131624003;

    public static final int hide_bottom_view_on_scroll_behavior = 2131624004;

    public static final int lock_screen_exit = 2131624005;

    public static final int lock_screen_hot_news = 2131624006;

    public static final int mtrl_chip_close_icon_content_description = 2131624008;

    public static final int news_ads_detail = 2131624009;

    public static final int news_ner_error_promt = 2131624010;

    public static final int news_net_error = 2131624011;

    public static final int news_refresh_no_data = 2131624012;

    public static final int news_refresh_prom = 2131624013;

    public static final int news_reload = 2131624014;

    public static final int news_source_comment = 2131624015;

    public static final int password_toggle_content_description = 2131624016;

    public static final int path_password_eye = 2131624017;

    public static final int path_password_eye_mask_strike_through = 2131624018;

    public static final int path_password_eye_mask_visible = 2131624019;

    public static final int path_password_strike_through = 2131624020;

    /**
     * Because values rise strictly from top to bottom, no two fields in this class share a number,
     * so each name maps to its own resource id.
     */
    public static final int permission_name_activity_recognition = 2131624021;

    public static final int permission_name_calendar = 2131624022;

    public static final int permission_name_call_log = 2131624023;

    public static final int permission_name_camera = 2131624024;

    public static final int permission_name_contacts = 2131624025;

    public static final int permission_name_location = 2131624026;

    public static final int permission_name_microphone = 2131624027;

    public static final int permission_name_phone = 2131624028;

    public static final int permission_name_sensors = 2131624029;

    public static final int permission_name_sms = 2131624030;

    public static final int permission_name_storage = 2131624031;

    public static final int permission_requesting = 2131624032;

    public static final int quick_bind = 2131624033;

    public static final int search_menu_title = 2131624034;

    public static final int srl_component_falsify = 2131624035;

    public static final int srl_content_empty = 2131624036;

    public static final int srl_footer_failed = 2131624037;

    public static final int srl_footer_finish = 2131624038;

    public static final int srl_footer_loading = 2131624039;

    public static final int srl_footer_nothing = 2131624040;

    public static final int srl_footer_pulling = 2131624041;

    public static final int srl_footer_refreshing = 2131624042;

    public static final int srl_footer_release = 2131624043;

    public static final int srl_header_failed = 2131624044;

    public static final int srl_header_finish = 2131624045;

    public static final int srl_header_loading = 2131624046;

    public static final int srl_header_pulling = 2131624047;

    public static final int srl_header_refreshing = 2131624048;

    public static final int srl_header_release = 2131624049;

    public static final int srl_header_secondary = 2131624050;

    public static final int srl_header_update = 2131624051;

    public static final int status_bar_notification_info_overflow = 2131624052;

    /**
     * Becomes the sure button's label on the first tap in phone mode, when the hint box is hidden
     * and the phone form shown. The second tap is recognised by the form's visibility, not by this
     * label, so changing the text does not change the flow.
     */
    public static final int submit_text = 2131624053;

    /**
     * Java forbids only a leading digit in an identifier, so a name like this one, with digits
     * after a letter prefix, is valid.
     */
    public static final int tt_00_00 = 2131624054;

    public static final int tt_ad = 2131624055;

    public static final int tt_app_name = 2131624056;

    public static final int tt_auto_play_cancel_text = 2131624057;

    public static final int tt_cancel = 2131624058;

    public static final int tt_comment_num = 2131624059;

    public static final int tt_comment_num_backup = 2131624060;

    public static final int tt_comment_score = 2131624061;

    public static final int tt_confirm_download = 2131624062;

    public static final int tt_confirm_download_have_app_name = 2131624063;

    public static final int tt_dislike_header_tv_back = 2131624064;

    public static final int tt_dislike_header_tv_title = 2131624065;

    public static final int tt_full_screen_skip_tx = 2131624066;

    public static final int tt_label_cancel = 2131624067;

    public static final int tt_label_ok = 2131624068;

    public static final int tt_no_network = 2131624069;

    public static final int tt_permission_denied = 2131624070;

    public static final int tt_request_permission_descript_external_storage = 2131624071;

    public static final int tt_request_permission_descript_location = 2131624072;

    public static final int tt_request_permission_descript_read_phone_state = 2131624073;

    public static final int tt_reward_screen_skip_tx = 2131624074;

    public static final int tt_splash_skip_tv_text = 2131624075;

    public static final int tt_tip = 2131624076;

    public static final int tt_unlike = 2131624077;

    public static final int tt_video_bytesize = 2131624078;

    public static final int tt_video_bytesize_M = 2131624079;

    public static final int tt_video_bytesize_MB = 2131624080;

    public static final int tt_video_continue_play = 2131624081;

    public static final int tt_video_dial_phone = 2131624082;

    public static final int tt_video_download_apk = 2131624083;

    public static final int tt_video_mobile_go_detail = 2131624084;

    public static final int tt_video_retry_des_txt = 2131624085;

    public static final int tt_video_without_wifi_tips = 2131624086;

    public static final int tt_web_title_default = 2131624087;

    /**
     * tt_will_play carries the largest value here, 2131624088, and ends the list; a constant added
     * after it with a larger number keeps the values rising.
     */
    public static final int tt_will_play = 2131624088;
}
