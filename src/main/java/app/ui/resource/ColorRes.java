/*
 * Holds int constants under color-style names, with no methods and no mutable state. The fields
 * are listed in character-code order of their names, and the values rise strictly along that
 * order, so no two names share a value. The sequence starts at 2131034112 and ends at 2131034336,
 * with a few unused values in between. Each field is a static final int set from a literal, so it
 * is a constant expression usable as a switch case label. javac also copies the value into each
 * class that reads it, so a changed value reaches those classes only after they are recompiled.
 */
package app.ui.resource;

public final class ColorRes {
    /**
     * Underscore-prefixed names come first because '_' (95) sorts before every lowercase letter.
     * Within them, digits sort before 'f', so _1699e5 and _3385ff precede the _ff names, taking
     * 2131034112 through 2131034120.
     */
    public static final int _1699e5 = 2131034112;

    public static final int _3385ff = 2131034113;

    public static final int _ff222222 = 2131034114;

    public static final int _ff333333 = 2131034115;

    public static final int _ff444444 = 2131034116;

    public static final int _ff666666 = 2131034117;

    public static final int _ff999999 = 2131034118;

    public static final int _ffe8e8e8 = 2131034119;

    public static final int _fff6f6f6 = 2131034120;

    /**
     * The abc_ names continue directly from 2131034121 to 2131034144 with no unused value between
     * them.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034121;

    public static final int abc_background_cache_hint_selector_material_light = 2131034122;

    public static final int abc_btn_colored_borderless_text_material = 2131034123;

    public static final int abc_btn_colored_text_material = 2131034124;

    public static final int abc_color_highlight_material = 2131034125;

    public static final int abc_hint_foreground_material_dark = 2131034126;

    public static final int abc_hint_foreground_material_light = 2131034127;

    public static final int abc_input_method_navigation_guard = 2131034128;

    public static final int abc_primary_text_disable_only_material_dark = 2131034129;

    public static final int abc_primary_text_disable_only_material_light = 2131034130;

    public static final int abc_primary_text_material_dark = 2131034131;

    public static final int abc_primary_text_material_light = 2131034132;

    public static final int abc_search_url_text = 2131034133;

    public static final int abc_search_url_text_normal = 2131034134;

    public static final int abc_search_url_text_pressed = 2131034135;

    public static final int abc_search_url_text_selected = 2131034136;

    public static final int abc_secondary_text_material_dark = 2131034137;

    public static final int abc_secondary_text_material_light = 2131034138;

    public static final int abc_tint_btn_checkable = 2131034139;

    public static final int abc_tint_default = 2131034140;

    public static final int abc_tint_edittext = 2131034141;

    public static final int abc_tint_seek_thumb = 2131034142;

    public static final int abc_tint_spinner = 2131034143;

    public static final int abc_tint_switch_track = 2131034144;

    /**
     * accent_material_dark and _light take 2131034145 and 2131034146. Each _dark/_light pair in
     * this class lists the _dark name first with the lower value, since 'd' sorts before 'l'.
     */
    public static final int accent_material_dark = 2131034145;

    public static final int accent_material_light = 2131034146;

    /**
     * The alert_dialog_confirm_ names fill 2131034147 to 2131034153. Order inside the group
     * follows the full name, so _btn_left_color precedes _btn_left_text_color.
     */
    public static final int alert_dialog_confirm_btn_left_color = 2131034147;

    public static final int alert_dialog_confirm_btn_left_text_color = 2131034148;

    public static final int alert_dialog_confirm_btn_right_color = 2131034149;

    public static final int alert_dialog_confirm_btn_right_text_color = 2131034150;

    public static final int alert_dialog_confirm_message_color = 2131034151;

    public static final int alert_dialog_confirm_solid_color = 2131034152;

    public static final int alert_dialog_confirm_stroke_color = 2131034153;

    /**
     * The appdownloader_ names take 2131034154 to 2131034166. The numbered suffixes sort as text,
     * not as numbers, which is why s13 and s18 come before s4 and s8.
     */
    public static final int appdownloader_detail_download_blue = 2131034154;

    public static final int appdownloader_detail_download_blue_pressed = 2131034155;

    public static final int appdownloader_detail_download_divider = 2131034156;

    public static final int appdownloader_detail_download_gray = 2131034157;

    public static final int appdownloader_detail_download_white = 2131034158;

    public static final int appdownloader_detail_download_white_pressed = 2131034159;

    public static final int appdownloader_notification_material_background_color = 2131034160;

    public static final int appdownloader_notification_title_color = 2131034161;

    public static final int appdownloader_s1 = 2131034162;

    public static final int appdownloader_s13 = 2131034163;

    public static final int appdownloader_s18 = 2131034164;

    public static final int appdownloader_s4 = 2131034165;

    public static final int appdownloader_s8 = 2131034166;

    /**
     * The background_ names take 2131034167 through 2131034170, floating before plain material
     * because 'f' sorts before 'm'.
     */
    public static final int background_floating_material_dark = 2131034167;

    public static final int background_floating_material_light = 2131034168;

    public static final int background_material_dark = 2131034169;

    public static final int background_material_light = 2131034170;

    /**
     * black ends the first unbroken run at 2131034171. The next field starts at 2131034174, so
     * 2131034172 and 2131034173 have no name in this class.
     */
    public static final int black = 2131034171;

    public static final int bright_foreground_disabled_material_dark = 2131034174;

    public static final int bright_foreground_disabled_material_light = 2131034175;

    public static final int bright_foreground_inverse_material_dark = 2131034176;

    public static final int bright_foreground_inverse_material_light = 2131034177;

    public static final int bright_foreground_material_dark = 2131034178;

    public static final int bright_foreground_material_light = 2131034179;

    public static final int button_material_dark = 2131034180;

    public static final int button_material_light = 2131034181;

    /**
     * The cardview_ names take 2131034182 to 2131034185.
     */
    public static final int cardview_dark_background = 2131034182;

    public static final int cardview_light_background = 2131034183;

    public static final int cardview_shadow_end_color = 2131034184;

    public static final int cardview_shadow_start_color = 2131034185;

    /**
     * colorAccent, colorPrimary and colorPrimaryDark sort by character code: uppercase A (65)
     * comes before P (80), and a name comes before any longer name it prefixes.
     */
    public static final int colorAccent = 2131034186;

    public static final int colorPrimary = 2131034187;

    public static final int colorPrimaryDark = 2131034188;

    /**
     * The design_ names take 2131034189 to 2131034201.
     */
    public static final int design_bottom_navigation_shadow_color = 2131034189;

    public static final int design_default_color_primary = 2131034190;

    public static final int design_default_color_primary_dark = 2131034191;

    public static final int design_error = 2131034192;

    public static final int design_fab_shadow_end_color = 2131034193;

    public static final int design_fab_shadow_mid_color = 2131034194;

    public static final int design_fab_shadow_start_color = 2131034195;

    public static final int design_fab_stroke_end_inner_color = 2131034196;

    public static final int design_fab_stroke_end_outer_color = 2131034197;

    public static final int design_fab_stroke_top_inner_color = 2131034198;

    public static final int design_fab_stroke_top_outer_color = 2131034199;

    public static final int design_snackbar_background_color = 2131034200;

    public static final int design_tint_password_toggle = 2131034201;

    public static final int dim_foreground_disabled_material_dark = 2131034202;

    public static final int dim_foreground_disabled_material_light = 2131034203;

    public static final int dim_foreground_material_dark = 2131034204;

    public static final int dim_foreground_material_light = 2131034205;

    public static final int error_color_material_dark = 2131034206;

    public static final int error_color_material_light = 2131034207;

    /**
     * foreground_material_light at 2131034209 is followed by half_trans at 2131034211, leaving
     * 2131034210 without a name here.
     */
    public static final int foreground_material_dark = 2131034208;

    public static final int foreground_material_light = 2131034209;

    public static final int half_trans = 2131034211;

    public static final int highlighted_text_material_dark = 2131034212;

    public static final int highlighted_text_material_light = 2131034213;

    /**
     * The material_ names also follow text order, so material_grey_50 lands between _300 and _600,
     * at 2131034221 between 2131034220 and 2131034222.
     */
    public static final int material_blue_grey_800 = 2131034214;

    public static final int material_blue_grey_900 = 2131034215;

    public static final int material_blue_grey_950 = 2131034216;

    public static final int material_deep_teal_200 = 2131034217;

    public static final int material_deep_teal_500 = 2131034218;

    public static final int material_grey_100 = 2131034219;

    public static final int material_grey_300 = 2131034220;

    public static final int material_grey_50 = 2131034221;

    public static final int material_grey_600 = 2131034222;

    public static final int material_grey_800 = 2131034223;

    public static final int material_grey_850 = 2131034224;

    public static final int material_grey_900 = 2131034225;

    /**
     * The mtrl_ names run without a gap from 2131034226 to 2131034251. mtrl_text_btn_ sorts before
     * mtrl_textinput_ because '_' (95) comes before 'i' (105).
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131034226;

    public static final int mtrl_bottom_nav_item_tint = 2131034227;

    public static final int mtrl_btn_bg_color_disabled = 2131034228;

    public static final int mtrl_btn_bg_color_selector = 2131034229;

    public static final int mtrl_btn_ripple_color = 2131034230;

    public static final int mtrl_btn_stroke_color_selector = 2131034231;

    public static final int mtrl_btn_text_btn_ripple_color = 2131034232;

    public static final int mtrl_btn_text_color_disabled = 2131034233;

    public static final int mtrl_btn_text_color_selector = 2131034234;

    public static final int mtrl_btn_transparent_bg_color = 2131034235;

    public static final int mtrl_chip_background_color = 2131034236;

    public static final int mtrl_chip_close_icon_tint = 2131034237;

    public static final int mtrl_chip_ripple_color = 2131034238;

    public static final int mtrl_chip_text_color = 2131034239;

    public static final int mtrl_fab_ripple_color = 2131034240;

    public static final int mtrl_scrim_color = 2131034241;

    public static final int mtrl_tabs_colored_ripple_color = 2131034242;

    public static final int mtrl_tabs_icon_color_selector = 2131034243;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131034244;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131034245;

    public static final int mtrl_tabs_ripple_color = 2131034246;

    public static final int mtrl_text_btn_text_color_selector = 2131034247;

    public static final int mtrl_textinput_default_box_stroke_color = 2131034248;

    public static final int mtrl_textinput_disabled_color = 2131034249;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131034250;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034251;

    /**
     * The notification_ names take 2131034252 to 2131034254.
     */
    public static final int notification_action_color_filter = 2131034252;

    public static final int notification_icon_bg_color = 2131034253;

    public static final int notification_material_background_media_default_color = 2131034254;

    /**
     * The primary_ names take 2131034255 to 2131034262. primary_dark_ sorts ahead of
     * primary_material_ and primary_text_ because 'd' < 'm' < 't'.
     */
    public static final int primary_dark_material_dark = 2131034255;

    public static final int primary_dark_material_light = 2131034256;

    public static final int primary_material_dark = 2131034257;

    public static final int primary_material_light = 2131034258;

    public static final int primary_text_default_material_dark = 2131034259;

    public static final int primary_text_default_material_light = 2131034260;

    public static final int primary_text_disabled_material_dark = 2131034261;

    public static final int primary_text_disabled_material_light = 2131034262;

    /**
     * red sits alone at 2131034263, between the primary_ and ripple_ names.
     */
    public static final int red = 2131034263;

    public static final int ripple_material_dark = 2131034264;

    public static final int ripple_material_light = 2131034265;

    public static final int secondary_text_default_material_dark = 2131034266;

    public static final int secondary_text_default_material_light = 2131034267;

    public static final int secondary_text_disabled_material_dark = 2131034268;

    public static final int secondary_text_disabled_material_light = 2131034269;

    /**
     * The switch_thumb_ names take 2131034270 to 2131034275: three variants, each with a dark and
     * a light entry.
     */
    public static final int switch_thumb_disabled_material_dark = 2131034270;

    public static final int switch_thumb_disabled_material_light = 2131034271;

    public static final int switch_thumb_material_dark = 2131034272;

    public static final int switch_thumb_material_light = 2131034273;

    public static final int switch_thumb_normal_material_dark = 2131034274;

    public static final int switch_thumb_normal_material_light = 2131034275;

    /**
     * The text_ names take 2131034276 to 2131034280.
     */
    public static final int text_dark = 2131034276;

    public static final int text_gray = 2131034277;

    public static final int text_light_gray = 2131034278;

    public static final int text_red = 2131034279;

    public static final int text_white = 2131034280;

    /**
     * tooltip_background_light at 2131034282 is followed by transparent at 2131034284, so
     * 2131034283 has no name here.
     */
    public static final int tooltip_background_dark = 2131034281;

    public static final int tooltip_background_light = 2131034282;

    public static final int transparent = 2131034284;

    /**
     * The tt_ names run without gaps from 2131034285 to 2131034334. Their numbered suffixes are
     * again in text order, for example tt_ssxinmian1, 11 and 15 before 6.
     */
    public static final int tt_cancle_bg = 2131034285;

    public static final int tt_divider = 2131034286;

    public static final int tt_download_app_name = 2131034287;

    public static final int tt_download_bar_background = 2131034288;

    public static final int tt_download_bar_background_new = 2131034289;

    public static final int tt_download_text_background = 2131034290;

    public static final int tt_draw_btn_back = 2131034291;

    public static final int tt_full_screen_skip_bg = 2131034292;

    public static final int tt_header_font = 2131034293;

    public static final int tt_heise3 = 2131034294;

    public static final int tt_listview = 2131034295;

    public static final int tt_listview_press = 2131034296;

    public static final int tt_rating_comment = 2131034297;

    public static final int tt_rating_comment_vertical = 2131034298;

    public static final int tt_rating_star = 2131034299;

    public static final int tt_skip_red = 2131034300;

    public static final int tt_ssxinbaise4 = 2131034301;

    public static final int tt_ssxinbaise4_press = 2131034302;

    public static final int tt_ssxinheihui3 = 2131034303;

    public static final int tt_ssxinhongse1 = 2131034304;

    public static final int tt_ssxinmian1 = 2131034305;

    public static final int tt_ssxinmian11 = 2131034306;

    public static final int tt_ssxinmian15 = 2131034307;

    public static final int tt_ssxinmian6 = 2131034308;

    public static final int tt_ssxinmian7 = 2131034309;

    public static final int tt_ssxinmian8 = 2131034310;

    public static final int tt_ssxinxian11 = 2131034311;

    public static final int tt_ssxinxian11_selected = 2131034312;

    public static final int tt_ssxinxian3 = 2131034313;

    public static final int tt_ssxinxian3_press = 2131034314;

    public static final int tt_ssxinzi12 = 2131034315;

    public static final int tt_ssxinzi15 = 2131034316;

    public static final int tt_ssxinzi4 = 2131034317;

    public static final int tt_ssxinzi9 = 2131034318;

    public static final int tt_text_font = 2131034319;

    /**
     * tt_titlebar_background_dark, _ffffff and _light take 2131034320, 2131034321 and 2131034322,
     * so this dark/light pair is two apart rather than adjacent.
     */
    public static final int tt_titlebar_background_dark = 2131034320;

    public static final int tt_titlebar_background_ffffff = 2131034321;

    public static final int tt_titlebar_background_light = 2131034322;

    /**
     * tt_trans_black and tt_trans_half_black precede tt_transparent because '_' (95) sorts before
     * 'p' (112).
     */
    public static final int tt_trans_black = 2131034323;

    public static final int tt_trans_half_black = 2131034324;

    public static final int tt_transparent = 2131034325;

    public static final int tt_video_player_text = 2131034326;

    public static final int tt_video_player_text_withoutnight = 2131034327;

    public static final int tt_video_playerbg_color = 2131034328;

    public static final int tt_video_shadow_color = 2131034329;

    public static final int tt_video_shaoow_color_fullscreen = 2131034330;

    public static final int tt_video_time_color = 2131034331;

    public static final int tt_video_traffic_tip_background_color = 2131034332;

    public static final int tt_video_transparent = 2131034333;

    public static final int tt_white = 2131034334;

    /**
     * versionchecklib_theme_color (2131034335) follows every tt_ name since 'v' sorts after 't'.
     */
    public static final int versionchecklib_theme_color = 2131034335;

    /**
     * white is last in name order and so holds the largest value, 2131034336.
     */
    public static final int white = 2131034336;
}
