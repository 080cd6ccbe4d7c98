/*
 * Dialog click listener that dismisses the dialog and then starts LoginActivity through the
 * layout, leaving the host Activity running.
 */
package app.widget;

import android.content.DialogInterface;

public class DismissLoginListener implements DialogInterface.OnClickListener{
    private final DefaultStateLayout layout;
    public DismissLoginListener(DefaultStateLayout layout){
        this.layout=layout;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DefaultStateLayout.launchLogin(layout);
    }
}
