/*
 * Runs a swipeable onboarding pager. Creating it logs a login success and marks the tutorial as
 * seen, and then it fills a ViewPager with slides. The slide set is chosen in order: tutorials
 * passed in the "tutorials" intent extra, else a four-slide client deck when PermissionHelper
 * reports a client, else a five-slide manager deck. currentPage and maxPages are shared by the
 * page-change listener and clickNext, so that Next becomes Done on the last page and exits there.
 * Both Skip and Done leave through switchToMainActivity.
 */
package com.ixlatix.storagesmartentry.ui.welcome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.FragmentPagerAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.models.Tutorial
import com.ixlatix.storagesmartentry.ui.MainActivity
import com.ixlatix.storagesmartentry.ui.login.InstallerSiteSelectionActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeIntroActivity : Hilt_WelcomeIntroActivity(), WelcomeFragment.OnFragmentInteractionListener {

    private var tutorials: ArrayList<Tutorial> = ArrayList()

    private lateinit var main: RelativeLayout
    private lateinit var skipBtn: TextView
    private lateinit var nextBtn: TextView
    private var currentPage = 0
    private lateinit var viewpager: ViewPager
    private lateinit var tabs: TabLayout
    private var maxPages = 0

    @Inject
    lateinit var loginAnalyticsManager: LoginAnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both of these calls run on every onCreate, including recreation after a configuration
        // change, and before any UI exists.
        loginAnalyticsManager.onSuccess()
        SharedPreferencesHelper(this).setSeenTutorial(true)
        setContentView(R.layout.activity_welcome_intro)
        main = findViewById(R.id.main)
        viewpager = findViewById(R.id.pager)
        tabs = findViewById(R.id.tabDots)
        skipBtn = findViewById(R.id.skip_text)
        skipBtn.setOnClickListener {
            switchToMainActivity()
        }
        nextBtn = findViewById(R.id.next_text)
        nextBtn.setOnClickListener {
            clickNext()
        }
        // The tutorials must be read before setupViewPager, which picks the adapter by whether
        // this list is empty. A missing extra, or a null list, leaves it empty and falls back to
        // the static decks.
        intent?.run {
            if (this.hasExtra("tutorials")) {
                tutorials = this.getParcelableArrayListExtra("tutorials") ?: ArrayList()
                debugLog(
                    "TUTORIAL",
                    "GOT TUTORIAL LIST: ${tutorials.map { it.uuid }}"
                )
            }
        }
        setupViewPager()
        changeStatusBarColor()
    }

    private fun changeStatusBarColor() {
        val window = window

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.colorPrimary)
    }

    private fun showInstallerSiteSelection() {
        val intent = Intent(this, InstallerSiteSelectionActivity::class.java)
        startActivity(intent)
    }

    private fun switchToMainActivity() {
        // When dynamic tutorials were shown, each uuid is reported as seen through a new ApiClient
        // and the activity only finishes, returning to whatever launched it. For the static decks,
        // MainActivity is started first.
        if (tutorials.isNotEmpty()) {
            tutorials.forEach {
                ApiClient(this).setTutorialToSeen(it.uuid)
            }
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * With a four-slide deck, a currentPage of 3 equals maxPages - 1 and exits, while pages 0 to 2
     * smooth-scroll one page forward.
     */
    private fun clickNext() {
        when (currentPage) {
            maxPages - 1 -> switchToMainActivity()
            else -> viewpager.setCurrentItem(currentPage + 1, true)
        }
    }

    /**
     * Swiping changes the page without going through clickNext, so this listener keeps currentPage
     * in step with the pager and sets the Done or Next label.
     */
    var viewPagerPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentPage = position
                when (position) {
                    maxPages - 1 -> nextBtn.text = getString(R.string.done)
                    else -> nextBtn.text = getString(R.string.next)
                }
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageScrollStateChanged(arg0: Int) {}
        }

    /**
     * The order of precedence is intent tutorials, then client, then manager.
     */
    private fun setupViewPager() {
        val adapter: FragmentPagerAdapter
        if (tutorials.isNotEmpty()) {
            adapter = getDynamicAdapter()
        } else if (PermissionHelper(this).isClient()) {
            adapter = getClientAdapter()
        } else {
            adapter = getManagerAdapter()
        }
        viewpager.adapter = adapter
        // The page count is cached once here, and clickNext and the listener compare against it.
        maxPages = adapter.count
        tabs.setupWithViewPager(viewpager)
        // The listener fires only on a page change, so currentPage keeps its initial 0, which
        // matches the pager's first item. With a single slide, Next exits right away because 0
        // equals maxPages - 1.
        viewpager.setOnPageChangeListener(viewPagerPageChangeListener)
    }

    /**
     * Required by WelcomeFragment.OnFragmentInteractionListener; this activity takes no action on
     * it.
     */
    override fun onFragmentInteraction(uri: Uri) {}

    /**
     * Adds one slide per tutorial, in list order.
     */
    private fun getDynamicAdapter(): FragmentPagerAdapter {
        val adapter = FragmentPagerAdapter(supportFragmentManager)
        for (tutorial in tutorials) {
            val fragment = WelcomeFragment.newInstance(tutorial)
            adapter.addFragment(fragment)
        }
        return adapter
    }

    private fun getClientAdapter(): FragmentPagerAdapter {
        val adapter = FragmentPagerAdapter(supportFragmentManager)
        // The first client title joins three strings with single spaces between them.
        val fragment1 = WelcomeFragment.newInstance(
            "${getString(R.string.client_slide_title_1)} ${
                getString(R.string.app_name)
            } ${getString(R.string.app)}",
            getString(R.string.client_slide_desc_1),
            R.drawable.ss_client_1
        )
        debugLog(
            TAG, "${getString(R.string.client_slide_title_1)} ${
                getString(R.string.app_name)
            } ${getString(R.string.app)}"
        )
        val fragment2 = WelcomeFragment.newInstance(
            getString(R.string.client_slide_title_2), getString(R.string.client_slide_desc_2),
            R.drawable.ss_client_2
        )
        val fragment3 = WelcomeFragment.newInstance(
            getString(R.string.client_slide_title_3), getString(R.string.client_slide_desc_3),
            R.drawable.ss_client_3
        )
        val fragment4 = WelcomeFragment.newInstance(
            getString(R.string.client_slide_title_4), getString(R.string.client_slide_desc_4),
            R.drawable.ss_client_4
        )
        adapter.addFragment(fragment1)
        adapter.addFragment(fragment2)
        adapter.addFragment(fragment3)
        adapter.addFragment(fragment4)
        return adapter
    }

    private fun getManagerAdapter(): FragmentPagerAdapter {
        val adapter = FragmentPagerAdapter(supportFragmentManager)
        // The first manager slide reuses the client title 1 string together with the app name, and
        // pairs it with the manager description.
        val fragment1 = WelcomeFragment.newInstance(
            "${getString(R.string.client_slide_title_1)} ${
                getString(R.string.app_name)
            } ${getString(R.string.app)}",
            getString(R.string.manager_slide_desc_1),
            R.drawable.ss_manager_1
        )
        val fragment2 = WelcomeFragment.newInstance(
            getString(R.string.manager_slide_title_2), getString(R.string.manager_slide_desc_2),
            R.drawable.ss_manager_2
        )
        val fragment3 = WelcomeFragment.newInstance(
            getString(R.string.manager_slide_title_3), getString(R.string.manager_slide_desc_3),
            R.drawable.ss_manager_3
        )
        val fragment4 = WelcomeFragment.newInstance(
            getString(R.string.manager_slide_title_4), getString(R.string.manager_slide_desc_4),
            R.drawable.ss_manager_5
        )
        val fragment5 = WelcomeFragment.newInstance(
            getString(R.string.manager_slide_title_5), getString(R.string.manager_slide_desc_5),
            R.drawable.ss_manager_4
        )
        // The pages appear in the order they are added here, so slide 1 is page 0.
        adapter.addFragment(fragment1)
        adapter.addFragment(fragment2)
        adapter.addFragment(fragment3)
        adapter.addFragment(fragment4)
        adapter.addFragment(fragment5)
        return adapter
    }

    companion object {
        /**
         * Holds the simple class name and is used as the debugLog tag in getClientAdapter.
         */
        val TAG = WelcomeIntroActivity::class.java.simpleName
    }

}
