package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.database.entities.ConnectionState
import com.ixlatix.smartentrycore.database.entities.HardwareType
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.helpers.location.getMainColor

/**
 * A command button that follows a lock's Bluetooth connection state: its label, colour and
 * whether it can be tapped come from the state, the lock's hardware type (entries "open",
 * units "unlock") and the command it sends. A button given a fixed title (locate, hold, ...)
 * shows that title instead.
 */
class ConnectionStateButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    /**
     * When the lock is discovered, only Unlock and Unshackle get an action label. The other
     * commands show the plain state.
     */
    enum class CommandType {
        Unlock,
        Reboot,
        SendTestCommands,
        Unshackle
    }

    /**
     * The button starts as a disconnected unlock button for a Unit until its owner sets otherwise.
     */
    private var connectionState = ConnectionState.Disconnected
    private var hardwareType = HardwareType.Unit
    private var commandType = CommandType.Unlock
    private var buttonTitle: String? = null
    private var overrideEnabled = false

    init {
        // The background must be in place before refresh, because tint filters whatever background
        // is current.
        background = ContextCompat.getDrawable(context, R.drawable.rounded_button)
        refresh()
    }

    /**
     * Takes a [ConnectionState] ordinal; an unknown one counts as Disconnected.
     */
    fun setConnectionState(state: Int) {
        // getOrElse keeps an out-of-range ordinal, e.g. -1 or 99, from throwing.
        connectionState = ConnectionState.values().getOrElse(state) { ConnectionState.Disconnected }
        refresh()
    }

    /**
     * This returns the stored ordinal. An unknown value passed to the setter comes back as
     * Disconnected's ordinal.
     */
    fun getConnectionState(): Int = connectionState.ordinal

    fun setHardwareType(type: HardwareType?) {
        // Null counts as a Unit, so the label says unlock rather than open.
        hardwareType = type ?: HardwareType.Unit
        refresh()
    }

    fun setCommandType(type: CommandType) {
        commandType = type
        refresh()
    }

    /**
     * The title can't be cleared again. From then on, state, hardware type and command no longer
     * change the label or colour.
     */
    fun setButtonTitle(title: String) {
        buttonTitle = title
        refresh()
    }

    /**
     * Keeps the button tappable in every state, e.g. to offer a remote unlock while the lock is
     * out of range.
     */
    fun setOverrideEnabled(enabled: Boolean) {
        // This has no effect while a fixed title is set, because refresh returns before it updates
        // isEnabled.
        overrideEnabled = enabled
        refresh()
    }

    /**
     * Entries say open and opened. Every other type, including a null type mapped to Unit, says
     * unlock and unlocked.
     */
    private fun isEntry(): Boolean = when (hardwareType) {
        HardwareType.Gate, HardwareType.ExitGate, HardwareType.Door, HardwareType.Slidingdoor,
        HardwareType.Elevator -> true
        else -> false
    }

    private fun refresh() {
        val title = buttonTitle
        // A fixed title takes priority. It always gets the main colour, and isEnabled is left at
        // whatever it was before.
        if (title != null) {
            text = title
            tint(getMainColor(context), ContextCompat.getColor(context, R.color.whiteColor))
            return
        }

        text = context.getString(
            when (connectionState) {
                ConnectionState.Disconnected -> R.string.disconnected
                // In the Discovered state, Unlock and Unshackle show the action to take rather
                // than the state, e.g. "Open" for a gate.
                ConnectionState.Discovered -> when (commandType) {
                    CommandType.Unlock -> if (isEntry()) R.string.open else R.string.unlock
                    CommandType.Unshackle -> R.string.unlock
                    else -> R.string.discovered
                }
                ConnectionState.Connecting -> R.string.connecting
                ConnectionState.Connected -> R.string.connected
                ConnectionState.Syncing -> R.string.syncing
                ConnectionState.Unlocked -> if (isEntry()) R.string.opened else R.string.unlocked
                ConnectionState.GattError -> R.string.error
            }
        )
        // Disconnected is greyed out but still tappable. Only connecting and syncing disable the
        // button.
        when (connectionState) {
            ConnectionState.Disconnected -> tint(
                ContextCompat.getColor(context, R.color.lighterGray),
                ContextCompat.getColor(context, R.color.darkGray)
            )
            ConnectionState.Unlocked -> tint(
                ContextCompat.getColor(context, R.color.unlockedGreen),
                ContextCompat.getColor(context, R.color.whiteColor)
            )
            else -> tint(getMainColor(context), ContextCompat.getColor(context, R.color.whiteColor))
        }
        // A command is under way while connecting or syncing.
        isEnabled = overrideEnabled ||
            (connectionState != ConnectionState.Connecting && connectionState != ConnectionState.Syncing)
    }

    private fun tint(backgroundColor: Int, textColor: Int) {
        // SRC_ATOP recolours only the drawable's opaque pixels, so the rounded corners keep their
        // shape.
        background?.colorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)
        setTextColor(textColor)
    }
}
