// Stand-in for EaseUI (com.hyphenate.easeui.widget.chatrow.EaseChatRow): base of a chat message
// row. Built for one message; the chat list binds it again when it reuses the row.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected final LayoutInflater inflater;
    protected final Context context;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    private boolean setUp;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflateView();
        onFindViewById();
    }

    /** Shows message: onSetUpView for a new message, onViewUpdate when it shows that one already. */
    public void setUpView(EMMessage message, int position) {
        this.position = position;
        if (setUp && this.message == message) {
            onViewUpdate(message);
            return;
        }
        this.message = message;
        setUp = true;
        onSetUpView();
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onViewUpdate(EMMessage msg);
}
