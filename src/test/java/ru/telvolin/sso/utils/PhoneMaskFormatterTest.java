/*
 * Checks formatPhone: a 10-digit number and the same number with a leading 7 both get the +7 mask.
 * An 11-digit number starting 374 gets the +374 mask, and a 5-digit number comes back unchanged.
 */
package ru.telvolin.sso.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account chooser shows each account's number through the country masks. */
@RunWith(RobolectricTestRunner.class)
public class PhoneMaskFormatterTest {

    @Test
    public void formatsByCountryPrefixAndLeavesUnknownNumbersAlone() {
        assertEquals("+7 916 123-45-67", PhoneMaskFormatter.formatPhone("9161234567"));
        assertEquals("+7 916 123-45-67", PhoneMaskFormatter.formatPhone("79161234567"));
        assertEquals("+374 12 34-56-78", PhoneMaskFormatter.formatPhone("37412345678"));
        assertEquals("12345", PhoneMaskFormatter.formatPhone("12345"));
    }
}
