/*
 * Supplies RecyclerView rows inflated from item_doctor_info, and counts rows by a list of strings
 * that setDatas replaces. The VH holder looks up the header image, text fields and star bar once
 * for each created view. Binding touches only the star bar and the row click. The strings passed
 * to setDatas therefore decide how many rows appear but not what they show.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brioal.starbar.StarBarView;
import com.misarix.gs.R;

import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.VH> {
    private List<String> mDatas;
    private final Context mContext;
    public DoctorListAdapter(Context context){
        mContext = context;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, R.layout.item_doctor_info,null));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Integer-only marks are turned off before the mark is set, so the 3.5 value is set as
        // given on every row.
        holder.barView.setIntegerMark(false);
        holder.barView.setStarMark(3.5f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Stays at zero rows until setDatas is called, because mDatas starts out null.
        return mDatas== null ?0:mDatas.size();
    }

    /**
     * Looks up every child view once for each inflated row; the fields are final and are assigned
     * only here.
     */
    public class VH extends RecyclerView.ViewHolder{

        private final AppCompatImageView ivHeader;
        private final TextView tvName;
        private final TextView tvType;
        private final StarBarView barView;
        private final TextView tvNum;
        private final TextView tvHospital;
        private final TextView tvDepartment;
        private final TextView tvGoodAt;
        private final TextView tvTimeResponse;
        private final TextView tvPrice;
        private final TextView tvAsk;
        public VH(View view) {
            super(view);
            ivHeader = (AppCompatImageView) view.findViewById(R.id.iv_header);
            tvName = (TextView)view.findViewById(R.id.tv_name);
            tvType = (TextView)view.findViewById(R.id.tv_type);
            barView = (StarBarView) view.findViewById(R.id.starBar);
            tvNum = (TextView)view.findViewById(R.id.tv_num);
            tvHospital = (TextView)view.findViewById(R.id.tv_hospital);
            tvDepartment = (TextView)view.findViewById(R.id.tv_department);
            tvGoodAt = (TextView)view.findViewById(R.id.tv_good_at);
            tvTimeResponse = (TextView)view.findViewById(R.id.tv_time_response);
            tvPrice = (TextView)view.findViewById(R.id.tv_price);
            tvAsk = (TextView)view.findViewById(R.id.tv_ask);

        }
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear after the next notify; a null
     * list gives zero rows.
     */
    public void setDatas(List<String> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

}
