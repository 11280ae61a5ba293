package unnamed

data class Size2(val width: SizeDimension, val height: SizeDimension) {

    /**
     * Prints "Size", not "Size2", replacing the data-class default.
     */
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        /**
         * A size whose width and height are both undefined.
         */
        @JvmField
        val UNSPECIFIED = Size2(SizeDimension.Undefined, SizeDimension.Undefined)
    }
}
