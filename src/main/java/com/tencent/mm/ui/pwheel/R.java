package com.tencent.mm.ui.pwheel;

public final class R {
  private R() {}

  public static final class color {
    public static final int pwheel_treasure_box_normal = 0x7f050378;

    public static final int pwheel_treasure_box_openable = 0x7f050379;

    public static final int pwheel_treasure_box_opended = 0x7f05037a;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_pwheel = 0x7f0701a0;

    public static final int bg_pwheel_start = 0x7f0701a1;

    public static final int bg_pwheel_treasure_boxes = 0x7f0701a2;

    public static final int bg_pwheel_wheel = 0x7f0701a3;

    public static final int btn_pwheel_treasure_box_normal = 0x7f07021d;

    public static final int btn_pwheel_treasure_box_openable = 0x7f07021e;

    public static final int btn_pwheel_treasure_box_opened = 0x7f07021f;

    public static final int ic_pwheel_pointer = 0x7f0703ee;

    public static final int ic_pwheel_start_text = 0x7f0703ef;

    public static final int ic_pwheel_title = 0x7f0703f0;

    public static final int ic_pwheel_treasure_box_normal = 0x7f0703f1;

    public static final int ic_pwheel_treasure_box_openable = 0x7f0703f2;

    public static final int ic_pwheel_treasure_box_opened = 0x7f0703f3;

    public static final int ic_pwheel_treasure_box_point_normal = 0x7f0703f4;

    public static final int ic_pwheel_treasure_box_point_open = 0x7f0703f5;

    public static final int ic_pwheel_wheel = 0x7f0703f6;

    private drawable() {}
  }

  public static final class id {
    public static final int checker_auto_receive = 0x7f08022c;

    public static final int cl_pwheel_start = 0x7f08023e;

    public static final int fl_pwheel_express_root = 0x7f08030e;

    public static final int iv_pwheel_bg = 0x7f080446;

    public static final int iv_pwheel_pointer = 0x7f080447;

    public static final int iv_pwheel_start = 0x7f080448;

    public static final int iv_pwheel_start_text = 0x7f080449;

    public static final int iv_pwheel_title = 0x7f08044a;

    public static final int iv_pwheel_treasure_box = 0x7f08044b;

    public static final int iv_pwheel_treasure_box_btn = 0x7f08044c;

    public static final int iv_pwheel_wheel = 0x7f08044d;

    public static final int iv_pwheel_wheel_bg = 0x7f08044e;

    public static final int lottie_pwheel_result = 0x7f080924;

    public static final int rv_pwheel_treasure_boxes = 0x7f080a2b;

    public static final int tv_pwheel_times_text = 0x7f080c56;

    public static final int tv_pwheel_treasure_box_btn = 0x7f080c57;

    public static final int tv_pwheel_treasure_boxes_hint = 0x7f080c58;

    public static final int v_checker_auto_receive_bg = 0x7f080cf3;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_prize_wheel = 0x7f0b0104;

    public static final int item_prize_wheel_treasure_box = 0x7f0b0136;

    private layout() {}
  }

  public static final class string {
    public static final int pwheel_times_hint = 0x7f100351;

    public static final int pwheel_treasure_box_normal = 0x7f100352;

    public static final int pwheel_treasure_box_openable = 0x7f100353;

    public static final int pwheel_treasure_box_opened = 0x7f100354;

    public static final int pwheel_treasure_boxes_hint = 0x7f100355;

    private string() {}
  }
}
