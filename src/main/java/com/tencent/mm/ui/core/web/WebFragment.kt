/*
 * Hosts a WebView through AgentWeb, built in initView from the URL and load mode stored in the
 * fragment arguments. The custom chrome and view clients get this fragment as their listener.
 * Their page events are passed on to an optional outer listener, but only while the fragment is
 * resumed. The fragment's pause, resume and destroy are forwarded to AgentWeb's web lifecycle, and
 * back presses are offered to it for history navigation.
 */
package com.tencent.mm.ui.core.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.mm.common.agentweb.AgentWeb
import com.tencent.mm.ui.core.BaseFragment
import com.tencent.mm.ui.core.databinding.FragmentWebBinding

class WebFragment : BaseFragment<FragmentWebBinding>(), WebPageListener {

    companion object{

        @JvmStatic
        fun create(url: String, loadModel: Int = 0) = WebFragment().apply {
            arguments = Bundle().apply {
                putString("web_url", url)
                putInt("web_load_model", loadModel)
            }
        }
    }

    /**
     * Stays null until setWebPageListener is called; events that arrive before then are dropped.
     */
    private var webPageListener: WebPageListener? = null
    /**
     * Assigned only in initView. Every other use first checks isInitialized, so callbacks that run
     * before the view exists do nothing.
     */
    private lateinit var mAgentWeb: AgentWeb

    override fun trackEnable(): Boolean {
        return false
    }

    override fun fragmentAlias(): String = "web_detail"

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebBinding {
        return FragmentWebBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        // The URL may be null if arguments are absent, and it is passed to go unchanged.
        val url = arguments?.getString("web_url")
        // getInt already returns 0 for a missing key; the elvis only covers null arguments.
        val loadModel = arguments?.getInt("web_load_model") ?: 0

        //绑定布局
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.flWebFragmentRoot, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .closeIndicator()
            .setWebChromeClient(CWebChromeClient(this))
            .setWebViewClient(CWebViewClient(loadModel, this))
            .setAgentWebUIController(CWebUIController())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
            .ready()
            .go(url)
    }

    fun onBackPressed(): Boolean {
        // Returns false before AgentWeb exists or when it has no history to go back to, so the
        // activity handles back itself.
        return this::mAgentWeb.isInitialized && mAgentWeb.back()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (this::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (this::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle.onResume()
        }
    }

    fun setWebPageListener(webPageListener: WebPageListener) {
        this.webPageListener = webPageListener
    }

    override fun onWebPageFinished(url: String?){
        // Events are dropped, not queued, when not resumed; for example, a title received while
        // paused is never shown.
        if(isResumed){
            webPageListener?.onWebPageFinished(url)
        }
    }

    override fun onWebPageReceivedTitle(title: String?) {
        if(isResumed){
            webPageListener?.onWebPageReceivedTitle(title)
        }
    }

    override fun onWebPageStarted(url: String?) {
        if(isResumed){
            webPageListener?.onWebPageStarted(url)
        }
    }

    override fun onSchemaError(e: Exception) {
        if(isResumed){
            webPageListener?.onSchemaError(e)
        }
    }
}
