/*
 * Declares the account storage operations: listing accounts, adding one from a string, and
 * removing one by string or by msisdn.
 */
package ru.telvolin.sso.usecases;

import java.util.ArrayList;

import ru.telvolin.sso.data.UnsupportedNumberTypeException;
import ru.telvolin.sso.data.UnsupportedOperatorException;

public interface AccountRepository {
    public ArrayList getAccounts();

    /**
     * Both checked exceptions must be handled by callers; they cover an unsupported number type
     * and an unsupported operator.
     */
    void addAccount(String string) throws UnsupportedNumberTypeException, UnsupportedOperatorException;

    void remove(String string);

    void removeByMsisdn(String string);
}
