package com.ixlatix.smartentrycore.constants

import com.ixlatix.storagesmartentry.controllers.NokeDeviceController

/**
 * What a connection is for; the newer screens and use cases name it here, the older ones as
 * NokeDeviceController.RequestType.
 */
typealias RequestType = NokeDeviceController.RequestType
