/*
 * Stand-in for Android Browser Helper's LauncherActivity, whose library is not served here. On
 * create it hands the launching URL to the browser as a plain ACTION_VIEW intent, then finishes.
 */
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public abstract class LauncherActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startActivity(new Intent(Intent.ACTION_VIEW, getLaunchingUrl()));
    finish();
  }

  protected abstract Uri getLaunchingUrl();
}
