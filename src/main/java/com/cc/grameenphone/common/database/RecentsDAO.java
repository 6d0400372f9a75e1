package com.cc.grameenphone.common.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.cc.grameenphone.common.database.entities.RecentItems;

import java.util.List;

@Dao
public interface RecentsDAO {
    /**
     * A null id takes the next row id.
     */
    @Insert
    void insert(RecentItems recentItems);

    @Delete
    void delete(RecentItems recentItems);

    /**
     * The entry of this number for one account and service type, or null.
     */
    @Query("SELECT * FROM recents WHERE msisdn = :msisdn AND accountNumber = :accountNumber AND type = :type LIMIT 1")
    RecentItems getRecentUniqueItem(String msisdn, String accountNumber, String type);

    /**
     * The number's entries, newest first; updated on every change of the table.
     */
    @Query("SELECT * FROM recents WHERE msisdn = :msisdn ORDER BY id DESC")
    LiveData<List<RecentItems>> getLiveRecentsByMsisdn(String msisdn);
}
