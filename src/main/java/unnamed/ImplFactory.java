/*
 * Supplies the CompatDelegate that wraps the chosen version-specific implementation.
 */
package unnamed;

interface ImplFactory {
	CompatDelegate getCompatDelegate();
}
