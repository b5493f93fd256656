/*
 * Binder interface for in-app billing: checking support, reading product details and owned
 * purchases, getting a purchase intent and consuming a purchase. Each call takes an API version
 * and the package name and can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BillingService extends IInterface {
	public int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;
	
	public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) throws RemoteException;
	
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;
	
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) throws RemoteException;
	
	public int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
	
}
