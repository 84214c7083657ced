/*
 * Runs ApiManager against a local StubServer started on a free port for each test. The ho.api.url
 * property points at that server before the manager is built, and a user is registered so that
 * logins have an account. The tests check three things: the saved token is used and is replaced
 * after the server expires it, a 403 error body becomes an ApiException, and a bodiless error
 * surfaces as Retrofit's HttpException.
 */
package pl.droidsonroids.hematoonkologia.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import exception.ApiException;
import java.net.InetSocketAddress;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import request.AdRequest;
import request.CredentialsRequest;
import request.RegisterRequest;
import response.AdResponse;
import response.LoginResponse;
import stubserver.StubServer;

/**
 * The app's ApiManager, filled by HoApp's component, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private StubServer server;
    private ApiManager api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; start() returns the chosen port, which goes
        // into the URL below.
        server = new StubServer(0);
        // Set before ApiManager_Factory builds the manager, so the manager created next talks to
        // this server.
        System.setProperty("ho.api.url", "http://127.0.0.1:" + server.start() + "/api/");
        api = ApiManager_Factory.newInstance();
        // blockingGet waits for the registration to finish, so every test starts with this account
        // existing on the server.
        api.postUser(new RegisterRequest(null, "secret1", "1234567", "jan@example.org", 1, null)).blockingGet();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String ad() {
        return ((AdResponse) api.postAds(new AdRequest(null, "1920", "1080", 1, null)).blockingGet()).getImageUrl();
    }

    @Test
    public void theTokenIsSentWithLaterCallsAndWhenExpiredIsRefreshedAndTheCallResumes() {
        // The login response is saved into the manager's own storage, so later calls such as
        // postAds carry its token.
        api.getAuthenticationStorage().saveToken((LoginResponse) api.loginWithCredentials(
                new CredentialsRequest("jan@example.org", "secret1")).blockingGet());
        // Kept so the test can show that the stored token changed after the refresh.
        String token = api.getAuthenticationStorage().getToken();
        assertTrue(ad().endsWith("/images/ad.png"));

        // After expireTokens the same ad call must still return the image URL. That only works if
        // the manager refreshes the token and resumes the call, and the refresh must replace the
        // stored token.
        server.expireTokens();
        assertTrue(ad().endsWith("/images/ad.png"));
        assertNotEquals(token, api.getAuthenticationStorage().getToken());
    }

    @Test
    public void aWrongPasswordFailsWithTheServersApiException() {
        try {
            api.loginWithCredentials(new CredentialsRequest("jan@example.org", "wrong")).blockingGet();
            fail();
        } catch (RuntimeException wrapped) {
            // The test expects the ApiException as the cause of the RuntimeException that
            // blockingGet throws, carrying the server's code and message.
            ApiException error = (ApiException) wrapped.getCause();
            assertEquals(403, error.getCode());
            assertEquals("Wrong login or password", error.getMessage());
        }
        // A rejected login must leave the storage unauthenticated.
        assertFalse(api.getAuthenticationStorage().isAuthenticated());
    }

    @Test
    public void anErrorWithNoBodyFailsWithTheHttpError() throws Exception {
        // A bare JDK HttpServer answers every path with 503. A length of -1 in sendResponseHeaders
        // means no response body, so there is no error body to parse.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        empty.start();
        // The property is changed before a fresh manager is built, so that manager talks to the
        // empty server and not the StubServer.
        System.setProperty("ho.api.url", "http://127.0.0.1:" + empty.getAddress().getPort() + "/api/");
        try {
            ApiManager_Factory.newInstance().loginWithCredentials(new CredentialsRequest("jan@example.org", "secret1")).blockingGet();
            fail();
        } catch (HttpException error) {
            assertEquals(503, error.code());
        } finally {
            // Stops the server at once; the finally block does this even when an assertion fails.
            empty.stop(0);
        }
    }
}
