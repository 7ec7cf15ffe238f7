package com.fennemex.iampig;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int icon_quit=0x7f020001;
        public static final int mini_pig=0x7f020002;
        public static final int pig_big=0x7f020003;
    }
    public static final class id {
        public static final int ImagePig=0x7f060000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int pig1=0x7f040000;
        public static final int pig10=0x7f040001;
        public static final int pig2=0x7f040002;
        public static final int pig3=0x7f040003;
        public static final int pig4=0x7f040004;
        public static final int pig5=0x7f040005;
        public static final int pig6=0x7f040006;
        public static final int pig7=0x7f040007;
        public static final int pig8=0x7f040008;
        public static final int pig9=0x7f040009;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
