/*
 * Builds an ef:session-clusters list of the clusters a session can use, filtered by an optional
 * input OS and by a configured list of cluster names. run fetches cluster nodes from the grid and
 * interactive list services and passes each node list to appendMatchingClusters. For each cluster,
 * getClusterConfigAttr supplies an OS config string, taken either from a per-cluster override
 * property or from the EditorConstraints type rules. A cluster is emitted only if it passes both
 * filters, and any failure ends in a single EFErrorException.
 */
package com.ef.servicemanager.editorconf.scriptlets;

import com.ef.EfUtils;
import com.ef.XMLUtils;
import com.ef.servicemanager.Utils;
import com.ef.servicemanager.scriptlets.AbstractServiceManagerScriptlet;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class GetSessionClusters extends AbstractServiceManagerScriptlet {

	private static final String VDI_EDITOR_CLUSTERS_CONF = "VDI_EDITOR_CLUSTERS";

	private static final String SESSION_CLUSTERS_TAG = "ef:session-clusters";
	private static final String SESSION_CLUSTER_TAG = "ef:session-cluster";
	private static final String GRID_LIST_CLUSTERS_URI = "//com.raldanor.grid/list.clusters.data";
	private static final String INTERACTIVE_LIST_CLUSTERS_URI = "//com.raldanor.interactive/list.clusters.data";

	public GetSessionClusters(ScriptletEnvironment raldanor) throws EFErrorException {
		super(raldanor);
	}

	@Override
	public final Element run() throws EFErrorException {
		Document doc = XMLUtils.emptyDocument();
		final Element result = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:result");
		doc.appendChild(result);
		try {
			// Get OS in input
			final String os = getProperty("os", "");
			// Get Clusters defined in configuration
			final String sessionClusters = getProperty(VDI_EDITOR_CLUSTERS_CONF, "");

			// An empty configured list means there is no name filter, so appendMatchingClusters
			// accepts every cluster.
			final Set<String> sessionClustersSet = Utils.getOrderedSet(sessionClusters);
			final Map<String, Object> serviceParam = new HashMap<>();
			Element gridResultListCluster = (Element) raldanor().execute(GRID_LIST_CLUSTERS_URI, serviceParam);
			Element interactiveResultListCluster = (Element) raldanor().execute(INTERACTIVE_LIST_CLUSTERS_URI,
					serviceParam);
			NodeList gridClusterNodeList = gridResultListCluster.getElementsByTagName("grid:cluster");
			NodeList interactiveClusterNodeList = interactiveResultListCluster.getElementsByTagName("ia:cluster");
			Element sessionClustersElement = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", SESSION_CLUSTERS_TAG);
			result.appendChild(sessionClustersElement);
			// Grid clusters are appended before interactive ones, so the output lists all grid
			// entries and then all interactive entries.
			appendMatchingClusters(sessionClustersElement, sessionClustersSet, os, gridClusterNodeList);
			appendMatchingClusters(sessionClustersElement, sessionClustersSet, os, interactiveClusterNodeList);
			return result;
		} catch (Exception e) {
			getLog().error("Error getting Cluster list", e);
			throw new EFErrorException("Service Manager Error", "Error getting Cluster list.");
		}
	}

	private void appendMatchingClusters(Element sessionClustersElement, Set<String> sessionClustersSet, String os,
			NodeList clusterNodeList) {
		// Walks the node list backwards, so within each service's list the clusters appear in the
		// reverse of the response order.
		for (int i = clusterNodeList.getLength() - 1; i >= 0; i--) {
			// A node that lacks a type, id or name attribute makes getNamedItem return null, and
			// run turns the resulting NullPointerException into an EFErrorException.
			String clusterType = clusterNodeList.item(i).getAttributes().getNamedItem("type").getNodeValue().trim();
			String clusterId = clusterNodeList.item(i).getAttributes().getNamedItem("id").getNodeValue();

			Optional<String> clusterOSOptional = getClusterConfigAttr(clusterType, clusterId);

			// An empty Optional means the cluster type allows no OS (hpc without an override), so
			// the cluster is skipped entirely.
			if (!clusterOSOptional.isEmpty()) {
				String clusterOS = clusterOSOptional.get();
				// The OS check below is a substring test on the comma-joined config: with os
				// linux, the config linux,windows matches, and an empty config matches only when
				// no os was given.
				String clusterName = clusterNodeList.item(i).getAttributes().getNamedItem("name").getNodeValue()
						.trim();
				// Check if Cluster is in input clusters and if OS is compatible
				if ((sessionClustersSet.contains(clusterName) || sessionClustersSet.isEmpty())
						&& (EfUtils.isVoid(os) || clusterOS.contains(os))) {
					Element sessionClusterElement = sessionClustersElement.getOwnerDocument()
							.createElementNS("http://www.raldanor.com/2000/RaldaNor", SESSION_CLUSTER_TAG);
					sessionClustersElement.appendChild(sessionClusterElement);
					sessionClusterElement.setAttribute("type", clusterType);
					sessionClusterElement.setAttribute("id", clusterId);
					sessionClusterElement.setAttribute("config", clusterOS);
					sessionClusterElement.setTextContent(clusterName);
				}
			}
		}
	}

	private Optional<String> getClusterConfigAttr(String clusterType, String clusterId) {
		// A non-void override takes precedence over the type rules, even for a type such as hpc
		// that otherwise allows no OS.
		String sessionClusterconfig = getProperty("VDI_EDITOR_CLUSTERS_ARCH_" + clusterId, "");
		if (EfUtils.isVoid(sessionClusterconfig)) {
			// getAllowedOS gives linux and windows for lsf and dcvsm, an empty set for hpc, and
			// linux alone for any other type, so after sorting and joining, lsf yields
			// linux,windows and slurm yields linux.
			Set<EditorConstraints.OS>  allowedOSes = EditorConstraints.getAllowedOS(clusterType);

			if(allowedOSes.isEmpty()) {
				return Optional.empty();
			}


			// A cluster ID containing "openlava" is treated as Linux only
			if (clusterId.contains("openlava")) {
				allowedOSes = Collections.singleton(EditorConstraints.OS.LINUX);
			}

			// No architecture config override set at editor-define time for this cluster, so return any allowed config as default
			sessionClusterconfig = allowedOSes.stream()
					.map(EditorConstraints.OS::getId)
					.sorted()
					.collect(Collectors.joining(","));
		} else {

			// Override is set for this cluster, so keep only the OSes among the default ones.
			// Build up comma-separated string based on any valid OS in the override
			Set<String> osSet = Utils.getOrderedSet(sessionClusterconfig);
			// Override entries are kept only if they exactly match a default OS id after trimming,
			// and the match is case-sensitive, unlike OS.fromId.
			Set<String> osSetDefault = EditorConstraints.EDITOR_OS_DEFAULT.stream().map(EditorConstraints.OS::getId).collect(Collectors.toSet());

			StringBuilder sessionClusterConfigNew = new StringBuilder();
			String separator = "";

			// Output follows osSet's iteration order, and the separator is added only after the
			// first kept entry, so keeping windows and then linux gives windows,linux with no
			// leading comma.
			for (String os : osSet) {
				if (osSetDefault.contains(os.trim())) {
					sessionClusterConfigNew.append(separator).append(os.trim());
					separator = ",";
				}
			}

			sessionClusterconfig = sessionClusterConfigNew.toString();
		}

		return Optional.of(sessionClusterconfig);
	}

}
