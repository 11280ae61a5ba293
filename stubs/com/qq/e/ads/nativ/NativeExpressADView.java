// Stand-in for the Tencent GDT ad SDK's NativeExpressADView: type only, a gather target.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
