package unnamed;

/**
 * The refresh layout's load-more callback as the app names it.
 */
public interface LoadMoreListener extends com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
}
