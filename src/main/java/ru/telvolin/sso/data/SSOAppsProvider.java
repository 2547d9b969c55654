package ru.telvolin.sso.data;

import java.util.List;

import ru.telvolin.sso.data.model.SSOApplicationInfo;

/**
 * Предоставляет список приложений {@link SSOApplicationInfo}.
 */
public interface SSOAppsProvider {
    List<SSOApplicationInfo> provide();
}
