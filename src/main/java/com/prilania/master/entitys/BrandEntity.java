/*
 * Room entity for a brand with its category, filled from seed.txt by raw SQL and read by BrandDao.
 * The field names are the column names those queries use, so renaming one breaks them.
 */
package com.prilania.master.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BrandEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String category_name;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCategory_name() { return category_name; }
    public void setCategory_name(String category_name) { this.category_name = category_name; }
}
