/*
 * Closeable cache entry that exposes optional metadata, a readable data source and the paths of
 * both backing files.
 */
package unnamed

import java.io.Closeable
import okio.BufferedSource
import okio.Path

abstract class CacheEntry3 : Closeable {
    abstract val metadata: Metadata?
    abstract val source: BufferedSource
    abstract val dataPath: Path
    abstract val metadataPath: Path

    abstract class Metadata
}
