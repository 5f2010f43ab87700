/*
 * Shows a chart-title row whose title is chosen from the message body text. There are no attribute
 * fields, and onSetUpView does nothing. onFindViewById reads the view stored by onInflateView, so
 * inflation must come first.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

public class EaseChatRowGxy extends EaseChatRow {
    private View view;

    public EaseChatRowGxy(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        view=inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_gxy : R.layout.ease_row_sent_gxy, this);
    }

    @Override
    protected void onFindViewById() {
        // Quotes are stripped, and the text after the first ':' is compared with two string
        // resources. A body with no ':' gives indexOf -1, so the whole body is compared. Only a
        // match with message_sugar gives the blood sugar curve title, and message_gxy or anything
        // else gives the blood pressure curve title.
        String body = message.getBody().toString().replace("\"", "");
        String title="";
        if (!TextUtils.equals(body.substring(body.indexOf(":")+1), context.getString(R.string.message_gxy))){
            if (TextUtils.equals(body.substring(body.indexOf(":")+1),context.getString(R.string.message_sugar))){
                title="血糖变化曲线";
            }else {
                title="血压变化曲线";
            }
        }else {
            title="血压变化曲线";
        }


        ((TextView)view.findViewById(R.id.tv_title)).setText(title);
    }

    @Override
    protected void onSetUpView() {

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
