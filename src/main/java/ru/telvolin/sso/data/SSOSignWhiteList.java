/*
 * Answers whether a given signature string is on an allow list.
 */
package ru.telvolin.sso.data;

public interface SSOSignWhiteList {
  boolean contains(final String sign);
}
