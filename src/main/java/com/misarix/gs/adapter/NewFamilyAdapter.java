/*
 * Lists NewFamiliesResponse invitations in a RecyclerView. Each row shows the family name, a
 * portrait loaded by ImageUtils, and an accept label styled by status. The list comes from the
 * constructor and can be replaced through setData. Tapping a row opens PeopleAcceptActivity only
 * while that invitation's status is 1, passing the whole entry under the key fromWhere.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.activity.PeopleAcceptActivity;
import com.misarix.gs.pojo.responsebody.NewFamiliesResponse;
import com.misarix.gs.utils.ImageUtils;

import java.util.List;

/**
 * Description：新家人列表适配器
 *
 * @Project：gs
 */
public class NewFamilyAdapter extends RecyclerView.Adapter<NewFamilyAdapter.VH> {

    private final Context mContext;

    private List<NewFamiliesResponse> mDatas;

    public NewFamilyAdapter(Context mContext, List<NewFamiliesResponse> datas) {
        this.mContext = mContext;
        mDatas = datas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(View.inflate(mContext, R.layout.item_new_family, null));
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.name.setText(mDatas.get(position).getFamilyName());
        ImageUtils.getInstance().loadPortrait(mContext,mDatas.get(position).getFamilyImg(),holder.portrait);
        // The status sets both the selected flag and the text of the accept label.
        setAcceptStyle(mDatas.get(position).getStatus(),holder.accept);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only pending invitations, with status 1, open the accept screen. Taps on
                // accepted or declined rows do nothing.
                if (mDatas.get(position).getStatus() == 1){
                    Intent intent = new Intent(mContext,PeopleAcceptActivity.class);
                    intent.putExtra("fromWhere", mDatas.get(position));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<NewFamiliesResponse> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * Status 1 leaves the label unselected, while 2 and 3 select it. Any other status changes
     * nothing, so a recycled label keeps the selected flag and text of the row it last showed.
     */
    public void setAcceptStyle(int status,TextView textView) {
        switch (status) {
            case 1://待接受
                textView.setSelected(false);
                textView.setText("等待接受");
                break;
            case 2://已接受
                textView.setSelected(true);
                textView.setText("已接受");
                break;
            case 3://已拒绝
                textView.setSelected(true);
                textView.setText("已拒绝");
                break;
        }
    }

    public class VH extends RecyclerView.ViewHolder{
        private final ImageView portrait;
        private final TextView name;
        private final TextView invitation;
        private final TextView accept;

        /**
         * Looks up the row views once per holder, so binding only fills them.
         */
        public VH(View itemView) {
            super(itemView);
            portrait = (ImageView) itemView.findViewById(R.id.iv_portrait);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            invitation = (TextView) itemView.findViewById(R.id.tv_invitation);
            accept = (TextView) itemView.findViewById(R.id.tv_accept);
        }
    }
}
