/*
 * Keeps one saved login session in a local SQLite table and mirrors it in four in-memory fields.
 * initLogin must run first, because it opens the handle that every other database method uses.
 * CekLogin loads the saved row into the fields. The setters fill the fields, SimpanLogin writes
 * them as the only row, UpdateLogin rewrites the non-key columns from them, and Logout empties the
 * table. Database errors are logged and swallowed, so callers never see an exception.
 */
package asia.cyberlabs.yursayur.model;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import asia.cyberlabs.yursayur.database.Yursayur_db;

public class LoginModel extends Activity {
    private Context context;
    private SQLiteDatabase myDB = null;
    private String TableName = "login";
    private int kode = 0;
    private String nama_lengkap = "", avatar = "", username = "";

    public void initLogin(Context ctx) {
        context = ctx;
        myDB = new Yursayur_db().Yursayur_db(context);
        // IF NOT EXISTS lets initLogin run on every start without failing or dropping the saved
        // session.
        String sqlTable = "CREATE TABLE IF NOT EXISTS " + TableName + " (kodelog INT(11) PRIMARY KEY, namalengkaplog VARCHAR(50), avatarlog VARCHAR(100), usernamelog VARCHAR(10));";
        myDB.execSQL(sqlTable);
    }

    public Boolean CekLogin() {
        String query;
        Cursor cursor;
        Boolean hasil;

        try {
            query = "SELECT * FROM " + TableName;

            cursor = myDB.rawQuery(query, null);

            // An empty table means no saved session, and the fields keep whatever values they
            // already held.
            if (cursor.getCount() == 0) {
                hasil = false;
            } else {
                hasil = true;
                // Only the first row is read, since SimpanLogin keeps the table at one row or
                // none.
                cursor.moveToFirst();

                kode            = cursor.getInt(cursor.getColumnIndex("kodelog"));
                username        = cursor.getString(cursor.getColumnIndex("usernamelog"));
                nama_lengkap    = cursor.getString(cursor.getColumnIndex("namalengkaplog"));
                avatar          = cursor.getString(cursor.getColumnIndex("avatarlog"));
            }
            cursor.close();

        } catch (Exception e) {
            Log.e("Error", "Error", e);
            // Any failure, such as a null handle when initLogin was never called, is reported as
            // not logged in.
            hasil = false;
        }

        return hasil;
    }

    public void SimpanLogin() {
        String query;
        try {
            // Deleting first makes the insert replace any earlier session instead of adding a
            // second row or clashing on the kodelog key.
            query = "DELETE FROM " + TableName + ";";
            myDB.execSQL(query);
            query = "INSERT INTO " + TableName + " VALUES (?, ?, ?, ?);";
            myDB.execSQL(query, new Object[]{kode, nama_lengkap, avatar, username});
        } catch (Exception e) {
            Log.e("Error", "Error", e);
        }
    }

    public void UpdateLogin(int kodemem) {
        String query;

        try {
            // With no WHERE clause every row is updated, and kodelog keeps its stored value.
            query = "UPDATE " + TableName + " SET namalengkaplog = ?, avatarlog = ?, usernamelog = ?;";
            myDB.execSQL(query, new Object[]{nama_lengkap, avatar, username});
        } catch (Exception e) {
            Log.e("Error", "Error", e);
        }
    }

    public void Logout() {
        String query;
        try {
            query = "DELETE FROM " + TableName + ";";
            myDB.execSQL(query);
        } catch (Exception e) {
            Log.e("Error", "Error", e);
        }

    }

    public int getKode() {
        return kode;
    }

    public String getNama_lengkap() {
        return nama_lengkap;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setKode(int kode) {
        this.kode = kode;
    }

    public void setNama_lengkap(String nama_lengkap) {
        this.nama_lengkap = nama_lengkap;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
