/*
 * Treats a token as valid when its phone number matches the number of any account the repository
 * holds.
 */
package ru.telvolin.sso.usecases;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.data.SSOAccount;

public final class AccountMsisdnValidator implements AccountValidationUseCase {
    public final AccountRepository accountUseCase;

    public AccountMsisdnValidator(AccountRepository accountUseCase) {
        Intrinsics.checkNotNullParameter(accountUseCase, "accountUseCase");
        this.accountUseCase = accountUseCase;
    }

    @Override
    public final boolean isAccountValid(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The token is wrapped in an SSOAccount only to read its number for the comparison.
        String msisdn = new SSOAccount(token).getMsisdn();
        ArrayList accounts = this.accountUseCase.getAccounts();
        if (!(accounts instanceof Collection) || !accounts.isEmpty()) {
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                // Returns on the first match, and an empty account list gives false; areEqual is
                // null-safe, so two missing numbers count as a match.
                if (Intrinsics.areEqual(((SSOAccount) it.next()).getMsisdn(), msisdn)) {
                    return true;
                }
            }
        }
        return false;
    }
}
