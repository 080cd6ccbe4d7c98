package app.ui.popup;

/**
 * 一个空类。
 */
public class EmptyMarker {}
