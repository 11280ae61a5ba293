package unnamed

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/**
 * The download listener set on Pangle download-type ads.
 */
class AdDownloadListener : TTAppDownloadListener
