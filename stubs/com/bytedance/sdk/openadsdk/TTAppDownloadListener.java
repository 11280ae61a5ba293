// Stand-in for the Pangle ad SDK's TTAppDownloadListener: type only (the app's listener that implements it is not written yet).
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
