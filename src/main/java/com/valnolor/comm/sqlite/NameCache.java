/*
 * Stores names in table "abc_w", in columns name_1 and name_2, and treats two names as the same
 * entry when their first 160 characters match. saveName deletes the first stored entry with a
 * matching prefix before it inserts the new row. upsertName rewrites the matching row's name_1, or
 * inserts a new row. getNames and findFullName read every name_1 in query order, and one shared
 * instance comes from getInstance.
 */
package com.valnolor.comm.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NameCache extends BaseSqliteTable {

	private static NameCache instance;
	

	private NameCache(Context context) {
		super(context);
		
	}
	
	public static NameCache getInstance(Context context) {
		if (instance == null) {
			instance = new NameCache(context);
		}
		return instance;
	}
	
	
	

	public void saveName(String name_1, String name_2) {
		ArrayList<String> names = getNames();
		for (int i=0; i<names.size(); i++) {
			// substring(0, 160) throws for any string shorter than 160, so the new name and every
			// stored name must be at least that long. Only the first match is deleted.
			if (name_1.subSequence(0, 160).equals(names.get(i).substring(0, 160))) {
				deleteName(names.get(i));
				break;
			}
		}
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("name_1", name_1);
		map.put("name_2", name_2);
		insertRow(map, "abc_w");
		pruneNames();
	}

	public String findFullName(String name) {
		ArrayList<String> names = getNames();
		for (int i=0; i<names.size(); i++) {
			// The argument is compared whole against each stored 160-character prefix, so callers
			// pass the prefix. Returns "" when nothing matches.
			if (name.equals(names.get(i).substring(0, 160))) {
				return names.get(i);
			}
		}
		return "";
	}

	public void deleteName(String name) {
		// Removes every row whose name_1 equals name exactly.
		deleteWhere("abc_w", "name_1", name);
	}

	public void pruneNames() {
		if (countRows("abc_w") > 7L
				&& !"0".equals(queryValue("name_2", "abc_w"))) {
			
		}
	}

	public Cursor queryAll() {
		return queryRows("abc_w", null, null);
	}

	@NonNull
	public ArrayList<String> getNames() {
		ArrayList<String> names = new ArrayList<String>();
		// With null arguments, queryRows returns all rows.
		Cursor querys = queryAll();
		while (querys.moveToNext()) {
			names.add(querys.getString(querys.getColumnIndex("name_1")));
		}
		querys.close();
		return names;
	}

	public void addName(String name_1, String name_2) {
		saveName(name_1, name_2);
	}
	
	public void upsertName(String name) {
		ArrayList<String> names = getNames();
		String fullName = "";
		for (int i=0; i<names.size(); i++) {
			// The same 160-character prefix match as saveName, with the same length requirement.
			if (name.subSequence(0, 160).equals(names.get(i).substring(0, 160))) {
				fullName = names.get(i);
				break;
			}
		}

		ContentValues contentValues = new ContentValues();
		contentValues.put("name_1", name);

		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		// On a match, only name_1 is replaced and name_2 keeps its value. Otherwise the new row
		// gets name_1 only.
		if (!TextUtils.isEmpty(fullName)) {
			map.put("name_1", fullName);
			updateRows("abc_w", contentValues, map);
		} else {
			LinkedHashMap<String, String> map2 = new LinkedHashMap<String, String>();
			map2.put("name_1", name);
			insertRow(map2, "abc_w");
		}
	}

}
