/*
 * Keeps the whole suggestion form, with its blank-field check, spinner and toasts, and replaces
 * only the request, so a filled form goes to the problem-report call instead of the suggestion
 * call.
 */
package mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem;

import mitavel.doit_sundarbazar_lumjung.Helper.GlobalResponse;
import mitavel.doit_sundarbazar_lumjung.RetroFitHelper.RestClient;
import mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions.SuggestionsActivity;

import retrofit2.Call;

/**
 * Reports a problem: the suggestion form, posted as a problem.
 */
public class ReportProblemActivity extends SuggestionsActivity {

    @Override
    protected Call<GlobalResponse> post(String name, String phone, String text) {
        return RestClient.getPmsClient().reportProblem(name, phone, text);
    }
}
