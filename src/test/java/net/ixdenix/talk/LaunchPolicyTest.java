/*
 * Tests LaunchPolicy.launchUrl, which returns an accepted link unchanged, or with a slash added
 * after a bare /talk path, and returns the given fallback for any refused form. The one-argument
 * overload falls back to DEFAULT_URL instead.
 */
package net.ixdenix.talk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LaunchPolicyTest {
  private static final String FALLBACK = "https://app.example/talk/fallback";

  @Test
  public void acceptsPlainLinksUnderTalk() {
    String link = "https://app.example/talk/room?x=1#y";
    assertEquals(link, LaunchPolicy.launchUrl(link, FALLBACK));
    assertEquals("https://app.example/talk/?a=1#b",
        LaunchPolicy.launchUrl("https://app.example/talk?a=1#b", FALLBACK));
    // The prefix is 25 characters, so this link is exactly 8192 long and is accepted. The refused
    // list builds one of 8193, which must fall back.
    String longest = "https://app.example/talk/" + "a".repeat(8192 - 25);
    assertEquals(longest, LaunchPolicy.launchUrl(longest, FALLBACK));
  }

  @Test
  public void refusesEachUnsafeForm() {
    String[] refused = {
      null,
      "https://app.example/talk/" + "a".repeat(8193 - 25),
      "https://other.example/talk/",
      "http://app.example/talk/",
      "https://app.example:443/talk/",
      "https://me@app.example/talk/",
      "https://app.example/talker",
      "https://app.example/talk/%2e%2e",
      "https://app.example/talk/a\\b",
      "https://app.example/talk//a",
      "https://app.example/talk/./a",
      "https://app.example/talk/../a",
      "https://app.example/talk/a b",
    };
    for (String link : refused) {
      // The link is passed as the assertion message so a failure names the entry.
      assertEquals(link, FALLBACK, LaunchPolicy.launchUrl(link, FALLBACK));
    }
    assertEquals(LaunchPolicy.DEFAULT_URL, LaunchPolicy.launchUrl("http://app.example/talk/"));
  }
}
