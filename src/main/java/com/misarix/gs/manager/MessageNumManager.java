package com.misarix.gs.manager;

import android.text.TextUtils;
import android.util.Log;

import com.misarix.gs.pojo.bean.Constants;
import com.misarix.gs.pojo.bean.ReceiveMessage;
import com.misarix.gs.pojo.bean.TypeNum;
import com.misarix.gs.utils.LogUtils;
import com.misarix.gs.utils.SpUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class MessageNumManager implements Constants {
    static volatile MessageNumManager instance;

    public static MessageNumManager getInstance() {
        if (instance == null) {
            synchronized (MessageNumManager.class) {
                if (instance == null)
                    instance = new MessageNumManager();
            }
        }
        return instance;
    }

    public MessageNumManager() {
    }

    public void messageUpdate(int type, int num) {
        String result = SpUtils.getInstance().getString("type_num");
        boolean isPosted = true;
        TypeNum typeNum;
        if (!TextUtils.isEmpty(result)) {
            typeNum = new Gson().fromJson(result, TypeNum.class);
        } else {
            typeNum = new TypeNum();
        }
        Log.i("lzzz", "has;num" + typeNum.getMessageNum());
        switch (type) {
            case NEW_CONTACT_MESSAGE:
                if (typeNum.getMessageNum() != num) {
                    typeNum.setMessageNum(num);
                } else {
                    isPosted = false;
                }
                break;
            case NEW_POINT_MESSAGE:
                typeNum.setHavePoints(num == 1 ? true : false);
                break;
            case NEW_SYS_MESSAGE:
                typeNum.setHaveSystem(num == 1 ? true : false);
                break;
            case NEW_SIGN_MESSAGE:
                int signNum = typeNum.getNewSignNum();
                if (num == 1) {
                    typeNum.setNewSignNum(signNum + 1);
                } else if (num == 0) {
                    if (signNum - 1 < 0) {
                        typeNum.setNewSignNum(0);
                    } else {
                        typeNum.setNewSignNum(signNum - 1);
                    }
                } else {
                    typeNum.setNewSignNum(0);
                }
                break;
            case NEW_MEMBER_MESSAGE:
                int member_num = typeNum.getNewMemberNum();
                if (num == 1) {
                    typeNum.setNewMemberNum(member_num + 1);
                } else if (num == 0) {
                    if (member_num - 1 < 0) {
                        typeNum.setNewMemberNum(0);
                    } else {
                        typeNum.setNewMemberNum(member_num - 1);
                    }
                } else {
                    typeNum.setNewMemberNum(0);
                }
                break;
            case NEW_TEAM_MESSAGE:
                int teamNum = typeNum.getNewTeamNum();
                if (num == 1) {
                    typeNum.setNewTeamNum(teamNum + 1);
                } else if (num == 0) {
                    if (teamNum - 1 < 0) {
                        typeNum.setNewTeamNum(0);
                    } else {
                        typeNum.setNewTeamNum(teamNum - 1);
                    }
                } else {
                    typeNum.setNewTeamNum(0);
                }
                break;
        }
        SpUtils.getInstance().setString("type_num", new Gson().toJson(typeNum));
        LogUtils.i(isPosted + "ispost");
        if (isPosted) {
            EventBus.getDefault().post(new ReceiveMessage());
        }
    }
    public TypeNum getTypeNum(){
        String result = SpUtils.getInstance().getString("type_num");
        TypeNum typeNum;
        if (!TextUtils.isEmpty(result)) {
            typeNum = new Gson().fromJson(result, TypeNum.class);
        } else {
            typeNum = new TypeNum();
        }
        return typeNum;
    }

    public void finish() {
        SpUtils.getInstance().setString("type_num", new Gson().toJson(new TypeNum()));
    }

}
