// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge): a WebView whose pages reach named native handlers
// through window.WebViewJavascriptBridge (callHandler/send), backed by a @JavascriptInterface object.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Page messages travel through a JavascriptInterface rather than the library's URL-scheme message
 * queue. The page-side init and registerHandler do nothing, and this class has no callHandler or
 * send of its own, so native code cannot call handlers in the page as the library allows.
 */
public class BridgeWebView extends WebView {

    /** Page-side bridge, injected after each page load. Replies come back through _reply. */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='cb_'+(++n);cbs[id]=cb;}"
            + "AndroidJsBridge.send(name||'',typeof data==='string'?data:JSON.stringify(data),id);},"
            + "send:function(data,cb){this.callHandler('',data,cb);},"
            + "init:function(){},registerHandler:function(){},"
            + "_reply:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "AndroidJsBridge");
        generateBridgeWebViewClient(null);
    }

    /** Installs the client that injects the bridge after each page load and then runs the given script, if any. */
    public void generateBridgeWebViewClient(final String script) {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_JS, null);
                if (script != null) {
                    loadUrl(script);
                }
            }
        });
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    private class JsInterface {
        @JavascriptInterface
        public void send(final String name, final String data, final String callbackId) {
            // Called on the WebView's JavaBridge thread; handlers run on the UI thread.
            post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler h = name == null || name.isEmpty() ? defaultHandler : handlers.get(name);
                    if (h == null) {
                        return;
                    }
                    h.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String reply) {
                            if (callbackId != null && !callbackId.isEmpty()) {
                                evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId) + ","
                                        + JSONObject.quote(reply) + ")", null);
                            }
                        }
                    });
                }
            });
        }
    }
}
