/*
 * Defines one row of the novice_award_day_task table, which Room stores and Moshi reads from or
 * writes to JSON under the same snake_case keys. Each row ties a day to one task, with its
 * progress counters, lock state and reward. Only current progress and the received flag can change
 * after construction.
 */
package com.b.w.mob.ui.noviceaward.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "novice_award_day_task")
data class NoviceAwardDayTask(
    @PrimaryKey(autoGenerate = true)
    @Json(name = "id") val id: Int,

    @ColumnInfo(name = "day")
    @Json(name = "day") val day: Int,

    @ColumnInfo(name = "day_mode")
    @Json(name = "day_mode") val dayMode: Int,

    @ColumnInfo(name = "lock_status")
    @Json(name = "lock_status") val lockStatus: Boolean,

    @ColumnInfo(name = "task_type")
    @Json(name = "task_type") val taskType: Int,

    @ColumnInfo(name = "task_name")
    @Json(name = "task_name") val taskName: String,

    @ColumnInfo(name = "task_progress_total")
    @Json(name = "task_progress_total") val taskProgressTotal: Int,

    @ColumnInfo(name = "task_progress_current")
    @Json(name = "task_progress_current") var taskProgressCurrent: Int,

    @ColumnInfo(name = "task_receive")
    @Json(name = "task_receive") var taskReceive: Boolean,

    @ColumnInfo(name = "task_reward")
    @Json(name = "task_reward") val taskReward: Int
)
