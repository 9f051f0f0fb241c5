package com.ixvovo.hindiclass12physics;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.ids.IdEncoder;

/**
 * Opened by the splash screen. Its control opens the chapter list, and it starts
 * RegistrationService while the app is not yet registered.
 */
public class Category_Activity extends Activity {

	/**
	 * The Unity placement that the ad fallbacks of the content screens ask for.
	 */
	public static String unityPlacementId = "video";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category_activity);
		// RegistrationService sets this flag to false once the server has accepted the token.
		SharedPreferences preferences = getSharedPreferences(IdEncoder.encode(-36394750009308L), MODE_PRIVATE);
		if (preferences.getBoolean(IdEncoder.encode(-38237290979292L), true))
			startService(new Intent(this, RegistrationService.class));
		findViewById(R.id.btn_chapters).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Category_Activity.this, ExpandableListViewActivity.class));
			}
		});
	}
}
