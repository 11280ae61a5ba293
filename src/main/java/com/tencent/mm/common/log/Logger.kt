/*
 * Sets up process-wide logging in two layers: a VarietyLogTree planted on Logger5.root decides for
 * each message whether to print it and whether to write it, and the written path goes through the
 * xlog appender set up in initialize. The native libraries load when the object is first touched,
 * before initialize can run. Call initialize before either setter, because the setters silently do
 * nothing until the tree exists.
 */
package com.tencent.mm.common.log

import android.os.Environment

import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

import unnamed.Logger5

object Logger {
    private lateinit var logTree: VarietyLogTree

    class Builder {
        var logPath: String = Environment.getDataDirectory().absolutePath + "/system_log"
        var cachePath: String = Environment.getDataDirectory().absolutePath + "/cache_log"
        var namePrefix: String = ""
        var pubKey: String = ""
        var printable: Boolean = false
        var writeable: Boolean = false
    }

    init {
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")
    }

    fun initialize(builder: Builder) {
        logTree = VarietyLogTree(builder.printable, builder.writeable)
        unnamed.Logger5.root.plant(logTree)
        val config = Xlog.XLogConfig().apply {
            mode = 0
            //日志存储路径
            logdir = builder.logPath
            //日志文件前缀
            nameprefix = builder.namePrefix
            pubkey = builder.pubKey
            compressmode = 0
            compresslevel = 0
            cachedir = builder.cachePath
            // 缓存日志文件天数
            cachedays = 1
            level = 0
        }
        // The appender opens first, then Log.setLogImp sends the Log.v/d/i/w/e calls that
        // VarietyLogTree uses for writing to this Xlog.
        Xlog.appenderOpen(config)
        Log.setLogImp(Xlog())
    }

    fun setPrintable(printable: Boolean) {
        if (this::logTree.isInitialized) {
            logTree.setPrintable(printable)
        }
    }

    fun setWriteable(writeable: Boolean) {
        if (this::logTree.isInitialized) {
            logTree.setWriteable(writeable)
        }
    }

}
