/*
 * Shows one note's comments in a list, loads them from the API when the screen opens and on
 * pull-to-refresh, and opens a dialog fragment to add or edit a comment. onCreate runs setViews,
 * setAdapter, setListeners and fetchComments in that order because each step uses the lateinit
 * views or adapter set by the step before. The dialog gets this activity as its delegate, and any
 * list it reports replaces both the stored list and the adapter's items.
 */
package com.ixlatix.storagesmartentry.ui.notes

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.adapters.OnRecyclerViewItemClickListener
import com.ixlatix.storagesmartentry.adapters.RecyclerViewAdapter
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.models.NoteComment

class NoteCommentsActivity: AppCompatActivity(), OnRecyclerViewItemClickListener<NoteComment>, NoteCommentsDelegate {

    /**
     * Holds the latest list, whether it came from a fetch or from the dialog.
     */
    private var comments: List<NoteComment> = listOf()
    private lateinit var adapter: RecyclerViewAdapter<NoteComment>
    lateinit var swipeContainer: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var noteUUID: String
    private lateinit var addButton: FloatingActionButton


    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note_comments)
        // If the extra is missing, the UUID is empty, and that empty value still goes to the API
        // and the dialogs.
        noteUUID = intent.getStringExtra("noteUUID") ?: ""
        setViews()
        setAdapter()
        setListeners()
        fetchComments()
    }

    private fun setViews() {
        recyclerView = findViewById(R.id.recycler_view)
        swipeContainer = findViewById(R.id.swipe_container)
        addButton = findViewById(R.id.add_button)
    }

    private fun setAdapter() {
        // The adapter starts with an empty list, so rows appear only after a fetch or a delegate
        // call sets its items.
        adapter = RecyclerViewAdapter(comments, this, R.layout.note_comment_cell_layout)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun setListeners() {
        addButton.setOnClickListener {
            addTapped()
        }
        swipeContainer.setOnRefreshListener {
            // The completion runs when the load finishes, and it clears the spinner on the UI
            // thread because the API callback may arrive on another thread.
            fetchComments ({ runOnUiThread { swipeContainer.isRefreshing = false } })

        }
    }

    private fun addTapped() {
        // No comment is set here, unlike onItemClick, so the dialog opens for a new comment.
        NoteCommentDetailDialogFragment().apply {
            noteUUID = this@NoteCommentsActivity.noteUUID
            this.delegate = this@NoteCommentsActivity
        }.show(supportFragmentManager, "comments")
    }

    override fun onItemClick(item: NoteComment, position: Int?) {
        // Only the comment's author may open it for editing
        if (item.userId.toString() != SharedPreferencesHelper(this).userUUID) { return }
        NoteCommentDetailDialogFragment().apply {
            noteUUID = this@NoteCommentsActivity.noteUUID
            comment = item
            delegate = this@NoteCommentsActivity
        }.show(supportFragmentManager, "comments")
    }

    private fun fetchComments(completion: ( () -> Unit )? = null) {
        // If the load fails, only the error dialog is shown, and the stored list and the adapter's
        // rows stay as they were.
        ApiClient(this).readNoteComments(noteUUID) { e, comments ->
            if(e != null) {
                this.errorDialog(e)
            } else {
                this.comments = comments
                runOnUiThread { adapter.setItems(comments) }
            }
            // Called whether the load succeeded or not.
            completion?.invoke()
        }
    }

    /**
     * Both assignments run together on the UI thread, so the field and the adapter never show
     * different lists.
     */
    override fun commentsDidChange(comments: List<NoteComment>) {
        runOnUiThread {
            this.comments = comments
            adapter.setItems(comments)
        }
    }
}
