package com.misarix.gs.base;

import android.support.v7.app.AppCompatActivity;

import com.misarix.gs.pojo.bean.Constants;

/**
 * Root of the app's activities. Layout, title and ButterKnife binding are left to subclasses.
 */
public abstract class BaseActivity extends AppCompatActivity implements Constants {

    protected String TAG = getClass().getSimpleName();
}
