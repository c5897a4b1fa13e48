/*
 * Checks that app startup, once its pending work has settled, leaves three things in SpUtil
 * storage: the loan filter options, a QQ contact name and the WeChat share switch.
 */
package com.dalvivia.yuanbaoshu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.yuanbaoshu.model.LoanSorts;
import com.dalvivia.yuanbaoshu.support.Device;
import com.dalvivia.yuanbaoshu.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startFetchesFilterOptionsAndServiceContacts() {
        Device.settle();
        // The filter options are stored as JSON text and parsed back into LoanSorts here. The
        // startup response is expected to give six money choices.
        LoanSorts sorts = JSONObject.parseObject(SpUtil.find("key_loan_sort"), LoanSorts.class);
        assertEquals(6, sorts.getMoneys().size());
        assertTrue(SpUtil.find("key_qq_name").length() > 0);
        assertEquals("1", SpUtil.find("key_wx_share_switch"));
    }
}
