package com.elnovik.umeng;

public final class R {
    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231068;
        public static final int umeng_socialize_btn_bg = 2131231069;
        public static final int umeng_socialize_copy = 2131231070;
        public static final int umeng_socialize_copyurl = 2131231071;
        public static final int umeng_socialize_delete = 2131231072;
        public static final int umeng_socialize_edit_bg = 2131231073;
        public static final int umeng_socialize_fav = 2131231074;
        public static final int umeng_socialize_menu_default = 2131231075;
        public static final int umeng_socialize_more = 2131231076;
        public static final int umeng_socialize_qq = 2131231077;
        public static final int umeng_socialize_qzone = 2131231078;
        public static final int umeng_socialize_share_music = 2131231079;
        public static final int umeng_socialize_share_video = 2131231080;
        public static final int umeng_socialize_share_web = 2131231081;
        public static final int umeng_socialize_sina = 2131231082;
        public static final int umeng_socialize_wechat = 2131231083;
        public static final int umeng_socialize_wxcircle = 2131231084;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131296764;
        public static final int socialize_image_view = 2131296873;
        public static final int socialize_text_view = 2131296874;
        public static final int umeng_back = 2131297164;
        public static final int umeng_share_btn = 2131297165;
        public static final int umeng_socialize_follow = 2131297166;
        public static final int umeng_socialize_follow_check = 2131297167;
        public static final int umeng_socialize_titlebar = 2131297168;
        public static final int umeng_title = 2131297169;
        public static final int webView = 2131297185;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493139;
        public static final int umeng_socialize_oauth_dialog = 2131493155;

        private layout() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131821023;
        public static final int umeng_socialize_popup_dialog = 2131821261;

        private style() {
        }
    }

    private R() {
    }
}
