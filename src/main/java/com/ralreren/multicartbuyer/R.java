package com.ralreren.multicartbuyer;

public final class R {

    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int profile_texts = 2130903040;
    }

    public static final class attr {
        private attr() {
        }

        public static int centered = 2130968772;
        public static int clipPadding = 2130968819;
        public static int fadeDelay = 2130969079;
        public static int fadeLength = 2130969080;
        public static int fades = 2130969081;
        public static int fillColor = 2130969087;
        public static int footerColor = 2130969135;
        public static int footerIndicatorHeight = 2130969136;
        public static int footerIndicatorStyle = 2130969137;
        public static int footerIndicatorUnderlinePadding = 2130969138;
        public static int footerLineHeight = 2130969139;
        public static int footerPadding = 2130969140;
        public static int gapWidth = 2130969148;
        public static int linePosition = 2130969329;
        public static int lineWidth = 2130969331;
        public static int pageColor = 2130969560;
        public static int radius = 2130969618;
        public static int selectedBold = 2130969665;
        public static int selectedColor = 2130969666;
        public static int snap = 2130969709;
        public static int strokeColor = 2130969743;
        public static int strokeWidth = 2130969744;
        public static int titlePadding = 2130969899;
        public static int topPadding = 2130969916;
        public static int unselectedColor = 2130969950;
        public static int vpiCirclePageIndicatorStyle = 2130969967;
        public static int vpiIconPageIndicatorStyle = 2130969968;
        public static int vpiLinePageIndicatorStyle = 2130969969;
        public static int vpiTabPageIndicatorStyle = 2130969970;
        public static int vpiTitlePageIndicatorStyle = 2130969971;
        public static int vpiUnderlinePageIndicatorStyle = 2130969972;
    }
    public static final class bool {
        private bool() {
        }

        public static int default_circle_indicator_centered = 2131034114;
        public static int default_circle_indicator_snap = 2131034115;
    }
    public static final class color {
        private color() {
        }

        public static int accent = 2131099673;
        public static int accent_hint = 2131099674;
        public static int body_text_disabled = 2131099683;
        public static int default_background_color = 2131099713;
        public static int default_circle_indicator_fill_color = 2131099714;
        public static int default_circle_indicator_page_color = 2131099715;
        public static int default_circle_indicator_stroke_color = 2131099716;
        public static int drawer_background_color = 2131099759;
        public static int floating_action_button_color = 2131099762;
        public static int floating_action_button_order_color = 2131099763;
        public static int floating_action_button_tint_color = 2131099764;
        public static int light_green_button_color = 2131099770;
        public static int list_ripple = 2131099771;
        public static int name_list_row_outlet_bg_color = 2131100423;
        public static int name_list_row_outlet_secondory_txt_color = 2131100424;
        public static int navigation_drawer = 2131100425;
        public static int navigation_drawer_header = 2131100426;
        public static int order_new = 2131100430;
        public static int screen_bg = 2131100447;
        public static int sticky_block_background = 2131100452;
        public static int text_background_dark = 2131100533;
        public static int text_background_light = 2131100534;
        public static int text_green_delivered = 2131100535;
        public static int text_red_pending = 2131100536;
        public static int theme_accent_2 = 2131100537;
        public static int theme_primary = 2131100538;
        public static int theme_primary_dark = 2131100539;
        public static int theme_primary_hidden = 2131100540;
        public static int translucent = 2131100543;
        public static int translucent_light_center = 2131100544;
        public static int translucent_light_end = 2131100545;
        public static int white = 2131100561;
    }
    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_half_margin = 2131165265;
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_horizontal_small_margin = 2131165267;
        public static int activity_vertical_half_margin = 2131165268;
        public static int activity_vertical_margin = 2131165269;
        public static int activity_vertical_small_margin = 2131165270;
        public static int add_to_schedule_button_height = 2131165271;
        public static int app_component_header = 2131165272;
        public static int app_component_minimum_size = 2131165273;
        public static int app_progress_size = 2131165274;
        public static int card_corner_radius = 2131165280;
        public static int card_elevation = 2131165281;
        public static int cart_item_height = 2131165285;
        public static int circular_image_stroke = 2131165286;
        public static int content_padding_normal = 2131165295;
        public static int default_circle_indicator_radius = 2131165297;
        public static int default_circle_indicator_stroke_width = 2131165298;
        public static int detail_margin = 2131165349;
        public static int detail_margin_top = 2131165350;
        public static int detail_screen_image_container = 2131165351;
        public static int detail_screen_margin = 2131165352;
        public static int element_spacing_double = 2131165355;
        public static int element_spacing_normal = 2131165356;
        public static int fab_elevation = 2131165357;
        public static int fab_margin = 2131165358;
        public static int headerbar_elevation = 2131165363;
        public static int imag_fav_dimenssion = 2131165371;
        public static int image_fav_elevation = 2131165372;
        public static int image_fav_margin = 2131165373;
        public static int keyline_1 = 2131165380;
        public static int keyline_1_minus_8dp = 2131165381;
        public static int keyline_2 = 2131165382;
        public static int keyline_2_session_detail = 2131165383;
        public static int line_seperator_height = 2131165384;
        public static int list_card_outlet = 2131165385;
        public static int list_card_outlet_padding = 2131165386;
        public static int map_container_size = 2131165769;
        public static int material_progress_wheel_size = 2131165802;
        public static int navigation_drawer_width = 2131166005;
        public static int outlet_detail_menu_size = 2131166021;
        public static int outlet_menu_content_size = 2131166022;
        public static int outlet_menu_image_size = 2131166023;
        public static int overlay_size = 2131166024;
        public static int photo_size = 2131166029;
        public static int product_Card_height = 2131166032;
        public static int profile_data_field_size = 2131166033;
        public static int row_category_height = 2131166034;
        public static int sandbox_company_image_size = 2131166035;
        public static int session_detail_max_header_elevation = 2131166036;
        public static int session_details_extra_space_bottom = 2131166037;
        public static int session_details_floating_height = 2131166038;
        public static int session_details_floating_width = 2131166039;
        public static int speaker_image_padding = 2131166040;
        public static int speaker_image_size = 2131166041;
        public static int tag_color_dot_size = 2131166139;
        public static int text_size_diff_large_small = 2131166140;
        public static int text_size_large = 2131166141;
        public static int text_size_medium = 2131166142;
        public static int text_size_small = 2131166143;
        public static int text_size_xlarge = 2131166144;
    }
    public static final class drawable {
        private drawable() {
        }

        public static int bg_about_logo = 2131230857;
        public static int blue_btn_default_disabled_focused_holo_light = 2131230858;
        public static int blue_btn_default_disabled_holo_light = 2131230859;
        public static int blue_btn_default_focused_holo_light = 2131230860;
        public static int blue_btn_default_holo_light = 2131230861;
        public static int blue_btn_default_normal_holo_light = 2131230862;
        public static int blue_btn_default_pressed_holo_light = 2131230863;
        public static int cart_badge = 2131230872;
        public static int drawer_shadow = 2131230905;
        public static int gradient_row_products = 2131230910;
        public static int ic_aboutus = 2131230911;
        public static int ic_action_blue_edit = 2131230912;
        public static int ic_action_image_edit = 2131230913;
        public static int ic_action_search = 2131230914;
        public static int ic_action_shopping_cart = 2131230915;
        public static int ic_arrow_down = 2131230917;
        public static int ic_arrow_right = 2131230918;
        public static int ic_banjo = 2131230919;
        public static int ic_cards = 2131230926;
        public static int ic_cart = 2131230927;
        public static int ic_categories = 2131230928;
        public static int ic_close = 2131230931;
        public static int ic_content_sort = 2131230932;
        public static int ic_drawer = 2131230933;
        public static int ic_features = 2131230935;
        public static int ic_instock = 2131230936;
        public static int ic_logout = 2131230938;
        public static int ic_order_total = 2131230946;
        public static int ic_orderid = 2131230947;
        public static int ic_orders = 2131230948;
        public static int ic_outof_stock = 2131230949;
        public static int ic_paypal = 2131230950;
        public static int ic_profile = 2131230951;
        public static int ic_spalsh = 2131230953;
        public static int ic_up = 2131230954;
        public static int img_image_not = 2131230955;
        public static int light_green_btn_default_disabled_focused_holo_light = 2131230956;
        public static int light_green_btn_default_disabled_holo_light = 2131230957;
        public static int light_green_btn_default_focused_holo_light = 2131230958;
        public static int light_green_btn_default_holo_light = 2131230959;
        public static int light_green_btn_default_normal_holo_light = 2131230960;
        public static int light_green_btn_default_pressed_holo_light = 2131230961;
        public static int negative_btn_default_disabled_focused_holo_light = 2131231022;
        public static int negative_btn_default_disabled_holo_light = 2131231023;
        public static int negative_btn_default_focused_holo_light = 2131231024;
        public static int negative_btn_default_holo_light = 2131231025;
        public static int negative_btn_default_normal_holo_light = 2131231026;
        public static int negative_btn_default_pressed_holo_light = 2131231027;
        public static int placeholder = 2131231045;
        public static int rating_gold = 2131231046;
        public static int rating_white = 2131231047;
        public static int ratingbar = 2131231048;
        public static int shape_bg_white_rounded_rect = 2131231049;
    }
    public static final class id {
        private id() {
        }

        public static int action_cart = 2131296317;
        public static int action_edit = 2131296322;
        public static int action_settings = 2131296330;
        public static int bottom = 2131296370;
        public static int btn_add_tocart = 2131296384;
        public static int btn_cancel = 2131296385;
        public static int btn_change = 2131296386;
        public static int btn_checkout = 2131296387;
        public static int btn_dialog_checkout = 2131296388;
        public static int btn_dialog_continue_shopping = 2131296389;
        public static int btn_dialog_done = 2131296390;
        public static int btn_login = 2131296391;
        public static int btn_refund = 2131296392;
        public static int btn_retry = 2131296393;
        public static int btn_save = 2131296394;
        public static int btn_signup = 2131296395;
        public static int btn_sort = 2131296396;
        public static int btn_submit = 2131296397;
        public static int btn_submit_card = 2131296398;
        public static int btn_total = 2131296399;
        public static int checkBox = 2131296428;
        public static int checkbox_item = 2131296431;
        public static int container = 2131296450;
        public static int content_main = 2131296453;
        public static int dialog_title_single_button = 2131296494;
        public static int drawer_layout = 2131296512;
        public static int drawer_list = 2131296513;
        public static int dummyImage = 2131296515;
        public static int ed_searchview = 2131296520;
        public static int et_address1 = 2131296534;
        public static int et_address2 = 2131296535;
        public static int et_cardnumber = 2131296539;
        public static int et_city = 2131296540;
        public static int et_comments = 2131296542;
        public static int et_confirm_new = 2131296543;
        public static int et_confirm_password = 2131296544;
        public static int et_country = 2131296545;
        public static int et_cvv = 2131296547;
        public static int et_email = 2131296548;
        public static int et_fax = 2131296550;
        public static int et_firstname = 2131296551;
        public static int et_forgot_email = 2131296552;
        public static int et_lastname = 2131296553;
        public static int et_month = 2131296554;
        public static int et_new_password = 2131296556;
        public static int et_old_password = 2131296557;
        public static int et_password = 2131296558;
        public static int et_phone = 2131296559;
        public static int et_product_quantity = 2131296563;
        public static int et_reason = 2131296564;
        public static int et_searchview = 2131296565;
        public static int et_state = 2131296566;
        public static int et_state_text = 2131296568;
        public static int et_username = 2131296569;
        public static int et_year = 2131296570;
        public static int et_zip = 2131296571;
        public static int fragment = 2131296596;
        public static int ib_cards = 2131296630;
        public static int ib_delete = 2131296631;
        public static int ib_paypal = 2131296632;
        public static int ib_stripe = 2131296633;
        public static int ic_badge = 2131296634;
        public static int ic_notification = 2131296635;
        public static int image_app_component = 2131296643;
        public static int image_display = 2131296644;
        public static int img_error = 2131296645;
        public static int img_image = 2131296646;
        public static int img_slideshow_layout = 2131296647;
        public static int img_star = 2131296648;
        public static int indicator = 2131296652;
        public static int iv_category_image = 2131296661;
        public static int iv_edit_bill_address = 2131296662;
        public static int iv_edit_ship_address = 2131296663;
        public static int iv_edit_ship_method = 2131296664;
        public static int iv_product_image = 2131296665;
        public static int iv_ship_image = 2131296666;
        public static int iv_sitelogo = 2131296667;
        public static int iv_sitename = 2131296668;
        public static int iv_stock = 2131296669;
        public static int layout_billing = 2131296675;
        public static int layout_btn_container = 2131296676;
        public static int layout_buttons = 2131296677;
        public static int layout_change = 2131296678;
        public static int layout_comment = 2131296679;
        public static int layout_content = 2131296680;
        public static int layout_content_about = 2131296681;
        public static int layout_content_details = 2131296682;
        public static int layout_content_profile = 2131296683;
        public static int layout_data = 2131296684;
        public static int layout_details = 2131296685;
        public static int layout_error_page = 2131296686;
        public static int layout_imagecontainer = 2131296687;
        public static int layout_options = 2131296688;
        public static int layout_product = 2131296689;
        public static int layout_rating = 2131296690;
        public static int layout_refund = 2131296691;
        public static int layout_scroll = 2131296692;
        public static int layout_shipping_address = 2131296693;
        public static int layout_shipping_details = 2131296694;
        public static int layout_total = 2131296695;
        public static int list_cart = 2131296704;
        public static int list_category = 2131296705;
        public static int list_country = 2131296706;
        public static int list_item_category_icon = 2131296708;
        public static int list_item_category_name = 2131296709;
        public static int list_item_genre_arrow = 2131296710;
        public static int list_item_section_icon = 2131296711;
        public static int list_item_section_name = 2131296712;
        public static int list_orders = 2131296713;
        public static int list_products = 2131296714;
        public static int list_refund = 2131296715;
        public static int list_section = 2131296716;
        public static int navigation_drawer = 2131296796;
        public static int none = 2131296803;
        public static int numberPicker1 = 2131296809;
        public static int product_options = 2131296858;
        public static int progress_wheel = 2131296864;
        public static int rating_product = 2131296866;
        public static int section_label = 2131296903;
        public static int toolbar_actionbar = 2131297016;
        public static int top = 2131297017;
        public static int triangle = 2131297027;
        public static int tv_no_service = 2131297028;
        public static int txt_about = 2131297029;
        public static int txt_address1 = 2131297030;
        public static int txt_address2 = 2131297031;
        public static int txt_address_title = 2131297032;
        public static int txt_amount = 2131297033;
        public static int txt_amount_total = 2131297034;
        public static int txt_app_component = 2131297035;
        public static int txt_billing_address = 2131297036;
        public static int txt_buyer_comment = 2131297037;
        public static int txt_buyer_name = 2131297038;
        public static int txt_cardno = 2131297039;
        public static int txt_category_name = 2131297040;
        public static int txt_city = 2131297041;
        public static int txt_company = 2131297042;
        public static int txt_company_name = 2131297043;
        public static int txt_companyid = 2131297044;
        public static int txt_component = 2131297045;
        public static int txt_country = 2131297046;
        public static int txt_cvv = 2131297047;
        public static int txt_date = 2131297048;
        public static int txt_email = 2131297049;
        public static int txt_error = 2131297050;
        public static int txt_expire = 2131297051;
        public static int txt_fax = 2131297052;
        public static int txt_firstname = 2131297053;
        public static int txt_forgot = 2131297054;
        public static int txt_item_cost = 2131297055;
        public static int txt_lastname = 2131297056;
        public static int txt_message = 2131297057;
        public static int txt_offer_price = 2131297058;
        public static int txt_order_date = 2131297059;
        public static int txt_order_number = 2131297060;
        public static int txt_order_status = 2131297061;
        public static int txt_order_taxrate = 2131297062;
        public static int txt_order_total = 2131297063;
        public static int txt_orderid = 2131297064;
        public static int txt_orderstatus = 2131297065;
        public static int txt_ordertotal = 2131297066;
        public static int txt_payment_detail = 2131297067;
        public static int txt_payment_options = 2131297068;
        public static int txt_phone = 2131297069;
        public static int txt_product_code = 2131297070;
        public static int txt_product_description = 2131297071;
        public static int txt_product_discount = 2131297072;
        public static int txt_product_name = 2131297073;
        public static int txt_product_price = 2131297074;
        public static int txt_product_quantity = 2131297075;
        public static int txt_product_status = 2131297076;
        public static int txt_product_stock = 2131297077;
        public static int txt_product_total = 2131297078;
        public static int txt_productdetail = 2131297079;
        public static int txt_productid = 2131297080;
        public static int txt_quantity = 2131297081;
        public static int txt_rating = 2131297082;
        public static int txt_refund_date = 2131297083;
        public static int txt_refund_status = 2131297084;
        public static int txt_refundid = 2131297085;
        public static int txt_retrun_reason = 2131297086;
        public static int txt_sellername = 2131297087;
        public static int txt_ship_price = 2131297088;
        public static int txt_shipping_address = 2131297089;
        public static int txt_shipping_cost = 2131297090;
        public static int txt_shipping_total = 2131297091;
        public static int txt_shippingcontent = 2131297092;
        public static int txt_shippingcost = 2131297093;
        public static int txt_shippingdetail = 2131297094;
        public static int txt_shippingname = 2131297095;
        public static int txt_shippingtype = 2131297096;
        public static int txt_signup = 2131297097;
        public static int txt_state = 2131297098;
        public static int txt_stock = 2131297099;
        public static int txt_storename = 2131297100;
        public static int txt_tax_total = 2131297101;
        public static int txt_title_orderdetails = 2131297102;
        public static int txt_zip = 2131297103;
        public static int underline = 2131297105;
        public static int view_line = 2131297111;
        public static int view_pager = 2131297113;
    }
    public static final class integer {
        private integer() {
        }

        public static int default_circle_indicator_orientation = 2131361798;
    }
    public static final class layout {
        private layout() {
        }

        public static int activity_card = 2131492892;
        public static int activity_change_password = 2131492893;
        public static int activity_checkout = 2131492894;
        public static int activity_edit_profile = 2131492895;
        public static int activity_forgot_password = 2131492896;
        public static int activity_home_page = 2131492897;
        public static int activity_login = 2131492898;
        public static int activity_my_cart = 2131492899;
        public static int activity_order_detail = 2131492900;
        public static int activity_product_detail = 2131492901;
        public static int activity_refund_request = 2131492902;
        public static int activity_refund_request_details = 2131492903;
        public static int activity_return_payment_request = 2131492904;
        public static int activity_return_refund = 2131492905;
        public static int activity_shipping_options = 2131492906;
        public static int activity_signup = 2131492907;
        public static int activity_splash_screen = 2131492908;
        public static int activity_stripe_payment = 2131492909;
        public static int detail_page_image_pager = 2131492928;
        public static int dialog_country_state_listing = 2131492929;
        public static int dialog_quantity_number_picker = 2131492930;
        public static int fragment_about = 2131492931;
        public static int fragment_cart = 2131492932;
        public static int fragment_category = 2131492933;
        public static int fragment_combo_list = 2131492934;
        public static int fragment_featured_productlist = 2131492935;
        public static int fragment_featured_products = 2131492936;
        public static int fragment_home_page = 2131492937;
        public static int fragment_login = 2131492938;
        public static int fragment_main = 2131492939;
        public static int fragment_my_profile = 2131492940;
        public static int fragment_navigation_drawer = 2131492941;
        public static int fragment_order_list = 2131492942;
        public static int fragment_section = 2131492943;
        public static int item_new_product_list = 2131492946;
        public static int item_no_service_found = 2131492947;
        public static int layout_double_button_dialog = 2131492948;
        public static int layout_error = 2131492949;
        public static int layout_order_details = 2131492950;
        public static int layout_product_details = 2131492951;
        public static int layout_shipping_address = 2131492952;
        public static int layout_shipping_details = 2131492953;
        public static int line_sperator = 2131492954;
        public static int list_row_app_main_components = 2131492955;
        public static int list_row_app_main_header = 2131492956;
        public static int list_row_cart_item = 2131492957;
        public static int list_row_category_list = 2131492958;
        public static int list_row_country_state = 2131492959;
        public static int list_row_orders = 2131492960;
        public static int list_row_product_list = 2131492961;
        public static int list_row_refund_product = 2131492962;
        public static int list_row_refund_requests = 2131492963;
        public static int list_row_shipping_options = 2131492964;
        public static int row_expandable_category = 2131493032;
        public static int row_expandable_section = 2131493033;
        public static int single_button_dialog_layout = 2131493037;
        public static int toolbar_actionbar = 2131493087;
    }

    public static final class menu {
        private menu() {
        }

        public static int global = 2131623936;
        public static int home_page = 2131623937;
        public static int menu_card = 2131623938;
        public static int menu_change_password = 2131623939;
        public static int menu_checkout = 2131623940;
        public static int menu_edit_profile = 2131623941;
        public static int menu_forgot_password = 2131623942;
        public static int menu_login = 2131623943;
        public static int menu_main = 2131623944;
        public static int menu_my_cart = 2131623945;
        public static int menu_myprofile = 2131623946;
        public static int menu_order_detail = 2131623947;
        public static int menu_product_detail = 2131623948;
        public static int menu_refund_request = 2131623949;
        public static int menu_refund_request_details = 2131623950;
        public static int menu_return_payment_request = 2131623951;
        public static int menu_return_refund = 2131623952;
        public static int menu_shipping_options = 2131623953;
        public static int menu_signup = 2131623954;
        public static int menu_splash_screen = 2131623955;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;
    }

    public static final class string {
        private string() {
        }

        public static int about_us_content = 2131820571;
        public static int action_example = 2131820572;
        public static int action_settings = 2131820573;
        public static int app_name = 2131820575;
        public static int billing_address_heading = 2131820577;
        public static int categories = 2131820591;
        public static int change_password_confirm = 2131820592;
        public static int change_password_new = 2131820593;
        public static int change_password_old = 2131820594;
        public static int continue_shopping = 2131820620;
        public static int delete_account_confirm_msg = 2131820626;
        public static int dialog_sort_title = 2131820628;
        public static int electronics = 2131820630;
        public static int expand_arrow_content_description = 2131820633;
        public static int forgot_password_email_id = 2131820641;
        public static int hello_blank_fragment = 2131820643;
        public static int hello_world = 2131820644;
        public static int lib_name = 2131820650;
        public static int login_forgot = 2131820660;
        public static int login_new_user = 2131820661;
        public static int login_password = 2131820662;
        public static int login_username = 2131820663;
        public static int logout_confirm_msg = 2131820664;
        public static int navigation_drawer_close = 2131820765;
        public static int navigation_drawer_open = 2131820766;
        public static int no = 2131820768;
        public static int no_records_error_msg = 2131820769;
        public static int order_details_heading = 2131820773;
        public static int order_id = 2131820774;
        public static int order_number = 2131820775;
        public static int order_order_date = 2131820776;
        public static int order_order_status = 2131820777;
        public static int order_order_total = 2131820778;
        public static int order_product_total = 2131820779;
        public static int order_shipping_total = 2131820780;
        public static int order_status = 2131820781;
        public static int order_successfully_placed_message = 2131820782;
        public static int order_tax_rate = 2131820783;
        public static int order_total = 2131820784;
        public static int password_validation = 2131820786;
        public static int product_code = 2131820792;
        public static int product_company_id = 2131820793;
        public static int product_company_name = 2131820794;
        public static int product_details_heading = 2131820795;
        public static int product_details_image = 2131820796;
        public static int product_discount = 2131820797;
        public static int product_name = 2131820798;
        public static int product_order_status = 2131820799;
        public static int product_price = 2131820800;
        public static int product_quantity = 2131820801;
        public static int profile_addressline1 = 2131820802;
        public static int profile_addressline2 = 2131820803;
        public static int profile_city = 2131820804;
        public static int profile_country = 2131820805;
        public static int profile_email = 2131820806;
        public static int profile_firstname = 2131820807;
        public static int profile_lastname = 2131820808;
        public static int profile_phone = 2131820809;
        public static int profile_state = 2131820810;
        public static int profile_zip = 2131820811;
        public static int refund_request_date = 2131820814;
        public static int refund_request_order_id = 2131820815;
        public static int refund_request_product = 2131820816;
        public static int refund_request_refund_id = 2131820817;
        public static int refund_request_sellername = 2131820818;
        public static int refund_request_status = 2131820819;
        public static int search_by_order_id = 2131820820;
        public static int search_products = 2131820822;
        public static int shipping_address_heading = 2131820827;
        public static int shipping_cost = 2131820828;
        public static int shipping_details_heading = 2131820829;
        public static int shipping_fax = 2131820830;
        public static int shipping_productname = 2131820831;
        public static int shipping_type = 2131820832;
        public static int signup_btn_create = 2131820835;
        public static int signup_confirm = 2131820836;
        public static int signup_email = 2131820837;
        public static int signup_firstname = 2131820838;
        public static int signup_lastname = 2131820839;
        public static int signup_newsletter = 2131820840;
        public static int signup_password = 2131820841;
        public static int signup_username = 2131820842;
        public static int title_activity_card = 2131821178;
        public static int title_activity_change_password = 2131821179;
        public static int title_activity_checkout = 2131821180;
        public static int title_activity_edit_profile = 2131821181;
        public static int title_activity_forgot_password = 2131821182;
        public static int title_activity_home_page = 2131821183;
        public static int title_activity_login = 2131821184;
        public static int title_activity_main = 2131821185;
        public static int title_activity_my_cart = 2131821186;
        public static int title_activity_order_detail = 2131821187;
        public static int title_activity_product_detail = 2131821188;
        public static int title_activity_refund_request = 2131821189;
        public static int title_activity_refund_request_details = 2131821190;
        public static int title_activity_return_payment_request = 2131821191;
        public static int title_activity_return_refund = 2131821192;
        public static int title_activity_shipping_options = 2131821193;
        public static int title_activity_signup = 2131821194;
        public static int title_section1 = 2131821195;
        public static int title_section2 = 2131821196;
        public static int title_section3 = 2131821197;
        public static int validation_not_in_double_range = 2131821198;
        public static int validation_not_in_long_range = 2131821199;
        public static int yes = 2131821201;
        public static int zvalidations_empty = 2131821202;
        public static int zvalidations_not_email = 2131821203;
        public static int zvalidations_not_positive_integer = 2131821204;
        public static int zvalidations_too_short = 2131821205;
    }
    public static final class style {
        private style() {
        }

        public static int ActionBar_TitleText = 2131886080;
        public static int ActonBarOverLay = 2131886081;
        public static int AppTheme = 2131886093;
        public static int AppTheme_AppBarOverlay = 2131886094;
        public static int AppTheme_Base = 2131886095;
        public static int AppTheme_PopupOverlay = 2131886096;
        public static int ButtonNegative = 2131886377;
        public static int Buttonblue = 2131886378;
        public static int Buttonlight_green = 2131886379;
        public static int CardViewStyle = 2131886383;
        public static int DrawerArrowStyle = 2131886385;
        public static int EmptyText = 2131886386;
        public static int FullScreen = 2131886389;
        public static int ImageButtonNegative = 2131886390;
        public static int ImageButtonblue = 2131886391;
        public static int ImageButtonlight_green = 2131886392;
        public static int ProductRating = 2131886429;
        public static int ProductRatingDetail = 2131886430;
        public static int SessionTimeHint = 2131886448;
        public static int TextBody = 2131886685;
        public static int TitlBar = 2131886902;
        public static int ToolBarTitle = 2131886903;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] CirclePageIndicator = {
                android.R.attr.orientation,
                android.R.attr.background,
                R.attr.centered,
                R.attr.fillColor,
                R.attr.pageColor,
                R.attr.radius,
                R.attr.snap,
                R.attr.strokeColor,
                R.attr.strokeWidth
        };
        public static int CirclePageIndicator_android_background = 1;
        public static int CirclePageIndicator_android_orientation = 0;
        public static int CirclePageIndicator_centered = 2;
        public static int CirclePageIndicator_fillColor = 3;
        public static int CirclePageIndicator_pageColor = 4;
        public static int CirclePageIndicator_radius = 5;
        public static int CirclePageIndicator_snap = 6;
        public static int CirclePageIndicator_strokeColor = 7;
        public static int CirclePageIndicator_strokeWidth = 8;
        public static int[] LinePageIndicator = {
                android.R.attr.background,
                R.attr.centered,
                R.attr.gapWidth,
                R.attr.lineWidth,
                R.attr.selectedColor,
                R.attr.strokeWidth,
                R.attr.unselectedColor
        };
        public static int LinePageIndicator_android_background = 0;
        public static int LinePageIndicator_centered = 1;
        public static int LinePageIndicator_gapWidth = 2;
        public static int LinePageIndicator_lineWidth = 3;
        public static int LinePageIndicator_selectedColor = 4;
        public static int LinePageIndicator_strokeWidth = 5;
        public static int LinePageIndicator_unselectedColor = 6;
        public static int[] TitlePageIndicator = {
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.background,
                R.attr.clipPadding,
                R.attr.footerColor,
                R.attr.footerIndicatorHeight,
                R.attr.footerIndicatorStyle,
                R.attr.footerIndicatorUnderlinePadding,
                R.attr.footerLineHeight,
                R.attr.footerPadding,
                R.attr.linePosition,
                R.attr.selectedBold,
                R.attr.selectedColor,
                R.attr.titlePadding,
                R.attr.topPadding
        };
        public static int TitlePageIndicator_android_background = 2;
        public static int TitlePageIndicator_android_textColor = 1;
        public static int TitlePageIndicator_android_textSize = 0;
        public static int TitlePageIndicator_clipPadding = 3;
        public static int TitlePageIndicator_footerColor = 4;
        public static int TitlePageIndicator_footerIndicatorHeight = 5;
        public static int TitlePageIndicator_footerIndicatorStyle = 6;
        public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
        public static int TitlePageIndicator_footerLineHeight = 8;
        public static int TitlePageIndicator_footerPadding = 9;
        public static int TitlePageIndicator_linePosition = 10;
        public static int TitlePageIndicator_selectedBold = 11;
        public static int TitlePageIndicator_selectedColor = 12;
        public static int TitlePageIndicator_titlePadding = 13;
        public static int TitlePageIndicator_topPadding = 14;
        public static int[] UnderlinePageIndicator = {
                android.R.attr.background,
                R.attr.fadeDelay,
                R.attr.fadeLength,
                R.attr.fades,
                R.attr.selectedColor
        };
        public static int UnderlinePageIndicator_android_background = 0;
        public static int UnderlinePageIndicator_fadeDelay = 1;
        public static int UnderlinePageIndicator_fadeLength = 2;
        public static int UnderlinePageIndicator_fades = 3;
        public static int UnderlinePageIndicator_selectedColor = 4;
        public static int[] ViewPagerIndicator = {
                R.attr.vpiCirclePageIndicatorStyle,
                R.attr.vpiIconPageIndicatorStyle,
                R.attr.vpiLinePageIndicatorStyle,
                R.attr.vpiTabPageIndicatorStyle,
                R.attr.vpiTitlePageIndicatorStyle,
                R.attr.vpiUnderlinePageIndicatorStyle
        };
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    }
}
