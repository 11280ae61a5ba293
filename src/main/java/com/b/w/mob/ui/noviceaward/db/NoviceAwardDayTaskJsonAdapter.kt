/*
 * Converts NoviceAwardDayTask objects to and from JSON objects with ten snake_case keys, using
 * Moshi's streaming reader and writer. Three shared delegate adapters for Int, Boolean and String
 * do the per-value work, and a fixed options list maps each incoming key to a property. Writing
 * always emits every key, while reading requires every key to appear with a non-null value.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.b.w.mob.ui.noviceaward.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoviceAwardDayTaskJsonAdapter(moshi: Moshi) : JsonAdapter<NoviceAwardDayTask>() {

    /**
     * selectName returns a key's position in this list, and fromJson's when branches rely on those
     * positions, so reordering the list would fill the wrong properties. For example, "task_name"
     * is at index 5, which assigns taskName.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("id", "day", "day_mode",
            "lock_status", "task_type", "task_name", "task_progress_total", "task_progress_current",
            "task_receive", "task_reward")

    /**
     * A single Int adapter serves all seven Int properties, not only id.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * Shared by lockStatus and taskReceive.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "lockStatus")

    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "taskName")

    /**
     * Writes the keys in the same order as the options list and never omits a property.
     */
    override fun toJson(writer: JsonWriter, value: NoviceAwardDayTask?) {
        // A null task is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("day")
        intAdapter.toJson(writer, value.day)
        writer.name("day_mode")
        intAdapter.toJson(writer, value.dayMode)
        writer.name("lock_status")
        booleanAdapter.toJson(writer, value.lockStatus)
        writer.name("task_type")
        intAdapter.toJson(writer, value.taskType)
        writer.name("task_name")
        stringAdapter.toJson(writer, value.taskName)
        writer.name("task_progress_total")
        intAdapter.toJson(writer, value.taskProgressTotal)
        writer.name("task_progress_current")
        intAdapter.toJson(writer, value.taskProgressCurrent)
        writer.name("task_receive")
        booleanAdapter.toJson(writer, value.taskReceive)
        writer.name("task_reward")
        intAdapter.toJson(writer, value.taskReward)
        writer.endObject()
    }

    /**
     * Reads one JSON object, accepting the keys in any order, and builds the task only after the
     * whole object has been consumed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NoviceAwardDayTask {
        reader.beginObject()
        // Each local stays null until its key is read, which lets the checks after the loop find
        // absent keys. If a key appears twice, the later value replaces the earlier one.
        var id: Int? = null
        var day: Int? = null
        var dayMode: Int? = null
        var lockStatus: Boolean? = null
        var taskType: Int? = null
        var taskName: String? = null
        var taskProgressTotal: Int? = null
        var taskProgressCurrent: Int? = null
        var taskReceive: Boolean? = null
        var taskReward: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, and the error names both the Kotlin
                // property and the JSON key.
                0 -> id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> day = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("day", "day", reader)
                2 -> dayMode = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dayMode", "day_mode", reader)
                3 -> lockStatus = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lockStatus", "lock_status", reader)
                4 -> taskType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taskType", "task_type", reader)
                5 -> taskName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taskName", "task_name", reader)
                6 -> taskProgressTotal = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taskProgressTotal",
                                "task_progress_total", reader)
                7 -> taskProgressCurrent = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taskProgressCurrent",
                                "task_progress_current", reader)
                8 -> taskReceive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taskReceive", "task_receive", reader)
                9 -> taskReward = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taskReward", "task_reward", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before validation, so keys that come after an absent one are
        // still consumed.
        reader.endObject()

        // These checks run in declaration order, so only the first absent key is reported. For
        // example, {"id":1} fails on day, not on any later key.
        id ?: throw Util.missingProperty("id", "id", reader)
        day ?: throw Util.missingProperty("day", "day", reader)
        dayMode ?: throw Util.missingProperty("dayMode", "day_mode", reader)
        lockStatus ?: throw Util.missingProperty("lockStatus", "lock_status", reader)
        taskType ?: throw Util.missingProperty("taskType", "task_type", reader)
        taskName ?: throw Util.missingProperty("taskName", "task_name", reader)
        taskProgressTotal ?: throw Util.missingProperty("taskProgressTotal", "task_progress_total", reader)
        taskProgressCurrent ?: throw Util.missingProperty("taskProgressCurrent", "task_progress_current", reader)
        taskReceive ?: throw Util.missingProperty("taskReceive", "task_receive", reader)
        taskReward ?: throw Util.missingProperty("taskReward", "task_reward", reader)

        // Every local has passed its null check, so all of them are smart-cast to non-null values
        // here.
        return NoviceAwardDayTask(
                id = id,
                day = day,
                dayMode = dayMode,
                lockStatus = lockStatus,
                taskType = taskType,
                taskName = taskName,
                taskProgressTotal = taskProgressTotal,
                taskProgressCurrent = taskProgressCurrent,
                taskReceive = taskReceive,
                taskReward = taskReward
        )
    }

    /**
     * Returns the fixed label "GeneratedJsonAdapter(NoviceAwardDayTask)".
     */
    override fun toString(): String {
        return StringBuilder(40).apply { append("GeneratedJsonAdapter(").append("NoviceAwardDayTask").append(')') }.toString()
    }
}
