/*
 * Single-method contract for running an update job, such as the sign whitelist refresh.
 */
package ru.telvolin.sso.usecases;

public interface UpdateTask {
    public void invoke();
}
