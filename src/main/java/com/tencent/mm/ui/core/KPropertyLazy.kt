/*
 * Reports whether a lazy-delegated property has been initialized without forcing its value to be
 * computed.
 */
package com.tencent.mm.ui.core

import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

@Suppress("UNSUPPORTED")
val KProperty0<*>.isLazyInitialized: Boolean
    get() {
        // Needed to read the delegate of a private property; requires the kotlin-reflect library
        // at runtime.
        isAccessible = true
        // A property not backed by lazy has a null or non-Lazy delegate, so this cast throws
        // instead of returning false.
        return (getDelegate() as Lazy<*>).isInitialized()
    }
