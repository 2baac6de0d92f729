/*
 * Room entity for one row of remote codes, filled by DatabaseManager.seed and read by
 * RemoteIndexDao either by id or by brand and category name. The field names double as column
 * names in the seed's raw INSERT and in the DAO queries, so they must stay in step.
 */
package com.prilania.master.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

// One remote code set: its file is irda_<remote_map>.bin.
@Entity
public class RemoteIndexEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String remote_map;
    /**
     * Parsed from the first field of the seed line, while category_name comes from the second.
     */
    private int category_id;
    /**
     * seed always writes 1 here.
     */
    private int sub_cate;
    private String brand;
    private String category_name;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getRemote_map() { return remote_map; }
    public void setRemote_map(String remote_map) { this.remote_map = remote_map; }
    public int getCategory_id() { return category_id; }
    public void setCategory_id(int category_id) { this.category_id = category_id; }
    public int getSub_cate() { return sub_cate; }
    public void setSub_cate(int sub_cate) { this.sub_cate = sub_cate; }
    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }
    public String getCategory_name() { return category_name; }
    public void setCategory_name(String category_name) { this.category_name = category_name; }
}
