/*
 * Holds the fob firmware image lists and picks the newest live image.
 */
package com.ixlatix.storagesmartentry.api.responses

data class FobFWUpdateResponse (
  val archiveImages: List<ImageInfo>,
  val betaImages: List<ImageInfo>,
  val commands: List<String>,
  val liveImages: List<ImageInfo>,
  val meshLiveImages: List<ImageInfo>
) {
  /**
   * Returns null when liveImages is empty; if several images tie, the first one wins.
   */
  fun getLatestImage(): ImageInfo? = liveImages.maxByOrNull { it.swVersion }
}
