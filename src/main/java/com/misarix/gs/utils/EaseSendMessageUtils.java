/*
 * Builds text messages for the Hyphenate chat client and attaches the data the receiving side
 * reads as message attributes. Each message goes to sendMessage, which sets the chat type and
 * sends it through the client's chat manager. Prescription, follow-up and HTML-link messages go to
 * a group, and the contract message goes to a single chat. The PINAN message goes to a group id
 * chosen from the account's doctor and team info.
 */
package com.misarix.gs.utils;

import android.content.Context;

import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.PrescriptionStatus;
import com.misarix.gs.pojo.bean.SignTeam;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;

/**
 * 环信发送消息的工具方法
 */
public class EaseSendMessageUtils {

    /**
     * 发送处方消息
     */
    public static void sendPrescriptionMessage(Context context, PrescriptionStatus status, String toChatUsername) {
        // The body is a fixed localized string, and the data travels in attributes. EmConfig's
        // listener reads "status" and "applyId" as ints and marks the group read without a
        // notification when applyId is non-zero and status is 0.
        EMMessage message = EMMessage.createTxtSendMessage(context.getString(R.string.message_prescription), toChatUsername);
        LogUtils.i("sendapply", status.toString());
        message.setAttribute("applyId", status.getApplyId());
        message.setAttribute("prescriptionId", status.getPrescriptionId());
        message.setAttribute("status", status.getStatus());
        message.setAttribute("disease", PrescriptionDiseaseUtils.getName(status.getDisease()));
        sendMessage(message, EaseConstant.CHATTYPE_GROUP);
    }

    /**
     * 发送随访信息
     */
    public static void sendSuifangMessage(Context context, String toChatUsername, int applyId) {
        EMMessage message = EMMessage.createTxtSendMessage(context.getString(R.string.message_suifang), toChatUsername);
        message.setAttribute("type", 0);
        message.setAttribute("applyId", applyId);
        sendMessage(message, EaseConstant.CHATTYPE_GROUP);
    }

    /**
     * 发送接约信息
     */
    public static void sendJieYueMessage(Context context, String toChatUsername) {
        EMMessage message = EMMessage.createTxtSendMessage(context.getString(R.string.message_jieyue), toChatUsername);
        sendMessage(message, EaseConstant.CHATTYPE_SINGLE);
    }

    /**
     * 发送消息
     */
    public static void sendPINANMessage(Context context, String pinan) {
        // The group id stays empty, and nothing is sent, unless the doctor has chat info. If the
        // current team has no chat info, the doctor's group is used. Otherwise the doctor's group
        // is used only when it equals the team's group id. For example, team group "g1" and doctor
        // group "g2" leave it empty.
        String groupId = "";
        SignTeam doctorInfo = AccountManager.getInstance().getDoctorInfo();
        if (doctorInfo.getEmchats() != null) {
            if (AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats() == null) {
                groupId = doctorInfo.getEmchats().getGroupId();
            } else {
                String teamGroupID = AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getGroupId();
                String doctorGroupId = doctorInfo.getEmchats().getGroupId();
                if (teamGroupID.equals(doctorGroupId)) {
                    groupId = doctorInfo.getEmchats().getGroupId();
                }
            }
        }

        if (!groupId.isEmpty()) {
            EMMessage message = EMMessage.createTxtSendMessage(context.getString(R.string.message_pinan), groupId);
            message.setAttribute("pinan", pinan);
            sendMessage(message, EaseConstant.CHATTYPE_GROUP);
        }
    }

    /**
     * Only CHATTYPE_GROUP and the literal 3 change the chat type, to GroupChat and ChatRoom. Any
     * other value, such as CHATTYPE_SINGLE, keeps the type the message was created with. A null
     * message is dropped without being sent.
     */
    protected static void sendMessage(EMMessage message, int chatType) {
        if (message == null) {
            return;
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
    }


    public static void sendHtmlMessage(Context context, String content, String toChatUsername, String showText) {
        // showText becomes the visible body and content travels in the "url" attribute. The
        // message always goes out as a group message.
        EMMessage message = EMMessage.createTxtSendMessage(showText, toChatUsername);
        message.setAttribute("url", content);
        sendMessage(message, EaseConstant.CHATTYPE_GROUP);
    }
}
