/*
 * Each operation asks the delegate for an API object, sends one request, or a series of paged
 * requests for the describe calls, and returns the outcome as an OperationResult instead of
 * throwing. The screenshot, create and delete calls send a batch of one. They treat the first
 * successful entry as success, and otherwise report the first failure reason or a fallback text.
 * Only ApiException is caught and converted by toEFErrorException, so other runtime exceptions
 * reach the caller.
 */
package com.quaronia.dcvsm.client.impl;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.quaronia.dcvsm.Utils;
import com.quaronia.dcvsm.client.SMClient;
import com.quaronia.dcvsm.client.SMDelegateClient;
import com.quaronia.dcvsm.client.model.Screenshot;
import com.quaronia.dcvsm.client.model.Server;
import com.quaronia.dcvsm.client.model.Session;
import com.quaronia.dcvsm.result.OperationResult;

import io.swagger.client.ApiException;
import io.swagger.client.model.CreateSessionRequestData;
import io.swagger.client.model.CreateSessionsResponse;
import io.swagger.client.model.DeleteSessionRequestData;
import io.swagger.client.model.DeleteSessionsResponse;
import io.swagger.client.model.DescribeServersRequestData;
import io.swagger.client.model.DescribeServersResponse;
import io.swagger.client.model.DescribeSessionsRequestData;
import io.swagger.client.model.DescribeSessionsResponse;
import io.swagger.client.model.GetSessionScreenshotRequestData;
import io.swagger.client.model.GetSessionScreenshotSuccessfulResponse;
import io.swagger.client.model.GetSessionScreenshotsResponse;
import io.swagger.client.model.SessionScreenshotImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SMClient over the broker API objects of a {@link SMDelegateClient}: maps swagger models to the
 * local ones and turns API errors into EFErrorExceptions whose secondary message is the HTTP
 * status code.
 */
public class DefaultSMClient implements SMClient {

    private final ScriptletEnvironment raldanor;

    private final SMDelegateClient delegateClient;

    public DefaultSMClient( ScriptletEnvironment raldanor, SMDelegateClient delegateClient ) {
        this.raldanor = raldanor;
        this.delegateClient = delegateClient;
    }

    private Log getLog() {
        return raldanor.getLog( Utils.DCVSM_PLUGIN_NAME );
    }

    @Override
    public OperationResult<List<Server>, Exception> describeServers( List<String> serverIds ) {
        try {
            // Paging starts with a null token and goes on while the broker returns one. A first
            // page that returns token "t" and a second that returns null make two requests, with
            // servers appended in page order.
            final List<Server> servers = new ArrayList<>();
            String nextToken = null;
            do {
                // The API object is fetched again for each page, so every page request goes
                // through the delegate's getter.
                final DescribeServersResponse response = delegateClient.getServersApi().describeServers(
                        new DescribeServersRequestData().serverIds( serverIds ).nextToken( nextToken ) );
                // A page with no server list adds nothing but does not stop paging.
                if ( response.getServers() != null ) {
                    response.getServers().forEach( server -> servers.add( Server.from( server ) ) );
                }
                nextToken = response.getNextToken();
            } while ( nextToken != null );
            return OperationResult.success( servers );
        } catch ( ApiException e ) {
            // If any page fails, the servers gathered from earlier pages are dropped and only the
            // failure is returned.
            return OperationResult.failure( toEFErrorException( "Describe servers", e ) );
        }
    }

    @Override
    public OperationResult<Screenshot, Exception> getSessionScreenshot( String sessionId ) {
        try {
            final GetSessionScreenshotsResponse response = delegateClient.getSessionApi().getSessionScreenshots(
                    Collections.singletonList( new GetSessionScreenshotRequestData().sessionId( sessionId ) ) );
            if ( response.getSuccessfulList() != null && !response.getSuccessfulList().isEmpty() ) {
                final GetSessionScreenshotSuccessfulResponse success = response.getSuccessfulList().get( 0 );
                final List<SessionScreenshotImage> images = success.getSessionScreenshot().getImages();
                if ( images != null && !images.isEmpty() ) {
                    // Starts from the first image. The loop then keeps the last image marked
                    // primary, since later matches overwrite earlier ones: for images A, B
                    // (primary), C (primary) the result is C.
                    SessionScreenshotImage image = images.get( 0 );
                    for ( SessionScreenshotImage candidate : images ) {
                        if ( Boolean.TRUE.equals( candidate.getPrimary() ) ) {
                            image = candidate;
                        }
                    }
                    return OperationResult.success( Screenshot.from( image ) );
                }
                // A successful answer with no images still counts as a failure.
                return OperationResult.failure( new EFErrorException( Utils.DCVSM_PLUGIN_ERROR,
                        String.format( "No screenshot image for session %s", sessionId ) ) );
            }
            // The fallback text is used when the broker lists neither a success nor a failure for
            // the session.
            final String reason = response.getUnsuccessfulList() != null && !response.getUnsuccessfulList().isEmpty()
                    ? response.getUnsuccessfulList().get( 0 ).getFailureReason() : "no answer for the session";
            return OperationResult.failure( new EFErrorException( Utils.DCVSM_PLUGIN_ERROR,
                    String.format( "Failed to get the screenshot of session %s: %s", sessionId, reason ) ) );
        } catch ( ApiException e ) {
            return OperationResult.failure( toEFErrorException( "Get session screenshot", e ) );
        }
    }

    /**
     * session must be non-null, because its name, owner and type are read while the request is
     * built, before the try. The optional arguments go into the request exactly as given, nulls
     * included.
     */
    @Override
    public OperationResult<Session, Exception> createSession( Session session, String requirements, String autorunFile,
            List<String> autorunFileArguments, Boolean enqueue, Boolean disableRetryOnFailure, String storageRoot,
            Boolean dcvGlEnabled, Long maxConcurrentClients, String initFile ) {

        // @formatter:off
        final CreateSessionRequestData request = new CreateSessionRequestData()
                .name( session.name() )
                .owner( session.owner() )
                .type( session.type() )
                .requirements( requirements )
                .autorunFile( autorunFile )
                .autorunFileArguments( autorunFileArguments )
                .enqueueRequest( enqueue )
                .disableRetryOnFailure( disableRetryOnFailure )
                .storageRoot( storageRoot )
                .dcvGlEnabled( dcvGlEnabled )
                .maxConcurrentClients( maxConcurrentClients )
                .initFile( initFile );
        // @formatter:on
        try {
            final CreateSessionsResponse response =
                    delegateClient.getSessionApi().createSessions( Collections.singletonList( request ) );
            if ( response.getSuccessfulList() != null && !response.getSuccessfulList().isEmpty() ) {
                final Session created = Session.from( response.getSuccessfulList().get( 0 ) );
                // The state logged is the one the broker reports at creation time, which may
                // differ from the session's later state.
                getLog().debug( String.format( "DCV SM: session %s created (%s)", created.id(), created.state() ) );
                return OperationResult.success( created );
            }
            final String reason = response.getUnsuccessfulList() != null && !response.getUnsuccessfulList().isEmpty()
                    ? response.getUnsuccessfulList().get( 0 ).getFailureReason() : "no answer for the request";
            // This failure comes from the broker's answer, not from an HTTP error, so it carries
            // no secondary status message.
            return OperationResult.failure( new EFErrorException( Utils.DCVSM_PLUGIN_ERROR, reason ) );
        } catch ( ApiException e ) {
            return OperationResult.failure( toEFErrorException( "Create session", e ) );
        }
    }

    @Override
    public OperationResult<List<Session>, Exception> describeSessions( List<String> sessionIds ) {
        try {
            final List<Session> sessions = new ArrayList<>();
            String nextToken = null;
            do {
                final DescribeSessionsResponse response = delegateClient.getSessionApi().describeSessions(
                        new DescribeSessionsRequestData().sessionIds( sessionIds ).nextToken( nextToken ) );
                if ( response.getSessions() != null ) {
                    response.getSessions().forEach( session -> sessions.add( Session.from( session ) ) );
                }
                nextToken = response.getNextToken();
            } while ( nextToken != null );
            return OperationResult.success( sessions );
        } catch ( ApiException e ) {
            return OperationResult.failure( toEFErrorException( "Describe sessions", e ) );
        }
    }

    @Override
    public OperationResult<String, Exception> deleteSession( String sessionId, String owner ) {
        try {
            final DeleteSessionsResponse response = delegateClient.getSessionApi().deleteSessions(
                    Collections.singletonList( new DeleteSessionRequestData().sessionId( sessionId ).owner( owner ) ) );
            if ( response.getSuccessfulList() != null && !response.getSuccessfulList().isEmpty() ) {
                // The success value is the sessionId passed in, not an id read back from the
                // broker's answer.
                return OperationResult.success( sessionId );
            }
            final String reason = response.getUnsuccessfulList() != null && !response.getUnsuccessfulList().isEmpty()
                    ? response.getUnsuccessfulList().get( 0 ).getFailureReason() : "no answer for the session";
            return OperationResult.failure( new EFErrorException( Utils.DCVSM_PLUGIN_ERROR,
                    String.format( "Failed to delete session %s: %s", sessionId, reason ) ) );
        } catch ( ApiException e ) {
            return OperationResult.failure( toEFErrorException( "Delete sessions", e ) );
        }
    }

    /**
     * A code above zero means the broker sent an HTTP status. For example, 404 gives "Delete
     * sessions failed on broker <endpoint>: HTTP 404 <message>" with "404" as the secondary
     * message. A code of zero or less leaves out the HTTP part and sets the secondary message to
     * null. Every conversion is also logged as a warning.
     */
    private EFErrorException toEFErrorException( String operation, ApiException e ) {
        final String message = e.getCode() > 0
                ? String.format( "%s failed on broker %s: HTTP %d %s", operation, delegateClient.getEndpoint(), e.getCode(), e.getMessage() )
                : String.format( "%s failed on broker %s: %s", operation, delegateClient.getEndpoint(), e.getMessage() );
        getLog().warn( message );
        return new EFErrorException( Utils.DCVSM_PLUGIN_ERROR, message, e.getCode() > 0 ? String.valueOf( e.getCode() ) : null );
    }
}
