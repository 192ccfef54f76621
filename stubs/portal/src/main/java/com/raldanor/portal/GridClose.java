// Stand-in for the portal's grid side (not in the repo): ends a job of the job manager records that GridJobInfo reads.
package com.raldanor.portal;

import com.ef.AbstractScriptlet;
import com.ef.EFSuccess;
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
 * Parameters grid and jobid: the record EF_DATA_ROOT/grid/&lt;grid&gt;/&lt;jobid&gt;.properties gets status Done.
 */
public class GridClose extends AbstractScriptlet {

    public GridClose(ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    @Override
    public Element run() throws EFErrorException, IOException {
        final String jobid = getRequiredProperty("jobid");
        final Path file = Paths.get(getRequiredProperty("EF_DATA_ROOT"), "grid", getProperty("grid", ""), jobid + ".properties");
        if (!Files.isRegularFile(file)) {
            throw new EFErrorException("Job manager error", "Job (" + jobid + ") not found.");
        }
        final Properties job = GridJobInfo.readJob(file);
        job.setProperty("status", EfUtils.JobStatus.Done.name());
        GridJobInfo.writeJob(file, job);
        return new EFSuccess("Job (" + jobid + ") ended.").toElement();
    }
}
