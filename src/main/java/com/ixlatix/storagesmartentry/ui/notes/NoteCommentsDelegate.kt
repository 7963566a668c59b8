package com.ixlatix.storagesmartentry.ui.notes

import com.ixlatix.storagesmartentry.models.NoteComment

/**
 * Told by NoteCommentDetailDialogFragment when a note's comments changed, with the whole list as
 * it now is.
 */
interface NoteCommentsDelegate {
    /**
     * Called only after the change and the reread both succeeded.
     */
    fun commentsDidChange(comments: List<NoteComment>)
}
