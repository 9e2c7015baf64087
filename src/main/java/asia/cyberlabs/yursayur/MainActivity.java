/*
 * Builds a fresh login model on every creation and fills it from the stored login, if one exists.
 */
package asia.cyberlabs.yursayur;

import android.app.Activity;
import android.os.Bundle;

import asia.cyberlabs.yursayur.model.LoginModel;

public class MainActivity extends Activity {
    // The stored login, loaded at start, for the app's other screens.
    public static LoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginModel = new LoginModel();
        loginModel.initLogin(this);
        // Its result is ignored, so with nothing stored the model keeps its defaults.
        loginModel.CekLogin();
    }
}
