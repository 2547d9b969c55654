/*
 * Keeps List<String> available at runtime so Gson can read a JSON array of strings.
 */
package ru.telvolin.sso.data.api;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ResponseListType extends TypeToken<List<String>> {}
