/*
 * Screen that passes a MAC address from its launch Intent to UpdateFobFirmwareViewModel and binds
 * the layout to that view model. Each finishActivity emission returns RESULT_OK with the same
 * address under the same extra key and closes the screen. Each onError value is shown in an error
 * dialog.
 */
package com.ixlatix.storagesmartentry.fobs.fobfwupdate

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.ixlatix.storagesmartentry.R
import com.ixlatix.storagesmartentry.databinding.ActivityUpdateFobFirmwareV2Binding
import com.ixlatix.storagesmartentry.extensions.errorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateFobFirmwareActivityV2 : Hilt_UpdateFobFirmwareActivityV2() {

    private val viewModel: UpdateFobFirmwareViewModel by viewModels()
    private lateinit var binding: ActivityUpdateFobFirmwareV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_fob_firmware_v2)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this

        // A missing extra becomes an empty string, which is still passed to onStart.
        val macAddress = intent.getStringExtra("mac_address") ?: ""
        viewModel.onStart(macAddress)

        lifecycleScope.launch {
            viewModel.finishActivity.collect {
                val intent = Intent()
                intent.putExtra("mac_address", macAddress)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        observeError()
    }

    private fun observeError() {
        viewModel.onError.observe(this) { e ->
            errorDialog(e)
        }
    }
}
