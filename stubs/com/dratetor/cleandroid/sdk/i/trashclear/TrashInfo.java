// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.trashclear.TrashInfo, written from its
// callers: one found piece of junk. type is its category (31 process, 32 app cache, 33 residue of an
// uninstalled app, 34 APK file, 36 system junk), dataType its kind (0 cache, 1 residue, 2 log,
// 3 empty folder, 4 temp file), clearType 2 = advised to clean, 1 = not advised. A group keeps its
// children as a parcelable list under bundle key "subList"; a file item keeps its path in path.
package com.dratetor.cleandroid.sdk.i.trashclear;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class TrashInfo implements Parcelable, Cloneable {
    public int type;
    public int dataType;
    public int clearType = 2;
    public boolean isSelected;
    public boolean isInWhiteList;
    public long size;
    public int count;
    public String desc;
    public String path;
    public String packageName;
    public String clearAdvice;
    public Bundle bundle = new Bundle();

    public TrashInfo() {
    }

    protected TrashInfo(Parcel in) {
        type = in.readInt();
        dataType = in.readInt();
        clearType = in.readInt();
        isSelected = in.readInt() != 0;
        isInWhiteList = in.readInt() != 0;
        size = in.readLong();
        count = in.readInt();
        desc = in.readString();
        path = in.readString();
        packageName = in.readString();
        clearAdvice = in.readString();
        Bundle b = in.readBundle(TrashInfo.class.getClassLoader());
        bundle = b != null ? b : new Bundle();
    }

    /** A copy with its own bundle (the bundle's values themselves are shared). */
    @Override
    public TrashInfo clone() throws CloneNotSupportedException {
        TrashInfo copy = (TrashInfo) super.clone();
        copy.bundle = new Bundle(bundle);
        return copy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(dataType);
        dest.writeInt(clearType);
        dest.writeInt(isSelected ? 1 : 0);
        dest.writeInt(isInWhiteList ? 1 : 0);
        dest.writeLong(size);
        dest.writeInt(count);
        dest.writeString(desc);
        dest.writeString(path);
        dest.writeString(packageName);
        dest.writeString(clearAdvice);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrashInfo> CREATOR = new Creator<TrashInfo>() {
        @Override
        public TrashInfo createFromParcel(Parcel in) {
            return new TrashInfo(in);
        }

        @Override
        public TrashInfo[] newArray(int size) {
            return new TrashInfo[size];
        }
    };

    @Override
    public String toString() {
        return "TrashInfo{type=" + type + ", dataType=" + dataType + ", size=" + size + ", desc=" + desc
                + ", path=" + path + ", selected=" + isSelected + "}";
    }
}
