/*
 * Holds three fixed integer resource ids as mutable public static fields, with no link to R.
 */
package app.di;

// Android resource identifiers.
public abstract class ResourceIdsGroupB {
    public static int res7f090000 = 2131296256;
    public static int res7f090001 = 2131296257;
    public static int res7f090005 = 2131296261;
}
