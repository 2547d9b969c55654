/*
 * Checked exception that records an MSISDN and a state value; its message is the state prefixed by
 * fixed text.
 */
package ru.telvolin.sso.data;


public final class NotValidStateException extends Exception {

    private final String msisdn;
    private final String state;

    public final String getMsisdn() {
        return this.msisdn;
    }

    public final String getState() {
        return this.state;
    }

    public NotValidStateException(String msisdn, String state) {
        // A null state shows up as "null" in the message.
        super("state is invalid - " + state);
        this.msisdn = msisdn;
        this.state = state;
    }
}
