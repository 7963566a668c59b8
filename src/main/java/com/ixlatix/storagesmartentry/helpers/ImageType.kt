package com.ixlatix.storagesmartentry.helpers

/**
 * What a photo sent to or removed from the cloud service belongs to.
 */
enum class ImageType {
    Lock,
    Note
}
