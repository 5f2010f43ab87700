/*
 * Feeds a PinnedSectionListView with DailyItem rows of two kinds: entries (view type 0,
 * ad_daily_item layout) and date headers (view type 1, ad_daily_date layout). Only the headers are
 * pinned. getItemViewType, getViewTypeCount and isItemViewTypePinned agree on these two values,
 * which lets the list recycle each kind into its own layout. setData appends to the existing rows
 * instead of replacing them, so callers clear first to reload. clearData does not notify the view
 * itself.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.DailyItem;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.widget.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class DailyItemAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Backing rows in display order; getData hands out this same list object.
     */
    List<DailyItem> list = new ArrayList<>();
    private Context context;
    DAItemOnClickListener listener;

    public DailyItemAdapter(Context c, DAItemOnClickListener listener) {
        this.context = c;
        this.listener = listener;
    }

    /**
     * Appends rather than replaces: calling it twice with three items each gives six rows.
     */
    public void setData(List<DailyItem> l) {
        list.addAll(l);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows without calling notifyDataSetChanged; the view only updates on the next
     * notify, for example from setData.
     */
    public void clearData() {
        list.clear();
    }

    public List<DailyItem> getData() {
        return list;
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's own id when the position is in range and falls back to the position
        // otherwise; with 5 rows, position 7 returns 7.
        return list.size() > position ? list.get(position).getId() : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder holder;
        DailyItem info = list.get(position);
        // The view type decides which layout gets inflated. Because getViewTypeCount reports 2, a
        // recycled convertView comes from a row of the same type.
        int type = getItemViewType(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // check if it needs to inflate a different layout.
            if (type == 0)
                rowView = LayoutInflater.from(context).inflate(R.layout.ad_daily_item, null);
            else
                rowView = LayoutInflater.from(context).inflate(R.layout.ad_daily_date, null);
            // Both layouts are searched with the same ids, and the holder caches the results so
            // recycled rows skip the lookups.
            holder.rl_content = rowView.findViewById(R.id.rl_content);
            holder.iv_icon = (ImageView) rowView.findViewById(R.id.iv_icon);
            holder.tv_name = (TextView) rowView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) rowView.findViewById(R.id.tv_time);
            holder.iv_filter = rowView.findViewById(R.id.iv_filter);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }
        // Only the first row shows the filter view. Every other row hides it, which also resets a
        // recycled row that was once first.
        if(position==0)
            holder.iv_filter.setVisibility(View.VISIBLE);
        else
            holder.iv_filter.setVisibility(View.GONE);

        // Type codes 1 to 4 choose the label and the round local icon. Any other code sets
        // neither, so a recycled row keeps its previous label and icon.
        switch (info.getType()) {
            case 1:
                holder.tv_name.setText("健康一体机");
                ImageUtils.getInstance().loadLocalCicle(context, R.mipmap.yitiji_img, holder.iv_icon);
                break;
            case 2:
                holder.tv_name.setText("日常监测");
                ImageUtils.getInstance().loadLocalCicle(context, R.mipmap.jiance_img, holder.iv_icon);
                break;
            case 3:
                holder.tv_name.setText("中医监测仪");
                ImageUtils.getInstance().loadLocalCicle(context, R.mipmap.zhongyi_img, holder.iv_icon);
                break;
            case 4:
                holder.tv_name.setText("智能体检设备");
                ImageUtils.getInstance().loadLocalCicle(context, R.mipmap.shouhuan_img, holder.iv_icon);
                break;
        }
        holder.tv_time.setText(info.getTime());
        return rowView;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // isItem true maps to type 0 (entry) and false to type 1 (header).
        return list.get(position).isItem() ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    class ViewHolder {
        View rl_content;
        View iv_filter;
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_time;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only headers (type 1) stay pinned at the top while the list scrolls.
        return viewType == 1;
    }

    public interface DAItemOnClickListener {
        void clickItem(DailyItem item);

        void clickFilter();
    }
}
