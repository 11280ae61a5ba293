/*
 * Backs an expandable list in which each header in groups owns the rows at the same index in
 * children, and only the first group's rows can be ticked. getGroupView and getChildView inflate
 * or reuse rows, cache their views in holders stored as view tags, and bind titles, sizes, icons
 * and check images. Tapping a check image in group 0 changes the isChecked flags on the shared
 * models. It then sums the sizes of the ticked children, passes that total to the listener if one
 * is set, and calls notifyDataSetChanged so every visible row redraws from the updated flags.
 */
package com.b.w.mob.ui.wechatclean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ChildItemInfo;
import unnamed.CleanGroup;
import unnamed.FileScanner;
import unnamed.SizeFormatter;

public class WechatCleanAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to obtain a LayoutInflater when a row has to be inflated.
     */
    public Context context;
    /**
     * May be null; both click handlers check it before reporting, so no listener just means totals
     * are not reported.
     */
    public OnSelectionListener listener;
    public ArrayList<CleanGroup> groups;
    /**
     * children.get(i) holds the rows under groups.get(i), so this list needs an entry for every
     * group index; getChildrenCount and the click handlers index it by group position.
     */
    public ArrayList<ArrayList<ChildItemInfo>> children;

    /**
     * ViewHolder for groups
     */
    public static class GroupViewHolder {
        public TextView titleView;
        public TextView sizeView;
        public ImageView checkView;
        public ImageView arrowView;
        public View rowView;

        public static TextView getTitleView(GroupViewHolder groupViewHolder) {
            return groupViewHolder.titleView;
        }

        public static TextView getSizeView(GroupViewHolder groupViewHolder) {
            return groupViewHolder.sizeView;
        }

        public static ImageView getCheckView(GroupViewHolder groupViewHolder) {
            return groupViewHolder.checkView;
        }

        public static ImageView getArrowView(GroupViewHolder groupViewHolder) {
            return groupViewHolder.arrowView;
        }

        public static View getRowView(GroupViewHolder groupViewHolder) {
            return groupViewHolder.rowView;
        }

        public static void setTitleView(GroupViewHolder groupViewHolder, TextView titleView) {
            groupViewHolder.titleView = titleView;
        }

        public static void setSizeView(GroupViewHolder groupViewHolder, TextView sizeView) {
            groupViewHolder.sizeView = sizeView;
        }

        public static void setCheckView(GroupViewHolder groupViewHolder, ImageView checkView) {
            groupViewHolder.checkView = checkView;
        }

        public static void setArrowView(GroupViewHolder groupViewHolder, ImageView arrowView) {
            groupViewHolder.arrowView = arrowView;
        }

        public static void setRowView(GroupViewHolder groupViewHolder, View rowView) {
            groupViewHolder.rowView = rowView;
        }
    }

    /**
     * ViewHolder for children
     */
    public static class ChildViewHolder {
        public TextView titleView;
        public ImageView iconView;
        public ImageView checkView;
        public TextView sizeView;

        public static TextView getTitleView(ChildViewHolder childViewHolder) {
            return childViewHolder.titleView;
        }

        public static ImageView getIconView(ChildViewHolder childViewHolder) {
            return childViewHolder.iconView;
        }

        public static ImageView getCheckView(ChildViewHolder childViewHolder) {
            return childViewHolder.checkView;
        }

        public static TextView getSizeView(ChildViewHolder childViewHolder) {
            return childViewHolder.sizeView;
        }

        public static void setSizeView(ChildViewHolder childViewHolder, TextView textView) {
            childViewHolder.sizeView = textView;
        }

        public static void setTitleView(ChildViewHolder childViewHolder, TextView titleView) {
            childViewHolder.titleView = titleView;
        }

        public static void setIconView(ChildViewHolder childViewHolder, ImageView iconView) {
            childViewHolder.iconView = iconView;
        }

        public static void setCheckView(ChildViewHolder childViewHolder, ImageView checkView) {
            childViewHolder.checkView = checkView;
        }
    }

    /**
     * Keeps the passed list objects themselves, so the flag changes made by the click handlers
     * land on the same models the caller holds.
     */
    public WechatCleanAdapter(ArrayList<CleanGroup> groups, ArrayList<ArrayList<ChildItemInfo>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    @Override
    public CleanGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds returns false, so the list does not rely on
        // them surviving data changes.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;

        /*
         * Make sure we have a convertView to work with
         */

        if (convertView == null) {
            // Inflated with attachToRoot false because the list view attaches the returned row
            // itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.I1llIll11l1I1, parent,
                    false);
            groupViewHolder = new GroupViewHolder();
            GroupViewHolder.setCheckView(groupViewHolder, (ImageView) convertView
                    .findViewById(R.id.I11I1IlII11));
            GroupViewHolder.setSizeView(groupViewHolder, (TextView) convertView
                    .findViewById(R.id.Il1I1III1));
            GroupViewHolder.setTitleView(groupViewHolder, (TextView) convertView
                    .findViewById(R.id.I11IlIl1l1Il));
            GroupViewHolder.setArrowView(groupViewHolder, (ImageView) convertView
                    .findViewById(R.id.ll1lIl1llIl1));
            GroupViewHolder.setRowView(groupViewHolder, convertView
                    .findViewById(R.id.II1lllI1I1lIl));
            // Caching the holder as the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(groupViewHolder);
        } else {
            // A reused view carries the holder set when it was inflated above; the cast holds only
            // because every group row comes from this method.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Only group 0 has a working checkbox; other groups set it to GONE explicitly because a
        // recycled row may have been showing it.
        if (groupPosition == 0) {
            // 第一组
            GroupViewHolder.getCheckView(groupViewHolder).setVisibility(View.VISIBLE);
            if (groups.get(groupPosition).isChecked) {
                GroupViewHolder.getCheckView(groupViewHolder).setImageResource(com.b.w.mob.ui.cleancore.R.drawable.IIlI11ll11);
            } else {
                GroupViewHolder.getCheckView(groupViewHolder).setImageResource(com.b.w.mob.ui.cleancore.R.drawable.l1II1lIIIIIl1);
            }
        } else {
            GroupViewHolder.getCheckView(groupViewHolder).setVisibility(View.GONE);
        }
        // The arrow image follows the expanded state on every bind, since recycled rows keep
        // whatever image they last had.
        if (isExpanded) {
            GroupViewHolder.getArrowView(groupViewHolder).setImageResource(com.b.w.mob.ui.cleancore.R.drawable.Illl11III);
        } else {
            GroupViewHolder.getArrowView(groupViewHolder).setImageResource(com.b.w.mob.ui.cleancore.R.drawable.lI11I11III1l1);
        }
        GroupViewHolder.getRowView(groupViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Copied into a final local so the anonymous click handler can update this row's check
        // image.
        final GroupViewHolder holder = groupViewHolder;
        GroupViewHolder.getCheckView(groupViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupPosition == 0) {
                    //第一组
                    long checkedSize = 0;
                    if (groups.get(groupPosition).isChecked) {
                        GroupViewHolder.getCheckView(holder).setImageResource(com.b.w.mob.ui.cleancore.R.drawable.l1II1lIIIIIl1);
                        groups.get(groupPosition).isChecked = false;
                        for (ChildItemInfo childItemInfo : children.get(groupPosition)) {
                            childItemInfo.realmSet$isCheck(false);
                        }

                    } else {
                        GroupViewHolder.getCheckView(holder).setImageResource(com.b.w.mob.ui.cleancore.R.drawable.IIlI11ll11);
                        groups.get(groupPosition).isChecked = true;
                        for (ChildItemInfo childItemInfo : children.get(groupPosition)) {
                            childItemInfo.realmSet$isCheck(true);
                            checkedSize += childItemInfo.realmGet$size();
                        }
                    }

                    if (listener != null) {
                        listener.onSelectionChanged(checkedSize);
                    }
                    // Redraws the child rows so their check images match the flags just set on
                    // each child.
                    notifyDataSetChanged();
                }
            }
        });

        GroupViewHolder.getTitleView(groupViewHolder).setText(groups.get(groupPosition).title);
        GroupViewHolder.getSizeView(groupViewHolder).setText(groups.get(groupPosition).sizeText);
        // A group whose size text is exactly "0B" shows "无文件" (no files) instead of the size.
        if ("0B".equals(groups.get(groupPosition).sizeText)) {
            GroupViewHolder.getSizeView(groupViewHolder).setText("无文件");
        } else {
            GroupViewHolder.getSizeView(groupViewHolder).setText(groups.get(groupPosition).sizeText);
        }

        return convertView;
    }

    @Override
    public ChildItemInfo getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Unique only within one group, since it is the child's position there.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
		/*
		 * Make sure we have a convertView to work with
		 */
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.I11IlllIII1, parent, false);
            childViewHolder = new ChildViewHolder();
            ChildViewHolder.setCheckView(childViewHolder, (ImageView) convertView
                    .findViewById(R.id.lIllIl1IlIIl));
            ChildViewHolder.setIconView(childViewHolder, (ImageView) convertView
                    .findViewById(R.id.IllI11II11I1l));
            ChildViewHolder.setSizeView(childViewHolder, (TextView) convertView
                    .findViewById(R.id.l1Il1Il1llI11));
            ChildViewHolder.setTitleView(childViewHolder, (TextView) convertView
                    .findViewById(R.id.lII1IIllI1I1));
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // A child with size 0 shows "无文件" (no files); any other size goes through
        // SizeFormatter.formatSize.
        if (0 == children.get(groupPosition).get(childPosition).realmGet$size()) {
            ChildViewHolder.getSizeView(childViewHolder).setText("无文件");
        } else {
            ChildViewHolder.getSizeView(childViewHolder).setText(SizeFormatter.formatSize(children.get
                    (groupPosition).get(childPosition).realmGet$size()));

        }
        // Icon and title come from the child model on every bind, overwriting what a recycled row
        // showed before.
        ChildViewHolder.getIconView(childViewHolder).setImageResource(children.get(groupPosition).get(childPosition)
                .realmGet$resource());
        ChildViewHolder.getTitleView(childViewHolder).setText(children.get(groupPosition).get(childPosition)
                .realmGet$title());
		
		/*
		 * Here's where the check image is handled.
		 */
        ChildViewHolder.getCheckView(childViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tapped child, then rescans the whole group instead of adjusting a
                // running total. With children of 10, 20 and 30 bytes where only the first two are
                // ticked, the scan reports 30 and leaves the group unticked; ticking the third
                // reports 60 and ticks the group.
                if (groupPosition == 0) {
                    //第一组
                    ChildItemInfo childItemInfo = children.get(groupPosition).get(childPosition);
                    if (childItemInfo.realmGet$isCheck()) {
                        childItemInfo.realmSet$isCheck(false);
                    } else {
                        childItemInfo.realmSet$isCheck(true);
                    }

                    // Starts true so that the group ends up ticked only if no unticked child is
                    // found during the scan.
                    boolean isallchecked = true;
                    long checkedSize = 0;
                    for (ChildItemInfo childInfo : children.get(groupPosition)) {
                        if (childInfo.realmGet$isCheck()) {
                            checkedSize += childInfo.realmGet$size();
                        } else {
                            isallchecked = false;
                        }
                    }

                    // Keeps the header flag consistent with its children, so the next group bind
                    // shows a ticked header exactly when every child is ticked.
                    groups.get(groupPosition).isChecked = isallchecked;

                    if (listener != null) {
                        listener.onSelectionChanged(checkedSize);
                    }

                    // Redraws the header as well as the rows, so the header check image follows
                    // the recomputed group flag.
                    notifyDataSetChanged();
                }
            }
        });

        // Group 0 rows show the ticked or unticked image from their own flag; rows in other groups
        // get one fixed image, and taps on them do nothing.
        if (groupPosition == 0) {
            //第一组
            if (children.get(groupPosition).get(childPosition).realmGet$isCheck()) {
                ChildViewHolder.getCheckView(childViewHolder).setImageResource(com.b.w.mob.ui.cleancore.R.drawable.IIlI11ll11);
            } else {
                ChildViewHolder.getCheckView(childViewHolder).setImageResource(com.b.w.mob.ui.cleancore.R.drawable.l1II1lIIIIIl1);
            }
        } else {
            ChildViewHolder.getCheckView(childViewHolder).setImageResource(com.b.w.mob.ui.cleancore.R.drawable.lIllIl1IlIIl);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list that ids may not identify the same item after notifyDataSetChanged,
        // which fits the position-based ids above.
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // All child rows report as selectable, including those outside group 0 whose checkboxes
        // ignore taps.
        return true;
    }

    /**
     * Can be replaced at any time; handlers read the field when a tap happens, and passing null
     * stops the reports.
     */
    public void setListener(OnSelectionListener listener) {
        this.listener = listener;
    }

    public interface OnSelectionListener {
        /**
         * Receives the total size of the ticked children in group 0 after each tap, or 0 after the
         * whole group is unticked.
         */
        void onSelectionChanged(long checkedBytes);
    }
}
