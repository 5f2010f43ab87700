/*
 * Shows the ultrasound readings for a chosen pregnancy week. onCreate takes the week from the
 * intent, labels the header and requests that week's data, and the header opens a 1 to 40 week
 * picker that requests again. Each reply is read reflectively: filled fields of the result become
 * rows in llContain with a label from dataMapping and an arrow to BUlDetailActivity, while empty
 * fields go to the grid adapter as "KEY,label" strings. weekChoose, data1 and data2 are shared
 * between the picker, the callback and changeView, and are replaced on every accepted reply.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.misarix.gs.R;
import com.misarix.gs.adapter.BULAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.Bul;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.DensityUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BUltrasonicActivity extends BaseUiActivity {

    @BindView(R.id.tv_pregnant_week)
    AppCompatTextView tvPregnantWeek;
    @BindView(R.id.ll_contain)
    LinearLayoutCompat llContain;
    @BindView(R.id.recyc_contain)
    RecyclerView recycContain;
    private BULAdapter adapter;
    /**
     * Picker labels, where index i holds week i+1.
     */
    private ArrayList<String> weeks;
    private int weekChoose;
    /**
     * Upper-case field key to display label, filled by initMapping.
     */
    private Map<String,String> dataMapping=new HashMap<>();
    private Map<String,String> data1=new HashMap<>();
    private List<String> data2 = new ArrayList<>();

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText("B超解读");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_ultrasonic);
        ButterKnife.bind(this);
        // Defaults to -1 when no "week" extra is passed, and that value is used both for the
        // header text and for the request.
        weekChoose=getIntent().getIntExtra("week", -1);
        tvPregnantWeek.setText("孕"+weekChoose+"周");
        // The request is sent before the mapping and adapter exist, but Retrofit runs enqueue
        // callbacks on the main thread, and this code is already running there, so the reply is
        // handled only after onCreate has finished these setup calls.
        getBulData(weekChoose);
        initMapping();
        initRecycView();
        initWeekChoose();
    }

    @OnClick(R.id.tv_pregnant_week)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pregnant_week:
                pregnantWeekChoose();
                break;
        }
    }

    /**
     * Keys must be the upper-cased field names of Bul. A field with no entry here gets null as its
     * label, both in the rows and in the "KEY,null" grid strings.
     */
    private void initMapping(){
        dataMapping.put("HL","肱骨长(HL)");
        dataMapping.put("H","胎心(H)");
        dataMapping.put("AFV","最大羊水深度(AFV)");
        dataMapping.put("SD","脐动脉S/D");
        dataMapping.put("FP","胎位");
        dataMapping.put("TCD","小脑横径（TCD）");
        dataMapping.put("BPD","双顶径（BPD）");
        dataMapping.put("FS","胎动");
        dataMapping.put("HC","头围（HC）");
        dataMapping.put("AC","腹围（AC）");
        dataMapping.put("FL","股骨长（FL）");
        dataMapping.put("CRL","顶臀长（CRL）");
        dataMapping.put("TTD","腹部横径（TTD）");
        dataMapping.put("APTD","腹部前后径（APTD）");
        dataMapping.put("SP","脊椎（SP）");
        dataMapping.put("FE","胎芽（FE）");
        dataMapping.put("FH","胎头（FH）");
        dataMapping.put("CORD","脐带（CORD）");
        dataMapping.put("FUH","宫高（FUH）");
        dataMapping.put("AFI","羊水指数（AFI）");
        dataMapping.put("AMN","羊水（AMN）");
        dataMapping.put("OFD","枕额径（OFD）");
        dataMapping.put("GS","胎囊（GS）");
        dataMapping.put("FTH","皮下脂肪厚度（FTH）");
        dataMapping.put("PL","胎盘（PL）");
        dataMapping.put("GP","胎盘分级");

    }


    private void initRecycView() {
        // Three-column grid with a 5dp gap converted to pixels.
        recycContain.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BULAdapter(this);
        recycContain.setAdapter(adapter);
        recycContain.addItemDecoration(new BULAdapter.GridSpacingItemDecoration(3, DensityUtils.dip2px(this,5), true));
    }

    private void initWeekChoose() {
        weeks = new ArrayList<>();
        // Produces "孕1周" through "孕40周", so picker index options1 maps to week options1+1.
        for (int i = 1; i <= 40; i++) {
            weeks.add("孕" + i + "周");
        }
    }

    /**
     * 获取B超数据
     * @param weekChoose 孕周
     */
    private void getBulData(final int weekChoose){
        HttpHelper.getInstance().getBul(weekChoose).enqueue(new Callback<BaseResponse<Bul>>() {
            @Override
            public void onResponse(Call<BaseResponse<Bul>> call, Response<BaseResponse<Bul>> response) {
                // Ignores a reply for a week that is no longer selected, so a slow reply cannot
                // overwrite a newer one: pick 20, then 24, and the reply for 20 is dropped. A
                // reply with no body is dropped as well.
                if (weekChoose != BUltrasonicActivity.this.weekChoose || response.body() == null) {
                    return;
                }
                Bul bul = response.body().getData();
                // Both collections and the row container are cleared first, so the screen shows
                // only this reply.
                data1.clear();
                data2.clear();
                llContain.removeAllViews();
                try {
                    Class<?> clazz = bul.getClass();
                    // getDeclaredFields returns only Bul's own fields, in no guaranteed order. A
                    // field named bpd becomes the key "BPD".
                    Field[] fileds = clazz.getDeclaredFields();
                    for (Field filed : fileds) {
                        filed.setAccessible(true);
                        // A field goes to data1 only if it is non-null and its text is non-empty.
                        // Otherwise it goes to data2. If the data is null, or any field read
                        // throws, the catch ends the loop with whatever was collected so far, and
                        // changeView still runs.
                        if(filed.get(bul)!=null&&!TextUtils.isEmpty(filed.get(bul).toString())) {
                            data1.put(filed.getName().toUpperCase(),filed.get(bul).toString());
                        }else {
                            data2.add(filed.getName().toUpperCase() + "," + dataMapping.get(filed.getName().toUpperCase()));
                        }
                    }
                } catch (Exception e) {
                }
                changeView();
            }

            @Override
            public void onFailure(Call<BaseResponse<Bul>> call, Throwable t) {

            }
        });
    }

    private void changeView(){
        // data1 is a HashMap, so the rows appear in hash order, not in field order.
        for (final Map.Entry<String, String> entry : data1.entrySet()) {
            // Each filled reading inflates one item_bui row. The captured entry supplies the key
            // and label that the arrow's click sends to BUlDetailActivity.
            ConstraintLayout item = (ConstraintLayout) View.inflate(this, R.layout.item_bui, null);
            TextView title=item.findViewById(R.id.tv_title);
            title.setText(dataMapping.get(entry.getKey()));
            TextView value=item.findViewById(R.id.tv_value);
            value.setText(entry.getValue());
            View iv_next=item.findViewById(R.id.iv_next);
            iv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(BUltrasonicActivity.this,BUlDetailActivity.class);
                    intent.putExtra("type",entry.getKey());
                    intent.putExtra("title",dataMapping.get(entry.getKey()));
                    startActivity(intent);
                }
            });
            // Each row is 60dp high.
            item.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,DensityUtils.dip2px(this,60)));
            llContain.addView(item);
        }
        // The unfilled indicators go to the grid after the rows are built.
        adapter.setDatas(data2);

    }

    /**
     * 孕周选择弹窗
     */
    private void pregnantWeekChoose() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String week = weeks.get(options1);
                tvPregnantWeek.setText(week);
                // The number is the text between 孕 and 周. For "孕28周", indexOf gives 0 and 3, so
                // substring(1,3) is "28", which parses to 28.
                weekChoose=Integer.parseInt(week.substring(week.indexOf("孕")+1,week.indexOf("周")));
                // weekChoose is updated before the request, so the callback's guard accepts only
                // this week's reply.
                getBulData(weekChoose);
            }
        }).setSelectOptions(weeks.indexOf("孕28周")).build();
        pvOptions.setPicker(weeks);
        pvOptions.show();
    }
}
