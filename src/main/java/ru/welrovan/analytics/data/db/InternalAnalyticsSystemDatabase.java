/*
 * Declares a Room database whose one abstract method supplies an EventDatabase.
 */
package ru.welrovan.analytics.data.db;

import androidx.room.RoomDatabase;

import dao.EventDatabase;

public abstract class InternalAnalyticsSystemDatabase extends RoomDatabase {
    public abstract EventDatabase getAnalyticsDao();
}
