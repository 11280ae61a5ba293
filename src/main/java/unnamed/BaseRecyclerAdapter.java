package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.b.w.mob.ui.cleancore.view.pinnedheader.PinnedHeaderRecyclerView;

/**
 * A list adapter that can tell its header rows (group rows of an expandable list) from the others.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements PinnedHeaderRecyclerView.PinnedHeaderAdapter {
    public boolean isHeaderPosition(int position) {
        return false;
    }

    /** Header rows (view type 0) stay pinned in a PinnedHeaderRecyclerView. */
    @Override
    public boolean isPinnedViewType(int viewType) {
        return viewType == 0;
    }
}
