/*
 * Contract for one provider's sign-in session: identity, reading and setting the token, password
 * check and logout.
 */
package s.a.auth.model;

public interface AuthService {

    AuthProvider getProvider();

    boolean isLoggedIn();

    String getUserId();

    String getToken();

    String getEmail();

    void setToken(String token);

    boolean checkPassword(String password) throws com.dradario.web2web.base.AuthException.InvalidEmailException;

    void logout();

}
