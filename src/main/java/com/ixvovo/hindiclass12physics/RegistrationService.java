/*
 * Registers this device for push messages in the background. onHandleIntent asks InstanceID for a
 * token, stamps the current time, reports both to a server with an HTTP GET through
 * sendRegistration and fetchUrl, then subscribes the token to a topic with GcmPubSub.
 * sendRegistration reads one field from the JSON reply and, when it matches the expected value,
 * stores false under a flag in the preferences that onHandleIntent opened. The response field
 * keeps the last server reply.
 */
package com.ixvovo.hindiclass12physics;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import app.ids.IdEncoder;

@SuppressLint("NewApi")
public class RegistrationService extends IntentService {

	SharedPreferences preferences;
	private String response = null;
	public RegistrationService() {
		// The string passed to super names the worker thread the IntentService runs on.
		super(IdEncoder.encode(-37339642814428L));
	}
	private String fetchUrl(String url) {
		 // The thread policy is relaxed to permit all operations, network access included, on this
		 // thread.
		 StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	     StrictMode.setThreadPolicy(threadPolicy);
	     try{
        	 HttpClient client = new DefaultHttpClient();
       	  	 client.getParams().setParameter(IdEncoder.encode(-37713304969180L), IdEncoder.encode(-37777729478620L));
       	  	 HttpGet request = new HttpGet();
       	  	 request.setURI(new URI(url));
       	  	 HttpResponse response = client.execute(request);
       	  	 // try-with-resources closes the reader, and with it the response stream, after
       	  	 // reading or on failure.
       	  	 try (BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()))) {
       	  	 final String NL = System.getProperty(IdEncoder.encode(-37751959674844L));
    	 		// Read the server response line by line
    	 		StringBuffer sb = new StringBuffer(IdEncoder.encode(-37743369740252L));
    	 		String line = IdEncoder.encode(-37747664707548L);
    	 		// Each line is followed by NL, so a two-line reply ends with NL twice.
    	 		while ((line = in.readLine()) != null) {
    	 			sb.append(line + NL);
    	 		}
    	 		return sb.toString();   	  	 
       	  	 }
        	  }
        	  catch(Exception e)
   		 	  {
        		  // Any failure, from a bad URI to an I/O error, is logged and reported to the
        		  // caller as null.
        		  Log.e(IdEncoder.encode(-37816384184284L) , IdEncoder.encode(-37932348301276L) + e);
        		  return null;
   		 	  }
	 }
	private String currentTimestamp(){
  	  	Calendar cal = Calendar.getInstance();
        // The formatter uses the device's default locale and time zone; the formatted current time
        // is both logged and returned.
        SimpleDateFormat sdf = new SimpleDateFormat(IdEncoder.encode(-36600908439516L));
        String formattedDate = sdf.format(cal.getTime());
        Log.e(IdEncoder.encode(-36635268177884L), formattedDate);
        return formattedDate;
    }
	private void sendRegistration(String action, String token, String ts) {
		try {
    	 // The parts are joined as they are, without encoding.
    	 response = fetchUrl(IdEncoder.encode(-36746937327580L)+action+IdEncoder.encode(-38056902352860L)+token+IdEncoder.encode(-38129916796892L)+ts);
    	 Log.e(IdEncoder.encode(-38177161437148L), IdEncoder.encode(-38155686600668L)+response);
			if(response!=null) {
			// A reply that is not JSON, or that lacks the field, throws JSONException, which is
			// only printed below.
			JSONObject jObject = new JSONObject(response);
			String message = jObject.getString(IdEncoder.encode(-38168571502556L)).trim();
			if (message.equals(IdEncoder.encode(-38271650717660L))) {
				SharedPreferences.Editor edit = preferences.edit();
				edit.putBoolean(IdEncoder.encode(-38237290979292L), false);
				// commit writes synchronously, which is acceptable on this background thread.
				edit.commit();
			} else {
				Log.e(IdEncoder.encode(-38344665161692L), IdEncoder.encode(-38361845030876L));
			}
			}
			else {
				Log.e(IdEncoder.encode(-37468491833308L), IdEncoder.encode(-37627405623260L));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onHandleIntent(Intent intent) {
        // preferences must be set here, before sendRegistration writes to it.
        preferences = getSharedPreferences(IdEncoder.encode(-36394750009308L), MODE_PRIVATE);
        	InstanceID instanceID = InstanceID.getInstance(this);
           String token = null;
           try {
                // An IOException leaves token null, which stops the handler below.
                token = instanceID.getToken(getString(R.string.gcm_defaultSenderId), IdEncoder.encode(-36360390270940L), null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Without a token, for example after an IOException, nothing is reported or subscribed.
            Log.e(IdEncoder.encode(-36377570140124L), token != null ? "token received" : "no token");
            if (token == null)
            	return;
            String ts=currentTimestamp();
            // report the token to the server
            sendRegistration(IdEncoder.encode(-36527893995484L),token,ts);
            // subscribe the token to a topic
            GcmPubSub pubSub = GcmPubSub.getInstance(this);
            try {
            	// Subscription runs whether or not the server report succeeded; its IOException is
            	// only printed.
            	pubSub.subscribe(token, IdEncoder.encode(-36549368831964L), null);
            } catch (IOException e) {
                e.printStackTrace();
               }
	}
}
