package unnamed

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * CameraX helpers of the photo screen: which lenses exist, the preview ratio nearest the screen,
 * and the torch switch.
 */
object CameraHelper {
    private const val RATIO_4_3 = 4.0 / 3.0
    private const val RATIO_16_9 = 16.0 / 9.0

    /** AspectRatio.RATIO_4_3 or RATIO_16_9, whichever is nearer width:height. */
    fun aspectRatio(width: Int, height: Int): Int {
        val ratio = max(width, height).toDouble() / min(width, height).coerceAtLeast(1)
        return if (abs(ratio - RATIO_4_3) <= abs(ratio - RATIO_16_9)) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
    }

    fun hasBackCamera(provider: ProcessCameraProvider): Boolean = hasCamera(provider, CameraSelector.DEFAULT_BACK_CAMERA)

    fun hasFrontCamera(provider: ProcessCameraProvider): Boolean = hasCamera(provider, CameraSelector.DEFAULT_FRONT_CAMERA)

    private fun hasCamera(provider: ProcessCameraProvider, selector: CameraSelector): Boolean =
        try {
            provider.hasCamera(selector)
        } catch (e: Exception) {
            false
        }

    /** Turns the torch on when it is off and off when it is on; a camera without flash is left alone. */
    fun toggleFlash(camera: Camera) {
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(camera.cameraInfo.torchState.value != TorchState.ON)
        }
    }
}
