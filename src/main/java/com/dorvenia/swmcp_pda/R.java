package com.dorvenia.swmcp_pda;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int fullscreenBackgroundColor = 2130903517;

    public static final int fullscreenTextColor = 2130903518;
  }

  public static final class color {
    private color() {}

    public static final int AliceBlue = 2131034112;

    public static final int Alpha = 2131034113;

    public static final int Alpha_Dark = 2131034114;

    public static final int AntiqueWhite = 2131034115;

    public static final int AppThemeColor = 2131034116;

    public static final int Aqua = 2131034117;

    public static final int Aquamarine = 2131034118;

    public static final int Azure = 2131034119;

    public static final int Beige = 2131034120;

    public static final int Bisque = 2131034121;

    public static final int Black = 2131034122;

    public static final int BlanchedAlmond = 2131034123;

    public static final int Blue = 2131034124;

    public static final int BlueViolet = 2131034125;

    public static final int Brown = 2131034126;

    public static final int BurlyWood = 2131034127;

    public static final int CadetBlue = 2131034128;

    public static final int Chartreuse = 2131034129;

    public static final int Chocolate = 2131034130;

    public static final int Coral = 2131034131;

    public static final int CornflowerBlue = 2131034132;

    public static final int Cornsilk = 2131034133;

    public static final int Crimson = 2131034134;

    public static final int Cyan = 2131034135;

    public static final int DarkBlue = 2131034136;

    public static final int DarkCyan = 2131034137;

    public static final int DarkGoldenrod = 2131034138;

    public static final int DarkGray = 2131034139;

    public static final int DarkGreen = 2131034140;

    public static final int DarkIndigo = 2131034141;

    public static final int DarkKhaki = 2131034142;

    public static final int DarkMagenta = 2131034143;

    public static final int DarkOliveGreen = 2131034144;

    public static final int DarkOrange = 2131034145;

    public static final int DarkOrchid = 2131034146;

    public static final int DarkRed = 2131034147;

    public static final int DarkSalmon = 2131034148;

    public static final int DarkSeaGreen = 2131034149;

    public static final int DarkSlateBlue = 2131034150;

    public static final int DarkSlateGray = 2131034151;

    public static final int DarkTurquoise = 2131034152;

    public static final int DarkViolet = 2131034153;

    public static final int DeepIndigo = 2131034154;

    public static final int DeepPink = 2131034155;

    public static final int DeepSkyBlue = 2131034156;

    public static final int DimGray = 2131034157;

    public static final int DodgerBlue = 2131034158;

    public static final int EditTextColorPrimary = 2131034159;

    public static final int FireBrick = 2131034160;

    public static final int FloralWhite = 2131034161;

    public static final int ForestGreen = 2131034162;

    public static final int Fuchsia = 2131034163;

    public static final int Gainsboro = 2131034164;

    public static final int GhostWhite = 2131034165;

    public static final int Gold = 2131034166;

    public static final int Goldenrod = 2131034167;

    public static final int Gray = 2131034168;

    public static final int Green = 2131034169;

    public static final int GreenYellow = 2131034170;

    public static final int Honeydew = 2131034171;

    public static final int HotOrange = 2131034172;

    public static final int HotPink = 2131034173;

    public static final int HuntchGray = 2131034174;

    public static final int IndianRed = 2131034175;

    public static final int Indigo = 2131034176;

    public static final int Ivory = 2131034177;

    public static final int Khaki = 2131034178;

    public static final int Lavender = 2131034179;

    public static final int LavenderBlush = 2131034180;

    public static final int LawnGreen = 2131034181;

    public static final int LemonChiffon = 2131034182;

    public static final int LightBlue = 2131034183;

    public static final int LightCoral = 2131034184;

    public static final int LightCyan = 2131034185;

    public static final int LightGoldenrodYellow = 2131034186;

    public static final int LightGreen = 2131034187;

    public static final int LightGrey = 2131034188;

    public static final int LightPink = 2131034189;

    public static final int LightSalmon = 2131034190;

    public static final int LightSeaGreen = 2131034191;

    public static final int LightSkyBlue = 2131034192;

    public static final int LightSlateGray = 2131034193;

    public static final int LightSteelBlue = 2131034194;

    public static final int LightYellow = 2131034195;

    public static final int Lime = 2131034196;

    public static final int LimeGreen = 2131034197;

    public static final int Linen = 2131034198;

    public static final int LoBlue = 2131034199;

    public static final int Magenta = 2131034200;

    public static final int Maroon = 2131034201;

    public static final int MediumAquamarine = 2131034202;

    public static final int MediumBlue = 2131034203;

    public static final int MediumOrchid = 2131034204;

    public static final int MediumPurple = 2131034205;

    public static final int MediumSeaGreen = 2131034206;

    public static final int MediumSlateBlue = 2131034207;

    public static final int MediumSpringGreen = 2131034208;

    public static final int MediumTurquoise = 2131034209;

    public static final int MediumVioletRed = 2131034210;

    public static final int MidnightBlue = 2131034211;

    public static final int MintCream = 2131034212;

    public static final int MistyRose = 2131034213;

    public static final int Moccasin = 2131034214;

    public static final int MudBlue = 2131034215;

    public static final int NavajoWhite = 2131034216;

    public static final int Navy = 2131034217;

    public static final int OldLace = 2131034218;

    public static final int Olive = 2131034219;

    public static final int OliveDrab = 2131034220;

    public static final int Onyx = 2131034221;

    public static final int Orange = 2131034222;

    public static final int OrangeRed = 2131034223;

    public static final int Orchid = 2131034224;

    public static final int PaleGoldenrod = 2131034225;

    public static final int PaleGreen = 2131034226;

    public static final int PaleTurquoise = 2131034227;

    public static final int PaleVioletRed = 2131034228;

    public static final int PapayaWhip = 2131034229;

    public static final int PeachPuff = 2131034230;

    public static final int Peru = 2131034231;

    public static final int Pink = 2131034232;

    public static final int Plum = 2131034233;

    public static final int PowderBlue = 2131034234;

    public static final int Purple = 2131034235;

    public static final int Red = 2131034236;

    public static final int RosyBrown = 2131034237;

    public static final int RoyalBlue = 2131034238;

    public static final int SaddleBrown = 2131034239;

    public static final int Salmon = 2131034240;

    public static final int SandyBrown = 2131034241;

    public static final int SeaGreen = 2131034242;

    public static final int Seashell = 2131034243;

    public static final int ShyBlue = 2131034244;

    public static final int Sienna = 2131034245;

    public static final int Silver = 2131034246;

    public static final int SkyBlue = 2131034247;

    public static final int SlateBlue = 2131034248;

    public static final int SlateGray = 2131034249;

    public static final int Snow = 2131034250;

    public static final int SpringGreen = 2131034251;

    public static final int SteelBlue = 2131034252;

    public static final int Tan = 2131034253;

    public static final int Teal = 2131034254;

    public static final int Thistle = 2131034255;

    public static final int Tomato = 2131034256;

    public static final int Transparent = 2131034257;

    public static final int Turquoise = 2131034258;

    public static final int Violet = 2131034259;

    public static final int Wheat = 2131034260;

    public static final int White = 2131034261;

    public static final int WhiteSmoke = 2131034262;

    public static final int Yellow = 2131034263;

    public static final int YellowGreen = 2131034264;

    public static final int ashBlack = 2131034294;

    public static final int background_black = 2131034295;

    public static final int background_green = 2131034298;

    public static final int background_indigo = 2131034299;

    public static final int background_indigo_deep = 2131034300;

    public static final int black = 2131034303;

    public static final int black_overlay = 2131034304;

    public static final int blackbtn_active = 2131034305;

    public static final int blue = 2131034306;

    public static final int btn_blue = 2131034313;

    public static final int btn_deep_blue = 2131034314;

    public static final int btn_gray = 2131034315;

    public static final int btn_gray_dark = 2131034316;

    public static final int btn_white = 2131034317;

    public static final int calmBrown = 2131034320;

    public static final int calmIndigo = 2131034321;

    public static final int calmPurple = 2131034322;

    public static final int calmSky = 2131034323;

    public static final int chalkGreen = 2131034328;

    public static final int chalkGreenLight = 2131034329;

    public static final int chalkWhite = 2131034330;

    public static final int colorAccent = 2131034332;

    public static final int colorGridBorder = 2131034333;

    public static final int colorGridRowSelect = 2131034334;

    public static final int colorPrimary = 2131034335;

    public static final int colorPrimaryDark = 2131034336;

    public static final int colorPrimaryFont = 2131034337;

    public static final int colorSplitLine = 2131034338;

    public static final int colorTextboxBorder = 2131034339;

    public static final int colorTextboxDisable = 2131034340;

    public static final int colorTextboxFocused = 2131034341;

    public static final int colorTextboxNormal = 2131034342;

    public static final int colorTextboxPressed = 2131034343;

    public static final int deep_white = 2131034344;

    public static final int edittext_focused_blue = 2131034387;

    public static final int edittext_focused_blue_stroke = 2131034388;

    public static final int edittext_focused_blue_stroke_dark = 2131034389;

    public static final int edittext_gray = 2131034390;

    public static final int focus_blue = 2131034393;

    public static final int font_black = 2131034394;

    public static final int font_gray = 2131034395;

    public static final int font_gray_deep = 2131034396;

    public static final int font_green = 2131034397;

    public static final int font_grey = 2131034398;

    public static final int font_indigo = 2131034399;

    public static final int fragment_background_black = 2131034402;

    public static final int fragment_btntext_blue = 2131034403;

    public static final int gridfocus_blue = 2131034404;

    public static final int gridview_cell_background_color = 2131034405;

    public static final int gridview_cell_text_color = 2131034406;

    public static final int gridview_column_header_background_color = 2131034407;

    public static final int gridview_column_header_text_color = 2131034408;

    public static final int gridview_row_header_background_color = 2131034409;

    public static final int gridview_row_header_text_color = 2131034410;

    public static final int infoblue_dark = 2131034413;

    public static final int infoblue_deep = 2131034414;

    public static final int infoblue_light = 2131034415;

    public static final int infoblue_regular = 2131034416;

    public static final int label_blue = 2131034417;

    public static final int light_blue_600 = 2131034418;

    public static final int light_blue_900 = 2131034419;

    public static final int light_blue_A200 = 2131034420;

    public static final int light_blue_A400 = 2131034421;

    public static final int purple_200 = 2131034906;

    public static final int purple_500 = 2131034907;

    public static final int purple_700 = 2131034908;

    public static final int radio_blue = 2131034909;

    public static final int radio_blue_dark = 2131034910;

    public static final int select_gray = 2131034918;

    public static final int separator_color = 2131034919;

    public static final int spg_primary_blue = 2131034920;

    public static final int teal_200 = 2131034932;

    public static final int teal_700 = 2131034933;

    public static final int textshodow_tp = 2131034937;

    public static final int underline_gray = 2131034940;

    public static final int warmWhite = 2131034941;

    public static final int white = 2131034942;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131099730;

    public static final int activity_vertical_margin = 2131099731;

    public static final int appbar_padding = 2131099732;

    public static final int appbar_padding_top = 2131099733;

    public static final int barcode_text_size = 2131099735;

    public static final int cell_height = 2131099739;

    public static final int fab_margin = 2131099803;

    public static final int gridview_cell_text_size = 2131099807;

    public static final int gridview_column_header_text_size = 2131099808;

    public static final int gridview_row_header_text_size = 2131099809;

    public static final int row_header_width = 2131100228;
  }

  public static final class drawable {
    private drawable() {}

    public static final int airm_pda_icon = 2131165272;

    public static final int android_lar = 2131165273;

    public static final int app_outsource = 2131165274;

    public static final int arrow_drop_down_circle = 2131165275;

    public static final int arrow_forward_ic = 2131165276;

    public static final int blank_check_box = 2131165279;

    public static final int blue3d = 2131165280;

    public static final int bounding_box = 2131165281;

    public static final int calbtn_blue = 2131165290;

    public static final int calbtn_deepblue = 2131165291;

    public static final int calbtn_white = 2131165292;

    public static final int calculator_ic = 2131165293;

    public static final int calendar_today = 2131165294;

    public static final int chart_ic = 2131165296;

    public static final int check_radio = 2131165297;

    public static final int check_radio_chk = 2131165298;

    public static final int checkbox_gray = 2131165299;

    public static final int checkbox_green = 2131165300;

    public static final int circle_checkbox = 2131165301;

    public static final int drawable_ui_combobox = 2131165307;

    public static final int dw_logo = 2131165308;

    public static final int factory_ic = 2131165309;

    public static final int frame = 2131165310;

    public static final int gradient_green = 2131165311;

    public static final int gradient_sky = 2131165312;

    public static final int green3d = 2131165313;

    public static final int ic_airm_pda_background = 2131165314;

    public static final int ic_arrow_down = 2131165315;

    public static final int ic_arrow_left = 2131165316;

    public static final int ic_arrow_right = 2131165317;

    public static final int ic_arrow_up = 2131165318;

    public static final int ic_down = 2131165320;

    public static final int ic_launcher_background = 2131165322;

    public static final int ic_mate_kr = 2131165326;

    public static final int ic_mate_ys = 2131165327;

    public static final int ic_person = 2131165332;

    public static final int ic_smartcara_logo = 2131165333;

    public static final int ic_smartcara_logo_white = 2131165334;

    public static final int ic_up = 2131165335;

    public static final int img_bg = 2131165336;

    public static final int img_login_logo = 2131165337;

    public static final int img_menu_temp = 2131165338;

    public static final int info_outline_ic = 2131165339;

    public static final int input_ok_circle_ic = 2131165340;

    public static final int lock_ic = 2131165341;

    public static final int mail_outline = 2131165350;

    public static final int mainmenu001 = 2131165351;

    public static final int mainmenu002 = 2131165352;

    public static final int mainmenu003 = 2131165353;

    public static final int mainmenu004 = 2131165354;

    public static final int mainmenu005 = 2131165355;

    public static final int mainmenu006 = 2131165356;

    public static final int mainmenu007 = 2131165357;

    public static final int mainmenu008 = 2131165358;

    public static final int mainmenu009 = 2131165359;

    public static final int mainmenu010 = 2131165360;

    public static final int manual_ic = 2131165361;

    public static final int padlock = 2131165395;

    public static final int padlock_open = 2131165396;

    public static final int person_ic = 2131165397;

    public static final int print_btn = 2131165398;

    public static final int print_ic = 2131165399;

    public static final int radio_buttons_green = 2131165400;

    public static final int radio_buttons_green_chk = 2131165401;

    public static final int radio_buttons_green_empty = 2131165402;

    public static final int rectangle_activity_bottom = 2131165403;

    public static final int rectangle_activity_bottom_1 = 2131165404;

    public static final int rectangle_activity_bottom_2 = 2131165405;

    public static final int rectangle_activity_bottom_3 = 2131165406;

    public static final int rectangle_between_radio_blue = 2131165407;

    public static final int rectangle_between_radio_gray = 2131165408;

    public static final int rectangle_btn = 2131165409;

    public static final int rectangle_btn_deepblue = 2131165410;

    public static final int rectangle_btn_deepblue_bottom = 2131165411;

    public static final int rectangle_btn_deepblue_rightbottom = 2131165412;

    public static final int rectangle_btn_gray = 2131165413;

    public static final int rectangle_btn_gray_leftbottom = 2131165414;

    public static final int rectangle_btnsmall_black = 2131165415;

    public static final int rectangle_btnsmall_black_rdadd = 2131165416;

    public static final int rectangle_btnsmall_none = 2131165417;

    public static final int rectangle_btnsmall_none_focus = 2131165418;

    public static final int rectangle_btnsmall_white = 2131165419;

    public static final int rectangle_btnsmall_white_clear = 2131165420;

    public static final int rectangle_button = 2131165421;

    public static final int rectangle_edittext_darkgray = 2131165422;

    public static final int rectangle_edittext_focus = 2131165423;

    public static final int rectangle_edittext_gray = 2131165424;

    public static final int rectangle_edittext_gray_bottom = 2131165425;

    public static final int rectangle_edittext_gray_left = 2131165426;

    public static final int rectangle_edittext_gray_nonrd = 2131165427;

    public static final int rectangle_edittext_gray_notradius = 2131165428;

    public static final int rectangle_edittext_gray_right = 2131165429;

    public static final int rectangle_edittext_gray_right_focus = 2131165430;

    public static final int rectangle_edittext_gray_top = 2131165431;

    public static final int rectangle_edittext_lime = 2131165432;

    public static final int rectangle_edittext_red = 2131165433;

    public static final int rectangle_edittext_white = 2131165434;

    public static final int rectangle_fragment_background = 2131165435;

    public static final int rectangle_fragment_bottom = 2131165436;

    public static final int rectangle_fragment_bottom_1 = 2131165437;

    public static final int rectangle_fragment_bottom_2 = 2131165438;

    public static final int rectangle_fragment_bottom_3 = 2131165439;

    public static final int rectangle_fragmentclose_button = 2131165440;

    public static final int rectangle_fragmentclose_button_left = 2131165441;

    public static final int rectangle_fragmentclose_button_mid = 2131165442;

    public static final int rectangle_fragmentclose_button_right = 2131165443;

    public static final int rectangle_layout_underline = 2131165444;

    public static final int rectangle_radio = 2131165445;

    public static final int rectangle_radiogroup_blue = 2131165446;

    public static final int rectangle_upbtn = 2131165447;

    public static final int rectangle_upbtn_focus = 2131165448;

    public static final int red3d = 2131165449;

    public static final int refresh_ic = 2131165450;

    public static final int round_button2 = 2131165451;

    public static final int round_button_green = 2131165452;

    public static final int round_button_green_focus = 2131165453;

    public static final int round_checkbox = 2131165454;

    public static final int roundrectangle_text_background = 2131165455;

    public static final int roundrectangle_unselect_btn = 2131165456;

    public static final int search_imgbtn = 2131165457;

    public static final int sec_logo = 2131165458;

    public static final int selector_radio_button = 2131165459;

    public static final int selector_radio_button_left = 2131165460;

    public static final int selector_radio_button_right = 2131165461;

    public static final int spglogo_big = 2131165462;

    public static final int square_checkbox = 2131165463;

    public static final int star_rate = 2131165464;

    public static final int sun1 = 2131165465;

    public static final int sun2 = 2131165466;

    public static final int sun3 = 2131165467;

    public static final int sun4 = 2131165468;

    public static final int swmcp_logo = 2131165469;

    public static final int textedit_underline = 2131165472;

    public static final int themeicon = 2131165473;

    public static final int transparency = 2131165476;
  }

  public static final class font {
    private font() {}

    public static final int agencyb = 2131230720;

    public static final int agencyr = 2131230721;

    public static final int dsdigib = 2131230722;

    public static final int headline = 2131230723;

    public static final int mt = 2131230724;

    public static final int spg_font = 2131230725;

    public static final int stencil = 2131230726;

    public static final int teanmr = 2131230727;

    public static final int xtrusion = 2131230728;
  }

  public static final class id {
    private id() {}

    public static final int ETselCode = 2131296262;

    public static final int First2Fragment = 2131296264;

    public static final int FirstFragment = 2131296265;

    public static final int FirstText = 2131296266;

    public static final int FourthText = 2131296267;

    public static final int LayoutContentView02 = 2131296268;

    public static final int LayoutTitleView02 = 2131296269;

    public static final int LayoutTitleView03 = 2131296270;

    public static final int LayoutTitleView05 = 2131296271;

    public static final int Second2Fragment = 2131296280;

    public static final int SecondFragment = 2131296281;

    public static final int SecondText = 2131296282;

    public static final int TextView03 = 2131296285;

    public static final int TextView05 = 2131296286;

    public static final int ThirdText = 2131296287;

    public static final int action_First2Fragment_to_Second2Fragment = 2131296326;

    public static final int action_FirstFragment_to_SecondFragment = 2131296327;

    public static final int action_Second2Fragment_to_First2Fragment = 2131296328;

    public static final int action_SecondFragment_to_FirstFragment = 2131296329;

    public static final int base_layout = 2131296368;

    public static final int base_layout2 = 2131296369;

    public static final int btn_0 = 2131296382;

    public static final int btn_00 = 2131296383;

    public static final int btn_1 = 2131296384;

    public static final int btn_2 = 2131296385;

    public static final int btn_3 = 2131296386;

    public static final int btn_4 = 2131296387;

    public static final int btn_5 = 2131296388;

    public static final int btn_6 = 2131296389;

    public static final int btn_7 = 2131296390;

    public static final int btn_8 = 2131296391;

    public static final int btn_9 = 2131296392;

    public static final int btn_answer = 2131296393;

    public static final int btn_barcode = 2131296394;

    public static final int btn_barcode_1_reset = 2131296395;

    public static final int btn_barcode_2_reset = 2131296396;

    public static final int btn_barcode_reset = 2131296397;

    public static final int btn_bdlc = 2131296398;

    public static final int btn_cancel = 2131296399;

    public static final int btn_check = 2131296400;

    public static final int btn_choose = 2131296401;

    public static final int btn_clear = 2131296402;

    public static final int btn_close = 2131296403;

    public static final int btn_del = 2131296404;

    public static final int btn_delOutput = 2131296405;

    public static final int btn_delete = 2131296406;

    public static final int btn_div = 2131296407;

    public static final int btn_dot = 2131296408;

    public static final int btn_find = 2131296409;

    public static final int btn_input = 2131296410;

    public static final int btn_inputChk = 2131296411;

    public static final int btn_item_stock = 2131296412;

    public static final int btn_loc = 2131296413;

    public static final int btn_loc_stock = 2131296414;

    public static final int btn_loccode_reset = 2131296415;

    public static final int btn_login = 2131296416;

    public static final int btn_logo_top = 2131296417;

    public static final int btn_manual = 2131296418;

    public static final int btn_mark = 2131296419;

    public static final int btn_minus = 2131296420;

    public static final int btn_mod = 2131296421;

    public static final int btn_mul = 2131296422;

    public static final int btn_order = 2131296423;

    public static final int btn_output = 2131296424;

    public static final int btn_outputS2 = 2131296425;

    public static final int btn_partNum = 2131296426;

    public static final int btn_plus = 2131296427;

    public static final int btn_register = 2131296428;

    public static final int btn_reset = 2131296429;

    public static final int btn_retrieve = 2131296430;

    public static final int btn_return = 2131296431;

    public static final int btn_review_send = 2131296432;

    public static final int btn_save = 2131296433;

    public static final int btn_search = 2131296434;

    public static final int btn_searchOutput = 2131296435;

    public static final int btn_sel = 2131296436;

    public static final int btn_selEtcPop = 2131296437;

    public static final int btn_selOutPlace = 2131296438;

    public static final int btn_selOutput = 2131296439;

    public static final int btn_selReview = 2131296440;

    public static final int btn_selReview2 = 2131296441;

    public static final int btn_select = 2131296442;

    public static final int btn_shipment = 2131296443;

    public static final int btn_stock = 2131296444;

    public static final int btn_sub = 2131296445;

    public static final int btn_submit = 2131296446;

    public static final int btn_tab1_barcode_reset = 2131296447;

    public static final int btn_tab2_barcode_reset = 2131296448;

    public static final int btn_tab3_barcode_reset = 2131296449;

    public static final int btn_tab3_link = 2131296450;

    public static final int btn_tab3_set = 2131296451;

    public static final int btn_tab_1 = 2131296452;

    public static final int btn_tab_2 = 2131296453;

    public static final int btn_tab_3 = 2131296454;

    public static final int btn_tab_4 = 2131296455;

    public static final int btn_tab_5 = 2131296456;

    public static final int btn_temp_out = 2131296457;

    public static final int btn_urgency = 2131296458;

    public static final int btn_waybill_reset = 2131296459;

    public static final int buttonCancel = 2131296460;

    public static final int buttonCannel = 2131296461;

    public static final int buttonSubmit = 2131296463;

    public static final int cb1st = 2131296469;

    public static final int cb2st = 2131296470;

    public static final int cb3st = 2131296471;

    public static final int cb4st = 2131296472;

    public static final int cbx_01 = 2131296473;

    public static final int cbx_02 = 2131296474;

    public static final int cbx_1 = 2131296475;

    public static final int cbx_1_flag = 2131296476;

    public static final int cbx_2 = 2131296477;

    public static final int cbx_2_flag = 2131296478;

    public static final int cbx_3 = 2131296479;

    public static final int cbx_3_flag = 2131296480;

    public static final int cbx_4 = 2131296481;

    public static final int cbx_4_flag = 2131296482;

    public static final int cbx_ask_gubun = 2131296483;

    public static final int cbx_auto_chk = 2131296484;

    public static final int cbx_auto_chk_flag = 2131296485;

    public static final int cbx_autologin = 2131296486;

    public static final int cbx_ddlb_1 = 2131296487;

    public static final int cbx_ddlb_2 = 2131296488;

    public static final int cbx_ddlb_3 = 2131296489;

    public static final int cbx_disuse_reason = 2131296490;

    public static final int cbx_div = 2131296491;

    public static final int cbx_filter_chk = 2131296492;

    public static final int cbx_gy_gubun_1 = 2131296493;

    public static final int cbx_gy_gubun_2 = 2131296494;

    public static final int cbx_pop_gubun = 2131296495;

    public static final int cbx_save_id = 2131296496;

    public static final int cbx_usang_gubun = 2131296497;

    public static final int cell_button = 2131296498;

    public static final int cell_checkbox = 2131296499;

    public static final int cell_combobox = 2131296500;

    public static final int cell_combobox_image = 2131296501;

    public static final int cell_container = 2131296502;

    public static final int cell_data = 2131296503;

    public static final int checkBoxFlag = 2131296512;

    public static final int checked_noti = 2131296515;

    public static final int chk_use_fifo = 2131296521;

    public static final int col10 = 2131296529;

    public static final int col11 = 2131296530;

    public static final int col12 = 2131296531;

    public static final int col13 = 2131296532;

    public static final int col14 = 2131296533;

    public static final int col15 = 2131296534;

    public static final int col16 = 2131296535;

    public static final int col17 = 2131296536;

    public static final int col18 = 2131296537;

    public static final int col19 = 2131296538;

    public static final int col20 = 2131296539;

    public static final int col21 = 2131296540;

    public static final int col22 = 2131296541;

    public static final int col23 = 2131296542;

    public static final int col24 = 2131296543;

    public static final int col25 = 2131296544;

    public static final int col26 = 2131296545;

    public static final int col27 = 2131296546;

    public static final int col28 = 2131296547;

    public static final int col29 = 2131296548;

    public static final int col30 = 2131296549;

    public static final int col5 = 2131296550;

    public static final int col6 = 2131296551;

    public static final int col7 = 2131296552;

    public static final int col8 = 2131296553;

    public static final int col9 = 2131296554;

    public static final int column_header_container = 2131296556;

    public static final int column_header_sortButton = 2131296557;

    public static final int column_header_textView = 2131296558;

    public static final int constraintLayout = 2131296562;

    public static final int decryptBT = 2131296579;

    public static final int dialog_numbers_bottom_layout = 2131296589;

    public static final int edit4 = 2131296612;

    public static final int editTextData = 2131296613;

    public static final int editTextData2 = 2131296614;

    public static final int encryptBT = 2131296619;

    public static final int export_01_01_layout = 2131296628;

    public static final int export_01_01_layout2 = 2131296629;

    public static final int export_01_02_layout = 2131296630;

    public static final int export_01_02_layout2 = 2131296631;

    public static final int export_01_03_layout = 2131296632;

    public static final int export_01_03_layout2 = 2131296633;

    public static final int frameLayout = 2131296649;

    public static final int goods_ware_layout = 2131296655;

    public static final int gridview = 2131296658;

    public static final int gridview1 = 2131296659;

    public static final int gridview2 = 2131296660;

    public static final int gridview3 = 2131296661;

    public static final int gridview4 = 2131296662;

    public static final int gridview5 = 2131296663;

    public static final int imgMenu1 = 2131296680;

    public static final int imgMenu2 = 2131296681;

    public static final int imgMenu3 = 2131296682;

    public static final int imgMenu4 = 2131296683;

    public static final int imgMenu5 = 2131296684;

    public static final int item_input_layout = 2131296691;

    public static final int item_move_layout = 2131296692;

    public static final int item_output_loading_layout = 2131296693;

    public static final int item_stock_layout = 2131296694;

    public static final int layout_after_sel = 2131296700;

    public static final int layout_bar_info = 2131296701;

    public static final int layout_before_sel = 2131296702;

    public static final int layout_bottom = 2131296703;

    public static final int layout_cbx_1 = 2131296704;

    public static final int layout_cbx_2 = 2131296705;

    public static final int layout_cbx_2_clicked = 2131296706;

    public static final int layout_cha_su = 2131296707;

    public static final int layout_ddlb_1 = 2131296708;

    public static final int layout_dw_3 = 2131296709;

    public static final int layout_em_1 = 2131296710;

    public static final int layout_footer = 2131296711;

    public static final int layout_footer_grid1 = 2131296712;

    public static final int layout_footer_grid2 = 2131296713;

    public static final int layout_footer_grid3 = 2131296714;

    public static final int layout_footer_grid4 = 2131296715;

    public static final int layout_footer_grid5 = 2131296716;

    public static final int layout_grid = 2131296717;

    public static final int layout_grid1 = 2131296718;

    public static final int layout_grid1_data = 2131296719;

    public static final int layout_grid1_data_barcode = 2131296720;

    public static final int layout_grid1_data_slip = 2131296721;

    public static final int layout_grid2 = 2131296722;

    public static final int layout_grid2_data = 2131296723;

    public static final int layout_grid2_data_1 = 2131296724;

    public static final int layout_grid2_data_2 = 2131296725;

    public static final int layout_grid3 = 2131296726;

    public static final int layout_grid3_data = 2131296727;

    public static final int layout_grid4 = 2131296728;

    public static final int layout_grid5 = 2131296729;

    public static final int layout_jan_qty = 2131296730;

    public static final int layout_msg_box = 2131296731;

    public static final int layout_msg_box2 = 2131296732;

    public static final int layout_progressBar = 2131296733;

    public static final int layout_progressBar_tab1 = 2131296734;

    public static final int layout_progressBar_tab2_data1 = 2131296735;

    public static final int layout_progressBar_tab2_data2 = 2131296736;

    public static final int layout_progressBar_tab3 = 2131296737;

    public static final int layout_progressBar_tab4 = 2131296738;

    public static final int layout_progressBar_tab5 = 2131296739;

    public static final int layout_rb_1 = 2131296740;

    public static final int layout_rb_2 = 2131296741;

    public static final int layout_rb_3 = 2131296742;

    public static final int layout_rb_4 = 2131296743;

    public static final int layout_rg = 2131296744;

    public static final int layout_sum1 = 2131296745;

    public static final int layout_sum2 = 2131296746;

    public static final int layout_uo_1 = 2131296747;

    public static final int layout_uo_2 = 2131296748;

    public static final int layout_user_info = 2131296749;

    public static final int layout_waybill = 2131296750;

    public static final int login_ok = 2131296760;

    public static final int loginframeRoot = 2131296761;

    public static final int mProgressBar = 2131296763;

    public static final int matr_input_layout = 2131296786;

    public static final int matr_move_layout = 2131296787;

    public static final int matr_stock_layout = 2131296788;

    public static final int menu8_layout = 2131296791;

    public static final int menu9_layout = 2131296792;

    public static final int menu_005 = 2131296793;

    public static final int menu_add1 = 2131296794;

    public static final int menu_add2 = 2131296795;

    public static final int menu_add3 = 2131296796;

    public static final int menu_add4 = 2131296797;

    public static final int menu_add5 = 2131296798;

    public static final int menu_add6 = 2131296799;

    public static final int nav_graph = 2131296835;

    public static final int nav_graph2 = 2131296836;

    public static final int nav_host_fragment_content_pdfweb_view_client = 2131296838;

    public static final int noview_check = 2131296857;

    public static final int noview_check_flag = 2131296858;

    public static final int option_codetype_dialog_negative = 2131296862;

    public static final int option_codetype_dialog_positive = 2131296863;

    public static final int option_codetype_dialog_title_tv = 2131296864;

    public static final int output_01_01_layout = 2131296866;

    public static final int output_01_01_layout2 = 2131296867;

    public static final int output_01_02_layout = 2131296868;

    public static final int output_01_02_layout2 = 2131296869;

    public static final int output_01_03_layout = 2131296870;

    public static final int output_01_03_layout2 = 2131296871;

    public static final int output_01_layout = 2131296872;

    public static final int output_01_layout2 = 2131296873;

    public static final int output_02_01_layout = 2131296874;

    public static final int output_02_01_layout2 = 2131296875;

    public static final int output_02_02_layout = 2131296876;

    public static final int output_02_02_layout2 = 2131296877;

    public static final int output_02_layout = 2131296878;

    public static final int output_02_layout2 = 2131296879;

    public static final int output_03_layout = 2131296880;

    public static final int output_03_layout2 = 2131296881;

    public static final int prod_ware_layout = 2131296898;

    public static final int progressBar = 2131296899;

    public static final int progressBar_tab1 = 2131296900;

    public static final int progressBar_tab2_data1 = 2131296901;

    public static final int progressBar_tab2_data2 = 2131296902;

    public static final int progressBar_tab3 = 2131296903;

    public static final int progressBar_tab4 = 2131296904;

    public static final int progressBar_tab5 = 2131296905;

    public static final int pw_ok = 2131296908;

    public static final int pwd_view = 2131296909;

    public static final int pwd_view_flag = 2131296910;

    public static final int radioButton = 2131296912;

    public static final int radioButton1 = 2131296913;

    public static final int radioButton1_txt = 2131296914;

    public static final int radioButton2 = 2131296915;

    public static final int radioButton2_txt = 2131296916;

    public static final int radioButton5 = 2131296917;

    public static final int radioButton6 = 2131296918;

    public static final int radioButton7 = 2131296919;

    public static final int radioButton8 = 2131296920;

    public static final int rb_1 = 2131296922;

    public static final int rb_1_flag = 2131296923;

    public static final int rb_2 = 2131296924;

    public static final int rb_2_flag = 2131296925;

    public static final int rb_3 = 2131296926;

    public static final int rb_3_flag = 2131296927;

    public static final int rb_4 = 2131296928;

    public static final int rb_4_flag = 2131296929;

    public static final int rb_wareCd = 2131296930;

    public static final int rb_wareCd_txt = 2131296931;

    public static final int rb_wareNm = 2131296932;

    public static final int rb_wareNm2 = 2131296933;

    public static final int rb_wareNm2_txt = 2131296934;

    public static final int rb_wareNm3 = 2131296935;

    public static final int rb_wareNm3_txt = 2131296936;

    public static final int rb_wareNm_txt = 2131296937;

    public static final int rem_amt = 2131296939;

    public static final int rg = 2131296941;

    public static final int rg_ware = 2131296942;

    public static final int root = 2131296947;

    public static final int row_header_container = 2131296949;

    public static final int row_header_textview = 2131296950;

    public static final int scr_cha_su = 2131296957;

    public static final int scr_in_cha_su = 2131296958;

    public static final int scr_item_cd = 2131296959;

    public static final int scr_item_spec = 2131296960;

    public static final int tbl_01 = 2131297035;

    public static final int tbl_02 = 2131297036;

    public static final int tbl_03 = 2131297037;

    public static final int tbl_04 = 2131297038;

    public static final int tbl_05 = 2131297039;

    public static final int tbl_06 = 2131297040;

    public static final int tbl_07 = 2131297041;

    public static final int tbl_08 = 2131297042;

    public static final int tbl_Date = 2131297043;

    public static final int tbl_barcode = 2131297044;

    public static final int tbl_barcode_1 = 2131297045;

    public static final int tbl_barcode_2 = 2131297046;

    public static final int tbl_cha_su = 2131297047;

    public static final int tbl_copy = 2131297048;

    public static final int tbl_cust_model = 2131297049;

    public static final int tbl_footer = 2131297050;

    public static final int tbl_footer_grid1 = 2131297051;

    public static final int tbl_footer_grid2 = 2131297052;

    public static final int tbl_footer_grid3 = 2131297053;

    public static final int tbl_footer_grid4 = 2131297054;

    public static final int tbl_footer_grid5 = 2131297055;

    public static final int tbl_gubun = 2131297056;

    public static final int tbl_guide = 2131297057;

    public static final int tbl_indi_date = 2131297058;

    public static final int tbl_input_customer_no = 2131297059;

    public static final int tbl_item_code = 2131297060;

    public static final int tbl_item_nm = 2131297061;

    public static final int tbl_item_spec = 2131297062;

    public static final int tbl_itemcode = 2131297063;

    public static final int tbl_loc_code = 2131297064;

    public static final int tbl_loc_n_item = 2131297065;

    public static final int tbl_loccode = 2131297066;

    public static final int tbl_model_cd = 2131297067;

    public static final int tbl_msg_box = 2131297068;

    public static final int tbl_msg_box2 = 2131297069;

    public static final int tbl_out_req_no = 2131297070;

    public static final int tbl_out_req_seq = 2131297071;

    public static final int tbl_out_yn = 2131297072;

    public static final int tbl_pop_title = 2131297073;

    public static final int tbl_present_qty = 2131297074;

    public static final int tbl_prt_no = 2131297075;

    public static final int tbl_sale_div = 2131297076;

    public static final int tbl_section = 2131297077;

    public static final int tbl_selOutputCnt = 2131297078;

    public static final int tbl_st_1 = 2131297079;

    public static final int tbl_st_2 = 2131297080;

    public static final int tbl_st_3 = 2131297081;

    public static final int tbl_st_4 = 2131297082;

    public static final int tbl_st_message = 2131297083;

    public static final int tbl_sum_pre_qty = 2131297084;

    public static final int tbl_tab1_cha_su = 2131297085;

    public static final int tbl_tab1_gy_gubun = 2131297086;

    public static final int tbl_tab1_in_qty = 2131297087;

    public static final int tbl_tab1_inspec_result = 2131297088;

    public static final int tbl_tab1_item_cd = 2131297089;

    public static final int tbl_tab1_item_nm = 2131297090;

    public static final int tbl_tab1_item_spec = 2131297091;

    public static final int tbl_tab1_loc_code = 2131297092;

    public static final int tbl_tab1_out_qty = 2131297093;

    public static final int tbl_tab1_present_qty = 2131297094;

    public static final int tbl_tab1_spm_gb = 2131297095;

    public static final int tbl_tab1_vnd_cd_nm = 2131297096;

    public static final int tbl_tab1_wk_ind_no = 2131297097;

    public static final int tbl_tab2_1_gy_gubun = 2131297098;

    public static final int tbl_tab2_1_item_cd = 2131297099;

    public static final int tbl_tab2_1_item_nm = 2131297100;

    public static final int tbl_tab2_1_loc_code = 2131297101;

    public static final int tbl_tab2_1_move_qty = 2131297102;

    public static final int tbl_tab2_1_present_qty = 2131297103;

    public static final int tbl_tab2_1_spm_gb = 2131297104;

    public static final int tbl_tab2_2_gy_gubun = 2131297105;

    public static final int tbl_tab2_2_item_cd = 2131297106;

    public static final int tbl_tab2_2_item_nm = 2131297107;

    public static final int tbl_tab2_2_loc_code = 2131297108;

    public static final int tbl_tab2_2_move_qty = 2131297109;

    public static final int tbl_tab2_2_present_qty = 2131297110;

    public static final int tbl_tab2_2_spm_gb = 2131297111;

    public static final int tbl_tab2_cha_su = 2131297112;

    public static final int tbl_tab2_gy_gubun = 2131297113;

    public static final int tbl_tab2_in_qty = 2131297114;

    public static final int tbl_tab2_inspec_result = 2131297115;

    public static final int tbl_tab2_item_cd = 2131297116;

    public static final int tbl_tab2_item_nm = 2131297117;

    public static final int tbl_tab2_item_spec = 2131297118;

    public static final int tbl_tab2_loc_code = 2131297119;

    public static final int tbl_tab2_out_qty = 2131297120;

    public static final int tbl_tab2_present_qty = 2131297121;

    public static final int tbl_tab2_spm_gb = 2131297122;

    public static final int tbl_tab2_vnd_cd_nm = 2131297123;

    public static final int tbl_tab2_wk_ind_no = 2131297124;

    public static final int tbl_tab3_bar_code = 2131297125;

    public static final int tbl_tab3_cha_qty = 2131297126;

    public static final int tbl_tab3_enter_dt = 2131297127;

    public static final int tbl_tab3_gy_gubun = 2131297128;

    public static final int tbl_tab3_hist_qty = 2131297129;

    public static final int tbl_tab3_item_cd = 2131297130;

    public static final int tbl_tab3_item_nm = 2131297131;

    public static final int tbl_tab3_item_spec = 2131297132;

    public static final int tbl_tab3_loc_code_out_place = 2131297133;

    public static final int tbl_tab3_silsa_qty = 2131297134;

    public static final int tbl_tab3_spm_gb = 2131297135;

    public static final int tbl_title = 2131297136;

    public static final int tbl_use_warehouse = 2131297137;

    public static final int tbl_user_id = 2131297138;

    public static final int tbl_user_nm = 2131297139;

    public static final int tbl_ver = 2131297140;

    public static final int tbl_vnd_cd = 2131297141;

    public static final int tbl_vnd_cd_nm = 2131297142;

    public static final int tbl_vnd_delivery_cd_nm = 2131297143;

    public static final int tbl_warehouse = 2131297144;

    public static final int tbl_waybill = 2131297145;

    public static final int tbx_Date = 2131297146;

    public static final int tbx_Date_btn = 2131297147;

    public static final int tbx_article_model_name = 2131297148;

    public static final int tbx_askDate = 2131297149;

    public static final int tbx_askDate_btn = 2131297150;

    public static final int tbx_askNo = 2131297151;

    public static final int tbx_bar_code = 2131297152;

    public static final int tbx_barcode = 2131297153;

    public static final int tbx_barcode_1 = 2131297154;

    public static final int tbx_barcode_2 = 2131297155;

    public static final int tbx_base_size = 2131297156;

    public static final int tbx_cha_su = 2131297157;

    public static final int tbx_check_date = 2131297158;

    public static final int tbx_check_date_btn = 2131297159;

    public static final int tbx_check_date_layout = 2131297160;

    public static final int tbx_code = 2131297161;

    public static final int tbx_cust_model = 2131297162;

    public static final int tbx_cust_name = 2131297163;

    public static final int tbx_customer = 2131297164;

    public static final int tbx_date = 2131297165;

    public static final int tbx_date_btn = 2131297166;

    public static final int tbx_disuse_reason_detail = 2131297167;

    public static final int tbx_div = 2131297168;

    public static final int tbx_edCode = 2131297169;

    public static final int tbx_edDate = 2131297170;

    public static final int tbx_edReqNo = 2131297171;

    public static final int tbx_gy_gubun = 2131297172;

    public static final int tbx_in_cha_su = 2131297173;

    public static final int tbx_in_dt = 2131297174;

    public static final int tbx_in_qty = 2131297175;

    public static final int tbx_indi_date = 2131297176;

    public static final int tbx_indi_date_btn = 2131297177;

    public static final int tbx_input_customer_no = 2131297178;

    public static final int tbx_input_date = 2131297179;

    public static final int tbx_input_date_btn = 2131297180;

    public static final int tbx_input_date_layout = 2131297181;

    public static final int tbx_item_cd = 2131297182;

    public static final int tbx_item_name = 2131297183;

    public static final int tbx_item_nm = 2131297184;

    public static final int tbx_item_spec = 2131297185;

    public static final int tbx_jan_qty = 2131297186;

    public static final int tbx_locCode = 2131297187;

    public static final int tbx_loc_code = 2131297188;

    public static final int tbx_loccode = 2131297189;

    public static final int tbx_lot_no = 2131297190;

    public static final int tbx_model_cd = 2131297191;

    public static final int tbx_move_date = 2131297192;

    public static final int tbx_move_date_btn = 2131297193;

    public static final int tbx_move_date_layout = 2131297194;

    public static final int tbx_name = 2131297195;

    public static final int tbx_outPlaceCd = 2131297196;

    public static final int tbx_outPlaceNm = 2131297197;

    public static final int tbx_out_date = 2131297198;

    public static final int tbx_out_date_btn = 2131297199;

    public static final int tbx_out_date_layout = 2131297200;

    public static final int tbx_out_div = 2131297201;

    public static final int tbx_out_req_dt = 2131297202;

    public static final int tbx_out_req_no = 2131297203;

    public static final int tbx_out_req_qty = 2131297204;

    public static final int tbx_out_req_seq = 2131297205;

    public static final int tbx_out_yn = 2131297206;

    public static final int tbx_present_qty = 2131297207;

    public static final int tbx_prt_no = 2131297208;

    public static final int tbx_qty = 2131297209;

    public static final int tbx_req_no = 2131297210;

    public static final int tbx_req_qty = 2131297211;

    public static final int tbx_sale_charge_cd = 2131297212;

    public static final int tbx_sale_div = 2131297213;

    public static final int tbx_section = 2131297214;

    public static final int tbx_selOutputCnt = 2131297215;

    public static final int tbx_ship_qty = 2131297216;

    public static final int tbx_slip_no = 2131297217;

    public static final int tbx_spm_gb = 2131297218;

    public static final int tbx_stCode = 2131297219;

    public static final int tbx_stDate = 2131297220;

    public static final int tbx_stReqNo = 2131297221;

    public static final int tbx_sum_pre_qty = 2131297222;

    public static final int tbx_supply_div = 2131297223;

    public static final int tbx_t_15 = 2131297224;

    public static final int tbx_tab1_bar_code = 2131297225;

    public static final int tbx_tab1_barcode = 2131297226;

    public static final int tbx_tab1_cha_su = 2131297227;

    public static final int tbx_tab1_gy_gubun = 2131297228;

    public static final int tbx_tab1_in_qty = 2131297229;

    public static final int tbx_tab1_inspec_result = 2131297230;

    public static final int tbx_tab1_item_cd = 2131297231;

    public static final int tbx_tab1_item_nm = 2131297232;

    public static final int tbx_tab1_item_spec = 2131297233;

    public static final int tbx_tab1_loc_code = 2131297234;

    public static final int tbx_tab1_present_qty = 2131297235;

    public static final int tbx_tab1_spm_gb = 2131297236;

    public static final int tbx_tab1_vnd_cd_nm = 2131297237;

    public static final int tbx_tab1_wk_ind_no = 2131297238;

    public static final int tbx_tab2_1_gy_gubun = 2131297239;

    public static final int tbx_tab2_1_item_cd = 2131297240;

    public static final int tbx_tab2_1_item_nm = 2131297241;

    public static final int tbx_tab2_1_loc_code = 2131297242;

    public static final int tbx_tab2_1_move_qty = 2131297243;

    public static final int tbx_tab2_1_present_qty = 2131297244;

    public static final int tbx_tab2_1_spm_gb = 2131297245;

    public static final int tbx_tab2_2_gy_gubun = 2131297246;

    public static final int tbx_tab2_2_item_cd = 2131297247;

    public static final int tbx_tab2_2_item_nm = 2131297248;

    public static final int tbx_tab2_2_loc_code = 2131297249;

    public static final int tbx_tab2_2_move_qty = 2131297250;

    public static final int tbx_tab2_2_present_qty = 2131297251;

    public static final int tbx_tab2_2_spm_gb = 2131297252;

    public static final int tbx_tab2_bar_code = 2131297253;

    public static final int tbx_tab2_barcode = 2131297254;

    public static final int tbx_tab2_cha_su = 2131297255;

    public static final int tbx_tab2_gy_gubun = 2131297256;

    public static final int tbx_tab2_in_qty = 2131297257;

    public static final int tbx_tab2_inspec_result = 2131297258;

    public static final int tbx_tab2_item_cd = 2131297259;

    public static final int tbx_tab2_item_nm = 2131297260;

    public static final int tbx_tab2_item_spec = 2131297261;

    public static final int tbx_tab2_loc_code = 2131297262;

    public static final int tbx_tab2_out_qty = 2131297263;

    public static final int tbx_tab2_present_qty = 2131297264;

    public static final int tbx_tab2_spm_gb = 2131297265;

    public static final int tbx_tab2_vnd_cd_nm = 2131297266;

    public static final int tbx_tab2_wk_ind_no = 2131297267;

    public static final int tbx_tab3_bar_code = 2131297268;

    public static final int tbx_tab3_barcode = 2131297269;

    public static final int tbx_tab3_cha_qty = 2131297270;

    public static final int tbx_tab3_enter_dt = 2131297271;

    public static final int tbx_tab3_gy_gubun = 2131297272;

    public static final int tbx_tab3_hist_qty = 2131297273;

    public static final int tbx_tab3_item_cd = 2131297274;

    public static final int tbx_tab3_item_nm = 2131297275;

    public static final int tbx_tab3_item_spec = 2131297276;

    public static final int tbx_tab3_loc_code_out_place = 2131297277;

    public static final int tbx_tab3_silsa_qty = 2131297278;

    public static final int tbx_tab3_sle3 = 2131297279;

    public static final int tbx_tab3_sle4 = 2131297280;

    public static final int tbx_tab3_spm_gb = 2131297281;

    public static final int tbx_title = 2131297282;

    public static final int tbx_use_gb = 2131297283;

    public static final int tbx_use_warehouse = 2131297284;

    public static final int tbx_user_id = 2131297285;

    public static final int tbx_user_nm = 2131297286;

    public static final int tbx_user_pw = 2131297287;

    public static final int tbx_vnd_cd = 2131297288;

    public static final int tbx_vnd_cd_nm = 2131297289;

    public static final int tbx_vnd_delivery_cd_nm = 2131297290;

    public static final int tbx_vnd_nm = 2131297291;

    public static final int tbx_ware = 2131297292;

    public static final int tbx_warehouse_cd = 2131297293;

    public static final int tbx_waybill = 2131297294;

    public static final int textView3 = 2131297306;

    public static final int textViewSpannable = 2131297307;

    public static final int text_v1 = 2131297311;

    public static final int text_v2 = 2131297312;

    public static final int text_view1 = 2131297313;

    public static final int text_view2 = 2131297314;

    public static final int tvResult = 2131297339;

    public static final int tvResult2 = 2131297340;

    public static final int txtCntRow1 = 2131297341;

    public static final int txtCntRow2 = 2131297342;

    public static final int txtInputSum = 2131297343;

    public static final int txtOutputSum1 = 2131297344;

    public static final int txtOutputSum2 = 2131297345;

    public static final int txtRowCnt = 2131297346;

    public static final int txtRowCnt1 = 2131297347;

    public static final int txtRowCnt2 = 2131297348;

    public static final int txt_autologin = 2131297349;

    public static final int txt_barcode = 2131297350;

    public static final int txt_cust = 2131297351;

    public static final int txt_cust_name = 2131297352;

    public static final int txt_fifo_chk = 2131297353;

    public static final int txt_item_code = 2131297354;

    public static final int txt_item_name = 2131297355;

    public static final int txt_item_spec = 2131297356;

    public static final int txt_loc_code = 2131297357;

    public static final int txt_lot_no = 2131297358;

    public static final int txt_prog_name = 2131297359;

    public static final int txt_qty = 2131297360;

    public static final int txt_rack = 2131297361;

    public static final int txt_save_id = 2131297362;

    public static final int txt_stockQty = 2131297363;

    public static final int webview = 2131297378;

    public static final int writeDateTime = 2131297385;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_base = 2131492892;

    public static final int activity_calculator = 2131492893;

    public static final int activity_config = 2131492894;

    public static final int activity_dialog_outgb = 2131492895;

    public static final int activity_dialog_outplaceall = 2131492896;

    public static final int activity_dialog_wherecode = 2131492897;

    public static final int activity_dialog_yymm = 2131492898;

    public static final int activity_encode_decode = 2131492899;

    public static final int activity_export_01_01 = 2131492900;

    public static final int activity_export_01_02 = 2131492901;

    public static final int activity_export_01_03 = 2131492902;

    public static final int activity_goods_ware = 2131492903;

    public static final int activity_input_01 = 2131492904;

    public static final int activity_input_02 = 2131492905;

    public static final int activity_item_input = 2131492906;

    public static final int activity_item_move = 2131492907;

    public static final int activity_item_output_loading = 2131492908;

    public static final int activity_item_stock = 2131492909;

    public static final int activity_login = 2131492910;

    public static final int activity_main = 2131492911;

    public static final int activity_matr_input = 2131492912;

    public static final int activity_matr_move = 2131492913;

    public static final int activity_matr_stock = 2131492914;

    public static final int activity_matr_ware = 2131492915;

    public static final int activity_move_01 = 2131492916;

    public static final int activity_out_side_in = 2131492917;

    public static final int activity_out_side_out = 2131492918;

    public static final int activity_output_01 = 2131492919;

    public static final int activity_output_01_01 = 2131492920;

    public static final int activity_output_01_02 = 2131492921;

    public static final int activity_output_01_03 = 2131492922;

    public static final int activity_output_02 = 2131492923;

    public static final int activity_output_02_01 = 2131492924;

    public static final int activity_output_02_02 = 2131492925;

    public static final int activity_output_03 = 2131492926;

    public static final int activity_output_pop = 2131492927;

    public static final int activity_pdfweb_view_client = 2131492928;

    public static final int activity_prod_ware = 2131492929;

    public static final int activity_qual_oem_test_check = 2131492930;

    public static final int activity_qual_test_check = 2131492931;

    public static final int activity_search_01 = 2131492932;

    public static final int activity_search_02 = 2131492933;

    public static final int activity_search_03 = 2131492934;

    public static final int activity_search_04 = 2131492935;

    public static final int activity_search_order = 2131492936;

    public static final int activity_search_silsa = 2131492937;

    public static final int activity_silsa_01 = 2131492938;

    public static final int activity_splash = 2131492939;

    public static final int activity_test = 2131492940;

    public static final int combo_item_font10 = 2131492942;

    public static final int combo_item_font11 = 2131492943;

    public static final int combo_item_font12 = 2131492944;

    public static final int combo_item_font13 = 2131492945;

    public static final int combo_item_font14 = 2131492946;

    public static final int combo_item_font8 = 2131492947;

    public static final int combo_item_font9 = 2131492948;

    public static final int content_pdfweb_view_client = 2131492949;

    public static final int dialog_api_loading = 2131492966;

    public static final int fragment_cha_su_search = 2131492967;

    public static final int fragment_output02_pop01 = 2131492968;

    public static final int fragment_output_001_h6 = 2131492969;

    public static final int fragment_output_balju_detail_pop = 2131492970;

    public static final int fragment_output_balju_pop = 2131492971;

    public static final int fragment_output_etc_pop = 2131492972;

    public static final int fragment_output_etc_pop2 = 2131492973;

    public static final int fragment_output_item_pop = 2131492974;

    public static final int fragment_output_req_disuse_reason_pop = 2131492975;

    public static final int fragment_output_req_review_pop = 2131492976;

    public static final int fragment_output_sel_detail_box = 2131492977;

    public static final int fragment_output_sel_detail_pop = 2131492978;

    public static final int fragment_search02_detail_pop = 2131492979;

    public static final int fragment_search05 = 2131492980;

    public static final int fragment_search_04_pop_01 = 2131492981;

    public static final int fragment_search_barcode_inout_sel_pop = 2131492982;

    public static final int fragment_search_order_detail_pop_1 = 2131492983;

    public static final int fragment_search_order_detail_pop_2 = 2131492984;

    public static final int fragment_vnd_search = 2131492985;

    public static final int fragment_ware_finder = 2131492986;

    public static final int gridview_cell = 2131492987;

    public static final int gridview_cell_button = 2131492988;

    public static final int gridview_cell_checkbox = 2131492989;

    public static final int gridview_cell_checkbox_round = 2131492990;

    public static final int gridview_cell_combobox = 2131492991;

    public static final int gridview_column_header = 2131492992;

    public static final int gridview_corner = 2131492993;

    public static final int gridview_row_header = 2131492994;

    public static final int listview_row = 2131492995;

    public static final int network_disconnect = 2131493044;

    public static final int option_codetype_dialog = 2131493060;
  }

  public static final class menu {
    private menu() {}

    public static final int menu = 2131558400;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher_foreground = 2131623936;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 2131689472;

    public static final int nav_graph2 = 2131689473;
  }

  public static final class raw {
    private raw() {}

    public static final int air_out_no = 2131820544;

    public static final int barcode_ing = 2131820545;

    public static final int barcode_no = 2131820546;

    public static final int barcode_same = 2131820547;

    public static final int bbebetong = 2131820548;

    public static final int beep01 = 2131820549;

    public static final int beep09 = 2131820550;

    public static final int beep2 = 2131820551;

    public static final int beep3 = 2131820552;

    public static final int cartoon_slip = 2131820553;

    public static final int chasu = 2131820554;

    public static final int chimes = 2131820555;

    public static final int click = 2131820556;

    public static final int critical = 2131820557;

    public static final int data_no = 2131820558;

    public static final int data_save_no = 2131820559;

    public static final int dingding = 2131820560;

    public static final int duck = 2131820561;

    public static final int fail = 2131820562;

    public static final int gygubun_same = 2131820563;

    public static final int import_intran_no = 2131820564;

    public static final int intran_back = 2131820565;

    public static final int intran_back_no = 2131820566;

    public static final int intran_ing = 2131820567;

    public static final int intran_no = 2131820568;

    public static final int intran_ok = 2131820569;

    public static final int item_same = 2131820570;

    public static final int location_again = 2131820571;

    public static final int location_false = 2131820572;

    public static final int location_no = 2131820573;

    public static final int lot_back = 2131820574;

    public static final int lot_chk = 2131820575;

    public static final int lot_no = 2131820576;

    public static final int mouse = 2131820577;

    public static final int move_air_no = 2131820578;

    public static final int move_data_no = 2131820579;

    public static final int move_data_no_2 = 2131820580;

    public static final int move_no = 2131820581;

    public static final int move_no_2 = 2131820582;

    public static final int move_qty = 2131820583;

    public static final int move_qty_no = 2131820584;

    public static final int move_qty_over = 2131820585;

    public static final int move_same = 2131820586;

    public static final int move_sum_no = 2131820587;

    public static final int ok = 2131820588;

    public static final int out_back = 2131820589;

    public static final int out_code = 2131820590;

    public static final int out_minus = 2131820591;

    public static final int out_no = 2131820592;

    public static final int out_no_1 = 2131820593;

    public static final int out_no_2 = 2131820594;

    public static final int out_over = 2131820595;

    public static final int out_qty_chk = 2131820596;

    public static final int out_yumu = 2131820597;

    public static final int outbarcode_del = 2131820598;

    public static final int outbarcode_item = 2131820599;

    public static final int outbarcode_no = 2131820600;

    public static final int outbarcode_ok = 2131820601;

    public static final int outqty_minus = 2131820602;

    public static final int outqty_over = 2131820603;

    public static final int outtran_back = 2131820604;

    public static final int qty_minus = 2131820605;

    public static final int qty_over = 2131820606;

    public static final int retry = 2131820607;

    public static final int ringin = 2131820608;

    public static final int save_ok = 2131820609;

    public static final int search_no = 2131820610;

    public static final int search_ok = 2131820611;

    public static final int silsa_check = 2131820612;

    public static final int silsa_loc_check = 2131820613;

    public static final int silsa_loc_no = 2131820614;

    public static final int slipno_no = 2131820615;

    public static final int spmgb_same = 2131820616;

    public static final int stop = 2131820617;

    public static final int tada = 2131820618;

    public static final int tv = 2131820619;

    public static final int update_ing = 2131820620;

    public static final int update_ok = 2131820621;

    public static final int windows = 2131820622;

    public static final int ya = 2131820623;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131886108;

    public static final int app_name_code = 2131886109;

    public static final int btn_barcode = 2131886113;

    public static final int btn_cancel = 2131886114;

    public static final int btn_choose = 2131886115;

    public static final int btn_close = 2131886116;

    public static final int btn_clr = 2131886117;

    public static final int btn_del = 2131886118;

    public static final int btn_details = 2131886119;

    public static final int btn_etc = 2131886120;

    public static final int btn_find = 2131886121;

    public static final int btn_input = 2131886122;

    public static final int btn_inputC = 2131886123;

    public static final int btn_inputN = 2131886124;

    public static final int btn_item_code = 2131886125;

    public static final int btn_loc = 2131886126;

    public static final int btn_order = 2131886127;

    public static final int btn_output = 2131886128;

    public static final int btn_outputS = 2131886129;

    public static final int btn_outputW = 2131886130;

    public static final int btn_req = 2131886131;

    public static final int btn_reset = 2131886132;

    public static final int btn_return = 2131886133;

    public static final int btn_save = 2131886134;

    public static final int btn_search = 2131886135;

    public static final int btn_sel = 2131886136;

    public static final int btn_send = 2131886137;

    public static final int btn_stock = 2131886138;

    public static final int cell_ask_gubun_etc = 2131886139;

    public static final int cell_ask_gubun_nomal = 2131886140;

    public static final int cell_ask_gubun_return = 2131886141;

    public static final int cell_assy_gb_1 = 2131886142;

    public static final int cell_assy_gb_2 = 2131886143;

    public static final int cell_assy_gb_3 = 2131886144;

    public static final int cell_assy_gb_4 = 2131886145;

    public static final int cell_code_gubun_001 = 2131886146;

    public static final int cell_code_gubun_002 = 2131886147;

    public static final int cell_cust_gubun_001 = 2131886148;

    public static final int cell_cust_gubun_009 = 2131886149;

    public static final int cell_detail_out_div_10 = 2131886150;

    public static final int cell_detail_out_div_15 = 2131886151;

    public static final int cell_detail_out_div_18 = 2131886152;

    public static final int cell_detail_out_div_20 = 2131886153;

    public static final int cell_detail_out_div_30 = 2131886154;

    public static final int cell_detail_out_div_40 = 2131886155;

    public static final int cell_detail_out_div_45 = 2131886156;

    public static final int cell_detail_out_div_48 = 2131886157;

    public static final int cell_detail_out_yn_N = 2131886158;

    public static final int cell_detail_out_yn_P = 2131886159;

    public static final int cell_detail_out_yn_Y = 2131886160;

    public static final int cell_detail_out_yn_Z = 2131886161;

    public static final int cell_detail_sale_div_D = 2131886162;

    public static final int cell_detail_sale_div_E = 2131886163;

    public static final int cell_detail_sale_div_L = 2131886164;

    public static final int cell_empty = 2131886165;

    public static final int cell_gachulgo_001 = 2131886166;

    public static final int cell_gachulgo_002 = 2131886167;

    public static final int cell_goods_div_2 = 2131886168;

    public static final int cell_goods_div_3 = 2131886169;

    public static final int cell_gy_gubun_001 = 2131886170;

    public static final int cell_gy_gubun_002 = 2131886171;

    public static final int cell_gy_gubun_003 = 2131886172;

    public static final int cell_gy_gubun_004 = 2131886173;

    public static final int cell_gy_gubun_005 = 2131886174;

    public static final int cell_in_spec_result_1 = 2131886175;

    public static final int cell_out_method_1 = 2131886176;

    public static final int cell_out_method_2 = 2131886177;

    public static final int cell_out_method_3 = 2131886178;

    public static final int cell_out_method_4 = 2131886179;

    public static final int cell_out_usage_20 = 2131886180;

    public static final int cell_out_usage_25 = 2131886181;

    public static final int cell_out_usage_30 = 2131886182;

    public static final int cell_out_usage_35 = 2131886183;

    public static final int cell_sale_charge_cd_00 = 2131886184;

    public static final int cell_sale_charge_cd_99 = 2131886185;

    public static final int cell_sale_charge_cd_EM = 2131886186;

    public static final int cell_sale_charge_cd_MV = 2131886187;

    public static final int cell_search_supply_div_1 = 2131886188;

    public static final int cell_search_supply_div_4 = 2131886189;

    public static final int cell_search_supply_div_43 = 2131886190;

    public static final int cell_search_supply_div_5 = 2131886191;

    public static final int cell_search_use_gubun_1 = 2131886192;

    public static final int cell_search_use_gubun_2 = 2131886193;

    public static final int cell_search_use_gubun_3 = 2131886194;

    public static final int cell_search_use_gubun_4 = 2131886195;

    public static final int cell_spm_gubun_1 = 2131886196;

    public static final int cell_spm_gubun_2 = 2131886197;

    public static final int cell_spm_gubun_3 = 2131886198;

    public static final int cell_spm_gubun_4 = 2131886199;

    public static final int cell_spm_gubun_p3 = 2131886200;

    public static final int cell_spm_gubun_p4 = 2131886201;

    public static final int cell_spm_gubun_p5 = 2131886202;

    public static final int cell_spm_gubun_p6 = 2131886203;

    public static final int cell_state_code_1 = 2131886204;

    public static final int cell_state_code_2 = 2131886205;

    public static final int cell_state_code_3 = 2131886206;

    public static final int cell_state_code_4 = 2131886207;

    public static final int cell_supply_div_4 = 2131886208;

    public static final int cell_supply_div_5 = 2131886209;

    public static final int cell_use_gubun = 2131886210;

    public static final int cell_use_gubun_1 = 2131886211;

    public static final int cell_use_gubun_2 = 2131886212;

    public static final int cell_use_gubun_3 = 2131886213;

    public static final int cell_use_gubun_4 = 2131886214;

    public static final int cell_use_gubun_5 = 2131886215;

    public static final int cell_use_gubun_6 = 2131886216;

    public static final int cell_use_gubun_7 = 2131886217;

    public static final int com_add = 2131886223;

    public static final int com_alert = 2131886224;

    public static final int com_already_reg_data = 2131886225;

    public static final int com_apply = 2131886226;

    public static final int com_barcode = 2131886227;

    public static final int com_box_qty = 2131886228;

    public static final int com_cancel = 2131886229;

    public static final int com_check = 2131886230;

    public static final int com_close = 2131886231;

    public static final int com_confirm = 2131886232;

    public static final int com_empty = 2131886233;

    public static final int com_exit_app = 2131886234;

    public static final int com_fail = 2131886235;

    public static final int com_goods_div_1 = 2131886236;

    public static final int com_goods_div_2 = 2131886237;

    public static final int com_goods_div_3 = 2131886238;

    public static final int com_goods_div_4 = 2131886239;

    public static final int com_in_qty = 2131886240;

    public static final int com_init = 2131886241;

    public static final int com_input_title = 2131886242;

    public static final int com_insert = 2131886243;

    public static final int com_ip = 2131886244;

    public static final int com_loading = 2131886245;

    public static final int com_no = 2131886246;

    public static final int com_out_qty = 2131886247;

    public static final int com_port = 2131886248;

    public static final int com_qty = 2131886249;

    public static final int com_radio_grid_gb_select_1 = 2131886250;

    public static final int com_radio_grid_gb_select_2 = 2131886251;

    public static final int com_radio_ware_1 = 2131886252;

    public static final int com_radio_ware_2 = 2131886253;

    public static final int com_reg_date = 2131886254;

    public static final int com_reg_date_time = 2131886255;

    public static final int com_register = 2131886256;

    public static final int com_row = 2131886257;

    public static final int com_row_cnt = 2131886258;

    public static final int com_save = 2131886259;

    public static final int com_search = 2131886260;

    public static final int com_silsa_loc = 2131886261;

    public static final int com_success = 2131886262;

    public static final int com_sum = 2131886263;

    public static final int com_sum_accept_qty = 2131886264;

    public static final int com_sum_bal_jan = 2131886265;

    public static final int com_sum_bal_qty1 = 2131886266;

    public static final int com_sum_bal_qty2 = 2131886267;

    public static final int com_sum_box_cnt = 2131886268;

    public static final int com_sum_box_qty = 2131886269;

    public static final int com_sum_fail = 2131886270;

    public static final int com_sum_in_qty1 = 2131886271;

    public static final int com_sum_in_qty2 = 2131886272;

    public static final int com_sum_jan_qty = 2131886273;

    public static final int com_sum_out_qty = 2131886274;

    public static final int com_sum_pre_qty = 2131886275;

    public static final int com_sum_pur_accept_qty = 2131886276;

    public static final int com_sum_pur_success_qty = 2131886277;

    public static final int com_sum_qty = 2131886278;

    public static final int com_sum_silsa_qty = 2131886279;

    public static final int com_sum_stock = 2131886280;

    public static final int com_sum_stock_loc = 2131886281;

    public static final int com_sum_success_qty = 2131886282;

    public static final int com_tab = 2131886283;

    public static final int com_unknown_article_code = 2131886284;

    public static final int com_unknown_cust = 2131886285;

    public static final int com_unknown_item_code = 2131886286;

    public static final int com_unknown_warehouse = 2131886287;

    public static final int com_update_download = 2131886288;

    public static final int com_update_fail = 2131886289;

    public static final int com_update_title = 2131886290;

    public static final int com_update_version = 2131886291;

    public static final int com_update_version2 = 2131886292;

    public static final int com_update_version3 = 2131886293;

    public static final int com_wait = 2131886294;

    public static final int com_yes = 2131886295;

    public static final int decrypt = 2131886296;

    public static final int encode_title = 2131886297;

    public static final int encrypt = 2131886298;

    public static final int filtering = 2131886303;

    public static final int finger_err = 2131886304;

    public static final int finger_errfail = 2131886305;

    public static final int finger_errmsg1 = 2131886306;

    public static final int finger_errmsg2 = 2131886307;

    public static final int finger_errmsg3 = 2131886308;

    public static final int finger_errmsg4 = 2131886309;

    public static final int finger_errmsg5 = 2131886310;

    public static final int finger_msg = 2131886311;

    public static final int finger_pass = 2131886312;

    public static final int finger_title = 2131886313;

    public static final int first_fragment_label = 2131886314;

    public static final int header_act_stock_qty = 2131886315;

    public static final int header_article_model_name = 2131886316;

    public static final int header_ask_gubun = 2131886317;

    public static final int header_assy_gb = 2131886318;

    public static final int header_bar_code = 2131886319;

    public static final int header_bar_code_no = 2131886320;

    public static final int header_bar_pack = 2131886321;

    public static final int header_barcode = 2131886322;

    public static final int header_barcode_no = 2131886323;

    public static final int header_barcode_no2 = 2131886324;

    public static final int header_barcode_qty = 2131886325;

    public static final int header_base_size = 2131886326;

    public static final int header_before_loc = 2131886327;

    public static final int header_box_qty = 2131886328;

    public static final int header_chk = 2131886329;

    public static final int header_code_gubun = 2131886330;

    public static final int header_count_cnt = 2131886331;

    public static final int header_cur_qty = 2131886332;

    public static final int header_cust_gubun = 2131886333;

    public static final int header_customer_name = 2131886334;

    public static final int header_del = 2131886335;

    public static final int header_diff_in = 2131886336;

    public static final int header_empty = 2131886337;

    public static final int header_end_date = 2131886338;

    public static final int header_erp_big = 2131886339;

    public static final int header_fact_div = 2131886340;

    public static final int header_final_in_dt = 2131886341;

    public static final int header_from_ware_code = 2131886342;

    public static final int header_gachulgo = 2131886343;

    public static final int header_gy_gubun = 2131886344;

    public static final int header_gy_gubun2 = 2131886345;

    public static final int header_in_date = 2131886346;

    public static final int header_in_dt = 2131886347;

    public static final int header_in_dt2 = 2131886348;

    public static final int header_in_min_date = 2131886349;

    public static final int header_in_model_cd = 2131886350;

    public static final int header_in_qty = 2131886351;

    public static final int header_item_cd = 2131886352;

    public static final int header_item_code = 2131886353;

    public static final int header_item_name = 2131886354;

    public static final int header_item_no = 2131886355;

    public static final int header_item_unit = 2131886356;

    public static final int header_jan_qty = 2131886357;

    public static final int header_line = 2131886358;

    public static final int header_loc_code = 2131886359;

    public static final int header_location = 2131886360;

    public static final int header_lot_no = 2131886361;

    public static final int header_mat_id = 2131886362;

    public static final int header_model_cd = 2131886363;

    public static final int header_move_date = 2131886364;

    public static final int header_move_qty = 2131886365;

    public static final int header_new_present_qty = 2131886366;

    public static final int header_old_bar_code = 2131886367;

    public static final int header_old_item_cd = 2131886368;

    public static final int header_old_out_qty = 2131886369;

    public static final int header_old_present_qty = 2131886370;

    public static final int header_out_dt = 2131886371;

    public static final int header_out_info = 2131886372;

    public static final int header_out_method = 2131886373;

    public static final int header_out_model_cd = 2131886374;

    public static final int header_out_place = 2131886375;

    public static final int header_out_qty = 2131886376;

    public static final int header_out_usage = 2131886377;

    public static final int header_present_qty = 2131886378;

    public static final int header_present_qty2 = 2131886379;

    public static final int header_present_qty3 = 2131886380;

    public static final int header_present_qty4 = 2131886381;

    public static final int header_qty = 2131886382;

    public static final int header_re_model_cd = 2131886383;

    public static final int header_ready_qty = 2131886384;

    public static final int header_remark = 2131886385;

    public static final int header_req_no = 2131886386;

    public static final int header_req_no2 = 2131886387;

    public static final int header_req_qty = 2131886388;

    public static final int header_return_qty = 2131886389;

    public static final int header_sale_charge_cd = 2131886390;

    public static final int header_sale_div = 2131886391;

    public static final int header_section = 2131886392;

    public static final int header_seq = 2131886393;

    public static final int header_silsa_date = 2131886394;

    public static final int header_silsa_emp_id = 2131886395;

    public static final int header_silsa_form = 2131886396;

    public static final int header_silsa_location = 2131886397;

    public static final int header_silsa_no = 2131886398;

    public static final int header_silsa_qty = 2131886399;

    public static final int header_slip_no = 2131886400;

    public static final int header_spm_gb = 2131886401;

    public static final int header_start_date = 2131886402;

    public static final int header_std_lot_no = 2131886403;

    public static final int header_stock_gubun = 2131886404;

    public static final int header_stock_location = 2131886405;

    public static final int header_stock_qty = 2131886406;

    public static final int header_to_ware_code = 2131886407;

    public static final int header_vnd_cd_nm = 2131886408;

    public static final int header_vnd_nm = 2131886409;

    public static final int header_vnd_nm2 = 2131886410;

    public static final int header_ware_name = 2131886411;

    public static final int header_warehouse_nm = 2131886412;

    public static final int header_waybill_no = 2131886413;

    public static final int header_wk_ind_no = 2131886414;

    public static final int header_wk_indi_qty = 2131886415;

    public static final int header_wk_out_qty = 2131886416;

    public static final int header_yymm = 2131886417;

    public static final int hello_blank_fragment = 2131886418;

    public static final int in_gumsa_gubn_rb_select5 = 2131886421;

    public static final int in_gumsa_gubn_rb_select6 = 2131886422;

    public static final int in_gumsa_gubn_rb_select7 = 2131886423;

    public static final int in_insert_locCode_content = 2131886424;

    public static final int in_insert_locCode_title = 2131886425;

    public static final int in_miipgo_rb_select1 = 2131886426;

    public static final int in_miipgo_rb_select2 = 2131886427;

    public static final int in_miipgo_rb_select3 = 2131886428;

    public static final int in_miipgo_rb_select4 = 2131886429;

    public static final int in_returnReason_Title = 2131886430;

    public static final int in_returnReason_Title_1 = 2131886431;

    public static final int main_sel1 = 2131886449;

    public static final int main_sel10 = 2131886450;

    public static final int main_sel2 = 2131886451;

    public static final int main_sel3 = 2131886452;

    public static final int main_sel4 = 2131886453;

    public static final int main_sel5 = 2131886454;

    public static final int main_sel6 = 2131886455;

    public static final int main_sel7 = 2131886456;

    public static final int main_sel8 = 2131886457;

    public static final int main_sel9 = 2131886458;

    public static final int mainmenu01 = 2131886459;

    public static final int mainmenu01_sub = 2131886460;

    public static final int mainmenu02 = 2131886461;

    public static final int mainmenu02_sub = 2131886462;

    public static final int mainmenu03 = 2131886463;

    public static final int mainmenu03_sub = 2131886464;

    public static final int mainmenu04 = 2131886465;

    public static final int mainmenu04_sub = 2131886466;

    public static final int mainmenu05 = 2131886467;

    public static final int mainmenu05_sub = 2131886468;

    public static final int mainmenu06 = 2131886469;

    public static final int mainmenu06_sub = 2131886470;

    public static final int mainmenu07 = 2131886471;

    public static final int mainmenu07_sub = 2131886472;

    public static final int mainmenu08 = 2131886473;

    public static final int mainmenu08_sub = 2131886474;

    public static final int mainmenu09 = 2131886475;

    public static final int mainmenu09_sub = 2131886476;

    public static final int mainmenu10 = 2131886477;

    public static final int mainmenu10_sub = 2131886478;

    public static final int menu_sub_out_mat = 2131886499;

    public static final int menu_sub_out_prod = 2131886500;

    public static final int msg_air_barcode = 2131886501;

    public static final int msg_already_bar_no = 2131886502;

    public static final int msg_already_comp_barcode = 2131886503;

    public static final int msg_already_input = 2131886504;

    public static final int msg_already_output_barcode = 2131886505;

    public static final int msg_already_reg_barcode = 2131886506;

    public static final int msg_already_reg_data = 2131886507;

    public static final int msg_already_reg_data_cnt = 2131886508;

    public static final int msg_already_req_no = 2131886509;

    public static final int msg_already_slip_no = 2131886510;

    public static final int msg_already_stocked_item_cd = 2131886511;

    public static final int msg_approval_choice_del = 2131886512;

    public static final int msg_approval_choice_del_question = 2131886513;

    public static final int msg_barcode_first = 2131886514;

    public static final int msg_barcode_ing = 2131886515;

    public static final int msg_barcode_not_exists_req = 2131886516;

    public static final int msg_barcode_not_exists_slip = 2131886517;

    public static final int msg_barcode_same = 2131886518;

    public static final int msg_cant_del_move = 2131886519;

    public static final int msg_cant_move_same_warehouse = 2131886520;

    public static final int msg_chg_jaego_state = 2131886521;

    public static final int msg_chk_deadline = 2131886522;

    public static final int msg_chk_stock = 2131886523;

    public static final int msg_chk_stock_loc = 2131886524;

    public static final int msg_com_out_cancel = 2131886525;

    public static final int msg_comp_input_cancel = 2131886526;

    public static final int msg_comp_return_input_cancel = 2131886527;

    public static final int msg_condition_input = 2131886528;

    public static final int msg_condition_sel = 2131886529;

    public static final int msg_conf_month = 2131886530;

    public static final int msg_data_save_no = 2131886531;

    public static final int msg_deadline_del_err = 2131886532;

    public static final int msg_deadline_input = 2131886533;

    public static final int msg_deadline_output = 2131886534;

    public static final int msg_del_check = 2131886535;

    public static final int msg_del_complete = 2131886536;

    public static final int msg_del_group_input = 2131886537;

    public static final int msg_del_group_output = 2131886538;

    public static final int msg_del_question = 2131886539;

    public static final int msg_diff_model_cd_div = 2131886540;

    public static final int msg_disconnect_retry = 2131886541;

    public static final int msg_end_thanks = 2131886542;

    public static final int msg_err_jaego_move = 2131886543;

    public static final int msg_err_out_approval_del = 2131886544;

    public static final int msg_err_out_cancel = 2131886545;

    public static final int msg_err_save = 2131886546;

    public static final int msg_error_input_cancel = 2131886547;

    public static final int msg_error_return_input_cancel = 2131886548;

    public static final int msg_exists_ask_gubun = 2131886549;

    public static final int msg_exists_gyulpum = 2131886550;

    public static final int msg_exists_overstocked = 2131886551;

    public static final int msg_failed_barcode = 2131886552;

    public static final int msg_failed_item_cd = 2131886553;

    public static final int msg_fifo_barcode = 2131886554;

    public static final int msg_fifo_violation = 2131886555;

    public static final int msg_final_out_loccode = 2131886556;

    public static final int msg_format_date = 2131886557;

    public static final int msg_format_loc_code = 2131886558;

    public static final int msg_gygubun_same = 2131886559;

    public static final int msg_gyulpum_exists = 2131886560;

    public static final int msg_have_saved = 2131886561;

    public static final int msg_imm_out_after_input = 2131886562;

    public static final int msg_import_intran_no_slip = 2131886563;

    public static final int msg_import_intran_over_2_month = 2131886564;

    public static final int msg_in_before_barcode = 2131886565;

    public static final int msg_in_split_qty = 2131886566;

    public static final int msg_incorporate_loc_code = 2131886567;

    public static final int msg_incorrect_vnd_cd_1 = 2131886568;

    public static final int msg_incorrect_vnd_cd_2 = 2131886569;

    public static final int msg_incorrect_vnd_cd_length = 2131886570;

    public static final int msg_inexist_loc_code = 2131886571;

    public static final int msg_input_chg = 2131886572;

    public static final int msg_input_complete = 2131886573;

    public static final int msg_input_least_one_condition = 2131886574;

    public static final int msg_input_row = 2131886575;

    public static final int msg_input_stock_loc = 2131886576;

    public static final int msg_insert_barcode = 2131886577;

    public static final int msg_insert_day = 2131886578;

    public static final int msg_insert_item_cd = 2131886579;

    public static final int msg_insert_qty = 2131886580;

    public static final int msg_insert_qty_more_than_zero = 2131886581;

    public static final int msg_insert_re_un_input = 2131886582;

    public static final int msg_insert_req_no = 2131886583;

    public static final int msg_insert_silsa_qty = 2131886584;

    public static final int msg_insert_slip_no = 2131886585;

    public static final int msg_insert_un_input = 2131886586;

    public static final int msg_insert_user_id = 2131886587;

    public static final int msg_insert_user_pw = 2131886588;

    public static final int msg_inspect_comp_barcode = 2131886589;

    public static final int msg_intran_back = 2131886590;

    public static final int msg_intran_back_no = 2131886591;

    public static final int msg_intran_back_silsa = 2131886592;

    public static final int msg_intran_ing_barcode = 2131886593;

    public static final int msg_intran_ing_slip = 2131886594;

    public static final int msg_intran_no_barcode = 2131886595;

    public static final int msg_intran_no_barcode_2 = 2131886596;

    public static final int msg_intran_no_slip = 2131886597;

    public static final int msg_intran_ok_barcode = 2131886598;

    public static final int msg_intran_ok_slip = 2131886599;

    public static final int msg_item_cd_not_exists_req = 2131886600;

    public static final int msg_item_same = 2131886601;

    public static final int msg_jaego_exists_previous = 2131886602;

    public static final int msg_jaego_split_complete = 2131886603;

    public static final int msg_jaego_state_1 = 2131886604;

    public static final int msg_jaego_state_2 = 2131886605;

    public static final int msg_jaego_state_3 = 2131886606;

    public static final int msg_jaego_state_4 = 2131886607;

    public static final int msg_jaego_state_5 = 2131886608;

    public static final int msg_jaego_state_6 = 2131886609;

    public static final int msg_jaego_state_req_out_1 = 2131886610;

    public static final int msg_jaego_state_req_out_2 = 2131886611;

    public static final int msg_jaego_state_req_out_3 = 2131886612;

    public static final int msg_jaego_state_req_out_4 = 2131886613;

    public static final int msg_jaego_state_req_out_5 = 2131886614;

    public static final int msg_jaego_state_req_out_6 = 2131886615;

    public static final int msg_jaego_sum_complete = 2131886616;

    public static final int msg_lack_present_qty = 2131886617;

    public static final int msg_less_pre_not_del = 2131886618;

    public static final int msg_loc_move_complete = 2131886619;

    public static final int msg_location_err = 2131886620;

    public static final int msg_location_no = 2131886621;

    public static final int msg_login_fail = 2131886622;

    public static final int msg_login_success = 2131886623;

    public static final int msg_magam_chk = 2131886624;

    public static final int msg_matr_stock_001 = 2131886625;

    public static final int msg_max_req_qty = 2131886626;

    public static final int msg_month_del_err = 2131886627;

    public static final int msg_move_air_no = 2131886628;

    public static final int msg_move_data_no = 2131886629;

    public static final int msg_move_data_no_2 = 2131886630;

    public static final int msg_move_no_2 = 2131886631;

    public static final int msg_move_no_2_3 = 2131886632;

    public static final int msg_move_qty_more_than_present = 2131886633;

    public static final int msg_move_qty_more_than_zero = 2131886634;

    public static final int msg_move_qty_no = 2131886635;

    public static final int msg_move_sum_no = 2131886636;

    public static final int msg_move_sum_no_3 = 2131886637;

    public static final int msg_move_warehouse_article = 2131886638;

    public static final int msg_new_req_no = 2131886639;

    public static final int msg_no_barcode_data = 2131886640;

    public static final int msg_no_calculator = 2131886641;

    public static final int msg_no_data_sel = 2131886642;

    public static final int msg_no_date_input = 2131886643;

    public static final int msg_no_date_output = 2131886644;

    public static final int msg_no_due_exists = 2131886645;

    public static final int msg_no_group_data_in = 2131886646;

    public static final int msg_no_group_data_out = 2131886647;

    public static final int msg_no_grouping_list = 2131886648;

    public static final int msg_no_information = 2131886649;

    public static final int msg_no_inout_information = 2131886650;

    public static final int msg_no_input_list_to_cancel = 2131886651;

    public static final int msg_no_out_barcode = 2131886652;

    public static final int msg_no_out_list_to_cancel = 2131886653;

    public static final int msg_no_present_qty = 2131886654;

    public static final int msg_no_reg_gy_gubun = 2131886655;

    public static final int msg_no_reg_gy_gubun2 = 2131886656;

    public static final int msg_no_reg_gy_gubun_cnt = 2131886657;

    public static final int msg_no_return_list_to_cancel = 2131886658;

    public static final int msg_no_same_gy_gubun = 2131886659;

    public static final int msg_no_same_gy_gubun_sum = 2131886660;

    public static final int msg_no_same_item_cd = 2131886661;

    public static final int msg_no_sel_user_id = 2131886662;

    public static final int msg_non_due_date = 2131886663;

    public static final int msg_not_com_out_wk_indi = 2131886664;

    public static final int msg_not_conf_out_req = 2131886665;

    public static final int msg_not_del_chg_barcode = 2131886666;

    public static final int msg_not_del_jaego_magam = 2131886667;

    public static final int msg_not_enough_qty = 2131886668;

    public static final int msg_not_exists_article = 2131886669;

    public static final int msg_not_exists_bar_no = 2131886670;

    public static final int msg_not_exists_barcode_in_warehouse = 2131886671;

    public static final int msg_not_exists_box = 2131886672;

    public static final int msg_not_exists_cust = 2131886673;

    public static final int msg_not_exists_item_code = 2131886674;

    public static final int msg_not_exists_list_barcode = 2131886675;

    public static final int msg_not_exists_location = 2131886676;

    public static final int msg_not_exists_move_data = 2131886677;

    public static final int msg_not_exists_move_qty = 2131886678;

    public static final int msg_not_exists_out_req_no = 2131886679;

    public static final int msg_not_exists_out_wk = 2131886680;

    public static final int msg_not_exists_possible_out_info = 2131886681;

    public static final int msg_not_exists_prc_data = 2131886682;

    public static final int msg_not_exists_pre_barcode = 2131886683;

    public static final int msg_not_exists_req_no = 2131886684;

    public static final int msg_not_exists_save_data = 2131886685;

    public static final int msg_not_exists_sel_data = 2131886686;

    public static final int msg_not_exists_seleted = 2131886687;

    public static final int msg_not_exists_silsa_data = 2131886688;

    public static final int msg_not_exists_slip_no = 2131886689;

    public static final int msg_not_exists_sum_qty = 2131886690;

    public static final int msg_not_exists_warehouse = 2131886691;

    public static final int msg_not_input_barcode = 2131886692;

    public static final int msg_not_insert_silsa_qty = 2131886693;

    public static final int msg_not_match_user_info = 2131886694;

    public static final int msg_not_new_req_no = 2131886695;

    public static final int msg_not_out_more_than_pre_qty = 2131886696;

    public static final int msg_not_prs_input_barcode = 2131886697;

    public static final int msg_not_prs_input_barcode1 = 2131886698;

    public static final int msg_not_prs_input_barcode2 = 2131886699;

    public static final int msg_not_reg_barcode = 2131886700;

    public static final int msg_not_reg_item_code = 2131886701;

    public static final int msg_not_register_input_barcode = 2131886702;

    public static final int msg_not_same_load_loc = 2131886703;

    public static final int msg_not_same_split_present = 2131886704;

    public static final int msg_not_scan_barcode_exists_box = 2131886705;

    public static final int msg_not_shipped_barcode = 2131886706;

    public static final int msg_not_split_barcode = 2131886707;

    public static final int msg_not_split_null_qty = 2131886708;

    public static final int msg_not_sum_null_qty = 2131886709;

    public static final int msg_null_outcode = 2131886710;

    public static final int msg_null_pre_qty = 2131886711;

    public static final int msg_null_pre_qty1 = 2131886712;

    public static final int msg_null_pre_qty2 = 2131886713;

    public static final int msg_null_usage_gb = 2131886714;

    public static final int msg_out_code = 2131886715;

    public static final int msg_out_comp_barcode = 2131886716;

    public static final int msg_out_complete = 2131886717;

    public static final int msg_out_more_than_box = 2131886718;

    public static final int msg_out_more_than_req = 2131886719;

    public static final int msg_out_qty_chg_no_zero = 2131886720;

    public static final int msg_out_slip_choice = 2131886721;

    public static final int msg_out_yumu = 2131886722;

    public static final int msg_outtran_back = 2131886723;

    public static final int msg_pack_ask_gubun = 2131886724;

    public static final int msg_pack_qty_insert_no_zero = 2131886725;

    public static final int msg_partially_approved_parts = 2131886726;

    public static final int msg_pregnancy_err = 2131886727;

    public static final int msg_prevent_pregnancy = 2131886728;

    public static final int msg_print_barcode = 2131886729;

    public static final int msg_print_error = 2131886730;

    public static final int msg_qty_barcode_move = 2131886731;

    public static final int msg_qty_zero_err = 2131886732;

    public static final int msg_regex_day = 2131886733;

    public static final int msg_regex_int = 2131886734;

    public static final int msg_regex_month = 2131886735;

    public static final int msg_req_no_first = 2131886736;

    public static final int msg_request_del = 2131886737;

    public static final int msg_request_save = 2131886738;

    public static final int msg_retry = 2131886739;

    public static final int msg_return_place_incorrect = 2131886740;

    public static final int msg_same_barcode = 2131886741;

    public static final int msg_same_num_barcode = 2131886742;

    public static final int msg_save_complete = 2131886743;

    public static final int msg_save_completed = 2131886744;

    public static final int msg_save_err_unselected = 2131886745;

    public static final int msg_save_incompleted = 2131886746;

    public static final int msg_save_silsa = 2131886747;

    public static final int msg_scan_error = 2131886748;

    public static final int msg_scan_location = 2131886749;

    public static final int msg_search_no = 2131886750;

    public static final int msg_sel_barcode = 2131886751;

    public static final int msg_sel_complete = 2131886752;

    public static final int msg_sel_req_no = 2131886753;

    public static final int msg_select_user_info = 2131886754;

    public static final int msg_service_article = 2131886755;

    public static final int msg_silsa_deadline = 2131886756;

    public static final int msg_silsa_input_loc_code = 2131886757;

    public static final int msg_silsa_not_exists_load_data = 2131886758;

    public static final int msg_silsa_sel = 2131886759;

    public static final int msg_slip_no_first = 2131886760;

    public static final int msg_slip_overstocked = 2131886761;

    public static final int msg_split_cancel_complete = 2131886762;

    public static final int msg_split_cancel_no_data = 2131886763;

    public static final int msg_split_more_than_qty = 2131886764;

    public static final int msg_split_no_data = 2131886765;

    public static final int msg_split_qty_more_than_zero = 2131886766;

    public static final int msg_spm_gb_err = 2131886767;

    public static final int msg_spmgb_same = 2131886768;

    public static final int msg_start_welcome = 2131886769;

    public static final int msg_stock_more_than_barcode_now = 2131886770;

    public static final int msg_sum_cancel_complete = 2131886771;

    public static final int msg_sum_cancel_no_data = 2131886772;

    public static final int msg_temp_payment_forwarding_case = 2131886773;

    public static final int msg_today_shipment_article = 2131886774;

    public static final int msg_tts_fail = 2131886775;

    public static final int msg_uf_wmessage = 2131886776;

    public static final int msg_use_after_sel = 2131886777;

    public static final int msg_use_fifo = 2131886778;

    public static final int msg_waiting_test_barcode = 2131886779;

    public static final int msg_waiting_test_item_cd = 2131886780;

    public static final int msg_warehouse_not_correct = 2131886781;

    public static final int msg_warning_move_tab = 2131886782;

    public static final int msg_wk_chk_date_1 = 2131886783;

    public static final int msg_wk_chk_date_2 = 2131886784;

    public static final int msg_wk_chk_date_3 = 2131886785;

    public static final int next = 2131886824;

    public static final int option1 = 2131886825;

    public static final int option2 = 2131886826;

    public static final int option3 = 2131886827;

    public static final int option4 = 2131886828;

    public static final int option5 = 2131886829;

    public static final int option6 = 2131886830;

    public static final int option7 = 2131886831;

    public static final int option8 = 2131886832;

    public static final int option9 = 2131886833;

    public static final int out_001_h6_cust_name = 2131886834;

    public static final int out_001_h6_gy_gubun_001 = 2131886835;

    public static final int out_001_h6_gy_gubun_002 = 2131886836;

    public static final int out_001_h6_gy_gubun_003 = 2131886837;

    public static final int out_001_h6_gy_gubun_004 = 2131886838;

    public static final int out_001_h6_gy_gubun_005 = 2131886839;

    public static final int out_001_h6_save_chk_item_cd = 2131886840;

    public static final int out_001_h6_save_chk_req_qty = 2131886841;

    public static final int out_001_h6_save_chk_warehouse_cd = 2131886842;

    public static final int out_001_h6_tbl_1 = 2131886843;

    public static final int out_001_h6_tbl_2 = 2131886844;

    public static final int out_001_h6_tbl_3 = 2131886845;

    public static final int out_001_h6_tbl_4 = 2131886846;

    public static final int out_001_h6_tbl_5 = 2131886847;

    public static final int out_001_h6_tbl_6 = 2131886848;

    public static final int out_001_h6_tbl_7 = 2131886849;

    public static final int out_001_h6_tbl_8 = 2131886850;

    public static final int out_001_h6_tbl_9 = 2131886851;

    public static final int out_disuseReason = 2131886852;

    public static final int out_disuseReason_Detail = 2131886853;

    public static final int out_disuseReason_Detail_msg = 2131886854;

    public static final int out_disuseReason_Title = 2131886855;

    public static final int out_disuseReason_Title_1 = 2131886856;

    public static final int out_error_ask_gubun_msg1 = 2131886857;

    public static final int out_error_barcode_first_msg2 = 2131886858;

    public static final int out_error_barcode_first_msg3 = 2131886859;

    public static final int out_error_barcode_first_msg4 = 2131886860;

    public static final int out_error_barcode_length_msg = 2131886861;

    public static final int out_error_barcode_return_msg1 = 2131886862;

    public static final int out_error_barcode_return_msg2 = 2131886863;

    public static final int out_error_barcode_ware_msg1 = 2131886864;

    public static final int out_error_barcode_ware_msg2 = 2131886865;

    public static final int out_error_china_yn_msg = 2131886866;

    public static final int out_error_china_yn_msg1 = 2131886867;

    public static final int out_error_duplicate_msg = 2131886868;

    public static final int out_error_fact_compare_msg1 = 2131886869;

    public static final int out_error_fact_compare_msg2 = 2131886870;

    public static final int out_error_fact_compare_msg3 = 2131886871;

    public static final int out_error_foreign_msg = 2131886872;

    public static final int out_error_gy_gubun_wrong = 2131886873;

    public static final int out_error_janggi_msg1 = 2131886874;

    public static final int out_error_janggi_msg2 = 2131886875;

    public static final int out_error_janggi_msg3 = 2131886876;

    public static final int out_error_janggi_msg4 = 2131886877;

    public static final int out_error_network_msg = 2131886878;

    public static final int out_error_not_barcode_msg = 2131886879;

    public static final int out_error_old_req_no = 2131886880;

    public static final int out_error_outputW_msg = 2131886881;

    public static final int out_error_req_no_pum_no = 2131886882;

    public static final int out_error_save_msg1 = 2131886883;

    public static final int out_error_vdspy_gn_msg1 = 2131886884;

    public static final int out_error_vdspy_gn_msg2 = 2131886885;

    public static final int out_error_vdspy_gn_msg6 = 2131886886;

    public static final int out_error_vdspy_gn_msg7 = 2131886887;

    public static final int out_error_vdspy_gn_msg9 = 2131886888;

    public static final int out_etc_btn_sj_out = 2131886889;

    public static final int out_etc_out_pop_cp_title = 2131886890;

    public static final int out_etc_out_pop_gubun_title = 2131886891;

    public static final int out_etc_out_pop_usang_title = 2131886892;

    public static final int out_etc_sel_barcode_duplicate_msg = 2131886893;

    public static final int out_etc_sel_barcode_length_error_msg = 2131886894;

    public static final int out_etc_sel_barcode_msg = 2131886895;

    public static final int out_etc_sel_barcode_no_error_msg = 2131886896;

    public static final int out_etc_sel_barcode_suchul_msg = 2131886897;

    public static final int out_etc_sel_no_data = 2131886898;

    public static final int out_etc_sel_outplace_msg = 2131886899;

    public static final int out_sel_error_del_msg1 = 2131886900;

    public static final int out_sel_error_del_msg2 = 2131886901;

    public static final int out_sel_error_del_msg3 = 2131886902;

    public static final int out_sel_error_del_msg4 = 2131886903;

    public static final int out_sel_error_del_msg5 = 2131886904;

    public static final int out_sel_error_del_msg7 = 2131886905;

    public static final int out_sel_error_del_msg8 = 2131886906;

    public static final int out_sel_error_del_msg9 = 2131886907;

    public static final int out_sel_error_pallet_msg1 = 2131886908;

    public static final int out_sel_error_pallet_msg2 = 2131886909;

    public static final int out_sel_error_pallet_msg3 = 2131886910;

    public static final int out_sel_error_pallet_msg4 = 2131886911;

    public static final int out_sel_requset_pallet_msg = 2131886912;

    public static final int pop_output02_pop01 = 2131886918;

    public static final int pop_vnd_search = 2131886919;

    public static final int previous = 2131886920;

    public static final int rb_ware_nm1 = 2131886921;

    public static final int rb_ware_nm2 = 2131886922;

    public static final int rb_ware_nm3 = 2131886923;

    public static final int rdo_free = 2131886924;

    public static final int rdo_paid = 2131886925;

    public static final int second_fragment_label = 2131886927;

    public static final int server_manual = 2131886928;

    public static final int server_manual2 = 2131886929;

    public static final int sort_ascending = 2131886930;

    public static final int sort_descending = 2131886931;

    public static final int tab1_dialog1ST = 2131886933;

    public static final int tab1_dialog2ST = 2131886934;

    public static final int tab1_dialog3ST = 2131886935;

    public static final int tab1_dialog4ST = 2131886936;

    public static final int tab1_dialogSel = 2131886937;

    public static final int tab1_dialogTitle = 2131886938;

    public static final int tab1_dialogfail = 2131886939;

    public static final int tab_barcode = 2131886940;

    public static final int tab_item_stock = 2131886941;

    public static final int tab_loc_stock = 2131886942;

    public static final int tab_out = 2131886943;

    public static final int tbl_01 = 2131886944;

    public static final int tbl_02 = 2131886945;

    public static final int tbl_03 = 2131886946;

    public static final int tbl_04 = 2131886947;

    public static final int tbl_05 = 2131886948;

    public static final int tbl_06 = 2131886949;

    public static final int tbl_07 = 2131886950;

    public static final int tbl_08 = 2131886951;

    public static final int tbl_acc_div = 2131886952;

    public static final int tbl_arrival_warehouse = 2131886953;

    public static final int tbl_ask_date = 2131886954;

    public static final int tbl_assy_cd = 2131886955;

    public static final int tbl_auto = 2131886956;

    public static final int tbl_auto_login = 2131886957;

    public static final int tbl_auto_login_off = 2131886958;

    public static final int tbl_auto_login_on = 2131886959;

    public static final int tbl_barcode = 2131886960;

    public static final int tbl_barcode_no = 2131886961;

    public static final int tbl_barcode_scan = 2131886962;

    public static final int tbl_base_qty = 2131886963;

    public static final int tbl_base_quantity = 2131886964;

    public static final int tbl_box = 2131886965;

    public static final int tbl_box_list = 2131886966;

    public static final int tbl_c_qty = 2131886967;

    public static final int tbl_calculator = 2131886968;

    public static final int tbl_calculator_nomal = 2131886969;

    public static final int tbl_cha_su = 2131886970;

    public static final int tbl_cha_sum = 2131886971;

    public static final int tbl_clr = 2131886972;

    public static final int tbl_company = 2131886973;

    public static final int tbl_copyright = 2131886974;

    public static final int tbl_cust_code = 2131886975;

    public static final int tbl_cust_intput_hint = 2131886976;

    public static final int tbl_cust_model = 2131886977;

    public static final int tbl_cust_model2 = 2131886978;

    public static final int tbl_cust_name = 2131886979;

    public static final int tbl_customer = 2131886980;

    public static final int tbl_date = 2131886981;

    public static final int tbl_detail = 2131886982;

    public static final int tbl_each_barcode = 2131886983;

    public static final int tbl_each_loc = 2131886984;

    public static final int tbl_etc = 2131886985;

    public static final int tbl_fact = 2131886986;

    public static final int tbl_fact_div = 2131886987;

    public static final int tbl_fact_div_000 = 2131886988;

    public static final int tbl_fact_div_001 = 2131886989;

    public static final int tbl_fact_div_002 = 2131886990;

    public static final int tbl_fact_div_003 = 2131886991;

    public static final int tbl_fact_div_004 = 2131886992;

    public static final int tbl_fact_warehouse = 2131886993;

    public static final int tbl_final_in_dt = 2131886994;

    public static final int tbl_final_out_dt = 2131886995;

    public static final int tbl_fowarding_return = 2131886996;

    public static final int tbl_goods_grp_cd = 2131886997;

    public static final int tbl_group = 2131886998;

    public static final int tbl_gubun = 2131886999;

    public static final int tbl_gy_gubun = 2131887000;

    public static final int tbl_imme_del = 2131887001;

    public static final int tbl_in_place = 2131887002;

    public static final int tbl_in_qty = 2131887003;

    public static final int tbl_indi_date = 2131887004;

    public static final int tbl_inptu_act_stock_cnt = 2131887005;

    public static final int tbl_input = 2131887006;

    public static final int tbl_input_customer_no = 2131887007;

    public static final int tbl_input_date = 2131887008;

    public static final int tbl_input_loc_code = 2131887009;

    public static final int tbl_input_loc_name = 2131887010;

    public static final int tbl_input_sel = 2131887011;

    public static final int tbl_inventory_move = 2131887012;

    public static final int tbl_item_code = 2131887013;

    public static final int tbl_item_code2 = 2131887014;

    public static final int tbl_item_code3 = 2131887015;

    public static final int tbl_item_name = 2131887016;

    public static final int tbl_item_no = 2131887017;

    public static final int tbl_label_print_set = 2131887018;

    public static final int tbl_lack_product = 2131887019;

    public static final int tbl_left_include = 2131887020;

    public static final int tbl_line = 2131887021;

    public static final int tbl_load = 2131887022;

    public static final int tbl_loc = 2131887023;

    public static final int tbl_location_position = 2131887024;

    public static final int tbl_login = 2131887025;

    public static final int tbl_login_id = 2131887026;

    public static final int tbl_login_id_save = 2131887027;

    public static final int tbl_login_pw = 2131887028;

    public static final int tbl_login_pw_visible = 2131887029;

    public static final int tbl_login_welcome = 2131887030;

    public static final int tbl_long_t_exam = 2131887031;

    public static final int tbl_lot_no = 2131887032;

    public static final int tbl_main_menu_01 = 2131887033;

    public static final int tbl_main_menu_02 = 2131887034;

    public static final int tbl_main_menu_03 = 2131887035;

    public static final int tbl_main_menu_04 = 2131887036;

    public static final int tbl_main_menu_05 = 2131887037;

    public static final int tbl_main_menu_06 = 2131887038;

    public static final int tbl_main_menu_07 = 2131887039;

    public static final int tbl_main_menu_08 = 2131887040;

    public static final int tbl_main_menu_09 = 2131887041;

    public static final int tbl_manual = 2131887042;

    public static final int tbl_master_qty_sum = 2131887043;

    public static final int tbl_may_inspection = 2131887044;

    public static final int tbl_memo = 2131887045;

    public static final int tbl_menu_000 = 2131887046;

    public static final int tbl_menu_001 = 2131887047;

    public static final int tbl_menu_002 = 2131887048;

    public static final int tbl_menu_003 = 2131887049;

    public static final int tbl_menu_detail_01 = 2131887050;

    public static final int tbl_menu_detail_02 = 2131887051;

    public static final int tbl_menu_detail_03 = 2131887052;

    public static final int tbl_menu_detail_04 = 2131887053;

    public static final int tbl_menu_detail_05 = 2131887054;

    public static final int tbl_menu_detail_06 = 2131887055;

    public static final int tbl_menu_detail_07 = 2131887056;

    public static final int tbl_menu_detail_08 = 2131887057;

    public static final int tbl_menu_detail_09 = 2131887058;

    public static final int tbl_menu_select = 2131887059;

    public static final int tbl_method = 2131887060;

    public static final int tbl_mfr_lot_no = 2131887061;

    public static final int tbl_move = 2131887062;

    public static final int tbl_move_regist = 2131887063;

    public static final int tbl_moving_day = 2131887064;

    public static final int tbl_no_more_view = 2131887065;

    public static final int tbl_notice = 2131887066;

    public static final int tbl_notice_replay = 2131887067;

    public static final int tbl_order = 2131887068;

    public static final int tbl_order2 = 2131887069;

    public static final int tbl_out_cnt = 2131887070;

    public static final int tbl_out_date = 2131887071;

    public static final int tbl_out_place = 2131887072;

    public static final int tbl_out_qty = 2131887073;

    public static final int tbl_out_req_no = 2131887074;

    public static final int tbl_out_req_seq = 2131887075;

    public static final int tbl_out_yn = 2131887076;

    public static final int tbl_pallet_no = 2131887077;

    public static final int tbl_pic_date = 2131887078;

    public static final int tbl_present_qty = 2131887079;

    public static final int tbl_present_sum = 2131887080;

    public static final int tbl_product_line = 2131887081;

    public static final int tbl_properly_cnt = 2131887082;

    public static final int tbl_qty = 2131887083;

    public static final int tbl_remaining_barcode_qty = 2131887084;

    public static final int tbl_remark = 2131887085;

    public static final int tbl_report_result = 2131887086;

    public static final int tbl_req = 2131887087;

    public static final int tbl_req_cnt = 2131887088;

    public static final int tbl_req_fr = 2131887089;

    public static final int tbl_req_no = 2131887090;

    public static final int tbl_return = 2131887091;

    public static final int tbl_return_completed = 2131887092;

    public static final int tbl_returnstored = 2131887093;

    public static final int tbl_sale_div = 2131887094;

    public static final int tbl_save_cleanup = 2131887095;

    public static final int tbl_save_cleanup_group = 2131887096;

    public static final int tbl_sel_input_date = 2131887097;

    public static final int tbl_select = 2131887098;

    public static final int tbl_select_yyyymm = 2131887099;

    public static final int tbl_ship_date = 2131887100;

    public static final int tbl_ship_info = 2131887101;

    public static final int tbl_shipment = 2131887102;

    public static final int tbl_show_difference = 2131887103;

    public static final int tbl_silsa = 2131887104;

    public static final int tbl_silsa_load = 2131887105;

    public static final int tbl_slip = 2131887106;

    public static final int tbl_slip_list = 2131887107;

    public static final int tbl_slip_no = 2131887108;

    public static final int tbl_special_parts = 2131887109;

    public static final int tbl_split = 2131887110;

    public static final int tbl_spm_gb = 2131887111;

    public static final int tbl_standard = 2131887112;

    public static final int tbl_state = 2131887113;

    public static final int tbl_stock_cnt = 2131887114;

    public static final int tbl_stock_intput_hint = 2131887115;

    public static final int tbl_stock_loc = 2131887116;

    public static final int tbl_stock_loc_code = 2131887117;

    public static final int tbl_stock_loc_name = 2131887118;

    public static final int tbl_stock_now = 2131887119;

    public static final int tbl_stock_split = 2131887120;

    public static final int tbl_stock_sum = 2131887121;

    public static final int tbl_stock_warehouse = 2131887122;

    public static final int tbl_storedwh = 2131887123;

    public static final int tbl_sum = 2131887124;

    public static final int tbl_sum_pre_qty = 2131887125;

    public static final int tbl_supply_div = 2131887126;

    public static final int tbl_survey_qty_sum = 2131887127;

    public static final int tbl_theme_set = 2131887128;

    public static final int tbl_urgency = 2131887129;

    public static final int tbl_urgency_shipment = 2131887130;

    public static final int tbl_use_warehouse = 2131887131;

    public static final int tbl_user_id_hint = 2131887132;

    public static final int tbl_user_nm = 2131887133;

    public static final int tbl_vnd_cd_nm = 2131887134;

    public static final int tbl_vnd_delivery_cd_nm = 2131887135;

    public static final int tbl_waiting_input = 2131887136;

    public static final int tbl_ware_intput_hint = 2131887137;

    public static final int tbl_warehouse_cd = 2131887138;

    public static final int tbl_warehouse_cd_000008 = 2131887139;

    public static final int tbl_warehouse_cd_000039 = 2131887140;

    public static final int tbl_warehouse_cd_000103 = 2131887141;

    public static final int tbl_warehouse_cd_000104 = 2131887142;

    public static final int tbl_warehouse_cd_000105 = 2131887143;

    public static final int tbl_warehouse_cd_000106 = 2131887144;

    public static final int tbl_warehouse_cd_400003 = 2131887145;

    public static final int tbl_warehouse_cd_400112 = 2131887146;

    public static final int tbl_warehouse_nm = 2131887147;

    public static final int tbl_wk_indi = 2131887148;

    public static final int tbl_wk_indi_date = 2131887149;

    public static final int tbl_wk_loc = 2131887150;

    public static final int tbl_wk_ymd = 2131887151;

    public static final int title_activity_pdfweb_view_client = 2131887152;

    public static final int title_insert_silsa_qty = 2131887153;

    public static final int title_out_bar_qty_chg = 2131887154;

    public static final int tts_pda_S001 = 2131887155;

    public static final int tts_pda_S002 = 2131887156;

    public static final int tts_pda_S003 = 2131887157;

    public static final int tts_pda_S004 = 2131887158;

    public static final int tts_pda_S005 = 2131887159;

    public static final int tts_pda_S006 = 2131887160;

    public static final int tts_pda_S007 = 2131887161;

    public static final int tts_pda_S008 = 2131887162;

    public static final int tts_pda_S009 = 2131887163;

    public static final int tts_pda_S010 = 2131887164;

    public static final int tts_pda_S011 = 2131887165;

    public static final int tts_pda_S012 = 2131887166;

    public static final int tts_pda_S013 = 2131887167;

    public static final int tts_pda_S014 = 2131887168;

    public static final int tts_pda_S015 = 2131887169;

    public static final int tts_pda_S016 = 2131887170;

    public static final int tts_pda_S017 = 2131887171;

    public static final int tts_pda_S018 = 2131887172;

    public static final int tts_pda_S019 = 2131887173;

    public static final int tts_pda_S020 = 2131887174;

    public static final int tts_pda_S021 = 2131887175;

    public static final int tts_pda_S022 = 2131887176;

    public static final int tts_pda_S023 = 2131887177;

    public static final int tts_pda_S024 = 2131887178;

    public static final int tts_pda_S025 = 2131887179;

    public static final int tts_pda_S026 = 2131887180;

    public static final int tts_pda_S027 = 2131887181;

    public static final int tts_pda_S028 = 2131887182;

    public static final int tts_pda_S029 = 2131887183;

    public static final int tts_pda_S030 = 2131887184;

    public static final int tts_pda_S031 = 2131887185;

    public static final int tts_pda_S032 = 2131887186;

    public static final int tts_pda_S033 = 2131887187;

    public static final int tts_pda_S034 = 2131887188;

    public static final int tts_pda_S035 = 2131887189;

    public static final int tts_pda_S036 = 2131887190;

    public static final int tts_pda_S037 = 2131887191;

    public static final int tts_pda_S038 = 2131887192;

    public static final int tts_pda_S039 = 2131887193;

    public static final int tts_pda_S040 = 2131887194;

    public static final int tts_pda_S041 = 2131887195;

    public static final int tts_pda_S042 = 2131887196;

    public static final int tts_pda_S043 = 2131887197;

    public static final int tts_pda_S044 = 2131887198;

    public static final int tts_pda_S045 = 2131887199;

    public static final int tts_pda_S046 = 2131887200;

    public static final int tts_pda_S047 = 2131887201;

    public static final int tts_pda_S048 = 2131887202;

    public static final int tts_return_pack_no = 2131887203;

    public static final int tts_return_qty_no = 2131887204;

    public static final int tts_return_req_no = 2131887205;

    public static final int tts_slip_no_req = 2131887206;

    public static final int tts_slipno_no = 2131887207;

    public static final int webview_name = 2131887208;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131951624;

    public static final int ButtonStyle = 2131951886;

    public static final int CheckBoxStyle = 2131951890;

    public static final int CustomAlertDialogStyle = 2131951891;

    public static final int DatePickerTheme = 2131951892;

    public static final int ProgressBarStyle = 2131951927;

    public static final int ProgressDialog = 2131951928;

    public static final int RadioButtonStyle = 2131951929;

    public static final int Spg_BorderButton = 2131951997;

    public static final int SpinnerStyle = 2131951998;

    public static final int ThemeOverlay_SPG_PDA_FullscreenContainer = 2131952346;

    public static final int Theme_SPG_PDA = 2131952236;

    public static final int Theme_SPG_PDA_DARK = 2131952237;

    public static final int Theme_SPG_PDA_DARK3 = 2131952242;

    public static final int Theme_SPG_PDA_DARK_AppBarOverlay = 2131952238;

    public static final int Theme_SPG_PDA_DARK_Fullscreen = 2131952239;

    public static final int Theme_SPG_PDA_DARK_NoActionBar = 2131952240;

    public static final int Theme_SPG_PDA_DARK_PopupOverlay = 2131952241;

    public static final int Theme_SPG_PDA_LIGHT = 2131952243;

    public static final int Theme_SPG_PDA_LIGHT_AppBarOverlay = 2131952244;

    public static final int Theme_SPG_PDA_LIGHT_NoActionBar = 2131952245;

    public static final int Theme_SPG_PDA_LIGHT_PopupOverlay = 2131952246;

    public static final int ToolbarStyle = 2131952350;

    public static final int ToolbarStyle_Large = 2131952351;

    public static final int ToolbarStyle_Overflow = 2131952352;

    public static final int ToolbarStyle_TitleText = 2131952353;

    public static final int Toolbar_Button_Navigation_Tinted = 2131952348;

    public static final int Toolbar_TitleText = 2131952349;

    public static final int Widget_Theme_SPG_PDA_DARK_ActionBar_Fullscreen = 2131952702;

    public static final int Widget_Theme_SPG_PDA_DARK_ButtonBar_Fullscreen = 2131952703;

    public static final int pda_ = 2131952704;

    public static final int some_id = 2131952705;

    public static final int some_id_2 = 2131952706;

    public static final int some_id_tab = 2131952707;

    public static final int tab_title_text = 2131952708;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FullscreenAttrs = {
      2130903517, 2130903518
    };

    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static final int FullscreenAttrs_fullscreenTextColor = 1;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int network_security_config = 2132082690;

    public static final int progress = 2132082691;

    public static final int provider_paths = 2132082692;
  }
}
