/*
 * Mutable holder for an Exception; CallableRunner fills it when its Callable throws.
 */
package app.task;

public class ExceptionHolder {
    public Exception error;
}
