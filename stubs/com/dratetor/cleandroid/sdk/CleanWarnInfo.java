// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.CleanWarnInfo, written from its caller
// BaseClearHelper.getCleanWarnInfos: the size of the selected junk of one warning type.
package com.dratetor.cleandroid.sdk;

public class CleanWarnInfo {
    public int type;
    public long size;
}
