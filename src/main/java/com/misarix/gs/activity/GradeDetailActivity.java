/*
 * Shows one message passed in the launching intent: a label derived from its classify and type
 * codes, its content and its creation time.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.pojo.responsebody.StationInfoResponse;
import com.misarix.gs.utils.TimeUtils;

import java.util.Date;

public class GradeDetailActivity extends BaseUiActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private StationInfoResponse stationInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_detail);
        ButterKnife.bind(this);
        // The current time is shown first and is then replaced in onResume by the message's own
        // creation time.
        tvTime.setText(TimeUtils.getHMS(new Date()));

    }

    @Override
    public void setTitle(TextView textView) {
        textView.setText("详情");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on each resume from the "message_adapter" extra; the cast expects a
        // StationInfoResponse there.
        stationInfo = (StationInfoResponse) getIntent().getSerializableExtra("message_adapter");
        tvName.setText(messageTypeLabel(stationInfo.getClassify(),stationInfo.getType()));
        tvDes.setText(stationInfo.getContent());
        tvTime.setText(stationInfo.getCreateTime());

    }
    /**
     * With classify 1 or 2 and type 1 to 3 the label depends on both, so type 2 with classify 2
     * gives 花费积分; any other classify or type yields the empty string.
     */
    private String messageTypeLabel(int classify, int type) {
        switch (type){
            case 1:
                if(classify ==1){return "系统消息";}else
                if(classify ==2) {return "到账积分";}
            case 2:
                if(classify ==1){return "家庭圈消息";}else
                if(classify ==2) {return "花费积分";}
            case 3:
                if(classify ==1){return "健康圈消息";}else
                if(classify ==2) {return "赠送积分";}
        }
        return "";
    }
}
