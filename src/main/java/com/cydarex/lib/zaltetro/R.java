package com.cydarex.lib.zaltetro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {

	public static final class xml {
		public static final int zaltetro_provider_paths = 0x7f070000;
	}

	public static final class dimen {
		/** Interaction Dialog Styles
		 */
		public static final int zaltetro_dialog_side_padding = 0x7f0a005e;

		public static final int zaltetro_dialog_vertical_padding = 0x7f0a0060;

		/** Default body text size.
		 */
		public static final int zaltetro_dialog_body_text = 0x7f0a005c;

		/** Default button text size.
		 */
		public static final int zaltetro_dialog_button_text = 0x7f0a005d;

		public static final int zaltetro_dialog_title_text = 0x7f0a005f;

		public static final int zaltetro_indicator_corner_radius = 0x7f0a0063;

		public static final int zaltetro_indicator_internal_padding = 0x7f0a0064;

		public static final int zaltetro_indicator_right_padding = 0x7f0a0065;

		public static final int zaltetro_popup_menu_width = 0x7f0a0066;

		public static final int zaltetro_popup_menu_yoff = 0x7f0a0067;

		public static final int zaltetro_text_large = 0x7f0a0068;

		public static final int zaltetro_text_medium = 0x7f0a0069;

		public static final int zaltetro_text_medium_large = 0x7f0a006a;

		public static final int zaltetro_text_medium_small = 0x7f0a006b;

		public static final int zaltetro_text_small = 0x7f0a006c;

		public static final int zaltetro_text_small_tiny = 0x7f0a006d;

		public static final int zaltetro_header_footer_left_right_padding = 0x7f0a0061;

		public static final int zaltetro_header_footer_top_bottom_padding = 0x7f0a0062;
	}

	public static final class layout {
		public static final int zaltetro_activity_kfcenter = 0x7f040051;
		public static final int zaltetro_activity_kffaq = 0x7f040052;
		public static final int zaltetro_activity_kffaqdetail = 0x7f040053;
		public static final int zaltetro_activity_kfleave_message = 0x7f040054;
		public static final int zaltetro_activity_kfprofile = 0x7f040055;
		public static final int zaltetro_activity_kfrate = 0x7f040056;
		public static final int zaltetro_activity_kfsettings = 0x7f040057;
		public static final int zaltetro_activity_kfvip_chat = 0x7f040058;
		public static final int zaltetro_activity_kfweb_browser = 0x7f040059;
		public static final int zaltetro_dialog_clearmsg = 0x7f04005a;
		public static final int zaltetro_dialog_finishchat = 0x7f04005b;
		public static final int zaltetro_dialog_longpressmsg = 0x7f04005c;
		public static final int zaltetro_dialog_rate = 0x7f04005d;
		public static final int zaltetro_dialog_timeout = 0x7f04005e;
		public static final int zaltetro_emotion_gridview = 0x7f04005f;
		public static final int zaltetro_emotion_singleview = 0x7f040060;
		public static final int zaltetro_faq_detailansweritem = 0x7f040061;
		public static final int zaltetro_faq_detailitem = 0x7f040062;
		public static final int zaltetro_faq_sectionitem = 0x7f040063;
		public static final int zaltetro_message_fromitem = 0x7f040064;
		public static final int zaltetro_message_toitem = 0x7f040065;
		public static final int zaltetro_notification_contentview = 0x7f040066;
		public static final int zaltetro_popup_menu = 0x7f040067;
		public static final int zaltetro_popup_menu_item = 0x7f040068;
		public static final int zaltetro_pulltorefresh_header = 0x7f040069;
		public static final int zaltetro_view_null = 0x7f04006a;
		public static final int zaltetro_voice_record_hintview = 0x7f04006b;
	}

	public static final class drawable {
		public static final int zaltetro_app_panel_friendcard_icon = 0x7f02005a;
		public static final int zaltetro_app_panel_pic_icon = 0x7f02005b;
		public static final int zaltetro_app_panel_voice_icon = 0x7f02005c;
		public static final int zaltetro_app_panel_wxtalk_icon = 0x7f02005d;
		public static final int zaltetro_bottombar_bg = 0x7f02005e;
		public static final int zaltetro_bottombar_button_bg = 0x7f02005f;
		public static final int zaltetro_bottombar_button_bg_pressed = 0x7f020060;
		public static final int zaltetro_bottombar_button_bg_reversal = 0x7f020061;
		public static final int zaltetro_bottombar_button_bg_reversal_pressed = 0x7f020062;
		public static final int zaltetro_btn_mass_send_again_nor = 0x7f020063;
		public static final int zaltetro_btn_mass_send_again_pressed = 0x7f020064;
		/**
		 * 卡片消息中的图片加载失败时、图片尺寸无效时显示
		 */
		public static final int zaltetro_card_photofail = 0x7f020065;
		public static final int zaltetro_chat_from_bg_normal = 0x7f020066;
		public static final int zaltetro_chat_from_bg_pressed = 0x7f020067;
		public static final int zaltetro_chat_img_from_bg_mask = 0x7f020068;
		public static final int zaltetro_chat_img_from_bg_mask_press = 0x7f020069;
		public static final int zaltetro_chat_img_from_default_bg = 0x7f02006a;
		public static final int zaltetro_chat_img_to_bg_mask = 0x7f02006b;
		public static final int zaltetro_chat_img_to_bg_mask_press = 0x7f02006c;
		public static final int zaltetro_chat_img_to_default_bg = 0x7f02006d;
		public static final int zaltetro_chat_to_bg_normal = 0x7f02006e;
		public static final int zaltetro_chat_to_bg_normal_alpha = 0x7f02006f;
		public static final int zaltetro_chat_to_bg_pressed = 0x7f020070;
		public static final int zaltetro_chatfrom_bg_app_normal = 0x7f020071;
		public static final int zaltetro_chatfrom_bg_app_pressed = 0x7f020072;
		public static final int zaltetro_chatfrom_bg_pic_from = 0x7f020073;
		public static final int zaltetro_chatfrom_bg_pic_to = 0x7f020074;
		public static final int zaltetro_chatfrom_voice_playing = 0x7f020075;
		public static final int zaltetro_chatfrom_voice_playing_f1 = 0x7f020076;
		public static final int zaltetro_chatfrom_voice_playing_f2 = 0x7f020077;
		public static final int zaltetro_chatfrom_voice_playing_f3 = 0x7f020078;
		public static final int zaltetro_chatting_bg_default = 0x7f020079;
		public static final int zaltetro_chatting_biaoqing_btn_enable = 0x7f02007a;
		public static final int zaltetro_chatting_biaoqing_btn_normal = 0x7f02007b;
		public static final int zaltetro_chatting_setmode_keyboard_btn_normal = 0x7f02007c;
		public static final int zaltetro_chatting_setmode_keyboard_btn_pressed = 0x7f02007d;
		public static final int zaltetro_chatting_setmode_voice_btn_normal = 0x7f02007e;
		public static final int zaltetro_chatting_setmode_voice_btn_pressed = 0x7f02007f;
		public static final int zaltetro_chatto_bg_app_normal = 0x7f020080;
		public static final int zaltetro_chatto_bg_app_pressed = 0x7f020081;
		public static final int zaltetro_chatto_voice_playing = 0x7f020082;
		public static final int zaltetro_chatto_voice_playing_f1 = 0x7f020083;
		public static final int zaltetro_chatto_voice_playing_f2 = 0x7f020084;
		public static final int zaltetro_chatto_voice_playing_f3 = 0x7f020085;
		public static final int zaltetro_del_btn_nor = 0x7f020086;
		public static final int zaltetro_del_btn_press = 0x7f020087;
		public static final int zaltetro_dialog_background = 0x7f020088;
		public static final int zaltetro_dialog_negative_button = 0x7f020089;
		public static final int zaltetro_dialog_negative_button_text = 0x7f02008a;
		public static final int zaltetro_dialog_positive_button = 0x7f02008b;
		public static final int zaltetro_dialog_positive_button_text = 0x7f02008c;
		public static final int zaltetro_disclosure_arrow_normal = 0x7f02008d;
		public static final int zaltetro_disclosure_arrow_pressed = 0x7f02008e;
		/**
		 * 消息错误图标
		 */
		public static final int zaltetro_error = 0x7f02008f;
		public static final int zaltetro_f001 = 0x7f020090;
		public static final int zaltetro_f002 = 0x7f020091;
		public static final int zaltetro_f003 = 0x7f020092;
		public static final int zaltetro_f004 = 0x7f020093;
		public static final int zaltetro_f005 = 0x7f020094;
		public static final int zaltetro_f006 = 0x7f020095;
		public static final int zaltetro_f007 = 0x7f020096;
		public static final int zaltetro_f008 = 0x7f020097;
		public static final int zaltetro_f009 = 0x7f020098;
		public static final int zaltetro_f010 = 0x7f020099;
		public static final int zaltetro_f011 = 0x7f02009a;
		public static final int zaltetro_f012 = 0x7f02009b;
		public static final int zaltetro_f013 = 0x7f02009c;
		public static final int zaltetro_f014 = 0x7f02009d;
		public static final int zaltetro_f015 = 0x7f02009e;
		public static final int zaltetro_f016 = 0x7f02009f;
		public static final int zaltetro_f017 = 0x7f0200a0;
		public static final int zaltetro_f018 = 0x7f0200a1;
		public static final int zaltetro_f019 = 0x7f0200a2;
		public static final int zaltetro_f020 = 0x7f0200a3;
		public static final int zaltetro_f021 = 0x7f0200a4;
		public static final int zaltetro_f022 = 0x7f0200a5;
		public static final int zaltetro_f023 = 0x7f0200a6;
		public static final int zaltetro_f024 = 0x7f0200a7;
		public static final int zaltetro_f025 = 0x7f0200a8;
		public static final int zaltetro_f026 = 0x7f0200a9;
		public static final int zaltetro_f027 = 0x7f0200aa;
		public static final int zaltetro_f028 = 0x7f0200ab;
		public static final int zaltetro_f029 = 0x7f0200ac;
		public static final int zaltetro_f030 = 0x7f0200ad;
		public static final int zaltetro_f031 = 0x7f0200ae;
		public static final int zaltetro_f032 = 0x7f0200af;
		public static final int zaltetro_f033 = 0x7f0200b0;
		public static final int zaltetro_f034 = 0x7f0200b1;
		public static final int zaltetro_f035 = 0x7f0200b2;
		public static final int zaltetro_f036 = 0x7f0200b3;
		public static final int zaltetro_f037 = 0x7f0200b4;
		public static final int zaltetro_f038 = 0x7f0200b5;
		public static final int zaltetro_f039 = 0x7f0200b6;
		public static final int zaltetro_f040 = 0x7f0200b7;
		public static final int zaltetro_f041 = 0x7f0200b8;
		public static final int zaltetro_f042 = 0x7f0200b9;
		public static final int zaltetro_f043 = 0x7f0200ba;
		public static final int zaltetro_f044 = 0x7f0200bb;
		public static final int zaltetro_f045 = 0x7f0200bc;
		public static final int zaltetro_f046 = 0x7f0200bd;
		public static final int zaltetro_f047 = 0x7f0200be;
		public static final int zaltetro_f048 = 0x7f0200bf;
		public static final int zaltetro_f049 = 0x7f0200c0;
		public static final int zaltetro_f050 = 0x7f0200c1;
		public static final int zaltetro_f051 = 0x7f0200c2;
		public static final int zaltetro_f052 = 0x7f0200c3;
		public static final int zaltetro_f053 = 0x7f0200c4;
		public static final int zaltetro_f054 = 0x7f0200c5;
		public static final int zaltetro_f055 = 0x7f0200c6;
		public static final int zaltetro_f056 = 0x7f0200c7;
		public static final int zaltetro_f057 = 0x7f0200c8;
		public static final int zaltetro_f058 = 0x7f0200c9;
		public static final int zaltetro_f059 = 0x7f0200ca;
		public static final int zaltetro_f060 = 0x7f0200cb;
		public static final int zaltetro_f061 = 0x7f0200cc;
		public static final int zaltetro_f062 = 0x7f0200cd;
		public static final int zaltetro_f063 = 0x7f0200ce;
		public static final int zaltetro_f064 = 0x7f0200cf;
		public static final int zaltetro_f065 = 0x7f0200d0;
		public static final int zaltetro_f066 = 0x7f0200d1;
		public static final int zaltetro_f067 = 0x7f0200d2;
		public static final int zaltetro_f068 = 0x7f0200d3;
		public static final int zaltetro_f069 = 0x7f0200d4;
		public static final int zaltetro_f070 = 0x7f0200d5;
		public static final int zaltetro_f071 = 0x7f0200d6;
		public static final int zaltetro_f072 = 0x7f0200d7;
		public static final int zaltetro_f073 = 0x7f0200d8;
		public static final int zaltetro_f074 = 0x7f0200d9;
		public static final int zaltetro_f075 = 0x7f0200da;
		public static final int zaltetro_f076 = 0x7f0200db;
		public static final int zaltetro_f077 = 0x7f0200dc;
		public static final int zaltetro_f078 = 0x7f0200dd;
		public static final int zaltetro_f079 = 0x7f0200de;
		public static final int zaltetro_f080 = 0x7f0200df;
		public static final int zaltetro_f081 = 0x7f0200e0;
		public static final int zaltetro_f082 = 0x7f0200e1;
		public static final int zaltetro_f083 = 0x7f0200e2;
		public static final int zaltetro_f084 = 0x7f0200e3;
		public static final int zaltetro_f085 = 0x7f0200e4;
		public static final int zaltetro_f086 = 0x7f0200e5;
		public static final int zaltetro_f087 = 0x7f0200e6;
		public static final int zaltetro_f088 = 0x7f0200e7;
		public static final int zaltetro_f089 = 0x7f0200e8;
		public static final int zaltetro_f090 = 0x7f0200e9;
		public static final int zaltetro_f091 = 0x7f0200ea;
		public static final int zaltetro_f092 = 0x7f0200eb;
		public static final int zaltetro_f093 = 0x7f0200ec;
		public static final int zaltetro_f094 = 0x7f0200ed;
		public static final int zaltetro_f095 = 0x7f0200ee;
		public static final int zaltetro_f096 = 0x7f0200ef;
		public static final int zaltetro_f097 = 0x7f0200f0;
		public static final int zaltetro_f098 = 0x7f0200f1;
		public static final int zaltetro_f099 = 0x7f0200f2;
		public static final int zaltetro_f100 = 0x7f0200f3;
		public static final int zaltetro_f101 = 0x7f0200f4;
		public static final int zaltetro_f102 = 0x7f0200f5;
		public static final int zaltetro_f103 = 0x7f0200f6;
		public static final int zaltetro_f104 = 0x7f0200f7;
		public static final int zaltetro_f105 = 0x7f0200f8;
		public static final int zaltetro_faq_bg_nor = 0x7f0200f9;
		/**
		 * FAQ的向右箭头
		 */
		public static final int zaltetro_faq_disclosurearrow = 0x7f0200fa;
		public static final int zaltetro_faq_itembg = 0x7f0200fb;
		public static final int zaltetro_faq_pressed = 0x7f0200fc;
		/**
		 * FAQ顶部搜索栏图标
		 */
		public static final int zaltetro_faq_search = 0x7f0200fd;
		public static final int zaltetro_faq_search_holo_light = 0x7f0200fe;
		public static final int zaltetro_favoritespic_pic = 0x7f0200ff;
		public static final int zaltetro_goods_background = 0x7f020100;
		public static final int zaltetro_goods_default_imageview = 0x7f020101;
		public static final int zaltetro_ic_sex_female = 0x7f020102;
		public static final int zaltetro_ic_sex_male = 0x7f020103;
		public static final int zaltetro_input_bar_bg_active = 0x7f020104;
		public static final int zaltetro_input_bar_bg_normal = 0x7f020105;
		public static final int zaltetro_input_special_bar_bg_active = 0x7f020106;
		public static final int zaltetro_input_special_bar_bg_normal = 0x7f020107;
		public static final int zaltetro_inputbar_edittext = 0x7f020108;
		public static final int zaltetro_inputbar_emotionbtn = 0x7f020109;
		public static final int zaltetro_inputbar_keybtn = 0x7f02010a;
		public static final int zaltetro_inputbar_plus = 0x7f02010b;
		public static final int zaltetro_inputbar_recordvoicebtn = 0x7f02010c;
		public static final int zaltetro_inputbar_sendbtn = 0x7f02010d;
		public static final int zaltetro_inputbar_showmenubtn = 0x7f02010e;
		public static final int zaltetro_inputbar_voicebtn = 0x7f02010f;
		/**
		 * 图片、语音加载图标
		 */
		public static final int zaltetro_loading = 0x7f020110;
		public static final int zaltetro_loading_0 = 0x7f020111;
		public static final int zaltetro_loading_1 = 0x7f020112;
		public static final int zaltetro_loading_2 = 0x7f020113;
		public static final int zaltetro_loading_3 = 0x7f020114;
		public static final int zaltetro_loading_4 = 0x7f020115;
		public static final int zaltetro_loading_5 = 0x7f020116;
		public static final int zaltetro_loading_6 = 0x7f020117;
		public static final int zaltetro_loading_7 = 0x7f020118;
		public static final int zaltetro_menu_more = 0x7f020119;
		/**
		 * 标题栏右侧更多按钮图标
		 */
		public static final int zaltetro_menu_moreoverflow_normal_holo_dark = 0x7f02011a;
		public static final int zaltetro_menu_moreoverflow_normal_holo_light = 0x7f02011b;
		public static final int zaltetro_menubar_hidemenubtn = 0x7f02011c;
		public static final int zaltetro_menubar_menubtn = 0x7f02011d;
		/**
		 * 保持9图原样,不能任意拉伸高宽
		 */
		public static final int zaltetro_messageitem_fromcontent = 0x7f02011e;
		public static final int zaltetro_messageitem_ratebtn = 0x7f02011f;
		public static final int zaltetro_messageitem_ratelayout = 0x7f020120;
		/**
		 * 保持9图原样,不能任意拉伸高宽
		 */
		public static final int zaltetro_messageitem_tocontent = 0x7f020121;
		public static final int zaltetro_mmfooter_listtotexticon_normal = 0x7f020122;
		public static final int zaltetro_mmfooter_listtotexticon_pressed = 0x7f020123;
		public static final int zaltetro_mmfooter_texttolisticon_normal = 0x7f020124;
		public static final int zaltetro_mmfooter_texttolisticon_pressed = 0x7f020125;
		/**
		 * 状态栏通知图标
		 */
		public static final int zaltetro_notification_icon = 0x7f020126;
		public static final int zaltetro_page_active = 0x7f020127;
		public static final int zaltetro_page_normal = 0x7f020128;
		public static final int zaltetro_panel_friendcard_icon = 0x7f020129;
		public static final int zaltetro_panel_pic_icon = 0x7f02012a;
		public static final int zaltetro_panel_pic_icon_shade_normal = 0x7f02012b;
		public static final int zaltetro_panel_pic_icon_shade_pressed = 0x7f02012c;
		public static final int zaltetro_panel_voice_icon = 0x7f02012d;
		public static final int zaltetro_panel_wxtalk_icon = 0x7f02012e;
		public static final int zaltetro_pic_thumb_bg = 0x7f02012f;
		public static final int zaltetro_pluspanel_btn = 0x7f020130;
		public static final int zaltetro_popup_menu_item_bg = 0x7f020131;
		public static final int zaltetro_pulltorefresh_arrow = 0x7f020132;
		public static final int zaltetro_pulltorefresh_indicator_bg_bottom = 0x7f020133;
		public static final int zaltetro_pulltorefresh_indicator_bg_top = 0x7f020134;
		public static final int zaltetro_pulltorefresh_rotate = 0x7f020135;
		public static final int zaltetro_rcd_cancel_bg = 0x7f020136;
		public static final int zaltetro_rcd_cancel_icon = 0x7f020137;
		public static final int zaltetro_search_bar_bg = 0x7f020138;
		public static final int zaltetro_search_bar_edit_bg = 0x7f020139;
		public static final int zaltetro_search_bar_edit_normal = 0x7f02013a;
		public static final int zaltetro_search_bar_edit_pressed = 0x7f02013b;
		public static final int zaltetro_search_bar_icon_normal = 0x7f02013c;
		public static final int zaltetro_star_selected = 0x7f02013d;
		public static final int zaltetro_star_unselected = 0x7f02013e;
		public static final int zaltetro_title_bar = 0x7f02013f;
		public static final int zaltetro_titlebar_rightbtn_src = 0x7f020140;
		public static final int zaltetro_type_select_btn_nor = 0x7f020141;
		public static final int zaltetro_type_select_btn_pressed = 0x7f020142;
		public static final int zaltetro_upload_picture_camera = 0x7f020143;
		public static final int zaltetro_voice_rcd_btn_disable = 0x7f020144;
		public static final int zaltetro_voice_rcd_btn_nor = 0x7f020145;
		public static final int zaltetro_voice_rcd_btn_pressed = 0x7f020146;
		public static final int zaltetro_voice_rcd_hint = 0x7f020147;
		public static final int zaltetro_voice_rcd_hint_amp1 = 0x7f020148;
		public static final int zaltetro_voice_rcd_hint_amp2 = 0x7f020149;
		public static final int zaltetro_voice_rcd_hint_amp3 = 0x7f02014a;
		public static final int zaltetro_voice_rcd_hint_amp4 = 0x7f02014b;
		public static final int zaltetro_voice_rcd_hint_amp5 = 0x7f02014c;
		public static final int zaltetro_voice_rcd_hint_amp6 = 0x7f02014d;
		public static final int zaltetro_voice_rcd_hint_amp7 = 0x7f02014e;
		public static final int zaltetro_voice_rcd_hint_bg = 0x7f02014f;
		public static final int zaltetro_voice_to_short = 0x7f020150;
	}

	public static final class color {
		/** Interaction Dialog Styles
		 */
		public static final int zaltetro_dialog_background = 0x7f0e000d;

		/** Default Dialog Button Colors.
		(This isn't nicely done right now - as you should:
		 1) create a shape for background,
		 2) create a selector for background drawables (linking shape appropriately),
		 3) create a selector for text color,
		 4) create style template per "dialog_button_negative" and point to new background selector and text color selectors.
		 )
		 */
		public static final int zaltetro_dialog_button_negative = 0x7f0e000f;

		public static final int zaltetro_dialog_button_negative_border_focused = 0x7f0e0010;

		public static final int zaltetro_dialog_button_negative_disabled = 0x7f0e0011;

		public static final int zaltetro_dialog_button_negative_disabled_text = 0x7f0e0012;

		public static final int zaltetro_dialog_button_negative_focused = 0x7f0e0013;

		public static final int zaltetro_dialog_button_negative_focused_text = 0x7f0e0014;

		public static final int zaltetro_dialog_button_negative_pressed = 0x7f0e0015;

		public static final int zaltetro_dialog_button_negative_pressed_text = 0x7f0e0016;

		public static final int zaltetro_dialog_button_negative_text = 0x7f0e0017;

		public static final int zaltetro_dialog_button_positive = 0x7f0e0018;

		public static final int zaltetro_dialog_button_positive_border_focused = 0x7f0e0019;

		public static final int zaltetro_dialog_button_positive_disabled = 0x7f0e001a;

		public static final int zaltetro_dialog_button_positive_disabled_text = 0x7f0e001b;

		public static final int zaltetro_dialog_button_positive_focused = 0x7f0e001c;

		public static final int zaltetro_dialog_button_positive_focused_text = 0x7f0e001d;

		public static final int zaltetro_dialog_button_positive_pressed = 0x7f0e001e;

		public static final int zaltetro_dialog_button_positive_pressed_text = 0x7f0e001f;

		public static final int zaltetro_dialog_button_positive_text = 0x7f0e0020;

		public static final int zaltetro_dialog_body_text = 0x7f0e000e;
		/** Default text color for dash-separated code.
		 */
		public static final int zaltetro_dialog_form_text = 0x7f0e0021;

		public static final int zaltetro_dialog_title_text = 0x7f0e0022;

		public static final int zaltetro_black = 0x7f0e000c;

		public static final int zaltetro_face_bg = 0x7f0e0023;

		public static final int zaltetro_sc_transparent_background = 0x7f0e0024;
	}

	public static final class anim {
		public static final int zaltetro_loading = 0x7f05000a;

		public static final int zaltetro_pulltorefresh_slide_in_from_bottom = 0x7f05000b;

		public static final int zaltetro_pulltorefresh_slide_in_from_top = 0x7f05000c;

		public static final int zaltetro_pulltorefresh_slide_out_to_bottom = 0x7f05000d;

		public static final int zaltetro_pulltorefresh_slide_out_to_top = 0x7f05000e;
	}

	public static final class style {
		/**
		 * Base application theme, dependent on API level. This theme is replaced
		 *         by AppBaseTheme from res/values-vXX/styles.xml on newer devices.

			Theme customizations available in newer API levels can go in res/values-vXX/styles.xml,
			while customizations related to backward-compatibility can go here.
		 */
		public static final int AppBaseTheme = 0x7f0b000c;

		public static final int AppTheme = 0x7f0b00aa;

		public static final int zaltetroInteractionDialogBody = 0x7f0b01c7;

		public static final int zaltetroInteractionDialogTitle = 0x7f0b01c8;

		public static final int zaltetroInteractionDialogTitleNoBody = 0x7f0b01c9;

		/** Negative buttons: "Cancel"
		 */
		public static final int zaltetroInteractionNegativeButton = 0x7f0b01ca;

		public static final int zaltetroInteractionPositiveButton = 0x7f0b01cb;

		public static final int zaltetro_chat_content_date_style = 0x7f0b01cc;

		/** Pulltorefresh
		 */
		public static final int zaltetro_pulltofresh_top_loading_small = 0x7f0b01cd;

		public static final int zaltetro_theme_no_titlebar = 0x7f0b01ce;
	}

	public static final class id {
		public static final int zaltetro_bottom_extention = 0x7f1001a0;

		public static final int zaltetro_bottom_inputbar = 0x7f1001a2;

		public static final int zaltetro_bottom_menubar = 0x7f1001aa;

		public static final int zaltetro_center_agent_detail = 0x7f100168;

		public static final int zaltetro_center_feedback = 0x7f10016b;

		public static final int zaltetro_center_hotfaq = 0x7f10016c;

		public static final int zaltetro_center_hottel = 0x7f10016a;

		public static final int zaltetro_center_onlinechat = 0x7f100169;

		public static final int zaltetro_clear_message_records = 0x7f100191;

		public static final int zaltetro_dialog_cancel = 0x7f1001c6;

		public static final int zaltetro_dialog_chooseaction_title = 0x7f1001ca;

		public static final int zaltetro_dialog_clear_ok = 0x7f1001c5;

		public static final int zaltetro_dialog_clearmsg_title = 0x7f1001c4;

		public static final int zaltetro_dialog_close_chat = 0x7f1001c8;

		public static final int zaltetro_dialog_copy = 0x7f1001cb;

		public static final int zaltetro_dialog_delete = 0x7f1001cc;

		public static final int zaltetro_dialog_finish_title = 0x7f1001c7;

		public static final int zaltetro_dialog_leave_chat = 0x7f1001c9;

		public static final int zaltetro_dialog_request_again = 0x7f1001d3;

		public static final int zaltetro_dialog_timeout_title = 0x7f1001d2;

		public static final int zaltetro_emotion_relativelayout = 0x7f1001b0;

		public static final int zaltetro_emotion_single_imageview = 0x7f1001d4;

		public static final int zaltetro_emotion_viewpager = 0x7f1001b2;

		public static final int zaltetro_emotionview_pageindicator = 0x7f1001b3;

		public static final int zaltetro_emotionview_pageindicator_imageview_1 = 0x7f1001b4;

		public static final int zaltetro_emotionview_pageindicator_imageview_2 = 0x7f1001b5;

		public static final int zaltetro_emotionview_pageindicator_imageview_3 = 0x7f1001b6;

		public static final int zaltetro_emotionview_pageindicator_imageview_4 = 0x7f1001b7;

		public static final int zaltetro_emotionview_pageindicator_imageview_5 = 0x7f1001b8;

		public static final int zaltetro_faq_answer = 0x7f1001d5;

		public static final int zaltetro_faq_question = 0x7f1001d6;

		public static final int zaltetro_faq_searchbar = 0x7f10016f;

		public static final int zaltetro_faq_section_item_listview = 0x7f100171;

		public static final int zaltetro_faq_section_listview = 0x7f100170;

		public static final int zaltetro_faq_title_progress = 0x7f10016d;

		public static final int zaltetro_feedback_userinfo = 0x7f10019e;

		public static final int zaltetro_goods_detail_rlayout = 0x7f100194;

		public static final int zaltetro_goods_imageview = 0x7f100195;

		public static final int zaltetro_goods_introduction_textview = 0x7f100196;

		public static final int zaltetro_goods_price_textview = 0x7f100198;

		public static final int zaltetro_goods_pricebtn_layout = 0x7f100197;

		public static final int zaltetro_goods_sendbtn = 0x7f100199;

		public static final int zaltetro_inputbar_bottomline = 0x7f1001b1;

		public static final int zaltetro_inputbar_edittext = 0x7f1001a6;

		public static final int zaltetro_inputbar_emotionbtn = 0x7f1001a8;

		public static final int zaltetro_inputbar_plus = 0x7f1001a7;

		public static final int zaltetro_inputbar_plus_bottomline = 0x7f1001b9;

		public static final int zaltetro_inputbar_recordvoicebtn = 0x7f1001a9;

		public static final int zaltetro_inputbar_showmenu = 0x7f1001a3;

		public static final int zaltetro_inputbar_verticalline = 0x7f1001a4;

		public static final int zaltetro_inputbar_voice = 0x7f1001a5;

		public static final int zaltetro_leavemsg_content_label = 0x7f100177;

		public static final int zaltetro_leavemsg_content_layout = 0x7f100176;

		public static final int zaltetro_leavemsg_content_note = 0x7f100179;

		public static final int zaltetro_leavemsg_content_value = 0x7f100178;

		public static final int zaltetro_leavemsg_mobile_label = 0x7f100173;

		public static final int zaltetro_leavemsg_mobile_layout = 0x7f100172;

		public static final int zaltetro_leavemsg_mobile_note = 0x7f100175;

		public static final int zaltetro_leavemsg_mobile_value = 0x7f100174;

		public static final int zaltetro_leavemsg_reply_type_label = 0x7f10017b;

		public static final int zaltetro_leavemsg_reply_type_layout = 0x7f10017a;

		public static final int zaltetro_leavemsg_reply_type_none = 0x7f10017f;

		public static final int zaltetro_leavemsg_reply_type_sms = 0x7f10017d;

		public static final int zaltetro_leavemsg_reply_type_telephone = 0x7f10017e;

		public static final int zaltetro_leavemsg_reply_type_value = 0x7f10017c;

		public static final int zaltetro_leavemsg_submit_btn = 0x7f100181;

		public static final int zaltetro_leavemsg_submit_layout = 0x7f100180;

		public static final int zaltetro_menu_item_textView = 0x7f1001f3;

		public static final int zaltetro_menubar_hidemenu = 0x7f1001ab;

		public static final int zaltetro_menubar_menubtn_1 = 0x7f1001ad;

		public static final int zaltetro_menubar_menubtn_2 = 0x7f1001ae;

		public static final int zaltetro_menubar_menubtn_3 = 0x7f1001af;

		public static final int zaltetro_menubar_verticalline = 0x7f1001ac;

		public static final int zaltetro_message_content_listview = 0x7f10019f;

		public static final int zaltetro_message_item_agentnickname = 0x7f1001dc;

		public static final int zaltetro_message_item_content = 0x7f1001dd;

		public static final int zaltetro_message_item_content_agent_layout = 0x7f1001db;

		public static final int zaltetro_message_item_content_image = 0x7f1001de;

		public static final int zaltetro_message_item_content_layout = 0x7f1001d9;

		public static final int zaltetro_message_item_content_voice = 0x7f1001df;

		public static final int zaltetro_message_item_header = 0x7f1001da;

		public static final int zaltetro_message_item_robot_rate_layout = 0x7f1001e1;

		public static final int zaltetro_message_item_robot_rate_promotion = 0x7f1001e2;

		public static final int zaltetro_message_item_robot_rate_thanks = 0x7f1001e7;

		public static final int zaltetro_message_item_robot_rate_thanks_layout = 0x7f1001e6;

		public static final int zaltetro_message_item_robot_ratebtn_layout = 0x7f1001e3;

		public static final int zaltetro_message_item_robot_ratebtn_usefull = 0x7f1001e4;

		public static final int zaltetro_message_item_robot_ratebtn_useless = 0x7f1001e5;

		public static final int zaltetro_message_item_send_error = 0x7f1001e9;

		public static final int zaltetro_message_item_send_progress = 0x7f1001e8;

		public static final int zaltetro_message_item_timestamp_layout = 0x7f1001d7;

		public static final int zaltetro_message_item_timestamp_textview = 0x7f1001d8;

		public static final int zaltetro_message_item_voice_length = 0x7f1001e0;

		public static final int zaltetro_message_item_voicesend_progress = 0x7f1001ea;

		public static final int zaltetro_notification_contentview_content = 0x7f1001f0;

		public static final int zaltetro_notification_contentview_content_body = 0x7f1001f1;

		public static final int zaltetro_notification_contentview_icon = 0x7f1001ec;

		public static final int zaltetro_notification_contentview_timestamp = 0x7f1001ef;

		public static final int zaltetro_notification_contentview_title = 0x7f1001ee;

		public static final int zaltetro_notification_contentview_titlelayout = 0x7f1001ed;

		public static final int zaltetro_plus_pick_picture_btn = 0x7f1001bb;

		public static final int zaltetro_plus_pick_picture_textview = 0x7f1001bc;

		public static final int zaltetro_plus_rate_btn = 0x7f1001c1;

		public static final int zaltetro_plus_rate_textview = 0x7f1001c2;

		public static final int zaltetro_plus_relativelayout = 0x7f1001ba;

		public static final int zaltetro_plus_show_faq_btn = 0x7f1001bf;

		public static final int zaltetro_plus_show_faq_textview = 0x7f1001c0;

		public static final int zaltetro_plus_take_picture_btn = 0x7f1001bd;

		public static final int zaltetro_plus_take_picture_textview = 0x7f1001be;

		public static final int zaltetro_popup_menu_listView = 0x7f1001f2;

		public static final int zaltetro_progressbar_goto_faq_button = 0x7f10019d;

		public static final int zaltetro_progressbar_layout = 0x7f10019a;

		public static final int zaltetro_progressbar_waiting = 0x7f10019b;

		public static final int zaltetro_progressbar_waiting_textview = 0x7f10019c;

		public static final int zaltetro_pulltorefresh_image = 0x7f1001f5;

		public static final int zaltetro_pulltorefresh_progress = 0x7f1001f6;

		public static final int zaltetro_pulltorefresh_subtext = 0x7f1001f8;

		public static final int zaltetro_pulltorefresh_text = 0x7f1001f7;

		public static final int zaltetro_pulltorefreshheader_framelayout_inner = 0x7f1001f4;

		public static final int zaltetro_rate_agent_avatar = 0x7f100183;

		public static final int zaltetro_rate_agent_detail = 0x7f100182;

		public static final int zaltetro_rate_agent_detail_layout = 0x7f100184;

		public static final int zaltetro_rate_agent_detail_nickname = 0x7f100185;

		public static final int zaltetro_rate_agent_detail_other = 0x7f100186;

		public static final int zaltetro_rate_btnlayout = 0x7f1001cf;

		public static final int zaltetro_rate_comment = 0x7f10018d;

		public static final int zaltetro_rate_comment_cancel = 0x7f1001d1;

		public static final int zaltetro_rate_comment_label = 0x7f10018e;

		public static final int zaltetro_rate_comment_nosub = 0x7f1001d0;

		public static final int zaltetro_rate_comment_submit = 0x7f100190;

		public static final int zaltetro_rate_comment_textedit = 0x7f10018f;

		public static final int zaltetro_rate_mainlayout = 0x7f100187;

		public static final int zaltetro_rate_tip = 0x7f1001cd;

		public static final int zaltetro_rate_value_text = 0x7f1001ce;

		public static final int zaltetro_ratebtn_1 = 0x7f100188;

		public static final int zaltetro_ratebtn_2 = 0x7f100189;

		public static final int zaltetro_ratebtn_3 = 0x7f10018a;

		public static final int zaltetro_ratebtn_4 = 0x7f10018b;

		public static final int zaltetro_ratebtn_5 = 0x7f10018c;

		public static final int zaltetro_search_bar_layout = 0x7f10016e;

		public static final int zaltetro_support = 0x7f100192;

		public static final int zaltetro_title_bar = 0x7f100165;

		public static final int zaltetro_titlebar_back_btn = 0x7f100166;

		/**
		 * TitleBar右边的“...”
		 */
		public static final int zaltetro_titlebar_rightbtn = 0x7f100193;

		public static final int zaltetro_titlebar_title_textview = 0x7f100167;

		public static final int zaltetro_voice_record_hint_amp = 0x7f1001fb;

		public static final int zaltetro_voice_record_hint_cancel = 0x7f1001ff;

		public static final int zaltetro_voice_record_hint_cancel_layout = 0x7f1001fe;

		public static final int zaltetro_voice_record_hint_cancel_textview = 0x7f100201;

		public static final int zaltetro_voice_record_hint_imageview = 0x7f1001fa;

		public static final int zaltetro_voice_record_hint_layout = 0x7f1001f9;

		public static final int zaltetro_voice_record_hint_record_textview = 0x7f1001fd;

		public static final int zaltetro_voice_record_hint_text_cancel_layout = 0x7f100200;

		public static final int zaltetro_voice_record_hint_text_record_layout = 0x7f1001fc;

		public static final int zaltetro_voice_record_hintview = 0x7f1001a1;

		public static final int zaltetro_web_browser = 0x7f1001c3;

		public static final int empty_cart_view = 0x7f100164;

		public static final int layout = 0x7f1001eb;

		public static final int webview = 0x7f10001e;
	}

	public static final class string {
		public static final int zaltetro_agent_offline = 0x7f0900c1;

		public static final int zaltetro_already_rated = 0x7f0900c2;

		public static final int zaltetro_appkey = 0x7f0900c3;

		public static final int zaltetro_backkeypressed_toast = 0x7f0900c4;

		public static final int zaltetro_camera_permission_tip = 0x7f0900c5;

		public static final int zaltetro_cancel = 0x7f0900c6;

		public static final int zaltetro_choose_picture_error = 0x7f0900c7;

		public static final int zaltetro_close_chat_session_asure = 0x7f0900c8;

		public static final int zaltetro_close_session = 0x7f0900c9;

		public static final int zaltetro_comment_bad = 0x7f0900ca;

		public static final int zaltetro_comment_description = 0x7f0900cb;

		public static final int zaltetro_comment_good = 0x7f0900cc;

		public static final int zaltetro_comment_ok = 0x7f0900cd;

		public static final int zaltetro_comment_request = 0x7f0900ce;

		public static final int zaltetro_comment_thanks = 0x7f0900cf;

		public static final int zaltetro_comment_title = 0x7f0900d0;

		/**
		 * 常见问题列表为空
		 */
		public static final int zaltetro_content_null = 0x7f0900d1;

		public static final int zaltetro_copy = 0x7f0900d2;

		/**
		 * 创建选项
		 */
		public static final int zaltetro_create_menu = 0x7f0900d3;

		public static final int zaltetro_days_ago = 0x7f0900d4;

		public static final int zaltetro_default_agentavatarurl = 0x7f0900d5;

		public static final int zaltetro_default_agentnickname = 0x7f0900d6;

		public static final int zaltetro_delete = 0x7f0900d7;

		public static final int zaltetro_dialog_rate_bad = 0x7f0900d8;

		public static final int zaltetro_dialog_rate_body = 0x7f0900d9;

		public static final int zaltetro_dialog_rate_comment = 0x7f0900da;

		public static final int zaltetro_dialog_rate_good = 0x7f0900db;

		public static final int zaltetro_dialog_rate_normal = 0x7f0900dc;

		public static final int zaltetro_dialog_rate_ok = 0x7f0900dd;

		public static final int zaltetro_dialog_rate_title = 0x7f0900de;

		public static final int zaltetro_dialog_rate_verybad = 0x7f0900df;

		public static final int zaltetro_f001 = 0x7f0900e0;

		public static final int zaltetro_f002 = 0x7f0900e1;

		public static final int zaltetro_f003 = 0x7f0900e2;

		public static final int zaltetro_f004 = 0x7f0900e3;

		public static final int zaltetro_f005 = 0x7f0900e4;

		public static final int zaltetro_f006 = 0x7f0900e5;

		public static final int zaltetro_f007 = 0x7f0900e6;

		public static final int zaltetro_f008 = 0x7f0900e7;

		public static final int zaltetro_f009 = 0x7f0900e8;

		public static final int zaltetro_f010 = 0x7f0900e9;

		public static final int zaltetro_f011 = 0x7f0900ea;

		public static final int zaltetro_f012 = 0x7f0900eb;

		public static final int zaltetro_f013 = 0x7f0900ec;

		public static final int zaltetro_f014 = 0x7f0900ed;

		public static final int zaltetro_f015 = 0x7f0900ee;

		public static final int zaltetro_f016 = 0x7f0900ef;

		public static final int zaltetro_f017 = 0x7f0900f0;

		public static final int zaltetro_f018 = 0x7f0900f1;

		public static final int zaltetro_f019 = 0x7f0900f2;

		public static final int zaltetro_f020 = 0x7f0900f3;

		public static final int zaltetro_f021 = 0x7f0900f4;

		public static final int zaltetro_f022 = 0x7f0900f5;

		public static final int zaltetro_f023 = 0x7f0900f6;

		public static final int zaltetro_f024 = 0x7f0900f7;

		public static final int zaltetro_f025 = 0x7f0900f8;

		public static final int zaltetro_f026 = 0x7f0900f9;

		public static final int zaltetro_f027 = 0x7f0900fa;

		public static final int zaltetro_f028 = 0x7f0900fb;

		public static final int zaltetro_f029 = 0x7f0900fc;

		public static final int zaltetro_f030 = 0x7f0900fd;

		public static final int zaltetro_f031 = 0x7f0900fe;

		public static final int zaltetro_f032 = 0x7f0900ff;

		public static final int zaltetro_f033 = 0x7f090100;

		public static final int zaltetro_f034 = 0x7f090101;

		public static final int zaltetro_f035 = 0x7f090102;

		public static final int zaltetro_f036 = 0x7f090103;

		public static final int zaltetro_f037 = 0x7f090104;

		public static final int zaltetro_f038 = 0x7f090105;

		public static final int zaltetro_f039 = 0x7f090106;

		public static final int zaltetro_f040 = 0x7f090107;

		public static final int zaltetro_f041 = 0x7f090108;

		public static final int zaltetro_f042 = 0x7f090109;

		public static final int zaltetro_f043 = 0x7f09010a;

		public static final int zaltetro_f044 = 0x7f09010b;

		public static final int zaltetro_f045 = 0x7f09010c;

		public static final int zaltetro_f046 = 0x7f09010d;

		public static final int zaltetro_f047 = 0x7f09010e;

		public static final int zaltetro_f048 = 0x7f09010f;

		public static final int zaltetro_f049 = 0x7f090110;

		public static final int zaltetro_f050 = 0x7f090111;

		public static final int zaltetro_f051 = 0x7f090112;

		public static final int zaltetro_f052 = 0x7f090113;

		public static final int zaltetro_f053 = 0x7f090114;

		public static final int zaltetro_f054 = 0x7f090115;

		public static final int zaltetro_f055 = 0x7f090116;

		public static final int zaltetro_f056 = 0x7f090117;

		public static final int zaltetro_f057 = 0x7f090118;

		public static final int zaltetro_f058 = 0x7f090119;

		public static final int zaltetro_f059 = 0x7f09011a;

		public static final int zaltetro_f060 = 0x7f09011b;

		public static final int zaltetro_f061 = 0x7f09011c;

		public static final int zaltetro_f062 = 0x7f09011d;

		public static final int zaltetro_f063 = 0x7f09011e;

		public static final int zaltetro_f064 = 0x7f09011f;

		public static final int zaltetro_f065 = 0x7f090120;

		public static final int zaltetro_f066 = 0x7f090121;

		public static final int zaltetro_f067 = 0x7f090122;

		public static final int zaltetro_f068 = 0x7f090123;

		public static final int zaltetro_f069 = 0x7f090124;

		public static final int zaltetro_f070 = 0x7f090125;

		public static final int zaltetro_f071 = 0x7f090126;

		public static final int zaltetro_f072 = 0x7f090127;

		public static final int zaltetro_f073 = 0x7f090128;

		public static final int zaltetro_f074 = 0x7f090129;

		public static final int zaltetro_f075 = 0x7f09012a;

		public static final int zaltetro_f076 = 0x7f09012b;

		public static final int zaltetro_f077 = 0x7f09012c;

		public static final int zaltetro_f078 = 0x7f09012d;

		public static final int zaltetro_f079 = 0x7f09012e;

		public static final int zaltetro_f080 = 0x7f09012f;

		public static final int zaltetro_f081 = 0x7f090130;

		public static final int zaltetro_f082 = 0x7f090131;

		public static final int zaltetro_f083 = 0x7f090132;

		public static final int zaltetro_f084 = 0x7f090133;

		public static final int zaltetro_f085 = 0x7f090134;

		public static final int zaltetro_f086 = 0x7f090135;

		public static final int zaltetro_f087 = 0x7f090136;

		public static final int zaltetro_f088 = 0x7f090137;

		public static final int zaltetro_f089 = 0x7f090138;

		public static final int zaltetro_f090 = 0x7f090139;

		public static final int zaltetro_f091 = 0x7f09013a;

		public static final int zaltetro_f092 = 0x7f09013b;

		public static final int zaltetro_f093 = 0x7f09013c;

		public static final int zaltetro_f094 = 0x7f09013d;

		public static final int zaltetro_f095 = 0x7f09013e;

		public static final int zaltetro_f096 = 0x7f09013f;

		public static final int zaltetro_f097 = 0x7f090140;

		public static final int zaltetro_f098 = 0x7f090141;

		public static final int zaltetro_f099 = 0x7f090142;

		public static final int zaltetro_f100 = 0x7f090143;

		public static final int zaltetro_f101 = 0x7f090144;

		public static final int zaltetro_f102 = 0x7f090145;

		public static final int zaltetro_f103 = 0x7f090146;

		public static final int zaltetro_f104 = 0x7f090147;

		public static final int zaltetro_f105 = 0x7f090148;

		/**
		 * 常见问题列表标题
		 */
		public static final int zaltetro_faq_title = 0x7f090149;

		/**
		 * 进入fqa详细页面
		 */
		public static final int zaltetro_goto_faq = 0x7f09014a;

		public static final int zaltetro_hours_ago = 0x7f09014b;

		public static final int zaltetro_imageview_content_description = 0x7f09014c;

		public static final int zaltetro_imageview_contentdescription = 0x7f09014d;

		public static final int zaltetro_inputbar_send = 0x7f09014e;

		public static final int zaltetro_leavemsg_failed = 0x7f09014f;

		public static final int zaltetro_leavemsg_submited = 0x7f090150;

		public static final int zaltetro_leavemsg_success = 0x7f090151;

		public static final int zaltetro_leavemsg_title = 0x7f090152;

		public static final int zaltetro_location = 0x7f090153;

		public static final int zaltetro_lose_to_cancel = 0x7f090154;

		public static final int zaltetro_minuites_ago = 0x7f090155;

		public static final int zaltetro_mobileformat_wrong = 0x7f090156;

		/**
		 * 网络错误
		 */
		public static final int zaltetro_network_disconnected = 0x7f090157;

		public static final int zaltetro_no_agent_online = 0x7f090158;

		public static final int zaltetro_no_email_client_found = 0x7f090159;

		public static final int zaltetro_notification_contentview_content = 0x7f09015a;

		public static final int zaltetro_notification_record_stopped = 0x7f09015b;

		public static final int zaltetro_notification_record_warning = 0x7f09015c;

		public static final int zaltetro_notification_recording = 0x7f09015d;

		public static final int zaltetro_notification_send_picture = 0x7f09015e;

		public static final int zaltetro_notification_send_picture_failed = 0x7f09015f;

		public static final int zaltetro_notification_send_picture_succeed = 0x7f090160;

		public static final int zaltetro_notification_send_voice = 0x7f090161;

		public static final int zaltetro_notification_send_voice_failed = 0x7f090162;

		public static final int zaltetro_notification_send_voice_succeed = 0x7f090163;

		public static final int zaltetro_notification_sending_picture = 0x7f090164;

		public static final int zaltetro_notification_sending_voice = 0x7f090165;

		public static final int zaltetro_notification_ticker = 0x7f090166;

		public static final int zaltetro_offline = 0x7f090167;

		public static final int zaltetro_offline_send_again_later = 0x7f090168;

		public static final int zaltetro_ok = 0x7f090169;

		public static final int zaltetro_pick_picture_label = 0x7f09016a;

		public static final int zaltetro_picture = 0x7f09016b;

		public static final int zaltetro_please_choose_action = 0x7f09016c;

		public static final int zaltetro_press_to_speak = 0x7f09016d;

		public static final int zaltetro_product_info_price = 0x7f09016e;

		public static final int zaltetro_product_info_sendlinkbtn = 0x7f09016f;

		public static final int zaltetro_profile_title = 0x7f090170;

		public static final int zaltetro_promotion_title = 0x7f090171;

		public static final int zaltetro_pull_to_refresh_from_bottom_pull_label = 0x7f090172;

		public static final int zaltetro_pull_to_refresh_from_bottom_refreshing_label = 0x7f090173;

		public static final int zaltetro_pull_to_refresh_from_bottom_release_label = 0x7f090174;

		public static final int zaltetro_pull_to_refresh_pull_label = 0x7f090175;

		public static final int zaltetro_pull_to_refresh_refreshing_label = 0x7f090176;

		public static final int zaltetro_pull_to_refresh_release_label = 0x7f090177;

		public static final int zaltetro_pull_to_refresh_tap_label = 0x7f090178;

		public static final int zaltetro_pull_to_refresh_update = 0x7f090179;

		/**
		 * 页面标题-排队位置
		 */
		public static final int zaltetro_queue_position = 0x7f09017a;

		public static final int zaltetro_queue_position_2 = 0x7f09017b;

		public static final int zaltetro_quit_session = 0x7f09017c;

		public static final int zaltetro_rate_backkey_down = 0x7f09017d;

		public static final int zaltetro_rate_label = 0x7f09017e;

		public static final int zaltetro_rate_reason = 0x7f09017f;

		public static final int zaltetro_rate_tip = 0x7f090180;

		/**
		 * 拒绝录音授权时，点击录音按钮上边的文字提示
		 */
		public static final int zaltetro_record_permission_tip = 0x7f090181;

		public static final int zaltetro_record_voice_hint_cancel = 0x7f090182;

		public static final int zaltetro_record_voice_hint_record = 0x7f090183;

		public static final int zaltetro_record_voice_insert_sdcard = 0x7f090184;

		public static final int zaltetro_record_voice_no_sdcard_exist = 0x7f090185;

		public static final int zaltetro_record_voice_sdcard_full = 0x7f090186;

		public static final int zaltetro_record_voice_too_long = 0x7f090187;

		public static final int zaltetro_record_voice_too_short = 0x7f090188;

		public static final int zaltetro_request_again = 0x7f090189;

		/**
		 * 转人工
		 */
		public static final int zaltetro_request_agent = 0x7f09018a;

		public static final int zaltetro_request_success = 0x7f09018b;

		public static final int zaltetro_resend_tip = 0x7f09018c;

		public static final int zaltetro_robot_cannot_send_picture = 0x7f09018d;

		public static final int zaltetro_robot_cannot_send_voice = 0x7f09018e;

		public static final int zaltetro_robot_founded_answers = 0x7f09018f;

		public static final int zaltetro_robot_get_default = 0x7f090190;

		public static final int zaltetro_robot_is_routing_human_service = 0x7f090191;

		public static final int zaltetro_robot_leave_message = 0x7f090192;

		public static final int zaltetro_robot_no_agent_available = 0x7f090193;

		public static final int zaltetro_robot_no_answer_found = 0x7f090194;

		public static final int zaltetro_robot_not_set = 0x7f090195;

		public static final int zaltetro_robot_rate_is_helpfull = 0x7f090196;

		public static final int zaltetro_robot_rate_thanks = 0x7f090197;

		public static final int zaltetro_robot_rate_usefull = 0x7f090198;

		public static final int zaltetro_robot_rate_useless = 0x7f090199;

		public static final int zaltetro_robot_route_human_service = 0x7f09019a;

		public static final int zaltetro_settings_clearmessage = 0x7f09019b;

		public static final int zaltetro_settings_clearmessge_asure = 0x7f09019c;

		public static final int zaltetro_settings_support = 0x7f09019d;

		public static final int zaltetro_settings_title = 0x7f09019e;

		/**
		 * 显示常见问题对话框
		 */
		public static final int zaltetro_show_faq_label = 0x7f09019f;

		/**
		 * 拍照
		 */
		public static final int zaltetro_take_picture_label = 0x7f0901a0;

		public static final int zaltetro_the_day_before_yestoday = 0x7f0901a1;

		public static final int zaltetro_timeout = 0x7f0901a2;

		public static final int zaltetro_titlebar_backbtn_title = 0x7f0901a3;

		public static final int zaltetro_titlebar_center_title = 0x7f0901a4;

		public static final int zaltetro_titlebar_closebtn_title = 0x7f0901a5;

		public static final int zaltetro_titlebar_leavebtn_title = 0x7f0901a6;

		public static final int zaltetro_titlebar_rate_title = 0x7f0901a7;

		public static final int zaltetro_titlebar_title_text = 0x7f0901a8;

		public static final int zaltetro_voice = 0x7f0901a9;

		public static final int zaltetro_webbrowser_title = 0x7f0901aa;

		public static final int zaltetro_webview_loadingprogress = 0x7f0901ab;

		public static final int zaltetro_yestoday = 0x7f0901ac;
	}

}
