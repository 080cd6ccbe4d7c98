/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvetra.graduate.bean;

public class PlaceholderBean {
}
