/*
 * Lists the three sign-in providers an AuthService can report.
 */
package s.a.auth.model;

public enum AuthProvider {
    EMAIL,
    GOOGLE,
    FACEBOOK
}
