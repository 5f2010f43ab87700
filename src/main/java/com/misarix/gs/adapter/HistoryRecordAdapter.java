/*
 * Lists HistoryRecord entries in a BaseAdapter, each row showing a name, a house-type label and
 * the record time on a background that alternates by position. setData appends to the list held by
 * the adapter rather than replacing it, so repeated calls accumulate rows.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.HistoryRecord;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordAdapter extends BaseAdapter {
	private Context context;
	List<HistoryRecord> list=new ArrayList<HistoryRecord>();
	public HistoryRecordAdapter(Context context) {
		super();
		this.context = context;
	}

  public void setData(List<HistoryRecord> data){
    this.list.addAll(data);
    this.notifyDataSetChanged();
  }

	@Override
	public int getCount() {
		return list==null?0:list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
    // Row ids come from the record ids, not the positions.
    return list.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		View itemView = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			itemView = LayoutInflater.from(context).inflate(
                    R.layout.ad_history_record, null);
			viewHolder.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
			viewHolder.tv_type = (TextView) itemView.findViewById(R.id.tv_type);
			viewHolder.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
			viewHolder.rl_content = itemView.findViewById(R.id.rl_content);
			itemView.setTag(viewHolder);
		} else {
			itemView = convertView;
			viewHolder = (ViewHolder) itemView.getTag();
		}

    HistoryRecord item = list.get(position);
			viewHolder.tv_name.setText(item.getName());

			String type="";
			// House types 1, 2 and 3 map to fixed labels, and any other value shows an empty
			// label.
			switch (item.getHouseType()) {
				case 1:
					type="健康屋";
					break;
				case 2:
					type="体检中心";
					break;
				case 3:
					type="合作药房";
					break;

				default:
					type="";
					break;
			}
			// Both colors are set explicitly so a recycled row does not keep a previous row's
			// background. For example, positions 0 and 2 get white, while 1 and 3 get base_bg.
			boolean even = isEven(position);
			if (!even) {
			   viewHolder.rl_content.setBackgroundResource(R.color.base_bg);
			}else {
				viewHolder.rl_content.setBackgroundResource(R.color.white);
			}

			viewHolder.tv_type.setText(type);
    viewHolder.tv_time.setText(item.getRecordTime());

		return itemView;
	}

  public boolean isEven(int value)
  {
    // A remainder of 0 means even: 4 % 2 is 0, and 5 % 2 is 1.
    return value % 2 == 0;
  }

	class ViewHolder {
		private TextView tv_name, tv_type, tv_time;
		private View rl_content;
	}

}
