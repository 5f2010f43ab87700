/*
 * Shows a fixed list of ten population tags as toggle chips and enforces which of them can be
 * chosen together. A chip's chosen state lives in its view tag as a Boolean: changeStyle writes
 * it, getIsChoose reads it, and getTagList collects the chosen labels mapped through
 * Dictionary.queryTagByValue. Binding records each chip's TextView in mAllView and in the four
 * exclusion maps that list it, and keeps the health and birth-plan chips separately. A click first
 * validates the chip against the age and sex taken in by setIdCode and toggles it, then clears the
 * chips it excludes.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.constant.Dictionary;
import com.misarix.gs.utils.RegularHelper;
import com.misarix.gs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：设置特征适配器
 *
 * @Project：gs
 */
public class PopulationDivisionAdapter extends RecyclerView.Adapter<PopulationDivisionAdapter.VH> {

    private final Context mContext;
    private final int mLayout;
    /**
     * Labels are fixed in the constructor. They also key every view map, so each label must stay
     * unique.
     */
    private final List<String> mDatas;
    /**
     * 互斥组：标签名到对应的TextView
     */
    private Map<String, TextView> mRejectView;
    /**
     * One-to-one group of the two disability levels: choosing one clears the other.
     */
    private Map<String, TextView> mRejectView2;
    /**
     * One-to-many group paired with the birth-plan chip: choosing any member clears that chip, and
     * choosing that chip clears all members.
     */
    private Map<String, TextView> mRejectView3;
    /**
     * One-to-many group paired with the health chip: choosing any of these three clears it, and
     * choosing it clears all three.
     */
    private Map<String, TextView> mRejectView4;
    /**
     * Every bound chip, keyed by label. This is the only source getTagList reads.
     */
    private Map<String, TextView> mAllView;
    /**
     * Stays empty until setIdCode accepts a valid number. clickChangeStyle reads emptiness as no
     * ID having been entered.
     */
    private String mIdCode = "";
    /**
     * Age taken from the ID. It is 0 when parsing fails, which refuses 老人 and 85岁以上 but allows 小孩.
     */
    private int mAge;
    private TextView healthTextView;
    private TextView birthPlanTextView;

    public PopulationDivisionAdapter(Context context, int layout) {
        this.mContext = context;
        this.mLayout = layout;
        this.mDatas = new ArrayList<>();
        mDatas.add("老人");
        mDatas.add("小孩");
        mDatas.add("孕妇");
        mDatas.add("残疾");
        mDatas.add("计生");
        mDatas.add("困难");
        mDatas.add("85岁以上");
        mDatas.add("失能");
        mDatas.add("半失能");
        mDatas.add("健康人群");
        //初始化配置
        mRejectView = new HashMap<>();
        mRejectView.put("老人", null);
        mRejectView.put("小孩", null);
        mRejectView.put("孕妇", null);
        mRejectView.put("85岁以上", null);
        mRejectView2 = new HashMap<>();
        mRejectView2.put("失能", null);
        mRejectView2.put("半失能", null);
        mRejectView3 = new HashMap<>();
        mRejectView3.put("老人", null);
        mRejectView3.put("小孩", null);
        mRejectView3.put("85岁以上", null);
        mRejectView4 = new HashMap<>();
        mRejectView4.put("失能", null);
        mRejectView4.put("半失能", null);
        mRejectView4.put("残疾", null);

        mAllView = new HashMap<>();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, mLayout, null));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.textView.setText(mDatas.get(position));
        // Keyed by trimmed text. Rebinding the same label overwrites the entry with the view
        // currently showing it.
        mAllView.put(holder.textView.getText().toString().trim(), holder.textView);
        // containsKey tests membership only, so a view is stored only for labels preset in the
        // constructor.
        if (mRejectView.containsKey(holder.textView.getText().toString().trim())) {
            mRejectView.put(holder.textView.getText().toString().trim(), holder.textView);
        }
        if (mRejectView2.containsKey(holder.textView.getText().toString().trim())) {
            mRejectView2.put(holder.textView.getText().toString().trim(), holder.textView);
        }
        if (mRejectView3.containsKey(holder.textView.getText().toString().trim())) {
            mRejectView3.put(holder.textView.getText().toString().trim(), holder.textView);
        }
        if (mRejectView4.containsKey(holder.textView.getText().toString().trim())) {
            mRejectView4.put(holder.textView.getText().toString().trim(), holder.textView);
        }
        if (TextUtils.equals(holder.textView.getText().toString().trim(), "健康人群")) {
            healthTextView = holder.textView;
        }
        if (TextUtils.equals(holder.textView.getText().toString().trim(), "计生")) {
            birthPlanTextView = holder.textView;
        }
        // Order matters here. clickChangeStyle settles the new chosen state first, and each
        // exclusion pass then acts only if this chip ended up chosen.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickChangeStyle((TextView) v);
                viewRejectOneToOne((TextView) v, mRejectView);
                viewRejectOneToOne((TextView) v, mRejectView2);
                viewRejectOneToMany((TextView) v, mRejectView3, birthPlanTextView);
                viewRejectOneToMany((TextView) v, mRejectView4, healthTextView);
            }
        });
    }

    //    1对多排斥
    private void viewRejectOneToMany(TextView textView, Map<String, TextView> rejectViews, TextView mainView) {
        //判断是否选中
        Boolean isChosen = getIsChoose(textView);
        //1、选中的是互斥组中的一项
        boolean containsKey = rejectViews.containsValue(textView);
        //2、选中的是与整组互斥的主项
        boolean isBirthPlan = TextUtils.equals(textView.getText(), mainView.getText());
        //寻找互斥
        if (containsKey || isBirthPlan) {
            //不是已经选择状态，则不需要处理程序向下走
            if (!isChosen) {
                return;
            }
            //选中了组内一项，则取消主项的选中
            if (containsKey) {
                // Example: choosing 老人 while 计生 is chosen clears 计生. Choosing 计生 clears 老人, 小孩 and
                // 85岁以上.
                changeStyle(mainView, false);
            }
            //选中了主项，则取消组内所有项的选中
            if (isBirthPlan) {
                // Clears every member, chosen or not, since changeStyle with false on an unchosen
                // chip only resets its look.
                for (TextView item : rejectViews.values()) {
                    changeStyle(item, false);
                }
            }
        }
    }

    //    1对1排斥
    private void viewRejectOneToOne(TextView textView, Map<String, TextView> rejectViews) {
        //判断是否选中
        Boolean isChosen = getIsChoose(textView);
        //选中的是互斥组中的一项
        Boolean containsKey = rejectViews.containsValue(textView);
        //寻找互斥
        if (containsKey) {
            //不是已经选择状态，则不需要处理程序向下走
            if (!isChosen) {
                return;
            }
            //非选中的其余的TextView都置灰
            for (Map.Entry<String, TextView> entry : rejectViews.entrySet()) {
                // Compares by text, so the clicked chip is skipped and every other member is
                // cleared. For example, choosing 小孩 clears 老人, 孕妇 and 85岁以上.
                if (!TextUtils.equals(entry.getValue().getText(), textView.getText())) {
                    changeStyle(entry.getValue(), false);
                }
            }
        }
    }

    /**
     * A chip that was never clicked has no tag, which counts as not chosen.
     */
    private Boolean getIsChoose(TextView textView) {
        //判断是否选中
        Boolean isChosen = (Boolean) textView.getTag();
        if (isChosen == null) {
            isChosen = false;
        }
        return isChosen;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    //    获取所选列表
    public List<String> getTagList() {
        //提取出所选中的tag
        List<String> tagList = new ArrayList<>();
        // The result follows HashMap iteration order, not display order. Labels that Dictionary
        // does not resolve are dropped.
        for (Map.Entry<String, TextView> entry : mAllView.entrySet()) {
            Boolean isChoose = getIsChoose(entry.getValue());
            if (isChoose) {
                String res = Dictionary.queryTagByValue(entry.getKey());
                if (res != null) {
                    tagList.add(res);
                }
            }
        }
        return tagList;
    }

    public class VH extends RecyclerView.ViewHolder {
        private final TextView textView;

        public VH(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    /**
     * 设置身份证号码，计算出年龄
     */
    public void setIdCode(String idCode) {
        //如果身份证号码是不对的
        if (!RegularHelper.isIDCard(idCode)) {
            return;
        }
        // Stored only after the number passes isIDCard, so an invalid number leaves the previous
        // ID and age unchanged.
        mIdCode = idCode;
        try {
            // getAgeByCertId returns the age as text. Any failure while parsing it sets the age to
            // 0.
            mAge = Integer.parseInt(RegularHelper.getAgeByCertId(mIdCode));
        } catch (Exception e) {
            mAge = 0;
        }
    }

    /**
     * 点击处理方法，按身份证的年龄和性别校验后切换选中状态
     */
    private void clickChangeStyle(TextView v) {
        //已选中时直接取消选中，不做校验
        if (getIsChoose(v)) {
            // Deselecting skips all checks, so a chosen chip can always be cleared.
            changeStyle(v, false);
            return;
        }
        //需要身份证号码的选项，未填写时提示
        for (Map.Entry<String, TextView> entry : mRejectView.entrySet()) {
            // Matches only the keys of mRejectView: 老人, 小孩, 孕妇 and 85岁以上 all refuse selection
            // while no ID is set.
            if (TextUtils.equals(entry.getValue().getText(), v.getText()) && TextUtils.isEmpty(mIdCode)) {
                ToastUtils.Tip("请先填写正确的身份证号码");
                return;
            }
        }
        //按年龄与性别校验
        if (TextUtils.equals(v.getText().toString().trim(), "老人") && mAge < 65) {
            ToastUtils.Tip("大于65岁才能算老人哦");
            return;
        } else if (TextUtils.equals(v.getText().toString().trim(), "小孩") && mAge > 6) {
            ToastUtils.Tip("小于六岁才是小孩哦");
            return;
        } else if (TextUtils.equals(v.getText().toString().trim(), "85岁以上") && mAge < 85) {
            ToastUtils.Tip("身份证显示年龄没有85哦");
            return;
        } else if (TextUtils.equals(v.getText().toString().trim(), "孕妇")) {
            if (RegularHelper.isMan(mIdCode)) {
                ToastUtils.Tip("身份证显示为男性不能选择孕妇哦，请重性选择");
                return;
            }
        }
        //切换选中状态
        boolean isChosen = !getIsChoose(v);
        changeStyle(v, isChosen);

    }

    /**
     * Chosen chips get the accent text colour and outline, unchosen ones the main text colour and
     * grey outline. The state is stored in the tag that getIsChoose reads.
     */
    private void changeStyle(TextView v, boolean isChosen) {
        if (isChosen) {
            v.setTextColor(ContextCompat.getColor(mContext, R.color._3ab0bb));
            v.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corners_stoke_3ab0bb_2));
        } else {
            v.setTextColor(ContextCompat.getColor(mContext, R.color.text_main));
            v.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_corners_stoke_ccc_2));
        }
        v.setTag(isChosen);
    }
}
