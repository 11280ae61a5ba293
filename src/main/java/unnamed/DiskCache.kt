/*
 * Adapts an LruStore journal into a FileCache. Each string key is hashed before it reaches the
 * store. Each store editor or snapshot is wrapped so callers see named metadata and data paths
 * instead of file indices 0 and 1. edit and get return null whenever the store yields no editor or
 * snapshot. A CacheEditor can become a CacheSnapshot through openSnapshot, and a CacheSnapshot can
 * go back to editing through edit, so both wrappers must keep the same index convention.
 */
package unnamed

import java.io.IOException
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCache constructor(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher
) : FileCache {

    // Each entry holds two files: metadata (index 0) and data (index 1).
    @JvmField
    val journal: LruStore = LruStore(fileSystem, directory, cleanupDispatcher, maxSize, 1, 2)

    @Throws(IOException::class)
    override fun edit(key: String): FileCache.Editor? {
        // The store only ever sees the hashed key, so get must hash the same way for a lookup to
        // find what edit wrote.
        val editor: LruStore.Editor? = journal.edit(key.keyHash())
        return if (editor != null) {
            CacheEditor(editor)
        } else {
            null
        }
    }

    @Throws(IOException::class)
    override fun get(key: String): FileCache.Snapshot? {
        val snapshot: LruStore.Snapshot? = journal.get(key.keyHash())
        return if (snapshot != null) {
            CacheSnapshot(snapshot)
        } else {
            null
        }
    }

    // Entries are stored under the SHA-256 hex digest of their key.
    fun String.keyHash(): String {
        // Any key, including an empty one or one with path separators, becomes 64 hex characters,
        // so raw key text never reaches the file names.
        return encodeUtf8().sha256().hex()
    }

    class CacheSnapshot(private val snapshot: LruStore.Snapshot) : FileCache.Snapshot {

        override val metadata: Path
            get() = this.snapshot.file(0)

        override val data: Path
            get() = this.snapshot.file(1)

        @Throws(IOException::class)
        override fun edit(): CacheEditor? {
            val editor: LruStore.Editor? = this.snapshot.edit()
            return if (editor != null) {
                CacheEditor(editor)
            } else {
                null
            }
        }

        override fun close() {
            this.snapshot.close()
        }
    }

    class CacheEditor(private val editor: LruStore.Editor) : FileCache.Editor {

        override val metadata: Path
            @Throws(IOException::class)
            get() = this.editor.file(0)

        override val data: Path
            @Throws(IOException::class)
            get() = this.editor.file(1)

        @Throws(IOException::class)
        override fun openSnapshot(): CacheSnapshot? {
            val snapshot: LruStore.Snapshot? = this.editor.snapshot()
            return if (snapshot != null) {
                CacheSnapshot(snapshot)
            } else {
                null
            }
        }

        @Throws(IOException::class)
        override fun abort() {
            this.editor.abort()
        }
    }

    companion object
}
