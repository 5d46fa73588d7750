/*
 * Gives each field name a fixed int identifier as a static final field, with no methods beyond an
 * empty constructor. Most values form runs. The first field of a run gets a literal, and each
 * later field is the previous one plus one, so every value in a run is a compile-time constant and
 * they all move together when the first literal changes. Twenty-one blank finals are placed
 * between these runs and get literals in the static initializer at the end, so they are ordinary
 * static fields read at run time. In declaration order every value is strictly greater than the
 * one before, from 2131230720 for ALT to 2131231334 for wrap_content, so no two fields share a
 * number.
 */
package app.login;

/**
 * Holds only static members, so nothing here depends on an instance; being final, it cannot be
 * subclassed to add or shadow identifiers.
 */
public final class ViewIds {

    /**
     * The only literal in the run that ends at Translate, so it fixes all eleven values: CTRL =
     * 2131230721, FUNCTION = 2131230722, and so on up to Translate = 2131230730. Editing this one
     * number shifts every field of the run by the same amount.
     */
    public static final int ALT = 2131230720;
    /**
     * Built from a constant plus a literal, so this is a constant variable in the Java sense.
     * Classes compiled against it copy the number into their own bytecode, which means a changed
     * value here reaches them only after they are recompiled. It also means the field may be used
     * as a switch case label.
     */
    public static final int CTRL = ALT + 1;
    public static final int FUNCTION = CTRL + 1;
    public static final int FixedBehind = FUNCTION + 1; //0x7f080003;
    public static final int FixedFront = FixedBehind + 1; //0x7f080004;
    /**
     * The chain goes on through FixedFront (2131230724), so META is 2131230725, MatchLayout
     * 2131230726, SHIFT 2131230727 and SYM 2131230728. Swapping two of these lines swaps their
     * numbers, because a value comes from position in the chain and not from the name.
     */
    public static final int META = FixedFront + 1;
    public static final int MatchLayout = META + 1;
    public static final int SHIFT = MatchLayout + 1;
    public static final int SYM = SHIFT + 1;
    public static final int Scale = SYM + 1;
    public static final int Translate = Scale + 1;
    /**
     * Starts a new run at 2131230732, two above Translate (2131230730), so no field here holds
     * 2131230731. A literal at the head of a run keeps it independent of the run above, so edits
     * above this line do not reach it.
     */
    public static final int accessibility_action_clickable_span = 2131230732;
    public static final int accessibility_custom_action_0 = accessibility_action_clickable_span + 1;
    public static final int accessibility_custom_action_1 = accessibility_custom_action_0 + 1;
    /**
     * Names are in text order, not numeric order, so _10 follows _1 directly: _0 = 2131230733, _1
     * = 2131230734, _10 = 2131230735. The run continues through _19 = 2131230744 before _2
     * appears.
     */
    public static final int accessibility_custom_action_10 = accessibility_custom_action_1 + 1;
    public static final int accessibility_custom_action_11 = accessibility_custom_action_10 + 1;
    public static final int accessibility_custom_action_12 = accessibility_custom_action_11 + 1;
    public static final int accessibility_custom_action_13 = accessibility_custom_action_12 + 1;
    public static final int accessibility_custom_action_14 = accessibility_custom_action_13 + 1;
    public static final int accessibility_custom_action_15 = accessibility_custom_action_14 + 1;
    public static final int accessibility_custom_action_16 = accessibility_custom_action_15 + 1;
    public static final int accessibility_custom_action_17 = accessibility_custom_action_16 + 1;
    public static final int accessibility_custom_action_18 = accessibility_custom_action_17 + 1;
    public static final int accessibility_custom_action_19 = accessibility_custom_action_18 + 1;
    /**
     * Evaluates to 2131230745, eleven above _1 rather than one, because the ten fields _10 through
     * _19 come between them in the chain.
     */
    public static final int accessibility_custom_action_2 = accessibility_custom_action_19 + 1;
    public static final int accessibility_custom_action_20 = accessibility_custom_action_2 + 1;
    public static final int accessibility_custom_action_21 = accessibility_custom_action_20 + 1;
    public static final int accessibility_custom_action_22 = accessibility_custom_action_21 + 1;
    public static final int accessibility_custom_action_23 = accessibility_custom_action_22 + 1;
    public static final int accessibility_custom_action_24 = accessibility_custom_action_23 + 1;
    public static final int accessibility_custom_action_25 = accessibility_custom_action_24 + 1;
    public static final int accessibility_custom_action_26 = accessibility_custom_action_25 + 1;
    public static final int accessibility_custom_action_27 = accessibility_custom_action_26 + 1;
    public static final int accessibility_custom_action_28 = accessibility_custom_action_27 + 1;
    public static final int accessibility_custom_action_29 = accessibility_custom_action_28 + 1;
    /**
     * Evaluates to 2131230756, after _29 = 2131230755; _30 and _31 follow at 2131230757 and
     * 2131230758, and then _4 resumes at 2131230759.
     */
    public static final int accessibility_custom_action_3 = accessibility_custom_action_29 + 1;
    public static final int accessibility_custom_action_30 = accessibility_custom_action_3 + 1;
    public static final int accessibility_custom_action_31 = accessibility_custom_action_30 + 1;
    public static final int accessibility_custom_action_4 = accessibility_custom_action_31 + 1;
    public static final int accessibility_custom_action_5 = accessibility_custom_action_4 + 1;
    public static final int accessibility_custom_action_6 = accessibility_custom_action_5 + 1;
    public static final int accessibility_custom_action_7 = accessibility_custom_action_6 + 1;
    public static final int accessibility_custom_action_8 = accessibility_custom_action_7 + 1;
    public static final int accessibility_custom_action_9 = accessibility_custom_action_8 + 1;
    /**
     * Continues after _9 (2131230764), so action0 = 2131230765 and action_bar = 2131230766. The
     * whole block from accessibility_action_clickable_span to activity_chooser_view_content is one
     * chain of 53 fields.
     */
    public static final int action0 = accessibility_custom_action_9 + 1;
    public static final int action_bar = action0 + 1;
    public static final int action_bar_activity_content = action_bar + 1;
    public static final int action_bar_container = action_bar_activity_content + 1;
    public static final int action_bar_root = action_bar_container + 1;
    public static final int action_bar_spinner = action_bar_root + 1;
    public static final int action_bar_subtitle = action_bar_spinner + 1;
    public static final int action_bar_title = action_bar_subtitle + 1;
    public static final int action_container = action_bar_title + 1;
    public static final int action_context_bar = action_container + 1;
    public static final int action_divider = action_context_bar + 1;
    public static final int action_image = action_divider + 1;
    public static final int action_menu_divider = action_image + 1;
    public static final int action_menu_presenter = action_menu_divider + 1;
    public static final int action_mode_bar = action_menu_presenter + 1;
    public static final int action_mode_bar_stub = action_mode_bar + 1;
    public static final int action_mode_close_button = action_mode_bar_stub + 1;
    public static final int action_text = action_mode_close_button + 1;
    public static final int actions = action_text + 1;
    /**
     * Closes the run at 2131230784. The next literal (add) is 2131230786, so this run can grow by
     * one field before it collides; a second extra field would give a value equal to add.
     */
    public static final int activity_chooser_view_content = actions + 1;
    /**
     * Stands alone as a one-field run; the next literal, agreement_title, starts at 2131230788,
     * and its chain ends at alertdialogconfirm_title = 2131230795.
     */
    public static final int add = 2131230786;
    public static final int agreement_title = 2131230788;
    public static final int alertTitle = agreement_title + 1;
    public static final int alertdialogcomfirm_view = alertTitle + 1;
    public static final int alertdialogconfirm_cancel = alertdialogcomfirm_view + 1;
    public static final int alertdialogconfirm_confirm = alertdialogconfirm_cancel + 1;
    public static final int alertdialogconfirm_message = alertdialogconfirm_confirm + 1;
    public static final int alertdialogconfirm_message_scroll = alertdialogconfirm_message + 1;
    public static final int alertdialogconfirm_title = alertdialogconfirm_message_scroll + 1;
    /**
     * Another one-field run at 2131230797, kept apart from app_name (2131230802) so the two cannot
     * interfere.
     */
    public static final int always = 2131230797;
    /**
     * Heads a run of fifteen fields ending at auto = 2131230816. Inserting a field anywhere in it
     * would push auto and everything after the insertion up by one.
     */
    public static final int app_name = 2131230802;
    public static final int appdownloader_action = app_name + 1;
    public static final int appdownloader_desc = appdownloader_action + 1;
    public static final int appdownloader_download_progress = appdownloader_desc + 1;
    public static final int appdownloader_download_size = appdownloader_download_progress + 1;
    public static final int appdownloader_download_status = appdownloader_download_size + 1;
    public static final int appdownloader_download_success = appdownloader_download_status + 1;
    public static final int appdownloader_download_success_size = appdownloader_download_success + 1;
    public static final int appdownloader_download_success_status = appdownloader_download_success_size + 1;
    public static final int appdownloader_download_text = appdownloader_download_success_status + 1;
    public static final int appdownloader_icon = appdownloader_download_text + 1;
    public static final int appdownloader_root = appdownloader_icon + 1;
    public static final int async = appdownloader_root + 1;
    public static final int authorize_app = async + 1;
    public static final int auto = authorize_app + 1;
    /**
     * Blank final given 2131230823 in the static initializer. It lies in the gap between auto
     * (2131230816) and baseweb_webview (2131230825), so it keeps the overall ascending order
     * without joining either run.
     */
    public static final int back;
    public static final int baseweb_webview = 2131230825;
    public static final int beginning = baseweb_webview + 1;
    /**
     * Blank final set to 2131230829 in the static initializer. With bind_hint_content at
     * 2131230830 it fills the space just below the literal blocking (2131230831).
     */
    public static final int bind_hint_box;
    public static final int bind_hint_content;
    public static final int blocking = 2131230831;
    /**
     * Evaluates to 2131230833. The next literal, brand, is 2131230837, and bt_one_key_login
     * follows at 2131230838.
     */
    public static final int bottom = 2131230833;
    public static final int brand = 2131230837;
    public static final int bt_one_key_login = brand + 1;
    /**
     * Heads a short run: cancel_action = 2131230843, card_view = 2131230844, center = 2131230845.
     * That stays below checkbox at 2131230849.
     */
    public static final int buttonPanel = 2131230842;
    public static final int cancel_action = buttonPanel + 1;
    public static final int card_view = cancel_action + 1;
    public static final int center = card_view + 1;
    public static final int checkbox = 2131230849;
    public static final int checked = checkbox + 1;
    public static final int chronometer = checked + 1;
    /**
     * Blank final, 2131230855 in the static initializer. close_common takes 2131230856, between
     * chronometer (2131230851) and the literal collapseActionView (2131230858).
     */
    public static final int close;
    public static final int close_common;
    /**
     * Heads the run container 2131230859, content 2131230860, contentPanel 2131230861, which ends
     * below coordinator (2131230863).
     */
    public static final int collapseActionView = 2131230858;
    public static final int container = collapseActionView + 1;
    public static final int content = container + 1;
    public static final int contentPanel = content + 1;
    public static final int coordinator = 2131230863;
    public static final int ctcc_agreement_back = coordinator + 1;
    public static final int custom = ctcc_agreement_back + 1;
    public static final int customPanel = custom + 1;
    public static final int decor_content_parent = 2131230868;
    public static final int default_activity_button = decor_content_parent + 1;
    public static final int design_bottom_sheet = default_activity_button + 1;
    public static final int design_menu_item_action_area = design_bottom_sheet + 1;
    public static final int design_menu_item_action_area_stub = design_menu_item_action_area + 1;
    public static final int design_menu_item_text = design_menu_item_action_area_stub + 1;
    public static final int design_navigation_view = design_menu_item_text + 1;
    public static final int dialog_button = 2131230876;
    public static final int dialog_content_out = 2131230878;
    public static final int dialog_title = dialog_content_out + 1;
    public static final int disableHome = 2131230882;
    public static final int dlg_layout = disableHome + 1;
    public static final int edit_query = dlg_layout + 1;
    public static final int end = edit_query + 1;
    public static final int end_padder = end + 1;
    public static final int expand_activities_button = 2131230890;
    public static final int expanded_menu = expand_activities_button + 1;
    public static final int fill = expanded_menu + 1;
    public static final int filled = 2131230895;
    public static final int fixed = filled + 1;
    public static final int fl_error = 2131230898;
    public static final int forever = fl_error + 1;
    /**
     * Blank final set to 2131230902. get_verify_button follows at 2131230903, and the literal
     * ghost_view takes 2131230904, so these three are consecutive even though only ghost_view is
     * declared with a value here.
     */
    public static final int get_verify;
    public static final int get_verify_button;
    public static final int ghost_view = 2131230904;
    public static final int glide_custom_view_target_tag = 2131230909;
    public static final int gone = 2131230911;
    public static final int group_divider = gone + 1;
    /**
     * Blank final, 2131230914, between group_divider (gone + 1 = 2131230912) and hint_text
     * (2131230916).
     */
    public static final int hide;
    public static final int hint_text = 2131230916;
    public static final int home = hint_text + 1;
    public static final int homeAsUp = home + 1;
    public static final int icon = 2131230929;
    public static final int icon_group = 2131230931;
    public static final int ifRoom = 2131230933;
    public static final int image = ifRoom + 1;
    public static final int info = image + 1;
    /**
     * Heads the longest run in this part of the class: it goes through the three iv_pic fields and
     * ends at left = 2131230949, below line1 at 2131230957.
     */
    public static final int invisible = 2131230937;
    public static final int is_agree = invisible + 1;
    public static final int italic = is_agree + 1;
    public static final int item_touch_helper_previous_elevation = italic + 1;
    public static final int iv_float = item_touch_helper_previous_elevation + 1;
    public static final int iv_pic = iv_float + 1;
    public static final int iv_pic1 = iv_pic + 1;
    public static final int iv_pic2 = iv_pic1 + 1;
    public static final int iv_pic3 = iv_pic2 + 1;
    public static final int iv_video = iv_pic3 + 1;
    public static final int labeled = iv_video + 1;
    public static final int largeLabel = labeled + 1;
    public static final int left = largeLabel + 1;
    public static final int line1 = 2131230957;
    public static final int line3 = line1 + 1;
    public static final int linear = line3 + 1;
    public static final int listMode = linear + 1;
    public static final int list_item = listMode + 1;
    public static final int ll_date = list_item + 1;
    public static final int ll_exit = ll_date + 1;
    public static final int ll_root = ll_exit + 1;
    public static final int loading = ll_root + 1;
    public static final int loading_parent = 2131230967;
    public static final int loading_view = loading_parent + 1;
    public static final int loadmore_default_footer_progressbar = loading_view + 1;
    public static final int loadmore_default_footer_tv = loadmore_default_footer_progressbar + 1;
    public static final int lock_screen_news_view = loadmore_default_footer_tv + 1;
    public static final int login_before_text = lock_screen_news_view + 1;
    /**
     * Heads a run of six fields: lv = 2131230974 through mini = 2131230979.
     */
    public static final int lv = 2131230974;
    public static final int masked = lv + 1;
    public static final int media_actions = masked + 1;
    public static final int message = media_actions + 1;
    public static final int middle = message + 1;
    public static final int mini = middle + 1;
    public static final int mtrl_child_content_container = 2131230984;
    public static final int mtrl_internal_children_alpha_tag = mtrl_child_content_container + 1;
    public static final int multiply = mtrl_internal_children_alpha_tag + 1;
    public static final int navigation_bar = 2131230996;
    public static final int navigation_bar_line = navigation_bar + 1;
    public static final int navigation_header_container = navigation_bar_line + 1;
    public static final int never = navigation_header_container + 1;
    public static final int next = never + 1;
    /**
     * Heads a run of sixteen fields, from none = 2131231003 to on = 2131231018. The next literal,
     * other_login, is 2131231020.
     */
    public static final int none = 2131231003;
    public static final int normal = none + 1;
    public static final int notification_background = normal + 1;
    public static final int notification_main_column = notification_background + 1;
    public static final int notification_main_column_container = notification_main_column + 1;
    public static final int oauth_back = notification_main_column_container + 1;
    public static final int oauth_content = oauth_back + 1;
    public static final int oauth_help = oauth_content + 1;
    public static final int oauth_loading_dialog_img = oauth_help + 1;
    public static final int oauth_loading_dialog_txt = oauth_loading_dialog_img + 1;
    public static final int oauth_login = oauth_loading_dialog_txt + 1;
    public static final int oauth_logo = oauth_login + 1;
    public static final int oauth_mobile_et = oauth_logo + 1;
    public static final int oauth_title = oauth_mobile_et + 1;
    public static final int off = oauth_title + 1;
    public static final int on = off + 1;
    public static final int other_login = 2131231020;
    public static final int outline = other_login + 1;
    public static final int packed = outline + 1;
    public static final int parallax = packed + 1;
    public static final int parent = parallax + 1;
    public static final int parentPanel = parent + 1;
    public static final int parent_matrix = parentPanel + 1;
    public static final int pbwv = 2131231028;
    public static final int percent = pbwv + 1;
    /**
     * Blank final, 2131231031; phone_bind_box follows at 2131231032. phone_num_box uses the
     * literal 2131231033, not phone_bind_box + 1. Static initialization runs in textual order and
     * the static block comes last, so a simple-name read of phone_bind_box at this point would not
     * compile. Even if it did, the result would not be a constant.
     */
    public static final int phone;
    public static final int phone_bind_box;
    public static final int phone_num_box = 2131231033;
    public static final int pin = phone_num_box + 1;
    public static final int progress_circular = 2131231036;
    public static final int progress_horizontal = progress_circular + 1;
    public static final int protocol = progress_horizontal + 1;
    public static final int radio = 2131231041;
    public static final int right = 2131231053;
    public static final int right_icon = right + 1;
    public static final int right_side = right_icon + 1;
    public static final int rl_root = 2131231058;
    public static final int rl_top = 2131231060;
    public static final int root_view = rl_top + 1;
    public static final int save_image_matrix = 2131231063;
    public static final int save_non_transition_alpha = save_image_matrix + 1;
    public static final int save_scale_type = save_non_transition_alpha + 1;
    public static final int screen = save_scale_type + 1;
    /**
     * Heads a run of 35 fields from scrollIndicatorDown = 2131231068 to smallLabel = 2131231102.
     * Renaming a field in it does not change values, but reordering its lines does.
     */
    public static final int scrollIndicatorDown = 2131231068;
    public static final int scrollIndicatorUp = scrollIndicatorDown + 1;
    public static final int scrollView = scrollIndicatorUp + 1;
    public static final int scrollable = scrollView + 1;
    public static final int search_badge = scrollable + 1;
    public static final int search_bar = search_badge + 1;
    public static final int search_button = search_bar + 1;
    public static final int search_close_btn = search_button + 1;
    public static final int search_edit_frame = search_close_btn + 1;
    public static final int search_go_btn = search_edit_frame + 1;
    public static final int search_mag_icon = search_go_btn + 1;
    public static final int search_plate = search_mag_icon + 1;
    public static final int search_src_text = search_plate + 1;
    public static final int search_voice_btn = search_src_text + 1;
    public static final int sec_webview = search_voice_btn + 1;
    public static final int select_dialog_listview = sec_webview + 1;
    public static final int selected = select_dialog_listview + 1;
    public static final int service = selected + 1;
    public static final int service_and_privacy = service + 1;
    public static final int shanyan_navigationbar_back = service_and_privacy + 1;
    public static final int shanyan_navigationbar_back_root = shanyan_navigationbar_back + 1;
    public static final int shanyan_navigationbar_include = shanyan_navigationbar_back_root + 1;
    public static final int shanyan_navigationbar_root = shanyan_navigationbar_include + 1;
    public static final int shanyan_navigationbar_title = shanyan_navigationbar_root + 1;
    public static final int shanyan_onkeylogin_loading = shanyan_navigationbar_title + 1;
    public static final int shanyan_privacy_checkbox = shanyan_onkeylogin_loading + 1;
    public static final int shanyan_privacy_checkbox_rootlayout = shanyan_privacy_checkbox + 1;
    public static final int shanyan_privacy_include = shanyan_privacy_checkbox_rootlayout + 1;
    public static final int shanyan_privacy_rootlayout = shanyan_privacy_include + 1;
    public static final int shanyan_privacy_text = shanyan_privacy_rootlayout + 1;
    public static final int shortcut = shanyan_privacy_text + 1;
    public static final int showCustom = shortcut + 1;
    public static final int showHome = showCustom + 1;
    public static final int showTitle = showHome + 1;
    public static final int smallLabel = showTitle + 1;
    /**
     * Blank final set to 2131231103, directly between smallLabel (2131231102) and the literal
     * snackbar_action (2131231104).
     */
    public static final int sms_login;
    public static final int snackbar_action = 2131231104;
    public static final int snackbar_text = snackbar_action + 1;
    public static final int spacer = 2131231108;
    public static final int split_action_bar = 2131231110;
    public static final int spread = split_action_bar + 1;
    public static final int spread_inside = spread + 1;
    public static final int src_atop = spread_inside + 1;
    public static final int src_in = src_atop + 1;
    public static final int src_over = src_in + 1;
    public static final int srl = src_over + 1;
    public static final int srl_classics_arrow = srl + 1;
    public static final int srl_classics_center = srl_classics_arrow + 1;
    public static final int srl_classics_progress = srl_classics_center + 1;
    public static final int srl_classics_title = srl_classics_progress + 1;
    public static final int srl_classics_update = srl_classics_title + 1;
    public static final int start = 2131231124;
    public static final int status_bar_latest_event_content = start + 1;
    public static final int stretch = status_bar_latest_event_content + 1;
    public static final int submenuarrow = stretch + 1;
    public static final int submit_area = submenuarrow + 1;
    /**
     * Blank final, 2131231131. It sits between submit_area (start + 4 = 2131231128) and switcher
     * (2131231133).
     */
    public static final int sure_button;
    /**
     * Heads a run of seventeen fields, from switcher = 2131231133 to tag_unhandled_key_listeners =
     * 2131231149.
     */
    public static final int switcher = 2131231133;
    public static final int sy_cucc_boby = switcher + 1;
    public static final int sysdk_authority_finish = sy_cucc_boby + 1;
    public static final int sysdk_ctcc_login_layout = sysdk_authority_finish + 1;
    public static final int sysdk_cucc_login_layout = sysdk_ctcc_login_layout + 1;
    public static final int sysdk_identify_tv = sysdk_cucc_login_layout + 1;
    public static final int sysdk_log_image = sysdk_identify_tv + 1;
    public static final int sysdk_login_boby = sysdk_log_image + 1;
    public static final int tabMode = sysdk_login_boby + 1;
    public static final int tag_accessibility_actions = tabMode + 1;
    public static final int tag_accessibility_clickable_spans = tag_accessibility_actions + 1;
    public static final int tag_accessibility_heading = tag_accessibility_clickable_spans + 1;
    public static final int tag_accessibility_pane_title = tag_accessibility_heading + 1;
    public static final int tag_screen_reader_focusable = tag_accessibility_pane_title + 1;
    public static final int tag_transition_group = tag_screen_reader_focusable + 1;
    public static final int tag_unhandled_key_event_manager = tag_transition_group + 1;
    public static final int tag_unhandled_key_listeners = tag_unhandled_key_event_manager + 1;
    public static final int text = 2131231151;
    public static final int text2 = text + 1;
    public static final int textSpacerNoButtons = text2 + 1;
    public static final int textSpacerNoTitle = textSpacerNoButtons + 1;
    /**
     * Blank final, 2131231156. It follows textSpacerNoTitle (2131231154) and comes just below the
     * literal text_input_password_toggle (2131231157).
     */
    public static final int text_hide;
    public static final int text_input_password_toggle = 2131231157;
    public static final int text_one = text_input_password_toggle + 1;
    public static final int text_subtitle = text_one + 1;
    public static final int text_title = text_subtitle + 1;
    /**
     * Blank final, 2131231161, right after text_title (2131231160). textinput_counter on the next
     * line is a literal 2131231162 for the same reason as phone_num_box: it cannot build on a
     * field assigned later in the static block.
     */
    public static final int text_user;
    public static final int textinput_counter = 2131231162;
    public static final int textinput_error = textinput_counter + 1;
    public static final int textinput_helper_text = textinput_error + 1;
    public static final int time = textinput_helper_text + 1;
    public static final int title = 2131231167;
    public static final int titleDividerNoCustom = title + 1;
    public static final int title_template = 2131231171;
    /**
     * Blank final, 2131231172, between title_template (2131231171) and top (2131231173).
     */
    public static final int title_text;
    public static final int top = 2131231173;
    public static final int topPanel = top + 1;
    public static final int top_layout = 2131231176;
    /**
     * Heads the longest chain in the class, which runs unbroken to unchecked = 2131231304. It has
     * room for one more field before colliding with uniform (2131231306). Two insertions anywhere
     * in the chain would make unchecked equal to uniform.
     */
    public static final int touch_outside = 2131231181;
    public static final int transition_current_scene = touch_outside + 1;
    public static final int transition_layout_save = transition_current_scene + 1;
    public static final int transition_position = transition_layout_save + 1;
    public static final int transition_scene_layoutid_cache = transition_position + 1;
    public static final int transition_transform = transition_scene_layoutid_cache + 1;
    /**
     * Evaluates to 2131231187, as touch_outside + 6. The tt_ block runs to tt_video_traffic_tip_tv
     * = 2131231293.
     */
    public static final int tt_battery_time_layout = transition_transform + 1;
    public static final int tt_browser_download_btn = tt_battery_time_layout + 1;
    public static final int tt_browser_download_btn_stub = tt_browser_download_btn + 1;
    public static final int tt_browser_progress = tt_browser_download_btn_stub + 1;
    public static final int tt_browser_titlebar_dark_view_stub = tt_browser_progress + 1;
    public static final int tt_browser_titlebar_view_stub = tt_browser_titlebar_dark_view_stub + 1;
    public static final int tt_browser_webview = tt_browser_titlebar_view_stub + 1;
    public static final int tt_browser_webview_loading = tt_browser_webview + 1;
    public static final int tt_click_lower_non_content_layout = tt_browser_webview_loading + 1;
    public static final int tt_click_upper_non_content_layout = tt_click_lower_non_content_layout + 1;
    public static final int tt_column_line = tt_click_upper_non_content_layout + 1;
    public static final int tt_comment_backup = tt_column_line + 1;
    public static final int tt_comment_vertical = tt_comment_backup + 1;
    public static final int tt_dislike_header_back = tt_comment_vertical + 1;
    public static final int tt_dislike_header_tv = tt_dislike_header_back + 1;
    public static final int tt_dislike_title_content = tt_dislike_header_tv + 1;
    public static final int tt_filer_words_lv = tt_dislike_title_content + 1;
    public static final int tt_filer_words_lv_second = tt_filer_words_lv + 1;
    public static final int tt_image = tt_filer_words_lv_second + 1;
    public static final int tt_insert_ad_img = tt_image + 1;
    public static final int tt_insert_ad_logo = tt_insert_ad_img + 1;
    public static final int tt_insert_ad_text = tt_insert_ad_logo + 1;
    public static final int tt_insert_dislike_icon_img = tt_insert_ad_text + 1;
    public static final int tt_insert_express_ad_fl = tt_insert_dislike_icon_img + 1;
    public static final int tt_insert_express_dislike_icon_img = tt_insert_express_ad_fl + 1;
    public static final int tt_item_arrow = tt_insert_express_dislike_icon_img + 1;
    public static final int tt_item_tv = tt_item_arrow + 1;
    public static final int tt_message = tt_item_tv + 1;
    public static final int tt_native_video_container = tt_message + 1;
    public static final int tt_native_video_frame = tt_native_video_container + 1;
    public static final int tt_native_video_img_cover = tt_native_video_frame + 1;
    public static final int tt_native_video_img_cover_viewStub = tt_native_video_img_cover + 1;
    public static final int tt_native_video_img_id = tt_native_video_img_cover_viewStub + 1;
    public static final int tt_native_video_layout = tt_native_video_img_id + 1;
    public static final int tt_native_video_play = tt_native_video_layout + 1;
    public static final int tt_native_video_titlebar = tt_native_video_play + 1;
    public static final int tt_negtive = tt_native_video_titlebar + 1;
    public static final int tt_playable_ad_close = tt_negtive + 1;
    public static final int tt_playable_ad_close_layout = tt_playable_ad_close + 1;
    public static final int tt_positive = tt_playable_ad_close_layout + 1;
    public static final int tt_rb_score = tt_positive + 1;
    public static final int tt_rb_score_backup = tt_rb_score + 1;
    public static final int tt_reward_ad_appname = tt_rb_score_backup + 1;
    public static final int tt_reward_ad_appname_backup = tt_reward_ad_appname + 1;
    public static final int tt_reward_ad_countdown = tt_reward_ad_appname_backup + 1;
    public static final int tt_reward_ad_download = tt_reward_ad_countdown + 1;
    public static final int tt_reward_ad_download_backup = tt_reward_ad_download + 1;
    public static final int tt_reward_ad_download_layout = tt_reward_ad_download_backup + 1;
    public static final int tt_reward_ad_icon = tt_reward_ad_download_layout + 1;
    public static final int tt_reward_ad_icon_backup = tt_reward_ad_icon + 1;
    public static final int tt_reward_browser_webview = tt_reward_ad_icon_backup + 1;
    public static final int tt_reward_full_endcard_backup = tt_reward_browser_webview + 1;
    public static final int tt_reward_root = tt_reward_full_endcard_backup + 1;
    public static final int tt_rl_download = tt_reward_root + 1;
    public static final int tt_root_view = tt_rl_download + 1;
    public static final int tt_splash_ad_gif = tt_root_view + 1;
    public static final int tt_splash_ad_logo = tt_splash_ad_gif + 1;
    public static final int tt_splash_skip_btn = tt_splash_ad_logo + 1;
    public static final int tt_splash_video_ad_mute = tt_splash_skip_btn + 1;
    public static final int tt_splash_video_container = tt_splash_video_ad_mute + 1;
    public static final int tt_title = tt_splash_video_container + 1;
    public static final int tt_titlebar_back = tt_title + 1;
    public static final int tt_titlebar_close = tt_titlebar_back + 1;
    public static final int tt_titlebar_title = tt_titlebar_close + 1;
    public static final int tt_video_ad_bottom_layout = tt_titlebar_title + 1;
    public static final int tt_video_ad_button = tt_video_ad_bottom_layout + 1;
    public static final int tt_video_ad_button_draw = tt_video_ad_button + 1;
    public static final int tt_video_ad_close = tt_video_ad_button_draw + 1;
    public static final int tt_video_ad_close_layout = tt_video_ad_close + 1;
    public static final int tt_video_ad_cover = tt_video_ad_close_layout + 1;
    public static final int tt_video_ad_cover_center_layout = tt_video_ad_cover + 1;
    public static final int tt_video_ad_cover_center_layout_draw = tt_video_ad_cover_center_layout + 1;
    public static final int tt_video_ad_covers = tt_video_ad_cover_center_layout_draw + 1;
    public static final int tt_video_ad_finish_cover_image = tt_video_ad_covers + 1;
    public static final int tt_video_ad_full_screen = tt_video_ad_finish_cover_image + 1;
    public static final int tt_video_ad_logo_image = tt_video_ad_full_screen + 1;
    public static final int tt_video_ad_mute = tt_video_ad_logo_image + 1;
    public static final int tt_video_ad_name = tt_video_ad_mute + 1;
    public static final int tt_video_ad_replay = tt_video_ad_name + 1;
    public static final int tt_video_back = tt_video_ad_replay + 1;
    public static final int tt_video_btn_ad_image_tv = tt_video_back + 1;
    public static final int tt_video_close = tt_video_btn_ad_image_tv + 1;
    public static final int tt_video_current_time = tt_video_close + 1;
    public static final int tt_video_draw_layout_viewStub = tt_video_current_time + 1;
    public static final int tt_video_fullscreen_back = tt_video_draw_layout_viewStub + 1;
    public static final int tt_video_loading_cover_image = tt_video_fullscreen_back + 1;
    public static final int tt_video_loading_progress = tt_video_loading_cover_image + 1;
    public static final int tt_video_loading_retry = tt_video_loading_progress + 1;
    public static final int tt_video_loading_retry_layout = tt_video_loading_retry + 1;
    public static final int tt_video_play = tt_video_loading_retry_layout + 1;
    public static final int tt_video_progress = tt_video_play + 1;
    public static final int tt_video_retry = tt_video_progress + 1;
    public static final int tt_video_retry_des = tt_video_retry + 1;
    public static final int tt_video_reward_bar = tt_video_retry_des + 1;
    public static final int tt_video_reward_container = tt_video_reward_bar + 1;
    public static final int tt_video_seekbar = tt_video_reward_container + 1;
    public static final int tt_video_skip_ad_btn = tt_video_seekbar + 1;
    public static final int tt_video_time_left_time = tt_video_skip_ad_btn + 1;
    public static final int tt_video_time_play = tt_video_time_left_time + 1;
    public static final int tt_video_title = tt_video_time_play + 1;
    public static final int tt_video_top_layout = tt_video_title + 1;
    public static final int tt_video_top_title = tt_video_top_layout + 1;
    public static final int tt_video_traffic_continue_play_btn = tt_video_top_title + 1;
    public static final int tt_video_traffic_continue_play_tv = tt_video_traffic_continue_play_btn + 1;
    public static final int tt_video_traffic_tip_layout = tt_video_traffic_continue_play_tv + 1;
    public static final int tt_video_traffic_tip_layout_viewStub = tt_video_traffic_tip_layout + 1;
    public static final int tt_video_traffic_tip_tv = tt_video_traffic_tip_layout_viewStub + 1;
    /**
     * Continues from tt_video_traffic_tip_tv, giving 2131231294. tv_day, tv_hint and tv_per_code
     * follow at 2131231295 to 2131231297.
     */
    public static final int tv_back = tt_video_traffic_tip_tv + 1;
    public static final int tv_day = tv_back + 1;
    public static final int tv_hint = tv_day + 1;
    public static final int tv_per_code = tv_hint + 1;
    /**
     * Restarts at 2131231299, two above tv_per_code. Its run ends at unchecked = 2131231304.
     */
    public static final int tv_reload = 2131231299;
    public static final int tv_source = tv_reload + 1;
    public static final int tv_time = tv_source + 1;
    public static final int tv_title = tv_time + 1;
    public static final int tv_week = tv_title + 1;
    public static final int unchecked = tv_week + 1;
    public static final int uniform = 2131231306;
    public static final int unlabeled = uniform + 1;
    public static final int up = unlabeled + 1;
    public static final int useLogo = up + 1;
    /**
     * Blank final, 2131231310. It is one of seven consecutive values: useLogo 2131231309, user
     * 2131231310, verify_box 2131231311, verify_code 2131231312, verify_num 2131231313,
     * verify_text 2131231314, verify_warn 2131231315.
     */
    public static final int user;
    public static final int verify_box = 2131231311;
    public static final int verify_code;
    public static final int verify_num;
    /**
     * Written as a literal and not verify_num + 1, because verify_num is a blank final assigned
     * only in the later static block.
     */
    public static final int verify_text = 2131231314;
    public static final int verify_warn;
    public static final int view_offset_helper = 2131231322;
    public static final int visible = view_offset_helper + 1;
    /**
     * Blank final, 2131231324, between visible (view_offset_helper + 1 = 2131231323) and web_view
     * (2131231325). wechat_login is 2131231327, after webview_layout (2131231326).
     */
    public static final int web;
    public static final int web_view = 2131231325;
    public static final int webview_layout = web_view + 1;
    public static final int wechat_login;
    public static final int withText = 2131231332;
    public static final int wrap = withText + 1;
    /**
     * The largest value in the class, 2131231334. Every id lies between 2131230720 and this
     * number, far below Integer.MAX_VALUE (2147483647), so none of the +1 steps can overflow.
     */
    public static final int wrap_content = wrap + 1;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Each of the 21 blank finals declared above must be assigned exactly once in this block,
        // or compilation fails. These fields are not constant variables, so they cannot be used as
        // switch case labels. Callers also read them at run time, which means a changed value
        // takes effect without recompiling those callers, unlike the chained fields.
        back = 2131230823;
        bind_hint_box = 2131230829;
        bind_hint_content = 2131230830;
        close = 2131230855;
        close_common = 2131230856;
        get_verify = 2131230902;
        get_verify_button = 2131230903;
        hide = 2131230914;
        // phone and phone_bind_box must keep values 2131231031 and 2131231032. Both lie below the
        // literal phone_num_box (2131231033) and above percent (2131231029), which preserves the
        // ascending order.
        phone = 2131231031;
        phone_bind_box = 2131231032;
        sms_login = 2131231103;
        sure_button = 2131231131;
        text_hide = 2131231156;
        text_user = 2131231161;
        title_text = 2131231172;
        // These four assignments, together with the literals verify_box and verify_text, fill
        // 2131231310 to 2131231315 with no gaps. Changing any one of them to a neighbour's value
        // would give two fields the same id.
        user = 2131231310;
        verify_code = 2131231312;
        verify_num = 2131231313;
        verify_warn = 2131231315;
        web = 2131231324;
        wechat_login = 2131231327;
    }

    /**
     * Takes no arguments and sets nothing; an instance carries no state, since every member is
     * static and reached through the class name.
     */
    public ViewIds() {
    }

}
