package com.b.w.mob.ui.phoneclean;

/**
 * Each value is the hex in its field name read as decimal: 0x7f100000 is 2131755008, so
 * string_7f100399 is 2131755008 + 921 = 2131755929.
 */
public final class R$string {
  /**
   * Fields are not sorted, and nothing relies on their order, only on each name and value pair.
   * Most entries fall between 0x37a and 0x435 under the 0x7f10 prefix. A few fall between 0x07d
   * and 0x0c9.
   */
  public final static int string_7f100399 = 2131755929;

  public final static int string_7f1003a8 = 2131755944;

  public final static int string_7f1003d4 = 2131755988;

  public final static int string_7f1000c8 = 2131755208;

  public final static int string_7f1003de = 2131755998;

  public final static int string_7f1003c2 = 2131755970;

  public final static int string_7f1003e3 = 2131756003;

  public final static int string_7f1003c3 = 2131755971;

  public final static int string_7f1003a1 = 2131755937;

  public final static int string_7f1003bc = 2131755964;

  public final static int string_7f1003dc = 2131755996;

  public final static int string_7f100434 = 2131756084;

  public final static int string_7f10037a = 2131755898;

  public final static int string_7f1003bf = 2131755967;

  public final static int string_7f1000c9 = 2131755209;

  public final static int string_7f1003af = 2131755951;

  public final static int string_7f1003ad = 2131755949;

  public final static int string_7f1003d2 = 2131755986;

  public final static int string_7f1003b0 = 2131755952;

  public final static int string_7f1003a4 = 2131755940;

  public final static int string_7f1003ab = 2131755947;

  public final static int string_7f1003b4 = 2131755956;

  public final static int string_7f100081 = 2131755137;

  public final static int string_7f1003cd = 2131755981;

  public final static int string_7f1003e4 = 2131756004;

  public final static int string_7f1003d3 = 2131755987;

  public final static int string_7f1000c7 = 2131755207;

  public final static int string_7f1003a0 = 2131755936;

  public final static int string_7f1003c4 = 2131755972;

  public final static int string_7f1003da = 2131755994;

  public final static int string_7f1003c0 = 2131755968;

  public final static int string_7f1003a6 = 2131755942;

  public final static int string_7f1003e2 = 2131756002;

  public final static int string_7f1003e1 = 2131756001;

  public final static int string_7f1003bb = 2131755963;

  public final static int string_7f10007d = 2131755133;

  public final static int string_7f1003b5 = 2131755957;

  public final static int string_7f1003bd = 2131755965;

  public final static int string_7f1003b1 = 2131755953;

  public final static int string_7f1003b8 = 2131755960;

  public final static int string_7f1000c6 = 2131755206;

  public final static int string_7f1003ae = 2131755950;

  public final static int string_7f1003d0 = 2131755984;

  public final static int string_7f1003b2 = 2131755954;

  public final static int string_7f1003a2 = 2131755938;

  public final static int string_7f1003b7 = 2131755959;

  public final static int string_7f1003dd = 2131755997;

  public final static int string_7f1003ba = 2131755962;

  public final static int string_7f1003c1 = 2131755969;

  public final static int string_7f1003cb = 2131755979;

  public final static int string_7f1003d1 = 2131755985;

  public final static int string_7f1003db = 2131755995;

  public final static int string_7f1000c4 = 2131755204;

  public final static int string_7f1003cf = 2131755983;

  public final static int string_7f1003d9 = 2131755993;

  public final static int string_7f1003a5 = 2131755941;

  public final static int string_7f1003ce = 2131755982;

  public final static int string_7f1003aa = 2131755946;

  public final static int string_7f1003a9 = 2131755945;

  public final static int string_7f1003a3 = 2131755939;

  public final static int string_7f1003cc = 2131755980;

  public final static int string_7f100435 = 2131756085;

  public final static int string_7f1003e0 = 2131756000;

  public final static int string_7f1003b9 = 2131755961;

  public final static int string_7f1003ac = 2131755948;

  public final static int string_7f1003b6 = 2131755958;
}
