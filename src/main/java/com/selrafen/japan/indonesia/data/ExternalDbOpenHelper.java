package com.selrafen.japan.indonesia.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the dictionary shipped in assets. On the first open the file is copied to the app's
 * database path, then it is opened read-only.
 */
public class ExternalDbOpenHelper {

	private static final String DB_NAME = "dictionary.db";
	private Context context;

	public ExternalDbOpenHelper(Context context){
		this.context = context;
	}

	public SQLiteDatabase openDataBase(){
		File file = context.getDatabasePath(DB_NAME);
		if(!file.exists()){
			copyDataBase(file);
		}
		return SQLiteDatabase.openDatabase(file.getPath(), null,
				SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	private void copyDataBase(File file){
		file.getParentFile().mkdirs();
		try(InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)){
			byte[] buffer = new byte[8192];
			int length;
			while((length = in.read(buffer)) > 0){
				out.write(buffer, 0, length);
			}
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
