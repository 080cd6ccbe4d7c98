/*
 * Callback for a click on a group header, given the group's index.
 */
package app.client.main.adapter.group;

import android.view.View;

public interface OnGroupClickListener {

    void onGroupClick(View view, int groupPosition);
}
