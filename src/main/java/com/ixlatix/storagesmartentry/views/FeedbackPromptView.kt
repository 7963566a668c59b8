package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixlatix.storagesmartentry.databinding.FeedbackPromptViewBinding

/**
 * The home screen's prompt asking the user for feedback; where the user is in it is kept in
 * SharedPreferencesHelper.promptState.
 */
class FeedbackPromptView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    enum class State {
        Prompt
    }

    init {
        FeedbackPromptViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
