// Stand-in for the portal's grid side (not in the repo): submits an interactive session as a job of its own job manager.
package com.raldanor.portal;

import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import org.w3c.dom.Element;

/**
 * Writes the record EF_DATA_ROOT/grid/local/&lt;next id&gt;.properties of a job started at once (owner, name
 * INTERACTIVE_SESSION_NAME, cluster, status Running) and replies its grid:job-list as job.info.data does.
 */
public class GridSubmit extends GridJobInfo {

    /** The job manager of this stand-in. */
    static final String GRID = "local";

    public GridSubmit(ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    @Override
    public Element run() throws EFErrorException, IOException {
        final Path folder = Files.createDirectories(Paths.get(getRequiredProperty("EF_DATA_ROOT"), "grid", GRID));
        int id = 1;
        while (Files.exists(folder.resolve(id + ".properties"))) {
            id++;
        }
        final Properties job = new Properties();
        job.setProperty("owner", getUser());
        job.setProperty("name", getProperty("INTERACTIVE_SESSION_NAME", ""));
        job.setProperty("cluster", getProperty("cluster", ""));
        job.setProperty("status", EfUtils.JobStatus.Running.name());
        writeJob(folder.resolve(id + ".properties"), job);
        raldanor().getEnvironment().setProperty("grid", GRID);
        raldanor().getEnvironment().setProperty("jobid", String.valueOf(id));
        return super.run();
    }
}
