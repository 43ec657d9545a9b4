/*
 * Holds three int constants as public static final fields, nothing else.
 */
package app.res.misc;

public final class SpacingIds {
    public static final int spacingSmallId = 2131165303;
    public static final int spacingMediumId = 2131165304;
    public static final int spacingLargeId = 2131165305;
}
