/*
 * Covers utility helpers: address lookups in a copied SQLite file, shell command runs, the
 * first-open flag and mobile masking. The address test deletes the copy first, so the first lookup
 * has to recreate it. The shell tests run real commands and check exit codes and collected output,
 * including output larger than a pipe buffer.
 */
package com.dalvivia.yuanbaoshu.offered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.model.PlaceData;
import com.dalvivia.yuanbaoshu.support.Device;
import com.dalvivia.yuanbaoshu.utils.AddressUtil;
import com.dalvivia.yuanbaoshu.utils.ShellUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    /**
     * Renders each place as id, name, "<" and parent id, e.g. "2广州市<2", so that parent links show
     * in one string.
     */
    private static String describe(List<PlaceData> places) {
        List<String> out = new ArrayList<>();
        for (PlaceData p : places) {
            out.add(p.getId() + p.getName() + "<" + p.getParentid());
        }
        return out.toString();
    }

    @Test
    public void addressLookupsFollowParentLinks() {
        File copy = new File("data/data/" + Device.app().getPackageName() + "/place.sqlite");
        // Deleting the copy forces the first lookup to copy the database again; the existence
        // check below proves it did.
        copy.delete();
        assertEquals("[1北京市<0, 2广东省<0, 3浙江省<0]", describe(AddressUtil.getProvince(Device.app())));
        assertTrue(copy.exists());
        assertEquals("[2广州市<2, 3深圳市<2]", describe(AddressUtil.getCityByPid(2, Device.app())));
        assertEquals("[5南山区<3, 6福田区<3]", describe(AddressUtil.getAreaByPid(3, Device.app())));
        // A parent id with no children gives an empty list, not an error.
        assertEquals("[]", describe(AddressUtil.getCityByPid(9, Device.app())));
    }

    @Test
    public void shellRunsCommandsInOneShell() {
        // The array runs in one shell, so X set in the first command is still visible to the
        // second. Output lines are joined without separators, giving "ab".
        ShellUtils.CommandResult ok = ShellUtils.execCmd(new String[]{"X=a", "echo $X", "echo b"}, false);
        assertEquals(0, ok.result);
        assertEquals("ab", ok.successMsg);
        ShellUtils.CommandResult bad = ShellUtils.execCmd("ls /no-such-dir", false);
        assertNotEquals(0, bad.result);
        assertTrue(bad.errorMsg.length() > 0);
        // With the third argument false no output is collected, so successMsg stays null.
        assertNull(ShellUtils.execCmd("echo a", false, false).successMsg);
    }

    /**
     * The timeout catches a hang if the command blocks on a full pipe that is never read.
     */
    @Test(timeout = 20000)
    public void shellOutputBeyondThePipeBufferDoesNotHang() {
        // 488895 is the digit count of 1 to 100000 without newlines: 9 + 180 + 2700 + 36000 +
        // 450000 + 6.
        assertEquals(488895, ShellUtils.execCmd("seq 100000", false).successMsg.length());
        assertEquals(488895, ShellUtils.execCmd("seq 100000 >&2", false).errorMsg.length());
        assertEquals(0, ShellUtils.execCmd("seq 100000", false, false).result);
    }

    @Test
    public void firstOpenFlagAndShortOrMissingMobiles() {
        // With no stored flag, the app counts as opened for the first time.
        assertTrue(UserDataHelper.isFirstOpen());
        SpUtil.saveOrUpdate("flag_first_open", "false");
        assertFalse(UserDataHelper.isFirstOpen());
        SpUtil.saveOrUpdate("flag_first_open", "true");
        assertTrue(UserDataHelper.isFirstOpen());
        // A number too short to mask comes back unchanged, and null becomes an empty string.
        assertEquals("1381234", UserDataHelper.getMobileSecretString("1381234"));
        assertEquals("", UserDataHelper.getMobileSecretString(null));
    }
}
