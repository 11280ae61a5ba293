package unnamed

/**
 * Marks an ad that shows itself over the activity (interstitials): an activity destroy destroys it
 * even while it shows.
 */
interface AdLoader
