/*
 * Backs a ListView of doctor rows from an internal list that setData appends to and clearData
 * empties, and both refresh the view. getView reuses each row's ViewHolder through the view tag.
 * It then fills the signing count, tag chips, a star bar derived from the score, the department
 * and type line, a shortened name and a circular avatar loaded with Glide. A tap on tv_sign is
 * forwarded to the ButtonClickListener with the row position, so that listener must be non-null
 * when it is passed to the constructor.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brioal.starbar.StarBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misarix.gs.HTApplication;
import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.DoctorListInfo;
import com.misarix.gs.utils.GlideCircleTransform;
import com.misarix.gs.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorItemAdapter extends BaseAdapter {
    List<DoctorListInfo> list = new ArrayList<DoctorListInfo>();
    private Context context;
    ButtonClickListener buttonClickListener;
    boolean isSelect = false;

    public DoctorItemAdapter(Context context, boolean isSelect, ButtonClickListener buttonClickListener) {
        this.context = context;
        this.isSelect = isSelect;
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Adds the doctors after the rows already held; to show only the new list, call clearData
     * first.
     */
    public void setData(List<DoctorListInfo> doctors) {
        list.addAll(doctors);
        notifyDataSetChanged();
    }


    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

       @Override
    public long getItemId(int i) {
        // Uses the doctor's own id as the row id, so i must lie within 0 to getCount()-1.
        return list.get(i).getId();
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated and reused on every
     * later bind through the view tag.
     */
    class ViewHolder {
        private TextView tv_name;
        private TextView tv_type;
        private TextView tv_num;
        private TextView tv_section;
        private TextView tv_sign;
        private ImageView iv_icon, iv_sex;
        private TextView tv_total;
        private LinearLayout ll_tags;
        private StarBarView starBar;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder vh = null;
        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.ad_doctor_item, null);
            vh.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            vh.tv_name = (TextView) view.findViewById(R.id.tv_name);
            vh.tv_num = (TextView) view.findViewById(R.id.tv_num);
            vh.tv_sign = (TextView) view.findViewById(R.id.tv_sign);
            vh.tv_type = (TextView) view.findViewById(R.id.tv_type);
            vh.tv_section = (TextView) view.findViewById(R.id.tv_section);
            vh.tv_total = (TextView) view.findViewById(R.id.tv_total);
            vh.ll_tags = (LinearLayout) view.findViewById(R.id.ll_tags);
            vh.iv_sex = (ImageView) view.findViewById(R.id.iv_sex);
            vh.starBar = (StarBarView)view.findViewById(R.id.starBar) ;
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        DoctorListInfo bean = list.get(position);
        // A null total still shows the label, followed by 0 rather than the text "null".
        if (bean.getTotal() != null) {
            vh.tv_num.setText("签约人数" + bean.getTotal());
        } else {
            vh.tv_num.setText("签约人数0");
        }
        vh.tv_total.setVisibility(View.GONE);
        //标签
        List<String> tags = bean.getTags();
        // Recycled rows still hold chips from their previous doctor, so these are removed before
        // the new tags are inflated; a null or empty tag list leaves the row with no chips.
        vh.ll_tags.removeAllViews();
        if (tags != null && tags.size() > 0) {
            for (String tag : tags) {
                View tagView = View.inflate(context, R.layout.item_doctor_tag, null);
                TextView textView = (TextView) tagView.findViewById(R.id.tv_tag);
                textView.setText(tag);
                vh.ll_tags.addView(tagView);

            }
        }
        try {
            // The star bar shows half the score, so a score of 7 gives 3.5 stars, while tv_type
            // shows the raw score.
            vh.starBar.setStarMark((float) (bean.getScore() * 1.0 / 2));
            vh.tv_type.setText(bean.getScore() + "");
        } catch (Exception e) {
            // If reading or applying the score throws, both the stars and the score text fall back
            // to zero.
            vh.starBar.setStarMark(0);
            vh.tv_type.setText("0");
        }
        vh.tv_section.setText(bean.getDept() + " " + bean.getTypeName());
        vh.tv_name.setText(shortenName(bean.getName()));
        // A new listener is attached on every bind, so the captured position matches the doctor
        // now shown in this recycled row.
        vh.tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonClickListener.onButtonClick(position);
            }
        });
        // The avatar is loaded through the application-wide Glide context and cropped to a circle,
        // with the same head image shown while loading and on error.
        Glide.with(HTApplication.getInstance()).load(ImageUtils.getInstance().formatUrl(bean.getHeadImg())).transform(new GlideCircleTransform(context)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.health_head_bg).placeholder(R.mipmap.health_head_bg).into(vh.iv_icon);
        return view;
    }

    /**
     * Names longer than 10 characters keep their first 9 and gain "...", so a 12-character name
     * becomes 9 characters plus the ellipsis; names of 10 or fewer pass unchanged. The name must
     * be non-null because length() is called on it.
     */
    private String shortenName(String s) {
        String temp = s;
        if (temp.length() > 10) {
            temp = s.substring(0, 9) + "...";
        }
        return temp;
    }


    public interface ButtonClickListener {
        void onButtonClick(int position);
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself as the item, so the DoctorListInfo is not exposed through
        // this method.
        return i;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
