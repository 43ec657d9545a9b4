/*
 * Holds one int constant as a public static final field.
 */
package app.res.ids;

public final class ViewIds {
    public static final int viewId = 2131296903;
}
