// Stand-in for EaseUI (com.hyphenate.easeui.EaseUI): the UI kit's entry point.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;

public class EaseUI {
    private static final EaseUI instance = new EaseUI();

    public static EaseUI getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        // nothing to set up: the chat screen reads EMClient directly
    }
}
