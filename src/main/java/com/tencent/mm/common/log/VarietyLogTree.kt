/*
 * Sends each Logger5 log call to up to two outputs: the inherited Tree output when printable is
 * set, and the xlog Log API when writeable is set. Both flags can change at runtime through the
 * setters that Logger forwards to.
 */
package com.tencent.mm.common.log

import com.tencent.mars.xlog.Log
import unnamed.Logger5

class VarietyLogTree(private var printable: Boolean, private var writeable: Boolean) : Logger5.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (printable) {
            super.log(priority, tag, message, t)
        }

        if (writeable) {
            writeLog(priority, tag, message, t)
        }
    }

    private fun writeLog(priority: Int, tag: String?, message: String, t: Throwable?) {
        // With a throwable, its stack trace follows the message after a newline, so the written
        // entry holds both.
        val text = if (t == null) message else message + "\n" + android.util.Log.getStackTraceString(t)
        // ERROR, ASSERT and any unknown priority all fall through to Log.e.
        when (priority) {
            android.util.Log.VERBOSE -> Log.v(tag, text)
            android.util.Log.DEBUG -> Log.d(tag, text)
            android.util.Log.INFO -> Log.i(tag, text)
            android.util.Log.WARN -> Log.w(tag, text)
            else -> Log.e(tag, text)
        }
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
