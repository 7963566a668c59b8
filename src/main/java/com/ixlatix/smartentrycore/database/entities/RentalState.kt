/*
 * Lists the rental states a unit can be in, with the lowercase wire names Gson uses when reading
 * or writing them. It also maps each state to a display string resource. For example, the JSON
 * value "inuse" becomes Rented, and "auction-smartentry" becomes AuctionSmartEntry.
 */
package com.ixlatix.smartentrycore.database.entities

import com.google.gson.annotations.SerializedName
import com.ixlatix.storagesmartentry.R

enum class RentalState {
    /**
     * Gson matches and writes the SerializedName value instead of the constant name, so renaming a
     * constant does not change the JSON, but editing a quoted value does.
     */
    @SerializedName("available") Vacant,
    @SerializedName("inuse") Rented,
    @SerializedName("checkout") Checkout,
    @SerializedName("delinquent") Delinquent,
    @SerializedName("damaged") Damaged,
    @SerializedName("corporate") Corporate,
    @SerializedName("needscleaning") Needscleaning,
    @SerializedName("overlock") Overlock,
    @SerializedName("repo") Repo,
    @SerializedName("charity") Charity,
    @SerializedName("gatelock") Gatelock,
    @SerializedName("prelet") Prelet,
    @SerializedName("auction-smartentry") AuctionSmartEntry;

    /**
     * The string resource naming the state in the unit lists.
     */
    val resourceId: Int
        get() = when (this) {
            // The when covers every constant with no else branch, so a new constant will not
            // compile until it gets a resource here.
            Vacant -> R.string.vacant
            Rented -> R.string.rented
            Checkout -> R.string.checkout
            Delinquent -> R.string.delinquent
            Damaged -> R.string.damaged
            Corporate -> R.string.corporate
            Needscleaning -> R.string.needs_cleaning
            Overlock -> R.string.overlock
            Repo -> R.string.repo
            Charity -> R.string.charity
            Gatelock -> R.string.gatelocked
            Prelet -> R.string.prelet
            AuctionSmartEntry -> R.string.auction
        }
}
