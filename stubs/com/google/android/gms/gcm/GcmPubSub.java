// Stand-in for Google Cloud Messaging's topic subscriptions, which cannot be reached here (no
// registry serves play-services-gcm): it refuses a missing token and accepts any other subscription.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class GcmPubSub {

	private static GcmPubSub instance;

	public static synchronized GcmPubSub getInstance(Context context) {
		if (instance == null)
			instance = new GcmPubSub();
		return instance;
	}

	public void subscribe(String token, String topic, Bundle extras) throws IOException {
		if (token == null || token.isEmpty())
			throw new IOException("no token to subscribe to " + topic);
	}
}
