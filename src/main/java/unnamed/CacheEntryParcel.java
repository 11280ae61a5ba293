/*
 * Carries a package name, timestamp, flag byte and total size through a Parcel, with CREATOR
 * building each instance via the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class CacheEntryParcel implements Parcelable {
    public String packageName;
    public long timestamp = 0;
    public byte flags = 0;
    public long totalSize = 0;

    public static final Creator<CacheEntryParcel> CREATOR = new Creator<CacheEntryParcel>() {
        @Override
        public CacheEntryParcel[] newArray(int size) {
            return new CacheEntryParcel[size];
        }

        @Override
        public CacheEntryParcel createFromParcel(Parcel in) {
            return new CacheEntryParcel(in);
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either order misaligns
     * every later value.
     */
    public void readFromParcel(Parcel in) {
        packageName = in.readString();
        timestamp = in.readLong();
        flags = in.readByte();
        totalSize = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeLong(timestamp);
        // this.flags is required because the parameter named flags shadows the field.
        dest.writeByte(this.flags);
        dest.writeLong(totalSize);
    }

    public CacheEntryParcel() {
    }

    public CacheEntryParcel(Parcel in) {
        readFromParcel(in);
    }
}
