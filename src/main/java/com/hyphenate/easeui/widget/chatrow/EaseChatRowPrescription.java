/*
 * Shows a prescription message row. The message direction picks the layout and four views are
 * looked up. onSetUpView then fills the diagnosis and medication texts from the "disease" and
 * "med" attributes, and the int "status" attribute decides which of two areas is visible.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class EaseChatRowPrescription extends EaseChatRow {

    TextView tv_disease;
    TextView tv_prescription;
    View ll_content;
    View tv_notify;

    public EaseChatRowPrescription(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(
                message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_prescription : R.layout.ease_row_sent_prescription,
                this);

    }

    @Override
    protected void onFindViewById() {
        tv_disease = (TextView) findViewById(R.id.tv_disease);
        tv_prescription= (TextView) findViewById(R.id.tv_prescription);
        ll_content=findViewById(R.id.ll_content);
        tv_notify=findViewById(R.id.tv_notify);
    }

    @Override
    protected void onSetUpView() {
        try {
            // The cast throws for a body that is not a text body, and the catch then only prints
            // the trace, so no view gets filled.
            EMTextMessageBody body = (EMTextMessageBody) message.getBody();
            String disease=message.getStringAttribute("disease");
            int status=message.getIntAttribute("status");
            String prescription=message.getStringAttribute("med");
            // The diagnosis is shown after the fixed label "临床诊断：" (clinical diagnosis).
            tv_disease.setText("临床诊断："+disease, TextView.BufferType.SPANNABLE);
            tv_prescription.setText(prescription);
            // Only status 1 shows the content block and hides the notice. Every other value, such
            // as 0, shows the notice instead. Both texts are set before this check, so they are
            // filled even while hidden.
            if (status == 1){
                ll_content.setVisibility(VISIBLE);
                tv_notify.setVisibility(GONE);
            }else {
                ll_content.setVisibility(GONE);
                tv_notify.setVisibility(VISIBLE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
