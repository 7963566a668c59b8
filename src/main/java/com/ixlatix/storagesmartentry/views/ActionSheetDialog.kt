package com.ixlatix.storagesmartentry.views

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A titled list of choices; picking one closes the sheet and runs its action.
 */
class ActionSheetDialog(private val title: String = "") : DialogFragment() {
    private var actions: List<ActionSheetDialogAction> = emptyList()

    /**
     * Call this before the dialog is created. onCreateDialog reads the list once, when it builds
     * the items.
     */
    fun setActions(actions: List<ActionSheetDialogAction>) {
        this.actions = actions
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The actions are lambdas, which don't survive the activity being recreated.
        if (savedInstanceState != null) {
            // A dialog is still built and returned below, because onCreateDialog must always
            // return one.
            dismissAllowingStateLoss()
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(actions.map { it.title }.toTypedArray()) { _, which -> actions[which].action?.invoke() }
            .create()
    }
}
