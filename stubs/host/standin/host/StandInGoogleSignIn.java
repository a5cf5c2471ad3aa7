/*
 * Stand-in for Google's sign-in screen (the account chooser that Play services shows behind play-services-auth's
 * SignInHubActivity; a Robolectric shadow of that activity). Without Play services the library's activity answers
 * "unavailable" (12500) at once; this one stays open until the user names an account (signIn, the host's
 * `google <e-mail> <name>`), which it answers with a signed-in account as the library does, or backs out, which
 * answers cancelled (12501). The app reads either with GoogleSignIn.getSignedInAccountFromIntent.
 * Use with @Config(shadows = StandInGoogleSignIn.class).
 */
package standin.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.HashSet;

@Implements(SignInHubActivity.class)
public class StandInGoogleSignIn extends ShadowActivity {
    @RealObject
    private SignInHubActivity activity;

    @Implementation
    protected void onCreate(Bundle savedInstanceState) throws Throwable {
        // super.onCreate: the library's own start (it answers "unavailable" and closes) is what this replaces.
        MethodHandles.privateLookupIn(SignInHubActivity.class, MethodHandles.lookup()).findSpecial(FragmentActivity.class,
                "onCreate", MethodType.methodType(void.class, Bundle.class), SignInHubActivity.class).invoke(activity, savedInstanceState);
        TextView text = new TextView(activity);
        text.setText("Choose an account (host: google <e-mail> <name>; back cancels)");
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.WHITE);
        activity.setContentView(text);
        activity.setResult(Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
    }

    /** The user signs in with this account: the screen answers the app with it and closes. */
    public static void signIn(SignInHubActivity screen, String email, String name) {
        String id = String.valueOf(email.hashCode() & 0x7fffffff);
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, null, email, name, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, id, new HashSet<Scope>());
        screen.setResult(Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        screen.finish();
    }
}
