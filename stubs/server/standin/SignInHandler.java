/*
 * Stand-in for the app's servers (test only): the sign-in service at https://services.inplayer.com.
 * It checks e-mail, password and merchant id against stubs/data/accounts.json (plus accounts
 * registered during the run), hands out random access tokens and checks them.
 *
 *   POST   /accounts/authenticate    form email, password, merchant_uuid -> {access_token, expires, timestamp, account}
 *   GET    /accounts                 Authorization: [Bearer ]<token>     -> the account (models/login/Account)
 *   GET    /accounts/logout          Authorization                       -> {explain}; the token stops working
 *   POST   /accounts/forgot-password form email, merchant_uuid           -> {explain}; the request is recorded
 *   DELETE /accounts/erase           Authorization, form password        -> {explain}; the account and its tokens go
 *   GET    /accounts/register        the registration web page (stubs/data/services.inplayer.com/accounts/register.html)
 *   POST   /accounts/register        that page's form: creates the account, answers a web page
 *   POST   /accounts                 form full_name, email, password, password_confirmation, merchant_uuid
 *                                    -> like authenticate, for a new account
 *
 * A refused request is answered with HTTP 200 and {"errors": {"<code>": "<message>"}}, the codes
 * being those of models/login/Errors (400 no such account or bad request, 401 invalid token,
 * 403 wrong credentials, 404 not found, 409 not active): the app reads "errors" from the parsed
 * body (errors == null means success), which Retrofit gives it only for a 2xx answer.
 * Erase is the exception: it answers a refusal with that code as the HTTP status (same body),
 * which DeleteUserActivity maps to its messages (400, 401, 404; others the general one).
 */
package standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class SignInHandler implements Handler {

    static final String HOST = "services.inplayer.com";

    private final Accounts accounts;
    private final StaticFiles files;

    SignInHandler(Accounts accounts, StaticFiles files) {
        this.accounts = accounts;
        this.files = files;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        String path = call.path();
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        switch (path) {
            case "/accounts/authenticate":
                return only(call, "POST") && authenticate(call);
            case "/accounts":
                if ("POST".equals(call.method)) {
                    return createAccount(call);
                }
                return only(call, "GET") && userData(call);
            case "/accounts/logout":
                return only(call, "GET", "POST", "DELETE") && logout(call);
            case "/accounts/forgot-password":
                return only(call, "POST") && forgotPassword(call);
            case "/accounts/erase":
                return only(call, "DELETE", "POST") && erase(call);
            case "/accounts/register":
                if ("POST".equals(call.method)) {
                    return registerPage(call);
                }
                return only(call, "GET") && registerPage(call);
            default:
                return false;
        }
    }

    private boolean authenticate(Call call) throws IOException {
        String email = call.formValue("email");
        String password = call.formValue("password");
        String merchant = firstNonNull(call.formValue("merchant_uuid"), call.formValue("client_id"));
        if (isBlank(email) || isBlank(password)) {
            return errors(call, 400, "Email and password are required");
        }
        if (!accounts.merchantUuid().equals(merchant)) {
            return errors(call, 400, "Unknown merchant");
        }
        Accounts.Account a = accounts.byEmail(email);
        if (a == null || !Accounts.passwordMatches(a, password)) {
            return errors(call, 403, "Invalid email or password");
        }
        if (!a.active) {
            return errors(call, 409, "Account is not active");
        }
        call.sendJson(200, signedIn(a));
        return true;
    }

    private JsonObject signedIn(Accounts.Account a) {
        Accounts.Session s = accounts.signIn(a);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.token);
        o.addProperty("expires", s.expiresAt);
        o.addProperty("timestamp", Accounts.now());
        o.add("account", accounts.toJson(a));
        return o;
    }

    private boolean userData(Call call) throws IOException {
        Accounts.Account a = accounts.accountFor(call.header("Authorization"));
        if (a == null) {
            return errors(call, 401, "Invalid or expired access token");
        }
        call.sendJson(200, accounts.toJson(a));
        return true;
    }

    private boolean logout(Call call) throws IOException {
        Accounts.Account a = accounts.accountFor(call.header("Authorization"));
        if (a == null || !accounts.signOut(call.header("Authorization"))) {
            return errors(call, 401, "Invalid or expired access token");
        }
        return explain(call, "Signed out");
    }

    private boolean forgotPassword(Call call) throws IOException {
        String email = call.formValue("email");
        if (isBlank(email)) {
            return errors(call, 400, "Email is required");
        }
        if (!accounts.merchantUuid().equals(call.formValue("merchant_uuid"))) {
            return errors(call, 400, "Unknown merchant");
        }
        Accounts.Account a = accounts.byEmail(email);
        if (a == null) {
            return errors(call, 404, "No account with this email");
        }
        accounts.requestPasswordReset(a);
        return explain(call, "A password reset link has been sent to " + a.email);
    }

    private boolean erase(Call call) throws IOException {
        Accounts.Account a = accounts.accountFor(call.header("Authorization"));
        if (a == null) {
            return errors(call, 401, 401, "Invalid or expired access token");
        }
        String password = call.formValue("password");
        if (isBlank(password)) {
            return errors(call, 400, 400, "Password is required");
        }
        if (!Accounts.passwordMatches(a, password)) {
            return errors(call, 403, 403, "Wrong password");
        }
        accounts.erase(a);
        return explain(call, "Account erased");
    }

    /** POST /accounts: a new account, signed in at once. */
    private boolean createAccount(Call call) throws IOException {
        String problem = checkRegistration(call);
        if (problem != null) {
            return errors(call, 400, problem);
        }
        Accounts.Account a = accounts.register(call.formValue("email"), call.formValue("password"),
                call.formValue("full_name").trim(), metadata(call));
        if (a == null) {
            return errors(call, 409, "An account with this email exists");
        }
        call.sendJson(200, signedIn(a));
        return true;
    }

    /** The registration web page (GET) and its form (POST). */
    private boolean registerPage(Call call) throws IOException {
        String page = files.readText(HOST, "/accounts/register.html");
        if (page == null) {
            return false;
        }
        String error = "";
        if ("POST".equals(call.method)) {
            error = checkRegistration(call);
            if (error == null) {
                Accounts.Account a = accounts.register(call.formValue("email"), call.formValue("password"),
                        call.formValue("full_name").trim(), metadata(call));
                if (a != null) {
                    String done = files.readText(HOST, "/accounts/register-done.html");
                    if (done != null) {
                        call.sendText(200, "text/html; charset=utf-8", done
                                .replace("{{full_name}}", html(a.fullName))
                                .replace("{{email}}", html(a.email)));
                        return true;
                    }
                }
                error = "An account with this email exists";
            }
        }
        call.sendText(200, "text/html; charset=utf-8", page
                .replace("{{error}}", html(error))
                .replace("{{merchant_uuid}}", html(firstNonNull(call.param("merchant_uuid"), accounts.merchantUuid()))));
        return true;
    }

    /** Null when the registration form is complete, else what is wrong. */
    private String checkRegistration(Call call) throws IOException {
        String email = call.formValue("email");
        String password = call.formValue("password");
        String fullName = call.formValue("full_name");
        if (isBlank(fullName) || isBlank(email) || isBlank(password)) {
            return "Full name, email and password are required";
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "Invalid email";
        }
        if (password.length() < 8) {
            return "The password needs at least 8 characters";
        }
        String confirm = call.formValue("password_confirmation");
        if (confirm != null && !confirm.equals(password)) {
            return "The passwords differ";
        }
        if (!accounts.merchantUuid().equals(call.formValue("merchant_uuid"))) {
            return "Unknown merchant";
        }
        return null;
    }

    /** metadata[first_name] etc. from the form; first name and surname from the full name if absent. */
    private static JsonObject metadata(Call call) throws IOException {
        JsonObject m = new JsonObject();
        for (Map.Entry<String, List<String>> e : call.form().entrySet()) {
            String k = e.getKey();
            if (k.startsWith("metadata[") && k.endsWith("]") && !e.getValue().isEmpty()) {
                m.addProperty(k.substring(9, k.length() - 1), e.getValue().get(0));
            }
        }
        String full = call.formValue("full_name").trim();
        int space = full.indexOf(' ');
        if (!m.has("first_name")) {
            m.addProperty("first_name", space < 0 ? full : full.substring(0, space));
        }
        if (!m.has("surname")) {
            m.addProperty("surname", space < 0 ? "" : full.substring(space + 1).trim());
        }
        return m;
    }

    private static boolean only(Call call, String... methods) throws IOException {
        for (String m : methods) {
            if (m.equals(call.method)) {
                return true;
            }
        }
        call.exchange.getResponseHeaders().set("Allow", String.join(", ", methods));
        JsonObject o = new JsonObject();
        o.addProperty("error", "method " + call.method + " not allowed");
        call.sendJson(405, o);
        return false;
    }

    private static boolean errors(Call call, int code, String message) throws IOException {
        return errors(call, 200, code, message);
    }

    private static boolean errors(Call call, int status, int code, String message) throws IOException {
        JsonObject errors = new JsonObject();
        errors.addProperty(String.valueOf(code), message);
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        call.sendJson(status, o);
        return true;
    }

    private static boolean explain(Call call, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("explain", message);
        call.sendJson(200, o);
        return true;
    }

    private static String html(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }
}
