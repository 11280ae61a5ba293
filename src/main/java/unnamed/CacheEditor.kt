/*
 * An editor that can be aborted or can open a body sink for writing.
 */
package unnamed

import java.io.IOException
import okio.Sink

interface CacheEditor {
    fun abort()
    
    @Throws(IOException::class)
    fun body(): Sink
}
