/*
 * Receives a redirect GET carrying either an authorization code or an error parameter and passes
 * whichever is present to a listener, checking the code first. The listener must be set through
 * the setter before any GET arrives, because doGet calls it directly.
 */
package jp.norveto.mgapi.servlets;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.norveto.mgapi.auth.AuthorizationCodeListener;

/**
 * Servlet to receive the authorization code.
 *
 */
public class AuthorizationCodeServlet extends HttpServlet {

  private static final String AUTHORIZATION_CODE_PARAM_NAME = "code";
  public static final String ERROR_PARAM_NAME = "error";

  /**
   * Shared by every request this servlet handles and null until set.
   */
  private AuthorizationCodeListener authorizationCodeListener;

  @Override
  protected final void doGet(
      final HttpServletRequest req, final HttpServletResponse resp)
      throws ServletException, IOException {

    String authorizationCode = req.getParameter(AUTHORIZATION_CODE_PARAM_NAME);
    if (authorizationCode != null) {
      this.authorizationCodeListener.set(authorizationCode);
      // Returning here skips the error check, so a request carrying both parameters reports only
      // the code.
      return;
    }

    String error = req.getParameter(ERROR_PARAM_NAME);
    if (error != null) {
      this.authorizationCodeListener.error(error);
      return;
    }

    // Reached only when neither parameter is present, such as a request with no query string.
    throw new ServletException(
        "Both " + AUTHORIZATION_CODE_PARAM_NAME + " and " + ERROR_PARAM_NAME
        + " parameters not found.");
  }

  /**
   * Set the authorization code listener.
   *
   * @param newAuthorizationCodeListener the new authorization code listener
   */
  public final void setAuthorizationCodeListener(
      final AuthorizationCodeListener newAuthorizationCodeListener) {
    // Replaces any earlier listener, so later requests report to this one.
    this.authorizationCodeListener = newAuthorizationCodeListener;
  }

  /**
   * Get the authorization code listener.
   *
   * @return the authorization code listener
   */
  public final AuthorizationCodeListener getAuthorizationCodeListener() {
    return this.authorizationCodeListener;
  }
}
