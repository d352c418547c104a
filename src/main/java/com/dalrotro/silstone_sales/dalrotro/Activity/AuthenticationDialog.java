/*
 * Shows a dialog whose WebView loads a fixed OAuth authorize address and watches the navigations
 * that follow. When a URL starting with the redirect prefix is about to load, the text between the
 * first and second '=' goes to the listener, and the dialog closes without loading that page.
 * onPageFinished also forwards such a code for any finished page whose URL contains code=.
 * onCreate clears the WebView cache, history and cookies before the first page loads.
 */
package com.dalrotro.silstone_sales.dalrotro.Activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrotro.silstone_sales.dalrotro.R;
import com.dalrotro.silstone_sales.dalrotro.constants.Constant;
import com.dalrotro.silstone_sales.dalrotro.interfaces.AuthenticationListener;

public class AuthenticationDialog extends Dialog {
    private AuthenticationListener listener;
    private final String request_url;
    /**
     * Prefix that marks the redirect back; a URL starting with it ends the dialog.
     */
    private final String redirect_url;

    public AuthenticationDialog(Context context, AuthenticationListener listener) {
        super(context);
        this.listener = listener;
        this.redirect_url = Constant.REDIRECT_URL;
        this.request_url = "https://api.instagram.com/oauth/authorize/?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://localhost&response_type=code";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_dialog);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);

        // Clearing cache, history and then all cookies means the page starts without any session
        // kept from an earlier sign-in in this app's WebView.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies with a callback exists only from API 21; older versions fall back to
        // the deprecated synchronous removeAllCookie.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    Log.d("AuthenticationDialog", "Cookie removed: " + value);
                }
            });
        }else{
            cookieManager.removeAllCookie();
        }


        webView.loadUrl(request_url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the redirect target; the code is
                // passed to the listener and the dialog closes instead.
                if (url.startsWith(redirect_url)) {
                    if (url.contains("code=")) {
                        // Example: redirect?code=AB12 splits on '=' into two pieces, and index 1
                        // gives AB12; with more '=' signs, only the text up to the next '=' is
                        // passed.
                        listener.onTokenReceived(url.split("=")[1]);
                    }
                    AuthenticationDialog.this.dismiss();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Runs for every page that finishes loading, not only the redirect, and forwards a
                // code whenever the URL contains code=.
                if (url.contains("code=")){
                    Log.i("AuthenticationDialog","=======authorization code received==========");
                    try {
                        // If code= ends the URL, split drops the trailing empty piece, so index 1
                        // throws ArrayIndexOutOfBoundsException, which the catch prints.
                        String code = url.split("=")[1];
                        listener.onTokenReceived(code);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Screen width divided by 300, times 100, truncated to int: a 1080-pixel-wide display gives
     * 3.6, then 360.
     */
    private int getScale() {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        Double val = new Double(width) / new Double(300);
        val = val * 100d;
        return val.intValue();
    }
}
