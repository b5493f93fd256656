/*
 * Static helpers that launch outside apps: a chooser for a feedback email, this app's store page
 * and the pro version's store page. The two store helpers show a message dialog when no app can
 * open the link.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.workout.fitness.spartan.R;

public class IntentHelper {
	
	public static void sendFeedbackEmail(Context context) {
		String version = null;
		try {
			// Reads this package's version name; if the lookup fails, version stays null and the
			// subject leaves it out.
			version = context.getPackageManager().getPackageInfo("com.workout.fitness.spartan", 0).versionName;
		} catch(PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null));
		// The version follows the app name with no space between them, and " android" comes last.
		intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + context.getString(R.string.app_name) + (version == null ? "" : version) + " android");
		// Wraps the mail intent in a chooser so the user can pick which app sends it.
		context.startActivity(Intent.createChooser(intent, "Send email..."));
	}
	
	/**
	 * Opens this app's store page, using the Amazon scheme when the is_on_amazon flag is set, and
	 * shows an error dialog if no store app can handle it.
	 */
	public static void openAppStore(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		if(context.getResources().getBoolean(R.bool.is_on_amazon)) {
			intent.setData(Uri.parse("amzn://apps/android?p=com.workout.fitness.spartan"));
		} else {
			intent.setData(Uri.parse("market://details?id=com.workout.fitness.spartan"));
		}
		
		try {
			context.startActivity(intent);
		} catch(ActivityNotFoundException e) {
			Dialogs.createMessageDialog(context, R.string.dialog_store_error).show();
		}
	}
	
	public static void openAmazonProPage(Context context) {
		String path = context.getString(R.string.amazon_pro_package);
		// Falls back to the default pro package name when the resource string is empty.
		if(TextUtils.isEmpty(path)) path = "com.workout.fitness.spartan.pro";
		
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("amzn://apps/android?p=" + path));
		
		// If no installed app handles this scheme, the start throws and a dialog reports the
		// failure.
		try {
			context.startActivity(i);
		}catch(ActivityNotFoundException e) {
			Dialogs.createMessageDialog(context, R.string.dialog_amazon_pro_error).show();
		}
	}
}
