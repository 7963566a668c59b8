package com.ixlatix.storagesmartentry.views

/**
 * One choice of an [ActionSheetDialog]; a choice without an action only closes the sheet.
 */
class ActionSheetDialogAction(val title: String, val action: (() -> Unit)? = null)
