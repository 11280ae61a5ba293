package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.b.w.mob.ui.cleancore.view.pinnedheader.PinnedHeaderRecyclerView;

/**
 * A list adapter whose header rows (view type 0) stay pinned in a PinnedHeaderRecyclerView.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements PinnedHeaderRecyclerView.PinnedHeaderAdapter {

    public boolean isHeaderPosition(int position) {
        return isPinnedViewType(getItemViewType(position));
    }

    @Override
    public boolean isPinnedViewType(int viewType) {
        return viewType == 0;
    }
}
