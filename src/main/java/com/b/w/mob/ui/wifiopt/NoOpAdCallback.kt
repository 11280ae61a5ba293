/*
 * Ad listener that overrides nothing, so every event gets the interface's default handling.
 */
package com.b.w.mob.ui.wifiopt

import unnamed.AdFlyweightListener

internal class NoOpAdCallback : AdFlyweightListener
