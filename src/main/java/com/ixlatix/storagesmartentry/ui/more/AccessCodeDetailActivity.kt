/*
 * Shows one access code, passed in the launching intent under "accessCode", as a single-section
 * list of read-only label and value rows that ends in a resend button. The activity acts as its
 * own AdapterDataSource. onCreate fills the row labels and reads the code, then builds the
 * SectionedAdapter, which calls back for counts, view types, view holders and binding. Rows are
 * identified by their localized label text, so viewType, bindData and stringForRow all compare
 * against getString results. Tapping the button sends the code through ApiClient, with a
 * non-cancellable progress HUD shown until the callback returns.
 */
package com.ixlatix.storagesmartentry.ui.more

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SEAccessCode
import com.ixlatix.smartentrycore.extensions.toDateTimeString
import com.ixlatix.smartentrycore.getColorHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.extensions.runOnUIThreadIfValid
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.models.SEError
import com.ixlatix.storagesmartentry.viewmodels.SEAccessCodeViewModel
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.UnlockCell
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class AccessCodeDetailActivity : AppCompatActivity(), AdapterDataSource {

    companion object {

        val TAG = "AccessCodeDetailActivity"

        /**
         * View type ids returned by viewType and matched in viewHolder; they only need to differ
         * from each other.
         */
        val BUTTON_CELL = 1
        val DETAIL_CELL = 2
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter
    private var dialog: KProgressHUD? = null
    /**
     * Stays null when the intent lacks the extra; every detail row then shows empty text and the
     * resend button does nothing.
     */
    private var accessCode: SEAccessCode? = null

    /**
     * The list order is the display order, and IndexPath.row indexes straight into it, so the
     * resend label must remain the entry that maps to the button.
     */
    var rows = listOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_access_code_detail)

        // Views
        this.setViews()

        // Rows
        this.setRows()

        val intent = intent
        if (intent != null) {
            // Read before setAdapter runs, so the adapter is attached only once the code is
            // available for binding.
            this.accessCode = intent.getParcelableExtra("accessCode")
        }
        this.setAdapter()
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
    }

    private fun setRows() {
        rows = listOf(
            this.getString(R.string.access_code),
            this.getString(R.string.state),
            this.getString(R.string.unit),
            this.getString(R.string.user),
            this.getString(R.string.created),
            this.getString(R.string.updated),
            this.getString(R.string.resend)
        )
    }

    private fun setAdapter() {
        this.adapter = SectionedAdapter(this, this)
        this.recyclerView.layoutManager = LinearLayoutManager(this)
        this.recyclerView.adapter = adapter
    }

    /*******************************************
     * Adapter Data Source
     *******************************************/

    override fun numberOfRows(inSection: Int): Int {
        // The section argument is ignored because numberOfSections always reports one section,
        // which gives seven rows.
        return rows.size
    }

    override fun viewType(indexPath: IndexPath): Int {
        val row = rows[indexPath.row]
        // For example, row 6 holds the resend label and gets BUTTON_CELL, while rows 0 to 5 get
        // DETAIL_CELL.
        return if (row == this.getString(R.string.resend)) {
            AccessCodeDetailActivity.BUTTON_CELL
        } else {
            AccessCodeDetailActivity.DETAIL_CELL
        }
    }

    override fun numberOfSections(): Int {
        return 1
    }

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than BUTTON_CELL is inflated as a DetailCell.
        if (viewType == AccessCodeDetailActivity.BUTTON_CELL) {
            val unlockView = layoutInflater.inflate(R.layout.unlock_cell, parent, false)
            viewHolder = UnlockCell(unlockView)
        } else {
            val detailView = layoutInflater.inflate(R.layout.detail_cell, parent, false)
            viewHolder = DetailCell(detailView)
        }
        return viewHolder
    }

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // Get text
        val rowText = rows[indexPath.row]

        if (rowText == this.getString(R.string.resend)) {
            // The as? cast yields null for a holder of another class, and the row is then left
            // unbound instead of throwing.
            val unlockCell = holder as? UnlockCell
            if (unlockCell != null) {
                // Button
                unlockCell.button.background.setColorFilter(
                    getColorHelper(this, R.color.nokeBlue),
                    PorterDuff.Mode.SRC_ATOP
                )

                unlockCell.button.setTextColor(getColorHelper(this, R.color.whiteColor))
                unlockCell.button.setText(rowText)
                // Setting the listener on every bind replaces the old one, so a recycled holder
                // still triggers only one resend per tap.
                unlockCell.button.setOnClickListener { v: View? -> resendTapped() }
            }
        } else {
            val detailCell = holder as? DetailCell
            if (detailCell != null) {
                // Text
                detailCell.textView.text = rowText

                // Content
                detailCell.setEditable(false)
                // Passing null from stringForRow leaves the field blank.
                detailCell.editText.setText(this.stringForRow(rowText))
            }
        }
    }

    /**
     * Returns null when there is no access code or the field is missing. Labels with no case here,
     * including the resend label, return an empty string.
     */
    private fun stringForRow(row: String): String? {
        var string: String? = null
        val ac = this.accessCode
        when (row) {
            this.getString(R.string.access_code) -> {
                string = ac?.code
            }
            this.getString(R.string.state) -> {
                if (ac != null) {
                    // A new view model is built on each bind of the state row to derive its
                    // display text.
                    val vm = SEAccessCodeViewModel(ac, this)
                    string = vm.state
                }
            }
            this.getString(R.string.unit) -> {
                string = ac?.unitName
            }
            this.getString(R.string.user) -> {
                string = ac?.userName
            }
            this.getString(R.string.created) -> {
                // A missing date leaves string null, so the row shows blank instead of a formatted
                // time.
                val date = ac?.createdDate()
                if (date != null) {
                    string = date.toDateTimeString()
                }
            }
            this.getString(R.string.updated) -> {
                val date = ac?.updatedDate()
                if (date != null) {
                    string = date.toDateTimeString()
                }
            }
            else -> {
                return ""
            }
        }
        return string
    }

    // Actions

    private fun resendTapped() {
        val ac = this.accessCode
        if (ac != null) {
            this.resendCode(ac)
        }
    }

    private fun resendCode(code: SEAccessCode) {
        // The HUD is hidden in the callback whether or not the request failed. Only a non-null
        // error produces a dialog, and success shows no message.
        showLoading()
        val apiClient = ApiClient(this)
        apiClient.resendCode(code) { error: SEError? ->
            hideLoading()
            if (error != null) {
                errorDialog(error)
            }
        }
    }

    // Loading
    private fun showLoading() {
        runOnUIThreadIfValid {
            // Kept in dialog so hideLoading can dismiss it. setCancellable(false) stops the user
            // from closing it before the request completes.
            this.dialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .show()
        }
    }

    private fun hideLoading() {
        runOnUIThreadIfValid {
            // The safe call skips dismissal if no HUD was ever created.
            this.dialog?.dismiss()
        }
    }
}
