package com.cydarex.library.umeng;

public final class R {
    public static final class string {

        public static final int app_name = 2131296447;
        /**
         * 应用的UmengKey
         */
        public static final int umeng_appkey = 2131297404;
        /**
         * 应用的渠道号
         */
        public static final int umeng_channel = 2131297405;
    }
}
