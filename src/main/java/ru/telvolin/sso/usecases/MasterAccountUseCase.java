/*
 * Contract returning the chosen master application info.
 */
package ru.telvolin.sso.usecases;

import ru.telvolin.sso.data.model.SSOApplicationInfo;

public interface MasterAccountUseCase {
    SSOApplicationInfo invoke();
}
