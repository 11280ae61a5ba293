package com.b.w.mob.ui.cooldown;

public final class R {

    public static final class color {

    }

    public static final class drawable {

    }

    public static final class id {
      public static final int resourceIdCoolingDetailsBottomLine = 2131231152;

      public static final int resourceIdOne = 2131231375;

      public static final int resourceIdTwelve = 2131231376;

      public static final int resourceIdTwenty = 2131231480;

      public static final int resourceIdSixteen = 2131231658;

      public static final int resourceIdFifteen = 2131231659;

      public static final int resourceIdThree = 2131231660;

      public static final int resourceIdFive = 2131231661;

      public static final int resourceIdSix = 2131231662;

      public static final int resourceIdFour = 2131231663;

      public static final int resourceIdSeventeen = 2131231664;

      public static final int resourceIdNineteen = 2131232982;

      public static final int resourceIdTwentyFour = 2131232983;

      public static final int resourceIdNine = 2131233486;

      public static final int resourceIdTwentyOne = 2131233488;

      public static final int resourceIdTwentyThree = 2131233512;

      public static final int resourceIdFourteen = 2131233655;

      public static final int resourceIdTwentyFive = 2131233656;

      public static final int resourceIdEighteen = 2131233657;

      public static final int resourceIdEight = 2131233658;

      public static final int resourceIdTwentyTwo = 2131233699;

      public static final int resourceIdTwo = 2131233903;

      /**
       * This is a separate id from resourceIdFour despite the similar name.
       */
      public static final int resourceIdFour_ = 2131233654;

      public static final int resourceIdSeven = 2131234107;

      public static final int resourceIdTen = 2131234108;
        public static final int fragmentContainer = 2131234162;
    }

    public static final class layout {
      public static final int layoutOne = 2131427364;

      public static final int layoutTwo = 2131427577;

      public static final int layoutThree = 2131427578;
    }

    public static final class string {
      public static final int stringOne = 2131755252;

      public static final int stringTwo = 2131755253;
        public static final int cool_down_app_count = 2131756159;
        public static final int cool_down_button_text = 2131756160;
    }
}
