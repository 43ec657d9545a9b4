// Stand-in for the string-hiding library's EncodedStrings: decodes nothing; the API base comes from a system property.
package encoding;

public class EncodedStrings {

    public static final EncodedStrings INSTANCE = new EncodedStrings();

    private EncodedStrings() {
    }

    public String resolveComposite(String packageName, String key, String... fragments) {
        return System.getProperty("spinmaster.api.base");
    }

    public String resolveValue(String packageName, String key, String encoded) {
        return encoded;
    }

    public String resolveToken(String packageName, String key, String encoded) {
        return encoded;
    }
}
