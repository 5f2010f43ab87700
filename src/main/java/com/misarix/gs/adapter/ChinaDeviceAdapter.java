/*
 * Shows ChinaDeviceRecord rows in a RecyclerView. Each row has a two-slice donut chart of score2
 * out of 10, a centered score text, the house name and the creation time, and a tap opens
 * ChinaDeviceReportDetailsActivity with the record's rid. Every bind first reapplies the chart
 * settings in initPieChart and then replaces its data, highlight and center text, so a recycled
 * chart carries none of these over from its previous row. setData swaps in a new list by
 * reference.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.activity.ChinaDeviceReportDetailsActivity;
import com.misarix.gs.pojo.bean.ChinaDeviceRecord;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChinaDeviceAdapter extends RecyclerView.Adapter<ChinaDeviceAdapter.VH> {

    private final Context mContext;
    private List<ChinaDeviceRecord> mData;

    public ChinaDeviceAdapter(Context context, ArrayList<ChinaDeviceRecord> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_china_device, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        initPieChart(holder.pieChart);
        initPieChartData(holder.pieChart, mData.get(position));
        holder.tvName.setText(mData.get(position).getHouseName());
        holder.tvTime.setText(mData.get(position).getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChinaDeviceReportDetailsActivity.class);
                // The listener reads mData at tap time with the bound position and passes that
                // record's rid under "chinaDeviceReportRid".
                intent.putExtra("chinaDeviceReportRid", mData.get(position).getRid());
                mContext.startActivity(intent);
            }
        });
    }

    private void initPieChartData(PieChart pieChart, ChinaDeviceRecord chinaDeviceRecord) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // score2 is scaled by 10 so the two slices sum to 100. For example, a score2 of 7.5 gives
        // slices 75 and 25 and the center text "75分".
        entries.add(new PieEntry(chinaDeviceRecord.getScore2() * 10));
        entries.add(new PieEntry(100 - chinaDeviceRecord.getScore2() * 10));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);

        // A selection shift of 0 keeps a selected slice from popping outward, matching the tap
        // highlighting turned off in initPieChart.
        dataSet.setSelectionShift(0f);

        ArrayList<Integer> colors = new ArrayList<>();

        // Colors go to the slices in order: the first to the score slice and the second to the
        // remainder.
        colors.add(Color.parseColor("#95dde1"));
        colors.add(Color.parseColor("#00b1bc"));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        // A value text size of 0 hides the slice labels, so the score appears only as the center
        // text.
        data.setValueTextSize(0f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // The first span colors the score digits, as in "75分", whatever their count, and "分"
        // takes the second.
        SpannableStringBuilder builder = new SpannableStringBuilder(Math.round(chinaDeviceRecord.getScore2() * 10) + "分");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#5dc8df")),
                0, builder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                builder.length() - 1, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        pieChart.setCenterText(builder);

        // Clears any highlight and redraws, which matters because the same chart object is reused
        // across rows.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Runs on every bind. Rotation is fixed, with drawing starting at 15 degrees, and both the
     * legend and the description are hidden.
     */
    private void initPieChart(PieChart pieChart) {
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(255);
        pieChart.setRotationAngle(15);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class VH extends RecyclerView.ViewHolder {

        private final PieChart pieChart;
        private final TextView tvName;
        private final TextView tvTime;

        public VH(View itemView) {
            super(itemView);
            pieChart = (PieChart) itemView.findViewById(R.id.pie_chart);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Replaces the list by reference and redraws all rows.
     */
    public void setData(List<ChinaDeviceRecord> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

}
