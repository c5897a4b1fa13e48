// Stand-in for the WeChat callback activity of Umeng Share's WeChat module (not served by any
// registry): WeChat is not reachable here, so there is no answer to hand on and it finishes at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
