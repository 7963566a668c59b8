/*
 * Runs the bind lambda on a view binding for each model a flow emits.
 */
package com.ixlatix.storagesmartentry.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Extension function to help simplify binding.
 */
fun <T, VB: ViewBinding> LifecycleOwner.bindModel(
  binding: VB,
  modelFlow: Flow<T>,
  bind: VB.(T) -> Unit
) {
  lifecycleScope.launch {
    // Collection stops when the owner drops below STARTED and starts over each time it returns to
    // STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
      modelFlow.collect { model -> binding.bind(model) }
    }
  }
}
