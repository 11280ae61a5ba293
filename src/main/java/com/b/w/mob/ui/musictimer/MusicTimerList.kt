/*
 * Holds the MusicTimer list read from the JSON key ylist through a generated Moshi adapter.
 */
package com.b.w.mob.ui.musictimer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MusicTimerList(val ylist:List<MusicTimer>)
