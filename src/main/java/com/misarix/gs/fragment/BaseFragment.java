/*
 * Base fragment that gives subclasses a TAG set to their simple class name.
 */
package com.misarix.gs.fragment;

import android.support.v4.app.Fragment;

import com.misarix.gs.pojo.bean.Constants;

public abstract class BaseFragment extends Fragment implements Constants {

    protected String TAG = getClass().getSimpleName();
}
