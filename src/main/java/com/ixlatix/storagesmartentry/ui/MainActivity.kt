/*
 * Hosts the signed-in tabs in one container and swaps in a new fragment on each tab selection.
 * onCreate wires the tab listener, the view-model observers, push registration, the lock scan and
 * a broadcast receiver that badges the More tab, then either starts loading or clears the loading
 * state at once. Loading runs through ApiClient; the callback of getLocksByUser ends it through
 * hideLoading, which hands completion to the view model on the UI thread. Results from the
 * feedback and activity filter screens come back through onActivityResult.
 */
package com.ixlatix.storagesmartentry.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.ixlatix.smartentrycore.helpers.PermissionHelper
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.activityfragment.ActivityFragment
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager
import com.ixlatix.storagesmartentry.controllers.AutoUnlockController
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController
import com.ixlatix.storagesmartentry.databinding.ActivityMainBinding
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.ui.activity.ActivityFiltersActivity
import com.ixlatix.storagesmartentry.ui.activity.FilterType
import com.ixlatix.storagesmartentry.ui.feedback.FeedbackActivity
import com.ixlatix.storagesmartentry.ui.home.HomeFragment
import com.ixlatix.storagesmartentry.ui.install.InstallChecklistDetailActivity
import com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragment
import com.ixlatix.storagesmartentry.ui.nav.search.SearchFragment
import com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsFragment
import com.ixlatix.storagesmartentry.ui.users.UsersFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The signed-in screen: the Home, Units, Activity, Users (staff only) and More tabs over one
 * container. It loads the user's units and locks before the content shows, unless started with
 * extra "shouldLoad" = false; the action bar's search opens the search of units and users.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        val TAG: String = MainActivity::class.java.simpleName
        /**
         * Request code for the feedback screen; only this value routes its result to the rating
         * dialog.
         */
        private const val FEEDBACK_REQUEST = 130
    }

    /**
     * Declaration order is tab order: tabs is built from values() and a TabLayout position indexes
     * into it, so position 2 is Activity.
     */
    enum class Tab(val title: Int) {
        Home(R.string.home),
        Units(R.string.units),
        Activity(R.string.activity),
        Users(R.string.users),
        More(R.string.more)
    }

    @Inject lateinit var autoUnlockController: AutoUnlockController
    /**
     * Field-injected through Hilt_MainActivity, so it is already set when onCreate's body calls
     * onSuccess.
     */
    @Inject lateinit var loginAnalyticsManager: LoginAnalyticsManager

    /**
     * Scoped to this activity and kept across configuration changes by the viewModels() delegate.
     */
    private val viewModel: MainActivityViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    /**
     * Set in setUpTabs; showMoreBadge and showUnits look tabs up by index, which is why the
     * receiver is registered only after setUpTabs has run.
     */
    private lateinit var tabs: List<Tab>

    /** The install-checklist reminder (JobSchedulerService) marks the More tab. */
    private val badgeReceiver = object : BroadcastReceiver() {
        // Only intents tagged for the "more" fragment change the badge; a missing "show" extra
        // counts as false and removes it.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.getStringExtra("onFragment") == "more") {
                showMoreBadge(intent.getBooleanExtra("show", false))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this

        // Runs on every creation, including recreation after a rotation.
        loginAnalyticsManager.onSuccess()
        // Tabs must exist before the badge calls below; selecting the first tab inside setUpTabs
        // already shows Home.
        setUpTabs()
        observeViewModel()

        viewModel.registerForNotifications()
        viewModel.uploadPersistedEvents()
        // The stored locks are registered with the controller, which scans for them once the
        // load below has saved them (the 3000 ms the other screens wait after a fetch).
        DatabaseHelper(this).loadDevices()
        NokeDeviceController.getInstance(this).startScanning(3000L)

        // Either a false "shouldLoad" or demo mode skips the fetch, and the loading state is
        // cleared right away so the content shows.
        if (intent.getBooleanExtra("shouldLoad", true) && !SharedPreferencesHelper(this).demoMode) {
            loadData()
        } else {
            hideLoading()
        }
        // The stored flag sets the badge on start; later changes arrive through badgeReceiver.
        showMoreBadge(SharedPreferencesHelper(this).installChecklistNeeded)
        // Not exported, so other apps cannot deliver broadcasts to this receiver.
        ContextCompat.registerReceiver(this, badgeReceiver, IntentFilter("ShowBadgeIntentFilter"), ContextCompat.RECEIVER_NOT_EXPORTED)
        // Handles the launching intent; onNewIntent covers intents delivered while the activity
        // lives.
        handleAction(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAction(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; a receiver left registered would leak with the
        // destroyed activity.
        unregisterReceiver(badgeReceiver)
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // One action-bar item; tapping it shows the search dialog fragment and returns true to
        // consume the click.
        menu.add(R.string.search).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            .setOnMenuItemClickListener { SearchFragment().show(supportFragmentManager, "search"); true }
        return true
    }

    private fun setUpTabs() {
        // Staff see the site's users; tenants see the users they share their units with.
        tabs = Tab.values().toList()
        // Added unselected, so no selection happens before the listener is attached below.
        tabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title), false) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tabs[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Selecting after the listener is attached makes onTabSelected show Home; on recreation
        // this replaces whatever fragment the container restored.
        binding.tabLayout.getTabAt(0)?.select()
    }

    private fun show(tab: Tab) {
        // A new fragment on each selection, so a tab's screen state is not kept when switching
        // away and back.
        val fragment: Fragment = when (tab) {
            Tab.Home -> HomeFragment.newInstance()
            Tab.Units -> UnitsFragment.newInstance()
            Tab.Activity -> ActivityFragment.newInstance()
            Tab.Users -> UsersFragment.newInstance()
            Tab.More -> MoreFragment.newInstance()
        }
        title = getString(tab.title)
        // replace removes the previous tab's fragment; the new one is tagged with the tab's name,
        // e.g. "Units".
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, fragment, tab.name)
            .commit()
    }

    private fun observeViewModel() {
        viewModel.onError.observe(this) { errorDialog(it) }
        // lifecycleScope cancels this collection when the activity is destroyed; each emitted
        // model replaces the binding's model.
        lifecycleScope.launch {
            viewModel.observableModel.collect { binding.model = it }
        }
    }

    /**
     * Loads the units and locks (saved to the database by ApiClient) and the shares, then shows
     * the content; the view model shows it anyway after its time limit.
     */
    private fun loadData() {
        // Called before the requests, so the completion reported through hideLoading always
        // follows it.
        viewModel.refreshStarted()
        val api = ApiClient(applicationContext)
        // Only the locks request ends the loading state; the user or share request below finishes
        // on its own.
        api.getLocksByUser { hideLoading() }
        // Clients fetch the shares of their units; anyone else fetches the site's users.
        if (!PermissionHelper(this).isClient()) {
            api.siteUsers()
        } else {
            api.sharesByUser()
        }
    }

    private fun handleAction(intent: Intent?) {
        // The install-checklist action opens the checklist on top of the tabs.
        if (intent?.action == "ShowInstallChecklistIntentFilter") {
            startActivity(Intent(this, InstallChecklistDetailActivity::class.java))
        }
    }

    private fun showMoreBadge(show: Boolean) {
        // Returns without effect if the More tab is not found.
        val tab = binding.tabLayout.getTabAt(tabs.indexOf(Tab.More)) ?: return
        // Reading orCreateBadge creates and shows the badge; removeBadge hides it.
        if (show) tab.orCreateBadge else tab.removeBadge()
    }

    /**
     * Lets hosted fragments switch to Units; selecting runs the tab listener, which swaps in the
     * Units fragment.
     */
    fun showUnits() {
        binding.tabLayout.getTabAt(tabs.indexOf(Tab.Units))?.select()
    }

    /**
     * The ApiClient callback can arrive on any thread, so completion is handed to
     * runOnUIThreadIfValid.
     */
    fun hideLoading() {
        runOnUIThreadIfValid { viewModel.refreshComplete() }
    }

    fun showFeedbackActivity() {
        startActivityForResult(Intent(this, FeedbackActivity::class.java), FEEDBACK_REQUEST)
    }

    /**
     * tel must already carry the "tel:" scheme, as HomeFragment builds it; ACTION_DIAL opens the
     * dialer without placing the call.
     */
    fun call(tel: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(tel)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Feedback offers the rating only when it returns RESULT_OK with "showRatingDialog" true;
        // any other result does nothing.
        if (requestCode == FEEDBACK_REQUEST && resultCode == Activity.RESULT_OK &&
            data?.getBooleanExtra("showRatingDialog", false) == true) {
            showRatingDialog()
        }
        // The Activity tab's filters screen is started from this activity and answers here.
        if (requestCode == ActivityFiltersActivity.ACTIVITY_FILTERS && resultCode == Activity.RESULT_OK && data != null) {
            // A missing or mistyped extra becomes an empty list, so filtersSelected always gets
            // four lists; nothing is passed on if the current fragment is not the Activity tab.
            @Suppress("UNCHECKED_CAST")
            (supportFragmentManager.findFragmentById(R.id.main_container) as? ActivityFragment)?.filtersSelected(
                data.getSerializableExtra("selectedTypes") as? ArrayList<FilterType> ?: listOf(),
                data.getStringArrayListExtra("selectedUserUUIDs") ?: listOf(),
                data.getStringArrayListExtra("selectedUnitUUIDs") ?: listOf(),
                data.getStringArrayListExtra("selectedEntryUUIDs") ?: listOf()
            )
        }
    }

    /** Offered after a five-star feedback: rate the app in the store. */
    private fun showRatingDialog() {
        // Choosing yes records hasRated before the store opens; choosing no just closes the
        // dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                SharedPreferencesHelper(this).hasRated = true
                // Opens the store page for this app's own package name.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }
}
