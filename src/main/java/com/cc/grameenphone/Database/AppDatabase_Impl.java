/*
 * Room's concrete database. createOpenHelper wires the open delegate and the schema hashes into
 * the SQLite helper, and createInvalidationTracker watches the favorites and recents tables. Each
 * DAO getter creates its DAO once and caches it in a volatile field that later calls share.
 */
package com.cc.grameenphone.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.wallet.main.dao.FavoriteDao;
import app.wallet.main.dao.FavoriteDao_Impl;
import app.wallet.main.dao.RecentDao;
import app.wallet.main.dao.RecentDao_Impl;
import app.wallet.main.db.AppDatabaseOpenDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unlocked first read in favoriteDao sees a fully built DAO set by
     * another thread.
     */
    public volatile FavoriteDao _favoriteDao;

    public volatile RecentDao _recentDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are the identity and legacy schema hashes that Room compares with those
        // stored in the database file when it opens it.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AppDatabaseOpenDelegate(this, 1),
                "4265f09df1c12e5cfa38a444ca618b8f", "4f487d2fb70e774f3cb09e415da41f82");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Writes to either table mark it as changed, so queries observing that table are run
        // again.
        return new InvalidationTracker(this, "favorites","recents");
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            // Double-checked locking: the lock is taken only while the field is still null, and
            // the second check stops two threads that both saw null from each creating a DAO.
            synchronized(this) {
                if(_favoriteDao == null) {
                    _favoriteDao = new FavoriteDao_Impl(this);
                }
                return _favoriteDao;
            }
        }
    }

    @Override
    public RecentDao recentDao() {
        if (_recentDao != null) {
            return _recentDao;
        } else {
            synchronized(this) {
                if(_recentDao == null) {
                    _recentDao = new RecentDao_Impl(this);
                }
                return _recentDao;
            }
        }
    }
}
