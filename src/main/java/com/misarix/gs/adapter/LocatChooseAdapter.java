/*
 * Binds Baidu map PoiInfo search results to rows through BaseQuickAdapter, which inflates
 * item_locat_choose and calls convert for each item.
 */
package com.misarix.gs.adapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.misarix.gs.R;

import java.util.List;

/**
 * 选择地址的adapter
 */

public class LocatChooseAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

	public LocatChooseAdapter(List<PoiInfo> data) {
		super(R.layout.item_locat_choose, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, PoiInfo item) {
		// The name and address go to the two text views through the helper's chained setters.
		helper.setText(R.id.tv_name, item.name)
			  .setText(R.id.tv_detail, item.address);
	}
}
