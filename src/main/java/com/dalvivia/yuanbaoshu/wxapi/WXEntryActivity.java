package com.dalvivia.yuanbaoshu.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信 API 回调
 */
public class WXEntryActivity extends WXCallbackActivity {
}
