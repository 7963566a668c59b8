/*
 * Shows a list of audit summary sections, each row with a title, a colored status and, below them,
 * either a nested table or a block of styled text. Which one is shown, and how it is built,
 * depends on the section code. For a table, every bind makes a fresh table object, sets its
 * headers, fills rows from the data field that belongs to that code, and hands the whole table to
 * a three, four or five column line-item adapter. Codes whose data comes in groups put the first
 * group into the table's existing first entry and append each later group as a new entry. Any
 * exception while building is caught, so a bad item only hides its own nested list and does not
 * stop the outer list.
 */
package com.ixlatix.storagesmartentry.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.helpers.StringUtils

import unnamed.DigitalAuditSummaryDetail
import unnamed.DigitalAuditSummaryDetailSectionTable
import unnamed.DigitalAuditSummaryDetailSectionTableColumns
import unnamed.DigitalAuditSummaryDetailSectionTableDetail

/**
 * The adapter keeps the context so it can build nested layout managers, child adapters and
 * resolved colors. It reads entries by position and never calls a notify method itself, so rows
 * follow the list passed in here.
 */
class AuditSummaryDetailAdapter(
        private val context: Context,
        private val auditSummaryDetailList: List<DigitalAuditSummaryDetail>
) : RecyclerView.Adapter<AuditSummaryDetailAdapter.ViewHolder>() {

    /**
     * Each child view is found once, when a row view is inflated, so binds reuse the references
     * instead of searching the tree again. Every id must exist in the inflated layout. A missing
     * view returns null, and storing that in these non-null fields throws when the holder is
     * created.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sectionTitle: TextView = view.findViewById(R.id.sectionTitle)
        val sectionTitleStatus: TextView = view.findViewById(R.id.sectionTitleStatus)
        /**
         * Only A5, and A11 without section data, put text here and show it. The table-building
         * branches hide it.
         */
        val deviceTypeTextView: TextView = view.findViewById(R.id.deviceTypeTextView)
        /**
         * Every bind that builds a table gives this nested list a new layout manager and a new
         * adapter.
         */
        val auditSummaryDetailListItemRecyclerView: RecyclerView = view.findViewById(R.id.auditSummaryDetailListItemRecyclerView)
    }

    /**
     * The view is inflated with attachToRoot false: the parent only supplies layout params,
     * because RecyclerView attaches the row itself. Every row uses the same layout, since viewType
     * is never read.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.activity_audit_summary_detail_list_item, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Builds a fresh table for every bind, so nothing carries over from the item this holder
     * showed before. The nested list is made visible at the start of each bind, and the text view
     * only where a row shows text. Other state an earlier bind left on a recycled holder is kept.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The title and result are copied as they are. The code-specific part below is what
        // changes from one section to another.
        val item = auditSummaryDetailList[position]
        holder.sectionTitle.text = item.sectionTitle
        holder.sectionTitleStatus.text = item.result
        // The color is a resolved color int passed straight to setTextColor. It is read with !!
        // before the try block, so a null color throws out of the bind instead of being caught
        // below.
        holder.sectionTitleStatus.setTextColor(item.sectionTitleStatusColor!!)

        try {
            val recyclerView = holder.auditSummaryDetailListItemRecyclerView
            // A new vertical LinearLayoutManager is set on every bind and replaces the one from
            // the previous bind.
            recyclerView.layoutManager = LinearLayoutManager(context)
            // The list is made visible first, so a holder hidden by an earlier bind is shown
            // again. That earlier bind may have had empty details, A5, A11 or a caught error.
            // Branches that show no table hide it again.
            recyclerView.visibility = View.VISIBLE

            // The table starts fresh each bind, so no rows or titles from the item this holder
            // showed before can leak in. Every branch writes data[0] without adding an entry
            // first, so it relies on a new table already holding one detail entry. If that entry
            // is missing, the index throws, the catch runs, and the list is hidden.
            var dataSectionsTable = DigitalAuditSummaryDetailSectionTable()

            // A null actualValueDetails throws here inside the try, so the catch hides the list.
            // An empty string goes to the else branch at the end. Only non-empty details reach the
            // code switch. The branches read the code-specific data fields, not this text, except
            // A11.
            if (item.actualValueDetails!!.isNotEmpty()) {
                // The when has no else branch. For a code not listed, nothing below runs: the
                // nested list stays visible with whatever adapter the holder already had, and the
                // text view keeps its earlier text and visibility.
                when (item.sectionCode) {
                    "A1", "A2", "A3", "A4" -> {
                        // A1 to A4 share one data field and one four-column layout.
                        val sectionData_A1_A2_A3_A4 = item.sectionData_A1_A2_A3_A4

                        // Every branch that sets headers uses "#" for header1. No branch ever
                        // assigns column1 of a row; rows are filled from column2 onward.
                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Mac/Serial #"
                        dataSectionsTable.header4 = "Value"
                        // A list made with one throwaway row and then emptied by removeFirst is an
                        // empty mutable list typed to the row class. The same pattern is used in
                        // every branch. Without the removal, each table would start with a blank
                        // row.
                        val data =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                        data.removeFirst()
                            // The adapter is replaced only when this data is non-null. With null
                            // data, the list stays visible with the holder's previous adapter,
                            // while the line after this block still hides the text view.
                            sectionData_A1_A2_A3_A4?.let {
                                it.forEach {
                                    val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                    // name and serial are read with !!. A null in any entry
                                    // throws, the catch hides the list, and none of the rows built
                                    // so far are shown.
                                    tableRow.column2 = it.name!!
                                    tableRow.column3 = it.serial!!

                                    // Each of A1, A2, A3 and A4 matches one of these three checks,
                                    // and each one stores value in column4. So the four codes give
                                    // rows of the same shape, and only their data differs.
                                    if (item.sectionCode == "A1" || item.sectionCode == "A2") {
                                        tableRow.column4 = it.value!!
                                    }

                                    if (item.sectionCode == "A3") {
                                       tableRow.column4 = it.value!!
                                    }

                                    if (item.sectionCode == "A4") {
                                        tableRow.column4 = it.value!!
                                    }
                                    data.add(tableRow)
                                }
                                // There is only one group here, so all rows go into the first
                                // table entry and no group title is set.
                                dataSectionsTable.data[0].rows = data
                                // The child adapter gets the whole table. The table was built
                                // during this bind, so it holds only this item's rows.
                                recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            }
                            // This sits outside the let, so A1 to A4 hide the text view even when
                            // their data is null.
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    "A5" -> {
                        // A5 builds styled text instead of a table and shows it in the text view.
                        val section = item.sectionData_A5

                        // The two arrays grow together: every text piece is appended with its
                        // color, so index i of both arrays describes the same piece. For example,
                        // one device type with two names gives 4 pieces, plus 1 header piece, plus
                        // 2 pieces per name, which is 9 entries in each array.
                        var characterSequence : Array<String> = Array<String>(0){ "" }
                        var characterColor : Array<Int> = Array<Int>(0){0}

                        section?.let {
                            val sectionData = it
                            for (i in 0 until sectionData.count()) {
                                // Each += on an Array makes a new array one element longer and
                                // reassigns the var. That is why both arrays are declared var.
                                characterSequence += "\nDevice Type: "
                                characterColor += Color.BLACK
                                // device_Type is read with !!, so a null type throws and the catch
                                // hides the list. device_Count goes into a string template, so a
                                // null count prints as the text "null" instead of throwing.
                                characterSequence += sectionData.get(i).device_Type!!
                                characterColor += Color.BLACK
                                characterSequence += ", Count: "
                                characterColor += Color.BLACK
                                characterSequence += "${sectionData.get(i).device_Count}\n"
                                characterColor += Color.BLACK

                                val deviceNames = sectionData.get(i).device_Names
                                deviceNames?.let {
                                    // The "#   Name" header piece is added only when the names
                                    // list is non-empty. Its color is resolved from the
                                    // colorPrimary resource through the adapter's context. All
                                    // other pieces are black.
                                    if (it.isNotEmpty()) {
                                        characterSequence += "#   Name\n"
                                        characterColor += ContextCompat.getColor(context, R.color.colorPrimary)
                                        for (j in 0 until it.count()) {
                                            // Numbering starts at 1, so j = 0 gives "1.   ". Each
                                            // name is put through a string template, so a null
                                            // name shows as "null" and does not throw.
                                            characterSequence += "${(j + 1)}.   "
                                            characterColor += Color.BLACK
                                            characterSequence += "${it.get(j).name}\n"
                                            characterColor += Color.BLACK
                                        }
                                    }
                                }
                            }
                            // The list is hidden and the text is shown only when A5 data is
                            // non-null. With null data, the list stays visible from the start of
                            // the bind, and the text view keeps its earlier text and visibility.
                            holder.auditSummaryDetailListItemRecyclerView.visibility = View.GONE
                            // A new StringUtils instance builds the styled text from the two
                            // arrays, which are passed together.
                            val spannableString = StringUtils().getSpannableString(characterSequence, characterColor)
                            holder.deviceTypeTextView.text = spannableString
                            holder.deviceTypeTextView.visibility = View.VISIBLE
                        }
                    }
                    "A6" -> {
                        // A6 makes one titled group per device type. Each row holds a lock name
                        // and a MAC, under three headers.
                        val sectionDevice_A6 = item.sectionData_A6

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Mac/Serial #"

                        sectionDevice_A6?.let {
                            // The index counts every group, including groups whose device_Names is
                            // null, which are skipped. For example, if group 0 has null names and
                            // group 1 has two, data[0] gets no title or rows from this loop, and
                            // group 1 is appended after it as a second entry.
                            for ((index, section) in it.withIndex()) {
                                section.device_Names?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.device_Names?.let {
                                        val deviceNames = it
                                        for (device in deviceNames) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            // lock_name and mac are read with !!. One null value
                                            // in any group throws, and the catch hides the whole
                                            // table.
                                            tableRow.column2 = device.lock_name!!
                                            tableRow.column3 = device.mac!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        // The first group fills the entry the table already has,
                                        // and each later group is appended, so group order is
                                        // kept. Three groups give three entries: data[0], data[1]
                                        // and data[2].
                                        if (index == 0) {
                                            // The count shown comes from device_Count, not from
                                            // the list size. B2, C1, C6, E5, B5, B6, C4, C5, E3,
                                            // E4, D3 and E2 use the list size instead.
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            // A6 sets only three headers, so it uses the three-column adapter.
                            recyclerView.adapter = AuditSummaryDetailLineItemThreeColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "A7" -> {
                        // A7 uses the same group layout as A6, but each row adds a unit name
                        // before the lock name, so it needs four columns.
                        val sectionDevice_A7 = item.sectionData_A7

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Unit name"
                        dataSectionsTable.header3 = "Lock name"
                        dataSectionsTable.header4 = "Mac/Serial #"

                        sectionDevice_A7?.let {
                            for ((index, section) in it.withIndex()) {
                                section.device_Names?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows = mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.device_Names?.let {
                                        val deviceNames = it
                                        for (device in deviceNames) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            // All three fields are read with !!. A null in any of
                                            // them throws and hides the table through the catch.
                                            tableRow.column2 = device.unit_name!!
                                            tableRow.column3 = device.lock_name!!
                                            tableRow.column4 = device.mac!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        if (index == 0) {
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "A8" -> {
                        // A8 sets its headers only when its data is non-null. It makes a single
                        // untitled table rather than groups.
                        val section = item.sectionData_A8
                        section?.let {
                            dataSectionsTable.header1 = "#"
                            dataSectionsTable.header2 = "Device & hw type"
                            dataSectionsTable.header3 = "Mac/Serial #"
                            dataSectionsTable.header4 = "Site name"
                            val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                            val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                            rows.removeFirst()
                            for (i in it) {
                                val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                // Each entry supplies its own combined device-and-hardware text,
                                // its serial or MAC, and its site name. Each is read with !!.
                                tableRow.column2 = i.deviceTypeWithHardwareType!!
                                tableRow.column3 = i.serialMac!!
                                tableRow.column4 = i.site_name!!
                                rows.add(tableRow)
                            }
                            sectionDetail.rows = rows
                            // All rows go into the table's first entry. No title is set and no
                            // further entry is added.
                            dataSectionsTable.data[0].rows = rows
                            recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "A9" -> {
                        // A9 makes three-column groups. Column2 holds each device's unit name
                        // under the "Name" header.
                        val sectionDevice_A9 = item.sectionData_A9

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Mac/Serial #"

                        sectionDevice_A9?.let {
                            for ((index, section) in it.withIndex()) {
                                section.device_Names?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    // rows is declared outside the inner let so that the
                                    // first-group step further down can read it.
                                    val rows = mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.device_Names?.let {
                                        val deviceNames = it
                                        for (device in deviceNames) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.unit_name!!
                                            tableRow.column3 = device.mac!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                    }

                                    // This branch is entered only for A9, so both code checks
                                    // pass. Each group's title is set before the index decides
                                    // whether the group goes into data[0] or is appended.
                                    if (item.sectionCode == "A9")
                                        sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                    // The same first-group rule as the other grouped codes
                                    // applies: the index also counts groups skipped because
                                    // device_Names is null.
                                    if (index == 0) {
                                        section.device_Names?.let {
                                            dataSectionsTable.data[index].rows = rows
                                        }

                                        if (item.sectionCode == "A9")
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                    }
                                    else {
                                        dataSectionsTable.data += sectionDetail
                                    }
                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemThreeColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "B1" -> {
                        // B1 makes a single five-column table of access-code counts per device.
                        val section = item.sectionData_B1
                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Device Name"
                        dataSectionsTable.header3 = "Pending"
                        dataSectionsTable.header4 = "Removing"
                        dataSectionsTable.header5 = "Overlocking"
                        section?.let {
                            val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                            val rows = mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                            rows.removeFirst()
                            for (i in it) {
                                val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                // These columns use toString instead of !!. A null screenName
                                // shows as "null". When accessCodeDetails is null, the safe call
                                // gives null and toString turns it into "null", so columns 3 to 5
                                // show "null" and nothing throws.
                                tableRow.column2 = i.screenName.toString()
                                tableRow.column3 = i.accessCodeDetails?.accessCodePending.toString()
                                tableRow.column4 = i.accessCodeDetails?.accessCodeRemoving.toString()
                                tableRow.column5 = i.accessCodeDetails?.accessCodeOverlocking.toString()
                                rows.add(tableRow)
                            }
                            sectionDetail.rows = rows
                            dataSectionsTable.data[0].rows = rows
                            recyclerView.adapter = AuditSummaryDetailLineItemFiveColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "B2", "C1" -> {
                        // B2 and C1 share headers and row shape. C1 reads sectionData_C1, and B2
                        // reads sectionData_B2.
                        val sectionDevice_B2 = if (item.sectionCode == "C1") item.sectionData_C1 else item.sectionData_B2

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Last updated"

                        sectionDevice_B2?.let {
                            for ((index, section) in it.withIndex()) {
                                section.device_Names?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.device_Names?.let {
                                        val deviceNames = it
                                        for (device in deviceNames) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.lock_name!!
                                            // last_updated is read with !!. A missing timestamp on
                                            // any device throws and hides the table.
                                            tableRow.column3 = device.last_updated!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        if (index == 0) {
                                            // Here the count is the number of names in the group,
                                            // whatever device_Count holds. For example, three
                                            // names show "Count: 3". The !! cannot fail, because
                                            // this runs inside the non-null check on device_Names.
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.device_Names!!.size}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.device_Names!!.size}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemThreeColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "B3", "C3", "D2" -> {
                        // C3 reads sectionData_C3, D2 reads sectionData_D2, and B3, the only other
                        // code in this branch, reads sectionData_B3.
                        val sectionDevice_B3 = if (item.sectionCode == "C3") item.sectionData_C3 else if (item.sectionCode == "D2") item.sectionData_D2 else item.sectionData_B3

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        // Only D2 labels column3 "Serial #". B3 and C3 use "Mac #". All three fill
                        // it from deviceMac.
                        dataSectionsTable.header3 = if (item.sectionCode == "D2") "Serial #" else "Mac #"
                        dataSectionsTable.header4 = "24HR %"

                        sectionDevice_B3?.let {
                            for ((index, section) in it.withIndex()) {
                                // These codes group their rows under devices, not device_Names.
                                // Groups with a null devices list are skipped, but still count
                                // toward the index.
                                section.devices?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.devices?.let {
                                        val devices = it
                                        for (device in devices) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.deviceName!!
                                            tableRow.column3 = device.deviceMac!!
                                            // Column4 takes lastSeen for B3 and C3, and
                                            // percentage24h for D2. The chosen field is read with
                                            // !!.
                                            if (item.sectionCode == "B3" || item.sectionCode == "C3"){
                                                tableRow.column4 = device.lastSeen!!
                                            }else{
                                                tableRow.column4 = device.percentage24h!!
                                            }
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        // The first group writes into data[0] and later groups are
                                        // appended, each titled with device_Count.
                                        if (index == 0) {
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "B4" -> {
                        // B4 has one fixed layout: name, MAC and 24-hour percentage.
                        val sectionDevice_B4 = item.sectionData_B4

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Mac #"
                        dataSectionsTable.header4 = "24HR %"

                        sectionDevice_B4?.let {
                            for ((index, section) in it.withIndex()) {
                                section.devices?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.devices?.let {
                                        val devices = it
                                        for (device in devices) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.deviceName!!
                                            tableRow.column3 = device.deviceMac!!
                                            // percentage24h is read with !!, so one device without
                                            // it hides the whole table through the catch.
                                            tableRow.column4 = device.percentage24h!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        if (index == 0) {
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "B7" -> {
                        // B7 lists installed versions next to the latest version of the device's
                        // group.
                        val sectionDevice_B7 = item.sectionData_B7

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Installed version"
                        dataSectionsTable.header4 = "Latest version"

                        sectionDevice_B7?.let {
                            for ((index, section) in it.withIndex()) {
                                section.devices?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.devices?.let {
                                        val devices = it
                                        for (device in devices) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.deviceName!!
                                            tableRow.column3 = device.cur_ver!!
                                            // latest_ver is read from the group, so every row in a
                                            // group shows the same latest version. It is read only
                                            // inside the device loop. A group with an empty
                                            // devices list never reads it, and still gets a title
                                            // and zero rows.
                                            tableRow.column4 = section.latest_ver!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        if (index == 0) {
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "C2" -> {
                        // C2 shows each device's lastSeen under the "Last Updated" header.
                        val sectionDevice_C2 = item.sectionData_C2

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Mac #"
                        dataSectionsTable.header4 = "Last Updated"

                        sectionDevice_C2?.let {
                            for ((index, section) in it.withIndex()) {
                                section.devices?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.devices?.let {
                                        val devices = it
                                        for (device in devices) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.deviceName!!
                                            tableRow.column3 = device.deviceMac!!
                                            // lastSeen fills column4 with !!, the same as name and
                                            // MAC.
                                            tableRow.column4 = device.lastSeen!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        if (index == 0) {
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "C6", "E5" -> {
                        // E5 reads sectionData_E5, and C6 reads sectionData_C6. Both use the same
                        // version layout.
                        val sectionDevice_C6 = if (item.sectionCode == "E5") item.sectionData_E5 else item.sectionData_C6

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Installed version"
                        dataSectionsTable.header4 = "Current version"

                        sectionDevice_C6?.let {
                            for ((index, section) in it.withIndex()) {
                                section.devices?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.devices?.let {
                                        val devices = it
                                        for (device in devices) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.deviceName!!
                                            // column3 (Installed version) takes the device's
                                            // cur_ver and column4 (Current version) the section's
                                            // latest_ver.
                                            tableRow.column3 = device.cur_ver!!
                                            tableRow.column4 = section.latest_ver!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        if (index == 0) {
                                            // The count here is the size of devices, not
                                            // device_Count. For example, a group with two devices
                                            // shows "Count: 2".
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.devices!!.size}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.devices!!.size}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "D1", "E1" -> {
                        // E1 reads sectionData_E1, and D1 reads sectionData_D1.
                        val sectionDevice_D1 = if (item.sectionCode == "E1") item.sectionData_E1 else item.sectionData_D1

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        // Only D1 labels column3 "Serial #". E1 uses "Mac #". Both fill it from
                        // deviceMac.
                        dataSectionsTable.header3 = if (item.sectionCode == "D1") "Serial #" else "Mac #"
                        dataSectionsTable.header4 = "Latest Updated"

                        sectionDevice_D1?.let {
                            for ((index, section) in it.withIndex()) {
                                section.devices?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.devices?.let {
                                        val devices = it
                                        for (device in devices) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.deviceName!!
                                            tableRow.column3 = device.deviceMac!!
                                            // lastSeen fills the column headed "Latest Updated".
                                            tableRow.column4 = device.lastSeen!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        if (index == 0) {
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.device_Count}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "B5", "B6", "C4", "C5", "E3", "E4" -> {
                        // Each of B5, B6, C4, C5 and E3 reads its own field. E4, the only code
                        // left in this branch, falls through to sectionData_E4.
                        val sectionData = if (item.sectionCode == "B5") item.sectionData_B5
                        else if (item.sectionCode == "B6") item.sectionData_B6
                        else if (item.sectionCode == "C4") item.sectionData_C4
                        else if (item.sectionCode == "C5") item.sectionData_C5
                        else if (item.sectionCode == "E3") item.sectionData_E3
                        else item.sectionData_E4

                        // The defaults are set first and then overridden per code. B5 and C4 get
                        // "Mac #" with "Link Quality". B6 and C5 get "Mac #" with "Link Latency".
                        // E3 and E4 keep "Mac/Serial #" and "Link Quality". header5 is "Last
                        // Updated" for all six.
                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Mac/Serial #"
                        dataSectionsTable.header4 = "Link Quality"
                        dataSectionsTable.header5 = "Last Updated"
                        if(item.sectionCode == "B5") {
                            dataSectionsTable.header3 = "Mac #"
                        }
                        if(item.sectionCode == "B6"){
                            dataSectionsTable.header3 = "Mac #"
                            dataSectionsTable.header4 = "Link Latency"
                        }
                        if(item.sectionCode == "C4"){
                            dataSectionsTable.header3 = "Mac #"
                        }
                        if(item.sectionCode == "C5"){
                            dataSectionsTable.header3 = "Mac #"
                            dataSectionsTable.header4 = "Link Latency"
                        }

                        sectionData?.let {
                            for ((index, section) in it.withIndex()) {
                                section.devices?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.devices?.let {
                                        val devices = it
                                        for (device in devices) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.deviceName!!
                                            tableRow.column3 = device.deviceMac!!
                                            // Column4 takes stringValue whether the header says
                                            // quality or latency. Column5 takes readingTimestamp.
                                            // Both are read with !!.
                                            tableRow.column4 = device.stringValue!!
                                            tableRow.column5 = device.readingTimestamp!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        if (index == 0) {
                                            // The count is the number of devices in the group.
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.devices!!.size}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.devices!!.size}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            // These codes fill five columns, so the five-column adapter is used.
                            recyclerView.adapter = AuditSummaryDetailLineItemFiveColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "D3" -> {
                        // D3 shows installed versions against the latest version of each group.
                        val section = item.sectionData_D3

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Installed Version"
                        dataSectionsTable.header4 = "Latest Version"

                        section?.let {
                            // The loop variable reuses the name section and hides the outer list
                            // inside the loop, so section below refers to one group.
                            for ((index, section) in it.withIndex()) {
                                section.devices?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.devices?.let {
                                        val devices = it
                                        for (device in devices) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.deviceName!!
                                            tableRow.column3 = device.cur_ver!!
                                            // latest_ver comes from the current group, and cur_ver
                                            // comes from each device.
                                            tableRow.column4 = section.latest_ver!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        if (index == 0) {
                                            // The count is the size of the group's devices list.
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.devices!!.size}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.devices!!.size}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }

                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "E2" -> {
                        // E2 shows name, MAC and 24-hour percentage, with the count taken from the
                        // list size.
                        val sectionDevice_E2 = item.sectionData_E2

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Mac #"
                        dataSectionsTable.header4 = "24HR %"

                        sectionDevice_E2?.let {
                            for ((index, section) in it.withIndex()) {
                                section.devices?.let {
                                    val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                                    val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                                    rows.removeFirst()
                                    section.devices?.let {
                                        val devices = it
                                        for (device in devices) {
                                            val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                            tableRow.column2 = device.deviceName!!
                                            tableRow.column3 = device.deviceMac!!
                                            // percentage24h is read with !!, so a device without
                                            // it throws and hides the table.
                                            tableRow.column4 = device.percentage24h!!
                                            rows.add(tableRow)
                                        }
                                        sectionDetail.rows = rows
                                        if (index == 0) {
                                            dataSectionsTable.data[index].title = "Device Type: ${section.device_Type}, Count: ${section.devices!!.size}"
                                            dataSectionsTable.data[index].rows = rows
                                        }
                                        else {
                                            sectionDetail.title = "Device Type: ${section.device_Type}, Count: ${section.devices!!.size}"
                                            dataSectionsTable.data += sectionDetail
                                        }
                                    }
                                }
                            }
                            recyclerView.adapter = AuditSummaryDetailLineItemFourColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "A10" -> {
                        // A10 makes a single three-column table with no group titles.
                        val section = item.sectionData_A10

                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Unit ID"

                        section?.let {
                            val rows =  mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                            rows.removeFirst()
                            for (i in it) {
                                val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                tableRow.column2 = i.unit_name!!
                                // stringUnitId fills the "Unit ID" column. It and unit_name are
                                // both read with !!.
                                tableRow.column3 = i.stringUnitId!!
                                rows.add(tableRow)
                            }
                            dataSectionsTable.data[0].rows = rows
                            recyclerView.adapter = AuditSummaryDetailLineItemThreeColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                    "A11" -> {
                        // Reaching this branch means actualValueDetails is non-null and non-empty,
                        // so the text path below always has something to show.
                        val section = item.sectionData_A11
                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Name"
                        dataSectionsTable.header3 = "Unit ID"
                        //Case 1: sectionData_A11 is present, DO NOT show anything in RecyclerView and TextView
                        if (section != null) {
                            // With both views hidden, the row shows only the title and the colored
                            // status set before the try.
                            holder.auditSummaryDetailListItemRecyclerView.visibility = View.GONE
                            holder.deviceTypeTextView.visibility = View.GONE
                        } else {
                            //Case 2: sectionData_A11 is NOT present, DO NOT show anything in RecyclerView and In TextView show item.actualValueDetails text
                            holder.auditSummaryDetailListItemRecyclerView.visibility = View.GONE
                            // The nested list is hidden and the raw actualValueDetails text is
                            // shown, with the text view made visible.
                            holder.deviceTypeTextView.text = item.actualValueDetails!!
                            // Only A11 without section data shows the raw details text. A5 is the
                            // only other code that shows this view.
                            holder.deviceTypeTextView.visibility = View.VISIBLE
                        }
                    }
                    "B11" -> {
                        // B11 makes a single five-column table of access codes with their state,
                        // name and last update.
                        val section = item.sectionData_B11
                        dataSectionsTable.header1 = "#"
                        dataSectionsTable.header2 = "Code"
                        dataSectionsTable.header3 = "State"
                        dataSectionsTable.header4 = "Name"
                        dataSectionsTable.header5 = "Last update"
                        section?.let {
                            val sectionDetail = DigitalAuditSummaryDetailSectionTableDetail()
                            val rows = mutableListOf(DigitalAuditSummaryDetailSectionTableColumns())
                            rows.removeFirst()
                            for (i in it) {
                                val tableRow = DigitalAuditSummaryDetailSectionTableColumns()
                                // access_code uses toString, so a null shows "null". state, name
                                // and last_updated are read with !! and throw on null.
                                tableRow.column2 = i.access_code.toString()
                                tableRow.column3 = i.state!!
                                tableRow.column4 = i.name!!
                                tableRow.column5 = i.last_updated!!
                                rows.add(tableRow)
                            }
                            sectionDetail.rows = rows
                            // All rows go into the first table entry. No title is set.
                            dataSectionsTable.data[0].rows = rows
                            recyclerView.adapter = AuditSummaryDetailLineItemFiveColumnsAdapter(context, dataSectionsTable)
                            holder.deviceTypeTextView.visibility = View.GONE
                        }
                    }
                }
            } else {
                // With empty details, both views are hidden, so the row shows only the title and
                // status. The list's previous adapter stays set, but it is not visible.
                holder.deviceTypeTextView.visibility = View.GONE
                recyclerView.visibility = View.GONE
            }
        } catch (e: Exception){
            // Any exception raised in the try lands here, such as a !! on a null field or an index
            // on the table. Adapters and text are set only after a branch's loop finishes, so a
            // failure mid-build shows nothing from this bind. The list is hidden, and the text
            // view keeps its earlier state.
            debugLog("AuditSummaryDetailAdapter", "Exception -> " + e.stackTrace)
            holder.auditSummaryDetailListItemRecyclerView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // There is one row for each entry in the list given to the constructor.
        return auditSummaryDetailList.size
    }
}
