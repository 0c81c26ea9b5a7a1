/*
 * Runs MainActivity under Robolectric and checks the URL in the ACTION_VIEW intent it starts. A
 * launcher start or a refused link gets the default URL, and an accepted link gets the link
 * itself. Every test goes through opened, which first checks that the package manager resolves the
 * intent to MainActivity.
 */
package net.ixdenix.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Creates the activity with setup(), requires it to be finishing and returns the view intent it
   * started.
   */
  private static Intent opened(Intent intent) {
    assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication()
        .getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertTrue(activity.isFinishing());
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    return started;
  }

  @Test
  public void launcherStartOpensDefaultUrl() {
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    assertEquals(LaunchPolicy.DEFAULT_URL, opened(launcher).getDataString());
  }

  @Test
  public void acceptedLinkOpensAsItIs() {
    String link = "https://app.example/talk/room/7?x=1#y";
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    assertEquals(link, opened(view).getDataString());
  }

  @Test
  public void refusedLinkOpensDefaultUrl() {
    // The .. segment is a refused form, so the default URL must be opened instead.
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/talk/../admin"));
    assertEquals(LaunchPolicy.DEFAULT_URL, opened(view).getDataString());
  }
}
