/*
 * Holds a single int constant, exposed as a static final field.
 */
package app.res.dimens;

public final class DimenIds {
    public static final int dimenId = 2131165331;
}
