package com.ixlatix.storagesmartentry.ui.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.AuditDataItem
import com.ixlatix.storagesmartentry.models.SEError
import java.text.SimpleDateFormat
import unnamed.DigitalAuditSummaryDetail

// Loads the audit summary detail from the server and shows it as HTML in a web view.
class ActivityAuditSummaryDetail : AppCompatActivity() {

    private val dateFormatter: SimpleDateFormat = SimpleDateFormat("d-MMM-yy")
    private var dynamicInputPattern: String = ""
    private val html: StringBuilder = StringBuilder()
    private var auditItem: AuditDataItem? = null
    private var detailsData: List<DigitalAuditSummaryDetail>? = null
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audit_summary_detail)
        auditItem = intent.getParcelableExtra("auditItem")
        // Views are looked up before the request starts, because the callback later writes into
        // webView.
        runOnUiThread {
            setViews()
            requestAudit()
        }
    }

    private fun setViews() {
        webView = findViewById(R.id.auditSummaryDetailWebview)
    }

    private fun setAdapter() {
        // The builder is never cleared, so a second call would append a full second document after
        // the first.
        html.append("<!DOCTYPE html> <html> <head> <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no' /> <style type='text/css'> * {-webkit-user-select: none;} pass{color:#00FF00;font-weight: bold;} fail{color:#FF0000;font-weight: bold;} review{color:#a8a032;font-weight: bold;} .sectionTitle{width:100%;color:#0000FF;font-weight:bold;font-size:13px;text-align:left;margin-top:10px;} .tableTitle{width:100%;color:black;font-weight:normal;font-size:12px;text-align:left;} .main{width:100%;} table{ width:100%; font-size:12px; th { text-align:left;color:#0000FF;font-weight:normal;font-size:12px; } td { text-align:left;color:black;font-weight:normal;font-size:12px; } th:first-child, td:first-child { width: 50px; } } </style> </head> <body> <div class='main'>")

        processData()

        html.append("</div></body></html>")
        // A null base URL means relative links and resources in the markup have nothing to resolve
        // against; the markup is given as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null)
        debugLog("HTML", html.toString())
    }

    private fun requestAudit() {

        // If auditItem is null, the id string sent is "null" rather than a request being skipped.
        ApiClient(this).fetchAuditSummaryDetail(auditItem?.id.toString()) { error: SEError?, data: List<DigitalAuditSummaryDetail>? ->
            if (error != null) {
                errorDialog(error)
            } else {
                // A null list with no error leaves the web view empty and shows no dialog.
                data?.let {
                    this.runOnUiThread {
                        // Orders rows by dynamicInputSequence, breaking ties by dynamicInputId, so
                        // items sharing a sequence keep a fixed order between loads.
                        detailsData = it.toList().sortedWith(compareBy(DigitalAuditSummaryDetail::dynamicInputSequence, DigitalAuditSummaryDetail::dynamicInputId))
                        setAdapter()
                    }
                }
            }
        }
    }

}
