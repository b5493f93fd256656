/*
 * Talks to the store's in-app billing service over a bound connection, for one-time items. setup
 * binds the service, and onServiceConnected checks billing support and reports to the setup
 * listener; queryOwnedItems and launchPurchaseFlow rely on that connection. A purchase started by
 * launchPurchaseFlow is finished when the activity passes its result to handleActivityResult,
 * which matches the request code, verifies the returned data's signature and reports the product
 * id. dispose unbinds once setup has been called.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's in-app billing client. It binds the store's billing service, and counts a purchase
 * only when its signature verifies against the app's public key.
 */
public class BillingHelper implements ServiceConnection {
	/**
	 * Response codes as the billing service returns them; RESULT_VERIFICATION_FAILED is produced
	 * only by this class.
	 */
	public static final int RESULT_OK = 0;
	public static final int RESULT_USER_CANCELED = 1;
	public static final int RESULT_BILLING_UNAVAILABLE = 3;
	public static final int RESULT_ERROR = 6;
	/** The purchase's signature does not verify against the public key. */
	public static final int RESULT_VERIFICATION_FAILED = -1;
	static final String SERVICE_DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
	private static final int API_VERSION = 3;
	private static final String ITEM_TYPE = "inapp";

	private final Context context;
	private final String publicKey;
	private BillingService service;
	private BillingSetupListener setupListener;
	private OnPurchaseFinishedListener purchaseListener;
	private int purchaseRequestCode;

	public BillingHelper(Context context, String publicKey) {
		// The application context is kept so the binding is not tied to the activity that creates
		// the helper.
		this.context = context.getApplicationContext();
		this.publicKey = publicKey;
	}

	public void setup(BillingSetupListener listener) {
		setupListener = listener;
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		// bindService returns false when nothing matched the intent; the listener then hears at
		// once and onServiceConnected is not called.
		if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
			listener.onSetupFinished(RESULT_BILLING_UNAVAILABLE);
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// queryLocalInterface returns an interface only when the binder lives in this process;
		// otherwise service stays null and setup reports billing unavailable.
		service = binder == null ? null : (BillingService) binder.queryLocalInterface(SERVICE_DESCRIPTOR);
		int response = RESULT_BILLING_UNAVAILABLE;
		if (service != null) {
			try {
				response = service.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE);
			} catch (RemoteException e) {
				response = RESULT_ERROR;
			}
		}
		setupListener.onSetupFinished(response);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		service = null;
	}

	/**
	 * Tells the listener which items the user owns, counting only verified purchases.
	 */
	public void queryOwnedItems(OnQueryFinishedListener listener) {
		List<String> owned = new ArrayList<String>();
		int response;
		try {
			// Uses service directly, so setup must have finished with RESULT_OK first; the null
			// continuation token asks for the first page of purchases.
			Bundle purchases = service.getPurchases(API_VERSION, context.getPackageName(), ITEM_TYPE, null);
			response = responseCode(purchases);
			if (response == RESULT_OK) {
				ArrayList<String> data = purchases.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				ArrayList<String> signatures = purchases.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
				// Purchase data and signatures are paired by index; a purchase whose signature
				// fails is left out rather than failing the whole query.
				for (int i = 0; data != null && i < data.size(); i++) {
					String sku = verifiedSku(data.get(i), signatures.get(i));
					if (sku != null) {
						owned.add(sku);
					}
				}
			}
		} catch (RemoteException e) {
			response = RESULT_ERROR;
		}
		listener.onQueryFinished(response, owned);
	}

	/**
	 * Asks the service for the buy intent and starts it; the result comes back through
	 * handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
								   OnPurchaseFinishedListener listener, String payload) {
		if (service == null) {
			listener.onPurchaseFinished(RESULT_BILLING_UNAVAILABLE, sku);
			return;
		}
		try {
			Bundle buyIntent = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, ITEM_TYPE, payload);
			int response = responseCode(buyIntent);
			if (response != RESULT_OK) {
				listener.onPurchaseFinished(response, sku);
				return;
			}
			// The listener and request code are stored before the flow starts so
			// handleActivityResult can match the result; only one purchase can be pending at a
			// time.
			PendingIntent pendingIntent = buyIntent.getParcelable("BUY_INTENT");
			purchaseListener = listener;
			purchaseRequestCode = requestCode;
			activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
		} catch (RemoteException | IntentSender.SendIntentException e) {
			// Clearing the listener stops a later result with this request code from being
			// handled.
			purchaseListener = null;
			listener.onPurchaseFinished(RESULT_ERROR, sku);
		}
	}

	/**
	 * Returns true when the result answers this helper's purchase request.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Results of other requests, or results arriving with no purchase pending, are left for
		// the caller to handle.
		if (requestCode != purchaseRequestCode || purchaseListener == null) {
			return false;
		}
		OnPurchaseFinishedListener listener = purchaseListener;
		// Cleared before calling out so each pending purchase is reported once.
		purchaseListener = null;
		int response = data == null ? RESULT_ERROR : responseCode(data.getExtras());
		// The service may report OK while the activity returned a non-OK result code; that counts
		// as a user cancel.
		if (response == RESULT_OK && resultCode != Activity.RESULT_OK) {
			response = RESULT_USER_CANCELED;
		}
		if (response != RESULT_OK) {
			listener.onPurchaseFinished(response, null);
			return true;
		}
		String sku = verifiedSku(data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE"));
		listener.onPurchaseFinished(sku == null ? RESULT_VERIFICATION_FAILED : RESULT_OK, sku);
		return true;
	}

	public void dispose() {
		// setupListener is only set by setup, so unbinding happens only after a bind was
		// attempted.
		if (setupListener != null) {
			context.unbindService(this);
		}
		setupListener = null;
		service = null;
	}

	private static int responseCode(Bundle bundle) {
		Object code = bundle == null ? null : bundle.get("RESPONSE_CODE");
		// A missing code, or a null bundle, counts as OK; a code of any numeric type is read as an
		// int.
		return code instanceof Number ? ((Number) code).intValue() : RESULT_OK;
	}

	/**
	 * The purchase's product id, or null when the data is missing or its signature does not
	 * verify.
	 */
	private String verifiedSku(String purchaseData, String signature) {
		if (purchaseData == null || signature == null) {
			return null;
		}
		try {
			// The public key is Base64 X.509 data, and the signature is checked over the UTF-8
			// bytes of the raw purchase JSON, so any change to that text makes verification fail.
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
			verifier.update(purchaseData.getBytes(Charset.forName("UTF-8")));
			if (!verifier.verify(Base64.decode(signature, Base64.DEFAULT))) {
				return null;
			}
			return new JSONObject(purchaseData).getString("productId");
		} catch (GeneralSecurityException | IllegalArgumentException | JSONException e) {
			return null;
		}
	}
}
