package entercode;

/**
 * Implemented by the fragment component: fills ConfirmationFragment's injected fields.
 */
public interface ConfirmationFragment_GeneratedInjector {
    void injectConfirmationFragment(ConfirmationFragment fragment);
}
