/*
 * Shows a fixed list of ToolInfo entries as RecyclerView rows with an image, a name and a mask,
 * and forwards each tap to a RecycleViewOnItemClickListener by position. The constructor reads,
 * once, the heights, font sizes and mask alphas for a normal row and for an enlarged row. The
 * isFirst flag makes the first bind of position 0 use the enlarged style. Every other bind,
 * including later rebinds of position 0, uses the normal style until sendNotifyDataSetChanged sets
 * the flag again.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.listener.RecycleViewOnItemClickListener;
import com.misarix.gs.pojo.bean.ToolInfo;

import java.util.List;

public class HealthToolAdapter extends RecyclerView.Adapter<HealthToolAdapter.ViewHolder> {
    private List<ToolInfo> mList;
    private Context mContext;
    /**
     * Heights are cast to whole pixels because layout params take ints. The font sizes stay floats
     * and are applied in pixels.
     */
    private int item_max_height;
    private int item_normal_height;
    private float item_normal_font_size;
    private float item_max_font_size;
    private float second_item_normal_font_size;
    private float second_item_max_font_size;
    /**
     * True until position 0 has been bound once; sendNotifyDataSetChanged sets it back to true.
     */
    private boolean isFirst=true;
    private float item_normal_alpha;
    private float item_max_alpha ;

    public HealthToolAdapter(Context context, List<ToolInfo> mList, RecycleViewOnItemClickListener listener) {
        this.mList = mList;
        this.mContext=context;
        item_max_height = (int) mContext.getResources().getDimension(R.dimen.item_max_height);
        item_normal_height = (int) mContext.getResources().getDimension(R.dimen.item_normal_height);
        item_normal_font_size = mContext.getResources().getDimension(R.dimen.item_normal_font_size);
        item_max_font_size = mContext.getResources().getDimension(R.dimen.item_max_font_size);
        second_item_normal_font_size=mContext.getResources().getDimension(R.dimen.second_item_normal_font_size);
        second_item_max_font_size=mContext.getResources().getDimension(R.dimen.second_item_max_font_size);
        // With base and parent base both 1, getFraction returns the resource fraction unscaled.
        // For example, a 50% value gives 0.5, which setAlpha takes as its 0 to 1 opacity.
        item_normal_alpha=mContext.getResources().getFraction(R.fraction.item_normal_mask_alpha, 1, 1);
        item_max_alpha=mContext.getResources().getFraction(R.fraction.item_max_mask_alpha, 1, 1);
        this.listener=listener;
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_health_tool_item,null);
        return new ViewHolder(view);
    }
    RecycleViewOnItemClickListener listener;
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the first bind of position 0 after construction or a reset takes the enlarged
        // branch. That bind clears the flag, so scrolling away and back gives position 0 the
        // normal style.
        if (isFirst&&position==0){
            isFirst=false;
            holder.mark.setAlpha(item_max_alpha);
            // Pixels match the sizes from getDimension, so nothing is scaled twice.
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_PX,item_max_font_size);
            holder.second_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,second_item_max_font_size);
            // Row height is set on every bind in both branches, so a recycled holder never keeps
            // the other style's height.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,item_max_height));
        }else {
            holder.mark.setAlpha(item_normal_alpha);
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_PX,item_normal_font_size);
            holder.second_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,second_item_normal_font_size);
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,item_normal_height));
        }
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.imageView.setImageResource(mList.get(position).getPic());
        holder.text.setText(mList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public TextView text;
        public TextView second_text;
        public View mark;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView= (ImageView) itemView.findViewById(R.id.image);
            mark= itemView.findViewById(R.id.mark);
            text= (TextView) itemView.findViewById(R.id.text);
            second_text= (TextView) itemView.findViewById(R.id.sencond_text);
        }
    }
    /**
     * Call this instead of notifyDataSetChanged to have position 0 enlarged again on the next
     * rebind.
     */
    public void sendNotifyDataSetChanged(){
        isFirst=true;
        notifyDataSetChanged();
    }
}
