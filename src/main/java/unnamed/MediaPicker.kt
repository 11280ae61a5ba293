package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks media through the system's gallery for [activity]: MediaPicker.create(activity)
 * .openGallery(type)...forResult(listener). The listener gets at most maxSelectNum items, or
 * onCancel when nothing was picked.
 */
class MediaPicker private constructor(private val activity: ComponentActivity) {

    companion object {
        fun create(activity: ComponentActivity): MediaPicker = MediaPicker(activity)
    }

    private var mimeType = PickMimeType.ofImage()
    private var maxSelectNum = 1
    private var imageEngine: ImageLoaderEngine? = null
    private var camera = false

    fun openGallery(mimeType: String): MediaPicker = apply { this.mimeType = mimeType }

    fun setImageEngine(engine: ImageLoaderEngine): MediaPicker = apply { imageEngine = engine }

    fun setMaxSelectNum(num: Int): MediaPicker = apply { maxSelectNum = num }

    /** Whether the gallery offers taking a photo; the system gallery decides that itself. */
    fun isCamera(enable: Boolean): MediaPicker = apply { camera = enable }

    fun forResult(listener: OnMediaResultListener<PickedMedia>) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1)
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register("media_picker", ActivityResultContracts.StartActivityForResult()) { result ->
            launcher.unregister()
            val data = result.data
            val uris = mutableListOf<Uri>()
            data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
            if (uris.isEmpty()) data?.data?.let { uris.add(it) }
            if (result.resultCode == Activity.RESULT_OK && uris.isNotEmpty()) {
                listener.onResult(ArrayList(uris.take(maxSelectNum).map { PickedMedia(it.toString()) }))
            } else {
                listener.onCancel()
            }
        }
        launcher.launch(intent)
    }
}
