package com.tencent.mm.ui.gchat;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_chat_emoji = 0x7f0702cd;

        public static final int ic_chat_return = 0x7f0702ce;

        public static final int ic_group_chat_avatar = 0x7f07030a;

        public static final int bg_chat_edit = 0x7f070139;

        public static final int bg_chat_message = 0x7f07013a;

        public static final int bg_chat_send = 0x7f07013b;

        public static final int ic_simple_chat_banner = 0x7f070411;

        public static final int ic_simple_chat_message_reward_normal = 0x7f070412;

        public static final int ic_simple_chat_message_reward_received = 0x7f070413;
    }

    public static final class layout {
        private layout() {
        }

        // activities
        public static final int activity_simple_chat = 0x7f0b003c;
        // fragments
        public static final int fragment_simple_chat = 0x7f0b010a;
        // recycler view items
        public static final int item_simple_chat = 0x7f0b0139;
        public static final int item_simple_chat_message = 0x7f0b013a;
    }

    public static final class id {
        private id() {
        }

        public static final int iv_chat_message = 0x7f080395;

        public static final int tv_chat_message = 0x7f080b62;

        public static final int tv_chat_title = 0x7f080b64;

        public static final int iv_chat_return = 0x7f080398;

        public static final int iv_chat_message_avatar = 0x7f080396;

        public static final int iv_chat_message_reward = 0x7f080397;

        public static final int tv_chat_message_name = 0x7f080b63;

        public static final int ll_chat_edit = 0x7f08090a;

        public static final int rv_chat = 0x7f080a1b;

        public static final int v_chat_edit_split = 0x7f080cf2;

        public static final int iv_gchat_banner = 0x7f0803d0;

        public static final int tv_gchat_title = 0x7f080bb7;

        public static final int rv_gchat = 0x7f080a22;

        public static final int iv_gchat_item_avatar = 0x7f0803d1;
        public static final int tv_gchat_item_message = 0x7f080bb5;

        public static final int tv_gchat_item_name = 0x7f080bb6;
    }

    public static final class string {
        private string() {
        }

        public static final int chat_send = 0x7f1000c1;
        public static final int gchat_name = 0x7f100123;
        public static final int gchat_title = 0x7f100124;
    }

    public static final class color {
        private color() {
        }

        public static final int chat_message = 0x7f050072;
    }

}
