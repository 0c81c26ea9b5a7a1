package net.ixdenix.talk;

public final class R {
    private R() {
    }

    public static final class color {
        public static int chat_surface = 0x7f05002f;
        public static int chat_surface_dark = 0x7f050030;
        public static int ucc24_icon_background = 0x7f05005f;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_notification = 0x7f07005d;
        public static int ic_ucc24_foreground = 0x7f07005f;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0c0000;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f0d001d;
        public static int asset_statements = 0x7f0d001e;
        public static int default_launch_url = 0x7f0d0027;

        private string() {
        }
    }

    public static final class xml {
        public static int data_extraction_rules = 0x7f100000;

        private xml() {
        }
    }
}
