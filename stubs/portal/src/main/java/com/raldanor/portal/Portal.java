/*
 * Stand-in for the portal host (not in the repo): replaces the portal server that runs the plug-ins' scriptlets.
 * It holds what all requests share on this machine: the portal variables (EF_ROOT, EF_DATA_ROOT, EF_CONF_ROOT,
 * EF_USER, ...), the spooler repository (folders under EF_SPOOLER_DIR), the service-definition files (SDF XML
 * under EF_ROOT/plugins), the scheduler thread with its triggers, and the logged-in users.
 *
 * Service-definition file (SDF), plainest form read here (the same ef: elements 004's AbstractEFService and 011's
 * DemoUtils read):
 *   <ef:service-list id="sdf-id" xmlns:ef="http://www.raldanor.com/2000/RaldaNor">
 *     <ef:service id="service-id" scriptlet="fully.qualified.Scriptlet" args="name1,name2">
 *       <ef:metadata attribute="NAME"><ef:value>value</ef:value></ef:metadata>
 *     </ef:service>
 *     <ef:spooler ttl="7d" type="session"><ef:service .../></ef:spooler>   (runs in a new spooler)
 *   </ef:service-list>
 * A service is addressed as //sdf-id/service-id. "args" names the request parameters handed to run(String...).
 * The host's own SDF files (its grid and interactive services) ship with this stand-in under HOST_ROOT, at their
 * path under EF_ROOT: an SDF path not found under EF_ROOT is read from the bundled file of the same path, and a
 * lookup by id searches every SDF with that id, under EF_ROOT first, then the bundled ones. Nothing is written.
 */
package com.raldanor.portal;

import com.ef.EFError;
import com.ef.XMLUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.ConfigurationFiles;
import com.raldanor.common.utils.log.Log;
import com.raldanor.scheduler.Trigger;
import com.raldanor.scheduler.TriggerDetails;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Portal implements AutoCloseable {

    /** Request parameter: run the service in this existing spooler (set by ServiceParametersBuilder.reuseSpooler). */
    public static final String REUSE_SPOOLER = "EF_REUSE_SPOOLER";
    /** Request parameter: hand this spooler's metadata to the service as properties. */
    public static final String EXPORT_SPOOLER_METADATA = "EF_EXPORT_SPOOLER_METADATA";
    public static final String TRIGGER_GROUP = "DEFAULT";
    /** Class-path folder of the host's own files, laid out as under EF_ROOT; HOST_SDFS are its SDF files. */
    private static final String HOST_ROOT = "com/raldanor/portal/efroot/";
    private static final List<String> HOST_SDFS = List.of("plugins/grid/WEBAPP/lib/xml/com.raldanor.grid.xml",
            "plugins/interactive/WEBAPP/lib/xml/com.raldanor.interactive.xml");

    private final Properties variables = new Properties();
    private final Path spoolersDir;
    private final Path repositoryDir;
    private final Set<String> admins;
    private final Set<String> loggedUsers = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Map<String, LocalTrigger> triggers = new ConcurrentHashMap<>();
    private final ScheduledThreadPoolExecutor scheduler;

    /**
     * @param portalVariables EF_ROOT (default: the current folder), EF_DATA_ROOT (default EF_ROOT/data),
     *                        EF_CONF_ROOT (default EF_ROOT/conf), EF_USER (default: the system user), EF_ROOT_CONTEXT,
     *                        EF_ADMINS (comma list, default EF_USER), EF_LOGGED_USERS (comma list), EF_LOG_LEVEL,
     *                        EF_DB_* settings, and any other variable handed to every scriptlet.
     *                        EF_ROOT, EF_DATA_ROOT, EF_CONF_ROOT and EF_SPOOLER_DIR also become system properties,
     *                        for the host's static helpers, and so does ef.repository.dir (EF_DATA_ROOT/repository,
     *                        where the spooler records are kept).
     */
    public Portal(Map<String, String> portalVariables) {
        variables.putAll(portalVariables);
        final String efRoot = Paths.get(variables.getProperty("EF_ROOT", ".")).toAbsolutePath().normalize().toString();
        variables.setProperty("EF_ROOT", efRoot);
        variables.putIfAbsent("EF_DATA_ROOT", Paths.get(efRoot, "data").toString());
        variables.putIfAbsent("EF_CONF_ROOT", Paths.get(efRoot, "conf").toString());
        variables.putIfAbsent("EF_USER", System.getProperty("user.name"));
        variables.putIfAbsent("EF_ROOT_CONTEXT", "raldanor");
        variables.putIfAbsent("EF_SPOOLER_DIR", Paths.get(variables.getProperty("EF_DATA_ROOT"), "spoolers").toString());
        variables.putIfAbsent("EF_DOWNLOAD_URL", "/" + variables.getProperty("EF_ROOT_CONTEXT") + "/download");
        for (String name : new String[] { "EF_ROOT", "EF_DATA_ROOT", "EF_CONF_ROOT", "EF_SPOOLER_DIR" }) {
            System.setProperty(name, variables.getProperty(name));
        }
        spoolersDir = Paths.get(variables.getProperty("EF_SPOOLER_DIR"));
        repositoryDir = Paths.get(variables.getProperty("EF_DATA_ROOT"), "repository");
        System.setProperty("ef.repository.dir", repositoryDir.toString());
        try {
            Files.createDirectories(spoolersDir);
            Files.createDirectories(repositoryDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        admins = new LinkedHashSet<>(list(variables.getProperty("EF_ADMINS", variables.getProperty("EF_USER"))));
        loggedUsers.addAll(list(variables.getProperty("EF_LOGGED_USERS", "")));
        loggedUsers.add(variables.getProperty("EF_USER"));
        scheduler = new ScheduledThreadPoolExecutor(1, r -> {
            final Thread thread = new Thread(r, "portal-scheduler");
            thread.setDaemon(true);
            return thread;
        });
    }

    private static List<String> list(String commaList) {
        return Arrays.stream(commaList.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }

    public String getVariable(String name) {
        return variables.getProperty(name);
    }

    public Log getLog(String name) {
        return new ConsoleLog(name, variables.getProperty("EF_LOG_LEVEL"));
    }

    /** The environment of a request made by EF_USER with these parameters (no spooler). */
    public LocalScriptletEnvironment environment(Map<String, ?> params) {
        return environment(variables.getProperty("EF_USER"), null, params, false);
    }

    /* ----------------------------------------------------------------- users */

    Set<String> loggedUsers() {
        synchronized (loggedUsers) {
            return new LinkedHashSet<>(loggedUsers);
        }
    }

    /* -------------------------------------------------------------- spoolers */

    /** Creates a spooler owned by user; type (e.g. "session") and ttl ("7d", "forever") may be null. */
    public LocalSpooler createSpooler(String user, String type, String ttl) {
        final String name = (type == null || type.isEmpty() ? "spooler" : type) + "-" + UUID.randomUUID();
        return LocalSpooler.create(spoolersDir, repositoryDir, name, user, type, ttl, user, admins);
    }

    /** The spooler of that uri as seen by user, or null (also when it has expired). */
    public LocalSpooler getSpooler(String uri, String user) {
        final String name = LocalSpooler.nameOf(uri);
        if (name == null || name.contains("/") || name.startsWith(".")) {
            return null;
        }
        final LocalSpooler spooler = LocalSpooler.load(spoolersDir, repositoryDir, name, user, admins);
        return spooler == null || spooler.isExpired() ? null : spooler;
    }

    List<LocalSpooler> allSpoolers(String user) {
        try (Stream<Path> folders = Files.list(spoolersDir)) {
            return folders.filter(Files::isDirectory)
                    .map(p -> p.getFileName().toString())
                    .filter(name -> !name.startsWith("."))
                    .sorted()
                    .map(name -> LocalSpooler.load(spoolersDir, repositoryDir, name, user, admins))
                    .filter(s -> s != null && !s.isExpired())
                    .collect(Collectors.toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /* ------------------------------------------------------------ services */

    /** The SDF file of a path: ${VAR}/$(VAR) expanded; a web path /<context>/<plugin>/<rest> is <EF_ROOT>/plugins/<plugin>/WEBAPP/<rest>. */
    public File resolveSdf(String sdfPath) {
        String path = sdfPath.replaceAll("\\$\\((\\w+)\\)", "\\${$1}");
        for (String name : variables.stringPropertyNames()) {
            path = path.replace("${" + name + "}", variables.getProperty(name));
        }
        final File file = new File(path);
        if (file.isFile()) {
            return file;
        }
        final String context = "/" + variables.getProperty("EF_ROOT_CONTEXT") + "/";
        if (path.startsWith(context)) {
            final String rest = path.substring(context.length());
            final int slash = rest.indexOf('/');
            if (slash > 0) {
                return Paths.get(variables.getProperty("EF_ROOT"), "plugins", rest.substring(0, slash), "WEBAPP",
                        rest.substring(slash + 1)).toFile();
            }
        }
        return file.isAbsolute() ? file : new File(variables.getProperty("EF_ROOT"), path);
    }

    /**
     * The SDF document of the file, or else of the host's bundled file of the same path under EF_ROOT; null if
     * neither exists. Its document URI is the file's path.
     */
    Document loadSdf(File file) throws SAXException, IOException {
        Document doc = null;
        if (file.isFile()) {
            doc = XMLUtils.parseAsDocument(file);
        } else {
            final Path root = Paths.get(variables.getProperty("EF_ROOT"));
            final Path path = file.toPath().toAbsolutePath().normalize();
            try (InputStream in = !path.startsWith(root) ? null : Portal.class.getClassLoader().getResourceAsStream(
                    HOST_ROOT + root.relativize(path).toString().replace(File.separatorChar, '/'))) {
                if (in != null) {
                    doc = XMLUtils.parseAsDocument(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
        if (doc != null) {
            doc.setDocumentURI(file.getAbsolutePath());
        }
        return doc;
    }

    /** The SDF documents whose root id is sdfId: those under EF_ROOT/plugins, then the host's bundled ones. */
    List<Document> findSdfs(String sdfId) {
        final List<File> files = new ArrayList<>();
        final Path plugins = Paths.get(variables.getProperty("EF_ROOT"), "plugins");
        if (Files.isDirectory(plugins)) {
            try (Stream<Path> found = Files.walk(plugins, 6)) {
                found.filter(f -> f.toString().endsWith(".xml")).sorted().forEach(f -> files.add(f.toFile()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        for (String hostSdf : HOST_SDFS) {
            final File file = new File(variables.getProperty("EF_ROOT"), hostSdf);
            if (!file.isFile()) {
                files.add(file);
            }
        }
        final List<Document> sdfs = new ArrayList<>();
        for (File file : files) {
            try {
                final Document doc = loadSdf(file);
                if (doc != null && sdfId.equals(doc.getDocumentElement().getAttribute("id"))) {
                    sdfs.add(doc);
                }
            } catch (SAXException | IOException e) {
                // not an SDF
            }
        }
        return sdfs;
    }

    /** Splits //sdf-id/service-id; null when the uri has another form. */
    static String[] splitUri(String uri) {
        if (uri == null || !uri.startsWith("//")) {
            return null;
        }
        final String[] parts = uri.substring(2).split("/", -1);
        return parts.length == 2 && !parts[0].isEmpty() && !parts[1].isEmpty() ? parts : null;
    }

    /** The ef:service element of uri in the SDF document, or null. */
    static Element findService(Document sdf, String uri) {
        final String[] parts = splitUri(uri);
        if (parts == null) {
            return null;
        }
        Element list = null;
        if (parts[0].equals(sdf.getDocumentElement().getAttribute("id"))) {
            list = sdf.getDocumentElement();
        } else {
            final NodeList all = sdf.getElementsByTagName("*");
            for (int i = 0; i < all.getLength() && list == null; i++) {
                if (parts[0].equals(((Element) all.item(i)).getAttribute("id"))) {
                    list = (Element) all.item(i);
                }
            }
        }
        if (list == null) {
            return null;
        }
        final NodeList services = list.getElementsByTagName("ef:service");
        for (int i = 0; i < services.getLength(); i++) {
            if (parts[1].equals(((Element) services.item(i)).getAttribute("id"))) {
                return (Element) services.item(i);
            }
        }
        return null;
    }

    /** The ef:spooler element around or inside the service, or null. */
    private static Element spoolerOf(Element service) {
        for (Node n = service.getParentNode(); n instanceof Element; n = n.getParentNode()) {
            if ("ef:spooler".equals(n.getNodeName())) {
                return (Element) n;
            }
        }
        return XMLUtils.getFirstElementByTagName(service, "ef:spooler") == service
                ? null : XMLUtils.getFirstElementByTagName(service, "ef:spooler");
    }

    /** The plug-in name of a file under EF_ROOT/plugins/<plugin>/, or null. */
    private String pluginOf(File sdf) {
        final Path plugins = Paths.get(variables.getProperty("EF_ROOT"), "plugins");
        final Path path = sdf.toPath().toAbsolutePath().normalize();
        return path.startsWith(plugins) && path.getNameCount() > plugins.getNameCount()
                ? path.getName(plugins.getNameCount()).toString() : null;
    }

    /**
     * Builds the environment of one service run: portal variables, the plug-in's settings (its *.efconf files),
     * the exported spooler metadata, the request parameters, then EF_SPOOLER/EF_SPOOLER_URI of the run's spooler.
     */
    LocalScriptletEnvironment environment(String user, Element service, Map<String, ?> params, boolean callService) {
        final Properties props = new Properties();
        props.putAll(variables);
        props.setProperty("EF_USER", user);
        final String plugin = params.get("EF_PLUGIN") != null ? String.valueOf(params.get("EF_PLUGIN"))
                : service != null ? pluginOf(new File(service.getOwnerDocument().getDocumentURI().replaceFirst("^file:", "")))
                : variables.getProperty("EF_PLUGIN");
        if (plugin != null) {
            props.setProperty("EF_PLUGIN", plugin);
            for (String file : confFiles(plugin)) {
                props.putAll(ConfigurationFiles.load(plugin, file));
            }
        }
        final Object export = params.get(EXPORT_SPOOLER_METADATA);
        if (export != null) {
            final LocalSpooler exported = getSpooler(String.valueOf(export), user);
            if (exported != null) {
                props.putAll(exported.getAllMetadata());
            }
        }
        for (Map.Entry<String, ?> param : params.entrySet()) {
            if (param.getKey() != null && param.getValue() != null) {
                props.setProperty(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        if (callService) {
            props.setProperty("EF_CALLSERVICE_REQUEST", "true");
        }
        LocalSpooler spooler = null;
        if (params.get(REUSE_SPOOLER) != null) {
            spooler = getSpooler(String.valueOf(params.get(REUSE_SPOOLER)), user);
        } else if (service != null && spoolerOf(service) != null) {
            final Element spec = spoolerOf(service);
            spooler = createSpooler(user, spec.getAttribute("type"), spec.getAttribute("ttl"));
        }
        if (spooler != null) {
            props.setProperty("EF_SPOOLER", spooler.getPath());
            props.setProperty("EF_SPOOLER_URI", spooler.getUri());
        }
        return new LocalScriptletEnvironment(this, props);
    }

    private List<String> confFiles(String plugin) {
        final List<String> names = new ArrayList<>();
        for (ConfigurationFiles.Type type : ConfigurationFiles.Type.values()) {
            final Path dir = ConfigurationFiles.buildPath(type, plugin, ".");
            if (dir != null && Files.isDirectory(dir)) {
                try (Stream<Path> files = Files.list(dir)) {
                    files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".efconf"))
                            .filter(n -> !names.contains(n)).sorted().forEach(names::add);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return names;
    }

    /**
     * Runs the service uri of the SDF file (or, when sdfPath is null, of the first SDF with the uri's id that binds it)
     * for user, and returns what its scriptlet returned. A service or scriptlet that cannot be found is an
     * EFErrorException, as are the scriptlet's own.
     */
    public Object call(String user, String sdfPath, String uri, Map<String, ?> params, boolean callService)
            throws Exception {
        final String[] parts = splitUri(uri);
        if (parts == null) {
            throw new EFErrorException("Service error", "Invalid service uri (" + uri + ").");
        }
        final File sdf = sdfPath != null ? resolveSdf(sdfPath) : null;
        final Document read;
        try {
            read = sdf != null ? loadSdf(sdf) : null;
        } catch (SAXException | IOException e) {
            throw new EFErrorException("Service error", "Cannot read " + sdf + ": " + e.getMessage());
        }
        final List<Document> docs = sdf == null ? findSdfs(parts[0]) : read == null ? List.of() : List.of(read);
        if (docs.isEmpty()) {
            throw new EFErrorException("Service error",
                    "Service definition file not found for (" + uri + "): " + (sdfPath != null ? sdf : parts[0]));
        }
        Element service = null;
        for (int i = 0; i < docs.size() && service == null; i++) {
            service = findService(docs.get(i), uri);
        }
        if (service == null) {
            throw new EFErrorException("Service error",
                    "Service (" + uri + ") not found in " + (sdfPath != null ? sdf : parts[0]));
        }
        final String scriptlet = service.getAttribute("scriptlet");
        if (scriptlet.isEmpty()) {
            throw new EFErrorException("Service error", "Service (" + uri + ") names no scriptlet.");
        }
        final LocalScriptletEnvironment env = environment(user, service, params, callService);
        return runScriptlet(scriptlet, env, service.getAttribute("args"));
    }

    /**
     * Runs a scriptlet as the portal does: new X(ScriptletEnvironment), then run(), or run(String...) with the
     * request parameters named in argNames (comma list) when the class declares no run() of its own.
     */
    public Object runScriptlet(String className, ScriptletEnvironment env, String argNames) throws Exception {
        final Class<?> type;
        try {
            type = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw new EFErrorException("Service error", "Scriptlet class not found: " + className);
        }
        try {
            final Object scriptlet = type.getConstructor(ScriptletEnvironment.class).newInstance(env);
            final Method run = runMethod(type);
            final Object[] args = new Object[run.getParameterCount()];
            final List<String> names = argNames == null ? List.of() : list(argNames);
            for (int i = 0; i < args.length; i++) {
                final String name = i < names.size() ? names.get(i)
                        : run.getParameters()[i].isNamePresent() ? run.getParameters()[i].getName() : null;
                if (name == null) {
                    throw new EFErrorException("Service error", className + ".run takes " + args.length
                            + " arguments: name them (service attribute args, or --args for the runner).");
                }
                args[i] = env.getEnvironment().getProperty(name);
            }
            run.setAccessible(true);
            return run.invoke(scriptlet, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static Method runMethod(Class<?> type) throws NoSuchMethodException {
        final Method noArgs = type.getMethod("run");
        if (!noArgs.getDeclaringClass().getName().equals("com.ef.AbstractScriptlet")) {
            return noArgs;
        }
        for (Method m : type.getMethods()) {
            if (m.getName().equals("run") && m.getParameterCount() > 0
                    && Arrays.stream(m.getParameterTypes()).allMatch(String.class::equals)) {
                return m;
            }
        }
        return noArgs;
    }

    /** The reply the portal sends: <ef:output> holding the returned element or text, or the ef:error. */
    public static Element reply(Object result, Exception error) {
        final Document doc = XMLUtils.emptyDocument();
        final Element output = doc.createElementNS(XMLUtils.EF_NAMESPACE, "ef:output");
        doc.appendChild(output);
        Object content = result;
        if (error != null) {
            content = new EFError(error).toElement();
        }
        if (content instanceof Document) {
            content = ((Document) content).getDocumentElement();
        }
        if (content instanceof Node) {
            output.appendChild(doc.importNode((Node) content, true));
        } else if (content != null) {
            output.setTextContent(content.toString());
        }
        return output;
    }

    /** Runs a service for user and returns the portal's reply (never throws). */
    public Element execute(String user, String sdfPath, String uri, Map<String, ?> params) {
        try {
            return reply(call(user, sdfPath, uri, params, true), null);
        } catch (Exception e) {
            if (!(e instanceof EFErrorException)) {
                getLog("portal").error("Service " + uri + " failed", e);
            }
            return reply(null, e);
        }
    }

    /* ------------------------------------------------------------ scheduler */

    /** A trigger of the scheduler thread. */
    final class LocalTrigger implements TriggerDetails {
        private final String id = UUID.randomUUID().toString();
        private final int repeatCount;
        private volatile int timesTriggered;
        private volatile ScheduledFuture<?> future;

        LocalTrigger(int repeatCount) {
            this.repeatCount = repeatCount;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getGroup() {
            return TRIGGER_GROUP;
        }

        @Override
        public int getTimesTriggered() {
            return timesTriggered;
        }

        @Override
        public int getRepeatCount() {
            return repeatCount;
        }

        @Override
        public void delete() {
            triggers.remove(id);
            if (future != null) {
                future.cancel(false);
            }
        }
    }

    /** Schedules the service for user; each firing runs it with EF_TRIGGER_ID and EF_TRIGGER_GROUP set. */
    public TriggerDetails schedule(String user, String sdfPath, String uri, Map<String, ?> params, Trigger trigger) {
        final LocalTrigger live = new LocalTrigger(trigger.getRepeatCount());
        final Map<String, Object> fired = new HashMap<>(params);
        fired.put("EF_TRIGGER_ID", live.getId());
        fired.put("EF_TRIGGER_GROUP", live.getGroup());
        triggers.put(live.getId(), live);
        final Runnable fire = () -> {
            if (!triggers.containsKey(live.getId())) {
                return;
            }
            // getTimesTriggered counts the earlier firings while a firing runs.
            final Element reply = execute(user, sdfPath, uri, fired);
            live.timesTriggered++;
            getLog("portal.scheduler").info("Trigger " + live.getId() + " ran " + uri + ": "
                    + XMLUtils.getEfOutputText(reply).trim());
            if (live.timesTriggered > live.repeatCount) {
                live.delete();
            }
        };
        final long delay = Math.max(0, trigger.getStartTime() - System.currentTimeMillis());
        live.future = trigger.getRepeatCount() > 0
                ? scheduler.scheduleWithFixedDelay(fire, delay, Math.max(1, trigger.getIntervalMillis()),
                        TimeUnit.MILLISECONDS)
                : scheduler.schedule(fire, delay, TimeUnit.MILLISECONDS);
        return live;
    }

    public TriggerDetails getTrigger(String id, String group) {
        final LocalTrigger trigger = id == null ? null : triggers.get(id);
        return trigger != null && (group == null || group.equals(trigger.getGroup())) ? trigger : null;
    }

    /** Waits until no trigger is left or the timeout passes; true when none is left. */
    public boolean awaitTriggers(long timeoutMillis) throws InterruptedException {
        final long start = System.currentTimeMillis();
        while (!triggers.isEmpty() && System.currentTimeMillis() - start < timeoutMillis) {
            Thread.sleep(50);
        }
        return triggers.isEmpty();
    }

    @Override
    public void close() {
        triggers.clear();
        scheduler.shutdownNow();
    }
}
