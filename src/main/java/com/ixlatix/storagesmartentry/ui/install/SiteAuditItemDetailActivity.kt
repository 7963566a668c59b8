/*
 * Shows one audit item taken from the intent and switches it between complete and incomplete with
 * a post to the SiteAuditItemUpdate endpoint. onCreate reads the item and wires the button.
 * showItem draws the screen from the item field. toggleTapped sends the opposite state; when the
 * server accepts it, the field is replaced with an updated copy and the screen is drawn again. The
 * button stays disabled while a request is out, so further taps send nothing.
 */
package com.ixlatix.storagesmartentry.ui.install

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixlatix.smartentrycore.controllers.SmartEntryCoreApiClient
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.SiteAudit
import com.ixlatix.storagesmartentry.models.SiteAuditItemStatus
import org.json.JSONObject

/**
 * One check of a facility audit (extra "auditItem"): its text and state, and a button that marks
 * it complete or incomplete. A change answers RESULT_OK so SiteAuditDetailActivity reloads the
 * audit.
 */
class SiteAuditItemDetailActivity : AppCompatActivity() {

    /**
     * Null when the extra is missing or unreadable; showItem and toggleTapped then return at once,
     * so the layout's own texts stay. After a successful change it holds the updated copy, so the
     * next tap toggles back from the new state.
     */
    private var item: SiteAudit.AuditItem? = null
    private lateinit var titleTextView: TextView
    private lateinit var stateTextView: TextView
    private lateinit var completeButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_site_audit_item_detail)
        titleTextView = findViewById(R.id.title_tv)
        stateTextView = findViewById(R.id.detail_tv)
        completeButton = findViewById(R.id.complete_button)

        item = intent?.getParcelableExtra("auditItem")
        completeButton.setOnClickListener { toggleTapped() }
        showItem()
    }

    private fun showItem() {
        val item = item ?: return
        // Only Complete counts as complete; any other state shows the incomplete text and offers
        // to mark the item complete.
        val complete = item.state == SiteAuditItemStatus.Complete
        titleTextView.text = item.description
        stateTextView.text = getString(if (complete) R.string.complete else R.string.incomplete_status)
        completeButton.setText(if (complete) R.string.mark_audit_item_incomplete else R.string.mark_audit_item_complete)
    }

    private fun toggleTapped() {
        val item = item ?: return
        // Example: an Incomplete item gets newState Complete and sends "complete"; a Complete item
        // gets Incomplete and sends "incomplete".
        val newState = if (item.state == SiteAuditItemStatus.Complete) SiteAuditItemStatus.Incomplete else SiteAuditItemStatus.Complete
        // The server names the states as SiteAuditItemStatus's serialized names.
        val status = if (newState == SiteAuditItemStatus.Complete) "complete" else "incomplete"
        val body = JSONObject().put("uuid", item.uuid).put("status", status)
        // Turned back on in the callback whether or not the request failed.
        completeButton.isEnabled = false
        ApiClient(this).post(SmartEntryCoreApiClient.SiteAuditItemUpdate, body) { error, _ ->
            runOnUIThreadIfValid {
                completeButton.isEnabled = true
                if (error != null) {
                    errorDialog(error)
                } else {
                    // The local state changes only after the server answers without error; on
                    // error the labels keep the old state.
                    this.item = item.copy(state = newState)
                    // Stays OK even if a second tap returns the item to its first state, so the
                    // caller reloads after any accepted change.
                    setResult(Activity.RESULT_OK)
                    showItem()
                }
            }
        }
    }
}
