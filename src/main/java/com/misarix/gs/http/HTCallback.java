package com.misarix.gs.http;

import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Constants;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class HTCallback<T> implements Callback<BaseResponse<T>>, Constants {
    public abstract void setDate(Response<BaseResponse<T>> response);

    public abstract void setErrorMessage(String str);


    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {

            if (response.body() != null) {
                if (response.body().getResult() == STATUS_SUCCESS) {
                    LogUtils.e("setData");
                    setDate(response);

                } else if (response.body().getResult() == STATUS_ERROR) {
                    if (response.body().getError() != null) {
                        if (response.body().getError().getCode().equals("1005")){
                            AccountManager.getInstance().exitAccount();
                        }
                        setErrorMessage(response.body().getError().getMessage());
                    } else {
                        setErrorMessage("请检查网络");
                    }
                } else {
                    setErrorMessage("请检查网络");
                }
            } else {
                LogUtils.e("setEmpty");
                setErrorMessage("请检查网络");
            }

    }

    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        LogUtils.e("error");
        t.printStackTrace();
        setErrorMessage("请检查网络");
    }
}
