package unnamed

/**
 * File size text, the same formatting as [SizeFormatter].
 */
object FileSizeUtils {
    @JvmStatic
    fun format(size: Long): String = SizeFormatter.formatSize(size)

    @JvmStatic
    fun format(size: Int): String = format(size.toLong())

    /** The unit at the end of a formatted size ("12.5MB" gives "MB"). */
    @JvmStatic
    fun getUnit(sizeText: String): String = sizeText.takeLastWhile { it.isLetter() }

    /**
     * Bytes under a file or folder; each file found is added to files as a CleanFile of the given
     * WeChat file type, with its age bucket.
     */
    @JvmStatic
    fun scanFileSize(fileType: String?, files: MutableList<CleanFile>, file: java.io.File): Long {
        if (file.isDirectory) {
            return file.listFiles()?.sumOf { scanFileSize(fileType, files, it) } ?: 0L
        }
        if (!file.isFile) return 0L
        val time = file.lastModified()
        files.add(CleanFile(fileType, file.absolutePath, file.length(), file.name, time, FileTypes.dateTypeOf(time)))
        return file.length()
    }
}
