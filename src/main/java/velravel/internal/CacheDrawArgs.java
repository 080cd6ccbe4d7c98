/*
 * An immutable pair built once per draw: both fields are final and are set only in the
 * constructor.
 */
package velravel.internal;

/**
 * What CacheDrawTask hands to the document page: the draw data (already script text) and the
 * history task of the live room it belongs to.
 */
public class CacheDrawArgs {

    public final HistoryDataTask owner;
    public final String data;

    public CacheDrawArgs(HistoryDataTask owner, String data) {
        this.owner = owner;
        this.data = data;
    }
}
