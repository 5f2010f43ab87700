/*
 * Extends the easeui chat screen with this app's title bar, menus and custom message rows.
 * setUpView reads the arguments and wires the back button; in group chats it also wires the team
 * title and the notice entry, whose label follows AccountManager's new-notice flag and is
 * refreshed by ChatNotify events from EventBus, registered in onCreate and dropped in onDestroy.
 * rowType classifies each message by its extension attributes, and that result picks both the row
 * view and what a bubble tap opens. Only the prescription list and team detail are started for a
 * result, handled in onActivityResult.
 */
package com.misarix.gs.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowApply;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowEva;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowGxy;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowPinAn;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowPrescription;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowSuifang;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.misarix.gs.R;
import com.misarix.gs.activity.ApplyPrescriptionDetailActivity;
import com.misarix.gs.activity.ChatNotifyListActivity;
import com.misarix.gs.activity.CommonWebViewActivity;
import com.misarix.gs.activity.DoctorEvaluateActivity2;
import com.misarix.gs.activity.PrescriptionListActivity;
import com.misarix.gs.activity.SuifangActivity;
import com.misarix.gs.activity.SuifangRecordListActivity;
import com.misarix.gs.activity.TeamDetailActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.ChatNotify;
import com.misarix.gs.pojo.bean.PrescriptionStatus;
import com.misarix.gs.pojo.bean.ZeroSignTeam;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.EaseSendMessageUtils;
import com.misarix.gs.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 与签约医生（chatType 1）或团队群（其他）的聊天。参数："userId" 环信用户/群 id，"EMNickName" 标题，
 * "ID" 医生或团队 id，"chatType"。自定义消息由 easeui.widget.chatrow 的六种行显示；群聊可申请处方
 * （PrescriptionListActivity 返回的 "PS" 作为处方消息发到群里）、填随访表、看医院公告，单聊可评价医生。推送
 * USER_JUDGE_SEND 后单聊问一次是否评价医生，群聊在 team/feedback/check 答可以时问一次是否评价团队。
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    /**
     * Ids for extend-menu items, passed to addExtendMenuItem and matched in onExtendMenuItemClick.
     */
    static final int ITEM_PRESCRIPTION = 1;
    static final int ITEM_SUIFANG = 2;
    static final int ITEM_EVALUATE = 3;
    /**
     * Request codes for startActivityForResult; they share values with the menu ids but are
     * matched separately in onActivityResult.
     */
    static final int REQUEST_PRESCRIPTION = 1;
    static final int REQUEST_TEAM = 2;

    /**
     * Custom row types returned by rowType, where 0 means a plain message;
     * getCustomChatRowTypeCount reports these six.
     */
    static final int ROW_EVA = 1;
    static final int ROW_GXY = 2;
    static final int ROW_PINAN = 3;
    static final int ROW_PRESCRIPTION = 4;
    static final int ROW_APPLY = 5;
    static final int ROW_SUIFANG = 6;

    /**
     * 最近一次按下的屏幕坐标（ChatActivity 传入），长按菜单在此弹出
     */
    final Point touchPoint = new Point();
    /**
     * Notice entry in the title bar; null until setUpView and given text and a click handler only
     * in group chats.
     */
    TextView tvRight;
    /**
     * Doctor id in a single chat, team id in a group, read from the "ID" argument.
     */
    long id;

    public void setTouchPoint(Point point) {
        // Copies the coordinates, so the caller may reuse its Point afterwards.
        touchPoint.set(point.x, point.y);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids the exception EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so notice events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A vertical root puts the title bar above the base chat view; that view gets height 0 and
        // weight 1, so it takes all the height the bar leaves.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        inflater.inflate(R.layout.common_title_bar, root, true);
        root.addView(super.onCreateView(inflater, root, savedInstanceState),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected void setUpView() {
        // The helper is set before the base setup runs, so anything that setup asks of it already
        // reaches this fragment.
        setChatFragmentHelper(this);
        super.setUpView();
        id = fragmentArgs.getLong("ID");
        View root = getView();
        ((TextView) root.findViewById(R.id.tv_title)).setText(fragmentArgs.getString("EMNickName"));
        // The image button is hidden; the right side uses the tvRight text instead.
        root.findViewById(R.id.iv_right).setVisibility(View.GONE);
        root.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        tvRight = (TextView) root.findViewById(R.id.tv_right);
        if (chatType != EaseConstant.CHATTYPE_SINGLE) {
            // the team's name opens the team, where it can be unsigned
            root.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), TeamDetailActivity.class);
                    // TeamDetailActivity receives the team id as an int, so it is narrowed from
                    // the long argument.
                    intent.putExtra("ID", (int) id);
                    startActivityForResult(intent, REQUEST_TEAM);
                }
            });
            // Draws the entry from the stored flag as soon as the chat opens.
            showNotifyEntry();
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before the list opens, so the entry already reads "公告"
                    // when the user comes back.
                    AccountManager.getInstance().setChatNewNotify(false);
                    showNotifyEntry();
                    startActivity(new Intent(getActivity(), ChatNotifyListActivity.class));
                }
            });
        }
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long l) {
                showCopy((EMMessage) parent.getItemAtPosition(position));
                // Returning true consumes the long press, so no other long-click handling runs.
                return true;
            }
        });
        // Each flag is cleared before asking, so one set flag gives at most one prompt, whether
        // the user declines or the team check fails.
        if (chatType == EaseConstant.CHATTYPE_SINGLE && AccountManager.getInstance().getShouldEvaluateDoctor()) {
            AccountManager.getInstance().setShouldEvaluateDoctor(false);
            askEvaluate();
        } else if (chatType != EaseConstant.CHATTYPE_SINGLE && AccountManager.getInstance().getShouldEvaluateTeam()) {
            AccountManager.getInstance().setShouldEvaluateTeam(false);
            HttpHelper.getInstance().checkFeedBack(id).enqueue(new HTCallback<Boolean>() {
                @Override
                public void setDate(Response<BaseResponse<Boolean>> response) {
                    // Boolean.TRUE.equals treats missing data as no; isAdded skips the dialog if
                    // the fragment is no longer attached when the reply arrives.
                    if (Boolean.TRUE.equals(response.body().getData()) && isAdded()) askEvaluate();
                }

                @Override
                public void setErrorMessage(String msg) {
                }
            });
        }
    }

    void askEvaluate() {
        // The positive button opens the evaluation screen; the negative one only closes the
        // dialog.
        new AlertDialog.Builder(getActivity()).setMessage("医生邀请您对本次服务进行评价")
                .setPositiveButton("去评价", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        evaluate();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    @Override
    protected void registerExtendMenuItem() {
        // A single chat offers only evaluation; a group chat offers the prescription and follow-up
        // entries.
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            addExtendMenuItem("评价医生", ITEM_EVALUATE);
        } else {
            addExtendMenuItem("申请处方", ITEM_PRESCRIPTION);
            addExtendMenuItem("随访登记", ITEM_SUIFANG);
        }
    }

    void showNotifyEntry() {
        boolean isNew = AccountManager.getInstance().getChatNewNotify();
        // E.g. with the flag set the entry reads "新公告" in red, otherwise "公告" in #333333.
        tvRight.setText(isNew ? "新公告" : "公告");
        tvRight.setTextColor(isNew ? Color.RED : Color.parseColor("#333333"));
    }

    /**
     * 推送 ARTICLE_HOSPITAL_SEND 带来新公告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatNotify(ChatNotify notify) {
        // tvRight is null before setUpView and single chats have no notice entry, so both cases
        // are skipped.
        if (tvRight != null && chatType != EaseConstant.CHATTYPE_SINGLE) showNotifyEntry();
    }

    void evaluate() {
        Intent intent = new Intent(getActivity(), DoctorEvaluateActivity2.class);
        intent.putExtra("ID", id);
        // TYPE 0 evaluates the doctor and 1 the team; ID carries whichever id this chat was opened
        // with.
        intent.putExtra("TYPE", chatType == EaseConstant.CHATTYPE_SINGLE ? 0 : 1);
        startActivity(intent);
    }

    void showCopy(final EMMessage message) {
        final String text = EaseCommonUtils.getMessageDigest(message, getContext());
        // Messages whose digest is empty get no copy popup.
        if (TextUtils.isEmpty(text)) return;
        TextView copy = new TextView(getContext());
        copy.setText("复制");
        copy.setTextColor(Color.WHITE);
        copy.setBackgroundColor(Color.parseColor("#CC000000"));
        // 10 dp in pixels; e.g. at density 2.0 pad is 20 px, so the label gets 40 px on the sides
        // and 20 px above and below.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        copy.setPadding(pad * 2, pad, pad * 2, pad);
        final PopupWindow window = new PopupWindow(copy, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(null, text));
                ToastUtils.Tip("已复制");
                window.dismiss();
            }
        });
        // With TOP|LEFT gravity the x and y are offsets from the top-left corner, so the popup
        // opens where the finger last pressed.
        window.showAtLocation(listView, Gravity.TOP | Gravity.LEFT, touchPoint.x, touchPoint.y);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data can be null when the list activity finishes without an intent, so it is checked
        // before "PS" is read.
        if (requestCode == REQUEST_PRESCRIPTION && resultCode == Activity.RESULT_OK && data != null) {
            PrescriptionStatus status = (PrescriptionStatus) data.getSerializableExtra("PS");
            if (status != null) {
                EaseSendMessageUtils.sendPrescriptionMessage(getActivity(), status, toChatUsername);
                // Redraws the list so the sent prescription message appears.
                refresh();
            }
        }
        // TeamDetailActivity answers RESULT_OK once the team is unsigned: no signed team is left to chat with
        if (requestCode == REQUEST_TEAM && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new ZeroSignTeam());
            getActivity().finish();
        }
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        Intent intent;
        switch (rowType(message)) {
            case ROW_GXY:
                // rowType returned ROW_GXY only because "url" is present, so url is non-null here;
                // a url containing "sugar" gets the blood sugar title, any other the blood
                // pressure one.
                String url = message.getStringAttribute("url", null);
                intent = new Intent(getActivity(), CommonWebViewActivity.class);
                intent.putExtra("URL", url);
                intent.putExtra("NAME", url.contains("sugar") ? "血糖变化曲线" : "血压变化曲线");
                startActivity(intent);
                return true;
            case ROW_APPLY:
            case ROW_PRESCRIPTION:
                int applyId = message.getIntAttribute("applyId", 0);
                // An applyId of 0 means the attribute is absent; returning false reports the tap
                // as not handled here.
                if (applyId == 0) return false;
                intent = new Intent(getActivity(), ApplyPrescriptionDetailActivity.class);
                intent.putExtra("ID", applyId);
                startActivity(intent);
                return true;
            case ROW_SUIFANG:
                // type 1: the doctor asks for a follow-up form; otherwise it is one already sent
                if (message.getIntAttribute("type", 0) == 1) {
                    openSuifang();
                } else {
                    startActivity(new Intent(getActivity(), SuifangRecordListActivity.class));
                }
                return true;
            default:
                // ROW_EVA, ROW_PINAN and plain messages are not handled here.
                return false;
        }
    }

    void openSuifang() {
        Intent intent = new Intent(getActivity(), SuifangActivity.class);
        // Same extras whether opened from the menu or from a request bubble: ID 0 and this chat's
        // username.
        intent.putExtra("ID", 0);
        intent.putExtra("TOUSERNAME", toChatUsername);
        startActivity(intent);
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        switch (itemId) {
            case ITEM_PRESCRIPTION:
                startActivityForResult(new Intent(getActivity(), PrescriptionListActivity.class), REQUEST_PRESCRIPTION);
                return true;
            case ITEM_SUIFANG:
                openSuifang();
                return true;
            case ITEM_EVALUATE:
                evaluate();
                return true;
        }
        // Unknown item ids are reported as not handled.
        return false;
    }

    /**
     * 按消息扩展属性选自定义行；0 为普通文本
     */
    static int rowType(EMMessage message) {
        // Checks run in a fixed order and the first match wins; e.g. a message carrying both "url"
        // and "med" is ROW_GXY. "type" counts only as an int attribute other than -1, the default
        // returned when it is missing.
        if (message.getStringAttribute("evaluation", null) != null) return ROW_EVA;
        if (message.getStringAttribute("url", null) != null) return ROW_GXY;
        if (message.getStringAttribute("pinan", null) != null) return ROW_PINAN;
        if (message.getStringAttribute("med", null) != null) return ROW_PRESCRIPTION;
        if (message.getStringAttribute("disease", null) != null) return ROW_APPLY;
        if (message.getIntAttribute("type", -1) != -1) return ROW_SUIFANG;
        return 0;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new EaseCustomChatRowProvider() {
            @Override
            public int getCustomChatRowTypeCount() {
                // Must equal the number of ROW_* values that rowType can return besides 0.
                return 6;
            }

            @Override
            public int getCustomChatRowType(EMMessage message) {
                // The same classification that chooses the view also routes bubble taps in
                // onMessageBubbleClick.
                return rowType(message);
            }

            @Override
            public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
                switch (rowType(message)) {
                    case ROW_EVA:
                        return new EaseChatRowEva(getActivity(), message, position, adapter);
                    case ROW_GXY:
                        return new EaseChatRowGxy(getActivity(), message, position, adapter);
                    case ROW_PINAN:
                        return new EaseChatRowPinAn(getActivity(), message, position, adapter);
                    case ROW_PRESCRIPTION:
                        return new EaseChatRowPrescription(getActivity(), message, position, adapter);
                    case ROW_APPLY:
                        return new EaseChatRowApply(getActivity(), message, position, adapter);
                    // ROW_SUIFANG reaches this default branch; so would any other value, including
                    // 0.
                    default:
                        return new EaseChatRowSuifang(getActivity(), message, position, adapter);
                }
            }
        };
    }
}
