package unnamed

import okhttp3.Route

/**
 * A set of routes that failed when connecting to a target address.
 */
class RouteBlacklist {
    private val failedRoutes = mutableSetOf<Route>()

    @Synchronized fun addFailedRoute(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    @Synchronized fun removeFailedRoute(route: Route) {
        failedRoutes.remove(route)
    }

    @Synchronized fun containsFailedRoute(route: Route): Boolean {
        return route in failedRoutes
    }
}
