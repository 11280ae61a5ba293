// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.IClearModule, written from its callers:
// the SDK-wide options ("scan_ram_usage", "special_clear", ...), see ClearSDKUtils.getClearModulel.
package com.dratetor.cleandroid.sdk.i;

public interface IClearModule {
    void setOption(String name, String value);

    String getOption(String name);
}
