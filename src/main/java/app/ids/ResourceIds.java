/*
 * Two static int view identifiers, kept as plain mutable fields.
 */
package app.ids;

public abstract class ResourceIds {
    public static int firstViewId = 2131362322;
    public static int secondViewId = 2131362656;
}
