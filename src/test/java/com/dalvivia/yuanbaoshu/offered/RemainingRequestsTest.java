/*
 * Sends the requests that no screen triggers straight through HttpManager. Each response is
 * collected by request code through one BaseUi, and the parsed models and the parameters the
 * server stored are then checked. All six calls are queued together and a single settle waits for
 * every response.
 */
package com.dalvivia.yuanbaoshu.offered;

import static org.junit.Assert.assertEquals;

import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.TabModel;
import com.dalvivia.yuanbaoshu.model.VersionInfoModel;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.net.ui.BaseUi;
import com.dalvivia.yuanbaoshu.support.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class RemainingRequestsTest {
    /**
     * Keyed by request code, so each request's parsed result can be found after all of them
     * complete.
     */
    private final Map<Integer, Object> results = new HashMap<>();
    /**
     * Only successes are recorded; failures and calls are ignored, so a failed request leaves no
     * entry for its code.
     */
    private final BaseUi<Object> ui = new BaseUi<Object>() {
        @Override
        public void postSuccess(Object result, int requestCode) {
            results.put(requestCode, result);
        }

        @Override
        public void requestFailure(ApiResponse result, int requestCode) {
        }

        @Override
        public void getCall(Call call) {
        }
    };

    @Test
    public void requestsNoScreenSendsComeBackParsed() {
        // Settling first lets the startup requests finish, so their results don't mix with the
        // ones under test.
        Device.settle();
        HttpManager.checkVersion(Device.params(), 110, ui);
        HttpManager.setChannelId(Device.params("channel", "official"), 112, ui);
        HttpManager.getTabInfo(Device.params(), 119, ui);
        HttpManager.sendDeviceInfo(Device.params("phonecode", "imei-7", "model", "Pixel"), 120, ui);
        HttpManager.getVivoSwitch(Device.params(), 121, ui);
        HttpManager.getHomeAdLoan(107, ui);
        Device.settle();

        VersionInfoModel version = (VersionInfoModel) results.get(110);
        assertEquals("2.3.0 230 修复已知问题", version.getVersionName() + " " + version.getVersionCode() + " " + version.getContent());
        TabModel tab = (TabModel) results.get(119);
        assertEquals("借款攻略 http://127.0.0.1/tab.html", tab.getName() + " " + tab.getUrl());
        // The vivo switch comes back as the raw ApiResponse, read from its info object.
        assertEquals("1", ((ApiResponse) results.get(121)).getInfo().getString("vivoSwitch"));
        ApiResponse ads = (ApiResponse) results.get(107);
        // 1000 is the code the successful responses are expected to carry; the ad list is expected
        // to hold four entries.
        assertEquals(1000, ads.getCode());
        assertEquals(4, ads.getArray().size());
        assertEquals(1000, ((ApiResponse) results.get(112)).getCode());
        assertEquals(1000, ((ApiResponse) results.get(120)).getCode());
        List<Map<String, String>> channels = Device.server().stored("user!channelReg.htm");
        assertEquals("official", channels.get(channels.size() - 1).get("channel"));
        List<Map<String, String>> devices = Device.server().stored("version!addDeviceInfo.htm");
        // The version 2.2.1 was not in the params given above, so the request itself adds it
        // before sending.
        assertEquals("imei-7 Pixel 2.2.1", devices.get(devices.size() - 1).get("phonecode") + " "
                + devices.get(devices.size() - 1).get("model") + " " + devices.get(devices.size() - 1).get("version"));
    }
}
