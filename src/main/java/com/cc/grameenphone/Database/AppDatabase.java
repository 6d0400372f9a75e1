/*
 * Keeps one Room database named "mydb" for the whole process and hands out its recent and favorite
 * DAOs. Callers reach it through getInstance, which builds the database on first use.
 */
package com.cc.grameenphone.Database;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.wallet.main.dao.FavoriteDao;
import app.wallet.main.dao.RecentDao;

import b.u.a.E;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the cached instance never holds on to an
            // activity.
            RoomDatabase.Builder builder = E.a(context.getApplicationContext(), AppDatabase.class, "mydb");
            builder.g = true;
            instance = (AppDatabase) builder.build();
        }
        return instance;
    }

    public abstract RecentDao recentDao();

    public abstract FavoriteDao favoriteDao();
}
