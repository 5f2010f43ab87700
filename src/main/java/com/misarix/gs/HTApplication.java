package com.misarix.gs;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.misarix.gs.utils.EmConfig;
import com.misarix.gs.utils.SpUtils;

public class HTApplication extends Application {

    private static HTApplication instance;

    /**
     * Set by ChatActivity while a chat is open; EmConfig then marks incoming messages read
     * instead of notifying.
     */
    public boolean isChat;

    public static HTApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Constants.appId reads this key once, on first use: the app's id on the server is its
        // package name.
        SpUtils.getInstance().setString("appId", getPackageName());
        EmConfig.init(this);
        SDKInitializer.initialize(this);
    }
}
