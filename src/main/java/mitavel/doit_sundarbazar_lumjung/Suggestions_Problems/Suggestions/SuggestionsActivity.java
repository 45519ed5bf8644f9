/*
 * Collects a name, phone and message, refuses to send while any of them is blank after trimming,
 * and otherwise posts them through the overridable post method. A spinner shows until Retrofit
 * answers. onCreate must run first, because send reads the fields and the dialog it sets up.
 * Subclasses change only where post sends the form.
 */
package mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import mitavel.doit_sundarbazar_lumjung.Helper.GlobalResponse;
import mitavel.doit_sundarbazar_lumjung.Helper.ToolbarActivity;
import mitavel.doit_sundarbazar_lumjung.R;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A short form (name, phone, text) posted to the municipality. An empty field sends nothing.
 */
public class SuggestionsActivity extends ToolbarActivity {
    EditText mName, mPhone, mText;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestions);
        setUpToolbar(R.id.activity_suggestions_toolbar);

        // The spinner is cancelable, so the user can dismiss it while the request keeps running;
        // the callback still calls dismiss when the answer arrives.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getResources().getString(R.string.please_wait));
        mProgressDialog.setCancelable(true);

        mName = findViewById(R.id.activity_suggestions_name);
        mPhone = findViewById(R.id.activity_suggestions_phone);
        mText = findViewById(R.id.activity_suggestions_text);
        Button send = findViewById(R.id.activity_suggestions_send);
        send.setOnClickListener(v -> send());
    }

    private void send() {
        String name = mName.getText().toString().trim();
        String phone = mPhone.getText().toString().trim();
        String text = mText.getText().toString().trim();
        // Trimming comes first, so a field holding only spaces counts as empty: a text of " "
        // shows the warning toast and nothing is posted.
        if (name.isEmpty() || phone.isEmpty() || text.isEmpty()) {
            Toast.makeText(this, "कृपया सबै विवरण भर्नुहोस्", Toast.LENGTH_SHORT).show();
            return;
        }
        mProgressDialog.show();
        post(name, phone, text).enqueue(new Callback<GlobalResponse>() {
            @Override
            public void onResponse(Call<GlobalResponse> call, Response<GlobalResponse> response) {
                mProgressDialog.dismiss();
                // Only a body whose status is exactly success counts. A null body, as on an HTTP
                // error status, or any other status shows the error toast. Only the message is
                // cleared, so name and phone stay filled for another send.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    Toast.makeText(getApplicationContext(), "पठाइयो, धन्यवाद", Toast.LENGTH_SHORT).show();
                    mText.setText("");
                } else {
                    Toast.makeText(getApplicationContext(), "Some,Error Occured", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GlobalResponse> call, Throwable t) {
                // Reached when no HTTP answer arrives at all, such as a refused connection; every
                // such failure is reported as no connection.
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Where the form goes; the problem report posts the same form elsewhere.
     */
    protected Call<GlobalResponse> post(String name, String phone, String text) {
        return RestClient.getPmsClient().sendSuggestion(name, phone, text);
    }
}
