/*
 * Supplies the launcher's start URL. The incoming intent's data URI, if there is one, goes through
 * LaunchPolicy with the default_launch_url string resource as the fallback. The result is then
 * parsed back into a Uri.
 */
package net.ixdenix.talk;

import android.content.Intent;
import android.net.Uri;

import com.google.androidbrowserhelper.trusted.LauncherActivity;

/**
 * Launches the Trusted Web Activity at a checked launch URL.
 */
public final class MainActivity extends LauncherActivity {
  @Override
  protected Uri getLaunchingUrl() {
    Intent intent = getIntent();
    Uri launchIntentData = intent == null ? null : intent.getData();
    return Uri.parse(LaunchPolicy.launchUrl(
        launchIntentData == null ? null : launchIntentData.toString(),
        getString(R.string.default_launch_url)));
  }
}
