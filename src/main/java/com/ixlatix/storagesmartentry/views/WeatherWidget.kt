package com.ixlatix.storagesmartentry.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The weather icon in the site header on the home screen.
 */
class WeatherWidget(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
