/*
 * Checks the app's access and content rules against a config that is stored through ConfigUtils
 * before each test, on Robolectric's application context. storeConfig allows the countries BR and
 * PT, lists one IP with its check on and one org, and enables a Cloudflare entry. Each test reads
 * the rules back through AppUtils or JSONUtils. Tests that edit the shared config field store it
 * again before the calls that should see the edit.
 */
package com.dorlevan.gt.ui.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorlevan.gt.data.model.Cloudflare;
import com.dorlevan.gt.data.model.Config;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.model.Validation;
import com.dorlevan.gt.data.model.Video;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private Config config;

    @Before
    public void storeConfig() {
        Validation validation = new Validation();
        validation.setCountries(Arrays.asList("BR", "PT"));
        validation.setIps(Arrays.asList("10.1.1.1"));
        validation.setIpEnabled(true);
        validation.setOrgs(Arrays.asList("Review Org"));
        Cloudflare cloudflare = new Cloudflare();
        cloudflare.setEnabled(true);
        cloudflare.setAs("AS13335 Cloudflare, Inc.");
        cloudflare.setIsp("Cloudflare, Inc.");
        cloudflare.setOrg("Cloudflare WARP");
        config = new Config();
        config.setValidation(validation);
        config.setCloudflare(cloudflare);
        ConfigUtils.getInstance(context).setConfig(config);
    }

    /**
     * Builds a successful lookup whose AS and ISP are fixed home values, so only the country,
     * address and org differ between cases.
     */
    private static IPJson ip(String country, String address, String org) {
        IPJson ipJson = new IPJson();
        ipJson.setSuccess(true);
        ipJson.setCountryCode(country);
        ipJson.setIp(address);
        ipJson.setOrg(org);
        ipJson.setAs("AS1 Home Net");
        ipJson.setIsp("Home Net");
        return ipJson;
    }

    @Test
    public void accessIsValidOnlyFromAListedCountryWithNoBlockedIpOrOrg() {
        assertTrue(AppUtils.isValidUserAccess(context, ip("BR", "10.2.2.2", "Home Net")));

        assertFalse(AppUtils.isValidUserAccess(context, ip("US", "10.2.2.2", "Home Net")));
        assertFalse(AppUtils.isValidUserAccess(context, ip("BR", "10.1.1.1", "Home Net")));
        assertFalse(AppUtils.isValidUserAccess(context, ip("PT", "10.2.2.2", "Review Org")));
        assertFalse(AppUtils.isValidUserAccess(context, ip("BR", "10.2.2.2", "Cloudflare WARP")));
        assertFalse(AppUtils.isValidUserAccess(context, new IPJson()));

        // The IP list counts only while its check is enabled.
        config.getValidation().setIpEnabled(false);
        ConfigUtils.getInstance(context).setConfig(config);
        assertTrue(AppUtils.isValidUserAccess(context, ip("BR", "10.1.1.1", "Home Net")));
    }

    @Test
    public void trailerIsForcedOnlyForTheNamedVersionWhileEnabled() {
        // Expected to be true only for the installed version name with the flag on; turning the
        // flag off, or appending .1 to the version name, gives false.
        String version = AppUtils.getAppVersionName(context);
        assertTrue(AppUtils.forceTrailer(context, version, true));
        assertFalse(AppUtils.forceTrailer(context, version, false));
        assertFalse(AppUtils.forceTrailer(context, version + ".1", true));
    }

    @Test
    public void blockedTmdbIdsAreLeftOutOfParsedListsWhileBlocksAreEnabled() throws Exception {
        // The blocked ID is set while blocks are still off, so both entries, tmdb 550 and 603, are
        // expected back.
        config.setTmdbBlocks(Arrays.asList("603"));
        ConfigUtils.getInstance(context).setConfig(config);
        JSONArray response = new JSONArray(
                "[{\"ID\":\"1\",\"nome\":\"Kept\",\"tmdb\":\"550\"},{\"ID\":\"2\",\"nome\":\"Blocked\",\"tmdb\":\"603\"}]");

        assertEquals(2, JSONUtils.getListVideos(response).size());

        // With blocks switched on, the entry with tmdb 603 is left out and only Kept remains.
        config.setTmdbBlocksEnabled(true);
        ConfigUtils.getInstance(context).setConfig(config);
        List<Video> videos = JSONUtils.getListVideos(response);
        assertEquals(1, videos.size());
        assertEquals("Kept", videos.get(0).getName());
    }

    @Test
    public void anEpisodeEntryWithoutEpisodeInfoGetsTheBareLabelAndTheRestStay() throws Exception {
        // first carries season 2 and episode 5 under t and e and is expected to read Episódio 2x5;
        // bare has no ep_info and gets Episódio x; last checks that parsing goes on past bare.
        String first = "{\"ID\":\"1\",\"ep_info\":{\"t\":2,\"e\":5}}", bare = "{\"ID\":\"2\"}", last = "{\"ID\":\"3\"}";
        List<Video> fromArray = JSONUtils.getListVideos2(new JSONArray("[" + first + "," + bare + "," + last + "]"));
        // The same three entries, given as values of a JSON object instead of an array, must give
        // the same results.
        List<Video> fromObject = JSONUtils.getListVideos2(new JSONObject("{\"a\":" + first + ",\"b\":" + bare + ",\"c\":" + last + "}"));
        for (List<Video> videos : Arrays.asList(fromArray, fromObject)) {
            assertEquals(3, videos.size());
            assertEquals("Episódio 2x5", videos.get(0).getYear());
            assertEquals("Episódio x", videos.get(1).getYear());
        }
    }
}
