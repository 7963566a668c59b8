// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served by Maven Central):
// an empty FrameLayout, since the app only inflates it as a view type in the capture image layout.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * This draws nothing, unlike CameraX's, which shows the camera feed.
 */
class PreviewView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
