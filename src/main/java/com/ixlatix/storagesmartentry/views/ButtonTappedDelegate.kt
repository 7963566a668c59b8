package com.ixlatix.storagesmartentry.views

/**
 * Told when the button of a [ButtonCell] is tapped.
 */
interface ButtonTappedDelegate {
    /**
     * Not called before setDelegate. Each cell reports to one delegate at a time, the last one
     * set.
     */
    fun buttonTapped()
}
