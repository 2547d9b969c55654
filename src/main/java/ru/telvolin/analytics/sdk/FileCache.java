/*
 * Contract for reading cached records back as a list and for deleting one cached file by name.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;

public interface FileCache {
    public ArrayList readFiles();

    public Boolean deleteFile(String fileName);
}
