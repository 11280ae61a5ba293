package com.b.w.mob.ui.musictimer

import unnamed.lI1llllIIlI1

/**
 * The property name ylist is the JSON key for the list.
 */
@lI1llllIIlI1(generateAdapter = true)
data class MusicTimerList(val ylist:List<MusicTimer>)
