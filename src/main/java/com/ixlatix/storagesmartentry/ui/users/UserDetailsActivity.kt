/*
 * Turns the SEUser extra into a fixed list of four DetailObject rows and serves them to
 * SectionedAdapter through this activity's data-source and delegate callbacks, in one section.
 * viewType, bindData and itemTapped all pick out the units row by its title text. That row is
 * drawn as a NextCell and opens UnitsForUserActivity with the user's name, contact fields and UUID
 * as extras; the other rows are DetailCells that ignore taps.
 */
package com.ixlatix.storagesmartentry.ui.users

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.AdapterDataSource
import com.ixlatix.storagesmartentry.adapters.AdapterDelegate
import com.ixlatix.storagesmartentry.adapters.SectionedAdapter
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.ui.units.UnitsForUserActivity
import com.ixlatix.storagesmartentry.views.DetailCell
import com.ixlatix.storagesmartentry.views.NextCell

/**
 * One user (extra "user"): name, email and phone, and a row that opens the units they have.
 */
class UserDetailsActivity : AppCompatActivity(), AdapterDataSource, AdapterDelegate {

    private lateinit var user: SEUser
    private lateinit var recyclerView: RecyclerView
    private var rows: List<DetailObject> = listOf()

    /**
     * View-type ids: viewType returns them and viewHolder maps them back to a cell class.
     */
    val DETAIL_CELL = 0
    val NEXT_CELL = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_details)

        // A missing extra falls back to a default SEUser, so the lateinit user is always set.
        user = intent?.getParcelableExtra("user") ?: SEUser()
        title = user.fullName
        // The list order is the display order; the last row carries an empty value because it only
        // navigates.
        rows = listOf(
            DetailObject(getString(R.string.name), false, user.fullName),
            DetailObject(getString(R.string.email), false, user.email),
            DetailObject(getString(R.string.phone), false, user.phone),
            DetailObject(getString(R.string.units), false, "")
        )

        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets its counts, cells and taps from this activity's callbacks.
        val adapter = SectionedAdapter(this, this)
        adapter.setDelegate(this)
        recyclerView.adapter = adapter
    }

    /**
     * There is one section, so the methods below use indexPath.row and ignore the section.
     */
    override fun numberOfSections(): Int = 1

    override fun numberOfRows(inSection: Int): Int = rows.size

    /**
     * Rows are told apart by comparing their title with the units string resource, not by
     * position.
     */
    override fun viewType(indexPath: IndexPath): Int =
        if (rows[indexPath.row].title == getString(R.string.units)) NEXT_CELL else DETAIL_CELL

    override fun viewHolder(viewType: Int, context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        if (viewType == NEXT_CELL) {
            NextCell(layoutInflater.inflate(R.layout.next_cell, parent, false))
        } else {
            DetailCell(layoutInflater.inflate(R.layout.detail_cell, parent, false))
        }

    /**
     * Each holder is filled only by the cast that matches its class; the other cast yields null
     * and does nothing.
     */
    override fun bindData(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        val row = rows[indexPath.row]
        (holder as? NextCell)?.textView?.text = row.title
        (holder as? DetailCell)?.setup(row)
    }

    /**
     * Taps on detail rows fall through and do nothing.
     */
    override fun itemTapped(indexPath: IndexPath) {
        if (rows[indexPath.row].title == getString(R.string.units)) {
            val intent = Intent(this, UnitsForUserActivity::class.java)
            intent.putExtra("username", user.fullName)
            intent.putExtra("email", user.email)
            intent.putExtra("phone", user.phone)
            intent.putExtra("countryCode", user.countryCode)
            intent.putExtra("userUUID", user.uuid)
            startActivity(intent)
        }
    }
}
