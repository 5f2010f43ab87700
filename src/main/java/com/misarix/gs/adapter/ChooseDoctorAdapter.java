/*
 * Shows team doctors in a RecyclerView, each with a portrait, a name and a colored title badge,
 * and lets the user mark one doctor with a selection icon. Binding records each holder it sees, so
 * a tap can reset all of them to the unselected drawable before marking the tapped row. The tapped
 * position is kept in selectPositon. getSelectDoctor reads that position back from the same list
 * passed to the constructor, so the list must not be reordered or shrunk between the tap and that
 * call.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.TeamDetail;
import com.misarix.gs.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseDoctorAdapter extends RecyclerView.Adapter<ChooseDoctorAdapter.VH> {
    private final Context mContext;
    private final List<TeamDetail.TeamDoctor> mDatas;
    /**
     * Holders collected during binding; the click handler walks this list to clear the selection
     * mark on each view it holds.
     */
    private final List<VH> holders;
    /**
     * Position of the chosen doctor, or null until the first tap; binding uses it to restore the
     * mark when a row is redrawn after scrolling.
     */
    private Integer selectPositon = null;

    public ChooseDoctorAdapter(Context context, List<TeamDetail.TeamDoctor> datas) {
        mContext = context;
        mDatas = datas;
        holders = new ArrayList<>();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_choose_one_doctor, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        holders.add(holder);

        // The portrait address is HttpHelper.baseFileUrl with the doctor's head image path
        // appended.
        ImageUtils.getInstance().loadImage(mContext, HttpHelper.baseFileUrl + mDatas.get(position).getHeadImg(), holder.ivIcon);
        holder.tvName.setText(mDatas.get(position).getName());
        holder.tvTitle.setText(mDatas.get(position).getHospitalProName());

        TeamDetail.TeamDoctor doctorInfo = mDatas.get(position);
        // The badge gets the 88d6a7 background when the hospital title contains any of the four
        // listed substrings, and the 98bcf4 one otherwise. The leader check below runs afterward,
        // so a leader always ends up with the ecc149 background whatever the title.
        if (doctorInfo.getHospitalProName().contains("医师")
                || doctorInfo.getHospitalProName().contains("医生")
                || doctorInfo.getHospitalProName().contains("医士")
                || doctorInfo.getHospitalProName().contains("院长")) {
            holder.tvTitle.setBackgroundResource(R.drawable.btn_small_radius_88d6a7);
        } else {
            holder.tvTitle.setBackgroundResource(R.drawable.btn_small_radius_98bcf4);
        }
        if (doctorInfo.getIsLeader() == 1) {
            holder.tvTitle.setBackgroundResource(R.drawable.btn_small_radius_ecc149);
        }

        // selectPositon is an Integer; checking null first means the comparison with the int
        // position only unboxes a non-null value.
        if (selectPositon != null && selectPositon == position) {
            holder.ivChoose.setImageResource(R.mipmap.select_doctor);
        } else {
            holder.ivChoose.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.stroke_e6e6e6));
        }

        holder.ivChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every recorded holder first and then marks this one, so the tapped row is
                // the only recorded view showing the selected icon. The position written to
                // selectPositon is the one captured when this row was bound.
                for (VH h : holders) {
                    h.ivChoose.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.stroke_e6e6e6));
                    h.isChoose = false;
                }
                holder.ivChoose.setImageResource(R.mipmap.select_doctor);
                holder.isChoose = true;
                selectPositon = position;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvTitle;
        private final ImageView ivChoose;
        private Boolean isChoose = false;

        public VH(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivChoose = (ImageView) itemView.findViewById(R.id.iv_choose);
        }
    }

    /**
     * Returns the doctor at the last tapped position, or null if nothing has been tapped yet.
     */
    public TeamDetail.TeamDoctor getSelectDoctor() {

        if (selectPositon != null) return mDatas.get(selectPositon);

        return null;
    }
}
