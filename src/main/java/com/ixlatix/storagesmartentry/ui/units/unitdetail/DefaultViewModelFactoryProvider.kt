/*
 * A no-argument function that returns the activity's default view model factory, read from the
 * activity on each call.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
