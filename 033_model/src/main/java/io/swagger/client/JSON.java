/*
 * Builds one Gson when the class loads; ApiClient uses it to write every request body and read
 * every answer. Each registered factory accepts only its own model and subtypes, and declines any
 * other type, so Gson falls through to its built-in adapters. Types without a factory here, such
 * as Aws or DescribeServersResponse, are bound by Gson's reflective adapter, which ignores unknown
 * keys instead of rejecting them.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.swagger.client.model.CreateSessionRequestData;
import io.swagger.client.model.CreateSessionsResponse;
import io.swagger.client.model.DeleteSessionSuccessfulResponse;
import io.swagger.client.model.DeleteSessionUnsuccessfulResponse;
import io.swagger.client.model.DeleteSessionsResponse;
import io.swagger.client.model.OpenServerSuccessfulResponse;
import io.swagger.client.model.OpenServerUnsuccessfulResponse;
import io.swagger.client.model.OpenServersResponse;
import io.swagger.client.model.Session;
import io.swagger.client.model.UnsuccessfulCreateSessionRequestData;
import io.swagger.client.model.UpdateSessionPermissionsResponse;
import io.swagger.client.model.UpdateSessionPermissionsSuccessfulResponse;
import io.swagger.client.model.UpdateSessionPermissionsUnsuccessfulResponse;

/**
 * The one Gson of the broker client. The models that validate their JSON register their type
 * adapter factories here, so reading them through this Gson rejects unknown fields.
 */
public class JSON {
    /**
     * Thirteen factories are registered; a validating model is checked only once its factory
     * appears here. Gson resolves list elements through this same instance, so each Session inside
     * a DescribeSessionsResponse is validated even though the outer type has no factory.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new CreateSessionRequestData.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new CreateSessionsResponse.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new DeleteSessionSuccessfulResponse.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new DeleteSessionUnsuccessfulResponse.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new DeleteSessionsResponse.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new OpenServerSuccessfulResponse.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new OpenServerUnsuccessfulResponse.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new OpenServersResponse.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new Session.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new UnsuccessfulCreateSessionRequestData.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new UpdateSessionPermissionsResponse.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new UpdateSessionPermissionsSuccessfulResponse.CustomTypeAdapterFactory())
            .registerTypeAdapterFactory(new UpdateSessionPermissionsUnsuccessfulResponse.CustomTypeAdapterFactory())
            .create();

    /**
     * Returns the same instance every time; Gson instances are immutable and can be shared across
     * threads and ApiClient instances.
     */
    public static Gson getGson() {
        return gson;
    }
}
