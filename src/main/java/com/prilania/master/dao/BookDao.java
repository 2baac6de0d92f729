/*
 * Room DAO for BookEntity rows: single-row insert, update and delete, plus a full read that
 * returns the highest ids, and so the newest rows, first.
 */
package com.prilania.master.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.master.entitys.BookEntity;

import java.util.List;

@Dao
public interface BookDao {
    /**
     * REPLACE overwrites the row that already has the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookEntity entity);

    @Update
    void update(BookEntity entity);

    @Delete
    void delete(BookEntity entity);

    @Query("SELECT * FROM BookEntity ORDER BY id DESC")
    List<BookEntity> queryAll();
}
