/*
 * Supplies the activity's view model store each time it is invoked as a function.
 */
package com.ixlatix.storagesmartentry.ui.units.devicedetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
