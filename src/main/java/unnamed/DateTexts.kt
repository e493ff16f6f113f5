/*
 * Converts record times to and from the minute-precision pattern yyyy/MM/dd HH:mm, in the device's
 * default locale and time zone, with a new SimpleDateFormat for each call.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val RECORD_TIME = "yyyy/MM/dd HH:mm"

/** A "yyyy/MM/dd HH:mm" record time, or null when it does not parse. */
fun parseDate(text: String): Date? =
    try {
        SimpleDateFormat(RECORD_TIME, Locale.getDefault()).parse(text)
    } catch (_: Exception) {
        // Malformed or partial text throws ParseException, which becomes null here.
        null
    }

fun formatDate(date: Date): String = SimpleDateFormat(RECORD_TIME, Locale.getDefault()).format(date)
