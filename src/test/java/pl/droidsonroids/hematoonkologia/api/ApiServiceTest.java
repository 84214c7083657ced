package pl.droidsonroids.hematoonkologia.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.auth2.AuthInterceptor;
import app.cache.CacheImpl;
import com.google.gson.Gson;
import exception.ApiException;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import request.AdRequest;
import request.CredentialsRequest;
import request.RegisterRequest;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/**
 * The web API's service, token store and auth interceptor against the stand-in server. ApiManager
 * itself needs HoApp's DI graph and is not built yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private StubServer server;
    private CacheImpl cache;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0);
        int port = server.start();
        cache = new CacheImpl(RuntimeEnvironment.getApplication());
        AuthInterceptor authInterceptor = new AuthInterceptor();
        authInterceptor.authStorage = cache;
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + port + "/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient.Builder().addNetworkInterceptor(authInterceptor).build())
                .build()
                .create(ApiService.class);
        api.postUser(new RegisterRequest(null, "secret1", "Jan", "jan@example.org", 1, null)).blockingGet();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginTokenIsKeptAndSentWithLaterCalls() {
        cache.saveToken(api.loginWithCredentials(new CredentialsRequest("jan@example.org", "secret1")).blockingGet());

        assertTrue(cache.isAuthenticated());
        String imageUrl = api.postAds(new AdRequest(null, "1920", "1080", 1, null)).blockingGet().getImageUrl();
        assertTrue(imageUrl, imageUrl.endsWith("/images/ad.png"));
    }

    @Test
    public void wrongPasswordIsRefusedWithItsErrorBody() throws Exception {
        try {
            api.loginWithCredentials(new CredentialsRequest("jan@example.org", "wrong")).blockingGet();
            fail();
        } catch (HttpException e) {
            ApiException error = new Gson().fromJson(e.response().errorBody().string(), ApiException.class);
            assertEquals(403, error.getCode());
            assertEquals("Wrong login or password", error.getMessage());
        }
        assertTrue(!cache.hasToken());
    }
}
