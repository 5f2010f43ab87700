package com.misarix.gs.manager;

import android.text.TextUtils;
import android.util.Log;

import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.pojo.bean.AccountChange;
import com.misarix.gs.pojo.bean.BabyInfo;
import com.misarix.gs.pojo.bean.ChildRecord;
import com.misarix.gs.pojo.bean.EmInfo;
import com.misarix.gs.pojo.bean.HTBluetoothDevice;
import com.misarix.gs.pojo.bean.SignTeam;
import com.misarix.gs.pojo.bean.VaccineInfo;
import com.misarix.gs.pojo.bean.WearServiceResponse;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class AccountManager {
    static volatile AccountManager instance;

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null)
                    instance = new AccountManager();
            }
        }
        return instance;
    }

    public AccountManager() {
    }

    public void saveAccount(Account account) {
        SpUtils sp = SpUtils.getInstance();
        if (account != null) {
            sp.setString("account", new Gson().toJson(account));
        } else {
            sp.setString("account", "");
        }
    }

    public void exitAccount() {
        logout();
    }

    public void loginSucess() {
        getEm();
        getSignInfo();
        getAuthentInfo();
        getBabyInfo();
        EventBus.getDefault().post(new AccountChange());
    }

    public void refreshAccount() {
        getSignInfo();
        getAuthentInfo();
        getBabyInfo();
        EventBus.getDefault().post(new AccountChange());
    }

    public long getWaterId() {
        return SpUtils.getInstance().getLong("waterId");
    }

    public void setWaterId(long waterId) {
        SpUtils.getInstance().setLong("waterId", waterId);
    }


    public int getTeamId() {
        return getDoctorInfo().getTeamId();
    }

    public boolean isSign() {
        return getDoctorInfo().getState() == 2;
    }

    public void setFistApp(boolean first) {
        SpUtils.getInstance().setboolean("first_app", first);
    }

    public boolean getFistApp() {
        return SpUtils.getInstance().getBoolean("first_app");
    }

    public void setDoctorInfo(SignTeam doctorInfo) {
        SpUtils sp = SpUtils.getInstance();
        if (doctorInfo != null) {
            sp.setString("doctorInfo", new Gson().toJson(doctorInfo));
        } else {
            sp.setString("doctorInfo", "");
        }
    }

    public SignTeam getDoctorInfo() {
        SpUtils sp = SpUtils.getInstance();
        if (!TextUtils.isEmpty(sp.getString("doctorInfo"))) {
            return new Gson().fromJson(sp.getString("doctorInfo"), SignTeam.class);
        } else {
            return new SignTeam();
        }
    }

    public void setCurrentTeamSignInfo(SignTeam doctorInfo) {
        SpUtils sp = SpUtils.getInstance();
        if (doctorInfo != null) {
            sp.setString("current_teamInfo", new Gson().toJson(doctorInfo));
        } else {
            sp.setString("current_teamInfo", "");
        }
    }

    public SignTeam getCurrentTeamSignInfo() {
        SpUtils sp = SpUtils.getInstance();
        if (!TextUtils.isEmpty(sp.getString("current_teamInfo"))) {
            return new Gson().fromJson(sp.getString("current_teamInfo"), SignTeam.class);
        } else {
            return new SignTeam();
        }
    }

    public long getUserId() {
        return AccountManager.getInstance().getAccount().getAccountId();
    }

    public boolean isLogin() {
        try {
            boolean islogin = false;
            Account account = AccountManager.getInstance().getAccount();
            if (account != null
                    && account.getToken() != null
                    && !account.getToken().equals("")) {
                islogin = true;
            }
            return islogin;
        } catch (Exception ex) {
            return false;
        }


    }

    public void setShowUpdate(boolean showUpdate) {
        SpUtils.getInstance().setboolean("update_show", showUpdate);
    }

    public boolean getShowUpdate() {
        return SpUtils.getInstance().getBoolean("update_show");
    }

    public long getAccountId() {
        return AccountManager.getInstance().getAccount().getAccountId();
    }

    public String getToken() {
        return AccountManager.getInstance().getAccount().getToken();
    }

    public String getPhoneNumber() {
        return AccountManager.getInstance().getAccount().getPhoneNumber();

    }

    public Account getAccount() {
        SpUtils sp = SpUtils.getInstance();
        if (!TextUtils.isEmpty(sp.getString("account"))) {
            return new Gson().fromJson(sp.getString("account"), Account.class);
        } else {
            return new Account();
        }
    }


    public HTBluetoothDevice getBluetooth() {
        String result = SpUtils.getInstance().getString("bluetooth");
        if (result != null && !result.equals("")) {
            return new Gson().fromJson(result, HTBluetoothDevice.class);
        } else {
            return null;
        }
    }

    public void setBluetooth(String bluetooth) {
        SpUtils.getInstance().setString("bluetooth", bluetooth);
    }


    public WearServiceResponse getBTService() {
        String result = SpUtils.getInstance().getString("wearservice");
        if (result != null && !result.equals("")) {
            return new Gson().fromJson(result, WearServiceResponse.class);
        } else {
            return null;
        }
    }

    public void setBTService(String wearService) {
        SpUtils.getInstance().setString("wearservice", wearService);
    }


    public boolean getNotifyStatus() {
        return SpUtils.getInstance().getBoolean("doctor_notify_status");
    }

    public void setFamilyNum(int num) {
        SpUtils.getInstance().setInt("FamilyNu", num);
    }

    public int getFamilyNum() {
        return SpUtils.getInstance().getInt("FamilyNu");
    }

    public void setNotifyStatus(boolean notify) {
        SpUtils.getInstance().setboolean("doctor_notify_status", notify);
    }

    public boolean getAuthentic() {
        return SpUtils.getInstance().getBoolean("user_authentic");
    }

    public void setAuthentic(boolean authentic) {
        SpUtils.getInstance().setboolean("user_authentic", authentic);
    }

    public void setChatNewNotify(boolean isNew) {
        SpUtils.getInstance().setboolean("chatnewnotify", isNew);
    }

    public boolean getChatNewNotify() {
        return SpUtils.getInstance().getBoolean("chatnewnotify");
    }

    public void setBabyList(List<BabyInfo> babys) {
        SpUtils.getInstance().setString("babylist", new Gson().toJson(babys));
    }


    public List<BabyInfo> getBabyList() {
        Gson gson = new Gson();
        List<BabyInfo> lgc = new ArrayList<>();
        String stu = SpUtils.getInstance().getString("babylist");
        if (stu == null)
            return lgc;
        else if ((lgc = gson.fromJson(stu, new TypeToken<List<BabyInfo>>() {
        }.getType())) == null) {
            return new ArrayList<>();
        }
        return lgc;
    }

    public void setChildRecord(ChildRecord childRecord) {
        SpUtils.getInstance().setString("childRecord" + childRecord.getId(), new Gson().toJson(childRecord));
    }

    public ChildRecord getChildRecord(int id) {
        ChildRecord lgc = null;
        Gson gson = new Gson();
        String stu = SpUtils.getInstance().getString("childRecord" + id);
        if ((lgc = gson.fromJson(stu, new TypeToken<ChildRecord>() {
        }.getType())) == null) {
            return new ChildRecord();
        }
        return lgc;
    }

    public String getEmId() {
        return SpUtils.getInstance().getString("emId");
    }

    public void setEmId(String emId) {
        SpUtils.getInstance().setString("emId", emId);
    }

    public String getEmPw() {
        return SpUtils.getInstance().getString("emPw");
    }

    public void setEmPw(String emPw) {
        SpUtils.getInstance().setString("emPw", emPw);
    }

    public boolean getShouldEvaluateDoctor() {
        return SpUtils.getInstance().getBoolean("ShouldEvaluateDoctor");
    }

    public void setShouldEvaluateDoctor(boolean shouldEvaluate) {
        SpUtils.getInstance().setboolean("ShouldEvaluateDoctor", shouldEvaluate);
    }

    public boolean getShouldEvaluateTeam() {
        return SpUtils.getInstance().getBoolean("ShouldEvaluateTeam");
    }

    public void setShouldEvaluateTeam(boolean shouldEvaluate) {
        SpUtils.getInstance().setboolean("ShouldEvaluateTeam", shouldEvaluate);
    }



    public void getSignInfo() {
        HttpHelper.getInstance().getSignInfo().enqueue(new HTCallback<SignTeam>() {
            @Override
            public void setDate(Response<BaseResponse<SignTeam>> response) {
                if (response.body().getData() != null) {
                    setDoctorInfo(response.body().getData());
                    if (AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats() == null) {
                        AccountManager.getInstance().setCurrentTeamSignInfo(response.body().getData());
                    }
                } else {
                    setDoctorInfo(null);
                }

                EventBus.getDefault().post(new SignBean());
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }


    public void updateUserMemberInfo() {
        HttpHelper.getInstance().getUserInfo(AccountManager.getInstance().getAccountId()).enqueue(new HTCallback<Account>() {
            @Override
            public void setDate(Response<BaseResponse<Account>> response) {
                int isMember = response.body().getData().getMember();
                Account account = AccountManager.getInstance().getAccount();
                account.setMember(isMember);
                AccountManager.getInstance().saveAccount(account);
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    public void getBabyInfo() {
        HttpHelper.getInstance().getBabys().enqueue(new HTCallback<List<BabyInfo>>() {
            @Override
            public void setErrorMessage(String message) {
                setBabyList(new ArrayList<>());
                EventBus.getDefault().post(new VaccineInfo());
            }

            @Override
            public void setDate(Response<BaseResponse<List<BabyInfo>>> response) {


                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    setBabyList(response.body().getData());
                } else {
                    setBabyList(new ArrayList<>());
                }

                EventBus.getDefault().post(new VaccineInfo());
            }
        });
    }

    public void getEm() {
        if (getEmPw() != null && !TextUtils.isEmpty(getEmPw())) {
            emLogin(getEmId(), getEmPw());
        } else {
            HttpHelper.getInstance().getEmInfo().enqueue(new HTCallback<EmInfo>() {
                @Override
                public void setDate(Response<BaseResponse<EmInfo>> response) {
                    String ID = response.body().getData().getUsername();
                    String PW = response.body().getData().getPassword();
                    setEmId(ID);
                    setEmPw(PW);
                    emLogin(ID, PW);
                }

                @Override
                public void setErrorMessage(String message) {

                }
            });
        }
    }

    public void deleteEmHistory() {
        //清除消息
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        if (conversationMap.size() > 0) {
            for (EMConversation emConversation : conversationMap.values()) {
                String id = emConversation.conversationId();
                EMClient.getInstance().chatManager().deleteConversation(id, true);
            }
        }
    }

    public void emLogin(String emId, String emPw) {
        EMClient.getInstance().login(emId, emPw, new EMCallBack() { //回调
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                try {
                    EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("DegEM", "LoginActivity+emLogin登陆成功");
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                Log.i("code", code + "     " + message);
                if (204 == code) {
                    Log.i("DegEM", "LoginActivity+emLogin+onError" + code);
                }
                Log.i("EM", "EM---MineDoctorActivity------>登录聊天服务器失败");
            }
        });
    }

    public void getWearService() {
        HttpHelper.getInstance().getWearService().enqueue(new HTCallback<WearServiceResponse>() {
            @Override
            public void setDate(Response<BaseResponse<WearServiceResponse>> response) {
                if (response.body().getData() != null) {
                    AccountManager.getInstance().setBTService(new Gson().toJson(response.body().getData()));
                }
            }

            @Override
            public void setErrorMessage(String message) {


            }
        });
    }

    public void getAuthentInfo() {

        HttpHelper.getInstance().isNameAuthentic().enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String message) {
                setAuthentic(false);
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                if (Boolean.TRUE.equals(response.body().getData())) {
                    setAuthentic(true);
                } else {
                    setAuthentic(false);
                }
            }
        });
    }

    public void logout() {
        HttpHelper.getInstance().logOut().enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String message) {

            }

            @Override
            public void setDate(Response response) {

            }
        });
        Account account = new Account();
        AccountManager.getInstance().saveAccount(account);
        //清除环信
        EMClient.getInstance().logout(true);
        setWaterId(0);
        setBluetooth("");
        setBTService("");
        setDoctorInfo(null);
        setNotifyStatus(false);
        setAuthentic(false);
        setChatNewNotify(false);
        setBabyList(new ArrayList<>());
        MessageNumManager.getInstance().finish();
        setShouldEvaluateDoctor(false);
        setShouldEvaluateTeam(false);
        setCurrentTeamSignInfo(null);
        setFamilyNum(0);
        setEmId("");
        setEmPw("");
        EventBus.getDefault().post(new AccountChange());
    }
}
