package unnamed;

/**
 * The implementation for platforms before API 12.
 */
class CompatDelegateBase {
}
