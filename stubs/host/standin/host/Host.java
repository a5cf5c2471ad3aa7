/*
 * The host's part of the start command: Robolectric stands in for the phone that hosts the app.
 * Host.main runs HostSession (a Robolectric run, since Robolectric wants its own class loader): it starts the
 * stand-in backend, launches SplashActivity against it, prints what the screen shows after each step and takes
 * typed actions from standard input, one a line: tap <id or text>, type <id> <text>, back, wait <seconds>,
 * shot <file.png>, push <json> (a push message as Play services delivers it), notification <n> (taps the n-th
 * posted notification), location <lat> <lng> (the phone's position fix), choose <spinner id> <item>,
 * google <e-mail> <name> (signs in with that account on Google's sign-in screen, StandInGoogleSignIn), quit.
 */
package standin.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Host {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(HostSession.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("[host] stopped: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
