/*
 * Orders item records by a kind rank, higher first, then by name. The Comparator maps a null from
 * compareItems to 0, so items with equal rank and the same name tie.
 */
package unnamed;

import java.util.Comparator;

public class ItemOrderComparator implements Comparator<ItemRecord> {

    public static final ItemOrderComparator INSTANCE = new ItemOrderComparator();

    @Override
    public int compare(ItemRecord o1, ItemRecord o2) {
        Integer diff = ItemOrderComparator.compareItems(o1, o2);
        return (diff != null) ? diff : 0;
    }

    // Higher-ranked items come first; returns null when rank and name give no order.
    public static Integer compareItems(ItemRecord o1, ItemRecord o2) {
        // Subtracting o1's rank from o2's puts higher ranks first: a package (8) against a file
        // (7) gives 7 - 8 = -1, so the package sorts earlier.
        int diff = rank(o2) - rank(o1);
        if (diff != 0) {
            return diff;
        }
        // Two packages tie outright, without comparing their names.
        if (ItemKinds.isPackage(o1) && ItemKinds.isPackage(o2)) {
            return 0;
        }
        diff = o1.getName().compareTo(o2.getName());
        if (diff != 0) {
            return diff;
        }
        return null;
    }

    public static int rank(ItemRecord o1) {
        // Ranks run from 8 down to 0: packages, files, top-level then nested images, top-level
        // then nested videos, class descriptors, documents, and 0 for anything else.
        if (ItemKinds.isPackage(o1)) {
            return 8;
        }
        int diff = 0;
        if (o1 instanceof FileItem) {
            return 7;
        }
        if (o1 instanceof ImageItem) {
            if (((ImageItem) o1).getParent() == null) {
                return 6;
            }
            return 5;
        }
        if (o1 instanceof VideoItem) {
            if (((VideoItem) o1).getParent() == null) {
                return 4;
            }
            return 3;
        }
        if (o1 instanceof ClassDescriptor) {
            return 2;
        }
        if (o1 instanceof DocumentItem) {
            diff = 1;
        }

        return diff;
    }
}
