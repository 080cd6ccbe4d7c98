// Stand-in for Android-PickerView (com.bigkoo.pickerview): reports each scroll to another option.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    /** options2 and options3 are 0: the picker has one column. */
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
