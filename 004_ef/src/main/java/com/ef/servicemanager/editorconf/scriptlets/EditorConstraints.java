package com.ef.servicemanager.editorconf.scriptlets;

import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class used to manage the relationships between session launch editor parameters, environment configuration, and grid type.
 */
public class EditorConstraints {

	/**
	 * Default values used when no configurable option is loaded from properties
	 */
	public static final Set<EditorConstraints.OS> EDITOR_OS_DEFAULT = Set.of(EditorConstraints.OS.WINDOWS, EditorConstraints.OS.LINUX);
	public static final Set<EditorConstraints.Remote> EDITOR_REMOTES_DEFAULT = Set.of(EditorConstraints.Remote.DCV2, EditorConstraints.Remote.DCV2SM, EditorConstraints.Remote.VNC);
	/**
	 * Wildcard for an allowed set that matches any grid id. The deny set is still checked after
	 * it, so a grid can be carved out of "*".
	 */
	private static final String ALL_GRID = "*";

	/**
	 * Supported OSes are kept as id strings because GetSessionModes matches the raw request value
	 * against them with a case-sensitive contains.
	 */
	public enum SessionMode {
		CONSOLE("console", "Console", Arrays.asList(new String[]{OS.LINUX.getId(), OS.WINDOWS.getId()})),
		VIRTUAL("virtual", "Virtual", Collections.singletonList(OS.LINUX.getId())),
		;

		private final String id;
		private final String label;
		private final List<String> supportedOs;

		SessionMode(String id, String label, List<String> supportedOs) {
			this.id = id;
			this.label = label;
			this.supportedOs = supportedOs;
		}

		public String getId() {
			return id;
		}

		public String getLabel() {
			return label;
		}

		public List<String> getSupportedOs() {
			return supportedOs;
		}
	}

	public enum Remote {
		DCV2("dcv2", "DCV"),
		DCV2SM("dcv2sm", "DCV via Session Manager"),
		VNC("vnc", "VNC"),
		;

		private final String id;
		private final String label;

		Remote(String id, String label) {
			this.id = id;
			this.label = label;
		}

		/**
		 * Matching ignores case. An unknown or null id gives null rather than an exception, so
		 * callers must null-check. OS.fromId and Grid.fromId behave the same way.
		 */
		public static Remote fromId(String id) {
			return Arrays.stream(Remote.values())
					.filter(rr -> rr.id.equalsIgnoreCase(id))
					.findFirst()
					.orElse(null);
		}

		public String getId() {
			return id;
		}

		public String getLabel() {
			return label;
		}
	}

	public enum OS {
		LINUX("linux", "Linux"),
		WINDOWS("windows", "Windows")
		;

		private final String id;
		private final String label;

		OS(String id, String label) {
			this.id = id;
			this.label = label;
		}

		public static OS fromId(String id) {
			return Arrays.stream(OS.values())
					.filter(o -> o.id.equalsIgnoreCase(id))
					.findFirst()
					.orElse(null);
		}

		public String getId() {
			return id;
		}

		public String getLabel() {
			return label;
		}
	}

	/**
	 * Grid types that we can support
	 */
	public enum Grid {
		DCVSM("dcvsm"),
		SLURM("slurm"),
		LSF("lsf"),
		PBS("pbs"),
		SGE("sge"),
		TORQUE("torque"),
		HPC("hpc"),
		;

		private final String id;

		Grid(String id) {
			this.id = id;
		}

		public static Grid fromId(String id) {
			return Arrays.stream(Grid.values())
					.filter(g -> g.id.equalsIgnoreCase(id))
					.findFirst()
					.orElse(null);
		}

		public String getId() {
			return id;
		}

	}

	/*
	OSes allowed per cluster type; cluster types not listed here allow Linux only
	 */
	private static final Map<String, Set<OS>> CLUSTER_TYPE_ALLOWED_OS_MAP = Map.of(
		Grid.HPC.getId(), Set.of(),
		Grid.LSF.getId(), Set.of(OS.LINUX, OS.WINDOWS),
		Grid.DCVSM.getId(), Set.of(OS.LINUX, OS.WINDOWS)
	);

	/**
	 * Returns a list of OSes this cluster *can* be configured with, under this schedular type.
	 * Does not describe what the administrator selected at editor-define time.
	 * @param clusterType scheduler type to check against.
	 * @return the allowed OSes, Linux only for unlisted types
	 */
	public static Set<OS> getAllowedOS(String clusterType) {
		// The lookup is exact and case-sensitive, unlike Grid.fromId. HPC maps to an empty set,
		// which means no OS at all. This differs from an unlisted type such as "slurm", which gets
		// Linux only.
		return CLUSTER_TYPE_ALLOWED_OS_MAP.getOrDefault(clusterType, Set.of(OS.LINUX));
	}

	/**
	 * Access Control List-ish object
	 */
	private static class GridACL {
		/**
		 * Deny wins over allow. A grid is accepted only if it is allowed (directly or through
		 * ALL_GRID) and is absent from the denied set.
		 */
		private final Set<String> allowed;
		private final Set<String> denied;

		public GridACL(Set<String> allowed, Set<String> denied) {
			this.allowed = allowed;
			this.denied = denied;
		}

		public Set<String> getAllowed() {
			return allowed;
		}

		public Set<String> getDenied() {
			return denied;
		}
	}


	/**
	 * Defines the list of schedulers that can use each remote
	 */
	private static final Table<Remote, OS, GridACL> REMOTE_SUPPORTED_GRID_MAP = new ImmutableTable.Builder<Remote, OS, GridACL>()
			// DCV is broadly allowed except for DCV on SM
			.put(Remote.DCV2, OS.LINUX, new GridACL(Set.of(ALL_GRID), Set.of(Grid.DCVSM.getId())))
			// DCV for DCVSM is a clear exception
			.put(Remote.DCV2SM, OS.LINUX, new GridACL(Set.of(Grid.DCVSM.getId()), Set.of()))
			.put(Remote.DCV2SM, OS.WINDOWS, new GridACL(Set.of(Grid.DCVSM.getId()), Set.of()))
			// VNC is only allowed on Linux, except for DCVSM
			.put(Remote.VNC, OS.LINUX, new GridACL(Set.of(ALL_GRID), Set.of(Grid.DCVSM.getId())))
			.build();

	/**
	 * Tests the selection of an OS/remote combination for a specific grid type.
	 *
	 * @param remoteId ID of the remote to check.
	 * @param osId     ID of the OS to check.
	 * @param gridId   ID of the grid to check.
	 * @return true if this combination (ie remote on this scheduler type) is allowed
	 */
	public static boolean isRemoteAllowed(String remoteId, String osId, String gridId) {
		Remote remote = Remote.fromId(remoteId);
		OS os = OS.fromId(osId);
		if (remote == null || os == null) {
			// Unknown remote or OS cannot be allowed
			return false;
		}
		// A remote/OS pair with no entry in the table yields null, e.g. DCV2 or VNC on Windows.
		// For DCV2/"linux", grid "slurm" passes through "*", while "dcvsm" is denied. The grid id
		// is compared case-sensitively.
		final var acl = REMOTE_SUPPORTED_GRID_MAP.get(remote, os);
		if (acl == null) {
			// Remote and OS combination is not allowed
			return false;
		}
		// If the grid type is allowed (i.e. or everything is allowed) and it's not explicitly denied, then it's allowed
		return (acl.getAllowed().contains(ALL_GRID) || acl.getAllowed().contains(gridId)) && !acl.getDenied().contains(gridId);
	}
}
