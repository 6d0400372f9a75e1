/*
 * Keeps one shared Room database, built lazily inside the synchronized getAppDatabase, so
 * concurrent first calls cannot create two instances. Every caller then gets the same object and
 * reaches the recents table through getRecentsDAO.
 */
package com.cc.grameenphone.common.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cc.grameenphone.common.database.entities.Favorites;
import com.cc.grameenphone.common.database.entities.RecentItems;

/**
 * The app's Room database, file "mydb". Queries run on the calling thread, main thread included.
 */
@Database(entities = {RecentItems.class, Favorites.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (instance == null) {
            // The application context is used so the singleton does not keep the first calling
            // Activity alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "mydb")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract RecentsDAO getRecentsDAO();
}
