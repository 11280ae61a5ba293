package com.b.w.mob.ui.phonespeedup;

public final class R {

    public static final class id {
      public final static int id_7f080c6f = 2131233903;

      public final static int id_7f080c73 = 2131233907;

      public final static int id_7f080c70 = 2131233904;

      public final static int id_7f080294 = 2131231380;

      public final static int id_7f080b69 = 2131233641;

      public final static int id_7f08028b = 2131231371;

      public final static int id_7f0808dc = 2131232988;

      public final static int id_7f0808d5 = 2131232981;
    }

    public static final class layout {
      public final static int layout_7f0b003d = 2131427389;
    }
}
