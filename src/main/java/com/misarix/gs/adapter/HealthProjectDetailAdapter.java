/*
 * Fills a BaseAdapter with Suggest items, each row showing the item's code and suggestion text,
 * with a divider below every row except the last. setData replaces the list and refreshes. Rows
 * are recycled through a ViewHolder stored as the view's tag.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.Suggest;

import java.util.List;

public class HealthProjectDetailAdapter extends BaseAdapter {
	private Context context;

  public void setData(List<Suggest> list){
    this.list=list;
    this.notifyDataSetChanged();
  }

	public HealthProjectDetailAdapter(Context context) {
		super();
		this.context = context;
	}

	List<Suggest> list;


	@Override
	public int getCount() {
		// A null list, the state before setData is called, counts as zero rows.
		return list==null?0:list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		View itemView = null;
		// New rows inflate and cache their three views in the tag, and recycled rows reuse that
		// tag, so findViewById runs once per inflated view.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			itemView = LayoutInflater.from(context).inflate(
					R.layout.ad_health_project_detail, null);
			viewHolder.tv_type= (TextView) itemView.findViewById(R.id.tv_type);
			viewHolder.tv_content=(TextView) itemView.findViewById(R.id.tv_content);
			viewHolder.line=itemView.findViewById(R.id.line);

			itemView.setTag(viewHolder);
		} else {
			itemView = convertView;
			viewHolder = (ViewHolder) itemView.getTag();
		}

		Suggest item = list.get(position);

		viewHolder.tv_type.setText(item.getCode());
		viewHolder.tv_content.setText(item.getSuggest());
		// Both branches set visibility because a recycled row may still be GONE from having been
		// the last row. With 3 items, only position 2 hides its line.
		if(position==list.size()-1){
			viewHolder.line.setVisibility(View.GONE);
		}else {
			viewHolder.line.setVisibility(View.VISIBLE);
		}

		return itemView;
	}

	class ViewHolder {
		TextView tv_type,tv_content;
		View line;
	}

}
