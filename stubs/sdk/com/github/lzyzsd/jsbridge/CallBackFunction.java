// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge): sends a handler's reply back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
