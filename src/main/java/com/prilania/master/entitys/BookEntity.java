package com.prilania.master.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class BookEntity implements Serializable {
    /**
     * If the id is left at 0, Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String time;
    private String info;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
}
