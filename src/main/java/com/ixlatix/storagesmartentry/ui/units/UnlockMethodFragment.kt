/*
 * Bottom sheet offering three unlock choices that reports the picked one to its host activity. The
 * manual, one-step and default rows map to UnlockMethod.Manual, OneStep and None. A tap calls the
 * host's methodChanged and then dismisses the sheet, so the host activity must implement
 * UnlockMethodListener.
 */
package com.ixlatix.storagesmartentry.ui.units

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.smartentrycore.database.entities.UnlockMethod
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnlockMethodListener

class UnlockMethodFragment : BottomSheetDialogFragment() {

    lateinit var manualView: LinearLayout
    lateinit var oneStepView: LinearLayout
    lateinit var defaultView: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_unlock_method, container, false)
        manualView = view.findViewById(R.id.manual_button)
        oneStepView = view.findViewById(R.id.one_touch_button)
        defaultView = view.findViewById(R.id.default_button)

        manualView.setOnClickListener { didSelectButton(UnlockMethod.Manual) }
        oneStepView.setOnClickListener { didSelectButton(UnlockMethod.OneStep) }
        defaultView.setOnClickListener { didSelectButton(UnlockMethod.None) }
        return view
    }

    /**
     * The window sits at the bottom with a transparent background and no dimming. Because it is
     * not cancelable, back presses and outside touches don't close it, which leaves a selection as
     * the way out.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        if (dialog.window != null) {
            dialog.window!!.setGravity(Gravity.BOTTOM)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog.setCancelable(false)
        }
    }

    /**
     * The listener is notified before dismiss while the fragment is still attached. The cast
     * throws if there is no activity or the activity does not implement UnlockMethodListener.
     */
    fun didSelectButton(method: UnlockMethod) {
        (activity as UnlockMethodListener).methodChanged(method)
        dismiss()
    }
}
