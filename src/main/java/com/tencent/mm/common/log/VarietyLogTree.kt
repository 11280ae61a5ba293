package com.tencent.mm.common.log

import unnamed.Logger5

/**
 * Printing and writing switch independently and can both change at runtime through the setters.
 */
class VarietyLogTree(private var printable: Boolean, private var writeable: Boolean) : Logger5.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // With printable off, nothing reaches the base tree's output.
        if (printable) {
            super.log(priority, tag, message, t)
        }

        if (writeable) {
            writeLog(priority, tag, message, t)
        }
    }

    private fun writeLog(priority: Int, tag: String?, message: String, t: Throwable?) {

    }

    fun getPrintable(): Boolean {
        return printable
    }

    fun getWriteable(): Boolean {
        return writeable
    }

    fun setPrintable(printable: Boolean) {
        this.printable = printable
    }

    fun setWriteable(writeable: Boolean) {
        this.writeable = writeable
    }

}
