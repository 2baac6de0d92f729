/*
 * Room DAO for remote-code rows: it returns one row by id, or null if there is none, or every row
 * that matches both brand and category name, in id order.
 */
package com.prilania.master.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.master.entitys.RemoteIndexEntity;

import java.util.List;

@Dao
public interface RemoteIndexDao {
    @Query("SELECT * FROM RemoteIndexEntity WHERE id = :id")
    RemoteIndexEntity queryRemote(int id);

    @Query("SELECT * FROM RemoteIndexEntity WHERE brand = :brand AND category_name = :category_name ORDER BY id")
    List<RemoteIndexEntity> queryAll(String brand, String category_name);
}
