// Stand-in for the Tencent GDT ad SDK's NativeUnifiedADData: type only (gather target, reflective constructor argument).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
