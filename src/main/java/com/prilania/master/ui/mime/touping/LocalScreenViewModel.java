/*
 * Builds the list of local media files of one kind by walking public storage folders depth first
 * and keeping files whose extension is in a space-separated list, then publishes the result
 * through localFiles. Each init method picks the view type, extensions and folders, and load scans
 * the folders in turn into one list.
 */
package com.prilania.master.ui.mime.touping;

import android.os.Environment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilania.master.entitys.FileEntity;
import com.prilania.master.ui.adapter.FileRecycleAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Finds the phone's pictures, videos or audio in the shared storage folders. */
public class LocalScreenViewModel extends ViewModel {
    public MutableLiveData<Integer> localType = new MutableLiveData<>();
    public MutableLiveData<List<FileEntity>> localFiles = new MutableLiveData<>();

    public void initPictureData() {
        load(FileRecycleAdapter.VIEWTYPE_PICTURE, " jpg jpeg png gif bmp webp ", Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM);
    }

    public void initVideoData() {
        load(FileRecycleAdapter.VIEWTYPE_VIDEO, " mp4 3gp mkv avi mov webm ", Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM);
    }

    public void initAudioData() {
        load(FileRecycleAdapter.VIEWTYPE_AUDIO, " mp3 wav aac m4a flac ogg amr ", Environment.DIRECTORY_MUSIC);
    }

    private void load(int type, String exts, String... dirs) {
        List<FileEntity> out = new ArrayList<>();
        for (String d : dirs) {
            walk(Environment.getExternalStoragePublicDirectory(d), type, exts, out);
        }
        // setValue needs the main thread, so these methods must be called from it and the scan
        // runs there too.
        localFiles.setValue(out);
    }

    private void walk(File dir, int type, String exts, List<FileEntity> out) {
        File[] fs = dir.listFiles();
        if (fs == null) {
            return;
        }
        // Sorting by path makes the order within each folder stable.
        Arrays.sort(fs);
        for (File f : fs) {
            String n = f.getName().toLowerCase(Locale.ROOT);
            if (n.startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                walk(f, type, exts, out);
            } else if (exts.contains(" " + n.substring(n.lastIndexOf('.') + 1) + " ")) {
                out.add(new FileEntity(f, type));
            }
        }
    }
}
