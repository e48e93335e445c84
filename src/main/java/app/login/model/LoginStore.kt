/*
 * Store contract typed by LoginAction, LoginState and LoginNews, implemented by LoginFeature.
 */
package app.login.model

interface LoginStore : s.f.a.j.c<LoginAction, LoginState, LoginNews>
