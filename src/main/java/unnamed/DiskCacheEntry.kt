package unnamed

import java.io.File
import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.toOkioPath

internal class DiskCacheEntry(
    source: BufferedSource,
    private val cacheDirectory: File,
    override val metadata: CacheEntry.Metadata,
) : CacheEntry() {

    init {
        require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
    }

    private var bufferedSource: BufferedSource? = source
    private var tempPath: Path? = null
    private var closed = false

    override val dataPath get() = synchronized(this) { checkNotClosed(); tempPath }

    override val source get() = synchronized(this) {
        checkNotClosed()
        bufferedSource ?: fileSystem.source(tempPath!!).buffer().also { bufferedSource = it }
    }

    override val metadataPath get() = synchronized(this) {
        checkNotClosed()
        tempPath ?: File.createTempFile("tmp", null, cacheDirectory)
            .toOkioPath()
            .also {
                fileSystem.write(it) { writeAll(bufferedSource!!) }
                bufferedSource = null
                tempPath = it
            }
    }

    val fileSystem: FileSystem get() = FileSystem.SYSTEM

    @Throws(IOException::class)
    override fun close() {
        synchronized(this) {
            closed = true
            bufferedSource?.closeQuietly()
            tempPath?.let { fileSystem.delete(it) }
        }
    }

    private fun checkNotClosed() = check(!closed) { "closed" }
}
