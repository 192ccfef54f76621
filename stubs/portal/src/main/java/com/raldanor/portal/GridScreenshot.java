// Stand-in for the portal's grid side (not in the repo): leaves a plain grey placeholder as the session's screenshot.
package com.raldanor.portal;

import com.ef.AbstractScriptlet;
import com.ef.EFSuccess;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import org.w3c.dom.Element;

/**
 * Writes INTERACTIVE_SESSION_DIR/screenshot.png (the session metadata, exported to the service).
 */
public class GridScreenshot extends AbstractScriptlet {

    public GridScreenshot(ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    @Override
    public Element run() throws EFErrorException, IOException {
        final Path dir = Files.createDirectories(Paths.get(getRequiredProperty("INTERACTIVE_SESSION_DIR")));
        final BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        final Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.GRAY);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ImageIO.write(image, "png", dir.resolve("screenshot.png").toFile());
        return new EFSuccess("Screenshot written for session (" + getProperty("sessionUri") + ").").toElement();
    }
}
