package com.ixlatix.storagesmartentry.helpers

import android.text.SpannableString
import com.ixlatix.storagesmartentry.extensions.getSpannableString

class StringUtils {
    /**
     * Joins [pieces] into one text, each piece coloured with the color at the same index.
     */
    fun getSpannableString(pieces: Array<String>, colors: Array<Int>): SpannableString {
        var start = 0
        // Each range ends one past its piece's last character. For example, ["ab", "cde"] gives
        // (0, 2) and (2, 5) over "abcde".
        val ranges = pieces.map { piece -> Pair(start, start + piece.length).also { start += piece.length } }
        return pieces.joinToString("").getSpannableString(colors, ranges.toTypedArray())
    }
}
