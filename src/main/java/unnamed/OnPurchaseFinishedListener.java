package unnamed;

/**
 * Receives a purchase's outcome; sku is set when the purchase succeeded and verified.
 */
public interface OnPurchaseFinishedListener {
	void onPurchaseFinished(int response, String sku);
}
