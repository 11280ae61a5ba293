package unnamed;

import java.util.ArrayList;

/**
 * A group of the WeChat clean page: while scanning, one kind of WeChat file (its ChildItemInfo,
 * the files found, the size once done); afterwards, a section of the result list ("一键安心清理",
 * checked, or "微信聊天文件").
 */
public class CleanGroup {
    public String title;
    public int iconRes;
    public boolean isChecked;
    public String sizeText;
    public String fileType;
    public ChildItemInfo info;
    public ArrayList<CleanFile> files;
    public long totalSize;
    public boolean done;

    public CleanGroup(boolean isChecked, String title, int iconRes) {
        this.isChecked = isChecked;
        this.title = title;
        this.iconRes = iconRes;
    }

    public CleanGroup(String title, String sizeText, boolean isChecked) {
        this.title = title;
        this.sizeText = sizeText;
        this.isChecked = isChecked;
    }

    public CleanGroup(String title) {
        this.title = title;
    }
}
