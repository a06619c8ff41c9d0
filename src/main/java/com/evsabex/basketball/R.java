package com.evsabex.basketball;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int linearLayout=0x7f060000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int ball_board_collsion=0x7f040000;
        public static final int basket_breaking=0x7f040001;
        public static final int btn_click_converted=0x7f040002;
        public static final int cheer=0x7f040003;
        public static final int clean_and_high_shot=0x7f040004;
        public static final int game_lost_converted=0x7f040005;
        public static final int ingame_converted=0x7f040006;
        public static final int level_clear_and_win=0x7f040007;
        public static final int marble_ball_bounce=0x7f040008;
        public static final int menu_bg_converted=0x7f040009;
        public static final int normal_ball_bounce=0x7f04000a;
        public static final int pick_ups=0x7f04000b;
        public static final int plastic_ball_bounce=0x7f04000c;
        public static final int rubber_ball_bounce=0x7f04000d;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
