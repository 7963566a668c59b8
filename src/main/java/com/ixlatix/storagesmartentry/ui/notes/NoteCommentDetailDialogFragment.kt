/*
 * A dialog whose save and delete buttons call the note-comment API, each callback ending in
 * changed, which either shows the error or re-reads the note's comments for the delegate and
 * dismisses. The caller sets noteUUID and comment before showing it; both survive re-creation as a
 * bundle string and Gson JSON. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.ixlatix.storagesmartentry.ui.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.api.createNoteComment
import com.ixlatix.storagesmartentry.api.deleteNoteComment
import com.ixlatix.storagesmartentry.api.editNoteComment
import com.ixlatix.storagesmartentry.databinding.NoteCommentDetailDialogFragmentBinding
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.NoteComment
import com.ixlatix.storagesmartentry.models.SEError

/**
 * Adds a comment to the note [noteUUID], or, when [comment] is set, edits or deletes that comment.
 * After a change the note's comments are read again and handed to [delegate].
 */
class NoteCommentDetailDialogFragment : DialogFragment() {

    var noteUUID: String = ""
    /**
     * Null means create mode: the delete button is hidden and save calls createNoteComment;
     * non-null means edit or delete of this comment's uuid.
     */
    var comment: NoteComment? = null
    var delegate: NoteCommentsDelegate? = null

    private var binding: NoteCommentDetailDialogFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet re-created by the system gets its note and comment back from the saved state,
        // and the activity that hosts it as its delegate.
        savedInstanceState?.let {
            noteUUID = it.getString("noteUUID") ?: ""
            // Mirrors onSaveInstanceState; a null comment was saved as no string, so the dialog
            // comes back in create mode.
            comment = it.getString("comment")?.let { json -> Gson().fromJson(json, NoteComment::class.java) }
            delegate = activity as? NoteCommentsDelegate
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("noteUUID", noteUUID)
        outState.putString("comment", comment?.let { Gson().toJson(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NoteCommentDetailDialogFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.commentEt.setText(comment?.comment ?: "")
        binding.commentEt.setHint(R.string.add_comment)
        binding.saveButton.setText(R.string.save)
        binding.deleteButton.setText(R.string.delete)
        // A new comment has nothing to delete.
        binding.deleteButton.visibility = if (comment == null) View.GONE else View.VISIBLE
        binding.saveButton.setOnClickListener { saveTapped() }
        binding.deleteButton.setOnClickListener { deleteTapped() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun saveTapped() {
        // After onDestroyView the binding is null, so the text is empty and nothing is sent.
        val text = binding?.commentEt?.text?.toString()?.trim() ?: ""
        // An empty comment is not sent.
        if (text.isEmpty()) return
        // The same client is handed to changed, which uses it to re-read the comments.
        val client = ApiClient(requireContext())
        val existing = comment
        if (existing == null) {
            client.createNoteComment(noteUUID, text) { error -> changed(client, error) }
        } else {
            client.editNoteComment(existing.uuid, text) { error -> changed(client, error) }
        }
    }

    private fun deleteTapped() {
        val existing = comment ?: return
        val client = ApiClient(requireContext())
        client.deleteNoteComment(existing.uuid) { error -> changed(client, error) }
    }

    private fun changed(client: ApiClient, error: SEError?) {
        // With the fragment detached before the callback, neither the error dialog nor the refresh
        // happens.
        val activity = activity ?: return
        if (error != null) {
            activity.errorDialog(error)
            return
        }
        // The read is not awaited; the dialog closes at once, and a failed read leaves the
        // delegate's comments unchanged.
        client.readNoteComments(noteUUID) { readError, comments ->
            if (readError == null) delegate?.commentsDidChange(comments)
        }
        // Dismissal runs on the main thread whatever thread the callback used; isAdded skips a
        // fragment already removed, and the state-loss variant avoids an exception once state has
        // been saved.
        activity.runOnUiThread { if (isAdded) dismissAllowingStateLoss() }
    }
}
