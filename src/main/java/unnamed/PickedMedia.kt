package unnamed

/** One picked media item: [availablePath] is its uri as text. */
class PickedMedia(val availablePath: String?)
