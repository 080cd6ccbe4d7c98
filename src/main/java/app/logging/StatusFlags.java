/*
 * Mutable holder with two ints and two booleans, all public, defaulting to zero or false.
 */
package app.logging;

public class StatusFlags {
    public int count;
    public int level;
    public boolean muted;
    public boolean speaking;

    public StatusFlags() {
    }
}
