package com.ixlatix.storagesmartentry.viewmodels

import android.content.Context
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.smartentrycore.extensions.offsetFromWithLocalizedUnits
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import java.util.Date

class UserViewModel(private val user: SEUser) {

    /**
     * The full name, else the email, else the phone number.
     */
    val name: String
        get() = user.nameString().ifEmpty { user.email.ifEmpty { user.phone } }

    /**
     * E.g. "JC" for James Chen.
     */
    val initials: String
        get() = listOf(user.firstName, user.lastName).mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")

    /**
     * When the user has no name, the name and the detail show the same text.
     */
    val detail: String
        get() = user.email.ifEmpty { user.phone }

    /**
     * How long the user's latest share still runs, e.g. "3 days"; null when it has no end or has
     * ended. The completion runs on a background thread.
     */
    fun timeString(context: Context, completion: (String?) -> Unit) {
        DatabaseHelper(context).fetchLatestShareForUser(user.uuid) { share ->
            val now = Date()
            // An end equal to now or before it is dropped, so an ended share reports null just
            // like one without an end.
            val end = DateFormatHelper().date(share?.endDate, true)?.takeIf { it.after(now) }
            // The offset is measured from the same now used in the check above, so it is always
            // positive.
            completion(end?.offsetFromWithLocalizedUnits(context, now))
        }
    }
}
