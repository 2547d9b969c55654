/*
 * Each cache is written through one instance and read through a new one built on the same context,
 * so the values must come from storage shared across instances. Writing null to RtkCodeCache
 * clears it.
 */
package app.storage

import app.cache.FirstTimeOpenedCache
import app.cache.InsetsCache
import app.cache.RtkCodeCache
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.welrovan.core.data.model.InsetsModel

@RunWith(RobolectricTestRunner::class)
class StoresTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesPersistAcrossInstancesAndNullClears() {
        // A fresh test application has no stored code, so the first read is null.
        assertNull(RtkCodeCache(context).readValue())
        RtkCodeCache(context).writeValue("P-42")
        FirstTimeOpenedCache(context).writeValue(123L)
        InsetsCache(context, Json).writeValue(InsetsModel(24, 48))

        assertEquals("P-42", RtkCodeCache(context).readValue())
        assertEquals(123L, FirstTimeOpenedCache(context).readValue())
        assertEquals(48, InsetsCache(context, Json).readValue().bottomInset)

        // After writing null, a later read returns null, not the old "P-42".
        RtkCodeCache(context).writeValue(null)
        assertNull(RtkCodeCache(context).readValue())
    }
}
