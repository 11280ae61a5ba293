/*
 * Shows an image and its text passed in from another screen. start packs a Uri under "uri" and a
 * string under "text" into the intent, and initView reads them back under the same keys. initView
 * then appends the text to the text view and loads the image with Coil. It enables copying to the
 * clipboard only when the text is not empty.
 */
package com.bw.ui_measure

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import com.tencent.mm.ui.core.BaseActivity
import com.tencent.mm.ui.core.BaseViewModel
import com.tencent.mm.ui.core.utils.SysUtils
import coil.Coil
import coil.request.ImageRequest
import unnamed.ResultShowBinding

class ResultShowActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys must match those read in initView; if they differ, imageUri stays null
         * and text stays empty.
         */
        fun start(context: Context, uri: Uri, texts: String) {
            val intent = Intent(context, ResultShowActivity::class.java)
            intent.putExtra("uri", uri)
            intent.putExtra("text", texts)
            context.startActivity(intent)
        }
    }

    var imageUri: Uri? = null

    override val binding: ResultShowBinding by lazy {
        ResultShowBinding.inflate(layoutInflater)
    }

    override val viewModel: BaseViewModel by viewModels()

    private var text: String = ""

    override fun activityAlias(): String = "result_show_page"

    override fun initView() {
        this.intent?.apply {
            imageUri = getParcelableExtra("uri")
            // A missing text extra falls back to an empty string, which also leaves the copy
            // button without a listener.
            text = getStringExtra("text") ?: ""
        }

        // append adds to whatever text the layout already holds rather than replacing it.
        binding.textView.append(text)
        // Load the passed image into the preview
        binding.image.apply {
            Coil.imageLoader(context)
                .enqueue(
                    ImageRequest.Builder(context)
                        .data(imageUri)
                        .target(this)
                        .build()
                )
        }

        // With empty text no click listener is set, so the copy button does nothing.
        if(text.isNotEmpty()) {
            binding.copyButton.setOnClickListener {
                SysUtils.copyClipboard(this, text)
            }
        }
    }
}
