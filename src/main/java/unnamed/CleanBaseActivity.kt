package unnamed

/** The clean screens' base activity under its other name: [PageActivity]. */
typealias CleanBaseActivity = PageActivity
