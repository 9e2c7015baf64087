/*
 * Checks that starting the activity exposes the stored login through the static field, first with
 * none saved and then after one is saved.
 */
package asia.cyberlabs.yursayur;

import static asia.cyberlabs.yursayur.model.LoginModelTest.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsTheStoredLogin() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("0|||", fields(MainActivity.loginModel));

        // Creating the activity again replaces the static model, so it reads the row written here.
        saved(5, "Fajar");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("5|Fajar|Fajar.png|fajar", fields(MainActivity.loginModel));
    }
}
