package com.ixtazo.plugins.oslogger.helpers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OSUtils {

    private static final String VERSION = "12.8.0";

    //***************************************************************************************
    // Static Methods
    //***************************************************************************************

    public static int compareVersions(String version1, String version2) {

        // The brackets make the dot literal; a bare "." would match every character.
        String[] versionParts1 = version1.split("[.]");
        String[] versionParts2 = version2.split("[.]");

        // Compare parts of the version number
        int parts = Math.max(versionParts1.length, versionParts2.length);

        int result = 0;
        for (int i = 0; i < parts; i++) {

            // Parts missing from the shorter version count as zero, so "1.2" equals "1.2.0".
            int subVer1 = 0;
            int subVer2 = 0;

            if (i < versionParts1.length) {
                subVer1 = Integer.parseInt(versionParts1[i]);
            }

            if (i < versionParts2.length) {
                subVer2 = Integer.parseInt(versionParts2[i]);
            }

            // The first differing part decides, numerically: "1.10" vs "1.9" compares 10 with 9,
            // so the result is positive, unlike a string compare. Non-numeric parts throw
            // NumberFormatException.
            result = Integer.valueOf(subVer1).compareTo(subVer2);
            if (result != 0) {
                break;
            }
        }

        return result;
    }

    public static JsonObject mergeInto(JsonObject target, JsonObject source) {
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            // Source values overwrite same-named keys, and target itself is changed.
            target.add(entry.getKey(), entry.getValue());
        }
        return target;
    }

    /**
     * Converts the given JSONObject to Map.
     * @param jsonObj JSONObject to be converted
     * @return Map<String, Object>
     */
    public static Map<String, Object> toMap(JSONObject jsonObj) throws JSONException{

        Map<String, Object> map = new HashMap<>(jsonObj.length());

        // Get all the JSON obj's keys
        Iterator<String> keys = jsonObj.keys();

        // Iterate through the JSON obj's keys and add each key and
        // respective value into the map
        while(keys.hasNext()){

            String key = keys.next();

            Object value = jsonObj.get(key);

            // Only top-level scalar values are kept.
            if ((value instanceof JSONObject) || (value instanceof  JSONArray)){
                // Ignore any key that has a JSONObject or JSONArray as value
                continue;
            }
            map.put(key, value);
        }
        return map;
    }

    public static String getVersion() {
        return VERSION;
    }
}
