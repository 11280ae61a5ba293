// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.JniFileInfo: one directory entry as
// the native "tools" library lists it (NativeToolUtils fills the fields); mType is the entry's
// dirent type (4 a directory, 8 a regular file).
package com.dratetor.cleandroid.sdk.i;

public class JniFileInfo {
    public String mName;
    public int mType;
    public long mLength;
    public long mTime;

    public boolean isDirectory() {
        return mType == 4;
    }

    public boolean isFile() {
        return mType == 8;
    }
}
