/*
 * Renders a NoteComment in a FrameLayout row. onFinishInflate binds the three text views, and
 * showData fills them, turning the comment's created-date string into date-time text.
 */
package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ixlatix.smartentrycore.extensions.toDateTimeString
import com.ixlatix.smartentrycore.helpers.DateFormatHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.RecyclerViewCell
import com.ixlatix.storagesmartentry.models.NoteComment

/**
 * A comment on a unit note: who wrote it, when, and its text.
 */
class NoteCommentCell(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), RecyclerViewCell<Any> {
    private lateinit var nameView: TextView
    private lateinit var dateView: TextView
    private lateinit var commentView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        nameView = findViewById(R.id.name_tv)
        dateView = findViewById(R.id.date_tv)
        commentView = findViewById(R.id.comment_tv)
    }

    override fun showData(item: Any) {
        // Other item types are ignored, and the row keeps its previous texts.
        if (item !is NoteComment) return
        // A null name or comment becomes an empty string, which clears text left over from a
        // recycled row.
        nameView.text = item.userName ?: ""
        // A date string that date cannot turn into a value gives null, and the line is left blank
        // instead of raising an error.
        dateView.text = DateFormatHelper().date(item.createdDateString, true)?.toDateTimeString() ?: ""
        commentView.text = item.comment ?: ""
    }
}
