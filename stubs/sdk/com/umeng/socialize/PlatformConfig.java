// Stand-in for Umeng Share's PlatformConfig (not served by any registry): takes the WeChat app key
// and secret, which nothing here uses.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }
}
