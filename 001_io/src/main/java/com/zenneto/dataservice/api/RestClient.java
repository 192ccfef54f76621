/*
 * Client for a datalake REST service holding log parsers, partition groups, file groups, path
 * groups and their offline variants. Each public method builds a URL from a static base string
 * plus a subject or status segment. It either serializes a bean with bean2Json or parses the
 * response with json2Bean or JsonParser, and sends the request through one of four HTTP helpers.
 * Every helper passes the URL through at() first, creates its own HTTP client and closes it in a
 * finally block, so calls share no connection state. httpGet returns null on any failure, and each
 * getter turns that null into a default value.
 */
package com.zenneto.dataservice.api;

import com.zenneto.dataservice.api.connection.JsonParser;
import com.zenneto.dataservice.api.model.FileGroup;
import com.zenneto.dataservice.api.model.FileGroupOffline;
import com.zenneto.dataservice.api.model.LogParser;
import com.zenneto.dataservice.api.model.PartitionGroup;
import com.zenneto.dataservice.api.model.PathGroup;
import com.zenneto.dataservice.api.model.PathGroupOffline;
import io.swagger.client.ApiClient;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Instances hold no per-request state; of the JSON and HTTP helpers, only httpPost and httpPut are
 * instance methods.
 */
public class RestClient {

	public Logger logger = LoggerFactory.getLogger(RestClient.class);
	/**
	 * Resource URLs, rewritten per request by at(). The logParsers get and delete URLs end in "/",
	 * so the subject is appended directly; for the other families, the calling methods add the
	 * "/".
	 */
	private static String httpget = "http://10.200.8.98:8080/datalake/v1/logParsers/subjects/";
	private static String httppost = "http://10.200.8.98:8080/datalake/v1/logParsers";
	private static String httpput = "http://10.200.8.98:8080/datalake/v1/logParsers";
	private static String httpdelete = "http://10.200.8.98:8080/datalake/v1/logParsers/subjects/";

	private static String httpget_partition = "http://10.200.8.98:8080/datalake/v1/partitionGroup/subjects";
	private static String httppost_partition = "http://10.200.8.98:8080/datalake/v1/partitionGroup";
	private static String httpput_partition = "http://10.200.8.98:8080/datalake/v1/partitionGroup";
	private static String httpdelete_partition = "http://10.200.8.98:8080/datalake/v1/partitionGroup/subjects";
	private static String httpget_partition_status = "http://10.200.8.98:8080/datalake/v1/partitionGroup/status";

	private static String httpget_sqs = "http://10.200.8.98:8080/datalake/v1/fileGroup/subjects";
	private static String httppost_sqs = "http://10.200.8.98:8080/datalake/v1/fileGroup";
	private static String httpput_sqs = "http://10.200.8.98:8080/datalake/v1/fileGroup";
	private static String httpdelete_sqs = "http://10.200.8.98:8080/datalake/v1/fileGroup/subjects";

	/**
	 * getPathGroupByStatus appends "/status/" + status to the path-group URL, and
	 * getSubjectByStatus appends "/" + status to the subject_status URL.
	 */
	private static String httpget_pg = "http://10.200.8.98:8080/datalake/v1/pathGroup";
	private static String httppost_pg = "http://10.200.8.98:8080/datalake/v1/pathGroup";
	private static String httpput_pg = "http://10.200.8.98:8080/datalake/v1/pathGroup";
	private static String httpdelete_pg = "http://10.200.8.98:8080/datalake/v1/pathGroup";
	private static String httpget_pg_subject = "http://10.200.8.98:8080/datalake/v1/pathGroup/subject_status";

	private static String httpget_sqso = "http://10.200.8.98:8080/datalake/v1/fileGroupOffline/subjects";
	private static String httppost_sqso = "http://10.200.8.98:8080/datalake/v1/fileGroupOffline";
	private static String httpput_sqso = "http://10.200.8.98:8080/datalake/v1/fileGroupOffline";
	private static String httpdelete_sqso = "http://10.200.8.98:8080/datalake/v1/fileGroupOffline/subjects";

	/**
	 * The offline URLs follow the same pattern, plus a "/pgstatus/" query built in
	 * getPathGroupOfflineByPgStatus.
	 */
	private static String httpget_pgo = "http://10.200.8.98:8080/datalake/v1/pathGroupOffline";
	private static String httppost_pgo = "http://10.200.8.98:8080/datalake/v1/pathGroupOffline";
	private static String httpput_pgo = "http://10.200.8.98:8080/datalake/v1/pathGroupOffline";
	private static String httpdelete_pgo = "http://10.200.8.98:8080/datalake/v1/pathGroupOffline/subjects";
	private static String httpget_pgo_subject = "http://10.200.8.98:8080/datalake/v1/pathGroupOffline/subject_status";

	public LogParser file;
	public PathGroup pathGroup;

//----------------- logParser ----------------------
	public LogParser getLogParserBySubject(String subject) {
		// The subject is appended unencoded and httpGet URL-decodes the whole URL, so "a%20b" is
		// sent as "a b". HttpGet rejects that URI, and the GET result becomes null.
		String get = httpget + subject;
		String results = httpGet(get);
		// Returned unchanged when the GET yields null or parsing throws. A 200 response with an
		// empty body returns null instead, because json2Bean maps "" to null.
		LogParser logParser = new LogParser();

		try {
			if (results != null) {
				logParser = json2Bean(results, LogParser.class);
				logger.info("getLogParserBySubject has done!");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return logParser;
	}

	/**
	 * Serializes with bean2Json and POSTs to the collection URL. The value httpPost returns is
	 * dropped, so only a thrown IOException reaches the caller.
	 */
	public void createLogParser(LogParser logParser) throws IOException {
		String source = bean2Json(logParser);
		httpPost(httppost, source, false);
		logger.info("createLogParser has done!");
	}

	public void updateLogParser(LogParser logParser) throws IOException {
		String sourceU = bean2Json(logParser);
		httpPut(httpput, sourceU, false);
		logger.info("updateLogParser has done!");
	}

	/**
	 * The raw subject follows the trailing slash; unlike httpGet, httpDelete does not decode the
	 * URL before sending it.
	 */
	public void deleteLogParser(String subject) throws IOException {
		String delete = httpdelete + subject;
		httpDelete(delete);

		logger.info("deleteLogParser has done!");
	}

//----------------- partitionGroup ----------------------
	public PartitionGroup getPartitionGroupBySubject(String subject) {
		// Unlike getLogParserBySubject, this returns null when the GET fails, when the body is
		// empty and when parsing throws.
		String get_pg = httpget_partition + "/" + subject;
		String results_pg = httpGet(get_pg);

		PartitionGroup partitionGroup = null;
		try {
			if (results_pg == null || results_pg.isEmpty()) {
				return null;
			}
			partitionGroup = json2Bean(results_pg, PartitionGroup.class);
			logger.info("getPartitionGroupBySubject has done!");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return partitionGroup;
	}

	public void createPartitionGroup(PartitionGroup partitionGroup) throws IOException {
		// Serialization errors are printed and swallowed, so the POST still goes out with the
		// empty body "".
		String source_c = "";
		try {
			source_c = bean2Json(partitionGroup);
		} catch (IOException e) {
			e.printStackTrace();
		}
		httpPost(httppost_partition, source_c, false);
		logger.info("createPartitionGroup has done!");
	}

	public void updatePartitionGroup(PartitionGroup partitionGroup) throws IOException {
		// Same fallback as createPartitionGroup: a serialization failure sends an empty PUT body.
		String sourceUp = "";
		try {
			sourceUp = bean2Json(partitionGroup);
		} catch (IOException e) {
			e.printStackTrace();
		}
		httpPut(httpput_partition, sourceUp, false);
		logger.info("updatePartitionGroup has done!");
	}

	public void deletePartitionGroup(String subject) throws IOException {
		String delete = httpdelete_partition + "/" + subject;
		httpDelete(delete);
		logger.info("deletePartitionGroup has done!");
	}

	public List<PartitionGroup> getPartitionGroupsByStatus(boolean status) throws IOException {
		List<PartitionGroup> partitionGroups = new ArrayList<PartitionGroup>();
		String new_status;
		// The flag becomes a one-letter path segment: true requests .../partitionGroup/status/t,
		// and false requests .../status/f.
		if (status)
			new_status = "t";
		else
			new_status = "f";
		String get_status = httpget_partition_status + "/" + new_status;
		String results = httpGet(get_status);

		// A failed GET keeps the empty list; otherwise JsonParser.json2list parses the body.
		partitionGroups = results == null ? partitionGroups : JsonParser.json2list(results);
		logger.info("getPartitionGroupsByStatus has done!");
		return partitionGroups;
	}
//--------------------------fileGroup---------------------------

	public List<String> getSubjectByStatus(String status) {
		List<String> list = new ArrayList<String>();
		// Reads the path-group subject_status endpoint; for example, status "new" requests
		// .../pathGroup/subject_status/new. A failed GET gives an empty list.
		String subject_result = httpGet(httpget_pg_subject + "/" + status);
		list = subject_result == null ? list : JsonParser.json2subject(subject_result);
		return list;
	}

	public Map<String, List<PathGroup>> getPathGroupByStatus(String status) throws IOException {
		Map<String, List<PathGroup>> maps = new HashMap<String, List<PathGroup>>();

		// Requests .../pathGroup/status/{status}. The map stays empty when the GET fails;
		// otherwise JsonParser.json2pg builds it.
		String getStatus = httpget_pg + "/status/" + status;
		String json = httpGet(getStatus);
		maps = json == null ? maps : JsonParser.json2pg(json);
		logger.info("getPathGroupByStatus has done!");
		return maps;
	}

	public void updatePathGroupById(PathGroup pathGroup) throws IOException {
		// PUTs the whole serialized path group to the collection URL. httpPut treats only a 201 as
		// success, and its result is ignored here.
		String source_pg = bean2Json(pathGroup);
		httpPut(httpput_pg, source_pg, false);
		logger.info("updatePathGroupById has done!");
	}

	public void createFileGroup(FileGroup fileGroup) throws IOException {
		String source_sqs = bean2Json(fileGroup);
		httpPost(httppost_sqs, source_sqs, false);
		logger.info("createFileGroup has done!");
	}

//--------------------------fileGroupOffline---------------------------
	public List<String> getOfflineSubjectByStatus(String o_status) {
		List<String> list_offline = new ArrayList<String>();
		// Offline counterpart of getSubjectByStatus, reading
		// .../pathGroupOffline/subject_status/{o_status}.
		String offline_subject_result = httpGet(httpget_pgo_subject + "/" + o_status);
		list_offline = offline_subject_result == null ? list_offline : JsonParser.json2subject(offline_subject_result);
		return list_offline;
	}

	public Map<String, List<PathGroupOffline>> getPathGroupOfflineByStatus(String status) throws IOException {
		Map<String, List<PathGroupOffline>> maps = new HashMap<String, List<PathGroupOffline>>();
		String getStatus = httpget_pgo + "/status/" + status;
		String jsonResult = httpGet(getStatus);
		// The body is parsed by JsonParser.getPG2, not json2pg; the map stays empty when the GET
		// fails.
		maps = jsonResult == null ? maps : JsonParser.getPG2(jsonResult);
		logger.info("getPathGroupOfflineByStatus has done!");
		return maps;
	}

	public Map<String, ArrayList<String>> getPathGroupOfflineByPgStatus(String status) throws IOException {
		String getStatus = httpget_pgo + "/pgstatus/" + status;
		String json = httpGet(getStatus);
		// Reads a raw HashMap through json2Bean: JSON arrays become lists, but the declared
		// ArrayList<String> value type is not checked on assignment. An empty 200 body yields null
		// rather than an empty map, and parse errors propagate.
		Map<String, ArrayList<String>> map = json == null ? new HashMap<String, ArrayList<String>>() : json2Bean(json, HashMap.class);
		logger.info("getPathGroupOfflineByPgStatus has done!");
		return map;
	}

	public void updatePathGroupOfflineById(PathGroupOffline pathGroupOffline) throws IOException {
		// As with updatePathGroupById, httpPut returns non-null only for a 201 response, and the
		// result is not used.
		String source_pgo = bean2Json(pathGroupOffline);
		httpPut(httpput_pgo, source_pgo, false);
		logger.info("updatePathGroupOfflineById has done!");
	}

	public void createFileGroupOffline(FileGroupOffline fileGroupOffline) throws IOException {
		String source_sqso = bean2Json(fileGroupOffline);
		httpPost(httppost_sqso, source_sqso, false);
		logger.info("createFileGroupOffline has done!");
	}

//--------------------------- method for json------------------
	public static String bean2Json(Object obj) throws IOException {
		ObjectMapper mapper = new ObjectMapper();
		StringWriter sw = new StringWriter();
		JsonGenerator gen = new JsonFactory().createJsonGenerator(sw);
		mapper.writeValue(gen, obj);
		// Closing the generator flushes its buffered output into sw; reading sw before this could
		// return partial JSON.
		gen.close();
		return sw.toString();
	}

	public static <T> T json2Bean(String jsonStr, Class<T> objClass) throws JsonParseException, JsonMappingException,
			IOException {
		ObjectMapper mapper = new ObjectMapper();
		// Lets a single JSON value fill a collection-typed property; for example, "tags":"a" is
		// read as ["a"].
		mapper.configure(DeserializationConfig.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
		// An empty body maps to null instead of a parse error. Every caller shown checks for a
		// null string before calling.
		if ("".equals(jsonStr))
			return null;
		return mapper.readValue(jsonStr, objClass);
	}

	/**
	 * Returns the body only on status 200. Returns "no value!" when noNeedResponse is true.
	 * Returns null on any other status; an IOException reaches the caller.
	 */
	public String httpPost(String url, String jsonParam, boolean noNeedResponse) throws IOException {
		// The URL is rewritten before the request object is built, so at() decides which server is
		// contacted.
		url = at(url);
		DefaultHttpClient httpClient = new DefaultHttpClient();
		String jsonResult = null;
		HttpPost method = new HttpPost(url);
		try {
			// With a null jsonParam, the POST is sent with no body.
			if (null != jsonParam) {
				// The JSON is encoded as UTF-8 bytes and labelled application/json.
				StringEntity entity = new StringEntity(jsonParam.toString(), "utf-8");
				entity.setContentEncoding("UTF-8");
				entity.setContentType("application/json");
				method.setEntity(entity);
			}
			HttpResponse result = httpClient.execute(method);

			url = URLDecoder.decode(url, "UTF-8");

			// Only 200 counts as success. A server answering 201 Created, or any other status,
			// leaves the result null.
			if (result.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				String str = "";
				try {
					str = EntityUtils.toString(result.getEntity());
					// noNeedResponse only swaps the returned text for the marker "no value!"; the
					// body is read and consumed either way.
					if (!noNeedResponse) {
						jsonResult = str.toString();
					} else {
						jsonResult = "no value!";
					}
				} catch (Exception e) {

				}
			}
		} finally {
			// Runs even when execute throws, releasing the client's connections before the
			// IOException propagates.
			HttpClientUtils.closeQuietly(httpClient);
		}
		return jsonResult;
	}

	public static String httpGet(String url) {
		String jsonResult = null;
		HttpClient client = HttpClientBuilder.create().build();
		try {
			url = at(url);
			// Decoding turns escapes into raw characters before HttpGet parses the URI. For
			// example, "%20" becomes a space and HttpGet throws IllegalArgumentException, while a
			// malformed escape such as "%zz" makes decode itself throw. Both exceptions are caught
			// below, so the method returns null.
			url = URLDecoder.decode(url, "UTF-8");
			HttpGet request = new HttpGet(url);

			HttpResponse response = client.execute(request);
			// Any status other than 200 returns null. A 200 with an empty body returns "", which
			// json2Bean later maps to null.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				jsonResult = EntityUtils.toString(response.getEntity());

			}
		} catch (IOException e) {
		} catch (IllegalArgumentException e) {
		} finally {
			HttpClientUtils.closeQuietly(client);
		}
		return jsonResult;
	}

	public static String httpDelete(String url) throws IOException {
		String jsonResult = null;
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			// An IOException from execute is not caught here and reaches the caller; only an
			// IllegalArgumentException from an invalid URI is swallowed, which returns null.
			url = at(url);
			HttpDelete request = new HttpDelete(url);

			HttpResponse response = client.execute(request);
			// The body is returned only for a 200 response; any other status gives null.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				jsonResult = EntityUtils.toString(response.getEntity());
				url = URLDecoder.decode(url, "UTF-8");
			}
		} catch (IllegalArgumentException e) {
		} finally {
			HttpClientUtils.closeQuietly(client);
		}
		return jsonResult;
	}

	public String httpPut(String url, String jsonParam, boolean noNeedResponse) throws IOException {
		url = at(url);
		DefaultHttpClient httpClient = new DefaultHttpClient();
		String jsonResult = null;
		HttpPut method = new HttpPut(url);
		try {

			if (null != jsonParam) {
				StringEntity entity = new StringEntity(jsonParam.toString(), "utf-8");
				entity.setContentEncoding("UTF-8");
				entity.setContentType("application/json");
				method.setEntity(entity);
			}
			HttpResponse result = httpClient.execute(method);

			url = URLDecoder.decode(url, "UTF-8");

			// Success here means 201 Created, not 200 as in httpPost. A 200 or 204 reply therefore
			// returns null.
			if (result.getStatusLine().getStatusCode() == HttpStatus.SC_CREATED) {
				// the response body is not read; a successful update yields an empty string
				String str = "";
				try {
					jsonResult = str.toString();
				} catch (Exception e) {

				}
			}
		} finally {
			HttpClientUtils.closeQuietly(httpClient);
		}
		return jsonResult;
	}

	/**
	 * Manual entry point that prints the offline path groups in status "new" from the configured
	 * server.
	 */
	public static void main(String args[]) throws IOException {
		// Prints the map's toString: "{}" when the GET fails, or null when the server answers 200
		// with an empty body.
		RestClient test = new RestClient();
		System.out.println(test.getPathGroupOfflineByPgStatus("new"));
	}

	/**
	 * The URLs above name the datalake server; its scheme, host and port give way to the
	 * datalake.url setting (system property or DATALAKE_URL, see ApiClient.basePath).
	 */
	private static String at(String url) {
		String fixed = ApiClient.DEFAULT_BASE_URL;
		// Only a matching prefix is swapped: DEFAULT_BASE_URL + "/partitionGroup" becomes
		// basePath() + "/partitionGroup", and any other URL passes through unchanged. basePath()
		// is called on every request.
		return url.startsWith(fixed) ? ApiClient.basePath() + url.substring(fixed.length()) : url;
	}

}
