/*
 * Runs one Robolectric test as a standalone program: main hands StartRun to JUnit, whose test
 * builds an AppDriver, signs in through the code screen, waits for the site name, prints the tab
 * titles and draws the window into a PNG. The driver is stopped after the test, and the exit code
 * follows the result.
 */
package com.ixlatix.storagesmartentry

import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.material.tabs.TabLayout
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): runs the app from its launcher under Robolectric against the stand-ins,
 * signs in as the seed's employee, prints the main screen's tabs and saves it as
 * target/start/main.png.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        // JUnitCore returns failures instead of throwing them, so their traces are printed here
        // before the exit.
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        // Robolectric leaves threads running.
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun start() {
        println("Cloud stand-in at ${app.cloud.baseUrl}")
        val main = app.signIn("maria@example.com", "bayview-manager", TwoStepAuthActivity::class.java, "123456")
        // The sign-in only waits for the main container to show, so this also waits for the
        // header's data before printing and drawing.
        app.waitFor("the site's name") { main.findViewById<android.widget.TextView>(R.id.site_name).text.isNotEmpty() }

        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        println("Signed in as maria@example.com; tabs: " + (0 until tabs.tabCount).joinToString(" | ") { tabs.getTabAt(it)!!.text.toString() })

        val root = main.window.decorView
        // The bitmap takes the decor view's laid-out size, and drawing into it relies on the
        // native graphics mode set on this class.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/main.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen saved to ${file.absolutePath}")
    }
}
