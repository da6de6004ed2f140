/*
 * Checks PlatformManager's id lookups against JSON params given as an array of per-platform
 * entries. The getters read only the entry whose platformType matches the current platform. An id
 * that entry lacks comes back as an empty string, and every id does when no entry matches.
 */
package demo;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformManagerTest {

    @Test
    public void theCurrentPlatformsEntryGivesItsIds() throws Exception {
        PlatformManager manager = PlatformManager.getInstance();
        manager.setPlatformParams(new JSONArray("[{\"platformType\":1,\"appPackage\":\"a\",\"bannerId\":\"b1\"},"
                + "{\"platformType\":6,\"appPackage\":\"v\",\"bannerId\":\"b6\",\"rewardId\":\"r6\",\"splashId\":\"s6\"}]"));

        // b6 and not b1, so in this environment the entry with platformType 6 is the current one.
        assertEquals("b6", manager.getCurrentBannerId());
        assertEquals("r6", manager.getCurrentRewardId());
        assertEquals("s6", manager.splashId());
        // interstitialId is absent from that entry, so it gives the empty string.
        assertEquals("", manager.interstitialId());
    }

    @Test
    public void withNoEntryForThePlatformEveryIdIsEmpty() throws Exception {
        PlatformManager manager = PlatformManager.getInstance();
        manager.setPlatformParams(new JSONArray("[{\"platformType\":1,\"appPackage\":\"a\",\"splashId\":\"s1\"}]"));

        // s1 belongs to the platformType 1 entry, which is not current, so it is ignored.
        assertEquals("", manager.splashId());
        assertEquals("", manager.getAppKey());
        assertEquals("", manager.getCurrentRewardId());
        assertEquals("", manager.getCurrentFullScreenId());
        assertEquals("", manager.getCurrentBannerId());
        assertEquals("", manager.interstitialId());
        assertEquals("", manager.getCurrentExpressId());
        assertEquals("", manager.getUMAppKey());
    }
}
