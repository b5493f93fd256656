/*
 * Builds alert dialogs titled with the error string and having one neutral OK button; callers must
 * call show() on the result themselves.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.workout.fitness.spartan.R;

public class Dialogs {
    /**
     * message is a string resource id, and OK simply dismisses the dialog through
     * DismissClickListener.
     */
    public static Dialog createMessageDialog(Context context, int message) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_error_title)
                .setMessage(message)
                .setNeutralButton(R.string.dialog_ok_button, new DismissClickListener())
                .create();
    }

    /**
     * Takes the message as text and the caller's OK listener, which then becomes responsible for
     * dismissing; OtherAppsErrorListener passes a FinishOnClickListener here.
     */
    public static Dialog createDialog(Context context, String message,
                                      DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_error_title)
                .setMessage(message)
                .setNeutralButton(R.string.dialog_ok_button, listener).create();
    }
}
