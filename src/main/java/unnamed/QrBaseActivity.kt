package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.redpack.logs
import java.util.concurrent.Executors
import kotlin.math.min

/**
 * Base of the QR scan pages: shows the back camera in [previewView] and decodes its frames with
 * ZXing until [onScanResult] takes a result (returns true). Without the camera permission it asks
 * for it, and a refusal closes the page.
 */
abstract class QrBaseActivity : BaseActivity() {

    abstract val previewView: PreviewView

    /** The view the scan feedback (a haptic confirm) is given on; null for none. */
    abstract val resultAnchorView: View?

    /** Handed each decoded code on the main thread; true ends the scan. */
    abstract fun onScanResult(result: DecodeResult): Boolean

    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    @Volatile
    private var scanning = true

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) previewView.post { startCamera() } else finish()
        }

    /** Decodes one camera frame (its luminance plane) and hands a found code to [onScanResult]. */
    val analyzer = ImageAnalysis.Analyzer { image ->
        val result = image.use { decode(it) } ?: return@Analyzer
        runOnUiThread {
            if (scanning && onScanResult(result)) {
                scanning = false
                resultAnchorView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            previewView.post { startCamera() }
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        try {
            val future = ProcessCameraProvider.getInstance(this)
            future.addListener({
                try {
                    bindCamera(future.get())
                } catch (e: Exception) {
                    logs("camera unavailable: $e")
                }
            }, ContextCompat.getMainExecutor(this))
        } catch (e: Exception) {
            logs("camera unavailable: $e")
        }
    }

    private fun bindCamera(provider: ProcessCameraProvider) {
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(analysisExecutor, analyzer) }
        provider.unbindAll()
        provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    }

    private fun decode(image: ImageProxy): DecodeResult? {
        if (!scanning) return null
        val plane = image.planes[0]
        val buffer = plane.buffer.duplicate()
        val data = ByteArray(plane.rowStride * image.height)
        buffer.get(data, 0, min(buffer.remaining(), data.size))
        val source = PlanarYUVLuminanceSource(data, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
        return try {
            DecodeResult(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))))
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }
}
