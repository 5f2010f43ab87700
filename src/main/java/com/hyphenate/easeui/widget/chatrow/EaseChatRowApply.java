/*
 * Renders a chat row for a message that carries "applyId" and "disease" attributes. The message
 * direction picks one of two layouts, the disease and status views are looked up into fields, and
 * the status is filled from whether EaseApplyUtils counts the apply id as handled. onSetUpView
 * reads the fields that onFindViewById sets, so the lookups must run first.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseApplyUtils;

public class EaseChatRowApply extends EaseChatRow{

    TextView tv_disease;
    TextView tv_status;
    ImageView iv_status;
    public EaseChatRowApply(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_apply : R.layout.ease_row_sent_apply, this);

    }

    @Override
    protected void onFindViewById() {
        tv_disease = (TextView) findViewById(R.id.tv_disease);
        tv_status = (TextView) findViewById(R.id.tv_status);
        iv_status= (ImageView) findViewById(R.id.iv_status);
    }

    @Override
    protected void onSetUpView() {
        try {
            // Reading an attribute can throw, and the catch below then leaves the status views as
            // the layout defined them.
            int applyId=message.getIntAttribute("applyId");
            String disease=message.getStringAttribute("disease");
            tv_disease.setText(disease, TextView.BufferType.SPANNABLE);

            // The int id is checked as its decimal text, so 42 is passed as "42".
            if (EaseApplyUtils.isDeal(String.valueOf(applyId))){
                iv_status.setImageResource(R.mipmap.icn_sure);
                tv_status.setText("已开处方");
            }else {
                iv_status.setImageResource(R.drawable.apply_no_select);
                tv_status.setText("待开处方");
            }


        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
