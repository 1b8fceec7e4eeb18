package jp.norveto.mgapi.auth;

/**
 * Receives the result of the authorization redirect.
 */
public interface AuthorizationCodeListener {

  void set(final String authorizationCode);

  void error(final String error);
}
