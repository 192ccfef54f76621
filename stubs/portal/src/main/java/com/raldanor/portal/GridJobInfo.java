/*
 * Stand-in for the portal's grid plug-in (not in the repo): replaces its job-info service, which asks a job
 * manager about its jobs. The job manager's records are EF_DATA_ROOT/grid/<grid>/<jobid>.properties with the keys
 * owner, name, cluster and status (an ef job status: Queued, Running, Suspended, Done, Failed, ...).
 * Parameters: grid (the job manager), cluster and jobid (all optional: all jobs when absent; without grid, the
 * jobs of every job manager).
 * Reply: <grid:job-list grid=".." cluster=".."><grid:job id=".." name=".." owner=".."><grid:status ef=".."/>
 * </grid:job>...</grid:job-list>, or an ef:error when the job manager has no records folder.
 */
package com.raldanor.portal;

import com.ef.AbstractScriptlet;
import com.ef.EfUtils;
import com.ef.XMLUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.stream.Stream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GridJobInfo extends AbstractScriptlet {

    public static final String GRID_NAMESPACE = "http://www.raldanor.com/2000/GRID";

    public GridJobInfo(ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    @Override
    public Element run() throws EFErrorException, IOException {
        final String grid = getProperty("grid", "");
        final String cluster = getProperty("cluster", "");
        final String jobid = getProperty("jobid", "");
        final Path folder = Paths.get(getRequiredProperty("EF_DATA_ROOT"), "grid", grid);
        if (grid.contains("/") || grid.startsWith(".") || !Files.isDirectory(folder)) {
            throw new EFErrorException("Job manager error", "Job manager (" + grid + ") is not available.");
        }
        final Document doc = XMLUtils.emptyDocument();
        final Element list = doc.createElementNS(GRID_NAMESPACE, "grid:job-list");
        doc.appendChild(list);
        list.setAttribute("grid", grid);
        list.setAttribute("cluster", cluster);
        try (Stream<Path> files = grid.isEmpty() ? Files.walk(folder, 2).filter(f -> f.getNameCount() == folder.getNameCount() + 2)
                : Files.list(folder)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".properties")).sorted()::iterator) {
                final String id = file.getFileName().toString().replaceFirst("\\.properties$", "");
                final Properties job = readJob(file);
                if ((EfUtils.isVoid(jobid) || jobid.equals(id))
                        && (cluster.isEmpty() || cluster.equals(job.getProperty("cluster", "")))) {
                    final Element element = doc.createElementNS(GRID_NAMESPACE, "grid:job");
                    element.setAttribute("id", id);
                    element.setAttribute("name", job.getProperty("name", ""));
                    element.setAttribute("owner", job.getProperty("owner", ""));
                    final Element status = doc.createElementNS(GRID_NAMESPACE, "grid:status");
                    status.setAttribute("ef", job.getProperty("status", EfUtils.JobStatus.Unknown.name()));
                    element.appendChild(status);
                    list.appendChild(element);
                }
            }
        }
        return list;
    }

    /** The job record of that file. */
    static Properties readJob(Path file) throws IOException {
        final Properties job = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            job.load(reader);
        }
        return job;
    }

    /** Writes the job record to that file. */
    static void writeJob(Path file, Properties job) throws IOException {
        try (Writer writer = Files.newBufferedWriter(file)) {
            job.store(writer, null);
        }
    }
}
