/*
 * Stand-in for the portal host (not in the repo): replaces the portal's shell actions, services that run a site
 * script (e.g. the interactive session hooks). The script runs with sh in the request's spooler folder, with the
 * request properties as environment variables; exit status 0 is an ef:success holding its output, else an ef:error.
 */
package com.raldanor.portal;

import com.ef.AbstractScriptlet;
import com.ef.EFError;
import com.ef.EFSuccess;
import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;

public class ShellAction extends AbstractScriptlet {

    public ShellAction(ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    public Element run(String script) throws IOException, InterruptedException {
        if (EfUtils.isVoid(script)) {
            return new EFError("Shell action", "No script to run.").toElement();
        }
        final ProcessBuilder builder = new ProcessBuilder("sh", script).redirectErrorStream(true);
        final String spooler = getProperty("EF_SPOOLER");
        if (spooler != null) {
            builder.directory(new File(spooler));
        }
        for (String name : raldanor().getEnvironment().stringPropertyNames()) {
            if (name.matches("[A-Za-z_][A-Za-z0-9_]*")) {
                builder.environment().put(name, getProperty(name));
            }
        }
        final Process process = builder.start();
        final String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        final int status = process.waitFor();
        return status == 0 ? new EFSuccess(output).toElement()
                : new EFError("Shell action", String.format("%s exited with status %d: %s", script, status, output)).toElement();
    }
}
