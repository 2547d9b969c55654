package app.login;

/**
 * Implemented by the fragment component: fills AuthPromptFragment's injected fields.
 */
public interface AuthPromptFragment_GeneratedInjector {
    void injectAuthPromptFragment(AuthPromptFragment fragment);
}
