package ru.telvolin.analytics.sdk

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

interface SessionWithRemovedEventDao {
    @Query("select * from sessionwithremovedevent where sessionId = :sessionId")
    suspend fun getSession(sessionId: String): SessionWithRemovedEventEntity?

    @Query("select * from sessionwithremovedevent")
    suspend fun getAllSessions(): List<SessionWithRemovedEventEntity>?

    @Update
    suspend fun updateSession(session: SessionWithRemovedEventEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSession(session: SessionWithRemovedEventEntity)

    /**
     * Read and write run in one transaction, so two increments for the same session cannot both
     * read the old value and lose one. A missing row starts at count; a stored 3 plus 2 saves 5.
     */
    @Transaction
    suspend fun incrementRemovedCount(sessionId: String, count: Int) {
        val session = getSession(sessionId)
        saveSession(
            if (session != null) {
                session.copy(countRemoved = session.countRemoved + count)
            } else {
                SessionWithRemovedEventEntity(sessionId = sessionId, countRemoved = count)
            }
        )
    }

    /**
     * Subtracts each entry's countRemoved from its stored session inside one transaction. Entries
     * with no stored session are skipped. A stored 5 minus 2 saves 3.
     */
    @Transaction
    suspend fun deIncrementRemovedCount(countRemovedData: List<SessionWithRemovedEventEntity>) {
        countRemovedData.forEach { cnt ->
            val session = getSession(cnt.sessionId)
            if (session != null) {
                val temp = session.copy(countRemoved = session.countRemoved - cnt.countRemoved)
                if (temp.countRemoved > 0) {
                    saveSession(temp)
                } else {
                    updateSession(session)
                }
            }
        }
    }
}
