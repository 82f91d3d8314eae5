/*
 * Writes a boolean and strings through KvCache and removes one key. It then calls init again on
 * the same context, so the reads that follow come from what init loads rather than only from
 * values set in memory.
 */
package com.solvotec.taluo.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** KvCache keeps its values in the store's file, so a restart of the store reads them back. */
@RunWith(RobolectricTestRunner::class)
class KvCacheTest {
    @Test
    fun valuesSurviveARestartOfTheStoreAndRemoveForgets() {
        val context = RuntimeEnvironment.getApplication()
        KvCache.init(context)
        KvCache.putBoolean("user_agreement_look", true)
        KvCache.putString("TEENAGERS_PASSWORD", "1234")
        KvCache.putString("gone", "x")
        KvCache.remove("gone")

        KvCache.init(context)
        assertTrue(KvCache.getBoolean("user_agreement_look"))
        assertEquals("1234", KvCache.getString("TEENAGERS_PASSWORD"))
        assertNull(KvCache.getString("gone"))
        // A key that was never written returns the default passed in.
        assertEquals("d", KvCache.getString("never", "d"))
    }
}
