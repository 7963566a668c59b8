/*
 * Shows the account as one section of five fixed rows whose localized titles also act as keys.
 * fetchAccount fills account from the session check, and valueForRow maps each title to a JSON
 * field, with the role row taken from stored preferences instead. Edits come back through
 * saveTapped, which sends both names and updates the local copy only after the server accepts.
 */
package com.ixlatix.storagesmartentry.ui.account

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.readAccount
import com.ixlatix.storagesmartentry.extensions.basicDialog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.DetailCellDelegate
import org.json.JSONObject

/**
 * The signed-in user's account: name, email, phone and role, as the session check returns them.
 * The first and last name can be changed (user/update/); a change is reported as RESULT_OK.
 */
class AccountActivity : AppCompatActivity(), AdapterDataSource, DetailCellDelegate {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SectionedAdapter
    /**
     * Empty until fetchAccount returns, so the rows first show empty strings from optString.
     */
    private var account = JSONObject()
    /**
     * Localized titles, compared in valueForRow, bindData and saveTapped, so a row is identified
     * by its display text.
     */
    private var rows: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        // Order here is display order; any title other than the four matched in valueForRow falls
        // to its else branch, the role.
        rows = listOf(R.string.account_first_name, R.string.account_last_name, R.string.email, R.string.phone, R.string.account_role).map { getString(it) }
        recyclerView = findViewById(R.id.recycler_view)
        adapter = SectionedAdapter(this, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        fetchAccount()
    }

    private fun fetchAccount() {
        // The error branch leaves the list as it is; on success, account is swapped on the UI
        // thread because the callback may arrive elsewhere.
        ApiClient(this).readAccount { error, data ->
            if (error != null) {
                errorDialog(error)
                return@readAccount
            }
            runOnUiThread {
                account = data
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The role row matches none of the four fields, so it shows the stored role name rather than a
     * value from the server.
     */
    private fun valueForRow(row: String): String = when (row) {
        getString(R.string.account_first_name) -> account.optString("firstName")
        getString(R.string.account_last_name) -> account.optString("lastName")
        getString(R.string.email) -> account.optString("email")
        getString(R.string.phone) -> account.optString("phone")
        else -> SharedPreferencesHelper(this).roleName
    }

    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = rows.size

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        DetailCell(layoutInflater.inflate(R.layout.detail_cell, parent, false))

    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val row = rows[indexPath.row]
        // Only the two name rows can be edited; email, phone and role are display only.
        val editable = row == getString(R.string.account_first_name) || row == getString(R.string.account_last_name)
        (holder as? DetailCell)?.setup(DetailObject(row, editable, valueForRow(row), InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_CLASS_TEXT), this)
    }

    override fun saveTapped(title: String, value: String) {
        // A blank name is refused locally, and the refresh redraws the cell with the old value.
        if (value.isBlank()) {
            // Only the name rows are editable, so any title other than the first name is the last
            // name.
            val required = if (title == getString(R.string.account_first_name)) R.string.first_name_required else R.string.last_name_required
            basicDialog(getString(R.string.error), getString(required))
            adapter.notifyDataSetChanged()
            return
        }
        // Both names are always sent: the edited one and the stored other, e.g. editing the last
        // name to "Lee" sends the current first name and "Lee".
        val firstName = if (title == getString(R.string.account_first_name)) value else account.optString("firstName")
        val lastName = if (title == getString(R.string.account_last_name)) value else account.optString("lastName")
        // An empty password leaves the password as it is.
        ApiClient(this).updateUser(firstName, lastName, "") { error ->
            runOnUiThread {
                if (error != null) {
                    errorDialog(error)
                } else {
                    // The local copy changes only on success, so a failed save redraws the old
                    // name.
                    account.put("firstName", firstName).put("lastName", lastName)
                    // Tells the caller the name changed; set on each successful save, not on
                    // leaving.
                    setResult(Activity.RESULT_OK)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
