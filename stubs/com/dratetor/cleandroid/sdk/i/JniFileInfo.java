// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.JniFileInfo: one directory entry as
// the native "tools" library lists it (NativeToolUtils fills the fields).
package com.dratetor.cleandroid.sdk.i;

public class JniFileInfo {
    public String mName;
    public int mType;
    public long mLength;
    public long mTime;

    /** The entry's type is readdir's d_type: DT_DIR (4) for a folder, DT_REG (8) for a file. */
    public boolean isDirectory() {
        return mType == 4;
    }

    public boolean isFile() {
        return mType == 8;
    }
}
