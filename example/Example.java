/*
 * Runs each OSUtils helper on a small input and prints the result with the build constants, a
 * console counterpart to the unit tests.
 */
import com.fendevel.sageeb.BuildConfig;
import com.google.gson.JsonObject;
import com.ixtazo.plugins.oslogger.helpers.OSUtils;
import org.json.JSONObject;

public class Example {
    public static void main(String[] args) {
        // The result is positive because the parts compare as numbers: 10 beats 9, though "1.10"
        // sorts before "1.9" as text.
        System.out.println("compareVersions(1.10, 1.9) = " + OSUtils.compareVersions("1.10", "1.9"));

        JsonObject target = new JsonObject();
        target.addProperty("name", "old");
        target.addProperty("level", 1);
        JsonObject source = new JsonObject();
        source.addProperty("name", "new");
        // The target is changed in place and returned, so this prints name "new" with level 1
        // kept.
        System.out.println("mergeInto = " + OSUtils.mergeInto(target, source));

        JSONObject json = new JSONObject("{\"id\":7,\"tags\":[\"a\"],\"ok\":true}");
        // The "tags" array is dropped, so only id and ok survive as scalars.
        System.out.println("toMap = " + OSUtils.toMap(json));

        System.out.println("getVersion = " + OSUtils.getVersion());
        System.out.println("BuildConfig = " + BuildConfig.APPLICATION_ID + " " + BuildConfig.BUILD_TYPE
                + " " + BuildConfig.VERSION_CODE + " " + BuildConfig.VERSION_NAME + " debug=" + BuildConfig.DEBUG);
    }
}
