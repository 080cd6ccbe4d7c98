package com.zalvetra.graduate.bean.result;

/**
 * 获取验证码
 */
public class TGSMSCode extends  BaseResult{

    /**
     * Code holds the SMS verification code from the server.
     */
    public String Code;

    /**
     * 用户id.
     */
    public String UserId;
    /**
     * 用户名称.
     */
    public String NickName;
    /**
     * 授权码：用户登录成功后，服务器端返回.
     */
    public String AuthKey;
    /**
     * 用户表id：用户登录成功后，服务器端返回.
     */
    public String UserTableId;

    /**
     * JiaoYanMa is not shown in toString.
     */
    public String JiaoYanMa;

    /**
     * Get user table id
     *
     * @return user table id
     */
    public String getUserTableId() {
        return UserTableId;
    }

    /**
     * Get authkey
     *
     * @return authkey
     */
    public String getAuthKey() {
        return AuthKey;
    }

    /**
     * Get user nicname
     *
     * @return nickname
     */
    public String getNicName() {
        return NickName;
    }

    /**
     * Get user id
     *
     * @return userID
     */
    public String getUserId() {
        return UserId;
    }

    /**
     * Get jiaoyanma
     *
     * @return jiaoyanma
     */
    public String getJiaoYanMa() {
        return JiaoYanMa;
    }

    /**
     * @return return sms authcode.
     */
    public String getCode() {
        return Code;
    }

    /**
     * Prints only Result, errMsg, errCode and Code, so the user and auth fields stay out of logs.
     */
    @Override
    public String toString() {
        return "{" +
                "Result=" + Result +
                ", errMsg=" + errMsg +
                ", errCode=" + errCode +
                ", Code=" + Code +
                '}';
    }

    @Override
    public String geterrCode() {
        return errCode;
    }

    @Override
    public String getResult() {
        return Result;
    }

    /**
     * Exposes the inherited errMsg under the name used by the other result beans.
     */
    public String getMessage() {
        return errMsg;
    }
}
