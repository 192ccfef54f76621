/*
 * Shared constants and static helpers for the plugin. The constants name metadata keys,
 * configuration keys and server tags, and the helpers build file paths under the EF_ROOT and
 * EF_CONF_ROOT properties. tokenize splits comma lists in which a backslash escapes a comma.
 * handleOperationResult turns an OperationResult into its value or an EFErrorException, and
 * execute runs a service through a ServiceParametersBuilder and returns one element of its output,
 * raising EFErrorException on a service error or a missing tag.
 */
package com.quaronia.dcvsm;

import com.ef.EFError;
import com.ef.EfUtils;
import com.ef.ServiceParametersBuilder;
import com.ef.XMLUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServiceDetails;
import com.quaronia.dcvsm.result.OperationResult;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.w3c.dom.Element;

public class Utils {

    // common properties
    public static final String EF_ROOT = "EF_ROOT";
    /**
     * Base directory for the clusters properties file, read through getEfConfRoot.
     */
    private static final String EF_CONF_ROOT = "EF_CONF_ROOT";
    public static final String DCVSM_PLUGIN_NAME = "dcvsm";
    public static final String DCVSM_PLUGIN_BASEDIR = "plugins" + File.separator + "dcvsm";
    /**
     * Relative path resolved against EF_CONF_ROOT; with a '/' separator it is
     * plugins/dcvsm/clusters.props.
     */
    private static final String DCVSM_CLUSTERS_PROPS_FILE_PATH = DCVSM_PLUGIN_BASEDIR + File.separator + "clusters.props";
    public static final String DCVSM_PLUGIN_ERROR = "DCV Session Manager Plugin Error";

    // Metadata keys
    public static final String EF_EXPORT_SPOOLER_METADATA = "EF_EXPORT_SPOOLER_METADATA";
    public static final String INTERACTIVE_SESSION_SHAREABLE_METADATA = "INTERACTIVE_SESSION_SHAREABLE";
    public static final String INTERACTIVE_SESSION_CLUSTER_METADATA = "INTERACTIVE_SESSION_CLUSTER";
    public static final String INTERACTIVE_SESSION_REMOTE_METADATA = "INTERACTIVE_SESSION_REMOTE";
    public static final String INTERACTIVE_SESSION_USE_CUSTOM_LOG_READER_METADATA = "INTERACTIVE_SESSION_USE_CUSTOM_LOG_READER";
    public static final String INTERACTIVE_SESSION_USE_CUSTOM_SCREENSHOT_RETRIEVAL_METADATA = "INTERACTIVE_SESSION_USE_CUSTOM_SCREENSHOT_RETRIEVAL";

    public static final String INTERACTIVE_SESSION_USE_CUSTOM_CONNECT_FILE_METADATA = "INTERACTIVE_SESSION_USE_CUSTOM_CONNECT_FILE";
    public static final String INTERACTIVE_SESSION_STATUS_METADATA = "INTERACTIVE_SESSION_STATUS";
    public static final String INTERACTIVE_SESSION_USE_CUSTOM_UPDATE_CREDENTIALS_METADATA = "INTERACTIVE_SESSION_USE_CUSTOM_UPDATE_CREDENTIALS";

    public static final String INTERACTIVE_SESSION_DELEGATESESSIONID_METADATA = "INTERACTIVE_SESSION_DELEGATESESSIONID";

    public static final String INTERACTIVE_SESSION_DELEGATE_METADATA = "INTERACTIVE_SESSION_DELEGATE";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_STATE_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_STATE";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_SESSION_TYPE_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_SESSION_TYPE";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_SESSION_NAME_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_SESSION_NAME";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_SESSION_OWNER_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_SESSION_OWNER";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_OS_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_OS";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_STORAGE_ROOT_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_STORAGE_ROOT";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_LAST_DISCONNECTION_TIME_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_LAST_DISCONNECTION_TIME";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_EC2_INSTANCE_ID_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_EC2_INSTANCE_ID";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_EC2_INSTANCE_TYPE_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_EC2_INSTANCE_TYPE";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_EC2_PUBLIC_IPV4_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_EC2_PUBLIC_IPV4";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_EC2_PUBLIC_HOSTNAME_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_EC2_PUBLIC_HOSTNAME";
    public static final String INTERACTIVE_SESSION_DELEGATE_PUBLIC_ACTIVE_CONNECTIONS_METADATA = "INTERACTIVE_SESSION_DELEGATE_PUBLIC_ACTIVE_CONNECTIONS";

    public static final String INTERACTIVE_SESSION_EXECUTION_HOST = "INTERACTIVE_SESSION_EXECUTION_HOST";
    public static final String INTERACTIVE_SESSION_DCV2SM_EXECUTION_IP = "INTERACTIVE_SESSION_DCV2SM_EXECUTION_IP";
    public static final String INTERACTIVE_SESSION_DCV2SM_EXECUTION_PORT = "INTERACTIVE_SESSION_DCV2SM_EXECUTION_PORT";
    public static final String INTERACTIVE_SESSION_DCV2SM_WEBURLPATH = "INTERACTIVE_SESSION_DCV2SM_WEBURLPATH";
    public static final String INTERACTIVE_SESSION_DCV2SM_AUTH = "INTERACTIVE_SESSION_DCV2SM_AUTH";

    // parameters
    public static final String DELEGATE_SESSIONID_PARAMETER = "delegateSessionId";

    // Configuration keys:
    public static final String DCVSM_CONF_CLUSTER_IDS = "DCVSM_CLUSTER_IDS";
    public static final String DCVSM_CONF_COLLABORATOR_PERMISSIONS = "DCVSM_COLLABORATOR_PERMISSIONS";
    public static final String DCVSM_CONF_VIEWER_PERMISSIONS = "DCVSM_VIEWER_PERMISSIONS";
    public static final String DCVSM_SESSION_RECOVERY_ENABLED = "DCVSM_SESSION_RECOVERY_ENABLED";

    // DCV Server tags
    public static final String DCVSM_SERVER_OS_FAMILY = "server:Host.Os.Family";
    public static final String DCVSM_SERVER_HOSTNAME = "server:Hostname";

    // DCV Tags
    public static final String DCVSM_TAG_AWS_EC2_PUBLIC_HOSTNAME = "AWS_EC2_PUBLIC_HOSTNAME";
    public static final String DCVSM_TAG_AWS_EC2_PUBLIC_IPV4 = "AWS_EC2_PUBLIC_IPV4";
    public static final String DCVSM_TAG_AWS_EC2_INSTANCE_ID = "AWS_EC2_INSTANCE_ID";
    public static final String DCVSM_TAG_AWS_EC2_INSTANCE_TYPE = "AWS_EC2_INSTANCE_TYPE";
    public static final String DCVSM_TAG_MAX_VIRTUAL_SESSIONS = "dcv:max-virtual-sessions";
    public static final String DCVSM_TAG_OS_FAMILY = "dcv:os-family";

    /**
     * Only static members, so the class is never instantiated.
     */
    private Utils() {
    }

    /**
     * Every EF_ROOT-based path below (service files, default screenshot) is built from this value.
     */
    private static String getEfRoot(ScriptletEnvironment raldanor) {
        return EfUtils.getRequiredProperty(raldanor, EF_ROOT);
    }

    private static String getEfConfRoot(ScriptletEnvironment raldanor) {
        return EfUtils.getRequiredProperty(raldanor, EF_CONF_ROOT);
    }

    /**
     * Joins EF_CONF_ROOT with the relative clusters.props path using the File(parent, child)
     * constructor.
     */
    public static File getDcvSmClustersProps(ScriptletEnvironment raldanor) {
        return new File(getEfConfRoot(raldanor), DCVSM_CLUSTERS_PROPS_FILE_PATH);
    }

    /**
     * Plain comma split with no trimming or escape handling, and the match is exact: with "a,b"
     * the cluster "b" matches, but with "a, b" it does not, because the piece is " b". A null
     * confClusterIds throws NullPointerException.
     */
    public static boolean isValidCluster(String confClusterIds, String cluster) {
        String[] clusters = confClusterIds.split(TOKEN_SEPARATOR_STRING);
        return Arrays.asList(clusters).contains(cluster);
    }

    /**
     * Passed to String.split as a regex; a comma has no special regex meaning, so it splits on
     * each literal comma.
     */
    private static final String TOKEN_SEPARATOR_STRING = ",";
    private static final char TOKEN_ESCAPE_CHAR = '\\';

    /**
     * Splits on commas, then rejoins a piece that ends in a backslash with the next piece, putting
     * a comma where the backslash was. Each token is trimmed, and empty ones are dropped. For
     * input a\,b, c, the pieces are "a\", "b" and " c"; "a\" becomes "a," and then "a,b", so the
     * result is ["a,b", "c"]. A null input gives an empty list. String.split drops trailing empty
     * pieces, so "a," yields only "a".
     */
    public static List<String> tokenize(String input) {
        final List<String> tokens = new ArrayList<>();
        if (input != null) {
            final ArrayDeque<String> tokensQueue =
                    new ArrayDeque<>(Arrays.asList(input.split(TOKEN_SEPARATOR_STRING)));
            final StringBuilder token = new StringBuilder();
            while (!tokensQueue.isEmpty()) {
                // A new piece is popped only when no escaped token is being built, so joined
                // pieces keep growing across iterations.
                if (token.length() == 0) {
                    token.append(tokensQueue.pop());
                }
                // The join needs a following piece. A backslash at the end of the last piece is
                // not replaced here, so "a\" comes out as the token "a\". Chained escapes also
                // work: a\,\,b becomes "a,,b".
                if (token.length() > 0 && token.charAt(token.length() - 1) == TOKEN_ESCAPE_CHAR
                        && !tokensQueue.isEmpty()) {
                    token.replace(token.length() - 1, token.length(), TOKEN_SEPARATOR_STRING);
                    token.append(tokensQueue.pop());
                    continue;
                }
                // Trimming happens after joining, so spaces next to an escaped comma inside a
                // token are kept; a\, b gives "a, b".
                final String trimmedToken = token.toString().trim();
                if (!trimmedToken.isEmpty()) {
                    tokens.add(trimmedToken);
                }
                // Clears the builder so that the next iteration pops a fresh piece.
                token.setLength(0);
            }
            if (token.length() > 0) {
                if (token.charAt(token.length() - 1) == TOKEN_ESCAPE_CHAR) {
                    token.replace(token.length() - 1, token.length(), TOKEN_SEPARATOR_STRING);
                }
                final String trimmedToken = token.toString().trim();
                if (!trimmedToken.isEmpty()) {
                    tokens.add(trimmedToken);
                }
            }
        }
        return tokens;
    }

    /**
     * A successful result is read as holding a value, and a failed one as holding an error. When
     * the error has a null message, a fixed text is used instead. The exception title is the
     * method name followed by " failed", for example "createSession failed".
     */
    public static <V> V handleOperationResult(OperationResult<V, Exception> result, String methodName) throws EFErrorException {
        if (result.isSuccess()) {
            return result.getValue().get();
        } else {
            String message = Optional.ofNullable(result.getError().get().getMessage())
                    .orElse("Invalid result, error is null");
            throw new EFErrorException(String.format("%s failed", methodName), message);
        }
    }

    /**
     * The file path is built with '/' separators under EF_ROOT, and the service is selected by the
     * path "//interactive.session.services/" plus serviceId.
     */
    public static ServiceDetails getInteractiveSessionService(ScriptletEnvironment raldanor, String serviceId) {
        String serviceFile = Utils.getEfRoot(raldanor) + "/plugins/interactive/lib/xml/interactive.session.services.xml";
        return raldanor.getService(serviceFile, "//interactive.session.services/" + serviceId);
    }

    /**
     * Same lookup as getInteractiveSessionService, but in the user-group-manager service file
     * under "//com.raldanor.user-group-manager/".
     */
    public static ServiceDetails getUGManagerService(ScriptletEnvironment raldanor, String serviceId) {
        String serviceFile = Utils.getEfRoot(raldanor) + "/plugins/user-group-manager/lib/xml/com.raldanor.user-group-manager.xml";
        return raldanor.getService(serviceFile, "//com.raldanor.user-group-manager/" + serviceId);
    }

    public static Element execute(final ScriptletEnvironment raldanor,
                                  final ServiceDetails service,
                                  final String resultTag,
                                  final ServiceParametersBuilder builder) throws EFErrorException {
        // A null service runs the builder with an empty URI instead of failing here.
        final String serviceUri = service != null ? service.getUri() : "";
        builder.execute(raldanor, serviceUri);
        // The builder's error is formatted into the message, and the title names the URI that was
        // run.
        if (builder.hasError()) {
            final EFError efError = builder.getEFError();
            final String message = String.format("An error occurred executing service (%s). Error: %s ", serviceUri, efError);
            throw new EFErrorException(String.format("Error executing %s", serviceUri), message);
        } else {
            // The search covers the whole owner document of the output, not just the output
            // element, and returns the first element named resultTag.
            Element result = XMLUtils.getFirstElementByTagName(builder.getOutput().getOwnerDocument(), resultTag);
            if (result == null) {
                final String message = String.format("Cannot find (%s) tag in output from service (%s).", resultTag, serviceUri);
                throw new EFErrorException(String.format("Tag %s not found", resultTag), message);
            }
            return result;
        }
    }

    /**
     * Fixed image path under EF_ROOT, joined with '/' separators.
     */
    public static String getDefaultScreenshotPath(ScriptletEnvironment raldanor) {
        return getEfRoot(raldanor) + "/plugins/hydrogen/WEBAPP/images/default-screen.png";
    }

    /**
     * Anything other than "false" counts as true, ignoring case and surrounding spaces: null gives
     * true, "no" gives true, and " FALSE " gives false.
     */
    public static boolean isTrue(String value) {
        return value == null || !"false".equalsIgnoreCase(value.trim());
    }
}
