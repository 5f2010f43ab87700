/*
 * Renders family members as list rows, using the data list and context that come from
 * BaseListAdapter. Each row's label is the member's tag. The tag picks either the signed-in
 * account's portrait (for "我") or a fixed relative image, along with a matching tag background.
 * The sign state then chooses between the selection marker and a status text. The member whose
 * chat account id equals the current team sign info's account id is highlighted. Both
 * AccountManager lookups run on every bind, so an account and current team sign info must exist
 * while the list is shown.
 */
package com.misarix.gs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.FamilyData;
import com.misarix.gs.utils.ImageUtils;

public class FamilyListAdapter extends BaseListAdapter<FamilyData> {
    public FamilyListAdapter(Context context) {
        super(context);
    }


    /**
     * Caches the row's child views: iv_icon shows a loaded portrait and iv_icon_1 a built-in
     * relative image, and each matched tag makes exactly one of them visible.
     */
    class ViewHolder {
        private TextView tv_name;
        private TextView tv_team_name;
        private TextView tv_status;
        private View iv_blue;
        private ImageView iv_icon, iv_icon_1, iv_select;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder vh = null;
        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.ad_family_list,
                    null);
            vh.tv_name = (TextView) view.findViewById(R.id.tv_name);
            vh.tv_team_name = (TextView) view.findViewById(R.id.tv_team_name);
            vh.tv_status = (TextView) view.findViewById(R.id.tv_status);
            vh.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            vh.iv_icon_1 = (ImageView) view.findViewById(R.id.iv_icon_1);
            vh.iv_select = (ImageView) view.findViewById(R.id.iv_select);
            vh.iv_blue = view.findViewById(R.id.iv_blue);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        FamilyData familyData = list.get(position);
        vh.tv_name.setText(familyData.getTag());
        // The team name is set before the state check because state 0 below clears it again.
        vh.tv_team_name.setText(familyData.getSignState().getTeamName() + "医生团队");
        // Each branch sets the visibility of both icon views because rows are recycled; a tag
        // matching no branch leaves the icons and the tag background as the reused row last had
        // them.
        if (familyData.getTag().equals("我")) {
            // Only the "我" row loads a remote image, the signed-in account's head image, through
            // ImageUtils.loadPortrait.
            ImageUtils.getInstance().loadPortrait(context, AccountManager.getInstance().getAccount().getHeadImg(), vh.iv_icon);
            vh.tv_name.setBackgroundResource(R.drawable.family_tag_me);
            vh.iv_icon_1.setVisibility(View.GONE);
            vh.iv_icon.setVisibility(View.VISIBLE);
        } else if (familyData.getTag().equals("奶奶")) {
            vh.iv_icon_1.setImageResource(R.mipmap.nainai);
            vh.tv_name.setBackgroundResource(R.drawable.family_tag_nainai);
            vh.iv_icon.setVisibility(View.GONE);
            vh.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyData.getTag().equals("爷爷")) {
            vh.iv_icon_1.setImageResource(R.mipmap.yeye);
            vh.tv_name.setBackgroundResource(R.drawable.family_tag_yeye);
            vh.iv_icon.setVisibility(View.GONE);
            vh.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyData.getTag().equals("外公")) {
            vh.iv_icon_1.setImageResource(R.mipmap.wg);
            vh.tv_name.setBackgroundResource(R.drawable.family_tag_wg);
            vh.iv_icon.setVisibility(View.GONE);
            vh.iv_icon_1.setVisibility(View.VISIBLE);

        } else if (familyData.getTag().equals("外婆")) {
            vh.iv_icon_1.setImageResource(R.mipmap.wp);
            vh.tv_name.setBackgroundResource(R.drawable.family_tag_wp);
            vh.iv_icon.setVisibility(View.GONE);
            vh.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyData.getTag().equals("爸爸")) {
            vh.iv_icon_1.setImageResource(R.mipmap.baba);
            vh.tv_name.setBackgroundResource(R.drawable.family_tag_baba);
            vh.iv_icon.setVisibility(View.GONE);
            vh.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyData.getTag().equals("妈妈")) {
            vh.iv_icon_1.setImageResource(R.mipmap.mam);
            vh.tv_name.setBackgroundResource(R.drawable.family_tag_mom);
            vh.iv_icon.setVisibility(View.GONE);
            vh.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyData.getTag().equals("儿子")) {
            vh.iv_icon_1.setImageResource(R.mipmap.er);
            vh.tv_name.setBackgroundResource(R.drawable.family_tag_er);
            vh.iv_icon.setVisibility(View.GONE);
            vh.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyData.getTag().equals("女儿")) {
            vh.iv_icon_1.setImageResource(R.mipmap.nv);
            vh.tv_name.setBackgroundResource(R.drawable.family_tag_nver);
            vh.iv_icon.setVisibility(View.GONE);
            vh.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyData.getTag().equals("爱人")) {
            vh.iv_icon_1.setImageResource(R.mipmap.love);
            vh.tv_name.setBackgroundResource(R.drawable.family_tag_lover);
            vh.iv_icon.setVisibility(View.GONE);
            vh.iv_icon_1.setVisibility(View.VISIBLE);
        }
        // State 2 shows the selection marker and hides the status text; state 0 clears the team
        // name and shows "已拒绝"; any other value shows "审核中". For example, state 1 gives a "审核中"
        // row with the team name kept.
        if (familyData.getSignState().getState() == 2) {
            vh.iv_select.setVisibility(View.VISIBLE);
            vh.tv_status.setVisibility(View.GONE);
            vh.tv_status.setText("");
        } else {
            if (familyData.getSignState().getState() == 0) {
                vh.tv_team_name.setText("");
                vh.tv_status.setText("已拒绝");
            } else
                vh.tv_status.setText("审核中");
            vh.iv_select.setVisibility(View.GONE);
            vh.tv_status.setVisibility(View.VISIBLE);
        }
        // The marker image and blue bar are chosen after the state, so a state-2 row shows a
        // filled marker when it is the current selection and a hollow one otherwise; for other
        // states iv_select is already hidden, but iv_blue can still show.
        String selectAccountId = AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getAccountId();
        // A member without chat info is never highlighted; when emchats is present, its account id
        // must be non-null because equals is called on it.
        if (familyData.getSignState().getEmchats() != null && familyData.getSignState().getEmchats().getAccountId().equals(selectAccountId)) {
            vh.iv_select.setImageResource(R.drawable.circle_blue_gray);
            vh.iv_blue.setVisibility(View.VISIBLE);
        } else {
            vh.iv_select.setImageResource(R.drawable.circle_hollow);
            vh.iv_blue.setVisibility(View.GONE);
        }
        return view;
    }
}
