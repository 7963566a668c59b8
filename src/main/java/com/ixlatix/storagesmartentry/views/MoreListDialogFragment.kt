/*
 * A bottom sheet built from a list of strings. newInstance stores the strings in the fragment's
 * arguments, onCreateView reads them back into a plain ListView, and a tap passes the row index to
 * the activity and then closes the sheet.
 */
package com.ixlatix.storagesmartentry.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet listing the options of a row's "more" menu; the chosen position goes to the
 * hosting activity, which must implement [Listener].
 */
class MoreListDialogFragment : BottomSheetDialogFragment() {

    interface Listener {
        fun onItemClicked(position: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeping the options in arguments lets them survive the fragment being recreated. Missing
        // arguments give an empty list.
        val options = arguments?.getStringArrayList(ARG_OPTIONS) ?: arrayListOf()
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options)
            // position is the index into the list given to newInstance.
            setOnItemClickListener { _, _, position, _ ->
                (activity as? Listener)?.onItemClicked(position)
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_OPTIONS = "options"

        fun newInstance(options: ArrayList<String>): MoreListDialogFragment =
            MoreListDialogFragment().apply {
                arguments = Bundle().apply { putStringArrayList(ARG_OPTIONS, options) }
            }
    }
}
