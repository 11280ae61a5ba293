package unnamed;

/**
 * The refresh layout's refresh callback as the app names it.
 */
public interface OnRefreshListener extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
}
