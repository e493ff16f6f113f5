/*
 * Maps entry names to fixed int identifiers, one public static field per text entry, so other code
 * can name an entry instead of writing its number. The class holds data only: it has no methods,
 * every field is a plain int, and the text each identifier stands for is not stored here. The
 * literal values rise in declaration order but skip numbers in many places, so fields declared
 * next to each other are not always one apart. The last field takes its value from another
 * package's generated string class when this class is initialized, instead of from a literal.
 */
package unnamed;

/**
 * Abstract with only static members, so callers read fields such as StringResources.account
 * directly and cannot create an instance with new. No field is final, so none is a constant
 * expression in the Java language sense. Each read fetches the current value at run time. No field
 * can serve as a case label in a switch. Any code that can reach a field may assign it a new
 * value, and every later reader in the same class loader then sees that value.
 */
public abstract class StringResources {

  /**
   * Smallest literal in the class. All literal values lie between 2131886107 and 2131887462,
   * inside the positive int range. The largest one leaves 2147483647 − 2131887462 = 15596185 below
   * Integer.MAX_VALUE, so adding a small offset to any of these values stays positive and does not
   * wrap around.
   */
  public static int account = 2131886107;

  public static int account_setting = 2131886108;

  public static int action_pay = 2131886109;

  public static int action_sign_in = 2131886110;

  public static int active = 2131886111;

  public static int active_next_day = 2131886112;

  public static int activity_discount = 2131886113;

  public static int add_business_hour = 2131886114;

  public static int add_data_load = 2131886115;

  public static int add_setting = 2131886116;

  public static int add_success = 2131886117;

  public static int added_date_title = 2131886118;

  public static int albums_select = 2131886119;

  public static int ali_order_type = 2131886120;

  public static int ali_pay_price = 2131886121;

  public static int all = 2131886122;

  public static int all_cancel = 2131886123;

  public static int all_open = 2131886124;

  public static int all_select = 2131886125;

  public static int already_booking = 2131886126;

  public static int already_check = 2131886127;

  public static int already_get_meal = 2131886128;

  public static int already_give_ticket_title = 2131886129;

  public static int already_passed_the_number = 2131886130;

  public static int already_refund = 2131886131;

  public static int already_send_count = 2131886132;

  public static int already_send_shake_discount = 2131886133;

  /**
   * No field here holds 2131886134, the number between already_send_shake_discount at 2131886133
   * and this field. Stepping from one declared value to the next by adding one can therefore land
   * on a number with no name in this class. Like the other _url and _domain names, this field is
   * only an int; whatever text the entry holds is not in this class.
   */
  public static int api_url = 2131886135;

  public static int app_name = 2131886136;

  public static int app_version_error = 2131886137;

  /**
   * 2131886138, between app_version_error and this field, has no field here. 2131886145, just
   * before bargain_price, is likewise unnamed, so gaps turn up even between names that sort side
   * by side.
   */
  public static int appropriation_time = 2131886139;

  public static int arrival_time_order = 2131886140;

  public static int auto_login_error = 2131886141;

  /**
   * The three auto_print_order fields hold the consecutive values 2131886142, 2131886143 and
   * 2131886144. So auto_print_order1 + 1 equals auto_print_order2, and auto_print_order1 + 2
   * equals auto_print_order3. That arithmetic rests only on the values as declared here, not on
   * any rule in the code.
   */
  public static int auto_print_order1 = 2131886142;

  public static int auto_print_order2 = 2131886143;

  public static int auto_print_order3 = 2131886144;

  public static int bargain_price = 2131886146;

  public static int bargain_price_error = 2131886147;

  public static int base_amount = 2131886148;

  public static int base_pay = 2131886149;

  public static int base_pay_des = 2131886150;

  public static int base_pay_goal = 2131886151;

  public static int base_pay_no_limit = 2131886152;

  public static int base_pay_promote = 2131886153;

  public static int bate = 2131886154;

  public static int booking_cancel_time = 2131886155;

  public static int booking_check = 2131886156;

  public static int booking_create_time = 2131886157;

  public static int booking_date_title = 2131886158;

  public static int booking_days_cant_over_three_month = 2131886159;

  public static int booking_gcm_message = 2131886160;

  public static int booking_management = 2131886161;

  public static int booking_number_title = 2131886162;

  public static int booking_on_seat_time = 2131886163;

  public static int booking_service_open = 2131886164;

  public static int booking_set = 2131886165;

  public static int booking_time_title = 2131886166;

  /**
   * Six numbers, 2131886167 through 2131886172, lie between booking_time_title and btn_cancel with
   * no field here. btn_cancel, btn_not_now and btn_ok then run without a break from 2131886173 to
   * 2131886175.
   */
  public static int btn_cancel = 2131886173;

  public static int btn_not_now = 2131886174;

  public static int btn_ok = 2131886175;

  public static int business_date_setting = 2131886176;

  public static int business_hours_url = 2131886177;

  public static int buy_ticket = 2131886178;

  public static int buzz_manage = 2131886179;

  /**
   * call_number is 2131886187 and buzz_manage, the field declared just before it, is 2131886179.
   * That leaves seven numbers, 2131886180 to 2131886186, without a field. The two fields are
   * adjacent declarations whose values differ by 8, so counting declarations does not give the
   * difference of values.
   */
  public static int call_number = 2131886187;

  public static int call_number_load = 2131886188;

  public static int call_number_success = 2131886189;

  public static int call_number_wait_time = 2131886190;

  public static int call_phone = 2131886191;

  public static int call_someone = 2131886192;

  public static int call_time = 2131886193;

  public static int can_not_send_email = 2131886194;

  public static int can_not_send_email_content = 2131886195;

  public static int can_use = 2131886196;

  public static int cancel_activity_discount = 2131886197;

  public static int cancel_reason_busy = 2131886198;

  public static int cancel_reason_out_service = 2131886199;

  public static int cancel_reason_sold_out = 2131886200;

  public static int cancel_store_jkos_coin = 2131886201;

  public static int card_four_num = 2131886202;

  public static int cash_ticket = 2131886203;

  public static int change_discount_ticket = 2131886204;

  public static int change_receive_money = 2131886205;

  /**
   * 2131886206 to 2131886208 have no field between change_receive_money and
   * check_update_booking_status. The two check_update_ fields themselves are consecutive, at
   * 2131886209 and 2131886210.
   */
  public static int check_update_booking_status = 2131886209;

  public static int check_update_waiting_status = 2131886210;

  public static int checkout_money = 2131886211;

  public static int choose = 2131886212;

  public static int choose_cancel_reason = 2131886213;

  public static int choose_cook_time = 2131886214;

  public static int choose_money_feedback = 2131886215;

  public static int choose_pause_time = 2131886216;

  public static int choose_receive_money_type = 2131886217;

  public static int choose_send_coupon = 2131886218;

  public static int close_discount = 2131886220;

  public static int close_discount_alert = 2131886221;

  public static int close_load = 2131886223;

  public static int collect_gift = 2131886225;

  public static int collect_gift_off_shelf = 2131886226;

  public static int collect_gift_ticket = 2131886227;

  /**
   * These two fields take the consecutive values 2131886228 and 2131886229. Like every field here,
   * each holds only an int identifier and none of the text the entry refers to. After them,
   * 2131886230 to 2131886232 have no field before comment_managment_title.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id = 2131886228;

  public static int com_google_firebase_crashlytics_version_control_info = 2131886229;

  public static int comment_managment_title = 2131886233;

  /**
   * complete is 2131886252 while comment_managment_title just above it is 2131886233. Eighteen
   * numbers, 2131886234 through 2131886251, have no field here, so these two neighbouring
   * declarations are far apart in value.
   */
  public static int complete = 2131886252;

  public static int condition_detail = 2131886253;

  public static int condition_hint = 2131886254;

  public static int confirm_quit = 2131886255;

  public static int confirm_verification = 2131886256;

  public static int connect_phone = 2131886257;

  public static int connection_timed_out = 2131886258;

  public static int consume_fill = 2131886259;

  /**
   * The trailing underscore is needed because continue is a reserved word in Java and cannot name
   * a field. Every reference to this entry has to spell it continue_.
   */
  public static int continue_ = 2131886260;

  public static int continue_scanning = 2131886261;

  public static int contract_des = 2131886262;

  public static int cook_finish = 2131886263;

  public static int copy_ticket = 2131886264;

  public static int count = 2131886265;

  public static int coupon = 2131886266;

  public static int coupon_coupon_rule = 2131886267;

  public static int coupon_delete_coupon = 2131886268;

  public static int coupon_effective_des = 2131886269;

  public static int coupon_id_empty = 2131886270;

  public static int coupon_offline_coupon = 2131886271;

  public static int coupon_send_worthless = 2131886272;

  public static int coupon_set = 2131886273;

  public static int coupon_template = 2131886274;

  public static int coupon_valuable_create = 2131886275;

  public static int coupon_valuable_edit = 2131886276;

  public static int coupon_valuable_list = 2131886277;

  public static int coupon_worthless_create = 2131886278;

  public static int coupon_worthless_edit = 2131886279;

  public static int coupon_worthless_history = 2131886280;

  public static int coupon_worthless_list = 2131886281;

  public static int create_date_time = 2131886282;

  public static int create_new_discount_ticket = 2131886283;

  public static int customer_info = 2131886284;

  public static int customer_service_title = 2131886285;

  public static int date = 2131886286;

  public static int date_has_been_select = 2131886287;

  public static int day = 2131886288;

  /**
   * day0 through day6 take seven consecutive values, 2131886289 to 2131886295, so for n from 0 to
   * 6 the field dayN equals day0 + n. For example, day0 + 3 = 2131886292 = day3. The next number,
   * 2131886296, has no field, so day0 + 7 names nothing in this class.
   */
  public static int day0 = 2131886289;

  public static int day1 = 2131886290;

  public static int day2 = 2131886291;

  public static int day3 = 2131886292;

  public static int day4 = 2131886293;

  public static int day5 = 2131886294;

  public static int day6 = 2131886295;

  /**
   * default_notification_channel_id is 2131886297 and default_web_client_id is 2131886299, and
   * 2131886298 between them has no field. Both hold only an int identifier; neither holds a
   * channel name or a client id.
   */
  public static int default_notification_channel_id = 2131886297;

  public static int default_web_client_id = 2131886299;

  public static int delete = 2131886300;

  public static int delete_confirm = 2131886301;

  public static int delete_data_load = 2131886302;

  public static int delete_dynamic_news_alert = 2131886303;

  public static int delete_jkos_merchant_account_apply_for = 2131886304;

  public static int delete_merchant_account_apply_for = 2131886305;

  public static int delete_merchant_account_apply_for_content = 2131886306;

  public static int delete_merchant_account_apply_for_info = 2131886307;

  public static int delete_merchant_account_mail_content = 2131886308;

  public static int delete_photo = 2131886309;

  public static int delete_photo_alert = 2131886310;

  public static int delete_photo_confirm = 2131886311;

  public static int delete_ticket = 2131886312;

  public static int delete_ticket_load = 2131886313;

  public static int delivery_address = 2131886314;

  public static int delivery_arrival = 2131886315;

  public static int delivery_fee = 2131886316;

  public static int delivery_feedback_title = 2131886317;

  public static int delivery_management = 2131886318;

  public static int delivery_now_feedback = 2131886319;

  public static int delivery_pay_order = 2131886320;

  public static int delivery_status = 2131886321;

  public static int demand = 2131886322;

  public static int description_title = 2131886323;

  public static int detail = 2131886324;

  public static int dev = 2131886325;

  public static int device_link = 2131886326;

  public static int device_setting = 2131886327;

  public static int discount = 2131886328;

  public static int discount_cost = 2131886329;

  /**
   * discount_name1 to discount_name6 are consecutive, from 2131886330 to 2131886335. The three
   * discount_s fields carry straight on from 2131886336 to 2131886338. So discount_name1 + 6
   * equals discount_s1, even though the names belong to different series.
   */
  public static int discount_name1 = 2131886330;

  public static int discount_name2 = 2131886331;

  public static int discount_name3 = 2131886332;

  public static int discount_name4 = 2131886333;

  public static int discount_name5 = 2131886334;

  public static int discount_name6 = 2131886335;

  public static int discount_s1 = 2131886336;

  public static int discount_s2 = 2131886337;

  public static int discount_s3 = 2131886338;

  public static int discount_ticket = 2131886339;

  public static int discount_ticket_manage = 2131886340;

  public static int discount_type_coupon = 2131886341;

  public static int discount_type_money = 2131886342;

  public static int do_not_set_same_time = 2131886343;

  public static int dollar = 2131886344;

  /**
   * The only camelCase name among the dynamic entries. It still comes before dynamic_has_url_alert
   * in value, 2131886346 against 2131886347, and in ASCII the uppercase M (code 77) sorts before
   * the underscore (code 95). The number 2131886345, between dollar and this field, has no field.
   */
  public static int dynamicMessage_delete = 2131886346;

  public static int dynamic_has_url_alert = 2131886347;

  public static int dynamic_message = 2131886348;

  public static int dynamic_message_save_link_message = 2131886349;

  public static int dynamic_message_save_message = 2131886350;

  public static int dynamic_news_title = 2131886351;

  /**
   * ec_domain is an int like every other field. Code that needs the text behind it has to look the
   * identifier up, because the number itself carries no part of that text.
   */
  public static int ec_domain = 2131886352;

  public static int edit = 2131886353;

  public static int edit_http_url = 2131886354;

  public static int edit_print_ip = 2131886355;

  public static int edit_time = 2131886356;

  public static int effective_date_title = 2131886357;

  public static int effective_time = 2131886358;

  public static int effective_time_edit_error = 2131886359;

  public static int effective_time_edit_explain1 = 2131886360;

  public static int effective_time_edit_explain2 = 2131886361;

  public static int effective_time_end = 2131886362;

  public static int effective_time_start = 2131886363;

  public static int end_time = 2131886364;

  public static int enter_business_hour = 2131886365;

  public static int enter_jkos_feedback_title = 2131886366;

  /**
   * error_discount is 2131886368 and error_incorrect_account is 2131886370, and neither 2131886367
   * nor 2131886369 has a field. So the error_ names, which look like one series, do not form an
   * unbroken block.
   */
  public static int error_discount = 2131886368;

  public static int error_incorrect_account = 2131886370;

  public static int error_incorrect_password = 2131886371;

  public static int error_incorrect_phone = 2131886372;

  public static int error_invalid_email = 2131886373;

  public static int error_invalid_password = 2131886374;

  public static int exception_hours_url = 2131886375;

  /**
   * feature_flag_domain at 2131886380 follows exception_hours_url at 2131886375, skipping the four
   * numbers 2131886376 to 2131886379.
   */
  public static int feature_flag_domain = 2131886380;

  public static int female = 2131886381;

  public static int for_invoice_number_use = 2131886382;

  public static int forgot_pwd = 2131886383;

  public static int forgot_pwd_alert_enter_btn_send_new_pwd = 2131886384;

  public static int forgot_pwd_alert_enter_msg = 2131886385;

  public static int forgot_pwd_alert_fail_msg = 2131886386;

  public static int forgot_pwd_alert_fail_title = 2131886387;

  public static int forgot_pwd_alert_success_msg = 2131886388;

  public static int forgot_pwd_alert_success_title = 2131886389;

  public static int forgot_question_mark = 2131886390;

  public static int forty_min = 2131886391;

  public static int free_apply_for = 2131886392;

  public static int full = 2131886393;

  public static int function_not_open = 2131886394;

  public static int ga_error = 2131886395;

  public static int gallery_photo_upload_count_title1 = 2131886396;

  public static int gallery_photo_upload_count_title2 = 2131886397;

  public static int gallery_photo_upload_des = 2131886398;

  /**
   * gcm_defaultSenderId mixes underscores with camelCase and is used exactly as written. Its
   * value, 2131886399, belongs to the same sequence as gcm_setting at 2131886400. It is an entry
   * identifier, not a sender number.
   */
  public static int gcm_defaultSenderId = 2131886399;

  public static int gcm_setting = 2131886400;

  public static int gcm_success = 2131886401;

  public static int gcm_title = 2131886402;

  public static int get_meal_management = 2131886403;

  public static int get_meal_not_yet = 2131886404;

  public static int get_meal_time = 2131886405;

  public static int get_order_time = 2131886406;

  public static int give_ticket_limit_title = 2131886407;

  /**
   * google_api_key, google_app_id, google_crash_reporting_api_key and google_storage_bucket are
   * consecutive, from 2131886408 to 2131886411. Each is only an int identifier: no key, id or
   * bucket name appears in this class, and printing these fields shows only the numbers.
   */
  public static int google_api_key = 2131886408;

  public static int google_app_id = 2131886409;

  public static int google_crash_reporting_api_key = 2131886410;

  public static int google_storage_bucket = 2131886411;

  public static int group_buy_ticket_manage = 2131886412;

  public static int handled = 2131886413;

  public static int history = 2131886415;

  public static int holiday = 2131886416;

  public static int holiday_discount_percent = 2131886417;

  public static int holiday_rebate = 2131886418;

  public static int holiday_trade_in = 2131886419;

  public static int i_know = 2131886420;

  /**
   * The icon_ fields run from 2131886421 up to icon_viewall at 2131886449, but with a break.
   * icon_comment is 2131886426 and icon_down is 2131886428, so 2131886427 has no field, and
   * stepping through the icon values by one from icon_add reaches that number right after
   * icon_comment.
   */
  public static int icon_add = 2131886421;

  public static int icon_back = 2131886422;

  public static int icon_buzz = 2131886423;

  public static int icon_car = 2131886424;

  public static int icon_close = 2131886425;

  public static int icon_comment = 2131886426;

  public static int icon_down = 2131886428;

  public static int icon_edit = 2131886429;

  public static int icon_editcontent = 2131886430;

  public static int icon_filter = 2131886431;

  public static int icon_gear = 2131886432;

  public static int icon_history = 2131886433;

  public static int icon_info = 2131886434;

  public static int icon_info_outline = 2131886435;

  public static int icon_linedia = 2131886436;

  public static int icon_list = 2131886437;

  public static int icon_logo = 2131886438;

  public static int icon_map = 2131886439;

  public static int icon_next = 2131886440;

  public static int icon_ok = 2131886441;

  public static int icon_other = 2131886442;

  public static int icon_qrcode = 2131886443;

  public static int icon_refresh = 2131886444;

  public static int icon_search = 2131886445;

  public static int icon_share = 2131886446;

  public static int icon_trash = 2131886447;

  public static int icon_up = 2131886448;

  public static int icon_viewall = 2131886449;

  public static int image_managment_title = 2131886450;

  public static int image_url = 2131886451;

  public static int immediate_send = 2131886452;

  /**
   * in is 2131886453, in_seat is 2131886455 and install_browser_msg is 2131886457. The numbers in
   * between, 2131886454 and 2131886456, have no field. Unlike continue, the names in and out are
   * legal Java identifiers, so they need no underscore.
   */
  public static int in = 2131886453;

  public static int in_seat = 2131886455;

  public static int install_browser_msg = 2131886457;

  public static int invalid_money = 2131886458;

  public static int invoice_number_info = 2131886459;

  public static int invoice_price = 2131886460;

  public static int is_not_partner_des = 2131886461;

  public static int issue_count = 2131886462;

  /**
   * Eight numbers, 2131886463 to 2131886470, lie between issue_count and jko_coupon_redeem with no
   * field here.
   */
  public static int jko_coupon_redeem = 2131886471;

  public static int jkopay_web_url = 2131886472;

  public static int jkos_activity = 2131886473;

  public static int jkos_coin = 2131886474;

  public static int jkos_coin_management = 2131886475;

  public static int jkos_coin_setting = 2131886476;

  public static int jkos_count = 2131886477;

  public static int jkos_count_des1 = 2131886478;

  public static int jkos_delivery_fee = 2131886479;

  public static int jkos_feedback = 2131886480;

  public static int jkos_feedback_calculate = 2131886481;

  public static int jkos_feedback_can_not_setting = 2131886482;

  public static int jkos_feedback_des1 = 2131886483;

  public static int jkos_feedback_des2 = 2131886484;

  public static int jkos_feedback_des3 = 2131886485;

  public static int jkos_feedback_setting_des1 = 2131886486;

  public static int jkos_feedback_setting_des2 = 2131886487;

  public static int jkos_feedback_setting_des3 = 2131886488;

  public static int jkos_feedback_setting_des4 = 2131886489;

  public static int jkos_pay = 2131886490;

  public static int jkos_pay_order = 2131886491;

  public static int loading_data_load = 2131886492;

  public static int login_fb_first = 2131886493;

  public static int login_load = 2131886494;

  public static int login_loading = 2131886495;

  public static int login_slogan = 2131886496;

  public static int logout = 2131886497;

  public static int logout_message = 2131886498;

  /**
   * The twenty-three m1_general_ fields form one unbroken run from 2131886499 to 2131886521. The
   * last value minus the first, plus one, is 2131886521 − 2131886499 + 1 = 23, the same as the
   * number of fields. So each member of the group is m1_general_alert_title plus an offset from 0
   * to 22.
   */
  public static int m1_general_alert_title = 2131886499;

  public static int m1_general_btn_gotIt = 2131886500;

  public static int m1_general_btn_later = 2131886501;

  public static int m1_general_btn_retry = 2131886502;

  public static int m1_general_btn_tapToRetry = 2131886503;

  public static int m1_general_btn_updateNow = 2131886504;

  public static int m1_general_emoji_sob = 2131886505;

  public static int m1_general_emoji_warning = 2131886506;

  public static int m1_general_maintenanceNotification = 2131886507;

  public static int m1_general_msg_correlationID = 2131886508;

  public static int m1_general_msg_internetError = 2131886509;

  public static int m1_general_msg_maintenanceNotification = 2131886510;

  public static int m1_general_msg_systemError = 2131886511;

  public static int m1_general_msg_systemErrorWithoutErrorCode = 2131886512;

  public static int m1_general_msg_updateNotification = 2131886513;

  public static int m1_general_title_internetError = 2131886514;

  public static int m1_general_title_maintenanceNotification = 2131886515;

  public static int m1_general_title_systemError = 2131886516;

  public static int m1_general_title_updateNotification = 2131886517;

  public static int m1_general_toast_msg_internetError = 2131886518;

  public static int m1_general_toast_msg_systemError = 2131886519;

  public static int m1_general_toast_msg_systemErrorWithoutErrorCode = 2131886520;

  public static int m1_general_updateNotification = 2131886521;

  /**
   * maintain_des1 is 2131886595, so seventy-three numbers, 2131886522 through 2131886594, separate
   * it from m1_general_updateNotification. maintain_des1 to maintain_des4 then run without a break
   * to 2131886598, and maintain_title follows at 2131886599.
   */
  public static int maintain_des1 = 2131886595;

  public static int maintain_des2 = 2131886596;

  public static int maintain_des3 = 2131886597;

  public static int maintain_des4 = 2131886598;

  public static int maintain_title = 2131886599;

  public static int male = 2131886600;

  public static int man = 2131886601;

  /**
   * meal_cancel at 2131886625 follows man at 2131886601, leaving twenty-three numbers, 2131886602
   * to 2131886624, without a field.
   */
  public static int meal_cancel = 2131886625;

  public static int meal_gcm_message = 2131886626;

  public static int meal_info = 2131886627;

  public static int meal_manage = 2131886628;

  public static int meal_ok = 2131886629;

  public static int meal_ok_des = 2131886630;

  public static int meal_pay = 2131886631;

  public static int meal_pay_order = 2131886632;

  public static int meal_service_open = 2131886633;

  public static int meal_ticket = 2131886634;

  public static int meal_time = 2131886635;

  public static int meal_total_quantity = 2131886636;

  public static int memo_title = 2131886637;

  public static int merchant_addpush = 2131886638;

  public static int merchant_coupon = 2131886639;

  public static int merchant_getFuncInfo = 2131886640;

  public static int merchant_getPushInfo = 2131886641;

  public static int merchant_getcollect = 2131886642;

  public static int merchant_getpush = 2131886643;

  public static int merchant_jkos_message = 2131886644;

  public static int merchant_join_apply = 2131886645;

  public static int merchant_special = 2131886646;

  public static int message_title = 2131886647;

  public static int minutes = 2131886648;

  public static int mixpanel_token = 2131886649;

  public static int mkt_domain = 2131886650;

  public static int mohist_ticket_alert = 2131886651;

  public static int money_count = 2131886652;

  public static int money_not_enough = 2131886653;

  public static int mpos_payment = 2131886654;

  public static int mpos_query = 2131886655;

  public static int msg_error = 2131886656;

  public static int msg_invalid_value = 2131886657;

  /**
   * name is 2131886720, and msg_invalid_value just above it is 2131886657, so the sixty-two
   * numbers from 2131886658 to 2131886719 have no field. Shortly after, need_full_title at
   * 2131886723 skips 2131886722 after name_title.
   */
  public static int name = 2131886720;

  public static int name_title = 2131886721;

  public static int need_full_title = 2131886723;

  public static int new_gcm_load = 2131886724;

  public static int new_no_refund = 2131886725;

  public static int new_refund_apply_for = 2131886726;

  public static int new_ticket_message = 2131886727;

  public static int new_ticket_photo_message1 = 2131886728;

  public static int new_ticket_photo_message2 = 2131886729;

  public static int next = 2131886730;

  public static int next_auto_login = 2131886731;

  public static int no_booking = 2131886732;

  public static int no_booking_history = 2131886733;

  public static int no_discount_ticket = 2131886734;

  public static int no_edit = 2131886735;

  public static int no_evaluation_management = 2131886736;

  public static int no_get_meal = 2131886737;

  public static int no_get_meal_history = 2131886738;

  public static int no_history_result = 2131886739;

  public static int no_jkos_news = 2131886740;

  public static int no_max_count = 2131886741;

  public static int no_order_management = 2131886742;

  public static int no_refund = 2131886743;

  public static int no_refund_history = 2131886744;

  public static int no_select = 2131886745;

  public static int no_select_photo = 2131886746;

  public static int no_this_url = 2131886747;

  public static int no_ticket = 2131886748;

  public static int no_ticket_list = 2131886749;

  public static int no_waiting = 2131886750;

  public static int no_waiting_history = 2131886751;

  public static int none = 2131886752;

  public static int none_discount_amount = 2131886753;

  public static int none_discount_amount_hint = 2131886754;

  public static int none_discount_big = 2131886755;

  public static int none_discount_des = 2131886756;

  public static int normal_day = 2131886757;

  public static int normal_day_discount_percent = 2131886758;

  public static int normal_dynamic_news = 2131886759;

  public static int normal_dynamic_news_sub_title = 2131886760;

  public static int normal_rebate = 2131886761;

  public static int normal_set_alert = 2131886762;

  public static int normal_set_empty = 2131886763;

  public static int normal_trade_in = 2131886764;

  public static int not_check = 2131886765;

  public static int not_demand = 2131886766;

  public static int not_device_link = 2131886767;

  public static int not_in_seat = 2131886768;

  public static int not_publish = 2131886769;

  public static int not_require_edit = 2131886770;

  /**
   * not_setting is 2131886772 and not_require_edit is 2131886770, so 2131886771 has no field. The
   * same single skip occurs at 2131886778, just before one_two.
   */
  public static int not_setting = 2131886772;

  public static int not_upload_photo_yet = 2131886773;

  public static int notification_permission = 2131886774;

  public static int num = 2131886775;

  public static int off_shelf = 2131886776;

  public static int off_shelf_load = 2131886777;

  public static int one_two = 2131886779;

  public static int online_error_check_setting = 2131886780;

  public static int onlineerror = 2131886781;

  public static int onlinewaiting = 2131886782;

  public static int open_24_hours = 2131886783;

  public static int open_permission_message_camera_storage = 2131886784;

  public static int open_permission_message_phone = 2131886785;

  public static int open_permission_message_qr = 2131886786;

  public static int open_permission_message_storage = 2131886787;

  public static int order_cancel = 2131886788;

  public static int order_confirm = 2131886789;

  public static int order_finish = 2131886790;

  public static int order_id = 2131886791;

  public static int order_managment = 2131886792;

  public static int order_price = 2131886793;

  public static int order_print = 2131886794;

  public static int order_print_load = 2131886795;

  public static int order_type = 2131886796;

  public static int order_wait_delivery = 2131886797;

  public static int original = 2131886798;

  public static int original_price = 2131886799;

  public static int original_price_error = 2131886800;

  public static int other_condition = 2131886801;

  public static int other_condition2 = 2131886802;

  public static int other_condition_title = 2131886803;

  public static int out = 2131886804;

  public static int over_five = 2131886805;

  public static int over_time = 2131886806;

  public static int password = 2131886807;

  /**
   * pause_delivery at 2131886813 follows password at 2131886807, skipping the five numbers
   * 2131886808 to 2131886812.
   */
  public static int pause_delivery = 2131886813;

  public static int pause_meal_order = 2131886814;

  public static int pause_to = 2131886815;

  public static int pause_today = 2131886816;

  public static int pay_coupon_audit_coupon = 2131886817;

  public static int pay_coupon_verify_coupon = 2131886818;

  public static int pay_direct_pay = 2131886819;

  public static int pay_discount = 2131886820;

  public static int pay_discount_activity = 2131886821;

  public static int pay_discount_api = 2131886822;

  public static int pay_discount_current = 2131886823;

  /**
   * pay_discount_des_1 to pay_discount_des_6 put an underscore before the digit, unlike
   * discount_name1 or day0. They hold the consecutive values 2131886824 to 2131886829, so
   * pay_discount_des_1 + 5 equals pay_discount_des_6. Any code that builds these names from a
   * number has to include that underscore.
   */
  public static int pay_discount_des_1 = 2131886824;

  public static int pay_discount_des_2 = 2131886825;

  public static int pay_discount_des_3 = 2131886826;

  public static int pay_discount_des_4 = 2131886827;

  public static int pay_discount_des_5 = 2131886828;

  public static int pay_discount_des_6 = 2131886829;

  public static int pay_discount_empty = 2131886830;

  public static int pay_discount_off_discount = 2131886831;

  public static int pay_discount_save = 2131886832;

  public static int pay_discount_set_discount = 2131886833;

  public static int pay_feedback_title = 2131886834;

  public static int pay_now_feedback = 2131886835;

  public static int pay_price = 2131886836;

  public static int pay_refund_apply_list = 2131886837;

  public static int pay_refund_confirm = 2131886838;

  public static int pay_refund_proc_list = 2131886839;

  public static int pay_transactions = 2131886840;

  public static int pay_transactions_amount = 2131886841;

  public static int pay_transactions_list = 2131886842;

  public static int payment_money_not_zero = 2131886843;

  public static int people = 2131886844;

  public static int people_count = 2131886845;

  public static int per_waiting_time = 2131886846;

  public static int percentage = 2131886847;

  public static int phone = 2131886848;

  public static int phone_title = 2131886849;

  public static int photo_error = 2131886850;

  public static int photo_out_of_size_warning = 2131886851;

  public static int please_enter_date = 2131886852;

  public static int please_select_day = 2131886853;

  public static int please_setting_business_hour = 2131886854;

  public static int pos_count = 2131886855;

  public static int pos_count_des1 = 2131886856;

  public static int pos_count_des2 = 2131886857;

  public static int pos_des = 2131886858;

  public static int predict_arrival = 2131886859;

  public static int predict_arrival_time = 2131886860;

  public static int preferences = 2131886861;

  public static int preferences_actions_title = 2131886862;

  public static int preferences_auto_focus_title = 2131886863;

  public static int preferences_auto_open_web_title = 2131886864;

  public static int preferences_bulk_mode_summary = 2131886865;

  public static int preferences_bulk_mode_title = 2131886866;

  public static int preferences_copy_to_clipboard_title = 2131886867;

  public static int preferences_custom_product_search_summary = 2131886868;

  public static int preferences_custom_product_search_title = 2131886869;

  /**
   * The decode entries run without a break from 2131886870 to 2131886875. The last four names
   * refer to the public barcode formats Aztec, Data Matrix, PDF417 and QR. The fields hold only
   * identifiers and store no decoding setting.
   */
  public static int preferences_decode_1D_industrial_title = 2131886870;

  public static int preferences_decode_1D_product_title = 2131886871;

  public static int preferences_decode_Aztec_title = 2131886872;

  public static int preferences_decode_Data_Matrix_title = 2131886873;

  public static int preferences_decode_PDF417_title = 2131886874;

  public static int preferences_decode_QR_title = 2131886875;

  public static int preferences_device_bug_workarounds_title = 2131886876;

  public static int preferences_disable_barcode_scene_mode_title = 2131886877;

  public static int preferences_disable_continuous_focus_summary = 2131886878;

  public static int preferences_disable_continuous_focus_title = 2131886879;

  public static int preferences_disable_exposure_title = 2131886880;

  public static int preferences_disable_metering_title = 2131886881;

  /**
   * preferences_front_light_auto, _off and _on are consecutive, at 2131886882, 2131886883 and
   * 2131886884. Their order follows the spelling of the last word, auto before off before on, not
   * any order of the light modes themselves.
   */
  public static int preferences_front_light_auto = 2131886882;

  public static int preferences_front_light_off = 2131886883;

  public static int preferences_front_light_on = 2131886884;

  public static int preferences_front_light_summary = 2131886885;

  public static int preferences_front_light_title = 2131886886;

  public static int preferences_general_title = 2131886887;

  public static int preferences_history_summary = 2131886888;

  public static int preferences_history_title = 2131886889;

  public static int preferences_invert_scan_summary = 2131886890;

  public static int preferences_invert_scan_title = 2131886891;

  public static int preferences_name = 2131886892;

  public static int preferences_orientation_title = 2131886893;

  public static int preferences_play_beep_title = 2131886894;

  public static int preferences_remember_duplicates_summary = 2131886895;

  public static int preferences_remember_duplicates_title = 2131886896;

  public static int preferences_result_title = 2131886897;

  public static int preferences_scanning_title = 2131886898;

  public static int preferences_search_country = 2131886899;

  public static int preferences_supplemental_summary = 2131886900;

  public static int preferences_supplemental_title = 2131886901;

  public static int preferences_vibrate_title = 2131886902;

  public static int price_sum = 2131886903;

  public static int print_activity_discount = 2131886904;

  public static int print_cancel_activity_discount = 2131886905;

  public static int print_device_setting = 2131886906;

  public static int print_device_setting_sub = 2131886907;

  public static int print_discount = 2131886908;

  public static int print_memo = 2131886909;

  public static int print_no_edit = 2131886910;

  public static int print_not_link = 2131886911;

  public static int print_order = 2131886912;

  public static int print_order_money = 2131886913;

  public static int print_order_number = 2131886914;

  public static int print_order_time = 2131886915;

  public static int print_print_time = 2131886916;

  public static int print_refund_money = 2131886917;

  public static int print_result_jkos_coin = 2131886918;

  public static int print_subprice = 2131886919;

  public static int print_success = 2131886920;

  public static int print_tax_no = 2131886921;

  public static int print_test = 2131886922;

  public static int print_tip = 2131886923;

  public static int print_total_price = 2131886924;

  public static int printer_cover_is_open = 2131886925;

  /**
   * The prod_cert_pin_ and prod_feature_flag_for_app_ fields are consecutive, from 2131886926 to
   * 2131886929. Like every other field here, they hold identifiers only; no address, client id or
   * pin value appears in this class.
   */
  public static int prod_cert_pin_backup_url = 2131886926;

  public static int prod_cert_pin_client_id = 2131886927;

  public static int prod_feature_flag_for_app_backup_url = 2131886928;

  public static int prod_feature_flag_for_app_client_id = 2131886929;

  public static int product_name = 2131886930;

  public static int product_name2 = 2131886931;

  public static int product_name_edit_explain = 2131886932;

  public static int profile = 2131886933;

  public static int project_id = 2131886934;

  public static int promote_discount = 2131886935;

  public static int promote_dynamic = 2131886936;

  public static int promote_gcm = 2131886937;

  public static int promote_reach_amount = 2131886938;

  public static int promote_reason = 2131886939;

  public static int promote_slogan = 2131886940;

  public static int prompt_account = 2131886941;

  public static int prompt_bargain_price = 2131886942;

  public static int prompt_demand = 2131886943;

  /**
   * prompt_discount1 to prompt_discount3 are consecutive, from 2131886944 to 2131886946.
   * prompt_trade_in1 and prompt_trade_in2 are 2131886959 and 2131886960. So the numbered prompts
   * form two short runs with the other prompt_ names in between.
   */
  public static int prompt_discount1 = 2131886944;

  public static int prompt_discount2 = 2131886945;

  public static int prompt_discount3 = 2131886946;

  public static int prompt_effective_time = 2131886947;

  public static int prompt_email = 2131886948;

  public static int prompt_name = 2131886949;

  public static int prompt_online_date = 2131886950;

  public static int prompt_original_price = 2131886951;

  public static int prompt_password = 2131886952;

  public static int prompt_phone = 2131886953;

  public static int prompt_product_name = 2131886954;

  public static int prompt_select_store = 2131886955;

  public static int prompt_selling_count = 2131886956;

  public static int prompt_selling_price = 2131886957;

  public static int prompt_send_max_count = 2131886958;

  public static int prompt_trade_in1 = 2131886959;

  public static int prompt_trade_in2 = 2131886960;

  public static int prompt_use_store = 2131886961;

  public static int proportion = 2131886962;

  public static int publish = 2131886963;

  public static int publish_date_cant_before_now = 2131886964;

  public static int publish_five_minute_alert = 2131886965;

  public static int publish_hour_cant_before_now = 2131886966;

  public static int publish_now = 2131886967;

  public static int publish_reserve = 2131886968;

  public static int publish_time = 2131886969;

  public static int purchase_plus = 2131886970;

  public static int push_links_dynamic_news = 2131886971;

  public static int push_links_dynamic_news_sub_title = 2131886972;

  public static int qrcode_and_leaflet_leaflet_apply_leaflet_subtitle = 2131886973;

  public static int qrcode_and_leaflet_leaflet_apply_leaflet_title = 2131886974;

  public static int qrcode_and_leaflet_leaflet_content_title = 2131886975;

  public static int qrcode_and_leaflet_leaflet_dialog_cancel = 2131886976;

  public static int qrcode_and_leaflet_leaflet_dialog_confirm = 2131886977;

  public static int qrcode_and_leaflet_leaflet_email_empty_contents = 2131886978;

  public static int qrcode_and_leaflet_leaflet_email_format_error = 2131886979;

  public static int qrcode_and_leaflet_leaflet_email_hint = 2131886980;

  public static int qrcode_and_leaflet_leaflet_email_title = 2131886981;

  public static int qrcode_and_leaflet_leaflet_form = 2131886982;

  public static int qrcode_and_leaflet_leaflet_save_image = 2131886983;

  public static int qrcode_and_leaflet_leaflet_save_image_hint = 2131886984;

  public static int qrcode_and_leaflet_leaflet_save_image_permission = 2131886985;

  public static int qrcode_and_leaflet_leaflet_send_email = 2131886986;

  public static int qrcode_and_leaflet_qrcode_content_title = 2131886987;

  public static int qrcode_and_leaflet_title = 2131886988;

  public static int qrcode_error = 2131886989;

  public static int quantity = 2131886990;

  /**
   * re_open at 2131886993 follows quantity at 2131886990, so 2131886991 and 2131886992 have no
   * field.
   */
  public static int re_open = 2131886993;

  public static int reach_amount_error = 2131886994;

  public static int reach_amount_goal = 2131886995;

  public static int reach_amount_goal_des = 2131886996;

  public static int reach_amount_goal_des2 = 2131886997;

  public static int reach_amount_less = 2131886998;

  public static int rebate = 2131886999;

  public static int rebate_discount = 2131887000;

  public static int receipt_paper_is_empty = 2131887001;

  public static int receive_money = 2131887002;

  public static int receiving_code_sent = 2131887003;

  public static int refund = 2131887004;

  public static int refund_apply_for = 2131887005;

  public static int refund_buy_ticket = 2131887006;

  public static int refund_count_title = 2131887007;

  public static int refund_hint = 2131887008;

  public static int refund_history = 2131887009;

  public static int refund_jko_coupon_redeem = 2131887010;

  public static int refund_jkos_pay = 2131887011;

  public static int refund_meal_pay = 2131887012;

  public static int refund_print_load = 2131887013;

  public static int refund_reason = 2131887014;

  public static int refund_request_submitted_dialog_content = 2131887015;

  public static int refund_request_submitted_dialog_title = 2131887016;

  public static int refund_store_coupon_redeem = 2131887017;

  public static int refund_success = 2131887018;

  public static int refund_timeout = 2131887019;

  public static int refunded = 2131887020;

  public static int remain_seat = 2131887021;

  public static int remember_me = 2131887022;

  public static int remove_link = 2131887023;

  public static int reply = 2131887024;

  public static int reply_comment = 2131887025;

  public static int reply_empty = 2131887026;

  public static int reply_success = 2131887027;

  public static int rest = 2131887028;

  public static int return_reason = 2131887029;

  public static int root_msg = 2131887030;

  public static int root_msg_for_transfer = 2131887031;

  public static int save = 2131887032;

  public static int save_and_publish_success = 2131887033;

  public static int save_ok = 2131887034;

  public static int scan_text = 2131887035;

  public static int scan_ticket_alert_msg_wrong_format = 2131887036;

  public static int search_day_cant_after_today = 2131887037;

  public static int search_day_cant_before_forty_five_day = 2131887038;

  public static int search_day_cant_before_today = 2131887039;

  public static int search_day_need_in_a_month = 2131887040;

  /**
   * search_print_load is 2131887042, after search_day_need_in_a_month at 2131887040, so it skips
   * 2131887041. seat_time at 2131887046 then skips 2131887043 to 2131887045.
   */
  public static int search_print_load = 2131887042;

  public static int seat_time = 2131887046;

  public static int select_booking_time = 2131887047;

  public static int select_store = 2131887048;

  public static int selling_count = 2131887050;

  public static int selling_count1 = 2131887051;

  public static int selling_price = 2131887052;

  public static int selling_price_edit_explain = 2131887053;

  /**
   * send and send1 are consecutive, at 2131887054 and 2131887055. So are send_max_count and
   * send_max_count2, at 2131887061 and 2131887062. In each pair the second name ends in a digit
   * and the first has none.
   */
  public static int send = 2131887054;

  public static int send1 = 2131887055;

  public static int send_complete = 2131887056;

  public static int send_discount = 2131887057;

  public static int send_discount_ticket_load = 2131887058;

  public static int send_discount_ticket_message = 2131887059;

  public static int send_email = 2131887060;

  public static int send_max_count = 2131887061;

  public static int send_max_count2 = 2131887062;

  public static int send_shake_discount = 2131887063;

  public static int send_shake_discount_explain = 2131887064;

  public static int send_shake_discount_explain2 = 2131887065;

  public static int send_trade = 2131887066;

  public static int service_email = 2131887067;

  public static int set_collect_gift = 2131887068;

  public static int set_collect_gift_explain1 = 2131887069;

  public static int set_collect_gift_explain2 = 2131887070;

  public static int set_day_cant_before_today = 2131887071;

  public static int set_to_main_photo = 2131887072;

  public static int setting = 2131887073;

  public static int setting_business_hour = 2131887074;

  public static int setting_date = 2131887075;

  public static int setting_pay_discount = 2131887076;

  public static int sex = 2131887077;

  public static int shake_discount = 2131887078;

  public static int shake_discount_off_shelf = 2131887079;

  public static int share = 2131887080;

  public static int share_to_fb = 2131887081;

  /**
   * skip at 2131887084 follows share_to_fb at 2131887081, leaving 2131887082 and 2131887083
   * without a field. start_delivery at 2131887088 likewise skips 2131887087 after slogan_title.
   */
  public static int skip = 2131887084;

  public static int slogan_setting_title = 2131887085;

  public static int slogan_title = 2131887086;

  public static int start_delivery = 2131887088;

  public static int start_end_time = 2131887089;

  public static int start_time = 2131887090;

  /**
   * status at 2131887094 and status_type at 2131887096 leave 2131887091 to 2131887093, and
   * 2131887095, without a field.
   */
  public static int status = 2131887094;

  public static int status_type = 2131887096;

  public static int store_activity = 2131887097;

  public static int store_activity_discount = 2131887098;

  public static int store_add = 2131887099;

  public static int store_business_hour = 2131887100;

  public static int store_business_hour_not_set = 2131887101;

  public static int store_coupon_redeem = 2131887102;

  public static int store_discount_ticket_manage = 2131887103;

  public static int store_jkos_coin = 2131887104;

  public static int store_list_image = 2131887105;

  public static int store_manage = 2131887106;

  public static int store_managment_title = 2131887107;

  public static int store_not_select = 2131887108;

  public static int store_setFunc = 2131887109;

  public static int store_setting_title = 2131887110;

  public static int store_special_business_hour = 2131887111;

  public static int store_special_business_hour_not_set = 2131887112;

  public static int store_url = 2131887113;

  public static int store_worthless_create = 2131887114;

  public static int store_worthless_delete = 2131887115;

  public static int store_worthless_edit = 2131887116;

  public static int store_worthless_edit_shake = 2131887117;

  public static int store_worthless_history = 2131887118;

  public static int store_worthless_history_detail = 2131887119;

  public static int store_worthless_list = 2131887120;

  public static int store_worthless_list_detail = 2131887121;

  public static int store_worthless_offline = 2131887122;

  public static int store_worthless_online = 2131887123;

  public static int store_worthless_online_detail = 2131887124;

  public static int store_worthless_send = 2131887125;

  /**
   * The 142 string_ fields, from string_add_refund_negative through string_tran_type_order, take
   * every value from 2131887126 to 2131887267, since 2131887267 − 2131887126 + 1 = 142. The run
   * continues without a break through subprice and the subtitle_ fields to surplus_checkout_money
   * at 2131887272.
   */
  public static int string_add_refund_negative = 2131887126;

  public static int string_add_refund_positive = 2131887127;

  public static int string_add_refund_reason = 2131887128;

  public static int string_apply_refund_confirm = 2131887129;

  public static int string_apply_refund_title = 2131887130;

  public static int string_bottom_sheet_date_apply = 2131887131;

  public static int string_bottom_sheet_date_custom_time = 2131887132;

  public static int string_bottom_sheet_date_end_date = 2131887133;

  public static int string_bottom_sheet_date_start_date = 2131887134;

  public static int string_bottom_sheet_date_this_month = 2131887135;

  public static int string_bottom_sheet_date_this_week = 2131887136;

  public static int string_bottom_sheet_date_today = 2131887137;

  public static int string_bottom_sheet_date_yesterday = 2131887138;

  public static int string_bottom_sheet_status_all = 2131887139;

  public static int string_bottom_sheet_status_payment = 2131887140;

  public static int string_bottom_sheet_status_refund = 2131887141;

  public static int string_checkout_activity_discount = 2131887142;

  public static int string_checkout_amount_confirm = 2131887143;

  public static int string_checkout_card_last_number = 2131887144;

  public static int string_checkout_clear = 2131887145;

  public static int string_checkout_credit_card = 2131887146;

  public static int string_checkout_credit_card_notify = 2131887147;

  public static int string_checkout_invalid_amount = 2131887148;

  public static int string_checkout_jko = 2131887149;

  public static int string_checkout_login_expired = 2131887150;

  public static int string_checkout_mpos_not_enabled = 2131887151;

  public static int string_checkout_msg = 2131887152;

  public static int string_checkout_payment_processing = 2131887153;

  public static int string_checkout_receipt_error = 2131887154;

  public static int string_checkout_receipt_notify = 2131887155;

  public static int string_checkout_retry = 2131887156;

  public static int string_choose_refund_reason = 2131887157;

  public static int string_default_refund_reason = 2131887158;

  public static int string_edit_refund_reason = 2131887159;

  /**
   * string_fourth_refund_reason (2131887160) is smaller than string_second_refund_reason
   * (2131887233) and string_third_refund_reason (2131887237). Here the values follow the spelling,
   * where fourth sorts before second and third, and not the ordinal. string_default_refund_reason
   * at 2131887158 is smaller still, so the ordinal word in these names says nothing about their
   * relative values.
   */
  public static int string_fourth_refund_reason = 2131887160;

  public static int string_history_auth_code = 2131887161;

  public static int string_history_card_expire_title = 2131887162;

  public static int string_history_card_no_title = 2131887163;

  public static int string_history_daily_accounting = 2131887164;

  public static int string_history_daily_print = 2131887165;

  public static int string_history_order_customer_title = 2131887166;

  public static int string_history_order_no_title = 2131887167;

  public static int string_history_refund_back = 2131887168;

  public static int string_history_refund_card_text = 2131887169;

  public static int string_history_refund_date = 2131887170;

  public static int string_history_refund_detect = 2131887171;

  public static int string_history_refund_detect_credit_card = 2131887172;

  public static int string_history_refund_invalid_amount = 2131887173;

  public static int string_history_refund_mount_title = 2131887174;

  public static int string_history_refund_processing = 2131887175;

  public static int string_history_refund_result_title = 2131887176;

  public static int string_history_store_not_exist = 2131887177;

  public static int string_history_store_title = 2131887178;

  public static int string_history_tran_not_exist = 2131887179;

  public static int string_history_tran_not_found = 2131887180;

  public static int string_history_tran_partial_refund = 2131887181;

  public static int string_history_tran_refund = 2131887182;

  public static int string_history_tran_refund_fail = 2131887183;

  public static int string_history_tran_refund_success = 2131887184;

  public static int string_history_tran_success = 2131887185;

  public static int string_history_tran_time_title = 2131887186;

  public static int string_mine_about_mpos = 2131887187;

  public static int string_mine_comment_management = 2131887188;

  public static int string_mine_current_receipt_store = 2131887189;

  public static int string_mine_jkos_coin_reward = 2131887190;

  public static int string_mine_logout = 2131887191;

  public static int string_mine_merchant_loan = 2131887192;

  public static int string_mine_opening_hour = 2131887193;

  public static int string_mine_order_push_setting = 2131887194;

  public static int string_mine_payment_request = 2131887195;

  public static int string_mine_payment_request_frequency = 2131887196;

  public static int string_mine_post_timeline = 2131887197;

  public static int string_mine_set_refund_reason = 2131887198;

  public static int string_mine_slogan = 2131887199;

  public static int string_mine_store_photo = 2131887200;

  public static int string_mine_version = 2131887201;

  /**
   * The four string_nav_ fields are consecutive, from 2131887202 to 2131887205, in the order
   * checkout, history, mine, order.
   */
  public static int string_nav_checkout = 2131887202;

  public static int string_nav_history = 2131887203;

  public static int string_nav_mine = 2131887204;

  public static int string_nav_order = 2131887205;

  public static int string_order_block_text = 2131887206;

  public static int string_order_get_time_title = 2131887207;

  public static int string_order_incoming_time_title = 2131887208;

  public static int string_order_number_title = 2131887209;

  public static int string_printer_error = 2131887210;

  public static int string_printer_no_paper = 2131887211;

  public static int string_printer_print_fail = 2131887212;

  public static int string_printer_update = 2131887213;

  public static int string_receipt_acquire_bank = 2131887214;

  public static int string_receipt_amount = 2131887215;

  public static int string_receipt_auth_code = 2131887216;

  public static int string_receipt_card_number = 2131887217;

  public static int string_receipt_card_type = 2131887218;

  public static int string_receipt_date = 2131887219;

  public static int string_receipt_date_time = 2131887220;

  public static int string_receipt_dollar_sign = 2131887221;

  public static int string_receipt_order_number = 2131887222;

  public static int string_receipt_payment_type = 2131887223;

  public static int string_receipt_payment_type_normal = 2131887224;

  public static int string_receipt_payment_type_refund = 2131887225;

  public static int string_receipt_refund = 2131887226;

  public static int string_receipt_refund_number = 2131887227;

  public static int string_receipt_sale = 2131887228;

  public static int string_receipt_signing = 2131887229;

  public static int string_receipt_terminal_code = 2131887230;

  public static int string_receipt_time = 2131887231;

  public static int string_receipt_total = 2131887232;

  public static int string_second_refund_reason = 2131887233;

  public static int string_set_refund_default = 2131887234;

  public static int string_set_refund_reason = 2131887235;

  public static int string_set_refund_reason_add = 2131887236;

  public static int string_third_refund_reason = 2131887237;

  public static int string_tran_all_refund = 2131887238;

  public static int string_tran_amount_data_too_large = 2131887239;

  public static int string_tran_detail = 2131887240;

  public static int string_tran_detail_card_last_four = 2131887241;

  public static int string_tran_detail_consumer = 2131887242;

  public static int string_tran_detail_jko_coin = 2131887243;

  public static int string_tran_detail_order_amount = 2131887244;

  public static int string_tran_detail_payment_amount = 2131887245;

  public static int string_tran_detail_status = 2131887246;

  public static int string_tran_detail_store_coupon = 2131887247;

  public static int string_tran_detail_store_reward = 2131887248;

  public static int string_tran_detail_time = 2131887249;

  public static int string_tran_detail_title = 2131887250;

  public static int string_tran_detail_type = 2131887251;

  public static int string_tran_no_more = 2131887252;

  public static int string_tran_no_result = 2131887253;

  public static int string_tran_partial_refund = 2131887254;

  public static int string_tran_payment_retry = 2131887255;

  public static int string_tran_print_receipt = 2131887256;

  public static int string_tran_print_refund_receipt = 2131887257;

  public static int string_tran_search_hint = 2131887258;

  public static int string_tran_select_date = 2131887259;

  public static int string_tran_select_tran_status = 2131887260;

  public static int string_tran_status_failed = 2131887261;

  public static int string_tran_status_partial_refunded = 2131887262;

  public static int string_tran_status_refunded = 2131887263;

  public static int string_tran_status_success = 2131887264;

  public static int string_tran_success = 2131887265;

  public static int string_tran_type_jko = 2131887266;

  public static int string_tran_type_order = 2131887267;

  public static int subprice = 2131887268;

  public static int subtitle_minus_money_prefix_with_money = 2131887269;

  public static int subtitle_money_prefix = 2131887270;

  public static int subtitle_money_prefix_with_money = 2131887271;

  public static int surplus_checkout_money = 2131887272;

  /**
   * system_error_msg_try_again at 2131887274, table at 2131887276 and ten_min at 2131887280 each
   * follow a number with no field: 2131887273, 2131887275 and 2131887279.
   */
  public static int system_error_msg_try_again = 2131887274;

  public static int table = 2131887276;

  public static int taxNo = 2131887277;

  public static int tax_no_des = 2131887278;

  /**
   * The minute fields do not rise with the minutes they name. forty_min is 2131886391, ten_min
   * 2131887280, thirty_min 2131887283 and twenty_min 2131887423, so sorting by value gives forty,
   * ten, thirty, twenty. Comparing or sorting these fields does not produce a duration order.
   */
  public static int ten_min = 2131887280;

  public static int test = 2131887281;

  public static int the_setting = 2131887282;

  public static int thirty_min = 2131887283;

  public static int three_four = 2131887284;

  public static int ticket_added_cant_before_today = 2131887285;

  public static int ticket_discount = 2131887286;

  public static int ticket_discount_require = 2131887287;

  public static int ticket_edit_explain1 = 2131887288;

  public static int ticket_edit_explain2 = 2131887289;

  public static int ticket_event_list_hint = 2131887290;

  /**
   * The ticket_event_verify_ fields, from btn_continue at 2131887291 to unit_ticket at 2131887307,
   * form one unbroken run of seventeen values. ticket_event_list_hint sits just before it at
   * 2131887290.
   */
  public static int ticket_event_verify_btn_continue = 2131887291;

  public static int ticket_event_verify_btn_leave = 2131887292;

  public static int ticket_event_verify_error_msg_network_error = 2131887293;

  public static int ticket_event_verify_error_msg_not_this_event = 2131887294;

  public static int ticket_event_verify_error_msg_screenshot = 2131887295;

  public static int ticket_event_verify_error_msg_try_again = 2131887296;

  public static int ticket_event_verify_error_msg_used = 2131887297;

  public static int ticket_event_verify_error_msg_used_time = 2131887298;

  public static int ticket_event_verify_error_title_network_error = 2131887299;

  public static int ticket_event_verify_error_title_system_error = 2131887300;

  public static int ticket_event_verify_error_title_verify_issue = 2131887301;

  public static int ticket_event_verify_fail_title = 2131887302;

  public static int ticket_event_verify_success_title = 2131887303;

  public static int ticket_event_verify_success_total_count_title = 2131887304;

  public static int ticket_event_verify_success_types_of_ticket_title = 2131887305;

  public static int ticket_event_verify_unit_people = 2131887306;

  public static int ticket_event_verify_unit_ticket = 2131887307;

  public static int ticket_explain = 2131887308;

  public static int ticket_explain2 = 2131887309;

  public static int ticket_manage = 2131887310;

  public static int ticket_name = 2131887311;

  public static int ticket_not_use = 2131887312;

  public static int ticket_off_shelf = 2131887313;

  public static int ticket_photo = 2131887314;

  public static int ticket_price = 2131887315;

  public static int ticket_selling_count = 2131887316;

  public static int ticket_send_max_count = 2131887317;

  public static int ticket_type = 2131887318;

  public static int ticket_verification = 2131887319;

  public static int ticket_verification_explain1 = 2131887320;

  public static int ticket_verification_explain2 = 2131887321;

  public static int ticket_verification_explain3 = 2131887322;

  public static int ticket_verification_fails = 2131887323;

  public static int ticket_verification_load1 = 2131887324;

  public static int ticket_verification_load2 = 2131887325;

  public static int ticket_verification_message = 2131887326;

  public static int ticket_verification_success = 2131887327;

  public static int time = 2131887328;

  public static int tip = 2131887329;

  public static int title_activity_gcm_setting = 2131887330;

  public static int title_add_news = 2131887331;

  public static int title_add_push_link_news = 2131887332;

  public static int title_choose_dynamic_news = 2131887333;

  public static int title_choose_page = 2131887334;

  public static int title_choose_publish_time = 2131887335;

  public static int title_computer_setting = 2131887336;

  public static int title_customer = 2131887337;

  public static int title_delivery_detail = 2131887338;

  public static int title_dynamic_news = 2131887339;

  public static int title_edit_business_hour = 2131887340;

  public static int title_edit_gallery_photo = 2131887341;

  public static int title_edit_news = 2131887342;

  public static int title_edit_push_link_news = 2131887343;

  public static int title_edit_special_business_hour = 2131887344;

  public static int title_edit_ticket = 2131887345;

  public static int title_evaluation_detail = 2131887346;

  public static int title_evaluation_management = 2131887347;

  public static int title_face_pay = 2131887348;

  public static int title_face_pay_result = 2131887349;

  public static int title_gcm_managment = 2131887350;

  public static int title_jkos_coin = 2131887351;

  public static int title_jkos_coin_feedback = 2131887352;

  public static int title_jkos_coin_feedback_setting = 2131887353;

  public static int title_jkos_news = 2131887354;

  public static int title_new_booking = 2131887355;

  public static int title_new_gcm = 2131887356;

  public static int title_new_ticket = 2131887357;

  public static int title_new_waiting = 2131887358;

  public static int title_order_detail = 2131887359;

  public static int title_order_price = 2131887360;

  public static int title_pay_discount_setting = 2131887361;

  public static int title_pay_discount_setting_edit = 2131887362;

  public static int title_pay_record = 2131887363;

  public static int title_pay_result = 2131887364;

  public static int title_print_setting = 2131887365;

  public static int title_refund = 2131887366;

  public static int title_refund_apply_for = 2131887367;

  public static int title_refund_coin = 2131887368;

  public static int title_refund_detail = 2131887369;

  public static int title_refund_jkos_coin = 2131887370;

  public static int title_refund_no = 2131887371;

  public static int title_refund_price = 2131887372;

  public static int title_return_reason = 2131887373;

  public static int title_scanning = 2131887374;

  public static int title_select_discount_ticket = 2131887375;

  public static int title_select_ticket_photo = 2131887376;

  public static int title_send_coupon = 2131887377;

  public static int title_send_history = 2131887378;

  public static int title_send_type = 2131887379;

  public static int title_setting = 2131887380;

  public static int title_slogan_setting = 2131887381;

  public static int title_store_managment = 2131887382;

  public static int title_store_public_hour_setting = 2131887383;

  public static int title_ticket_detail = 2131887384;

  public static int title_ticket_event_list = 2131887385;

  public static int title_ticket_event_verify = 2131887386;

  public static int title_ticket_type = 2131887387;

  public static int title_ticket_verification = 2131887388;

  public static int title_ticket_verification_result = 2131887389;

  public static int title_today_menu_manage = 2131887390;

  public static int title_total_amount_one_day = 2131887391;

  public static int title_trasaction_date = 2131887392;

  public static int title_trasaction_type = 2131887393;

  public static int today_booking_max = 2131887394;

  public static int token_expired = 2131887395;

  public static int token_illegal = 2131887396;

  /**
   * total_amount at 2131887399 follows token_illegal at 2131887396, so 2131887397 and 2131887398
   * have no field.
   */
  public static int total_amount = 2131887399;

  public static int total_price = 2131887400;

  public static int total_price_with_invoice = 2131887401;

  public static int track_little_bell = 2131887402;

  public static int track_receive_payment = 2131887403;

  public static int trade_in = 2131887404;

  public static int trade_in_des = 2131887405;

  public static int trade_in_name1 = 2131887406;

  public static int trade_in_name2 = 2131887407;

  /**
   * The nine transaction_ fields, from transaction_complete to transaction_timeout, take every
   * value from 2131887408 to 2131887416. The five tts_ fields after them carry straight on from
   * 2131887417 to 2131887421.
   */
  public static int transaction_complete = 2131887408;

  public static int transaction_customer_institution_and_account = 2131887409;

  public static int transaction_fails = 2131887410;

  public static int transaction_load = 2131887411;

  public static int transaction_money = 2131887412;

  public static int transaction_query_load = 2131887413;

  public static int transaction_status = 2131887414;

  public static int transaction_success = 2131887415;

  public static int transaction_timeout = 2131887416;

  public static int tts_jko_receive = 2131887417;

  public static int tts_multiple_meal = 2131887418;

  public static int tts_multiple_positive_pay = 2131887419;

  public static int tts_positive_pay_sub_title = 2131887420;

  public static int tts_positive_pay_title = 2131887421;

  /**
   * twenty_min at 2131887423 skips 2131887422 after tts_positive_pay_title. update_data_load at
   * 2131887432 then skips eight numbers, 2131887424 to 2131887431.
   */
  public static int twenty_min = 2131887423;

  public static int update_data_load = 2131887432;

  public static int update_success = 2131887433;

  public static int use_camera = 2131887434;

  public static int use_camera2 = 2131887435;

  public static int use_condition = 2131887436;

  public static int use_jkos_coin = 2131887437;

  public static int use_store = 2131887438;

  public static int use_store_title = 2131887439;

  public static int use_ticket = 2131887440;

  public static int use_time = 2131887441;

  public static int used_ticket = 2131887442;

  public static int user_login = 2131887443;

  public static int verification_count = 2131887444;

  public static int verify_count_title = 2131887445;

  public static int version_control = 2131887446;

  public static int version_info = 2131887447;

  public static int wait_count = 2131887448;

  public static int wait_list = 2131887449;

  public static int wait_name_title = 2131887450;

  /**
   * wait_people_tab1, wait_people_tab2 and wait_people_tab3 are consecutive, at 2131887451,
   * 2131887452 and 2131887453. So wait_people_tab1 + n gives the tab for n from 0 to 2.
   */
  public static int wait_people_tab1 = 2131887451;

  public static int wait_people_tab2 = 2131887452;

  public static int wait_people_tab3 = 2131887453;

  public static int waiting_gcm_message = 2131887454;

  public static int waiting_service_open = 2131887455;

  public static int waiting_set = 2131887456;

  public static int web_view_offline_btn_retry = 2131887457;

  public static int web_view_offline_subtitle = 2131887458;

  public static int web_view_offline_title = 2131887459;

  public static int woman = 2131887460;

  public static int word_condition = 2131887461;

  /**
   * yuan holds 2131887462, the largest literal in this class. The declaration after it uses no
   * literal: when this class is initialized, it copies one int from a field of another package's
   * generated string class. That copy runs before any field of this class is first read. Its value
   * comes from that other class, so it is not bound to the ascending order of the literals above.
   */
  public static int yuan = 2131887462;

  // mPOS part
  public static int string_checkout_decimal_confirm = com.soltafen.merchant.R.string.string_checkout_decimal_confirm;
}
