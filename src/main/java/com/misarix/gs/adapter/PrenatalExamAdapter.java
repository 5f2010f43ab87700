/*
 * Lists a pregnancy's prenatal checks in a RecyclerView. Data arrives only through setDatas, which
 * swaps the list reference and redraws every row, so the adapter shows nothing before the first
 * call. Each bind builds the exam label, picks the done or pending icon and text from isCheck(),
 * and attaches a click listener tied to that row's check.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.activity.PrenatalExamDetailActivity;
import com.misarix.gs.pojo.bean.PregnantCheck;

import java.util.List;

/**
 * Prenatal check schedule rows: exam number, suitable week, date range and done/pending state.
 * Tapping a row opens PrenatalExamDetailActivity with the check's "id" and "pregnantId".
 */
public class PrenatalExamAdapter extends RecyclerView.Adapter<PrenatalExamAdapter.VH> {
    private final Context mContext;
    /**
     * Null until setDatas is called; getItemCount treats that as zero rows.
     */
    private List<PregnantCheck> mDatas;

    public PrenatalExamAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(mContext).inflate(R.layout.item_prenatal_exam, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Final so the anonymous click listener below can capture it.
        final PregnantCheck item = mDatas.get(position);
        // Same numbering as the detail screen: "check_num_3" shows "第3次产检". Without a value the
        // row's place in the schedule is used.
        String num = item.getCheckNum() != null ? item.getCheckNum().replace("check_num_", "") : String.valueOf(position + 1);
        // E.g. a null checkNum at position 0 gives "第1次产检", and "check_num_12" gives "第12次产检".
        holder.tvExamNum.setText("第" + num + "次产检");
        holder.tvSuitableWeek.setText(item.getSuitableWeek());
        holder.tvDate.setText(item.getCheckDate());
        // Icon and label as in PrenatalExamDetailActivity.
        if (item.isCheck()) {
            // The drawable is set as the image's background, not its source: a done row shows
            // helt_choose and a pending row the stroke_f7947d shape.
            holder.ivChoose.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.mipmap.helt_choose));
            holder.tvStatus.setText("已完成");
        } else {
            holder.ivChoose.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.stroke_f7947d));
            holder.tvStatus.setText("待完成");
        }
        // A new listener is set on every bind and replaces the one from the holder's previous
        // item, so a recycled row never opens a stale check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PrenatalExamDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("pregnantId", item.getPregnantId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Keeps the caller's list reference and redraws.
     */
    public void setDatas(List<PregnantCheck> datas) {
        // Passing null empties the list, since getItemCount then returns zero.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final ImageView ivChoose;
        private final TextView tvExamNum;
        private final TextView tvSuitableWeek;
        private final TextView tvDate;
        private final TextView tvStatus;

        public VH(View itemView) {
            super(itemView);
            ivChoose = (ImageView) itemView.findViewById(R.id.iv_choose);
            tvExamNum = (TextView) itemView.findViewById(R.id.tv_exam_num);
            tvSuitableWeek = (TextView) itemView.findViewById(R.id.tv_suitable_week);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_exam_status);
        }
    }
}
