/*
 * Returns the activity's default view model factory whenever invoked, for use where a
 * factory-producing function is expected.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
