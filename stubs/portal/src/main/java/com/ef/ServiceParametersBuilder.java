/*
 * Stand-in for the portal's scriptlet kit (not in the repo): replaces com.ef.ServiceParametersBuilder, which
 * builds the parameter map of a service call and runs the call through the host.
 */
package com.ef;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServiceParametersBuilder {

    /** Parameter asking the host to run the service in this existing spooler. */
    public static final String REUSE_SPOOLER = "EF_REUSE_SPOOLER";
    /** Parameter asking the host to hand this spooler's metadata to the service as properties. */
    public static final String EXPORT_SPOOLER_METADATA = "EF_EXPORT_SPOOLER_METADATA";

    private final Map<String, String> parameters;
    private Node output;

    private ServiceParametersBuilder(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public static ServiceParametersBuilder newHashMap() {
        return new ServiceParametersBuilder(new HashMap<>());
    }

    public ServiceParametersBuilder put(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    public ServiceParametersBuilder put(String prefix, String key, String value) {
        return put(prefix + key, value);
    }

    public ServiceParametersBuilder putUnlessEmpty(String key, String value) {
        return EfUtils.isVoid(value) ? this : put(key, value);
    }

    public ServiceParametersBuilder putUnlessEmpty(String prefix, String key, String value) {
        return putUnlessEmpty(prefix + key, value);
    }

    public ServiceParametersBuilder putAll(Map<String, String> values) {
        parameters.putAll(values);
        return this;
    }

    public ServiceParametersBuilder reuseSpooler(String spoolerUri) {
        return put(REUSE_SPOOLER, spoolerUri);
    }

    public ServiceParametersBuilder exportMetadata(String spoolerUri) {
        return put(EXPORT_SPOOLER_METADATA, spoolerUri);
    }

    /** Copies each named property of env, unless empty, as prefix+name. */
    public ServiceParametersBuilder forwardUnlessEmpty(String prefix, Properties env, String... names) {
        for (String name : names) {
            putUnlessEmpty(prefix, name, env.getProperty(name));
        }
        return this;
    }

    /** Copies every property of env starting with sourcePrefix, renamed to addedPrefix+name. */
    public ServiceParametersBuilder forwardPrefix(Properties env, String addedPrefix, String sourcePrefix) {
        for (String name : env.stringPropertyNames()) {
            if (name.startsWith(sourcePrefix)) {
                put(addedPrefix + name, env.getProperty(name));
            }
        }
        return this;
    }

    /** Copies every property of env starting with prefix, under its own name. */
    public ServiceParametersBuilder forwardPrefix(Properties env, String prefix) {
        return forwardPrefix(env, "", prefix);
    }

    public Map<String, String> build() {
        return parameters;
    }

    /** Runs the service found by its //sdf-id/service-id uri. */
    public Node execute(ScriptletEnvironment env, String serviceUri) {
        output = env.execute(serviceUri, parameters);
        return output;
    }

    /** Runs the service of the given service-definition file; ${NAME} in the path is taken from the environment. */
    public Node execute(ScriptletEnvironment env, String sdfPath, String serviceUri) {
        output = env.execute(expand(sdfPath, env.getEnvironment()), serviceUri, parameters);
        return output;
    }

    public boolean hasError() {
        return output == null || EfUtils.getFirstEFError(output) != null;
    }

    public EFError getEFError() {
        final EFError error = EfUtils.getFirstEFError(output);
        return error != null || output != null ? error : new EFError("Service error", "The service returned nothing.");
    }

    /** The reply of the last execute, as an element (the document element for a document). */
    public Element getOutput() {
        if (output instanceof Element) {
            return (Element) output;
        }
        return output == null ? null : output.getOwnerDocument() == null
                ? ((org.w3c.dom.Document) output).getDocumentElement() : null;
    }

    static String expand(String text, Properties env) {
        if (text == null) {
            return null;
        }
        final StringBuilder result = new StringBuilder();
        int from = 0;
        int start;
        while ((start = text.indexOf("${", from)) >= 0) {
            final int end = text.indexOf('}', start);
            if (end < 0) {
                break;
            }
            result.append(text, from, start);
            final String value = env.getProperty(text.substring(start + 2, end));
            result.append(value != null ? value : text.substring(start, end + 1));
            from = end + 1;
        }
        return result.append(text.substring(from)).toString();
    }
}
