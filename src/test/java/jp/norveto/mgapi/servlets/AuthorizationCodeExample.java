/*
 * Starts an embedded Jetty server that routes every path under the root context to an
 * AuthorizationCodeServlet wired to a given listener. serve returns the already-started server so
 * callers can read its port, join it or stop it; main uses it with a listener that prints each
 * code or error.
 */
package jp.norveto.mgapi.servlets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import jp.norveto.mgapi.auth.AuthorizationCodeListener;

/**
 * Serves the servlet at / in an embedded Jetty and prints what it receives.
 */
public final class AuthorizationCodeExample {

  static Server serve(final int port, final AuthorizationCodeListener listener)
      throws Exception {
    AuthorizationCodeServlet servlet = new AuthorizationCodeServlet();
    servlet.setAuthorizationCodeListener(listener);
    ServletContextHandler context = new ServletContextHandler();
    context.addServlet(new ServletHolder(servlet), "/");
    Server server = new Server(port);
    server.setHandler(context);
    server.start();
    return server;
  }

  public static void main(final String[] args) throws Exception {
    // The first argument, if present, picks the port; otherwise 8080 is used.
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    serve(port, new AuthorizationCodeListener() {
      @Override
      public void set(final String authorizationCode) {
        System.out.println("code: " + authorizationCode);
      }

      @Override
      public void error(final String error) {
        System.out.println("error: " + error);
      }
    }).join();
  }
}
