package com.ixlatix.storagesmartentry.views

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.DetailObject
import com.ixlatix.storagesmartentry.models.IndexPath

/**
 * A title over a value field. An editable cell shows a save button once its value differs from
 * the one it was set up with; tapping it reports the value to the delegate under the cell's key
 * (the row title unless a key is given). A cell whose value is picked elsewhere
 * (shouldAllowEdit false) can't be typed into: tapping the field asks the delegate to start the
 * pick, and the picked value written into [editText] is saved the same way.
 */
class DetailCell(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text_view)
    val editText: EditText = view.findViewById(R.id.edit_text)
    val signalStrengthImage: ImageView = view.findViewById(R.id.signal_strength)
    private val multiLineEditText: EditText = view.findViewById(R.id.multi_line_edit_text)
    private val saveButton: Button = view.findViewById(R.id.edit_button)
    private val accessory: ImageView = view.findViewById(R.id.accessory)

    private var delegate: DetailCellDelegate? = null
    private var key = ""
    /**
     * Null means there is no baseline yet. Until one is set, the save button stays hidden whatever
     * is typed.
     */
    private var savedValue: String? = null
    private var editable = false
    private var typingAllowed = true
    /**
     * The field now shown, either editText or multiLineEditText. Saving and the change check read
     * only this one.
     */
    private var field: EditText = editText

    companion object {
        /**
         * Inflates R.layout.detail_cell for a new cell.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): View =
            inflater.inflate(R.layout.detail_cell, parent, attachToRoot)
    }

    init {
        saveButton.setText(R.string.save)
        saveButton.visibility = View.GONE
        multiLineEditText.visibility = View.GONE
        signalStrengthImage.visibility = View.GONE
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Both fields share this watcher. It compares only the active field against the
            // baseline.
            override fun afterTextChanged(s: Editable?) = updateSaveButton()
        }
        editText.addTextChangedListener(watcher)
        multiLineEditText.addTextChangedListener(watcher)
        saveButton.setOnClickListener {
            val value = field.text.toString()
            // The saved value becomes the new baseline, so the button hides until the text changes
            // again.
            savedValue = value
            field.clearFocus()
            updateSaveButton()
            // The delegate is told last, after the cell is already in its saved state.
            delegate?.saveTapped(key, value)
        }
        val pick = View.OnClickListener {
            // Only cells whose value is picked elsewhere react here. In a typing cell the tap just
            // focuses the field.
            if (editable && !typingAllowed) {
                delegate?.editTapped(key)
            }
        }
        editText.setOnClickListener(pick)
        multiLineEditText.setOnClickListener(pick)
    }

    fun setup(detail: DetailObject, delegate: DetailCellDelegate? = null, shouldAllowEdit: Boolean = true) {
        this.delegate = delegate
        key = detail.title
        typingAllowed = shouldAllowEdit
        textView.text = detail.title

        // field is switched before setText, so the value lands in the field that is actually
        // shown.
        field = if (detail.multiline) multiLineEditText else editText
        editText.visibility = if (detail.multiline) View.GONE else View.VISIBLE
        multiLineEditText.visibility = if (detail.multiline) View.VISIBLE else View.GONE
        field.inputType = if (detail.multiline) {
            // The OR keeps the caller's input class and variations and adds only the multi-line
            // flag.
            detail.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        } else {
            detail.inputType
        }
        // A row without an edit field (the signal strength row) shows an icon beside its label.
        signalStrengthImage.visibility = if (detail.showsEditText) View.GONE else View.VISIBLE

        // The baseline is set before setText, so the watcher that fires during setText sees
        // matching text and keeps the button hidden.
        savedValue = detail.value
        field.setText(detail.value)
        // A row without an edit field is never editable, whatever the detail says.
        setEditable(detail.editable && detail.showsEditText)
    }

    /**
     * Sets up a cell whose saves are reported under [key] rather than under its [title].
     */
    fun setup(key: String, title: String, value: String, delegate: DetailCellDelegate) {
        setup(DetailObject(title, false, value), delegate)
        // This must come after setup, which sets key to the title.
        this.key = key
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        // A cell whose value is picked elsewhere stays unfocusable even when editable. Taps then
        // reach the click listener instead of bringing up the keyboard.
        val typing = editable && typingAllowed
        listOf(editText, multiLineEditText).forEach {
            it.isFocusable = typing
            it.isFocusableInTouchMode = typing
            it.isCursorVisible = typing
        }
        // Turning editing off also hides a pending save button.
        updateSaveButton()
    }

    fun setAccessoryType(type: AccessoryType, indexPath: IndexPath, delegate: AccessoryTappedDelegate? = null) {
        accessory.showAccessory(type, indexPath, delegate)
    }

    private fun updateSaveButton() {
        // The save button shows only when the text differs from a non-null baseline. For example,
        // baseline "A1" and typed "A1" keeps it hidden.
        val changed = savedValue != null && field.text.toString() != savedValue
        saveButton.visibility = if (editable && changed) View.VISIBLE else View.GONE
    }
}
