/*
 * Sets the base path and API key on the default ApiClient, wraps one local PDF in a Documento list
 * and calls createProcessProtocolo, printing the returned data or the ApiException stack trace.
 */
package io.swagger.client;

import io.swagger.client.api.ProtocolosApi;
import io.swagger.client.auth.ApiKeyAuth;
import io.swagger.client.model.Documento;
import io.swagger.client.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TestJava {

    public static void main(String[] args) {

        ApiClient apiClient = Configuration.getDefaultApiClient();
        apiClient.setBasePath("https://api-host.example/api");

        // Configure API key authentication: ApiKeyAuth
        ApiKeyAuth ApiKeyAuth = (ApiKeyAuth) apiClient.getAuthentication("ApiKeyAuth");
        ApiKeyAuth.setApiKey("YOUR_API_KEY");

        try {

            File file = new File("/Users/exampleuser/dev/Swagger/intimai-clients/peticao.pdf");
            List<Documento> docs = new ArrayList<>();
            docs.add(new Documento(file, 11, "Petição1",1));

            ProtocolosApi protocolosApi = new ProtocolosApi();

            ApiResponse<Response> result = protocolosApi.createProcessProtocolo("0801774-53.2019.8.10.0150",11, docs,3,null,null);

            // Only ApiException is caught, so a null data payload here would end main with an
            // uncaught NullPointerException.
            System.err.println(result.getData().toString());

        } catch (ApiException e) {
            System.err.println("Exception: ");
            e.printStackTrace();
        }
    }
}
