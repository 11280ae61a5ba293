package unnamed;

/**
 * A row of a WeChat detail list: a CleanFile and whether it is selected.
 */
public class CleanFileItem {
    public String type;
    public String path;
    public long size;
    public String name;
    public long creatDate;
    public String fileDateType;
    public boolean selected;
    public String fileSize;

    public CleanFileItem(String type, String path, long size, String name, long creatDate, String fileDateType,
                         boolean selected, String fileSize) {
        this.type = type;
        this.path = path;
        this.size = size;
        this.name = name;
        this.creatDate = creatDate;
        this.fileDateType = fileDateType;
        this.selected = selected;
        this.fileSize = fileSize;
    }
}
