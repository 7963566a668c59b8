/*
 * Renders one list row for any of several entity types: showData picks a branch by the item's
 * runtime type, wraps it in a matching view model and copies that model's text, icon and colors
 * into child views looked up once in onFinishInflate. Those view fields are lateinit, so
 * onFinishInflate must have run before showData, setAccessoryType or showTimestamp touch them. For
 * users, an optional expiration line arrives later through a callback, and boundItem lets that
 * callback drop results meant for an item the cell no longer shows. Taps leave through two
 * delegates: the resend button calls ButtonTappedDelegate, and the trailing accessory image calls
 * AccessoryTappedDelegate with the row's IndexPath.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixlatix.smartentrycore.database.entities.ActivityLog
import com.ixlatix.smartentrycore.database.entities.PersistedNokeDevice
import com.ixlatix.smartentrycore.database.entities.QRLock
import com.ixlatix.smartentrycore.database.entities.SEAccessCode
import com.ixlatix.smartentrycore.database.entities.SEGateway
import com.ixlatix.smartentrycore.database.entities.SEUnitandDevices
import com.ixlatix.smartentrycore.database.entities.SEUser
import com.ixlatix.smartentrycore.getColorHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell
import com.ixlatix.storagesmartentry.api.responses.ActivityLogV2
import com.ixlatix.storagesmartentry.extensions.debugLog
import com.ixlatix.storagesmartentry.extensions.getDrawableHelper
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.models.IndexPath
import com.ixlatix.storagesmartentry.viewmodels.ActivityLogViewModel
import com.ixlatix.storagesmartentry.viewmodels.ActivityLogViewModelV2
import com.ixlatix.storagesmartentry.viewmodels.ClientUnitViewModel
import com.ixlatix.storagesmartentry.viewmodels.GatewayViewModel
import com.ixlatix.storagesmartentry.viewmodels.PersistedNokeDeviceViewModel
import com.ixlatix.storagesmartentry.viewmodels.QRLockViewModel
import com.ixlatix.storagesmartentry.viewmodels.SEAccessCodeViewModel
import com.ixlatix.storagesmartentry.viewmodels.UserViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmartEntryCell : LinearLayout, RecyclerViewCell<Any> {


    lateinit var icon: ImageView
    lateinit var initials: TextView
    lateinit var name: TextView
    lateinit var details: TextView
    lateinit var dateText: TextView
    lateinit var timeText: TextView
    lateinit var moreBtn: ImageView
    lateinit var button: ConnectionStateButton
    lateinit var infoButton: ImageView
    private lateinit var accessory: ImageView
    /**
     * Read when the button is tapped, not when showData runs, so assigning it after binding still
     * takes effect.
     */
    var delegate: ButtonTappedDelegate? = null

    /**
     * Checked only in the SEUser branch at bind time, so it must be set before showData for the
     * expiration line to be requested.
     */
    var showAccessExpiration: Boolean = false
    /** The item of the latest bind, so a late callback can tell that the cell now shows another. */
    private var boundItem: Any? = null

    /**
     * The two-argument form is the one layout inflation calls, which is what leads to
     * onFinishInflate filling in the view fields.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each id must exist in the inflated layout, because every field below is non-null and later
     * code uses them without checks.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        accessory = findViewById(R.id.accessory)
        name = findViewById(R.id.name_view)
        details = findViewById(R.id.detail_view)
        initials = findViewById(R.id.initials)
        icon = findViewById(R.id.icon_view)
        dateText = findViewById(R.id.date_view)
        timeText = findViewById(R.id.time_view)
        moreBtn = findViewById(R.id.btn_more)
        button = findViewById(R.id.unlock_btn)
        infoButton = findViewById(R.id.btn_info)
    }


    override fun showData(item: Any) {
        // Recorded before any branch runs, so a pending callback from an earlier bind already sees
        // a different item when it checks.
        boundItem = item
        // Views that a branch leaves alone keep whatever an earlier showData call set, because no
        // branch resets the whole row.
        when (item) {
            is SEUser -> {
                val vm = UserViewModel(item)
                name.text = vm.name
                initials.text = vm.initials
                details.text = vm.detail
                moreBtn.visibility = View.VISIBLE
                val context = context
                icon.setBackgroundColor(getMainColor(context))
                if (showAccessExpiration) {
                    // A null result hides both timestamp views; otherwise the date view shows the
                    // fixed "expires in" label and the time view shows the returned string.
                    vm.timeString(context) { timeStr ->
                        debugLog("TIMEDSHARE", "GOT TIME STRING: $timeStr")
                        // The callback may arrive off the main thread, so the view updates are
                        // posted to the main dispatcher. The scope is created per callback and is
                        // not tied to the view, so a cell rebound to another item in the meantime
                        // drops the result.
                        val cs = CoroutineScope(Dispatchers.Main)
                        cs.launch {
                            // Identity comparison: if the cell was bound to user A, then rebound
                            // to user B before A's string arrived, boundItem is B, so A's text is
                            // discarded.
                            if (boundItem !== item) return@launch
                            if (timeStr == null) {
                                dateText.visibility = View.GONE
                                timeText.visibility = View.GONE
                            } else {
                                dateText.visibility = View.VISIBLE
                                timeText.visibility = View.VISIBLE
                                dateText.text = context.getString(R.string.access_expires_in)
                                timeText.text = timeStr
                            }
                        }
                    }
                }

            }
            is ActivityLogV2 -> {
                val vm = ActivityLogViewModelV2(item, context)
                name.text = vm.getNameTitle()
                details.text = vm.detail
                icon.setImageDrawable(vm.icon)
                // The view model supplies a color resource id here, which is resolved against the
                // context, unlike the gateway branch that passes its color value straight through.
                icon.setBackgroundColor(ContextCompat.getColor(context, vm.iconBackgroundColor))
                dateText.text = vm.dateStamp
                timeText.text = vm.timeStamp
                showTimestamp(true)
                moreBtn.visibility = View.GONE
                // Only support entries show the info button; every other entry hides it.
                infoButton.visibility = if (item.isSupport) View.VISIBLE else View.GONE
            }
            is ActivityLog -> {
                val vm = ActivityLogViewModel(item, context)
                name.text = vm.nameTitle
                details.text = vm.detail
                icon.setImageDrawable(vm.icon)
                icon.setBackgroundColor(ContextCompat.getColor(context, vm.iconBackgroundColor))
                dateText.text = vm.dateStamp
                timeText.text = vm.timeStamp
                showTimestamp(true)
                moreBtn.visibility = View.GONE
                infoButton.visibility = if (item.isSupport) View.VISIBLE else View.GONE
            }
            is QRLock -> {
                val vm = QRLockViewModel(item, context)
                // Lock rows reuse the date and time views for the access type and the MAC address,
                // not for a timestamp.
                icon.setImageDrawable(vm.getImage())
                showTimestamp(true)
                name.text = vm.getName()
                details.text = vm.getUnitName()
                dateText.text = vm.getAccessType()
                timeText.text = vm.getMac()
            }
            is SEGateway -> {
                val vm = GatewayViewModel(item, context)
                name.text = vm.name
                details.text = vm.detail
                icon.setImageDrawable(vm.image)
                // vm.color is used as an already resolved color value.
                icon.setBackgroundColor(vm.color)
            }
            is PersistedNokeDevice -> {
                debugLog("SMARTENTRYCELL", "Loading persisted device")
                val vm = PersistedNokeDeviceViewModel(item, context)
                name.text = vm.name
                details.text = vm.mac
                icon.setImageDrawable(vm.icon)
                // The hardware type is set before the connection state so the button knows which
                // device it draws.
                button.setHardwareType(item.hwType)
                moreBtn.visibility = View.VISIBLE
                button.visibility = View.VISIBLE
                // Passes the enum's ordinal, so the button's reading of the number depends on the
                // declaration order of the connection states.
                button.setConnectionState(item.getConnectionState().ordinal)
            }
            is SEAccessCode -> {
                val vm = SEAccessCodeViewModel(item, context)
                name.text = vm.name
                details.text = vm.details
                infoButton.visibility = View.GONE
                moreBtn.visibility = View.GONE
                dateText.visibility = View.GONE
                timeText.visibility = View.GONE
                button.visibility = View.VISIBLE
                // SRC_ATOP paints the blue only where the background already has pixels, so the
                // button keeps its shape.
                val btnDrawable: Drawable = button.background
                btnDrawable.setColorFilter(
                    getColorHelper(context, R.color.nokeBlue),
                    PorterDuff.Mode.SRC_ATOP
                )
                icon.setImageDrawable(vm.icon)
                button.setTextColor(getColorHelper(context, R.color.whiteColor))
                button.text = context.getText(R.string.resend)
                // Replaces any earlier listener on this button, so only the latest bind's handler
                // runs.
                button.setOnClickListener {
                    if (delegate != null) {
                        delegate?.buttonTapped()
                    }
                }
            }
            is SEUnitandDevices -> {
                // Unit rows hide every secondary view and show just the name and icon.
                val vm = ClientUnitViewModel(item, context)
                name.text = vm.getName()
                infoButton.visibility = View.GONE
                moreBtn.visibility = View.GONE
                dateText.visibility = View.GONE
                timeText.visibility = View.GONE
                button.visibility = View.GONE
                icon.setImageDrawable(vm.getIcon())
            }
            else -> {
                // Object types without a case here are left as they are.
            }
        }
    }

    /**
     * The index path is captured by the click listener, so this must be called again whenever the
     * cell moves to another position, or taps report the old one.
     */
    fun setAccessoryType(type: AccessoryType, indexPath: IndexPath, delegate: AccessoryTappedDelegate? = null){
        when (type){
            AccessoryType.Check -> {
                accessory.visibility = View.VISIBLE
                accessory.setImageDrawable(context.getDrawableHelper(R.drawable.ic_check_black_24dp))
            }
            AccessoryType.None -> {
                accessory.visibility = View.GONE
            }
            AccessoryType.Info -> {
                accessory.visibility = View.VISIBLE
                accessory.setImageDrawable(context.getDrawableHelper(R.drawable.ic_baseline_info_24))
            }
            else -> {
                debugLog("SmarEntry Cell", "setAccessoryType failed")
            }
        }

        // Attached for every type, including None; with a null delegate a tap does nothing.
        accessory.setOnClickListener {
            delegate?.accessoryTapped(indexPath)
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden timestamps give up their space in the layout.
     */
    fun showTimestamp(show: Boolean) {
        if (show) {
            dateText.visibility = View.VISIBLE
            timeText.visibility = View.VISIBLE
        } else {
            dateText.visibility = View.GONE
            timeText.visibility = View.GONE
        }
    }


}
