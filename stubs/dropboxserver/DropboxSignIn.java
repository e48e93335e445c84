// Stands in for Dropbox's OAuth sign-in page (a sign-in service, not rebuilt): where the user, sent there by the SDK's
// AuthActivity, would sign in and be sent back to the app, grant() asks the local Dropbox server (the system property
// app.dropbox.server) for a token and leaves it as the SDK's AuthActivity leaves a finished sign-in: in
// AuthActivity.result (the access token as ACCESS_SECRET, with the uid), which the app reads when it resumes.
package dropboxserver;

import android.content.Intent;

import com.dropbox.core.android.AuthActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class DropboxSignIn {

    private DropboxSignIn() {
    }

    /** Signs the user in: the token that the local server grants, handed back to the app. */
    public static void grant() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("app.dropbox.server") + "/oauth2/token").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().write("grant_type=authorization_code".getBytes(StandardCharsets.UTF_8));
        JsonObject granted;
        try (InputStream in = connection.getInputStream()) {
            granted = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        AuthActivity.result = new Intent()
                .putExtra("ACCESS_TOKEN", "oauth2:")
                .putExtra("ACCESS_SECRET", granted.get("access_token").getAsString())
                .putExtra("UID", granted.get("uid").getAsString());
    }
}
