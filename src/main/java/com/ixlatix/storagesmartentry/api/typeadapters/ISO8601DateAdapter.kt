package com.ixlatix.storagesmartentry.api.typeadapters

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads and writes dates in the server's UTC formats (see DateFormatHelper): whole seconds, as in
 * 2020-01-02T03:04:05Z, or with a fraction of up to six digits, as in 2020-01-02T03:04:05.123456Z.
 * Dates are written in the whole-second form; a JSON null stays null.
 */
class ISO8601DateAdapter : TypeAdapter<Date>() {

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(format(value))
    }

    override fun read(input: JsonReader): Date? {
        // A JSON null is read as a null Date, not as an error.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        }
        val text = input.nextString()
        // Text in neither server form fails the whole read instead of becoming null.
        return parse(text) ?: throw JsonSyntaxException("Not a server date: $text")
    }

    companion object {
        private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * Matches one to six fraction digits directly before the final Z.
         */
        private val fraction = Regex("""\.(\d{1,6})Z$""")

        /**
         * A new formatter for each call, because SimpleDateFormat keeps parse state and is not
         * safe to share between threads.
         */
        private fun formatter() = SimpleDateFormat(SERVER_FORMAT, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        fun format(date: Date): String = formatter().format(date) + "Z"

        /**
         * The fraction is read as milliseconds by hand, since SimpleDateFormat would count six
         * digits as milliseconds too (.123456 as 123 seconds).
         */
        fun parse(text: String): Date? {
            if (!text.endsWith("Z")) return null
            val match = fraction.find(text)
            // The fraction is cut off before parsing, so the formatter only ever sees whole
            // seconds.
            val seconds = if (match != null) text.substring(0, match.range.first) else text.dropLast(1)
            return try {
                val date = formatter().parse(seconds) ?: return null
                // The fraction is padded or cut to three digits. For example, ".5" becomes 500 ms
                // and ".123456" becomes 123 ms; without a fraction it adds 0.
                val millis = match?.groupValues?.get(1)?.padEnd(3, '0')?.take(3)?.toLong() ?: 0L
                Date(date.time + millis)
            } catch (e: ParseException) {
                null
            }
        }
    }
}
