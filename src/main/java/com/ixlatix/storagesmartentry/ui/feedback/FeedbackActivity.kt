/*
 * Collects a one-to-five star rating and optional comments, sends them to a chosen destination and
 * hands a result back to the caller. onCreate binds the views and leaves submit disabled; the
 * first star tap enables it, and each tap sets the rating and recolours the stars. Submit opens a
 * dialog whose two buttons decide the forFacility flag, then submitFeedback posts JSON through
 * ApiClient. On success the activity finishes with RESULT_OK and an extra saying whether to prompt
 * for a rating, so rating is state shared by the star handlers, the request body and that extra.
 */
package com.ixlatix.storagesmartentry.ui.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.api.ApiClient
import com.ixlatix.storagesmartentry.extensions.errorDialog
import com.ixlatix.storagesmartentry.helpers.location.getMainColor
import com.ixlatix.storagesmartentry.models.SEError
import org.json.JSONObject

class FeedbackActivity : AppCompatActivity() {
    private lateinit var star1: ImageView
    private lateinit var star2: ImageView
    private lateinit var star3: ImageView
    private lateinit var star4: ImageView
    private lateinit var star5: ImageView
    /**
     * Holds the five stars in order so every star can be recoloured in one pass; it stays empty
     * until setViews fills it.
     */
    private var images = ArrayList<ImageView>()
    private lateinit var comments: EditText
    private lateinit var submitButton: Button
    /**
     * Stays 0 until the first star tap, and ratingTapped relies on that 0 to know submit is still
     * disabled.
     */
    private var rating = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feedback)

        // setViews must run before setListeners, because the listeners read lateinit fields that
        // would throw if unassigned.
        setViews()
        setListeners()
    }

    fun setViews() {
        star1 = findViewById(R.id.star_1)
        star2 = findViewById(R.id.star_2)
        star3 = findViewById(R.id.star_3)
        star4 = findViewById(R.id.star_4)
        star5 = findViewById(R.id.star_5)
        images = arrayListOf(star1, star2, star3, star4, star5)
        comments = findViewById(R.id.comments)
        submitButton = findViewById(R.id.submit_button)

        // Submit starts disabled and grey so feedback cannot be sent with a rating of 0.
        submitButton.isEnabled = false
        submitButton.background.setColorFilter(
            ContextCompat.getColor(this, R.color.lighterGray),
            PorterDuff.Mode.SRC_ATOP
        )
        submitButton.setTextColor(ContextCompat.getColor(this, R.color.darkGray))
    }

    private fun setListeners() {
        star1.setOnClickListener { ratingTapped(star1) }
        star2.setOnClickListener { ratingTapped(star2) }
        star3.setOnClickListener { ratingTapped(star3) }
        star4.setOnClickListener { ratingTapped(star4) }
        star5.setOnClickListener { ratingTapped(star5) }
        submitButton.setOnClickListener { feedbackDestinationDialog() }
    }

    /**
     * Sets rating to the tapped star's position and fills that many stars from the left; tapping
     * star3 gives rating 3, with star1 to star3 in the main colour and star4 and star5 grey.
     */
    private fun ratingTapped(image: ImageView) {
        // Runs only on the first tap, because after it rating is always between 1 and 5.
        if (rating == 0) {
            submitButton.isEnabled = true
            submitButton.background.setColorFilter(
                getMainColor(this),
                PorterDuff.Mode.SRC_ATOP
            )
            submitButton.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        if (image == star1) {
            rating = 1
            images.forEach {
                setSelected(it, it == star1)
            }
        } else if (image == star2) {
            rating = 2
            images.forEach {
                setSelected(it, (it == star1 || it == star2))
            }
        } else if (image == star3) {
            rating = 3
            images.forEach {
                setSelected(it, (it == star1 || it == star2 || it == star3))
            }
        } else if (image == star4) {
            rating = 4
            images.forEach {
                setSelected(it, (it == star1 || it == star2 || it == star3 || it == star4))
            }
        } else {
            rating = 5
            images.forEach {
                setSelected(it, true)
            }
        }
    }

    private fun setSelected(imageView: ImageView, selected: Boolean) {
        // SRC_ATOP tints only the drawable's drawn pixels, so the star shape keeps its outline.
        val color = if (selected) getMainColor(this) else ContextCompat.getColor(this, R.color.lighterGray)
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * The positive button sends with forFacility true and the negative with false; dismissing the
     * dialog sends nothing.
     */
    private fun feedbackDestinationDialog() {
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.submit_feedback_to)
            .setPositiveButton(R.string.storage_facility) { dialog, which ->
                submitFeedback(true)
            }
            .setNegativeButton(R.string.noke_developers) { dialog, which ->
                submitFeedback(false)
            }
        val dialog = builder.create()
        dialog.show()
    }

    private fun submitFeedback(forFacility: Boolean) {
        try {
            val json = JSONObject()
            // Body keys are feedback, rating and forFacility; comments may be empty text.
            json.accumulate("feedback", comments.text.toString())
            json.accumulate("rating", rating)
            json.accumulate("forFacility", forFacility)

            val apiClient = ApiClient(this)
            apiClient.submitFeedback(json) { error: SEError?, jsonString: String ->
                if (error != null) {
                    // The callback may run off the main thread, so dialog and finish calls are
                    // posted to the UI thread.
                    runOnUiThread {
                        errorDialog(error)
                    }
                } else {
                    // Success
                    runOnUiThread {
                        val intent = Intent()
                        // Computed at success time, so it reflects the rating that was actually
                        // sent.
                        intent.putExtra("showRatingDialog", showRatingDialog())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        } catch (ex: Exception) {
            // Failures while building or starting the request are only logged, and the activity
            // stays open.
            Log.e(TAG, "Exception", ex)
        }
    }

    private fun showRatingDialog(): Boolean {
        // True only for a 5-star rating when preferences show no earlier rating; a rating of 4
        // always gives false.
        return rating == 5 && !SharedPreferencesHelper(this).getHasRated()
    }

    companion object {
        val TAG: String = "JsonLoader"
    }
}
