/*
 * Starts AboutActivity alone with Robolectric, with no sign-in. The version label must match
 * exactly, while the build date is only checked for a substring, so the check holds whenever the
 * build ran.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.widget.TextView
import com.ixlatix.storagesmartentry.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun showsTheVersionAndBuildDate() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        assertEquals("2025.7 (656)", activity.findViewById<TextView>(R.id.version).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.build_date).text.contains("2025"))
    }
}
