/*
 * Holds int identifiers for named id entries, grouped in the nested id class. Most fields get
 * their value inline as a constant expression, so javac copies the number into every class that
 * reads it, and such a class keeps the old number until it is recompiled. The rest are blank
 * finals filled by the static block at the end of id. Reading one of those is an ordinary static
 * read at run time, and it cannot serve as a switch case label or an annotation value. Across both
 * kinds the values rise by one per field in declaration order, so each blank final fills a gap
 * between inline neighbours.
 */
package com.cyvavio.capps;

/**
 * Declares only static members, so callers reach its values through the class name, for example
 * R2.id.toolbar.
 */
public final class R2 {
    /**
     * Field names are the id names exactly as spelled, and Java compares them case-sensitively.
     * Near-identical names are separate entries with different values: tool_bar is 2131231057 and
     * toolbar is 2131231058.
     */
    public static final class id {
        /**
         * The inline group starts at 2131230720 here and climbs by one through SYM at 2131230725.
         * Declarations follow character-code order of the names, so these uppercase names come
         * before every lowercase one.
         */
        public static final int ALT = 2131230720;
        public static final int CTRL = 2131230721;
        public static final int FUNCTION = 2131230722;
        public static final int META = 2131230723;
        public static final int SHIFT = 2131230724;
        public static final int SYM = 2131230725;
        /**
         * This is a blank final, with no initializer. Java requires exactly one assignment in the
         * static block below, or the class will not compile. Its value there is 2131230726, which
         * fills the gap between SYM at 2131230725 and action0 at 2131230727.
         */
        public static final int about_text_view;
        public static final int action0 = 2131230727;
        public static final int action_bar = 2131230728;
        public static final int action_bar_activity_content = 2131230729;
        public static final int action_bar_container = 2131230730;
        public static final int action_bar_root = 2131230731;
        public static final int action_bar_spinner = 2131230732;
        public static final int action_bar_subtitle = 2131230733;
        public static final int action_bar_title = 2131230734;
        public static final int action_container = 2131230735;
        public static final int action_context_bar = 2131230736;
        public static final int action_divider = 2131230737;
        public static final int action_image = 2131230738;
        public static final int action_menu_divider = 2131230739;
        public static final int action_menu_presenter = 2131230740;
        public static final int action_mode_bar = 2131230741;
        public static final int action_mode_bar_stub = 2131230742;
        public static final int action_mode_close_button = 2131230743;
        public static final int action_text = 2131230744;
        public static final int actions = 2131230745;
        public static final int activity_chooser_view_content = 2131230746;
        public static final int add = 2131230747;
        public static final int alertTitle = 2131230748;
        public static final int all = 2131230749;
        public static final int always = 2131230750;
        /**
         * Blank final set to 2131230751 in the static block, between always at 2131230750 and
         * async at 2131230752.
         */
        public static final int app_toolbar;
        public static final int async = 2131230752;
        public static final int auto = 2131230753;
        /**
         * Blank final set to 2131230754, one past auto at 2131230753 and one before
         * available_manpower_list at 2131230755.
         */
        public static final int available_manpower_chart_cadre;
        public static final int available_manpower_list = 2131230755;
        public static final int available_manpower_scroll_view = 2131230756;
        public static final int barrier = 2131230757;
        public static final int beginning = 2131230758;
        public static final int blocking = 2131230759;
        public static final int bottom = 2131230760;
        /**
         * Blank final set to 2131230761, between bottom at 2131230760 and
         * btn_employee_details_search at 2131230762.
         */
        public static final int bottom_navigation_resources_available;
        public static final int btn_employee_details_search = 2131230762;
        public static final int btn_employee_mail = 2131230763;
        public static final int btn_employee_number = 2131230764;
        public static final int buttonPanel = 2131230765;
        public static final int button_signin = 2131230766;
        public static final int cancel_action = 2131230767;
        public static final int center = 2131230768;
        public static final int center_horizontal = 2131230769;
        public static final int center_vertical = 2131230770;
        public static final int chains = 2131230771;
        public static final int checkbox = 2131230772;
        public static final int chronometer = 2131230773;
        public static final int clip_horizontal = 2131230774;
        public static final int clip_vertical = 2131230775;
        public static final int collapseActionView = 2131230776;
        public static final int container = 2131230777;
        public static final int container_discipline_report = 2131230778;
        public static final int container_man_power_report = 2131230779;
        public static final int content = 2131230780;
        public static final int contentPanel = 2131230781;
        public static final int coordinator = 2131230782;
        public static final int custom = 2131230783;
        public static final int customPanel = 2131230784;
        public static final int dataBinding = 2131230785;
        public static final int decor_content_parent = 2131230786;
        public static final int default_activity_button = 2131230787;
        public static final int design_bottom_sheet = 2131230788;
        public static final int design_menu_item_action_area = 2131230789;
        public static final int design_menu_item_action_area_stub = 2131230790;
        public static final int design_menu_item_text = 2131230791;
        public static final int design_navigation_view = 2131230792;
        public static final int dimensions = 2131230793;
        public static final int direct = 2131230794;
        public static final int disableHome = 2131230795;
        /**
         * This line and the next are consecutive blank finals, set to 2131230796 and 2131230797,
         * between disableHome at 2131230795 and edit_query at 2131230798.
         */
        public static final int discipline_report_tool_bar;
        public static final int drawer_layout;
        public static final int edit_query = 2131230798;
        public static final int edit_text_employee_number = 2131230799;
        public static final int employee_details_container = 2131230800;
        /**
         * Blank final set to 2131230801, between employee_details_container at 2131230800 and
         * employee_image at 2131230802.
         */
        public static final int employee_details_tool_bar;
        public static final int employee_image = 2131230802;
        /**
         * This line and the next three are blank finals, set in order to 2131230803 through
         * 2131230806. They are bracketed by employee_image at 2131230802 and
         * employee_summary_scroll_view at 2131230807.
         */
        public static final int employee_summary_chart_cadre;
        public static final int employee_summary_chart_nationality;
        public static final int employee_summary_list_trade;
        public static final int employee_summary_progress;
        public static final int employee_summary_scroll_view = 2131230807;
        public static final int end = 2131230808;
        public static final int end_padder = 2131230809;
        public static final int enterAlways = 2131230810;
        public static final int enterAlwaysCollapsed = 2131230811;
        public static final int exitUntilCollapsed = 2131230812;
        public static final int expand_activities_button = 2131230813;
        /**
         * Blank final set to 2131230814, between expand_activities_button at 2131230813 and
         * expanded_menu at 2131230815.
         */
        public static final int expandable_list;
        public static final int expanded_menu = 2131230815;
        public static final int fill = 2131230816;
        public static final int fill_horizontal = 2131230817;
        public static final int fill_vertical = 2131230818;
        public static final int filled = 2131230819;
        public static final int fixed = 2131230820;
        public static final int forever = 2131230821;
        public static final int ghost_view = 2131230822;
        public static final int gone = 2131230823;
        public static final int group_divider = 2131230824;
        public static final int groups = 2131230825;
        public static final int home = 2131230826;
        public static final int homeAsUp = 2131230827;
        public static final int icon = 2131230828;
        public static final int icon_group = 2131230829;
        public static final int ifRoom = 2131230830;
        public static final int image = 2131230831;
        public static final int image_view = 2131230832;
        public static final int info = 2131230833;
        public static final int invisible = 2131230834;
        public static final int italic = 2131230835;
        public static final int item_touch_helper_previous_elevation = 2131230836;
        public static final int labeled = 2131230837;
        public static final int largeLabel = 2131230838;
        /**
         * Blank final set to 2131230839, between largeLabel at 2131230838 and left at 2131230840.
         */
        public static final int launcher_image_view;
        public static final int left = 2131230840;
        public static final int line1 = 2131230841;
        public static final int line3 = 2131230842;
        public static final int listMode = 2131230843;
        /**
         * Blank final set to 2131230844. The inline list_item at 2131230845 sits between it and
         * list_view_project, which is set to 2131230846.
         */
        public static final int list_employee;
        public static final int list_item = 2131230845;
        public static final int list_view_project;
        public static final int login_progress = 2131230847;
        /**
         * This line and the next four are blank finals, set to 2131230848 through 2131230852. They
         * lie between login_progress at 2131230847 and manpower_scroll_view at 2131230853.
         */
        public static final int main_activity_progress;
        public static final int manpower_chart_cadre;
        public static final int manpower_chart_category;
        public static final int manpower_chart_trade;
        public static final int manpower_data_progress;
        public static final int manpower_scroll_view = 2131230853;
        /**
         * Blank final set to 2131230854, just before masked at 2131230855.
         */
        public static final int manpower_text_project_name;
        public static final int masked = 2131230855;
        public static final int media_actions = 2131230856;
        public static final int menu_item_detailed_report = 2131230857;
        public static final int menu_item_equipment = 2131230858;
        public static final int menu_item_manpower = 2131230859;
        public static final int menu_item_project_cost_report = 2131230860;
        public static final int menu_item_report_by_trade = 2131230861;
        public static final int menu_item_resource_used_report = 2131230862;
        public static final int menu_item_resources_available_report = 2131230863;
        public static final int menu_item_summary_employee_details = 2131230864;
        public static final int menu_item_usage_report = 2131230865;
        public static final int menu_resource_equipment = 2131230866;
        public static final int menu_resource_man_hour = 2131230867;
        public static final int menu_resource_material = 2131230868;
        public static final int message = 2131230869;
        public static final int middle = 2131230870;
        public static final int mini = 2131230871;
        /**
         * These three blank finals are set to 2131230872, 2131230873 and 2131230874, after mini at
         * 2131230871 and before monthly_usage_scroll_view at 2131230875.
         */
        public static final int monthly_usage_chart_equipment;
        public static final int monthly_usage_chart_manpower;
        public static final int monthly_usage_chart_material;
        public static final int monthly_usage_scroll_view = 2131230875;
        public static final int mtrl_child_content_container = 2131230876;
        public static final int mtrl_internal_children_alpha_tag = 2131230877;
        public static final int multiply = 2131230878;
        public static final int navContainer = 2131230879;
        public static final int nav_about_us = 2131230880;
        public static final int nav_area_report = 2131230881;
        /**
         * Blank final set to 2131230882. nav_name_text_view and nav_view below are also blank
         * finals, at 2131230885 and 2131230888, each with inline ids around it.
         */
        public static final int nav_email_text_view;
        public static final int nav_home = 2131230883;
        public static final int nav_manpower_report = 2131230884;
        public static final int nav_name_text_view;
        public static final int nav_project_report = 2131230886;
        public static final int nav_sign_out = 2131230887;
        public static final int nav_view;
        public static final int navigation_header_container = 2131230889;
        public static final int never = 2131230890;
        public static final int none = 2131230891;
        public static final int normal = 2131230892;
        public static final int notification_background = 2131230893;
        public static final int notification_main_column = 2131230894;
        public static final int notification_main_column_container = 2131230895;
        public static final int onAttachStateChangeListener = 2131230896;
        public static final int onDateChanged = 2131230897;
        public static final int outline = 2131230898;
        public static final int packed = 2131230899;
        public static final int parallax = 2131230900;
        public static final int parent = 2131230901;
        public static final int parentPanel = 2131230902;
        public static final int parent_matrix = 2131230903;
        public static final int percent = 2131230904;
        public static final int pin = 2131230905;
        public static final int progress_bar = 2131230906;
        public static final int progress_circular = 2131230907;
        /**
         * This line and the next are set to 2131230908 and 2131230909. progress_project_list below
         * is set to 2131230911 and progress_resources_available to 2131230913, with inline ids in
         * between.
         */
        public static final int progress_country_area_fragment;
        public static final int progress_employee_details;
        public static final int progress_horizontal = 2131230910;
        public static final int progress_project_list;
        public static final int progress_project_list_fragment = 2131230912;
        public static final int progress_resources_available;
        public static final int progress_text = 2131230914;
        /**
         * These three blank finals are set to 2131230915 through 2131230917. project_list_toolbar
         * further down is set to 2131230921.
         */
        public static final int project_chart_cost;
        public static final int project_chart_cost_incurred;
        public static final int project_chart_man_hours_used;
        public static final int project_cost_scroll_view = 2131230918;
        public static final int project_details_linear = 2131230919;
        public static final int project_list_container = 2131230920;
        public static final int project_list_toolbar;
        public static final int project_text_area = 2131230922;
        public static final int project_text_expected_date = 2131230923;
        public static final int project_text_expected_date_value = 2131230924;
        public static final int project_text_manager = 2131230925;
        public static final int project_text_manager_name = 2131230926;
        public static final int project_text_name = 2131230927;
        public static final int project_text_percent = 2131230928;
        public static final int project_text_project_country = 2131230929;
        public static final int project_text_start_date = 2131230930;
        public static final int project_text_start_date_value = 2131230931;
        public static final int radio = 2131230932;
        /**
         * These three blank finals are set to 2131230933 through 2131230935, before
         * resource_used_scroll_view at 2131230936. resources_available_toolbar follows at
         * 2131230938.
         */
        public static final int resource_used_chart_equipment_used;
        public static final int resource_used_chart_man_hours_used;
        public static final int resource_used_chart_material_used;
        public static final int resource_used_scroll_view = 2131230936;
        public static final int resources_available_container = 2131230937;
        public static final int resources_available_toolbar;
        public static final int right = 2131230939;
        public static final int right_icon = 2131230940;
        public static final int right_side = 2131230941;
        public static final int save_image_matrix = 2131230942;
        public static final int save_non_transition_alpha = 2131230943;
        public static final int save_scale_type = 2131230944;
        public static final int screen = 2131230945;
        public static final int scroll = 2131230946;
        public static final int scrollIndicatorDown = 2131230947;
        public static final int scrollIndicatorUp = 2131230948;
        public static final int scrollView = 2131230949;
        public static final int scrollable = 2131230950;
        public static final int search_badge = 2131230951;
        public static final int search_bar = 2131230952;
        public static final int search_button = 2131230953;
        public static final int search_close_btn = 2131230954;
        public static final int search_edit_frame = 2131230955;
        public static final int search_go_btn = 2131230956;
        public static final int search_mag_icon = 2131230957;
        public static final int search_plate = 2131230958;
        public static final int search_src_text = 2131230959;
        public static final int search_voice_btn = 2131230960;
        public static final int select_dialog_listview = 2131230961;
        public static final int selected = 2131230962;
        public static final int shortcut = 2131230963;
        public static final int showCustom = 2131230964;
        public static final int showHome = 2131230965;
        public static final int showTitle = 2131230966;
        public static final int smallLabel = 2131230967;
        public static final int snackbar_action = 2131230968;
        public static final int snackbar_text = 2131230969;
        public static final int snap = 2131230970;
        public static final int snapMargins = 2131230971;
        public static final int spacer = 2131230972;
        /**
         * These three spinner entries are blank finals set to 2131230973, 2131230974 and
         * 2131230975, so split_action_bar continues the sequence at 2131230976.
         */
        public static final int spinner_available_manpower_trade;
        public static final int spinner_employee_summary_location;
        public static final int spinner_employee_summary_site;
        public static final int split_action_bar = 2131230976;
        public static final int spread = 2131230977;
        public static final int spread_inside = 2131230978;
        public static final int src_atop = 2131230979;
        public static final int src_in = 2131230980;
        public static final int src_over = 2131230981;
        public static final int standard = 2131230982;
        public static final int start = 2131230983;
        public static final int status_bar_latest_event_content = 2131230984;
        public static final int stretch = 2131230985;
        public static final int submenuarrow = 2131230986;
        public static final int submit_area = 2131230987;
        public static final int tabMode = 2131230988;
        public static final int tag_transition_group = 2131230989;
        public static final int tag_unhandled_key_event_manager = 2131230990;
        public static final int tag_unhandled_key_listeners = 2131230991;
        public static final int text = 2131230992;
        public static final int text2 = 2131230993;
        public static final int textSpacerNoButtons = 2131230994;
        public static final int textSpacerNoTitle = 2131230995;
        public static final int textStart = 2131230996;
        public static final int textView = 2131230997;
        public static final int textWatcher = 2131230998;
        /**
         * Blank final set to 2131230999, between textWatcher at 2131230998 and text_employee_cadre
         * at 2131231000.
         */
        public static final int text_dropdown;
        public static final int text_employee_cadre = 2131231000;
        public static final int text_employee_cadre_value = 2131231001;
        public static final int text_employee_department = 2131231002;
        public static final int text_employee_department_value = 2131231003;
        public static final int text_employee_evaluation_date = 2131231004;
        public static final int text_employee_evaluation_date_value = 2131231005;
        public static final int text_employee_evaluation_rating_value = 2131231006;
        public static final int text_employee_evaluation_type = 2131231007;
        public static final int text_employee_evaluation_type_value = 2131231008;
        public static final int text_employee_gender = 2131231009;
        public static final int text_employee_gender_value = 2131231010;
        /**
         * The capital S is part of the name and must be spelled the same way wherever the field is
         * read. The field is set to 2131231011 and the next line to 2131231012.
         */
        public static final int text_employee_list_Site_value;
        public static final int text_employee_list_location_value;
        public static final int text_employee_list_name = 2131231013;
        /**
         * Blank final set to 2131231014. The _number_value and _trade_value blank finals below are
         * set to 2131231016 and 2131231019.
         */
        public static final int text_employee_list_name_value;
        public static final int text_employee_list_number = 2131231015;
        public static final int text_employee_list_number_value;
        public static final int text_employee_list_title = 2131231017;
        public static final int text_employee_list_trade = 2131231018;
        public static final int text_employee_list_trade_value;
        public static final int text_employee_location = 2131231020;
        public static final int text_employee_location_value = 2131231021;
        public static final int text_employee_name = 2131231022;
        public static final int text_employee_name_value = 2131231023;
        public static final int text_employee_nationality = 2131231024;
        public static final int text_employee_nationality_value = 2131231025;
        public static final int text_employee_no = 2131231026;
        public static final int text_employee_no_value = 2131231027;
        public static final int text_employee_project_trade = 2131231028;
        public static final int text_employee_project_trade_value = 2131231029;
        public static final int text_employee_rating = 2131231030;
        public static final int text_employee_site = 2131231031;
        public static final int text_employee_site_value = 2131231032;
        public static final int text_employee_summary_location = 2131231033;
        public static final int text_employee_summary_site = 2131231034;
        public static final int text_employee_summary_trade = 2131231035;
        public static final int text_employee_summary_trade_count = 2131231036;
        /**
         * This line and the next are blank finals set to 2131231037 and 2131231038, after
         * text_employee_summary_trade_count at 2131231036.
         */
        public static final int text_employee_summary_trade_count_value;
        public static final int text_employee_summary_trade_value;
        public static final int text_employee_trade = 2131231039;
        public static final int text_employee_trade_value = 2131231040;
        /**
         * This line and the next are set to 2131231041 and 2131231042, before
         * text_input_password_toggle at 2131231043.
         */
        public static final int text_expandable_list_child;
        public static final int text_expandable_list_row;
        public static final int text_input_password_toggle = 2131231043;
        public static final int text_loginname = 2131231044;
        /**
         * These heading and list entries are blank finals: 2131231045 and 2131231046 here, then
         * 2131231048 and 2131231049 after text_password at 2131231047.
         */
        public static final int text_monthly_usage_heading;
        public static final int text_ongoing_projects;
        public static final int text_password = 2131231047;
        public static final int text_project_cost_heading;
        public static final int text_resource_used_heading;
        public static final int textinput_counter = 2131231050;
        public static final int textinput_error = 2131231051;
        public static final int textinput_helper_text = 2131231052;
        public static final int time = 2131231053;
        public static final int title = 2131231054;
        public static final int titleDividerNoCustom = 2131231055;
        public static final int title_template = 2131231056;
        /**
         * This line and the next are distinct blank finals despite their similar names, set to
         * 2131231057 and 2131231058 between title_template at 2131231056 and top at 2131231059.
         */
        public static final int tool_bar;
        public static final int toolbar;
        public static final int top = 2131231059;
        public static final int topPanel = 2131231060;
        public static final int touch_outside = 2131231061;
        public static final int transition_current_scene = 2131231062;
        public static final int transition_layout_save = 2131231063;
        public static final int transition_position = 2131231064;
        public static final int transition_scene_layoutid_cache = 2131231065;
        public static final int transition_transform = 2131231066;
        public static final int uniform = 2131231067;
        public static final int unlabeled = 2131231068;
        public static final int up = 2131231069;
        public static final int useLogo = 2131231070;
        public static final int view_color_code = 2131231071;
        public static final int view_offset_helper = 2131231072;
        public static final int visible = 2131231073;
        /**
         * These three blank finals are set to 2131231074 through 2131231076, after visible at
         * 2131231073 and before welder_summary_scroll_view at 2131231077.
         */
        public static final int welder_approval_chart;
        public static final int welder_summary_chart;
        public static final int welder_summary_progress;
        public static final int welder_summary_scroll_view = 2131231077;
        public static final int withText = 2131231078;
        public static final int wrap = 2131231079;
        /**
         * Last inline entry, at 2131231080. From ALT at 2131230720 to here the 361 fields take 361
         * consecutive values.
         */
        public static final int wrap_content = 2131231080;

        static {
            // Runs once, when id is first initialized, and gives each blank final declared above
            // its single value. Every value is a literal, so the order of these assignments does
            // not change any result. A new blank final field needs its own assignment here, or
            // compilation fails because the field is not definitely assigned.
            about_text_view = 2131230726;
            app_toolbar = 2131230751;
            available_manpower_chart_cadre = 2131230754;
            bottom_navigation_resources_available = 2131230761;
            discipline_report_tool_bar = 2131230796;
            drawer_layout = 2131230797;
            employee_details_tool_bar = 2131230801;
            employee_summary_chart_cadre = 2131230803;
            employee_summary_chart_nationality = 2131230804;
            employee_summary_list_trade = 2131230805;
            employee_summary_progress = 2131230806;
            expandable_list = 2131230814;
            launcher_image_view = 2131230839;
            list_employee = 2131230844;
            list_view_project = 2131230846;
            main_activity_progress = 2131230848;
            manpower_chart_cadre = 2131230849;
            manpower_chart_category = 2131230850;
            manpower_chart_trade = 2131230851;
            manpower_data_progress = 2131230852;
            manpower_text_project_name = 2131230854;
            monthly_usage_chart_equipment = 2131230872;
            monthly_usage_chart_manpower = 2131230873;
            monthly_usage_chart_material = 2131230874;
            nav_email_text_view = 2131230882;
            nav_name_text_view = 2131230885;
            // Sets nav_view to 2131230888, three past nav_email_text_view at 2131230882 and
            // nav_name_text_view's neighbour sequence, with inline nav entries filling the values
            // in between.
            nav_view = 2131230888;
            progress_country_area_fragment = 2131230908;
            progress_employee_details = 2131230909;
            progress_project_list = 2131230911;
            progress_resources_available = 2131230913;
            project_chart_cost = 2131230915;
            project_chart_cost_incurred = 2131230916;
            project_chart_man_hours_used = 2131230917;
            project_list_toolbar = 2131230921;
            resource_used_chart_equipment_used = 2131230933;
            resource_used_chart_man_hours_used = 2131230934;
            resource_used_chart_material_used = 2131230935;
            resources_available_toolbar = 2131230938;
            spinner_available_manpower_trade = 2131230973;
            spinner_employee_summary_location = 2131230974;
            spinner_employee_summary_site = 2131230975;
            // Sets text_dropdown to 2131230999, the entry just before the text_employee block that
            // starts inline at 2131231000.
            text_dropdown = 2131230999;
            text_employee_list_Site_value = 2131231011;
            text_employee_list_location_value = 2131231012;
            text_employee_list_name_value = 2131231014;
            text_employee_list_number_value = 2131231016;
            text_employee_list_trade_value = 2131231019;
            text_employee_summary_trade_count_value = 2131231037;
            text_employee_summary_trade_value = 2131231038;
            text_expandable_list_child = 2131231041;
            text_expandable_list_row = 2131231042;
            text_monthly_usage_heading = 2131231045;
            text_ongoing_projects = 2131231046;
            text_project_cost_heading = 2131231048;
            text_resource_used_heading = 2131231049;
            // These two assignments give tool_bar and toolbar adjacent values, so mixing them up
            // selects a different id rather than failing.
            tool_bar = 2131231057;
            toolbar = 2131231058;
            welder_approval_chart = 2131231074;
            welder_summary_chart = 2131231075;
            // Final assignment; welder_summary_progress at 2131231076 precedes the inline
            // welder_summary_scroll_view at 2131231077.
            welder_summary_progress = 2131231076;
        }
    }
}
