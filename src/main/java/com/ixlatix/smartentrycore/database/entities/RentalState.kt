package com.ixlatix.smartentrycore.database.entities

import com.google.gson.annotations.SerializedName

enum class RentalState {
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
    @SerializedName("auction-smartentry") AuctionSmartEntry
}
