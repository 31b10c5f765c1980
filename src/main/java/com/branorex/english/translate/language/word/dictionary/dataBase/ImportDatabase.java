/*
 * Copies prebuilt database files into the app's databases directory from input streams held in
 * static fields of SplashHomeActivity, overwriting whatever file is already there. Two of the
 * targets are the files that DBAdapter and DatabaseAdapter open, which is how those adapters get
 * tables, since their helpers create none. Each method copies the stream in 1024-byte chunks until
 * read reports the end, then closes the input and flushes and closes the output. The stream must
 * be set before the call and is closed afterwards. copyDataBase, copyLanguageDataBase and
 * copyDataBaseDictionary rethrow failures, while the Main variants only print them.
 */
package com.branorex.english.translate.language.word.dictionary.database;

import android.annotation.SuppressLint;

import com.branorex.english.translate.language.word.dictionary.activity.SplashHomeActivity;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressLint("SdCardPath")
public class ImportDatabase {
    public static void copyDataBase() {
        try {
            InputStream myInput = SplashHomeActivity.databaseInputStream1;
            // Fixed path under the package's data directory, with the same file name DBAdapter
            // opens. FileOutputStream truncates an existing file and throws if the databases
            // directory does not exist yet.
            String outFileName = "/data/data/com.branorex.english.translate.language.word.dictionary/databases/hindi_database.sql";
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte buffer[] = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop. A 2500-byte stream,
            // for example, is written as 1024, 1024 and 452 bytes.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myInput.close();
            myOutput.flush();
            myOutput.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapped unchecked, so a failed copy propagates to the caller instead of returning
            // normally.
            throw new RuntimeException(e);
        }
    }

    public static void copyLanguageDataBase() {
        try {
            InputStream myInput = SplashHomeActivity.databaseInputStream;
            // Reads SplashHomeActivity.databaseInputStream, unlike the other methods, which read
            // databaseInputStream1 or databaseInputStream2.
            String outFileName = "/data/data/com.branorex.english.translate.language.word.dictionary/databases/learn_languages.db";
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte buffer[] = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myInput.close();
            myOutput.flush();
            myOutput.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Same target as copyDataBase; the source stream came from DashboardActivity (gone), now the
     * start screen's.
     */
    public static void copyDataBaseMain() {
        try {
            InputStream myInput = SplashHomeActivity.databaseInputStream1;
            String outFileName = "/data/data/com.branorex.english.translate.language.word.dictionary/databases/hindi_database.sql";
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte buffer[] = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myInput.close();
            myOutput.flush();
            myOutput.close();
        } catch (Exception e) {
            // Unlike copyDataBase, this only prints the error, so the caller continues and the
            // target may be left empty or partly written.
            e.printStackTrace();
        }
    }

    public static void copyDataBaseDictionary() {
        try {
            InputStream myInput = SplashHomeActivity.databaseInputStream2;
            // Same file name that DatabaseAdapter opens, so this copy is what gives its dictionary
            // queries their table.
            String outFileName = "/data/data/com.branorex.english.translate.language.word.dictionary/databases/offlinedictionary.sqlite";
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte buffer[] = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myInput.close();
            myOutput.flush();
            myOutput.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Same target as copyDataBaseDictionary, with the source stream of the start screen
     * (DashboardActivity's before; that screen is gone).
     */
    public static void copyDataBaseDictionaryMain() {
        try {
            InputStream myInput = SplashHomeActivity.databaseInputStream2;
            String outFileName = "/data/data/com.branorex.english.translate.language.word.dictionary/databases/offlinedictionary.sqlite";
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte buffer[] = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myInput.close();
            myOutput.flush();
            myOutput.close();
        } catch (Exception e) {
            // The error is only printed, so unlike copyDataBaseDictionary the caller carries on
            // even if the copy failed.
            e.printStackTrace();
        }
    }
}
