package com.ixlatix.smartentrycore.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The saved picture of a site, one row per site; SiteImageDao reads it by siteID.
 */
@Entity
class SiteImage(
    @PrimaryKey var siteID: Int = 0
)
