package unnamed;

/**
 * The implementation for API 12 and later.
 */
class CompatDelegateApi12 extends CompatDelegateBase {
}
