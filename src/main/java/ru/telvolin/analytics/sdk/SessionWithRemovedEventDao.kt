/*
 * Room DAO for per-session removed-event counts, where a save replaces a conflicting row. Both
 * helpers read a row and then write an adjusted copy inside one transaction.
 */
package ru.telvolin.analytics.sdk

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Delete

interface SessionWithRemovedEventDao {
    @Query("select * from sessionwithremovedevent where sessionId = :sessionId")
    suspend fun getSession(sessionId: String): SessionWithRemovedEvent?

    @Query("select * from sessionwithremovedevent")
    suspend fun getAllSessions(): List<SessionWithRemovedEvent>?

    @Delete
    suspend fun deleteSession(session: SessionWithRemovedEvent)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSession(session: SessionWithRemovedEvent)

    @Transaction
    suspend fun incrementRemovedCount(sessionId: String, count: Int) {
        // A new session id gets a fresh row built from the id and count. An existing row keeps its
        // id and index and adds count to its total, so calls with 3 and then 2 leave 5.
        val session = getSession(sessionId)
        saveSession(
            if (session != null) {
                SessionWithRemovedEvent(session.sessionId, session.sessionIndex, session.countRemoved + count)
            } else {
                SessionWithRemovedEvent(sessionId, count, 0, 0)
            }
        )
    }

    @Transaction
    suspend fun deIncrementRemovedCount(countRemovedData: List<SessionWithRemovedEvent>) {
        // Each entry's countRemoved is subtracted from the stored row, and a result of zero or
        // below deletes the row; for example, 5 minus 5 removes it. Ids with no stored row are
        // skipped.
        countRemovedData.forEach { cnt ->
            val session = getSession(cnt.sessionId)
            if (session != null) {
                val temp = SessionWithRemovedEvent(session.sessionId, session.sessionIndex, session.countRemoved - cnt.countRemoved)
                if (temp.countRemoved > 0) {
                    saveSession(temp)
                } else {
                    deleteSession(session)
                }
            }
        }
    }
}
