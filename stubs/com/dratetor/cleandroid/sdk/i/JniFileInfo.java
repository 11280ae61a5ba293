// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.JniFileInfo: one directory entry as
// the native "tools" library lists it (NativeToolUtils fills the fields).
package com.dratetor.cleandroid.sdk.i;

public class JniFileInfo {
    public String mName;
    public int mType;
    public long mLength;
    public long mTime;
}
