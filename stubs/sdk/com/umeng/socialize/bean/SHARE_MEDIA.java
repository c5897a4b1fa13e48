// Stand-in for Umeng Share's SHARE_MEDIA (not served by any registry): the share targets used.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
