/*
 * Maps view names to fixed int identifiers, one public static final field per name, so other code
 * can refer to views, tags and layout options by name instead of by raw number. Every value lies
 * between 2131230720 (ALT) and 2131231334 (wrap_content), and each field's value is larger than
 * the one above it, so no two fields in the class share a value. The values follow the names in
 * character-code order: digits first, then upper-case letters, then the underscore, then
 * lower-case letters. The values are not contiguous, so no id can be computed from another.
 * Because each field is a compile-time constant, Java copies its value into every class that reads
 * it, so a changed number only takes effect in callers that are recompiled.
 */
package app.resources;

/**
 * 视图资源 ID 常量。
 */
public final class ViewIds {
    /**
     * The eleven names from ALT to Translate start with an upper-case letter, and upper-case codes
     * are lower than lower-case ones, so these names take the first eleven values, 2131230720
     * through 2131230730, with no gap. For example FUNCTION (2131230722) comes before FixedBehind
     * (2131230723) because U has a smaller code than i.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    public static final int FUNCTION = 2131230722;
    public static final int FixedBehind = 2131230723;
    public static final int FixedFront = 2131230724;
    public static final int META = 2131230725;
    public static final int MatchLayout = 2131230726;
    public static final int SHIFT = 2131230727;
    public static final int SYM = 2131230728;
    public static final int Scale = 2131230729;
    public static final int Translate = 2131230730;
    /**
     * accept_common is 2131230731, the value right after Translate, so the unbroken run that
     * starts at ALT carries on into the lower-case names as far as add at 2131230786.
     */
    public static final int accept_common = 2131230731;
    public static final int accessibility_action_clickable_span = 2131230732;
    /**
     * The custom action suffixes are ordered as text, not as numbers: _0, _1, then _10 to _19,
     * then _2, and so on. The value therefore does not equal accessibility_custom_action_0 plus
     * the suffix. For example, _2 is 2131230745, twelve above _0 at 2131230733, while _19 is
     * 2131230744. Code that needs the id for action n must pick the named field rather than add n
     * to a base.
     */
    public static final int accessibility_custom_action_0 = 2131230733;
    public static final int accessibility_custom_action_1 = 2131230734;
    public static final int accessibility_custom_action_10 = 2131230735;
    public static final int accessibility_custom_action_11 = 2131230736;
    public static final int accessibility_custom_action_12 = 2131230737;
    public static final int accessibility_custom_action_13 = 2131230738;
    public static final int accessibility_custom_action_14 = 2131230739;
    public static final int accessibility_custom_action_15 = 2131230740;
    public static final int accessibility_custom_action_16 = 2131230741;
    public static final int accessibility_custom_action_17 = 2131230742;
    public static final int accessibility_custom_action_18 = 2131230743;
    public static final int accessibility_custom_action_19 = 2131230744;
    public static final int accessibility_custom_action_2 = 2131230745;
    public static final int accessibility_custom_action_20 = 2131230746;
    public static final int accessibility_custom_action_21 = 2131230747;
    public static final int accessibility_custom_action_22 = 2131230748;
    public static final int accessibility_custom_action_23 = 2131230749;
    public static final int accessibility_custom_action_24 = 2131230750;
    public static final int accessibility_custom_action_25 = 2131230751;
    public static final int accessibility_custom_action_26 = 2131230752;
    public static final int accessibility_custom_action_27 = 2131230753;
    public static final int accessibility_custom_action_28 = 2131230754;
    public static final int accessibility_custom_action_29 = 2131230755;
    public static final int accessibility_custom_action_3 = 2131230756;
    public static final int accessibility_custom_action_30 = 2131230757;
    public static final int accessibility_custom_action_31 = 2131230758;
    public static final int accessibility_custom_action_4 = 2131230759;
    public static final int accessibility_custom_action_5 = 2131230760;
    public static final int accessibility_custom_action_6 = 2131230761;
    public static final int accessibility_custom_action_7 = 2131230762;
    public static final int accessibility_custom_action_8 = 2131230763;
    public static final int accessibility_custom_action_9 = 2131230764;
    /**
     * action0 (2131230765) sorts before action_bar because the digit 0 has a smaller character
     * code than the underscore. By the same rule, action_text (2131230782) comes before actions
     * (2131230783), since the underscore is below every lower-case letter.
     */
    public static final int action0 = 2131230765;
    public static final int action_bar = 2131230766;
    public static final int action_bar_activity_content = 2131230767;
    public static final int action_bar_container = 2131230768;
    public static final int action_bar_root = 2131230769;
    public static final int action_bar_spinner = 2131230770;
    public static final int action_bar_subtitle = 2131230771;
    public static final int action_bar_title = 2131230772;
    public static final int action_container = 2131230773;
    public static final int action_context_bar = 2131230774;
    public static final int action_divider = 2131230775;
    public static final int action_image = 2131230776;
    public static final int action_menu_divider = 2131230777;
    public static final int action_menu_presenter = 2131230778;
    public static final int action_mode_bar = 2131230779;
    public static final int action_mode_bar_stub = 2131230780;
    public static final int action_mode_close_button = 2131230781;
    public static final int action_text = 2131230782;
    public static final int actions = 2131230783;
    public static final int activity_chooser_view_content = 2131230784;
    public static final int ad_container = 2131230785;
    public static final int add = 2131230786;
    /**
     * After add at 2131230786 the run breaks: alertTitle is 2131230789, so a value cannot be found
     * by adding one to the field above it. From here on, gaps of various sizes appear between
     * neighbours; for example, always is 2131230797 while alertdialogconfirm_title just above it
     * is 2131230795. alertTitle also sorts before the alertdialog names because T is upper case.
     */
    public static final int alertTitle = 2131230789;
    public static final int alertdialogcomfirm_view = 2131230790;
    public static final int alertdialogconfirm_cancel = 2131230791;
    public static final int alertdialogconfirm_confirm = 2131230792;
    public static final int alertdialogconfirm_message = 2131230793;
    public static final int alertdialogconfirm_message_scroll = 2131230794;
    public static final int alertdialogconfirm_title = 2131230795;
    public static final int always = 2131230797;
    public static final int any_common = 2131230800;
    /**
     * The eleven appdownloader_ fields run from 2131230803 to 2131230813 with no gap, in the
     * names' text order. appdownloader_action is therefore the smallest, and appdownloader_root is
     * the largest.
     */
    public static final int appdownloader_action = 2131230803;
    public static final int appdownloader_desc = 2131230804;
    public static final int appdownloader_download_progress = 2131230805;
    public static final int appdownloader_download_size = 2131230806;
    public static final int appdownloader_download_status = 2131230807;
    public static final int appdownloader_download_success = 2131230808;
    public static final int appdownloader_download_success_size = 2131230809;
    public static final int appdownloader_download_success_status = 2131230810;
    public static final int appdownloader_download_text = 2131230811;
    public static final int appdownloader_icon = 2131230812;
    public static final int appdownloader_root = 2131230813;
    public static final int async = 2131230814;
    public static final int auto = 2131230816;
    public static final int back = 2131230823;
    public static final int beginning = 2131230826;
    public static final int blocking = 2131230831;
    public static final int bottom = 2131230833;
    public static final int box_container = 2131230836;
    public static final int btn = 2131230840;
    public static final int buttonPanel = 2131230842;
    public static final int cancel_action = 2131230843;
    public static final int center = 2131230845;
    public static final int checkbox = 2131230849;
    public static final int checked = 2131230850;
    public static final int chronometer = 2131230851;
    public static final int close = 2131230855;
    public static final int close_common = 2131230856;
    public static final int close_question = 2131230857;
    public static final int collapseActionView = 2131230858;
    public static final int container = 2131230859;
    public static final int content = 2131230860;
    public static final int contentPanel = 2131230861;
    public static final int coordinator = 2131230863;
    public static final int custom = 2131230865;
    public static final int customPanel = 2131230866;
    public static final int decor_content_parent = 2131230868;
    public static final int default_activity_button = 2131230869;
    /**
     * Names that share a prefix sit in one block of the order: the five design_ fields take
     * 2131230870 through 2131230874. design_menu_item_action_area_stub follows
     * design_menu_item_action_area directly because a name always sorts before any longer name
     * that starts with it.
     */
    public static final int design_bottom_sheet = 2131230870;
    public static final int design_menu_item_action_area = 2131230871;
    public static final int design_menu_item_action_area_stub = 2131230872;
    public static final int design_menu_item_text = 2131230873;
    public static final int design_navigation_view = 2131230874;
    public static final int dialog_button = 2131230876;
    public static final int dialog_content = 2131230877;
    public static final int dialog_content_out = 2131230878;
    public static final int disableHome = 2131230882;
    public static final int dlg_layout = 2131230883;
    public static final int edit_query = 2131230884;
    public static final int end = 2131230885;
    public static final int end_padder = 2131230886;
    public static final int expand_activities_button = 2131230890;
    public static final int expanded_menu = 2131230891;
    public static final int fill = 2131230892;
    public static final int filled = 2131230895;
    public static final int fixed = 2131230896;
    public static final int fl_error = 2131230898;
    public static final int forever = 2131230899;
    public static final int ghost_view = 2131230904;
    public static final int glide_custom_view_target_tag = 2131230909;
    public static final int gone = 2131230911;
    public static final int group_divider = 2131230912;
    public static final int home = 2131230917;
    public static final int homeAsUp = 2131230918;
    public static final int icon = 2131230929;
    public static final int icon_common = 2131230930;
    public static final int icon_group = 2131230931;
    public static final int ifRoom = 2131230933;
    public static final int image = 2131230934;
    public static final int info = 2131230935;
    public static final int invisible = 2131230937;
    public static final int italic = 2131230939;

    /**
     * item_touch_helper_previous_elevation (2131230940) follows italic (2131230939) because ita
     * sorts before ite. The run continues with no gap through the iv_ fields, where iv_pic
     * precedes iv_pic1 under the prefix rule, and then through labeled, largeLabel and left up to
     * 2131230949.
     */
    public static final int item_touch_helper_previous_elevation = 2131230940;
    public static final int iv_float = 2131230941;
    public static final int iv_pic = 2131230942;
    public static final int iv_pic1 = 2131230943;
    public static final int iv_pic2 = 2131230944;
    public static final int iv_pic3 = 2131230945;
    public static final int iv_video = 2131230946;
    public static final int labeled = 2131230947;
    public static final int largeLabel = 2131230948;
    public static final int left = 2131230949;
    /**
     * The digits in line1 and line3 say nothing about their values, which are simply adjacent:
     * 2131230957 and 2131230958. Code must use each field by name rather than compute one from the
     * other. linear (2131230959) follows because the digit 3 sorts before the letter a.
     */
    public static final int line1 = 2131230957;
    public static final int line3 = 2131230958;
    public static final int linear = 2131230959;
    public static final int listMode = 2131230960;
    public static final int list_item = 2131230961;
    public static final int ll_date = 2131230962;
    public static final int ll_exit = 2131230963;
    public static final int ll_root = 2131230964;
    public static final int loading_view = 2131230968;
    public static final int loadmore_default_footer_progressbar = 2131230969;
    public static final int loadmore_default_footer_tv = 2131230970;
    public static final int lock_screen_news_view = 2131230971;
    public static final int lv = 2131230974;

    public static final int masked = 2131230975;
    public static final int media_actions = 2131230976;
    public static final int message = 2131230977;
    public static final int middle = 2131230978;
    public static final int mini = 2131230979;
    public static final int mtrl_child_content_container = 2131230984;
    public static final int mtrl_internal_children_alpha_tag = 2131230985;
    public static final int multiply = 2131230986;
    /**
     * Gaps can be wide: multiply is 2131230986 and navigation_header_container is 2131230998,
     * twelve higher. The distance between two values therefore says nothing about how many fields
     * lie between them in this class.
     */
    public static final int navigation_header_container = 2131230998;
    public static final int never = 2131230999;
    public static final int none = 2131231003;
    public static final int normal = 2131231004;

    public static final int notification_background = 2131231005;
    public static final int notification_main_column = 2131231006;
    public static final int notification_main_column_container = 2131231007;
    public static final int off = 2131231017;
    public static final int on = 2131231018;
    public static final int option = 2131231019;
    public static final int outline = 2131231021;
    public static final int packed = 2131231022;
    /**
     * parent, parentPanel and parent_matrix hold 2131231024, 2131231025 and 2131231026. The bare
     * name comes first, then P (code 80) ahead of the underscore (code 95). This is how mixed-case
     * and underscored names interleave throughout the class.
     */
    public static final int parallax = 2131231023;
    public static final int parent = 2131231024;
    public static final int parentPanel = 2131231025;
    public static final int parent_matrix = 2131231026;
    public static final int pbwv = 2131231028;
    public static final int percent = 2131231029;
    public static final int pin = 2131231034;
    public static final int progress_circular = 2131231036;
    public static final int progress_horizontal = 2131231037;
    public static final int question = 2131231039;
    public static final int radio = 2131231041;
    public static final int right = 2131231053;
    public static final int right_icon = 2131231054;
    public static final int right_side = 2131231055;
    public static final int rl_options_question = 2131231057;
    public static final int rl_root = 2131231058;
    public static final int rl_stars_question = 2131231059;
    public static final int rl_top = 2131231060;
    public static final int root_view = 2131231061;
    public static final int save_image_matrix = 2131231063;
    public static final int save_non_transition_alpha = 2131231064;
    public static final int save_scale_type = 2131231065;
    public static final int screen = 2131231066;
    /**
     * scrollView (2131231070) sorts before scrollable (2131231071) because V is upper case. A
     * field's value depends on exact capitalisation as well as spelling.
     */
    public static final int scrollIndicatorDown = 2131231068;
    public static final int scrollIndicatorUp = 2131231069;
    public static final int scrollView = 2131231070;
    public static final int scrollable = 2131231071;
    /**
     * The search_ fields take ten straight values, 2131231072 to 2131231081. They are part of an
     * unbroken run from scrollIndicatorDown at 2131231068 to selected at 2131231084, after which
     * shortcut jumps to 2131231098.
     */
    public static final int search_badge = 2131231072;
    public static final int search_bar = 2131231073;
    public static final int search_button = 2131231074;
    public static final int search_close_btn = 2131231075;
    public static final int search_edit_frame = 2131231076;
    public static final int search_go_btn = 2131231077;
    public static final int search_mag_icon = 2131231078;
    public static final int search_plate = 2131231079;
    public static final int search_src_text = 2131231080;
    public static final int search_voice_btn = 2131231081;
    public static final int sec_webview = 2131231082;
    public static final int select_dialog_listview = 2131231083;
    public static final int selected = 2131231084;
    public static final int shortcut = 2131231098;
    public static final int showCustom = 2131231099;
    public static final int showHome = 2131231100;
    public static final int showTitle = 2131231101;
    public static final int smallLabel = 2131231102;
    public static final int snackbar_action = 2131231104;
    public static final int snackbar_text = 2131231105;
    public static final int spacer = 2131231108;
    public static final int split_action_bar = 2131231110;
    public static final int spread = 2131231111;
    public static final int spread_inside = 2131231112;
    public static final int src_atop = 2131231113;
    public static final int src_in = 2131231114;
    public static final int src_over = 2131231115;
    /**
     * srl (2131231116) precedes its five srl_classics_ fields, 2131231117 to 2131231121, under the
     * prefix rule. src_over (2131231115) sits just before it because c sorts before l, and star
     * follows at 2131231123.
     */
    public static final int srl = 2131231116;
    public static final int srl_classics_arrow = 2131231117;
    public static final int srl_classics_center = 2131231118;
    public static final int srl_classics_progress = 2131231119;
    public static final int srl_classics_title = 2131231120;
    public static final int srl_classics_update = 2131231121;
    public static final int star = 2131231123;
    public static final int start = 2131231124;
    public static final int status_bar_latest_event_content = 2131231125;
    public static final int stretch = 2131231126;
    public static final int submenuarrow = 2131231127;
    public static final int submit_area = 2131231128;
    public static final int subtitle_common = 2131231129;
    public static final int switcher = 2131231133;
    public static final int tabMode = 2131231141;
    /**
     * The eight tag_ fields are consecutive, 2131231142 to 2131231149.
     * tag_unhandled_key_event_manager comes before tag_unhandled_key_listeners because e sorts
     * before l.
     */
    public static final int tag_accessibility_actions = 2131231142;
    public static final int tag_accessibility_clickable_spans = 2131231143;
    public static final int tag_accessibility_heading = 2131231144;
    public static final int tag_accessibility_pane_title = 2131231145;
    public static final int tag_screen_reader_focusable = 2131231146;
    public static final int tag_transition_group = 2131231147;
    public static final int tag_unhandled_key_event_manager = 2131231148;
    public static final int tag_unhandled_key_listeners = 2131231149;
    /**
     * Around text the order shows every character rule at once: text (2131231151), then text2
     * (digit), then textSpacerNoButtons (upper case). After those come text_input_password_toggle
     * (underscore, 2131231157) and, later, textinput_counter (lower case, 2131231162).
     */
    public static final int text = 2131231151;
    public static final int text2 = 2131231152;
    public static final int textSpacerNoButtons = 2131231153;
    public static final int textSpacerNoTitle = 2131231154;
    public static final int text_input_password_toggle = 2131231157;
    public static final int text_subtitle = 2131231159;
    public static final int text_title = 2131231160;
    public static final int textinput_counter = 2131231162;
    public static final int textinput_error = 2131231163;
    public static final int textinput_helper_text = 2131231164;
    public static final int time = 2131231165;
    public static final int tips = 2131231166;
    public static final int title = 2131231167;
    public static final int titleDividerNoCustom = 2131231168;
    public static final int title_common = 2131231169;
    public static final int title_question = 2131231170;
    public static final int title_template = 2131231171;
    public static final int title_text = 2131231172;
    public static final int top = 2131231173;
    public static final int topPanel = 2131231174;
    public static final int top_layout = 2131231176;
    public static final int touch_outside = 2131231181;

    public static final int transition_current_scene = 2131231182;
    public static final int transition_layout_save = 2131231183;
    public static final int transition_position = 2131231184;
    public static final int transition_scene_layoutid_cache = 2131231185;
    public static final int transition_transform = 2131231186;
    /**
     * The tt_ fields form the largest block: 107 names on 107 consecutive values, from 2131231187
     * to 2131231293. The unbroken run that starts at touch_outside (2131231181) carries on through
     * them into tv_hint at 2131231296.
     */
    public static final int tt_battery_time_layout = 2131231187;
    public static final int tt_browser_download_btn = 2131231188;
    public static final int tt_browser_download_btn_stub = 2131231189;
    public static final int tt_browser_progress = 2131231190;
    public static final int tt_browser_titlebar_dark_view_stub = 2131231191;
    public static final int tt_browser_titlebar_view_stub = 2131231192;
    public static final int tt_browser_webview = 2131231193;
    public static final int tt_browser_webview_loading = 2131231194;
    public static final int tt_click_lower_non_content_layout = 2131231195;
    public static final int tt_click_upper_non_content_layout = 2131231196;
    public static final int tt_column_line = 2131231197;
    public static final int tt_comment_backup = 2131231198;
    public static final int tt_comment_vertical = 2131231199;
    public static final int tt_dislike_header_back = 2131231200;
    public static final int tt_dislike_header_tv = 2131231201;
    public static final int tt_dislike_title_content = 2131231202;
    public static final int tt_filer_words_lv = 2131231203;
    public static final int tt_filer_words_lv_second = 2131231204;
    public static final int tt_image = 2131231205;
    public static final int tt_insert_ad_img = 2131231206;
    public static final int tt_insert_ad_logo = 2131231207;
    public static final int tt_insert_ad_text = 2131231208;
    public static final int tt_insert_dislike_icon_img = 2131231209;
    public static final int tt_insert_express_ad_fl = 2131231210;
    public static final int tt_insert_express_dislike_icon_img = 2131231211;
    public static final int tt_item_arrow = 2131231212;
    public static final int tt_item_tv = 2131231213;
    public static final int tt_message = 2131231214;
    public static final int tt_native_video_container = 2131231215;
    public static final int tt_native_video_frame = 2131231216;
    public static final int tt_native_video_img_cover = 2131231217;
    public static final int tt_native_video_img_cover_viewStub = 2131231218;
    public static final int tt_native_video_img_id = 2131231219;
    public static final int tt_native_video_layout = 2131231220;
    public static final int tt_native_video_play = 2131231221;
    public static final int tt_native_video_titlebar = 2131231222;
    /**
     * tt_negtive (2131231223) and tt_positive (2131231226) are not adjacent, because
     * tt_playable_ad_close and tt_playable_ad_close_layout sort between them. Related fields
     * cannot be assumed to differ by one.
     */
    public static final int tt_negtive = 2131231223;
    public static final int tt_playable_ad_close = 2131231224;
    public static final int tt_playable_ad_close_layout = 2131231225;
    public static final int tt_positive = 2131231226;
    public static final int tt_rb_score = 2131231227;
    public static final int tt_rb_score_backup = 2131231228;
    public static final int tt_reward_ad_appname = 2131231229;
    public static final int tt_reward_ad_appname_backup = 2131231230;
    public static final int tt_reward_ad_countdown = 2131231231;
    public static final int tt_reward_ad_download = 2131231232;
    public static final int tt_reward_ad_download_backup = 2131231233;
    public static final int tt_reward_ad_download_layout = 2131231234;
    public static final int tt_reward_ad_icon = 2131231235;
    public static final int tt_reward_ad_icon_backup = 2131231236;
    public static final int tt_reward_browser_webview = 2131231237;
    public static final int tt_reward_full_endcard_backup = 2131231238;
    public static final int tt_reward_root = 2131231239;
    public static final int tt_rl_download = 2131231240;
    public static final int tt_root_view = 2131231241;
    public static final int tt_splash_ad_gif = 2131231242;
    public static final int tt_splash_ad_logo = 2131231243;
    public static final int tt_splash_skip_btn = 2131231244;
    public static final int tt_splash_video_ad_mute = 2131231245;
    public static final int tt_splash_video_container = 2131231246;
    public static final int tt_title = 2131231247;
    public static final int tt_titlebar_back = 2131231248;
    public static final int tt_titlebar_close = 2131231249;
    public static final int tt_titlebar_title = 2131231250;
    public static final int tt_video_ad_bottom_layout = 2131231251;
    public static final int tt_video_ad_button = 2131231252;
    public static final int tt_video_ad_button_draw = 2131231253;
    public static final int tt_video_ad_close = 2131231254;
    public static final int tt_video_ad_close_layout = 2131231255;
    public static final int tt_video_ad_cover = 2131231256;
    public static final int tt_video_ad_cover_center_layout = 2131231257;
    public static final int tt_video_ad_cover_center_layout_draw = 2131231258;
    /**
     * tt_video_ad_covers (2131231259) comes after tt_video_ad_cover_center_layout_draw
     * (2131231258), not right after tt_video_ad_cover (2131231256). The underscore in cover_ sorts
     * before the s in covers.
     */
    public static final int tt_video_ad_covers = 2131231259;
    public static final int tt_video_ad_finish_cover_image = 2131231260;
    public static final int tt_video_ad_full_screen = 2131231261;
    public static final int tt_video_ad_logo_image = 2131231262;
    public static final int tt_video_ad_mute = 2131231263;
    public static final int tt_video_ad_name = 2131231264;
    public static final int tt_video_ad_replay = 2131231265;
    public static final int tt_video_back = 2131231266;
    public static final int tt_video_btn_ad_image_tv = 2131231267;
    public static final int tt_video_close = 2131231268;
    public static final int tt_video_current_time = 2131231269;
    public static final int tt_video_draw_layout_viewStub = 2131231270;
    public static final int tt_video_fullscreen_back = 2131231271;
    public static final int tt_video_loading_cover_image = 2131231272;
    public static final int tt_video_loading_progress = 2131231273;
    public static final int tt_video_loading_retry = 2131231274;
    public static final int tt_video_loading_retry_layout = 2131231275;
    public static final int tt_video_play = 2131231276;
    public static final int tt_video_progress = 2131231277;
    public static final int tt_video_retry = 2131231278;
    public static final int tt_video_retry_des = 2131231279;
    public static final int tt_video_reward_bar = 2131231280;
    public static final int tt_video_reward_container = 2131231281;
    public static final int tt_video_seekbar = 2131231282;
    public static final int tt_video_skip_ad_btn = 2131231283;
    public static final int tt_video_time_left_time = 2131231284;
    public static final int tt_video_time_play = 2131231285;
    public static final int tt_video_title = 2131231286;
    public static final int tt_video_top_layout = 2131231287;
    public static final int tt_video_top_title = 2131231288;
    public static final int tt_video_traffic_continue_play_btn = 2131231289;
    public static final int tt_video_traffic_continue_play_tv = 2131231290;
    public static final int tt_video_traffic_tip_layout = 2131231291;
    public static final int tt_video_traffic_tip_layout_viewStub = 2131231292;
    public static final int tt_video_traffic_tip_tv = 2131231293;
    /**
     * tv_back at 2131231294 follows the last tt_ field directly, since t sorts before v. tv_reload
     * then jumps to 2131231299, and the remaining tv_ fields run on without a gap to tv_week at
     * 2131231303.
     */
    public static final int tv_back = 2131231294;
    public static final int tv_day = 2131231295;
    public static final int tv_hint = 2131231296;
    public static final int tv_reload = 2131231299;
    public static final int tv_source = 2131231300;
    public static final int tv_time = 2131231301;
    public static final int tv_title = 2131231302;
    public static final int tv_week = 2131231303;
    public static final int unchecked = 2131231304;
    public static final int uniform = 2131231306;
    public static final int unlabeled = 2131231307;
    public static final int up = 2131231308;
    public static final int useLogo = 2131231309;

    /**
     * video_common (2131231321) is twelve above useLogo (2131231309). From there,
     * view_offset_helper, visible, web, web_view and webview_layout take 2131231322 to 2131231326,
     * with web_view ahead of webview_layout because the underscore sorts before v.
     */
    public static final int video_common = 2131231321;
    public static final int view_offset_helper = 2131231322;
    public static final int visible = 2131231323;
    public static final int web = 2131231324;
    public static final int web_view = 2131231325;
    public static final int webview_layout = 2131231326;
    /**
     * withText, wrap and wrap_content close the class at 2131231332 to 2131231334. wrap_content,
     * the largest value here, is still far below the smallest value in DrawableIds (2131492864),
     * so no view id in this class equals any drawable id.
     */
    public static final int withText = 2131231332;
    public static final int wrap = 2131231333;
    public static final int wrap_content = 2131231334;
}
