package com.tencent.mm.ui.core.calendar

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import unnamed.AdSdkHolder

object CalendarHelper {
    fun addCalendars(context: Context?, isFromPower: Boolean) {
        val notifyList = if (isFromPower) chargeNotifyText else walkNotifyText
        var time = Calendar.getInstance()
        time.time = Date()
        time.set(Calendar.SECOND, 0)
        time.set(Calendar.MILLISECOND, 0)
        var nickName = AdSdkHolder.getFabric().getAppName()
        for (i in 0..6) {
            time.set(Calendar.HOUR_OF_DAY, 21)
            time.set(Calendar.MINUTE, 0)
            time.add(Calendar.MINUTE, Random().nextInt(21) - 10)
            time.add(Calendar.DAY_OF_MONTH, 1)
            addCalendar(context, String.format(
                Locale.getDefault(),
                notifyList[i],
                nickName
            ), String.format(
                Locale.getDefault(),
                notifyList[i],
                nickName
            ) + "\n" + "点击链接：" + DEEP_LINK, time.timeInMillis, time.timeInMillis + EVENT_DURATION, nickName)
        }
    }

    private fun addCalendar(
        context: Context?,
        eventTitle: String,
        eventNote: String,
        startTime: Long,
        endTime: Long,
        location: String
    ) {
        if (context == null || eventTitle.isEmpty() || eventNote.isEmpty()) return
        if (canAddToCalander(context).not()) return

        val tz = TimeZone.getDefault()
        var mStartTime = startTime
        var mEndTime = endTime
        if (java.lang.Long.valueOf(mStartTime).equals(0)) {
            val mCalendar = Calendar.getInstance()
            mStartTime = mCalendar.timeInMillis
        }
        if (java.lang.Long.valueOf(mEndTime).equals(0)) mEndTime = mStartTime + EVENT_DURATION

        val params = arrayOf(
            mStartTime.toString(),
            mEndTime.toString(),
            eventTitle,
            eventNote,
            location,
            tz.id
        )
        val existsSel =
            "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)"
        if (calendarExists(context, existsSel, params)) {
            return
        }

        try {
            val event = ContentValues()
            event.put("dtstart", mStartTime.toString())
            event.put("dtend", mEndTime.toString())
            event.put("title", eventTitle)
            event.put("description", eventNote)
            event.put("calendar_id", 1)
            event.put("eventLocation", (location))
            event.put("eventTimezone", tz.id)

            val url = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
            val eventId = ContentUris.parseId(url!!)
            if (eventId == 0L) {
                return
            }

            val reminders = ContentValues()
            reminders.put("event_id", eventId)
            reminders.put("minutes", 0)
            reminders.put("method", 1)
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminders)
        } catch (ex: Exception) {

        }
    }
    private val chargeNotifyText = listOf(
        "紧急：【%s】今天记得提现1元，别浪费哦",
        "提醒：【%s】今天还有充电奖励还未领取，别浪费哦",
        "紧急：【%s】签到有机会领100元大红包，别浪费哦",
        "提醒：【%s】昨天的充电奖励已到账，打开可领",
        "提醒：【%s】今天还有充电红包可领，别浪费哦",
        "紧急：【%s】你的今天充电奖励可领，别浪费哦",
        "紧急：【%s】今天签到可领微信5元红包"
    )

    const val DEEP_LINK = "https://link.example/cncd.html"
    const val EVENT_DURATION = 59 * 60 * 1000L

    private val walkNotifyText = listOf(
        "紧急：【%s】今天记得提现1元，别浪费哦",
        "提醒：【%s】今天还有步数红包可领，别浪费哦",
        "紧急：【%s】你的今天步数奖励可领，别浪费哦",
        "提醒：【%s】今天签到可领现金红包",
        "提醒：【%s】今天还有步数红包可领，别浪费哦",
        "紧急：【%s】你的今天步数奖励可领，别浪费哦",
        "紧急：【%s】今天签到可领现金红包"
    )

    private fun canAddToCalander(context: Context): Boolean {
        if (getCalandarFirstId(context) >= 0) {
            return true
        }
        return preInsert(context) >= 0 && getCalandarFirstId(context) >= 0
    }

    private fun getCalandarFirstId(context: Context): Int {
        val cursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)

        try {
            val query = cursor

            if (query == null || query.count <= 0) {
                return -1
            }

            query.moveToFirst()
            val columnIndexId = query.getColumnIndex(CalendarContract.Calendars._ID)
            if (columnIndexId < 0) {
                return -1
            }
            return query.getInt(columnIndexId)
        } catch (e: java.lang.Exception) {
        } finally {
            cursor?.close()

        }
        return -1
    }

    /**
     * 没有可用日历时创建一个本地日历账户
     */
    private fun preInsert(context: Context): Long {
        val tz = TimeZone.getDefault()
        val value = ContentValues()
        value.put(CalendarContract.Calendars.NAME, "your")
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "your@your.com")
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.your")
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "YourName")
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, 4278190335L)
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "your@your.com")
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        var calendarUri = CalendarContract.Calendars.CONTENT_URI
        calendarUri = calendarUri.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "your@your.com")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.android.your")
            .build()
        val uri = context.contentResolver.insert(calendarUri, value)
        return if (uri != null) ContentUris.parseId(uri) else -1
    }

    private fun calendarExists(context: Context, select: String, ARGS: Array<String>): Boolean {

        val cursor =
            context.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, select, ARGS, null)

        if (cursor?.count!! > 0) {
            cursor?.close()
            return true
        }
        cursor?.close()
        return false
    }


    /**
     * 检查读写日历相关权限
     */
    fun checkPermission(context: Context?): Boolean {
        if (context == null) return false

        return (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * 申请读写日历相关权限
     */
    fun requestPermisson(activity: Activity?) {
        if (activity != null)
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
                CANLENDAR_PERMISSION_REQUEST_CODE
            )
    }

    fun supportWriteCalendar(context: Context?) = true

    const val CANLENDAR_PERMISSION_REQUEST_CODE = 12345
}
