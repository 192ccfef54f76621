package io.swagger.client;

import com.google.gson.Gson;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Builds the Retrofit 1 services of the datalake API. Every interface path starts with
 * /datalake/v1, so the endpoint is only scheme, host and port: the system property datalake.url,
 * else the environment variable DATALAKE_URL, else the datalake server the code names.
 */
public class ApiClient {

  public static final String BASE_URL_PROPERTY = "datalake.url";
  public static final String BASE_URL_ENV = "DATALAKE_URL";
  public static final String DEFAULT_BASE_URL = "http://10.200.8.98:8080";

  private RestAdapter adapter;

  public ApiClient() {
    adapter = new RestAdapter.Builder()
        .setEndpoint(basePath())
        .setConverter(new GsonConverter(new Gson()))
        .build();
  }

  public <S> S createService(Class<S> serviceClass) {
    return adapter.create(serviceClass);
  }

  /**
   * The datalake base URL in force: property, then environment, then the default.
   */
  public static String basePath() {
    String url = System.getProperty(BASE_URL_PROPERTY);
    if (url == null || url.isEmpty()) {
      url = System.getenv(BASE_URL_ENV);
    }
    if (url == null || url.isEmpty()) {
      url = DEFAULT_BASE_URL;
    }
    return url;
  }
}
