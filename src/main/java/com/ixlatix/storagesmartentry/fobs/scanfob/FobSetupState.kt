package com.ixlatix.storagesmartentry.fobs.scanfob

/**
 * Steps of fob setup, which the activity observes.
 */
enum class FobSetupState {

   /** Waiting for fob API calls to complete */
   Loading,

   /** Prompt user to name the new fob. */
   EnterName,

   /** Advertising displayed and fob discovery should be running */
   Scanning,

   /** Ready to connect to fob and perform requested state: sync, localSetup, etc */
   Syncing,

   /** Fob FW upgrade required before being setup */
   UpdateFirmware,

   /** Fob setup is complete. Activity will finish */
   Complete
}
