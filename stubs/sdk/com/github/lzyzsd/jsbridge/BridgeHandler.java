// Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge): native handler the page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
