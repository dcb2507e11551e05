/*
 * Saves and reads back a single string under key "flag" in the private preferences file "db", with
 * commit writing synchronously; query returns an empty string until something is saved.
 */
package com.synodex.emo.db;

import android.content.Context;
import android.content.SharedPreferences;

public class SqHelp {
    private final SharedPreferences db;
    private final SharedPreferences.Editor edit;

    public SqHelp(Context context) {
        db = context.getSharedPreferences("db", Context.MODE_PRIVATE);
        edit = db.edit();

    }

    public void ins(String flag) {
        edit.putString("flag", flag);
        edit.commit();
    }

    public String query() {
       return db.getString("flag","");
    }
}
