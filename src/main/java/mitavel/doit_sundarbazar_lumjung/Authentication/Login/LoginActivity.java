/*
 * Signs a user in. A click reads the two fields and, if both are filled, posts them to the PMS
 * login endpoint while a progress dialog shows. The callback closes the dialog. On a success
 * answer it stores the token, toasts the server's message, opens MainActivity and closes this
 * screen. Any other answer, or a network failure, only shows a toast and leaves the user here.
 */
package mitavel.doit_sundarbazar_lumjung.Authentication.Login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import mitavel.doit_sundarbazar_lumjung.Helper.GlobalResponse;
import mitavel.doit_sundarbazar_lumjung.Helper.ToolbarActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in through the PMS API. The token it answers is stored where MainActivity reads it
 * (preferences "token", key "login_token"), and the home screen opens.
 */
public class LoginActivity extends ToolbarActivity {
    EditText mUsername, mPassword;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setUpToolbar(R.id.activity_login_toolbar);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        // Cancelable, so the user can close the dialog while the request still runs; the callback
        // still fires and dismisses it again.
        mProgressDialog.setCancelable(true);

        mUsername = findViewById(R.id.activity_login_username);
        mPassword = findViewById(R.id.activity_login_password);
        Button login = findViewById(R.id.activity_login_button);
        login.setOnClickListener(v -> login());
    }

    private void login() {
        String username = mUsername.getText().toString().trim();
        // The username is trimmed but the password is taken as typed, so any spaces in it are
        // sent.
        String password = mPassword.getText().toString();
        // Checked before the dialog is shown, so an empty field sends no request.
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "कृपया प्रयोगकर्ता नाम र पासवर्ड भर्नुहोस्", Toast.LENGTH_SHORT).show();
            return;
        }
        mProgressDialog.show();
        RestClient.getPmsClient().login(username, password).enqueue(new Callback<GlobalResponse>() {
            @Override
            public void onResponse(Call<GlobalResponse> call, Response<GlobalResponse> response) {
                mProgressDialog.dismiss();
                GlobalResponse answer = response.body();
                if (answer != null && answer.getStatus().equals("success")) {
                    // apply writes to disk in the background, but the value is already in memory
                    // when MainActivity reads it.
                    getSharedPreferences("token", MODE_PRIVATE).edit().putString("login_token", answer.getToken()).apply();
                    Toast.makeText(getApplicationContext(), answer.getMessage(), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    // A null body, as Retrofit gives for an error HTTP code, falls back to a fixed
                    // message.
                    Toast.makeText(getApplicationContext(), answer != null ? answer.getMessage() : "Some,Error Occured", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GlobalResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
