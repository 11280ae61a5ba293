package com.tencent.mm.ui.pwheel

/**
 * Hands the treasure-box decoration the drawable to draw after the box at an index.
 */
interface BitmapResourceGetter {
    fun getBitmapResource(index: Int): Int
}
