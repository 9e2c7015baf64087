/*
 * Opens the app-private SQLite database named by nama_db, creating it on first use, and returns
 * its handle.
 */
package asia.cyberlabs.yursayur.database;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class Yursayur_db extends Activity {
    public  String  nama_db = "yursayur";

    public SQLiteDatabase Yursayur_db(Context context) {
        return context.openOrCreateDatabase(nama_db, Context.MODE_PRIVATE, null);
    }

}
