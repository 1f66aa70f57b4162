/*
 * Turns epoch-millisecond timestamps into display strings. formatQQTime checks first whether the
 * time is in the current year. Within the year it tries today, then yesterday, then this week, and
 * otherwise uses a plain date; each case has its own output shape. The private predicates compare
 * this date with now by formatting both with one pattern, so how fine a match is depends on that
 * pattern.
 */
package com.mt.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val MINUTE_OF_MILLISECOND = 60L * 1000
const val HOUR_OF_MILLISECOND = 60L * MINUTE_OF_MILLISECOND
/**
 * 24 hours, which is 86,400,000 ms.
 */
const val DAY_OF_MILLISECOND = 24 * HOUR_OF_MILLISECOND

/**
 * A fixed 30-day month of 2,592,000,000 ms; it is computed in Long because DAY_OF_MILLISECOND is a
 * Long.
 */
const val MONTH_OF_MILLISECOND = 30 * DAY_OF_MILLISECOND

fun Long.format(format: String): String {
    // A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe, is
    // shared between threads.
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    return simpleDateFormat.format(this)
}

fun Long.formatQQTime(): String {
    var todayStr = ""
    val cal: Calendar = Calendar.getInstance()
    cal.setTimeInMillis(this)

    if (cal.time.isSameYear()) {
        val dateTimeFormat =
            SimpleDateFormat(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), Locale.CHINA)
        if (cal.time.isSameDay()) {
            val minutesAgo = minutesAgo()
            // For example, 30 minutes ago gives the bare digits "30", 90 minutes ago gives the
            // formatted time, and 0 or 1 minute gives a fixed label. A future time gives a
            // negative count and also gets that label.
            if (minutesAgo < 60) {
                todayStr = if (minutesAgo <= 1) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) else minutesAgo.toString()
            } else {
                todayStr = dateTimeFormat.format(cal.time)
            }
        } else if (cal.time.isYesterday()) {
            todayStr = dateTimeFormat.format(cal.time)
        } else if (cal.time.isSameWeek()) {
            // Calendar numbers the days from 1 (Sunday) to 7 (Saturday); each line replaces
            // todayStr only on a match, so one label survives before the time is appended.
            todayStr = if (cal.get(Calendar.DAY_OF_WEEK) == 2) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) else todayStr
            todayStr = if (cal.get(Calendar.DAY_OF_WEEK) == 3) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) else todayStr
            todayStr = if (cal.get(Calendar.DAY_OF_WEEK) == 4) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) else todayStr
            todayStr = if (cal.get(Calendar.DAY_OF_WEEK) == 5) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) else todayStr
            todayStr = if (cal.get(Calendar.DAY_OF_WEEK) == 6) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) else todayStr
            todayStr = if (cal.get(Calendar.DAY_OF_WEEK) == 7) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) else todayStr
            todayStr = if (cal.get(Calendar.DAY_OF_WEEK) == 1) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) else todayStr
            todayStr = todayStr + " " + dateTimeFormat.format(cal.time)
        } else {
            val dateTimeFormat2 = SimpleDateFormat(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), Locale.CHINA)
            todayStr = dateTimeFormat2.format(cal.time)
        }
    } else {
        val dateTimeFormat3 = SimpleDateFormat(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), Locale.CHINA)
        todayStr = dateTimeFormat3.format(cal.time)
    }
    return todayStr
}

private fun Long.minutesAgo(): Int {
    // Integer division truncates, so 119,999 ms gives 1.
    return ((System.currentTimeMillis() - this) / MINUTE_OF_MILLISECOND).toInt()
}

private fun Date.isYesterday(): Boolean {
    // Yesterday is tested by moving this date forward one day and checking whether it then falls
    // on today.
    val date = getNextDay(1)
    return date.isSameDay()
}

private fun Date.isSameDay(): Boolean {
    return isEqualsDate(Date(), com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
}

private fun Date.isSameWeek(): Boolean {
    val hasTarene: Boolean

    if (isSameYear()) {
        // Week numbers follow the default Calendar, whose first day of the week depends on the
        // locale; comparing them is only done after the same-year check.
        val beforeWeek = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
        val first = Calendar.getInstance()
        first.time = this
        hasTarene = (first.get(Calendar.WEEK_OF_YEAR) == beforeWeek)
    } else {
        hasTarene = false
    }
    return hasTarene
}

private fun Date.isSameYear(): Boolean {
    return isEqualsDate(Date(), com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
}

private fun Date.getNextDay(nextDay: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.DATE, nextDay)
    return cal.time
}

/**
 * The two dates count as equal when they agree in every field the pattern prints.
 */
private fun Date.isEqualsDate(date: Date, format: String): Boolean {
    val dateSdf = SimpleDateFormat(format, Locale.getDefault())
    val oldDateStr = dateSdf.format(this)
    val newDateStr = dateSdf.format(date)
    return oldDateStr == newDateStr
}
