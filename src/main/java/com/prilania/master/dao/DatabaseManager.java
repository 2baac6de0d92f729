/*
 * Room database over the book, brand and remote-code tables, kept as one lazily built instance
 * backed by remote.db. The first time Room creates that file, seed fills the brand and remote-code
 * tables from assets/seed.txt with raw SQL, and the book table starts empty.
 * allowMainThreadQueries lets the DAOs returned by the abstract getters run on the UI thread.
 */
package com.prilania.master.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prilania.master.entitys.BookEntity;
import com.prilania.master.entitys.BrandEntity;
import com.prilania.master.entitys.RemoteIndexEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@Database(entities = {BookEntity.class, BrandEntity.class, RemoteIndexEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // Set only inside the synchronized getInstance, so at most one database is built per process.
    private static volatile DatabaseManager instance;

    public abstract BookDao getBookDao();

    public abstract BrandDao getBrandDao();

    public abstract RemoteIndexDao getRemoteIndexDao();

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The singleton and seed keep the application context, never the caller's activity.
            final Context app = context.getApplicationContext();
            instance = Room.databaseBuilder(app, DatabaseManager.class, "remote.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // Room calls onCreate only for a new database file, so edits to
                            // seed.txt never reach an existing database.
                            seed(app, db);
                        }
                    }).build();
        }
        return instance;
    }

    // assets/seed.txt: one brand a line, "category_id category_name brand remote_map...".
    private static void seed(Context context, SupportSQLiteDatabase db) {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                context.getAssets().open("seed.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                String[] f = line.trim().split("\\s+");
                // Blank and short lines are skipped. Example: "7 tv B 11 12" yields one
                // BrandEntity (name B, category tv) and two RemoteIndexEntity rows, remote_map 11
                // and 12, each with category_id 7 and sub_cate 1.
                if (f.length < 4) continue;
                db.execSQL("INSERT INTO BrandEntity(name, category_name) VALUES(?, ?)", new Object[]{f[2], f[1]});
                for (int i = 3; i < f.length; i++) {
                    // If the first field is not numeric, Integer.parseInt throws
                    // NumberFormatException out of onCreate.
                    db.execSQL("INSERT INTO RemoteIndexEntity(remote_map, category_id, sub_cate, brand, category_name)"
                            + " VALUES(?, ?, 1, ?, ?)", new Object[]{f[i], Integer.parseInt(f[0]), f[2], f[1]});
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("seed.txt", e);
        }
    }
}
