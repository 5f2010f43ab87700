/*
 * Binds HospitalInfo records into recycled ListView rows, using the list and context inherited
 * from BaseListAdapter. Each row shows the name, the team count, badges, the region with distance,
 * and a head image. Tapping the introduce text opens HospitalDescriptionActivity with the whole
 * record under the "hospitalInfo" extra.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.activity.HospitalDescriptionActivity;
import com.misarix.gs.pojo.bean.HospitalInfo;
import com.misarix.gs.utils.Dictionary;
import com.misarix.gs.utils.ImageUtils;

public class HospitalAdapter extends BaseListAdapter<HospitalInfo> {

	public HospitalAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		View itemView = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			itemView = LayoutInflater.from(context).inflate(
					R.layout.ad_hospital, null);
			viewHolder.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
			viewHolder.tv_introduce = (TextView) itemView
					.findViewById(R.id.tv_introduce);
			viewHolder.tv_num = (TextView) itemView.findViewById(R.id.tv_num);
			viewHolder.ll_contain = (LinearLayout) itemView
					.findViewById(R.id.ll_contain);
			viewHolder.tv_address = (TextView) itemView
					.findViewById(R.id.tv_address);
      viewHolder.iv_icon = (ImageView) itemView
          .findViewById(R.id.iv_icon);// 医院图标

			itemView.setTag(viewHolder);
		} else {
			itemView = convertView;
			viewHolder = (ViewHolder) itemView.getTag();
		}

		// Declared final so the click listener below can capture the record for this row.
		final HospitalInfo hospitalInfo = list.get(position);
		// Html.fromHtml lets the team count alone be colored inside the label text.
		viewHolder.tv_num.setText(Html.fromHtml("<font color= '#de0000'>"
				+ hospitalInfo.getTeamnum() + "</font> 个签约团队"));

		viewHolder.tv_introduce.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(context,
						HospitalDescriptionActivity.class);

				intent.putExtra("hospitalInfo", hospitalInfo);
				context.startActivity(intent);
			}
		});

		// Cleared first because a recycled row may still hold badges added for another hospital;
		// without this, badges would pile up.
		viewHolder.ll_contain.removeAllViews();

		// Each flag adds its badge only when it equals the string "1"; null or any other value
		// adds nothing.
		if ("1".equals(hospitalInfo.getYibao())) {
			View yibaoView = View.inflate(context, R.layout.item_tv_yibao, null);
			viewHolder.ll_contain.addView(yibaoView);
		}

		if ("1".equals(hospitalInfo.getXnh())) {
			View xnhView = View.inflate(context, R.layout.item_tv_xnh, null);
			viewHolder.ll_contain.addView(xnhView);
		}

		viewHolder.tv_name.setText(hospitalInfo.getName());

		viewHolder.tv_address.setText(Dictionary.queryRegion(hospitalInfo.getRegionId()) + "    "
				+ formatDistance(hospitalInfo.getDistance()));

    ImageUtils.getInstance().loadGoods(context, hospitalInfo.getHeadImg(), viewHolder.iv_icon);

		return itemView;
	}

	/**
	 * 格式化距离字符串
	 */
	private String formatDistance(int distance) {
		// Distances below 1000 are shown in whole meters. From 1000 up, integer division drops the
		// remainder, so 999 gives "999m" and 1500 gives "1Km".
		if (distance < 1000) {
			return distance + "m";
		} else {
			return distance / 1000 + "Km";
		}

	}

	@Override
	public long getItemId(int position) {
		// Row ids are the hospital ids.
		return list.get(position).getId();
	}

	class ViewHolder {
		private TextView tv_name, tv_introduce, tv_num, tv_address;
		private LinearLayout ll_contain;
    private ImageView iv_icon;
	}

}
