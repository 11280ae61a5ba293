/*
 * Holds a snapshot of one posted status-bar notification (id, grouping name, title, text, ticker,
 * post time, tag, key and content PendingIntent) and can travel in a Parcel. equals, hashCode and
 * the zero case of compareTo all rest on the same four fields: notifyId, pkgName, title and
 * ticker. compareTo sorts newer post times first. The StatusBarNotification constructor replaces
 * null tag, key and ticker with "", while title and text stay null when the notification has no
 * extras. writeToParcel and the Parcel constructor must keep the same field order.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

import java.util.Comparator;
import java.util.Objects;

public class NotifyEntity implements Comparable<NotifyEntity>, Parcelable {
    /**
     * Taken from StatusBarNotification.getId and widened from int.
     */
    public long notifyId;
    /**
     * Holds the notification's group key when one is set and otherwise the posting package, so it
     * can differ from packageName.
     */
    public String pkgName;
    public String title;
    public String text;
    public String ticker;
    public String tag;
    public long time;
    /**
     * Always the posting package, even when pkgName holds a group key.
     */
    public String packageName;
    public PendingIntent pendingIntent;
    public String key;

    public NotifyEntity() {
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The argument's pkgName, title and ticker must be non-null. Example: with this.time = 2000
     * and o.time = 1000, Long.compare(1000, 2000) is -1, so this newer entry sorts first. On equal
     * times the lower id comes first, then pkgName, title and ticker in natural order.
     */
    @Override
    public int compareTo(NotifyEntity o) {
        // Returns 0 when the four identity fields match; otherwise newer post times sort first.
        // Distinct entries with the same post time are ordered by the identity fields.
        if (o.notifyId == notifyId && o.pkgName.equals(this.pkgName) && o.title.equals(this.title)
                && o.ticker.equals(this.ticker)) {
            return 0;
        }
        // Newest first
        int byTime = Long.compare(o.time, this.time);
        if (byTime != 0) {
            return byTime;
        }
        if (o.notifyId != notifyId) {
            return Long.compare(notifyId, o.notifyId);
        }
        int c = compareStrings(pkgName, o.pkgName);
        if (c != 0) {
            return c;
        }
        c = compareStrings(title, o.title);
        if (c != 0) {
            return c;
        }
        return compareStrings(ticker, o.ticker);
    }

    /**
     * Null sorts before any string, so the tie-breaks below tolerate null fields on either side.
     */
    private static int compareStrings(String a, String b) {
        return Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(a, b);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getKey() {
        return key;
    }

    public String getTicker() {
        return ticker;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPkgName() {
        return pkgName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // The exact class is compared, so an instance of a subclass never equals a base instance.
        if (obj.getClass() != getClass()) {
            return false;
        }
        NotifyEntity o = (NotifyEntity) obj;
        return o.notifyId == this.notifyId && o.pkgName.equals(this.pkgName) && o.title.equals(this.title)
                && o.ticker.equals(this.ticker);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so entries that are equal always hash alike.
        return Objects.hash(notifyId, pkgName, title, ticker);
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setId(long notifyId) {
        this.notifyId = notifyId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public String getText() {
        return text;
    }

    public String getTag() {
        return tag;
    }

    public long getId() {
        return notifyId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // tag, packageName and key are left out of this text.
        return "NotifyEntity [id=" + notifyId + ", pkgName=" + pkgName + ", title=" + title + ", text=" + text
                + ", ticker=" + ticker + ", time=" + time + ", pendingIntent=" + pendingIntent + "]";
    }

    /**
     * Required by Parcelable for unmarshalling; each entry is rebuilt through the Parcel
     * constructor.
     */
    public static final Creator<NotifyEntity> CREATOR = new Creator<NotifyEntity>() {
        @Override
        public NotifyEntity[] newArray(int size) {
            return new NotifyEntity[size];
        }

        @Override
        public NotifyEntity createFromParcel(Parcel in) {
            return new NotifyEntity(in);
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly; the
        // PendingIntent goes last through a helper that also handles null.
        dest.writeLong(notifyId);
        dest.writeString(pkgName);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(ticker);
        dest.writeLong(time);
        dest.writeString(tag);
        dest.writeString(packageName);
        dest.writeString(key);
        PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, dest);
    }

    public NotifyEntity(StatusBarNotification statusBarNotification) {
        super();
        this.notifyId = statusBarNotification.getId();
        // A null tag becomes "", so the tag is never null after this constructor.
        this.tag = statusBarNotification.getTag() == null ? "" : statusBarNotification.getTag();
        this.key = statusBarNotification.getKey();
        this.key = this.key == null ? "" : this.key;
        this.packageName = statusBarNotification.getPackageName();
        // Notifications that share a group end up with the same pkgName, whichever package posted
        // them.
        this.pkgName = statusBarNotification.getNotification().getGroup() != null ? statusBarNotification.getNotification().getGroup() : statusBarNotification.getPackageName();
        Notification notification = statusBarNotification.getNotification();
        this.pendingIntent = notification.contentIntent;
        // Without extras, title and text stay null, and such an entry cannot be passed as the
        // argument to equals or compareTo.
        if (notification.extras != null) {
            // Extras values are usually CharSequence; toString flattens any styled text to plain
            // characters.
            Object obj = notification.extras.get(Notification.EXTRA_TITLE);
            this.title = obj != null ? obj.toString() : "";
            obj = notification.extras.get(Notification.EXTRA_TEXT);
            this.text = obj != null ? obj.toString() : "";
        }
        if (notification.tickerText != null) {
            this.ticker = notification.tickerText.toString();
        }
        // Ticker is never null after this line, whether or not tickerText was set.
        this.ticker = this.ticker != null ? this.ticker : "";
        // The post time is in milliseconds since the epoch and drives the newest-first order in
        // compareTo.
        this.time = statusBarNotification.getPostTime();
    }

    public NotifyEntity(Parcel parcel) {
        super();
        // Fields are read in the order writeToParcel wrote them; moving one read shifts every
        // field after it.
        this.notifyId = parcel.readLong();
        this.pkgName = parcel.readString();
        this.title = parcel.readString();
        this.text = parcel.readString();
        this.ticker = parcel.readString();
        this.time = parcel.readLong();
        this.tag = parcel.readString();
        this.packageName = parcel.readString();
        this.key = parcel.readString();
        this.pendingIntent = PendingIntent.readPendingIntentOrNullFromParcel(parcel);
    }
}
