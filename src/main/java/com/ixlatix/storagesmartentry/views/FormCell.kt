/*
 * Binds one FormItem to a recycled RecyclerView row that holds a single-line field and a
 * multi-line field, and shows only the one the item asks for. setup() detaches the shared
 * FormTextWatcher, resets the row's state and attaches the watcher again. Because setup() clears
 * delegate, the caller must assign it after setup(). Each edit then runs through afterTextChanged:
 * phone fields are reformatted in place, the item's validation shows or hides the invalid label,
 * and the delegate receives the value keyed by formItem.key. The ignoreTextChanges flag stops the
 * watcher from reacting to its own edits.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.FormItem
import com.ixlatix.storagesmartentry.viewmodels.CountryCodeViewModel

class FormCell(val view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        val TAG: String = FormCell::class.java.simpleName
    }

    /**
     * Assigned in setup() before the watcher is attached, so afterTextChanged always sees an
     * initialised item.
     */
    private lateinit var formItem: FormItem
    private var textWatcher: FormTextWatcher? = null
    var delegate: FormCellDelegate? = null

    /**
     * True while the watcher rewrites the Editable itself, so the nested afterTextChanged calls
     * caused by those edits return early instead of formatting and notifying again.
     */
    private var ignoreTextChanges: Boolean = false

    private val invalidTextView: TextView = view.findViewById(R.id.invalid_label)
    private val countryCodeLayout: LinearLayout = view.findViewById(R.id.country_code_layout)
    private val flagImage: ImageView = view.findViewById(R.id.flag_image)

    var title: TextView = view.findViewById(R.id.text_view)
    private val requiredLabel: TextView = view.findViewById(R.id.required_tv)
    var editText: EditText = view.findViewById(R.id.edit_text)
    private val multiLineEditText: EditText = view.findViewById(R.id.multi_line_edit_text)

    fun setup(formItem: FormItem) {
        // A recycled holder may have had the watcher on either field, so both are detached.
        // getTextWatcher() returns the same instance every time, so the removal matches the
        // earlier add.
        multiLineEditText.removeTextChangedListener(getTextWatcher())
        editText.removeTextChangedListener(getTextWatcher())
        // Cleared so that text set during rebinding cannot reach the previous owner.
        delegate = null

        this.formItem = formItem
        title.text = formItem.title
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        multiLineEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Focus and click state are reset because a recycled holder keeps whatever an earlier
        // binding left.
        editText.isFocusable = true
        editText.setOnClickListener(null)
        editText.isFocusableInTouchMode = true

        requiredLabel.visibility = if (formItem.required) View.VISIBLE else View.GONE

        if (formItem.usesTextView) {
            multiLineEditText.isEnabled = formItem.enabled
            // The stored value is set before the watcher is added, so it is not reported back as
            // an edit.
            multiLineEditText.setText(formItem.displayValue)
            multiLineEditText.hint = formItem.hint
            multiLineEditText.addTextChangedListener(getTextWatcher())
            editText.visibility = View.GONE
            multiLineEditText.visibility = View.VISIBLE
            countryCodeLayout.visibility = View.GONE
        } else {
            editText.inputType = formItem.keyboardType
            editText.isEnabled = formItem.enabled
            editText.setText(formItem.displayValue)
            editText.addTextChangedListener(getTextWatcher())
            editText.hint = formItem.hint
            editText.visibility = View.VISIBLE
            multiLineEditText.visibility = View.GONE

            if (formItem.countryCodeConfiguration != null) {
                val config = requireNotNull(formItem.countryCodeConfiguration)

                countryCodeLayout.visibility = View.VISIBLE
                countryCodeLayout.setOnClickListener { config.delegate.countryCodeTapped() }
                val viewModel = CountryCodeViewModel(config.countryCode, view.context)
                flagImage.setImageDrawable(viewModel.getFlagImage())
                // This setText runs after the watcher was added above, so afterTextChanged fires
                // with just the dial code while delegate is still null. The dial code replaces the
                // displayValue set earlier.
                editText.setText(viewModel.getDialCode())
                // The cursor is moved past the dial code so typing continues after the prefix.
                val endPosition = editText.length()
                Selection.setSelection(editText.text,endPosition)
            } else {
                countryCodeLayout.visibility = View.GONE
            }
        }

        if (formItem.isLast) {
            setEditorInteractionListener()
        } else {
            // Removes an Enter listener that an earlier binding as the last item may have
            // installed.
            editText.setOnKeyListener(null)
        }
    }

    /**
     * Lazily creates one watcher per holder and reuses it for every binding.
     */
    private fun getTextWatcher(): FormTextWatcher? {
        textWatcher?.let { return it }
        textWatcher = FormTextWatcher()
        return textWatcher
    }

    private inner class FormTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Empty text becomes null for both the validation and the delegate. It is captured
            // before any reformatting below.
            val text = if (s == null || s.isEmpty()) null else s.toString()

            if (ignoreTextChanges) {
                return
            }

            // Formatting applies only to items that are both phone-class and isPhone.
            if (formItem.keyboardType == InputType.TYPE_CLASS_PHONE) {
                if (formItem.isPhone) {
                    formItem.countryCodeConfiguration?.let { config ->
                            // Keep the dial code as a fixed prefix and format only the rest
                            val code = config.countryCode.dial_code
                            // If the user deletes into the prefix, for example leaving 2
                            // characters of a 3-character code, the field is reset to the code
                            // with the cursor after it.
                            if ((s?.length ?: 0) < code.length) {
                                editText.setText(code)
                                editText.setSelection(code.length)
                            } else {
                                ignoreTextChanges = true
                                s?.let { editable ->
                                    val rawNumber = editable.removePrefix(code).toString()
                                    PhoneNumberUtils.formatNumber(rawNumber, "US")?.let { formatted ->
                                        editable.clear()
                                        editable.append(code)
                                        editable.append(formatted)
                                    }
                                }
                                ignoreTextChanges = false
                            }
                    } ?: run {
                        // Without a country code configuration, the whole text is formatted with
                        // US rules.
                        ignoreTextChanges = true
                        s?.let { editable ->
                            PhoneNumberUtils.formatNumber(editable.toString(), "US")?.let { formatted ->
                                editable.clear()
                                editable.append(formatted)
                            }
                        }
                        ignoreTextChanges = false
                    }
                }
            }

            formItem.validation?.let {
                // The message is set on every change. An empty field hides the label rather than
                // counting as invalid.
                invalidTextView.text = it.validationText

                text?.let { validate ->
                    val valid = it.validationMethod(validate)
                    if (valid) {
                        invalidTextView.visibility = View.GONE
                    } else {
                        invalidTextView.visibility = View.VISIBLE
                    }
                } ?: kotlin.run {
                    invalidTextView.visibility = View.GONE
                }
            }

            // Receives the text captured at the start of this call, before any reformatting above.
            delegate?.textDidChange(formItem.key, text)

            // Only required items trigger this second callback, and it comes after textDidChange.
            if (formItem.required) {
                delegate?.requiredFieldDidChange()
            }
        }
    }

    /**
     * Only the last cell gets this. The listener consumes Enter key events only, and
     * Enter on key-up only hides the keyboard.
     */
    fun setEditorInteractionListener() {
        // Attached to the single-line field only, so the multi-line field keeps its default Enter
        // handling.
        editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideKeyboard()
            }
            // Both the down and up Enter events return true, so neither reaches the field's own
            // handling. Other keys return false and pass through.
            keyCode == KeyEvent.KEYCODE_ENTER
        }
    }

    fun hideKeyboard() {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * When valid, only the visibility changes and the old message stays hidden in the label. The
     * next edit's validation may overwrite this state.
     */
    fun setValid(isValid: Boolean, text: String) {
        if (isValid) {
            invalidTextView.visibility = View.GONE
        } else {
            invalidTextView.visibility = View.VISIBLE
            invalidTextView.text = text
        }
    }

    /**
     * Implemented by the form's owner to collect values by FormItem.key and to react when a
     * required field changes.
     */
    interface FormCellDelegate {
        fun textDidChange(key: String, value: String?)
        fun requiredFieldDidChange()
    }
}
