package com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.storagesmartentry.R

/**
 * The base of the home screen's bottom sheets: a BottomSheetDialogFragment in the app's bottom
 * sheet theme (CustomBottomSheetDialogTheme).
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Every sheet that derives from this opens in CustomBottomSheetDialogTheme unless it overrides
     * getTheme again.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme
}
