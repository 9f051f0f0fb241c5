// Stand-in for Google's instance-ID service, which cannot be reached here: it hands out a token of
// its own making for each sender and scope, the same one again on later calls.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class InstanceID {

	private static InstanceID instance;

	private final Map<String, String> tokens = new HashMap<String, String>();

	public static synchronized InstanceID getInstance(Context context) {
		if (instance == null)
			instance = new InstanceID();
		return instance;
	}

	public synchronized String getToken(String senderId, String scope, Bundle extras) throws IOException {
		if (senderId == null || senderId.isEmpty())
			throw new IOException("no sender id");
		String key = senderId + "/" + scope;
		if (!tokens.containsKey(key))
			tokens.put(key, UUID.randomUUID().toString());
		return tokens.get(key);
	}
}
