package com.altetor.jkoviews;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_out = 0x7f010027;
  }

  public static final class attr {
    private attr() {}

    public static int appear = 0x7f03003f;

    public static int btnBackground = 0x7f030094;

    public static int btnEnabled = 0x7f030095;

    public static int btnIsEnabled = 0x7f030096;

    public static int btnStyle = 0x7f030097;

    public static int btnText = 0x7f030098;

    public static int btnTextColor = 0x7f030099;

    public static int btnTitle = 0x7f03009a;

    public static int btnType = 0x7f03009b;

    public static int counter_enabled = 0x7f030174;

    public static int disableTextSp = 0x7f030194;

    public static int dotColor = 0x7f0301a0;

    public static int dotOrientation = 0x7f0301a1;

    public static int dotRadius = 0x7f0301a2;

    public static int duration = 0x7f0301b6;

    public static int edit_text_max_length = 0x7f0301bb;

    public static int enableActionButton = 0x7f0301c1;

    public static int enableDeleteIcon = 0x7f0301c2;

    public static int enableEditText = 0x7f0301c4;

    public static int enableEtFocusBg = 0x7f0301c5;

    public static int end_height = 0x7f0301ce;

    public static int et_hint = 0x7f0301dc;

    public static int et_input_type = 0x7f0301dd;

    public static int et_start_text_color = 0x7f0301de;

    public static int footer_layout = 0x7f030236;

    public static int headerTitleStyle = 0x7f030242;

    public static int header_layout = 0x7f030243;

    public static int highlight_block_color = 0x7f03024e;

    public static int hintText = 0x7f030251;

    public static int imeOptions = 0x7f03026b;

    public static int initial_height = 0x7f030274;

    public static int isCardViewElevation = 0x7f030276;

    public static int isCardViewStyle = 0x7f030277;

    public static int isKeyboardHideWhenInputCompleted = 0x7f030278;

    public static int isPasswordMode = 0x7f03027d;

    public static int isSelectedChangeColor = 0x7f03027e;

    public static int isVerticalOfSubtitleWithIcon = 0x7f03027f;

    public static int is_year_common_era = 0x7f030280;

    public static int itemImageSize = 0x7f030289;

    public static int itemIsHeader = 0x7f03028a;

    public static int itemMinHeight = 0x7f03028c;

    public static int jkButtonDisableTextSp = 0x7f0302a2;

    public static int leftIcon = 0x7f0302fd;

    public static int leftTitle = 0x7f0302fe;

    public static int load_more_layout = 0x7f030315;

    public static int load_more_loading_layout = 0x7f030316;

    public static int load_more_mode = 0x7f030317;

    public static int load_more_scrolling_layout = 0x7f030318;

    public static int minimumDotGap = 0x7f03037c;

    public static int outline_et_counter_enabled = 0x7f0303c6;

    public static int outline_et_hint = 0x7f0303c7;

    public static int outline_et_input_type = 0x7f0303c8;

    public static int outline_et_is_button_mode = 0x7f0303c9;

    public static int outline_et_max_length = 0x7f0303ca;

    public static int outline_et_title = 0x7f0303cb;

    public static int password_count = 0x7f0303e0;

    public static int password_dot_padding_bottom = 0x7f0303e1;

    public static int password_dot_radius = 0x7f0303e2;

    public static int password_text_color = 0x7f0303e3;

    public static int password_text_padding_bottom = 0x7f0303e4;

    public static int password_text_size = 0x7f0303e5;

    public static int pillButtonDisableTextSp = 0x7f0303ed;

    public static int pillButtonIsEnabled = 0x7f0303ee;

    public static int pillButtonLeftIcon = 0x7f0303ef;

    public static int pillButtonRightIcon = 0x7f0303f0;

    public static int pillButtonSize = 0x7f0303f1;

    public static int pillButtonStyle = 0x7f0303f2;

    public static int pillButtonTitle = 0x7f0303f3;

    public static int pillButtonType = 0x7f0303f4;

    public static int rightIcon = 0x7f030424;

    public static int rightTitle = 0x7f030425;

    public static int show_loading_layout = 0x7f030473;

    public static int show_required_mark = 0x7f030474;

    public static int space_between_under_line = 0x7f030484;

    public static int speedFactor = 0x7f030486;

    public static int subtitle_edit_text = 0x7f0304b4;

    public static int subtitle_edit_text_date_time = 0x7f0304b5;

    public static int subtitle_text_color = 0x7f0304b6;

    public static int template_background = 0x7f0304e1;

    public static int template_background_drawable = 0x7f0304e2;

    public static int tertiaryOutlineBackground = 0x7f0304e3;

    public static int textActiveOpacity = 0x7f0304e4;

    public static int titleIcon = 0x7f030544;

    public static int title_edit_text = 0x7f030550;

    public static int title_edit_text_date_time = 0x7f030551;

    public static int title_style = 0x7f030552;

    public static int title_text_color = 0x7f030553;

    public static int totalDurationInMillisecond = 0x7f03055e;

    public static int underline_color = 0x7f030588;

    public static int underline_hint_color = 0x7f030589;

    public static int underline_margin_bottom = 0x7f03058a;

    public static int underline_width = 0x7f03058b;
  }

  public static final class color {
    private color() {}

    public static int background_field_default = 0x7f05001d;

    public static int background_highlight_active = 0x7f050020;

    public static int background_highlight_default = 0x7f050021;

    public static int background_highlight_disabled = 0x7f050022;

    public static int background_highlight_hovered = 0x7f050023;

    public static int background_highlight_pressed = 0x7f050024;

    public static int background_inverted_default = 0x7f050025;

    public static int background_inverted_disabled = 0x7f050026;

    public static int background_inverted_error = 0x7f050027;

    public static int background_inverted_success = 0x7f050028;

    public static int background_inverted_warning = 0x7f050029;

    public static int background_label_default = 0x7f05002a;

    public static int background_mask_dark = 0x7f05002b;

    public static int background_mask_mid = 0x7f05002c;

    public static int background_normal_active = 0x7f05002f;

    public static int background_normal_blur = 0x7f050030;

    public static int background_normal_default = 0x7f050031;

    public static int background_normal_disabled = 0x7f050032;

    public static int background_normal_hovered = 0x7f050033;

    public static int background_normal_pressed = 0x7f050034;

    public static int background_screen_default = 0x7f050035;

    public static int background_status_disabled = 0x7f050036;

    public static int background_status_error = 0x7f050037;

    public static int background_status_success = 0x7f050038;

    public static int background_status_warning = 0x7f050039;

    public static int background_surface_floating_dark = 0x7f05003a;

    public static int background_surface_floating_light = 0x7f05003b;

    public static int background_surface_floating_medium = 0x7f05003c;

    public static int base_black_a100 = 0x7f05003d;

    public static int base_black_a200 = 0x7f05003e;

    public static int base_black_a300 = 0x7f05003f;

    public static int base_black_a400 = 0x7f050040;

    public static int base_black_a50 = 0x7f050041;

    public static int base_black_a500 = 0x7f050042;

    public static int base_black_a600 = 0x7f050043;

    public static int base_black_a700 = 0x7f050044;

    public static int base_black_a800 = 0x7f050045;

    public static int base_black_a900 = 0x7f050046;

    public static int base_black_a950 = 0x7f050047;

    public static int base_blue_050 = 0x7f050048;

    public static int base_blue_100 = 0x7f050049;

    public static int base_blue_1000 = 0x7f05004a;

    public static int base_blue_200 = 0x7f05004b;

    public static int base_blue_300 = 0x7f05004c;

    public static int base_blue_400 = 0x7f05004d;

    public static int base_blue_500 = 0x7f05004e;

    public static int base_blue_600 = 0x7f05004f;

    public static int base_blue_700 = 0x7f050050;

    public static int base_blue_800 = 0x7f050051;

    public static int base_blue_900 = 0x7f050052;

    public static int base_bronze_200 = 0x7f050053;

    public static int base_bronze_300 = 0x7f050054;

    public static int base_bronze_400 = 0x7f050055;

    public static int base_bronze_500 = 0x7f050056;

    public static int base_bronze_a400 = 0x7f050057;

    public static int base_gold_200 = 0x7f050058;

    public static int base_gold_300 = 0x7f050059;

    public static int base_gold_400 = 0x7f05005a;

    public static int base_gold_500 = 0x7f05005b;

    public static int base_gold_600 = 0x7f05005c;

    public static int base_gold_700 = 0x7f05005d;

    public static int base_gold_800 = 0x7f05005e;

    public static int base_gold_900 = 0x7f05005f;

    public static int base_gold_a100 = 0x7f050060;

    public static int base_gold_a400 = 0x7f050061;

    public static int base_graygradient_100 = 0x7f050062;

    public static int base_graygradient_200 = 0x7f050063;

    public static int base_graygradient_300 = 0x7f050064;

    public static int base_green_050 = 0x7f050065;

    public static int base_green_100 = 0x7f050066;

    public static int base_green_1000 = 0x7f050067;

    public static int base_green_200 = 0x7f050068;

    public static int base_green_300 = 0x7f050069;

    public static int base_green_400 = 0x7f05006a;

    public static int base_green_500 = 0x7f05006b;

    public static int base_green_600 = 0x7f05006c;

    public static int base_green_700 = 0x7f05006d;

    public static int base_green_800 = 0x7f05006e;

    public static int base_green_900 = 0x7f05006f;

    public static int base_jkored_050 = 0x7f050070;

    public static int base_jkored_100 = 0x7f050071;

    public static int base_jkored_1000 = 0x7f050072;

    public static int base_jkored_200 = 0x7f050073;

    public static int base_jkored_300 = 0x7f050074;

    public static int base_jkored_400 = 0x7f050075;

    public static int base_jkored_500 = 0x7f050076;

    public static int base_jkored_600 = 0x7f050077;

    public static int base_jkored_700 = 0x7f050078;

    public static int base_jkored_800 = 0x7f050079;

    public static int base_jkored_900 = 0x7f05007a;

    public static int base_jkored_a300 = 0x7f05007b;

    public static int base_khaki_050 = 0x7f05007c;

    public static int base_khaki_100 = 0x7f05007d;

    public static int base_khaki_1000 = 0x7f05007e;

    public static int base_khaki_200 = 0x7f05007f;

    public static int base_khaki_300 = 0x7f050080;

    public static int base_khaki_400 = 0x7f050081;

    public static int base_khaki_500 = 0x7f050082;

    public static int base_khaki_600 = 0x7f050083;

    public static int base_khaki_700 = 0x7f050084;

    public static int base_khaki_800 = 0x7f050085;

    public static int base_khaki_900 = 0x7f050086;

    public static int base_navy_050 = 0x7f050087;

    public static int base_navy_100 = 0x7f050088;

    public static int base_navy_1000 = 0x7f050089;

    public static int base_navy_200 = 0x7f05008a;

    public static int base_navy_300 = 0x7f05008b;

    public static int base_navy_400 = 0x7f05008c;

    public static int base_navy_500 = 0x7f05008d;

    public static int base_navy_600 = 0x7f05008e;

    public static int base_navy_700 = 0x7f05008f;

    public static int base_navy_800 = 0x7f050090;

    public static int base_navy_900 = 0x7f050091;

    public static int base_neutral_000 = 0x7f050092;

    public static int base_neutral_050 = 0x7f050093;

    public static int base_neutral_100 = 0x7f050094;

    public static int base_neutral_1000 = 0x7f050095;

    public static int base_neutral_200 = 0x7f050096;

    public static int base_neutral_300 = 0x7f050097;

    public static int base_neutral_400 = 0x7f050098;

    public static int base_neutral_500 = 0x7f050099;

    public static int base_neutral_600 = 0x7f05009a;

    public static int base_neutral_700 = 0x7f05009b;

    public static int base_neutral_800 = 0x7f05009c;

    public static int base_neutral_900 = 0x7f05009d;

    public static int base_neutral_a700 = 0x7f05009e;

    public static int base_orange_050 = 0x7f05009f;

    public static int base_orange_100 = 0x7f0500a0;

    public static int base_orange_1000 = 0x7f0500a1;

    public static int base_orange_200 = 0x7f0500a2;

    public static int base_orange_300 = 0x7f0500a3;

    public static int base_orange_400 = 0x7f0500a4;

    public static int base_orange_500 = 0x7f0500a5;

    public static int base_orange_600 = 0x7f0500a6;

    public static int base_orange_700 = 0x7f0500a7;

    public static int base_orange_800 = 0x7f0500a8;

    public static int base_orange_900 = 0x7f0500a9;

    public static int base_platinum_100 = 0x7f0500aa;

    public static int base_platinum_1000 = 0x7f0500ab;

    public static int base_platinum_200 = 0x7f0500ac;

    public static int base_platinum_300 = 0x7f0500ad;

    public static int base_platinum_400 = 0x7f0500ae;

    public static int base_platinum_500 = 0x7f0500af;

    public static int base_platinum_600 = 0x7f0500b0;

    public static int base_platinum_700 = 0x7f0500b1;

    public static int base_platinum_a400 = 0x7f0500b2;

    public static int base_redgradient_100 = 0x7f0500b3;

    public static int base_redgradient_200 = 0x7f0500b4;

    public static int base_redgradient_300 = 0x7f0500b5;

    public static int base_silver_200 = 0x7f0500b6;

    public static int base_silver_300 = 0x7f0500b7;

    public static int base_silver_400 = 0x7f0500b8;

    public static int base_silver_500 = 0x7f0500b9;

    public static int base_silver_a400 = 0x7f0500ba;

    public static int base_white_a100 = 0x7f0500bb;

    public static int base_white_a200 = 0x7f0500bc;

    public static int base_white_a300 = 0x7f0500bd;

    public static int base_white_a400 = 0x7f0500be;

    public static int base_white_a500 = 0x7f0500bf;

    public static int base_white_a600 = 0x7f0500c0;

    public static int base_white_a700 = 0x7f0500c1;

    public static int base_white_a800 = 0x7f0500c2;

    public static int base_white_a900 = 0x7f0500c3;

    public static int base_white_a950 = 0x7f0500c4;

    public static int bg_AA = 0x7f0500c6;

    public static int bg_AAA = 0x7f0500c7;

    public static int bg__AA = 0x7f0500c8;

    public static int bg__AAA = 0x7f0500c9;

    public static int bg_danger = 0x7f0500ca;

    public static int bg_primary = 0x7f0500cb;

    public static int bg_remind = 0x7f0500cc;

    public static int bg_secondary = 0x7f0500cd;

    public static int bg_success = 0x7f0500ce;

    public static int bg_warning = 0x7f0500cf;

    public static int black = 0x7f0500d0;

    public static int black_alpha10 = 0x7f0500d1;

    public static int blue = 0x7f0500d9;

    public static int blue3 = 0x7f0500da;

    public static int blue_normal = 0x7f0500de;

    public static int bottom_sheet_background_highlight = 0x7f0500df;

    public static int btn_gradient_bg_disable = 0x7f0500ec;

    public static int btn_gradient_outline_bg_active = 0x7f0500ed;

    public static int btn_gradient_outline_bg_default = 0x7f0500ee;

    public static int btn_gradient_outline_bg_disable = 0x7f0500ef;

    public static int btn_gradient_outline_stroke_disable = 0x7f0500f0;

    public static int btn_gradient_outline_text_disable = 0x7f0500f1;

    public static int btn_gradient_stroke_active = 0x7f0500f2;

    public static int btn_gradient_stroke_default = 0x7f0500f3;

    public static int btn_gradient_stroke_disable = 0x7f0500f4;

    public static int btn_gradient_text_active = 0x7f0500f5;

    public static int btn_gradient_text_default = 0x7f0500f6;

    public static int btn_gradient_text_disable = 0x7f0500f7;

    public static int btn_plain_bg_active = 0x7f0500f8;

    public static int btn_plain_bg_default = 0x7f0500f9;

    public static int btn_plain_bg_disable = 0x7f0500fa;

    public static int btn_plain_stroke_active = 0x7f0500fb;

    public static int btn_plain_stroke_default = 0x7f0500fc;

    public static int btn_plain_stroke_disable = 0x7f0500fd;

    public static int btn_plain_text_active = 0x7f0500fe;

    public static int btn_plain_text_default = 0x7f0500ff;

    public static int btn_plain_text_disable = 0x7f050100;

    public static int btn_primary_bg_active = 0x7f050101;

    public static int btn_primary_bg_default = 0x7f050102;

    public static int btn_primary_bg_disable = 0x7f050103;

    public static int btn_primary_outline_bg_active = 0x7f050104;

    public static int btn_primary_outline_bg_default = 0x7f050105;

    public static int btn_primary_outline_bg_disable = 0x7f050106;

    public static int btn_primary_outline_stroke_active = 0x7f050107;

    public static int btn_primary_outline_stroke_default = 0x7f050108;

    public static int btn_primary_outline_stroke_disable = 0x7f050109;

    public static int btn_primary_outline_text_active = 0x7f05010a;

    public static int btn_primary_outline_text_default = 0x7f05010b;

    public static int btn_primary_outline_text_disable = 0x7f05010c;

    public static int btn_primary_solid_text_color = 0x7f05010d;

    public static int btn_primary_stroke_active = 0x7f05010e;

    public static int btn_primary_stroke_default = 0x7f05010f;

    public static int btn_primary_stroke_disable = 0x7f050110;

    public static int btn_primary_text_active = 0x7f050111;

    public static int btn_primary_text_default = 0x7f050112;

    public static int btn_primary_text_disable = 0x7f050113;

    public static int btn_secondary_bg_active = 0x7f050114;

    public static int btn_secondary_bg_default = 0x7f050115;

    public static int btn_secondary_bg_disable = 0x7f050116;

    public static int btn_secondary_outline_bg_active = 0x7f050117;

    public static int btn_secondary_outline_bg_default = 0x7f050118;

    public static int btn_secondary_outline_bg_disable = 0x7f050119;

    public static int btn_secondary_outline_stroke_active = 0x7f05011a;

    public static int btn_secondary_outline_stroke_default = 0x7f05011b;

    public static int btn_secondary_outline_stroke_disable = 0x7f05011c;

    public static int btn_secondary_outline_text_active = 0x7f05011d;

    public static int btn_secondary_outline_text_default = 0x7f05011e;

    public static int btn_secondary_outline_text_disable = 0x7f05011f;

    public static int btn_secondary_stroke_active = 0x7f050120;

    public static int btn_secondary_stroke_default = 0x7f050121;

    public static int btn_secondary_stroke_disable = 0x7f050122;

    public static int btn_secondary_text_active = 0x7f050123;

    public static int btn_secondary_text_default = 0x7f050124;

    public static int btn_secondary_text_disable = 0x7f050125;

    public static int btn_state_layer_default = 0x7f050126;

    public static int btn_tertiary_bg_active = 0x7f050127;

    public static int btn_tertiary_bg_default = 0x7f050128;

    public static int btn_tertiary_bg_disable = 0x7f050129;

    public static int btn_tertiary_outline_bg_active = 0x7f05012a;

    public static int btn_tertiary_outline_bg_default = 0x7f05012b;

    public static int btn_tertiary_outline_bg_disable = 0x7f05012c;

    public static int btn_tertiary_outline_stroke_active = 0x7f05012d;

    public static int btn_tertiary_outline_stroke_default = 0x7f05012e;

    public static int btn_tertiary_outline_stroke_disable = 0x7f05012f;

    public static int btn_tertiary_outline_text_active = 0x7f050130;

    public static int btn_tertiary_outline_text_default = 0x7f050131;

    public static int btn_tertiary_outline_text_disable = 0x7f050132;

    public static int btn_tertiary_stroke_active = 0x7f050133;

    public static int btn_tertiary_stroke_default = 0x7f050134;

    public static int btn_tertiary_stroke_disable = 0x7f050135;

    public static int btn_tertiary_text_active = 0x7f050136;

    public static int btn_tertiary_text_default = 0x7f050137;

    public static int btn_tertiary_text_disable = 0x7f050138;

    public static int button_background_active = 0x7f050139;

    public static int button_background_default = 0x7f05013a;

    public static int button_background_disabled = 0x7f05013b;

    public static int button_background_inverted = 0x7f05013c;

    public static int button_foreground_inverted = 0x7f05013d;

    public static int button_stroke_inverted = 0x7f050140;

    public static int dark_red2 = 0x7f05019b;

    public static int divider_AA = 0x7f0501c6;

    public static int divider_AAA = 0x7f0501c7;

    public static int divider__AA = 0x7f0501c8;

    public static int divider__AAA = 0x7f0501c9;

    public static int divider_gray = 0x7f0501ca;

    public static int divider_light_gray_thin = 0x7f0501cb;

    public static int editable_tag_background_default = 0x7f0501cc;

    public static int editable_tag_foreground_default = 0x7f0501cd;

    public static int effect_shadow_default = 0x7f0501ce;

    public static int foreground_highlight_active = 0x7f0501d4;

    public static int foreground_highlight_default = 0x7f0501d5;

    public static int foreground_highlight_disabled = 0x7f0501d6;

    public static int foreground_inverted_default = 0x7f0501d7;

    public static int foreground_inverted_primary_active = 0x7f0501d8;

    public static int foreground_inverted_primary_default = 0x7f0501d9;

    public static int foreground_inverted_primary_disabled = 0x7f0501da;

    public static int foreground_inverted_secondary_default = 0x7f0501db;

    public static int foreground_inverted_tertiary_default = 0x7f0501dc;

    public static int foreground_label_active = 0x7f0501dd;

    public static int foreground_label_default = 0x7f0501de;

    public static int foreground_label_disabled = 0x7f0501df;

    public static int foreground_link_active = 0x7f0501e0;

    public static int foreground_link_default = 0x7f0501e1;

    public static int foreground_link_disabled = 0x7f0501e2;

    public static int foreground_primary_active = 0x7f0501e5;

    public static int foreground_primary_default = 0x7f0501e6;

    public static int foreground_primary_disabled = 0x7f0501e7;

    public static int foreground_secondary_active = 0x7f0501e8;

    public static int foreground_secondary_default = 0x7f0501e9;

    public static int foreground_secondary_disabled = 0x7f0501ea;

    public static int foreground_status_disabled = 0x7f0501eb;

    public static int foreground_status_error = 0x7f0501ec;

    public static int foreground_status_success = 0x7f0501ed;

    public static int foreground_status_warning = 0x7f0501ee;

    public static int foreground_tertiary_active = 0x7f0501ef;

    public static int foreground_tertiary_default = 0x7f0501f0;

    public static int foreground_tertiary_disabled = 0x7f0501f1;

    public static int gray5 = 0x7f0501f6;

    public static int gray_100 = 0x7f0501f9;

    public static int gray_1000 = 0x7f0501fa;

    public static int gray_200 = 0x7f0501fc;

    public static int gray_300 = 0x7f0501fe;

    public static int gray_400 = 0x7f050201;

    public static int gray_400_30 = 0x7f050202;

    public static int gray_500 = 0x7f050205;

    public static int gray_600 = 0x7f050206;

    public static int gray_700 = 0x7f050207;

    public static int gray_800 = 0x7f050208;

    public static int gray_900 = 0x7f050209;

    public static int green4 = 0x7f05020b;

    public static int green_normal = 0x7f05020e;

    public static int green_normal_20 = 0x7f05020f;

    public static int hud_circular_indicator_container_bg_default = 0x7f050212;

    public static int hud_circular_indicator_container_bg_none = 0x7f050213;

    public static int hud_circular_indicator_fill_default = 0x7f050214;

    public static int hud_circular_indicator_fill_highlight = 0x7f050215;

    public static int hud_circular_indicator_fill_muted = 0x7f050216;

    public static int hud_text_indicator_icon_default = 0x7f050217;

    public static int hud_text_indicator_text_default = 0x7f050218;

    public static int level_card_bronze_background_primary = 0x7f050219;

    public static int level_card_bronze_foreground_primary = 0x7f05021a;

    public static int level_card_bronze_foreground_secondary = 0x7f05021b;

    public static int level_card_bronze_foreground_tertiary = 0x7f05021c;

    public static int level_card_bronze_stroke_secondary = 0x7f05021d;

    public static int level_card_diamond_foreground_primary = 0x7f05021e;

    public static int level_card_diamond_foreground_secondary = 0x7f05021f;

    public static int level_card_diamond_foreground_tertiary = 0x7f050220;

    public static int level_card_diamond_stroke_secondary = 0x7f050221;

    public static int level_card_gold_background_primary = 0x7f050222;

    public static int level_card_gold_foreground_primary = 0x7f050223;

    public static int level_card_gold_foreground_secondary = 0x7f050224;

    public static int level_card_gold_foreground_tertiary = 0x7f050225;

    public static int level_card_gold_stroke_secondary = 0x7f050226;

    public static int level_card_platinum_foreground_primary = 0x7f050227;

    public static int level_card_platinum_foreground_secondary = 0x7f050228;

    public static int level_card_platinum_foreground_tertiary = 0x7f050229;

    public static int level_card_platinum_stroke_secondary = 0x7f05022a;

    public static int level_card_silver_background_primary = 0x7f05022b;

    public static int level_card_silver_foreground_primary = 0x7f05022c;

    public static int level_card_silver_foreground_secondary = 0x7f05022d;

    public static int level_card_silver_foreground_tertiary = 0x7f05022e;

    public static int level_card_silver_stroke_secondary = 0x7f05022f;

    public static int list_arrow_default = 0x7f050230;

    public static int navigation_hub_icon_primary = 0x7f0504c7;

    public static int navigation_hub_icon_secondary = 0x7f0504c8;

    public static int palette_black_10 = 0x7f0504cd;

    public static int palette_black_100 = 0x7f0504ce;

    public static int palette_black_20 = 0x7f0504cf;

    public static int palette_black_30 = 0x7f0504d0;

    public static int palette_black_40 = 0x7f0504d1;

    public static int palette_black_5 = 0x7f0504d2;

    public static int palette_black_50 = 0x7f0504d3;

    public static int palette_black_60 = 0x7f0504d4;

    public static int palette_black_70 = 0x7f0504d5;

    public static int palette_black_80 = 0x7f0504d6;

    public static int palette_black_90 = 0x7f0504d7;

    public static int palette_blue_100 = 0x7f0504d8;

    public static int palette_blue_200 = 0x7f0504d9;

    public static int palette_blue_300 = 0x7f0504da;

    public static int palette_blue_400 = 0x7f0504db;

    public static int palette_blue_50 = 0x7f0504dc;

    public static int palette_blue_500 = 0x7f0504dd;

    public static int palette_blue_600 = 0x7f0504de;

    public static int palette_blue_700 = 0x7f0504df;

    public static int palette_blue_800 = 0x7f0504e0;

    public static int palette_blue_900 = 0x7f0504e1;

    public static int palette_brand_100 = 0x7f0504e2;

    public static int palette_brand_200 = 0x7f0504e3;

    public static int palette_brand_300 = 0x7f0504e4;

    public static int palette_brand_400 = 0x7f0504e5;

    public static int palette_brand_50 = 0x7f0504e6;

    public static int palette_brand_500 = 0x7f0504e7;

    public static int palette_brand_600 = 0x7f0504e8;

    public static int palette_brand_700 = 0x7f0504e9;

    public static int palette_brand_800 = 0x7f0504ea;

    public static int palette_brand_900 = 0x7f0504eb;

    public static int palette_gray_100 = 0x7f0504ec;

    public static int palette_gray_200 = 0x7f0504ed;

    public static int palette_gray_300 = 0x7f0504ee;

    public static int palette_gray_400 = 0x7f0504ef;

    public static int palette_gray_50 = 0x7f0504f0;

    public static int palette_gray_500 = 0x7f0504f1;

    public static int palette_gray_600 = 0x7f0504f2;

    public static int palette_gray_700 = 0x7f0504f3;

    public static int palette_gray_800 = 0x7f0504f4;

    public static int palette_gray_900 = 0x7f0504f5;

    public static int palette_green_100 = 0x7f0504f6;

    public static int palette_green_200 = 0x7f0504f7;

    public static int palette_green_300 = 0x7f0504f8;

    public static int palette_green_400 = 0x7f0504f9;

    public static int palette_green_50 = 0x7f0504fa;

    public static int palette_green_500 = 0x7f0504fb;

    public static int palette_green_600 = 0x7f0504fc;

    public static int palette_green_700 = 0x7f0504fd;

    public static int palette_green_800 = 0x7f0504fe;

    public static int palette_green_900 = 0x7f0504ff;

    public static int palette_grey_10 = 0x7f050500;

    public static int palette_grey_100 = 0x7f050501;

    public static int palette_grey_20 = 0x7f050502;

    public static int palette_grey_30 = 0x7f050503;

    public static int palette_grey_40 = 0x7f050504;

    public static int palette_grey_5 = 0x7f050505;

    public static int palette_grey_50 = 0x7f050506;

    public static int palette_grey_60 = 0x7f050507;

    public static int palette_grey_70 = 0x7f050508;

    public static int palette_grey_80 = 0x7f050509;

    public static int palette_grey_90 = 0x7f05050a;

    public static int palette_indigo_100 = 0x7f05050b;

    public static int palette_indigo_200 = 0x7f05050c;

    public static int palette_indigo_300 = 0x7f05050d;

    public static int palette_indigo_400 = 0x7f05050e;

    public static int palette_indigo_50 = 0x7f05050f;

    public static int palette_indigo_500 = 0x7f050510;

    public static int palette_indigo_600 = 0x7f050511;

    public static int palette_indigo_700 = 0x7f050512;

    public static int palette_indigo_800 = 0x7f050513;

    public static int palette_indigo_900 = 0x7f050514;

    public static int palette_orange_100 = 0x7f050515;

    public static int palette_orange_200 = 0x7f050516;

    public static int palette_orange_300 = 0x7f050517;

    public static int palette_orange_400 = 0x7f050518;

    public static int palette_orange_50 = 0x7f050519;

    public static int palette_orange_500 = 0x7f05051a;

    public static int palette_orange_600 = 0x7f05051b;

    public static int palette_orange_700 = 0x7f05051c;

    public static int palette_orange_800 = 0x7f05051d;

    public static int palette_orange_900 = 0x7f05051e;

    public static int palette_other_1 = 0x7f05051f;

    public static int palette_other_2 = 0x7f050520;

    public static int palette_other_3 = 0x7f050521;

    public static int palette_other_4 = 0x7f050522;

    public static int palette_red_100 = 0x7f050523;

    public static int palette_red_200 = 0x7f050524;

    public static int palette_red_300 = 0x7f050525;

    public static int palette_red_400 = 0x7f050526;

    public static int palette_red_50 = 0x7f050527;

    public static int palette_red_500 = 0x7f050528;

    public static int palette_red_600 = 0x7f050529;

    public static int palette_red_700 = 0x7f05052a;

    public static int palette_red_800 = 0x7f05052b;

    public static int palette_red_900 = 0x7f05052c;

    public static int palette_violet_100 = 0x7f05052d;

    public static int palette_violet_200 = 0x7f05052e;

    public static int palette_violet_300 = 0x7f05052f;

    public static int palette_violet_400 = 0x7f050530;

    public static int palette_violet_50 = 0x7f050531;

    public static int palette_violet_500 = 0x7f050532;

    public static int palette_violet_600 = 0x7f050533;

    public static int palette_violet_700 = 0x7f050534;

    public static int palette_violet_800 = 0x7f050535;

    public static int palette_violet_900 = 0x7f050536;

    public static int palette_white_10 = 0x7f050537;

    public static int palette_white_100 = 0x7f050538;

    public static int palette_white_20 = 0x7f050539;

    public static int palette_white_30 = 0x7f05053a;

    public static int palette_white_40 = 0x7f05053b;

    public static int palette_white_5 = 0x7f05053c;

    public static int palette_white_50 = 0x7f05053d;

    public static int palette_white_60 = 0x7f05053e;

    public static int palette_white_70 = 0x7f05053f;

    public static int palette_white_80 = 0x7f050540;

    public static int palette_white_90 = 0x7f050541;

    public static int palette_xgold_400 = 0x7f050542;

    public static int palette_xgold_500 = 0x7f050543;

    public static int palette_xgreen_500 = 0x7f050544;

    public static int palette_xjkored_400 = 0x7f050545;

    public static int palette_xneutral_100 = 0x7f050546;

    public static int palette_xneutral_200 = 0x7f050547;

    public static int palette_xneutral_400 = 0x7f050548;

    public static int palette_xneutral_500 = 0x7f050549;

    public static int palette_xneutral_800 = 0x7f05054a;

    public static int palette_xorange_500 = 0x7f05054b;

    public static int palette_yellow_100 = 0x7f05054c;

    public static int palette_yellow_200 = 0x7f05054d;

    public static int palette_yellow_300 = 0x7f05054e;

    public static int palette_yellow_400 = 0x7f05054f;

    public static int palette_yellow_50 = 0x7f050550;

    public static int palette_yellow_500 = 0x7f050551;

    public static int palette_yellow_600 = 0x7f050552;

    public static int palette_yellow_700 = 0x7f050553;

    public static int palette_yellow_800 = 0x7f050554;

    public static int palette_yellow_900 = 0x7f050555;

    public static int progress_indicator_foreground_default = 0x7f050562;

    public static int promotion_coupon_default = 0x7f050563;

    public static int promotion_stamp_card_default = 0x7f050564;

    public static int quota_remittance_default = 0x7f050565;

    public static int quota_transfer_out_default = 0x7f050566;

    public static int red = 0x7f050567;

    public static int red_alpha50 = 0x7f050569;

    public static int red_dim = 0x7f05056b;

    public static int red_dim_10 = 0x7f05056c;

    public static int scrim_container_bg_default = 0x7f050571;

    public static int scrim_container_bg_none = 0x7f050572;

    public static int sheet_grabber_default = 0x7f050578;

    public static int shimmer_foreground_default = 0x7f050579;

    public static int shimmer_foreground_inverted_default = 0x7f05057a;

    public static int shimmer_foreground_primary_default = 0x7f05057b;

    public static int shimmer_foreground_primary_highlight = 0x7f05057c;

    public static int spinner_container_bg_default = 0x7f05057e;

    public static int spinner_fill_icon_default = 0x7f05057f;

    public static int spinner_fill_icon_hightlight = 0x7f050580;

    public static int stroke_highlight_active = 0x7f050581;

    public static int stroke_highlight_default = 0x7f050582;

    public static int stroke_highlight_disabled = 0x7f050583;

    public static int stroke_inverted_default = 0x7f050584;

    public static int stroke_inverted_subtle = 0x7f050585;

    public static int stroke_label_active = 0x7f050586;

    public static int stroke_label_default = 0x7f050587;

    public static int stroke_label_disabled = 0x7f050588;

    public static int stroke_primary_default = 0x7f050589;

    public static int stroke_secondary_default = 0x7f05058a;

    public static int stroke_secondary_disabled = 0x7f05058b;

    public static int stroke_status_disabled = 0x7f05058c;

    public static int stroke_status_error = 0x7f05058d;

    public static int stroke_status_success = 0x7f05058e;

    public static int stroke_status_warning = 0x7f05058f;

    public static int stroke_tertiary_default = 0x7f050590;

    public static int stroke_tertiary_disabled = 0x7f050591;

    public static int tab_background_selected = 0x7f050598;

    public static int tab_foreground_inactive = 0x7f050599;

    public static int textFields_container_bg_default = 0x7f05059a;

    public static int textFields_container_bg_error = 0x7f05059b;

    public static int textFields_container_bg_none = 0x7f05059c;

    public static int textFields_help_text_counter_default = 0x7f05059d;

    public static int textFields_help_text_counter_error = 0x7f05059e;

    public static int textFields_help_text_hint_msg_default = 0x7f05059f;

    public static int textFields_help_text_hint_msg_error = 0x7f0505a0;

    public static int textFields_help_text_hint_msg_muted = 0x7f0505a1;

    public static int textFields_input_cursor_default = 0x7f0505a2;

    public static int textFields_input_dismiss_icon_default = 0x7f0505a3;

    public static int textFields_input_indicator_disable = 0x7f0505a4;

    public static int textFields_input_indicator_enable = 0x7f0505a5;

    public static int textFields_input_indicator_error = 0x7f0505a6;

    public static int textFields_input_indicator_typing = 0x7f0505a7;

    public static int textFields_input_placeholder_default = 0x7f0505a8;

    public static int textFields_input_prefix_icon_default = 0x7f0505a9;

    public static int textFields_input_prefix_text_default = 0x7f0505aa;

    public static int textFields_input_suffix_icon_active = 0x7f0505ab;

    public static int textFields_input_suffix_icon_default = 0x7f0505ac;

    public static int textFields_input_suffix_text_default = 0x7f0505ad;

    public static int textFields_input_text_disable = 0x7f0505ae;

    public static int textFields_input_text_enable = 0x7f0505af;

    public static int textFields_input_text_error = 0x7f0505b0;

    public static int textFields_input_text_typing = 0x7f0505b1;

    public static int textFields_label_icon_default = 0x7f0505b2;

    public static int textFields_label_subtitle_default = 0x7f0505b3;

    public static int textFields_label_title_default = 0x7f0505b4;

    public static int text_A = 0x7f0505b5;

    public static int text_AA = 0x7f0505b6;

    public static int text_AAA = 0x7f0505b7;

    public static int text__A = 0x7f0505b8;

    public static int text__AA = 0x7f0505b9;

    public static int text__AAA = 0x7f0505ba;

    public static int text__muted = 0x7f0505bb;

    public static int text_danger = 0x7f0505bc;

    public static int text_link = 0x7f0505bd;

    public static int text_muted = 0x7f0505be;

    public static int text_primary = 0x7f0505bf;

    public static int text_remind = 0x7f0505c0;

    public static int text_success = 0x7f0505c1;

    public static int text_warning = 0x7f0505c2;

    public static int transparency = 0x7f0505c5;

    public static int viewfinder_mask = 0x7f0505e2;

    public static int white = 0x7f0505e3;

    public static int white_100 = 0x7f0505e4;

    public static int white_50 = 0x7f0505e5;

    public static int widget_container_bg_barcode = 0x7f0505ea;

    public static int widget_container_bg_btn = 0x7f0505eb;

    public static int widget_container_bg_default = 0x7f0505ec;

    public static int widget_container_bg_header = 0x7f0505ed;

    public static int widget_container_bg_notification = 0x7f0505ee;

    public static int widget_shimmer_fill_barcode = 0x7f0505ef;

    public static int widget_shimmer_fill_default = 0x7f0505f0;

    public static int widget_text_fill_barcode = 0x7f0505f1;

    public static int widget_text_fill_default = 0x7f0505f2;

    public static int widget_text_fill_link = 0x7f0505f3;
  }

  public static final class dimen {
    private dimen() {}

    public static int border_radius_l = 0x7f060054;

    public static int border_radius_m = 0x7f060055;

    public static int border_radius_s = 0x7f060056;

    public static int border_radius_xl = 0x7f060057;

    public static int border_radius_xs = 0x7f060058;

    public static int border_width_regular = 0x7f060059;

    public static int border_width_thick = 0x7f06005a;

    public static int border_width_thin = 0x7f06005b;

    public static int btn_border_radius_large = 0x7f06005e;

    public static int btn_border_radius_medium = 0x7f06005f;

    public static int btn_border_radius_small = 0x7f060060;

    public static int container_width_fluid = 0x7f06006d;

    public static int container_width_lg = 0x7f06006e;

    public static int container_width_md = 0x7f06006f;

    public static int container_width_sm = 0x7f060070;

    public static int container_width_tiny = 0x7f060071;

    public static int font_size_typography_d1 = 0x7f0600af;

    public static int font_size_typography_d2 = 0x7f0600b0;

    public static int font_size_typography_d3 = 0x7f0600b1;

    public static int font_size_typography_h1 = 0x7f0600b2;

    public static int font_size_typography_h2 = 0x7f0600b3;

    public static int font_size_typography_h3 = 0x7f0600b4;

    public static int font_size_typography_h4 = 0x7f0600b5;

    public static int font_size_typography_h5 = 0x7f0600b6;

    public static int font_size_typography_h6 = 0x7f0600b7;

    public static int font_size_typography_p1 = 0x7f0600b8;

    public static int font_size_typography_p2 = 0x7f0600b9;

    public static int font_size_typography_p3 = 0x7f0600ba;

    public static int jk_bottom_sheet_shadow_height = 0x7f0600c8;

    public static int jk_table_item_default_min_height = 0x7f0600c9;

    public static int line_height_typography_d1 = 0x7f0600ca;

    public static int line_height_typography_d2 = 0x7f0600cb;

    public static int line_height_typography_d3 = 0x7f0600cc;

    public static int line_height_typography_h1 = 0x7f0600cd;

    public static int line_height_typography_h2 = 0x7f0600ce;

    public static int line_height_typography_h3 = 0x7f0600cf;

    public static int line_height_typography_h4 = 0x7f0600d0;

    public static int line_height_typography_h5 = 0x7f0600d1;

    public static int line_height_typography_h6 = 0x7f0600d2;

    public static int line_height_typography_p1 = 0x7f0600d3;

    public static int line_height_typography_p2 = 0x7f0600d4;

    public static int line_height_typography_p3 = 0x7f0600d5;

    public static int opacity_10 = 0x7f06034d;

    public static int opacity_100 = 0x7f06034e;

    public static int opacity_20 = 0x7f06034f;

    public static int opacity_30 = 0x7f060350;

    public static int opacity_40 = 0x7f060351;

    public static int opacity_50 = 0x7f060352;

    public static int opacity_60 = 0x7f060353;

    public static int opacity_70 = 0x7f060354;

    public static int opacity_80 = 0x7f060355;

    public static int opacity_90 = 0x7f060356;

    public static int radius_l = 0x7f060357;

    public static int radius_m = 0x7f060358;

    public static int radius_s = 0x7f060359;

    public static int radius_xl = 0x7f06035a;

    public static int radius_xs = 0x7f06035b;

    public static int radius_xxl = 0x7f06035c;

    public static int shadow_action_default = 0x7f06035d;

    public static int shadow_card_background_normal = 0x7f06035e;

    public static int shadow_sheet_background_normal = 0x7f06035f;

    public static int size_l = 0x7f060360;

    public static int size_m = 0x7f060361;

    public static int size_s = 0x7f060362;

    public static int size_xl = 0x7f060363;

    public static int size_xs = 0x7f060364;

    public static int size_xxl = 0x7f060365;

    public static int size_xxs = 0x7f060366;

    public static int space_3xl = 0x7f060367;

    public static int space_4xl = 0x7f060368;

    public static int space_l = 0x7f060369;

    public static int space_m = 0x7f06036a;

    public static int space_s = 0x7f06036b;

    public static int space_xl = 0x7f06036c;

    public static int space_xs = 0x7f06036d;

    public static int space_xxl = 0x7f06036e;

    public static int space_xxs = 0x7f06036f;

    public static int stroke_s = 0x7f060371;

    public static int stroke_xs = 0x7f060372;

    public static int text_size10 = 0x7f060377;

    public static int text_size11 = 0x7f060378;

    public static int text_size12 = 0x7f060379;

    public static int text_size13 = 0x7f06037a;

    public static int text_size14 = 0x7f06037b;

    public static int text_size15 = 0x7f06037c;

    public static int text_size16 = 0x7f06037d;

    public static int text_size17 = 0x7f06037e;

    public static int text_size18 = 0x7f06037f;

    public static int text_size20 = 0x7f060380;

    public static int text_size21 = 0x7f060381;

    public static int text_size22 = 0x7f060382;

    public static int text_size23 = 0x7f060383;

    public static int text_size24 = 0x7f060384;

    public static int text_size28 = 0x7f060385;

    public static int text_size30 = 0x7f060386;

    public static int text_size34 = 0x7f060387;

    public static int text_size36 = 0x7f060388;

    public static int text_size48 = 0x7f060389;

    public static int text_size56 = 0x7f06038a;
  }

  public static final class drawable {
    private drawable() {}

    public static int arrowtriangle_down_fill = 0x7f07007f;

    public static int arrowtriangle_up_fill = 0x7f070080;

    public static int avatar_placeholder = 0x7f070081;

    public static int badge_red = 0x7f070085;

    public static int bg_base_btn = 0x7f070087;

    public static int bg_general_bottom_sheet = 0x7f070089;

    public static int bg_gradient = 0x7f07008a;

    public static int bg_gradient_btn = 0x7f07008b;

    public static int bg_gradient_outline = 0x7f07008c;

    public static int bg_gradient_outline_btn = 0x7f07008d;

    public static int bg_jk_switch_view = 0x7f07008e;

    public static int bg_jk_switch_view_indicator = 0x7f07008f;

    public static int bg_outline_edit_text_default = 0x7f070090;

    public static int bg_outline_edit_text_disable = 0x7f070091;

    public static int bg_outline_edit_text_focus = 0x7f070092;

    public static int bg_outline_edit_text_selector = 0x7f070093;

    public static int bg_plain_btn_l = 0x7f070095;

    public static int bg_plain_btn_m = 0x7f070096;

    public static int bg_plain_btn_s = 0x7f070097;

    public static int bg_primary_btn_l = 0x7f070098;

    public static int bg_primary_btn_m = 0x7f070099;

    public static int bg_primary_btn_s = 0x7f07009a;

    public static int bg_primary_outline_btn_l = 0x7f07009b;

    public static int bg_primary_outline_btn_m = 0x7f07009c;

    public static int bg_primary_outline_btn_s = 0x7f07009d;

    public static int bg_secondary_btn_l = 0x7f0700a0;

    public static int bg_secondary_btn_m = 0x7f0700a1;

    public static int bg_secondary_btn_s = 0x7f0700a2;

    public static int bg_secondary_outline_btn_l = 0x7f0700a3;

    public static int bg_secondary_outline_btn_m = 0x7f0700a4;

    public static int bg_secondary_outline_btn_s = 0x7f0700a5;

    public static int bg_tab_active = 0x7f0700a6;

    public static int bg_tab_default_elevated = 0x7f0700a7;

    public static int bg_tab_default_flat = 0x7f0700a8;

    public static int bg_tab_selected = 0x7f0700a9;

    public static int bg_tertiary_btn_l = 0x7f0700aa;

    public static int bg_tertiary_btn_m = 0x7f0700ab;

    public static int bg_tertiary_btn_s = 0x7f0700ac;

    public static int bg_tertiary_outline_btn_l = 0x7f0700ad;

    public static int bg_tertiary_outline_btn_m = 0x7f0700ae;

    public static int bg_tertiary_outline_btn_s = 0x7f0700af;

    public static int black30_rectangle_shape_radius3 = 0x7f0700b0;

    public static int btn_gradient_bg_active = 0x7f0700b8;

    public static int btn_gradient_bg_default = 0x7f0700b9;

    public static int btn_gradient_outline_stroke_active = 0x7f0700ba;

    public static int btn_gradient_outline_stroke_default = 0x7f0700bb;

    public static int btn_gradient_outline_text_active = 0x7f0700bc;

    public static int btn_gradient_outline_text_default = 0x7f0700bd;

    public static int btn_primary_radius_8_bg = 0x7f0700be;

    public static int btn_primary_radius_8_bg_disabled = 0x7f0700bf;

    public static int btn_primary_radius_8_bg_normal = 0x7f0700c0;

    public static int btn_primary_radius_8_bg_pressed = 0x7f0700c1;

    public static int calendar_outline = 0x7f0700cb;

    public static int check_circle_fill = 0x7f0700cd;

    public static int check_outline = 0x7f0700ce;

    public static int chevron_circle_down = 0x7f0700d0;

    public static int chevron_circle_right_outline = 0x7f0700d1;

    public static int chevron_down_outline = 0x7f0700d2;

    public static int chevron_down_sm_v2 = 0x7f0700d3;

    public static int chevron_left_outline = 0x7f0700d4;

    public static int chevron_right_outline = 0x7f0700d5;

    public static int chevron_right_sm_outline = 0x7f0700d7;

    public static int chevron_right_sm_v2 = 0x7f0700d8;

    public static int chevron_up_outline = 0x7f0700d9;

    public static int circle_1_fill_notif = 0x7f0700da;

    public static int circle_2_fill_notif = 0x7f0700db;

    public static int circle_3_fill_notif = 0x7f0700dc;

    public static int circle_4_fill_notif = 0x7f0700dd;

    public static int circle_5_fill_notif = 0x7f0700de;

    public static int circle_6_fill_notif = 0x7f0700df;

    public static int circle_7_fill_notif = 0x7f0700e0;

    public static int circle_8_fill_notif = 0x7f0700e1;

    public static int circle_9_fill_notif = 0x7f0700e2;

    public static int circle_9_plus_fill_notif = 0x7f0700e3;

    public static int circle_outline = 0x7f0700e4;

    public static int cursor_jk_edit_textview = 0x7f0700fb;

    public static int custom_bottom_sheet_shadow = 0x7f0700fc;

    public static int custom_tab_layout_background = 0x7f0700fd;

    public static int dismiss_outline = 0x7f070107;

    public static int exclamation_circle_fill = 0x7f07010c;

    public static int eye_close_outline = 0x7f07010d;

    public static int eye_open_outline = 0x7f07010e;

    public static int hamburger_outline = 0x7f07011a;

    public static int header_title_bar_red = 0x7f07011b;

    public static int home_fill = 0x7f07011e;

    public static int ic_arrow_down_24_x_24 = 0x7f070124;

    public static int ic_default_back = 0x7f07012f;

    public static int ic_default_share_w = 0x7f070130;

    public static int ic_dismiss_circle = 0x7f070131;

    public static int ic_dismiss_dark_v2 = 0x7f070132;

    public static int ic_dismiss_light_v2 = 0x7f070133;

    public static int ic_img_checked_green_16 = 0x7f070140;

    public static int ic_info_light_o_blue_dim_16 = 0x7f070141;

    public static int ic_jkos_currency_jcion_16_x_16 = 0x7f070144;

    public static int ic_person_24 = 0x7f07014d;

    public static int ic_person_add_alt_24 = 0x7f07014e;

    public static int ic_vision = 0x7f070154;

    public static int ic_vision_off = 0x7f070155;

    public static int icon_general_clear_b3_60 = 0x7f070171;

    public static int image_handle_drag_bar_thin = 0x7f0701b2;

    public static int info_circle_outline = 0x7f0701c1;

    public static int info_o_v2 = 0x7f0701c3;

    public static int jk_edittext_2_bg_default_error = 0x7f0701c5;

    public static int jk_edittext_2_bg_default_focus = 0x7f0701c6;

    public static int jk_edittext_2_input_bg_default = 0x7f0701c7;

    public static int jk_edittext_2_input_bg_error = 0x7f0701c8;

    public static int jk_edittext_2_input_bg_focus = 0x7f0701c9;

    public static int jk_edittext_3_container_bg_default = 0x7f0701ca;

    public static int jk_edittext_3_container_bg_error = 0x7f0701cb;

    public static int jk_edittext_3_input_indicator_disable = 0x7f0701cc;

    public static int jk_edittext_3_input_indicator_enable = 0x7f0701cd;

    public static int jk_edittext_3_input_indicator_error = 0x7f0701ce;

    public static int jk_edittext_3_input_indicator_typing = 0x7f0701cf;

    public static int jk_edittext_3_textview_end_background = 0x7f0701d0;

    public static int jkopay_logo_white_without_en = 0x7f0701d5;

    public static int magnifyingglass_outline = 0x7f0701e5;

    public static int palette_gradient_1 = 0x7f070237;

    public static int plus_outline = 0x7f07023d;

    public static int red_circle_shape = 0x7f070244;

    public static int star_fill = 0x7f07024f;

    public static int star_outline = 0x7f070250;

    public static int store_fill = 0x7f070251;

    public static int store_loading = 0x7f070252;

    public static int table_divider_middle_16 = 0x7f070255;

    public static int table_divider_middle_52 = 0x7f070256;

    public static int table_divider_middle_60 = 0x7f070257;

    public static int table_divider_middle_68 = 0x7f070258;

    public static int user_fill = 0x7f070277;

    public static int xmark_circle_fill = 0x7f070280;

    public static int zx_code_line = 0x7f070281;

    public static int zx_code_line_v = 0x7f070282;
  }

  public static final class id {
    private id() {}

    public static int badge = 0x7f080081;

    public static int bottom_sheet_shadow = 0x7f080093;

    public static int bottom_sheet_shadow_footer = 0x7f080094;

    public static int btn_progress_bar = 0x7f0800a5;

    public static int btn_switch = 0x7f0800a9;

    public static int card_layout = 0x7f0800b5;

    public static int cl_jk_edit_text_view_2 = 0x7f0800ee;

    public static int cl_jk_edit_text_view_3 = 0x7f0800ef;

    public static int cl_main = 0x7f0800f1;

    public static int content_container = 0x7f08011a;

    public static int et_input = 0x7f0801ad;

    public static int et_input_day = 0x7f0801ae;

    public static int et_input_month = 0x7f0801af;

    public static int et_input_text = 0x7f0801b0;

    public static int et_input_year = 0x7f0801b1;

    public static int fixed = 0x7f0801c9;

    public static int footer_container = 0x7f0801d8;

    public static int guideline_0 = 0x7f0801f1;

    public static int guideline_1 = 0x7f0801f2;

    public static int guideline_H_0 = 0x7f0801f3;

    public static int guideline_H_T = 0x7f0801f4;

    public static int guideline_tab_component = 0x7f0801f5;

    public static int header_container = 0x7f0801f7;

    public static int horizontal = 0x7f080215;

    public static int image = 0x7f080221;

    public static int img_close = 0x7f080232;

    public static int img_icon = 0x7f080233;

    public static int iv_chevron_down = 0x7f08024b;

    public static int iv_clear_input_text = 0x7f08024c;

    public static int iv_delete_input_string = 0x7f08024e;

    public static int iv_et_end_icon = 0x7f080250;

    public static int iv_et_start_icon = 0x7f080251;

    public static int iv_hint_end_icon = 0x7f080252;

    public static int iv_hint_start_icon = 0x7f080253;

    public static int iv_icon = 0x7f080254;

    public static int iv_left_icon = 0x7f080256;

    public static int iv_msg_icon = 0x7f080258;

    public static int iv_number = 0x7f080259;

    public static int iv_option_icon = 0x7f08025b;

    public static int iv_right_icon = 0x7f08025c;

    public static int iv_title_icon = 0x7f08025f;

    public static int iv_title_icon_2 = 0x7f080260;

    public static int layout_left_view = 0x7f080275;

    public static int layout_link = 0x7f080276;

    public static int layout_loading_button = 0x7f080277;

    public static int layout_main = 0x7f080278;

    public static int layout_right_view = 0x7f08027d;

    public static int load_more_container = 0x7f080292;

    public static int motion = 0x7f0802d6;

    public static int motion_tip_end = 0x7f0802d8;

    public static int motion_tip_start = 0x7f0802d9;

    public static int number = 0x7f080321;

    public static int progress = 0x7f08037a;

    public static int red_dot = 0x7f08038e;

    public static int right_image = 0x7f0803b3;

    public static int rv_content = 0x7f0803ba;

    public static int rv_options = 0x7f0803bb;

    public static int scroll = 0x7f0803ca;

    public static int scroll_indicator = 0x7f0803ce;

    public static int scroll_view = 0x7f0803cf;

    public static int sub_title = 0x7f08042f;

    public static int suffix_image = 0x7f080439;

    public static int suffix_sub_title = 0x7f08043a;

    public static int suffix_title = 0x7f08043b;

    public static int tab_layout = 0x7f080441;

    public static int text = 0x7f080457;

    public static int text_link = 0x7f08047c;

    public static int text_progress = 0x7f08047d;

    public static int title = 0x7f080499;

    public static int touch_region = 0x7f0804b5;

    public static int tv_action_button = 0x7f0804e1;

    public static int tv_btn_next = 0x7f0804e5;

    public static int tv_content = 0x7f0804e7;

    public static int tv_error_msg = 0x7f0804e9;

    public static int tv_et_end_text = 0x7f0804ea;

    public static int tv_et_start_text = 0x7f0804eb;

    public static int tv_hint = 0x7f0804ed;

    public static int tv_input = 0x7f0804ee;

    public static int tv_msg = 0x7f0804f0;

    public static int tv_option_name = 0x7f0804f3;

    public static int tv_pill_btn_title = 0x7f0804f6;

    public static int tv_subtitle = 0x7f0804fd;

    public static int tv_subtitle_2 = 0x7f0804fe;

    public static int tv_text = 0x7f0804ff;

    public static int tv_text_counter = 0x7f080500;

    public static int tv_title = 0x7f080506;

    public static int v_bg = 0x7f080521;

    public static int vertical = 0x7f08052a;

    public static int view_icon_with_text = 0x7f080531;

    public static int view_indicator = 0x7f080532;

    public static int view_pager = 0x7f080536;

    public static int view_underline = 0x7f08053d;
  }

  public static final class layout {
    private layout() {}

    public static int custom_bottom_sheet = 0x7f0b0047;

    public static int custom_bottom_sheet_expandable = 0x7f0b0048;

    public static int custom_button = 0x7f0b0049;

    public static int custom_default_load_more = 0x7f0b004a;

    public static int custom_edit_text_view_2 = 0x7f0b004c;

    public static int custom_edit_text_view_3 = 0x7f0b004d;

    public static int custom_edit_text_view_date_time = 0x7f0b004e;

    public static int custom_list_view = 0x7f0b004f;

    public static int custom_swipe_refresh_layout = 0x7f0b0050;

    public static int custom_text_view_spinner = 0x7f0b0051;

    public static int item_jk_switch_view_items = 0x7f0b0072;

    public static int item_map_filter_button = 0x7f0b0074;

    public static int item_option_header_empty = 0x7f0b0078;

    public static int item_option_items = 0x7f0b0079;

    public static int item_table_footer = 0x7f0b007c;

    public static int item_table_header = 0x7f0b007d;

    public static int item_table_items = 0x7f0b007e;

    public static int jk_outline_edit_view = 0x7f0b0082;

    public static int jk_progress_bar = 0x7f0b0083;

    public static int jk_sneaker_view = 0x7f0b0084;

    public static int jk_switch_view = 0x7f0b0085;

    public static int layout_general_options_botton_sheet_dialog = 0x7f0b008f;

    public static int layout_loading_button = 0x7f0b0099;

    public static int layout_pill_btn = 0x7f0b009d;

    public static int loading_more = 0x7f0b00ae;

    public static int test_list_view_load_more = 0x7f0b00f6;

    public static int test_list_view_load_more_loading = 0x7f0b00f7;
  }

  public static final class string {
    private string() {}

    public static int jk_edit_text_date_time_day = 0x7f110180;

    public static int jk_edit_text_date_time_month = 0x7f110181;

    public static int jk_edit_text_date_time_year_commom_era = 0x7f110182;

    public static int jk_edit_text_date_time_year_roc = 0x7f110183;

    public static int jk_edit_text_spinner_hint = 0x7f110184;

    public static int one = 0x7f1102ba;

    public static int onlinewaiting = 0x7f1102be;

    public static int tv_text_counter_format = 0x7f11053e;
  }

  public static final class style {
    private style() {}

    public static int ButtonRadius8 = 0x7f120127;

    public static int D1 = 0x7f12012c;

    public static int D2 = 0x7f12012d;

    public static int D3 = 0x7f12012e;

    public static int H1 = 0x7f120134;

    public static int H2 = 0x7f120135;

    public static int H3 = 0x7f120136;

    public static int H4 = 0x7f120137;

    public static int H5 = 0x7f120138;

    public static int H6 = 0x7f120139;

    public static int JKOPayBottomSheet = 0x7f12013a;

    public static int JKOPayBottomSheetDialog = 0x7f12013b;

    public static int P1 = 0x7f12015a;

    public static int P2 = 0x7f12015b;

    public static int P3 = 0x7f12015c;

    public static int body_emphasized = 0x7f120490;

    public static int body_emphasized_dp = 0x7f120491;

    public static int body_regular = 0x7f120492;

    public static int body_regular_dp = 0x7f120493;

    public static int caption_emphasized = 0x7f120494;

    public static int caption_emphasized_dp = 0x7f120495;

    public static int caption_regular = 0x7f120496;

    public static int caption_regular_dp = 0x7f120497;

    public static int display_emphasized = 0x7f12049a;

    public static int display_emphasized_dp = 0x7f12049b;

    public static int display_regular = 0x7f12049c;

    public static int display_regular_dp = 0x7f12049d;

    public static int figure_body_emphasized = 0x7f12049e;

    public static int figure_body_emphasized_dp = 0x7f12049f;

    public static int figure_body_regular = 0x7f1204a0;

    public static int figure_body_regular_dp = 0x7f1204a1;

    public static int figure_caption_emphasized = 0x7f1204a2;

    public static int figure_caption_emphasized_dp = 0x7f1204a3;

    public static int figure_caption_regular = 0x7f1204a4;

    public static int figure_caption_regular_dp = 0x7f1204a5;

    public static int figure_display_emphasized = 0x7f1204a6;

    public static int figure_display_emphasized_dp = 0x7f1204a7;

    public static int figure_display_regular = 0x7f1204a8;

    public static int figure_display_regular_dp = 0x7f1204a9;

    public static int figure_headline_large_emphasized = 0x7f1204aa;

    public static int figure_headline_large_emphasized_dp = 0x7f1204ab;

    public static int figure_headline_large_regular = 0x7f1204ac;

    public static int figure_headline_large_regular_dp = 0x7f1204ad;

    public static int figure_headline_small_emphasized = 0x7f1204ae;

    public static int figure_headline_small_emphasized_dp = 0x7f1204af;

    public static int figure_headline_small_regular = 0x7f1204b0;

    public static int figure_headline_small_regular_dp = 0x7f1204b1;

    public static int figure_label_emphasized = 0x7f1204b2;

    public static int figure_label_emphasized_dp = 0x7f1204b3;

    public static int figure_label_regular = 0x7f1204b4;

    public static int figure_label_regular_dp = 0x7f1204b5;

    public static int figure_subhead_emphasized = 0x7f1204b6;

    public static int figure_subhead_emphasized_dp = 0x7f1204b7;

    public static int figure_subhead_regular = 0x7f1204b8;

    public static int figure_subhead_regular_dp = 0x7f1204b9;

    public static int figure_tiny_emphasized = 0x7f1204ba;

    public static int figure_tiny_emphasized_dp = 0x7f1204bb;

    public static int figure_tiny_regular = 0x7f1204bc;

    public static int figure_tiny_regular_dp = 0x7f1204bd;

    public static int figure_title_emphasized = 0x7f1204be;

    public static int figure_title_emphasized_dp = 0x7f1204bf;

    public static int figure_title_regular = 0x7f1204c0;

    public static int figure_title_regular_dp = 0x7f1204c1;

    public static int headline_large_emphasized = 0x7f1204c2;

    public static int headline_large_emphasized_dp = 0x7f1204c3;

    public static int headline_large_regular = 0x7f1204c4;

    public static int headline_large_regular_dp = 0x7f1204c5;

    public static int headline_small_emphasized = 0x7f1204c6;

    public static int headline_small_emphasized_dp = 0x7f1204c7;

    public static int headline_small_regular = 0x7f1204c8;

    public static int headline_small_regular_dp = 0x7f1204c9;

    public static int label_emphasized = 0x7f1204cb;

    public static int label_emphasized_dp = 0x7f1204cc;

    public static int label_regular = 0x7f1204cd;

    public static int label_regular_dp = 0x7f1204ce;

    public static int subhead_emphasized = 0x7f1204cf;

    public static int subhead_emphasized_dp = 0x7f1204d0;

    public static int subhead_regular = 0x7f1204d1;

    public static int subhead_regular_dp = 0x7f1204d2;

    public static int tiny_emphasized = 0x7f1204d3;

    public static int tiny_emphasized_dp = 0x7f1204d4;

    public static int tiny_regular = 0x7f1204d5;

    public static int tiny_regular_dp = 0x7f1204d6;

    public static int title_emphasized = 0x7f1204d7;

    public static int title_emphasized_dp = 0x7f1204d8;

    public static int title_regular = 0x7f1204d9;

    public static int title_regular_dp = 0x7f1204da;
  }

  public static final class styleable {
    private styleable() {}

    public static int DottedLine_dotColor = 0x00000000;

    public static int DottedLine_dotOrientation = 0x00000001;

    public static int DottedLine_dotRadius = 0x00000002;

    public static int DottedLine_minimumDotGap = 0x00000003;

    public static int JKBottomSheetExpandable_appear = 0x00000000;

    public static int JKBottomSheetExpandable_duration = 0x00000001;

    public static int JKBottomSheetExpandable_end_height = 0x00000002;

    public static int JKBottomSheetExpandable_footer_layout = 0x00000003;

    public static int JKBottomSheetExpandable_initial_height = 0x00000004;

    public static int JKBottomSheet_appear = 0x00000000;

    public static int JKBottomSheet_duration = 0x00000001;

    public static int JKBottomSheet_footer_layout = 0x00000002;

    public static int JKBottomSheet_header_layout = 0x00000003;

    public static int JKButton_btnIsEnabled = 0x00000000;

    public static int JKButton_btnStyle = 0x00000001;

    public static int JKButton_btnTitle = 0x00000002;

    public static int JKButton_btnType = 0x00000003;

    public static int JKButton_jkButtonDisableTextSp = 0x00000004;

    public static int JKButton_tertiaryOutlineBackground = 0x00000005;

    public static int JKEditTextView_counter_enabled = 0x00000000;

    public static int JKEditTextView_edit_text_max_length = 0x00000001;

    public static int JKEditTextView_enableActionButton = 0x00000002;

    public static int JKEditTextView_enableDeleteIcon = 0x00000003;

    public static int JKEditTextView_enableEditText = 0x00000004;

    public static int JKEditTextView_enableEtFocusBg = 0x00000005;

    public static int JKEditTextView_et_hint = 0x00000006;

    public static int JKEditTextView_et_input_type = 0x00000007;

    public static int JKEditTextView_et_start_text_color = 0x00000008;

    public static int JKEditTextView_hintText = 0x00000009;

    public static int JKEditTextView_isVerticalOfSubtitleWithIcon = 0x0000000a;

    public static int JKEditTextView_show_required_mark = 0x0000000b;

    public static int JKEditTextView_subtitle_edit_text = 0x0000000c;

    public static int JKEditTextView_subtitle_text_color = 0x0000000d;

    public static int JKEditTextView_titleIcon = 0x0000000e;

    public static int JKEditTextView_title_edit_text = 0x0000000f;

    public static int JKEditTextView_title_style = 0x00000010;

    public static int JKEditTextView_title_text_color = 0x00000011;

    public static int JKEditTextViewDateTime_is_year_common_era = 0x00000000;

    public static int JKEditTextViewDateTime_subtitle_edit_text_date_time = 0x00000001;

    public static int JKEditTextViewDateTime_title_edit_text_date_time = 0x00000002;

    public static int JKListView_header_layout = 0x00000000;

    public static int JKListView_load_more_layout = 0x00000001;

    public static int JKListView_load_more_loading_layout = 0x00000002;

    public static int JKListView_load_more_mode = 0x00000003;

    public static int JKListView_load_more_scrolling_layout = 0x00000004;

    public static int JKLoadingButton_btnBackground = 0x00000000;

    public static int JKLoadingButton_btnEnabled = 0x00000001;

    public static int JKLoadingButton_btnText = 0x00000002;

    public static int JKLoadingButton_btnTextColor = 0x00000003;

    public static int JKOutlineEditView_outline_et_counter_enabled = 0x00000000;

    public static int JKOutlineEditView_outline_et_hint = 0x00000001;

    public static int JKOutlineEditView_outline_et_input_type = 0x00000002;

    public static int JKOutlineEditView_outline_et_is_button_mode = 0x00000003;

    public static int JKOutlineEditView_outline_et_max_length = 0x00000004;

    public static int JKOutlineEditView_outline_et_title = 0x00000005;

    public static int JKPasswordInputView_highlight_block_color = 0x00000000;

    public static int JKPasswordInputView_imeOptions = 0x00000001;

    public static int JKPasswordInputView_isKeyboardHideWhenInputCompleted = 0x00000002;

    public static int JKPasswordInputView_isPasswordMode = 0x00000003;

    public static int JKPasswordInputView_password_count = 0x00000004;

    public static int JKPasswordInputView_password_dot_padding_bottom = 0x00000005;

    public static int JKPasswordInputView_password_dot_radius = 0x00000006;

    public static int JKPasswordInputView_password_text_color = 0x00000007;

    public static int JKPasswordInputView_password_text_padding_bottom = 0x00000008;

    public static int JKPasswordInputView_password_text_size = 0x00000009;

    public static int JKPasswordInputView_space_between_under_line = 0x0000000a;

    public static int JKPasswordInputView_underline_color = 0x0000000b;

    public static int JKPasswordInputView_underline_hint_color = 0x0000000c;

    public static int JKPasswordInputView_underline_margin_bottom = 0x0000000d;

    public static int JKPasswordInputView_underline_width = 0x0000000e;

    public static int JKProgressBar_speedFactor = 0x00000000;

    public static int JKProgressBar_totalDurationInMillisecond = 0x00000001;

    public static int JKSwitchView_isSelectedChangeColor = 0x00000000;

    public static int JKSwitchView_leftIcon = 0x00000001;

    public static int JKSwitchView_leftTitle = 0x00000002;

    public static int JKSwitchView_rightIcon = 0x00000003;

    public static int JKSwitchView_rightTitle = 0x00000004;

    public static int JKTableHeader_headerTitleStyle = 0x00000000;

    public static int JKTableItem_itemImageSize = 0x00000000;

    public static int JKTableItem_itemIsHeader = 0x00000001;

    public static int JKTableItem_itemMinHeight = 0x00000002;

    public static int JKTableLayout_disableTextSp = 0x00000000;

    public static int JKTableLayout_headerTitleStyle = 0x00000001;

    public static int JKTableLayout_isCardViewElevation = 0x00000002;

    public static int JKTableLayout_isCardViewStyle = 0x00000003;

    public static int JKTableLayout_itemImageSize = 0x00000004;

    public static int JKTableLayout_itemMinHeight = 0x00000005;

    public static int JkClickableTextView_textActiveOpacity = 0x00000000;

    public static int LoadingTemplateLayout_show_loading_layout = 0x00000000;

    public static int LoadingTemplateLayout_template_background = 0x00000001;

    public static int LoadingTemplateLayout_template_background_drawable = 0x00000002;

    public static int PillButton_pillButtonDisableTextSp = 0x00000000;

    public static int PillButton_pillButtonIsEnabled = 0x00000001;

    public static int PillButton_pillButtonLeftIcon = 0x00000002;

    public static int PillButton_pillButtonRightIcon = 0x00000003;

    public static int PillButton_pillButtonSize = 0x00000004;

    public static int PillButton_pillButtonStyle = 0x00000005;

    public static int PillButton_pillButtonTitle = 0x00000006;

    public static int PillButton_pillButtonType = 0x00000007;

    public static int[] DottedLine = new int[] {
      0x7f0301a0, 0x7f0301a1, 0x7f0301a2, 0x7f03037c
    };

    public static int[] JKBottomSheet = new int[] {
      0x7f03003f, 0x7f0301b6, 0x7f030236, 0x7f030243
    };

    public static int[] JKBottomSheetExpandable = new int[] {
      0x7f03003f, 0x7f0301b6, 0x7f0301ce, 0x7f030236, 0x7f030274
    };

    public static int[] JKButton = new int[] {
      0x7f030096, 0x7f030097, 0x7f03009a, 0x7f03009b, 0x7f0302a2, 0x7f0304e3
    };

    public static int[] JKEditTextView = new int[] {
      0x7f030174, 0x7f0301bb, 0x7f0301c1, 0x7f0301c2, 0x7f0301c4, 0x7f0301c5,
      0x7f0301dc, 0x7f0301dd, 0x7f0301de, 0x7f030251, 0x7f03027f, 0x7f030474,
      0x7f0304b4, 0x7f0304b6, 0x7f030544, 0x7f030550, 0x7f030552, 0x7f030553
    };

    public static int[] JKEditTextViewDateTime = new int[] {
      0x7f030280, 0x7f0304b5, 0x7f030551
    };

    public static int[] JKListView = new int[] {
      0x7f030243, 0x7f030315, 0x7f030316, 0x7f030317, 0x7f030318
    };

    public static int[] JKLoadingButton = new int[] {
      0x7f030094, 0x7f030095, 0x7f030098, 0x7f030099
    };

    public static int[] JKOutlineEditView = new int[] {
      0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb
    };

    public static int[] JKPasswordInputView = new int[] {
      0x7f03024e, 0x7f03026b, 0x7f030278, 0x7f03027d, 0x7f0303e0, 0x7f0303e1,
      0x7f0303e2, 0x7f0303e3, 0x7f0303e4, 0x7f0303e5, 0x7f030484, 0x7f030588,
      0x7f030589, 0x7f03058a, 0x7f03058b
    };

    public static int[] JKProgressBar = new int[] {
      0x7f030486, 0x7f03055e
    };

    public static int[] JKSwitchView = new int[] {
      0x7f03027e, 0x7f0302fd, 0x7f0302fe, 0x7f030424, 0x7f030425
    };

    public static int[] JKTableHeader = new int[] {
      0x7f030242
    };

    public static int[] JKTableItem = new int[] {
      0x7f030289, 0x7f03028a, 0x7f03028c
    };

    public static int[] JKTableLayout = new int[] {
      0x7f030194, 0x7f030242, 0x7f030276, 0x7f030277, 0x7f030289, 0x7f03028c
    };

    public static int[] JkClickableTextView = new int[] {
      0x7f0304e4
    };

    public static int[] LoadingTemplateLayout = new int[] {
      0x7f030473, 0x7f0304e1, 0x7f0304e2
    };

    public static int[] PillButton = new int[] {
      0x7f0303ed, 0x7f0303ee, 0x7f0303ef, 0x7f0303f0, 0x7f0303f1, 0x7f0303f2,
      0x7f0303f3, 0x7f0303f4
    };
  }

  public static final class xml {
    private xml() {}

    public static int snack_motion = 0x7f140003;
  }
}
