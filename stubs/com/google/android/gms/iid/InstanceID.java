// Stand-in for Google's instance-ID service, which cannot be reached here: it hands out a token of
// its own making for each sender and scope, the same one again on later calls, and fails with an
// I/O error while the device has no network.
package com.google.android.gms.iid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class InstanceID {

	private static InstanceID instance;

	private final Map<String, String> tokens = new HashMap<String, String>();

	private Context context;

	public static synchronized InstanceID getInstance(Context context) {
		if (instance == null)
			instance = new InstanceID();
		instance.context = context.getApplicationContext();
		return instance;
	}

	public synchronized String getToken(String senderId, String scope, Bundle extras) throws IOException {
		if (senderId == null || senderId.isEmpty())
			throw new IOException("no sender id");
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected())
			throw new IOException("SERVICE_NOT_AVAILABLE");
		String key = senderId + "/" + scope;
		if (!tokens.containsKey(key))
			tokens.put(key, UUID.randomUUID().toString());
		return tokens.get(key);
	}
}
