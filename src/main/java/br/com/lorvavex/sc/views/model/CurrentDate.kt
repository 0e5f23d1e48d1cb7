/*
 * Captures the device's local date and time once, when the object is built, and formats that
 * moment several ways. Every getter reads the same snapshot, so one instance never moves forward
 * in time; build a new instance for a new time. Month is stored as 1 to 12, taken from Calendar's
 * zero-based month plus one.
 */
package br.com.lorvavex.sc.views.model

import java.util.Calendar

class CurrentDate {

    val year: Int
    val month: Int
    val day: Int
    val hour: Int
    val minute: Int
    val second: Int

    init {
        val calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
        second = calendar[Calendar.SECOND]
    }

    fun formatWholeNumbers(value: Int): String {

        // Pads only single digits, e.g. 7 becomes "07" and 12 stays "12".
        return if (value > 9) value.toString() else "0$value"

    }

    fun getDateModelAmerican(): String {

        return year.toString() + "-" + formatWholeNumbers(month) + "-" + formatWholeNumbers(day)
    }

    fun getDateModelBrazilian(): String {

        return formatWholeNumbers(day) + "/" + formatWholeNumbers(month) + "/" + year
    }

    val dateModelBrazilianComplete: String get() {

        // Hour, minute and second are not padded here, so 9:05:03 shows as "9:5:3".
        return "${getDateModelBrazilian()} AS $hour:$minute:$second"
    }

    val dateBD: String get() {

        // Only month and day are padded; the time part is not.
        return "$year-${formatWholeNumbers(month)}-${formatWholeNumbers(day)} $hour:$minute:$second"
    }

    val dateModelBrazilianSaveBackup: String get() {
        // The order is year_day_month_hour_minute_second, with only day and month padded.
        return "$year" + "_" + formatWholeNumbers(day) + "_" + formatWholeNumbers(month) + "_" + hour + "_" + minute + "_" + second
    }

    fun getHourSimple(): String {
        return formatWholeNumbers(hour) + ":" + formatWholeNumbers(minute) + ":" + formatWholeNumbers(
            second
        )
    }
}
