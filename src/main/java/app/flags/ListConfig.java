/*
 * A plain event object: the constructor sets all three public fields, and the getters return them
 * unchanged; nothing here checks that position is within size.
 */
package app.flags;

/**
 * Event a sub-question list posts after an answer: whether to turn on automatically, the position
 * answered and the size of the list.
 */
public class ListConfig
{
    public boolean autoTurn;
    public int position;
    public int size;

    public ListConfig(boolean autoTurn, int position, int size)
    {
        this.autoTurn = autoTurn;
        this.position = position;
        this.size = size;
    }

    public boolean isAutoTurn()
    {
        return autoTurn;
    }

    public int getPosition()
    {
        return position;
    }

    public int getSize()
    {
        return size;
    }
}
