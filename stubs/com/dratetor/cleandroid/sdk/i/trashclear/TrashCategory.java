// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.i.trashclear.TrashCategory, written from
// its callers: one category of found junk (type as in TrashInfo) with its items and totals, which
// TrashClearUtils.refresh recomputes. desc and iconResId are set by the app for display.
package com.dratetor.cleandroid.sdk.i.trashclear;

import java.util.ArrayList;

public class TrashCategory {
    public int type;
    public long size;
    public long count;
    public long selectedSize;
    public long selectedCount;
    public boolean isSelected;
    public String desc;
    public int iconResId;
    public ArrayList<TrashInfo> trashInfoList = new ArrayList<>();

    public TrashCategory(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TrashCategory{type=" + type + ", size=" + size + ", count=" + count + ", selectedSize="
                + selectedSize + "}";
    }
}
