/*
 * Shows a message row whose sentence embeds the "pinan" string attribute. The layout is chosen by
 * message direction, and the text view is looked up before onSetUpView fills it.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

public class EaseChatRowPinAn extends EaseChatRow{

    TextView tv_pinan;
    public EaseChatRowPinAn(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_pinan : R.layout.ease_row_sent_pinan, this);
    }

    @Override
    protected void onFindViewById() {
        tv_pinan = (TextView) findViewById(R.id.tv_pinan);
    }

    @Override
    protected void onSetUpView() {
        try {
            // The attribute is HTML-escaped before it is wrapped in the red font tag, so a '<' or
            // '&' in it shows as text instead of being parsed by Html.fromHtml. If the read
            // throws, the catch leaves the text unchanged.
            Spanned result= Html.fromHtml("我刚刚用\"智能疾病检测\",检查结果为：<font color=#ff0000>"
                    +TextUtils.htmlEncode(message.getStringAttribute("pinan"))+"</font>"+"请家庭医生为我诊断");
            tv_pinan.setText(result);



        }catch (Exception e){
        }


    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
