package app.login.form;

/**
 * Only holds a LoginFragment reference and adds no behavior.
 */
public final class LoginFragmentRef {
    public final LoginFragment fragment;

    public LoginFragmentRef(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
