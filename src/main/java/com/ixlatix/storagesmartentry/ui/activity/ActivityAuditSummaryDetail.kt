/*
 * Fetches the detail rows for the audit passed in through the launching intent and shows them as
 * one HTML page in a WebView. onCreate finds the view and starts the request. The request callback
 * sorts the rows and calls setAdapter, which writes the page head, lets processData append one
 * titled block per row chosen by its two-part section code, then closes the page and loads it.
 * processData parses each row's JSON payload with Gson into the list type for that code, stores
 * the list and some cleaned fields back onto the row, and writes tables through shared text
 * helpers. All output builds up in the html buffer, and detailsData must be assigned before
 * setAdapter runs.
 */
package com.ixlatix.storagesmartentry.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.AuditDataItem
import com.ixlatix.storagesmartentry.models.SEError
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.DigitalAuditSummaryDetail
import unnamed.DigitalAuditSummaryDetailSection_A10_Units
import unnamed.DigitalAuditSummaryDetailSection_A1_A2_A3_A4
import unnamed.DigitalAuditSummaryDetailSection_A5
import unnamed.DigitalAuditSummaryDetailSection_A6
import unnamed.DigitalAuditSummaryDetailSection_A7
import unnamed.DigitalAuditSummaryDetailSection_A8
import unnamed.DigitalAuditSummaryDetailSection_A9
import unnamed.DigitalAuditSummaryDetailSection_B1
import unnamed.DigitalAuditSummaryDetailSection_B11
import unnamed.DigitalAuditSummaryDetailSection_B2_C1
import unnamed.DigitalAuditSummaryDetailSection_B3_C3_D2
import unnamed.DigitalAuditSummaryDetailSection_B4
import unnamed.DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4
import unnamed.DigitalAuditSummaryDetailSection_C6_E5
import unnamed.DigitalAuditSummaryDetailSection_C7
import unnamed.DigitalAuditSummaryDetailSection_D1_E1
import unnamed.DigitalAuditSummaryDetailSection_D3
import unnamed.DigitalAuditSummaryDetailSection_E2

// Loads the audit summary detail from the server and shows it as HTML in a web view.
class ActivityAuditSummaryDetail : AppCompatActivity() {

    /**
     * Shared output format for every date shown on the page. Each call to formatDateString in this
     * file leaves outputPattern empty, so every formatted timestamp goes through this: day without
     * padding, abbreviated month name and two-digit year. No locale is given, so month names
     * follow the device's default locale.
     */
    private val dateFormatter: SimpleDateFormat = SimpleDateFormat("d-MMM-yy")
    /**
     * Scratch state that only formatDateString reads and writes. It is reset from inputPattern on
     * every call, so no value carries over between calls that matters.
     */
    private var dynamicInputPattern: String = ""
    /**
     * The single buffer that setAdapter, processData and writeLinkSection all append to. Page
     * head, sections and footer must be written in that order, because the buffer is only ever
     * appended to and is then loaded as one document. Nothing shown clears it.
     */
    private val html: StringBuilder = StringBuilder()
    /**
     * Taken from the intent extra in onCreate. It stays null if the extra is missing. requestAudit
     * then sends auditItem?.id.toString(), which is the text "null" in that case.
     */
    private var auditItem: AuditDataItem? = null
    /**
     * Assigned only inside the request callback, just before setAdapter. Any read before that,
     * including one by processData, throws UninitializedPropertyAccessException.
     */
    private lateinit var detailsData: List<DigitalAuditSummaryDetail>
    /**
     * Set by setViews before requestAudit starts, so it is ready when the callback later calls
     * setAdapter and loads the page.
     */
    private lateinit var webView: WebView

    /**
     * Entry point. Reads the audit to show, then binds the view and starts the network request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_summary_detail)
        // The key "auditItem" must match the key the launching screen used when it put the
        // parcelable into the intent. If it doesn't, the value here is null.
        auditItem = intent.getParcelableExtra("auditItem")
        // onCreate already runs on the main thread, so Activity.runOnUiThread runs this block at
        // once rather than queueing it. setViews has to come first so that webView is assigned
        // before any response can reach setAdapter.
        runOnUiThread {
            setViews()
            requestAudit()
        }
    }

    /**
     * Binds the WebView from the layout set in onCreate. It must run after setContentView, or
     * findViewById finds nothing.
     */
    private fun setViews() {
        webView = findViewById(R.id.auditSummaryDetailWebview)
    }

    /**
     * Builds the whole page and shows it. The opening string declares the viewport, turns off text
     * selection, and styles the custom pass, fail and review tags that processData places in
     * section titles, plus the sectionTitle and tableTitle classes. Then the body sections follow,
     * then the closing tags.
     */
    private fun setAdapter() {
        html.append("<!DOCTYPE html> <html> <head> <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no' /> <style type='text/css'> * {-webkit-user-select: none;} pass{color:#00FF00;font-weight: bold;} fail{color:#FF0000;font-weight: bold;} review{color:#a8a032;font-weight: bold;} .sectionTitle{width:100%;color:#0000FF;font-weight:bold;font-size:13px;text-align:left;margin-top:10px;} .tableTitle{width:100%;color:black;font-weight:normal;font-size:12px;text-align:left;} .main{width:100%;} table{ width:100%; font-size:12px; th { text-align:left;color:#0000FF;font-weight:normal;font-size:12px; } td { text-align:left;color:black;font-weight:normal;font-size:12px; } th:first-child, td:first-child { width: 50px; } } </style> </head> <body> <div class='main'>")

        // Must sit between the opening markup and the closing tags, because it appends every
        // section's title and tables straight into html.
        processData()

        html.append("</div></body></html>")
        // The base URL and the history URL are both null, so the page has no origin to resolve
        // relative links against. The markup is passed as text with MIME type text/html and UTF-8
        // encoding.
        webView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null)
        // Logs the complete generated markup through the debugLog extension, which is handy for
        // checking how a section rendered.
        debugLog("HTML", html.toString())
    }

    /**
     * Fetches the detail rows for auditItem's id. On success it hands them to setAdapter. On error
     * it shows a dialog and renders nothing.
     */
    private fun requestAudit() {

        // The callback gets an error and a nullable list. The error is checked first, so a
        // response that carries both is treated only as a failure.
        ApiClient(this).fetchAuditSummaryDetail(auditItem?.id.toString()) { error: SEError?, data: List<DigitalAuditSummaryDetail>? ->
            if (error != null) {
                // Only the dialog appears. The WebView stays empty because setAdapter is never
                // reached on this path.
                errorDialog(error)
            } else {
                // With no error and a null list, nothing at all happens: no dialog and no page.
                data?.let {
                    // Posts the sort and the rendering to the main thread. WebView calls have to
                    // happen there, whatever thread ApiClient invokes this callback on.
                    this.runOnUiThread {
                        // Orders rows by groupSeq, breaking ties by parameterSeq, so sections
                        // read A1, A2 ... A10, B1 ... in whatever order the server sends them.
                        detailsData = it.toList().sortedWith(compareBy(DigitalAuditSummaryDetail::groupSeq, DigitalAuditSummaryDetail::parameterSeq))
                        // Runs only after detailsData has been assigned on the line above.
                        // setAdapter reads it through processData.
                        setAdapter()
                    }
                }
            }
        }
    }

    // Turns each audit detail into HTML for the summary view: stores the parsed section data on
    // the detail and appends the section tables to the HTML buffer.
    private fun processData() {
        // Each row is handled on its own. A failure inside one row's try block is caught below,
        // and the loop goes on with the next row.
        for (detailData in detailsData) {
            // Title text is groupSeq and parameterSeq joined, a dot, then the escaped group and
            // parameter names. For example, groupSeq "A", parameterSeq "3", groupName "Locks" and
            // parameterName "Online" give "A3.Locks: Online". A null name comes out as the text
            // null, because escapeHtml passes null through and string concatenation prints it.
            var sectionTitle = detailData.groupSeq + detailData.parameterSeq + "." + escapeHtml(detailData.groupName) + ": " + escapeHtml(detailData.parameterName)
            // Lowercasing and trimming make " PASS " match "pass". Only the three exact words add
            // a coloured tag styled by the page CSS. Any other result leaves the title without a
            // status.
            when (detailData.result.lowercase(Locale.ROOT).trim()) {
                "fail" -> sectionTitle += " <fail>Fail</fail>"
                "pass" -> sectionTitle += " <pass>Pass</pass>"
                "review" -> sectionTitle += " <review>Review</review>"
            }
            // Only a result equal to "audit_status_pass", after lowercasing and trimming, maps to
            // green. Every other value maps to red, including "pass". The colour is stored on the
            // row but is not used in the HTML built here.
            val sectionTitleStatusColor = when (detailData.result.lowercase(Locale.ROOT).trim()) {
                "audit_status_pass" -> {Color.GREEN}
                else -> {Color.RED}
            }

            // Rows whose payload is exactly the empty string get no block at all, not even a
            // title. A null payload still enters the try block. There Gson returns null for null
            // input, and assigning that to a non-null Array throws, so the catch ends the row.
            if (detailData.actualValueDetails != "") {
                // Any failure ends this row's rendering partway through. Whatever this row already
                // appended, such as an open table or header, stays in html.
                try {
                    // Picks the branch below. For example, "A" and "10" give "A10". A code with no
                    // matching branch writes nothing, although the fields below are still stored
                    // on the row.
                    val sectionCode = detailData.groupSeq + detailData.parameterSeq
                    // Appended after values in the A1 to A4, B4/B5, C3, D2 and E2 tables. It goes
                    // through one of the blank helpers first, so a null unit becomes "none" or an
                    // empty string depending on the branch.
                    val unitOfMeasure = detailData.parameterUnit

                    // These three values are stored on the row before parsing. They are kept even
                    // if the parse below fails.
                    detailData.sectionCode = sectionCode
                    detailData.sectionTitle = sectionTitle
                    detailData.sectionTitleStatusColor = sectionTitleStatusColor

                    debugLog("ActivityAuditSummaryDetail", "sectionCode -> $sectionCode")

                    // A fresh Gson instance for each row, shared by the branch and by
                    // writeLinkSection for this row only.
                    val gson = Gson()

                    // Each branch parses the payload as a JSON array of its own item type. A
                    // payload that is a JSON object or plain text makes Gson throw, which the
                    // catch below handles. Some codes share a branch and a model type.
                    when (sectionCode) {
                        "A1", "A2", "A3", "A4" -> {
                            // The payload must be a top-level JSON array. The parsed list is kept
                            // on the row as well as rendered.
                            val sData: Array<DigitalAuditSummaryDetailSection_A1_A2_A3_A4> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_A1_A2_A3_A4>::class.java)
                            detailData.sectionData_A1_A2_A3_A4 = sData.toList()

                            // One flat table with four columns for every item in the payload.
                            html.append(
                                "<div class='sectionTitle'>" + detailData.sectionTitle + "</div>" +
                                "<table>" +
                                    "<tr>" +
                                        "<th>#</th>" +
                                        "<th>Name</th>" +
                                        "<th>Mac/Serial #</th>" +
                                        "<th>Value</th>"
                            )

                            // A one-based row counter that restarts for each A1 to A4 row.
                            var row = 0
                            detailData.sectionData_A1_A2_A3_A4?.forEach {
                                // strValue is worked out as follows. If getStringDataWithBlanks
                                // empties the value (null, empty, or text containing null or
                                // none), the cell shows getStringDataWithoutBlanks of it instead:
                                // "none" for null, "None" for null or none text, and an empty
                                // string for an empty value. Otherwise the unit is added, so "42"
                                // with unit "%" becomes "42 %".
                                row++

                                val strValue = if (getStringDataWithBlanks(it.value) == "") {
                                    getStringDataWithoutBlanks(it.value)
                                } else {
                                    // A present value with a null unit shows as "42 none", because
                                    // the unit goes through the helper that turns null into
                                    // "none".
                                    getStringDataWithoutBlanks(it.value) + " " + getStringDataWithoutBlanks(unitOfMeasure)
                                }

                                // The name uses the blanking helper, so a missing name shows as an
                                // empty cell. The serial uses the other helper, so a missing
                                // serial shows as "none" or "None". Escaping happens first, and it
                                // never changes the words null or none, so the checks still match.
                                val strName = getStringDataWithBlanks(escapeHtml(it.name))
                                val strMacSerial = getStringDataWithoutBlanks(escapeHtml(it.serial))

                                // One table row per item, numbered from the counter above.
                                html.append(
                                    "<tr>" +
                                        "<td>$row.</td>" +
                                        "<td>$strName</td>" +
                                        "<td>$strMacSerial</td>" +
                                        "<td>$strValue</td>" +
                                    "</tr>"
                                )
                            }

                            // Closes the single table opened for this row.
                            html.append("</table>")
                        }
                        "A5" -> {
                            // An array of device-type groups. Each group has its own list of
                            // device names, and the branch draws one table per group.
                            val sData: Array<DigitalAuditSummaryDetailSection_A5> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_A5>::class.java)
                            detailData.sectionData_A5 = sData.toList()

                            // Written once. Each group below then adds a caption and its own
                            // table.
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")

                            // The count in each caption comes from the size of the name list, not
                            // from a stored number.
                            detailData.sectionData_A5?.forEach {

                                val strDeviceType = getStringDataWithoutBlanks(escapeHtml(it.device_Type))
                                // If device_Names is null, the size expression gives the text
                                // "null", which shows as "None". The !! below then throws, the
                                // catch ends this row, and the caption is already written.
                                val strDeviceCount = getStringDataWithoutBlanks(it.device_Names?.size.toString())

                                html.append(
                                    "<div class='tableTitle'>Device Type: $strDeviceType, Count: $strDeviceCount</div>" +
                                    "<table>" +
                                        "<tr>" +
                                            "<th>#</th>" +
                                            "<th>Name</th>"
                                )

                                var row = 0
                                // Non-null is assumed here. A null list throws
                                // NullPointerException, and the catch stops this row, including
                                // any later groups.
                                it.device_Names!!.forEach {
                                    row++

                                    html.append(
                                        "<tr>" +
                                            "<td>$row.</td>" +
                                            "<td>${getStringDataWithoutBlanks(escapeHtml(it.name))}</td>" +
                                        "</tr>"
                                    )
                                }
                                // Closes this group's table before the next group's caption.
                                html.append("</table>")
                            }
                        }
                        "A6" -> {
                            // Same group layout as A5, but each device entry carries a lock name
                            // and a MAC.
                            val sData: Array<DigitalAuditSummaryDetailSection_A6> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_A6>::class.java)
                            detailData.sectionData_A6 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            detailData.sectionData_A6?.forEach {
                                val strDeviceType = getStringDataWithoutBlanks(escapeHtml(it.device_Type))
                                // Unlike A5, the count comes from the payload's device_Count
                                // field. It can therefore differ from the number of rows listed
                                // below it.
                                val strDeviceCount = getStringDataWithoutBlanks(it.device_Count.toString())
                                // The table opened here gets a name column and a MAC/serial column
                                // for each group.
                                html.append(
                                    "<div class='tableTitle'>Device Type: $strDeviceType, Count: $strDeviceCount</div>" +
                                    "<table>" +
                                        "<tr>" +
                                            "<th>#</th>" +
                                            "<th>Name</th>" +
                                            "<th>Mac/Serial #</th>"
                                )

                                var row = 0
                                // The counter restarts for each group, so numbering begins at 1 in
                                // every table.
                                it.device_Names!!.forEach {
                                    row++
                                    val strLockName = getStringDataWithoutBlanks(escapeHtml(it.lock_name))
                                    val strMac = getStringDataWithoutBlanks(escapeHtml(it.mac))

                                    html.append(
                                        "<tr>" +
                                            "<td>$row.</td>" +
                                            "<td>$strLockName</td>" +
                                            "<td>$strMac</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "A7" -> {
                            // Same group layout again, with a unit name column added before the
                            // lock name.
                            val sData: Array<DigitalAuditSummaryDetailSection_A7> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_A7>::class.java)
                            detailData.sectionData_A7 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            detailData.sectionData_A7?.forEach {
                                val strDeviceType = getStringDataWithoutBlanks(escapeHtml(it.device_Type))
                                // The count is the stored device_Count, as in A6. A null count
                                // shows as "None".
                                val strDeviceCount = getStringDataWithoutBlanks(it.device_Count.toString())
                                html.append(
                                    "<div class='tableTitle'>Device Type: $strDeviceType, Count: $strDeviceCount</div>" +
                                    "<table>" +
                                        "<tr>" +
                                            "<th>#</th>" +
                                            "<th>Unit name</th>" +
                                            "<th>Lock name</th>" +
                                            "<th>Mac/Serial #</th>"
                                )

                                var row = 0
                                it.device_Names!!.forEach {
                                    row++
                                    val strUnitName = escapeHtml(it.unit_name)
                                    val strLockName = getStringDataWithoutBlanks(escapeHtml(it.lock_name))
                                    val strMac = getStringDataWithoutBlanks(escapeHtml(it.mac))

                                    html.append(
                                        "<tr>" +
                                            "<td>$row.</td>" +
                                            "<td>${getStringDataWithoutBlanks(strUnitName)}</td>" +
                                            "<td>$strLockName</td>" +
                                            "<td>$strMac</td>" +
                                        "</tr>"
                                    )
                                }
                                // Closes this group's table.
                                html.append("</table>")
                            }
                        }
                        "A8" -> {
                            // The raw JSON text is rewritten before parsing. Every occurrence of
                            // Serial_Mac becomes SerialMac, in keys and values alike, because this
                            // is a plain text replace.
                            val newactualValueDetails = detailData.actualValueDetails?.replace("Serial_Mac", "SerialMac")
                            // Parses the rewritten text, not the original payload.
                            val sData: Array<DigitalAuditSummaryDetailSection_A8> = gson.fromJson(newactualValueDetails, Array<DigitalAuditSummaryDetailSection_A8>::class.java)
                            detailData.sectionData_A8 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            html.append(
                                "<table>" +
                                "<tr>" +
                                    "<th>#</th>" +
                                    "<th>Device - Hw type</th>" +
                                    "<th>Mac/Serial #</th>" +
                                    "<th>Name</th>"
                            )
                            // The index from forEachIndexed gives the one-based numbering as i+1,
                            // so no separate counter is needed.
                            detailData.sectionData_A8?.forEachIndexed { i, a ->
                                a.device_type = getStringDataWithoutBlanks(a.device_type)
                                a.serialMac = getStringDataWithoutBlanks(a.serialMac)
                                a.site_name = getStringDataWithoutBlanks(a.site_name)
                                // After the cleaning above, only a device_type that was the empty
                                // string maps to an empty cell. For example, "Lock" with a null
                                // version_ble_hw becomes "Lock - none", and a null device_type
                                // becomes "none - ..." because it was already turned into "none".
                                a.deviceTypeWithHardwareType = when (a.device_type) {
                                    "" -> {
                                        ""
                                    }
                                    else -> {
                                        getStringDataWithoutBlanks(a.device_type) + " - " + getStringDataWithoutBlanks(a.version_ble_hw)
                                    }
                                }

                                // These values are already cleaned, so the helper here mainly acts
                                // on text that escaping produced.
                                html.append(
                                    "<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(a.deviceTypeWithHardwareType))}</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(a.serialMac))}</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(a.site_name))}</td>" +
                                    "</tr>"
                                )
                            }
                            html.append("</table>")
                        }
                        "A9" -> {
                            // Group layout with a unit name and a MAC per device.
                            val sData: Array<DigitalAuditSummaryDetailSection_A9> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_A9>::class.java)
                            detailData.sectionData_A9 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            detailData.sectionData_A9?.forEach {
                                val strDeviceType = getStringDataWithoutBlanks(escapeHtml(it.device_Type))
                                val strDeviceCount = getStringDataWithoutBlanks(it.device_Count.toString())
                                // The caption is written on its own, before the table markup that
                                // follows.
                                html.append("<div class='tableTitle'>Device Type: " + strDeviceType + ", Count: " + strDeviceCount + "</div>")
                                html.append(
                                    "<table>" +
                                        "<tr>" +
                                            "<th>#</th>" +
                                            "<th>Name</th>" +
                                            "<th>Mac/Serial #</th>"
                                )

                                var loop = 0
                                it.device_Names!!.forEach {
                                    loop++
                                    val strUnitName = getStringDataWithoutBlanks(escapeHtml(it.unit_name))
                                    // Passing "" as the last argument makes a null MAC show as an
                                    // empty cell instead of "none". Text containing null or none
                                    // still shows as "None".
                                    val strMac = getStringDataWithoutBlanks(escapeHtml(it.mac), true, true, "")
                                    html.append(
                                        "<tr>" +
                                            "<td>$loop.</td>" +
                                            "<td>$strUnitName</td>" +
                                            "<td>$strMac</td>" +
                                        "</tr>"
                                    )
                                }
                            }
                            html.append("</table>")
                        }
                        "A10" -> {
                            // A flat list of units. Each unit is shown with its name and id.
                            val sData: Array<DigitalAuditSummaryDetailSection_A10_Units> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_A10_Units>::class.java)
                            detailData.sectionData_A10 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            html.append(
                                "<table>" +
                                "<tr>" +
                                    "<th>#</th>" +
                                    "<th>Name</th>" +
                                    "<th>Unit ID</th>"
                            )
                            detailData.sectionData_A10?.forEachIndexed { i, s ->
                                s.unit_name = getStringDataWithoutBlanks(s.unit_name)
                                // unit_id is turned into text. A null id prints as "null" and so
                                // shows as "None". The text is also stored on the item as
                                // stringUnitId.
                                s.stringUnitId = getStringDataWithoutBlanks(s.unit_id.toString())
                                html.append(
                                    "<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(s.unit_name))}</td>" +
                                        "<td>${getStringDataWithoutBlanks(s.stringUnitId)}</td>" +
                                    "</tr>"
                                )
                            }
                            html.append("</table>")
                        }
                        "A11" -> {
                            // No JSON is parsed for this code. The payload itself is shown as one
                            // escaped line under the title.
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            // A payload containing the word null or none anywhere shows only as
                            // "None".
                            html.append("<div class='tableTitle'>" + getStringDataWithoutBlanks(escapeHtml(detailData.actualValueDetails)) + "</div>")
                        }
                        "B1" -> {
                            // One row per item, with three access code columns read from a nested
                            // accessCodeDetails object.
                            val sData: Array<DigitalAuditSummaryDetailSection_B1> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_B1>::class.java)
                            detailData.sectionData_B1 = sData.toList()
                            html.append(
                                "<div class='sectionTitle'>" + detailData.sectionTitle + "</div>" +
                                    "<table>" +
                                        "<tr>" +
                                            "<th>#</th>" +
                                            "<th>Device Name</th>" +
                                            "<th>Pending</th>" +
                                            "<th>Removing</th>" +
                                            "<th>Overlocking</th>"
                            )
                            // Cleans the nested fields in place, then cleans them again when
                            // building the cells. For example, a null pending code becomes "none"
                            // here and "None" in the cell.
                            detailData.sectionData_B1?.forEachIndexed { i, s ->
                                s.screenName = getStringDataWithoutBlanks(s.screenName)
                                // The safe calls skip all three assignments when accessCodeDetails
                                // is null. The cells below then see null directly.
                                s.accessCodeDetails?.accessCodePending = getStringDataWithoutBlanks(s.accessCodeDetails?.accessCodePending)
                                s.accessCodeDetails?.accessCodeRemoving = getStringDataWithoutBlanks(s.accessCodeDetails?.accessCodeRemoving)
                                s.accessCodeDetails?.accessCodeOverlocking = getStringDataWithoutBlanks(s.accessCodeDetails?.accessCodeOverlocking)

                                val strScreenName = getStringDataWithoutBlanks(escapeHtml(s.screenName))
                                val strACP = getStringDataWithoutBlanks(escapeHtml(s.accessCodeDetails?.accessCodePending))
                                val strACR = getStringDataWithoutBlanks(escapeHtml(s.accessCodeDetails?.accessCodeRemoving))
                                // The "" fallback applies only when the value is still null at
                                // this point, which happens when accessCodeDetails itself is null.
                                // A null field inside an existing accessCodeDetails was already
                                // turned into "none" above, so it shows as "None".
                                val strACO = getStringDataWithoutBlanks(escapeHtml(s.accessCodeDetails?.accessCodeOverlocking), true, true, "")

                                html.append(
                                    "<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>$strScreenName</td>" +
                                        "<td>$strACP</td>" +
                                        "<td>$strACR</td>" +
                                        "<td>$strACO</td>" +
                                    "</tr>"
                                )
                            }
                            html.append("</table>")
                        }
                        "B2", "C1" -> {
                            // B2 and C1 share one model. The parsed list is stored in the field
                            // for whichever code this is.
                            val sData: Array<DigitalAuditSummaryDetailSection_B2_C1> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_B2_C1>::class.java)
                            if (sectionCode == "B2") {
                                detailData.sectionData_B2 = sData.toList()
                            } else {
                                detailData.sectionData_C1 = sData.toList()
                            }
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            // Reads back the list just stored, so the rendering below is the same
                            // for both codes.
                            val dataToInspect = if (sectionCode == "B2") detailData.sectionData_B2 else detailData.sectionData_C1

                            dataToInspect?.forEach {
                                val strDeviceType = getStringDataWithoutBlanks(escapeHtml(it.device_Type))
                                // The count is the number of listed names. A null list shows
                                // "None", and the !! below then stops the row.
                                val strDeviceCount = getStringDataWithoutBlanks(it.device_Names?.size.toString())

                                html.append(
                                    "<div class='tableTitle'>Device Type: $strDeviceType, Count: $strDeviceCount</div>" +
                                        "<table>" +
                                        "<tr>" +
                                        "<th>#</th>" +
                                        "<th>Name</th>" +
                                        "<th>Last Updated</th>"
                                )

                                // last_updated is replaced in place by its formatted form. The
                                // stored list therefore holds display text, not the original
                                // timestamp.
                                it.device_Names!!.forEachIndexed { i, s ->
                                    val strLastUpdate = s.last_updated
                                    // The result is "Never" for null, empty, unparsable or
                                    // pre-cutoff input. Otherwise it is in dateFormatter's short
                                    // day-month-year form.
                                    s.last_updated = formatDateString(strLastUpdate, "yyyy-MM-dd HH:mm:ss.SSSSSS")

                                    // Only the name goes through the cleaning helper. The date
                                    // cell already holds formatDateString's output.
                                    val strName = getStringDataWithoutBlanks(escapeHtml(s.lock_name))
                                    html.append(
                                        "<tr>" +
                                            "<td>${i+1}.</td>" +
                                            "<td>${strName}</td>" +
                                            "<td>${escapeHtml(s.last_updated)}</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "B3", "C2" -> {
                            // Both codes parse into the shared B3_C3_D2 model and both store the
                            // list in sectionData_B3.
                            val sData: Array<DigitalAuditSummaryDetailSection_B3_C3_D2> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_B3_C3_D2>::class.java)
                            detailData.sectionData_B3 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            detailData.sectionData_B3?.forEach {
                                val strDeviceType = getStringDataWithoutBlanks(escapeHtml(it.device_Type))
                                // Counts the listed names, as in B2.
                                val strDeviceCount = getStringDataWithoutBlanks(it.device_Names?.size.toString())

                                html.append(
                                    "<div class='tableTitle'>Device Type: $strDeviceType, Count: $strDeviceCount</div>" +
                                        "<table>" +
                                        "<tr>" +
                                        "<th>#</th>" +
                                        "<th>Name</th>" +
                                        "<th>Mac #</th>"
                                )

                                var loop = 0
                                // A running counter numbers the rows, one-based and per group.
                                it.device_Names!!.forEach {s ->
                                    loop++
                                    val strName = getStringDataWithoutBlanks(escapeHtml(s.lock_name))
                                    // The MAC is escaped but not cleaned, so its text appears as
                                    // sent.
                                    val strMac = escapeHtml(s.deviceMac)
                                    html.append(
                                        "<tr>" +
                                            "<td>$loop.</td>" +
                                            "<td>$strName</td>" +
                                            "<td>$strMac</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "B4", "B5" -> {
                            // The raw text is rewritten so every 24hPercentage becomes
                            // Percentage24h before parsing. The replace acts on values too.
                            val newactualValueDetails = detailData.actualValueDetails?.replace("24hPercentage", "Percentage24h")
                            val sData: Array<DigitalAuditSummaryDetailSection_B4> = gson.fromJson(newactualValueDetails, Array<DigitalAuditSummaryDetailSection_B4>::class.java)
                            // Both codes store their list in sectionData_B4.
                            detailData.sectionData_B4 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            detailData.sectionData_B4?.forEach {
                                val strDeviceType = getStringDataWithoutBlanks(escapeHtml(it.device_Type))
                                // Groups here list their entries under devices, not device_Names.
                                val strDeviceCount = getStringDataWithoutBlanks(it.devices?.size.toString())

                                html.append(
                                    "<div class='tableTitle'>Device Type: $strDeviceType, Count: $strDeviceCount</div>" +
                                        "<table>" +
                                        "<tr>" +
                                        "<th>#</th>" +
                                        "<th>Name</th>" +
                                        "<th>Mac #</th>" +
                                        "<th>24HR %</th>"
                                )

                                var loop = 0
                                // Non-null is assumed, as in the other group layouts. A null list
                                // throws into the catch.
                                it.devices!!.forEach {s ->
                                    loop ++
                                    val strPercentage24h = s.percentage24h
                                    // A blank, null, null-text or none-text percentage gives an
                                    // empty cell. For example, "97.5" with unit "%" becomes "97.5
                                    // %". A null unit leaves "97.5 " with a trailing space,
                                    // because the unit is cleaned to an empty string here.
                                    var strWithUnits = getStringDataWithBlanks(strPercentage24h)
                                    if (strWithUnits != "") {
                                        strWithUnits = getStringDataWithBlanks(strPercentage24h) + " " + getStringDataWithBlanks(unitOfMeasure)
                                    }

                                    html.append(
                                        "<tr>" +
                                            "<td>$loop.</td>" +
                                            "<td>${getStringDataWithoutBlanks(escapeHtml(s.deviceName))}</td>" +
                                            "<td>${escapeHtml(s.deviceMac)}</td>" +
                                            "<td>$strWithUnits</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "B6", "B7", "C5", "C6" -> {
                            // These four codes share the link table writer, which chooses the
                            // column label by code.
                            writeLinkSection(detailData, gson, sectionCode)
                        }
                        "B8", "D3" -> {
                            // Each group carries one latest version that applies to every device
                            // in it.
                            val sData: Array<DigitalAuditSummaryDetailSection_D3> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_D3>::class.java)
                            detailData.sectionData_D3 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")

                            detailData.sectionData_D3?.forEach {d ->
                                val strType = getStringDataWithoutBlanks(escapeHtml(d.device_Type))
                                // A nullable count, turned into text and cleaned when the caption
                                // is written. Null shows as "None".
                                val strCount = d.devices?.size

                                html.append(
                                    "<div class='tableTitle'>Device Type: $strType, Count: ${getStringDataWithoutBlanks(strCount.toString())}</div>" +
                                        "<table>" +
                                        "<tr>" +
                                        "<th>#</th>" +
                                        "<th>Name</th>" +
                                        "<th>Installed Version</th>" +
                                        "<th>Latest Version</th>"
                                )

                                d.devices!!.forEachIndexed {i, dd ->
                                    html.append(
                                        "<tr>" +
                                            "<td>${i+1}.</td>" +
                                            "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceName))}</td>" +
                                            "<td>${getStringDataWithoutBlanks(escapeHtml(dd.cur_ver))}</td>" +
                                            "<td>${getStringDataWithoutBlanks(escapeHtml(d.latest_ver))}</td>" +
                                        "</tr>"
                                    )
                                }

                                html.append(
                                        "</table>"
                                )
                            }
                        }
                        "B11" -> {
                            // A flat list of access codes with state, name and last update.
                            val sData: Array<DigitalAuditSummaryDetailSection_B11> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_B11>::class.java)
                            detailData.sectionData_B11 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            html.append("<table>" +
                                "<tr>" +
                                    "<th>#</th>" +
                                    "<th>Code</th>" +
                                    "<th>State</th>" +
                                    "<th>Name</th>" +
                                    "<th>Last Update</th>"
                            )
                            detailData.sectionData_B11?.forEachIndexed { i, s ->
                                s.last_updated = formatDateString(s.last_updated, "yyyy-MM-dd HH:mm:ss.SSSSSS")
                                html.append("<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(s.access_code.toString())}</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(s.state))}</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(s.name))}</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(s.last_updated))}</td>" +
                                        "</tr>"
                                )
                            }
                            html.append("</table>")
                        }
                        "C3" -> {
                            // Same key rewrite as B4, but the result is parsed into the B3_C3_D2
                            // model and stored in sectionData_C3.
                            val newactualValueDetails = detailData.actualValueDetails?.replace("24hPercentage", "Percentage24h")
                            val sData: Array<DigitalAuditSummaryDetailSection_B3_C3_D2> = gson.fromJson(newactualValueDetails, Array<DigitalAuditSummaryDetailSection_B3_C3_D2>::class.java)
                            detailData.sectionData_C3 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")

                            detailData.sectionData_C3?.forEach {d ->
                                val strType = getStringDataWithoutBlanks(escapeHtml(d.device_Type))
                                val strCount = d.devices?.size

                                html.append(
                                    "<div class='tableTitle'>Device Type: $strType, Count: ${getStringDataWithoutBlanks(strCount.toString())}</div>" +
                                        "<table>" +
                                        "<tr>" +
                                        "<th>#</th>" +
                                        "<th>Name</th>" +
                                        "<th>Mac #</th>" +
                                        "<th>24HR %</th>"
                                )

                                d.devices!!.forEachIndexed { i, dd ->
                                    val strPercentage = if (getStringDataWithBlanks(dd.percentage24h) != "") {
                                        getStringDataWithBlanks(dd.percentage24h) + " " + getStringDataWithBlanks(unitOfMeasure)
                                    } else {
                                        getStringDataWithoutBlanks(dd.percentage24h)
                                    }

                                    html.append(
                                        "<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceName))}</td>" +
                                        "<td>${escapeHtml(dd.deviceMac)}</td>" +
                                        "<td>$strPercentage</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "C4", "E3" -> {
                            // C4 and E3 share a model. Each device carries a value and a reading
                            // time.
                            val sData: Array<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4>::class.java)
                            if (sectionCode == "C4") {
                                detailData.sectionData_C4 = sData.toList()
                            } else {
                                detailData.sectionData_E3 = sData.toList()
                            }
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            // Reads back the list stored above for this code.
                            val dataToInspect = if (sectionCode == "C4") detailData.sectionData_C4 else detailData.sectionData_E3

                            dataToInspect?.forEach {d ->
                                val strType = getStringDataWithoutBlanks(escapeHtml(d.device_Type))
                                val strCount = d.devices?.size
                                html.append(
                                    "<div class='tableTitle'>Device Type: $strType, Count: ${getStringDataWithoutBlanks(strCount.toString())}</div>" +
                                        "<table>" +
                                        "<tr>" +
                                        "<th>#</th>" +
                                        "<th>Name</th>" +
                                        "<th>Mac #</th>" +
                                        "<th>Link Quality</th>" +
                                        "<th>Last Updated</th>"
                                )

                                d.devices!!.forEachIndexed {i, dd ->
                                    dd.stringValue = if (dd.value != null) getStringDataWithoutBlanks(dd.value.toString()) else ""
                                    // The input pattern includes six fraction digits. An input one
                                    // character shorter than the pattern is parsed with one S
                                    // removed, as formatDateString does.
                                    dd.readingTimestamp = formatDateString(dd.readingTimestamp, "yyyy-MM-dd HH:mm:ss.SSSSSS")
                                    html.append("<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceName))}</td>" +
                                        "<td>${escapeHtml(dd.deviceMac)}</td>" +
                                        "<td>${dd.stringValue}</td>" +
                                        "<td>${escapeHtml(dd.readingTimestamp)}</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "E4" -> {
                            // Same model and layout as C4/E3, with a latency column and its own
                            // stored field.
                            val sData: Array<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4>::class.java)
                            detailData.sectionData_E4 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")

                            detailData.sectionData_E4?.forEach {d ->
                                val strType = getStringDataWithoutBlanks(escapeHtml(d.device_Type))
                                val strCount = d.devices?.size
                                html.append(
                                    "<div class='tableTitle'>Device Type: $strType, Count: ${getStringDataWithoutBlanks(strCount.toString())}</div>" +
                                        "<table>" +
                                        "<tr>" +
                                        "<th>#</th>" +
                                        "<th>Name</th>" +
                                        "<th>Mac #</th>" +
                                        "<th>Link Latency</th>" +
                                        "<th>Last Updated</th>"
                                )

                                d.devices!!.forEachIndexed {i, dd ->
                                    dd.stringValue = if (dd.value != null) getStringDataWithoutBlanks(dd.value.toString()) else ""
                                    // This pattern has no fraction part.
                                    // SimpleDateFormat.parse(String) ignores text after a full
                                    // match, so a timestamp that carries fractions still parses
                                    // here.
                                    dd.readingTimestamp = formatDateString(dd.readingTimestamp, "yyyy-MM-dd HH:mm:ss")
                                    html.append("<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceName))}</td>" +
                                        "<td>${escapeHtml(dd.deviceMac)}</td>" +
                                        "<td>${dd.stringValue}</td>" +
                                        "<td>${escapeHtml(dd.readingTimestamp)}</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "C7" -> {
                            // Same Serial_Mac to SerialMac text rewrite as A8, applied before
                            // parsing the battery list.
                            val newactualValueDetails = detailData.actualValueDetails?.replace("Serial_Mac", "SerialMac")
                            val sData: Array<DigitalAuditSummaryDetailSection_C7> = gson.fromJson(newactualValueDetails, Array<DigitalAuditSummaryDetailSection_C7>::class.java)
                            detailData.sectionData_C7 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            html.append(
                                "<table>" +
                                    "<tr>" +
                                        "<th>#</th>" +
                                        "<th>Name</th>" +
                                        "<th>Mac #</th>" +
                                        "<th>Battery State</th>"
                            )

                            var loop = 0
                            // A flat list with a running counter. No per-group captions here.
                            detailData.sectionData_C7?.forEach { d ->
                                loop++

                                val strName = getStringDataWithoutBlanks(escapeHtml(d.lock_name))
                                val strMac = getStringDataWithoutBlanks(escapeHtml(d.mac))
                                // Missing or null-text battery states show as "none" or "None".
                                val strBatteryState = getStringDataWithoutBlanks(escapeHtml(d.battery_state))
                                html.append("<tr>" +
                                    "<td>${loop}.</td>" +
                                    "<td>${strName}</td>" +
                                    "<td>${strMac}</td>" +
                                    "<td>${strBatteryState}</tr>"
                                )
                            }
                            html.append("</table>")
                        }
                        "D1" -> {
                            // Group layout. Each device shows its name, the serial held in
                            // deviceMac, and when it was last seen.
                            val sData: Array<DigitalAuditSummaryDetailSection_D1_E1> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_D1_E1>::class.java)
                            detailData.sectionData_D1 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")

                            detailData.sectionData_D1?.forEach { d ->
                                val strType = getStringDataWithoutBlanks(escapeHtml(d.device_Type))
                                val strCount = d.devices?.size

                                html.append(
                                    "<div class='tableTitle'>Device Type: $strType, Count: ${getStringDataWithoutBlanks(strCount.toString())}</div>" +
                                        "<table>" +
                                        "<tr>" +
                                            "<th>#</th>" +
                                            "<th>Name</th>" +
                                            "<th>Serial #</th>" +
                                            "<th>Last Updated</th>"
                                )

                                // Name and MAC are cleaned in place and lastSeen is formatted in
                                // place, so the stored D1 list keeps display text.
                                d.devices!!.forEachIndexed { i, dd ->

                                    dd.deviceName = getStringDataWithoutBlanks(dd.deviceName)
                                    dd.deviceMac = getStringDataWithoutBlanks(dd.deviceMac)
                                    // "Never" appears for a missing time, an unparsable time or a
                                    // time not after the cutoff checked in isDateNewerThan2009.
                                    dd.lastSeen = formatDateString(dd.lastSeen, "yyyy-MM-dd HH:mm:ss.SSSSSS")
                                    html.append("<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceName))}</td>" +
                                        "<td>${escapeHtml(dd.deviceMac)}</td>" +
                                        "<td>${escapeHtml(dd.lastSeen)}</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "D2" -> {
                            // Same 24hPercentage rewrite before parsing into the shared B3_C3_D2
                            // model. This time the list is stored in sectionData_D2.
                            val newactualValueDetails = detailData.actualValueDetails?.replace("24hPercentage", "Percentage24h")
                            val sData: Array<DigitalAuditSummaryDetailSection_B3_C3_D2> = gson.fromJson(newactualValueDetails, Array<DigitalAuditSummaryDetailSection_B3_C3_D2>::class.java)
                            detailData.sectionData_D2 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
                            detailData.sectionData_D2?.forEach { d ->
                                val strType = getStringDataWithoutBlanks(escapeHtml(d.device_Type))
                                val strCount = d.devices?.size

                                html.append(

                                    "<div class='tableTitle'>Device Type: $strType, Count: ${getStringDataWithoutBlanks(strCount.toString())}</div>" +
                                        "<table>" +
                                        "<tr>" +
                                            "<th>#</th>" +
                                            "<th>Name</th>" +
                                            "<th>Serial #</th>" +
                                            "<th>24HR %</th>"
                                )

                                d.devices!!.forEachIndexed { i, dd ->
                                    val strPercentage = if (getStringDataWithBlanks(dd.percentage24h) != "") {
                                        // "80" with unit "%" becomes "80 %". A blank percentage
                                        // falls to the non-blanking helper instead.
                                        getStringDataWithBlanks(dd.percentage24h) + " " + getStringDataWithBlanks(unitOfMeasure)
                                    } else {
                                        getStringDataWithoutBlanks(dd.percentage24h)
                                    }
                                    html.append("<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceName))}</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceMac))}</td>" +
                                        "<td>$strPercentage</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "E1" -> {
                            // Same parsing and layout as D1, but stored in sectionData_E1 and with
                            // the column headed as a MAC.
                            val sData: Array<DigitalAuditSummaryDetailSection_D1_E1> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_D1_E1>::class.java)
                            detailData.sectionData_E1 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")

                            detailData.sectionData_E1?.forEach { d ->
                                val strType = getStringDataWithoutBlanks(escapeHtml(d.device_Type))
                                val strCount = d.devices?.size

                                html.append(

                                    "<div class='tableTitle'>Device Type: $strType, Count: ${getStringDataWithoutBlanks(strCount.toString())}</div>" +
                                        "<table>" +
                                        "<tr>" +
                                            "<th>#</th>" +
                                            "<th>Name</th>" +
                                            "<th>Mac #</th>" +
                                            "<th>Last Updated</th>"
                                )

                                d.devices!!.forEachIndexed { i, dd ->
                                    dd.deviceName = getStringDataWithoutBlanks(dd.deviceName)
                                    dd.deviceMac = getStringDataWithoutBlanks(dd.deviceMac)
                                    // Formats in place with the fractional-seconds pattern, like
                                    // D1.
                                    dd.lastSeen = formatDateString(dd.lastSeen, "yyyy-MM-dd HH:mm:ss.SSSSSS")
                                    html.append("<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceName))}</td>" +
                                        "<td>${escapeHtml(dd.deviceMac)}</td>" +
                                        "<td>${escapeHtml(dd.lastSeen)}</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "E2" -> {
                            // Same 24hPercentage rewrite, parsed into the E2 model.
                            val newactualValueDetails = detailData.actualValueDetails?.replace("24hPercentage", "Percentage24h")
                            val sData: Array<DigitalAuditSummaryDetailSection_E2> = gson.fromJson(newactualValueDetails, Array<DigitalAuditSummaryDetailSection_E2>::class.java)
                            detailData.sectionData_E2 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")

                            detailData.sectionData_E2?.forEach { d ->
                                val strType = getStringDataWithoutBlanks(escapeHtml(d.device_Type))
                                val strCount = d.devices?.size

                                html.append(
                                    "<div class='tableTitle'>Device Type: $strType, Count: ${getStringDataWithoutBlanks(strCount.toString())}</div>" +
                                        "<table>" +
                                            "<tr>" +
                                                "<th>#</th>" +
                                                "<th>Name</th>" +
                                                "<th>Mac #</th>" +
                                                "<th>24HR %</th>"
                                )

                                d.devices!!.forEachIndexed { i, dd ->
                                    val strPercentage = if (getStringDataWithBlanks(dd.percentage24h) != "") {
                                        // The same present-or-blank rule as C3 and D2, with the
                                        // unit added only to a present value.
                                        getStringDataWithBlanks(dd.percentage24h) + " " + getStringDataWithBlanks(unitOfMeasure)
                                    } else {
                                        getStringDataWithoutBlanks(dd.percentage24h)
                                    }
                                    html.append("<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceName))}</td>" +
                                        "<td>${escapeHtml(dd.deviceMac)}</td>" +
                                        "<td>$strPercentage</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                        "E5" -> {
                            // Each group carries a latest version. Each device carries its
                            // installed version.
                            val sData: Array<DigitalAuditSummaryDetailSection_C6_E5> = gson.fromJson(detailData.actualValueDetails, Array<DigitalAuditSummaryDetailSection_C6_E5>::class.java)
                            detailData.sectionData_E5 = sData.toList()
                            html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")

                            detailData.sectionData_E5?.forEach { d ->
                                val strType = getStringDataWithoutBlanks(escapeHtml(d.device_Type))
                                val strCount = d.devices?.size

                                html.append(
                                    "<div class='tableTitle'>Device Type: $strType, Count: ${getStringDataWithoutBlanks(strCount.toString())}</div>" +
                                        "<table>" +
                                            "<tr>" +
                                                "<th>#</th>" +
                                                "<th>Name</th>" +
                                                "<th>Installed version</th>" +
                                                "<th>Latest version</th>"
                                )
                                d.devices!!.forEachIndexed { i, dd ->
                                    dd.deviceName = getStringDataWithoutBlanks(dd.deviceName)
                                    // The installed version is cleaned in place. The latest
                                    // version is written escaped but not cleaned.
                                    dd.cur_ver = getStringDataWithoutBlanks(dd.cur_ver)
                                    html.append("<tr>" +
                                        "<td>${i+1}.</td>" +
                                        "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceName))}</td>" +
                                        "<td>${escapeHtml(dd.cur_ver)}</td>" +
                                        "<td>${escapeHtml(d.latest_ver)}</td>" +
                                        "</tr>"
                                    )
                                }
                                html.append("</table>")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Only the exception message is logged. The loop then moves to the next row,
                    // keeping whatever this row had already appended.
                    debugLog("ActivityAuditSummaryDetail", "Exception -> ${e.message}")
                }
            }
        }
    }

    /**
     * Writes the link quality / link latency section
     */
    private fun writeLinkSection(detailData: DigitalAuditSummaryDetail, gson: Gson, sectionCode: String) {
        // Unlike the percentage and serial branches, the payload is parsed as sent, with no key
        // rewrite.
        val newactualValueDetails = detailData.actualValueDetails
        val sData: Array<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4> = gson.fromJson(newactualValueDetails, Array<DigitalAuditSummaryDetailSection_B5_B6_C4_C5_E3_E4>::class.java)
        // The parsed list is stored in sectionData_E4 for every code that reaches this method, B6,
        // B7, C5 and C6 alike.
        detailData.sectionData_E4 = sData.toList()
        html.append("<div class='sectionTitle'>" + detailData.sectionTitle + "</div>")
        // C5 and B6 get "Link Quality". B7 and C6 get "Link Latency". The header adds "(sec)"
        // after either label.
        val linkTitleText = if (sectionCode == "C5" || sectionCode == "B6") "Link Quality" else "Link Latency"

        detailData.sectionData_E4?.forEach { d ->
            val strType = getStringDataWithoutBlanks(escapeHtml(d.device_Type))
            val strCount = d.devices?.size

            html.append(
                "<div class='tableTitle'>Device Type: $strType, Count: ${getStringDataWithoutBlanks(strCount.toString())}</div>" +
                        "<table>" +
                        "<tr>" +
                        "<th>#</th>" +
                        "<th>Name</th>" +
                        "<th>Mac #</th>" +
                        "<th>$linkTitleText&nbsp;(sec)</th>" +
                        "<th>Last Updated</th>"
            )

            // Non-null is assumed. A null device list throws out to processData's catch.
            d.devices!!.forEachIndexed { i, dd ->
                dd.stringValue = if (dd.value != null) getStringDataWithoutBlanks(dd.value.toString()) else ""
                // A pattern without fractions. Extra trailing text after the seconds is ignored by
                // the parser.
                dd.readingTimestamp = formatDateString(dd.readingTimestamp, "yyyy-MM-dd HH:mm:ss")
                // Only the exact text "0" or "None" shows as a dash. A null value stays an empty
                // cell, and "0.0" or "00" are shown as they are.
                val displayValue =  if (dd.stringValue == "0" || dd.stringValue == "None") "-" else dd.stringValue
                html.append("<tr>" +
                        "<td>${i+1}.</td>" +
                        "<td>${getStringDataWithoutBlanks(escapeHtml(dd.deviceName))}</td>" +
                        "<td>${escapeHtml(dd.deviceMac)}</td>" +
                        "<td>${displayValue}</td>" +
                        "<td>${escapeHtml(dd.readingTimestamp)}</td>" +
                        "</tr>"
                )
            }
            html.append("</table>")
        }
    }

    /**
     * TextUtils.htmlEncode replaces <, >, &, ' and " with entities, so payload text cannot add
     * tags to the page. Null stays null, and string templates then print it as "null".
     */
    private fun escapeHtml(value: String?): String? = value?.let { TextUtils.htmlEncode(it) }

    /**
     * Turns missing or placeholder text into visible markers, so a cell is never blank for null.
     * The checks use contains, so any text holding the letters null or none anywhere, in any case,
     * becomes "None". For example, "Nonexistent" becomes "None". Null input gives returnWhenBlank,
     * or "none" when that is null. An empty string is returned unchanged.
     */
    private fun getStringDataWithoutBlanks(
        inputString: String?,
        blankNulls: Boolean? = true,
        blankNones: Boolean? = true,
        returnWhenBlank: String? = null
    ): String {
        val stringData: String = if (inputString != null) {
            // The flags are nullable, and only true switches a check on. Passing null acts like
            // false.
            if (blankNulls == true && inputString.contains("null", ignoreCase = true)) {
                "None"
            } else if (blankNones == true && inputString.contains("none", ignoreCase = true)) {
                "None"
            } else {
                inputString
            }
        } else {
            returnWhenBlank ?: "none"
        }
        return stringData
    }

    /**
     * The same checks as getStringDataWithoutBlanks, but every blanked case gives an empty string
     * and null input gives returnWhenBlank, which defaults to the empty string. Callers compare
     * its result with "" to decide whether a value is present before adding units.
     */
    private fun getStringDataWithBlanks(
        inputString: String?,
        blankNulls: Boolean = true,
        blankNones: Boolean = true,
        returnWhenBlank: String = ""
    ): String {
        // The contains test also matches inside longer words. "Annulled" contains null, so it
        // becomes empty.
        val stringData: String = if (inputString != null) {
            if (blankNulls && inputString.contains("null", ignoreCase = true)) {
                ""
            } else if (blankNones && inputString.contains("none", ignoreCase = true)) {
                ""
            } else {
                inputString
            }
        } else {
            returnWhenBlank
        }
        return stringData
    }

    /**
     * Returns "Never" unless the input parses with the given pattern and lies after the cutoff.
     * Null, empty, the text null (in any case, with surrounding spaces), and parse failures all
     * give "Never". An empty outputPattern uses dateFormatter.
     */
    private fun formatDateString(
        inputString: String?,
        inputPattern: String = "",
        outputPattern: String = ""
    ): String {
        // The fallback result for every early return and every failed parse.
        var formattedDateString = "Never"
        val localDate: Date
        if (inputString == null) {
            return formattedDateString
        }
        if (inputString != "") {
            val lowerInput = inputString.lowercase(Locale.ROOT)
            if (lowerInput.trim() != "null") {
                // Starts from the full pattern on every call, so a pattern shortened by an earlier
                // call doesn't carry over.
                dynamicInputPattern = inputPattern
                // A shorter input drops the last character of the pattern
                if (inputString.length < inputPattern.length) {
                    // For example, a pattern of 26 characters ending in six S letters, with an
                    // input of 25 characters, is parsed with five S letters. Only one character is
                    // ever removed, however much shorter the input is.
                    dynamicInputPattern =
                        inputPattern.substring(0, inputPattern.count() - 1)
                }
                try {
                    // Parses in the device's default time zone. The same zone applies to the
                    // cutoff check, so both sides of that comparison agree.
                    val inputDateFormat = SimpleDateFormat(dynamicInputPattern, Locale.getDefault())
                    inputDateFormat.timeZone = TimeZone.getDefault()
                    if (outputPattern == "") {
                        // The input is passed through the cleaning helper first, so text
                        // containing none turns into "None". That fails to parse, the catch takes
                        // it, and the result stays "Never".
                        localDate = inputDateFormat.parse(getStringDataWithoutBlanks(inputString))!!
                        formattedDateString =
                            if (isDateNewerThan2009(localDate)) {
                                // Only dates after the cutoff are shown. Older dates, such as zero
                                // or epoch placeholders, show as "Never".
                                dateFormatter.format(localDate)
                            } else {
                                "Never"
                            }
                    } else {
                        // Built without a locale, so it uses the device default, the same as
                        // dateFormatter.
                        val outputDateFormat = SimpleDateFormat(outputPattern)
                        localDate = inputDateFormat.parse(getStringDataWithoutBlanks(inputString))!!
                        formattedDateString =
                            if (isDateNewerThan2009(localDate)) {
                                outputDateFormat.format(localDate)
                            } else {
                                "Never"
                            }
                    }
                } catch (e: Exception) {
                    // Parse failures are only logged here. The method then returns the "Never" it
                    // started with.
                    debugLog("AuditSummaryDetailAdapter", "formatDateString -> Exception -> ${e.message}")
                }
            }
        }
        return formattedDateString
    }

    /**
     * The comparison is strict: an instant exactly at midnight starting the cutoff day, in the
     * default zone, gives false. A new formatter parses the cutoff on every call.
     */
    private fun isDateNewerThan2009(inputDate: Date): Boolean {
        return inputDate.after(SimpleDateFormat("yyyy-MM-dd").parse("2010-01-01"))
    }
}
