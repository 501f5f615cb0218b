package ag.sportradar.daviscup;

public final class R {
    private R() {}

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_background = 2131689473;
        public static int ic_launcher_foreground = 2131689474;
        public static int ic_launcher_round = 2131689475;

        private mipmap() {}
    }

    public static final class color {
        public static int color_middle_dark = 2131099717;
        public static int color_primary = 2131099719;
        public static int color_secondary = 2131099720;
        public static int color_tertiary = 2131099724;
        public static int footer_background = 2131099799;
        public static int light_text = 2131099816;
        public static int structure_group_text = 2131100781;

        private color() {}
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886135;
        public static int default_web_client_id = 2131886156;
        public static int firebase_database_url = 2131886267;
        public static int gcm_defaultSenderId = 2131886274;
        public static int google_api_key = 2131886286;
        public static int google_app_id = 2131886287;
        public static int google_crash_reporting_api_key = 2131886288;
        public static int google_storage_bucket = 2131886289;
        public static int project_id = 2131886578;

        private string() {}
    }
}
