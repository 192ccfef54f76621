/*
 * Stand-in for the portal host (not in the repo): replaces the portal's request handling with a command line.
 * It runs one scriptlet, or one //sdf-id/service-id service, as the portal would (new X(ScriptletEnvironment),
 * run() or run(args); an EFErrorException becomes an ef:error) and prints the returned XML or text on stdout.
 * Logs go to stderr. Exit status 1 when the reply is an ef:error.
 *
 *   Runner [--EF_ROOT=dir --EF_DATA_ROOT=dir --EF_CONF_ROOT=dir --EF_USER=name --NAME=value ...]
 *          [--sdf=file] [--args=name,...] [--spooler[=type]] [--call-service] [--repeat=n --interval=seconds]
 *          <scriptlet.Class | //sdf-id/service-id> [key=value ...]
 *
 *   --NAME=value   (upper-case NAME) a portal variable handed to every scriptlet
 *   --sdf          the service-definition file of a //sdf-id/service-id target (default: searched by id
 *                  under EF_ROOT/plugins, then among the host's SDF files bundled with this stand-in)
 *   --args         request parameters handed to run(String...) in this order (scriptlet targets)
 *   --spooler      run a scriptlet target in a new spooler of that type; ${EF_SPOOLER_URI} in a parameter value
 *                  is replaced by its uri
 *   --call-service the request comes through call-service/execute (sets EF_CALLSERVICE_REQUEST)
 *   --repeat/--interval  fire the service on the scheduler thread n+1 times, seconds apart, then exit
 */
package com.raldanor.portal;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.scheduler.TriggerBuilder;

import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class Runner {

    private Runner() {
    }

    public static void main(String[] args) throws Exception {
        final Map<String, String> variables = new LinkedHashMap<>();
        final Map<String, String> options = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        String target = null;
        for (String arg : args) {
            if (target == null && arg.startsWith("--")) {
                final int eq = arg.indexOf('=');
                final String name = eq < 0 ? arg.substring(2) : arg.substring(2, eq);
                final String value = eq < 0 ? "" : arg.substring(eq + 1);
                (name.equals(name.toUpperCase()) ? variables : options).put(name, value);
            } else if (target == null) {
                target = arg;
            } else if (arg.indexOf('=') > 0) {
                params.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else {
                throw new IllegalArgumentException("Parameters are key=value: " + arg);
            }
        }
        if (target == null) {
            System.err.println("usage: Runner [--EF_ROOT=dir --EF_USER=name ...] [--sdf=file] [--args=a,b]"
                    + " [--spooler[=type]] [--call-service] [--repeat=n --interval=s]"
                    + " <scriptlet.Class | //sdf-id/service-id> [key=value ...]");
            System.exit(2);
        }
        final boolean ok;
        try (Portal portal = new Portal(variables)) {
            ok = run(portal, target, options, params);
        }
        if (!ok) {
            System.exit(1);
        }
    }

    /** Runs the target and prints the reply; false when it is an ef:error. */
    static boolean run(Portal portal, String target, Map<String, String> options, Map<String, String> params)
            throws Exception {
        final String user = portal.getVariable("EF_USER");
        final boolean callService = options.containsKey("call-service");
        final boolean service = target.startsWith("//");
        if (options.containsKey("repeat")) {
            if (!service) {
                throw new IllegalArgumentException("--repeat takes a //sdf-id/service-id target");
            }
            final int repeat = Integer.parseInt(options.get("repeat"));
            final long interval = (long) (Double.parseDouble(options.getOrDefault("interval", "1")) * 1000);
            portal.schedule(user, options.get("sdf"), target, params,
                    TriggerBuilder.newSimpleTrigger().startNow().repeat(repeat, interval).build());
            portal.awaitTriggers(Long.MAX_VALUE);
            return true;
        }
        if (options.containsKey("spooler")) {
            final String spoolerUri = portal.createSpooler(user, options.get("spooler"), null).getUri();
            params.replaceAll((key, value) -> value.replace("${EF_SPOOLER_URI}", spoolerUri));
            params.put(Portal.REUSE_SPOOLER, spoolerUri);
        }
        Object result;
        Exception error = null;
        try {
            result = service
                    ? portal.call(user, options.get("sdf"), target, params, callService)
                    : portal.runScriptlet(target, portal.environment(user, null, params, callService),
                    options.get("args"));
        } catch (Exception e) {
            if (!(e instanceof EFErrorException)) {
                portal.getLog("portal").error(target + " failed", e);
            }
            result = null;
            error = e;
        }
        final Element reply = Portal.reply(result, error);
        final Node content = reply.getFirstChild();
        if (content instanceof Element) {
            System.out.println(serialize(content));
        } else if (content != null) {
            System.out.println(content.getTextContent());
        }
        portal.awaitTriggers(60_000);
        return error == null && !(content instanceof Element && "ef:error".equals(content.getNodeName()));
    }

    /** The node as indented XML without declaration. */
    public static String serialize(Node node) throws TransformerException {
        final Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        final StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(node instanceof Document ? ((Document) node).getDocumentElement() : node),
                new StreamResult(out));
        return out.toString().trim();
    }
}
