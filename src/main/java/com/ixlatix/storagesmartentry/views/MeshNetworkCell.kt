/*
 * Displays one mesh-network device as a list row: after inflation the child views are bound, and
 * showData fills them from a view model built for the given device. Hop and gateway names come
 * from asynchronous database lookups whose callbacks switch to the main thread through the view
 * tree's lifecycle scope. Because cells are reused, the shown device is kept in mDevice, and each
 * callback writes only if the cell still shows the device it was started for.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.extensions.offsetFrom
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell
import com.ixlatix.storagesmartentry.helpers.DatabaseHelper
import com.ixlatix.storagesmartentry.viewmodels.PersistedNokeDeviceViewModel
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeshNetworkCell : LinearLayout, RecyclerViewCell<Any> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    lateinit var title: TextView
    lateinit var detail: TextView
    lateinit var deviceImage : ImageView
    lateinit var syncIcon : SyncIcon
    lateinit var strengthTextView: TextView
    lateinit var strengthImage: ImageView
    lateinit var hopName: TextView
    lateinit var gatewayName: TextView
    lateinit var lastUpdateLabel: TextView

    /**
     * Binds every child view once; showData relies on these lateinit fields, so calling it before
     * inflation finishes throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.title = findViewById(R.id.name_view)
        this.detail = findViewById(R.id.detail_view)
        this.deviceImage  = findViewById(R.id.image_view)
        this.syncIcon  = findViewById(R.id.sync_icon)
        this.strengthTextView  = findViewById(R.id.signal_strength_text)
        this.strengthImage  = findViewById(R.id.signal_strength)
        this.hopName = findViewById(R.id.hop_name)
        this.gatewayName = findViewById(R.id.gateway_name)
        this.lastUpdateLabel = findViewById(R.id.last_updated)
    }

    /**
     * Device currently shown; lookup callbacks compare against it by reference so late results
     * never land in a cell rebound to another device.
     */
    var mDevice: PersistedNokeDevice? = null
    /**
     * Resolved on every access; it is null while the view tree has no lifecycle owner, and lookup
     * results are then dropped.
     */
    private val scope: CoroutineScope?
        get() { val lifecycleOwner = findViewTreeLifecycleOwner() ; return lifecycleOwner?.lifecycleScope }

    /**
     * Items that are not a PersistedNokeDevice are ignored, and the cell keeps its previous
     * contents.
     */
    override fun showData(item: Any)  {
        (item as? PersistedNokeDevice)?.let { device ->
            this.mDevice = device
            val vm = PersistedNokeDeviceViewModel(device, context)
            this.title.text = vm.name
            this.detail.text = vm.mac
            this.deviceImage.setImageDrawable(vm.icon)
            this.syncIcon.visibility = vm.syncIconVisibility
            this.strengthTextView.text = vm.meshStrengthText
            this.strengthImage.setImageDrawable(vm.meshStrengthImage)
            // Placeholders are reset first so a reused cell never shows the previous device's hop
            // or gateway while lookups run or when they are skipped.
            this.hopName.text = "-"
            this.gatewayName.text = "-"

            val shortHopMac = device.hopMac.orEmpty()
            // Both lookups run only for a hop MAC longer than 8 characters; a 12-character value
            // is queried by its final 8.
            if(shortHopMac.length > 8) {
                // Hop devices are looked up by the last 8 characters of the MAC
                DatabaseHelper(context).hopDevice(shortHopMac.takeLast(8)) {
                    scope?.launch {
                        withContext(Dispatchers.Main) { if (mDevice === device) this@MeshNetworkCell.hopName.text = it?.name ?: "-" }
                    }
                }
                DatabaseHelper(context).fetchGatewayByMac(device.gatewayMac.orEmpty()) {
                    scope?.launch {
                        withContext(Dispatchers.Main) { if (mDevice === device) this@MeshNetworkCell.gatewayName.text = it?.serial ?: "-" }
                    }
                }
            }
            // If the update time does not parse to a date, the label is hidden; otherwise it reads
            // the updated text, the elapsed offset and the ago text, separated by spaces.
            DateFormatHelper().date(device.meshUpdatedTime)?.let {
                val offsetTime = Date().offsetFrom(it) + " " + context.getString(R.string.ago)
                val time = context.getString(R.string.updated) +" " + offsetTime
                lastUpdateLabel.text = time
                lastUpdateLabel.visibility = View.VISIBLE
            } ?: run {
                lastUpdateLabel.visibility = View.GONE
            }
        }
    }
}
