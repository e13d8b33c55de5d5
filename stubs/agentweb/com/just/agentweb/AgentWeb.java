// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: a small
// replacement written for this app, with only the members the app calls. It drives a real
// android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * A WebView placed in a parent, with a thin progress bar on top.
 * <pre>
 * AgentWeb.with(activity or fragment)
 *     .setAgentWebParent(parent, layoutParams)
 *     .useDefaultIndicator(color, heightDp)   // color 0: default blue; height &lt;= 0: 2dp
 *     .createAgentWeb()                       // the WebView joins the parent here
 *     .ready()
 *     .go(url)                                // loads on the next main-loop turn
 * </pre>
 * Loading is posted so that JavaScript objects added right after go() are there for the first
 * page. Links open in the same WebView; back navigates its history.
 */
public final class AgentWeb {

    private static final int DEFAULT_INDICATOR_COLOR = 0xFF1E88E5;

    private final FrameLayout frame;
    private final WebView webView;
    private final ViewGroup parent;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Settings settings = new Settings();
    private final LifeCycle lifeCycle = new LifeCycle();
    private final Creator creator = new Creator();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private boolean destroyed;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    private AgentWeb(Builder b) {
        Context context = b.activity;
        parent = b.parent;
        frame = new FrameLayout(context);
        webView = new WebView(context);
        frame.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        float density = context.getResources().getDisplayMetrics().density;
        int height = Math.max(1, Math.round((b.indicatorHeightDp > 0 ? b.indicatorHeightDp : 2) * density));
        ProgressBar indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        indicator.setProgressTintList(ColorStateList.valueOf(
                b.indicatorColor != 0 ? b.indicatorColor : DEFAULT_INDICATOR_COLOR));
        indicator.setVisibility(b.useIndicator ? ProgressBar.VISIBLE : ProgressBar.GONE);
        FrameLayout.LayoutParams ip = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        ip.gravity = Gravity.TOP;
        frame.addView(indicator, ip);

        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                if (b.useIndicator) {
                    indicator.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
                }
            }
        });
        if (b.layoutParams != null) {
            parent.addView(frame, b.layoutParams);
        } else {
            parent.addView(frame);
        }
    }

    public Settings getAgentWebSettings() {
        return settings;
    }

    public LifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    public Creator getWebCreator() {
        return creator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /** Back key: steps back in the page history; false when there is none (or another key). */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    /** Steps back in the page history; false when there is none. */
    public boolean back() {
        if (!destroyed && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private AgentWeb load(String url) {
        mainHandler.post(() -> {
            if (!destroyed && url != null) {
                webView.loadUrl(url);
            }
        });
        return this;
    }

    /** Chain: with → setAgentWebParent → useDefaultIndicator → createAgentWeb. */
    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor;
        private int indicatorHeightDp;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(int color, int heightDp) {
            useIndicator = true;
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public Prepared createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent first");
            }
            return new Prepared(new AgentWeb(this));
        }
    }

    /** Chain: createAgentWeb → ready → go. */
    public static final class Prepared {
        private final AgentWeb agentWeb;

        private Prepared(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public Prepared ready() {
            return this;
        }

        public AgentWeb go(String url) {
            return agentWeb.load(url);
        }
    }

    public final class Settings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public final class Creator {
        public WebView getWebView() {
            return webView;
        }
    }

    public final class JsInterfaceHolder {
        /** Exposes {@code object}'s @JavascriptInterface methods to page scripts as {@code name}. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public final class LifeCycle {
        public void onResume() {
            if (!destroyed) {
                webView.onResume();
                webView.resumeTimers();
            }
        }

        public void onPause() {
            if (!destroyed) {
                webView.onPause();
                webView.pauseTimers();
            }
        }

        /** Takes the WebView out of its parent and destroys it. */
        public void onDestroy() {
            if (destroyed) {
                return;
            }
            destroyed = true;
            mainHandler.removeCallbacksAndMessages(null);
            webView.stopLoading();
            parent.removeView(frame);
            frame.removeView(webView);
            webView.destroy();
        }
    }
}
