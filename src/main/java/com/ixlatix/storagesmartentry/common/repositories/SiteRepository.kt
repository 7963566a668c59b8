package com.ixlatix.storagesmartentry.common.repositories

import android.content.Context
import com.ixlatix.smartentrycore.database.daos.SESiteDao
import com.ixlatix.smartentrycore.database.entities.SESite
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.helpers.SiteHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Repository for managing access to [SESite] entities and site-specific logic.
 *
 * This class interacts with the [SESiteDao] and [SharedPreferencesHelper] to provide
 * site access to and management within the app.
 *
 * @property seSiteDao Data Access Object for performing database operations on [SESite].
 * @property sharedPreferencesHelper Helper for retrieving shared preference values such as the current site's UUID.
 * @property context The application context.
 */
class SiteRepository @Inject constructor(
    private val seSiteDao: SESiteDao,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    @ApplicationContext private val context: Context,
) {
    /**
     * Retrieves the currently selected site based on the stored UUID in shared preferences.
     *
     * @return The selected [SESite], or `null` if not found.
     */
    fun getSelectedSite(): SESite? {
        // The selection is whatever site UUID is currently stored; if no stored row matches it,
        // this returns null rather than falling back to another site.
        return seSiteDao.fetchSiteWithUUID(sharedPreferencesHelper.getSiteUUID())
    }

    /**
     * Checks if the current time is within the site's configured operating hours.
     *
     * @return `true` if within site hours, `false` otherwise.
     */
    fun withinSiteHours(): Boolean {
        // The check is handed the application context held by this repository, so it does not
        // depend on any screen's lifecycle.
        return SiteHelper.withinSiteHours(context)
    }

    /**
     * Retrieves a site by its unique identifier.
     *
     * @param uuid The UUID of the site to fetch.
     * @return The matching [SESite], or `null` if not found.
     */
    fun fetchSiteByUUID(uuid: String): SESite? {
        // Returns null when no site matches the UUID, so callers must handle a missing site.
        return seSiteDao.fetchSiteWithUUID(uuid)
    }

    /**
     * Retrieves all available sites.
     *
     * @return A list of all [SESite] entities.
     */
    fun fetchAllSites(): List<SESite> {
        // Returns every stored site with no filtering, including the selected one.
        return seSiteDao.fetchAll()
    }

    /**
     * Gets the total number of sites available.
     *
     * @return The count of sites in the database.
     */
    fun fetchSiteCount(): Int {
        // This count comes from the database query, so it avoids loading the site list only to
        // measure it.
        return seSiteDao.getCount()
    }
}
