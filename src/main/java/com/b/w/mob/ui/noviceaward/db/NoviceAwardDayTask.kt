package com.b.w.mob.ui.noviceaward.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.JsonFieldName
import com.squareup.moshi.JsonClass as JsonSerializable

/**
 * Column names and JSON field names are the same, so one object serves both parsing and storage.
 * Only progress and the receive flag are mutable. An id of 0 lets Room assign a new one on insert.
 */
@JsonSerializable(generateAdapter = true)
@Entity(tableName = "novice_award_day_task")
data class NoviceAwardDayTask(
    @PrimaryKey(autoGenerate = true)
    @JsonFieldName(name = "id") val id: Int,

    @ColumnInfo(name = "day")
    @JsonFieldName(name = "day") val day: Int,

    @ColumnInfo(name = "day_mode")
    @JsonFieldName(name = "day_mode") val dayMode: Int,

    @ColumnInfo(name = "lock_status")
    @JsonFieldName(name = "lock_status") val lockStatus: Boolean,

    @ColumnInfo(name = "task_type")
    @JsonFieldName(name = "task_type") val taskType: Int,

    @ColumnInfo(name = "task_name")
    @JsonFieldName(name = "task_name") val taskName: String,

    @ColumnInfo(name = "task_progress_total")
    @JsonFieldName(name = "task_progress_total") val taskProgressTotal: Int,

    @ColumnInfo(name = "task_progress_current")
    @JsonFieldName(name = "task_progress_current") var taskProgressCurrent: Int,

    @ColumnInfo(name = "task_receive")
    @JsonFieldName(name = "task_receive") var taskReceive: Boolean,

    @ColumnInfo(name = "task_reward")
    @JsonFieldName(name = "task_reward") val taskReward: Int
)
