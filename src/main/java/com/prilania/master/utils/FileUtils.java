/*
 * Copies a folder tree from the app's assets onto the file system, recursing into sub-folders.
 */
package com.prilania.master.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies the asset folder assetDir, with its sub-folders, into the folder toPath.
     */
    public static void doCopy(Context context, String assetDir, String toPath) throws IOException {
        String[] names = context.getAssets().list(assetDir);
        // Creates the target and any missing parents before files are written into it.
        new File(toPath).mkdirs();
        for (String name : names) {
            String asset = assetDir + "/" + name;
            String[] children = context.getAssets().list(asset);
            // An asset path with entries is a folder and is copied recursively; one with none is
            // copied as a file.
            if (children != null && children.length > 0) {
                doCopy(context, asset, toPath + "/" + name);
                continue;
            }
            try (InputStream in = context.getAssets().open(asset);
                 OutputStream out = new FileOutputStream(new File(toPath, name))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }
}
