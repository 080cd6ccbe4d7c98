package app.widget;

/**
 * 占位类
 *
 */
public class Placeholder {
}
