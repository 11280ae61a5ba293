/*
 * Flattens a list of groups into RecyclerView rows. There are headerCount leading header rows,
 * then each group adds one group row followed by its children, but only while it is expanded.
 * getItemCount recomputes the total and fills positionMap for each group and child row.
 * getItemViewType walks the groups again to classify a position as 2, 0 or 1.
 */
package unnamed;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ExpandableRecyclerAdapter<G, C, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<VH> {
    public List<ExpandableGroup<G, C>> groups;
    public SparseArray<IntTriple> positionMap;
    public int headerCount = 0;

    public ExpandableRecyclerAdapter(){
        this(null);
    }

    public ExpandableRecyclerAdapter(List<ExpandableGroup<G, C>> groups) {
        this.groups = groups;
        this.positionMap = new SparseArray<>();
    }


    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }


    // 组条目的视图类型为 0
    @Override
    public boolean isHeaderPosition(int position) {
        // Group rows count as header positions, and leading header rows do not.
        return getItemViewType(position) == 0;
    }


    public List<ExpandableGroup<G, C>> getData() {
        return groups;
    }


    public void setGroups(List<ExpandableGroup<G, C>> groups) {
        this.groups = groups;
        // The map is refilled on the next getItemCount call.
        this.positionMap.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Null or empty groups give zero rows even when headerCount is above zero.
        if (groups == null || groups.isEmpty()) {
            return 0;
        }
        // Header rows get no positionMap entry.
        int count = headerCount;
        for (int i = 0, groupSize = groups.size(); i < groupSize; i++) {
            ExpandableGroup<G, C> group = groups.get(i);
            // 加上一个组
            positionMap.put(count++, new IntTriple(i, -1, group.getChildren() == null ? 0 : group.getChildren().size()));
            int togglePos2End = count;// 加上组中的成员（展开且非空）
            if (group.getChildren() != null && group.isExpanded())
                togglePos2End += group.getChildren().size();
            for (int j = count; j < togglePos2End; j++) {
                positionMap.put(j, new IntTriple(i, j - count, group.getChildren() == null ? 0 : group.getChildren().size()));
            }
            // 更新计数
            count = togglePos2End;
        }
        // For example, one header, group A expanded with 2 children and group B collapsed give
        // header 0, A at 1, children at 2–3 and B at 4, so the count is 5.
        return count;
    }

    /**
     * 精髓方法：告诉RV，当前position的Item是什么类型的，用于区分不同ItemViewType
     */
    @Override
    public int getItemViewType(int position) {
        if (position < headerCount) {
            return 2;
        }
        int count = headerCount;
        for (ExpandableGroup group : groups) {
            // The post-increment compares against the group row and then moves past it.
            if (position ==count++) {
                return 0;
            }
            if (group.getChildren() != null && group.isExpanded())
                count = count + group.getChildren().size();
            if (position < count) {
                return 1;
            }
        }

        // This is reached only for a position past the last row.
        throw new IllegalArgumentException("getItemViewType exception");
    }
}
