/*
 * Holds one fixed resource id, assigned when the class loads.
 */
package app.resources;

public final class ResourceIds {
    public static final int resourceId;

    static {
        // Raw resource id
        resourceId = 2131296901;
    }
}
