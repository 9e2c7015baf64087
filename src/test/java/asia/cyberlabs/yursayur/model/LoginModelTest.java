/*
 * Exercises the login model against the app's SQLite database. started binds a model to the
 * application context, and saved also writes a login row through it. fields flattens the four
 * values into one pipe-separated string, so a single assertion checks them all. rows counts what
 * the login table holds.
 */
package asia.cyberlabs.yursayur.model;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import asia.cyberlabs.yursayur.database.Yursayur_db;

@RunWith(RobolectricTestRunner.class)
public class LoginModelTest {

    /**
     * The tests show initLogin also creates the login table, since rows counts 0 right after it
     * instead of failing.
     */
    public static LoginModel started() {
        LoginModel login = new LoginModel();
        login.initLogin(RuntimeEnvironment.getApplication());
        return login;
    }

    /**
     * Derives the avatar and username from the name, so "Budi" gives Budi.png and budi, then
     * stores all four with SimpanLogin.
     */
    public static LoginModel saved(int kode, String nama) {
        LoginModel login = started();
        login.setKode(kode);
        login.setNama_lengkap(nama);
        login.setAvatar(nama + ".png");
        login.setUsername(nama.toLowerCase());
        login.SimpanLogin();
        return login;
    }

    public static String fields(LoginModel login) {
        return login.getKode() + "|" + login.getNama_lengkap() + "|" + login.getAvatar() + "|" + login.getUsername();
    }

    private static long rows() {
        // Opens a separate handle on the same yursayur database, so the count does not depend on
        // any model's state.
        return DatabaseUtils.queryNumEntries(new Yursayur_db().Yursayur_db(RuntimeEnvironment.getApplication()), "login");
    }

    @Test
    public void opensThePrivateDatabase() {
        SQLiteDatabase db = new Yursayur_db().Yursayur_db(RuntimeEnvironment.getApplication());
        assertTrue(db.isOpen());
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("yursayur").exists());
    }

    @Test
    public void initLoginCreatesTheTableAndKeepsASavedLogin() {
        started();
        assertEquals(0, rows());
        saved(7, "Budi");
        LoginModel again = started();
        assertTrue(again.CekLogin());
        assertEquals("7|Budi|Budi.png|budi", fields(again));
    }

    @Test
    public void cekLoginIsFalseWithoutALoginAndLeavesTheFields() {
        LoginModel login = started();
        login.setNama_lengkap("Tamu");
        assertFalse(login.CekLogin());
        assertEquals("0|Tamu||", fields(login));
        // A model never given a context reports no login.
        assertFalse(new LoginModel().CekLogin());
    }

    @Test
    public void simpanLoginReplacesTheEarlierLogin() {
        saved(1, "Ani");
        saved(2, "Citra");
        // Only one row remains after two saves, so saving overwrites rather than appends.
        assertEquals(1, rows());
        LoginModel login = started();
        assertTrue(login.CekLogin());
        assertEquals("2|Citra|Citra.png|citra", fields(login));
    }

    @Test
    public void updateLoginWritesTheCurrentFields() {
        LoginModel login = saved(3, "Dewi");
        login.setNama_lengkap("Dewi L");
        login.setAvatar("d.png");
        login.setUsername("dewil");
        // Passes the saved kode, 3, so the stored row is the one rewritten with the new fields.
        login.UpdateLogin(3);
        LoginModel reread = started();
        assertTrue(reread.CekLogin());
        assertEquals("3|Dewi L|d.png|dewil", fields(reread));
    }

    @Test
    public void logoutRemovesTheLogin() {
        saved(4, "Eko").Logout();
        assertFalse(started().CekLogin());
    }
}
