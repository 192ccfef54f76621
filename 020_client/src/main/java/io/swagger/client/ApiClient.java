/*
 * Sends JSON POST requests to one of two remote REST services and maps the replies onto model
 * objects. Each public call reads the base URL for the current CSV and demo mode and builds its
 * own Jersey client with the proxy found for that URL. It then picks the endpoint path and the
 * token header from the isArxivar flag, posts the request body and closes the client before
 * returning. A reply outside the 2xx family becomes an ApiException carrying the HTTP status and
 * reason phrase. auth returns a TokenResponse, and the other calls take an accessToken string that
 * they place in the chosen header.
 */
package io.swagger.client;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.client.model.DownloadDespatchAdviceStatusRequest;
import io.swagger.client.model.DownloadDespatchAdviceStatusResponse;
import io.swagger.client.model.RetrieveFileByIdRequest;
import io.swagger.client.model.TokenRequest;
import io.swagger.client.model.TokenResponse;
import io.swagger.client.model.UploadDespatchAdviceRequest;

import it.smi.adex.ixconfiguration.ReadResources;
import it.smi.adex.whereami.WhereAmI;
import it.smi.palmax.restutils.JerseyClientConfigHelper;
import it.smi.palmax.restutils.ProxyData;
import it.smi.palmax.restutils.ProxyDataProvider;

import java.util.logging.Level;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status.Family;
import javax.ws.rs.ext.ContextResolver;

import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.glassfish.jersey.filter.LoggingFilter;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApiClient {

	/**
	 * Gives Jersey's Jackson support one shared ObjectMapper for every type; it is registered by
	 * class in createClient, so Jersey creates the instance itself.
	 */
	private static class MyObjectMapperProvider implements ContextResolver<ObjectMapper> {
		final ObjectMapper defaultObjectMapper;

		public MyObjectMapperProvider() {
			defaultObjectMapper = new ObjectMapper();
			// Root wrapping stays off, so a reply such as {"status":"OK"} maps straight onto the
			// model's fields. A single JSON value where a list is expected is read as a
			// one-element list, so "a" for a List<String> becomes ["a"].
			defaultObjectMapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, false);
			defaultObjectMapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
		}

		@Override
		public ObjectMapper getContext(final Class<?> type) {
			return defaultObjectMapper;
		}
	}

	/**
	 * Shared SLF4J logger; RestLogger forwards to it, and createClient checks its trace level
	 * before enabling request logging.
	 */
	private static final Logger log = LoggerFactory.getLogger(ApiClient.class);

	/**
	 * Authentication method for URL : XC: ${base}/xc-auth-web/api/token
	 * Arxivar: ${base}/OAuth/api/v2/account/token
	 * 
	 * @param reqEntity
	 * @param isArxivar
	 * @return the token, or null if the request could not be processed
	 * @throws ApiException
	 */

	public static TokenResponse auth(TokenRequest reqEntity, boolean isArxivar) throws ApiException {
		// The base URL depends on the CSV flag, the demo flag and which service is wanted, and is
		// read again on every call.
		final String basePath = ReadResources.getPeppolRestBaseUrl(WhereAmI.isCsvRunning(), WhereAmI.isDemoMode(),
				isArxivar);

		// A new client is made per call with the proxy chosen for this base URL; the finally block
		// closes it, so it is never reused.
		final Client client = createClient(ProxyDataProvider.getFromSystemForAddress(basePath));
		String endpointAddress = "";
		if (isArxivar) {
			endpointAddress = basePath.concat("/OAuth/api/v2/account/token");
		} else {
			endpointAddress = basePath.concat("/xc-auth-web/api/token");
		}
		final WebTarget target = client.target(endpointAddress);

		try {

			final Entity<TokenRequest> entity = Entity.json(reqEntity);

			Response response = target.request(MediaType.APPLICATION_JSON).post(entity);
			// Any status outside 200 to 299 becomes an ApiException, e.g. a 401 reply gives
			// ApiException(401, "Unauthorized").
			if (response.getStatusInfo().getFamily() != Family.SUCCESSFUL) {
				throw new ApiException(response.getStatus(), response.getStatusInfo().getReasonPhrase());
			}

			return response.readEntity(TokenResponse.class);

		} catch (final ProcessingException e) {
			// Connection, timeout or body-mapping failures are logged and reported as a null
			// token, so callers must handle null; an ApiException is not caught here.
			log.error("", e);
			return null;
		} finally {
			// readEntity has already built the TokenResponse before this runs, so closing the
			// client does not affect the returned object.
			client.close();
		}
	}

	/**
	 * Builds a Jersey client that maps JSON through Jackson with the shared mapper settings and
	 * routes through the given proxy. Connecting and reading each give up after 30 * 1000 ms, i.e.
	 * 30 s. The caller owns the client and must close it.
	 */
	public static Client createClient(ProxyData proxyData) {
		final ClientConfig clientConfig = new ClientConfig().register(JacksonFeature.class)
				.register(MyObjectMapperProvider.class);
		JerseyClientConfigHelper.configureProxy(clientConfig, proxyData);
		final Client client = ClientBuilder.newClient(clientConfig);
		client.property(ClientProperties.CONNECT_TIMEOUT, 30 * 1000);
		client.property(ClientProperties.READ_TIMEOUT, 30 * 1000);
		// Request and response logging, bodies included, is added only when trace logging is on,
		// and its lines go through RestLogger.
		if (log.isTraceEnabled()) {
			client.register(new LoggingFilter(new RestLogger(), true));
		}
		return client;

	}

	
	/**
	 * Method for sending Delivery Note Information to XC URL:
	 * /xc-frontiera-peppol-web/api/erp Arxivar
	 * /PEPPOL/api/v2.1/despatch-advice/upload-despatch-advice
	 * 
	 * @param request
	 * @param accessToken
	 * @param isArxivar
	 * @throws ApiException
	 */

	public static void uploadDespatchAdvice(UploadDespatchAdviceRequest request, final String accessToken,
			boolean isArxivar) throws ApiException {
		final String basePath = ReadResources.getPeppolRestBaseUrl(WhereAmI.isCsvRunning(), WhereAmI.isDemoMode(),
				isArxivar);

		final Client client = createClient(ProxyDataProvider.getFromSystemForAddress(basePath));
		String endpointAddress = "";
		String attrHeader = "";
		// The flag picks both the path and the header that carries the token, so the two must be
		// changed together.
		if (isArxivar) {
			endpointAddress = basePath.concat("/PEPPOL/api/v2.1/despatch-advice/upload-despatch-advice");
			attrHeader = "X-Authorization";

		} else {
			endpointAddress = basePath.concat("/xc-frontiera-peppol-web/api/erp");
			// Authentication
			attrHeader = "XC-Auth";

		}

		final WebTarget target = client.target(endpointAddress);

		try {

			final Entity<UploadDespatchAdviceRequest> entity = Entity.json(request);
			// The token is sent in the header exactly as given, with no prefix added.
			final Response response = target.request(MediaType.APPLICATION_JSON).header(attrHeader, accessToken)
					.post(entity);
			// A transport or mapping failure below is logged and then reaches the caller.
			if (response.getStatusInfo().getFamily() != Family.SUCCESSFUL) {
				// Nothing is read from a failed reply, so it is closed first and the exception is
				// then built from its status and reason phrase.
				response.close();
				throw new ApiException(response.getStatus(), response.getStatusInfo().getReasonPhrase());
			}
			// On success the body is discarded, so the caller gets no reply data.
			response.close();

		} catch (final ProcessingException e) {
			log.error("", e);
			throw e;
		} finally {
			client.close();
		}
	}

	

	/**
	 * URL: xc-frontiera-peppol-web/api/erp/ddt/status method: POST
	 * 
	 * @param request
	 * @param accessToken
	 * @param isArxivar
	 * @return
	 * @throws ApiException
	 */

	public static DownloadDespatchAdviceStatusResponse downloadDespatchAdviceStatus(
			DownloadDespatchAdviceStatusRequest request, final String accessToken, final boolean isArxivar)
			throws ApiException {
		final String basePath = ReadResources.getPeppolRestBaseUrl(WhereAmI.isCsvRunning(), WhereAmI.isDemoMode(),
				isArxivar);

		final Client client = createClient(ProxyDataProvider.getFromSystemForAddress(basePath));
		String endpointAddress = "";
		String attrHeader = "";
		if (isArxivar) {
			endpointAddress = basePath.concat("/PEPPOL/api/v2.1/despatch-advice/download-despatch-advice-status");
			// Authentication
			attrHeader = "X-Authorization";

		} else {
			endpointAddress = basePath.concat("/xc-frontiera-peppol-web/api/erp/ddt/status");
			attrHeader = "XC-Auth";
		}

		final WebTarget target = client.target(endpointAddress);

		// This call has no catch, unlike auth and retrieveFileById, so a ProcessingException from
		// the post or from reading the body propagates unchanged.
		try {
			final Entity<DownloadDespatchAdviceStatusRequest> entity = Entity.json(request);
			final Response response = target.request(MediaType.APPLICATION_JSON).header(attrHeader, accessToken).post(entity);

			if (response.getStatusInfo().getFamily() != Family.SUCCESSFUL) {
				throw new ApiException(response.getStatus(), response.getStatusInfo().getReasonPhrase());
			}
			// The body is mapped by the Jackson mapper set up in createClient, including the
			// single-value-as-array rule.
			return response.readEntity(DownloadDespatchAdviceStatusResponse.class);
		} finally {
			client.close();
		}

	}

	
	/**
	 * URL: xc-frontiera-peppol-web/api/erp/backup method: POST
	 * 
	 * @param request
	 * @param accessToken
	 * @param isArxivar
	 * @return
	 * @throws ApiException
	 */

	public static DownloadDespatchAdviceStatusResponse retrieveFileById(RetrieveFileByIdRequest request,
			final String accessToken, boolean isArxivar) throws ApiException {
		final String basePath = ReadResources.getPeppolRestBaseUrl(WhereAmI.isCsvRunning(), WhereAmI.isDemoMode(),
				isArxivar);

		final Client client = createClient(ProxyDataProvider.getFromSystemForAddress(basePath));
		String endpointAddress = "";
		String attrHeader = "";
		if (isArxivar) {
			endpointAddress = basePath.concat("/PEPPOL/api/v2.1/backup/retrieve-file-by-id");
			// Authentication
			attrHeader = "X-Authorization";

		} else {
			endpointAddress = basePath.concat("/xc-frontiera-peppol-web/api/erp/backup");
			// Authentication
			attrHeader = "XC-Auth";

		}

		final WebTarget target = client.target(endpointAddress);

		try {

			final Entity<RetrieveFileByIdRequest> entity = Entity.json(request);
			final Response response = target.request(MediaType.APPLICATION_JSON).header(attrHeader, accessToken).post(entity);

			if (response.getStatusInfo().getFamily() != Family.SUCCESSFUL) {
				throw new ApiException(response.getStatus(), response.getStatusInfo().getReasonPhrase());
			}
			// This endpoint's reply is read into DownloadDespatchAdviceStatusResponse, the same
			// type the status call returns.
			return response.readEntity(DownloadDespatchAdviceStatusResponse.class);

		} catch (final ProcessingException e) {
			// As in auth, a transport or mapping failure is logged and null is returned, so
			// callers must handle a null result.
			log.error("", e);
			return null;
		} finally {
			client.close();
		}
	}

	/**
	 * Adapter handed to Jersey's LoggingFilter, which writes to a java.util.logging Logger. Each
	 * message passed through log(Level, String) is forwarded to the SLF4J logger at info level,
	 * whatever level was asked for.
	 */
	static class RestLogger extends java.util.logging.Logger {
		protected RestLogger() {
			// Named logger with no resource bundle; it is built through the constructor, not
			// LogManager, so LogManager does not register it.
			super("it.smi.adex.peppol.Apiclient", null);
		}

		@Override
		public void log(final Level level, final String msg) {
			ApiClient.log.info(msg);
		}
	}

}
