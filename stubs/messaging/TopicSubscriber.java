// Stand-in for the topic messaging of Google's instance-ID service, which cannot be reached here:
// it refuses a missing token and accepts any other subscription.
package messaging;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

public class TopicSubscriber {

	private static TopicSubscriber instance;

	public static synchronized TopicSubscriber getInstance(Context context) {
		if (instance == null)
			instance = new TopicSubscriber();
		return instance;
	}

	public void subscribe(String token, String topic, Bundle extras) throws IOException {
		if (token == null || token.isEmpty())
			throw new IOException("no token to subscribe to " + topic);
	}
}
