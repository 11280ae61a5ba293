/*
 * Runs a camera screen where the user photographs or picks one image, which is compressed, sent to
 * a recognition view model and shown on a result page as recognized lines. A permission check
 * leads to setUpCamera, which binds a preview and an ImageCapture to the activity lifecycle. The
 * capture button saves a JPEG through MediaStore, the gallery button goes through MediaPicker, and
 * both paths meet in dealImage. dealImage compresses the file and calls recognize, which sends
 * type 3 to recognizeBdy and other types to recognizeText; collectResults then reads the matching
 * result flow. captureType, resultType and photoUri are shared state carried between these steps.
 */
package com.bw.ui_measure

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bml.common.fridge.Fridge
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.OnListItemClickListener
import com.tencent.mm.ui.core.redpack.logs
import com.tencent.mm.ui.core.statusbar.StatusBarUtils
import com.tencent.mm.ui.core.utils.gone
import com.tencent.mm.ui.core.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityCatchPhotoBinding
import unnamed.CameraHelper
import unnamed.CatchPhotoViewModel
import unnamed.ImageCompressor
import unnamed.ImageLoaderEngine
import unnamed.MediaPicker
import unnamed.MenuConfig
import unnamed.MsOptions
import unnamed.OnMediaResultListener
import unnamed.PermissionRequester
import unnamed.PickMimeType
import unnamed.PickedMedia
import unnamed.ToastUtils
import unnamed.TypeSelectAdapter
import unnamed.UriUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 截取图片
 */
class CatchPhotoActivity : BaseActivity() {
    /**
     * Registered while the activity is constructed, as the Activity Result API requires
     * registration before the activity starts; a plain activity result is routed to onPickResult.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPickResult)
    /**
     * Requests every entry of REQUIRED_PERMISSIONS at once; the callback map holds one grant flag
     * per permission.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The camera is set up only when every requested permission was granted; a single
            // denial closes the screen.
            if (it.values.all { b -> b }) {
                // Posting to previewView runs setup on the main thread after the view's queued
                // work, ahead of setUpCamera reading the view's display rotation.
                binding.previewView.post {
                    // setUpCamera is suspend, so it needs a coroutine; lifecycleScope cancels it
                    // when the activity is destroyed.
                    lifecycleScope.launch {
                        setUpCamera()
                    }
                }
            } else {
                ToastUtils.showToast("您取消了授权")
                finish()
            }
        }

    override fun activityAlias(): String = "capture_page"

    /**
     * Lazy, so the provider future is first requested when setUpCamera reads it.
     */
    private val cameraProviderFuture by lazy {
        ProcessCameraProvider.getInstance(this)
    }
    /**
     * Single background thread given to the provider future's listener and shut down in onDestroy.
     */
    private val cameraExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    override val binding: ActivityCatchPhotoBinding by lazy {
        ActivityCatchPhotoBinding.inflate(layoutInflater)
    }

    override val viewModel: CatchPhotoViewModel by viewModels()

    private val menuAdapter: TypeSelectAdapter by lazy {
        TypeSelectAdapter(this)
    }
    /**
     * Uri of the last captured or picked image; showResultPage opens the result page only when it
     * is set.
     */
    private var photoUri: Uri? = null

    //开始
    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this, true)
        intent?.run {
            // An int extra named "type" preselects the recognition type; it is 0 when the extra is
            // missing.
            captureType = getIntExtra("type", 0)
        }
        // The recognition service's token, read from Fridge when a picture is recognized.
        viewModel.refreshAccessToken()
        binding.menuRv.adapter = menuAdapter
        // A menu tap changes both the type used for the next capture and the highlighted item.
        menuAdapter.setOnListItemClickListener(object : OnListItemClickListener<MsOptions> {
            override fun onListItemClick(data: MsOptions) {
                captureType = data.type
                menuAdapter.changeSelect(data.type)
            }
        })
        // The first menu entry is left out, so a menu list of size 5 shows its entries 1 to 4.
        menuAdapter.addDataList(MenuConfig.getMenus().subList(1, MenuConfig.getMenus().size))
        // A type above 1 from the intent is highlighted and scrolled into view; 0 or 1 leave the
        // selection untouched.
        if (captureType > 1) {
            menuAdapter.changeSelect(captureType)
            binding.menuRv.scrollToPosition(menuAdapter.getSelectedPosition())
        }
        //拍照识别
        binding.captureBtn.setOnClickListener {
            takePhoto()
        }
        //相册
        binding.galleryBtn.setOnClickListener {
            pickImage()
        }
        //手电筒
        binding.flashBtn.setOnClickListener {
            // The flash toggles only once a camera is bound; before that camera is null and the
            // tap does nothing.
            camera?.also {
                CameraHelper.toggleFlash(it)
            }
        }
        //开始检查权限
        checkPermission()
    }

    /**
     * With every permission already granted the camera starts directly; otherwise
     * permissionLauncher's callback starts it after the user answers.
     */
    private fun checkPermission() {
        if (hasCameraPermissions()) {
            binding.previewView.post {
                lifecycleScope.launch {
                    setUpCamera()
                }
            }
        } else {
            permissionLauncher.launch(REQUIRED_PERMISSIONS)
            PermissionRequester.request()
        }
    }

    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    /**
     * Chosen again in setUpCamera from the cameras the provider reports.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Recognition type from the intent or the menu; 3 sends the image to recognizeBdy, any other
     * value to recognizeText.
     */
    private var captureType = 0
    /**
     * Type of the request in flight, read by collectResults to choose which result flow to
     * collect.
     */
    private var resultType = 0
    /**
     * Opens the gallery for a single image with its camera entry hidden; the picked item's path is
     * parsed as a Uri.
     */
    private fun pickImage() {
        MediaPicker.create(this)
            .openGallery(PickMimeType.ofImage())
            .setImageEngine(ImageLoaderEngine())
            .setMaxSelectNum(1)
            .isCamera(false)
            .forResult(object : OnMediaResultListener<PickedMedia> {
                override fun onResult(result: ArrayList<PickedMedia>?) {
                    // Only the first item is read, matching setMaxSelectNum(1); a missing result
                    // or path passes null on to dealImage.
                    result?.get(0)?.availablePath?.run {
                        dealImage(Uri.parse(this), captureType)
                    } ?: run {
                        dealImage(null, captureType)
                    }
                }

                // Cancelling leaves the screen as it was.
                override fun onCancel() {}
            })
    }


    /**
     * Returns false at the first permission not granted and true when all are granted.
     */
    private fun hasCameraPermissions(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(baseContext, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private suspend fun setUpCamera() {
        // get() on the provider future blocks, so it runs on the IO dispatcher; the coroutine then
        // resumes on the main thread for the binding below.
        cameraProvider = withContext(Dispatchers.IO) {
            cameraProviderFuture.get()
        }
        cameraProviderFuture.addListener({ }, cameraExecutor)
        cameraProvider?.also {
            // The back camera is preferred and the front one used only when no back camera is
            // reported; -1 when neither exists.
            lensFacing = when {
                CameraHelper.hasBackCamera(it) -> CameraSelector.LENS_FACING_BACK
                CameraHelper.hasFrontCamera(it) -> CameraSelector.LENS_FACING_FRONT
                else -> -1
            }
        }
        // 设置摄像头选择器
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // 设备实际尺寸
        val aspectRatio: Int
        // On API 30 and up the window's current bounds give the size; older versions use the
        // display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            aspectRatio = CameraHelper.aspectRatio(bounds.width(), bounds.height())
        } else {
            val metrics = resources.displayMetrics
            aspectRatio = CameraHelper.aspectRatio(metrics.widthPixels, metrics.heightPixels)
        }
        // 设备旋转角度
        val rotation = binding.previewView.display.rotation
        //设置预览
        preview = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()
        //设置拍照
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()

        // 重设绑定
        cameraProvider?.unbindAll()
        // Earlier use cases were unbound just before, so running setup again rebinds cleanly; on a
        // binding failure the user gets a toast and camera keeps its previous value.
        try {
            //相机绑定
            camera = cameraProvider?.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture
            )
            //连接预览视图
            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (e: Exception) {
            logs("Use case binding failed: ${e.message}")
            ToastUtils.showToast("相机启动失败")
        }
    }

    /**
     * Shared end of the capture and gallery paths: stores the Uri for the result page, resolves it
     * to a file path and compresses that file in a coroutine before recognition.
     */
    private fun dealImage(uri: Uri?, type: Int) {
        photoUri = uri
        val path = UriUtils.queryFilePath(this, uri)
        logs(" Photo capture succeeded, path:$path , uri :$uri")
        lifecycleScope.launch {
            try {
                // Any exception from building the file or compressing it lands in the catch block,
                // which re-enables the capture button and shows a toast.
                val file = ImageCompressor.compress(this@CatchPhotoActivity, File(path))
                recognize(file.absolutePath, type)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.captureBtn.isEnabled = true
                ToastUtils.showToast("\u56fe\u7247\u5904\u7406\u5f02\u5e38")
            }
        }
    }

    /**
     * Only RESULT_OK with a data Uri goes on; cancelled or empty results are ignored.
     */
    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.run {
                dealImage(this, captureType)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the executor's thread after the base class teardown.
        cameraExecutor.shutdown()
    }

    /**
     * Disables the button at once so repeated taps cannot start overlapping captures.
     */
    private fun takePhoto() {
        binding.captureBtn.isEnabled = false
        // Copied now so this photo keeps its type even if the menu changes while the image is
        // being saved.
        val type = captureType
        // 获取稳定引用，若空直接返回
        val imageCapture = imageCapture ?: run {
            binding.captureBtn.isEnabled = true
            return
        }
        // A millisecond timestamp gives each capture its display name.
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA)
            .format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH is only set above API 28; older versions leave it out.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            .build()
        // Callbacks run on the main executor, so they can touch views directly.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    logs("Photo capture failed: ${exc.message}")
                    binding.captureBtn.isEnabled = true
                    ToastUtils.showToast("识别图片出错")
                }

                // The saved MediaStore Uri goes to dealImage with the type copied when the button
                // was tapped.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    if (output.savedUri != null) {
                        dealImage(output.savedUri, type)
                    } else {
                        ToastUtils.showToast("识别图片出错")
                    }
                }
            }
        )
        // View foreground needs API 23; the overlay shows solid white for ANIMATION_SLOW_MILLIS
        // (500 ms) as a shutter flash, then hides again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.focusOverlay.visible()
            binding.focusOverlay.foreground = ColorDrawable(Color.WHITE)
            binding.focusOverlay.postDelayed({
                binding.focusOverlay.foreground = null
                binding.focusOverlay.gone()
            }, ANIMATION_SLOW_MILLIS)
        }
    }

    /**
     * Checks the path and the stored token before calling the view model; each early exit
     * re-enables the capture button and shows a toast.
     */
    private fun recognize(path: String, type: Int) {
        if (path.isEmpty()) {
            binding.captureBtn.isEnabled = true
            ToastUtils.showToast("未找到识别图片")
        } else {
            val token = Fridge.get().getString(KEY_ACCESS_TOKEN, "")
            if (token.isEmpty()) {
                logs("  token is empty")
                binding.captureBtn.isEnabled = true
                ToastUtils.showToast("识别服务未就绪，请稍后重试")
            } else {
                // Stored before the request so collectResults reads the flow matching this call.
                resultType = type
                showLoadingDialog("识别中...")
                // Type 3 goes to recognizeBdy; every other type goes to recognizeText with the
                // name MenuConfig gives for that type.
                if (type == 3) {
                    viewModel.recognizeBdy(path, token) { success ->
                        dismissLoadingDialog()
                        binding.captureBtn.isEnabled = true
                        if (success) {
                            // Results are collected only when the callback reports success; the
                            // loading dialog closes either way.
                            collectResults()
                        }
                    }
                } else {
                    val typeName = MenuConfig.getTypeName(type)
                    viewModel.recognizeText(path, token, typeName) { success ->
                        dismissLoadingDialog()
                        binding.captureBtn.isEnabled = true
                        if (success) {
                            collectResults()
                        }
                    }
                }
            }
        }
    }

    private fun collectResults() {
        // Type 3 was classified (recognizeBdy); the others were read as text.
        if (resultType != 3) {
            // Each text result is joined one entry per line, so entries "A" and "B" give "A\nB\n";
            // an empty list shows a toast and a null result is skipped.
            lifecycleScope.launch {
                viewModel.textResults().collect { result ->
                    binding.captureBtn.isEnabled = true
                    if (result != null) {
                        if (result.words_result.isNotEmpty()) {
                            val sb = StringBuilder()
                            for (data in result.words_result) {
                                sb.append(data.words)
                                sb.append("\n")
                            }
                            showResultPage(sb.toString())
                        } else {
                            ToastUtils.showToast("未识别出文字信息")
                        }
                    }
                }
            }
        } else {
            lifecycleScope.launch {
                // Joins each result entry's name one per line; a null or empty result shows
                // nothing.
                viewModel.bdyResults().collect { result ->
                    if (result != null && result.result.isNotEmpty()) {
                        val sb = StringBuilder()
                        for (data in result.result) {
                            sb.append(data.name)
                            sb.append("\n")
                        }
                        showResultPage(sb.toString())
                    }
                }
            }
        }
    }

    /**
     * Opens the result page with the image Uri and the joined text, then closes this screen;
     * without photoUri nothing happens.
     */
    private fun showResultPage(result: String) {
        photoUri?.let {
            ResultShowActivity.start(this, it, result)
            finish()
        }
    }

    companion object {
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val ANIMATION_SLOW_MILLIS = 500L
        private const val KEY_ACCESS_TOKEN = "access_token"

        /**
         * WRITE_EXTERNAL_STORAGE is added only on API 28 and below; newer versions request the
         * camera permission alone.
         */
        private val REQUIRED_PERMISSIONS =
            mutableListOf(Manifest.permission.CAMERA).apply {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }.toTypedArray()
    }
}
