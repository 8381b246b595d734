/*
 * Binds url on a WebView. Each binding makes the background transparent and turns on overview mode
 * with a wide viewport, then loads the address unless it is null or empty.
 */
package de.obbetia.ubconnect.util.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

public class WebViewBindings {
    @BindingAdapter("url")
    public static void setUrl(WebView view, String url) {
        view.setBackgroundColor(Color.TRANSPARENT);
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setUseWideViewPort(true);
        if (!TextUtils.isEmpty(url)) {
            view.loadUrl(url);
        }
    }
}
