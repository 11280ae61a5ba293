package unnamed;

import io.realm.RealmObject;

/**
 * One WeChat file found by the WeChat clean scan, kept in Realm: its group's type, path, size,
 * name, change time and age bucket (FileTypes), as the detail pages list it.
 */
public class CleanFile extends RealmObject {
    public String type;
    public String path;
    public long size;
    public String name;
    public long creatDate;
    public String fileDateType;
    public boolean isCheck;
    public String fileSize;

    public CleanFile() {
    }

    public CleanFile(String type, String path, long size, String name, long creatDate, String fileDateType) {
        this.type = type;
        this.path = path;
        this.size = size;
        this.name = name;
        this.creatDate = creatDate;
        this.fileDateType = fileDateType;
        this.fileSize = SizeFormatter.formatSize(size);
    }

    public String realmGet$type() {
        return type;
    }

    public String realmGet$path() {
        return path;
    }

    public long realmGet$size() {
        return size;
    }

    public String realmGet$name() {
        return name;
    }

    public long realmGet$creatDate() {
        return creatDate;
    }

    public String realmGet$fileDateType() {
        return fileDateType;
    }

    public boolean realmGet$isCheck() {
        return isCheck;
    }

    public String realmGet$fileSize() {
        return fileSize;
    }
}
