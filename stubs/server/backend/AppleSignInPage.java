/*
 * Stand-in for the Apple sign-in page the app opens in its web view, written for this project.
 * GET /apple_sign_in?nonce=&state= gives a form (the Apple ID's e-mail address, which a user may
 * keep hidden, and the name); posting it answers a page whose script hands the app, through its
 * JavaScript bridge PoeAndroid, what the app sends on to signupOrLoginWithApple:
 * {id_token, state, user: {firstName, lastName}}. The identity token is issued here and names the
 * Apple ID, the address it gives (or none) and the nonce it was asked for (Operations.appleToken).
 */
package backend;

import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

final class AppleSignInPage {

    private final Operations operations;

    AppleSignInPage(Operations operations) {
        this.operations = operations;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    String formPage(String nonce, String state) {
        return "<!DOCTYPE html><html><body><h1>Sign in with Apple</h1><form method=\"post\">"
                + "<input type=\"hidden\" name=\"nonce\" value=\"" + esc(nonce) + "\">"
                + "<input type=\"hidden\" name=\"state\" value=\"" + esc(state) + "\">"
                + "<label>Apple ID <input name=\"email\" type=\"email\"></label>"
                + "<label><input name=\"hideEmail\" type=\"checkbox\" value=\"true\"> Hide my e-mail</label>"
                + "<label>First name <input name=\"firstName\"></label>"
                + "<label>Last name <input name=\"lastName\"></label>"
                + "<button type=\"submit\">Continue</button></form></body></html>";
    }

    String submit(Map<String, String> form) throws JSONException {
        String email = "true".equals(form.get("hideEmail")) ? null : form.get("email");
        String token = operations.appleToken(form.get("email"), email, form.get("nonce"));
        if (token == null) return "<!DOCTYPE html><html><body><p>This sign-in has expired. Start again in the app.</p></body></html>";
        JSONObject message = new JSONObject()
                .put("id_token", token)
                .put("state", form.getOrDefault("state", ""))
                .put("user", new JSONObject().put("firstName", form.getOrDefault("firstName", "")).put("lastName", form.getOrDefault("lastName", "")));
        return "<!DOCTYPE html><html><body><p>Signed in.</p><script>var m=" + JSONObject.quote(message.toString())
                + ";window.PoeAndroid.postMessage(m);</script></body></html>";
    }
}
