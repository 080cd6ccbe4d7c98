/*
 * Mutable holder for one boolean, readable and writable through the public field or through the
 * getter and setter pair.
 */
package app.flags;

public class FirstFlag
{
    public boolean first;

    /**
     * Holds one boolean.
     */
    public FirstFlag(boolean first)
    {
        this.first = first;
    }

    public boolean isFirst()
    {
        return first;
    }

    public void setFirst(boolean first)
    {
        this.first = first;
    }
}
