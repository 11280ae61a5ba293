package unnamed

import com.tencent.mm.ui.core.action.ActionTrack

/** Records that a page asked for the camera permission. */
object PermissionRequester {
    fun request() {
        ActionTrack.trackEvent("camera_permission_request")
    }
}
