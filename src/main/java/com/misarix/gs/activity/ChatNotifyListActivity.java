/*
 * Shows the announcement list by adding a ChatNotifyListFragment to ll_fragment under the title
 * from setTitle, passing the fragment an "ID" argument of 0.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.ChatNotifyListFragment;

/**
 * 公告列表
 */
public class ChatNotifyListActivity extends BaseUiActivity {
    @Override
    public void setTitle(TextView textView) {
        textView.setText("公告");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_chat_notify_list);
        ChatNotifyListFragment listFragment = new ChatNotifyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ID", 0);
        listFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment, listFragment).commit();

    }


}
