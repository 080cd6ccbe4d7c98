/*
 * Dialog click listener that dismisses the dialog and then finishes the layout's host context,
 * which must be an Activity or the cast throws ClassCastException.
 */
package app.widget;

import android.app.Activity;
import android.content.DialogInterface;

public class CancelExitOnlyListener implements DialogInterface.OnClickListener{
    private final DefaultStateLayout layout;
    public CancelExitOnlyListener(DefaultStateLayout layout){
        this.layout=layout;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((Activity) DefaultStateLayout.getHostContext(layout)).finish();
    }
}
