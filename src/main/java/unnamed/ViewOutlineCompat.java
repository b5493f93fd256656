/*
 * Static entry point for the outline and compat-delegate helpers. The outline strategy is picked
 * once, by API level, when the class loads, and each delegate request goes to the shared factory.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class ViewOutlineCompat {
	static final ImplFactory implProvider = new CompatProviderImpl();
	
	private static OutlineImpl impl;
	
	static {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			impl = new OutlineImplLollipop();
		} else {
			impl = new OutlineImplBase();
		}
	}
	
	public static void setBoundsOutline(View view) {
		impl.setBoundsOutline(view);
	}
	
	public static CompatDelegate getCompatDelegate() {
		return implProvider.getCompatDelegate();
	}
}
