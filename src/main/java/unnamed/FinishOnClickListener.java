/*
 * OK handler for the network-error dialog: it dismisses the dialog, then finishes the activity
 * held by the given OtherAppsErrorListener, leaving that screen.
 */
package unnamed;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final OtherAppsErrorListener errorListener;

    FinishOnClickListener(OtherAppsErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        errorListener.activity.finish();
    }
}
