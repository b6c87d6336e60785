/*
 * Unit tests pinning the OSUtils helpers' contracts: version strings compare part by part as
 * integers, with a missing trailing part equal to zero; merging copies source keys over the target
 * in place; map conversion keeps only scalar values. The last test fixes the reported version and
 * the generated build constants, so it must change whenever they are bumped.
 */
package com.ixtazo.plugins.oslogger.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fendevel.sageeb.BuildConfig;
import com.google.gson.JsonObject;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;

public class OSUtilsTest {

    @Test
    public void compareVersionsIsNumericAndPadsMissingParts() {
        assertTrue(OSUtils.compareVersions("1.10", "1.9") > 0);
        // The second parts already decide this, since 2 < 3, before the extra ".0" matters.
        assertTrue(OSUtils.compareVersions("1.2", "1.3.0") < 0);
        assertEquals(0, OSUtils.compareVersions("1.2", "1.2.0"));
    }

    @Test(expected = NumberFormatException.class)
    public void compareVersionsRejectsNonNumericPart() {
        // Parsing "x" as an integer fails, and the exception propagates rather than the part being
        // treated as zero.
        OSUtils.compareVersions("1.x", "1.0");
    }

    @Test
    public void mergeIntoOverwritesKeepsAndReturnsTarget() {
        JsonObject target = new JsonObject();
        target.addProperty("a", 1);
        target.addProperty("b", "kept");
        JsonObject source = new JsonObject();
        source.addProperty("a", 2);
        source.addProperty("c", true);

        assertSame(target, OSUtils.mergeInto(target, source));
        assertEquals(2, target.get("a").getAsInt());
        assertEquals("kept", target.get("b").getAsString());
        assertTrue(target.get("c").getAsBoolean());
    }

    @Test
    public void toMapKeepsScalarsOnly() {
        JSONObject json = new JSONObject("{\"s\":\"x\",\"n\":3,\"b\":true,\"z\":null,\"o\":{},\"a\":[1]}");
        Map<String, Object> map = OSUtils.toMap(json);

        // Six keys go in; the nested object and array are dropped, while the explicit null is kept
        // as the JSONObject.NULL sentinel.
        assertEquals(4, map.size());
        assertEquals("x", map.get("s"));
        assertEquals(3, map.get("n"));
        assertEquals(true, map.get("b"));
        assertSame(JSONObject.NULL, map.get("z"));
        assertFalse(map.containsKey("o") || map.containsKey("a"));
    }

    @Test
    public void versionsAndBuildConfig() {
        assertEquals("12.8.0", OSUtils.getVersion());
        assertFalse(BuildConfig.DEBUG);
        assertEquals("com.fendevel.sageeb", BuildConfig.APPLICATION_ID);
        assertEquals("release", BuildConfig.BUILD_TYPE);
        assertEquals(19, BuildConfig.VERSION_CODE);
        assertEquals("1.54", BuildConfig.VERSION_NAME);
    }
}
