/*
 * Optional ad-related details passed to task calls, which LocalTaskManager ignores.
 */
package com.tencent.mm.ui.core.task.server

data class ServerTaskParams(
    val uuid: String?,
    val slotId: Int?,
    val platformId: Int?,
    val adId: String?,
    val price: Long?,
    val adActivityTime: Long?
)
