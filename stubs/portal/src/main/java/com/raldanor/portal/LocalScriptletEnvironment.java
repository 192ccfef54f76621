/*
 * Stand-in for the portal host (not in the repo): the one ScriptletEnvironment, working on this machine. It is
 * the environment of one request: its properties (portal variables, plug-in settings, request parameters,
 * EF_SPOOLER...) and the user it runs for; spoolers, services, the scheduler, sessions and server figures come
 * from the shared Portal.
 */
package com.raldanor.portal;

import com.ef.EFError;
import com.raldanor.common.strategy.scriptlet.Configuration;
import com.raldanor.common.strategy.scriptlet.Performance;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServerInfo;
import com.raldanor.common.strategy.scriptlet.ServiceDetails;
import com.raldanor.common.strategy.scriptlet.Sessions;
import com.raldanor.common.utils.log.Log;
import com.raldanor.repository.SpoolerDetails;
import com.raldanor.scheduler.Trigger;
import com.raldanor.scheduler.TriggerDetails;

import com.ef.XMLUtils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class LocalScriptletEnvironment implements ScriptletEnvironment {

    private final Portal portal;
    private final Properties properties;

    LocalScriptletEnvironment(Portal portal, Properties properties) {
        this.portal = portal;
        this.properties = properties;
    }

    private String user() {
        return properties.getProperty("EF_USER");
    }

    @Override
    public Log getLog(String name) {
        return portal.getLog(name);
    }

    @Override
    public Properties getEnvironment() {
        return properties;
    }

    @Override
    public Configuration getConfiguration() {
        return setting -> portal.getVariable(setting.name());
    }

    @Override
    public Node execute(String sdfPath, String uri, Map<String, ?> params) {
        return portal.execute(user(), sdfPath, uri, params);
    }

    @Override
    public Node execute(String uri, Map<String, ?> params) {
        return portal.execute(user(), null, uri, params);
    }

    @Override
    public Node executeAsUser(String user, String sdfPath, String uri, Map<String, ?> params) {
        return portal.execute(user, sdfPath, uri, params);
    }

    @Override
    public void schedule(String sdfPath, String uri, Map<String, ?> params, Trigger trigger) {
        portal.schedule(user(), sdfPath, uri, params, trigger);
    }

    @Override
    public TriggerDetails getTrigger(String triggerId, String triggerGroup) {
        return portal.getTrigger(triggerId, triggerGroup);
    }

    /** One ef:service of an SDF file. */
    private static final class Service implements ServiceDetails {
        private final String uri;
        private final Element element;

        Service(String uri, Element element) {
            this.uri = uri;
            this.element = element;
        }

        @Override
        public String getUri() {
            return uri;
        }

        /** The first ef:value of the service's ef:metadata with that attribute, or null. */
        @Override
        public String getMetadata(String name) {
            final NodeList metadata = element.getElementsByTagName("ef:metadata");
            for (int i = 0; i < metadata.getLength(); i++) {
                final Element m = (Element) metadata.item(i);
                if (name.equals(m.getAttribute("attribute"))) {
                    final Element value = XMLUtils.getFirstElementByTagName(m, "ef:value");
                    return value != null ? value.getTextContent() : m.getTextContent().trim();
                }
            }
            return null;
        }
    }

    private Document sdf(String sdfPath) {
        final File file = portal.resolveSdf(sdfPath);
        try {
            return portal.loadSdf(file);
        } catch (SAXException | IOException e) {
            getLog("portal").warn("Cannot read service definitions " + file + ": " + e.getMessage());
            return null;
        }
    }

    @Override
    public List<ServiceDetails> getServices(String sdfPath) {
        final List<ServiceDetails> services = new ArrayList<>();
        addServices(services, sdf(sdfPath), null);
        return services;
    }

    /**
     * Adds the services of an SDF document, under sdfId or else their own SDF id. An xi:include whose href is
     * "sdftree:folder" takes in the services of every .xml file in the folder's tree, under the id of its list.
     */
    private void addServices(List<ServiceDetails> services, Document doc, String sdfId) {
        if (doc != null) {
            final NodeList list = doc.getElementsByTagName("ef:service");
            for (int i = 0; i < list.getLength(); i++) {
                final Element service = (Element) list.item(i);
                services.add(new Service("//" + (sdfId != null ? sdfId : sdfIdOf(service)) + "/"
                        + service.getAttribute("id"), service));
            }
            final NodeList includes = doc.getElementsByTagName("xi:include");
            for (int i = 0; i < includes.getLength(); i++) {
                final Element include = (Element) includes.item(i);
                final String href = include.getAttribute("href");
                final Path tree = portal.resolveSdf(href.replaceFirst("^sdftree:", "")).toPath();
                try (Stream<Path> files = href.startsWith("sdftree:") && Files.isDirectory(tree) ? Files.walk(tree)
                        : Stream.empty()) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".xml")).sorted().toList()) {
                        addServices(services, sdf(file.toString()), sdfIdOf(include));
                    }
                } catch (IOException | UncheckedIOException e) {
                    getLog("portal").warn("Cannot read service definitions under " + tree + ": " + e.getMessage());
                }
            }
        }
    }

    /** The id of the nearest enclosing element that has one (the SDF id). */
    private static String sdfIdOf(Element service) {
        for (Node n = service.getParentNode(); n instanceof Element; n = n.getParentNode()) {
            if (!((Element) n).getAttribute("id").isEmpty()) {
                return ((Element) n).getAttribute("id");
            }
        }
        return "";
    }

    @Override
    public ServiceDetails getService(String sdfPath, String xpath) {
        final Document doc = sdf(sdfPath);
        final Element service = doc == null ? null : Portal.findService(doc, xpath);
        return service == null ? null : new Service(xpath, service);
    }

    @Override
    public SpoolerDetails getSpooler(String spoolerUri) {
        return portal.getSpooler(spoolerUri, user());
    }

    @Override
    public List<SpoolerDetails> queryAllSpoolers(Predicate<SpoolerDetails> filter) {
        final List<SpoolerDetails> result = new ArrayList<>();
        for (LocalSpooler spooler : portal.allSpoolers(user())) {
            if (filter.test(spooler)) {
                result.add(spooler);
            }
        }
        return result;
    }

    @Override
    public Sessions getSessions() {
        return portal::loggedUsers;
    }

    @Override
    public Performance getPerformance() {
        final ServerInfo local = new JvmServerInfo();
        return new Performance() {
            @Override
            public ServerInfo getLocalServer() {
                return local;
            }

            @Override
            public Collection<ServerInfo> getRemoteServers() {
                return List.of();
            }
        };
    }

    /** No licence is installed in this portal: an ef:license-status holding an ef:error. */
    @Override
    public Node getLicenseStatus() {
        final Document doc = XMLUtils.emptyDocument();
        final Element status = doc.createElementNS(XMLUtils.EF_NAMESPACE, "ef:license-status");
        doc.appendChild(status);
        status.appendChild(doc.importNode(new EFError("License error", "No license installed.").toElement(), true));
        return status;
    }
}
