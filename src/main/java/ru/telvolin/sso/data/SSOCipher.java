/*
 * Two-way string transformation: encrypt text to a cipher string, and decrypt it back.
 */
package ru.telvolin.sso.data;

public interface SSOCipher {

  String encrypt(String text);

  String decrypt(String cipherText);
}
