/*
 * Read-only build-flavor settings: a default company identifier, payment and 24-hour-time
 * switches, and support and license links.
 */
package com.ixlatix.storagesmartentry.flavorDefines

object FlavorDefines {
   val defaultCompanyUUID: String = "-1"

   val canMakePayment: Boolean = true

   val uses24HourTime: Boolean = false

   val supportURL = "https://www.vendor.example/knowledge"

   /**
    * A "tel:" link to the support line.
    */
   val supportNumber = "tel:+15555550100"

   val eulaURL = "https://vendor.example/eula"
}
