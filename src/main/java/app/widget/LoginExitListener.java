/*
 * Dialog click listener that dismisses the dialog, starts LoginActivity through the layout, and
 * then finishes the host Activity, which must be an Activity or the cast throws.
 */
package app.widget;

import android.app.Activity;
import android.content.DialogInterface;

public class LoginExitListener implements DialogInterface.OnClickListener{
    private final DefaultStateLayout layout;
    public LoginExitListener(DefaultStateLayout layout){
        this.layout=layout;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DefaultStateLayout.launchLogin(layout);
        ((Activity) DefaultStateLayout.getHostContext(layout)).finish();
    }
}
