/*
 * Holds one shared PreferenceSet built from five results of n0_2.d().
 */
package app.config;

import collections.n0_2;

public abstract class DefaultSettings {

    public static final PreferenceSet settings = new PreferenceSet(n0_2.d(), n0_2.d(), n0_2.d(), n0_2.d(), n0_2.d());
}
