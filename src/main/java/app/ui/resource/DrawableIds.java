/*
 * Declares a fixed table of named int constants, one per drawable name, and nothing else: there
 * are no methods and no mutable state. Each field is static final with a constant initializer, so
 * the compiler copies the number into every class that reads it, and a value changed here reaches
 * those classes only after they are recompiled. Names are listed alphabetically and values rise
 * strictly with them, all sharing the high 16 bits 0x7f07. The low bits skip some values, so no id
 * may be worked out from another by arithmetic.
 */
package app.ui.resource;

/**
 * Final with only static fields, so it is never extended and an instance would hold nothing;
 * callers read the constants through the class name. Because every value is a distinct
 * compile-time constant, any subset of them can serve as case labels in one switch without a
 * duplicate-label error.
 */
public final class DrawableIds {
    /**
     * Every value here is a positive int, since a top byte of 0x7f leaves the sign bit clear; this
     * first entry, 0x7f07003f, is 2131165247 in decimal. The abc_ run starting here has no gap: 86
     * names cover 0x7f07003f through 0x7f070094 at abc_vector_test, because 0x94 minus 0x3f is
     * 0x55, which is 85 steps.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07003f;
    public static final int abc_action_bar_item_background_material = 0x7f070040;
    public static final int abc_btn_borderless_material = 0x7f070041;
    public static final int abc_btn_check_material = 0x7f070042;
    public static final int abc_btn_check_material_anim = 0x7f070043;
    /**
     * Numeric suffixes in names say nothing about value spacing: _000 and _015 differ by 15 in the
     * name, but their values 0x7f070044 and 0x7f070045 differ by 1, so each entry has to be looked
     * up by its own name rather than by an offset.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070044;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070045;
    public static final int abc_btn_colored_material = 0x7f070046;
    public static final int abc_btn_default_mtrl_shape = 0x7f070047;
    public static final int abc_btn_radio_material = 0x7f070048;
    public static final int abc_btn_radio_material_anim = 0x7f070049;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07004a;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07004b;
    /**
     * Likewise _00001 and _00012 sit at 0x7f07004c and 0x7f07004d, adjacent only because
     * alphabetical order places them next to each other.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07004c;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07004d;
    public static final int abc_cab_background_internal_bg = 0x7f07004e;
    public static final int abc_cab_background_top_material = 0x7f07004f;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070050;
    public static final int abc_control_background_material = 0x7f070051;
    public static final int abc_dialog_material_background = 0x7f070052;
    public static final int abc_edit_text_material = 0x7f070053;
    public static final int abc_ic_ab_back_material = 0x7f070054;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070055;
    public static final int abc_ic_clear_material = 0x7f070056;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070057;
    public static final int abc_ic_go_search_api_material = 0x7f070058;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070059;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07005a;
    public static final int abc_ic_menu_overflow_material = 0x7f07005b;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07005c;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07005d;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07005e;
    public static final int abc_ic_search_api_material = 0x7f07005f;
    /**
     * The three star sizes take consecutive values 0x7f070060 to 0x7f070062 in the order 16dp,
     * 36dp, 48dp, and the half-star set follows at 0x63 to 0x65 in the same order; the size in a
     * name is text and never a factor in the value.
     */
    public static final int abc_ic_star_black_16dp = 0x7f070060;
    public static final int abc_ic_star_black_36dp = 0x7f070061;
    public static final int abc_ic_star_black_48dp = 0x7f070062;
    public static final int abc_ic_star_half_black_16dp = 0x7f070063;
    public static final int abc_ic_star_half_black_36dp = 0x7f070064;
    public static final int abc_ic_star_half_black_48dp = 0x7f070065;
    public static final int abc_ic_voice_search_api_material = 0x7f070066;
    /**
     * Where a _dark and a _light name differ only in that suffix, the dark one sits one below the
     * light one (0x7f070067 and 0x7f070068 here) purely because dark sorts before light; the same
     * pairing holds at 0x6d/0x6e, 0x6f/0x70, 0x71/0x72 and 0x73/0x74.
     */
    public static final int abc_item_background_holo_dark = 0x7f070067;
    public static final int abc_item_background_holo_light = 0x7f070068;
    public static final int abc_list_divider_material = 0x7f070069;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07006a;
    public static final int abc_list_focused_holo = 0x7f07006b;
    public static final int abc_list_longpressed_holo = 0x7f07006c;
    public static final int abc_list_pressed_holo_dark = 0x7f07006d;
    public static final int abc_list_pressed_holo_light = 0x7f07006e;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f07006f;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070070;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070071;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070072;
    public static final int abc_list_selector_holo_dark = 0x7f070073;
    public static final int abc_list_selector_holo_light = 0x7f070074;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070075;
    public static final int abc_popup_background_mtrl_mult = 0x7f070076;
    public static final int abc_ratingbar_indicator_material = 0x7f070077;
    public static final int abc_ratingbar_material = 0x7f070078;
    public static final int abc_ratingbar_small_material = 0x7f070079;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07007a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07007b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07007c;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07007d;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07007e;
    public static final int abc_seekbar_thumb_material = 0x7f07007f;
    public static final int abc_seekbar_tick_mark_material = 0x7f070080;
    public static final int abc_seekbar_track_material = 0x7f070081;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070082;
    public static final int abc_spinner_textfield_background_material = 0x7f070083;
    public static final int abc_switch_thumb_material = 0x7f070084;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070085;
    public static final int abc_tab_indicator_material = 0x7f070086;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070087;
    public static final int abc_text_cursor_material = 0x7f070088;
    /**
     * Six text-select handle entries fill 0x7f070089 through 0x7f07008e, ordered left, middle,
     * right, and within each side dark then light; the step of one between the two shades again
     * comes from sort order alone.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070089;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07008a;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07008b;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f07008c;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f07008d;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f07008e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07008f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070090;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070091;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070092;
    public static final int abc_textfield_search_material = 0x7f070093;
    public static final int abc_vector_test = 0x7f070094;
    public static final int app_anim = 0x7f070095;
    /**
     * The value jumps by three from app_anim at 0x7f070095 to 0x7f070098 here, so 0x7f070096 and
     * 0x7f070097 belong to no name in this table and consecutive names do not always differ by
     * one.
     */
    public static final int app_bg = 0x7f070098;
    public static final int app_logo = 0x7f070099;
    public static final int app_next = 0x7f07009a;
    public static final int appdownloader_action_bg = 0x7f07009b;
    public static final int appdownloader_ad_detail_download_progress = 0x7f07009c;
    public static final int appdownloader_detail_download_progress_bar_horizontal = 0x7f07009d;
    public static final int appdownloader_detail_download_success_bg = 0x7f07009e;
    public static final int appdownloader_download_progress_bar_horizontal = 0x7f07009f;
    public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f0700a0;
    /**
     * This entry at 0x7f0700a2 follows 0x7f0700a0, leaving 0x7f0700a1 without a name here.
     */
    public static final int avd_hide_password = 0x7f0700a2;
    public static final int avd_show_password = 0x7f0700a3;
    public static final int bg_home_bottom = 0x7f0700a4;
    public static final int bg_home_top = 0x7f0700a5;
    public static final int bg_shape = 0x7f0700a6;
    public static final int bg_upgrade_top = 0x7f0700a7;
    public static final int bi = 0x7f0700a8;
    /**
     * The value resumes at 0x7f0700aa after 0x7f0700a8, skipping 0x7f0700a9; from here the ten
     * btn_ names run without a gap up to 0x7f0700b3 at btn_top.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0700aa;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700ab;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700ac;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700ad;
    public static final int btn_close = 0x7f0700ae;
    public static final int btn_radio_off_mtrl = 0x7f0700af;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700b0;
    public static final int btn_radio_on_mtrl = 0x7f0700b1;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700b2;
    public static final int btn_top = 0x7f0700b3;
    public static final int button_shape = 0x7f0700b4;
    /**
     * Here 0x7f0700b6 follows button_shape at 0x7f0700b4, so 0x7f0700b5 is unnamed.
     */
    public static final int click_btn_update = 0x7f0700b6;
    public static final int design_bottom_navigation_item_background = 0x7f0700b7;
    public static final int design_fab_background = 0x7f0700b8;
    public static final int design_ic_visibility = 0x7f0700b9;
    public static final int design_ic_visibility_off = 0x7f0700ba;
    public static final int design_password_eye = 0x7f0700bb;
    public static final int design_snackbar_background = 0x7f0700bc;
    public static final int dialog_bg_line = 0x7f0700bd;
    public static final int fireworks_gif_bg = 0x7f0700be;
    /**
     * Here 0x7f0700c0 follows 0x7f0700be, so 0x7f0700bf is unnamed.
     */
    public static final int hint_bg = 0x7f0700c0;
    public static final int home_btn_update = 0x7f0700c1;
    public static final int home_btn_update_select = 0x7f0700c2;
    public static final int horn_bg = 0x7f0700c3;
    public static final int ic_add = 0x7f0700c4;
    public static final int ic_adventure = 0x7f0700c5;
    public static final int ic_arrow_drak_24dp = 0x7f0700c6;
    public static final int ic_back = 0x7f0700c7;
    public static final int ic_btn_bg = 0x7f0700c8;
    public static final int ic_btn_two = 0x7f0700c9;
    /**
     * ic_btn_two is 0x7f0700c9 and this entry is 0x7f0700cc, a step of three between neighbours.
     * The whole ic_ block holds 35 names across the 40 values from 0x7f0700c4 to 0x7f0700eb, with
     * five unnamed: 0xca, 0xcb, 0xd0, 0xe0 and 0xe7.
     */
    public static final int ic_close = 0x7f0700cc;
    public static final int ic_customer = 0x7f0700cd;
    public static final int ic_dan = 0x7f0700ce;
    public static final int ic_home_bg = 0x7f0700cf;
    public static final int ic_main_btn = 0x7f0700d1;
    public static final int ic_money = 0x7f0700d2;
    public static final int ic_month_rank = 0x7f0700d3;
    public static final int ic_mouth_award_bg = 0x7f0700d4;
    public static final int ic_msg = 0x7f0700d5;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700d6;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700d7;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700d8;
    public static final int ic_one = 0x7f0700d9;
    public static final int ic_pet_icon = 0x7f0700da;
    public static final int ic_plus = 0x7f0700db;
    public static final int ic_price_ci = 0x7f0700dc;
    public static final int ic_red = 0x7f0700dd;
    public static final int ic_round = 0x7f0700de;
    public static final int ic_setting = 0x7f0700df;
    public static final int ic_text_update = 0x7f0700e1;
    public static final int ic_three = 0x7f0700e2;
    public static final int ic_two = 0x7f0700e3;
    public static final int ic_two_btn = 0x7f0700e4;
    public static final int ic_upgrade_text_bg = 0x7f0700e5;
    public static final int ic_video = 0x7f0700e6;
    public static final int ic_week_award_bg = 0x7f0700e8;
    public static final int ic_week_rank = 0x7f0700e9;
    public static final int ic_zhuan = 0x7f0700ea;
    public static final int ic_zhuan_anim = 0x7f0700eb;
    /**
     * The seven icon_frame_bg_ entries, with letter suffixes a, b, c, d, f, g and h, take the
     * consecutive values 0x7f0700ec to 0x7f0700f2; the letter does not fix the offset, since f
     * lands at 0x7f0700f0, four above a.
     */
    public static final int icon_frame_bg_a = 0x7f0700ec;
    public static final int icon_frame_bg_b = 0x7f0700ed;
    public static final int icon_frame_bg_c = 0x7f0700ee;
    public static final int icon_frame_bg_d = 0x7f0700ef;
    public static final int icon_frame_bg_f = 0x7f0700f0;
    public static final int icon_frame_bg_g = 0x7f0700f1;
    public static final int icon_frame_bg_h = 0x7f0700f2;
    public static final int image_horse_dis = 0x7f0700f3;
    public static final int light_one = 0x7f0700f4;
    public static final int light_two = 0x7f0700f5;
    /**
     * Here 0x7f0700f7 follows light_two at 0x7f0700f5, so 0x7f0700f6 is unnamed.
     */
    public static final int login_button_over_shape = 0x7f0700f7;
    public static final int login_button_shape = 0x7f0700f8;
    public static final int mtrl_snackbar_background = 0x7f0700f9;
    public static final int mtrl_tabs_default_indicator = 0x7f0700fa;
    public static final int navigation_empty_icon = 0x7f0700fb;
    /**
     * Eleven notification_ names fill 0x7f0700fc to 0x7f070106 without a gap, and
     * notify_panel_notification_icon_bg follows at 0x7f070107 because notify_ sorts after
     * notification_.
     */
    public static final int notification_action_background = 0x7f0700fc;
    public static final int notification_bg = 0x7f0700fd;
    public static final int notification_bg_low = 0x7f0700fe;
    public static final int notification_bg_low_normal = 0x7f0700ff;
    public static final int notification_bg_low_pressed = 0x7f070100;
    public static final int notification_bg_normal = 0x7f070101;
    public static final int notification_bg_normal_pressed = 0x7f070102;
    public static final int notification_icon_background = 0x7f070103;
    public static final int notification_template_icon_bg = 0x7f070104;
    public static final int notification_template_icon_low_bg = 0x7f070105;
    public static final int notification_tile_bg = 0x7f070106;
    public static final int notify_panel_notification_icon_bg = 0x7f070107;
    /**
     * Here 0x7f07010a follows 0x7f070107, skipping two values, and progressbar_bg on the next line
     * skips one more, 0x7f07010b.
     */
    public static final int permission_shape_wait_background = 0x7f07010a;
    public static final int progressbar_bg = 0x7f07010c;
    public static final int progressbar_horizontal = 0x7f07010d;
    public static final int rank_box_shape = 0x7f07010e;
    public static final int red_button_shape = 0x7f07010f;
    /**
     * Here 0x7f070111 follows red_button_shape at 0x7f07010f, so 0x7f070110 is unnamed.
     */
    public static final int run_light_one = 0x7f070111;
    public static final int sec_dlg_btn_shap = 0x7f070112;
    public static final int sec_dlg_shap = 0x7f070113;
    /**
     * After sec_dlg_shap at 0x7f070113 the value skips 0x7f070114; the eight si_ names then fill
     * 0x7f070115 through 0x7f07011c without a gap.
     */
    public static final int si_ic_back = 0x7f070115;
    public static final int si_ic_default_pic_bg = 0x7f070116;
    public static final int si_ic_exit_lock_screen = 0x7f070117;
    public static final int si_ic_net_error = 0x7f070118;
    public static final int si_ic_video_play = 0x7f070119;
    public static final int si_news_logo = 0x7f07011a;
    public static final int si_shape_rectangle_999999_2 = 0x7f07011b;
    public static final int si_webview_progress_bar = 0x7f07011c;
    /**
     * Here 0x7f07011f follows si_webview_progress_bar at 0x7f07011c, leaving 0x7f07011d and
     * 0x7f07011e unnamed.
     */
    public static final int task_bg = 0x7f07011f;
    public static final int task_btn_bg = 0x7f070120;
    public static final int task_title = 0x7f070121;
    public static final int tooltip_frame_dark = 0x7f070122;
    public static final int tooltip_frame_light = 0x7f070123;
    public static final int transparent_anim = 0x7f070124;
    /**
     * The tt_ block is the longest gap-free run: 81 names from 0x7f070125 here to 0x7f070175 at
     * tt_white_lefterbackicon_titlebar_press, since 0x175 minus 0x125 is 0x50, which is 80 steps.
     */
    public static final int tt_ad_cover_btn_begin_bg = 0x7f070125;
    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f070126;
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f070127;
    public static final int tt_ad_logo_small = 0x7f070128;
    public static final int tt_ad_skip_btn_bg = 0x7f070129;
    public static final int tt_back_video = 0x7f07012a;
    public static final int tt_browser_download_selector = 0x7f07012b;
    public static final int tt_browser_progress_style = 0x7f07012c;
    public static final int tt_circle_solid_mian = 0x7f07012d;
    public static final int tt_close_move_detail = 0x7f07012e;
    public static final int tt_close_move_details_normal = 0x7f07012f;
    public static final int tt_close_move_details_pressed = 0x7f070130;
    public static final int tt_custom_dialog_bg = 0x7f070131;
    public static final int tt_detail_video_btn_bg = 0x7f070132;
    public static final int tt_dislike_bottom_seletor = 0x7f070133;
    public static final int tt_dislike_cancle_bg_selector = 0x7f070134;
    public static final int tt_dislike_icon = 0x7f070135;
    public static final int tt_dislike_middle_seletor = 0x7f070136;
    public static final int tt_dislike_top_bg = 0x7f070137;
    public static final int tt_dislike_top_seletor = 0x7f070138;
    public static final int tt_download_corner_bg = 0x7f070139;
    public static final int tt_enlarge_video = 0x7f07013a;
    public static final int tt_forward_video = 0x7f07013b;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f07013c;
    public static final int tt_leftbackicon_selector = 0x7f07013d;
    /**
     * A _for_dark name sits directly after its plain twin (0x7f07013d and 0x7f07013e here) only
     * because the suffix makes it sort right after the shorter name and nothing else falls between
     * them.
     */
    public static final int tt_leftbackicon_selector_for_dark = 0x7f07013e;
    public static final int tt_lefterbackicon_titlebar = 0x7f07013f;
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f070140;
    public static final int tt_lefterbackicon_titlebar_press = 0x7f070141;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f070142;
    public static final int tt_mute = 0x7f070143;
    public static final int tt_mute_btn_bg = 0x7f070144;
    public static final int tt_new_pause_video = 0x7f070145;
    public static final int tt_new_pause_video_press = 0x7f070146;
    public static final int tt_new_play_video = 0x7f070147;
    public static final int tt_normalscreen_loading = 0x7f070148;
    public static final int tt_play_movebar_textpage = 0x7f070149;
    public static final int tt_refreshing_video_textpage = 0x7f07014a;
    public static final int tt_refreshing_video_textpage_normal = 0x7f07014b;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f07014c;
    public static final int tt_reward_countdown_bg = 0x7f07014d;
    public static final int tt_reward_full_new_bar_bg = 0x7f07014e;
    public static final int tt_reward_full_new_bar_btn_bg = 0x7f07014f;
    public static final int tt_reward_full_video_backup_btn_bg = 0x7f070150;
    public static final int tt_reward_video_download_btn_bg = 0x7f070151;
    public static final int tt_seek_progress = 0x7f070152;
    public static final int tt_seek_thumb = 0x7f070153;
    public static final int tt_seek_thumb_fullscreen = 0x7f070154;
    public static final int tt_seek_thumb_fullscreen_press = 0x7f070155;
    public static final int tt_seek_thumb_fullscreen_selector = 0x7f070156;
    public static final int tt_seek_thumb_normal = 0x7f070157;
    public static final int tt_seek_thumb_press = 0x7f070158;
    public static final int tt_shadow_btn_back = 0x7f070159;
    public static final int tt_shadow_btn_back_withoutnight = 0x7f07015a;
    public static final int tt_shadow_fullscreen_top = 0x7f07015b;
    public static final int tt_shadow_lefterback_titlebar = 0x7f07015c;
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f07015d;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f07015e;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f07015f;
    public static final int tt_shrink_fullscreen = 0x7f070160;
    public static final int tt_shrink_video = 0x7f070161;
    public static final int tt_skip_text_bg = 0x7f070162;
    public static final int tt_splash_mute = 0x7f070163;
    public static final int tt_splash_unmute = 0x7f070164;
    public static final int tt_star_empty_bg = 0x7f070165;
    public static final int tt_star_full_bg = 0x7f070166;
    public static final int tt_stop_movebar_textpage = 0x7f070167;
    public static final int tt_titlebar_close_drawable = 0x7f070168;
    public static final int tt_titlebar_close_for_dark = 0x7f070169;
    public static final int tt_titlebar_close_press = 0x7f07016a;
    public static final int tt_titlebar_close_press_for_dark = 0x7f07016b;
    public static final int tt_titlebar_close_seletor = 0x7f07016c;
    public static final int tt_titlebar_close_seletor_for_dark = 0x7f07016d;
    public static final int tt_unmute = 0x7f07016e;
    public static final int tt_video_black_desc_gradient = 0x7f07016f;
    public static final int tt_video_close_drawable = 0x7f070170;
    public static final int tt_video_loading_progress_bar = 0x7f070171;
    public static final int tt_video_progress_drawable = 0x7f070172;
    public static final int tt_video_traffic_continue_play_bg = 0x7f070173;
    public static final int tt_white_lefterbackicon_titlebar = 0x7f070174;
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f070175;
    /**
     * This is the widest jump in the table: from 0x7f070175 straight to 0x7f07017e, so the eight
     * values 0x7f070176 through 0x7f07017d carry no name here.
     */
    public static final int upgrade_btm = 0x7f07017e;
    public static final int user_icon_oval_shape = 0x7f07017f;
    public static final int web_task_bg = 0x7f070180;
    public static final int white_15_bg = 0x7f070181;
    public static final int white_box_shape = 0x7f070182;
    public static final int white_light_15_bg = 0x7f070183;
    public static final int white_light_15_sharp = 0x7f070184;
    /**
     * Here 0x7f070186 follows white_light_15_sharp at 0x7f070184, skipping 0x7f070185;
     * wing_left_icon and wing_right_icon then take adjacent values.
     */
    public static final int wing_left_icon = 0x7f070186;
    /**
     * This last and highest value, 0x7f070187, is 2131165575 in decimal. The table holds 301 names
     * across the 329 values from 0x7f07003f to here, leaving 28 values in that span unnamed, so a
     * range check alone cannot show that an int is one of these constants.
     */
    public static final int wing_right_icon = 0x7f070187;
}
