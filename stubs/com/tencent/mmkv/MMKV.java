// Stand-in for the MMKV key-value store (com.tencent.mmkv; the real one is a native library that
// does not load on a JVM): the members the app calls, with the values kept in one properties file
// under the folder given to initialize(), read back when the store is opened again.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public static String initialize(Context context, String rootDir) {
        new File(rootDir).mkdirs();
        synchronized (MMKV.class) {
            MMKV.rootDir = rootDir;
            defaultInstance = null;
        }
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public String getString(String key, String defValue) {
        synchronized (values) {
            return values.getProperty(key, defValue);
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        String v = getString(key, null);
        return v == null ? defValue : Boolean.parseBoolean(v);
    }

    public MMKV remove(String key) {
        put(key, null);
        return this;
    }

    /**
     * Every write rewrites the whole properties file through a .tmp file and a rename, and returns
     * false if that write or the rename fails. The real MMKV, a native library, keeps its values
     * in a memory-mapped file instead.
     */
    private boolean put(String key, String value) {
        synchronized (values) {
            if (value == null) values.remove(key); else values.setProperty(key, value);
            File tmp = new File(file.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                values.store(out, null);
            } catch (IOException e) {
                return false;
            }
            return tmp.renameTo(file);
        }
    }
}
