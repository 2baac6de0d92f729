/*
 * Room DAO that returns the brands of one category in id order, which follows seed.txt line order.
 */
package com.prilania.master.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.master.entitys.BrandEntity;

import java.util.List;

@Dao
public interface BrandDao {
    @Query("SELECT * FROM BrandEntity WHERE category_name = :category_name ORDER BY id")
    List<BrandEntity> queryAll(String category_name);
}
