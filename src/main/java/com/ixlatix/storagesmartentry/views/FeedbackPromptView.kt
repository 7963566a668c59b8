package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.databinding.FeedbackPromptViewBinding
import com.ixlatix.storagesmartentry.ui.MainActivity

/**
 * The home screen's prompt asking the user for feedback; where the user is in it is kept in
 * SharedPreferencesHelper.promptState. The positive button opens the feedback screen; the negative
 * one hides the prompt for good.
 */
class FeedbackPromptView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    enum class State {
        Prompt, Hidden
    }

    init {
        val binding = FeedbackPromptViewBinding.inflate(LayoutInflater.from(context), this, true)
        val preferences = SharedPreferencesHelper(context)
        // Any state other than Prompt hides the prompt. The preference is read once, when the view
        // is inflated.
        visibility = if (preferences.promptState == State.Prompt) VISIBLE else GONE
        // Does nothing unless the view's context is a MainActivity itself. In that case the prompt
        // stays visible.
        binding.positiveButton.setOnClickListener { (context as? MainActivity)?.showFeedbackActivity() }
        binding.negativeButton.setOnClickListener {
            // The state is saved before hiding, so the prompt stays gone on later launches too.
            preferences.promptState = State.Hidden
            visibility = GONE
        }
    }
}
