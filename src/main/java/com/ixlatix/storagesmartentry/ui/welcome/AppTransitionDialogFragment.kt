/*
 * Shows a bottom sheet with a close button that dismisses it and a download button that opens an
 * app store listing. onCreateView inflates the layout, binds its views into the lateinit fields
 * and then attaches click listeners. When download is tapped, it first tries a market: URI, then
 * falls back to a Play Store web URL, and shows a toast if no installed app can handle either one.
 */
package com.ixlatix.storagesmartentry.ui.welcome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.debugLog

class AppTransitionDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        val view = inflater.inflate(R.layout.ess_app_transition_layout, container, false)
        // setViews must run before setListeners, since the listeners read lateinit fields that
        // throw UninitializedPropertyAccessException until they are assigned.
        setViews(view)
        updateUI()
        setListeners()
        return view
    }

    private fun setViews(view: View) {
        closeButton = view.findViewById(R.id.close_button)
        downloadButton = view.findViewById(R.id.download_button)
        dialogTitle = view.findViewById(R.id.dialog_title)
        dialogDetail = view.findViewById(R.id.dialog_detail)
        digitalAccessTextView = view.findViewById(R.id.digital_access_tv)
        accountInfoTextView = view.findViewById(R.id.account_info_tv)
        oneLoginTextView = view.findViewById(R.id.one_login_tv)
    }

    private fun setListeners() {
        closeButton.setOnClickListener {
            dismiss()
        }
        downloadButton.setOnClickListener {
            downloadTapped()
        }
    }

    private fun downloadTapped() {
        // Returns without doing anything when the fragment is not attached, because both
        // packageManager and the toast need the activity.
        val activity = activity ?: return
        val url = ""
        val urlParam = "market://details?id=$url"
        debugLog("ESSAPPTRANS", "GOT URI: $urlParam")
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlParam)).apply {
            // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
            // NEW_DOCUMENT together with MULTIPLE_TASK opens it in a separate task.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
        // resolveActivity returns null when no installed app handles the market scheme, and that
        // case falls through to the web URL.
        if (marketIntent.resolveActivity(activity.packageManager) != null) {
            startActivity(marketIntent)
        } else {
            val otherUrlParam = "http://play.google.com/store/apps/details?id=$url"
            val otherMarketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(otherUrlParam))
            if (otherMarketIntent.resolveActivity(activity.packageManager) != null) {
                startActivity(otherMarketIntent)
            } else {
                Toast.makeText(activity, "No Play Store or Browser App", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun updateUI() {

    }

    /**
     * These are assigned in setViews on each onCreateView and must not be read before it runs.
     */
    private lateinit var closeButton: ImageView
    private lateinit var downloadButton: TextView
    private lateinit var dialogTitle: TextView
    private lateinit var dialogDetail: TextView
    private lateinit var accountInfoTextView: TextView
    private lateinit var digitalAccessTextView: TextView
    private lateinit var oneLoginTextView: TextView

    companion object {
        /**
         * Holds the simple class name, "AppTransitionDialogFragment".
         */
        val TAG = AppTransitionDialogFragment::class.java.simpleName
    }
}
