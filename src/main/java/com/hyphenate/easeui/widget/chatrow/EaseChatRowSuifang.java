/*
 * Shows a row with one of two fixed sentences, chosen by the int "type" attribute. The layout is
 * picked by message direction, and the single text view is looked up before onSetUpView fills it.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

public class EaseChatRowSuifang extends EaseChatRow {

    TextView tv_suifang;

    public EaseChatRowSuifang(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_suifang : R.layout.ease_row_sent_suifang, this);

    }

    @Override
    protected void onFindViewById() {
        tv_suifang = (TextView) findViewById(R.id.tv_suifang);

    }

    @Override
    protected void onSetUpView() {
        try {
            // Type 1 gives the doctor's request to fill in a registration form, and any other
            // value gives the patient's reply that the form is done. If the attribute read throws,
            // the text stays as the layout set it.
            int type=message.getIntAttribute("type");
            if (type==1){
                tv_suifang.setText("您好，根据您的健康档案，现需要对您进行随访登记，请点击填写");
            }else {
                tv_suifang.setText("我已完成随访表的填写，请医生评估");
            }

        }catch (Exception e){

        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
