/*
 * Holds three fixed int resource id values as public constants.
 */
package app.ids;

public final class IdConstants {
    public static final int firstResourceId = 2131296529;
    public static final int secondResourceId = 2131296797;
    public static final int thirdResourceId = 2131296906;
}
