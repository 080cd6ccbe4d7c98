/*
 * Callback for a click on a child row, given its group and child indexes.
 */
package app.client.main.adapter.group;

import android.view.View;

public interface OnChildClickListener {
    void onChildClick(View view, int groupPosition, int childPosition);
}
