package com.ixlatix.storagesmartentry.fobs.scanfob

/**
 * Selects which setup path the scan screen follows.
 */
enum class FobScanType {
   /** Manager is adding a new Fob */
   ManagerAdd,

   /** Manager is syncing an existing fob */
   ManagerSync,

   /** Tenant is adding a new fob */
   TenantAdd
}
