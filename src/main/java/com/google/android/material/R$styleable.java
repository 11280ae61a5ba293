/*
 * Holds lookup data for styled attributes in two forms. The int[] arrays each list a set of
 * attribute resource IDs, in the form Android's obtainStyledAttributes takes. The int constants
 * each give a position inside one of those arrays, so a constant is meaningful only together with
 * the array it was made for. Every non-empty array keeps its values in ascending order, and every
 * position constant depends on that exact order. Nothing here runs logic; the class is only read.
 */
package com.google.android.material;

/**
 * Declared final, so it cannot be extended, and it has no instance state. The int fields are
 * compile-time constants, so Java copies their values into any class that reads them when that
 * class is compiled. Changing a value here has no effect on readers that were already compiled
 * until they are rebuilt.
 */
public final class R$styleable {

    /**
     * Positions count from 0, so 0 names the first entry of whatever array it is paired with. It
     * is in range for every array below except the two empty ones, l1II1lIIIIIl1 and I11I1IlII11,
     * which have no valid position at all. No constant here is negative: the smallest is 0 and the
     * largest is 71.
     */
    public static final int I11111Ill1l = 0;

    /**
     * 10 needs an array of at least 11 entries. Paired with IlllI1IllI, it would select that
     * array's eleventh entry, 2130903406. With a three-entry array such as ll1lIlll11l1, it would
     * fall outside the array.
     */
    public static final int I1111Il1II1 = 10;

    public static final int I1111lIllll = 4;

    public static final int I1111llI111 = 5;

    public static final int I111Ill11l1I = 14;

    public static final int I111l11lI = 29;

    public static final int I111lI11ll = 21;

    public static final int I111lI1I11I1I = 2;

    /**
     * 50 is in range only for arrays of at least 51 entries. Most lists here are far shorter, so
     * only the long ones, such as II1lIllIII1l, II1IlIIllI1I, llI1l1I1lIl and lI1I1lI1111ll, reach
     * it.
     */
    public static final int I111llI1l1l11 = 50;

    public static final int I11II1IIllII = 4;

    public static final int I11III111llI = 8;

    public static final int I11IlIl1l1Il = 5;

    public static final int I11Ill1 = 8;

    public static final int I11l111l1III1 = 1;

    public static final int I11l1I1Ill1l = 10;

    public static final int I11l1IIlIl1 = 11;

    public static final int I11l1Ill11I = 9;

    public static final int I11l1Illl1ll = 5;

    public static final int I11lI111l1II = 22;

    public static final int I11lII11IIll1 = 15;

    public static final int I11lIII1111 = 12;

    /**
     * Many constants share the same value, as this one shares 0 with I11111Ill1l. Equal values do
     * not mean the same attribute, because each value picks an entry only from the array it is
     * used with.
     */
    public static final int I11lIlIIllll = 0;

    public static final int I11ll1Il1IlI1 = 40;

    public static final int I11lll1lI = 1;

    public static final int I1I11Illl1II = 28;

    public static final int I1I11ll1II11 = 10;

    public static final int I1I1IIlI1Il1I = 15;

    public static final int I1I1IlIlIII = 20;

    public static final int I1I1Illl1Il = 20;

    public static final int I1I1lIllI = 6;

    public static final int I1IIlIIlI1IlI = 25;

    public static final int I1Il11l11l1I = 9;

    public static final int I1Il1II1IlI1 = 17;

    public static final int I1Il1IllI1ll = 43;

    public static final int I1Il1l111lIl = 18;

    public static final int I1Ill1IlIl = 3;

    public static final int I1Ill1l111 = 20;

    public static final int I1IllIlIll1l = 2;

    public static final int I1l111I1ll = 1;

    public static final int I1l11I11l1ll1 = 16;

    public static final int I1l11III1ll = 14;

    public static final int I1l1I1lII1lIl = 22;

    public static final int I1l1IIl1lI = 57;

    /**
     * 65 fits only llI1l1I1lIl (positions up to 71), lI1I1lI1111ll (positions up to 75) and the
     * lists of more than a hundred entries. Traced through II1lIllIII1l, position 65 would select
     * 2130903414, the last value before the run that starts at 2130903433.
     */
    public static final int I1l1l1l11ll = 65;

    public static final int I1lI11I11111I = 62;

    public static final int I1lI11ll1I1II = 35;

    public static final int I1lI1II1I = 0;

    public static final int I1lIII11lll1l = 3;

    public static final int I1lIIlI1I1I1 = 2;

    public static final int I1lIl1ll1I = 0;

    public static final int I1ll1l1I1I = 4;

    public static final int I1llI1111Il = 32;

    public static final int I1llIII1111 = 2;

    public static final int I1llIIIIllI1 = 12;

    public static final int I1llIlIlIIl1l = 2;

    public static final int I1lll1l1IlI1I = 2;

    public static final int II11I11Ill1l = 8;

    public static final int II1I1I1111l = 0;

    public static final int II1I1I1I1ll = 26;

    public static final int II1I1I1IIlI1l = 5;

    public static final int II1I1lll11l = 0;

    public static final int II1IIlIIlIl1 = 31;

    public static final int II1Ill1lII1 = 0;

    public static final int II1IllII1l11l = 52;

    public static final int II1IllIIIl1l = 13;

    public static final int II1l11llIl1 = 16;

    public static final int II1l1l1I11I11 = 29;

    public static final int II1l1lll11II = 2;

    public static final int II1lI1IllIlI1 = 2;

    public static final int II1lII11lI11 = 7;

    public static final int II1lIllllIllI = 28;

    public static final int II1lllI1I1lIl = 3;

    public static final int III111I11111 = 11;

    public static final int III1I1l11Il1 = 48;

    public static final int III1Il11lI1I = 6;

    public static final int IIII11111Ill = 1;

    public static final int IIII1111IIl = 18;

    public static final int IIII1lIIII1II = 17;

    public static final int IIIII111IlIl1 = 8;

    public static final int IIIIl11l1Illl = 1;

    public static final int IIIIlI1llIII = 49;

    public static final int IIIIlIIlII1 = 0;

    public static final int IIIIlIlI11l11 = 1;

    public static final int IIIl11I1I1lIl = 0;

    public static final int IIIl1ll111Il1 = 0;

    public static final int IIIlI1IIIlll = 24;

    public static final int IIIlIIlIIll = 53;

    public static final int IIIll1IIIl = 5;

    public static final int IIl111l1111 = 1;

    public static final int IIl111l1ll = 3;

    public static final int IIl111lIlIlI1 = 9;

    public static final int IIl11I1IlI1 = 4;

    public static final int IIl11Il1lll = 7;

    public static final int IIl11IlllIl = 4;

    public static final int IIl1I111111 = 4;

    public static final int IIl1l11Il1 = 13;

    public static final int IIl1lI1I11 = 59;

    public static final int IIlIII1ll11 = 1;

    public static final int IIlIIl1l1IIll = 5;

    public static final int IIlIIll1II1 = 3;

    public static final int IIlIIllIl11l1 = 3;

    public static final int IIlIlI1IIl1I1 = 1;

    public static final int IIlIllI1IlI1 = 11;

    public static final int IIll1lI1IlIl = 7;

    public static final int IIllII1lI111 = 4;

    public static final int IIlll1l1l11I = 0;

    public static final int IIlll1l1ll1l = 34;

    public static final int IIlllII1lII1l = 0;

    public static final int IIllll111lI1 = 0;

    public static final int Il11Il1I1ll1 = 41;

    public static final int Il11lI1l1l1ll = 19;

    public static final int Il11lIllll = 9;

    public static final int Il11ll1lIIlIl = 4;

    public static final int Il1I1I1l1l = 16;

    public static final int Il1I1III1 = 4;

    public static final int Il1I1IlIlIl = 0;

    public static final int Il1IIIl1Il1 = 8;

    public static final int Il1IIlIl11lI = 9;

    public static final int Il1IlI1lllll = 58;

    public static final int Il1IlIIl111II = 0;

    public static final int Il1Illl1llIll = 35;

    public static final int Il1l1II111l = 27;

    public static final int Il1lI1ll1 = 3;

    public static final int Il1lIIIII1I = 5;

    /**
     * 67 is past the end of every array of 67 entries or fewer. An index is never checked against
     * its array here, so pairing it with a shorter list is caught only when the value is read.
     */
    public static final int Il1lIIIIllIl = 67;

    public static final int Il1lIl1lIl1 = 2;

    public static final int Il1ll11lII11 = 64;

    public static final int Il1llI1IllI = 3;

    public static final int IlI11II11Il1 = 7;

    public static final int IlI1I1I1llIII = 27;

    public static final int IlI1Ill1IlIII = 4;

    public static final int IlI1Illl1I = 21;

    public static final int IlI1l11111lll = 0;

    public static final int IlII1lII1I1 = 7;

    public static final int IlIII1111II = 20;

    public static final int IlIIl11III111 = 7;

    public static final int IlIIlI1ll1l = 7;

    public static final int IlIl11III1IlI = 6;

    public static final int IlIl11lllIIl1 = 6;

    public static final int IlIl1I111IIl = 38;

    public static final int IlIl1l111llIl = 2;

    public static final int IlIlIllII1 = 6;

    public static final int IlIll1ll1IlII = 1;

    public static final int Ill11I1IIl = 3;

    public static final int Ill11IIlI = 8;

    public static final int Ill11IlIlI1II = 1;

    public static final int Ill11lI1IIIll = 2;

    public static final int Ill1IIl111III = 9;

    public static final int Ill1Ill1ll = 1;

    public static final int Ill1l1l111ll1 = 1;

    public static final int IllI11II11I1l = 2;

    public static final int IllI1IIlIII = 14;

    public static final int IllII1l1lIII1 = 13;

    public static final int IllIllI1lll = 1;

    public static final int IllIllIlIlI1 = 12;

    public static final int IllIlllll = 0;

    public static final int Illl11III = 11;

    public static final int Illl11lIII11I = 37;

    public static final int Illll1lIll = 9;

    public static final int IllllI11l1l = 0;

    public static final int Illlll1l1I = 18;

    public static final int IlllllllI1IIl = 5;

    public static final int l11111ll1IIII = 19;

    public static final int l1111I1IIII = 0;

    public static final int l1111lI1I = 30;

    public static final int l111I1II = 2;

    public static final int l111II111l = 1;

    public static final int l11I11lI1 = 14;

    public static final int l11I11lIIIll1 = 54;

    public static final int l11I1ll1I11l = 15;

    public static final int l11IIIIlIII1l = 68;

    public static final int l11l11IlIlI = 5;

    public static final int l11l11lI1lI = 3;

    public static final int l11lI1Il1I1 = 6;

    public static final int l11lI1l1lI11 = 2;

    public static final int l11lII1lIIl1 = 8;

    public static final int l11lIIIIl1IlI = 6;

    public static final int l11ll1I1III = 44;

    public static final int l11ll1I1lllll = 5;

    public static final int l11ll1Ill11 = 0;

    public static final int l11lll1lllII = 5;

    public static final int l1I11I111III = 1;

    public static final int l1I11lII11I1I = 6;

    public static final int l1I1IlIl1l11 = 2;

    public static final int l1I1IlIl1lII = 8;

    public static final int l1I1l11ll = 4;

    public static final int l1I1l1IIIIIll = 0;

    public static final int l1I1l1lIlII = 8;

    public static final int l1I1llllIII = 41;

    public static final int l1III1I1I = 8;

    public static final int l1IIIlI1lIII = 6;

    public static final int l1IIIlII1 = 3;

    public static final int l1IIIllIIlll = 1;

    public static final int l1IIl11l1I = 37;

    public static final int l1IIlllIlI1l1 = 26;

    public static final int l1Il1Il1llI11 = 1;

    public static final int l1Il1lIII11l = 11;

    public static final int l1IlI1l111IlI = 0;

    public static final int l1IlII111l = 14;

    public static final int l1IlII11I11 = 3;

    public static final int l1IlIl1ll1 = 2;

    public static final int l1IllIllI1l1I = 10;

    public static final int l1l11III1I = 7;

    public static final int l1l1IllI1III = 21;

    public static final int l1l1IllIIIIll = 2;

    public static final int l1l1l1IlIIl1I = 12;

    public static final int l1l1l1lllI1 = 15;

    public static final int l1l1ll111I111 = 20;

    public static final int l1lI11IIl11l = 1;

    public static final int l1lIII111I1 = 10;

    public static final int l1lIIII1Il1 = 4;

    public static final int l1lIIIIl1ll = 40;

    public static final int l1lIllIIl1 = 3;

    public static final int l1lIlllII11 = 13;

    public static final int l1ll1Il1I11 = 17;

    public static final int l1llI11Ill = 1;

    public static final int l1llIl11lI1I = 55;

    public static final int lI111IIIlIllI = 23;

    public static final int lI11I11III1l1 = 10;

    public static final int lI11I1l1111I1 = 36;

    public static final int lI11IIllIl1 = 12;

    public static final int lI1I1IIII11l1 = 22;

    public static final int lI1I1IlIl1I1 = 47;

    public static final int lI1I1l11I = 2;

    public static final int lI1I1l1lI1I = 4;

    public static final int lI1II1Il1l1 = 42;

    public static final int lI1II1lIlIl11 = 69;

    public static final int lI1IIl11l1ll1 = 3;

    public static final int lI1l11IlIII1 = 32;

    public static final int lI1l1I1l1I11 = 0;

    public static final int lI1lI1IIl1 = 3;

    public static final int lI1lIIl111lI = 46;

    public static final int lI1lIIl1ll1l = 3;

    public static final int lI1lIIllII1l1 = 2;

    public static final int lI1lIllI1 = 8;

    public static final int lI1lIllIlllI1 = 6;

    public static final int lI1lIlll1l11l = 33;

    public static final int lII1I1IIll1 = 0;

    public static final int lII1II11IIlll = 23;

    public static final int lII1IIllI1I1 = 2;

    public static final int lII1Il1IllI1 = 33;

    public static final int lII1l1I11lIl = 19;

    public static final int lII1lII1ll1I = 9;

    public static final int lII1llIII1l1 = 8;

    public static final int lIIIl1l1l = 0;

    public static final int lIIl111I1I = 19;

    public static final int lIIl1I11II = 0;

    public static final int lIIl1IlllI = 0;

    /**
     * 71 is the largest position declared, and only arrays of at least 72 entries can take it.
     * llI1l1I1lIl has exactly 72 entries, so 71 would be its last entry, 2130904379. The lists of
     * more than a hundred entries also reach it.
     */
    public static final int lIIlI1IlIIIlI = 71;

    public static final int lIIlIlIIIII1l = 63;

    public static final int lIIll11l1 = 6;

    public static final int lIIll11lII = 31;

    public static final int lIl111lllIl1l = 4;

    public static final int lIl11II1111 = 6;

    public static final int lIl11II1IlIIl = 11;

    public static final int lIl11IIlIllIl = 56;

    public static final int lIl1I111lllI = 14;

    public static final int lIl1I1IlI1l1I = 9;

    public static final int lIlI11111I1 = 21;

    public static final int lIlI111I11lI1 = 0;

    public static final int lIlI11lI1 = 19;

    public static final int lIlI1l111III = 4;

    public static final int lIlII1l1IIl1l = 7;

    public static final int lIlIl111lI1I = 7;

    public static final int lIll11I11l = 2;

    public static final int lIll1II1l1llI = 6;

    public static final int lIllII1llII = 0;

    public static final int lIllIIII111I1 = 13;

    public static final int lIllIl1IlIIl = 1;

    public static final int lIlll11 = 23;

    public static final int lIlll1llIIII1 = 17;

    public static final int lIlllI1lll1 = 7;

    public static final int ll111Illl1I = 24;

    public static final int ll111l1lI1l = 2;

    public static final int ll11I11IIl1 = 21;

    public static final int ll11lIIl1111 = 0;

    public static final int ll11lIllII11 = 7;

    public static final int ll1II1I1lll = 1;

    public static final int ll1IlIlll1111 = 8;

    public static final int ll1IllllIIlII = 5;

    public static final int ll1l11IllII = 7;

    public static final int ll1lIIIl1lIII = 16;

    public static final int llI11Il11IlIl = 2;

    public static final int llI11ll1I = 25;

    public static final int llI1I1111IlII = 30;

    public static final int llI1lI1IlIlll = 39;

    public static final int llI1lIlIIl1 = 1;

    public static final int llI1lllIIll = 26;

    public static final int llIII11llllll = 36;

    public static final int llIIIl111lIl1 = 45;

    public static final int llIIl11I1Ill = 51;

    public static final int llIl11llI1 = 1;

    public static final int llIl1lI1lI11l = 23;

    public static final int llIlI111IIII = 34;

    public static final int llIlIIII1111 = 1;

    public static final int llIlIlll1III = 10;

    public static final int llIll111II1lI = 15;

    public static final int lll1111II1I1I = 66;

    public static final int lll11I1llII = 39;

    public static final int lll11II1II1l1 = 18;

    public static final int lll1I11I1llIl = 10;

    public static final int lll1IIIl11IlI = 1;

    public static final int lll1Il11Il = 3;

    public static final int lll1Il1IIIll = 1;

    public static final int lll1Il1ll1 = 4;

    public static final int lll1l111 = 12;

    public static final int lll1l1lIII1 = 9;

    /**
     * 70 stays in range for llI1l1I1lIl (72 entries) and lI1I1lI1111ll (76 entries), as well as
     * for the longer lists. It is past the end of every array of 35 entries or fewer, such as
     * IIlIl1I1llI1l.
     */
    public static final int lllI1IlIl1l = 70;

    public static final int lllI1ll1III = 25;

    public static final int lllIIlIIlI11I = 24;

    public static final int llll11l1I = 5;

    public static final int llll1Il11lI1 = 9;

    public static final int llllII1lIl1lI = 16;

    public static final int lllllI11l1ll = 9;

    public static final int llllllllII111 = 6;

    /**
     * Holds 29 ascending entries, so valid positions run from 0 to 28. The value 2130903440 sits
     * at position 12 here, while the one-entry l1ll1I1I1I holds the same value at position 0. The
     * field is final, but the array it refers to is not, so its elements can still be assigned at
     * run time, and every lookup built from it would then see the change.
     */
    public static final int[] IlllI1IllI = new int[] {2130903115, 2130903122, 2130903123, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903383, 2130903406, 2130903407, 2130903440, 2130903572, 2130903580, 2130903587, 2130903588, 2130903592, 2130903611, 2130903642, 2130903926, 2130904086, 2130904138, 2130904145, 2130904146, 2130904372, 2130904376, 2130904511, 2130904527};

    /**
     * Has a single entry, so only position 0 is valid. The same value also opens IIIlIIlIIIl1l,
     * I1111IIlllllI and IIlIl1I1llI1l, each at position 0, so a position-0 constant reads this
     * value from any of the four arrays.
     */
    public static final int[] IIlI11ll11 = new int[] {16842931};

    /**
     * Has one entry. Its value is also position 0 of III11IIl1ll1 but position 11 of II1IlIIllI1I,
     * which is why each array needs its own position constants.
     */
    public static final int[] lIII11I1ll11 = new int[] {16843071};

    /**
     * Empty. A lookup built from it has length 0, and no position constant, not even 0, is in
     * range for it. I11I1IlII11 below has the same empty content.
     */
    public static final int[] l1II1lIIIIIl1 = new int[] {};

    /**
     * Has six entries. Its first two values match positions 0 and 1 of IlllI1IllI. Its fourth
     * value, 2130903572, is position 3 here but position 13 in IlllI1IllI, so a position made for
     * one array cannot be reused with the other past the shared opening pair.
     */
    public static final int[] IlI1lI11I1l1 = new int[] {2130903115, 2130903122, 2130903271, 2130903572, 2130904376, 2130904527};

    public static final int[] I11IlllIII1 = new int[] {2130903468, 2130903618};

    /**
     * Has eight entries: one smaller value first, then seven larger ones in ascending order, the
     * same ordering every non-empty array here keeps. Inserting a value anywhere but the end would
     * shift the position of everything after it and leave existing constants pointing at the wrong
     * entries.
     */
    public static final int[] I1llIll11l1I1 = new int[] {16842994, 2130903182, 2130903185, 2130903915, 2130903916, 2130904082, 2130904237, 2130904247};

    /**
     * Has six entries with exactly the same values, in the same order, as lIIIlII11llIl further
     * down. A position from either array therefore selects the same value in both.
     */
    public static final int[] I1l1II1I1l = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Has two entries. 16843161 is position 1 here, position 0 in IlIII111Ill1I, and the only
     * entry of l1111IIl1l11l.
     */
    public static final int[] I111l1I1llIll = new int[] {16842960, 16843161};

    public static final int[] IlIII111Ill1I = new int[] {16843161, 16843849, 16843850, 16843851};

    public static final int[] I1IIIl11l11ll = new int[] {16842964, 16843919, 16844096, 2130903440, 2130903469, 2130903903, 2130903904, 2130903905, 2130904361};

    /**
     * Has four values in two adjacent pairs. A gap between values leaves no gap in positions:
     * 2130904357 is position 2, not 5.
     */
    public static final int[] l1l11I1IlI11 = new int[] {2130904352, 2130904353, 2130904357, 2130904358};

    public static final int[] ll1lIlll11l1 = new int[] {2130903896, 2130903897, 2130903898};

    /**
     * Empty like l1II1lIIIIIl1, so a lookup built from it has length 0 and no position is valid.
     */
    public static final int[] I11I1IlII11 = new int[] {};

    public static final int[] ll1lIl1llIl1 = new int[] {16843033, 2130904276, 2130904508, 2130904509};

    public static final int[] ll1lII1llllII = new int[] {16843074, 2130904503, 2130904504, 2130904505};

    public static final int[] IIl111ll1111 = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * Has 22 entries, beginning with 16842804, which is also the first entry of IIl111ll1111,
     * I1llIlIIlIll, IIlI1l11III1l, III1lII1II1lI and I1llI1IlIl1. Its values 2130903538,
     * 2130903547, 2130904421 and 2130904477 sit at positions 16, 17, 20 and 21 here, but at 12 to
     * 15 in ll111IlIII11l.
     */
    public static final int[] llllI1IIIl111 = new int[] {16842804, 2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903421, 2130903422, 2130903423, 2130903424, 2130903426, 2130903427, 2130903428, 2130903429, 2130903444, 2130903502, 2130903538, 2130903547, 2130903825, 2130903907, 2130904421, 2130904477};

    /**
     * The longest list here, with over a hundred entries. It starts with two small values,
     * followed by long runs of consecutive larger ones; the run from 2130903042 to 2130903054
     * fills positions 2 to 14. Only the largest position constants reach its later entries.
     */
    public static final int[] II1lIllIII1l = new int[] {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903081, 2130903082, 2130903083, 2130903084, 2130903107, 2130903154, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903186, 2130903187, 2130903214, 2130903226, 2130903284, 2130903285, 2130903286, 2130903288, 2130903289, 2130903290, 2130903291, 2130903310, 2130903312, 2130903322, 2130903351, 2130903403, 2130903404, 2130903405, 2130903409, 2130903414, 2130903433, 2130903434, 2130903437, 2130903438, 2130903439, 2130903587, 2130903603, 2130903911, 2130903912, 2130903913, 2130903914, 2130903917, 2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130903925, 2130904115, 2130904116, 2130904117, 2130904137, 2130904139, 2130904157, 2130904159, 2130904160, 2130904161, 2130904209, 2130904210, 2130904212, 2130904213, 2130904267, 2130904268, 2130904385, 2130904444, 2130904446, 2130904447, 2130904448, 2130904450, 2130904451, 2130904452, 2130904453, 2130904464, 2130904465, 2130904530, 2130904531, 2130904533, 2130904534, 2130904570, 2130904587, 2130904588, 2130904589, 2130904590, 2130904591, 2130904592, 2130904593, 2130904594, 2130904595, 2130904596};

    public static final int[] l1IIllIll1I1 = new int[] {2130903116, 2130903126, 2130903127, 2130903129, 2130903130, 2130903131, 2130903589, 2130903590, 2130904005, 2130904092, 2130904568, 2130904569};

    public static final int[] I1IIlI1l = new int[] {16843065, 2130903577, 2130903612, 2130904017, 2130904230, 2130904232, 2130904542, 2130904545, 2130904550};

    public static final int[] llIl1l11I11 = new int[] {2130903079, 2130903124, 2130903440, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903581, 2130904013, 2130904085, 2130904106, 2130904108, 2130904109, 2130904171};

    public static final int[] IIlllllll1l = new int[] {16843072, 2130903326, 2130903636};

    /**
     * Has 24 entries. Positions 14 to 20 hold the same seven values, in the same order, as the
     * whole of I1llIIll1, so position 0 there matches position 14 here, with an offset of 14
     * throughout that stretch.
     */
    public static final int[] ll11IlIl1I1I = new int[] {16843039, 16843040, 16843840, 2130903124, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903144, 2130903145, 2130903146, 2130903147, 2130903564, 2130903952, 2130903953, 2130903954, 2130904106, 2130904108, 2130904109, 2130904113, 2130904217, 2130904225, 2130904229};

    public static final int[] I1I1I11IIIII1 = new int[] {2130903085};

    public static final int[] I111I11II1Ill = new int[] {2130904155, 2130904228};

    /**
     * Has 13 entries. The values 2130903342 to 2130903348 appear here without 2130903344 and
     * 2130903347, so 2130903345 is position 10 here but position 3 in I11lIlII, which keeps all
     * seven.
     */
    public static final int[] III11IIl1ll1 = new int[] {16843071, 16843072, 2130903191, 2130903192, 2130903193, 2130903195, 2130903196, 2130903197, 2130903342, 2130903343, 2130903345, 2130903346, 2130903348};

    public static final int[] IIIlIlII1111 = new int[] {16843016, 2130903211, 2130903212, 2130903213};

    /**
     * Has 42 entries, so valid positions run from 0 to 41. The pair 2130904217 and 2130904225,
     * which recurs across many arrays, sits at positions 37 and 38 here.
     */
    public static final int[] I1llIlIIlIll = new int[] {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903218, 2130903219, 2130903223, 2130903224, 2130903227, 2130903228, 2130903229, 2130903231, 2130903232, 2130903233, 2130903234, 2130903235, 2130903236, 2130903237, 2130903242, 2130903243, 2130903244, 2130903246, 2130903264, 2130903265, 2130903266, 2130903267, 2130903268, 2130903269, 2130903270, 2130903457, 2130903578, 2130903593, 2130903597, 2130904175, 2130904217, 2130904225, 2130904234, 2130904467, 2130904482};

    public static final int[] lllI1l1Il1l1 = new int[] {2130903217, 2130903238, 2130903239, 2130903240, 2130904214, 2130904248, 2130904249};

    public static final int[] Il1l1ll1lI1 = new int[] {2130903613, 2130903615, 2130903617};

    public static final int[] lIll1IIIIl1 = new int[] {2130903260, 2130903263};

    /**
     * Has three entries. Its middle value, 2130903985, at position 1, is the single entry of
     * I1l1IlII1lII.
     */
    public static final int[] l1Il1I11IIl = new int[] {2130903261, 2130903985, 2130904215};

    public static final int[] I1IlII1I11II1 = new int[] {2130903275, 2130903276, 2130903277, 2130903349, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903486, 2130903549, 2130904008, 2130904203, 2130904205, 2130904362, 2130904511, 2130904513, 2130904515, 2130904522, 2130904526, 2130904529};

    public static final int[] Ill11l11I = new int[] {2130903834, 2130903835};

    public static final int[] lllllIl1Illl = new int[] {16843173, 16843551, 16844359, 2130903086, 2130903813};

    public static final int[] II111II111I1 = new int[] {16843015, 2130903179, 2130903188, 2130903189};

    /**
     * A long list whose first 27 entries are the smaller values. It matches l1IIl1I1llIl up to
     * position 12, after which l1IIl1I1llIl inserts 16843189 and 16843190. The next shared value,
     * 16843551, is therefore position 13 here but 15 there.
     */
    public static final int[] II1IlIIllI1I = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903089, 2130903092, 2130903133, 2130903134, 2130903135, 2130903210, 2130903331, 2130903332, 2130903420, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903568, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130903850, 2130903851, 2130903852, 2130903853, 2130903854, 2130903855, 2130903856, 2130903857, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863, 2130903864, 2130903865, 2130903866, 2130903867, 2130903868, 2130903869, 2130903870, 2130903871, 2130903872, 2130903873, 2130903874, 2130903875, 2130903876, 2130903877, 2130903878, 2130903879, 2130903880, 2130903881, 2130903883, 2130903884, 2130903885, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890, 2130903891, 2130903894, 2130903901, 2130904067, 2130904068, 2130904123, 2130904130, 2130904135, 2130904150, 2130904151, 2130904152, 2130904553, 2130904555, 2130904557, 2130904575};

    /**
     * Opens with 25 smaller values, a different opening from II1IlIIllI1I, before mostly the same
     * run of larger ones. Values shared by the two lists therefore sit at different positions in
     * each.
     */
    public static final int[] llIIlI11I11 = new int[] {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903133, 2130903134, 2130903135, 2130903210, 2130903249, 2130903250, 2130903251, 2130903252, 2130903253, 2130903328, 2130903331, 2130903332, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903568, 2130903828, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130903850, 2130903851, 2130903852, 2130903853, 2130903854, 2130903855, 2130903856, 2130903857, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863, 2130903864, 2130903865, 2130903866, 2130903867, 2130903868, 2130903869, 2130903870, 2130903871, 2130903872, 2130903873, 2130903874, 2130903875, 2130903876, 2130903877, 2130903878, 2130903879, 2130903880, 2130903881, 2130903883, 2130903884, 2130903885, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890, 2130903891, 2130903894, 2130903895, 2130903901};

    public static final int[] Il1lIlllIll = new int[] {2130903334, 2130904134};

    /**
     * Follows the same pattern as II1IlIIllI1I but lacks 2130903854 and 2130903877, and adds
     * values such as 2130903327 and 2130903402. The offset between shared values in the two lists
     * changes at each of these points.
     */
    public static final int[] l1IIl1I1llIl = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903089, 2130903092, 2130903133, 2130903134, 2130903135, 2130903210, 2130903327, 2130903331, 2130903332, 2130903402, 2130903420, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903568, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130903850, 2130903851, 2130903852, 2130903853, 2130903855, 2130903856, 2130903857, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863, 2130903864, 2130903865, 2130903866, 2130903867, 2130903868, 2130903869, 2130903870, 2130903871, 2130903872, 2130903873, 2130903874, 2130903875, 2130903876, 2130903878, 2130903879, 2130903880, 2130903881, 2130903883, 2130903884, 2130903885, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890, 2130903891, 2130903894, 2130903901, 2130904067, 2130904068, 2130904123, 2130904130, 2130904135, 2130904152, 2130904555, 2130904557};

    public static final int[] IIll11l1lll = new int[] {2130903663, 2130904360};

    public static final int[] IIIlIIlIIIl1l = new int[] {16842931, 2130903831, 2130903832, 2130903833, 2130903882, 2130903892, 2130903893};

    public static final int[] lI1l1I11IlI = new int[] {2130903105, 2130903377, 2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130903384, 2130903385, 2130903386, 2130904015};

    public static final int[] llI1Il1lIII11 = new int[] {2130903102, 2130903103, 2130903132, 2130903283, 2130903425, 2130903563, 2130904266, 2130904488};

    /**
     * Has one entry, 2130903440, a value found at other positions in longer lists: 12 in
     * IlllI1IllI and 1 in l11I1lI1IIIl1.
     */
    public static final int[] l1ll1I1I1I = new int[] {2130903440};

    public static final int[] l11I1lI1IIIl1 = new int[] {2130903274, 2130903440, 2130903479, 2130903480, 2130903578, 2130904234, 2130904240};

    public static final int[] llIIIlll1l = new int[] {2130903136, 2130903137};

    public static final int[] IlI1llll1II = new int[] {16842766, 2130903124, 2130903125, 2130903153, 2130903440, 2130903457, 2130903494, 2130903495, 2130903578, 2130903591, 2130904007, 2130904144, 2130904175, 2130904217, 2130904225, 2130904234, 2130904564};

    /**
     * Holds only the first value of llIIIlll1l, so position 0 reads the same value from both.
     * Position 1 exists only in llIIIlll1l.
     */
    public static final int[] l1IIl1IIIl1lI = new int[] {2130903136};

    public static final int[] l1l11IIl1lIl = new int[] {2130903653, 2130903908};

    public static final int[] I1Il1I1l1lII1 = new int[] {2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545};

    public static final int[] l1llIIlllI1lI = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130903537, 2130903546, 2130903547, 2130903548, 2130904562};

    public static final int[] l1I1llI1ll1Il = new int[] {16843017, 16843264, 2130903551};

    /**
     * 16842961 is position 2 here but position 1 in the two-entry llIIl1II1lIl, which drops the
     * middle value 16842960.
     */
    public static final int[] ll1lIIlI111 = new int[] {16842755, 16842960, 16842961};

    public static final int[] llIIl1II1lIl = new int[] {16842755, 16842961};

    public static final int[] II11ll1l11I1 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] lIllllI1IIII1 = new int[] {16843173, 16844052};

    public static final int[] Il1ll1l1Ill = new int[] {2130903088, 2130903149, 2130903172, 2130903350, 2130903374, 2130903604, 2130903605, 2130903606, 2130903607, 2130904104, 2130904177, 2130904178, 2130904179, 2130904577};

    public static final int[] I1llIIll1 = new int[] {2130903952, 2130903953, 2130903954, 2130904106, 2130904108, 2130904109, 2130904113};

    public static final int[] IIl11IlI11 = new int[] {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903376, 2130903560, 2130904067, 2130904069, 2130904553, 2130904555, 2130904557};

    public static final int[] lIlIlI1l1lI = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903376, 2130903560, 2130904067, 2130904069, 2130904555, 2130904557, 2130904579, 2130904580, 2130904581, 2130904582, 2130904583};

    public static final int[] l1lIII1llIlII = new int[] {2130903376, 2130903420, 2130903560, 2130903661, 2130904069, 2130904123, 2130904125, 2130904126, 2130904127, 2130904128, 2130904250, 2130904555};

    /**
     * Matches lIlIlI1l1lI for positions 0 to 15, then continues one value lower. Here 2130904578
     * to 2130904582 fill positions 16 to 20, while there 2130904579 to 2130904583 do, so
     * 2130904579 is position 17 here and 16 there.
     */
    public static final int[] I11l1I11l11I = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903376, 2130903560, 2130904067, 2130904069, 2130904555, 2130904557, 2130904578, 2130904579, 2130904580, 2130904581, 2130904582};

    public static final int[] lI1llIIIlII1 = new int[] {2130903560, 2130904069, 2130904070, 2130904071, 2130904094, 2130904096, 2130904097, 2130904559, 2130904560, 2130904561, 2130904572, 2130904573, 2130904574};

    public static final int[] lI1I1lI1111ll = new int[] {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903133, 2130903134, 2130903135, 2130903210, 2130903331, 2130903332, 2130903568, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130903850, 2130903851, 2130903852, 2130903853, 2130903854, 2130903855, 2130903856, 2130903857, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863, 2130903864, 2130903865, 2130903866, 2130903867, 2130903868, 2130903869, 2130903871, 2130903872, 2130903873, 2130903874, 2130903875, 2130903876, 2130903877, 2130903878, 2130903879, 2130903880, 2130903881, 2130903883, 2130903884, 2130903885, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890, 2130903891, 2130903894, 2130903901, 2130904006, 2130904010, 2130904016, 2130904020};

    public static final int[] l11I1II1lII1I = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130903407, 2130903412, 2130904011, 2130904233};

    public static final int[] I1111IIlllllI = new int[] {16842931, 16842996, 16842997, 16843137};

    public static final int[] lI11111Illl = new int[] {2130903610, 2130903614};

    public static final int[] lII11l1l111 = new int[] {16843436, 16843437};

    public static final int[] l1lllIllI111 = new int[] {2130903117, 2130903118, 2130903119, 2130903120};

    public static final int[] I11IIlll111l = new int[] {2130903957, 2130903958, 2130903959, 2130903960, 2130903961, 2130903962};

    public static final int[] llIII1IlllI = new int[] {16843296, 16843916, 2130904243, 2130904244, 2130904245, 2130904246};

    public static final int[] I1llI1Il111I = new int[] {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903124, 2130903125, 2130903360, 2130903440, 2130903592, 2130903594, 2130903595, 2130903596, 2130903598, 2130903599, 2130904175, 2130904217, 2130904225, 2130904363, 2130904364, 2130904528};

    public static final int[] lI1lIIIl1 = new int[] {16842766, 2130903216, 2130904214, 2130904249};

    public static final int[] l1l1Il1l1111 = new int[] {16843277, 2130903390, 2130903391, 2130903392, 2130903393, 2130904091, 2130904158, 2130904597, 2130904598, 2130904599};

    public static final int[] l111l1Il1I1l = new int[] {16843191, 16843192, 16843193, 16843194, 2130903634, 2130903646, 2130903647, 2130903654, 2130903655, 2130903659};

    /**
     * Has 13 entries. The recurring pair 2130904217 and 2130904225 sits at positions 8 and 9 here,
     * and 2130904363 and 2130904364 close the list at 11 and 12.
     */
    public static final int[] IIlIIIIII11ll = new int[] {16843237, 2130903194, 2130903218, 2130903220, 2130903221, 2130903222, 2130903223, 2130904175, 2130904217, 2130904225, 2130904354, 2130904363, 2130904364};

    public static final int[] lIll11IIIl = new int[] {16843015, 2130903179, 2130903181, 2130903183, 2130903184, 2130903188, 2130903209, 2130903225, 2130903458, 2130903465, 2130904566};

    public static final int[] IIl1ll1IlllI1 = new int[] {2130904355, 2130904356};

    public static final int[] IlII1II1l1l = new int[] {2130903408, 2130903410, 2130903411, 2130903413, 2130903826};

    public static final int[] IIIl1l11Illl = new int[] {2130903188, 2130904566};

    /**
     * Holds only the pair 2130904217 and 2130904225, at positions 0 and 1. The same two values
     * recur inside many longer lists, for example at 13 and 14 in IlI1llll1II and at 37 and 38 in
     * I1llIlIIlIll.
     */
    public static final int[] ll11ll11lI1I = new int[] {2130904217, 2130904225};

    public static final int[] lI1lIlIlIl1II = new int[] {2130904491, 2130904492, 2130904493, 2130904546, 2130904547, 2130904548};

    public static final int[] I11Il1l11Il1I = new int[] {16843958, 16844159, 2130903907};

    /**
     * Differs from I11Il1l11Il1I only at position 0. Positions 1 and 2 hold the same two values in
     * both, so constants for those positions read the same value with either array.
     */
    public static final int[] II1lII11IIll = new int[] {16842804, 16844159, 2130903907};

    public static final int[] ll1IlIIIll1 = new int[] {2130903262, 2130903662};

    public static final int[] I111Ill11111I = new int[] {2130903927, 2130903929, 2130904085, 2130904373, 2130904512};

    public static final int[] IIIl1lIII = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * Has 23 entries. It contains 16842766, 16842960, 16843156, 16843230 and 16843231 from
     * IIIl1lIII, but with other values interleaved; 16843230, for instance, is position 3 in
     * IIIl1lIII and 5 here.
     */
    public static final int[] llI111I1l1lI = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903087, 2130903335, 2130903598, 2130903599, 2130904093, 2130904231, 2130904536};

    public static final int[] I1111l11lI1I = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904143, 2130904366};

    public static final int[] l1IIlIll1I1l1 = new int[] {2130904021, 2130904022, 2130904023, 2130904024, 2130904025, 2130904026};

    public static final int[] III1Ill1lIl = new int[] {2130903089, 2130903092, 2130903420, 2130904066, 2130904068, 2130904123, 2130904150, 2130904151, 2130904152, 2130904555};

    public static final int[] I1IIl1lII1l = new int[] {2130904095, 2130904098};

    public static final int[] lll11lIl1Il1 = new int[] {2130903100, 2130903375, 2130903828, 2130904027, 2130904067, 2130904235};

    public static final int[] II1I11I1IIl1 = new int[] {2130903395, 2130903829};

    public static final int[] llII1l1l11lll = new int[] {2130904417, 2130904418, 2130904419};

    public static final int[] l1I111l1lI = new int[] {16843093, 16843097, 16843173, 2130903951, 2130904217};

    public static final int[] Il111I1l1l = new int[] {2130903124, 2130903440, 2130903632, 2130903633, 2130903638, 2130903639, 2130903643, 2130903644, 2130903645, 2130903657, 2130903658, 2130903659, 2130903822, 2130904012};

    public static final int[] llIIIlllIllII = new int[] {2130903571, 2130903641, 2130904014, 2130904106, 2130904113};

    /**
     * Has 35 entries, so positions run from 0 to 34, and any constant of 35 or more is out of
     * range here. The larger a position constant, the fewer arrays it fits.
     */
    public static final int[] IIlIl1I1llI1l = new int[] {16842931, 16842964, 16842973, 16843039, 2130903156, 2130903410, 2130903411, 2130903431, 2130903440, 2130903571, 2130903633, 2130903635, 2130903637, 2130903638, 2130903639, 2130903640, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903656, 2130903659, 2130903660, 2130904012, 2130904217, 2130904225, 2130904367, 2130904368, 2130904369, 2130904370, 2130904537};

    public static final int[] lIl1ll11IlI1l = new int[] {2130903259, 2130904416};

    public static final int[] lII1I1lI11l = new int[] {2130903106, 2130903417, 2130903418, 2130903419, 2130903906, 2130904002, 2130904009, 2130904072, 2130904089, 2130904100, 2130904176, 2130904270, 2130904271, 2130904272, 2130904273, 2130904274, 2130904538, 2130904539, 2130904540};

    public static final int[] lllIIl1I1lll = new int[] {16843126, 16843465, 2130904103};

    public static final int[] ll1lllII1l = new int[] {2130904351};

    public static final int[] l1lI1llll11I = new int[] {16842972, 16843551, 2130903870, 2130904067, 2130904575};

    public static final int[] I1l1IlII1lII = new int[] {2130903985};

    public static final int[] I1I11II11 = new int[] {2130904018, 2130904567};

    public static final int[] I1I111IIl1III = new int[] {2130904105, 2130904112};

    public static final int[] l1lII1l1II1I1 = new int[] {16842948, 16842987, 16842993, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903830, 2130904172, 2130904265, 2130904342};

    public static final int[] I1lI1IlIlI = new int[] {2130903619};

    public static final int[] llI1I1lI = new int[] {2130903143};

    public static final int[] IIlI1l11III1l = new int[] {16842804, 16843087, 16843088, 2130903396, 2130903398, 2130903440, 2130903550, 2130903579, 2130904085, 2130904363, 2130904364, 2130904510};

    public static final int[] III1lII1II1lI = new int[] {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903090, 2130903091, 2130903108, 2130903264, 2130903325, 2130903397, 2130903565, 2130903571, 2130903579, 2130903600, 2130903827, 2130904153, 2130904154, 2130904206, 2130904207, 2130904208, 2130904371, 2130904380, 2130904565, 2130904576};

    /**
     * Has ten entries, with a gap between 2130903359 and 2130903363 in the values but none in the
     * positions, so 2130903363 is position 5.
     */
    public static final int[] lI1I111lII1l1 = new int[] {2130903355, 2130903356, 2130903357, 2130903358, 2130903359, 2130903363, 2130903364, 2130903365, 2130903366, 2130903367};

    /**
     * Has 11 entries. Its last four values, 2130904217, 2130904225, 2130904363 and 2130904364, sit
     * at positions 7 to 10 here but at 8, 9, 11 and 12 in IIlIIIIII11ll.
     */
    public static final int[] I11lIlII = new int[] {2130903342, 2130903343, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130904217, 2130904225, 2130904363, 2130904364};

    public static final int[] Ill1ll1II11I = new int[] {16843039, 16843040, 16843840, 2130903124, 2130903138, 2130903353, 2130904217, 2130904225};

    public static final int[] Il1l111III1I = new int[] {16842766, 16842788, 16843078, 16843486, 16843487, 2130903569, 2130903570, 2130903814, 2130903815, 2130904019, 2130904489, 2130904490, 2130904494, 2130904495, 2130904496, 2130904500, 2130904501, 2130904502, 2130904506, 2130904542, 2130904543, 2130904544, 2130904549};

    public static final int[] l1lll111111 = new int[] {2130904259, 2130904260, 2130904261};

    public static final int[] I1I1IIIIlII = new int[] {16843039, 2130903076, 2130903093, 2130903121, 2130903124, 2130903125, 2130903440, 2130904003, 2130904217, 2130904225};

    public static final int[] Il1I1l1III1I = new int[] {16842930, 16843126, 16843131, 16843362, 2130904138};

    public static final int[] II1I11lllII1 = new int[] {16842960, 2130903333};

    /**
     * Has the same content as I1l1II1I1l, but the two are separate array objects created by
     * separate initializers. An element assigned in one would not appear in the other.
     */
    public static final int[] lIIIlII11llIl = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] l1111IIl1l11l = new int[] {16843161};

    public static final int[] IllI1II1I1lII = new int[] {2130903399};

    public static final int[] IllIIIlllII1 = new int[] {16843044, 16843045, 16843074, 2130904236, 2130904269, 2130904383, 2130904384, 2130904386, 2130904497, 2130904498, 2130904499, 2130904541, 2130904551, 2130904552};

    /**
     * Has a single entry, 2130904566. It is also the last entry of lIll11IIIl, at position 10, and
     * of IIIl1l11Illl, at position 1.
     */
    public static final int[] IlllIIl1I11l = new int[] {2130904566};

    public static final int[] l1Il111l1I11I = new int[] {16842754, 16842994, 16843087};

    /**
     * Has 27 entries, running upward from 2130904387 with 2130904409 and 2130904412 absent.
     * Positions therefore fall below the raw differences: 2130904410 is position 22, not 23.
     */
    public static final int[] llIIl1IIl1 = new int[] {2130904387, 2130904388, 2130904389, 2130904390, 2130904391, 2130904392, 2130904393, 2130904394, 2130904395, 2130904396, 2130904397, 2130904398, 2130904399, 2130904400, 2130904401, 2130904402, 2130904403, 2130904404, 2130904405, 2130904406, 2130904407, 2130904408, 2130904410, 2130904411, 2130904413, 2130904414, 2130904415};

    /**
     * Has 16 entries: twelve smaller values, then four larger ones that also end llllI1IIIl111 at
     * different positions.
     */
    public static final int[] ll111IlIII11l = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903538, 2130903547, 2130904421, 2130904477};

    public static final int[] IIll1III1lll = new int[] {2130904472};

    /**
     * Has 72 entries, so valid positions run from 0 to 71. It is one of the few arrays long enough
     * for the largest position constants declared above.
     */
    public static final int[] llI1l1I1lIl = new int[] {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903368, 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903466, 2130903467, 2130903470, 2130903573, 2130903574, 2130903575, 2130903576, 2130903583, 2130903584, 2130903585, 2130903586, 2130904118, 2130904119, 2130904120, 2130904121, 2130904122, 2130904131, 2130904132, 2130904133, 2130904140, 2130904141, 2130904142, 2130904217, 2130904225, 2130904344, 2130904345, 2130904346, 2130904347, 2130904348, 2130904349, 2130904350, 2130904377, 2130904378, 2130904379};

    public static final int[] I1Il1Il1IIII = new int[] {16842804, 2130903455, 2130903456};

    /**
     * Has 30 entries. The values 2130903336 to 2130903341 fill positions 5 to 10 here, but
     * positions 3 to 8 in IlllI1IllI.
     */
    public static final int[] IlIl1IIl11l1I = new int[] {16842927, 16843072, 2130903180, 2130903272, 2130903273, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903926, 2130903928, 2130904004, 2130904012, 2130904083, 2130904084, 2130904138, 2130904372, 2130904374, 2130904375, 2130904511, 2130904516, 2130904517, 2130904518, 2130904519, 2130904520, 2130904521, 2130904524, 2130904525};

    public static final int[] I1llI1IlIl1 = new int[] {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903124};

    /**
     * Has twelve entries, positions 0 to 11. It opens with 16843552, which is position 14 in
     * II1IlIIllI1I.
     */
    public static final int[] III1IIIIllI1I = new int[] {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904553};

    public static final int[] l1l111ll1I11l = new int[] {16842960, 2130903114, 2130903329, 2130903330, 2130903435, 2130903829, 2130904064, 2130904123, 2130904343, 2130904554, 2130904556};

    /**
     * 2130903333 is position 0 here but position 1 in II1I11lllII1, after that array's smaller
     * first value.
     */
    public static final int[] II1IIIIl1I1lI = new int[] {2130903333, 2130904167, 2130904168, 2130904169, 2130904170};

    public static final int[] Il1lII11111 = new int[] {16842752, 16842970, 2130904107, 2130904110, 2130904487};

    public static final int[] ll1IIII1IIIl = new int[] {16842964, 2130903124, 2130903125};

    /**
     * Has one entry. The same value is position 0 of II1IlIIllI1I, llIIlI11I11, l1IIl1I1llIl and
     * lI1I1lI1111ll.
     */
    public static final int[] IlII1Il1l1I11 = new int[] {16842948};

    /**
     * Has three entries and is the last array declared. Its first value, 16842960, is position 1
     * of II1IlIIllI1I and position 0 of II1I11lllII1.
     */
    public static final int[] IlI111IIll11I = new int[] {16842960, 16842994, 16842995};
}
