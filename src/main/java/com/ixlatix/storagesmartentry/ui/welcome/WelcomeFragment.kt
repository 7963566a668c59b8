package com.ixlatix.storagesmartentry.ui.welcome

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.Tutorial
import java.net.URL

/**
 * One page of the welcome intro: a picture over a title and a description. The picture is either
 * one of the app's drawables (the built-in slides) or a tutorial's image address (the server's
 * tutorials), loaded off the main thread.
 */
class WelcomeFragment : Fragment() {

    /**
     * Implemented by the activity that hosts the pages.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE = "image"
        private const val ARG_IMAGE_URL = "imageURL"

        /**
         * The values travel in the arguments Bundle, which the fragment system restores when it
         * recreates the fragment. Fields set here would be lost.
         */
        fun newInstance(title: String, description: String, imageResource: Int): WelcomeFragment =
            WelcomeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_DESCRIPTION, description)
                    putInt(ARG_IMAGE, imageResource)
                }
            }

        /**
         * This factory leaves ARG_IMAGE unset, so onCreateView falls through to the image address.
         */
        fun newInstance(tutorial: Tutorial): WelcomeFragment =
            WelcomeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, tutorial.title)
                    putString(ARG_DESCRIPTION, tutorial.description)
                    putString(ARG_IMAGE_URL, tutorial.imageURL)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_welcome, container, false)
        // Without arguments, title and description read as null and the text views stay empty.
        val args = arguments ?: Bundle()
        view.findViewById<TextView>(R.id.title).text = args.getString(ARG_TITLE)
        view.findViewById<TextView>(R.id.description).text = args.getString(ARG_DESCRIPTION)

        val imageView = view.findViewById<ImageView>(R.id.image)
        // 0 means "no drawable", since 0 is never a valid resource id. A drawable wins over an
        // address if both are set.
        val imageResource = args.getInt(ARG_IMAGE, 0)
        val imageURL = args.getString(ARG_IMAGE_URL)
        if (imageResource != 0) {
            imageView.setImageResource(imageResource)
        } else if (!imageURL.isNullOrEmpty()) {
            loadImage(imageView, imageURL)
        }
        return view
    }

    /** A picture that can't be loaded leaves the image empty. */
    private fun loadImage(imageView: ImageView, url: String) {
        // The download runs on its own thread because network access on the main thread throws.
        Thread {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            // post hands the bitmap to the main thread. A null bitmap leaves the image untouched.
            imageView.post { bitmap?.let { imageView.setImageBitmap(it) } }
        }.start()
    }
}
