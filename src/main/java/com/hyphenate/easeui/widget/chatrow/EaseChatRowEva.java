/*
 * Shows an evaluation message as up to five star-rating rows and an optional tag cloud, all parsed
 * from the "evaluation" string attribute. The message direction picks the layout, and the rating
 * bars, their row containers, the divider and the TagFlowLayout are looked up into fields.
 * onSetUpView reads those fields, so it depends on onFindViewById having run. Any exception in
 * onSetUpView is caught and printed, and the views from that point on stay as they were.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.MyRatingBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

public class EaseChatRowEva extends EaseChatRow{

    MyRatingBar myRatingBar1;
    MyRatingBar myRatingBar2;
    MyRatingBar myRatingBar3;
    MyRatingBar myRatingBar4;
    MyRatingBar myRatingBar5;
    TagFlowLayout tagFlowLayout;
    View ll_1;
    View ll_2;
    View ll_3;
    View ll_4;
    View ll_5;
    View v_line;


    public EaseChatRowEva(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_evaluate : R.layout.ease_row_sent_evaluate, this);

    }

    @Override
    protected void onFindViewById() {
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.f_lay);
        myRatingBar1 = (MyRatingBar) findViewById(R.id.rate_1);
        myRatingBar2 = (MyRatingBar) findViewById(R.id.rate_2);
        myRatingBar3 = (MyRatingBar) findViewById(R.id.rate_3);
        myRatingBar4 = (MyRatingBar) findViewById(R.id.rate_4);
        myRatingBar5 = (MyRatingBar) findViewById(R.id.rate_5);
        ll_1=findViewById(R.id.ll_1);
        ll_2=findViewById(R.id.ll_2);
        ll_3=findViewById(R.id.ll_3);
        ll_4=findViewById(R.id.ll_4);
        ll_5=findViewById(R.id.ll_5);
        v_line=findViewById(R.id.v_line);
    }

    @Override
    protected void onSetUpView() {
        try {
            // comma-separated scores, optionally followed by ':' and comma-separated tags
            String exStr=message.getStringAttribute("evaluation");
            // For example, "5,0,3,4,2:kind,patient" gives score {5,0,3,4,2} and tags {kind,
            // patient}. A string without ':' gives only scores.
            String[] result=exStr.split(":");
            String[] score=result[0].split(",");
            if (result.length>1){
                final List<String> tagList = Arrays.asList(result[1].split(","));
                // Each tag is inflated into its own TextView from ad_doctor_commit_tag with no
                // parent, and TagFlowLayout places it.
                tagFlowLayout.setAdapter(new TagAdapter<String>(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) View.inflate(context, R.layout.ad_doctor_commit_tag, null);
                        tv.setText(s);
                        return tv;
                    }
                });
            }else {
                // These two views are hidden only here. The tag branch never sets them VISIBLE, so
                // in that case the visibility from the layout applies.
                v_line.setVisibility(GONE);
                tagFlowLayout.setVisibility(GONE);
            }

            // The five scores map to the five rows by position. A zero hides the row, and any
            // other value shows it with that many stars selected, so "5,0,3,4,2" hides row 2 and
            // gives row 4 four stars. Fewer than five scores or a non-numeric score throws, and
            // the catch stops at that row, leaving the later rows untouched.
            if (Integer.parseInt(score[0])==0){
                ll_1.setVisibility(GONE);
            }else {
                ll_1.setVisibility(VISIBLE);
                myRatingBar1.setCountSelect(Integer.parseInt(score[0]));
            }
            if (Integer.parseInt(score[1])==0){
                ll_2.setVisibility(GONE);
            }else {
                ll_2.setVisibility(VISIBLE);
                myRatingBar2.setCountSelect(Integer.parseInt(score[1]));
            }
            if (Integer.parseInt(score[2])==0){
                ll_3.setVisibility(GONE);
            }else {
                ll_3.setVisibility(VISIBLE);
                myRatingBar3.setCountSelect(Integer.parseInt(score[2]));
            }
            if (Integer.parseInt(score[3])==0){
                ll_4.setVisibility(GONE);
            }else {
                ll_4.setVisibility(VISIBLE);
                myRatingBar4.setCountSelect(Integer.parseInt(score[3]));
            }
            if (Integer.parseInt(score[4])==0){
                ll_5.setVisibility(GONE);
            }else {
                ll_5.setVisibility(VISIBLE);
                myRatingBar5.setCountSelect(Integer.parseInt(score[4]));
            }



        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }
}
