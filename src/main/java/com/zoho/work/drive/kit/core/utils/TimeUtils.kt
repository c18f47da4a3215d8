/*
 * Formats a past timestamp in milliseconds as a relative or calendar label. The age in whole
 * seconds picks the branch: a fixed few-seconds text, a count of minutes, or, past an hour, a
 * comparison of the timestamp's calendar fields with the current ones in the default time zone.
 * Labels come from the passed context's string resources, and month names come from the default
 * locale.
 */
package com.zoho.work.drive.kit.core.utils

import android.content.Context
import com.zoho.work.drive.kit.core.R
import java.text.DateFormatSymbols
import java.util.Calendar

object TimeUtils {
    fun displayDocsDateFormat(timeInMilliSeconds: Long?, context: Context): String {
        val currentTime: Long = System.currentTimeMillis()

        // A null timestamp counts as epoch zero and lands in the older-date branches, while a
        // future timestamp gives a negative age and the few-seconds text.
        val diffTime: Long = ((currentTime - (timeInMilliSeconds ?: 0L)) / 1000)
        when {
            diffTime > 60L -> {
                when {
                    diffTime > 3600L -> {
                        val calender = Calendar.getInstance()
                        calender.timeInMillis = timeInMilliSeconds?: 0L

                        val calender1 = Calendar.getInstance()
                        calender1.timeInMillis = currentTime

                        val date = calender[Calendar.DATE]

                        val month = calender[Calendar.MONTH]

                        val year = calender[Calendar.YEAR]
                        val monthName = DateFormatSymbols().shortMonths[month]

                        val amOrPm: String = if ((calender[Calendar.AM_PM]) != (calender[Calendar.AM])) "AM" else "PM"
                        // Converts the 24-hour field to a 12-hour clock: 0 becomes 12, 13 becomes
                        // 1, and 12 stays 12.
                        val hour = calender[Calendar.HOUR_OF_DAY].let {
                            if (it > 12 ) it - 12 else if (it == 0) 12 else it
                        }

                        // Checks run in order, so a different year shows month name, day and year,
                        // and a different month in the same year shows month name and day. Only
                        // the same month can reach the today or yesterday labels with a time.
                        return when {
                            calender1[Calendar.YEAR] != year -> {
                                // date format
                                val dateStringBuilder = StringBuilder()
                                dateStringBuilder.append(monthName).append(" ").append(date).append(", ").append(year)
                                dateStringBuilder.toString()
                            }
                            calender1[Calendar.MONTH] != month -> {
                                val dateStringBuilder = StringBuilder()
                                dateStringBuilder.append(monthName).append(" ").append(date)
                                dateStringBuilder.toString()
                            }
                            // Example: a timestamp from two hours ago at 14:05 on the current day
                            // gives the today text followed by 02:05 PM.
                            date == calender1[Calendar.DATE] -> {
                                val dateStringBuilder = StringBuilder()
                                val strTime: String = String.format("%02d:%02d", hour, calender[Calendar.MINUTE])
                                val dateFormat: String = context.resources.getString(R.string.time_today_at)
                                dateStringBuilder.append(dateFormat).append(strTime).append(" ").append(amOrPm)
                                dateStringBuilder.toString()
                            }
                            // Matches the previous day number in the same month. A timestamp from
                            // the last day of the prior month has already returned through the
                            // month check.
                            date == (calender1[Calendar.DATE] - 1) -> {
                                val dateStringBuilder = StringBuilder()
                                val strTime: String = String.format("%02d:%02d", hour, calender[Calendar.MINUTE])
                                val dateFormat: String =
                                    context.resources.getString(R.string.time_yesterday_at)
                                dateStringBuilder.append(dateFormat).append(strTime).append(" ").append(amOrPm)
                                dateStringBuilder.toString()
                            }
                            else -> {
                                val dateStringBuilder = StringBuilder()
                                dateStringBuilder.append(monthName).append(" ").append(date)
                                dateStringBuilder.toString()
                            }
                        }
                    }
                    else -> {
                        // Ages of 61 to 3600 seconds land here. For example, 300 seconds gives 5
                        // and the text "5 " plus the minutes-ago string, while any age under 120
                        // seconds gives 1 and returns that string alone.
                        val time = (diffTime / 60).toInt()
                        Logger.print("displayDocsDateFormat:$time", TimeUtils::class.java.simpleName)
                        if (time > 1) {
                            val minutesAgo = context.resources.getString(R.string.time_minutes_ago)
                            val dateStringBuilder = StringBuilder()
                            dateStringBuilder.append(time).append(" ").append(minutesAgo)
                            return dateStringBuilder.toString()
                        } else {
                            return context.resources.getString(R.string.time_minutes_ago)
                        }
                    }
                }
            }
            else -> {
                return context.resources.getString(R.string.wd_docs_time_a_few_seconds_ago)
            }
        }
    }

}
