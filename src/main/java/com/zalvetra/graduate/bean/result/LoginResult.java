/*
 * Adds an InfoBean of user data to the status fields inherited from BaseResult, so error and
 * message accessors come from the parent and only Info is declared here.
 */
package com.zalvetra.graduate.bean.result;

public class LoginResult extends BaseResult {

    public InfoBean Info;

    /**
     * Returns null until Info is set, so callers reading AuthKey must check it first.
     */
    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    /**
     * Static nested class holding user identity values; every id, including UserId and
     * UserTableId, is a String, while IsVIP is an int.
     */
    public static class InfoBean {

        public String AuthKey;
        public String UserId;
        public String UserTableId;
        public String NickName;
        public String ImgUrl;
        public String Mobile;
        /**
         * IsVIP is an int, not a boolean; any int stored is returned unchanged, and an unset bean
         * reads 0.
         */
        public int IsVIP;

        public String getAuthKey() {
            return AuthKey;
        }

        public String getUserId() {
            return UserId;
        }

        public String getUserTableId() {
            return UserTableId;
        }

        public String getNickName() {
            return NickName;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getMobile() {
            return Mobile;
        }

        public int getIsVIP() {
            return IsVIP;
        }

        public void setAuthKey(String AuthKey) {
            this.AuthKey = AuthKey;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public void setUserTableId(String UserTableId) {
            this.UserTableId = UserTableId;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public void setIsVIP(int IsVIP) {
            this.IsVIP = IsVIP;
        }
    }
}
