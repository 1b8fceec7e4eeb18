/*
 * Drives the servlet over real HTTP and records each listener call. It expects code to win over
 * error when both are present, and a request with neither to get status 500 without reaching the
 * listener.
 */
package jp.norveto.mgapi.servlets;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

import jp.norveto.mgapi.auth.AuthorizationCodeListener;

public class AuthorizationCodeServletTest {

  @Test
  public void handsOnCodeFirstThenErrorAndFailsWithNeither() throws Exception {
    // Vector keeps the list synchronized, since the listener runs on Jetty's request threads
    // rather than the test thread.
    final List<String> calls = new Vector<>();
    Server server = AuthorizationCodeExample.serve(0, new AuthorizationCodeListener() {
      @Override
      public void set(final String authorizationCode) {
        calls.add("code " + authorizationCode);
      }

      @Override
      public void error(final String error) {
        calls.add("error " + error);
      }
    });
    // Port 0 lets the OS choose a free port, so the bound port is read back from the first
    // connector.
    int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    try {
      assertEquals(200, get(port, "?code=abc"));
      assertEquals(200, get(port, "?error=access_denied"));
      assertEquals(200, get(port, "?code=c&error=e"));
      assertEquals(500, get(port, ""));
      assertEquals(Arrays.asList("code abc", "error access_denied", "code c"), calls);
    } finally {
      server.stop();
    }
  }

  private static int get(final int port, final String query) throws Exception {
    URL url = new URL("http://localhost:" + port + "/" + query);
    return ((HttpURLConnection) url.openConnection()).getResponseCode();
  }
}
