package com.cydarex.library.sharesdk;

public final class R {

    public static final class string {
        public static final int ssdk_alipay = 2131296278;
        public static final int ssdk_alipay_client_inavailable = 2131296279;
        public static final int ssdk_alipaymoments = 2131296280;
        public static final int ssdk_bluetooth = 2131296281;
        public static final int ssdk_dingding = 2131296282;
        public static final int ssdk_douban = 2131296283;
        public static final int ssdk_dropbox = 2131296284;
        public static final int ssdk_email = 2131296285;
        public static final int ssdk_evernote = 2131296286;
        public static final int ssdk_facebook = 2131296287;
        public static final int ssdk_facebookmessenger = 2131296288;
        public static final int ssdk_facebookmessenger_client_inavailable = 2131296289;
        public static final int ssdk_flickr = 2131296290;
        public static final int ssdk_foursquare = 2131296291;
        public static final int ssdk_google_plus_client_inavailable = 2131296292;
        public static final int ssdk_googleplus = 2131296293;
        public static final int ssdk_instagram = 2131296294;
        public static final int ssdk_instagram_client_inavailable = 2131296295;
        public static final int ssdk_instapager_email_or_password_incorrect = 2131296296;
        public static final int ssdk_instapaper = 2131296297;
        public static final int ssdk_instapaper_email = 2131296298;
        public static final int ssdk_instapaper_login = 2131296299;
        public static final int ssdk_instapaper_logining = 2131296300;
        public static final int ssdk_instapaper_pwd = 2131296301;
        public static final int ssdk_kaixin = 2131296302;
        public static final int ssdk_kakaostory = 2131296303;
        public static final int ssdk_kakaostory_client_inavailable = 2131296304;
        public static final int ssdk_kakaotalk = 2131296305;
        public static final int ssdk_kakaotalk_client_inavailable = 2131296306;
        public static final int ssdk_laiwang = 2131296307;
        public static final int ssdk_laiwang_client_inavailable = 2131296308;
        public static final int ssdk_laiwangmoments = 2131296309;
        public static final int ssdk_line = 2131296310;
        public static final int ssdk_line_client_inavailable = 2131296311;
        public static final int ssdk_linkedin = 2131296312;
        public static final int ssdk_meipai = 2131296313;
        public static final int ssdk_mingdao = 2131296314;
        public static final int ssdk_mingdao_share_content = 2131296315;
        public static final int ssdk_neteasemicroblog = 2131296316;
        public static final int ssdk_pinterest = 2131296329;
        public static final int ssdk_pinterest_client_inavailable = 2131296330;
        public static final int ssdk_plurk = 2131296331;
        public static final int ssdk_pocket = 2131296332;
        public static final int ssdk_qq = 2131296333;
        public static final int ssdk_qq_client_inavailable = 2131296334;
        public static final int ssdk_qzone = 2131296335;
        public static final int ssdk_renren = 2131296336;
        public static final int ssdk_share_to_facebook = 2131296337;
        public static final int ssdk_share_to_googleplus = 2131296338;
        public static final int ssdk_share_to_mingdao = 2131296339;
        public static final int ssdk_share_to_qq = 2131296340;
        public static final int ssdk_share_to_qzone = 2131296341;
        public static final int ssdk_share_to_qzone_default = 2131296342;
        public static final int ssdk_shortmessage = 2131296343;
        public static final int ssdk_sinaweibo = 2131296344;
        public static final int ssdk_sohumicroblog = 2131296345;
        public static final int ssdk_sohusuishenkan = 2131296346;
        public static final int ssdk_tencentweibo = 2131296347;
        public static final int ssdk_tumblr = 2131296348;
        public static final int ssdk_twitter = 2131296349;
        public static final int ssdk_use_login_button = 2131296350;
        public static final int ssdk_vkontakte = 2131296351;
        public static final int ssdk_website = 2131296352;
        public static final int ssdk_wechat = 2131296353;
        public static final int ssdk_wechat_client_inavailable = 2131296354;
        public static final int ssdk_wechatfavorite = 2131296355;
        public static final int ssdk_wechatmoments = 2131296356;
        public static final int ssdk_weibo_oauth_regiseter = 2131296357;
        public static final int ssdk_weibo_upload_content = 2131296358;
        public static final int ssdk_whatsapp = 2131296359;
        public static final int ssdk_whatsapp_client_inavailable = 2131296360;
        public static final int ssdk_yixin = 2131296361;
        public static final int ssdk_yixin_client_inavailable = 2131296362;
        public static final int ssdk_yixinmoments = 2131296363;
        public static final int ssdk_youdao = 2131296364;
        public static final int ssdk_youtube = 2131296365;
        public static final int ssdk_gender_female = 2131297333;
        public static final int ssdk_gender_male = 2131297334;
        public static final int ssdk_instapager_login_html = 2131297335;
        public static final int ssdk_share_to_youtube = 2131297336;
        public static final int ssdk_symbol_ellipsis = 2131297337;
    }

    public static final class drawable {
        public static final int ssdk_auth_title_back = 2130838141;
        public static final int ssdk_back_arr = 2130838142;
        public static final int ssdk_logo = 2130838143;
        public static final int ssdk_title_div = 2130838192;
    }

}
