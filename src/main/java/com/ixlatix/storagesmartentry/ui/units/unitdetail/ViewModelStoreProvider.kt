/*
 * A no-argument function that returns the activity's view model store each time it is invoked.
 */
package com.ixlatix.storagesmartentry.ui.units.unitdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
