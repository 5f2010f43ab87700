/*
 * Opens a chat screen by filling a ChatFragment's arguments from the account's current signed team
 * and adding it to ll_fragment. The intent's "chatType" chooses between a one-to-one chat with the
 * team's signed doctor and a group chat with the whole team, and it shows a tip and finishes when
 * the needed data is absent. While it exists it sets HTApplication's shared isChat flag, and it
 * passes each finger-down screen position to the fragment.
 */
package com.misarix.gs.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.misarix.gs.HTApplication;
import com.misarix.gs.R;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.fragment.ChatFragment;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.SignTeam;
import com.misarix.gs.utils.ToastUtils;
import com.hyphenate.easeui.EaseConstant;

/**
 * 聊天
 */
public class ChatActivity extends BaseActivity {
    /**
     * Created in onCreate before any early return, so dispatchTouchEvent always has a fragment to
     * call.
     */
    ChatFragment chatFragment;
    /**
     * Reused for every press: its fields are overwritten, so the fragment receives the same
     * instance each time.
     */
    Point mPoint = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        SignTeam currentTeamSignInfo = AccountManager.getInstance().getCurrentTeamSignInfo();
        SignTeam.DoInfo currentDoctor = null;
        if (currentTeamSignInfo.getEmchats() != null) {
            // Picks the roster entry whose doctorId equals the team's doctorId; there is no break,
            // so a duplicate id leaves the last match.
            for (SignTeam.DoInfo d : currentTeamSignInfo.getEmchats().getList()) {
                if (d.getDoctorId() == currentTeamSignInfo.getDoctorId()) {
                    currentDoctor = d;
                }
            }
        }
        // A missing extra reads as 0, and any value other than CHATTYPE_SINGLE takes the group
        // branch.
        int chatType = getIntent().getIntExtra("chatType", 0);
        String ID = getIntent().getStringExtra("ID");
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            if (currentDoctor != null && !TextUtils.isEmpty(currentDoctor.getUsername())) {
                bundle.putString("userId", currentDoctor.getUsername());
                bundle.putString("EMNickName", currentDoctor.getDoctorName());
                bundle.putLong("ID", currentDoctor.getDoctorId());
                // The tip appears when the intent named an account other than the doctor's
                // username, but the chat still opens with the signed doctor.
                if (ID != null && !ID.equals(String.valueOf(currentDoctor.getUsername()))) {
                    ToastUtils.Tip("请切换到其他家人身份查看消息");
                }
            } else {
                ToastUtils.Tip("当前签约医生已退出团队，请重新签约");
                finish();
            }
        } else {
            // A group chat needs a roster, a non-empty group id and a non-zero team id; the return
            // skips adding the fragment.
            if (currentTeamSignInfo.getEmchats() == null || TextUtils.isEmpty(currentTeamSignInfo.getEmchats().getGroupId()) || currentTeamSignInfo.getTeamId() == 0) {
                ToastUtils.Tip("环信账号无效或失效");
                finish();
                return;
            }
            bundle.putString("userId", currentTeamSignInfo.getEmchats().getGroupId());
            bundle.putString("EMNickName", currentTeamSignInfo.getTeamName());
            bundle.putLong("ID", currentTeamSignInfo.getTeamId());
            if (currentTeamSignInfo.getEmchats().getGroupId() == null) {
                ToastUtils.Tip("请切换到其他家人身份查看消息");
            }
        }
        // Re-reads the extra with the same default of 0, so it equals chatType.
        bundle.putInt("chatType", getIntent().getIntExtra("chatType", 0));
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment, chatFragment).commit();
        // Cleared in onDestroy, so the flag is true only between this screen's creation and
        // destruction.
        HTApplication.getInstance().isChat = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HTApplication.getInstance().isChat = false;
    }

    /**
     * 记录按下的位置并交给聊天页面
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is recorded, in raw screen coordinates; every event still reaches
        // super for normal handling.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mPoint.x = (int) ev.getRawX();
            mPoint.y = (int) ev.getRawY();
            chatFragment.setTouchPoint(mPoint);
        }
        return super.dispatchTouchEvent(ev);
    }
}
