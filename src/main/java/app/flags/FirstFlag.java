package app.flags;

public class FirstFlag
{
    public boolean first;

    /**
     * Holds one boolean. The setter below ignores its argument, so only this constructor or direct
     * field access sets it.
     */
    public FirstFlag(boolean first)
    {
        this.first = first;
    }

    public boolean isFirst()
    {
        return first;
    }

    // Leaves the stored value unchanged.
    public void setFirst(boolean first)
    {
    }
}
