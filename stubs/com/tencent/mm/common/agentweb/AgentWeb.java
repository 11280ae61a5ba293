// Stand-in for AgentWeb (com.just.agentweb, here repackaged as com.tencent.mm.common.agentweb),
// written from its one caller (WebFragment): AgentWeb.with(fragment).setAgentWebParent(parent,
// params).closeIndicator().setWebChromeClient(c).setWebViewClient(c).setAgentWebUIController(u)
// .setSecurityType(t).createAgentWeb().ready().go(url), then back() and getWebLifeCycle().
// It puts a plain android.webkit.WebView (JavaScript and DOM storage on) in the parent and loads
// the URL; back() goes back in the page history.
package com.tencent.mm.common.agentweb;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AgentWeb {

    /** How strictly pages may call into the app; this stand-in exposes no JavaScript interface. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    @NonNull
    public static Builder with(@NonNull Fragment fragment) {
        return new Builder(fragment);
    }

    @NonNull
    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Goes back one page in the history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The builder steps; each returns this builder. */
    public static final class Builder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        @NonNull
        public Builder setAgentWebParent(@NonNull ViewGroup parent, @NonNull ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /** No progress bar over the page. */
        @NonNull
        public Builder closeIndicator() {
            return this;
        }

        @NonNull
        public Builder setWebChromeClient(@Nullable WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        @NonNull
        public Builder setWebViewClient(@Nullable WebViewClient client) {
            this.viewClient = client;
            return this;
        }

        @NonNull
        public Builder setAgentWebUIController(@Nullable AgentWebUIControllerImplBase controller) {
            return this;
        }

        @NonNull
        public Builder setSecurityType(@NonNull SecurityType type) {
            this.securityType = type;
            return this;
        }

        @NonNull
        public Builder createAgentWeb() {
            return this;
        }

        @NonNull
        public Builder ready() {
            return this;
        }

        /** Builds the web view into the parent and loads the URL (nothing for a null or empty one). */
        @SuppressLint("SetJavaScriptEnabled")
        @NonNull
        public AgentWeb go(@Nullable String url) {
            WebView webView = new WebView(fragment.requireContext());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(securityType != SecurityType.STRICT_CHECK);
            if (chromeClient != null) {
                webView.setWebChromeClient(chromeClient);
            }
            webView.setWebViewClient(viewClient != null ? viewClient : new WebViewClient());
            parent.addView(webView, params);
            if (url != null && !url.isEmpty()) {
                webView.loadUrl(url);
            }
            return new AgentWeb(webView);
        }
    }
}
