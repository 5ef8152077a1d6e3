package ai.metaverse.webengine;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int bg_rounded_corner_dm = 2113994752;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnDone = 2114060288;
        public static final int content = 2114060289;
        public static final int geckoView = 2114060290;
        public static final int ivLeft = 2114060291;
        public static final int ivRight = 2114060292;
        public static final int root = 2114060293;
        public static final int toolbar = 2114060294;
        public static final int toolbarLayout = 2114060295;
        public static final int tvHeaderLeft = 2114060296;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_home_dynamic = 2114125824;
        public static final int fragment_setup_general_dynamic = 2114125825;
        public static final int layout_toolbar_dm = 2114125826;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2114191360;
        public static final int link_setup_echo = 2114191361;
        public static final int link_setup_echo_dot = 2114191362;
        public static final int link_setup_echo_plus = 2114191363;
        public static final int link_setup_tap = 2114191364;

        private string() {
        }
    }
}
