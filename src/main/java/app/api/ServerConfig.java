/*
 * Picks the server base addresses and app id from one compile-time environment choice, and builds
 * page URLs carrying user and channel parameters. The three host constants are computed once
 * during class initialization by their getters. Each getter first checks the graduate.server
 * system property and otherwise switches on currentEnvironment. The getters re-read the property
 * on every call, so they can differ from the constants if the property is set after the class has
 * loaded.
 */
package app.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.umeng.socialize.utils.ContextUtil;

import app.util.AppPrefs;

/**
 * 描述: 服务器地址的环境配置
 * The system property graduate.server (e.g. http://127.0.0.1:8377, the stubs/server stand-in) replaces all three hosts.
 */
public class ServerConfig {

    /**
     * Unlike the three hosts, this address ignores graduate.server.
     */
    public static final String cdnUrl = "http://cdnaliyunv.learnsite.example/";

    /**
     * Must stay declared above wwwHost, apiHost and mobileHost, because static fields initialize
     * in textual order. A getter switching on a still-null enum would throw NullPointerException
     * while the class loads.
     */
    public static final Environment2 currentEnvironment = Environment2.Formal;

    /**
     * www开头是pc网站
     */
    public static final String wwwHost = getWwwHost();
    public static String getWwwHost() {
        if (System.getProperty("graduate.server") != null) return System.getProperty("graduate.server");
        switch (currentEnvironment) {
            case Formal:
                return "https://www.learnsite.example";//正试
            case wz:
                return "https://wz.learnsite.example";//外正站
            case test:
                return "https://test.learnsite.example";//测试
            case test2:
                return "https://test2.learnsite.example";
            case test3:
                return "https://test3.learnsite.example";
        }
        return "https://www.learnsite.example";
    }

    /**
     * api开头的接口地址
     */
    public static final String apiHost = getApiHost();
    public static String getApiHost() {
        if (System.getProperty("graduate.server") != null) return System.getProperty("graduate.server") + "/";
        switch (currentEnvironment) {
            case Formal:
                return "https://api.learnsite.example/";//正试
            case wz:
                return "https://wzapi.learnsite.example/";//外正站
            case test:
                return "https://testapi.learnsite.example/";//测试
            case test2:
                return "https://testapi2.learnsite.example/";
            case test3:
                return "https://testapi3.learnsite.example/";
        }
        return "https://www.api.learnsite.example/";
    }

    /**
     * 不同w开头的m
     */
    public static final String mobileHost = getMobileHost();
    public static String getMobileHost() {
        // The result has no trailing slash, so paths joined to it must begin with "/", as
        // freePlayingUrl does.
        if (System.getProperty("graduate.server") != null) return System.getProperty("graduate.server");
        switch (currentEnvironment) {
            case Formal:
                return "https://m.learnsite.example";//正试
            case wz:
                return "https://wzm.learnsite.example";//外正站
            case test:
                return "https://mtest.learnsite.example";//测试
            case test2:
                return "https://mtest2.learnsite.example";//测试
            case test3:
                return "https://mtest3.learnsite.example";//测试
        }
        return "https://m.learnsite.example";
    }

    /**
     * 服务器环境枚举2
     */
    public enum Environment2 {
        Formal("正式站"),
         wz("外正站"),
         test("测试站test"),
         test2("测试站test2"),
         test3("测试站test3"),
         ;

        /**
         * Holds a human-readable name for each constant. The switches compare the constants
         * themselves and never read it.
         */
        public final String label;

        Environment2(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
    /**
     * 得到与appid相匹配的sizeid
     */
    public static int getAppId() {

        // graduate.server has no effect here. Formal and wz share one id, and the three test
        // environments share another.
        switch (currentEnvironment) {
            case Formal:
            case wz:
                return 1038;//正试服的id

            case test:
            case test2:
            case test3:
                return 3927;//测试服的id
        }
        return 1038;
    }

    /**
     * 课程中心
     */
    public static final String courseDetailPath = "/course/coursedetails.html?pid=";
    /**
     * 订单详情
     */
    public static final String orderDetailPath = "/pages/myorderdes.html?oid=";
    /**
     * 支付订单
     */
    public static final String payOrderPath = "/pay/order_info.aspx?oid=";
    /**
     * 支付失败
     */
    public static final String payErrorPath = "/pay/a_error.htm";
    /**
     * 待支付
     */
    public static final String payPendingPath = "/pay/a_pendpay.htm";

    //线上下单页面
    public static final String androidOrderPath = "/tgmobile/package/Android_order.aspx?oid=";

    /**
     * For example, uid 5 and channel c turn /a.html into /a.html?uid=5&source=17&channelStr=c, and
     * /b.html?pid=2 into /b.html?pid=2&uid=5&source=17&channelStr=c.
     */
    public static String buildUrl(String path, Context context) {
        // A path ending in tel= returns at once with the stored phone number appended and none of
        // the uid, source or channel parameters.
        if(path.endsWith("tel=")){
            return path + AppPrefs.getUserPhone();
        }
        StringBuilder sb = new StringBuilder();
        // A uid already in the path is kept, and no second one is added.
        if(!path.contains("uid=")){
            sb.append("uid="+AppPrefs.getUserTableId()) ;
        }
        sb.append("&source=17");
        // If the package lookup fails, the stack trace is printed and the URL is still built,
        // without channelStr.
        try {
//获取渠道号
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(ContextUtil.getPackageName(), PackageManager.GET_META_DATA);
            // Reads UMENG_CHANNEL from the application's manifest meta-data. If the key is absent,
            // the concatenation writes channelStr=null.
            String value = appInfo.metaData.getString("UMENG_CHANNEL");
            sb.append("&channelStr="+value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String param = sb.toString();
        // A path that already has "?" gets "&". The second check sees the extended path, so
        // exactly one separator is added in either case.
        if (path.contains("?")) {
            path += "&";//path中带问号
        }
        if(!path.contains("?")){
            path +="?";//不带
        }
        if(param==null||param.equals("")){
            return path + param;
        }else {
            return path + param;
        }
    }

    public static final String kyDownloadUrl = "http://m.learnsite.example/share/ky_download.html";
    /**聊悦客服*/
    public static final String chatUrl = "http://chat.looyuoms.com/chat/chat/p.do?";

    public static final String privacyUrl = "https://m.learnsite.example/bk/yszc.html";
    public static final String agreementUrl = "http://www.learnsite.example/zhucexieyi.html";

    /**
     * Built from mobileHost during class initialization, so it keeps whatever graduate.server
     * value was set at that moment.
     */
    public static final String freePlayingUrl =  mobileHost + "/pages/kt_freeplaying.html";

}
