/*
 * Factory that wraps the API 12 delegate on Honeycomb MR1 and later, or the base delegate
 * otherwise, in a new CompatDelegate on each call.
 */
package unnamed;

import android.os.Build;

final class CompatProviderImpl implements ImplFactory {
	
	@Override
	public CompatDelegate getCompatDelegate() {
		return new CompatDelegate(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 ? new CompatDelegateApi12() : new CompatDelegateBase());
	}
}
