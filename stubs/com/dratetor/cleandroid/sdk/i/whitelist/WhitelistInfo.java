// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.whitelist.WhitelistInfo, written from
// its callers: one white-listed package (type 6 keeps it in the special-package store).
package com.dratetor.cleandroid.sdk.i.whitelist;

public class WhitelistInfo {
    public String packageName;
    public int flag;
    public int type;
}
