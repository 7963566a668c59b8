package com.ixlatix.smartentrycore.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A site holiday as the holidays read call gives it; only the key is stored so far.
 */
@Entity
class SEHoliday(
    @PrimaryKey var uuid: String = ""
)
