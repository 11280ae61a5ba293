package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter that can tell its header rows (group rows of an expandable list) from the others.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public boolean isHeaderPosition(int position) {
        return false;
    }
}
