/*
 * Maps each string resource name to the int identifier that Android resource lookups take, so
 * callers can write R$string.app_name instead of a raw number. Every field is a static final int
 * with a constant initializer, which makes it a compile-time constant: javac copies the number
 * into each class that reads it, so a changed value here only reaches callers that are recompiled.
 * The values run from 2131623936 to 2131624098 with no gaps, one per field in sorted order of
 * name, 163 in all. The numbers must agree with the resource table packaged with the app, or a
 * lookup returns a different string or fails.
 */
package com.bramerel.captions;

/**
 * The class is final and holds only static constants plus an empty public constructor; no instance
 * state exists, so an instance carries nothing and every field is read through the class itself.
 */
public final class R$string
{

    /**
     * Each ID is the previous one plus one, so abc_action_bar_up_description is 2131623936 + 1 =
     * 2131623937; the abc_ names come first only because they sort first.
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
     * app_name is the 28th entry, so its ID is 2131623936 + 27 = 2131623963; the same offset from
     * the first value gives any entry's number from its position in this list.
     */
    public static final int app_name = 2131623963;
    /**
     * For names ending in _key or _url, only the identifier lives here; the text itself sits in
     * the packaged resources and is read at run time through this number, so none of that text
     * appears as a literal in this class.
     */
    public static final int app_net_key = 2131623964;
    public static final int applovin_sdk_key = 2131623965;
    public static final int base_auth_url = 2131623966;
    public static final int base_log_url = 2131623967;
    public static final int base_url = 2131623968;
    /**
     * Every value in this class is a positive nonzero int, so none can be mistaken for 0, which
     * Android resource APIs use to mean no resource.
     */
    public static final int cancel = 2131623969;
    /**
     * Names with a library-style prefix such as common_, customactivityoncrash_, fb_ts_ and ia_
     * are interleaved with the app's own names purely by sort order, so IDs do not group by prefix
     * and nearby numbers need not belong to related screens.
     */
    public static final int common_google_play_services_unknown_issue = 2131623970;
    public static final int customactivityoncrash_error_activity_close_app = 2131623971;
    public static final int customactivityoncrash_error_activity_error_details = 2131623972;
    public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131623973;
    public static final int customactivityoncrash_error_activity_error_details_close = 2131623974;
    public static final int customactivityoncrash_error_activity_error_details_copied = 2131623975;
    public static final int customactivityoncrash_error_activity_error_details_copy = 2131623976;
    public static final int customactivityoncrash_error_activity_error_details_title = 2131623977;
    public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131623978;
    public static final int customactivityoncrash_error_activity_restart_app = 2131623979;
    public static final int date_format_month_day = 2131623980;
    public static final int date_format_year_month_day = 2131623981;
    public static final int devName = 2131623982;
    public static final int email = 2131623983;
    public static final int empty = 2131623984;
    public static final int failed_to_get_more = 2131623985;
    public static final int failed_to_load = 2131623986;
    public static final int failed_to_refresh = 2131623987;
    public static final int fairbid_app_id = 2131623988;
    /**
     * fb_title_activity_test_suite comes before the fb_ts_ run because "ti" sorts before "ts"; the
     * fb_ts_ names then fill 53 consecutive IDs, 2131623990 through 2131624042.
     */
    public static final int fb_title_activity_test_suite = 2131623989;
    public static final int fb_ts_action_back_description = 2131623990;
    public static final int fb_ts_action_close_description = 2131623991;
    public static final int fb_ts_configuration_fetching = 2131623992;
    public static final int fb_ts_configuration_fetching_extended = 2131623993;
    public static final int fb_ts_mediation = 2131623994;
    public static final int fb_ts_mediation_network_list_footer = 2131623995;
    public static final int fb_ts_mediation_network_status_clear_text_traffic_permitted_false = 2131623996;
    public static final int fb_ts_mediation_network_status_minimum_os_requirements_not_met = 2131623997;
    public static final int fb_ts_mediation_network_status_missing_activities = 2131623998;
    public static final int fb_ts_mediation_network_status_missing_credentials = 2131623999;
    public static final int fb_ts_mediation_network_status_missing_permissions = 2131624000;
    public static final int fb_ts_mediation_network_status_missing_sdk = 2131624001;
    public static final int fb_ts_mediation_network_status_no_dashboard_config = 2131624002;
    public static final int fb_ts_mediation_network_status_success = 2131624003;
    public static final int fb_ts_mediation_network_status_unknown_reason = 2131624004;
    public static final int fb_ts_mediation_status_happy = 2131624005;
    public static final int fb_ts_mediation_status_sad = 2131624006;
    public static final int fb_ts_mediation_summary_happy = 2131624007;
    public static final int fb_ts_mediation_summary_sad = 2131624008;
    public static final int fb_ts_network_all_activities_present = 2131624009;
    public static final int fb_ts_network_all_permissions_present = 2131624010;
    public static final int fb_ts_network_configuration_failed_first_line = 2131624011;
    public static final int fb_ts_network_configuration_ok_first_line = 2131624012;
    public static final int fb_ts_network_configuration_second_line = 2131624013;
    public static final int fb_ts_network_credentials_found = 2131624014;
    public static final int fb_ts_network_credentials_not_found = 2131624015;
    public static final int fb_ts_network_instance_ad_unit_id = 2131624016;
    public static final int fb_ts_network_instance_default = 2131624017;
    public static final int fb_ts_network_instance_instance_id = 2131624018;
    public static final int fb_ts_network_instance_named_location = 2131624019;
    public static final int fb_ts_network_instance_placement_id = 2131624020;
    public static final int fb_ts_network_instance_placement_name = 2131624021;
    public static final int fb_ts_network_instance_placement_reference_id = 2131624022;
    public static final int fb_ts_network_instance_zone_id = 2131624023;
    public static final int fb_ts_network_integration_status_header = 2131624024;
    public static final int fb_ts_network_mediation_placements_footer = 2131624025;
    public static final int fb_ts_network_mediation_placements_header = 2131624026;
    public static final int fb_ts_network_missing_activities = 2131624027;
    public static final int fb_ts_network_missing_permissions = 2131624028;
    public static final int fb_ts_network_placement_destroy = 2131624029;
    public static final int fb_ts_network_placement_request = 2131624030;
    public static final int fb_ts_network_placement_show = 2131624031;
    public static final int fb_ts_network_placement_type_banner = 2131624032;
    public static final int fb_ts_network_placement_type_interstitial = 2131624033;
    public static final int fb_ts_network_placement_type_offerwall = 2131624034;
    public static final int fb_ts_network_placement_type_rewarded = 2131624035;
    public static final int fb_ts_network_programmatic_placements_header = 2131624036;
    public static final int fb_ts_network_programmatic_testing_disabled = 2131624037;
    public static final int fb_ts_network_sdk_integrated = 2131624038;
    public static final int fb_ts_network_sdk_not_integrated = 2131624039;
    public static final int fb_ts_network_test_mode_add_test_device = 2131624040;
    public static final int fb_ts_network_test_mode_header = 2131624041;
    public static final int fb_ts_sdk_version = 2131624042;
    public static final int feedback = 2131624043;
    public static final int getting_more = 2131624044;
    public static final int google_pay_key = 2131624045;
    public static final int ia_str_video_error = 2131624046;
    public static final int ia_video_before_skip_format = 2131624047;
    public static final int ia_video_install_now_text = 2131624048;
    public static final int ia_video_skip_text = 2131624049;
    public static final int just_before = 2131624050;
    public static final int kochava_key = 2131624051;
    public static final int loading = 2131624052;
    public static final int mail_address = 2131624053;
    public static final int mail_feedback_email = 2131624054;
    public static final int mail_feedback_message = 2131624055;
    public static final int mail_feedback_subject = 2131624056;
    /**
     * The name_ entries take 2131624057 through 2131624061 in alphabetical order (activity,
     * content, feelings, mood, surroundings), not in any order of use, so code must not read
     * meaning into which of them has the lower number.
     */
    public static final int name_activity = 2131624057;
    public static final int name_content = 2131624058;
    public static final int name_feelings = 2131624059;
    public static final int name_mood = 2131624060;
    public static final int name_surroundings = 2131624061;
    public static final int no = 2131624062;
    public static final int ok = 2131624063;
    public static final int please_wait = 2131624064;
    public static final int privacy_policy_url = 2131624065;
    public static final int pull_down_to_load = 2131624066;
    public static final int pull_down_to_refresh = 2131624067;
    public static final int pull_up_to_get_more = 2131624068;
    public static final int rateandreview = 2131624069;
    public static final int ratenow = 2131624070;
    public static final int refresh = 2131624071;
    public static final int release_to_get_more = 2131624072;
    public static final int release_to_load = 2131624073;
    public static final int release_to_refresh = 2131624074;
    public static final int reviewdesc = 2131624075;
    /**
     * In the values shown, sN equals 2131624075 + N, for example s4 = 2131624079; that pattern
     * comes only from the sorting, so arithmetic on these IDs holds only while no other name falls
     * between s1 and s7.
     */
    public static final int s1 = 2131624076;
    public static final int s2 = 2131624077;
    public static final int s3 = 2131624078;
    public static final int s4 = 2131624079;
    public static final int s5 = 2131624080;
    public static final int s6 = 2131624081;
    public static final int s7 = 2131624082;
    /**
     * search_hint (2131624083) and abc_search_hint (2131623954) are separate resources with
     * separate IDs, so passing one where the other is meant returns different text without any
     * error.
     */
    public static final int search_hint = 2131624083;
    public static final int search_menu_title = 2131624084;
    public static final int select_tip = 2131624085;
    public static final int settings = 2131624086;
    public static final int sign_in = 2131624087;
    public static final int sign_out = 2131624088;
    public static final int sign_up = 2131624089;
    public static final int status_bar_notification_info_overflow = 2131624090;
    public static final int tapjoy_key = 2131624091;
    public static final int term_use_url = 2131624092;
    public static final int title_send_feedback = 2131624093;
    public static final int today = 2131624094;
    public static final int unknown_error = 2131624095;
    public static final int updating = 2131624096;
    public static final int yes = 2131624097;
    /**
     * yesterday closes the run as the 163rd value, 2131623936 + 162 = 2131624098.
     */
    public static final int yesterday = 2131624098;

    /**
     * The constructor does nothing; because every field is static, no instance is needed to read
     * them.
     */
    public R$string()
    {
    }
}
