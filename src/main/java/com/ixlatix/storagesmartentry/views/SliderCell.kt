package com.ixlatix.storagesmartentry.views

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.models.IndexPath

/**
 * A title with a slider between a minimum and a maximum; the value is reported to the delegate
 * when the user lets go of the slider.
 */
class SliderCell(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text_view)
    val cellSlider: SeekBar = view.findViewById(R.id.cell_slider)
    private val minValue: TextView = view.findViewById(R.id.min_value)
    private val maxValue: TextView = view.findViewById(R.id.max_value)
    private val accessory: ImageView = view.findViewById(R.id.accessory)
    private var delegate: SliderCellDelegate? = null
    /**
     * Sent with each value so one delegate can tell several sliders apart; empty until
     * setDelegate.
     */
    private var key = ""

    init {
        cellSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Reported only on release, never while dragging, even when the value ends where it
            // started.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                delegate?.sliderValueChanged(key, seekBar.progress)
            }
        })
    }

    /**
     * The slider's lower bound is applied from API 26 on; below that it starts at 0.
     */
    fun setup(min: Int, max: Int) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            cellSlider.min = min
        }
        cellSlider.max = max
        minValue.text = min.toString()
        maxValue.text = max.toString()
    }

    /**
     * Until this is called, releases are dropped because the delegate is null.
     */
    fun setDelegate(delegate: SliderCellDelegate, key: String) {
        this.delegate = delegate
        this.key = key
    }

    fun setAccessoryType(type: AccessoryType, indexPath: IndexPath, delegate: AccessoryTappedDelegate? = null) {
        accessory.showAccessory(type, indexPath, delegate)
    }

    interface SliderCellDelegate {
        fun sliderValueChanged(key: String, value: Int)
    }
}
