package com.b.w.mob.ui.phoneclean;

/**
 * Each value equals the hex in its field name: 0x7f080000 is 2131230720, so id_7f080278 is
 * 2131230720 + 0x278 (632) = 2131231352.
 */
public final class R$id {
  /**
   * All ids here share the 0x7f08 prefix. Field order carries no meaning, and a value changed on
   * its own no longer matches its name.
   */
  public final static int id_7f080278 = 2131231352;

  public final static int id_7f080a0d = 2131233293;

  public final static int id_7f08021b = 2131231259;

  public final static int id_7f080326 = 2131231526;

  public final static int id_7f08021d = 2131231261;

  public final static int id_7f08021c = 2131231260;

  public final static int id_7f080bbb = 2131233723;

  public final static int id_7f080bb4 = 2131233716;

  public final static int id_7f080bc8 = 2131233736;

  public final static int id_7f0803e2 = 2131231714;

  public final static int id_7f080bb2 = 2131233714;

  public final static int id_7f080bcb = 2131233739;

  public final static int id_7f080185 = 2131231109;

  public final static int id_7f080216 = 2131231254;

  public final static int id_7f080325 = 2131231525;

  public final static int id_7f0809d1 = 2131233233;

  public final static int id_7f080184 = 2131231108;

  public final static int id_7f080bcc = 2131233740;

  public final static int id_7f080bc9 = 2131233737;

  public final static int id_7f080cf9 = 2131234041;

  public final static int id_7f080213 = 2131231251;

  public final static int id_7f080bba = 2131233722;

  public final static int id_7f080bca = 2131233738;

  public final static int id_7f0803e0 = 2131231712;

  public final static int id_7f080cf8 = 2131234040;

  public final static int id_7f080d68 = 2131234152;

  public final static int id_7f0801be = 2131231166;

  public final static int id_7f0808dd = 2131232989;

  public final static int id_7f080bb1 = 2131233713;

  public final static int id_7f080aea = 2131233514;

  public final static int id_7f0803e1 = 2131231713;

  public final static int id_7f080d64 = 2131234148;

  public final static int id_7f080bb3 = 2131233715;

  public final static int id_7f080cf7 = 2131234039;
}
