package unnamed

/**
 * File size text, the same formatting as [SizeFormatter].
 */
object FileSizeUtils {
    @JvmStatic
    fun format(size: Long): String = SizeFormatter.formatSize(size)

    @JvmStatic
    fun format(size: Int): String = format(size.toLong())
}
