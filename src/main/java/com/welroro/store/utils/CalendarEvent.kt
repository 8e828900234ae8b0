/*
 * Opens the device calendar's insert screen, filled in with a fixed title, a description and a
 * one-hour timed slot with a reminder, and leaves the user to save the event.
 */
package com.welroro.store.utils

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import java.util.Calendar

object CalendarEvent {
    fun addCalendarEvent(context: Context) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, "工作提醒")
            putExtra(CalendarContract.Events.DESCRIPTION, "项目讨论会议")

            // Set the start and end times
            val beginTime = Calendar.getInstance()
            beginTime.set(2024, 8, 20, 10, 0)
            val endTime = Calendar.getInstance()
            endTime.set(2024, 8, 20, 11, 0)

            // Both times are passed as epoch milliseconds, computed in the device's default time
            // zone.
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
            putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
            putExtra(CalendarContract.Events.HAS_ALARM, true) // Set a reminder
        }
        // startActivity throws ActivityNotFoundException if no installed app handles the insert
        // intent.
        context.startActivity(intent)
    }
}
