/*
 * Serializable snapshot built from a Realm ChildItemInfo. The constructor copies the plain fields,
 * turns each byte count into display text with SizeFormatter, and copies the four Realm string
 * lists into ArrayLists so the object holds ordinary Java lists.
 */
package unnamed;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.ArrayList;

public class CleanFileInfo implements Serializable {
    public String title;
    public int resourceId;
    public String sizeText;
    public boolean checked;
    public String fileType;
    public String otherPath;

    public String rubbishSizeText;

    public String friendsSizeText;

    public String smallProsSizeText;

    public ArrayList<String> commons;
    public ArrayList<String> rubbishs;
    public ArrayList<String> friends;
    public ArrayList<String> smallPros;

    public CleanFileInfo(ChildItemInfo childItemInfo) {
        this.title = childItemInfo.realmGet$title();
        this.resourceId = childItemInfo.realmGet$resource();
        this.sizeText = SizeFormatter.formatSize(childItemInfo.realmGet$size());
        this.checked = childItemInfo.realmGet$isCheck();
        this.fileType = childItemInfo.realmGet$fileType();
        this.otherPath = childItemInfo.realmGet$otherPath();
        this.commons = copyList(childItemInfo.realmGet$commoms());
        this.rubbishs = copyList(childItemInfo.realmGet$rubbishs());
        this.friends = copyList(childItemInfo.realmGet$friends());
        this.smallPros = copyList(childItemInfo.realmGet$smallPros());
        this.rubbishSizeText = SizeFormatter.formatSize(childItemInfo.realmGet$rubbishSize());
        this.friendsSizeText = SizeFormatter.formatSize(childItemInfo.realmGet$friendsSize());
        this.smallProsSizeText = SizeFormatter.formatSize(childItemInfo.realmGet$smallProsSize());
    }

    /**
     * Never returns null: a null or empty RealmList yields an empty ArrayList, and otherwise items
     * are added in iteration order.
     */
    public ArrayList<String> copyList(RealmList<String> list) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (String item : list) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
