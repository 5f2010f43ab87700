/*
 * Shows a list of StationInfoResponse messages in a RecyclerView: setData swaps in the list and
 * refreshes, onBindViewHolder fills each row from the entry at its position, and a tap on a row
 * opens GradeDetailActivity with that entry as an extra. The icon and the title of a row both come
 * from the pair (type, classify), which iconRes and messageTitle map through the same table of
 * three types by two classify values. Until setData is called the list is null, and the adapter
 * reports no rows.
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
import com.misarix.gs.activity.GradeDetailActivity;
import com.misarix.gs.pojo.responsebody.StationInfoResponse;

import java.util.List;

/**
 * Description：消息列表适配器
 *
 * @Project：gs
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

    private final Context mContext;

    /**
     * Held by reference rather than copied. setData replaces it as a whole, and it stays null
     * until then, which getItemCount treats as zero rows.
     */
    private List<StationInfoResponse> mDatas;

    public MessageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the root layout parameters of the item layout
        // are not resolved against the RecyclerView.
        return new Holder(View.inflate(mContext, R.layout.item_message, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        //图标
        holder.ivIcon.setImageResource(iconRes(mDatas.get(position).getClassify(), mDatas.get(position).getType(), holder.ivIcon));
        //标题
        holder.tvType.setText(messageTitle(mDatas.get(position).getClassify(), mDatas.get(position).getType(), holder.tvType));
        //描述
        holder.tvDes.setText(mDatas.get(position).getContent());
        //时间
        holder.tvTime.setText(mDatas.get(position).getCreateTime());
        //跳转详情页
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GradeDetailActivity.class);
                // The whole entry is put under the key message_adapter, so the detail screen has
                // to read it back under that same key.
                intent.putExtra("message_adapter", mDatas.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Swaps the list and redraws every row with no diffing. Each call rebinds all visible rows and
     * loses per-item change animations.
     */
    public void setData(List<StationInfoResponse> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * Maps type 1 to 3 with classify 1 or 2 to an icon. Any other pair keeps the system icon set
     * at the start. Example: type 3 with classify 2 gives the present icon, and type 4 gives the
     * system icon.
     */
    private int iconRes(int classify, int type, ImageView iv) {
        int res = R.mipmap.common_icon_system_n;
        switch (type) {
            case 1:
                if (classify == 1) {
                    res = R.mipmap.common_icon_system_n;
                } else if (classify == 2) {
                    res = R.mipmap.common_icon_account_n;
                }

                break;
            case 2:
                if (classify == 1) {
                    res = R.mipmap.common_icon_family_n;
                } else if (classify == 2) {
                    res = R.mipmap.common_icon_aconsume_n;
                }
                break;
            case 3:
                if (classify == 1) {
                    res = R.mipmap.common_icon_health_n;
                } else if (classify == 2) {
                    res = R.mipmap.common_icon_present_n;
                }
                break;
        }
        return res;
    }

    /**
     * Uses the same keying as iconRes, so type 2 with classify 2 gives "花费积分". An unmatched pair
     * returns an empty title while its icon falls back to the system one.
     */
    private String messageTitle(int classify, int type, TextView iv) {
        switch (type) {
            case 1:
                if (classify == 1) {
                    //1：系统消息
                    return "系统消息";
                } else if (classify == 2) {
                    //2：到账积分
                    return "到账积分";
                }
                break;
            case 2:
                if (classify == 1) {
                    return "家庭圈消息";
                } else if (classify == 2) {
                    return "花费积分";
                }
                break;
            case 3:
                if (classify == 1) {
                    return "签约消息";
                } else if (classify == 2) {
                    return "赠送积分";
                }
                break;
        }
        // Reached for a type outside 1 to 3, or for a classify other than 1 or 2 within a known
        // type, because each break only leaves the switch.
        return "";
    }

    public class Holder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvType;
        private final TextView tvDes;
        private final TextView tvTime;

        /**
         * Looks up the four row views once per holder, so binding a recycled row only sets their
         * contents.
         */
        public Holder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvDes = (TextView) itemView.findViewById(R.id.tv_des);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
