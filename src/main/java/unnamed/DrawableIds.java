/*
 * Gives fixed int values to a set of names, each written in hexadecimal, with no logic and no
 * state beyond these values. Callers read a field by name and pass the number on to whatever
 * consumes it. All values share the upper sixteen bits 0x7F08, so only the low sixteen bits tell
 * two constants apart. Going down the file the names run in alphabetical order and every value is
 * larger than the one above it, so no two constants hold the same number. The numbers fall into
 * separate runs with gaps between them.
 */
package unnamed;

/**
 * final blocks subclassing, and every member is static, so code reads these as DrawableIds.name
 * and never needs an instance. Each field is a static final int set from a literal, which makes it
 * a constant variable in the Java sense. The compiler copies the number into every class that
 * reads it, so a caller keeps the value it was compiled with. After changing a value here,
 * recompile every class that uses it, or that class will keep passing the old number. Being
 * constant expressions, the fields can also be used as case labels in a switch.
 */
public final class DrawableIds {
  /**
   * Smallest value in the class. Logs and debuggers often print these ids in decimal, so it helps
   * to convert. 0x7F0800CB is 0x7F000000 + 0x080000 + 0xCB, that is 2130706432 + 524288 + 203 =
   * 2131230923. Converting a logged decimal back to hex lets you find it in this list. Every value
   * here is positive, because a top byte of 0x7F leaves the int sign bit clear.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F0800CB;
  public static final int abc_action_bar_item_background_material = 0x7F0800CC;
  public static final int abc_btn_borderless_material = 0x7F0800CD;
  public static final int abc_btn_check_material = 0x7F0800CE;
  /**
   * The value steps from 0x7F0800CE on the line above straight to 0x7F0800D0, so no constant in
   * this class holds 0x7F0800CF. Code that walks the range one number at a time will meet numbers
   * that have no name here. Do not renumber the constants below to close such a gap, because
   * classes already compiled against them would then hold numbers that mean something else.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F0800D0;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F0800D1;
  public static final int abc_btn_colored_material = 0x7F0800D2;
  public static final int abc_btn_default_mtrl_shape = 0x7F0800D3;
  public static final int abc_btn_radio_material = 0x7F0800D4;
  /**
   * This skips a value in the same way as the check entries above. The line before holds
   * 0x7F0800D4 and this one holds 0x7F0800D6, so no constant here uses 0x7F0800D5.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F0800D6;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F0800D7;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F0800D8;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F0800D9;
  public static final int abc_cab_background_internal_bg = 0x7F0800DA;
  public static final int abc_cab_background_top_material = 0x7F0800DB;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7F0800DC;
  public static final int abc_control_background_material = 0x7F0800DD;
  public static final int abc_dialog_material_background = 0x7F0800DE;
  public static final int abc_edit_text_material = 0x7F0800DF;
  public static final int abc_ic_ab_back_material = 0x7F0800E0;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F0800E1;
  public static final int abc_ic_clear_material = 0x7F0800E2;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F0800E3;
  public static final int abc_ic_go_search_api_material = 0x7F0800E4;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F0800E5;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F0800E6;
  public static final int abc_ic_menu_overflow_material = 0x7F0800E7;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F0800E8;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F0800E9;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F0800EA;
  public static final int abc_ic_search_api_material = 0x7F0800EB;
  public static final int abc_ic_voice_search_api_material = 0x7F0800EC;
  public static final int abc_item_background_holo_dark = 0x7F0800ED;
  public static final int abc_item_background_holo_light = 0x7F0800EE;
  /**
   * The list jumps from 0x7F0800EE to 0x7F0800F0 at this line, so no constant here holds
   * 0x7F0800EF.
   */
  public static final int abc_list_divider_mtrl_alpha = 0x7F0800F0;
  public static final int abc_list_focused_holo = 0x7F0800F1;
  public static final int abc_list_longpressed_holo = 0x7F0800F2;
  public static final int abc_list_pressed_holo_dark = 0x7F0800F3;
  public static final int abc_list_pressed_holo_light = 0x7F0800F4;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7F0800F5;
  public static final int abc_list_selector_background_transition_holo_light = 0x7F0800F6;
  public static final int abc_list_selector_disabled_holo_dark = 0x7F0800F7;
  public static final int abc_list_selector_disabled_holo_light = 0x7F0800F8;
  public static final int abc_list_selector_holo_dark = 0x7F0800F9;
  public static final int abc_list_selector_holo_light = 0x7F0800FA;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F0800FB;
  public static final int abc_popup_background_mtrl_mult = 0x7F0800FC;
  public static final int abc_ratingbar_indicator_material = 0x7F0800FD;
  public static final int abc_ratingbar_material = 0x7F0800FE;
  public static final int abc_ratingbar_small_material = 0x7F0800FF;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F080100;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F080101;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080102;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080103;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7F080104;
  public static final int abc_seekbar_thumb_material = 0x7F080105;
  public static final int abc_seekbar_tick_mark_material = 0x7F080106;
  public static final int abc_seekbar_track_material = 0x7F080107;
  public static final int abc_spinner_mtrl_am_alpha = 0x7F080108;
  public static final int abc_spinner_textfield_background_material = 0x7F080109;
  /**
   * Two values are skipped between the spinner entry at 0x7F080109 and this one at 0x7F08010C.
   * Neither 0x7F08010A nor 0x7F08010B is held by any constant in the class.
   */
  public static final int abc_switch_thumb_material = 0x7F08010C;
  public static final int abc_switch_track_mtrl_alpha = 0x7F08010D;
  public static final int abc_tab_indicator_material = 0x7F08010E;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7F08010F;
  public static final int abc_text_cursor_material = 0x7F080110;
  /**
   * Three values are skipped after the cursor entry at 0x7F080110, namely 0x7F080111 through
   * 0x7F080113. The textfield group therefore starts at 0x7F080114.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7F080114;
  public static final int abc_textfield_default_mtrl_alpha = 0x7F080115;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080116;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F080117;
  public static final int abc_textfield_search_material = 0x7F080118;
  /**
   * Last entry of the abc_ run. From 0x7F0800CB up to 0x7F080119 there are 0x4E + 1 = 79 possible
   * values. Eight of them are skipped: 0xCF, 0xD5, 0xEF, 0x10A, 0x10B, 0x111, 0x112 and 0x113.
   * That leaves the 71 abc_ constants listed above, counting this one.
   */
  public static final int abc_vector_test = 0x7F080119;
  /**
   * This is a large jump from the line above: 0x7F0801BD minus 0x7F080119 is 0xA4, or 164. So the
   * 163 numbers strictly between the two have no name in this class.
   */
  public static final int ccp_down_arrow = 0x7F0801BD;
  /**
   * This sits 0xC1, or 193, above ccp_down_arrow. It and the next line hold adjacent values,
   * 0x7F08027E and 0x7F08027F. After them the list skips to 0x7F08028E, leaving 14 unused numbers.
   */
  public static final int fastscroll__default_bubble = 0x7F08027E;
  public static final int fastscroll__default_handle = 0x7F08027F;
  /**
   * First entry of the flag_ run, which is contiguous. From 0x7F08028E to 0x7F08037A is 0xEC, or
   * 236, so the run spans 237 values. There are exactly 237 flag_ constants, each on the next
   * line, so each value is one more than the line above. Any entry's value is therefore 0x7F08028E
   * plus its zero-based position in the run. For example, flag_albania at position 1 is
   * 0x7F08028F, and flag_argentina at position 9 is 0x7F080297.
   */
  public static final int flag_afghanistan = 0x7F08028E;
  public static final int flag_albania = 0x7F08028F;
  public static final int flag_algeria = 0x7F080290;
  public static final int flag_american_samoa = 0x7F080291;
  public static final int flag_andorra = 0x7F080292;
  public static final int flag_angola = 0x7F080293;
  public static final int flag_anguilla = 0x7F080294;
  public static final int flag_antarctica = 0x7F080295;
  public static final int flag_antigua_and_barbuda = 0x7F080296;
  public static final int flag_argentina = 0x7F080297;
  public static final int flag_armenia = 0x7F080298;
  public static final int flag_aruba = 0x7F080299;
  public static final int flag_australia = 0x7F08029A;
  public static final int flag_austria = 0x7F08029B;
  public static final int flag_azerbaijan = 0x7F08029C;
  public static final int flag_bahamas = 0x7F08029D;
  public static final int flag_bahrain = 0x7F08029E;
  public static final int flag_bangladesh = 0x7F08029F;
  public static final int flag_barbados = 0x7F0802A0;
  public static final int flag_belarus = 0x7F0802A1;
  public static final int flag_belgium = 0x7F0802A2;
  public static final int flag_belize = 0x7F0802A3;
  public static final int flag_benin = 0x7F0802A4;
  public static final int flag_bermuda = 0x7F0802A5;
  public static final int flag_bhutan = 0x7F0802A6;
  public static final int flag_bolivia = 0x7F0802A7;
  public static final int flag_bosnia = 0x7F0802A8;
  public static final int flag_botswana = 0x7F0802A9;
  public static final int flag_brazil = 0x7F0802AA;
  public static final int flag_british_virgin_islands = 0x7F0802AB;
  public static final int flag_brunei = 0x7F0802AC;
  public static final int flag_bulgaria = 0x7F0802AD;
  public static final int flag_burkina_faso = 0x7F0802AE;
  public static final int flag_burundi = 0x7F0802AF;
  public static final int flag_cambodia = 0x7F0802B0;
  public static final int flag_cameroon = 0x7F0802B1;
  public static final int flag_canada = 0x7F0802B2;
  public static final int flag_cape_verde = 0x7F0802B3;
  public static final int flag_cayman_islands = 0x7F0802B4;
  public static final int flag_central_african_republic = 0x7F0802B5;
  public static final int flag_chad = 0x7F0802B6;
  public static final int flag_chile = 0x7F0802B7;
  public static final int flag_china = 0x7F0802B8;
  public static final int flag_christmas_island = 0x7F0802B9;
  public static final int flag_cocos = 0x7F0802BA;
  public static final int flag_colombia = 0x7F0802BB;
  public static final int flag_comoros = 0x7F0802BC;
  public static final int flag_cook_islands = 0x7F0802BD;
  public static final int flag_costa_rica = 0x7F0802BE;
  public static final int flag_cote_divoire = 0x7F0802BF;
  public static final int flag_croatia = 0x7F0802C0;
  public static final int flag_cuba = 0x7F0802C1;
  public static final int flag_cyprus = 0x7F0802C2;
  public static final int flag_czech_republic = 0x7F0802C3;
  public static final int flag_democratic_republic_of_the_congo = 0x7F0802C4;
  public static final int flag_denmark = 0x7F0802C5;
  public static final int flag_djibouti = 0x7F0802C6;
  public static final int flag_dominica = 0x7F0802C7;
  public static final int flag_dominican_republic = 0x7F0802C8;
  public static final int flag_ecuador = 0x7F0802C9;
  public static final int flag_egypt = 0x7F0802CA;
  public static final int flag_el_salvador = 0x7F0802CB;
  public static final int flag_equatorial_guinea = 0x7F0802CC;
  public static final int flag_eritrea = 0x7F0802CD;
  public static final int flag_estonia = 0x7F0802CE;
  public static final int flag_ethiopia = 0x7F0802CF;
  public static final int flag_falkland_islands = 0x7F0802D0;
  public static final int flag_faroe_islands = 0x7F0802D1;
  public static final int flag_fiji = 0x7F0802D2;
  public static final int flag_finland = 0x7F0802D3;
  public static final int flag_france = 0x7F0802D4;
  public static final int flag_french_polynesia = 0x7F0802D5;
  public static final int flag_gabon = 0x7F0802D6;
  public static final int flag_gambia = 0x7F0802D7;
  public static final int flag_georgia = 0x7F0802D8;
  public static final int flag_germany = 0x7F0802D9;
  public static final int flag_ghana = 0x7F0802DA;
  public static final int flag_gibraltar = 0x7F0802DB;
  public static final int flag_greece = 0x7F0802DC;
  public static final int flag_greenland = 0x7F0802DD;
  public static final int flag_grenada = 0x7F0802DE;
  public static final int flag_guam = 0x7F0802DF;
  public static final int flag_guatemala = 0x7F0802E0;
  public static final int flag_guinea = 0x7F0802E1;
  public static final int flag_guinea_bissau = 0x7F0802E2;
  public static final int flag_guyana = 0x7F0802E3;
  public static final int flag_guyane = 0x7F0802E4;
  public static final int flag_haiti = 0x7F0802E5;
  public static final int flag_honduras = 0x7F0802E6;
  public static final int flag_hong_kong = 0x7F0802E7;
  public static final int flag_hungary = 0x7F0802E8;
  public static final int flag_iceland = 0x7F0802E9;
  public static final int flag_india = 0x7F0802EA;
  public static final int flag_indonesia = 0x7F0802EB;
  public static final int flag_iran = 0x7F0802EC;
  public static final int flag_iraq = 0x7F0802ED;
  /**
   * flag_iraq and flag_iraq_new are two distinct constants with neighbouring values, 0x7F0802ED
   * and 0x7F0802EE. They are not aliases for one number, so a caller that compares against one
   * will not match the other.
   */
  public static final int flag_iraq_new = 0x7F0802EE;
  public static final int flag_ireland = 0x7F0802EF;
  public static final int flag_isleof_man = 0x7F0802F0;
  public static final int flag_israel = 0x7F0802F1;
  public static final int flag_italy = 0x7F0802F2;
  public static final int flag_jamaica = 0x7F0802F3;
  public static final int flag_japan = 0x7F0802F4;
  public static final int flag_jordan = 0x7F0802F5;
  public static final int flag_kazakhstan = 0x7F0802F6;
  public static final int flag_kenya = 0x7F0802F7;
  public static final int flag_kiribati = 0x7F0802F8;
  public static final int flag_kuwait = 0x7F0802F9;
  public static final int flag_kyrgyzstan = 0x7F0802FA;
  public static final int flag_laos = 0x7F0802FB;
  public static final int flag_latvia = 0x7F0802FC;
  public static final int flag_lebanon = 0x7F0802FD;
  public static final int flag_lesotho = 0x7F0802FE;
  public static final int flag_liberia = 0x7F0802FF;
  public static final int flag_libya = 0x7F080300;
  public static final int flag_liechtenstein = 0x7F080301;
  public static final int flag_lithuania = 0x7F080302;
  public static final int flag_luxembourg = 0x7F080303;
  public static final int flag_macao = 0x7F080304;
  public static final int flag_macedonia = 0x7F080305;
  public static final int flag_madagascar = 0x7F080306;
  public static final int flag_malawi = 0x7F080307;
  public static final int flag_malaysia = 0x7F080308;
  public static final int flag_maldives = 0x7F080309;
  public static final int flag_mali = 0x7F08030A;
  public static final int flag_malta = 0x7F08030B;
  public static final int flag_marshall_islands = 0x7F08030C;
  public static final int flag_martinique = 0x7F08030D;
  public static final int flag_mauritania = 0x7F08030E;
  public static final int flag_mauritius = 0x7F08030F;
  public static final int flag_mexico = 0x7F080310;
  public static final int flag_micronesia = 0x7F080311;
  public static final int flag_moldova = 0x7F080312;
  public static final int flag_monaco = 0x7F080313;
  public static final int flag_mongolia = 0x7F080314;
  public static final int flag_montserrat = 0x7F080315;
  public static final int flag_morocco = 0x7F080316;
  public static final int flag_mozambique = 0x7F080317;
  public static final int flag_myanmar = 0x7F080318;
  public static final int flag_namibia = 0x7F080319;
  public static final int flag_nauru = 0x7F08031A;
  public static final int flag_nepal = 0x7F08031B;
  public static final int flag_netherlands = 0x7F08031C;
  public static final int flag_netherlands_antilles = 0x7F08031D;
  public static final int flag_new_caledonia = 0x7F08031E;
  public static final int flag_new_zealand = 0x7F08031F;
  public static final int flag_nicaragua = 0x7F080320;
  public static final int flag_niger = 0x7F080321;
  public static final int flag_nigeria = 0x7F080322;
  public static final int flag_niue = 0x7F080323;
  public static final int flag_norfolk_island = 0x7F080324;
  public static final int flag_north_korea = 0x7F080325;
  public static final int flag_norway = 0x7F080326;
  /**
   * This constant sorts among the "o" names, between flag_norway and flag_oman, because its name
   * starts with flag_of_. It holds 0x7F080327, which fits the run's position rule as 0x7F08028E +
   * 153.
   */
  public static final int flag_of_montenegro = 0x7F080327;
  public static final int flag_oman = 0x7F080328;
  public static final int flag_pakistan = 0x7F080329;
  public static final int flag_palau = 0x7F08032A;
  public static final int flag_palestine = 0x7F08032B;
  public static final int flag_panama = 0x7F08032C;
  public static final int flag_papua_new_guinea = 0x7F08032D;
  public static final int flag_paraguay = 0x7F08032E;
  public static final int flag_peru = 0x7F08032F;
  public static final int flag_philippines = 0x7F080330;
  public static final int flag_pitcairn_islands = 0x7F080331;
  public static final int flag_poland = 0x7F080332;
  public static final int flag_portugal = 0x7F080333;
  public static final int flag_puerto_rico = 0x7F080334;
  public static final int flag_qatar = 0x7F080335;
  public static final int flag_republic_of_the_congo = 0x7F080336;
  public static final int flag_romania = 0x7F080337;
  public static final int flag_russian_federation = 0x7F080338;
  public static final int flag_rwanda = 0x7F080339;
  public static final int flag_saint_barthelemy = 0x7F08033A;
  public static final int flag_saint_helena = 0x7F08033B;
  public static final int flag_saint_kitts_and_nevis = 0x7F08033C;
  public static final int flag_saint_lucia = 0x7F08033D;
  public static final int flag_saint_pierre = 0x7F08033E;
  public static final int flag_saint_vicent_and_the_grenadines = 0x7F08033F;
  public static final int flag_samoa = 0x7F080340;
  public static final int flag_san_marino = 0x7F080341;
  public static final int flag_sao_tome_and_principe = 0x7F080342;
  public static final int flag_saudi_arabia = 0x7F080343;
  public static final int flag_senegal = 0x7F080344;
  public static final int flag_serbia = 0x7F080345;
  /**
   * flag_serbia at 0x7F080345 and this constant at 0x7F080346 are separate values. Code that
   * handles one does not see the other unless it tests both.
   */
  public static final int flag_serbia_and_montenegro = 0x7F080346;
  public static final int flag_seychelles = 0x7F080347;
  public static final int flag_sierra_leone = 0x7F080348;
  public static final int flag_singapore = 0x7F080349;
  public static final int flag_sint_maarten = 0x7F08034A;
  public static final int flag_slovakia = 0x7F08034B;
  public static final int flag_slovenia = 0x7F08034C;
  /**
   * The name is used exactly as spelled. Any lookup by field name, for example through reflection,
   * must match this spelling for the field to be found.
   */
  public static final int flag_soloman_islands = 0x7F08034D;
  public static final int flag_somalia = 0x7F08034E;
  public static final int flag_south_africa = 0x7F08034F;
  public static final int flag_south_georgia = 0x7F080350;
  public static final int flag_south_korea = 0x7F080351;
  public static final int flag_soviet_union = 0x7F080352;
  public static final int flag_spain = 0x7F080353;
  public static final int flag_sri_lanka = 0x7F080354;
  public static final int flag_sudan = 0x7F080355;
  public static final int flag_suriname = 0x7F080356;
  public static final int flag_swaziland = 0x7F080357;
  public static final int flag_sweden = 0x7F080358;
  public static final int flag_switzerland = 0x7F080359;
  public static final int flag_syria = 0x7F08035A;
  public static final int flag_taiwan = 0x7F08035B;
  public static final int flag_tajikistan = 0x7F08035C;
  public static final int flag_tanzania = 0x7F08035D;
  public static final int flag_thailand = 0x7F08035E;
  public static final int flag_tibet = 0x7F08035F;
  public static final int flag_timor_leste = 0x7F080360;
  public static final int flag_togo = 0x7F080361;
  public static final int flag_tokelau = 0x7F080362;
  public static final int flag_tonga = 0x7F080363;
  public static final int flag_transparent = 0x7F080364;
  public static final int flag_trinidad_and_tobago = 0x7F080365;
  public static final int flag_tunisia = 0x7F080366;
  public static final int flag_turkey = 0x7F080367;
  public static final int flag_turkmenistan = 0x7F080368;
  public static final int flag_turks_and_caicos_islands = 0x7F080369;
  public static final int flag_tuvalu = 0x7F08036A;
  public static final int flag_uae = 0x7F08036B;
  public static final int flag_uganda = 0x7F08036C;
  public static final int flag_ukraine = 0x7F08036D;
  public static final int flag_united_kingdom = 0x7F08036E;
  public static final int flag_united_states_of_america = 0x7F08036F;
  public static final int flag_uruguay = 0x7F080370;
  public static final int flag_us_virgin_islands = 0x7F080371;
  public static final int flag_uzbekistan = 0x7F080372;
  public static final int flag_vanuatu = 0x7F080373;
  public static final int flag_vatican_city = 0x7F080374;
  public static final int flag_venezuela = 0x7F080375;
  public static final int flag_vietnam = 0x7F080376;
  public static final int flag_wallis_and_futuna = 0x7F080377;
  public static final int flag_yemen = 0x7F080378;
  public static final int flag_zambia = 0x7F080379;
  /**
   * This closes the flag_ run at position 236, giving 0x7F08028E + 0xEC = 0x7F08037A. Nothing in
   * the class holds a value from 0x7F08037B up to 0x7F080450.
   */
  public static final int flag_zimbabwe = 0x7F08037A;
  /**
   * This is a single constant, 0xD7 (215) above the end of the flag_ run and well below the
   * notification entries.
   */
  public static final int ic_clear_black_24dp = 0x7F080451;
  /**
   * This starts the last run after the biggest gap in the file. 0x7F08070E minus 0x7F080451 is
   * 0x2BD, or 701.
   */
  public static final int notification_action_background = 0x7F08070E;
  public static final int notification_bg = 0x7F08070F;
  public static final int notification_bg_low = 0x7F080710;
  public static final int notification_bg_low_normal = 0x7F080711;
  public static final int notification_bg_low_pressed = 0x7F080712;
  public static final int notification_bg_normal = 0x7F080713;
  public static final int notification_bg_normal_pressed = 0x7F080714;
  public static final int notification_icon_background = 0x7F080715;
  /**
   * No constant here holds 0x7F080716. The list moves from notification_icon_background at
   * 0x7F080715 straight to this entry at 0x7F080717.
   */
  public static final int notification_template_icon_bg = 0x7F080717;
  public static final int notification_template_icon_low_bg = 0x7F080718;
  public static final int notification_tile_bg = 0x7F080719;
  /**
   * notify_ sorts after every notification_ name because the sixth letter is 'y' rather than 'i'.
   * This puts it last in the group, at 0x7F08071A.
   */
  public static final int notify_panel_notification_icon_bg = 0x7F08071A;
  /**
   * Largest value in the class, and last in name order. It lies 0x38, or 56, above 0x7F08071A, so
   * the numbers between those two have no name here.
   */
  public static final int pp = 0x7F080752;
}
