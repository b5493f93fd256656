package unnamed;

/**
 * Wraps the version-specific implementation chosen by the provider.
 */
public class CompatDelegate {
	final CompatDelegateBase impl;

	CompatDelegate(CompatDelegateBase impl) {
		this.impl = impl;
	}
}
