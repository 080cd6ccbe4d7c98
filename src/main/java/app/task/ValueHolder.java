/*
 * Mutable holder for a result object; CallableRunner fills it with its Callable's return value.
 */
package app.task;

public class ValueHolder {
    public Object value;
}
