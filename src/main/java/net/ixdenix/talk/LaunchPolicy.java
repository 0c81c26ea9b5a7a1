/*
 * Checks a candidate launch URL and returns it, a rebuilt form of it, or the caller's fallback
 * URL. The URL is kept only when every check on scheme, host, port, user info and path passes.
 * Null input, input longer than 8192 characters and unparseable input all give the fallback.
 */
package net.ixdenix.talk;

import java.net.URI;
import java.net.URISyntaxException;

public final class LaunchPolicy {
  public static final String DEFAULT_URL = "https://app.example/talk/start?app=installed";

  private LaunchPolicy() {}

  public static String launchUrl(String rawUrl) {
    return launchUrl(rawUrl, DEFAULT_URL);
  }

  /**
   * Returns the given URL if it is a plain https URL under /talk on the app host,
   * otherwise the trusted default.
   */
  public static String launchUrl(String rawUrl, String trustedDefaultUrl) {
    if (rawUrl == null || rawUrl.length() > 8192) {
      return trustedDefaultUrl;
    }

    try {
      URI candidate = new URI(rawUrl);
      String rawPath = candidate.getRawPath();
      boolean safeScheme = "https".equalsIgnoreCase(candidate.getScheme());
      boolean safeHost = "app.example".equalsIgnoreCase(candidate.getHost());
      // getPort returns -1 only when no port is written, so even an explicit :443 is rejected.
      boolean safePort = candidate.getPort() == -1;
      boolean safeUserInfo = candidate.getRawUserInfo() == null;
      boolean safePath = rawPath != null
          && (rawPath.equals("/talk") || rawPath.startsWith("/talk/"))
          && !rawPath.contains("%")
          && !rawPath.contains("\\")
          && !rawPath.contains("//");
      // Splitting "/talk/a/b" gives "", "talk", "a", "b"; a "." or ".." segment anywhere rejects
      // the path.
      for (String segment : rawPath == null ? new String[0] : rawPath.split("/")) {
        if (segment.equals(".") || segment.equals("..")) {
          safePath = false;
          break;
        }
      }

      if (!safeScheme || !safeHost || !safePort || !safeUserInfo || !safePath) {
        return trustedDefaultUrl;
      }

      // A bare /talk is rebuilt as /talk/ with the query and fragment kept, so /talk?a=1#b becomes
      // /talk/?a=1#b.
      if (rawPath.equals("/talk")) {
        String query = candidate.getRawQuery() == null ? "" : "?" + candidate.getRawQuery();
        String fragment = candidate.getRawFragment() == null ? "" : "#" + candidate.getRawFragment();
        return "https://app.example/talk/" + query + fragment;
      }

      // Every other accepted URL is returned in the parsed URI's ASCII form.
      return candidate.toASCIIString();
    } catch (URISyntaxException ex) {
      return trustedDefaultUrl;
    }
  }
}
