package webview;

import android.webkit.WebView;

// Stand-in for the WebView library's API 28 helper: the WebView provider's class loader.
public final class WebViewClassLoaderHelper {
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
