package unnamed;

import java.util.List;

/**
 * Receives the product ids of the items the user owns.
 */
public interface OnQueryFinishedListener {
	void onQueryFinished(int response, List<String> ownedSkus);
}
