package com.ef.interactive.utils;

import com.ef.EFError;
import com.ef.ServiceParametersBuilder;
import com.ef.XMLUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServiceDetails;

import java.util.Locale;
import java.util.Properties;

import org.w3c.dom.Element;

/**
 * Lookup of the interactive and delegate services, and their execution.
 */
public final class Utils {

    private Utils() {
    }

    private static String getPluginsRoot(final ScriptletEnvironment raldanor) {
        return raldanor.getEnvironment().getProperty("EF_ROOT") + "/plugins/";
    }

    /**
     * A service of the delegate plug-in, bound in its EF_ROOT/plugins/&lt;delegate&gt;/lib/xml/&lt;delegate&gt;.interactive.xml;
     * null when the delegate does not offer it.
     */
    public static ServiceDetails getDelegateService(final ScriptletEnvironment raldanor, final String delegate, final String serviceId) {
        return raldanor.getService(getPluginsRoot(raldanor) + delegate + "/lib/xml/" + delegate + ".interactive.xml",
                "//" + delegate + ".interactive/" + serviceId);
    }

    public static ServiceDetails getInteractiveService(final ScriptletEnvironment raldanor, final String serviceId) {
        return raldanor.getService(getPluginsRoot(raldanor) + "interactive/lib/xml/com.raldanor.interactive.xml",
                "//com.raldanor.interactive/" + serviceId);
    }

    public static ServiceDetails getInteractiveSessionService(final ScriptletEnvironment raldanor, final String serviceId) {
        return raldanor.getService(getPluginsRoot(raldanor) + "interactive/lib/xml/interactive.session.services.xml",
                "//interactive.session.services/" + serviceId);
    }

    /**
     * The default INTERACTIVE_DEFAULT_&lt;KEY&gt; setting.
     */
    public static String getDefaults(final Properties env, final String key) {
        return env.getProperty("INTERACTIVE_DEFAULT_" + key.toUpperCase(Locale.ROOT));
    }

    /**
     * Runs the service and returns the first resultTag element of its reply.
     *
     * @throws ExecuteException when the service is missing or replies an ef:error
     * @throws TagNotFoundException when the reply has no resultTag element
     */
    public static Element execute(final ScriptletEnvironment raldanor, final ServiceDetails service, final String resultTag,
            final ServiceParametersBuilder builder) throws ExecuteException, TagNotFoundException {
        if (service == null) {
            final String message = "Service not found.";
            throw new ExecuteException(message, new InteractiveError(message).toElement());
        }
        builder.execute(raldanor, service.getUri());
        if (builder.hasError()) {
            final EFError efError = builder.getEFError();
            final String message = String.format("An error occurred executing service (%s). Error: %s", service.getUri(), efError);
            throw new ExecuteException(message, efError == null ? new InteractiveError(message).toElement() : efError.toElement());
        }
        final Element result = XMLUtils.getFirstElementByTagName(builder.getOutput(), resultTag);
        if (result == null) {
            throw new TagNotFoundException(String.format("Cannot find (%s) tag in output from service (%s).", resultTag, service.getUri()));
        }
        return result;
    }
}
