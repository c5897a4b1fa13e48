/*
 * Stores login state as string entries through SpUtil, and answers login and first-launch checks
 * from the same entries. saveUserData writes a signature, the user id and an optional mobile
 * number. checkIsLogin reports logged in when both the id and signature entries are non-empty.
 * clearUserData deletes those entries along with the username and avatar keys.
 * getMobileSecretString masks a phone-number string for display.
 */
package com.dalvivia.yuanbaoshu.helper;

import android.text.TextUtils;

import com.dalvivia.yuanbaoshu.model.LoginResult;
import com.dalvivia.yuanbaoshu.utils.EncryptUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;

/**
 * 用户信息帮助类
 */

public class UserDataHelper {

    /**
     * 保存用户数据
     */
    public static boolean saveUserData(LoginResult userLoginData) {

        // A null result writes nothing and returns false, so whatever was stored before stays in
        // place.
        if(userLoginData != null){
            //保存全局签名，该签名的生成规则是userid+sessionkey然后做MD5加密转大写
            SpUtil.saveOrUpdate("key_app_sign",
                    EncryptUtils.encryptMD5ToString(userLoginData.getUserid() + userLoginData.getSessionKey()).toUpperCase());

            //保存用户id
            SpUtil.saveOrUpdate("key_userid", String.valueOf(userLoginData.getUserid()));

            //保存用户手机号码
            String mobile = userLoginData.getMobile();
            // An empty mobile skips the write, so any key_mobile left from an earlier save is kept
            // rather than overwritten.
            if(!TextUtils.isEmpty(mobile))
                SpUtil.saveOrUpdate("key_mobile", mobile);

            return true;
        }

        return false;
    }

    /**
     * 清除用户数据
     */
    public static void clearUserData(){
        //清除用户ID
        SpUtil.delete("key_userid");

        //清除全局签名
        SpUtil.delete("key_app_sign");

        //清除用户手机
        SpUtil.delete("key_mobile");

        //清除用户名称
        SpUtil.delete("key_username");

        //clear avatar userAvatar
        SpUtil.delete("key_avatar");
    }


    /**
     * 判断用户是否登录
     */
    public static boolean checkIsLogin() {

        String userId = SpUtil.find("key_userid");           //获取用户id
        String sessionKey = SpUtil.find("key_app_sign");    //获取全局签名

        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(sessionKey)) {
            return true;
        }

        return false;
    }

    public static boolean isFirstOpen() {
        String isFirst = SpUtil.find("flag_first_open");
        // A missing or empty flag counts as a first open, as does the exact string "true"; any
        // other stored value means not first. This method only reads the flag.
        if (TextUtils.isEmpty(isFirst) || isFirst.equals("true")) {
            return true;
        }
        return false;
    }

    public static String getMobileSecretString(String origin) {
        String result = origin;
        // Null or empty input gives "". Input of 9 or more characters keeps the first three and
        // everything from index 7, so "12345678901" becomes "123****8901". Shorter input comes
        // back unchanged, and digits are not checked.
        if (TextUtils.isEmpty(origin)) {
            result = "";
        } else if (origin.length() >= 9) {
            // 隐藏第4到第7位
            result = origin.substring(0, 3) + "****" + origin.substring(7);
        }
        return result;
    }
}
